// Stand-in for an ad SDK internal value built from an int; nothing reads it.
package com.google.android.gms.internal.ads;

public final class be0 {
    public be0(int unused) {}
}
