// Stand-in for the B4A runtime's Activity object (not the real library): wraps the activity's
// BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        i.setObject(ba.activity.getIntent());
        return i;
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }
}
