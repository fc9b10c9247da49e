/*
 * Robolectric tests for the widget path. A tap sends the explicit broadcast,
 * FlashlightWidgetReceiver runs once the main looper is idled, and the tests read its private
 * static torchCamera field by reflection to see which Camera it holds. The first test swaps in a
 * shadow camera that only one client can hold and that rejects every parameter change. It checks
 * that the receiver shows the busy and no-flash toasts and lets go of the camera. The second test
 * uses the default shadow to check that two taps turn the torch on and off and swap the widget's
 * icon.
 */
package com.belneren.rk.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * ProviderUpdates is installed for every test in the class, so an update addressed to the
 * provider's ComponentName reaches the widgets created inside a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlashlightWidgetTest.ProviderUpdates.class)
public class FlashlightWidgetTest {

    /**
     * Robolectric's widget host leaves out updates addressed to a provider; the system applies
     * them to each of that provider's widgets, as this does.
     */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // getAppWidgetIds(provider) lists the ids the shadow has bound to that provider, and
            // the int[] overload then replaces the views of each one.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * A camera without a torch, that one client at a time can hold, as on a device without flash.
     */
    @Implements(Camera.class)
    public static class NoTorchCamera extends ShadowCamera {
        /**
         * Static so the whole class shares one holder. The test resets it to null first, since a
         * value left over from an earlier run would make open() fail at once.
         */
        static Camera held;

        @Implementation
        protected static Camera open() {
            // A second open() before release() throws. This is how the test plays another app
            // holding the camera.
            if (held != null) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            held = ShadowCamera.open();
            return held;
        }

        @Implementation
        protected void setParameters(Camera.Parameters parameters) {
            // Every parameter change fails, so the receiver can never switch this camera into
            // torch mode.
            throw new RuntimeException("setParameters failed");
        }

        @Implementation
        protected void release() {
            super.release();
            // Clearing held after the base release lets the next open() succeed, which the loop
            // needs for its second tap.
            held = null;
        }
    }

    @Test
    @Config(shadows = NoTorchCamera.class)
    public void aBusyCameraOrOneWithoutTorchIsLetGo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field torchCamera = FlashlightWidgetReceiver.class.getDeclaredField("torchCamera");
        torchCamera.setAccessible(true);
        NoTorchCamera.held = null;
        // otherApp takes the camera before the first tap, so the receiver's own open() throws and
        // the busy toast is expected.
        Camera otherApp = Camera.open();

        app.sendBroadcast(new Intent(app, FlashlightWidgetReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.camera_busy), ShadowToast.getTextOfLatestToast());

        otherApp.release();
        // Two taps with the camera free. Each must fail on parameters, show the no-flash toast and
        // release the camera, so a failed tap leaves nothing held to block the next one.
        for (int tap = 0; tap < 2; tap++) {
            app.sendBroadcast(new Intent(app, FlashlightWidgetReceiver.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(R.string.no_flash), ShadowToast.getTextOfLatestToast());
            assertNull(torchCamera.get(null));
            assertNull(NoTorchCamera.held);
        }
    }

    @Test
    public void eachTapTogglesTheTorchAndTheIcon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidgets(FlashlightWidgetProvider.class, R.layout.widget_layout, 1)[0];
        ImageView button = widgets.getViewFor(id).findViewById(R.id.button);
        Field torchCamera = FlashlightWidgetReceiver.class.getDeclaredField("torchCamera");
        torchCamera.setAccessible(true);

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field is static, hence get(null). It holds the Camera the receiver opened for the
        // torch.
        Camera camera = (Camera) torchCamera.get(null);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        // The button is looked up again after each tap, so the check reads the view from the
        // latest update rather than the one found before it.
        button = widgets.getViewFor(id).findViewById(R.id.button);
        assertEquals(R.drawable.power_on_widget, shadowOf(button.getDrawable()).getCreatedFromResId());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(camera).isPreviewing());
        // After the second tap the preview has stopped and the camera is released, so switching
        // off leaves no camera open.
        assertTrue(shadowOf(camera).isReleased());
        button = widgets.getViewFor(id).findViewById(R.id.button);
        assertEquals(R.drawable.power_off_widget, shadowOf(button.getDrawable()).getCreatedFromResId());
    }
}
