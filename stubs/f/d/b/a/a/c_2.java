package f.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: AdListener:
 * C() loaded, r(code) and u(error) failed to load. */
public abstract class c_2 {
    public void C() {
    }

    public void r(int errorCode) {
    }

    public void u(o loadAdError) {
    }

    /** Delivers a failed load both ways, as the SDK does. */
    public void fail(o loadAdError) {
        r(loadAdError.a);
        u(loadAdError);
    }
}
