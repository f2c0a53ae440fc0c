// Stand-in for the Google Mobile Ads SDK's AdLoader (obfuscated m4.f) and its Builder (a_2):
// a(request) loads through the built loader, which answers "no fill".
package m4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fz;

import t4.k0_2;
import t4.k3_2;
import t4.l3_2;
import t4.n_2;
import t4.u_2;

public class f {
    private final k3_2 loader;

    public f(Context context, k3_2 loader) {
        this.loader = loader;
    }

    public void a(com.google.android.gms.ads.AdRequest request) {
        loader.a(request);
    }

    public static class a_2 {
        private final Context context;
        public final k0_2 b;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            b = new n_2(u_2.f.b, context, adUnitId, new fz()).d(context, false);
        }

        public f a() {
            try {
                return new f(context, b.d());
            } catch (RemoteException e) {
                return new f(context, new k3_2(new l3_2()));
            }
        }
    }
}
