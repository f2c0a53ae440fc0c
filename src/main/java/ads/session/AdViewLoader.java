/*
 * Builds an ad view container for a pending load and hands it to the session's listener.
 * Construction happens outside the lock. Under the manager's lock the pending entry is claimed and
 * the view is stored in adViews. Only after that is the OMID manager attached, web view
 * registration posted to the UI thread, and onLoaded called.
 */
package ads.session;

import android.content.Context;

import com.google.android.gms.internal.ads.be;

public final class AdViewLoader implements Runnable {
    public final String adId;
    public final AdSessionManager adController;
    public final AdSession listener;
    public final AdMessage message;
    public final Context context;

    public AdViewLoader(AdSessionManager adSessionManager, Context context, AdMessage adMessage, AdSession adSession, String adId) {
        this.adController = adSessionManager;
        this.context = context;
        this.message = adMessage;
        this.listener = adSession;
        this.adId = adId;
    }

    @Override
    public final void run() {
        AdViewContainer adView;
        try {
            adView = new AdViewContainer(this.context, this.message, this.listener);
        } catch (RuntimeException e) {
            be.f(0, 0, "" + e.toString(), true);
            adView = null;
        }
        synchronized (adController.lock) {
            // If adId is no longer pending, the built view is dropped and no callback fires, even
            // when construction failed.
            if (adController.pendingLoads.remove(adId) == null) {
                return;
            }
            if (adView == null) {
                ThreadUtils.runOnUiThread(new AdLoadFailureTask(this.listener));
                return;
            }
            adController.adViews.put(adId, adView);
        }
        adView.setOmidManager(this.listener.omidManager);
        AdWebView webView = adView.getWebView();
        if (adView.omidSession != null && webView != null) {
            AdSessionManager sessionManager = AdGlobals.getConfig().getSessionManager();
            ThreadUtils.runOnUiThread(new WebViewRegisterTask(sessionManager, webView.sessionId, webView, webView.container));
        }
        // The listener's omidManager is cleared once the view holds it, before onLoaded runs.
        this.listener.omidManager = null;
        this.listener.onLoaded(adView);
    }

}
