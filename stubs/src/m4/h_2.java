// Stand-in for the Google Mobile Ads SDK's AdSize (obfuscated m4.h_2): a(context, width) gives an
// adaptive banner size of that width in dp.
package m4;

import android.content.Context;

public final class h_2 {
    public final int a;

    private h_2(int widthDp) {
        a = widthDp;
    }

    public static h_2 a(Context context, int widthDp) {
        return new h_2(widthDp);
    }
}
