package m4;

// Stand-in for the Google Mobile Ads SDK's VideoController (obfuscated m4.s_2): b is the video
// delegate, set by b(delegate) under the lock a.
public final class s_2 {
    public final Object a = new Object();
    public Object b;

    public void b(Object delegate) {
        synchronized (a) {
            b = delegate;
        }
    }

    // No video ever plays here, so the callbacks are never called.
    public void a(a_2 videoLifecycleCallbacks) {
    }

    public abstract static class a_2 {
        public void onVideoEnd() {
        }
    }
}
