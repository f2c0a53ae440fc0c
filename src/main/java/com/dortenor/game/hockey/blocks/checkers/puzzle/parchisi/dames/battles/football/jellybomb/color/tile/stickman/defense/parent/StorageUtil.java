package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent;

import android.content.Context;
import android.preference.PreferenceManager;

public class StorageUtil {

    /**
     * Reads a flag from the app's default SharedPreferences, or defValue when it was never stored.
     */
    public static boolean loadBool(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }
}
