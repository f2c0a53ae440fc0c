package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class HtmlUtil {

    /**
     * Stateless helper; the class is final and only offers this static method.
     */
    public static Spanned toSpanned(String html) {
        // HtmlCompat also serves devices below API 24, which lack the two-argument Html.fromHtml
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
