// Stand-in for the Google Mobile Ads SDK's MediaContent (obfuscated t4.h3_2): delegate a, video
// controller b.
package t4;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.gs;

public final class h3_2 {
    public gs a;
    public VideoController b;
}
