package c.x.r.r;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runnable that either finishes the worker or hands the given future to it, decided under the
 * worker's lock.
 */
public class a implements Runnable {
    public final f.d.c.a.a.a b;
    public final ConstraintTrackingWorker c;

    public a(ConstraintTrackingWorker worker, f.d.c.a.a.a future) {
        this.c = worker;
        this.b = future;
    }

    @Override
    public void run() {
        // Holding the worker's lock g keeps the h check and the action that follows in one step,
        // so h cannot change between them.
        synchronized (this.c.g) {
            if (this.c.h) {
                this.c.b();
            } else {
                this.c.i.m(this.b);
            }
        }
    }
}
