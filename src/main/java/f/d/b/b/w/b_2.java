package f.d.b.b.w;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class b_2 extends AnimatorListenerAdapter {
    /**
     * Widget whose overlay drawable is set only while the animation runs.
     */
    public final CircularRevealWidget revealWidget;
    public final Drawable overlayDrawable;

    public b_2(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget revealWidget, Drawable overlayDrawable)
    {
        this.revealWidget = revealWidget;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        // Clears the overlay once the animation ends, so it does not outlive the transition.
        this.revealWidget.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        // Installs the overlay when the animation starts.
        this.revealWidget.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
