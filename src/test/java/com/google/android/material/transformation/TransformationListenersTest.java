/*
 * Drives three listeners of the FAB transformation behavior by hand: one invalidates its view on
 * an animation update, one puts an overlay drawable on a reveal frame at animation start and
 * removes it at the end, and one resets a reveal card's radius at animation end.
 */
package com.google.android.material.transformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.jalravel.fake.videocallandchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformationListenersTest {

    @Test
    public void listenersDriveTheRevealWidgets() {
        FabTransformationSheetBehavior behavior = new FabTransformationSheetBehavior();
        View view = new View(RuntimeEnvironment.getApplication());
        // A single update call is enough; the animator need not be started.
        new RedrawOnUpdateListener(behavior, view).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
        assertTrue(shadowOf(view).wasInvalidated());

        RevealFrameLayout frame = new RevealFrameLayout(RuntimeEnvironment.getApplication());
        ColorDrawable overlay = new ColorDrawable(0xFF00FF00);
        RevealOverlayListener overlayListener = new RevealOverlayListener(behavior, frame, overlay);
        overlayListener.onAnimationStart(null);
        assertSame(overlay, frame.getCircularRevealOverlayDrawable());
        overlayListener.onAnimationEnd(null);
        assertNull(frame.getCircularRevealOverlayDrawable());

        // An unset radius (Float.MAX_VALUE) reads back as the distance to the furthest corner.
        RevealCardView card = new RevealCardView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The card is never laid out, so it is 0 by 0 and every corner is the origin; from centre
        // (3, 4) that corner is sqrt(9 + 16) = 5 away, and the starting radius 1 is replaced.
        card.setRevealInfo(new CircularRevealWidget.RevealInfo(3f, 4f, 1f));
        new RevealRadiusResetListener(behavior, card).onAnimationEnd(null);
        assertEquals(5f, card.getRevealInfo().radius, 1e-4);
    }
}
