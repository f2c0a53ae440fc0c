// Stand-in for the Google Mobile Ads SDK's call that creates a native ad loader builder
// (obfuscated t4.n_2): d(context, false) gives a fresh builder with no listeners yet.
package t4;

import android.content.Context;

import com.google.android.gms.internal.ads.fz;

public final class n_2 {
    public n_2(s_2 factory, Context context, String adUnitId, fz adapterCreator) {
    }

    public k0_2 d(Context context, boolean remote) {
        return new l3_2();
    }
}
