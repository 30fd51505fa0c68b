/*
 * Maps an animation fraction to an int across a list of IntKeyframes, by the same segment search
 * as the float version. With exactly two keyframes, it caches start, end and delta on the first
 * call and applies the set-wide interpolator. With more, it applies the end keyframe interpolator
 * of the chosen segment, rescales the fraction into the segment and blends the values. Fractions
 * outside 0 to 1 extrapolate along the first or last segment. Each blended step is cast to int,
 * which truncates toward zero.
 */
package app.animation;

import android.view.animation.Interpolator;

import java.util.ArrayList;

import app.animation.Keyframe.IntKeyframe;

public class IntKeyframeSet extends KeyframeSet {
    /**
     * These are cached only on the first two-keyframe call, so later edits to the two keyframes'
     * values are not reflected on this path.
     */
    public int startValue;
    public int endValue;
    public int deltaValue;
    public boolean firstRun;

    public IntKeyframeSet(IntKeyframe... keyframes) {
        super(keyframes);
        this.firstRun = true;
    }

    @Override
    public IntKeyframeSet copy() {
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        IntKeyframe[] newKeyframes = new IntKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (IntKeyframe) keyframes.get(i).copy();
        }
        // The new set has copied keyframes and firstRun set again. Its interpolator is re-read
        // from its last keyframe, and its evaluator is null.
        return new IntKeyframeSet(newKeyframes);
    }

    public int getIntValue(float fraction) {
        if (this.keyframeCount == 2) {
            if (this.firstRun) {
                this.firstRun = false;
                this.startValue = ((IntKeyframe) this.keyframes.get(0)).value;
                this.endValue = ((IntKeyframe) this.keyframes.get(1)).value;
                this.deltaValue = endValue - startValue;
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            TypeEvaluator fe = this.evaluator;
            if (fe == null) {
                // The cast truncates the product toward zero. For example, start 10, end 5 and
                // fraction 0.5 give 10 + (int) (−2.5) = 10 − 2 = 8.
                return startValue + (int) (fraction * deltaValue);
            } else {
                // The int arguments are boxed to Integer, which IntEvaluator expects.
                return ((Number) fe.evaluate(fraction, startValue, endValue)).intValue();
            }
        }
        // With keyframes (0,0), (0.5,10), (1,30), fraction −0.1 gives intervalFraction −0.2 and 0
        // + (int) (−2.0) = −2.
        if (fraction <= 0f) {
            IntKeyframe prevKeyframe = (IntKeyframe) this.keyframes.get(0);
            IntKeyframe nextKeyframe = (IntKeyframe) this.keyframes.get(1);
            int prevValue = prevKeyframe.value;
            int nextValue = nextKeyframe.value;
            float prevFraction = prevKeyframe.fraction;
            float nextFraction = nextKeyframe.fraction;
            final Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            TypeEvaluator fe = this.evaluator;
            if (fe == null) {
                return prevValue + (int) (intervalFraction * (nextValue - prevValue));
            } else {
                return ((Number) fe.evaluate(intervalFraction, prevValue, nextValue)).intValue();
            }
        } else if (fraction >= 1f) {
            IntKeyframe prevKeyframe = (IntKeyframe) this.keyframes.get(this.keyframeCount - 2);
            IntKeyframe nextKeyframe = (IntKeyframe) this.keyframes.get(this.keyframeCount - 1);
            int prevValue = prevKeyframe.value;
            int nextValue = nextKeyframe.value;
            float prevFraction = prevKeyframe.fraction;
            float nextFraction = nextKeyframe.fraction;
            final Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            TypeEvaluator fe = this.evaluator;
            if (fe == null) {
                return prevValue + (int) (intervalFraction * (nextValue - prevValue));
            } else {
                return ((Number) fe.evaluate(intervalFraction, prevValue, nextValue)).intValue();
            }
        }
        IntKeyframe prevKeyframe = (IntKeyframe) this.keyframes.get(0);
        // Fraction 0.75 passes 0.5 and stops at the keyframe at 1. intervalFraction is 0.5, so the
        // value is 10 + 10 = 20.
        for (int i = 1; i < this.keyframeCount; ++i) {
            IntKeyframe nextKeyframe = (IntKeyframe) this.keyframes.get(i);
            if (fraction < nextKeyframe.fraction) {
                final Interpolator interpolator = nextKeyframe.interpolator;
                if (interpolator != null) {
                    fraction = interpolator.getInterpolation(fraction);
                }
                float intervalFraction = (fraction - prevKeyframe.fraction) / (nextKeyframe.fraction - prevKeyframe.fraction);
                int prevValue = prevKeyframe.value;
                int nextValue = nextKeyframe.value;
                TypeEvaluator fe = this.evaluator;
                if (fe == null) {
                    return prevValue + (int) (intervalFraction * (nextValue - prevValue));
                } else {
                    return ((Number) fe.evaluate(intervalFraction, prevValue, nextValue)).intValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }
        // This holds the last value when the fraction is not below any keyframe's fraction.
        return ((Number) this.keyframes.get(this.keyframeCount - 1).getValue()).intValue();
    }

    @Override
    public Object getValue(float fraction) {
        return getIntValue(fraction);
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
