package com.belneren.rk.flashlight;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.widget.RemoteViews;
import android.widget.Toast;

/**
 * Toggles the torch on every broadcast it receives. State lives in static fields because each
 * broadcast gets a new receiver instance; it lasts only as long as the process.
 */
public class FlashlightWidgetReceiver extends BroadcastReceiver {

    private static boolean flashOn = false;
    private static Camera torchCamera;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Need to adjust UI of the widget to match the state of torch
        // Build our custom view to display
        RemoteViews v = new RemoteViews( context.getPackageName( ), R.layout.widget_layout );

        // The icon is picked from the state before the toggle below, so it shows the state the
        // torch is about to enter.
        if ( flashOn ) {
            v.setImageViewResource( R.id.button, R.drawable.power_off_widget );
        } else {
            v.setImageViewResource( R.id.button, R.drawable.power_on_widget );
        }

        //Update Widget
        ComponentName name = new ComponentName( context, FlashlightWidgetProvider.class );
        AppWidgetManager manager = AppWidgetManager.getInstance( context );
        manager.updateAppWidget( name, v );


        // Actually toggle state
        if ( flashOn ) {
            // Disable the light and release the resources
            if ( torchCamera != null ) {
                // Preview is stopped before release; the torch only lights while preview runs.
                torchCamera.stopPreview();
                torchCamera.release();
                torchCamera = null;
                flashOn = false;
            }
        } else {
            // Camera.open() returns null when the device has no back-facing camera, and throws
            // when another app holds the camera.
            try {
                torchCamera = Camera.open();
            } catch ( RuntimeException e ) {
                Toast.makeText( context, R.string.camera_busy, Toast.LENGTH_SHORT ).show( );
                return;
            }
            if ( torchCamera == null ) {
                // Notify user that the device does not have a camera
                Toast.makeText( context, R.string.no_camera, Toast.LENGTH_SHORT ).show( );
            } else {
                Parameters p = torchCamera.getParameters( );
                p.setFlashMode( Parameters.FLASH_MODE_TORCH );
                // flashOn is set only after both calls succeed, so a failure leaves the flag off.
                try {
                    torchCamera.setParameters( p );
                    torchCamera.startPreview( );
                    flashOn = true;
                } catch ( Exception e ) {
                    // Let the camera go, so that the next tap can open it again
                    torchCamera.release( );
                    torchCamera = null;
                    // Notify the user that the device does not support toggling the light
                    Toast.makeText( context, R.string.no_flash, Toast.LENGTH_SHORT ).show( );
                }
            }
        }
    }
}
