/*
 * Forwards each message, without inspecting it, as a new DispatchTask that also holds this
 * dispatcher.
 */
package ads.session;

public final class RequestDispatcher implements MessageHandler {
    public final Dispatcher dispatcher;

    public RequestDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void handle(AdMessage message) {
        dispatcher.dispatch(new DispatchTask(message, dispatcher));
    }
}
