/*
 * Keeps a resume counter and a rated flag in a private SharedPreferences file. Each resume call
 * raises the counter and shows the dialog only when the new count is a multiple of
 * RESUMES_PER_PROMPT. Answering yes sets the rated flag before opening the store, so every later
 * resume returns at once.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.BuildConfig;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;

/**
 * Asks the user to rate the app on every RESUMES_PER_PROMPT-th resume of the screens that call
 * resume(), until the user says yes. Uses the Rate card's texts and store link.
 */
public class RateDialogCreator {
    /**
     * With 5, the prompt appears on resumes 5, 10, 15 and so on; answering no only closes the
     * dialog, so it comes back five resumes later.
     */
    static final int RESUMES_PER_PROMPT = 5;
    private static final String PREFS = "rate_dialog", RESUMES = "resumes", RATED = "rated";

    public static void resume(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(RATED, false)) {
            return;
        }
        // The count is saved before the check, so every resume counts even when no dialog is
        // shown.
        int resumes = prefs.getInt(RESUMES, 0) + 1;
        prefs.edit().putInt(RESUMES, resumes).apply();
        if (resumes % RESUMES_PER_PROMPT != 0) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_msg_dial1)
                .setMessage(R.string.rate_msg_dial2)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    prefs.edit().putBoolean(RATED, true).apply();
                    try {
                        // Tries the market scheme first; if no app handles it, falls back to the
                        // web store link from the resources.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url_store))));
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
