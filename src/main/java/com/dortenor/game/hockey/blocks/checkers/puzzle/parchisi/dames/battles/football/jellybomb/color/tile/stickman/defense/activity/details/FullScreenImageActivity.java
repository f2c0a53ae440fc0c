/*
 * Displays one image, which Picasso fetches from the URL in the "image" extra, optionally
 * stretched across the whole screen. Buttons share the image or save it locally through Constant
 * helpers. Opening the screen, each share and each successful save bump the shared
 * Constant.adCount. On even values an interstitial is loaded and shown as soon as it arrives, and
 * showing it resets the counter to 0. A denied storage permission result only produces a toast.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.details;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

import com.squareup.picasso.Picasso;

public class FullScreenImageActivity extends AppCompatActivity {
    /**
     * Request code that onRequestPermissionsResult matches on; both buttons pass it to
     * Constant.checkPermission.
     */
    private static final int STORAGE_PERMISSION_CODE = 101;
    private String fullScreenInd;
    private ImageView share, Copy;

    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_images);

        imageView = findViewById(R.id.imageView);
        share = findViewById(R.id.Share);
        Copy = findViewById(R.id.Copy);

        // Load the image passed in the intent into the view
        String url = getIntent().getExtras().getString("image");
        // Picasso loads asynchronously, so share and save use whatever the ImageView holds at the
        // moment of the tap.
        Picasso.get().load(url).into(imageView);

        fullScreenInd = getIntent().getStringExtra("fullScreenIndicator");
        // "y".equals also handles a missing extra (null), which keeps the normal layout.
        if ("y".equals(fullScreenInd)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // This branch needs the activity theme to supply an action bar, or
            // getSupportActionBar() returns null.
            getSupportActionBar().hide();
            imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.setAdjustViewBounds(false);
            // FIT_XY fills the whole view without keeping the aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE, FullScreenImageActivity.this);
                // Share runs straight after the permission check and always bumps the counter.
                Constant.shareImage(imageView, FullScreenImageActivity.this);
                Constant.adCount++;
                if (Constant.adCount % 2 == 0) {
                    requestInter(FullScreenImageActivity.this);
                }

            }
        });

        Copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE, FullScreenImageActivity.this);
                // A null URI means the image could not be saved. In that case only the error toast
                // appears and the counter is not bumped.
                Uri Bitmap = Constant.getLocalBitmapUri(imageView, FullScreenImageActivity.this);
                if (Bitmap != null) {
                    Constant.adCount++;
                    if (Constant.adCount % 2 == 0) {
                        requestInter(FullScreenImageActivity.this);
                    }
                    // Shows the path of the saved file.
                    Toast.makeText(view.getContext(), Bitmap.getPath(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(view.getContext(), "حدث خطأ عند الحفظ", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Opening this screen counts as one action, so every second opening can load an ad.
        Constant.adCount++;
        if (Constant.adCount % 2 == 0) {
            loadInter();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //Tell the user the permission is needed if it was not granted
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                // Only request code 101 is handled. An empty result array, as when the request is
                // cancelled, counts as a denial and gets the same toast.
                Toast.makeText(this, "يجب الموافقة على الصلاحية لمشاركة وحفظ الصور", Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * Set in onAdLoaded and cleared on dismissal or a failure to show, so showInter never repeats
     * a used ad.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Static wrapper for the click listeners that only calls loadInter on the given activity.
     */
    public static void requestInter(FullScreenImageActivity mContext) {
        mContext.loadInter();
    }

    private void loadInter() {

        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);

        AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
        final AdRequest adRequest = new AdRequest(builder);

        // Loads with the application context, while showInter displays the ad over this activity.
        InterstitialAd.load(getApplicationContext(), ButtonsActivity.interstRandomCode,
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // Shows the ad as soon as it loads, before the content callback is
                        // attached.
                        showInter();

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Showing an ad restarts the shared counter at 0, so two more
                                // actions are needed for the next load.
                                Constant.adCount = 0;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        // Leaves the counter untouched on failure, so the next even value retries.
                        mInterstitialAd = null;

                        String error =
                                String.format("domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(),
                                        loadAdError.getCode(),
                                        loadAdError.getMessage());

                    }
                });

    }

    /**
     * Does nothing when no ad is loaded or the last one was already used.
     */
    public void showInter() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(FullScreenImageActivity.this);
        }
    }


}
