/*
 * Checks the navigation drawer shared by several screens and the rate, share and exit dialogs
 * behind its items. settle drives the drawer's slide by stepping the paused main looper and
 * calling computeScroll. menu casts an activity to its item listener. dialogView idles the looper
 * so a pending dialog transaction commits, then finds the DialogFragment by tag and a view inside
 * its dialog. The runner does not reset AdConfig's static fields between tests, so the game test
 * sets navAdId back when it ends.
 */
package com.jalravel.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import app.ads.AppPrefs;

/** The drawer menu and the rate, share and exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Runs the drawer's slide animation to its end (Robolectric draws no frames). */
    static DrawerLayout settle(Activity activity) {
        // Sixty steps of 20 ms give 1.2 s of looper time, and each computeScroll moves the drawer
        // on by one step of its animation.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        // Runs whatever the last animation step posted, such as the drawer's state change, before
        // the caller checks isDrawerOpen.
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    static NavigationView.OnNavigationItemSelectedListener menu(Activity activity) {
        // Only works for activities that implement the listener; any other activity throws
        // ClassCastException here.
        return (NavigationView.OnNavigationItemSelectedListener) activity;
    }

    static View dialogView(AppCompatActivity activity, String tag, int id) {
        // show() commits its fragment transaction later, so without this idle findFragmentByTag
        // returns null and the next line throws.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void homeOpensTheDrawerAndAPickClosesIt() {
        // One of the screens is the listing, which calls the admin panel, so the panel URL is
        // pointed at a closed port first.
        Idle.closedPanel();
        Class<?>[] screens = {FV_MainActivity.class, FV_ListingActivity.class, GenderActivity.class, RegistrationActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Returns true, which shows each screen handles the home item itself by opening the
            // drawer.
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(settle(activity).isDrawerOpen(GravityCompat.START));
            NavigationView nav = activity.findViewById(R.id.nav_view);
            // Picking an item must both close the drawer and start the developer page.
            menu(activity).onNavigationItemSelected(nav.getMenu().findItem(R.id.more));
            assertFalse(settle(activity).isDrawerOpen(GravityCompat.START));
            // Only the prefix of the URL is checked.
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer"));
            menu(activity).onNavigationItemSelected(nav.getMenu().findItem(R.id.privacy));
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://"));
        }
    }

    @Test
    public void rateUsAndExitDialogs() {
        FV_MainActivity main = Robolectric.buildActivity(FV_MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The item shows a dialog tagged "Rate Us"; its rate button opens the market page of this
        // package.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.rate_us));
        dialogView(main, "Rate Us", R.id.rate_us_button).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // Dismissal is committed later, so the looper is idled before checking that the fragment
        // is gone.
        dialogView(main, "Rate Us", R.id.close_popup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Rate Us"));

        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.exit));
        // The exit dialog offers the same market link as the rate dialog, and its exit button
        // finishes the activity.
        dialogView(main, "exit", R.id.btn_rate).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        dialogView(main, "exit", R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareThroughWhatsAppFacebookOrAChooser() {
        FV_MainActivity main = Robolectric.buildActivity(FV_MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.share));
        // Neither target package is installed yet, so the first button only shows a toast and the
        // second starts nothing.
        dialogView(main, "Popup share", R.id.whatsapp).performClick();
        assertEquals("FV_App is Not Installed..", ShadowToast.getTextOfLatestToast());
        dialogView(main, "Popup share", R.id.facebook).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Installs both share targets in the shadow package manager, so the share buttons find
        // them.
        for (String app : new String[]{"com.whatsapp", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(main.getPackageManager()).installPackage(info);
        }
        // Lets the second package answer ACTION_SEND with text/plain, so a share aimed at it can
        // resolve.
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "Share";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);

        // The share text must end with this store link.
        String link = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        dialogView(main, "Popup share", R.id.whatsapp).performClick();
        Intent whatsapp = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        dialogView(main, "Popup share", R.id.facebook).performClick();
        // The started intent wraps the targeted share in EXTRA_INTENT, and the wrapped intent
        // names the package.
        Intent chosen = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", chosen.getPackage());
        // The third button opens a plain chooser with no package set, and its wrapped intent
        // carries the same link.
        dialogView(main, "Popup share", R.id.moreapps).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }

    @Test
    public void gameShowsOnlyWhenTheConfigSaysYes() {
        // navAdId set to "no" hides the game item; "yes" shows it, and picking it opens the adNav
        // URL.
        AdConfig.navAdId = "no";
        GenderActivity hidden = Robolectric.buildActivity(GenderActivity.class).setup().get();
        assertFalse(hidden.navigationView.getMenu().findItem(R.id.game).isVisible());
        AdConfig.navAdId = "yes";
        AdConfig.adNav = "https://games.example/play";
        GenderActivity shown = Robolectric.buildActivity(GenderActivity.class).setup().get();
        assertTrue(shown.navigationView.getMenu().findItem(R.id.game).isVisible());
        shown.onNavigationItemSelected(shown.navigationView.getMenu().findItem(R.id.game));
        assertEquals("https://games.example/play", shadowOf(shown).getNextStartedActivity().getDataString());
        // Reset because the static value would otherwise carry into later tests in the same
        // process.
        AdConfig.navAdId = "";
    }

    @Test
    public void repeatedRatePromptFromTheThirdLaunchUntilNever() {
        Idle.closedPanel();
        AppPrefs prefs = new AppPrefs(org.robolectric.RuntimeEnvironment.getApplication());
        // Seeds ShowRate_Count at 3, so the listing starts from the count at which the prompt can
        // appear.
        prefs.editor.putInt("ShowRate_Count", 3).commit();
        FV_ListingActivity listing = null;
        // Launches the listing up to 40 times and stops at the first launch that shows the rate_us
        // dialog. If it never appears, the dialog lookup below throws.
        for (int i = 0; i < 40 && (listing == null || listing.getSupportFragmentManager().findFragmentByTag("rate_us") == null); i++) {
            listing = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A true default means this assertion passes whether "later" leaves the flag absent or
        // sets it to true.
        dialogView(listing, "rate_us", R.id.btn_later).performClick();
        assertTrue(prefs.preferences.getBoolean("ShowRate_popup", true));
        new app.promo.dialog.RepeatedRateDialogFragment().show(listing.getSupportFragmentManager(), "again");
        // "Never" writes false, and the next 15 launches must all skip the prompt.
        dialogView(listing, "again", R.id.btn_never).performClick();
        assertFalse(prefs.preferences.getBoolean("ShowRate_popup", true));
        for (int i = 0; i < 15; i++) {
            FV_ListingActivity later = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(later.getSupportFragmentManager().findFragmentByTag("rate_us"));
        }
    }
}
