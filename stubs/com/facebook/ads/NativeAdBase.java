package com.facebook.ads;

import android.content.Context;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: what native and native banner ads
 * share: loading, and their texts (here the placement is the advertiser). */
public abstract class NativeAdBase implements Ad {
    public final Context context;
    public final String placementId;
    public NativeAdListener listener;
    public boolean loaded;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                loaded = AdStandIn.fill;
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(NativeAdBase.this);
                    listener.onMediaDownloaded(NativeAdBase.this);
                } else {
                    listener.onError(NativeAdBase.this, new AdError(AdStandIn.NO_FILL, "No fill"));
                }
            }
        });
    }

    public String getAdvertiserName() {
        return placementId;
    }
}
