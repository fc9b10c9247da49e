/*
 * Shows a fullscreen about screen, built from activity_about, with a native ad loaded into its
 * native_ads frame. The NativeAdHelper made in onCreate is the only state, and onBackPressed uses
 * it after the normal back handling.
 */
package com.belneren.rk.flashlight.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belneren.rk.flashlight.R;

import unnamed.NativeAdHelper;

public class AboutActivity extends AppCompatActivity {
    private NativeAdHelper adHelper;

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // adHelper is assigned in onCreate, so back presses are expected only after onCreate has
        // run.
        adHelper.handleBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // The flags hide both bars; IMMERSIVE_STICKY lets a swipe show them briefly before they
        // hide again.
        View decorView = getWindow( ).getDecorView( );
        // Hide the status and navigation bars.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility( uiOptions );
        setContentView( R.layout.activity_about );

        // Created after setContentView so that findViewById can find the native_ads frame it loads
        // into.
        adHelper = new NativeAdHelper( this );

        FrameLayout nativeAdLayout = (FrameLayout) findViewById( R.id.native_ads );
        adHelper.loadInto( nativeAdLayout );

    }
}
