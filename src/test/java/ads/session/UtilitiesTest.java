/*
 * Robolectric tests for small helpers in ads.session: a task runner that runs tasks in parallel, a
 * JSON-array wrapper that can also settle a future from a Task, an app-set-id listener, and a
 * resolver that chooses between two provider bindings. Each test builds its objects directly on
 * the shared application Context and checks results through assertions. One test sets the static
 * flag uq.h.value and clears it again at its end.
 */
package ads.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.ads.rt1;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Utilities. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    /**
     * The Robolectric application, used for its preferences and as the package being examined
     * through the package manager shadow.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parallelTasksRunTogetherKeepOrderAndDropFailures() {
        // Latch of two: the first task returns "a" only if the third task counts down while it is
        // still waiting. Run one after another, the first task would time out after 5 s and return
        // "alone", so "a" shows the tasks run at the same time.
        CountDownLatch both = new CountDownLatch(2);
        ParallelTasks<String> tasks = new ParallelTasks<>();
        tasks.add(() -> { both.countDown(); return both.await(5, TimeUnit.SECONDS) ? "a" : "alone"; });
        // This task throws, and the expected result leaves it out while keeping the other two
        // results in the order they were added.
        tasks.add(() -> { throw new IllegalStateException(); });
        tasks.add(() -> { both.countDown(); return "c"; });
        assertEquals(List.of("a", "c"), tasks.runAll());
        tasks.add(() -> "late");
        assertEquals(3, tasks.tasks.size());
        // runAll on a runner with no tasks is expected to throw IllegalArgumentException instead
        // of returning an empty list.
        assertThrows(IllegalArgumentException.class, () -> new ParallelTasks<String>().runAll());
    }

    @Test
    public void objectWrapperWrapsAJsonArray() throws Exception {
        // Starts from JSON array text with two elements; the int and the nested object added next
        // make four.
        ObjectWrapper array = new ObjectWrapper("[\"a\",{\"k\":1}]");
        array.addInt(2);
        array.addObject(new RequestParams(new org.json.JSONObject("{\"k\":7}")));
        // Index 9 is past the four elements, and the expected result is the empty string, not an
        // exception.
        assertEquals("", array.getString(9));
        // The int 2 added above is matched by its string form.
        assertTrue(array.containsString("2"));
        assertEquals(1, array.getObject(1).getInt("k"));
        // toArray gives one RequestParams per element: the string "a" at index 0 becomes params
        // with an empty JSON object, while the object added at index 3 keeps its key.
        RequestParams[] items = array.toArray();
        assertEquals(0, items[0].json.length());
        assertEquals(7, items[3].getInt("k"));
        // Output is compact JSON in insertion order, covering the parsed and the added elements.
        assertEquals("[\"a\",{\"k\":1},2,{\"k\":7}]", array.toString());
        // The int constructor picks the backing value: 5 gives an empty array and 13 a Set.
        assertEquals("[]", new ObjectWrapper(5).toString());
        assertTrue(new ObjectWrapper(13).value instanceof java.util.Set);
        // Text for a JSON object instead of an array is rejected with JSONException.
        assertThrows(org.json.JSONException.class, () -> new ObjectWrapper("{}"));
    }

    @Test
    public void objectWrapperSettlesItsFutureFromTheTask() throws Exception {
        // One future for each Task outcome: cancelled, successful and failed.
        rt1 cancelled = new rt1(), done = new rt1(), failed = new rt1();
        new ObjectWrapper(4, cancelled).onComplete(Tasks.forCanceled());
        new ObjectWrapper(4, done).onComplete(Tasks.forResult("v"));
        new ObjectWrapper(4, failed).onComplete(Tasks.forException(new Exception("e")));
        // A cancelled task cancels the future, a result is passed through unchanged, and an
        // exception completes the future exceptionally without cancelling it.
        assertTrue(cancelled.isCancelled());
        assertEquals("v", done.get());
        assertTrue(failed.isCompletedExceptionally() && !failed.isCancelled());
    }

    @Test
    public void objectWrapperClearsSettingsOnlyWhenFlaggedAndForItsError() {
        // The preferences file that the assertions below watch for the key "a".
        SharedPreferences settings = context.getSharedPreferences("ads_settings", 0);
        ObjectWrapper wrapper = new ObjectWrapper(2, context);
        settings.edit().putString("a", "1").commit();
        wrapper.k(new w4.y_2("e"));
        wrapper.g(null);
        // The assertions expect the key to survive the calls made while this flag is false and the
        // plain Exception after it; only the w4.y_2 error with the flag set removes it.
        uq.h.value = true;
        wrapper.k(new Exception("e"));
        assertTrue(settings.contains("a"));
        wrapper.k(new w4.y_2("e"));
        assertFalse(settings.contains("a"));
        // Puts the static flag back to false so it does not stay set after this test.
        uq.h.value = false;
    }

    @Test
    public void appSetIdListenerRecordsTheIdAndMarksCompletionEitherWay() {
        // Two targets: one gets a task that succeeds with an id, the other a cancelled task.
        DeviceInfo found = new DeviceInfo(), missing = new DeviceInfo();
        new AppSetIdListener(found).onComplete(Tasks.forResult(new AppSetIdInfo("id-1", AppSetIdInfo.SCOPE_APP)));
        new AppSetIdListener(missing).onComplete(Tasks.forCanceled());
        assertEquals("id-1", found.appSetId);
        // The ready flag is set on both targets, and the target whose task was cancelled keeps
        // appSetId as the empty string.
        assertTrue(found.appSetIdReady.get() && missing.appSetIdReady.get());
        assertEquals("", missing.appSetId);
    }

    @Test
    public void localTestingResolverPicksTheSecondProviderOnlyWithTheMetaData() {
        // Two distinct anonymous components, so assertSame shows which binding the resolver used.
        resolver.Component first = new resolver.Component() { }, second = new resolver.Component() { };
        LocalTestingResolver resolver = new LocalTestingResolver(new resolver.ContextBinding(context),
                (provider.Binding) () -> first, (provider.Binding) () -> second);
        assertSame(first, resolver.resolveProvider());
        // Placing the local_testing_dir key in the app's meta-data through the package manager
        // shadow switches resolution to the second binding.
        Bundle metaData = new Bundle();
        metaData.putString("local_testing_dir", "");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        assertSame(second, resolver.resolveProvider());
    }
}
