package f.d.b.b.w;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Forces the view to redraw on every animation frame, so whatever the animator changes shows up as
 * it changes.
 */
public class a implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public a(FabTransformationBehavior fabTransformationBehavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.invalidate();
    }
}
