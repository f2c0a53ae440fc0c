// Stand-in for the ad SDK's internal error type (obfuscated w4.y_2).
package w4;

public class y_2 extends Exception {
    public y_2(String message) {
        super(message);
    }
}
