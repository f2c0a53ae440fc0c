// Stand-in for the ad SDK's storage owner (obfuscated gms internal ads.i41): r runs its database work.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class i41 {
    public final Executor r;

    public i41(Executor r) {
        this.r = r;
    }
}
