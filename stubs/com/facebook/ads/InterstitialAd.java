package com.facebook.ads;

import android.content.Context;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: a full-screen ad. A loaded ad shows
 * once: displayed, then dismissed on the main looper. */
public class InterstitialAd extends AdBase {
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoadResult(AdError error) {
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, error);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final InterstitialAdListener shown = listener;
        if (shown != null) {
            shown.onInterstitialDisplayed(this);
            shown.onLoggingImpression(this);
            AdStandIn.post(new Runnable() {
                @Override
                public void run() {
                    shown.onInterstitialDismissed(InterstitialAd.this);
                }
            });
        }
        return true;
    }
}
