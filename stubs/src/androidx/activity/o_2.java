// Stand-in for the ad SDK's precondition helper: E(value) rejects null and returns the value.
package androidx.activity;

public final class o_2 {
    public static Object E(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
