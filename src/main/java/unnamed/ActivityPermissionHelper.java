package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Runtime permission requests on an Activity. Below API 23 permissions come with the install:
 * there is no rationale to show and nothing to ask.
 */
public final class ActivityPermissionHelper {

    private ActivityPermissionHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
