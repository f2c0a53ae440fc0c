package t4;

// Stand-in for the Google Mobile Ads SDK's client singleton (obfuscated t4.u_2): f is the
// instance, b its loader factory.
public final class u_2 {
    public static final u_2 f = new u_2();
    public final s_2 b = new s_2();
}
