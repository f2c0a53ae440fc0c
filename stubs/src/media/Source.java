// Stand-in for the media library's media source, which wrap.Wrapper holds.
package media;

public interface Source {
}
