/*
 * Forwards each handled message to the UI thread as a MessageDispatchTask carrying the shared
 * config, but only while a message listener is registered.
 */
package ads.session;

public final class AdSessionDispatcher implements MessageHandler {
    public final AdConfig session;

    public AdSessionDispatcher(AdConfig config) {
        this.session = config;
    }

    @Override
    public final void handle(AdMessage adMessage) {
        AdConfig config = this.session;
        // With no listener set, the message is dropped without any work.
        if (config.messageListener != null) {
            ThreadUtils.runOnUiThread(new MessageDispatchTask(config, adMessage));
        }
    }
}
