// Stand-in for the ad SDK's ad view container, built from a load message: a FrameLayout for the
// message's ad session whose web view shows the message's "html", when it has one.
package ads.session;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdViewContainer extends FrameLayout {
    public final String adSessionId;
    public Object omidSession;
    private AdWebView webView;

    public AdViewContainer(Context context, AdMessage message, AdSession listener) {
        super(context);
        RequestParams params = message.params;
        adSessionId = params.getString("ad_session_id");
        String html = params.getString("html");
        if (!html.isEmpty()) {
            webView = new AdWebView(context, adSessionId, this);
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            addView(webView);
        }
    }

    /** The view's OMID session comes from the manager it is given; none without one. */
    public void setOmidManager(Object omidManager) {
        omidSession = omidManager;
    }

    public AdWebView getWebView() {
        return webView;
    }
}
