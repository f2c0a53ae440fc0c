package z7;

// Stand-in for the User Messaging Platform's ConsentRequestParameters (obfuscated z7.d_2) and its
// Builder (a_2: a under age of consent, b debug settings).
public final class d_2 {
    public final boolean a;
    public final z7.a_2 b;

    public d_2(d_2.a_2 builder) {
        a = builder.a;
        b = builder.b;
    }

    public static class a_2 {
        public boolean a;
        public z7.a_2 b;
    }
}
