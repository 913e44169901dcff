package com.torreza.colortorchledlight.brightnesshd;

import android.graphics.Color;

/**
 * Alternates red and blue like a siren, with RainbowActivity's loop and seek bar.
 */
public class SirenActivity extends RainbowActivity {

	public SirenActivity() {
		colors = new int[] { Color.RED, Color.BLUE };
	}
}
