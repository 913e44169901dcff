/*
 * Builds the whole picker in the constructor: each entry of COLORS becomes a View with a
 * GradientDrawable background in that color, laid side by side in a LinearLayout that is the
 * dialog's content view. Each swatch's click handler reports its own color to the listener and
 * then dismisses the dialog.
 */
package com.torreza.colortorchledlight.brightnesshd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Offers a row of color swatches, the initial color framed; a tap on a swatch reports its color
 * and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private static final int[] COLORS = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA};

    public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        super(context);
        LinearLayout swatches = new LinearLayout(context);
        for (final int color : COLORS) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            // Only an exact int match gets the frame, so an initial color not in COLORS leaves
            // every swatch unframed.
            if (color == initialColor) {
                shape.setStroke(8, Color.GRAY);
            }
            View swatch = new View(context);
            swatch.setBackground(shape);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must not be null, since every tap calls it directly before the
                    // dialog closes.
                    listener.onColorSelected(color);
                    dismiss();
                }
            });
            // Width 0 with weight 1 gives each of the seven swatches an equal share of the row; 96
            // is the height in pixels.
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, 96, 1));
        }
        setContentView(swatches);
    }
}
