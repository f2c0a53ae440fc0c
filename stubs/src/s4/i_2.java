// Stand-in for the ad SDK's ad loader (obfuscated s4.i_2): x records the latency reports made for
// it, one line each: event, milliseconds and any detail.
package s4;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class i_2 {
    public final Latency x = new Latency();

    public static final class Latency {
        public final List<String> reports = new CopyOnWriteArrayList<>();

        public void d(int event, long millis) {
            reports.add(event + " " + millis);
        }

        public void e(int event, long millis, String first, String second, String detail) {
            reports.add(event + " " + millis + " " + first + " " + second + " " + detail);
        }
    }
}
