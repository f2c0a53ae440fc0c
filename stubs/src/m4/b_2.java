package m4;

// Stand-in for the Google Mobile Ads SDK's AdError (obfuscated m4.b_2): code a, message b, domain c.
public class b_2 {
    public final int a;
    public final String b;
    public final String c;

    public b_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }
}
