// Stand-in for the ad SDK's engine holder (obfuscated gms internal ads.ey): u counts the
// references held on the engine, l() releases one.
package com.google.android.gms.internal.ads;

public final class ey {
    public final References u = new References();

    public static final class References {
        public int held = 1;

        public synchronized void l() {
            if (held > 0) {
                held--;
            }
        }
    }
}
