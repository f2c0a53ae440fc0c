/*
 * Shows a single-column list of images for the category named in the intent extras, fetched as
 * JSON from a URL built from the category id. HttpGetRequest hands the response text back through
 * data. That method parses it into Category items, toggles the empty-state view and attaches an
 * adapter whose clicks open FullScreenImageActivity. Interstitials load when the shared
 * Constant.adCount, incremented on each opening, is even, and again on every item click. The
 * banner is hidden while no network is available.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.details.FullScreenImageActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter.ItemsImageAdapter;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Category;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.service.CallBackInterface;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.service.HttpGetRequest;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.RateDialogCreator;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityImagesItems extends AppCompatActivity
        implements CallBackInterface {

    /**
     * The image list view; data attaches its adapter once the response arrives.
     */
    private RecyclerView List;
    TextView ToolbarTitle;
    private AdView adView;
    /**
     * Rebuilt from scratch on each data callback and null until the first response.
     */
    private ArrayList<Category> ImagesList;
    private ItemsImageAdapter mAdapter;
    LinearLayout noResult;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage request.
     */
    private static final int STORAGE_PERMISSION_CODE = 101;
    private InterstitialAd mInterstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items);
        setupToolbar();

        // Both extras are read without null checks, so the starting intent must carry CategoryName
        // and CategoryID.
        ToolbarTitle.setText(getIntent().getExtras().getString("CategoryName"));
        // The legacy fullscreen window flag is applied only up to API 22 (LOLLIPOP_MR1).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Constant.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE,this);
        // The category id is spliced into the path, and the response reaches data(String) through
        // the CallBackInterface this activity implements.
        new HttpGetRequest(this,this).execute("https://content.example/host/www.studio.example/image_halat/"+getIntent().getExtras().getString("CategoryID")+"/studio_message_whatsap.json");
        Log.e("UrlSam","https://content.example/host/www.studio.example/image_halat/"+getIntent().getExtras().getString("CategoryID")+"/studio_message_whatsap.json");
        List = (RecyclerView) findViewById(R.id.List);
        // A GridLayoutManager with span count 1 lays the items out as a single column.
        List.setLayoutManager(new GridLayoutManager(this, 1));
        List.setHasFixedSize(true);
        List.setNestedScrollingEnabled(false);
        // The static counter is shared across openings. Counts 1, 3, 5 skip the ad and 2, 4 load
        // one, and a shown ad resets it to 0 in onAdShowedFullScreenContent, so the next opening
        // makes it 1 again.
        Constant.adCount++;
        if (Constant.adCount % 2 == 0) {
            loadInter();
        }
        noResult=(LinearLayout)findViewById(R.id.noResult);
        adView = (AdView) findViewById(R.id.adView);
        // The banner request is sent whatever the connectivity; CheckAds only changes its
        // visibility.
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
        CheckAds();
    }

    /**
     * Shows the banner when Constant.isNetworkAvailable reports a network and removes it from
     * layout otherwise. It is also called from onResume, so visibility follows connectivity
     * changes between visits.
     */
    private void CheckAds() {
        if(Constant.isNetworkAvailable(getApplicationContext())) {
            adView.setVisibility(AdView.VISIBLE);
        } else {
            adView.setVisibility(AdView.GONE);
        }
    }

    @SuppressLint("WrongConstant")
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ToolbarTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, which is
        // why it is used here without a null check.
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayShowHomeEnabled(true);
        // The default title is hidden because ToolbarTitle shows the category name instead.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Shows the noResult layout only when the parsed list is empty, for example when the response
     * is not a JSON array.
     */
    private void validateItemCount() {
        noResult.setVisibility(ImagesList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Finishes first, then applies the slide animations so the exit uses them, before the default
     * Back handling runs.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        // The toolbar's up arrow closes the screen with the same slide as Back; every item is
        // reported handled by returning true.
        if (mi.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial only shows a toast; nothing else here is blocked by it.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, "يجب الموافقة على الصلاحية لمشاركة وحفظ الصور", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Parses an array of objects, each with id, thumbnail and image; the thumbnail value goes into
     * the name field. A JSONException stops parsing at the failing element but keeps the items
     * already added.
     */
    @Override
    public void data(String resultCallBack) {
        ImagesList = new ArrayList<>();
        try {
            JSONArray jArray = new JSONArray(resultCallBack);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = jArray.getJSONObject(i);
                Category obj = new Category();
                obj.setId(jObject.getString("id"));
                obj.setName(jObject.getString("thumbnail"));
                obj.setImg(jObject.getString("image"));
                ImagesList.add(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        validateItemCount();
        mAdapter = new ItemsImageAdapter(this, R.layout.item_images, ImagesList);
        List.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemsImageAdapter.OnItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onItemClick(View view, Category obj, int position) {
                Intent intent = new Intent(ActivityImagesItems.this, FullScreenImageActivity.class);
                intent.putExtra("image", obj.getImg());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityImagesItems.this.startActivity(intent);
                // Each click opens the full-screen view and also starts a new interstitial load,
                // which shows itself as soon as it loads.
                loadInter();
            }
        });
    }


    /**
     * Requests an interstitial with the unit id in ButtonsActivity.interstRandomCode and AdColony
     * popup extras, and shows it as soon as it loads. Dismissal or failure only clears the
     * reference, since nothing here waits on the ad.
     */
    private void loadInter() {
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);
        AdRequest.Builder builder = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
        InterstitialAd.load(this, ButtonsActivity.interstRandomCode, new AdRequest(builder), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                showInter();
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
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
                        // Showing an ad resets the shared counter, so the count toward the next
                        // opening-triggered ad starts over.
                        Constant.adCount = 0;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd = null;
                String error = String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(),
                        loadAdError.getCode(),
                        loadAdError.getMessage());
            }
        });
    }

    /**
     * Does nothing when no ad is held.
     */
    public void showInter(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Rechecks banner visibility and lets RateDialogCreator act each time the screen returns to
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        CheckAds();
        RateDialogCreator.resume(this);
    }

}
