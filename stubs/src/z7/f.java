// Stand-in for the User Messaging Platform's UserMessagingPlatform (obfuscated z7.f): no consent
// form is ever available, so a(...) answers the failure listener a_2 on the main thread.
package z7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f {
    public static void a(Context context, b_2 success, a_2 failure) {
        new Handler(Looper.getMainLooper()).post(() ->
                failure.onConsentFormLoadFailure(new e_2(3, "No available form.")));
    }

    public interface b_2 {
        void onConsentFormLoadSuccess(z7.b_2 form);
    }

    public interface a_2 {
        void onConsentFormLoadFailure(e_2 error);
    }
}
