package m4;

// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (obfuscated m4.k_2).
public abstract class k_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(b_2 error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
