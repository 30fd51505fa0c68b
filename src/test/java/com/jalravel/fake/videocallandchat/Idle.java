package com.jalravel.fake.videocallandchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Runs the paused main looper until a condition holds (Volley and the stand-ins post to it). */
public final class Idle {
    private Idle() {
    }

    public static boolean until(BooleanSupplier condition) {
        // The default wait is 20 s.
        return until(condition, 20000);
    }

    public static boolean until(BooleanSupplier condition, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        // The condition is checked before each idle, so one that already holds returns at once; a
        // timeout returns false instead of throwing.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            // The looper is idled on each pass, because network results arrive on other threads
            // and are delivered through posts to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives those threads time to post; an interrupt is passed on and ends
                // the wait.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The next activity that the given one starts, once the looper has run to it. */
    public static Intent nextStarted(Activity activity) {
        // Peek leaves the intent queued for the get below.
        if (!until(() -> shadowOf(activity).peekNextStartedActivity() != null)) {
            throw new AssertionError("nothing started");
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Closes the house interstitial that AdHelper shows when no network ad is loaded. */
    public static void closeHouseAd() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
    }

    /** Points the app's admin-panel setting at a closed port of this machine: its requests fail. */
    public static void closedPanel() {
        // Port 0 takes a free port, and closing the socket on leaving the try leaves nothing
        // listening there, so the app's requests are refused quickly.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            app.ads.AdConfig.adminPanelUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/api/";
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
