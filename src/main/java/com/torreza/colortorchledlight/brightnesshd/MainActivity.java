package com.torreza.colortorchledlight.brightnesshd;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.GridView;

/**
 * Shows the effects in a grid; a tap on a tile opens that effect.
 */
public class MainActivity extends Activity {
    /**
     * The legacy camera that FlashActivity opens for the torch below API 23.
     */
    static Camera cam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(new GridAdapter(this));
    }
}
