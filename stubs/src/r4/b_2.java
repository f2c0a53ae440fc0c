package r4;

// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (obfuscated r4.b_2).
public interface b_2 {
    void onInitializationComplete(a_2 status);
}
