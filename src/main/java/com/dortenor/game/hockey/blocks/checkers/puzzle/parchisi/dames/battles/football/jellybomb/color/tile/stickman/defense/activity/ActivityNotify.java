/*
 * Shows one text entry passed in the launching intent's "item" and "category" extras, with buttons
 * to copy it, share it, or save the layout as a PNG. Saving runs CheckPerm, which asks for storage
 * permissions below Android 13 and then calls onScreenshot; onScreenshot hands the written file to
 * openScreenshot for viewing. A permanent denial leads to showDialog and then openSettings. Every
 * second opening, counted in the shared static Constant.adCount, loadInter fetches an interstitial
 * that showInter displays as soon as it arrives. A banner loads in onCreate, and CheckAds hides it
 * while offline, both on creation and on each resume.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ActivityMain;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.RateDialogCreator;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.sFunction;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

public class ActivityNotify extends AppCompatActivity {
   /**
    * Holds the last loaded interstitial. It is null until onAdLoaded sets it and becomes null
    * again after the ad is dismissed, fails to show or fails to load, so showInter does nothing in
    * those states.
    */
   private InterstitialAd mInterstitialAd;
    TextView Text, Category, ToolbarTitle;
    private FloatingActionButton SaveAsImg;
    private ImageView Copy, Share;
    private AdView adView;
    private DatabaseHelper database;
    /**
     * Extras of the launching intent, read once in onCreate; null when the intent carries none.
     */
    public Bundle bundle;
    /**
     * Builds a request carrying AdColony extras that turn on its pre- and post-popups, then loads
     * an interstitial under the unit id in ButtonsActivity.interstRandomCode. Loading is
     * asynchronous, and the callback stores the ad and shows it at once.
     */
    private void loadInter() {
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);
        Bundle bundle = AdColonyBundleBuilder.build();
        AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, bundle);
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(
                this,
                ButtonsActivity.interstRandomCode,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // Shows the ad immediately, so each successful load in this activity ends
                        // in a display.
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
                                // Resetting the shared counter restarts the even-count cycle both
                                // here and in ActivtyItems, which increments the same static
                                // field.
                                Constant.adCount = 0;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(),
                                        loadAdError.getMessage());
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        setupToolbar();
        database = new DatabaseHelper(this);
        database.openDataBase();
        // Full-screen flags apply only up to Android 5.1 (API 22); newer versions keep the status
        // bar.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Text = (TextView) findViewById(R.id.Text);
        Category = (TextView) findViewById(R.id.Category);
        SaveAsImg = (FloatingActionButton) findViewById(R.id.SaveAsImg);
        Share = (ImageView) findViewById(R.id.Share);
        Copy = (ImageView) findViewById(R.id.Copy);
        // Without extras, both text views keep whatever text the layout gives them.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            Text.setText(bundle.getString("item"));
            Category.setText(bundle.getString("category"));
        }
        // Counts openings in the static Constant.adCount. Starting from 0, the first opening makes
        // it 1 and loads no ad; the second makes it 2, which is even and starts loadInter. A shown
        // ad resets the count to 0.
        Constant.adCount++;
        if (Constant.adCount % 2 == 0) {
            loadInter();
        }

        SaveAsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saving goes through the permission check, which calls onScreenshot directly on
                // Android 13 and up, or after a grant. Any interstitial still held is then shown.
                CheckPerm();
                showInter();
            }
        });
        Copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy and share read the "item" extra from the intent itself, the same value
                // shown in Text, and pass it to the sFunction helpers.
                sFunction.Copy(ActivityNotify.this, getIntent().getStringExtra("item"));
                Toast.makeText(getApplication(), "تم النسخ", Toast.LENGTH_LONG).show();

            }
        });
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sFunction.Share(ActivityNotify.this, getIntent().getStringExtra("item"));

            }
        });
        // The banner request is made even when offline; CheckAds only toggles visibility and uses
        // GONE to take the view out of the layout when no network is up.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        CheckAds();
    }
    /**
     * Built fresh on each call and reached from CheckPerm when a storage permission is permanently
     * denied. The positive button closes the dialog and opens this app's settings page; the
     * negative one only closes it.
     */
    public void showDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Need Permissions"); //the title of the dialog
        alertDialog.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        alertDialog.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
    private void CheckAds() {
        if (isInternetAvailable())
            adView.setVisibility(View.VISIBLE);
        else
            adView.setVisibility(View.GONE);
    }

    /**
     * Static setter that replaces a given instance's interstitial reference, the same field that
     * loadInter's callbacks write.
     */
    public static void setInterstitialAd(ActivityNotify activity, InterstitialAd mInterstitialAd) {
        activity.mInterstitialAd = mInterstitialAd;
    }

    /**
     * Captures layout Ly as an image, writes it to external storage and opens it in a viewer. A
     * failure is printed and shown in a toast.
     */
    public void onScreenshot() {

        try {
            // create bitmap screen capture
            LinearLayout lyt = (LinearLayout) findViewById(R.id.Ly);
            // The drawing cache stays enabled only long enough to copy it. createBitmap makes a
            // separate bitmap, so disabling the cache afterwards does not change what is saved.
            lyt.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(lyt.getDrawingCache());
            lyt.setDrawingCacheEnabled(false);
            // The target folder is the external storage root plus the path from R.string.path.
            // mkdirs creates any missing parents and does nothing harmful when the folder already
            // exists.
            @SuppressLint("SdCardPath") String mPath = Environment.getExternalStorageDirectory().getAbsolutePath()  + getResources().getString(R.string.path);
            File imageDirectory = new File(mPath);
            imageDirectory.mkdirs();
            int max = 99999;
            Random rand = new Random();
            int random = rand.nextInt(max);
            // String concatenation appends the random number and then the digit 1, so random 42
            // gives Pic421.png. Two saves can draw the same number, and FileOutputStream then
            // overwrites the earlier file.
            File outputFile = new File(imageDirectory, "Pic" + random + 1 + ".png");
            // try-with-resources closes the stream even if compress throws. PNG is lossless, so
            // the quality value of 100 has no effect.
            try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }

            this.openScreenshot(outputFile);
        } catch (Throwable e) {
            // Several errors may come out with file handling
            e.printStackTrace();
            Toast.makeText(this, "حدث خطأ عند الحفظ", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Opens the saved image in an app that handles ACTION_VIEW for images.
     * FileProvider.getUriForFile needs a provider declared with authority packageName +
     * ".fileprovider" whose paths cover the file, or it throws IllegalArgumentException. That
     * exception, like ActivityNotFoundException when no viewer exists, reaches onScreenshot's
     * catch and its toast. The read-grant flag lets the receiving app open the content URI.
     */
    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
    /**
     * Installs the layout's Toolbar as the action bar, so getSupportActionBar is non-null below.
     * The built-in title is hidden, and the custom toolbar_title view shows R.string.active_noti
     * with the Up arrow enabled.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        ToolbarTitle.setText(getResources().getString(R.string.active_noti));
    }
 
    public void CheckPerm() {
        // From Android 13 these two permissions are never granted, and none is needed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onScreenshot();
            return;
        }
        // Dexter asks for both storage permissions together and reports once for the pair.
        Dexter.withActivity(this)
                .withPermissions(

                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The screenshot is taken only when both permissions are granted; a
                        // partial grant does nothing unless a permission is also permanently
                        // denied.
                        if (report.areAllPermissionsGranted()) {
                            onScreenshot();

                        }

                        // show alert dialog navigating to Settings
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // A permanently denied permission cannot be requested again from the
                            // app, so the user is pointed to settings instead.
                            showDialog();
                        }
                    }

                    @Override

                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale
                        // first.
                        token.continuePermissionRequest();

                    }
                }).onSameThread()
                .check();
    }

    /**
     * Returns true while the active network is connected or connecting, and false when there is no
     * active network.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onBackPressed() {
        // Back starts ActivityMain and finishes this activity, instead of returning to whichever
        // screen opened this one.
        Intent mainActivity = new Intent(getApplicationContext(), ActivityMain.class);
        startActivity(mainActivity);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Up/Home behaves the same as Back; the result of super is still returned for every
            // item.
            Intent mainActivity = new Intent(getApplicationContext(), ActivityMain.class);
            startActivity(mainActivity);
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connectivity is rechecked on each resume, so the banner appears or hides after network
        // changes made while away.
        CheckAds();
        RateDialogCreator.resume(this);

    }
    public void openSettings() {
        // Opens the system details page for this package, requesting the result under code 101.
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        i.setData(uri);
        startActivityForResult(i, 101);
    }
    /**
     * Displays the held interstitial if there is one; it is called right after a load and again on
     * the save tap.
     */
    public void showInter() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

}
