/*
 * Shows or hides an AdView according to a message's "visible" flag, and ignores messages that fail
 * the view's checkMessage.
 */
package ads.session;

import android.view.View;

public final class VisibilityHandler implements MessageHandler {
    public final AdView view;

    public VisibilityHandler(AdView view) {
        this.view = view;
    }

    @Override
    public void handle(AdMessage message) {
        // Validate message
        if (view.checkMessage(message)) {
            // Update visibility
            boolean visible = message.params.getBoolean("visible");
            // INVISIBLE, unlike GONE, keeps the view's layout space while it is hidden.
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
