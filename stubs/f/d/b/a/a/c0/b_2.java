package f.d.b.a.a.c0;

import f.d.b.a.a.o;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: app-open ad load callback:
 * a(error) failed, b(ad) loaded. */
public abstract class b_2 {
    public abstract void a(o loadAdError);

    public abstract void b(Object ad);
}
