// Stand-in for the Google Mobile Ads SDK's InterstitialAd (obfuscated y4.a_2): b(...) loads and
// answers "no fill", so no instance is ever made; c sets the content callback, e shows.
package y4;

import android.app.Activity;
import android.content.Context;

import m4.NoFill;
import m4.g_2;
import m4.k_2;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, g_2 request, b_2 callback) {
        NoFill.post(callback::onAdFailedToLoad);
    }

    public abstract void c(k_2 callback);

    public abstract void e(Activity activity);
}
