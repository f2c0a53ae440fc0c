package m4;

// Stand-in for the Google Mobile Ads SDK's AdListener (obfuscated m4.d_2).
public abstract class d_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    }
}
