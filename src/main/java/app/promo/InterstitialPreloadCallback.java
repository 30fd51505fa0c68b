package app.promo;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;

/**
 * Preload callback that stores the loaded ad on this splash screen instance only.
 */
public class InterstitialPreloadCallback extends f.d.b.a.a.c0.b_2 {

    public final FV_SplashScreen splashScreen;

    public InterstitialPreloadCallback(FV_SplashScreen screen) {
        splashScreen = screen;
    }

    @Override
    public void a(f.d.b.a.a.o loadAdError) {
        // The ad failed to load.
        splashScreen.appOpenAd = null;
    }

    @Override
    public void b(Object ad) {
        // The ad was loaded successfully.
        splashScreen.appOpenAd = (f.d.b.a.a.c0.a) ad;
    }
}
