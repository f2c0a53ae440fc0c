// Stand-in for the Play services App Set ID info (obfuscated j5.b_2): a is the id.
package j5;

public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
