package com.torreza.colortorchledlight.brightnesshd;

/**
 * Lazy singleton without locking; icon stays 0 until a grid tile is tapped.
 */
public class BackgroundDTO {
    public static BackgroundDTO instance = null;

    public static BackgroundDTO getInstance() {
        if (instance == null) {
            instance = new BackgroundDTO();
        }
        return instance;
    }

    public int icon;
}
