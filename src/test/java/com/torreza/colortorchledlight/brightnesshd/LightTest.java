/*
 * Robolectric tests for the two light screens, plus helpers the other tests share. pick taps a
 * color button, takes the dialog Robolectric saw last, finds its swatch row, taps one swatch by
 * index and returns that swatch's fill color; colorOf reads a view's solid background color. The
 * flash test registers camera "0" with a flash in the shadow CameraManager and reads that camera's
 * torch mode after each tap.
 */
package com.torreza.colortorchledlight.brightnesshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LightTest {

    /** Opens the color picker with a tap on colorButton, taps a swatch and returns its color. */
    static int pick(View colorButton, int swatch) {
        colorButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker's row is the first child of android.R.id.content and holds the swatches in
        // COLORS order, so index 1 is red and index 5 is blue.
        View chosen = ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(swatch);
        chosen.performClick();
        // The tap must also close the dialog, since the picker dismisses itself after reporting.
        assertFalse(dialog.isShowing());
        // GradientDrawable.getColor returns a ColorStateList; its default color is the swatch's
        // fill.
        return ((GradientDrawable) chosen.getBackground()).getColor().getDefaultColor();
    }

    static int colorOf(View view) {
        // The cast throws ClassCastException when the background is not a ColorDrawable, so the
        // tests use instanceof where the light may be off.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void flashTurnsTheTorchOnAndOff() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics withFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Marks camera "0" as having a flash; every torch assertion below reads camera "0".
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", withFlash);

        ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
        FlashActivity flash = controller.get();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        flash.onoff.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.ledbutton_on, shadowOf(flash.onoff.getDrawable()).getCreatedFromResId());
        flash.onoff.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.ledbutton_off, shadowOf(flash.onoff.getDrawable()).getCreatedFromResId());

        // The torch is left on before pausing and stopping, to check that leaving the screen
        // switches it off.
        flash.onoff.performClick();
        controller.pause().stop();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void frontLightShinesInTheChosenColor() {
        FrontActivity front = Robolectric.buildActivity(FrontActivity.class).setup().get();
        front.front.performClick();
        assertEquals(Color.WHITE, colorOf(front.view));
        int chosen = pick(front.color, 1);
        assertEquals(chosen, colorOf(front.view));
        front.front.performClick();
        // Switched off, the light area no longer has a solid ColorDrawable background.
        assertFalse(front.view.getBackground() instanceof ColorDrawable);

        // A color chosen while the light is off shows at the next switch-on.
        chosen = pick(front.color, 5);
        assertFalse(front.view.getBackground() instanceof ColorDrawable);
        front.front.performClick();
        assertEquals(chosen, colorOf(front.view));
    }
}
