/*
 * Exercises AdHelper's interstitial and native routing, the splash and AppOpenManager app-open
 * flows, and the house-ad fallback on real activities under Robolectric. Each ad library's loads
 * fail unless its fill flag is turned on, so a test chooses between the fallback and a loaded ad.
 * Shared fields are reset before each test and the fill flags after, since this state lives in
 * static fields that would otherwise carry from one test to the next.
 */
package com.jalravel.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.ads.AdConfig;
import app.ads.AdHelper;
import app.ads.BuildConfig;
import com.jalravel.fake.videocallandchat.utils.AppOpenManager;

/** The app's own ad routing, through the stand-ins' "no fill" and through loads a test makes succeed. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void houseAds() {
        AdConfig.adLink = "https://ads.example/offer";
        AdConfig.bannerImage1 = "http://127.0.0.1:1/banner.png";
        AdConfig.native1 = "http://127.0.0.1:1/native.png";
        AdConfig.interstitial1 = "http://127.0.0.1:1/interstitial.png";
        // With both counters starting at 1, these caps set when a call goes the app-open way; the
        // loop below sees the finish flag only on its third call.
        AdConfig.forwardCount = 2;
        AdConfig.backCount = 3;
        AdConfig.googleNative1 = AdConfig.googleNative2 = "google-native";
        AdHelper.interstitialCounter = 1;
        AdHelper.dismissCounter = 1;
        AdHelper.adUnitToggle = 0;
        BuildConfig.runningAppOpenAd = false;
        // Clearing the cached splash ad makes the first routed call fall back to the house dialog.
        FV_SplashScreen.cachedAppOpenAd = null;
        AppOpenManager.isShowingAd = false;
    }

    @After
    public void noFill() {
        com.facebook.ads.AdStandIn.fill = false;
        f.d.b.a.a.AdStandIn.fill = false;
        BuildConfig.runningAppOpenAd = false;
    }

    @Test
    public void everyCappedCallTakesTheAppOpenPathAndTheHouseAdGoesOn() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = new Intent(start, GenderActivity.class);
        // No interstitial and no cached app-open ad: the app-open flag stays false and a house
        // dialog shows.
        AdHelper.showInterstitialAndOpen(start, null, "p", next, false, false);
        assertFalse(BuildConfig.runningAppOpenAd);
        Dialog house = ShadowDialog.getLatestDialog();
        assertTrue(house.isShowing());
        // The next screen starts only when that dialog is closed.
        house.findViewById(R.id.ivClose).performClick();
        assertSame(next, shadowOf(start).getNextStartedActivity());

        FV_SplashScreen.cachedAppOpenAd = new f.d.b.a.a.c0.a("open");
        // Same call with an app-open ad cached: the flag is set and next starts without any dialog
        // tap.
        AdHelper.showInterstitialAndOpen(start, null, "p", next, false, false);
        assertTrue(BuildConfig.runningAppOpenAd);
        assertSame(next, Idle.nextStarted(start));

        for (int call = 1; call <= 3; call++) {
            AdHelper.showInterstitialAndFinish(start, null, "p", false, false);
            assertEquals(call == 3, BuildConfig.runningFinishAppOpenAd);
        }
        // On the finish path, closing the dialog finishes the activity rather than starting one.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void aLoadedFacebookInterstitialShowsAndItsDismissalGoesOn() {
        com.facebook.ads.AdStandIn.fill = true;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        InterstitialAd interstitial = new InterstitialAd(start, "fb-interstitial-1");
        interstitial.loadAd();
        assertTrue(Idle.until(interstitial::isAdLoaded));
        Intent next = new Intent(start, GenderActivity.class);
        AdHelper.showInterstitialAndOpen(start, interstitial, "fb-interstitial-1", next, false, false);
        // Nothing has started right after the call; the start waits until the shown interstitial
        // is dismissed.
        assertNull(shadowOf(start).peekNextStartedActivity());
        assertSame(next, Idle.nextStarted(start));
        // The dismissal loaded the next ad; showing it on back finishes the screen once it closes.
        assertTrue(Idle.until(interstitial::isAdLoaded));
        AdHelper.showInterstitialAndFinish(start, interstitial, "fb-interstitial-1", false, false);
        // The finish variant defers the same way: the screen finishes only after the ad closes.
        assertFalse(start.isFinishing());
        assertTrue(Idle.until(start::isFinishing));
    }

    @Test
    public void withNoFillTheHouseBannerAndNativeImageShowAndOpenTheAdLink() {
        FV_MainActivity main = Robolectric.buildActivity(FV_MainActivity.class).setup().get();
        RelativeLayout banner = main.findViewById(R.id.native_banner_ad_container);
        FrameLayout nativePlace = main.findViewById(R.id.fl_adplaceholder);
        // Startup loads fail with fill off, so each container ends with one ImageView from the
        // house-ad fields instead.
        assertTrue(Idle.until(() -> banner.getChildCount() == 1 && nativePlace.getChildCount() == 1));
        assertTrue(banner.getChildAt(0) instanceof ImageView);
        assertTrue(nativePlace.getChildAt(0) instanceof ImageView);
        // Both taps open an intent whose data is AdConfig.adLink.
        banner.performClick();
        assertEquals(AdConfig.adLink, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        nativePlace.performClick();
        assertEquals(AdConfig.adLink, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void loadedNativeAdsAreDrawn() {
        FV_MainActivity main = Robolectric.buildActivity(FV_MainActivity.class).setup().get();
        // Letting startup loads finish first keeps them from succeeding once fill is turned on.
        shadowOf(Looper.getMainLooper()).idle();
        com.facebook.ads.AdStandIn.fill = true;
        // With false the Facebook path runs: the ad is drawn into native_ad_container and its
        // title is the placement id passed in.
        AdHelper.loadNativeAd(main, "fb-native-1", false, AdConfig.native1);
        NativeAdLayout container = main.findViewById(R.id.native_ad_container);
        assertTrue(Idle.until(() -> container.getChildCount() == 1));
        assertEquals("fb-native-1", ((TextView) main.findViewById(R.id.native_ad_title)).getText().toString());

        f.d.b.a.a.AdStandIn.fill = true;
        // With true the Google path runs; NativeAdEventListener stores the ad and its headline,
        // here the googleNative value set in houseAds, lands in fl_adplaceholder.
        AdHelper.loadNativeAd(main, "fb-native-1", true, AdConfig.native1);
        assertTrue(Idle.until(() -> AdHelper.googleNativeAd != null));
        FrameLayout nativePlace = main.findViewById(R.id.fl_adplaceholder);
        assertEquals("google-native", ((TextView) nativePlace.getChildAt(0)).getText().toString());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForeground() {
        f.d.b.a.a.AdStandIn.fill = true;
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The manager is reached through the Application's registered lifecycle callbacks, read by
        // reflection.
        java.util.List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
        f.d.b.a.a.c0.a loaded = manager.appOpenAd;
        // The first start was already a 0-to-1 step, but with nothing cached it only loaded, so an
        // ad is held and none is showing.
        assertTrue(loaded != null && !AppOpenManager.isShowingAd);
        // Stopping the only activity brings the started count back to 0.
        controller.pause().stop();
        // Back in the foreground: the ad shows until the stand-in dismisses it, then the next loads.
        Robolectric.buildActivity(StartActivity.class).create().start();
        // The new start is another 0-to-1 step, and with an ad cached it shows at once.
        assertTrue(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        // A different ad object afterwards shows a fresh load followed the dismissal.
        assertTrue(manager.appOpenAd != null && manager.appOpenAd != loaded);
    }

    @Test
    public void splashShowsALoadedAppOpenAdBeforeTheStartScreen() throws InterruptedException {
        Idle.closedPanel();
        f.d.b.a.a.AdStandIn.fill = true;
        FV_SplashScreen splash = Robolectric.buildActivity(FV_SplashScreen.class).create().get();
        // Task by task, so the looper stops while the splash's own ad shows.
        for (long end = System.currentTimeMillis() + 20000; splash.appOpenAd == null && System.currentTimeMillis() < end; ) {
            // Sleeping only while idle lets background loads post back; 20000 ms bounds the wait.
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // With the splash's ad loaded, no activity has started yet; StartActivity opens only after
        // that ad is done, and the splash then finishes.
        assertTrue(splash.appOpenAd != null && shadowOf(splash).peekNextStartedActivity() == null);
        assertEquals(StartActivity.class.getName(), Idle.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
