// Stand-in for the media library's sniff failure "no declared brand".
package seek;

import com.google.android.gms.internal.ads.f2_2;

public enum EmptySeekMap implements f2_2 {
    INSTANCE
}
