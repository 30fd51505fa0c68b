package com.facebook.ads;

/* Stand-in for Facebook Audience Network (not rebuilt here), with the members the app calls: a load error. */
public class AdError {
    public final String message;

    /**
     * The code is dropped here, while the real AdError keeps it for getErrorCode().
     */
    public AdError(int code, String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
