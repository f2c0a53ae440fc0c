// Stand-in for the ad SDK's on-device-tracking state: its values, written out as JSON.
package ads.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class OdtState {
    private final JSONObject values;

    public OdtState(JSONObject values) {
        this.values = values;
    }

    /** A copy, so a reply does not share the live state. */
    public RequestParams toJson() {
        try {
            return new RequestParams(new JSONObject(values.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
