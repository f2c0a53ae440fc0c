// Stand-in for the media library's sniff failure "atom size too small".
package com.google.android.gms.internal.ads;

public final class sp implements f2_2 {
}
