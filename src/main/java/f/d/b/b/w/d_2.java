package f.d.b.b.w;

import android.content.Context;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Adds nothing to its parent class but the constructor it needs; it is a named subtype only.
 */
public class d_2 extends CircularRevealCardView {
    public d_2(Context context) {
        super(context);
    }
}
