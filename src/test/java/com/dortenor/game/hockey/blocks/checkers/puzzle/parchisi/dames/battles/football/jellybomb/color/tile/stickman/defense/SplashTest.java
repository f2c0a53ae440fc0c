/*
 * Drives the Splash launcher activity under Robolectric in two network states and checks how it
 * ends. With the default network it runs its queued main-looper work, logs under the "MyActivity"
 * tag and finishes; with a disconnected network it finishes during setup and logs nothing. In both
 * cases no next activity is started.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Splash runs consent and the interstitial load to startActivty; the package check holds. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void onlineItWaitsForConsentAndTheAdThenFinishesWithoutOpeningHome() {
        Application app = RuntimeEnvironment.getApplication();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Runs every task posted to the main looper during setup, so work Splash queued there has
        // completed before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Splash logs the ad's load error under its tag on its way to startActivty.
        assertFalse(ShadowLog.getLogsForTag("MyActivity").isEmpty());
        // isActiveApp is static, so its value carries across tests in the same process.
        assertEquals(0, Splash.isActiveApp);
        // getNextStartedActivity returns null when no startActivity call was recorded, so no
        // screen followed Splash.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void offlineItFinishesAtOnceWithoutConsentOrAds() {
        Application app = RuntimeEnvironment.getApplication();
        // The active network becomes a disconnected Wi-Fi entry before the activity is built, so
        // Splash sees it from its first lifecycle step.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // This holds with no looper idle, so the offline path finishes within setup itself.
        assertTrue(splash.isFinishing());
        // An empty log under the tag tells this path apart from the online one.
        assertTrue(ShadowLog.getLogsForTag("MyActivity").isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
