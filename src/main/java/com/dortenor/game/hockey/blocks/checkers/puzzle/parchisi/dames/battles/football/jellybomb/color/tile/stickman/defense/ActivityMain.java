/*
 * Builds a toolbar with its own title view and a row of four tabs, then lets tab selection drive
 * the screen. Each selection calls show, which creates a new fragment for that position, swaps it
 * into the container and copies the matching TITLES string into the toolbar title. The tabs are
 * added unselected, so nothing is shown until the last step of onCreate selects the starting tab.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentCategory;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentFavorites;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentImagesCat;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment.FragmentRandom;
import com.google.android.material.tabs.TabLayout;

/**
 * Hosts the random pager (0), categories (1), image categories (2) and favourites (3) under
 * tabs. The int extra "Fragment_name" picks the first one shown; without it, categories.
 */
public class ActivityMain extends AppCompatActivity {
    /**
     * Indexed by tab position, so this order must match the order the tabs are added and the cases
     * in show; in show, position 1 and any unlisted position both fall to categories.
     */
    private static final int[] TITLES = {R.string.tab_random, R.string.tab_categories, R.string.tab_images, R.string.tab_favorites};
    private TabLayout tabLayout;
    private TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the built-in title so only toolbarTitle, which show sets, names the screen.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle = findViewById(R.id.toolbar_title);

        tabLayout = findViewById(R.id.tabLayout);
        for (int title : TITLES) {
            // Passing false keeps each tab unselected, so the listener does not fire while the
            // tabs are still being added.
            tabLayout.addTab(tabLayout.newTab().setText(title), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab does nothing, so the fragment already shown is kept and not
            // rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // No tab is selected yet, so this select fires onTabSelected, and that call is what shows
        // the first fragment.
        tabLayout.getTabAt(getIntent().getIntExtra("Fragment_name", 1)).select();
    }

    private void show(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new FragmentRandom();
                break;
            case 2:
                fragment = new FragmentImagesCat();
                break;
            case 3:
                fragment = new FragmentFavorites();
                break;
            default:
                fragment = new FragmentCategory();
        }
        toolbarTitle.setText(TITLES[position]);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
