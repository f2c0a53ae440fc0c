package com.google.android.gms.ads;

// Stand-in for the Google Mobile Ads SDK's AdError: the public name of m4.b_2.
public class AdError extends m4.b_2 {
    public AdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
