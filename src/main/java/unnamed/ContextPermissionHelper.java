package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Permission checks on a Context; below API 23 they report what the install granted.
 */
public final class ContextPermissionHelper {

    private ContextPermissionHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission( permission, Process.myPid( ), Process.myUid( ) );
    }
}
