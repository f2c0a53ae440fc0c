/*
 * An EditText-based view that reports its own touches as AdMessages on the container's module.
 * Each message carries this view's id, the session id, and coordinates both relative to the view
 * and shifted into container space by the stored offsets. matchesEvent checks whether an incoming
 * message targets this view and its container, and gravityFor maps a position code to an Android
 * Gravity constant.
 */
package ads.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.EditText;

import com.google.android.gms.internal.ads.d_2;

@SuppressLint("AppCompatCustomView")
public final class AdTouchView extends EditText {
    /**
     * Key looked up in the session manager's adViews when a touch is released, and sent as
     * ad_session_id; it is separate from adSession.adSessionId, which matchesEvent compares.
     */
    public String adSessionId;
    public final AdContainer adSession;
    public int containerHeight;
    /**
     * Added to view-relative touch coordinates to get container coordinates; an offset of 100 and
     * a touch at x 20 give container_x 120.
     */
    public int containerOffsetX;
    public int containerOffsetY;
    public int containerWidth;
    public final AdMessage eventSink;
    public int gravity;
    public String label;
    public int lastX;
    public int lastY;
    public String sessionTag;
    public String title;
    public int viewHeight;
    public final int viewId;
    public int viewWidth;

    public AdTouchView(Context context, AdMessage adMessage, int viewId, AdContainer container) {
        super(context);
        this.viewId = viewId;
        this.eventSink = adMessage;
        this.adSession = container;
    }

    /**
     * True only when the message's id equals viewId, its container_id equals the container's id,
     * and its ad_session_id equals the container's session id; the checks short-circuit left to
     * right.
     */
    public final boolean matchesEvent(AdMessage adMessage) {
        RequestParams requestParams = adMessage.params;
        return requestParams.getInt("id") == this.viewId && requestParams.getInt("container_id") == this.adSession.containerId && requestParams.getString("ad_session_id").equals(this.adSession.adSessionId);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        AdConfig config = AdGlobals.getConfig();
        AdSessionManager sessionManager = config.getSessionManager();
        AdMessage adMessage;
        // Down, up, move, cancel and pointer down or up are consumed; other actions are not.
        int actionMasked = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // The upper byte of the action holds the pointer index: for getAction() 0x0105,
                // actionMasked is 5 (ACTION_POINTER_DOWN) and the shift by 8 gives index 1.
                int action = motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK;
                // index of the pointer that went down or up
                int pointerIndex = action >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                // Primary-pointer coordinates are written for every consumed action; pointer down
                // and up overwrite the same four keys further down.
                RequestParams requestParams = new RequestParams();
                d_2.o(this.viewId, requestParams, "view_id");
                d_2.j(requestParams, "ad_session_id", this.adSessionId);
                d_2.o(this.containerOffsetX + x, requestParams, "container_x");
                d_2.o(this.containerOffsetY + y, requestParams, "container_y");
                d_2.o(x, requestParams, "view_x");
                d_2.o(y, requestParams, "view_y");
                AdContainer container = this.adSession;
                // The "id" key carries the container's id; the view's own id goes under "view_id".
                d_2.o(container.containerId, requestParams, "id");
                switch (actionMasked) {
                    case MotionEvent.ACTION_DOWN:
                        adMessage = new AdMessage(container.moduleId, requestParams, "AdContainer.on_touch_began");
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a non-fullscreen container records the released view, found by
                        // adSessionId, as the config's last touched ad view.
                        if (!container.isFullscreen) {
                            config.lastTouchedAdView = sessionManager.adViews.get(this.adSessionId);
                        }
                        adMessage = new AdMessage(container.moduleId, requestParams, "AdContainer.on_touch_ended");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        adMessage = new AdMessage(container.moduleId, requestParams, "AdContainer.on_touch_moved");
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        adMessage = new AdMessage(container.moduleId, requestParams, "AdContainer.on_touch_cancelled");
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_POINTER_UP:
                        // A secondary finger is read through getX(pointerIndex), because plain
                        // getX() gives pointer 0 and would repeat the first finger's position.
                        d_2.o(((int) motionEvent.getX(pointerIndex)) + this.containerOffsetX, requestParams, "container_x");
                        d_2.o(((int) motionEvent.getY(pointerIndex)) + this.containerOffsetY, requestParams, "container_y");
                        d_2.o((int) motionEvent.getX(pointerIndex), requestParams, "view_x");
                        d_2.o((int) motionEvent.getY(pointerIndex), requestParams, "view_y");
                        // A second finger uses the same began and ended message names as the
                        // first, so only the coordinates tell them apart.
                        if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                            adMessage = new AdMessage(container.moduleId, requestParams, "AdContainer.on_touch_began");
                        } else {
                            if (!container.isFullscreen) {
                                config.lastTouchedAdView = sessionManager.adViews.get(this.adSessionId);
                            }
                            adMessage = new AdMessage(container.moduleId, requestParams, "AdContainer.on_touch_ended");
                        }
                        break;
                    default:
                        return true;
                }
                // Each handled action sends exactly one message, and returning true keeps the
                // later events of the gesture coming to this view.
                adMessage.send();
                return true;
            default:
                return false;
        }
    }

    /**
     * 0 gives centre, 1 start or top, 2 end or bottom, anything else CENTER; horizontal picks the
     * horizontal constant, e.g. gravityFor(1, true) is START.
     */
    public static int gravityFor(int position, boolean horizontal) {
        return position != 0 ? position != 1 ? position != 2 ? Gravity.CENTER
                : horizontal ? Gravity.END : Gravity.BOTTOM
                : horizontal ? Gravity.START : Gravity.TOP
                : horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
    }
}
