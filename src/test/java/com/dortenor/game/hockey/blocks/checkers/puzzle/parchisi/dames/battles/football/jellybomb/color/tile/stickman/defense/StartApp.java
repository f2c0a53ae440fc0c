/*
 * Runs the Splash launcher activity once as a console program. main hands the nested Robolectric
 * test class to JUnitCore. The test resolves the launch intent from the package manager, sets up
 * Splash with it and idles the main looper. It then prints the launcher class, whether Splash is
 * finishing and the next started activity, if any.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: launches the launcher activity Splash in its host (Robolectric),
 * lets its flow run (ads and consent stand-ins, package check) and prints where it ends.
 */
public class StartApp {

    /**
     * The test sits in a nested static class so main can pass it to JUnitCore, which runs it under
     * the Robolectric runner named here; the outer class has no runner.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() {
            Application app = RuntimeEnvironment.getApplication();
            // getLaunchIntentForPackage returns null if no launcher activity is declared, and the
            // next line would then throw, failing the run.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("Launcher activity: " + launcher.getComponent().getClassName());
            ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, launcher).setup();
            // Runs the tasks queued during setup, so the printed state reflects the flow after
            // that work.
            shadowOf(Looper.getMainLooper()).idle();
            // Null here means no activity was started.
            Intent next = shadowOf(app).getNextStartedActivity();
            System.out.println("Splash finished: " + splash.get().isFinishing());
            System.out.println("Next activity: " + (next == null
                    ? "none (the package check did not pass, so Splash just finished)"
                    : next.getComponent().getClassName()));
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        // Only failures are printed, as stack traces; a passing run prints just the three lines
        // from launch.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit status is 0 on success and 1 otherwise, so a shell can detect a failed run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
