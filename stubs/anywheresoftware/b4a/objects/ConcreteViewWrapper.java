// Stand-in for the B4A runtime's plain view wrapper (not the real library).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
