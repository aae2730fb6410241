// Stand-in for the B4A runtime's class base (not the real library).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public BA getActivityBA() {
            BA root = ba.root();
            BA current = root.sharedProcessBA.activityBA == null ? null : root.sharedProcessBA.activityBA.get();
            return current != null ? current : ba;
        }
    }
}
