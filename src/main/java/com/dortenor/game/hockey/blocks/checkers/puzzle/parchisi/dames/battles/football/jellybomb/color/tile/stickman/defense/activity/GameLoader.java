/*
 * Activity that loads the URL from the WEB_PASSING intent extra into a JavaScript-enabled WebView
 * while preloading an interstitial ad through Google Mobile Ads with AdColony extras. onCreate
 * picks the ad unit, applies ButtonsActivity's orientation value, starts the ad load and the
 * background host loading, then sets up the WebView. The load callback stores the ad in
 * mInterstitialAd, and onBackPressed reads it later. On a confirmed exit, a loaded ad is shown
 * first and the activity finishes when that ad is dismissed; with no ad, it finishes at once.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

public class GameLoader extends AppCompatActivity {
    /**
     * 0 requests portrait and 1 requests landscape in onCreate; any other value requests neither.
     */
    private int isOrientation;

    // Interstrial
    private InterstitialAd mInterstitialAd;
    /**
     * Assigned in onCreate and dereferenced by the back dialog, which therefore relies on onCreate
     * having run.
     */
    WebView web;

    /**
     * The static is read once, at instantiation, so a later change to
     * ButtonsActivity.isOrientation is not seen by this instance.
     */
    public GameLoader() {
        this.isOrientation = ButtonsActivity.isOrientation;
    }

    @Override
    public void onBackPressed() {
        // Back opens a confirmation dialog instead of leaving right away. Nothing happens until
        // Exit is tapped, and Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setIcon(R.drawable.about_icon);
        builder.setMessage(getString(R.string.sure_quit));
        builder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // From LOLLIPOP_MR1 on, finishAndRemoveTask also drops the task from recents;
                // older versions use finish. Apart from that, both branches behave the same.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // No ad yet, either because it is still loading or because it failed. The
                    // WebView steps back one page if it has history, otherwise the default back
                    // runs, and the activity finishes either way.
                    if (GameLoader.this.mInterstitialAd == null) {
                        if (GameLoader.this.web.canGoBack()) {
                            GameLoader.this.web.goBack();
                        } else {
                            GameLoader.super.onBackPressed();
                        }
                        GameLoader.this.finishAndRemoveTask();
                        return;
                    }
                    // The dismissal callback is attached right after show. Exit then waits until
                    // the user closes the ad.
                    GameLoader.this.mInterstitialAd.show(GameLoader.this);
                    GameLoader.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // GameLoader.super runs AppCompatActivity's back handling rather than
                            // this override, so the dialog does not reopen.
                            GameLoader.super.onBackPressed();
                            GameLoader.this.finishAndRemoveTask();
                        }
                    });
                    return;
                } else if (GameLoader.this.mInterstitialAd == null) {
                    if (GameLoader.this.web.canGoBack()) {
                        GameLoader.this.web.goBack();
                    } else {
                        GameLoader.super.onBackPressed();
                    }
                    GameLoader.this.finish();
                    return;
                } else {
                    GameLoader.this.mInterstitialAd.show(GameLoader.this);
                    GameLoader.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            GameLoader.super.onBackPressed();
                            GameLoader.this.finish();
                        }
                    });
                    return;
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_loader);
        // A fresh ad unit ID is chosen on each creation and stored in the shared static field
        // before InterstitialAd.load reads it below.
        ButtonsActivity.interstRandomCode = ButtonsActivity.adMobCodeGeneratorInterst.getRandomAdMobCode();
        if (this.isOrientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (this.isOrientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The completion listener is empty, and the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        String adColonyAppID = getString(R.string.adcolony_app_id);
        String adColonyZoneID = getString(R.string.adcolony_zone_id);
        AdColony.configure(this, adColonyAppID);

        // Adcolony
        AdColonyBundleBuilder.setShowPrePopup(true);
        // These popup flags are captured when build() packs the network extras on the next line,
        // so they must be set before it.
        AdColonyBundleBuilder.setShowPostPopup(true);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Loading is asynchronous. mInterstitialAd stays null until onAdLoaded, so a back press
        // before then takes the no-ad path.
        InterstitialAd.load(this, ButtonsActivity.interstRandomCode, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                GameLoader.this.mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                GameLoader.this.mInterstitialAd = interstitialAd;
            }
        });

        // Host loading runs in the background, and this activity does not wait for it.
        AdBlocker.init(this);

        String link = getIntent().getStringExtra("WEB_PASSING");
        Log.d("Kaelin", "link :" + link);
        web = findViewById(R.id.web);
        web.loadUrl( link);
        // JavaScript is enabled after loadUrl has already been called. The plain WebViewClient
        // keeps link navigation inside this WebView instead of handing it to a browser.
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
    }

    /**
     * Same confirmation as onBackPressed, but Exit finishes straight away, with no ad and no
     * WebView back step.
     */
    public void openQuitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setIcon(R.drawable.about_icon);
        builder.setMessage(getString(R.string.sure_quit));
        builder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    GameLoader.this.finishAndRemoveTask();
                } else {
                    GameLoader.this.finish();
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        builder.show();
    }
}
