/*
 * Runs tasks in two places: on the main thread through a Handler on the main Looper, and off it
 * through the given executor wrapped in a SerialExecutor, which passes on one task at a time in
 * submission order. postToMainThread and mainThreadExecutor post to the same handler, so their
 * tasks share one queue.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class MainAndBackgroundTaskExecutor implements TaskExecutor {
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Background executor, wrapped in a SerialExecutor by the constructor rather than used directly.
     */
    public final SerialExecutor backgroundExecutor;
    // Runs each task on the main thread through the handler above.
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            MainAndBackgroundTaskExecutor.this.mainThreadHandler.post(command);
        }
    };

    public MainAndBackgroundTaskExecutor(Executor backgroundExecutor) {
        // Both the field and getBackgroundExecutor hand out the wrapper, so every caller's task
        // joins the same serial queue.
        this.backgroundExecutor = new SerialExecutor(backgroundExecutor);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mainThreadHandler.post(runnable);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void executeOnBackgroundThread(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    @Override
    public SerialExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
