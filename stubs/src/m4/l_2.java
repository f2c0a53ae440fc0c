package m4;

// Stand-in for the Google Mobile Ads SDK's LoadAdError (obfuscated m4.l_2).
public class l_2 extends b_2 {
    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
