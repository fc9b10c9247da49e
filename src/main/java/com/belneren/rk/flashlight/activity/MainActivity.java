/*
 * Main screen. It switches the camera flash on and off through camera2 torch mode, opens the
 * strobe, screen and settings screens, logs an analytics event, loads a native ad and listens for
 * billing events that mark the app as pro. The flashOn field is shared by the flash button, the
 * back button, turnOnTorch and turnOffTorch. onCreate must run first: it sets preferences,
 * vibrator, cameraManager, cameraId, adHelper and billingProcessor, and every later callback reads
 * them.
 */
package com.belneren.rk.flashlight.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belneren.rk.flashlight.R;
import com.belneren.rk.flashlight.pref.Prefs;

import unnamed.BillingHelper;
import unnamed.NativeAdHelper;
import unnamed.PreferenceStore;
import unnamed.PurchaseDetails;

public class MainActivity extends AppCompatActivity {


    /**
     * Read on each call by vibrate and playSwitchSound. The keys "vibrationOn" and "soundOn"
     * default to true when unset.
     */
    public SharedPreferences preferences;
    /**
     * Compared case-insensitively with each owned product id in onPurchaseHistoryRestored.
     */
    public String proPackageName = "com.belneren.rk.flashlightpro";
    public Vibrator vibrator;
    /**
     * Set by the first back press and cleared 2000 ms later, so exiting takes two presses within
     * that window.
     */
    boolean backPressedOnce = false;
    private ImageButton flashControlButton, strobeButton, screenButton, settingsButton;

    //analytics
    private FirebaseAnalytics analytics;
    /**
     * A boxed Boolean, unboxed by onBackPressed and the flash button. onCreate sets it to false
     * before either can run.
     */
    private Boolean flashOn;
    /**
     * Null when firstCameraId finds no camera, or when the API level is below M and it is never
     * assigned.
     */
    private String cameraId;
    private CameraManager cameraManager;
    private TextView proTextView;
    private Button proButton;
    private MediaPlayer mediaPlayer;
    private BillingHelper billingProcessor;
    private NativeAdHelper adHelper;
    /**
     * The preference is read on every call, so a change in settings applies at once without
     * restarting this screen.
     */
    private void vibrate(long time) {
        if(preferences.getBoolean("vibrationOn", true)){
            vibrator.vibrate(time);
        }
    }

