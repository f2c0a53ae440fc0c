package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent.AdMobUnitId;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Picks one of the banner ad unit codes at random.
 */
public class AdMobCodeGeneratorBanner {
    private final List<String> codes = Arrays.asList(AdMobUnitId.BANNER_AD);
    private final Random random = new Random();

    /**
     * A random code from the list, or null when the list is empty.
     */
    public String getRandomAdMobCode() {
        if (codes.isEmpty()) {
            return null;
        }
        return codes.get(random.nextInt(codes.size()));
    }
}
