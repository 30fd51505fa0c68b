package f.d.b.b.w;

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
import com.google.android.material.transformation.FabTransformationSheetBehavior;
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
        new a(behavior, view).onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
        assertTrue(shadowOf(view).wasInvalidated());

        e_2 frame = new e_2(RuntimeEnvironment.getApplication());
        ColorDrawable overlay = new ColorDrawable(0xFF00FF00);
        b_2 overlayListener = new b_2(behavior, frame, overlay);
        overlayListener.onAnimationStart(null);
        assertSame(overlay, frame.getCircularRevealOverlayDrawable());
        overlayListener.onAnimationEnd(null);
        assertNull(frame.getCircularRevealOverlayDrawable());

        // An unset radius (Float.MAX_VALUE) reads back as the distance to the furthest corner.
        d_2 card = new d_2(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        card.setRevealInfo(new CircularRevealWidget.RevealInfo(3f, 4f, 1f));
        new c_2(behavior, card).onAnimationEnd(null);
        assertEquals(5f, card.getRevealInfo().radius, 1e-4);
    }
}
