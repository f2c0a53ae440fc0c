// Stand-in for the ad SDK's thread helper: runs at once on the main thread, else posts to it.
package ads.session;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
