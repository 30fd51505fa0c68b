/*
 * Runs the splash and listing screens against a local AdminPanel server, which is started before
 * each test and stopped after it. AdConfig.adminPanelUrl is pointed at the server's API URL, so
 * every screen built in a test uses it. The splash test checks the values parsed from the config.
 * A second test serves a config with the ads_images key renamed and checks which fields change.
 * The listing tests check the rows shown, the prefs written on a tap and the toasts for a failed
 * or empty list.
 */
package com.jalravel.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adminpanel.AdminPanel;
import app.ads.AdConfig;
import app.promo.ListingResponseListener;

/** The splash and the listing against the admin-panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    AdminPanel panel;

    @Before
    public void startPanel() throws Exception {
        panel = AdminPanel.start();
        AdConfig.adminPanelUrl = panel.apiUrl();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    @Test
    public void splashFillsTheConfigAndMovesOn() {
        FV_SplashScreen splash = Robolectric.buildActivity(FV_SplashScreen.class).setup().get();
        // Waits until the splash starts StartActivity; the config fields are then checked.
        assertEquals(StartActivity.class.getName(), Idle.nextStarted(splash).getComponent().getClassName());
        assertEquals("fb-interstitial-2", AdConfig.facebookInterstitial2);
        assertEquals("google-open-app-1", AdConfig.googleOpenApp1);
        assertEquals(2, AdConfig.forwardCount);
        assertEquals(3, AdConfig.backCount);
        assertEquals("yes", AdConfig.navAdId);
        assertEquals("https://ads.example/offer", AdConfig.adLink);
        // Image fields are built from the server's media URL plus the file name.
        assertEquals(panel.mediaUrl() + "interstitial.png", AdConfig.interstitial4);
        assertEquals("https://games.example/play", AdConfig.adNav);
    }

    @Test
    public void configLackingAKeyKeepsWhatWasReadBeforeIt() throws Exception {
        File data = Files.createTempDirectory("panel").toFile();
        // Renames the ads_images key in a copy of the config, so the splash cannot find it.
        Files.write(new File(data, "config.json").toPath(),
                panel.read("config.json").replace("\"ads_images\"", "\"images\"").getBytes());
        // The first server is stopped before the new one serves the copied data. The new one is
        // started by hand through its server field.
        panel.stop();
        panel = new AdminPanel(data);
        panel.server.start();
        AdConfig.adminPanelUrl = panel.apiUrl();
        // Seeds known values, so the test can tell which fields the splash wrote.
        AdConfig.adLink = "";
        AdConfig.bannerImage1 = "old banner";
        FV_SplashScreen splash = Robolectric.buildActivity(FV_SplashScreen.class).setup().get();
        assertEquals(StartActivity.class.getName(), Idle.nextStarted(splash).getComponent().getClassName());
        // adLink is filled again, while bannerImage1 keeps its old value. Fields read before the
        // missing key change, and the banner does not.
        assertEquals("https://ads.example/offer", AdConfig.adLink);
        assertEquals("old banner", AdConfig.bannerImage1);
    }

    @Test
    public void listingShowsTheGendersVideosAndATapOpensTheDetails() {
        // The server's female list has two entries, and the first is Anna.
        AdConfig.selectedGender = "female";
        FV_ListingActivity listing = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();
        RecyclerView list = listing.findViewById(R.id.recyclerVideo);
        // Waits up to 20 s for both rows to be laid out.
        assertTrue(Idle.until(() -> list.getChildCount() == 2));
        assertEquals("Anna", ((TextView) list.getChildAt(0).findViewById(R.id.txtVideoName)).getText().toString());
        // The adapter keeps the media base URL from the response as its image base path.
        assertEquals(panel.mediaUrl(), listing.videoAdapter.imageBasePath);

        list.getChildAt(0).performClick();
        // The house interstitial comes first; closing it opens the details.
        Idle.closeHouseAd();
        Intent next = Idle.nextStarted(listing);
        assertEquals(FV_MainActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = listing.sharedPref.preferences;
        // image_name holds the full URL, Video only the file name and Number the base URL. The
        // video screen joins Number and Video to get the path.
        assertEquals(panel.mediaUrl() + "anna.png", prefs.getString("image_name", null));
        assertEquals("anna.mp4", prefs.getString("Video", null));
        assertEquals("Anna", prefs.getString("Name", null));
        assertEquals(panel.mediaUrl(), prefs.getString("Number", null));
    }

    @Test
    public void listingReportsAFailedOrEmptyList() throws Exception {
        // An unknown gender makes the request fail, which shows "Something went wrong".
        AdConfig.selectedGender = "nobody";
        FV_ListingActivity listing = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();
        assertTrue(Idle.until(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())));
        // Calls the listener directly with status 200 and an empty data array, which shows "Data
        // null".
        new ListingResponseListener(listing).onResponse("{\"status\":200,\"base_url\":\"x\",\"data\":[]}");
        assertEquals("Data null", ShadowToast.getTextOfLatestToast());
    }
}
