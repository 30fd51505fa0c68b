package com.jalravel.fake.videocallandchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adminpanel.AdminPanel;
import app.ads.AdConfig;

/**
 * The host's start of the app (not one of the tests): starts the admin-panel stand-in, creates
 * FV_App, launches FV_SplashScreen, runs the main looper until the app rests, and prints each
 * activity that comes to the front with its visible texts.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AdminPanel panel = AdminPanel.start();
        // Set before any activity is built; the port is known only once the panel has started, as
        // it binds to a free one.
        AdConfig.adminPanelUrl = panel.apiUrl();
        try {
            Activity front = Robolectric.buildActivity(FV_SplashScreen.class).setup().get();
            while (front != null) {
                print(front);
                Activity shown = front;
                // If nothing starts in time, the call below gives null and the loop ends.
                Idle.until(() -> shadowOf(shown).peekNextStartedActivity() != null, 3000);
                // Unlike peek, this takes the intent off the queue, so the same start is not
                // handled twice.
                Intent next = shadowOf(shown).getNextStartedActivity();
                // Built with the started intent so its extras reach the next activity;
                // Class.forName throws if the named class cannot be found.
                front = next == null ? null : Robolectric.buildActivity(
                        (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            }
        } finally {
            // Stops the server even when an activity throws, so it does not keep running after the
            // run.
            panel.stop();
        }
    }

    static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[front] " + activity.getClass().getSimpleName() + ":" + texts);
    }

    static void collect(View view, StringBuilder texts) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts count too, as they are TextViews; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
