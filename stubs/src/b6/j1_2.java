// Stand-in for the User Messaging Platform's ConsentInformation (obfuscated b6.j1_2): a() the
// consent status (0 unknown until an update, then 1 not required), b() whether a form is
// available (never), c(...) updates and answers success on the main thread.
package b6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import z7.c_2;
import z7.d_2;

public final class j1_2 implements c_2 {
    private volatile int status;

    public int a() {
        return status;
    }

    public boolean b() {
        return false;
    }

    public void c(Activity activity, d_2 params, c_2.b_2 success, c_2.a_2 failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            status = 1;
            success.onConsentInfoUpdateSuccess();
        });
    }
}
