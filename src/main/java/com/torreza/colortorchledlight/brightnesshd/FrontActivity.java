/*
 * Turns the screen into a light panel: one button switches the background between the plain
 * bg_screen drawable and a solid fill, and a colour button picks that fill. screenColor keeps the
 * choice across toggles, while isFrontOn decides whether a new colour shows at once or waits for
 * the next switch-on. Ad setup and the every-third-tap interstitial follow the same pattern as
 * FlashActivity.
 */
package com.torreza.colortorchledlight.brightnesshd;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FrontActivity extends Activity implements View.OnClickListener {
    View view;
    ImageView front, color;
    boolean isFrontOn = false;
    int screenColor=-1;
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
     * Counts taps on both buttons together, so colour-picker taps also move the every-third-tap
     * interstitial along.
     */
    int btnCounter=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_front);
        InitAdmobBanner();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        requestNewInterstitial();
        // The interstitial is shown here only if it already reports loaded.
        displayInterstitial();
        view = findViewById(R.id.view);
        front = (ImageView) findViewById(R.id.FRONT);
        front.setOnClickListener(this);
        color = (ImageView) findViewById(R.id.COLOR);
        color.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        if(btnCounter%3 ==0){
            displayInterstitial();
            requestNewInterstitial();
            btnCounter++;}
        else {
            btnCounter++;


        }
        if (v == front) {
            if (isFrontOn) {
                front.setImageResource(R.drawable.wall_button_off);
                view.setBackgroundResource(R.drawable.bg_screen);
                isFrontOn = false;
            } else {

                front.setImageResource(R.drawable.wall_button_on);
                // -1 means no colour has been chosen; since Color.WHITE is also -1, both branches
                // give white when nothing else was picked.
                if(screenColor!=-1)
                    view.setBackgroundColor(screenColor);
                else
                    view.setBackgroundColor(Color.WHITE);
                isFrontOn = true;

            }
        }
        if (v == color) {
            showColorPickerDialog();
        }

    }

    private void showColorPickerDialog() {

        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(FrontActivity.this, (screenColor != -1 ? screenColor : Color.WHITE), new ColorPickerDialog.OnColorSelectedListener() {


            @Override
            public void onColorSelected(int color) {
                // While the panel is off, the new colour is only stored, and it appears on the
                // next switch-on.
                if (isFrontOn) {
                    view.setBackgroundColor(color);
                }
                screenColor = color;
            }
        });
        colorPickerDialog.show();
    }


}
