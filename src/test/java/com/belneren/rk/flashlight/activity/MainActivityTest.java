/*
 * Robolectric tests for the main screen. Each starts MainActivity from the manifest's launcher
 * intent on a device given camera "0" and a flash. They cover the controls and ad slot present at
 * start, the torch button switching torch, icon and sound, and the no-flash path to the screen
 * light. They also cover the double-back exit, the purchase reply and the stored pro flag. setUp
 * counts the media sources players load, so tests can tell whether a sound was loaded.
 */
package com.belneren.rk.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belneren.rk.flashlight.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.BillingHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    /**
     * JUnit makes a new instance for each test, so this starts at 0 every time.
     */
    private int playersMade;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf((CameraManager) app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // Every source gets a 60 ms clip with no preparation delay, and each lookup bumps
        // playersMade.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            playersMade++;
            return new ShadowMediaPlayer.MediaInfo(60, 0);
        });
    }

    /** Starts the activity that the manifest's launcher intent resolves to. */
    private ActivityController<MainActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry points at another class.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void mainScreenOpensWithButtonsAdAndCameraRequest() {
        MainActivity activity = launch().get();
        assertNotNull(activity.findViewById(R.id.flashControlBtn));
        assertNotNull(activity.findViewById(R.id.strobeBtn));
        assertNotNull(activity.findViewById(R.id.screenBtn));
        assertNotNull(activity.findViewById(R.id.settingsBtn));
        // Exactly one child in the ad frame means the ad view was added once.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.native_ads)).getChildCount());
        // Only the first permission of the latest request is checked.
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    private CameraManager cameraManager() {
        return app.getSystemService(CameraManager.class);
    }

    private int iconOf(View button) {
        return shadowOf(((ImageButton) button).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void torchButtonSwitchesTorchIconAndSound() throws Exception {
        MainActivity activity = launch().get();
        View button = activity.findViewById(R.id.flashControlBtn);

        button.performClick();
        assertTrue(shadowOf(cameraManager()).getTorchMode("0"));
        assertEquals(R.drawable.power_on_btn, iconOf(button));
        // One player made means the switch-on click loaded a sound.
        assertEquals(1, playersMade);

        // commit writes synchronously, so the stored false is in place before the next click.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("soundOn", false).commit();
        button.performClick();
        assertFalse(shadowOf(cameraManager()).getTorchMode("0"));
        assertEquals(R.drawable.power_off_btn, iconOf(button));
        // Still 1 after switching off, because soundOn is now false.
        assertEquals(1, playersMade);
    }

    @Test
    public void deviceWithoutFlashShowsErrorThenScreenLight() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        // With no flash feature and no camera listed, startup is expected to show the error
        // dialog.
        shadowOf(cameraManager()).removeCamera("0"); // no camera at all
        MainActivity activity = launch().get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your device doesn't support flash light!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handler, and anything it posts, run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.drawable.sad_face, iconOf(activity.findViewById(R.id.flashControlBtn)));
        assertFalse(activity.findViewById(R.id.strobeBtn).isEnabled());
        assertEquals(activity.getString(R.string.no_flash), ((TextView) activity.findViewById(R.id.proTv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.proBtn).getVisibility());
        // The fallback after the dialog is the screen light, started as the next activity.
        assertEquals(ScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doubleBackWithinTwoSecondsExitsAndPutsTorchOut() {
        MainActivity activity = launch().get();
        // The torch is turned on first, so the last check shows that exiting switched it off.
        activity.findViewById(R.id.flashControlBtn).performClick();

        activity.onBackPressed();
        // A single press only shows the toast.
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Past the 2 s window the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // This press comes right after the previous one, inside the window, so it exits.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(shadowOf(cameraManager()).getTorchMode("0"));
    }

    @Test
    public void purchaseStaysUnpaidUntilTheStoreRepliesOk() {
        MainActivity activity = launch().get();
        View proButton = activity.findViewById(R.id.proBtn);

        proButton.performClick();
        assertEquals(View.VISIBLE, proButton.getVisibility());
        // The click alone stores nothing and keeps the button shown while no store reply has
        // arrived.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("PREF_IN_APP"));

        // The reply carries the activity's own proPackageName as product id. It is passed with the
        // purchase request code and RESULT_OK, as the store would return it.
        Intent reply = new Intent().putExtra(BillingHelper.EXTRA_PRODUCT_ID, activity.proPackageName);
        activity.onActivityResult(BillingHelper.PURCHASE_REQUEST_CODE, Activity.RESULT_OK, reply);

        assertEquals("Pro Activated", ((TextView) activity.findViewById(R.id.proTv)).getText().toString());
        assertEquals(View.GONE, proButton.getVisibility());
        // On success the activity also starts MainActivity again.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("PREF_IN_APP", false));
    }

    @Test
    public void storedProIsShownAtStart() {
        TextView unpaid = launch().get().findViewById(R.id.proTv);
        assertFalse("Pro Activated".contentEquals(unpaid.getText()));

        // Stored before the second launch, so that launch should read the flag at startup.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PREF_IN_APP", true).commit();
        TextView pro = launch().get().findViewById(R.id.proTv);
        assertEquals("Pro Activated", pro.getText().toString());
    }
}
