package com.belneren.rk.flashlight.activity;

import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Flashes the torch of the first camera on and off while this screen is in front.
 */
public class StrobeActivity extends AppCompatActivity {
    /**
     * Time in ms between two switches of the torch.
     */
    static final long STROBE_INTERVAL = 100;
    private final Handler handler = new Handler();
    private CameraManager cameraManager;
    private String cameraId;
    private boolean torchOn = false;

    private final Runnable strobe = new Runnable() {
        @Override
        public void run() {
            setTorch(!torchOn);
            handler.postDelayed(this, STROBE_INTERVAL);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
            cameraId = MainActivity.firstCameraId(cameraManager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(strobe);
    }

    /**
     * Stops the flashing and leaves the torch off.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(strobe);
        setTorch(false);
    }

    private void setTorch(boolean on) {
        try {
            cameraManager.setTorchMode(cameraId, on);
            torchOn = on;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
