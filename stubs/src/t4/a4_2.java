// Stand-in for the Google Mobile Ads SDK's AdListener wrapper (obfuscated t4.a4_2).
package t4;

import com.google.android.gms.ads.AdListener;

public final class a4_2 {
    public final AdListener a;

    public a4_2(AdListener adListener) {
        a = adListener;
    }
}
