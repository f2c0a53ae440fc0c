// Stand-in for the Google Mobile Ads SDK's log helper (obfuscated x4.m_2): e logs an error,
// h a warning.
package x4;

import android.util.Log;

public final class m_2 {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
