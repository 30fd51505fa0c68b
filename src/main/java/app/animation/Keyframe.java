/*
 * Describes one animation point: a fraction, the interpolator applied when moving into this point,
 * and a typed value with a hasValue flag. FloatKeyframe and IntKeyframe store the value as a
 * primitive. Their one-argument constructors leave hasValue false, and setValue ignores anything
 * but the exact boxed type. copy() and clone() build a new keyframe that shares the interpolator
 * object. Because they use the two-argument constructor, a copy always reports hasValue true, even
 * when the original had no value and held 0.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class Keyframe implements Cloneable{
    public float fraction;
    /**
     * KeyframeSet applies this to segments ending at this keyframe. On the last keyframe it also
     * becomes the set-wide interpolator.
     */
    public Interpolator interpolator = null;
    public boolean hasValue = false;

    public abstract Keyframe copy();

    @Override
    public Object clone() {
        return copy();
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);

    public static class FloatKeyframe extends Keyframe {
        public float value;

        public FloatKeyframe(float fraction) {
            this.fraction = fraction;
            Class<Float> valueType = float.class;
            this.hasValue = false;
        }

        public FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
            Class<Float> valueType = float.class;
            this.hasValue = true;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            // The check uses the exact class, so an Integer or Double passed here is ignored, and
            // so is null. The value and hasValue stay unchanged.
            if (value != null && value.getClass() == Float.class) {
                this.value = (Float) value;
                this.hasValue = true;
            }
        }

        @Override
        public Keyframe copy() {
            Keyframe.FloatKeyframe kf = new FloatKeyframe(this.fraction, this.value);
            kf.interpolator = this.interpolator;
            return kf;
        }

        @Override
        public Object clone() {
            Keyframe.FloatKeyframe kf = new FloatKeyframe(this.fraction, this.value);
            kf.interpolator = this.interpolator;
            return kf;
        }
    }

    public static class IntKeyframe extends Keyframe {
        public int value;

        public IntKeyframe(float fraction) {
            this.fraction = fraction;
            Class<Integer> valueType = int.class;
            this.hasValue = false;
        }

        public IntKeyframe(float fraction, int value) {
            this.fraction = fraction;
            this.value = value;
            Class<Integer> valueType = int.class;
            this.hasValue = true;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            // Only an Integer is accepted. A Long, a Float or null leaves the keyframe unchanged.
            if (value != null && value.getClass() == Integer.class) {
                this.value = (Integer) value;
                this.hasValue = true;
            }
        }

        @Override
        public Keyframe copy() {
            Keyframe.IntKeyframe kf = new Keyframe.IntKeyframe(this.fraction, this.value);
            kf.interpolator = this.interpolator;
            return kf;
        }

        @Override
        public Object clone() {
            Keyframe.IntKeyframe kf = new Keyframe.IntKeyframe(this.fraction, this.value);
            kf.interpolator = this.interpolator;
            return kf;
        }
    }
}
