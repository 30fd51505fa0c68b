/*
 * Shows an overlay drawable on a circular-reveal widget only while an animation runs. The drawable
 * is set when the animation starts and cleared to null when it ends.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealWidget;
    public final Drawable overlayDrawable;

    public RevealOverlayListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget revealWidget, Drawable overlayDrawable)
    {
        this.revealWidget = revealWidget;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        // onAnimationEnd also fires after a cancel, so a cancelled animation clears the overlay
        // too.
        this.revealWidget.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        this.revealWidget.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
