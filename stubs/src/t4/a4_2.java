// Stand-in for the Google Mobile Ads SDK's AdListener wrapper (obfuscated t4.a4_2).
package t4;

import m4.d_2;

public final class a4_2 {
    public final d_2 a;

    public a4_2(d_2 adListener) {
        a = adListener;
    }
}
