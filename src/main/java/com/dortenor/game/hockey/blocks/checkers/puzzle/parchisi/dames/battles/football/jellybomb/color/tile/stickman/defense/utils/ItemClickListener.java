/*
 * Reports a click on a view together with its int position.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position);
}
