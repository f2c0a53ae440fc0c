/*
 * Runnable that creates the overlay's close button and adds it to the overlay layout as a square
 * four density units wide.
 */
package ads.session;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class CloseButtonAttacher implements Runnable {
    public final Context context;
    public final AdOverlayView container;

    public CloseButtonAttacher(AdOverlayView overlayView, Context context) {
        this.container = overlayView;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AdOverlayView overlayView = this.container;
        overlayView.closeButton = overlayView.new CloseButton(context);
        float density = overlayView.density;
        // With density 2.0 the button is 8 by 8 pixels; the float product is truncated to int.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (4.0f * density), (int) (density * 4.0f));
        // The top margin puts the button's bottom edge at layout.y; NO_GRAVITY leaves placement to
        // the margins.
        layoutParams.setMargins(0, overlayView.layout.y - ((int) (overlayView.density * 4.0f)), 0, 0);
        layoutParams.gravity = Gravity.NO_GRAVITY;
        overlayView.layout.addView(overlayView.closeButton, layoutParams);
    }
}
