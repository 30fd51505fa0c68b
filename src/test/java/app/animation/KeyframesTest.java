/*
 * Checks keyframe-set interpolation for floats and ints, including extrapolation past both ends,
 * an evaluator that overrides the computed value, deep copies of keyframes and sets, how a
 * keyframe's setValue accepts only its own boxed type, and that cloning an Animator gives it its
 * own listener list.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.animation.Interpolator;

import app.animation.Keyframe.FloatKeyframe;
import app.animation.Keyframe.IntKeyframe;

import org.junit.Test;

public class KeyframesTest {

    @Test
    public void floatValuesBetweenKeyframes() {
        FloatKeyframeSet two = new FloatKeyframeSet(new FloatKeyframe(0f, 10f), new FloatKeyframe(1f, 20f));
        assertEquals(15f, two.getFloatValue(0.5f), 1e-4);
        FloatKeyframeSet three = new FloatKeyframeSet(new FloatKeyframe(0f, 0f), new FloatKeyframe(0.5f, 100f), new FloatKeyframe(1f, 0f));
        // At 0.75 the pair (0.5, 100) and (1, 0) applies with local fraction (0.75 - 0.5) / 0.5 =
        // 0.5, giving 50.
        assertEquals(50f, three.getFloatValue(0.75f), 1e-4);
        // Below 0 the first pair is extended: local fraction -1 gives 0 - 100 = -100; above 1 the
        // last pair gives 100 + 2 * (0 - 100) = -100.
        assertEquals(-100f, three.getFloatValue(-0.5f), 1e-4);
        assertEquals(-100f, three.getFloatValue(1.5f), 1e-4);
        three.evaluator = (fraction, start, end) -> 99f;
        assertEquals(99f, (Float) three.getValue(0.25f), 1e-4);
    }

    @Test
    public void intValuesAreTruncatedAndUseTheEvaluator() {
        IntKeyframeSet two = new IntKeyframeSet(new IntKeyframe(0f, 10), new IntKeyframe(1f, 0));
        // The change is truncated toward zero before adding: 10 + (int) (0.55 * -10) = 10 - 5 = 5.
        assertEquals(5, two.getIntValue(0.55f));
        IntKeyframeSet three = new IntKeyframeSet(new IntKeyframe(0f, 0), new IntKeyframe(0.5f, 100), new IntKeyframe(1f, 500));
        assertEquals(300, three.getIntValue(0.75f));
        assertEquals(-50, three.getIntValue(-0.25f));
        three.evaluator = new IntEvaluator();
        // Past the end with IntEvaluator: local fraction 2 on (100, 500) gives 100 + 2 * 400 =
        // 900.
        assertEquals(900, three.getIntValue(1.5f));
        IntKeyframeSet copy = three.copy();
        assertNotSame(three.keyframes.get(1), copy.keyframes.get(1));
        assertEquals(300, copy.getIntValue(0.75f));
    }

    @Test
    public void keyframeCopyAndSetValueTypeRule() {
        Interpolator linear = input -> input;
        FloatKeyframe empty = new FloatKeyframe(0.3f);
        empty.interpolator = linear;
        FloatKeyframe copy = (FloatKeyframe) empty.copy();
        // Copying a keyframe made without a value still reports hasValue true, keeping the
        // fraction and the same interpolator object.
        assertTrue(copy.hasValue);
        assertEquals(0.3f, copy.fraction, 0f);
        assertSame(linear, copy.interpolator);

        // A Double is not a Float, so the value is not taken and hasValue stays false; a Long
        // likewise fails for IntKeyframe.
        empty.setValue(2.0);
        assertFalse(empty.hasValue);
        empty.setValue(2.5f);
        assertEquals(2.5f, empty.value, 0f);
        IntKeyframe whole = new IntKeyframe(0.5f);
        whole.setValue(7L);
        assertFalse(whole.hasValue);
        whole.setValue(7);
        assertEquals(7, whole.getValue());
    }

    @Test
    public void cloneCopiesTheListenerList() {
        Animator animator = new Animator() {
            @Override
            public Animator setStartDelay(long delay) {
                return this;
            }
        };
        animator.listeners = new java.util.ArrayList<>();
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animation) { }
            public void onAnimationEnd(Animator animation) { }
            public void onAnimationRepeat(Animator animation) { }
            public void onAnimationStart(Animator animation) { }
        };
        animator.listeners.add(listener);
        Animator clone = animator.clone();
        assertNotSame(animator.listeners, clone.listeners);
        assertSame(listener, clone.listeners.get(0));
        clone.listeners.clear();
        assertEquals(1, animator.listeners.size());
    }
}
