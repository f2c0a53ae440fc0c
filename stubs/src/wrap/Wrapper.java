// Stand-in for the media library's wrapper around a media source.
package wrap;

public final class Wrapper<T> {
    public final T source;

    public Wrapper(T source) {
        this.source = source;
    }
}
