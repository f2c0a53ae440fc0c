package ads.session;

/**
 * Deferred action that copies the message's "transparent" flag onto the controller when c() runs.
 */
public final class Update extends ga.h_2 implements fa.a_2 {
    public final TransparencyController controller;
    public final AdMessage message;

    public Update(
            TransparencyController controller,
            AdMessage message) {
        super(0);
        this.controller = controller;
        this.message = message;
    }

    @Override // fa.a_2
    public Object c() {
        boolean isTransparent = message.params.getBoolean("transparent");
        TransparencyController.setTransparent(controller, isTransparent);
        return x9.h_2.a;
    }
}
