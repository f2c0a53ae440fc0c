package ads.session;

import com.google.android.gms.internal.ads.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public final class MessageQueue {
    /**
     * Shared across threads. Loops and size checks lock on the list itself because the
     * synchronized wrapper guards only single calls.
     */
    public static final List<RequestParams> pending = Collections.synchronizedList(new ArrayList<RequestParams>());

    /**
     * Sends every queued log event once an API key is set and logging is enabled.
     */
    public static void flushPending() {
        AppOptions settings = AdConfig.getOptions();
        if (!settings.apiKey.equals("") && settings.internalLogging.enabled) {
            synchronized(pending) {
                // Runs under the list lock. send() reads the same conditions again, and while they
                // hold it sends the message rather than adding it back to this list.
                for (final RequestParams message : pending) {
                    send(message);
                }
                // Cleared only after every queued message has been passed to send().
                pending.clear();
            }
        }
    }

    /**
     * Sends a log event with the API key added to its payload, or queues it (up to 200 events)
     * while no API key is set or logging is disabled.
     * @param message the log event to send
     */
    public static void send(RequestParams message) {
        AppOptions settings = AdConfig.getOptions();
        if (!settings.apiKey.equals("") && settings.internalLogging.enabled) {
            // Update payload api_key
            RequestParams payload = message.getObject("payload");
            // In test mode a fixed placeholder replaces the configured API key.
            d_2.j(payload, "api_key", Environment.testMode ? "YOUR_TEST_API_KEY" : AdConfig.getOptions().apiKey);
            try {
                message.remove("payload");
                message.putObject(payload, "payload");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new AdMessage(1, message, "AdColony.log_event").send();
        } else {
            synchronized(pending) {
                // Once 200 events are queued, further events are dropped without notice.
                int messageLimit = 200;
                if (pending.size() < messageLimit) {
                    pending.add(message);
                }
            }
        }
    }

    /**
     * Tells whether log events are queued.
     * @return true if the pending list is not empty
     */
    public static boolean hasPending() {
        synchronized(pending) {
            return pending.size() != 0;
        }
    }
}
