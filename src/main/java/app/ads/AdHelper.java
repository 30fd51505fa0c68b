package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.jalravel.fake.videocallandchat.FV_SplashScreen;
import com.jalravel.fake.videocallandchat.R;

import f.d.b.a.a.m;
import f.d.b.a.a.o;
import f.d.b.a.a.u;
import f.d.b.a.e.a.am2;
import f.d.b.a.e.a.dl2;
import f.d.b.a.e.a.gb;
import f.d.b.a.e.a.pl2;
import f.d.b.a.e.a.po2;
import f.d.b.a.e.a.qm2;
import f.d.b.a.e.a.qo2;
import f.d.b.a.e.a.s5;
import f.d.b.a.e.a.vl2;
import f.d.b.a.e.a.wk2;
import f.d.b.a.e.a.x2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Shows ads for an Android app through static helpers that keep their pacing state between calls.
 * The two show methods count their own calls, alternate a reload unit through adUnitToggle and, on
 * every cap-th call, try the object held in FV_SplashScreen.cachedAppOpenAd. Other calls, and cap
 * calls with nothing cached, fall back to a Facebook InterstitialAd and then
 * InterstitialController. Their dismissal handlers then stay, finish the activity or, for
 * showInterstitialAndOpen, start an intent. showInterstitialAndOpen also writes
 * BuildConfig.runningAppOpenAd, which loadNativeBannerAd reads to choose which network it tries
 * first, while loadNativeAd and loadNativeBannerAd chain fallbacks down to placeholder loaders,
 * with renderNativeAd drawing a loaded Facebook native ad into the layout.
 */
public class AdHelper {

    /**
     * Call counter for showInterstitialAndOpen. Every AdConfig.forwardCount-th call takes the
     * app-open path. It starts at 1 so that the first call is counted as call one.
     */
    public static int interstitialCounter = 1;
    /**
     * Call counter for showInterstitialAndFinish. It works like interstitialCounter but uses
     * AdConfig.backCount.
     */
    public static int dismissCounter = 1;
    /**
     * Alternates between 0 and 1 on every show call, shared by both show methods. With 0 the call
     * uses AdConfig.googleInterstitial1, then the next call uses AdConfig.googleInterstitial2.
     */
    public static int adUnitToggle;
    /**
     * Container that renderNativeAd looks up in the activity it is given; it is reassigned on
     * every render, so it refers to the most recent activity passed in.
     */
    public static NativeAdLayout nativeAdContainer;
    /**
     * Layout inflated from R.layout.facebook_native on each render and added to nativeAdContainer;
     * it is the view the ad is registered with for interaction.
     */
    public static LinearLayout nativeAdView;
    /**
     * Facebook native ad of the latest loadNativeAd call on the Facebook path; its onAdLoaded
     * compares the loaded ad against this field to skip ads from earlier requests.
     */
    public static NativeAd nativeAd;

    public static f.d.b.a.a.x.k googleNativeAd;

