package com.facebook.ads;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: an ad. */
public interface Ad {
    void loadAd();
}
