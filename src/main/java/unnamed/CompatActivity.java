package unnamed;

import android.app.Activity;

/**
 * Base class of the app's screens, on the framework's Activity.
 */
public class CompatActivity extends Activity {
}
