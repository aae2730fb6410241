// Stand-in for B4A's Firebase analytics library (not the real library): only remembers that it was initialized; nothing is sent.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    private boolean initialized;

    public void Initialize() {
        initialized = true;
    }

    public boolean IsInitialized() {
        return initialized;
    }
}
