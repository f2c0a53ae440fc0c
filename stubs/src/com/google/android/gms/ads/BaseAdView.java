// Stand-in for the Google Mobile Ads SDK's BaseAdView: a banner container whose every load answers
// "no fill" to its AdListener; destroy() lets the listener go.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener listener;

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Size and unit id matter to no answer of this stand-in.
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        NoFill.post(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }

    public void destroy() {
        listener = null;
    }
}
