/*
 * Applies gravity from a message to an AdView: once checkMessage passes, the x and y strings are
 * stored on the view and their parsed values are combined.
 */
package ads.session;

public final class GravityHandler implements MessageHandler {
    public final AdView view;

    public GravityHandler(AdView view) {
        this.view = view;
    }

    @Override
    public void handle(AdMessage message) {
        // Validate message
        if (view.checkMessage(message)) {
            // Update gravity
            RequestParams params = message.params;
            view.gravityX = params.getString("x");
            view.gravityY = params.getString("y");
            // The horizontal and vertical parts are parsed separately, with true passed for x, and
            // OR-ed into one gravity mask.
            view.setGravity(AdView.parseGravity(view.gravityX, true) | AdView.parseGravity(view.gravityY, false));
        }
    }
}
