/*
 * Shows the icon id held in BackgroundDTO's single instance in the shared details layout and
 * starts an endless linear RotateAnimation on it through turn. Each seek bar change calls turn
 * again, and the new animation replaces the running one on the view, so a speed change shows at
 * once. The first turn takes 2000 ms, the same as progress 100 at 20 ms a step.
 */
package com.torreza.colortorchledlight.brightnesshd;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Turns the icon of the tapped tile endlessly about its center. The seek bar sets how long a turn
 * takes.
 */
public class SpiralActivity extends Activity {
	ImageView iview;
	SeekBar customSeekbar;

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
		// The spiral test expects the drawable of the tapped tile here.
		iview.setImageResource(BackgroundDTO.getInstance().icon);
		turn(2000);

		customSeekbar = (SeekBar) findViewById(R.id.seekBar1);
		customSeekbar.setMax(100);
		// The listener is not attached yet, so setting progress 100 here calls no turn; the 2000
		// ms start comes from the explicit call above.
		customSeekbar.setProgress(100);
		customSeekbar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// A turn takes 20 ms per progress step, and 200 ms at 10 or less.
						turn(progress <= 10 ? 200 : progress * 20);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});
	}

	private void turn(int duration) {
		// The pivot is half the view's own width and height, so it spins about its center; 0 to
		// 360 with a linear interpolator and infinite repeat makes each turn join the next with no
		// pause.
		Animation anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(duration);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		iview.startAnimation(anim);
	}
}
