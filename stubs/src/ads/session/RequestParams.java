// Stand-in for the ad SDK's message parameters: a JSONObject with lenient readers.
package ads.session;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestParams {
    public final JSONObject json;

    public RequestParams() {
        this(new JSONObject());
    }

    public RequestParams(JSONObject json) {
        this.json = json;
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public String getString(String key) {
        return json.optString(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    /** The object under key, or a new empty one when there is none. */
    public RequestParams getObject(String key) {
        JSONObject object = json.optJSONObject(key);
        return object != null ? new RequestParams(object) : new RequestParams();
    }

    public void putObject(RequestParams value, String key) throws JSONException {
        json.put(key, value.json);
    }

    public void remove(String key) {
        json.remove(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
