/*
 * Builds its whole UI in code: one plain View filled white, with window attributes set to maximum
 * brightness and flags that keep the display on and hide the status bar.
 */
package com.belneren.rk.flashlight.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen itself is the light: full-screen white at full brightness, kept on.
 */
public class ScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        View light = new View( this );
        light.setBackgroundColor( Color.WHITE );
        setContentView( light );

        // The attributes object has to be handed back through setAttributes before the brightness
        // change reaches the window.
        WindowManager.LayoutParams params = getWindow( ).getAttributes( );
        // 1f is the top of the 0 to 1 range, and the override applies only while this window is
        // shown.
        params.screenBrightness = 1f;
        getWindow( ).setAttributes( params );
        getWindow( ).addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN );
    }
}
