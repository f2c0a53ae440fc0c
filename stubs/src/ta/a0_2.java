// Stand-in for the ad SDK's registered item (obfuscated ta.a0_2), kept in a set by identity.
package ta;

public final class a0_2 {
}
