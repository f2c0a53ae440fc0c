// Stand-in for the ad SDK's interstitial listener (obfuscated android.support.v4.media.a_2):
// w is told when the interstitial closes.
package android.support.v4.media;

public interface a_2 {
    void w(ads.session.Interstitial interstitial);
}
