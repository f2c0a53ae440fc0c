// Stand-in for the Google Mobile Ads SDK's ad loader (obfuscated t4.k3_2): every load answers
// "no fill" to the AdListener its builder holds, if any.
package t4;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

public final class k3_2 {
    private final l3_2 builder;

    public k3_2(l3_2 builder) {
        this.builder = builder;
    }

    public void a(AdRequest request) {
        a4_2 listener = builder.adListener;
        if (listener != null) NoFill.post(listener.a::onAdFailedToLoad);
    }
}
