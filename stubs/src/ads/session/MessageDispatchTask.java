// Stand-in for the ad SDK's task that hands a message to the config's message listener.
package ads.session;

public final class MessageDispatchTask implements Runnable {
    private final AdConfig config;
    private final AdMessage message;

    public MessageDispatchTask(AdConfig config, AdMessage message) {
        this.config = config;
        this.message = message;
    }

    @Override
    public void run() {
        MessageHandler listener = config.messageListener;
        if (listener != null) {
            listener.handle(message);
        }
    }
}
