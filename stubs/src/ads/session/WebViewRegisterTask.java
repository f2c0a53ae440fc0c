// Stand-in for the ad SDK's web view registration: the session manager learns the web view of an
// ad session while it is still in its container.
package ads.session;

public final class WebViewRegisterTask implements Runnable {
    private final AdSessionManager manager;
    private final String sessionId;
    private final AdWebView webView;
    private final AdViewContainer container;

    public WebViewRegisterTask(AdSessionManager manager, String sessionId, AdWebView webView, AdViewContainer container) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.webView = webView;
        this.container = container;
    }

    @Override
    public void run() {
        if (webView.getParent() == container) {
            manager.webViews.put(sessionId, webView);
        }
    }
}
