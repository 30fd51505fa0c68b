/*
 * Counts started activities to spot the app coming to the foreground, and at that moment shows the
 * cached app-open ad or, when none is cached or one is already showing, requests a new one for
 * AdConfig.googleOpenApp1. The constructor registers the manager for lifecycle callbacks at once,
 * so it must be built before the first activity starts to see that start. currentActivity follows
 * the latest started or resumed activity and is cleared when that activity is destroyed.
 */
package com.jalravel.fake.videocallandchat.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AdConfig;
import app.ads.AppOpenAdCallback;

/**
 * Shows an app-open ad whenever the app comes to the foreground, and loads the next one when none
 * is ready.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;

    public final Application application;
    public f.d.b.a.a.c0.a appOpenAd;
    public Activity currentActivity;
    /**
     * Started activities; the app comes to the foreground when this goes from 0 to 1.
     */
    public int startedActivities = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void loadAd() {
        f.d.b.a.a.f_2 adRequest = new f.d.b.a.a.f_2(new f.d.b.a.a.f_2.a());
        f.d.b.a.a.c0.a.a(application, AdConfig.googleOpenApp1, adRequest, new f.d.b.a.a.c0.b_2() {
            @Override
            public void b(Object ad) {
                appOpenAd = (f.d.b.a.a.c0.a) ad;
            }

            @Override
            public void a(f.d.b.a.a.o loadAdError) {
                appOpenAd = null;
            }
        });
    }

    public void showAdIfAvailable() {
        // Either a show already running (isShowingAd is static, so shared across instances) or no
        // cached ad sends the call to loadAd instead.
        if (!isShowingAd && appOpenAd != null) {
            appOpenAd.b(new AppOpenAdCallback(this));
            appOpenAd.c(currentActivity);
        } else {
            loadAd();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        startedActivities++;
        // Only the step from 0 to 1 counts: moving between screens starts the new activity before
        // the old one stops, so the count never drops to 0 and no ad shows.
        if (startedActivities == 1) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one, so an activity that has
        // since replaced it is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
