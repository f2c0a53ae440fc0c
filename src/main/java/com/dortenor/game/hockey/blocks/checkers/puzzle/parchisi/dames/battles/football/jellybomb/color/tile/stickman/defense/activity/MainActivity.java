package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import android.os.Bundle;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;

/**
 * The player for links containing "game/". The opener leaves the link in ButtonsActivity.getLink
 * (and the orientation in ButtonsActivity.isOrientation, which GameLoader reads); it is handed to
 * GameLoader as its WEB_PASSING extra, so the page plays the same way.
 */
public class MainActivity extends GameLoader {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("WEB_PASSING", ButtonsActivity.getLink);
        super.onCreate(savedInstanceState);
    }
}
