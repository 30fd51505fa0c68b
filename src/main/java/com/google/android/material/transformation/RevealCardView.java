package com.google.android.material.transformation;

import android.content.Context;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Adds nothing to its parent class but the constructor it needs; it is a named subtype only.
 */
public class RevealCardView extends CircularRevealCardView {
    /**
     * Code-only constructor. Layout inflation needs one taking an AttributeSet as well.
     */
    public RevealCardView(Context context) {
        super(context);
    }
}
