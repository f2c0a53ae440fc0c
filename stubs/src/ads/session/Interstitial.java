// Stand-in for the ad SDK's interstitial ad: the listener told of its events.
package ads.session;

public final class Interstitial {
    public android.support.v4.media.a_2 listener;
}
