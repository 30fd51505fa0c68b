/*
 * Base for an ordered list of keyframes that typed subclasses evaluate. The constructor copies the
 * given keyframes into a list, records the count and the last keyframe, and takes the set-wide
 * interpolator from the last keyframe. The evaluator starts null and must be assigned by callers.
 * At least one keyframe is required, since an empty array makes get(0) throw
 * IndexOutOfBoundsException.
 */
package app.animation;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyframeSet {
    public int keyframeCount;
    public Keyframe lastKeyframe;
    public Interpolator interpolator;
    public TypeEvaluator evaluator;
    public ArrayList<Keyframe> keyframes;

    public KeyframeSet(Keyframe... keyframes) {
        this.keyframeCount = keyframes.length;
        this.keyframes = new ArrayList<>();
        this.keyframes.addAll(Arrays.asList(keyframes));
        Keyframe firstKeyframe = this.keyframes.get(0);
        this.lastKeyframe = this.keyframes.get(this.keyframeCount - 1);
        this.interpolator = this.lastKeyframe.interpolator;
    }

    // implemented by the typed subclasses
    public KeyframeSet copy() {
        // throw null raises a NullPointerException when a set built directly from this class is
        // copied.
        throw null;
    }

    // implemented by the typed subclasses
    public Object getValue(float fraction) {
        throw null;
    }

    @Override
    public String toString() {
        // For example, two keyframes holding 1.0 and 2.0 give " 1.0  2.0  ": a leading space and
        // two spaces after each value.
        String returnVal = " ";
        for (int i = 0; i < this.keyframeCount; ++i) {
            returnVal += this.keyframes.get(i).getValue() + "  ";
        }
        return returnVal;
    }
}
