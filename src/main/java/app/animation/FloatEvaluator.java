/*
 * Interpolates linearly between two Numbers as floats. For example, fraction 0.25 from 10 to 30
 * gives 10 + 0.25 × 20 = 15.
 */
package app.animation;

public class FloatEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Number start = (Number) startValue;
        Number end = (Number) endValue;
        float startFloat = start.floatValue();
        return startFloat + fraction * (end.floatValue() - startFloat);
    }
}
