/*
 * Tests the two WebView game screens. GameLoader loads the URL from its WEB_PASSING extra and
 * MainActivity loads the static ButtonsActivity.getLink. ButtonsActivity.isOrientation picks the
 * orientation: 0 gives portrait and 1 landscape. The back test shows that cancel keeps the screen
 * and exit finishes it, while exit with web history calls goBack once.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** GameLoader plays WEB_PASSING, MainActivity plays ButtonsActivity.getLink. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayerTest {

    /**
     * Both fields are static on ButtonsActivity, so values set here would reach later tests; the
     * portrait test relies on the reset value 0.
     */
    @After
    public void reset() {
        ButtonsActivity.isOrientation = 0;
        ButtonsActivity.getLink = "";
    }

    private static GameLoader gameLoader(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameLoader.class).putExtra("WEB_PASSING", link);
        return Robolectric.buildActivity(GameLoader.class, intent).setup().get();
    }

    private static void assertPlays(GameLoader player, String link, int orientation) {
        WebView web = player.findViewById(R.id.web);
        // getLastLoadedUrl records only the most recent load.
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(orientation, player.getRequestedOrientation());
    }

    /**
     * Presses back, clicks one button of the quit dialog, and idles so the dismiss that the click
     * posts runs; the dialog must be closed whatever the answer.
     */
    private static void answerQuit(GameLoader player, int button) {
        player.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gameLoaderPlaysItsExtraInPortraitForOrientation0() {
        // No isOrientation is set, so this relies on 0 giving portrait.
        assertPlays(gameLoader("https://games.example/play/1"), "https://games.example/play/1", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Test
    public void mainActivityPlaysTheSharedLinkInLandscapeForOrientation1() {
        ButtonsActivity.getLink = "https://games.example/game/7";
        ButtonsActivity.isOrientation = 1;
        // MainActivity gets no extra; the link comes only from the static.
        MainActivity player = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertPlays(player, "https://games.example/game/7", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Test
    public void backAsksCancelStaysExitGoesBackOrCloses() {
        GameLoader player = gameLoader("https://games.example/play/1");
        answerQuit(player, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(player.isFinishing());
        answerQuit(player, DialogInterface.BUTTON_POSITIVE);
        assertTrue(player.isFinishing());

        GameLoader deeper = gameLoader("https://games.example/play/1");
        WebView web = deeper.findViewById(R.id.web);
        // With back history, the positive answer must call goBack once; only that count is
        // checked, not whether the screen finishes.
        shadowOf(web).setCanGoBack(true);
        answerQuit(deeper, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
