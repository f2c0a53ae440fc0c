// Stand-in for the Google Mobile Ads SDK's MediaView: the native ad's media area in ad_unified.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import t4.h3_2;

public final class MediaView extends FrameLayout {
    private h3_2 content;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(h3_2 mediaContent) {
        content = mediaContent;
    }
}
