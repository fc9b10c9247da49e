/*
 * Each test builds MainActivity on a device with camera "0" and a flash, clicks one of its
 * buttons, and checks that the recorded start intent names the expected class. It then builds that
 * activity from the same intent. The strobe test advances the main looper in STROBE_INTERVAL steps
 * to watch the torch alternate and stop on pause. The screen test reads window attributes, and the
 * settings tests drive the CheckBoxPreferences and the About entry.
 */
package com.belneren.rk.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.belneren.rk.flashlight.R;
import com.belneren.rk.flashlight.pref.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.time.Duration;

/**
 * The screens that the main screen's buttons open, each started from the intent the button sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // setup runs create, start and resume, so the buttons are ready to click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a button of the main screen and builds the activity that it starts. */
    private <T extends Activity> ActivityController<T> open(int button, Class<T> screen) {
        main.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each open() sees only the
        // intent its own click sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent);
    }

    private boolean torch() throws Exception {
        return shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0");
    }

    @Test
    public void strobeFlashesWhileInFrontAndStopsWhenLeft() throws Exception {
        // onResume posts the strobe, and it runs during setup: torchOn goes false to true. Each
        // further STROBE_INTERVAL of looper time flips it once, giving on, off, on.
        ActivityController<StrobeActivity> strobe = open(R.id.strobeBtn, StrobeActivity.class).setup();
        assertTrue(torch());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StrobeActivity.STROBE_INTERVAL));
        assertFalse(torch());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StrobeActivity.STROBE_INTERVAL));
        assertTrue(torch());

        // onPause removes the pending run, then forces the torch off, so a full second later
        // nothing has relit it.
        strobe.pause();
        assertFalse(torch());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(torch());

        // On a device with no camera at all the strobe opens and lights nothing.
        shadowOf(app.getSystemService(CameraManager.class)).removeCamera("0");
        // setTorch catches any exception from setTorchMode, so this passes as long as nothing
        // escapes setup or the tick.
        open(R.id.strobeBtn, StrobeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StrobeActivity.STROBE_INTERVAL));
    }

    @Test
    public void screenLightIsFullBrightnessAndKeptOn() {
        ScreenActivity screen = open(R.id.screenBtn, ScreenActivity.class).setup().get();
        WindowManager.LayoutParams params = screen.getWindow().getAttributes();
        // Exact comparison with zero delta, since the activity sets exactly 1f.
        assertEquals(1f, params.screenBrightness, 0f);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void vibrationSettingIsObeyedByTheButtons() {
        Prefs prefs = open(R.id.settingsBtn, Prefs.class).setup().get();
        CheckBoxPreference vibration = (CheckBoxPreference) prefs.findPreference("vibrationOn");
        // Nothing is stored yet, so both boxes start checked.
        assertTrue(vibration.isChecked());
        assertTrue(((CheckBoxPreference) prefs.findPreference("soundOn")).isChecked());
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        // The settings click above vibrated with the default; let that end first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // setChecked persists the value, so the next click of the screen button sees it.
        vibration.setChecked(false);
        main.findViewById(R.id.screenBtn).performClick();
        // With vibration off, the click must not start the vibrator.
        assertFalse(shadowOf(vibrator).isVibrating());

        vibration.setChecked(true);
        main.findViewById(R.id.screenBtn).performClick();
        // With vibration back on, the same click vibrates.
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aboutEntryOpensAboutWithAdThatBackEnds() {
        Prefs prefs = open(R.id.settingsBtn, Prefs.class).setup().get();
        // The third preference, at index 2, is the About entry. resolveActivity confirms its
        // intent routes to AboutActivity through the manifest.
        Intent about = prefs.getPreferenceScreen().getPreference(2).getIntent();
        assertEquals(AboutActivity.class.getName(),
                app.getPackageManager().resolveActivity(about, 0).activityInfo.name);

        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        FrameLayout ads = activity.findViewById(R.id.native_ads);
        // The ad view is inserted once when the screen opens.
        assertEquals(1, ads.getChildCount());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back both finishes the activity and removes the ad view from its frame.
        assertEquals(0, ads.getChildCount());
    }
}
