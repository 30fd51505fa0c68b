/*
 * Interpolates between two Integers and truncates toward zero. For example, fraction 0.5 from 0 to
 * 5 gives (int) 2.5 = 2.
 */
package app.animation;

public class IntEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Integer start = (Integer) startValue;
        Integer end = (Integer) endValue;
        int startInt = start;
        return (int)(startInt + fraction * (end - startInt));
    }
}
