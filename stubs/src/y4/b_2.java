// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (obfuscated y4.b_2).
package y4;

import m4.l_2;

public abstract class b_2 {
    public abstract void onAdLoaded(a_2 ad);

    public abstract void onAdFailedToLoad(l_2 error);
}
