package com.jalravel.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void failedConfigRequestStillReachesStartActivity() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AdConfig.adminPanelUrl = "http://127.0.0.1:" + closedPort + "/api/";
        FV_SplashScreen splash = Robolectric.buildActivity(FV_SplashScreen.class).setup().get();
        assertTrue(Idle.until(() -> shadowOf(splash).peekNextStartedActivity() != null || splash.isFinishing()));
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
