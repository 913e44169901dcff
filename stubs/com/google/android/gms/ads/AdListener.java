// Stand-in for the ad SDK's AdListener: no ad is ever served, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
