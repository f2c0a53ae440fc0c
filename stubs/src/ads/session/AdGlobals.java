// Stand-in for the ad SDK's global holder of the current configuration, made on first use.
package ads.session;

public final class AdGlobals {
    public static AdConfig config;

    public static synchronized AdConfig getConfig() {
        if (config == null) {
            config = new AdConfig();
        }
        return config;
    }
}
