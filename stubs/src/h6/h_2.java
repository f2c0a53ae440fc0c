// Stand-in for the Play services task (obfuscated h6.h_2), completed: j() cancelled, l() succeeded,
// i() its result, h() its exception.
package h6;

public final class h_2<T> {
    private final T result;
    private final Exception exception;
    private final boolean canceled;

    public h_2(T result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean j() {
        return canceled;
    }

    public boolean l() {
        return !canceled && exception == null;
    }

    public T i() {
        return result;
    }

    public Exception h() {
        return exception;
    }
}
