package com.google.android.gms.ads;

// Stand-in for the Google Mobile Ads SDK's LoadAdError: the public name of m4.l_2.
public class LoadAdError extends m4.l_2 {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public String getDomain() {
        return c;
    }
}
