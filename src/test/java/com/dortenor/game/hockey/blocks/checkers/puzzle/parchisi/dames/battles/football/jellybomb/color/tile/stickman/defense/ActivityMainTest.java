/*
 * Robolectric tests for ActivityMain: the int extra Fragment_name picks which fragment fills
 * R.id.container, and tapping a tab switches the fragment and the toolbar title. open builds the
 * activity through setup, shown runs the main looper before looking in the container so pending
 * fragment commits have been applied, and tapTab clicks a tab's own view.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentCategory;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentFavorites;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentRandom;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** ActivityMain shows the fragment Fragment_name picks and switches with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    /**
     * Registers Picasso's content provider under the app's authority, so Picasso has a context
     * when the screens load images.
     */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, BuildConfig.APPLICATION_ID + ".com.squareup.picasso");
    }

    /**
     * null leaves the extra out entirely, which exercises the default screen.
     */
    private static ActivityController<ActivityMain> open(Integer fragmentName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class);
        if (fragmentName != null) intent.putExtra("Fragment_name", fragmentName);
        return Robolectric.buildActivity(ActivityMain.class, intent).setup();
    }

    private static Fragment shown(ActivityMain main) {
        // Fragment transactions run on the main looper; idling applies them before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void tapTab(ActivityMain main, int position) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(position).view.performClick();
    }

    @Test
    public void fragmentNamePicksTheScreenAndCategoriesWhenAbsent() {
        // Value 1 shows the categories screen and value 3 the favourites screen.
        assertTrue(shown(open(1).get()) instanceof FragmentCategory);
        assertTrue(shown(open(3).get()) instanceof FragmentFavorites);
        // With no extra the categories screen shows, tab 1 is selected and its label is the
        // toolbar title.
        ActivityMain main = open(null).get();
        assertTrue(shown(main) instanceof FragmentCategory);
        assertEquals(1, ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        assertEquals(main.getString(R.string.tab_categories), ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        // The title view sits inside the toolbar, and an action bar is present.
        assertSame(main.findViewById(R.id.toolbar), main.findViewById(R.id.toolbar_title).getParent());
        assertNotNull(main.getSupportActionBar());
    }

    @Test
    public void tabsSwitchFragments() {
        ActivityController<ActivityMain> controller = open(1);
        // Tab 0 shows the random screen and tab 3 the favourites screen; shown idles the looper
        // after each tap so the replacement has been committed.
        tapTab(controller.get(), 0);
        assertTrue(shown(controller.get()) instanceof FragmentRandom);
        tapTab(controller.get(), 3);
        assertTrue(shown(controller.get()) instanceof FragmentFavorites);
        assertEquals(controller.get().getString(R.string.tab_favorites), ((TextView) controller.get().findViewById(R.id.toolbar_title)).getText().toString());
    }
}
