/*
 * Resets and reloads the ad state of the shared AppOpenManager through overrides of m. a() clears
 * appOpenAd, clears isShowingAd and calls loadAd(). c() sets isShowingAd. b() ignores its error.
 */
package app.ads;

import com.jalravel.fake.videocallandchat.utils.AppOpenManager;

import f.d.b.a.a.a;
import f.d.b.a.a.m;

public class AppOpenAdCallback extends m {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.appOpenManager = manager;
    }

    @Override
    public void a() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    @Override
    public void b(a adError) {

    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
