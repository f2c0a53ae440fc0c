/*
 * Handles a message by posting a new d_2 to the shared AdManager with -1 as the timing argument;
 * the message itself is not read.
 */
package ads.session;

import com.google.android.gms.internal.ads.d_2;

public final class ConfigRequestHandler implements MessageHandler {
    @Override
    public void handle(AdMessage message) {
        AdManager ads = AdManager.getInstance();
        ads.post(new d_2(), -1L);
    }
}
