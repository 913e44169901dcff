/*
 * Shows typed text as an endless blink, a fade from invisible to opaque and back, whose speed the
 * seek bar sets. Plus and minus buttons grow or shrink the text, and a colour button opens a
 * picker. onCreate wires each widget once; after that the seek bar replaces the running animation
 * and the text watcher replaces the text on each change. The size array and screenColor hold the
 * state that the click listeners share across taps.
 */
package com.torreza.colortorchledlight.brightnesshd;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

public class BlinkActivity extends AppCompatActivity implements View.OnClickListener {
    SizeAdjustingTextView textView;
    EditText editText;
    View view;
    ImageView plus, minus, color;
    /**
     * -1 means no colour has been chosen yet; since Color.WHITE is also -1 as an int, picking
     * white looks the same as never picking, and both open the picker on white.
     */
    int screenColor = -1;
    SeekBar customSeekbar;
    /**
     * Current text size in sp, shared by every plus and minus listener; it starts at 80 to match
     * the size set in onCreate, and each tap moves it by 5.
     */
    float[] size = new float[]{80};
    /**
     * Length of one fade in milliseconds, last computed from the seek bar.
     */
    int duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        view = findViewById(R.id.view);
        editText = (EditText) findViewById(R.id.my_editText1);
        textView = (SizeAdjustingTextView) findViewById(R.id.my_editText2);

        textView.setText("HELP");
        textView.setTextSize(80);
        plus = (ImageView) findViewById(R.id.PLUS);
        minus = (ImageView) findViewById(R.id.MINUS);

        color = (ImageView) findViewById(R.id.COLOR);
        color.setOnClickListener(this);

        customSeekbar=(SeekBar)findViewById(R.id.seekBar1);
        // The listener is attached only after this setProgress call, so no callback fires here and
        // the first animation keeps its fixed 400 ms fade rather than the 500 ms that progress 100
        // would give.
        customSeekbar.setMax(100);
        customSeekbar.setProgress(100);
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(400); //You can manage the blinking time with this parameter
        // REVERSE with INFINITE repeats fades back out after each fade in, so one full blink takes
        // twice the duration.
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        textView.startAnimation(anim);

        customSeekbar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {



                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // Maps progress 0–100 to 0–500 ms, then sets a floor at the fast end:
                        // progress 40 gives 200 ms, 15 gives 60 and 5 gives 50; the 10 check must
                        // come after the 20 check so that it overrides it.
                        duration=customSeekbar.getProgress()*5;
                        if(progress<=20)
                            duration=60;
                        if(progress<=10)
                            duration=50;
                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(duration); //You can manage the blinking time with this parameter
                        anim.setRepeatMode(Animation.REVERSE);
                        anim.setRepeatCount(Animation.INFINITE);
                        // startAnimation replaces the running animation, so each seek step
                        // restarts the blink at the new speed.
                        textView.startAnimation(anim);
                    }
                });
        editText.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Copies the whole editor content into the blinking view on every keystroke.
                textView.setText(editText.getText());
                // Each text change registers plus and minus again; they step the same size.

                plus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        size[0] = size[0] + 5;
                        textView.setTextSize(size[0]);

                    }
                });

                minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        size[0] = size[0] - 5;
                        textView.setTextSize(size[0]);

                    }
                });
            }

        });

        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                size[0] = size[0] + 5;
                textView.setTextSize(size[0]);
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                size[0] = size[0] - 5;
                textView.setTextSize(size[0]);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == color) {
            showColorPickerDialog();
        }

    }

    private void showColorPickerDialog() {

        // The picker opens on the last chosen colour, or on white before any choice; a choice
        // recolours the text and is kept for the next opening.
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(BlinkActivity.this, (screenColor != -1 ? screenColor : Color.WHITE),
                new ColorPickerDialog.OnColorSelectedListener() {


                    @Override
                    public void onColorSelected(int color) {
                        textView.setTextColor(color);
                        screenColor = color;
                    }
                });
        colorPickerDialog.show();
    }


}
