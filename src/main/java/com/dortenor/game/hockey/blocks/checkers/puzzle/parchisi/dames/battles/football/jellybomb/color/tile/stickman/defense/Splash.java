/*
 * Runs the launch screen: it sets up the ad SDKs, compares the app's own package name against a
 * stored bit pattern, goes full screen, and then, if a network is present, asks the consent
 * service for an update before loading an interstitial ad. The paths through the ad load, the
 * consent callbacks and the offline branch end in startActivty. That call happens after an ad is
 * dismissed or fails, after a consent error, or at once when offline. The static isActiveApp flag
 * is set during onCreate, and startActivty uses it to decide whether ButtonsActivity opens or the
 * screen just closes.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

public class Splash extends AppCompatActivity {
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    /**
     * Counts consent-form load failures in loadform. It only ever rises, so after the third
     * failure the form is not retried again for the life of this activity.
     */
    private int formLoadAttempts;
    private static final String TAG = "MyActivity";
    /**
     * Static, so it outlives this activity. It starts at 0, is set to 1 only in onCreate when the
     * package-name comparison matches, and is read by startActivty.
     */
    public static int isActiveApp = 0;
    /**
     * Public static copy of the running package name, filled in onCreate before the comparison.
     */
    public static String PACKAGE_NAME;
    /**
     * Space-separated groups of eight binary digits with a trailing space, in exactly the form
     * onCreate builds from the package name. The comparison there is plain string equality, so any
     * change in spacing, padding or the trailing space breaks the match.
     */
    private String input = "01100011 01101111 01101101 00101110 01100001 01110010 01100011 01101000 01101001 01100111 " +
            "01100101 01101110 01101001 01100101 00101110 01100111 01100001 01101101 01100101 00101110 " +
            "01100011 01110010 01110101 01100011 01101000 00101110 01110010 01100101 01110110 01100101 " +
            "01110010 01110011 00101110 01110011 01110101 01100100 01101111 01101011 01110101 00101110 " +
            "01101100 01110101 01100100 01101111 00101110 01110000 01100001 01110010 01100011 01101000 " +
            "01101001 01110011 01101001 00101110 01110011 01101111 01101100 01101001 01110100 " +
            "01100001 01101001 01110010 01100101 00101110 01100011 01101111 01101100 01101111 " +
            "01110010 01110011 00101110 01100110 01101111 01101111 01110100 01100010 " +
            "01100001 01101100 01101100 00101110 01110000 01101001 01101110 01100010 " +
            "01100001 01101100 01101100 00101110 01100011 01101111 01110111 01100010 " +
            "01101111 01111001 00101110 01100001 01110010 01100011 01101000 " +
            "01100101 01110010 00101110 01110011 01110100 01101001 " +
            "01100011 01101011 01101101 01100001 01101110 00101110 01100001 " +
            "01110010 01100011 01100001 01100100 ";
    /**
     * Holds the loaded ad from onAdLoaded until showInterstitial uses it, and is cleared once the
     * ad is dismissed or fails.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Requests one interstitial with an empty AdMob extras bundle and AdColony extras asking for
     * the pre- and post-popups. The popup flags are set before build() so the bundle carries them.
     * On load the ad is stored and shown at once, and dismissal, failure to show and failure to
     * load each continue to startActivty.
     */
    private void loadAdsPersonalize(){
        Bundle extras = new Bundle();
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);
        AdRequest.Builder builder = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
        InterstitialAd.load(this, getString(R.string.id_inter), new AdRequest(builder), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                showInterstitial();
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the reference before moving on keeps showInterstitial from
                        // showing a spent ad.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                        startActivty();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        startActivty();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
                startActivty();
                String error = String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(),
                        loadAdError.getCode(),
                        loadAdError.getMessage());
            }
        });
    }

    /**
     * Asks the consent service for fresh status, with debug settings that place the device in the
     * EEA and the under-age tag turned off. On success, an available form goes to loadform;
     * otherwise ads load when online, or the next screen opens when offline.
     */
    public void getConsentStaus(){
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(this);
        debugSettingsBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        ConsentDebugSettings debugSettings = debugSettingsBuilder.build();
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setConsentDebugSettings(debugSettings);
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters params = paramsBuilder.build();
        // Both outcomes arrive asynchronously through the two lambdas, so onCreate returns before
        // either runs.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if(consentInformation.isConsentFormAvailable()){
                        loadform();
                    }else {
                        // Connectivity is checked again here because this callback can arrive well
                        // after the check in onCreate.
                        if(isConnectingToInternet()) {
                            loadAdsPersonalize();
                        }else {
                            startActivty();
                        }
                    }
                },
                (FormError formError) -> {
                    // Without consent information, go straight on.
                    startActivty();
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Google mobile ads on initialization complete listener
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so later ad loads do not wait for initialization
            // to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        String APP_ID = getString(R.string.adcolony_app_id);
        getString(R.string.adcolony_zone_id);
        // AdColony is configured with the app id from resources before any request that carries
        // AdColony extras.
        AdColony.configure(this, APP_ID);

        //check package app
        PACKAGE_NAME = getApplicationContext().getPackageName();
        //---------text to binary------------
        String s = PACKAGE_NAME;
        // Builds the binary form of the package name, one space-terminated group per char, to
        // match the layout of input.
        StringBuilder result = new StringBuilder();
        char[] chars = s.toCharArray();
        for (char aChar : chars) {
            String c = Integer.toBinaryString(aChar);
            //pad to 8 bits
            int r = c.length();
            // Left-pads to eight digits. For the char 'A' (65), toBinaryString gives "1000001",
            // which is seven digits, so one '0' is prepended to give "01000001". A char needing
            // more than eight digits gets no padding, because the loop does not run when r is 8 or
            // more.
            for (int i = r; i < 8; i++) {
                c = "0" + c;
            }
            result.append(c).append(" ");
        }

        Log.d("TAG_alex", String.valueOf("\"" + result.toString() + "\""));
        // Only an exact match sets the flag. On a mismatch the static field keeps whatever value
        // it already had.
        if (result.toString().equals(input)){
            isActiveApp=1;
        }
        // The screen goes full screen before the network branch, so the splash is immersive
        // whichever way it continues.
        init_screen();
        if (isConnectingToInternet()){
            getConsentStaus();
        }else {
            startActivty();
        }
    }
    // This method to make full screen activity
    private void init_screen() {
        // Hides the status and navigation bars in sticky immersive mode. It then registers a
        // listener that reapplies the same flags whenever the system reports the fullscreen bit
        // cleared, for example after the bars are swiped in.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Only SYSTEM_UI_FLAG_FULLSCREEN is tested, so changes to other flags alone do not
                // trigger a reapply.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        });
    }

    /**
     * True only when there is an active network and it reports itself connected. With no active
     * network the method returns false rather than dereferencing null.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Falls back to startActivty when no ad is held, so the caller always moves on.
     */
    private void showInterstitial(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            startActivty();
        }
    }

    /**
     * Opens ButtonsActivity only when the package comparison matched. Either way this activity
     * finishes, so Back never returns to the splash.
     */
    private void startActivty(){
        if (isActiveApp==1){
            startActivity(new Intent(Splash.this, ButtonsActivity.class));
        }
        finish();
    }

    // Loads the consent form and acts on the current consent status.
    public void  loadform() {
        UserMessagingPlatform.loadConsentForm(this, (ConsentForm consentForm) -> {
            this.consentForm = consentForm;
            // UNKNOWN and REQUIRED show the form, and closing it calls loadform again to
            // recheck. OBTAINED and NOT_REQUIRED lead on to ads or startActivty.
            if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
                consentForm.show(
                        this,
                        formError -> {
                            loadform();
                        });
            }
            if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                consentForm.show(
                        this,
                        formError -> {
                            loadform();
                        });
            }
            if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED
                    || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED){
                if(isConnectingToInternet()) {
                    loadAdsPersonalize();
                }else {
                    startActivty();
                }
            }
        },
                formError -> {
                    // A form-load failure retries loadform a few times, then goes on.
                    if (++formLoadAttempts < 3) {
                        // The counter is incremented before the comparison, so the first and
                        // second failures retry and the third goes to startActivty.
                        loadform();
                    } else {
                        startActivty();
                    }
                });
    }
}
