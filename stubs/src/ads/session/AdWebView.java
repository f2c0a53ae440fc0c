// Stand-in for the ad SDK's ad web view: a WebView with its ad session id and container.
package ads.session;

import android.content.Context;
import android.webkit.WebView;

public final class AdWebView extends WebView {
    public final String sessionId;
    public final AdViewContainer container;

    public AdWebView(Context context, String sessionId, AdViewContainer container) {
        super(context);
        this.sessionId = sessionId;
        this.container = container;
    }
}
