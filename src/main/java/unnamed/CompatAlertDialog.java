package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The framework's AlertDialog, made through its own Builder so that create() hands back this type.
 */
public class CompatAlertDialog extends AlertDialog {

    protected CompatAlertDialog(Context context, int themeResId) {
        super( context, themeResId );
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public CompatAlertDialog create() {
            return new CompatAlertDialog( context, themeResId );
        }
    }
}
