// Stand-in for the ad SDK's engine factory type (obfuscated gms internal ads.tv1): an engine for
// an algorithm name.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface tv1 {
    Object d_4(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
