/*
 * Checks two stores held in statics: the image categories that FragmentImagesCat keeps for offline
 * use, and AdBlocker's host set. The categories test opens ActivityMain offline with Fragment_name
 * 2 and feeds JSON into the fragment's data method twice. It reads the titles back from the grid,
 * then opens a second offline ActivityMain and reads the same titles again. The host test swaps in
 * resources whose raw stream is a fixed text and inspects AD_HOSTS after loadHosts.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.AdBlocker;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DbHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentImagesCat;
import com.squareup.picasso.PicassoProvider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The image categories' storage (kept for offline use) and AdBlocker's host list. */
@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {
    /**
     * Robolectric gives each test a fresh application, and this field is set when JUnit creates
     * the instance for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** DbHelper is a process-wide singleton; each test has its own application and data folder. */
    @Before
    @After
    public void freshDbHelper() throws Exception {
        // Passing null as the target works because mInstance is static; running both before and
        // after keeps one test's instance out of the next.
        Field instance = DbHelper.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Builds a new ActivityMain with no active network and returns its FragmentImagesCat, or null
     * if none is attached. Because each call builds a new activity, a second call starts from what
     * was stored, not from an earlier fragment.
     */
    private FragmentImagesCat imagesOffline() {
        // A null active network info is how the shadow ConnectivityManager reports no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, ActivityMain.class).putExtra("Fragment_name", 2);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        // idleFor also advances the clock, so posts delayed by up to 100 ms run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof FragmentImagesCat) return (FragmentImagesCat) f;
        return null;
    }

    /**
     * Joins each grid item's title with a trailing ';', so items Sky and Ocean give "Sky;Ocean;"
     * and an empty grid gives "". Every position must have a laid-out view holder, since
     * findViewHolderForAdapterPosition returns null otherwise.
     */
    private static String titles(FragmentImagesCat fragment) {
        RecyclerView grid = fragment.getView().findViewById(R.id.Category);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView title = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.Title);
            titles.append(title.getText()).append(';');
        }
        return titles.toString();
    }

    @Test
    public void fetchedImageCategoriesAreStoredAndShowOffline() {
        // Registers Picasso's provider under the authority built from the application id, so
        // Picasso has a context when the grid binds images.
        Robolectric.setupContentProvider(PicassoProvider.class, BuildConfig.APPLICATION_ID + ".com.squareup.picasso");
        FragmentImagesCat first = imagesOffline();
        // Offline, the fragment shows the no-connection toast and an empty grid until data
        // arrives.
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals("", titles(first));

        // Each image is a file URL in the app's assets, so binding needs no network.
        String img = "\"image\":\"file:///android_asset/none.png\"";
        first.data("[{\"id\":\"2\",\"title\":\"Sea\"," + img + "},{\"id\":\"1\",\"title\":\"Sky\"," + img + "}]");
        // The second batch reuses id 2 with a new title, and the grid ends as Sky then Ocean. So
        // id 2 is replaced, not added a second time.
        first.data("[{\"id\":\"2\",\"title\":\"Ocean\"," + img + "}]");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Sky;Ocean;", titles(first));

        // A new offline activity shows the same titles, so they were stored rather than held only
        // by the first fragment.
        assertEquals("Sky;Ocean;", titles(imagesOffline()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void adHostsKeepEveryLineOnceIncludingAnUnterminatedLast() throws Exception {
        Field field = AdBlocker.class.getDeclaredField("AD_HOSTS");
        field.setAccessible(true);
        // AD_HOSTS is static, so it is read with a null target and emptied first, or hosts from
        // other tests would remain.
        Set<String> hosts = (Set<String>) field.get(null);
        hosts.clear();
        Resources real = app.getResources();
        // The wrapper returns Resources whose openRawResource ignores the id and yields a fixed
        // text, which loadHosts reads.
        Context context = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                    @Override
                    public InputStream openRawResource(int id) {
                        // Lines: ads.one, ads.two ending in CRLF, an empty line, ads.one again,
                        // and ads.last with no final newline.
                        return new ByteArrayInputStream("ads.one\nads.two\r\n\nads.one\nads.last".getBytes());
                    }
                };
            }
        };
        AdBlocker.loadHosts(context);
        // The duplicate collapses, the empty line is kept as "", ads.two is stored without its
        // carriage return, and the unterminated last line is kept.
        assertEquals(new HashSet<>(Arrays.asList("ads.one", "ads.two", "", "ads.last")), hosts);
    }
}
