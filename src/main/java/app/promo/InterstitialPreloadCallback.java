package app.promo;

import android.content.Intent;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;
import com.jalravel.fake.videocallandchat.StartActivity;

/**
 * Preload callback that stores the loaded ad on this splash screen instance only, then shows it
 * there or, with no ad, moves on to StartActivity.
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
        // With no app open ad, the app goes straight to StartActivity and the splash closes.
        Intent intent = new Intent(splashScreen, StartActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }

    @Override
    public void b(Object ad) {
        // The ad was loaded successfully.
        splashScreen.appOpenAd = (f.d.b.a.a.c0.a) ad;
        splashScreen.appOpenAd.b(new AdDismissListener(splashScreen));
        splashScreen.appOpenAd.c(splashScreen);
    }
}
