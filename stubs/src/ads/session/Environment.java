// Stand-in for the ad SDK's environment switch: true while the SDK runs in test mode.
package ads.session;

public final class Environment {
    public static boolean testMode;
}
