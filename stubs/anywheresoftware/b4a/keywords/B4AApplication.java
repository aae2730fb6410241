// Stand-in for the B4A runtime's Application keyword (not the real library).
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getVersionName() throws PackageManager.NameNotFoundException {
        return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }

    /** The app's icon as a bitmap. */
    public static CanvasWrapper.BitmapWrapper getIcon() {
        CanvasWrapper.BitmapWrapper icon = new CanvasWrapper.BitmapWrapper();
        icon.setObject(((BitmapDrawable) BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager())).getBitmap());
        return icon;
    }
}
