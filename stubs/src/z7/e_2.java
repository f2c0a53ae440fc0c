package z7;

// Stand-in for the User Messaging Platform's FormError (obfuscated z7.e_2): code a, message b.
public final class e_2 {
    public final int a;
    public final String b;

    public e_2(int code, String message) {
        a = code;
        b = message;
    }
}
