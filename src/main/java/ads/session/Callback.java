/*
 * Deferred reply to a message: when a result arrives, it is cast to OdtState and sent back as the
 * message's reply.
 */
package ads.session;

import com.google.android.gms.internal.ads.d_2;

public final class Callback implements ResultListener {
    public final AdMessage message;

    public Callback(AdMessage message) {
        this.message = message;
    }

    @Override
    public void onResult(Object result) {
        // A result of any type other than OdtState makes this cast throw ClassCastException.
        OdtState state = (OdtState) result;
        RequestParams params = new RequestParams();
        // A null state still gets a reply, only without the "odt" entry.
        if (state != null) d_2.l(params, "odt", state.toJson());
        message.reply(params).send();
    }
}
