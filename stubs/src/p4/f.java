package p4;

// Stand-in for the Google Mobile Ads SDK's older native ad type (obfuscated p4.f), which
// ActivtyItems' list may hold; none is ever loaded.
public abstract class f {
}
