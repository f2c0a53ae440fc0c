/*
 * Checks that HtmlUtil.toSpanned parses a bold tag and an entity into "Bold & plain", with one
 * bold StyleSpan from 0 to 4 (end exclusive), covering just "Bold".
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HtmlUtil.toSpanned turns markup into styled text. */
@RunWith(RobolectricTestRunner.class)
public class HtmlUtilTest {

    @Test
    public void markupBecomesStyledTextWithEntitiesDecoded() {
        Spanned text = HtmlUtil.toSpanned("<b>Bold</b> &amp; plain");
        assertEquals("Bold & plain", text.toString());
        // Only StyleSpan is queried, so spans of other types do not affect the count.
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(4, text.getSpanEnd(spans[0]));
    }
}
