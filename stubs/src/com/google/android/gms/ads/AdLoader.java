// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder: loadAd loads through the
// built loader, which answers "no fill"; the builder's b is the SDK's loader builder behind it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fz;

import t4.k0_2;
import t4.k3_2;
import t4.l3_2;
import t4.n_2;
import t4.u_2;

public class AdLoader {
    private final k3_2 loader;

    public AdLoader(Context context, k3_2 loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.a(request);
    }

    public static class Builder {
        private final Context context;
        public final k0_2 b;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            b = new n_2(u_2.f.b, context, adUnitId, new fz()).d(context, false);
        }

        public AdLoader build() {
            try {
                return new AdLoader(context, b.d());
            } catch (RemoteException e) {
                return new AdLoader(context, new k3_2(new l3_2()));
            }
        }
    }
}
