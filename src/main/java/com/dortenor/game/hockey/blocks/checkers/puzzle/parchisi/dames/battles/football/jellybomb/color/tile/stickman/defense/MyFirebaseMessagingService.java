/*
 * Declares a bitmap field, a log tag and two private methods, for a registration token and job
 * scheduling, with empty bodies.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import android.graphics.Bitmap;

public class MyFirebaseMessagingService {
    Bitmap bitmap;
    private static final String TAG = "FirebaseMessageService";

    private void sendRegistrationToServer(String token) {

    }

    private void scheduleJob() {

    }
}
