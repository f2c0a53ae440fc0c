// Stand-in for the media library's sniff failure type (the result of an MP4 sniff that fails).
package com.google.android.gms.internal.ads;

public interface f2_2 {
}
