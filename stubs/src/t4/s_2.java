package t4;

// Stand-in for the Google Mobile Ads SDK's ad loader factory (obfuscated t4.s_2), handed to n_2.
public final class s_2 {
}
