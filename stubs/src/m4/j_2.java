// Stand-in for the Google Mobile Ads SDK's BaseAdView (obfuscated m4.j_2): a banner container
// whose every load, b(request), answers "no fill" to its AdListener; a() destroys it.
package m4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class j_2 extends FrameLayout {
    private d_2 listener;

    protected j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Size and unit id matter to no answer of this stand-in.
    public void setAdSize(h_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(d_2 adListener) {
        listener = adListener;
    }

    public void b(com.google.android.gms.ads.AdRequest request) {
        NoFill.post(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }

    public void a() {
        listener = null;
    }
}
