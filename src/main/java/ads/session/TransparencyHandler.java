/*
 * Passes each message to TransparencyController.runForMessage along with an Update that, when
 * invoked, copies the message's "transparent" flag onto the controller.
 */
package ads.session;

public final class TransparencyHandler implements MessageHandler {

    public final TransparencyController controller;

    public TransparencyHandler(TransparencyController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(AdMessage message) {
        TransparencyController.runForMessage(this.controller, message, new Update(this.controller, message));
    }
}
