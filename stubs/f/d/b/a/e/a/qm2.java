package f.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import f.d.b.a.a.AdStandIn;
import f.d.b.a.a.x.k;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the native ad loader: its builder
 * steps k6 (ad listener), e4 (options), P0 (load listener), b5 (build), then v1 (load). */
public class qm2 {
    public final String adUnitId;
    public s5 nativeListener;
    public wk2 loadListener;

    public qm2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void k6(s5 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void e4(x2 options) throws RemoteException {
    }

    public void P0(wk2 listener) throws RemoteException {
        this.loadListener = listener;
    }

    public qm2 b5() throws RemoteException {
        return this;
    }

    /**
     * Answers from AdStandIn.fill, where the real SDK fetches an ad over the network.
     */
    public void v1(qo2 request) throws RemoteException {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (AdStandIn.fill) {
                    nativeListener.a.a(new k(adUnitId));
                    loadListener.a.C();
                } else {
                    loadListener.a.fail(AdStandIn.noFill());
                }
            }
        });
    }
}
