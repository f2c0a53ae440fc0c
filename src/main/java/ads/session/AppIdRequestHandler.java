/*
 * Answers a request message with a reply built from the stored app options and app id, under the
 * keys "app_id" and "options", and sends it at once.
 */
package ads.session;

import com.google.android.gms.internal.ads.d_2;

public final class AppIdRequestHandler implements MessageHandler {
    public final AdConfig session;

    public AppIdRequestHandler(AdConfig config) {
        this.session = config;
    }

    @Override
    public final void handle(AdMessage msg) {
        AppOptions appOptions = this.session.appOptions;
        RequestParams partner_info = appOptions.options;
        d_2.j(partner_info, "app_id", appOptions.appId);
        RequestParams params = new RequestParams();
        d_2.l(params, "options", partner_info);
        // The reply is built from the incoming message, so it goes back to whoever sent the
        // request.
        msg.reply(params).send();
    }
}
