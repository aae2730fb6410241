// Stand-in for the AppCompat B4A wrapper's EditText (not the real library): an EditText.
package com.jokar.appcompat.wrapper;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class MaterialEditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText newView(Context context) {
        return new EditText(context);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (ba.subExists(eventName + "_enterpressed"))
            getObject().setOnEditorActionListener((v, actionId, event) -> {
                ba.raiseEvent(getObject(), eventName + "_enterpressed");
                return true;
            });
    }

    public void setHint(String hint) { getObject().setHint(hint); }
    public void setHintColor(int color) { getObject().setHintTextColor(color); }
    public void setInputType(int type) { getObject().setInputType(type); }

    public void setForceDoneButton(boolean done) {
        getObject().setImeOptions(done ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }
}
