// Stand-in for the AppCompat B4A wrapper's RadioButton (not the real library): a RadioButton that
// raises EventName_CheckedChange(checked) with itself as the sender.
package com.jokar.appcompat.wrapper;

import android.content.Context;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
    @Override
    protected RadioButton newView(Context context) {
        return new RadioButton(context);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener((button, checked) -> ba.raiseEvent(button, eventName + "_checkedchange", checked));
    }
}
