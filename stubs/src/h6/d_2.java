// Stand-in for the Play services task listener (obfuscated h6.d_2): told when a task completes.
package h6;

public interface d_2<T> {
    void onComplete(h_2<T> task);
}
