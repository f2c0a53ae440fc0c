/*
 * Answers a message by hashing its "data" parameter with SHA-1 and replying with the digest under
 * "sha1".
 */
package ads.session;

import com.google.android.gms.internal.ads.d_2;

public final class Sha1RequestHandler implements MessageHandler {
    @Override
    public final void handle(AdMessage adMessage) {
        RequestParams requestParams = new RequestParams();
        d_2.j(requestParams, "sha1", HashUtils.sha1(adMessage.params.getString("data")));
        adMessage.reply(requestParams).send();
    }
}
