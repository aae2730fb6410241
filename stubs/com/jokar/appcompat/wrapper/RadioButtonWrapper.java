// Stand-in for the AppCompat B4A wrapper's RadioButton (not the real library): a RadioButton that
// raises EventName_CheckedChange(checked) with itself as the sender; radio buttons that share a
// parent form one group.
package com.jokar.appcompat.wrapper;

import android.content.Context;
import android.view.ViewGroup;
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
        final boolean raise = ba.subExists(eventName + "_checkedchange");
        getObject().setOnCheckedChangeListener((button, checked) -> {
            // The radio buttons of one parent form a group: checking one unchecks the others first.
            if (checked && button.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) button.getParent();
                for (int i = 0; i < parent.getChildCount(); i++)
                    if (parent.getChildAt(i) != button && parent.getChildAt(i) instanceof RadioButton)
                        ((RadioButton) parent.getChildAt(i)).setChecked(false);
            }
            if (raise)
                ba.raiseEvent(button, eventName + "_checkedchange", checked);
        });
    }
}
