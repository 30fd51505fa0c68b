/*
 * Checks that MainAndBackgroundTaskExecutor serialises background tasks and runs main-thread tasks
 * on the main Looper's thread, and that ConstraintTrackingWorkerRunnable either sets a retry
 * result or ties the worker's future to the one it was given, depending on mAreConstraintsUnmet.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.work.impl.utils.taskexecutor.MainAndBackgroundTaskExecutor;

/** The task executor (MainAndBackgroundTaskExecutor) and the constraint runnable of ConstraintTrackingWorker. */
@RunWith(RobolectricTestRunner.class)
public class WorkPiecesTest {

    @Test
    public void executorRunsOnTheMainThreadAndInOrder() {
        List<Runnable> queued = new ArrayList<>();
        // queued::add makes the wrapped executor only record tasks, so the test decides when each
        // one runs.
        MainAndBackgroundTaskExecutor executor = new MainAndBackgroundTaskExecutor(queued::add);
        List<String> ran = new ArrayList<>();
        executor.backgroundExecutor.execute(() -> ran.add("first"));
        executor.backgroundExecutor.execute(() -> ran.add("second"));
        // Two submissions, one queued task: the serial wrapper holds the second until the first
        // has run.
        assertEquals(1, queued.size());
        queued.remove(0).run();
        assertEquals(Collections.singletonList("first"), ran);
        // Running the first passed the second on, so it is again at index 0.
        queued.remove(0).run();
        assertEquals(2, ran.size());

        Thread[] thread = new Thread[1];
        executor.mainThreadExecutor.execute(() -> thread[0] = Thread.currentThread());
        // Robolectric's main looper runs posted tasks only when idled, so thread[0] is still null
        // before this.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }

    @Test
    public void constraintRunnableRetriesOrHandsTheFutureOn() throws Exception {
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, null, null, null, null);
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params);
        unmet.mAreConstraintsUnmet = true;
        // With constraints unmet the given future is ignored and mFuture gets Result.retry().
        new ConstraintTrackingWorkerRunnable(unmet, SettableFuture.create()).run();
        assertEquals(ListenableWorker.Result.retry(), unmet.mFuture.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params);
        SettableFuture<ListenableWorker.Result> delegate = SettableFuture.create();
        new ConstraintTrackingWorkerRunnable(met, delegate).run();
        // The delegate is completed after run, so success reaching mFuture shows the two futures
        // were linked, not copied.
        delegate.set(ListenableWorker.Result.success());
        assertEquals(ListenableWorker.Result.success(), met.mFuture.get());
    }
}
