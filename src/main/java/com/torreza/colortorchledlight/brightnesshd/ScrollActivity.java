package com.torreza.colortorchledlight.brightnesshd;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

/**
 * BlinkActivity's text screen, but the text runs from right to left across the screen endlessly
 * instead of blinking. The seek bar sets how long a run takes.
 */
public class ScrollActivity extends BlinkActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scroll(5000);
        customSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A run takes 50 ms per progress step, and 500 ms at 10 or less.
                scroll(progress <= 10 ? 500 : progress * 50);
            }
        });
    }

    private void scroll(int duration) {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        anim.setDuration(duration);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        textView.startAnimation(anim);
    }
}
