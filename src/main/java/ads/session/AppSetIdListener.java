/*
 * Receives the result of an App Set ID lookup. On success it stores the id in the shared
 * DeviceInfo. On failure it passes a stack-trace message to be.f. Either way it then raises the
 * holder's ready flag.
 */
package ads.session;

import android.util.Log;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.be;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AppSetIdListener implements OnCompleteListener<AppSetIdInfo> {
    public final AppSetIdCallback callback;
    public final DeviceInfo holder;

    public AppSetIdListener(DeviceInfo deviceInfo) {
        this.holder = deviceInfo;
        this.callback = null;
    }

    @Override
    public final void onComplete(Task<AppSetIdInfo> task) {
        String appSetId;
        if (task.isSuccessful()) {
            DeviceInfo deviceInfo = this.holder;
            appSetId = task.getResult().getId();
            deviceInfo.appSetId = appSetId;
            AppSetIdCallback callback = this.callback;
            if (callback != null) {
                ((ControllerSetup.AppSetIdHandler) callback).onSuccess(appSetId);
            }
        } else {
            Throwable error;
            if (task.getException() != null) {
                error = task.getException();
            } else {
                // When a task fails without an exception, a Throwable with a fixed message is used
                // so the log still contains a trace.
                error = new Throwable("Task failed with unknown exception.");
            }
            be.f(0, 1, "App Set ID is not available. Unexpected exception occurred: " + Log.getStackTraceString(error), true);
            AppSetIdCallback failureCallback = this.callback;
            if (failureCallback != null) {
                ((ControllerSetup.AppSetIdHandler) failureCallback).onFailure(error);
            }
        }
        // Set on both paths and after appSetId is written, so the flag marks completion, not
        // success.
        this.holder.appSetIdReady.set(true);
    }
}
