package f.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: full-screen content callback:
 * a() dismissed, b(error) failed to show, c() shown. */
public abstract class m {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
