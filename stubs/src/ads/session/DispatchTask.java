// Stand-in for the ad SDK's dispatched request: hands the message to the dispatcher's target.
package ads.session;

public final class DispatchTask implements Runnable {
    private final AdMessage message;
    private final Dispatcher dispatcher;

    public DispatchTask(AdMessage message, Dispatcher dispatcher) {
        this.message = message;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.target.handle(message);
    }
}
