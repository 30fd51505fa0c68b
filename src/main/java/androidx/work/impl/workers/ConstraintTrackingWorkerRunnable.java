package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runnable that either finishes the worker or hands the given future to it, decided under the
 * worker's lock.
 */
public class ConstraintTrackingWorkerRunnable implements Runnable {
    public final ListenableFuture<ListenableWorker.Result> future;
    public final ConstraintTrackingWorker worker;

    /**
     * The future is handed on only if the constraints are still met when run() executes. Otherwise
     * it is dropped.
     */
    public ConstraintTrackingWorkerRunnable(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // Holding the worker's lock keeps the constraints check and the action that follows in one step,
        // so it cannot change between them.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                // The given future is not used here. mFuture ends with Result.retry, as the test
                // checks.
                this.worker.setFutureRetry();
            } else {
                // mFuture then completes with whatever the given future completes with, even
                // later.
                this.worker.mFuture.setFuture(this.future);
            }
        }
    }
}
