package ads.session;

/**
 * Deferred action that copies the message's "transparent" flag onto the controller when invoke() runs.
 */
public final class Update extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final TransparencyController controller;
    public final AdMessage message;

    public Update(
            TransparencyController controller,
            AdMessage message) {
        super(0);
        this.controller = controller;
        this.message = message;
    }

    @Override // Function0
    public kotlin.Unit invoke() {
        boolean isTransparent = message.params.getBoolean("transparent");
        TransparencyController.setTransparent(controller, isTransparent);
        return kotlin.Unit.INSTANCE;
    }
}
