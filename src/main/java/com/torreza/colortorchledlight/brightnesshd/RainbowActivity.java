/*
 * Runs a Runnable on a main-thread Handler that paints the image view with the next entry of
 * colors and posts itself again after delay milliseconds. The seek bar listener only rewrites
 * delay, and a thumb release reposts the loop. onDestroy empties the handler's queue so the loop
 * ends with the screen. SirenActivity replaces colors in its constructor, before onCreate runs,
 * which is why the array is a plain field.
 */
package com.torreza.colortorchledlight.brightnesshd;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Steps the screen through the colors of the rainbow, then round again. The seek bar sets the
 * interval as in StrobeActivity.
 */
public class RainbowActivity extends Activity {
	int[] colors = { Color.RED, 0xFFFF7F00, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF4B0082,
			0xFF8F00FF };
	/**
	 * Index of the color shown next; the modulo wraps it, so the seven rainbow colors go 0 to 6
	 * and back to 0.
	 */
	private int index;
	int delay = 600;
	Handler handler;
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
		iview = (ImageView) findViewById(R.id.viewimage);

		handler = new Handler();
		final Runnable runnable = new Runnable() {
			public void run() {
				// The first run happens as soon as the post below is handled, so the first color
				// shows without waiting for delay.
				iview.setBackgroundColor(colors[index]);
				index = (index + 1) % colors.length;
				handler.postDelayed(this, delay);
			}
		};
		handler.post(runnable);

		customSeekbar = (SeekBar) findViewById(R.id.seekBar1);
		customSeekbar.setMax(100);
		customSeekbar.setProgress(100);
		customSeekbar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Progress 0 to 100 maps to 0 to 500 ms in 5 ms steps, so 40 gives 200 ms;
						// 15 or less is held at 90 ms, so 3 gives 90 ms, not 15.
						delay = customSeekbar.getProgress() * 5;
						if (progress <= 15) {
							delay = 90;
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// Restart the loop so the new interval applies at once.
						handler.removeCallbacks(runnable);
						handler.post(runnable);
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback, including the reposted runnable, so no step
		// runs after the activity is gone.
		handler.removeCallbacksAndMessages(null);
	}
}
