package f.d.b.b.w;

import android.content.Context;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Adds nothing to its parent class but the constructor it needs; it is a named subtype only.
 */
public class e_2 extends CircularRevealFrameLayout {
    public e_2(Context context) {
        super(context);
    }
}
