/*
 * Plain holder of two flags and a parameter set created per instance.
 */
package ads.session;

public final class ConfigState {
    public boolean isActive;
    public boolean isPaused;
    public final RequestParams info = new RequestParams();
}
