// Stand-in for the ad SDK's listenable future type (obfuscated gms internal ads.gm0).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface gm0 extends Future<Object> {
}
