/*
 * Chooses an interstitial unit id uniformly from AdMobUnitId.INTERSTITIAL_AD on each call; nextInt
 * throws if that array is empty.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent.AdMobUnitId;

import java.util.Random;

/**
 * Picks one of the interstitial ad unit codes at random.
 */
public class AdMobCodeGeneratorInterst {
    /**
     * Each generator keeps one Random and reuses it on every call.
     */
    private final Random random = new Random();

    public String getRandomAdMobCode() {
        return AdMobUnitId.INTERSTITIAL_AD[random.nextInt(AdMobUnitId.INTERSTITIAL_AD.length)];
    }
}
