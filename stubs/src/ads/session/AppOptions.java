// Stand-in for the ad SDK's app options: ids, the options object sent to the SDK and the
// logging and on-device-tracking settings.
package ads.session;

public final class AppOptions {
    public final RequestParams options = new RequestParams();
    public final InternalLogging internalLogging = new InternalLogging();
    public String appId = "";
    public String apiKey = "";
    public boolean odtAsync;
    public long odtTimeout;

    public static final class InternalLogging {
        public boolean enabled;
    }
}
