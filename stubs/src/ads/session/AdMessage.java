// Stand-in for the ad SDK's bridge message: send() hands it to every handler the current AdConfig
// has registered for its type; a reply is a message of type "reply" that points at its request.
package ads.session;

import java.util.List;

public final class AdMessage {
    public final int moduleId;
    public final RequestParams params;
    public final String type;
    public AdMessage replyTo;

    public AdMessage(int moduleId, RequestParams params, String type) {
        this.moduleId = moduleId;
        this.params = params;
        this.type = type;
    }

    public AdMessage reply(RequestParams params) {
        AdMessage reply = new AdMessage(moduleId, params, "reply");
        reply.replyTo = this;
        return reply;
    }

    public void send() {
        List<MessageHandler> handlers = AdGlobals.getConfig().handlers.get(type);
        if (handlers != null) {
            for (MessageHandler handler : handlers) {
                handler.handle(this);
            }
        }
    }
}
