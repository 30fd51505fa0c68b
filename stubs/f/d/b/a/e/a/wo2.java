package f.d.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;

import f.d.b.a.a.a0.c_2;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the start-up report: it marks the
 * SDK started and tells every queued callback. */
public class wo2 implements Runnable {
    public final to2 manager;

    public wo2(to2 manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<c_2> callbacks;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            manager.h = new yo2(manager);
            callbacks = new ArrayList<>(manager.a_4);
            manager.a_4.clear();
        }
        for (c_2 callback : callbacks) {
            callback.a(manager.h);
        }
    }
}
