// Stand-in for the media library's sniff failure "incorrect fragmentation": the file is fragmented
// or not, against what the caller parses.
package sniff;

import com.google.android.gms.internal.ads.f2_2;

public enum SeekMap implements f2_2 {
    FRAGMENTED,
    NOT_FRAGMENTED
}
