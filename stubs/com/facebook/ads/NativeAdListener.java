package com.facebook.ads;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: native ad callbacks. */
public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
