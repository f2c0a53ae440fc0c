/*
 * End-to-end Robolectric tests of the image screens: the image category grid in ActivityMain, the
 * gallery for one category and the full-screen viewer, with data and images fetched over the
 * network from the base address C. Native graphics mode gives the decoded bitmaps real pixels, so
 * rgb can compare the centre colour of what was loaded. Loading happens in the background, so
 * await alternates real sleeps with main-looper time until a condition holds or the attempts run
 * out.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivityImagesItems;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.details.FullScreenImageActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentImagesCat;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The image categories, gallery and full-screen image end to end against the content server stand-in (bash stubs/content-server/start.sh). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScreensTest {
    /**
     * Base address of the category images; paths are added as category id, a slash, then the image
     * id with .png.
     */
    private static final String C = "https://content.example/host/www.studio.example/image_halat/";

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, BuildConfig.APPLICATION_ID + ".com.squareup.picasso");
    }

    /**
     * Up to 500 rounds of 20 ms real sleep plus 20 ms of main-looper time, about 10 s of wall
     * time: the background loads need real time and their callbacks need the looper. The final
     * assertion fails with a hint if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out; is the content server running?", done.getAsBoolean());
    }

    /**
     * null while the row is not bound or has no bitmap yet, so await can keep polling it.
     */
    private static Bitmap image(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : image(holder.itemView.findViewById(id));
    }

    private static Bitmap image(ImageView view) {
        // A placeholder or any other drawable that is not a BitmapDrawable counts as not loaded.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private static int rgb(Bitmap bitmap) {
        // Centre pixel with the alpha byte masked off, so an opaque 0xFF123456 compares as
        // 0x123456.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }

    /**
     * extras are key and value pairs in order; an odd count fails at extras[i + 1].
     */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void imageCategoriesAreFetchedIntoTwoColumnsAndOpenTheirGallery() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class).putExtra("Fragment_name", 2);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        Fragment shown = null;
        // Fragment_name 2 shows FragmentImagesCat; if more than one is attached, the last one is
        // kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FragmentImagesCat) shown = f;
        RecyclerView grid = shown.getView().findViewById(R.id.Category);
        // Waits until all three categories are listed and the second row's image has loaded.
        await(() -> grid.getAdapter().getItemCount() == 3 && image(grid, 1, R.id.Img) != null);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Position 1 is the Sea category, whose id is 2.
        View sea = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Sea", ((TextView) sea.findViewById(R.id.Title)).getText().toString());
        assertEquals(0x1565C0, rgb(image(grid, 1, R.id.Img)));

        // Tapping a category starts the gallery and passes the category id as a string extra.
        sea.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityImagesItems.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("CategoryID"));
    }

    @Test
    public void galleryListsTheCategoryThumbnailsAndOpensTheImage() throws Exception {
        ActivityImagesItems gallery = start(ActivityImagesItems.class, "CategoryID", "2", "CategoryName", "Sea");
        RecyclerView list = gallery.findViewById(R.id.List);
        // The adapter is only checked once it is set, then the wait continues until the second
        // thumbnail has a bitmap.
        await(() -> list.getAdapter() != null && image(list, 1, R.id.imageView) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.noResult).getVisibility());
        assertEquals(0x0D47A1, rgb(image(list, 1, R.id.imageView)));
        // The row is expected to show a bitmap 64 pixels wide.
        assertEquals(64, image(list, 1, R.id.imageView).getWidth());

        // The click goes to lyt_parent inside the row, and the viewer is expected to get the full
        // image address under C.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lyt_parent).performClick();
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(C + "2/202.png", next.getStringExtra("image"));
    }

    @Test
    public void galleryOfAnUnknownCategoryShowsNoResult() throws Exception {
        // Category 404 has no items: the adapter is set but empty, and noResult becomes visible.
        ActivityImagesItems gallery = start(ActivityImagesItems.class, "CategoryID", "404", "CategoryName", "None");
        RecyclerView list = gallery.findViewById(R.id.List);
        await(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.noResult).getVisibility());
    }

    @Test
    public void fullScreenImageLoadsTheExtraImageAndGoesFullScreenOnY() throws Exception {
        // fullScreenIndicator "y" is expected to set FLAG_FULLSCREEN, use FIT_XY scaling and hide
        // the action bar.
        FullScreenImageActivity full = start(FullScreenImageActivity.class, "image", C + "3/302.png", "fullScreenIndicator", "y");
        await(() -> image(full.imageView) != null);
        assertEquals(320, image(full.imageView).getWidth());
        assertEquals(0xB71C1C, rgb(image(full.imageView)));
        assertNotEquals(0, full.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(ImageView.ScaleType.FIT_XY, full.imageView.getScaleType());
        assertFalse(full.getSupportActionBar().isShowing());

        // Without that extra none of them apply; there is no wait, because only the window flags
        // and the scale type are checked.
        FullScreenImageActivity plain = start(FullScreenImageActivity.class, "image", C + "3/301.png");
        assertEquals(0, plain.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNotEquals(ImageView.ScaleType.FIT_XY, plain.imageView.getScaleType());
    }
}
