package f.d.b.a.e.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: the SDK's singletons: f reads flags,
 * b makes the ad loaders' clients. */
public class am2 {
    public static final am2 j = new am2();

    public final Flags f = new Flags();
    public final pl2 b = new pl2();

    public static class Flags {
        public Boolean a(l0 flag) {
            return l0.loaded && flag.defaultValue;
        }
    }
}
