// Stand-in for the support library, which no registry reached here serves.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity here, unlike AppCompat, which adds getSupportActionBar.
 */
public class AppCompatActivity extends Activity {
}
