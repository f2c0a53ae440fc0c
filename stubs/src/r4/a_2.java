package r4;

// Stand-in for the Google Mobile Ads SDK's InitializationStatus (obfuscated r4.a_2).
public final class a_2 {
}
