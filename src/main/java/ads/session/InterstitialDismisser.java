/*
 * Runnable that calls w(owner) on the interstitial's listener unless the current activity is
 * already an AdColonyInterstitialActivity.
 */
package ads.session;

import com.adcolony.sdk.AdColonyInterstitialActivity;

public final class InterstitialDismisser implements Runnable {
    public final Interstitial owner;

    public InterstitialDismisser(Interstitial owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!(AdConfig.currentActivity instanceof AdColonyInterstitialActivity)) {
            android.support.v4.media.a_2 listener = owner.listener;
            // Nothing happens when no listener is set.
            if (listener != null) listener.w(owner);
        }
    }
}
