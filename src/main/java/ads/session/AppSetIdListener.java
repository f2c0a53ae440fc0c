package ads.session;

import android.util.Log;

import com.google.android.gms.internal.ads.be;

import h6.d_2;
import h6.h_2;
import j5.b_2;

/**
 * Records the App Set ID result on holder and reports it to callback, which this constructor
 * leaves null.
 */
public final class AppSetIdListener implements d_2<b_2> {
    public final AppSetIdCallback callback;
    public final DeviceInfo holder;

    public AppSetIdListener(DeviceInfo deviceInfo) {
        this.holder = deviceInfo;
        this.callback = null;
    }

    @Override
    public final void onComplete(h_2<b_2> task) {
        String appSetId;
        if (task.l()) {
            DeviceInfo deviceInfo = this.holder;
            appSetId = task.i().a;
            deviceInfo.appSetId = appSetId;
            AppSetIdCallback callback = this.callback;
            if (callback != null) {
                ((ControllerSetup.AppSetIdHandler) callback).onSuccess(appSetId);
            }
        } else {
            Throwable error;
            // A failed task may carry no exception; a placeholder keeps the log and onFailure
            // given a non-null Throwable.
            if (task.h() != null) {
                error = task.h();
            } else {
                error = new Throwable("Task failed with unknown exception.");
            }
            be.f(0, 1, "App Set ID is not available. Unexpected exception occurred: " + Log.getStackTraceString(error), true);
            AppSetIdCallback failureCallback = this.callback;
            if (failureCallback != null) {
                ((ControllerSetup.AppSetIdHandler) failureCallback).onFailure(error);
            }
        }
        // Set after either branch, so it marks completion, not success; on failure appSetId is
        // left unchanged.
        this.holder.appSetIdReady.set(true);
    }
}
