// Stand-in for the ad SDK's ad request listener: told when the ad view loaded or the request
// went unfilled; carries its zone and the OMID manager handed on to the view.
package ads.session;

public abstract class AdSession {
    public final String zoneId;
    public Object omidManager;

    protected AdSession(String zoneId) {
        this.zoneId = zoneId;
    }

    public abstract void onLoaded(AdViewContainer view);

    public abstract void onRequestNotFilled(RequestParams zone);
}
