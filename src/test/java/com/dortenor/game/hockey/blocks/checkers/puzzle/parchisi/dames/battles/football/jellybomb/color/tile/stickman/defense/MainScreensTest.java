/*
 * Robolectric tests of the home screen, the categories and favourites fragments, the notification
 * item screen and the privacy page, run on the bundled assets and database. Started activities are
 * read one at a time from the application shadow's queue, so each click's intent is taken before
 * the next click. fragment builds a new ActivityMain on a given tab and returns its fragment of a
 * type, and text reads a view from a bound RecyclerView row. assertViewerGetsPng checks the PNG a
 * save hands to a viewer and is also used by ItemScreensTest.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivityNotify;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivityPrivacy;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivtyItems;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentCategory;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentFavorites;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home, categories, favourites, the notified item and the privacy page on the bundled resources and image.db. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, BuildConfig.APPLICATION_ID + ".com.squareup.picasso");
    }

    /**
     * Takes the next started-activity intent from the application's queue, so intents are checked
     * in click order.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a new ActivityMain on every call, so a later call shows data written in between.
     * Fails if no fragment of the type is attached.
     */
    private <T extends Fragment> T fragment(int tab, Class<T> type) {
        Intent intent = new Intent(app, ActivityMain.class).putExtra("Fragment_name", tab);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Assumes the row is bound; for a row off screen the holder is null and this throws.
     */
    private static TextView text(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The viewer gets a content Uri it may read, for a PNG file under external storage + R.string.path. */
    static void assertViewerGetsPng(Intent view) throws Exception {
        // The viewer must get ACTION_VIEW on a content Uri with permission to read it.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The Uri path is /external followed by the file's path under external storage, so
        // removing that prefix and resolving against getExternalStorageDirectory reaches the
        // written file.
        String path = view.getData().getPath().substring("/external".length());
        assertTrue(path.startsWith(RuntimeEnvironment.getApplication().getString(R.string.path)));
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(new File(Environment.getExternalStorageDirectory(), path))) {
            // Exactly four bytes must be read, which also fails for an empty or shorter file.
            assertEquals(4, in.read(head));
        }
        // The first four bytes of the PNG signature: 0x89 followed by P, N and G.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    private int rgb(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }

    @Test
    public void homeReadsTheDatabaseAndItsCardsOpenTheirScreens() throws Exception {
        // Built with no intent, as the app's home screen.
        ButtonsActivity home = Robolectric.buildActivity(ButtonsActivity.class).setup().get();
        // the first row of images shows items of category "10", loaded from their asset links
        ImageView image1 = home.findViewById(R.id.image1);
        // Up to 200 rounds of real sleep plus looper time while the first image loads in the
        // background.
        for (int i = 0; i < 200 && !(image1.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Set<Integer> colours = new HashSet<>();
        for (Item item : new DatabaseHelper(app).getItemBy("10")) {
            try (InputStream in = app.getAssets().open(item.getImage_link().replace("file:///android_asset/", ""))) {
                colours.add(rgb(BitmapFactory.decodeStream(in)));
            }
        }
        assertTrue(colours.contains(rgb(((BitmapDrawable) image1.getDrawable()).getBitmap())));

        // Each card starts one activity, and next() takes them in click order.
        home.findViewById(R.id.lyt_cat2).performClick();
        Intent intent = next();
        assertEquals(ActivityMain.class.getName(), intent.getComponent().getClassName());
        // The second category card opens ActivityMain on tab 1.
        assertEquals(1, intent.getIntExtra("Fragment_name", -1));
        home.findViewById(R.id.lyt_parentOn).performClick();
        intent = next();
        assertEquals(ActivtyItems.class.getName(), intent.getComponent().getClassName());
        // The online card sends no CategoryID, only a display name.
        assertNull(intent.getExtras().getString("CategoryID"));
        assertEquals(app.getString(R.string.nav_online), intent.getStringExtra("CategoryName"));
        home.findViewById(R.id.lyt_parentOff).performClick();
        intent = next();
        assertEquals(ActivtyItems.class.getName(), intent.getComponent().getClassName());
        // The offline card opens category 10.
        assertEquals("10", intent.getStringExtra("CategoryID"));
        assertEquals(app.getString(R.string.nav_offline), intent.getStringExtra("CategoryName"));
        home.findViewById(R.id.lyt_catFav).performClick();
        intent = next();
        assertEquals(ActivityMain.class.getName(), intent.getComponent().getClassName());
        // The favourites card opens ActivityMain on tab 3.
        assertEquals(3, intent.getIntExtra("Fragment_name", -1));
        home.findViewById(R.id.lyt_Share).performClick();
        intent = next();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with share_text, and more text may follow.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.share_text)));

        // Back shows an exit dialog instead of finishing: no closes it and keeps the activity,
        // while yes on a second dialog finishes it.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.exit), ((TextView) exit.findViewById(R.id.header_text)).getText().toString());
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void categoriesShowLocalizedNamesAndOpenTheirItems() {
        RecyclerView grid = fragment(1, FragmentCategory.class)
                .getView().findViewById(R.id.Category);
        // 11 categories; position 0 shows the puzzle name and position 2 is category id 3.
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.category_puzzle), text(grid, 0, R.id.Title).getText().toString());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = next();
        assertEquals(ActivtyItems.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("CategoryID"));
        assertEquals(app.getString(R.string.category_jump_run), intent.getStringExtra("CategoryName"));
    }

    @Test
    public void favouritesListFlaggedItemsAndTheHeartRemovesThem() {
        // With no favourites set, noResult is visible.
        View empty = fragment(3, FragmentFavorites.class).getView();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noResult).getVisibility());

        DatabaseHelper db = new DatabaseHelper(app);
        // Marks items 2 and 5 as favourites, and the new ActivityMain built next reads them.
        db.UpdateFav(1, "2");
        db.UpdateFav(1, "5");
        View view = fragment(3, FragmentFavorites.class).getView();
        assertEquals(View.GONE, view.findViewById(R.id.noResult).getVisibility());
        RecyclerView list = view.findViewById(R.id.List);
        assertEquals(2, list.getAdapter().getItemCount());
        // highest id first; category shown by its localized name
        assertEquals("Desert Rally", text(list, 0, R.id.Text).getText().toString());
        // The row shows the category by its localized name.
        assertEquals(app.getString(R.string.category_racing), text(list, 0, R.id.Category).getText().toString());

        // Two taps on one heart must remove only the first row, item 5, and leave item 2 as the
        // only favourite.
        View heart = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Fav);
        heart.performClick();
        heart.performClick(); // a second tap while the row is still being removed
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, db.getFavorite().size());
        assertEquals("2", db.getFavorite().get(0).getId());
    }

    @Test
    public void notifyShowsItsExtrasAndBackOrUpOpensMain() {
        // The item and category extras fill the two text views.
        Intent intent = new Intent(app, ActivityNotify.class).putExtra("item", "Hoop Shot").putExtra("category", "Sports");
        ActivityNotify notify = Robolectric.buildActivity(ActivityNotify.class, intent).setup().get();
        assertEquals("Hoop Shot", ((TextView) notify.findViewById(R.id.Text)).getText().toString());
        assertEquals("Sports", ((TextView) notify.findViewById(R.id.Category)).getText().toString());
        assertEquals(app.getString(R.string.active_noti), ((TextView) notify.findViewById(R.id.toolbar_title)).getText().toString());
        // Back starts ActivityMain and finishes this screen.
        notify.onBackPressed();
        assertEquals(ActivityMain.class.getName(), next().getComponent().getClassName());
        assertTrue(notify.isFinishing());

        // A second instance checks that the up button does the same.
        Activity up = Robolectric.buildActivity(ActivityNotify.class, intent).setup().get();
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertEquals(ActivityMain.class.getName(), next().getComponent().getClassName());
        assertTrue(up.isFinishing());
    }

    @Test
    public void notifyWithoutExtrasCopiesAndSharesAndSavesAPngForTheViewer() throws Exception {
        // Built with no extras, the screen can still copy, share and save.
        ActivityNotify notify = Robolectric.buildActivity(ActivityNotify.class).setup().get();
        notify.findViewById(R.id.Copy).performClick();
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
        notify.findViewById(R.id.Share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        // Runs pending main-looper work before saving.
        idle();
        notify.findViewById(R.id.SaveAsImg).performClick();
        assertViewerGetsPng(next());
    }

    @Test
    public void privacyLoadsTheBundledPageAndUpCloses() throws Exception {
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        WebView web = privacy.findViewById(R.id.webView);
        // Checks the address the WebView was last asked to load, then opens the same asset to
        // check the page content.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy/index.html", url);
        // The \A delimiter matches only at the start of input, so next() returns the whole stream.
        try (Scanner page = new Scanner(app.getAssets().open(url.substring("file:///android_asset/".length()))).useDelimiter("\\A")) {
            assertTrue(page.next().contains("Privacy Policy"));
        }
        assertEquals(app.getString(R.string.policy), ((TextView) privacy.findViewById(R.id.toolbar_title)).getText().toString());
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
    }
}
