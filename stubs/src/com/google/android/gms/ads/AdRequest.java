// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder: the public names of m4.g_2.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest extends m4.g_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends m4.g_2.a_2 {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            a(extras, adapter);
            return this;
        }
    }
}
