package f.d.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;

import f.d.b.a.a.a0.b_2;
import f.d.b.a.a.a0.c_2;
import f.d.b.a.a.r;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the settings manager that starts the SDK.
 * b is its lock, d "start-up under way", e "started", a_4 the queued callbacks, c_4 the service,
 * g the request configuration, h the status. */
public class to2 {
    public static to2 instance;

    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public final ArrayList<c_2> a_4 = new ArrayList<>();
    public on2 c_4;
    public final r g = new r();
    public b_2 h;

    public static to2 e() {
        synchronized (to2.class) {
            if (instance == null) {
                instance = new to2();
            }
            return instance;
        }
    }

    /** The status of the finished start-up. */
    public b_2 a() {
        return h;
    }

    /** The SDK's version. */
    public String b() {
        // Fixed string here; the real SDK reports the version it ships with.
        return "20.0.0";
    }

    /** Creates the service once. */
    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new on2(context.getApplicationContext());
        }
    }

    /** Listener of the adapters' start-up, handed to the service. */
    public class a {
        public a(Object unused) {
        }
    }
}
