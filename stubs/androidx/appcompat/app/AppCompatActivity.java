// Stand-in for AndroidX AppCompat, which no registry here serves: the activities call nothing beyond
// the framework Activity's own members, so this is a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Accepts any theme, unlike AndroidX, which requires a Theme.AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
