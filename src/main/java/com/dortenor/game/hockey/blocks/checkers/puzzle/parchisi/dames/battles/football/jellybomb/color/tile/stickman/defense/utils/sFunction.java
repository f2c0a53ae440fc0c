/*
 * Two helpers that pass a string to the system: Copy puts it on the clipboard under the label
 * text, and Share sends it as plain text through an ACTION_SEND chooser.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

public class sFunction {

    /**
     * Puts text on the clipboard as plain text.
     */
    public static void Copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Offers text to other apps through a chooser.
     */
    public static void Share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the user pick the target app every time, instead
        // of going to a saved default.
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