    /**
     * The request code passed to requestPermissions, so that the permission result can be matched
     * to this request.
     */
    static final Integer cameraPermissionRequest = 5;
    /**
     * Does nothing when the permission is already granted. Both branches make the same request, so
     * the rationale check does not change what happens.
     */
    private void requestPermission(String whichPermission, Integer whichPermissionRequest) {
        boolean isPermitted = ContextCompat.checkSelfPermission(this, whichPermission) == PackageManager.PERMISSION_GRANTED;

        if (!isPermitted) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, whichPermission)) {
                ActivityCompat.requestPermissions(this, new String[]{whichPermission}, whichPermissionRequest);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{whichPermission}, whichPermissionRequest);
            }
        }
    }

    private boolean sessionFlag = false;


    @Override
    public void onBackPressed() {
        // Example: a press at t=0 shows the toast, and a press at t=1.5 s exits. A press at t=2.5
        // s only shows the toast again, because the flag has already been cleared.
        if (backPressedOnce) {
            super.onBackPressed();
            // The torch is turned off after super.onBackPressed, because torch mode stays on after
            // the activity is gone.
            if(flashOn){
                turnOffTorch();
            }
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
            // The Handler uses the looper of the thread that creates it, here the main thread, so
            // the flag is reset on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );

        View decorView = getWindow( ).getDecorView( );
        // Hide the status and navigation bars.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility( uiOptions );


        setContentView( R.layout.activity_main );
        // preferences and vibrator must be set before any click listener calls vibrate.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        flashControlButton = (ImageButton) findViewById(R.id.flashControlBtn);
        strobeButton = (ImageButton) findViewById(R.id.strobeBtn);
        screenButton = (ImageButton) findViewById(R.id.screenBtn);
        settingsButton = (ImageButton) findViewById(R.id.settingsBtn);

        proTextView = (TextView) findViewById(R.id.proTv);
        proButton = (Button) findViewById(R.id.proBtn);


        MobileAds.initialize(this, getString(R.string.app_ad_id));

        analytics = FirebaseAnalytics.getInstance( this );
        Bundle itemCart = new Bundle( );
        itemCart.putString( FirebaseAnalytics.Param.ITEM_ID, "Flashlight" );
        itemCart.putString( FirebaseAnalytics.Param.ITEM_NAME, "Main Activity" );
        analytics.logEvent( FirebaseAnalytics.Event.SELECT_CONTENT, itemCart );

        analytics.setAnalyticsCollectionEnabled( true );
        // The minimum session length is 20000 ms and the session timeout is 500 ms.
        analytics.setMinimumSessionDuration( 20000 );
        analytics.setSessionTimeoutDuration( 500 );

        //initialize permission
        requestPermission(Manifest.permission.CAMERA, cameraPermissionRequest);

        // Check for flash feature existence
        Boolean cameraExists = getApplicationContext().getPackageManager( ).hasSystemFeature( PackageManager.FEATURE_CAMERA_FLASH );
        // show does not block, so the rest of onCreate still runs. The button changes and the jump
        // to ScreenActivity happen only when OK is tapped.
        if ( !cameraExists ) {
            AlertDialog.Builder disableBuilder = new AlertDialog.Builder( this , android.R.style.Theme_DeviceDefault_Dialog_Alert );
            AlertDialog alert = disableBuilder.create( );
            alert.setTitle( "Error !!" );
            alert.setIcon( android.R.drawable.stat_sys_warning );
            alert.setMessage( "Your device doesn't support flash light!" );
            // set the positive button
            alert.setButton( DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener( ) {
                public void onClick( DialogInterface dialog, int which ) {
                    dialog.dismiss( );
                    flashControlButton.setImageResource( R.drawable.sad_face );
                    strobeButton.setEnabled( false );
                    proTextView.setText( R.string.no_flash );
                    proButton.setVisibility( View.GONE );
                    Intent intent = new Intent(MainActivity.this, ScreenActivity.class);
                    startActivity(intent);
                }
            } );
            alert.show( );
        }

        // Tracks only what this screen last set the torch to, not the hardware state.
        flashOn = false;
        //initialize the flash controller
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get the id of the first camera
            cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
            // cameraManager and cameraId are set only on API M and above. Below that, setTorchMode
            // in turnOnTorch throws on the null manager, and the catch leaves the flag and icon
            // unchanged.
            cameraId = firstCameraId(cameraManager);
        }

        flashControlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // turnOffTorch and turnOnTorch flip the flag only when setTorchMode succeeds.
                try {
                    // The branch reads flashOn, which changes only after a successful
                    // setTorchMode, so a failed attempt repeats the same direction on the next
                    // tap.
                    if (flashOn) {
                        turnOffTorch();
                    } else {
                        turnOnTorch();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // The strobe, screen and settings buttons each give a 40 ms vibration before opening their
        // screen.
        strobeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate(40);
                Intent intent = new Intent(MainActivity.this, StrobeActivity.class);
                startActivity(intent);
            }
        });
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate(40);
                Intent intent = new Intent(MainActivity.this, ScreenActivity.class);
                startActivity(intent);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate(40);
                Intent intent = new Intent(MainActivity.this, Prefs.class);
                startActivity(intent);
            }
        });

            adHelper = new NativeAdHelper(this);


        final FrameLayout nativeAdsLayout = (FrameLayout) findViewById(R.id.native_ads);

        adHelper.loadInto( nativeAdsLayout );
            // Must exist before Purchase or onActivityResult is called, because both use it
            // without a null check.
            billingProcessor = new BillingHelper( this );

            billingProcessor.setListener( new BillingHelper.Listener() {



                @Override
                public void onBillingInitialized() {
                    // Reads the stored pro flag "PREF_IN_APP", which defaults to false. On this
                    // path only the text changes; proButton stays visible.
                    Boolean isPro = PreferenceStore.get(MainActivity.this, Boolean.class, "PREF_IN_APP",false);
                    if (isPro) {
                        proTextView.setText( "Pro Activated" );
                        Log.d("FlashlightPro", "Restore... Purchased");
                    }
                }
                @Override
                public void onBillingError(int errorCode, Throwable error) {
                }

                @Override
                public void onProductPurchased(String productId, PurchaseDetails transactionDetails) {
                    proTextView.setText( "Pro Activated" );
                    Log.d("FlashlightPro", "Purchased");
                    // A new helper replaces the old one and loads into the same frame captured
                    // from onCreate.
                    adHelper = new NativeAdHelper(MainActivity.this);
                    adHelper.loadInto(nativeAdsLayout);
                }

                @Override
                public void onPurchaseHistoryRestored() {
                    // Any non-empty id rebuilds the ad helper, so two owned ids make two helpers.
                    // Only an id equal to proPackageName, ignoring case, hides the pro button and
                    // calls restartApp.
                    for ( String product : billingProcessor.productCache.getProductIds()) {
                        Log.d("data", "Owned Managed Product: " + product);
                        if (product != null && !product.equals("")) {
                            if (product.equalsIgnoreCase( proPackageName )) {
                                proTextView.setText( "Pro Activated (Restored)" );
                                Log.d("FlashlightPro", "Restore Purchased");
                                proButton.setVisibility( View.GONE );
                                restartApp();
                            }
                            adHelper = new NativeAdHelper(MainActivity.this);
                            adHelper.loadInto(nativeAdsLayout);
                        }
                    }
                }
            } );
    }

    /**
     * Starts this package's launch intent with CLEAR_TOP, which removes the activities above the
     * launch activity in the task if it is already there.
     */
    private void restartApp(){
        Intent i = getBaseContext( ).getPackageManager()
                .getLaunchIntentForPackage( getBaseContext().getPackageName() );
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Each call creates a new MediaPlayer that releases itself on completion. The same sound plays
     * for both on and off.
     */
    private void playSwitchSound() {
        if(preferences.getBoolean("soundOn", true)){
            mediaPlayer = MediaPlayer.create(this, R.raw.light_switch_on);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.start();
        }
    }

    public void Purchase(View view)
    {
        billingProcessor.purchase();
    }

    /**
     * The id of the first camera, or null on a device with no camera. StrobeActivity uses it too.
     */
    static String firstCameraId(CameraManager cameraManager) {
        try {
            // An empty id list makes index 0 throw ArrayIndexOutOfBoundsException, which is caught
            // so the method returns null.
            return cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Flag, sound and icon change only if setTorchMode does not throw, because they come after it
     * in the same try.
     */
    public void turnOnTorch(){
        // The vibration happens before setTorchMode, so it fires even when switching the torch
        // fails.
        vibrate(40);
        try{
            cameraManager.setTorchMode(cameraId, true);
            flashOn = true;
            playSwitchSound();
            flashControlButton.setImageResource(R.drawable.power_on_btn);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same rule as turnOnTorch: flag, sound and icon change only after setTorchMode succeeds.
     */
    public void turnOffTorch(){
        // As in turnOnTorch, the vibration comes before the call that may fail.
        vibrate(40);
        try{
            cameraManager.setTorchMode(cameraId, false);
            flashOn = false;
            playSwitchSound();
            flashControlButton.setImageResource(R.drawable.power_off_btn);
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The text is set and the app restarts only when billingProcessor handled this result
            // and reports a purchase. Any exception is swallowed, leaving the UI unchanged.
            if ( this.billingProcessor.handleActivityResult(requestCode, resultCode, data) && this.billingProcessor.isPurchased() ) {
                proTextView.setText("Pro Activated");
                Log.d("FlashlightPro", "OnActivityResult Purchased");
                proButton.setVisibility( View.GONE );
                    restartApp();

            }
        } catch ( Exception e ) {
        }
    }
}
