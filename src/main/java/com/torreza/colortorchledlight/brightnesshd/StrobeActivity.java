/*
 * Runs a full-screen strobe that flips an image's background between black and white on a Handler,
 * with a banner ad loaded into the layout. onCreate starts a loop that reposts itself every 600
 * ms. While the seek bar is dragged, it only records a new period. Releasing the bar swaps in a
 * loop that uses that period. onDestroy clears the Handler's queue.
 */
package com.torreza.colortorchledlight.brightnesshd;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StrobeActivity extends Activity {
	/**
	 * Holds the colour last painted; each tick reads it to pick the opposite.
	 */
	private int currentColor;
	/**
	 * Period in ms for loops built when the bar is released; the first loop uses its own fixed
	 * 600.
	 */
	int delay = 600;
	Handler handler;
	View view;
	SeekBar customSeekbar;
	ImageView iview;

	public void InitAdmobBanner() {
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_details);
		InitAdmobBanner();
		view = findViewById(R.id.view);
		iview = (ImageView) findViewById(R.id.viewimage);
		currentColor = Color.WHITE; // initial color

		iview.setBackgroundColor(currentColor);

		handler = new Handler();
		// A one-element array lets the listener replace the running Runnable while the variable
		// stays final.
		final Runnable[] runnable = { new Runnable() {
			public void run() {
				if (currentColor == Color.BLACK) {
					currentColor = Color.WHITE;
				} else {
					currentColor = Color.BLACK;
				}
				iview.setBackgroundColor(currentColor);
				handler.postDelayed(this, 600);
			}
		} };
		handler.post(runnable[0]);

		customSeekbar = (SeekBar) findViewById(R.id.seekBar1);
		customSeekbar.setMax(100);
		customSeekbar.setProgress(100);
		customSeekbar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Maps progress 0–100 to 0–500 ms, so progress 100 gives 500.
						delay = customSeekbar.getProgress() * 5;
						// Low settings are floored: progress 10 would give 50 ms but becomes 90.
						if (progress <= 15) {
							delay = 90;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// The old loop is removed first so two loops never toggle the same view.
						handler.removeCallbacks(runnable[0]);
						runnable[0] = new Runnable() {
							public void run() {
								if (currentColor == Color.BLACK) {
									currentColor = Color.WHITE;
								} else {
									currentColor = Color.BLACK;
								}
								iview.setBackgroundColor(currentColor);
								// Reads the field on every tick, so later releases change the
								// period.
								handler.postDelayed(this, delay);
							}
						};
						handler.post(runnable[0]);

					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the blink loop with its screen.
		handler.removeCallbacksAndMessages(null);
	}
}
