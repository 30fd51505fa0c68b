/*
 * Animator update listener that invalidates the one view it holds on every animation frame, so
 * that view is redrawn as the animated values change.
 */
package com.google.android.material.transformation;

import android.animation.ValueAnimator;
import android.view.View;

public class RedrawOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public RedrawOnUpdateListener(FabTransformationBehavior fabTransformationBehavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.invalidate();
    }
}
