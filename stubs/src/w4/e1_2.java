// Stand-in for the ad SDK's verbose logger (obfuscated w4.e1_2).
package w4;

import android.util.Log;

public final class e1_2 {
    public static void k(String message) {
        Log.v("ads", message);
    }
}
