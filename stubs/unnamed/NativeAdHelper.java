/*
 * Stand-in for the native-ad service, which is not rebuilt here: in place of a served ad it shows
 * one plain placeholder view, and takes it out again when the screen is left by back.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdHelper {
    private final Activity activity;
    private FrameLayout container;

    public NativeAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Puts the placeholder ad in the container, in place of what it held.
     */
    public void loadInto(FrameLayout container) {
        this.container = container;
        TextView ad = new TextView( activity );
        ad.setText( "Ad" );
        ad.setGravity( Gravity.CENTER );
        ad.setTextColor( Color.BLACK );
        ad.setBackgroundColor( Color.LTGRAY );
        container.removeAllViews( );
        container.addView( ad );
    }

    public void handleBackPressed() {
        if ( container != null ) {
            container.removeAllViews( );
        }
    }
}
