/*
 * Builds FV_SplashScreen with Robolectric after Idle.closedPanel(), waits until it starts another
 * activity or finishes, then checks that StartActivity comes next and that the splash is
 * finishing.
 */
package com.jalravel.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void failedConfigRequestStillReachesStartActivity() throws Exception {
        Idle.closedPanel();
        FV_SplashScreen splash = Robolectric.buildActivity(FV_SplashScreen.class).setup().get();
        // Peeking leaves the started intent queued, so the following line reads that same intent.
        assertTrue(Idle.until(() -> shadowOf(splash).peekNextStartedActivity() != null || splash.isFinishing()));
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
