/*
 * Fills a grid of eight effect tiles, each an ImageView showing one drawable from the icon array,
 * and turns a tap on a tile into the launch of the matching effect screen. Each tap also stores
 * the tapped drawable in the BackgroundDTO singleton. Taps on tiles three to eight also create a
 * fresh interstitial ad, start loading it, and show it from its load callback. They share one
 * mInterstitialAd field, which each such tap replaces.
 */
package com.torreza.colortorchledlight.brightnesshd;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GridAdapter extends BaseAdapter {


    /**
     * Tile drawables in grid order; a tile's index here is the position that getView and the click
     * switch use.
     */
    private int[] icon;

    private Context context;
    /**
     * Null until a tile from three to eight is tapped; displayInterstitial and
     * requestNewInterstitial read it, so they may only run after such a tap assigns it.
     */
    InterstitialAd mInterstitialAd;

    public GridAdapter(Context c) {


        icon = new int[]{R.drawable.effect_camera, R.drawable.effect_front, R.drawable.effect_strobe, R.drawable.effect_siren, R.drawable.effect_rainbow,
                  R.drawable.effect_spiral,R.drawable.effect_blink, R.drawable.effect_scroll
        };
        context = c;
    }


    public int getCount() {
        return icon.length;
    }

    public Object getItem(int position) {
        return icon[position];
    }

    /**
     * Every item reports id 0, so items cannot be told apart by id; only the position matters to
     * this adapter.
     */
    public long getItemId(int pos) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageview;


        // A recycled view is reused as it is; setting the image and a new click listener below
        // overwrites whatever its earlier position left on it.
        if (convertView == null) {
            imageview = new ImageView(context);
        } else {
            imageview = (ImageView) convertView;
        }

        imageview.setImageResource(icon[position]);

        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cases are numbered from 1, so position 0, the camera tile, hits case 1 and opens
                // FlashActivity, and position 7 hits case 8.
                switch (position + 1) {
                    case 1:
                        Intent back = new Intent(context, FlashActivity.class);
                        context.startActivity(back);
                        // Records the tapped tile's drawable in the shared singleton after the
                        // launch request.
                        BackgroundDTO.getInstance().icon = icon[position];
                        break;
                    case 2:
                        Intent front = new Intent(context, FrontActivity.class);
                        context.startActivity(front);
                        BackgroundDTO.getInstance().icon = icon[position];
                        break;
                    case 3:
                        // A new ad object is made on each tap and replaces the previous one in the
                        // shared field.
                        mInterstitialAd = new InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));

                        requestNewInterstitial();
                        // The ad is shown from onAdLoaded, once loading finishes, rather than
                        // straight after the request.
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                displayInterstitial();
                            } });

                        // The effect screen starts without waiting for the ad.
                        Intent strobe = new Intent(context, StrobeActivity.class);
                        context.startActivity(strobe);
                        BackgroundDTO.getInstance().icon = icon[position];


                        break;

                    case 4:
                        mInterstitialAd = new InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));

                        requestNewInterstitial();
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                displayInterstitial();
                            } });
                        // Cases 4 to 8 repeat the ad steps of case 3 and differ only in the
                        // activity they start.
                        Intent siren=new Intent(context,SirenActivity.class);
                        context.startActivity(siren);
                        BackgroundDTO.getInstance().icon = icon[position];
                        break;

                    case 5:
                        mInterstitialAd = new InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));

                        requestNewInterstitial();
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                displayInterstitial();
                            } });
                        Intent rainbow=new Intent(context,RainbowActivity.class);
                        context.startActivity(rainbow);
                        BackgroundDTO.getInstance().icon = icon[position];
                        break;


                    case 6:
                        mInterstitialAd = new InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));

                        requestNewInterstitial();
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                displayInterstitial();
                            } });
                        Intent spiral=new Intent(context,SpiralActivity.class);
                        context.startActivity(spiral);
                        BackgroundDTO.getInstance().icon = icon[position];
                        break;

                    case 7:
                        mInterstitialAd = new InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));

                        requestNewInterstitial();
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                displayInterstitial();
                            } });
                        Intent blink=new Intent(context,BlinkActivity.class);
                        context.startActivity(blink);
                        BackgroundDTO.getInstance().icon = icon[position];
                        break;

                    case 8:
                        mInterstitialAd = new InterstitialAd(context);
                        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));

                        requestNewInterstitial();
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                displayInterstitial();
                            } });
                        Intent scroll=new Intent(context,ScrollActivity.class);
                        context.startActivity(scroll);
                        BackgroundDTO.getInstance().icon = icon[position];
                        break;
                }


            }
        });


        return imageview;
    }

    /**
     * Checks whatever ad is in the field at that moment, which a newer tap may have replaced since
     * this listener was set.
     */
    private void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Starts a load with a default request; completion is reported through the listener set in the
     * click handler.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
