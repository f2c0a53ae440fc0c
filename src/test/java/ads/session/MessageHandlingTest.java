/*
 * Robolectric tests for message handlers in the ad session layer: request handlers that reply, the
 * event queue behind MessageQueue, the odt reply, the session dispatcher's hop to the main thread,
 * future cancelling, and the per-view gravity, visibility and transparency handlers. setUp resets
 * the shared static state, and replies are captured through the reply type.
 */
package ads.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.google.android.gms.internal.ads.d_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Message handling. */
@RunWith(RobolectricTestRunner.class)
public class MessageHandlingTest {
    private AdConfig config;
    private List<AdMessage> replies;

    @Before
    public void setUp() {
        AdGlobals.config = null;
        config = AdGlobals.getConfig();
        replies = collect("reply");
        // MessageQueue, Environment and the AdManager singleton keep static state, so it is reset
        // before each test.
        MessageQueue.pending.clear();
        Environment.testMode = false;
        AdManager.getInstance().odtState = null;
    }

    private List<AdMessage> collect(String type) {
        // Uses a thread-safe list because some replies arrive from background threads.
        List<AdMessage> got = new CopyOnWriteArrayList<>();
        config.addHandler(type, got::add);
        return got;
    }

    private static AdMessage msg(String type, String key, Object v) throws Exception {
        return new AdMessage(1, new RequestParams(new JSONObject().put(key, v)), type);
    }

    @Test
    public void requestHandlersReplyToTheSentMessage() throws Exception {
        config.addHandler("sha1", new Sha1RequestHandler());
        config.addHandler("app_id", new AppIdRequestHandler(config));
        config.appOptions.appId = "app1";
        d_2.j(config.appOptions.options, "user", "u7");
        AdMessage request = msg("sha1", "data", "abc");
        request.send();
        new AdMessage(1, new RequestParams(), "app_id").send();
        // Each reply points back at the message it answers; the expected value is the fixed SHA-1
        // hex digest of the data abc.
        assertSame(request, replies.get(0).replyTo);
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", replies.get(0).params.getString("sha1"));
        RequestParams options = replies.get(1).params.getObject("options");
        assertEquals("app1", options.getString("app_id"));
        assertEquals("u7", options.getString("user"));
    }

    @Test
    public void messageQueueHolds200EventsUntilAKeyIsSetAndSendsThemOnFlush() throws Exception {
        List<AdMessage> logs = collect("AdColony.log_event");
        config.appOptions.internalLogging.enabled = true;
        // Sends 201 events with logging on but no API key: flushPending keeps them queued, capped
        // at 200, and the last one, n 200, is dropped.
        for (int i = 0; i < 201; i++) {
            MessageQueue.send(new RequestParams(new JSONObject().put("payload", new JSONObject().put("n", i))));
        }
        MessageQueue.flushPending();
        assertEquals(200, MessageQueue.pending.size());
        assertTrue(logs.isEmpty());
        config.appOptions.apiKey = "k1";
        // Once a key is set, a flush sends all 200 in order, and each payload is stamped with
        // api_key k1.
        MessageQueue.flushPending();
        assertFalse(MessageQueue.hasPending());
        assertEquals(200, logs.size());
        RequestParams last = logs.get(199).params.getObject("payload");
        assertEquals(199, last.getInt("n"));
        assertEquals("k1", last.getString("api_key"));
    }

    @Test
    public void messageQueueQueuesWhileLoggingIsOffAndSendsThePlaceholderKeyInTestMode() throws Exception {
        List<AdMessage> logs = collect("AdColony.log_event");
        config.appOptions.apiKey = "k1";
        // With logging off, the event is queued even though a key exists.
        MessageQueue.send(msg("", "payload", new JSONObject()).params);
        assertTrue(MessageQueue.hasPending());
        config.appOptions.internalLogging.enabled = true;
        Environment.testMode = true;
        // In test mode the event goes out at once with the placeholder key instead of k1, and the
        // earlier queued event is not sent along with it.
        MessageQueue.send(msg("", "payload", new JSONObject()).params);
        assertEquals(1, logs.size());
        assertEquals("YOUR_TEST_API_KEY", logs.get(0).params.getObject("payload").getString("api_key"));
    }

