package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;
import android.content.ComponentName;
import org.junit.Test; import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner; import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class FProbeTmp {
  @Test public void t() throws Exception {
    android.app.Application a = RuntimeEnvironment.getApplication();
    android.content.pm.ActivityInfo i = a.getPackageManager().getActivityInfo(new ComponentName(a, "com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.details.FullScreenImageActivity"), 0);
    System.out.println("THEME " + Integer.toHexString(i.theme) + " " + Integer.toHexString(R.style.AppTheme_ActionBar) + " app " + Integer.toHexString(a.getApplicationInfo().theme));
  }
}
