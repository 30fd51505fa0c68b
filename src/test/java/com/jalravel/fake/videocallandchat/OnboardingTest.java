/*
 * Walks the start, registration and gender screens as a user would. Each forward button shows the
 * house interstitial, and closing it starts the next screen. clickThroughAd combines the click,
 * the dialog close, the wait for the started activity and an idle, so the same button can be
 * clicked again. The Login flag in AppPrefs decides where Start leads, and registration only moves
 * on with a name, setting Login when it does.
 */
package com.jalravel.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import app.ads.AppPrefs;

/** Start screen, registration and gender, from the screen the user sees. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Returns the class name of the activity started after the ad closes. Idle.nextStarted waits
     * up to 20 s before failing.
     */
    static String clickThroughAd(android.app.Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        Idle.closeHouseAd();
        String started = Idle.nextStarted(activity).getComponent().getClassName();
        // ButterKnife's debouncing listeners are enabled again by a posted runnable.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    public void startOpensRegistrationThenGenderOnceLoggedIn() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(RegistrationActivity.class.getName(), clickThroughAd(start, R.id.btnStart));
        // Sets Login directly instead of going through registration.
        new AppPrefs(start).editor.putBoolean("Login", true).commit();
        assertEquals(GenderActivity.class.getName(), clickThroughAd(start, R.id.btnStart));
    }

    @Test
    public void startBackAsksToRateOrExit() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back shows the rate-or-exit dialog, whose rate button opens this package's market page.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals("market://details?id=" + start.getPackageName(), store.getDataString());
        // Back is pressed again, so the exit button is taken from a freshly shown dialog.
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void registrationWheelAndSubmit() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // The wheel lists ages 18 to 60, which gives 60 − 18 + 1 = 43 items.
        assertEquals(43, registration.datepicker.getViewAdapter().getItemsCount());
        assertEquals("18", registration.datepicker.getViewAdapter().getItemText(0));
        assertEquals("60", registration.datepicker.getViewAdapter().getItemText(42));
        // Item 3 is selected, which is 18 + 3 = 21.
        assertEquals(3, registration.datepicker.getCurrentItem());
        assertEquals("21", ((TextView) registration.datepicker.getChildAt(1)).getText().toString());

        // An empty name only shows a toast and starts nothing.
        registration.btdSubmit.performClick();
        assertEquals("Please Enter Your Name!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registration).getNextStartedActivity());

        // Runs the posted re-enable from the first click, so the second submit is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        registration.etName.setText("Ann");
        assertEquals(GenderActivity.class.getName(), clickThroughAd(registration, R.id.btdSubmit));
        // A successful submit stores Login as true.
        assertTrue(registration.prefs.preferences.getBoolean("Login", false));
    }

    @Test
    public void genderSetsTheListAndOpensTheListing() {
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class).setup().get();
        // Each tap sets AdConfig.selectedGender before the listing opens.
        assertEquals(FV_ListingActivity.class.getName(), clickThroughAd(gender, R.id.lyFemale));
        assertEquals("female", AdConfig.selectedGender);
        assertEquals(FV_ListingActivity.class.getName(), clickThroughAd(gender, R.id.lyMale));
        assertEquals("male", AdConfig.selectedGender);
    }
}
