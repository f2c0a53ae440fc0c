package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.service;

/**
 * Receives the body fetched by HttpGetRequest, on the main thread.
 */
public interface CallBackInterface {
    void data(String result);
}
