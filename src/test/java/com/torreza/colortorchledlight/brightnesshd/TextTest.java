/*
 * Robolectric tests for the two text screens, BlinkActivity and ScrollActivity. Typed text is
 * mirrored into the display view, which carries an endless alpha or translate animation whose
 * duration follows the seek bar; the plus and minus buttons step the size and the color picker
 * sets the text color. The last test uses native graphics so text measuring returns real widths,
 * which the shrink-to-fit view relies on.
 */
package com.torreza.colortorchledlight.brightnesshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    @Test
    public void blinkShowsTypedTextInTheChosenSizeAndColor() {
        BlinkActivity blink = Robolectric.buildActivity(BlinkActivity.class).setup().get();
        blink.editText.setText("SOS");
        assertEquals("SOS", blink.textView.getText().toString());
        assertEquals(AlphaAnimation.class, blink.textView.getAnimation().getClass());
        assertEquals(Animation.INFINITE, blink.textView.getAnimation().getRepeatCount());

        blink.plus.performClick();
        blink.plus.performClick();
        // Two taps from the starting 80 px reach 90, so each tap is 5 px; appending text
        // afterwards does not reset the size.
        assertEquals(90, blink.textView.getTextSize(), 0);
        blink.editText.append("!");
        blink.plus.performClick();
        assertEquals(95, blink.textView.getTextSize(), 0);
        blink.minus.performClick();
        assertEquals(90, blink.textView.getTextSize(), 0);

        int chosen = LightTest.pick(blink.color, 2);
        assertEquals(chosen, blink.textView.getCurrentTextColor());
    }

    @Test
    public void blinkSpeedFollowsTheSeekBar() {
        BlinkActivity blink = Robolectric.buildActivity(BlinkActivity.class).setup().get();
        // Blink's mapping is not a single factor: 40 gives 200 ms but 20 gives 60 ms, and 10 gives
        // 50 ms.
        int[][] progressToDuration = {{40, 200}, {20, 60}, {10, 50}};
        for (int[] step : progressToDuration) {
            blink.customSeekbar.setProgress(step[0]);
            assertEquals(step[1], blink.textView.getAnimation().getDuration());
        }
    }

    @Test
    public void scrollRunsTheTypedTextAtTheChosenSpeed() {
        ScrollActivity scroll = Robolectric.buildActivity(ScrollActivity.class).setup().get();
        scroll.editText.setText("SOS");
        assertEquals("SOS", scroll.textView.getText().toString());
        Animation run = scroll.textView.getAnimation();
        assertEquals(TranslateAnimation.class, run.getClass());
        assertEquals(Animation.INFINITE, run.getRepeatCount());
        scroll.customSeekbar.setProgress(40);
        // Scroll uses 50 ms per step, so 40 × 50 = 2000 ms per run.
        assertEquals(2000, scroll.textView.getAnimation().getDuration());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textWiderThanTheScreenShrinksToFit() {
        BlinkActivity blink = Robolectric.buildActivity(BlinkActivity.class).setup().get();
        blink.editText.setText("HI");
        // Advancing the looper lets the requested layout pass run, so onMeasure can change the
        // size.
        EffectsTest.advance(100);
        // Short text fits, so the size stays at the starting 80 px.
        assertEquals(80, blink.textView.getTextSize(), 0);

        blink.editText.setText("A MUCH LONGER MESSAGE");
        EffectsTest.advance(100);
        assertTrue(blink.textView.getTextSize() < 80);
        // The shrink loop stops at the first size whose measured width fits, so the text is no
        // wider than the view.
        assertTrue(blink.textView.getPaint().measureText("A MUCH LONGER MESSAGE") <= blink.textView.getWidth());
    }
}
