/*
 * Robolectric tests for the timed color loops and the spiral. advance moves the paused main
 * looper's virtual clock, release simulates letting go of the seek bar thumb, and colorOf from
 * LightTest reads the image view's background. After each release the loop reposts at once, so
 * every expected sequence starts with the color shown immediately. assertStopsWhenClosed destroys
 * a screen and checks that nothing is left queued on the main looper.
 */
package com.torreza.colortorchledlight.brightnesshd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    static void advance(int millis) {
        // idleFor moves the clock forward and runs each task due in that window, so advance(600)
        // fires exactly one 600 ms step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void release(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
        // setProgress above already fired onProgressChanged, which sets the delay; only the stop
        // callback is called by hand, and advance(0) runs the reposted step.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        advance(0);
    }

    static void assertStopsWhenClosed(ActivityController<?> screen) {
        screen.pause().stop().destroy();
        advance(0);
        // getNextScheduledTaskTime gives Duration.ZERO when the queue is empty, so this fails
        // while any loop step is still posted.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void strobeAlternatesWhiteAndBlackAtTheChosenInterval() {
        ActivityController<StrobeActivity> screen = Robolectric.buildActivity(StrobeActivity.class).setup();
        StrobeActivity strobe = screen.get();
        assertEquals(Color.BLACK, LightTest.colorOf(strobe.iview));
        advance(600);
        assertEquals(Color.WHITE, LightTest.colorOf(strobe.iview));

        // Letting go of the thumb without moving it keeps the 600 ms interval.
        long start = SystemClock.uptimeMillis();
        shadowOf(strobe.customSeekbar).getOnSeekBarChangeListener().onStopTrackingTouch(strobe.customSeekbar);
        // runOneTask runs only the reposted step; the step it schedules is due 600 ms after start,
        // showing the interval was kept.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(Color.BLACK, LightTest.colorOf(strobe.iview));
        assertEquals(start + 600, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        // Progress 40 gives 40 × 5 = 200 ms, so each 200 ms advance flips the color.
        release(strobe.customSeekbar, 40);
        assertEquals(Color.WHITE, LightTest.colorOf(strobe.iview));
        advance(200);
        assertEquals(Color.BLACK, LightTest.colorOf(strobe.iview));
        advance(200);
        assertEquals(Color.WHITE, LightTest.colorOf(strobe.iview));

        // At 15 or less the interval stays at 90 ms.
        release(strobe.customSeekbar, 3);
        assertEquals(Color.BLACK, LightTest.colorOf(strobe.iview));
        advance(90);
        assertEquals(Color.WHITE, LightTest.colorOf(strobe.iview));

        assertStopsWhenClosed(screen);
    }

    @Test
    public void sirenAlternatesRedAndBlueAtTheChosenInterval() {
        SirenActivity siren = Robolectric.buildActivity(SirenActivity.class).setup().get();
        // Siren reuses the rainbow loop with a two-entry array, so after blue the index wraps back
        // to red.
        assertEquals(Color.RED, LightTest.colorOf(siren.iview));
        advance(600);
        assertEquals(Color.BLUE, LightTest.colorOf(siren.iview));

        release(siren.customSeekbar, 40);
        for (int color : new int[] {Color.RED, Color.BLUE, Color.RED}) {
            assertEquals(color, LightTest.colorOf(siren.iview));
            advance(200);
        }
    }

    @Test
    public void rainbowStepsThroughItsColorsInOrder() {
        ActivityController<RainbowActivity> screen = Robolectric.buildActivity(RainbowActivity.class).setup();
        RainbowActivity rainbow = screen.get();
        // Eight checks: the seven rainbow colors and then red again, proving the index wraps to
        // the start.
        for (int color : new int[] {Color.RED, 0xFFFF7F00, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF4B0082, 0xFF8F00FF, Color.RED}) {
            assertEquals(color, LightTest.colorOf(rainbow.iview));
            advance(600);
        }
        assertStopsWhenClosed(screen);
    }

    @Test
    public void spiralTurnsTheTappedIcon() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((GridView) main.findViewById(R.id.gridview)).getChildAt(5).performClick();
        SpiralActivity spiral = Robolectric.buildActivity(SpiralActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(R.drawable.effect_spiral, shadowOf(spiral.iview.getDrawable()).getCreatedFromResId());
        Animation turn = spiral.iview.getAnimation();
        assertEquals(RotateAnimation.class, turn.getClass());
        assertEquals(Animation.INFINITE, turn.getRepeatCount());
        assertEquals(2000, turn.getDuration());
        // Progress 40 gives 40 × 20 = 800 ms; getAnimation returns the replacement built by this
        // change.
        spiral.customSeekbar.setProgress(40);
        assertEquals(800, spiral.iview.getAnimation().getDuration());
    }
}
