/*
 * Maps an animation fraction to a float across a list of FloatKeyframes. With exactly two
 * keyframes, it caches their values on the first call and applies the set-wide interpolator.
 * Otherwise it picks a segment and applies that segment's end keyframe interpolator to the raw
 * fraction. It then rescales the fraction into the segment and blends the two values, either
 * directly or through the evaluator. Fractions at or below 0 and at or above 1 extrapolate along
 * the first and last segments.
 */
package app.animation;

import android.view.animation.Interpolator;

import java.util.ArrayList;

import app.animation.Keyframe.FloatKeyframe;

public class FloatKeyframeSet extends KeyframeSet {
    /**
     * startValue, endValue and deltaValue are filled only by the first two-keyframe call. Later
     * changes to the keyframes' values are not seen by this path.
     */
    public float startValue;
    public float endValue;
    public float deltaValue;
    public boolean firstRun;

    public FloatKeyframeSet(FloatKeyframe... keyframes) {
        super(keyframes);
        this.firstRun = true;
    }

    @Override
    public FloatKeyframeSet copy() {
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        FloatKeyframe[] newKeyframes = new FloatKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (FloatKeyframe) keyframes.get(i).copy();
        }
        // The copy gets copied keyframes and a fresh firstRun. Its interpolator comes again from
        // its last keyframe, but its evaluator starts null.
        return new FloatKeyframeSet(newKeyframes);
    }

    public float getFloatValue(float fraction) {
        // With two keyframes, keyframe fractions are ignored: the whole range 0 to 1 maps from the
        // first value to the second.
        if (this.keyframeCount == 2) {
            if (this.firstRun) {
                this.firstRun = false;
                this.startValue = ((FloatKeyframe) this.keyframes.get(0)).value;
                this.endValue = ((FloatKeyframe) this.keyframes.get(1)).value;
                this.deltaValue = endValue - startValue;
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            TypeEvaluator fe = this.evaluator;
            if (fe == null) {
                // For example, start 10, end 30 and fraction 0.5 give 10 + 0.5 × 20 = 20.
                return startValue + fraction * deltaValue;
            } else {
                return ((Number) fe.evaluate(fraction, startValue, endValue)).floatValue();
            }
        }
        // The first segment is extended backwards. With keyframes (0,0), (0.5,10), (1,30),
        // fraction −0.1 gives intervalFraction −0.2 and value −2.
        if (fraction <= 0f) {
            FloatKeyframe prevKeyframe = (FloatKeyframe) this.keyframes.get(0);
            FloatKeyframe nextKeyframe = (FloatKeyframe) this.keyframes.get(1);
            float prevValue = prevKeyframe.value;
            float nextValue = nextKeyframe.value;
            float prevFraction = prevKeyframe.fraction;
            float nextFraction = nextKeyframe.fraction;
            final Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            TypeEvaluator fe = this.evaluator;
            if (fe == null) {
                return prevValue + intervalFraction * (nextValue - prevValue);
            } else {
                return ((Number) fe.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
        } else if (fraction >= 1f) {
            FloatKeyframe prevKeyframe = (FloatKeyframe) this.keyframes.get(this.keyframeCount - 2);
            FloatKeyframe nextKeyframe = (FloatKeyframe) this.keyframes.get(this.keyframeCount - 1);
            float prevValue = prevKeyframe.value;
            float nextValue = nextKeyframe.value;
            float prevFraction = prevKeyframe.fraction;
            float nextFraction = nextKeyframe.fraction;
            final Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            TypeEvaluator fe = this.evaluator;
            if (fe == null) {
                return prevValue + intervalFraction * (nextValue - prevValue);
            } else {
                return ((Number) fe.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
        }
        FloatKeyframe prevKeyframe = (FloatKeyframe) this.keyframes.get(0);
        // The loop finds the first keyframe whose fraction is above the input. For example, 0.75
        // skips (0.5,10) and stops at (1,30): intervalFraction is 0.5 and the value is 20.
        for (int i = 1; i < this.keyframeCount; ++i) {
            FloatKeyframe nextKeyframe = (FloatKeyframe) this.keyframes.get(i);
            if (fraction < nextKeyframe.fraction) {
                final Interpolator interpolator = nextKeyframe.interpolator;
                if (interpolator != null) {
                    fraction = interpolator.getInterpolation(fraction);
                }
                float intervalFraction = (fraction - prevKeyframe.fraction) / (nextKeyframe.fraction - prevKeyframe.fraction);
                float prevValue = prevKeyframe.value;
                float nextValue = nextKeyframe.value;
                TypeEvaluator fe = this.evaluator;
                if (fe == null) {
                    return prevValue + intervalFraction * (nextValue - prevValue);
                } else {
                    return ((Number) fe.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }
        // Reached when the fraction is at or above every keyframe's fraction, for example when the
        // last keyframe sits below 1. The last value is then held.
        return ((Number) this.keyframes.get(this.keyframeCount - 1).getValue()).floatValue();
    }

    @Override
    public Object getValue(float fraction) {
        return getFloatValue(fraction);
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
