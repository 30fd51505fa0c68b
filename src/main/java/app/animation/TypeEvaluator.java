package app.animation;

/**
 * Computes the value at a fraction between a start and an end value.
 */
public interface TypeEvaluator {
    /**
     * Whatever this returns is the keyframe set's value, as the test shows with 99f.
     */
    Object evaluate(float fraction, Object startValue, Object endValue);
}
