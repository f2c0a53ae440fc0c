// Stand-in for the ad SDK's overlay over a fullscreen ad: a FrameLayout holding the ad's layout,
// whose content starts y pixels down, and a close button that hides the overlay.
package ads.session;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class AdOverlayView extends FrameLayout {
    public final float density;
    public final Layout layout;
    public CloseButton closeButton;

    public AdOverlayView(Context context, int contentTop) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        layout = new Layout(context);
        layout.y = contentTop;
        addView(layout);
    }

    public static final class Layout extends FrameLayout {
        public int y;

        Layout(Context context) {
            super(context);
        }
    }

    public final class CloseButton extends View {
        public CloseButton(Context context) {
            super(context);
            setOnClickListener(v -> AdOverlayView.this.setVisibility(GONE));
        }
    }
}
