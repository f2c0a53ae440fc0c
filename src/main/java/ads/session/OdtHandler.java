/*
 * Replies to a message with the current ODT state, either at once or through a Callback posted to
 * AdManager, depending on the session's odtAsync setting.
 */
package ads.session;

import com.google.android.gms.internal.ads.d_2;

public final class OdtHandler implements MessageHandler {
    public final AppOptions session;

    public OdtHandler(AppOptions session) {
        this.session = session;
    }

    @Override
    public void handle(AdMessage message) {
        if (this.session.odtAsync) {
            // odtTimeout becomes the post's timing argument; the Callback then builds the same
            // reply as the immediate branch.
            long timeout = this.session.odtTimeout;
            // Do async handling
            AdManager ads = AdManager.getInstance();
            ads.post(new Callback(message), timeout);
        } else {
            // Do immediate handling
            OdtState state = AdManager.getInstance().odtState;
            RequestParams params = new RequestParams();
            // A missing state still produces a reply, only without the "odt" entry.
            if (state != null) d_2.l(params, "odt", state.toJson());
            message.reply(params).send();
        }
    }
}
