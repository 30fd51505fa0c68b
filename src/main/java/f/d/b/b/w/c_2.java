package f.d.b.b.w;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Resets the reveal info of the widget once its animation has finished.
 */
public class c_2 extends AnimatorListenerAdapter {
    public final f.d.b.b.n.d_2 revealWidget;

    public c_2(FabTransformationBehavior fabTransformationBehavior, f.d.b.b.n.d_2 view) {
        this.revealWidget = view;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        f.d.b.b.n.d_2.e_2 revealInfo = this.revealWidget.getRevealInfo();
        // Field c is set to Float.MAX_VALUE, and then the info is written back through
        // setRevealInfo.
        revealInfo.c = Float.MAX_VALUE;
        this.revealWidget.setRevealInfo(revealInfo);
    }
}
