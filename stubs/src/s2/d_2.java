// Stand-in for the AdColony SDK's AdColony (obfuscated s2.d_2): c(context, options, appId)
// configures it; this stand-in serves no ads, so there is nothing to set up.
package s2;

import android.content.Context;

public final class d_2 {
    public static void c(Context context, Object options, String appId) {
    }
}
