package com.facebook.ads;

import android.content.Context;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: what native and native banner ads
 * share: their listener and texts (here the placement is the advertiser). */
public abstract class NativeAdBase extends AdBase {
    public NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoadResult(AdError error) {
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onAdLoaded(this);
            listener.onMediaDownloaded(this);
        } else {
            listener.onError(this, error);
        }
    }

    /**
     * Gives the placement ID here, not the advertiser name the real ad carries.
     */
    public String getAdvertiserName() {
        return placementId;
    }
}
