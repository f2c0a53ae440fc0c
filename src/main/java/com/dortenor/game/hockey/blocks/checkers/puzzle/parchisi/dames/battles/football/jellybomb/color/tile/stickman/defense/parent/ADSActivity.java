/*
 * Base activity that gives subclasses ad helpers: adaptive banners placed into a LinearLayout the
 * caller passes in, an interstitial requested with AdColony extras, and static counters that
 * rotate through unit-id arrays. A banner is requested only when a stored boolean flag is false
 * and Connectivity reports a connection, and it is added to the layout only once it has loaded.
 * loadADS starts an interstitial load and advances the interstitial rotation;
 * showAdmobInterstitialAd later shows whatever has loaded. When the interstitial is shown,
 * ButtonsActivity's counters and timer are reset along with the shared Constant.adCount. onDestroy
 * releases the most recent banner view.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

public class ADSActivity extends AppCompatActivity {
    protected static String TAG = ADSActivity.class.getName();
    /**
     * Its width sizes the adaptive banner, so it must be assigned before getAdSize runs.
     */
    public FrameLayout adContainerView;
    ButtonsActivity buttonsActivity;
    /**
     * Current interstitial unit id; requestUnavailable_interstitial replaces it with an entry from
     * AdMobUnitId.INTERSTITIAL_AD.
     */
    public static String interstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String bannerAdUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";
    /**
     * Static rotation indices shared by all instances; each wraps to 0 at the end of its array.
     */
    public static int counter_i;
    public static int counter_banner;
    /**
     * Latest banner view; each banner call replaces it, and onDestroy destroys only this one.
     */
    private AdView mAdView;

    /**
     * Builds a fresh adaptive banner for lLayout without advancing the banner rotation; any
     * exception during setup is caught, and then no banner is shown.
     */
    public void aBannerOnError(Context context, LinearLayout lLayout) {
        try {
            if (!StorageUtil.loadBool(this, "francais.dortenor.il_etait_une_histoire", false) && Connectivity.isConnected(context)) {
                mAdView = new AdView(context);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(getString(R.string.id_banner));
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The layout is shown and cleared only after an ad arrives, so a failed
                        // load leaves its current content in place.
                        lLayout.setVisibility(View.VISIBLE);
                        if (lLayout.getChildCount() != 0) {
                            lLayout.removeAllViews();
                        }
                        // ADSActivity.this.mAdView is read when the callback runs, so it is the
                        // most recently created banner.
                        lLayout.addView(ADSActivity.this.mAdView);
                    }
                });
                AdRequest.Builder builder = new AdRequest.Builder();
                mAdView.loadAd(new AdRequest(builder));
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Converts the container width to dp and asks for an anchored adaptive banner in the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels divided by density give dp; e.g. 1080 px at density 3.0 gives a 360 dp banner.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Same as aBannerOnError but first advances the static banner rotation; the AdView takes its
     * unit id from R.string.id_banner.
     */
    public void admobBanner(Context context, LinearLayout lLayout) {
        requestUnavailable_banner();
        try {
            if (!StorageUtil.loadBool(this, "francais.dortenor.il_etait_une_histoire", false) && Connectivity.isConnected(context)) {
                mAdView = new AdView(context);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(getString(R.string.id_banner));
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        lLayout.setVisibility(View.VISIBLE);
                        if (lLayout.getChildCount() != 0) {
                            lLayout.removeAllViews();
                        }
                        lLayout.addView(ADSActivity.this.mAdView);
                    }
                });
                AdRequest.Builder builder = new AdRequest.Builder();
                mAdView.loadAd(new AdRequest(builder));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Show Admob Interstitial Ad
     */
    public void showAdmobInterstitialAd() {
        showInterstitial();
    }

    /**
     * Starts the Mobile Ads SDK with an empty completion listener; nothing waits for it to finish.
     */
    public void initialize() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * Starts an interstitial load, then moves interstitialAdUnitId to the next entry in the
     * rotation.
     */
    public void loadADS(Context context) {
        admobCreateOrLoadInterstitial(context);
        requestUnavailable_interstitial();
    }


    /**
     * Proceeds only when Connectivity reports a connection: initializes the SDK, configures
     * AdColony with the app id from resources, then loads an interstitial whose result lands in
     * adInterstitialAd.
     */
    public void admobCreateOrLoadInterstitial(Context context) {
        try {
            if (Connectivity.isConnected(context)) {
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                String app_id = getString(R.string.adcolony_app_id);
                String zone_id = getString(R.string.adcolony_zone_id);
                AdColony.configure(this, app_id);
                AdColonyBundleBuilder.setShowPrePopup(true);
                AdColonyBundleBuilder.setShowPostPopup(true);

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
                AdRequest adRequest = new AdRequest(builder);

                // Uses ButtonsActivity.interstRandomCode, the same unit code FragmentRandom loads
                // with.
                InterstitialAd.load(this, ButtonsActivity.interstRandomCode, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // After a failed load, showInterstitial has nothing to show.
                                adInterstitialAd = null;

                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // Unlike the fragment, this class does not show the ad on load; it
                                // waits for showAdmobInterstitialAd.
                                adInterstitialAd = interstitialAd;
                                Log.i(TAG, "onAdLoaded");
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        adInterstitialAd = null;
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.

                                        adInterstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.d("TAG", "The ad was shown.");
                                        // Once the ad is on screen, ButtonsActivity's ad flag,
                                        // counter and countdown state are zeroed and its timer is
                                        // cancelled.
                                        buttonsActivity.isActiveAds2 = 0;
                                        buttonsActivity.counter = 0;
                                        buttonsActivity.isCompteurActive = 0;
                                        buttonsActivity.mCountDownTimer.cancel();

                                        // Also restarts FragmentRandom's cycle of loading on every
                                        // second view.
                                        Constant.adCount = 0;

                                    }
                                });
                            }
                });
            }
        } catch (Exception e) {

        }
    }


    /**
     * The increment comes before the wrap check, so with 3 ids successive calls select index 1, 2,
     * 0, 1; the first call never picks index 0.
     */
    public static void requestUnavailable_interstitial() {
        counter_i++;
        if (counter_i == AdMobUnitId.INTERSTITIAL_AD.length) {
            counter_i = 0;
        }
        interstitialAdUnitId = AdMobUnitId.INTERSTITIAL_AD[counter_i];
        Log.i("Omar_finterstitial", String.valueOf(interstitialAdUnitId));
    }

    private void admobRequestAd() {
    }

    private InterstitialAd adInterstitialAd;
    /**
     * Shows the loaded interstitial over this activity, or does nothing while none is loaded.
     */
    private void showInterstitial() {

        if (adInterstitialAd != null) {
            adInterstitialAd.show(this);
        }
    }

    /**
     * Same rotation as the interstitial version, over AdMobUnitId.BANNER_AD with its own index.
     */
    public static void requestUnavailable_banner() {
        counter_banner++;
        if (counter_banner == AdMobUnitId.BANNER_AD.length) {
            counter_banner = 0;
        }
        bannerAdUnitId = AdMobUnitId.BANNER_AD[counter_banner];
        Log.i("Omar_fbanner", String.valueOf(bannerAdUnitId));
    }

    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (this.mAdView != null) {
            this.mAdView.destroy();
        }
        super.onDestroy();
    }


}
