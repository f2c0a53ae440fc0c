// Stand-in for the Google Mobile Ads SDK's VideoController: b is the SDK's video delegate, set by
// b(delegate) under the lock a.
package com.google.android.gms.ads;

public final class VideoController {
    public final Object a = new Object();
    public Object b;

    public void b(Object delegate) {
        synchronized (a) {
            b = delegate;
        }
    }

    // No video ever plays here, so the callbacks are never called.
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
