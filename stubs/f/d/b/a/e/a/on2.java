package f.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import f.d.b.a.a.AdStandIn;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the ad service. Once initialized,
 * L7 reports the start-up through the wrapped runnable, on the main looper. */
public class on2 {
    public boolean initialized;

    public on2(Context context) {
    }

    public void W0(to2.a listener) throws RemoteException {
    }

    public void I5(gb creator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        this.initialized = true;
    }

    public void L7(String appId, final f.d.b.a.c.b_2<? extends Runnable> report) throws RemoteException {
        if (!initialized) {
            throw new RemoteException("service not initialized");
        }
        AdStandIn.post(report.a);
    }

    public void C4(m configuration) throws RemoteException {
    }
}
