// Stand-in for the ad SDK's transparency control of an ad view: a message for the view runs its
// update on the UI thread; a transparent view shows what lies behind it.
package ads.session;

import android.content.Context;
import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransparencyController extends AdView {
    public boolean transparent;

    public TransparencyController(Context context, int viewId, AdContainer container) {
        super(context, viewId, container);
    }

    public static void runForMessage(TransparencyController controller, AdMessage message, Function0<Unit> update) {
        if (controller.checkMessage(message)) {
            ThreadUtils.runOnUiThread(update::invoke);
        }
    }

    public static void setTransparent(TransparencyController controller, boolean transparent) {
        controller.transparent = transparent;
        controller.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.BLACK);
    }
}
