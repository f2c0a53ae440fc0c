package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent;

/**
 * Ad unit ids that ADSActivity and the code generators pick from. Placeholders: put the real
 * units here. Both arrays must stay non-empty.
 */
public class AdMobUnitId {
    public static final String[] BANNER_AD = {
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002"
    };
    public static final String[] INTERSTITIAL_AD = {
            "ca-app-pub-0000000000000000/0000000003",
            "ca-app-pub-0000000000000000/0000000004"
    };
}
