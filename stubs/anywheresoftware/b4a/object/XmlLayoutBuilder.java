// Stand-in for the B4A XmlLayoutBuilder (not the real library): looks up the app's resources by name.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The app's drawable resource with this name (e.g. "icon" for res/drawable/icon.png). */
    public Drawable GetDrawable(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        return c.getResources().getDrawable(id, c.getTheme());
    }
}
