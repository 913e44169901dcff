/*
 * Drives the device torch from one on/off button and also shows a banner and interstitial ads. On
 * API 23 and later the torch is toggled through CameraManager on the first listed camera. On older
 * releases the code opens the legacy Camera, sets torch flash mode and starts a preview, keeping
 * the open camera in the static MainActivity.cam so that switching off can release it. isFlashOn
 * changes only when a switch succeeds, and the button image is chosen from it. The torch is forced
 * off on creation and again in onStop.
 */
package com.torreza.colortorchledlight.brightnesshd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FlashActivity extends Activity implements View.OnClickListener {
    ImageView onoff;
    View view;
    /**
     * Starts true, but onCreate calls flashLightOff, which sets it false once that switch
     * succeeds.
     */
    boolean isFlashOn = true;
    private String TAG = "flashlight";
    InterstitialAd mInterstitialAd;

    public void InitAdmobBanner() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Counts every tap; an interstitial is attempted on taps 1, 4, 7 and so on, when btnCounter is
     * 0, 3 or 6 before it is incremented.
     */
    int btnCounter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_flash);
        view = findViewById(R.id.view);
        onoff = (ImageView) findViewById(R.id.ONOFF);
        onoff.setOnClickListener(this);
        flashLightOff();
        InitAdmobBanner();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));


        requestNewInterstitial();
        // Shows the interstitial only if it already reports loaded; otherwise nothing appears
        // until a later qualifying tap.
        displayInterstitial();

    }

    @Override
    public void onClick(View v) {
        if(btnCounter%3 ==0){
            displayInterstitial();
            // A new request follows each display attempt so that an ad may be loaded for the next
            // third tap.
            requestNewInterstitial();
            btnCounter++;}
        else {
            btnCounter++;


        }
        if (v == onoff) {
            if (isFlashOn) {
                flashLightOff();
                onoff.setImageResource(R.drawable.ledbutton_off);
                view.setBackgroundResource(R.drawable.bg_screen);

            } else {
                flashLightOn();
                // If flashLightOn failed, isFlashOn stays false and the off image is kept, so the
                // button matches the real torch state.
                onoff.setImageResource(isFlashOn ? R.drawable.ledbutton_on : R.drawable.ledbutton_off);
                view.setBackgroundResource(R.drawable.bg_screen);

            }
        }
    }

    public void flashLightOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                // Uses the first camera id the system lists.
                String cameraId = camManager.getCameraIdList()[0];
                camManager.setTorchMode(cameraId, true);
                isFlashOn = true;
            } catch (CameraAccessException cae) {
                Log.e(TAG, cae.getMessage());
                cae.printStackTrace();
            }
        } else {

            try {
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    // The handle is stored in the static field so that flashLightOff can later
                    // stop the preview and release the camera.
                    MainActivity.cam = Camera.open();
                    Camera.Parameters p = MainActivity.cam.getParameters();
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    MainActivity.cam.setParameters(p);
                    MainActivity.cam.startPreview();
                    isFlashOn = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "Exception FlashLightOn() " + e.getMessage());
                Toast.makeText(getBaseContext(), "Exception flashLightOn()", Toast.LENGTH_SHORT).show();
            }


        }
    }


    public void flashLightOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String cameraId = camManager.getCameraIdList()[0];
                camManager.setTorchMode(cameraId, false);
                isFlashOn = false;
            } catch (CameraAccessException cae) {
                Log.e(TAG, cae.getMessage());
                cae.printStackTrace();
            }
        } else {

            try {
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    // MainActivity.cam is null when no torch is held, as on opening the screen.
                    if (MainActivity.cam != null) {
                        MainActivity.cam.stopPreview();
                        MainActivity.cam.release();
                    }
                    isFlashOn = false;
                    // Clearing the shared handle marks that no torch camera is held, which the
                    // null check above relies on.
                    MainActivity.cam=null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getBaseContext(), "Exception flashLightOff", Toast.LENGTH_SHORT).show();
            }


        }

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen switches the torch off, so it does not stay lit while the activity is
        // hidden.
        flashLightOff();
    }

}
