// Stand-in for the ad SDK's native ad view: a LinearLayout that takes the messages addressed to
// its id, container and ad session.
package ads.session;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {
    public final int viewId;
    public final AdContainer container;
    public String gravityX;
    public String gravityY;

    public AdView(Context context, int viewId, AdContainer container) {
        super(context);
        this.viewId = viewId;
        this.container = container;
    }

    public boolean checkMessage(AdMessage message) {
        RequestParams params = message.params;
        return params.getInt("id") == viewId && params.getInt("container_id") == container.containerId
                && params.getString("ad_session_id").equals(container.adSessionId);
    }

    /** "center", "start"/"left"/"top" or "end"/"right"/"bottom" on one axis; others give CENTER. */
    public static int parseGravity(String value, boolean horizontal) {
        int position;
        switch (value) {
            case "center": position = 0; break;
            case "start": case "left": case "top": position = 1; break;
            case "end": case "right": case "bottom": position = 2; break;
            default: position = -1;
        }
        return AdTouchView.gravityFor(position, horizontal);
    }
}
