/*
 * Runs when a session's request timer fires. It drops the timer entry and the session from the
 * owner's maps. If the session was still pending, it reports an unfilled request to it, sends a
 * failure message and logs both timeout values.
 */
package ads.session;

import com.google.android.gms.internal.ads.be;
import com.google.android.gms.internal.ads.d_2;

public final class RequestTimeoutTask implements Runnable {
    public final AdSessionManager owner;
    public final String sessionId;
    public final String zoneId;
    public final long timeoutMillis;

    public RequestTimeoutTask(AdSessionManager owner, String sessionId, String zoneId, long timeout) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.zoneId = zoneId;
        this.timeoutMillis = timeout;
    }

    @Override
    public final void run() {
        owner.requestTimeouts.remove(sessionId);
        AdSession session = owner.sessions.remove(sessionId);
        // A null here means the session was no longer in the map, so no failure is reported.
        if (session != null) {
            session.onRequestNotFilled(SessionJson.forZone(zoneId));
            RequestParams payload = new RequestParams();
            d_2.j(payload, "id", sessionId);
            d_2.j(payload, "zone_id", zoneId);
            d_2.o(1, payload, "type");
            d_2.o(26, payload, "request_fail_reason");
            new AdMessage(1, payload, "AdSession.on_request_failure").send();
            // Logs the global configured timeout next to this request's own allowance, since the
            // two can differ.
            String str = "Timeout set to: " + AdConfig.getInstance().timeoutMillis + " ms. ";
            String str2 = "AdView request time allowed: " + timeoutMillis + " ms. ";
            String str3 = "AdView with adSessionId(" + sessionId + ") - request failed.";
            be.f(0, 0, "RequestNotFilled called due to a native timeout. " + str + str2 + str3, true);
        }
    }
}
