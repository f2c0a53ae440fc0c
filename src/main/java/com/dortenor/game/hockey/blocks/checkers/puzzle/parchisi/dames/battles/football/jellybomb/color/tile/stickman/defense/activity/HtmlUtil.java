package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtil {

    /**
     * Stateless helper; the class is final and only offers this static method.
     */
    public static Spanned toSpanned(String html) {
        // 0 is Html.FROM_HTML_MODE_LEGACY
        return Html.fromHtml(html,0);
    }
}
