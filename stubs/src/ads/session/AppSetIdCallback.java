// Stand-in for the ad SDK's App Set ID callback type.
package ads.session;

public interface AppSetIdCallback {
}
