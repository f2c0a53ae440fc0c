// Stand-in for the ad SDK's cipher engine factory (obfuscated gms internal ads.ad2): a Cipher for
// a transformation, from the given provider or, when null, the first that has it.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class ad2 {
    public Cipher h(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
