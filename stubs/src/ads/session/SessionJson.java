// Stand-in for the ad SDK's zone description handed to a listener: {"zone_id": zoneId}.
package ads.session;

public final class SessionJson {
    public static RequestParams forZone(String zoneId) {
        RequestParams zone = new RequestParams();
        com.google.android.gms.internal.ads.d_2.j(zone, "zone_id", zoneId);
        return zone;
    }
}
