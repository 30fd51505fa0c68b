/*
 * Base for animations that can be cloned with their own listener list. clone() copies the object
 * shallowly, then gives the copy a new ArrayList holding the same listener objects. As a result,
 * adding or removing listeners on one does not change the other. start() and end() do nothing
 * here, and setStartDelay is left to subclasses.
 */
package app.animation;

import java.util.ArrayList;

public abstract class Animator implements Cloneable {
    /**
     * Stays null until listeners are added. clone() keeps null as null instead of creating an
     * empty list.
     */
    public ArrayList<AnimatorListener> listeners = null;

    public interface AnimatorListener {

        void onAnimationCancel(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationRepeat(Animator animation);

        void onAnimationStart(Animator animation);
    }

    public void end() {
    }

    @Override
    public Animator clone() {
        try {
            Animator anim = (Animator) super.clone();
            if (this.listeners != null) {
                ArrayList<AnimatorListener> oldListeners = this.listeners;
                anim.listeners = new ArrayList<AnimatorListener>();
                int numListeners = oldListeners.size();
                for (int i = 0; i < numListeners; ++i) {
                    anim.listeners.add(oldListeners.get(i));
                }
            }
            return anim;
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice, because Animator implements Cloneable and super.clone()
            // therefore succeeds.
            throw new AssertionError();
        }
    }

    public abstract Animator setStartDelay(long delay);

    public void start() {
    }
}
