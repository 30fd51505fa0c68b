package app.promo;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;

import app.ads.AdConfig;

/**
 * Failure callback for the configuration request; it still starts ad loading so the splash screen
 * moves on without remote values.
 */
public class AdConfigErrorListener implements Response.ErrorListener {

    public final FV_SplashScreen splashScreen;

    public AdConfigErrorListener(FV_SplashScreen screen) {
        splashScreen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError responseError) {
        // Same order as the success path: load ads, then preload using whatever
        // googleInterstitial1 already holds.
        FV_SplashScreen.loadAds(this.splashScreen);

        // Preload the Google interstitial ad
        String adUnitId = AdConfig.googleInterstitial1;
        f.d.b.a.a.f_2.a requestBuilder = new f.d.b.a.a.f_2.a();
        f.d.b.a.a.c0.a.a(splashScreen, adUnitId, new f.d.b.a.a.f_2(requestBuilder), new InterstitialPreloadCallback(splashScreen));
        
        // Log the error message
        // getMessage may be null, in which case the text "null" is logged.
        Log.e("TAG", "onErrorResponse: " + responseError.getMessage());
    }
}
