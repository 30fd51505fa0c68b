package f.d.b.a.e.a;

import f.d.b.a.a.a0.c_2;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: tells one callback the status. */
public class vo2 implements Runnable {
    public final to2 manager;
    public final c_2 callback;

    public vo2(to2 manager, c_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.a(manager.h);
    }
}
