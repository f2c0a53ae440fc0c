/*
 * Callback contract: a single method that acts on an AdMessage.
 */
package ads.session;

public interface MessageHandler {
    public void handle(AdMessage message);
}
