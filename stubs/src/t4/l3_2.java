// Stand-in for the Google Mobile Ads SDK's ad loader builder (obfuscated t4.l3_2): it keeps the
// AdListener for the loader it builds; a new one has none.
package t4;

import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.yr;

public class l3_2 implements k0_2 {
    a4_2 adListener;

    // No native ad ever loads, so that listener is never called.
    @Override
    public void Q1(g20 nativeAdListener) {
    }

    @Override
    public void l4(a4_2 adListener) {
        this.adListener = adListener;
    }

    @Override
    public void f4(yr options) {
    }

    @Override
    public k3_2 d() {
        return new k3_2(this);
    }
}
