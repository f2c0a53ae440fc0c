// Stand-in for the ad SDK's JSON put helpers (obfuscated gms internal ads.d_2), and for the
// listener a config request posts, which starts a fresh read of the tracking state and keeps no
// result.
package com.google.android.gms.internal.ads;

import ads.session.RequestParams;
import ads.session.ResultListener;

import org.json.JSONException;

public final class d_2 implements ResultListener {
    @Override
    public void onResult(Object result) {
    }

    public static void o(int value, RequestParams params, String key) {
        put(params, key, value);
    }

    public static void j(RequestParams params, String key, String value) {
        put(params, key, value);
    }

    public static void l(RequestParams params, String key, RequestParams value) {
        put(params, key, value.json);
    }

    private static void put(RequestParams params, String key, Object value) {
        try {
            params.json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
