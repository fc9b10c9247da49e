/*
 * Test that acts as a launcher. It gives Robolectric's camera service camera "0" and the flash
 * feature, resolves the launch intent from the package manager, and builds whatever activity that
 * intent names. It then writes the visible view tree of that activity's content to standard
 * output. It asserts nothing, so it fails only if startup throws.
 */
package com.belneren.rk.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The app's start in its host: a device with a camera and a flash, on which the launcher's intent
 * from the manifest opens its activity. Prints each visible view that the screen shows.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the manifest through the intent, so this follows any change of
        // launcher activity. asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        System.out.println("Started " + start.getSimpleName());
        // android.R.id.content is the frame that holds the layout set by setContentView.
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped together with its whole subtree, so children of a GONE
        // group never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with an id prints its resource entry name, for example flashControlBtn. A view
        // without one prints its class name.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            name += ": \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            name += ": image " + view.getResources().getResourceEntryName(image);
        }
        System.out.println(indent + name);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces of indent, so the output mirrors the nesting.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
