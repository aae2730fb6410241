// Stand-in for the B4A runtime's modal-dialog bookkeeping (not the real library): no modal
// dialogs are used, so there is nothing to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean force) {
    }
}
