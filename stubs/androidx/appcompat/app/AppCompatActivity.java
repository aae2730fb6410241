// Stand-in for androidx.appcompat's AppCompatActivity (an AAR Maven can't use here): the
// framework Activity is all the app's activities need.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
