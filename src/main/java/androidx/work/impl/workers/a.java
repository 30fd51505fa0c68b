package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runnable that either finishes the worker or hands the given future to it, decided under the
 * worker's lock.
 */
public class a implements Runnable {
    public final ListenableFuture<ListenableWorker.Result> b;
    public final ConstraintTrackingWorker c;

    public a(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> future) {
        this.c = worker;
        this.b = future;
    }

    @Override
    public void run() {
        // Holding the worker's lock keeps the constraints check and the action that follows in one step,
        // so it cannot change between them.
        synchronized (this.c.mLock) {
            if (this.c.mAreConstraintsUnmet) {
                this.c.setFutureRetry();
            } else {
                this.c.mFuture.setFuture(this.b);
            }
        }
    }
}
