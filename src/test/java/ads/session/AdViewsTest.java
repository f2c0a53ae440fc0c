/*
 * Robolectric tests for the ad view layer: how AdTouchView turns motion events into AdContainer
 * touch messages, how AdViewLoader and RequestTimeoutTask update the manager's maps and call back
 * into an AdSession, where the close button sits, and how the dismisser tasks behave. Each test
 * starts from a fresh AdConfig and records messages with collect.
 */
package ads.session;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.adcolony.sdk.AdColonyInterstitialActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ad views and loading. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AdConfig config;
    private AdSessionManager manager;

    @Before
    public void setUp() {
        // Clearing the global config makes getConfig build a new one, so handlers and manager maps
        // from earlier tests do not carry over.
        AdGlobals.config = null;
        config = AdGlobals.getConfig();
        manager = config.getSessionManager();
    }

    /**
     * Registers a handler that adds every message of this type to the returned list.
     */
    private List<AdMessage> collect(String type) {
        List<AdMessage> got = new ArrayList<>();
        config.addHandler(type, got::add);
        return got;
    }

    private AdTouchView touchView(boolean fullscreen) {
        // The container's first two arguments come back in messages as moduleId and id, and 3
        // comes back as view_id; the offsets 40 and 5 are added to view coordinates to give
        // container coordinates.
        AdTouchView view = new AdTouchView(context, null, 3, new AdContainer(4, 9, "s1", fullscreen));
        view.adSessionId = "s1";
        view.containerOffsetX = 40;
        view.containerOffsetY = 5;
        return view;
    }

    static final class Session extends AdSession {
        AdViewContainer loaded;
        final List<RequestParams> notFilled = new ArrayList<>();

        Session() {
            super("z1");
        }

        @Override
        public void onLoaded(AdViewContainer view) {
            loaded = view;
        }

        @Override
        public void onRequestNotFilled(RequestParams zone) {
            notFilled.add(zone);
        }
    }

    @Test
    public void touchBecomesAnAdContainerMessageInContainerCoordinates() {
        List<AdMessage> began = collect("AdContainer.on_touch_began");
        // A press at (10, 20) becomes container (50, 25) after the offsets (40, 5) are added,
        // while view_x keeps the raw 10.
        assertTrue(touchView(false).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0)));
        RequestParams p = began.get(0).params;
        assertEquals(4, began.get(0).moduleId);
        assertEquals(50, p.getInt("container_x"));
        assertEquals(25, p.getInt("container_y"));
        assertEquals(10, p.getInt("view_x"));
        assertEquals(9, p.getInt("id"));
        assertEquals(3, p.getInt("view_id"));
        assertEquals("s1", p.getString("ad_session_id"));
    }

    @Test
    public void liftMarksTheViewOutsideFullscreenAndOddActionsPassThrough() {
        List<AdMessage> ended = collect("AdContainer.on_touch_ended");
        AdViewContainer adView = new AdViewContainer(context, new AdMessage(1, new RequestParams(), "m"), new Session());
        manager.adViews.put("s1", adView);
        // A lift in a fullscreen container leaves lastTouchedAdView unset; outside fullscreen, the
        // view is looked up in manager.adViews under s1.
        touchView(true).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertNull(config.lastTouchedAdView);
        touchView(false).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertSame(adView, config.lastTouchedAdView);
        // ACTION_OUTSIDE returns false and sends nothing, so only the two lifts count as ended.
        assertFalse(touchView(false).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 1, 1, 0)));
        assertEquals(2, ended.size());
    }

    @Test
    public void secondPointerDownReportsThatPointersPosition() {
        List<AdMessage> began = collect("AdContainer.on_touch_began");
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 1;
        coords[1].x = 30;
        coords[1].y = 60;
        // Pointer index 1 is packed into the action's high bits, so the view must read pointer 1
        // at (30, 60) and not pointer 0: this gives container (70, 65) and view_x 30.
        int action = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touchView(false).onTouchEvent(MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(70, began.get(0).params.getInt("container_x"));
        assertEquals(65, began.get(0).params.getInt("container_y"));
        assertEquals(30, began.get(0).params.getInt("view_x"));
    }

    @Test
    public void gravityForMapsPositionsPerAxis() {
        int[] x = {1, 8388611, 8388613, 17}, y = {16, 48, 80, 17};
        for (int i = 0; i < 4; i++) {
            // Codes 0, 1 and 2 are checked directly, and the fourth case uses code 7, which gives
            // 17 on both axes.
            assertEquals(x[i], AdTouchView.gravityFor(i < 3 ? i : 7, true));
            assertEquals(y[i], AdTouchView.gravityFor(i < 3 ? i : 7, false));
        }
    }

    @Test
    public void loaderKeepsTheViewAndCallsBackOnlyForAPendingLoad() throws Exception {
        Session session = new Session();
        Object omid = new Object();
        session.omidManager = omid;
        AdMessage message = new AdMessage(1, new RequestParams(new JSONObject()
                .put("ad_session_id", "s1").put("html", "<p>ad</p>")), "AdContainer.create");
        // There is no pending load for s1 yet, so the loader must do nothing: no callback and no
        // stored view.
        new AdViewLoader(manager, context, message, session, "s1").run();
        assertNull(session.loaded);
        assertTrue(manager.adViews.isEmpty());
        manager.pendingLoads.put("s1", () -> { });
        // With a pending load, the view is stored and passed to the session, omidManager moves
        // onto the view, the web view is registered and the pending entry is removed.
        new AdViewLoader(manager, context, message, session, "s1").run();
        assertSame(session.loaded, manager.adViews.get("s1"));
        assertSame(omid, session.loaded.omidSession);
        assertNull(session.omidManager);
        assertSame(session.loaded.getWebView(), manager.webViews.get("s1"));
        assertTrue(manager.pendingLoads.isEmpty());
    }

    @Test
    public void loaderReportsAViewThatCannotBeBuiltAsNotFilled() {
        Session session = new Session();
        manager.pendingLoads.put("s1", () -> { });
        // A null message means no view can be built, so the session gets a not-filled call with
        // its own zone z1.
        new AdViewLoader(manager, context, null, session, "s1").run();
        assertNull(session.loaded);
        assertEquals("z1", session.notFilled.get(0).getString("zone_id"));
        assertTrue(manager.adViews.isEmpty());
    }

    @Test
    public void requestTimeoutFailsAStillOpenSessionOnce() {
        Session session = new Session();
        manager.sessions.put("s1", session);
        manager.requestTimeouts.put("s1", () -> { });
        List<AdMessage> failures = collect("AdSession.on_request_failure");
        RequestTimeoutTask task = new RequestTimeoutTask(manager, "s1", "z9", 500);
        task.run();
        // The second run must not report a second failure.
        task.run();
        assertEquals(1, failures.size());
        RequestParams p = failures.get(0).params;
        assertEquals("s1", p.getString("id"));
        assertEquals("z9", p.getString("zone_id"));
        // The failure carries the task's zone z9, not the session's z1, along with reason code 26.
        assertEquals(26, p.getInt("request_fail_reason"));
        assertEquals(1, session.notFilled.size());
        assertEquals("z9", session.notFilled.get(0).getString("zone_id"));
        assertTrue(manager.requestTimeouts.isEmpty());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void closeButtonIsASquareOf4DpEndingAtTheLayoutsY() {
        AdOverlayView overlay = new AdOverlayView(context, 100);
        new CloseButtonAttacher(overlay, context).run();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) overlay.closeButton.getLayoutParams();
        assertEquals(12, lp.width);
        assertEquals(12, lp.height);
        assertEquals(88, lp.topMargin);
        assertSame(overlay.layout, overlay.closeButton.getParent());
    }

    @Test
    public void dismissersCloseTheDialogAndTellTheListenerOutsideItsActivity() {
        // With no dialog held, the dismisser must simply return.
        new DialogDismisser().run();
        Dialog dialog = new Dialog(context);
        dialog.show();
        config.dialogHolder.dialog = dialog;
        new DialogDismisser().run();
        assertFalse(dialog.isShowing());
        assertNull(config.dialogHolder.dialog);
        Interstitial ad = new Interstitial();
        List<Interstitial> closed = new ArrayList<>();
        ad.listener = closed::add;
        // While the current activity is the interstitial activity, the listener is not called;
        // with no current activity, it is called once with the ad.
        AdConfig.currentActivity = new AdColonyInterstitialActivity();
        new InterstitialDismisser(ad).run();
        assertTrue(closed.isEmpty());
        AdConfig.currentActivity = null;
        new InterstitialDismisser(ad).run();
        assertEquals(List.of(ad), closed);
    }
}
