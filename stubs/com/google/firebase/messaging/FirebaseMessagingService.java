// Stand-in for Firebase's FirebaseMessagingService (not the real library): the push entry point; a push is an Intent whose extras are the message data, handed on to the app's firebasemessaging service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** Starts the app's firebasemessaging service with the push as the extra "b4a_internal_intent", as its receiver does. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Intent in = new Intent().setClassName(this, getPackageName() + ".firebasemessaging");
            in.putExtra("b4a_internal_intent", intent);
            startService(in);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
