/*
 * Checks that the main grid holds eight tiles and that tapping tile i starts the activity at
 * position i of effects, comparing class names from the Intent each tap records.
 */
package com.torreza.colortorchledlight.brightnesshd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachOfTheEightTilesOpensItsEffect() {
        Class<?>[] effects = {FlashActivity.class, FrontActivity.class, StrobeActivity.class, SirenActivity.class,
                RainbowActivity.class, SpiralActivity.class, BlinkActivity.class, ScrollActivity.class};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        assertEquals(8, grid.getChildCount());
        for (int i = 0; i < effects.length; i++) {
            grid.getChildAt(i).performClick();
            // getNextStartedActivity takes the recorded Intent off the list, so each pass reads
            // only the one its own tap started.
            assertEquals(effects[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
