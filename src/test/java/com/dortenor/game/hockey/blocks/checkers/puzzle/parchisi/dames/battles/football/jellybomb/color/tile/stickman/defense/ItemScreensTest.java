/*
 * Robolectric tests of the item screens backed by the bundled database: the category grid with
 * favourite toggling and opening links, its search, the random pager in ActivityMain, and the
 * details pager with saving to a PNG. Expected values come from DatabaseHelper instead of being
 * written into the test, and each favourite check compares with the flag read just before the tap.
 * start builds an activity from an intent retargeted at the class and idles the looper. tap finds
 * an item's position in its category before clicking that row.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivtyItems;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.GameLoader;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.MainActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.details.DetailsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentRandom;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The item grid and its search, the random pager and the item details. */
@RunWith(RobolectricTestRunner.class)
public class ItemScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, BuildConfig.APPLICATION_ID + ".com.squareup.picasso");
    }

    /**
     * Gives the main looper 100 ms of time, so posted work such as fragment commits and adapter
     * updates runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A new helper, opened before it is returned, on every call.
     */
    private DatabaseHelper db() {
        DatabaseHelper db = new DatabaseHelper(app);
        db.openDataBase();
        return db;
    }

    /**
     * Current fav flag of the item with this id, or null if no item has that id.
     */
    private String fav(String id) {
        for (Item item : db().getAllItems()) if (item.getId().equals(id)) return item.getFav();
        return null;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass sets the component, so callers pass an Intent that only carries extras.
        T activity = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
        idle();
        return activity;
    }

    /**
     * The name extra is "Cat " plus the id, which the toolbar title is checked against.
     */
    private ActivtyItems items(String category) {
        return start(ActivtyItems.class, new Intent().putExtra("CategoryID", category).putExtra("CategoryName", "Cat " + category));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first because RecyclerView binds only the rows it lays out, and
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(Item item) {
        List<Item> inCategory = db().getItemBy(item.getId_cat());
        // The position is the item's index in getItemBy for its category, which assumes the screen
        // lists items in that order; an item missing from its category runs off the list with
        // IndexOutOfBoundsException.
        int position = 0;
        while (!inCategory.get(position).getId().equals(item.getId())) position++;
        row(items(item.getId_cat()).findViewById(R.id.List), position).findViewById(R.id.lyt_parent).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void categoryGridTogglesFavouritesAndOpensTheDecodedLink() {
        // Category 10's items as the database returns them, giving the count the grid should show.
        List<Item> expected = db().getItemBy("10");
        ActivtyItems screen = items("10");
        RecyclerView list = screen.findViewById(R.id.List);
        assertEquals("Cat 10", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // Three columns here, where the image category grid uses two.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(expected.size(), list.getAdapter().getItemCount());

        // fav holds "0" or "1", and one tap on the heart is expected to flip the stored value.
        String before = expected.get(0).getFav();
        row(list, 0).findViewById(R.id.Fav).performClick();
        assertEquals(before.equals("0") ? "1" : "0", fav(expected.get(0).getId()));

        // game_url holds Base64; a decoded link containing game/ counts as a game and any other
        // link as a web page. Only the last item of each kind is kept, so both kinds must exist or
        // tap gets null.
        Item game = null, web = null;
        for (Item item : db().getAllItems()) {
            String link = new String(Base64.getDecoder().decode(item.getGame_url()));
            if (link.contains("game/")) game = item; else web = item;
        }
        // A web link opens GameLoader with the decoded link in WEB_PASSING.
        Intent player = tap(web);
        assertEquals(GameLoader.class.getName(), player.getComponent().getClassName());
        assertEquals(new String(Base64.getDecoder().decode(web.getGame_url())), player.getStringExtra("WEB_PASSING"));
        // A game link opens MainActivity and stores the item's orientation in the static
        // ButtonsActivity.isOrientation.
        assertEquals(MainActivity.class.getName(), tap(game).getComponent().getClassName());
        assertEquals(Integer.parseInt(game.getOrient()), ButtonsActivity.isOrientation);

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchListsOnlyTheCategoryMatchesOrTheEmptyView() {
        List<Item> inCategory = db().getItemBy("10");
        // The first two letters of the first item's name; the expected matches are those in the
        // category whose names start with it, ignoring case.
        String prefix = inCategory.get(0).getName().substring(0, 2);
        List<String> expected = new ArrayList<>();
        for (Item item : inCategory) if (item.getName().toLowerCase().startsWith(prefix.toLowerCase())) expected.add(item.getId());

        ActivtyItems screen = items("10");
        MenuItem item = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        // The SearchView is only usable after the action is expanded.
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        RecyclerView list = screen.findViewById(R.id.List);
        // false means the query is not submitted, so filtering must follow the text change alone.
        search.setQuery(prefix, false);
        idle();
        List<String> shown = new ArrayList<>();
        // row scrolls to each position, so results beyond the screen are read too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) row(list, i).findViewById(R.id.Text)).getText().toString());
        }
        assertEquals(expected.size(), shown.size());
        for (String name : shown) assertTrue(name, name.toLowerCase().startsWith(prefix.toLowerCase()));
        assertEquals(View.GONE, screen.findViewById(R.id.noResult).getVisibility());

        // A query that matches nothing empties the list and shows noResult.
        search.setQuery("zzqx", false);
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noResult).getVisibility());

        // The up button finishes the screen.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void randomPagerTogglesFavouriteCopiesAndShares() {
        // Fragment_name 0 selects the random screen.
        ActivityMain main = start(ActivityMain.class, new Intent().putExtra("Fragment_name", 0));
        FragmentRandom random = null;
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof FragmentRandom) random = (FragmentRandom) f;
        // The pager holds every item, capped at 100.
        assertEquals(Math.min(100, db().getAllItems().size()), random.viewPager.getAdapter().getCount());
        // data is indexed like the pager's pages, which gives the item on the current page.
        Item current = random.data.get(random.viewPager.getCurrentItem());

        String before = fav(current.getId());
        random.getView().findViewById(R.id.Fav).performClick();
        assertEquals(before.equals("0") ? "1" : "0", fav(current.getId()));

        // Copy is expected to put the item name on the clipboard and show the copy toast.
        random.getView().findViewById(R.id.Copy).performClick();
        assertEquals(current.getName(), app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());

        // Share starts a chooser that wraps a text intent carrying the name.
        random.getView().findViewById(R.id.Share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(current.getName(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailsPageCategoryOrSearchAndSaveOpensAPng() throws Exception {
        // getItemDetails gives the list the details pager is expected to show for category 10.
        List<Item> inCategory = db().getItemDetails("10");
        // ItemID 2 is used as the starting page index, so the pager opens on position 2.
        DetailsActivity details = start(DetailsActivity.class,
                new Intent().putExtra("type", "Normal").putExtra("CategoryID", "10").putExtra("ItemID", 2));
        ViewPager pager = details.findViewById(R.id.viewPager);
        assertEquals(inCategory.size(), pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(inCategory.get(0).getCatName(), ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());

        String prefix = inCategory.get(0).getName().substring(0, 2);
        // type Search replaces the list with getItemSearch's results for getQuery within the
        // category.
        DetailsActivity found = start(DetailsActivity.class,
                new Intent().putExtra("type", "Search").putExtra("CategoryID", "10").putExtra("getQuery", prefix));
        ViewPager results = found.findViewById(R.id.viewPager);
        assertEquals(db().getItemSearch("10", prefix).size(), results.getAdapter().getCount());

        // Saves from the first details screen, then idles so the save has run before the viewer
        // intent is checked.
        shadowOf(details).clickMenuItem(R.id.SaveImg);
        idle();
        MainScreensTest.assertViewerGetsPng(shadowOf(app).getNextStartedActivity());
    }
}
