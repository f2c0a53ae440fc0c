/*
 * Checks the rate prompt that ActivityNotify raises as it resumes. Every RESUMES_PER_PROMPT
 * resumes it shows a dialog with the rate_msg_dial2 message. After a negative answer nothing
 * starts and the count restarts. A positive answer starts an ACTION_VIEW intent to the store page
 * for the application id, and no prompt appears after that.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.BuildConfig;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivityNotify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The rate prompt a screen raises on resume (ActivityNotify calls it in onResume). */
@RunWith(RobolectricTestRunner.class)
public class RateDialogCreatorTest {

    /**
     * resumesSoFar counts resumes since the last prompt. The loop raises that count to
     * RESUMES_PER_PROMPT - 1 and checks no dialog is up, then one more resume should raise the
     * prompt. If RESUMES_PER_PROMPT were 5 and one resume was already made, the loop would run
     * three times and the final resume would be the fifth.
     */
    private static void resumeUntilPrompt(ActivityController<ActivityNotify> screen, int resumesSoFar) {
        for (int i = resumesSoFar; i < RateDialogCreator.RESUMES_PER_PROMPT - 1; i++) screen.pause().resume();
        // An older dialog that is no longer showing is allowed, as after an earlier answer.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        screen.pause().resume();
    }

    private static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(dialog.getContext().getString(R.string.rate_msg_dial2),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksOnEveryFifthResumeUntilYesOpensTheStore() {
        ActivityController<ActivityNotify> screen = Robolectric.buildActivity(ActivityNotify.class).setup();
        // Setup already resumed the screen once.
        resumeUntilPrompt(screen, 1);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());

        // After the negative answer the count starts again from 0.
        resumeUntilPrompt(screen, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, store.getDataString());

        // After yes, twice the interval of resumes raises no new dialog: the latest is the same
        // object and stays closed.
        Dialog last = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 2 * RateDialogCreator.RESUMES_PER_PROMPT; i++) screen.pause().resume();
        assertSame(last, ShadowDialog.getLatestDialog());
        assertFalse(last.isShowing());
    }
}
