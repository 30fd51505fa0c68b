package f.d.b.a.a;

/* Stand-in for the Google Mobile Ads SDK (not rebuilt here), under the shortened names the app calls: VideoOptions; a is "start muted". */
public class u {
    public u(a builder, Object unused) {
    }

    public static class a {
        public boolean a;
    }
}
