package f.d.b.b.w;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Resets the reveal info of the widget once its animation has finished.
 */
public class c_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;

    public c_2(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget view) {
        this.revealWidget = view;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        CircularRevealWidget.RevealInfo revealInfo = this.revealWidget.getRevealInfo();
        // The radius is set to Float.MAX_VALUE, and then the info is written back through
        // setRevealInfo.
        revealInfo.radius = Float.MAX_VALUE;
        this.revealWidget.setRevealInfo(revealInfo);
    }
}