    @Test
    public void odtHandlerRepliesAtOnceOrLaterAndLeavesOutAMissingState() throws Exception {
        OdtHandler handler = new OdtHandler(config.appOptions);
        // There is no odt state yet, so the reply has no odt key.
        handler.handle(msg("odt", "id", 1));
        assertFalse(replies.get(0).params.json.has("odt"));
        AdManager.getInstance().odtState = new OdtState(new JSONObject().put("views", 3));
        handler.handle(msg("odt", "id", 2));
        assertEquals(3, replies.get(1).params.getObject("odt").getInt("views"));
        config.appOptions.odtAsync = true;
        config.appOptions.odtTimeout = 50;
        // In async mode no reply comes at once; the test polls up to 100 times at 20 ms intervals
        // for the late reply, which answers message 3.
        handler.handle(msg("odt", "id", 3));
        assertEquals(2, replies.size());
        for (int i = 0; i < 100 && replies.size() < 3; i++) Thread.sleep(20);
        assertEquals(3, replies.get(2).params.getObject("odt").getInt("views"));
        assertEquals(3, replies.get(2).replyTo.params.getInt("id"));
    }

    @Test
    public void sessionDispatcherDropsMessagesWithoutAListenerAndDeliversOnTheUiThread() throws Exception {
        AdMessage dropped = msg("a", "id", 1), delivered = msg("a", "id", 2);
        // With no listener the message is dropped, not held, so it is never delivered even after a
        // listener is set.
        Thread first = new Thread(() -> new AdSessionDispatcher(config).handle(dropped));
        first.start();
        first.join();
        List<AdMessage> got = new CopyOnWriteArrayList<>();
        config.messageListener = got::add;
        Thread second = new Thread(() -> new AdSessionDispatcher(config).handle(delivered));
        second.start();
        second.join();
        // Delivery from a background thread is posted to the main looper, so nothing arrives until
        // that looper runs.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(delivered), got);
    }

    @Test
    public void futureCancellerCancelsOnceAndClearsTheHolder() throws Exception {
        FutureHolder holder = new FutureHolder(() -> { });
        FutureTask<Void> future = new FutureTask<>(() -> null);
        holder.future = future;
        new FutureCanceller(holder).handle(msg("cancel", "id", 1));
        assertTrue(future.isCancelled());
        assertNull(holder.future);
        // A second cancel, with the holder already cleared, must not throw.
        new FutureCanceller(holder).handle(msg("cancel", "id", 1));
    }

    @Test
    public void viewHandlersActOnlyOnMessagesForTheirView() throws Exception {
        AdContainer container = new AdContainer(1, 7, "s1", false);
        Context c = RuntimeEnvironment.getApplication();
        AdView view = new AdView(c, 3, container);
        TransparencyController controller = new TransparencyController(c, 3, container);
        JSONObject forView = new JSONObject().put("id", 3).put("container_id", 7).put("ad_session_id", "s1");
        // Copied from the JSON text before forView changes, then given session s2, so its id and
        // container match the view but its session does not, and all three handlers must ignore
        // it.
        AdMessage other = new AdMessage(1, new RequestParams(new JSONObject(forView.toString()).put("ad_session_id", "s2")
                .put("x", "start").put("transparent", true)), "m");
        new GravityHandler(view).handle(other);
        new VisibilityHandler(view).handle(other);
        new TransparencyHandler(controller).handle(other);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertNull(view.gravityX);
        assertFalse(controller.transparent);
        // forView is changed in place here; id 3, container 7 and session s1 match the view, so x
        // end, y top, hidden and transparent all apply.
        AdMessage mine = new AdMessage(1, new RequestParams(forView.put("x", "end").put("y", "top")
                .put("visible", false).put("transparent", true)), "m");
        new GravityHandler(view).handle(mine);
        new VisibilityHandler(view).handle(mine);
        new TransparencyHandler(controller).handle(mine);
        assertEquals(Gravity.END | Gravity.TOP, view.getGravity());
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertTrue(controller.transparent);
    }
}