    /**
     * Binds a loaded Facebook native ad to a freshly inflated R.layout.facebook_native inside
     * R.id.native_ad_container of the given activity. It unregisters the ad from earlier views
     * first, so registerViewForInteraction at the end can attach it to the new layout. Each call
     * adds one more inflated layout to the container without removing earlier ones, while the ad
     * choices container is emptied before its AdOptionsView is added. The activity's layout must
     * hold these ids; a missing one leads to a NullPointerException on first use of the lookup.
     */
    public static void renderNativeAd(NativeAd nativeAd, final Activity activity) {
        nativeAd.unregisterView();

        nativeAdContainer = activity.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with attachToRoot false applies the container's layout parameters but returns
        // the inflated LinearLayout itself rather than the parent; the next line attaches it.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.facebook_native, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // The lookup goes through the activity after the inflated layout was attached, so it also
        // reaches ids inside that layout.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdContainer);
        // Clearing first keeps repeated renders from stacking AdOptionsView instances; index 0
        // puts the new one first in the row.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is still set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // This registration pairs with unregisterView at the start of the next render, which
        // detaches the ad before it is bound to a new layout.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Shows an ad before leaving an activity and, once its dismissal handler runs, finishes the
     * activity unless stay is true. Every AdConfig.backCount-th call uses
     * FV_SplashScreen.cachedAppOpenAd when it is set; other calls, and cap calls with nothing
     * cached, show interstitialAd if it has loaded and otherwise hand over to
     * InterstitialController. placement names the Facebook placement requested when interstitialAd
     * is missing or not loaded.
     */
    public static void showInterstitialAndFinish(final Activity activity, final InterstitialAd interstitialAd, final String placement, final boolean directExit, final boolean stay) {
        // A new controller is created per call, so the dismissListener set on it below only
        // affects this call's fallback show.
        final InterstitialController interstitialController = new InterstitialController(activity);

        // The chosen unit is only used to request a replacement for
        // FV_SplashScreen.cachedAppOpenAd; the toggle flips even on calls that never send such a
        // request.
        String unit;
        if (adUnitToggle == 0) {
            unit = AdConfig.googleInterstitial1;
            adUnitToggle = 1;
        } else {
            unit = AdConfig.googleInterstitial2;
            adUnitToggle = 0;
        }
        // Every AdConfig.backCount-th call takes the app-open path. For example, with a
        // cap of 3, calls see 1, 2, 3: the third matches, resets to 0 and is incremented back to
        // 1, so the cycle repeats. A cap of 0 throws ArithmeticException here.
        if (dismissCounter % AdConfig.backCount == 0) {
            // The flag lives in BuildConfig.runningFinishAppOpenAd, separate from the
            // runningAppOpenAd flag that showInterstitialAndOpen sets and loadNativeBannerAd
            // reads.
            BuildConfig.runningFinishAppOpenAd = true;
            dismissCounter = 0;
        } else {
            BuildConfig.runningFinishAppOpenAd = false;
        }
        dismissCounter++;
        Log.e("TAG", "showInterstitialAd: " + AdHelper.interstitialCounter);
        Log.e("TAG", "showInterstitialAd: " + BuildConfig.runningAppOpenAd);
        if (BuildConfig.runningFinishAppOpenAd) {
            // With a cached object, all follow-up work sits in the callback passed to b: its a()
            // requests a replacement for the same static field and then stays or finishes.
            // c(activity) is called only after the callback is in place, and nothing in this
            // branch finishes the activity outside a().
            if (FV_SplashScreen.cachedAppOpenAd != null) {

                FV_SplashScreen.cachedAppOpenAd.b(new m() {
                    @Override
                    public void a() {
                        Log.d("TAG", "The ad was dismissed.");
                        // The request is built from a default, unmodified builder, so nothing
                        // beyond the unit and the activity differs between reloads.
                        f.d.b.a.a.f_2 adRequest = new f.d.b.a.a.f_2(new f.d.b.a.a.f_2.a());
                        f.d.b.a.a.c0.a.a(activity, unit, adRequest, new f.d.b.a.a.c0.b_2() {
                            @Override
                            public void b(Object ad) {
                                // A successful load replaces the static field so the next cap call
                                // can use it; a failed load sets it to null, which sends the next
                                // cap call to the interstitial fallback below.
                                FV_SplashScreen.cachedAppOpenAd = (f.d.b.a.a.c0.a) ad;
                            }

                            @Override
                            public void a(o loadAdError) {
                                // Handle the error.
                                FV_SplashScreen.cachedAppOpenAd = null;
                            }
                        });

                        // With stay true the activity only logs and remains on screen; otherwise
                        // finish() closes it after the reload request has been sent.
                        if (stay) {
                            Log.e(activity.getLocalClassName(), "Stay in this activity");
                        } else {
                            activity.finish();
                        }
                    }
                });
                FV_SplashScreen.cachedAppOpenAd.c(activity);
            } else {
                // Nothing is cached: a load into FV_SplashScreen.cachedAppOpenAd starts for a
                // later cap call and, without waiting for it, this call continues with the same
                // interstitial logic as the off-cap branch.
                f.d.b.a.a.f_2 adRequest = new f.d.b.a.a.f_2(new f.d.b.a.a.f_2.a());
                f.d.b.a.a.c0.a.a(activity, unit, adRequest, new f.d.b.a.a.c0.b_2() {
                    @Override
                    public void b(Object ad) {
                        FV_SplashScreen.cachedAppOpenAd = (f.d.b.a.a.c0.a) ad;
                    }

                    @Override
                    public void a(o loadAdError) {
                        // Handle the error.
                        FV_SplashScreen.cachedAppOpenAd = null;
                    }
                });
                // Both a null interstitialAd and one that has not loaded lead to a new Facebook
                // InterstitialAd load for placement and to InterstitialController; only a loaded
                // one is shown directly.
                if (interstitialAd != null) {
                    if (interstitialAd.isAdLoaded()) {
                        // setAdListener replaces any listener left by an earlier call on the same
                        // object; of its callbacks only onInterstitialDismissed acts.
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Reloading the same object on dismissal lets a later call show it
                                // again, since show() is reached only when isAdLoaded() returns
                                // true.
                                interstitialAd.loadAd();
                                if (stay) {
                                    Log.e(activity.getLocalClassName(), "Stay in this activity");
                                } else {
                                    activity.finish();
                                }
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        });
                        // The listener is set before show() so the dismissal reaches it.
                        interstitialAd.show();
                    } else {
                        new InterstitialAd(activity, placement).loadAd();
                        // When all four ENABLE_* flags are empty, no other network is configured,
                        // so the activity finishes at once, unless stay is true, without trying the
                        // controller.
                        if (BuildConfig.ENABLE_GOOGLE_ADS.equals("") && BuildConfig.ENABLE_UNITY_ADS.equals("") && BuildConfig.ENABLE_APPLOVIN_ADS.equals("") && BuildConfig.ENABLE_IRONSOURCE_ADS.equals("")) {
                            if (!stay) activity.finish();
                        } else {
                            interstitialController.showAd();
                        }

                        // onDismissed applies the same stay-or-finish rule as the other branches;
                        // when it runs is decided by InterstitialController.
                        interstitialController.dismissListener = new InterstitialController.DismissListener() {
                            @Override
                            public void onDismissed() {
                                if (stay) {
                                    Log.e(activity.getLocalClassName(), "Stay in this activity");
                                } else {
                                    activity.finish();
                                }
                            }
                        };
                    }
                } else {
                    // A null interstitialAd is handled like an unloaded one: the new placement
                    // load, then either the controller or, with no network flag set, an immediate
                    // finish.
                    new InterstitialAd(activity, placement).loadAd();
                    if (BuildConfig.ENABLE_GOOGLE_ADS.equals("") && BuildConfig.ENABLE_UNITY_ADS.equals("") && BuildConfig.ENABLE_APPLOVIN_ADS.equals("") && BuildConfig.ENABLE_IRONSOURCE_ADS.equals("")) {
                        if (!stay) activity.finish();
                    } else
                        interstitialController.showAd();


                    interstitialController.dismissListener = new InterstitialController.DismissListener() {
                        @Override
                        public void onDismissed() {

                            if (stay) {
                                Log.e(activity.getLocalClassName(), "Stay in this activity");
                            } else {
                                activity.finish();
                            }
                        }
                    };
                }
            }
        } else {
            // Off-cap calls skip FV_SplashScreen.cachedAppOpenAd entirely, neither showing it nor
            // requesting a replacement, and otherwise follow the interstitial logic above.
            if (interstitialAd != null) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            interstitialAd.loadAd();
                            if (stay) {
                                Log.e(activity.getLocalClassName(), "Stay in this activity");
                            } else {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    interstitialAd.show();
                } else {
                    new InterstitialAd(activity, placement).loadAd();
                    // Same empty-flag rule as above: with no ENABLE_* flag set the activity
                    // finishes at once unless stay is true, and the controller is not asked to
                    // show anything.
                    if (BuildConfig.ENABLE_GOOGLE_ADS.equals("") && BuildConfig.ENABLE_UNITY_ADS.equals("") && BuildConfig.ENABLE_APPLOVIN_ADS.equals("") && BuildConfig.ENABLE_IRONSOURCE_ADS.equals("")) {
                        if (!stay) activity.finish();
                    } else
                        interstitialController.showAd();

                    interstitialController.dismissListener = new InterstitialController.DismissListener() {
                        @Override
                        public void onDismissed() {
                            if (stay) {
                                Log.e(activity.getLocalClassName(), "Stay in this activity");
                            } else {
                                activity.finish();
                            }
                        }
                    };
                }
            } else {
                new InterstitialAd(activity, placement).loadAd();
                if (BuildConfig.ENABLE_GOOGLE_ADS.equals("") && BuildConfig.ENABLE_UNITY_ADS.equals("") && BuildConfig.ENABLE_APPLOVIN_ADS.equals("") && BuildConfig.ENABLE_IRONSOURCE_ADS.equals("")) {
                    if (!stay) activity.finish();
                } else
                    interstitialController.showAd();

                interstitialController.dismissListener = new InterstitialController.DismissListener() {
                    @Override
                    public void onDismissed() {
                        if (stay) {
                            Log.e(activity.getLocalClassName(), "Stay in this activity");
                        } else {
                            activity.finish();
                        }
                    }
                };
            }
        }
    }

    /**
     * Shows an ad, then after dismissal either stays (stay true), finishes (directExit true) or
     * starts intent. The cap uses interstitialCounter and AdConfig.forwardCount.
     */
    public static void showInterstitialAndOpen(final Activity activity, final InterstitialAd interstitialAd, final String placement, final Intent intent, final boolean directExit, final boolean stay) {
        // A fresh controller per call, as in showInterstitialAndFinish, so each call's
        // dismissListener belongs to that call alone.
        final InterstitialController interstitialController = new InterstitialController(activity);
        String unit;
        if (adUnitToggle == 0) {
            unit = AdConfig.googleInterstitial1;
            adUnitToggle = 1;
        } else {
            unit = AdConfig.googleInterstitial2;
            adUnitToggle = 0;
        }

        // Every AdConfig.forwardCount-th call takes the app-open path. For example, with a cap of
        // 2, calls alternate between 1 (no match) and 2 (match, reset to 0, then incremented to
        // 1). A cap of 0 throws ArithmeticException.
        if (interstitialCounter % AdConfig.forwardCount == 0) {
            // BuildConfig.runningAppOpenAd stays set after this method returns and
            // loadNativeBannerAd reads it, so a cap call here also changes the network order of
            // later banner loads.
            BuildConfig.runningAppOpenAd = true;
            interstitialCounter = 0;
        } else {
            BuildConfig.runningAppOpenAd = false;
        }
        interstitialCounter++;
        Log.e("TAG", "showInterstitialAd: " + AdHelper.interstitialCounter);
        Log.e("TAG", "showInterstitialAd: " + BuildConfig.runningAppOpenAd);
        if (BuildConfig.runningAppOpenAd) {
            if (FV_SplashScreen.cachedAppOpenAd != null) {

                // As in the finish variant, the follow-up runs in the callback's a() after
                // c(activity) is called; here it either stays, or starts intent and possibly
                // finishes.
                FV_SplashScreen.cachedAppOpenAd.b(new m() {
                    @Override
                    public void a() {
                        Log.d("TAG", "The ad was dismissed.");
                        f.d.b.a.a.f_2 adRequest = new f.d.b.a.a.f_2(new f.d.b.a.a.f_2.a());
                        f.d.b.a.a.c0.a.a(activity, unit, adRequest, new f.d.b.a.a.c0.b_2() {
                            @Override
                            public void b(Object ad) {
                                FV_SplashScreen.cachedAppOpenAd = (f.d.b.a.a.c0.a) ad;
                            }

                            @Override
                            public void a(o loadAdError) {
                                // Handle the error.
                                FV_SplashScreen.cachedAppOpenAd = null;
                            }
                        });

                        if (stay) {
                            Log.e(activity.getLocalClassName(), "Stay in this activity");
                        } else {
                            // In this branch directExit starts intent only when it is non-null and
                            // then finishes the current activity; without directExit intent starts
                            // and the current activity stays below it.
                            if (directExit) {
                                if (intent != null)
                                    activity.startActivity(intent);
                                activity.finish();
                            } else {
                                activity.startActivity(intent);
                            }
                        }

                    }
                });
                FV_SplashScreen.cachedAppOpenAd.c(activity);
            } else {
                // The reload into cachedAppOpenAd starts here and is not awaited; this call goes
                // on with the Facebook interstitial or the controller.
                f.d.b.a.a.f_2 adRequest = new f.d.b.a.a.f_2(new f.d.b.a.a.f_2.a());
                f.d.b.a.a.c0.a.a(activity, unit, adRequest, new f.d.b.a.a.c0.b_2() {
                    @Override
                    public void b(Object ad) {
                        FV_SplashScreen.cachedAppOpenAd = (f.d.b.a.a.c0.a) ad;
                    }

                    @Override
                    public void a(o loadAdError) {
                        // Handle the error.
                        FV_SplashScreen.cachedAppOpenAd = null;
                    }
                });
                // Same interstitial-first fallback as in showInterstitialAndFinish, with the
                // dismissal outcome chosen by stay and directExit.
                if (interstitialAd != null) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                interstitialAd.loadAd();
                                if (stay) {
                                    Log.e(activity.getLocalClassName(), "Stay in this activity");
                                } else {
                                    // Here directExit finishes without starting intent, unlike the
                                    // branch using the cached object, where a non-null intent is
                                    // started before finishing.
                                    if (directExit) {
                                        activity.finish();
                                    } else {
                                        activity.startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        });
                        interstitialAd.show();
                    } else {
                        new InterstitialAd(activity, placement).loadAd();
                        // When none of the four ENABLE_* flags is set, intent is started at once
                        // whatever stay and directExit say, and the controller is not used.
                        if (BuildConfig.ENABLE_GOOGLE_ADS.equals("") && BuildConfig.ENABLE_UNITY_ADS.equals("") && BuildConfig.ENABLE_APPLOVIN_ADS.equals("") && BuildConfig.ENABLE_IRONSOURCE_ADS.equals(""))
                            activity.startActivity(intent);
                        else {
                            interstitialController.showAd();
                        }

                        // onDismissed checks stay first, then directExit to choose between
                        // finishing and starting intent.
                        interstitialController.dismissListener = new InterstitialController.DismissListener() {
                            @Override
                            public void onDismissed() {
                                if (stay) {
                                    Log.e(activity.getLocalClassName(), "Stay in this activity");
                                } else {
                                    if (directExit) {
                                        activity.finish();
                                    } else {
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        };
                    }
                } else {
                    // A null interstitialAd takes the same route as an unloaded one.
                    new InterstitialAd(activity, placement).loadAd();
                    if (BuildConfig.ENABLE_GOOGLE_ADS.equals("") && BuildConfig.ENABLE_UNITY_ADS.equals("") && BuildConfig.ENABLE_APPLOVIN_ADS.equals("") && BuildConfig.ENABLE_IRONSOURCE_ADS.equals(""))
                        activity.startActivity(intent);
                    else
                        interstitialController.showAd();


                    interstitialController.dismissListener = new InterstitialController.DismissListener() {
                        @Override
                        public void onDismissed() {

                            if (stay) {
                                Log.e(activity.getLocalClassName(), "Stay in this activity");
                            } else {
                                if (directExit) {
                                    activity.finish();
                                } else {
                                    activity.startActivity(intent);
                                }
                            }
                        }
                    };
                }
            }
        } else {
            // Off-cap calls skip the cached object and its reload and go straight to the
            // interstitial logic.
            if (interstitialAd != null) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            interstitialAd.loadAd();
                            if (stay) {
                                Log.e(activity.getLocalClassName(), "Stay in this activity");
                            } else {
                                // Same outcome rule as the other dismissal handlers: directExit
                                // finishes, otherwise intent starts.
                                if (directExit) activity.finish();
                                else activity.startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    interstitialAd.show();
                } else {
                    new InterstitialAd(activity, placement).loadAd();
                    if (BuildConfig.ENABLE_GOOGLE_ADS.equals("") && BuildConfig.ENABLE_UNITY_ADS.equals("") && BuildConfig.ENABLE_APPLOVIN_ADS.equals("") && BuildConfig.ENABLE_IRONSOURCE_ADS.equals(""))
                        activity.startActivity(intent);
                    else
                        interstitialController.showAd();

                    interstitialController.dismissListener = new InterstitialController.DismissListener() {
                        @Override
                        public void onDismissed() {
                            if (stay) {
                                Log.e(activity.getLocalClassName(), "Stay in this activity");
                            } else {
                                if (directExit) {
                                    activity.finish();
                                } else {
                                    activity.startActivity(intent);
                                }
                            }
                        }
                    };
                }
            } else {
                new InterstitialAd(activity, placement).loadAd();
                if (BuildConfig.ENABLE_GOOGLE_ADS.equals("") && BuildConfig.ENABLE_UNITY_ADS.equals("") && BuildConfig.ENABLE_APPLOVIN_ADS.equals("") && BuildConfig.ENABLE_IRONSOURCE_ADS.equals(""))
                    activity.startActivity(intent);
                else
                    interstitialController.showAd();

                interstitialController.dismissListener = new InterstitialController.DismissListener() {
                    @Override
                    public void onDismissed() {
                        if (stay) {
                            Log.e(activity.getLocalClassName(), "Stay in this activity");
                        } else {
                            if (directExit) {
                                activity.finish();
                            } else {
                                activity.startActivity(intent);
                            }
                        }
                    }
                };
            }
        }
    }

    /**
     * Loads a native banner into R.id.native_banner_ad_container, which must be a RelativeLayout
     * because every use casts it. The order of sources depends on BuildConfig.runningAppOpenAd:
     * when true with googleAd, a view for a randomly chosen google banner unit comes first, then a
     * Facebook NativeBannerAd, then FallbackBannerLoader; when true without googleAd, Facebook
     * then FallbackBannerLoader; when false, Facebook first, then a view with
     * AdConfig.googleNativeBanner1 if googleAd is set, then FallbackBannerLoader.
     */
    public static void loadNativeBannerAd(final Activity activity, final String placement, final boolean googleAd, final String placeHolder) {
        if (BuildConfig.runningAppOpenAd) {
            if (googleAd) {
                String adUnit = "";
                Random random = new Random();
                // nextInt(10) gives 0 to 9, so values 6 to 9 (4 in 10) choose
                // AdConfig.googleNativeBanner1 and 0 to 5 (6 in 10) choose googleNativeBanner2.
                if (random.nextInt(10) > 5) {
                    adUnit = AdConfig.googleNativeBanner1;
                } else
                    adUnit = AdConfig.googleNativeBanner2;
                // The view gets its unit and the size f.d.b.a.a.g_2.f_3 before a(adRequest) is
                // called; it is added to the container only from the listener's C(), so nothing
                // appears before that callback.
                final f.d.b.a.a.i adView = new f.d.b.a.a.i(activity);
                adView.setAdUnitId(adUnit);
                adView.setAdSize(f.d.b.a.a.g_2.f_3);
                f.d.b.a.a.f_2 adRequest = new f.d.b.a.a.f_2(new f.d.b.a.a.f_2.a());

                // Start loading the ad in the background.
                adView.a(adRequest);
                // u(o) starts a Facebook native banner for placement as the next source; C()
                // attaches the view to the container.
                adView.setAdListener(new f.d.b.a.a.c_2() {
                    @Override
                    public void u(o loadAdError) {
                        // Fall back to a Facebook native banner.
                        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, placement);
                        nativeBannerAd.setAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                // Native ad finished downloading all assets
                                Log.e("Whats", "Native ad finished downloading all assets.");
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Native ad failed to load
                                if (!AdConfig.bannerImage1.equals("") || !AdConfig.bannerImage2.equals("") || !AdConfig.bannerImage3.equals("") || !AdConfig.bannerImage4.equals("")) {
                                    new FallbackBannerLoader(activity, ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)), placeHolder).load();
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Native ad is loaded and ready to be displayed
                                NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                                        .setTitleTextColor(Color.parseColor("#252525"))
                                        .setDescriptionTextColor(Color.parseColor("#323232"))
                                        .setButtonColor(Color.parseColor("#252525"))
                                        .setButtonTextColor(Color.WHITE);
                                ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, viewAttributes));
                                Log.d("Whats", "Native ad is loaded and ready to be displayed!");
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Native ad clicked
                                Log.d("Whats", "Native ad clicked!");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Native ad impression
                                Log.d("Whats", "Native ad impression logged!");
                            }
                        });

                        // Request an ad
                        nativeBannerAd.loadAd();
                    }

                    @Override
                    public void C() {
                        // Code to be executed when an ad finishes loading.
                        ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).addView(adView);
                    }
                });
            } else {
                // Without googleAd the Facebook banner is the only network tried here, and its
                // error leads straight to the FallbackBannerLoader check.
                NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, placement);
                nativeBannerAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                        Log.e("Whats", "Native ad finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                        Log.e("Whats", "onError: FB Naive banner ");
                        if (!AdConfig.bannerImage1.equals("") || !AdConfig.bannerImage2.equals("") || !AdConfig.bannerImage3.equals("") || !AdConfig.bannerImage4.equals("")) {
                            new FallbackBannerLoader(activity, ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)), placeHolder).load();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                                .setTitleTextColor(Color.parseColor("#252525"))
                                .setDescriptionTextColor(Color.parseColor("#323232"))
                                .setButtonColor(Color.parseColor("#252525"))
                                .setButtonTextColor(Color.WHITE);
                        ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, viewAttributes));
                        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                        Log.d("Whats", "Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                        Log.d("Whats", "Native ad impression logged!");
                    }
                });

                // Request an ad
                nativeBannerAd.loadAd();
            }
        } else {
            // With runningAppOpenAd false the Facebook banner comes first, and the google view is
            // tried only after it fails.
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, placement);
            nativeBannerAd.setAdListener(new NativeAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    Log.e(activity.getLocalClassName(), "Native ad failed to load: " + adError.getErrorMessage());

                    // Only on a Facebook error with googleAd set does a google view load, and it
                    // uses googleNativeBanner1 without the random choice of unit made in the
                    // branch above.
                    if (googleAd) {
                        final f.d.b.a.a.i adView = new f.d.b.a.a.i(activity);
                        adView.setAdUnitId(AdConfig.googleNativeBanner1);
                        adView.setAdSize(f.d.b.a.a.g_2.f_3);
                        f.d.b.a.a.f_2 adRequest = new f.d.b.a.a.f_2(new f.d.b.a.a.f_2.a());

                        // Start loading the ad in the background.
                        adView.a(adRequest);
                        adView.setAdListener(new f.d.b.a.a.c_2() {
                            @Override
                            public void u(o loadAdError) {
                                // Fall back to the placeholder banner.
                                if (!AdConfig.bannerImage1.equals("") || !AdConfig.bannerImage2.equals("") || !AdConfig.bannerImage3.equals("") || !AdConfig.bannerImage4.equals("")) {
                                    // This is the last source in this chain; if its images are all
                                    // empty the container is left unchanged.
                                    new FallbackBannerLoader(activity, ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)), placeHolder).load();
                                }
                            }

                            @Override
                            public void C() {
                                // Code to be executed when an ad finishes loading.
                                ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).addView(adView);
                            }
                        });


                    } else {
                        // Without googleAd the Facebook error goes straight to the fallback check.
                        if (!AdConfig.bannerImage1.equals("") || !AdConfig.bannerImage2.equals("") || !AdConfig.bannerImage3.equals("") || !AdConfig.bannerImage4.equals("")) {
                            new FallbackBannerLoader(activity, ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)), placeHolder).load();
                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                            .setTitleTextColor(Color.parseColor("#252525"))
                            .setDescriptionTextColor(Color.parseColor("#323232"))
                            .setButtonColor(Color.parseColor("#252525"))
                            .setButtonTextColor(Color.WHITE);
                    ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, viewAttributes));
                    Log.d("Whats", "Native ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                    Log.d("Whats", "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                    Log.d("Whats", "Native ad impression logged!");
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e("Whats", "Native ad finished downloading all assets.");
                }
            });

            // Request an ad
            nativeBannerAd.loadAd();
        }
    }

    /**
     * Loads a native ad either through the google units (googleAd true) or through a Facebook
     * NativeAd for placement. The google path assembles a loader from builder objects, attaches
     * NativeAdEventListener and NativeAdLoadListener, and sends one request. The Facebook path
     * stores the ad in the static nativeAd, renders it with renderNativeAd when it loads, and on
     * error hands over to PlaceholderAdLoader.
     */
    public static void loadNativeAd(final Activity activity, final String placement, final boolean googleAd, final String placeholder) {
        if (googleAd) {
            String adUnit = "";
            Random random = new Random();
            // Same split as the banner: 4 in 10 calls use AdConfig.googleNative1 and 6 in 10 use
            // AdConfig.googleNative2.
            if (random.nextInt(10) > 5) {
                adUnit = AdConfig.googleNative1;
            } else
                adUnit = AdConfig.googleNative2;

            Log.e("TAG", "refreshAd: " + adUnit);
            // A null activity stops here with a NullPointerException carrying this message, before
            // any builder is created.
            Objects.requireNonNull(activity, "context cannot be null");
            pl2 clientFactory = am2.j.b;
            gb adapterCreator = new gb();
            f.d.b.a.a.e_2 adLoader = null;
            // Each configuration step on loaderBuilder sits in its own try, so a RemoteException
            // from one is logged and the following steps still run.
            qm2 loaderBuilder = (qm2) new vl2(clientFactory, activity, adUnit, adapterCreator).b(activity, false);
            // NativeAdEventListener is given the activity and passed to k6 wrapped in s5.
            NativeAdEventListener nativeAdEventListener = new NativeAdEventListener(activity);
            try {
                loaderBuilder.k6(new s5(nativeAdEventListener));
            } catch (RemoteException e) {
                f.d.b.a.b.l.d_2.logError("Failed to add google native ad listener", e);
            }
            // The option objects are filled by assigning fields directly: builder1.a is set before
            // u is constructed from it, and the resulting u goes into optionsBuilder.e before a()
            // builds the options passed to e4.
            u.a builder1 = new u.a();
            builder1.a = true;
            u nativeAdOptions = new u(builder1, null);
            f.d.b.a.a.x.d_2.a optionsBuilder = new f.d.b.a.a.x.d_2.a();
            optionsBuilder.e = nativeAdOptions;
            f.d.b.a.a.x.d_2 adOptions = optionsBuilder.a();
            try {
                loaderBuilder.e4(new x2(adOptions));
            } catch (RemoteException e) {
                f.d.b.a.b.l.d_2.logError("Failed to specify native ad options", e);
            }

            // NativeAdLoadListener receives placement and placeholder, the two arguments this path
            // does not otherwise use; it is attached through P0 wrapped in wk2.
            NativeAdLoadListener adListener = new NativeAdLoadListener(activity, placement, placeholder);

            try {
                loaderBuilder.P0(new wk2(adListener));
            } catch (RemoteException e) {
                f.d.b.a.b.l.d_2.logError("Failed to set AdListener.", e);
            }

            // adLoader is built from the activity and the result of b5 on the fully configured
            // builder, so every step above must come first.
            try {
                adLoader = new f.d.b.a.a.e_2(activity, loaderBuilder.b5());
            } catch (RemoteException e) {
                f.d.b.a.b.l.d_2.logWarning("Failed to build AdLoader.", e);
            }


            // The request object qo2 is built from po2, whose d list gets one string entry before
            // construction.
            po2 builder = new po2();
            builder.d.add("YOUR_TEST_DEVICE_ID");

            qo2 finalAd = new qo2(builder);

            try {
                // The request is sent through adLoader.b.v1 with dl2.a applied to adLoader.a and
                // the request.
                adLoader.b.v1(dl2.a(adLoader.a, finalAd));
            } catch (RemoteException e) {
                f.d.b.a.b.l.d_2.logWarning("Failed to load ad.", e);
            }

        } else {
            // Each call replaces the static nativeAd, so only the newest request's onAdLoaded
            // passes the identity check below and renders.
            nativeAd = new NativeAd(activity, placement);
            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("NativeBanner", "Failed to load");

                    // PlaceholderAdLoader runs only when at least one of the six native image
                    // links (AdConfig.native1 to native6) is non-empty.
                    if (!AdConfig.native1.equals("") || !AdConfig.native2.equals("") || !AdConfig.native3.equals("") || !AdConfig.native4.equals("") || !AdConfig.native5.equals("") || !AdConfig.native6.equals("")) {
                        // The placeholder goes into R.id.fl_adplaceholder, cast to FrameLayout,
                        // not into the native ad container that renderNativeAd uses.
                        new PlaceholderAdLoader(activity, (FrameLayout) activity.findViewById(R.id.fl_adplaceholder), placeholder).load();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("NativeBanner", "Load Ads");
                    // Ad loaded callback
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Inflate Native Ad into Container
                    renderNativeAd(nativeAd, activity);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Ad's underlying media such as images, video, audio
                    // has been cached.
                }
            };

            // initiate a request to load the ad.
            nativeAd.setAdListener(nativeAdListener);
            // The listener is attached before loadAd so the callbacks of this load reach it.
            nativeAd.loadAd();
        }

    }
}
