/*
 * Message handler that holds an Owner but takes no action on the messages it receives.
 */
package ads.session;

public final class NoOpHandler implements MessageHandler {
    public final Owner owner;

    public NoOpHandler(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void handle(AdMessage message) {

    }
}
