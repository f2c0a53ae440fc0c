// Stand-in for the ad SDK's settable future (obfuscated gms internal ads.rt1): g sets the value,
// h the failure.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class rt1 extends CompletableFuture<Object> implements gm0 {
    public boolean g(Object value) {
        return complete(value);
    }

    public boolean h(Throwable error) {
        return completeExceptionally(error);
    }
}
