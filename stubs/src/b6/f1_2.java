// Stand-in for the consent SDK's provider type (obfuscated b6.f1_2): a_6() makes a new instance.
package b6;

public interface f1_2 {
    Object a_6();
}
