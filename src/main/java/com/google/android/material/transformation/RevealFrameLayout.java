package com.google.android.material.transformation;

import android.content.Context;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Adds nothing to its parent class but the constructor it needs; it is a named subtype only.
 */
public class RevealFrameLayout extends CircularRevealFrameLayout {
    /**
     * Code-only constructor. Layout inflation needs one taking an AttributeSet as well.
     */
    public RevealFrameLayout(Context context) {
        super(context);
    }
}
