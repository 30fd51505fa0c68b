package app.promo;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;

/**
 * Load callback that keeps one shared, static app-open ad across splash screen instances.
 */
public class InterstitialLoadCallback extends f.d.b.a.a.c0.b_2 {

    public final FV_SplashScreen splashScreen;

    public InterstitialLoadCallback(FV_SplashScreen screen) {
        splashScreen = screen;
    }

    /**
     * Clearing the field on failure stops a stale ad from being shown later.
     */
    @Override
    public void a(f.d.b.a.a.o loadAdError) {
        // Clear the shared static ad when loading fails
        FV_SplashScreen.cachedAppOpenAd = null;
    }
    
    @Override
    public void b(Object ad) {
        // Store the loaded ad in the shared static field
        FV_SplashScreen.cachedAppOpenAd = (f.d.b.a.a.c0.a) ad;
    }
}
