// Stand-in for AdColony's mediation extras builder (obfuscated b6.m_2): w shows the pre-popup,
// x the post-popup; k() builds the extras bundle from them.
package b6;

import android.os.Bundle;

public final class m_2 {
    public static boolean w;
    public static boolean x;

    public static Bundle k() {
        Bundle extras = new Bundle();
        extras.putBoolean("show_pre_popup", w);
        extras.putBoolean("show_post_popup", x);
        return extras;
    }
}
