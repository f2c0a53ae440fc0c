// Stand-in for an ad SDK internal pool built from its size; nothing reads it.
package com.google.android.gms.internal.ads;

public final class qd0 {
    public qd0(int unused) {}
}
