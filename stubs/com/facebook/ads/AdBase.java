package com.facebook.ads;

import android.content.Context;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: what every ad shares:
 * a load drops the ad loaded before and posts its outcome to the main looper, filled only when a test set AdStandIn.fill. */
public abstract class AdBase implements Ad {
    public final String placementId;
    public boolean loaded;

    protected AdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void loadAd() {
        loaded = false;
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                loaded = AdStandIn.fill;
                onLoadResult(loaded ? null : new AdError(AdStandIn.NO_FILL, "No fill"));
            }
        });
    }

    /** Tells the listener of the load: error is null when the ad loaded. */
    protected abstract void onLoadResult(AdError error);
}
