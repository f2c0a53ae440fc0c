/*
 * Exercises ADSActivity's ad helpers on a newly set-up activity per test: round-robin unit ids,
 * banner requests in three states, and a failed interstitial load. It also adds and removes an
 * ADSFragment and starts ButtonsActivity to check that its native ad request fails without adding
 * a view. Private fields are reached through field(). The counters and unit ids are statics that
 * persist between tests, so the test that reads them sets them first.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** ADSActivity, ADSFragment and ButtonsActivity's native ad request. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelpersTest {
    /**
     * Both fields are set per test instance, so each test gets its own ADSActivity.
     */
    private final ActivityController<ADSActivity> controller = Robolectric.buildActivity(ADSActivity.class).setup();
    private final ADSActivity ads = controller.get();

    /**
     * Returns an accessible declared field of ADSActivity; a wrong name throws
     * NoSuchFieldException and fails the test.
     */
    private Field field(String name) throws Exception {
        Field f = ADSActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Gives the activity a fresh container and passes a hidden, empty layout to admobBanner. It
     * then idles so the request's callbacks run; callers check whether the layout gained
     * visibility or children.
     */
    private LinearLayout requestBanner() {
        ads.adContainerView = new FrameLayout(ads);
        LinearLayout layout = new LinearLayout(ads);
        layout.setVisibility(View.GONE);
        ads.admobBanner(ads, layout);
        shadowOf(Looper.getMainLooper()).idle();
        return layout;
    }

    @Test
    public void unitIdsGoRoundRobin() {
        // Both counters are static, so they are zeroed before counting.
        ADSActivity.counter_banner = 0;
        ADSActivity.counter_i = 0;
        // Each call moves to the next id and wraps: with three ids the calls give indices 1, 2, 0,
        // so after length calls the id is back at index 0.
        for (int i = 1; i <= AdMobUnitId.BANNER_AD.length; i++) {
            ADSActivity.requestUnavailable_banner();
            assertEquals(AdMobUnitId.BANNER_AD[i % AdMobUnitId.BANNER_AD.length], ADSActivity.bannerAdUnitId);
        }
        for (int i = 1; i <= AdMobUnitId.INTERSTITIAL_AD.length; i++) {
            ADSActivity.requestUnavailable_interstitial();
            assertEquals(AdMobUnitId.INTERSTITIAL_AD[i % AdMobUnitId.INTERSTITIAL_AD.length], ADSActivity.interstitialAdUnitId);
        }
    }

    @Test
    public void bannerIsRequestedOnlineAndLeavesTheLayoutHiddenOnNoFill() throws Exception {
        LinearLayout layout = requestBanner();
        // A banner view exists, so a request was made.
        assertTrue(field("mAdView").get(ads) instanceof AdView);
        // Without a fill, the layout stays GONE and gets no child.
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(0, layout.getChildCount());
        controller.destroy();
    }

    @Test
    public void noBannerOfflineOrWhenTheStoredFlagIsSet() throws Exception {
        // With this stored boolean true, no banner view is created.
        PreferenceManager.getDefaultSharedPreferences(ads).edit()
                .putBoolean("francais.dortenor.il_etait_une_histoire", true).commit();
        requestBanner();
        assertNull(field("mAdView").get(ads));
        // Clearing the preferences leaves the null active network as the only reason for the
        // second case.
        PreferenceManager.getDefaultSharedPreferences(ads).edit().clear().commit();
        shadowOf(ads.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        requestBanner();
        assertNull(field("mAdView").get(ads));
    }

    @Test
    public void failedInterstitialLoadClearsTheAdSoNothingShows() throws Exception {
        int[] shown = {0};
        Field ad = field("adInterstitialAd");
        // The anonymous ad counts show calls; its callback setter does nothing, so no real
        // callback is needed.
        ad.set(ads, new InterstitialAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { }
            @Override public void show(Activity activity) { shown[0]++; }
        });
        ads.loadADS(ads);
        // Right after loadADS the planted ad is still set; the failure arrives only once the
        // looper idles, and it sets the field to null.
        assertNotNull(ad.get(ads));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ad.get(ads));
        ads.showAdmobInterstitialAd();
        // With the field null, show was never called.
        assertEquals(0, shown[0]);
    }

    @Test
    public void fragmentLoadsAndReleasesItsViewWhenRemoved() {
        ADSFragment fragment = new ADSFragment();
        // commitNow attaches the fragment synchronously, so loadADS runs while it is added.
        ads.getSupportFragmentManager().beginTransaction().add(fragment, "ads").commitNow();
        fragment.loadADS(ads);
        ads.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(fragment.isAdded());
    }

    @Test
    public void homeNativeAdRequestEndsInFailureWithNoAdView() {
        // Registers Picasso's provider before ButtonsActivity is built.
        Robolectric.setupContentProvider(PicassoProvider.class, ads.getPackageName() + ".com.squareup.picasso");
        ButtonsActivity home = Robolectric.buildActivity(ButtonsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed request leaves nativeAd null and adds no child to the frame.
        assertNull(home.nativeAd);
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.framelayout1)).getChildCount());
        assertFalse(home.isFinishing());
    }
}
