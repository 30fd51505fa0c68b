/*
 * When an animation ends, reads the widget's reveal info and passes it back with the radius set to
 * Float.MAX_VALUE, a radius larger than any view, so the whole widget lies inside the reveal
 * circle.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealRadiusResetListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;

    public RevealRadiusResetListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget view) {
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
