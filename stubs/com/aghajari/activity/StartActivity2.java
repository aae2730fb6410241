// Stand-in for StartActivity2 (not the real library): starts an app activity by module name and hands it an object.
package com.aghajari.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class StartActivity2 {
    /**
     * Starts com.lanvirel.biz.<name> (the app's package); the object goes to its
     * _manager_created(manager As Amir_ActivityManager, intent As Object).
     */
    public void Activity(BA ba, String name, Object object) {
        Context context = ba.context;
        Intent intent = new Intent().setClassName(context, context.getPackageName() + "." + name.toLowerCase(BA.cul));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Amir_ActivityManager.hand(context, intent, object);
        context.startActivity(intent);
    }
}
