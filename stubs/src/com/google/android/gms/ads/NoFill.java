// Stand-in helper (no SDK counterpart): the ads stand-ins serve nothing, so every ad load ends
// here, answering "no fill" (code 3) to the caller's failure callback on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class NoFill {
    public static void post(Consumer<LoadAdError> failure) {
        new Handler(Looper.getMainLooper()).post(() ->
                failure.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
