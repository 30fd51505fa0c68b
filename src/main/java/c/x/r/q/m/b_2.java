package c.x.r.q.m;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * Dispatches work either to a wrapped background executor or to the main thread.
 */
public class b_2 implements a {
    public final Handler b = new Handler(Looper.getMainLooper());
    /**
     * Background executor, wrapped in a SerialExecutor by the constructor rather than used directly.
     */
    public final Executor a;
    // Runs each task on the main thread through the handler above.
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            b_2.this.b.post(command);
        }
    };

    public b_2(Executor backgroundExecutor) {
        this.a = new SerialExecutor(backgroundExecutor);
    }
}
