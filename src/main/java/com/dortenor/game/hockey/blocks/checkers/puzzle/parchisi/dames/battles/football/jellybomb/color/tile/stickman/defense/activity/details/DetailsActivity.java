/*
 * Shows a swipeable list of items from the local database, one per page, and lets the user mark
 * the visible item as a favourite, copy or share its name, or save a screenshot of the page.
 * onCreate picks the list from the "type" extra, attaches it to the ViewPager and wires up the
 * buttons. The current pager position is the index into data for every action. The favourite,
 * copy, share and save actions each bump the shared Constant.adCount, and on every even value an
 * interstitial is loaded and shown as soon as it arrives. A banner is visible only while a network
 * is available; this is checked on create and on every resume.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.details;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.adcolony.sdk.AdColony;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter.DetailsAdapter;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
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

public class DetailsActivity extends AppCompatActivity {

    /**
     * The current item index of this pager selects the entry of data that every button and
     * CheckFav act on.
     */
    public ViewPager viewPager;
    /**
     * Holds the items shown, one per page in the same order. It is filled once in onCreate and
     * updated in place by setFav.
     */
    public List<Item> data;
    private ImageView Share, Copy;
    private FloatingActionButton Fav;
    /**
     * Holds the value of the "type" extra: "Normal" lists a category, and any other value runs a
     * search.
     */
    private String Mode;
    private DetailsAdapter mAdapter;
    private DatabaseHelper database;
    private AdView adView;
    private TextView ToolbarTitle;

    /**
     * Registers the page listener and the transformer. It is called after the adapter and start
     * page are set, so CheckFav on a page change reads a valid item.
     */
    private void EditPgView() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int p0) {
            }

            @Override
            public void onPageScrolled(int p0, float p1, int p2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the favourite icon for the page that just became current, because one
                // button serves all pages.
                CheckFav();
            }
        });
        // Leaves a 100 px gap between pages.
        viewPager.setPageMargin(100);
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                int pageWidth = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
                int pageHeight = viewPager.getHeight();
                int paddingLeft = viewPager.getPaddingLeft();
                // Gives the offset of this page from the visible slot in page widths: 0 when
                // centred, -1 one page to the left, 1 one page to the right. Example: pageWidth
                // 1000, page left 2000, scrollX 1000 and no padding give (2000 - 1000) / 1000 = 1.
                float transformPos = (float) (page.getLeft() - (viewPager.getScrollX() + paddingLeft)) / pageWidth;

                // The value passed is 0.8 + | |pos| - 1 |. That gives 1.8 at pos 0, 1.3 at ±0.5
                // and 0.8 at ±1, and beyond ±1 it rises again, for example 1.8 at ±2.
                page.setAlpha(0.8f + (float) Math.abs(Math.abs(transformPos) - 1));
                // Uses integer division: a height of 1500 gives -15, so the lift is at most 15 px,
                // and heights under 100 give 0 and no lift.
                int max = -pageHeight / 100;
                // Pages fully off to the left are shrunk to 70% height and not shifted.
                if (transformPos < -1) {
                    page.setScaleY(0.7f);
                    page.setTranslationY(0);
                } else if (transformPos <= 1) {
                    page.setScaleY(1);
                    // The lift shrinks linearly with distance: pos 0 gives the full max, ±0.5 half
                    // of it, and ±1 none.
                    page.setTranslationY((1 - Math.abs(transformPos)) * max);
                } else {
                    page.setTranslationY(0);
                    page.setScaleY(0.7f);
                }
            }
        });
    }

    /**
     * Holds the last loaded interstitial. It is cleared after dismissal or a failure to show, so
     * showInter does nothing until the next load.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Serves as the static entry point for the click listeners and only forwards to loadInter on
     * the given activity.
     */
    public static void requestInter(DetailsActivity mContext) {
        mContext.loadInter();
    }

    private void loadInter() {

        // These flags are set before build() so that the AdColony extras bundle carries them into
        // the request.
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);

        AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
        final AdRequest adRequest = new AdRequest(builder);

        // Uses ButtonsActivity.interstRandomCode as the ad unit id. Nothing is shown until
        // onAdLoaded runs.
        InterstitialAd.load(this, ButtonsActivity.interstRandomCode,
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // Shows the ad right after it loads, so each successful load ends in a
                        // display rather than a cached ad.
                        showInter();

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            // Dismissal and a failure to show both drop the reference, so a used
                            // ad is never shown a second time.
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
                                // Restarts the counter, so the next ad needs two more user actions
                                // (counter values 1 and 2).
                                Constant.adCount = 0;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        // Leaves the counter unchanged on failure, so the next even value tries
                        // again.
                        mInterstitialAd = null;

                        String error =
                                String.format("domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(),
                                        loadAdError.getCode(),
                                        loadAdError.getMessage());

                    }
                });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_activity);
        // Must run before the title is set below, because it assigns ToolbarTitle.
        setupToolbar();
        // Goes full screen only up to API 22.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        database = new DatabaseHelper(this);
        database.openDataBase();
        // getExtras() and the "type" extra must both be present, or this line throws.
        Mode = getIntent().getExtras().getString("type");
        if (Mode.equals("Normal")) {
            // Both lookups take the "CategoryID" extra, and the search also takes "getQuery".
            data = database.getItemDetails(getIntent().getExtras().getString("CategoryID"));
        } else {
            data = database.getItemSearch(getIntent().getExtras().getString("CategoryID"), getIntent().getExtras().getString("getQuery"));
        }
        Fav = findViewById(R.id.Fav);
        Share = findViewById(R.id.Share);
        Copy = findViewById(R.id.Copy);
        viewPager = findViewById(R.id.viewPager);
        // The adapter is not attached yet, so getCurrentItem() is 0 and the title comes from the
        // first item. This requires data to be non-empty.
        ToolbarTitle.setText(data.get(viewPager.getCurrentItem()).getCatName());
        mAdapter = new DetailsAdapter(this, data);
        viewPager.setAdapter(mAdapter);
        // Uses the "ItemID" extra as the start page; ViewPager clamps it to the adapter range.
        viewPager.setCurrentItem(getIntent().getExtras().getInt("ItemID"));

        // Runs after setCurrentItem so that the icon matches the starting page.
        CheckFav();
        EditPgView();

        Fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFav();
                Constant.adCount++;
                // Counter example: going from 0 to 1 loads nothing, and going from 1 to 2 loads an
                // ad. The count is shared with FullScreenImageActivity.
                if (Constant.adCount % 2 == 0) {
                    requestInter(DetailsActivity.this);
                }
            }
        });


        Copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the name of the item on screen through sFunction.Copy, then shows a
                // confirmation toast.
                sFunction.Copy(DetailsActivity.this, data.get(viewPager.getCurrentItem()).getName());
                Toast.makeText(getApplication(), "تم النسخ", Toast.LENGTH_LONG).show();
                Constant.adCount++;
                if (Constant.adCount % 2 == 0) {
                    requestInter(DetailsActivity.this);
                }
            }
        });

        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the name of the current item. Unlike Copy, no toast follows.
                sFunction.Share(DetailsActivity.this, data.get(viewPager.getCurrentItem()).getName());

                Constant.adCount++;
                if (Constant.adCount % 2 == 0) {
                    requestInter(DetailsActivity.this);
                }
            }
        });

        // The banner loads whatever the network state; CheckAds below only hides or shows it.
        adView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // Start loading the ad.
        adView.loadAd(new AdRequest(adBuilder));

        String app_id = getString(R.string.adcolony_app_id);
        String zone_id = getString(R.string.adcolony_zone_id);
        AdColony.configure(this, app_id);

        CheckAds();
    }



    /**
     * Explains a permanently denied permission. The positive button closes the dialog and opens
     * this app's settings page through openSettings, and the negative button only closes it.
     */
    public void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden banner takes no layout space while
     * isInternetAvailable is false.
     */
    private void CheckAds() {
        if (isInternetAvailable()) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }

    }

    /**
     * Requests both storage permissions. The screenshot is taken only when all are granted. A
     * permanent denial sends the user to the settings dialog instead. From Android 13 these two
     * permissions are never granted and none is needed, so the screenshot is taken at once.
     */
    private void CheckPerm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onScreenshot();
            return;
        }
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The two checks run independently, so a plain denial that is not permanent
                // triggers neither branch and nothing happens.
                if (report.areAllPermissionsGranted()) {
                    onScreenshot();
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request without showing a rationale first.
                token.continuePermissionRequest();
            }

        }).onSameThread().check();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ToolbarTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() is non-null here because setSupportActionBar was just called.
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayShowHomeEnabled(true);
        // Hides the built-in title, because the text goes to ToolbarTitle instead.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Sets the icon from the current item's fav flag: "0" gives the outline and "1" gives the
     * solid icon. Any other value leaves the icon as it was, because matches() needs the whole
     * string to match, so "10" matches neither.
     */
    public void CheckFav() {
        if (data.get(viewPager.getCurrentItem()).getFav().matches("0")) {
            Fav.setImageResource(R.drawable.ic_fav_outline);
        } else if (data.get(viewPager.getCurrentItem()).getFav().matches("1")) {
            Fav.setImageResource(R.drawable.ic_fav_solid);
        }
    }

    /**
     * Returns false when there is no active network (null), or when the network is neither
     * connected nor connecting.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.SaveImg) {
            Constant.adCount++;
            if (Constant.adCount % 2 == 0) {
                // Follows the same every-second-action rule as the buttons, but calls loadInter
                // directly.
                loadInter();
            }
            // Starts the screenshot flow without waiting for the ad load.
            CheckPerm();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the icon and the banner visibility each time the screen comes back to the
        // front.
        CheckFav();
        CheckAds();
        RateDialogCreator.resume(this);


    }

    private void openScreenshot(File imageFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // configured for this file's folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        intent.setDataAndType(uri, "image/*");
        // Lets the receiving viewer read the content URI without holding a storage permission
        // itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    public void onScreenshot() {
        try {
            //capture the layout as a bitmap
            LinearLayout ly = findViewById(R.id.Ly);
            // The cache is enabled only long enough to copy it. createBitmap makes a copy that
            // stays valid after the cache is turned off again.
            ly.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(ly.getDrawingCache());
            ly.setDrawingCacheEnabled(false);

            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String FilePath = getResources().getString(R.string.path);
            // Builds the folder by plain concatenation of the storage root and R.string.path, so
            // that string needs a leading separator.
            File fileWithinMyDir = new File(dirPath + FilePath);
            // The mkdirs result is not checked. If the folder is missing, the FileOutputStream
            // below throws into the catch.
            fileWithinMyDir.mkdirs();

            Random ran = new Random();
            int n = ran.nextInt(99999);
            // n runs from 0 to 99998 and a "1" is appended, so n = 42 gives Pic421.png. A repeated
            // number overwrites the earlier file.
            File imageFile = new File(fileWithinMyDir, "Pic" + n + "1.png");
            // try-with-resources closes the stream even if compress throws.
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                //write the bitmap to the file, then open it
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            openScreenshot(imageFile);

        } catch (Throwable e) {
            // Catches any failure, including a null drawing cache or a storage error, prints it
            // and shows only the error toast.
            e.printStackTrace();
            Toast.makeText(this, "حدث خطأ عند الحفظ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens this app's details page in the system settings, where the user can grant permissions
     * by hand.
     */
    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Flips the current item's flag both in the database and in data, so CheckFav on a later page
     * change shows the new state without a reload. Values other than "0" and "1" change nothing.
     */
    public void setFav() {
        database = new DatabaseHelper(this);
        if (data.get(viewPager.getCurrentItem()).getFav().matches("0")) {
            Fav.setImageResource(R.drawable.ic_fav_solid);
            // The database receives the flag as an int, while the item keeps it as a string.
            database.UpdateFav(1, data.get(viewPager.getCurrentItem()).getId());
            data.get(viewPager.getCurrentItem()).setFav("1");
            Toast.makeText(getApplication(), getString(R.string.addFav), Toast.LENGTH_LONG).show();
        } else if (data.get(viewPager.getCurrentItem()).getFav().matches("1")) {
            Fav.setImageResource(R.drawable.ic_fav_outline);
            database.UpdateFav(0, data.get(viewPager.getCurrentItem()).getId());
            data.get(viewPager.getCurrentItem()).setFav("0");
            Toast.makeText(getApplication(), getString(R.string.removeFav), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the stored ad over this activity, or does nothing when no ad is loaded.
     */
    public void showInter() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(DetailsActivity.this);
        }
    }


}
