/*
 * Lists items from DatabaseHelper in a three-column grid. When the intent has no "CategoryID"
 * extra it shows all items in random order; otherwise it shows that category's items and offers a
 * search box that refills the grid within the category. Tapping an item Base64-decodes its game
 * URL into the static ButtonsActivity.getLink, stores its orientation, and launches MainActivity
 * or GameLoader depending on ButtonsActivity.getLink_bool. Every second tap, counted in the shared
 * Constant.adCount, reloadInterstitial loads an interstitial that shows as soon as it arrives. A
 * banner loads in onCreate, and CheckAds hides it while offline.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.AdColony;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter.ItemsAdapter;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ActivtyItems extends AppCompatActivity  {
    TextView ToolbarTitle;
    private RecyclerView List;
    private EditText searchEditText;
    private ItemsAdapter mAdapter;

    public AdLoader adLoader;

    /**
     * Items of the current grid, replaced by each category or search query result;
     * validateItemCount reads it to toggle noResult.
     */
    private List<Item> itemData = new ArrayList<>();

    private DatabaseHelper database;
    LinearLayout noResult;
    private SearchView searchView = null;


    private AdView adView;
    /**
     * Last loaded interstitial. It is null until loaded and is cleared on dismiss or failure, so
     * showInter never shows the same ad twice.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Builds the same AdColony-extras request as ActivityNotify and loads under
     * ButtonsActivity.interstRandomCode. It is reached through reloadInterstitial after an even
     * tap count.
     */
    private void loadInter() {
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);
        Bundle bundle = AdColonyBundleBuilder.build();
        AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, bundle);
        AdRequest interstRequest = new AdRequest(builder);

        InterstitialAd.load(
                this,
                ButtonsActivity.interstRandomCode,
                interstRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // Shown immediately on load.
                        showInter();
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Shared with ActivityNotify, so resetting restarts the even-count
                                // cycle on both screens.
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
        setContentView(R.layout.activity_items);
        setupToolbar();
        // getExtras() must be non-null here and in the later reads; an intent without extras
        // throws NullPointerException.
        ToolbarTitle.setText(getIntent().getExtras().getString("CategoryName"));
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // AdColony is configured with the app id from resources before loadInter's requests pass
        // extras to its adapter.
        String getAppId=getString(R.string.adcolony_app_id);
        String getidZoneId=getString(R.string.adcolony_zone_id);
        AdColony.configure(this, getAppId);


        database = new DatabaseHelper(this);
        database.openDataBase();

        // Objects.equals with null is a plain null check. A missing "CategoryID" selects the
        // all-items grid, which is shuffled so each opening shows a new order.
        if (Objects.equals(getIntent().getExtras().getString("CategoryID"), null)) {
            List<Item> itemsList = database.getAllItems();
            Collections.shuffle(itemsList);
            itemData = itemsList;
            for (Item item : itemData) {
                // mRecyclerViewItems is already initialised here because field initializers run
                // before onCreate. It is typed as a list of Object so native ads can sit between
                // items.
                mRecyclerViewItems.add(item);
                Log.e("Oncreate", item.getId() + "");
            }

        } else {
            // With a category, items keep the order returned by getItemBy.
            itemData = database.getItemBy(getIntent().getExtras().getString("CategoryID"));
            for (Item item : itemData) {
                mRecyclerViewItems.add(item);
                Log.e("Oncreate", item.getId() + "");
            }

        }


        List = (RecyclerView) findViewById(R.id.List);
        // Uses three columns; setHasFixedSize tells RecyclerView that item changes do not alter
        // its own size.
        List.setLayoutManager(new GridLayoutManager(this, 3));
        List.setHasFixedSize(true);

        mAdapter = new ItemsAdapter(this, R.layout.item_items, mRecyclerViewItems);
        List.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemsAdapter.OnItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onItemClick(View view, Item obj, int position) {
                // Counts the Item entries before the tapped object, matched by identity and
                // skipping non-Item entries such as inserted ads. For the list [itemA, ad, itemB],
                // tapping itemB gives position 2 but realPosition 1. The value is only logged.
                int realPosition = 0;
                for (Object object :
                        mRecyclerViewItems) {
                    if (object == obj) {
                        break;
                    }
                    if (object instanceof Item) {
                        realPosition++;
                    }
                }
                Log.e("mAdapter", "realPosition : " + realPosition);
                Log.e("mAdapter", "position : " + position);


                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
                // which both branches below set.
                Context mContext = ActivtyItems.this.getApplicationContext();
              String encodedgetLink =  obj.getGame_url();
              String desencod_getLink = "";
                byte[] decodedBytes = new byte[0];
                // java.util.Base64 exists only from API 26; below that, decodedBytes stays a
                // zero-length array.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decodedBytes = Base64.getDecoder().decode(encodedgetLink);
                }

               desencod_getLink = new String(decodedBytes);
                // Utilisez maintenant la chaîne décodée selon vos besoins
                System.out.println("Chaîne décodée: " + desencod_getLink);
                // The decoded link and the parsed orientation are stored in static fields of
                // ButtonsActivity. Integer.parseInt throws NumberFormatException when getOrient is
                // not a plain integer.
                ButtonsActivity.getLink = desencod_getLink;
                ButtonsActivity.isOrientation  =Integer.parseInt(obj.getOrient());
                Intent intent = null;
                // getLink_bool chooses the target: a link it accepts opens MainActivity with no
                // extras, and any other link opens GameLoader with the link in "WEB_PASSING".
                if(ButtonsActivity.getLink_bool(ButtonsActivity.getLink)){
                    String stringPosition = String.valueOf(position);
                    String gameCateg = getIntent().getExtras().getString("CategoryName");
                    String titleGame = String.valueOf(obj.getName());
                    Log.e("Alex_ExampleOrient", obj.getOrient());
                    Log.e("Alex_ExampleOrid", stringPosition);
                    Log.e("Alex_ExampleOricateg", gameCateg);
                    Log.e("Alex_ExampleOricateg", titleGame);
                    Log.e("Alex_ExampleLink", ButtonsActivity.getLink);
                      intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                }
                else {
                    intent = new Intent(mContext, GameLoader.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("WEB_PASSING", ButtonsActivity.getLink);
                }
                mContext.startActivity(intent);
                // Every tap is counted. If the count was 1, this tap makes it 2, which is even, so
                // reloadInterstitial loads a new ad; a displayed ad resets the counter to 0.
                Constant.adCount++;
                if (Constant.adCount % 2 == 0) {
                    reloadInterstitial(ActivtyItems.this);
                }
            }
        });


        noResult=(LinearLayout)findViewById(R.id.noResult);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);
        CheckAds();
    }

    private void CheckAds() {
        if (isInternetAvailable())
            adView.setVisibility(View.VISIBLE);
        else
            adView.setVisibility(View.GONE);
    }

    /**
     * Static setter for a given instance's interstitial reference, the same field the load
     * callbacks write.
     */
    public static void setInterstitialAd(ActivtyItems activity, InterstitialAd mInterstitialAd) {
        activity.mInterstitialAd = mInterstitialAd;
    }
/**
 * Static entry point the tap listener uses to run loadInter on a given instance.
 */
public static void  reloadInterstitial(ActivtyItems activity){
   activity.loadInter();
}

    /**
     * Search results replace mRecyclerViewItems and a new adapter, keeping the tap listener, is
     * set. The noResult view follows the size of these results.
     */
    private void fillList(String searchQuery, String searchScope) {
        // searchScope is the CategoryID, so search covers only the open category.
        itemData = database.getItemSearch(searchScope, searchQuery);
        mRecyclerViewItems.clear();
        for (Item item : itemData) {
            mRecyclerViewItems.add(item);
            Log.e("Oncreate", item.getId() + "");
        }
        // The listener is copied from the old adapter before it is replaced; without this, taps on
        // search results would do nothing.
        ItemsAdapter.OnItemClickListener onItemClick = mAdapter.mOnItemClickListener;
        mAdapter = new ItemsAdapter(this, R.layout.item_items, mRecyclerViewItems);
        mAdapter.setOnItemClickListener(onItemClick);
        List.setAdapter(mAdapter);
        validateItemCount();
    }


    /**
     * Gap between inserted native ads, added to index after each insert.
     */
    public static final int NUMBER_OF_LIST_ITEMS_BEFORE_SHOWING_ADS = 30;
    public static final int NUMBER_OF_ADS = 6;
    public List<UnifiedNativeAd> mNativeAds = new ArrayList<>();

    public List<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * Position for the next native ad. It starts at 10 and is never reset, so a later call
     * continues after the last slot used.
     */
    int index = 10;

    /**
     * Inserts each loaded ad at index while the list is longer than index. With 50 items, the
     * first ad goes to 10 (size 51) and index becomes 40; the second goes there (size 52) and
     * index becomes 70, so the rest are skipped.
     */
    public void insertAdsInMenuItems() {
        if (mNativeAds.size() > 0) {
            for (UnifiedNativeAd ad : mNativeAds) {
                if (mRecyclerViewItems.size() > index) {
                    mRecyclerViewItems.add(index, ad);
                    index = index + NUMBER_OF_LIST_ITEMS_BEFORE_SHOWING_ADS;
                }
            }
        }
    }

    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // no active network gives null
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onBackPressed() {

        // The activity finishes and plays the slide transition first, so super.onBackPressed then
        // finds it already finishing.
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        super.onBackPressed();
    }
    /**
     * Must run before onCreate sets the title text, because it assigns ToolbarTitle. The built-in
     * title is hidden in favour of the toolbar_title view.
     */
    private void setupToolbar() {

        // Set up the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Search runs within the open category only, so the all-items grid gets no search.
        if (getIntent().getExtras().getString("CategoryID") == null) return false;
        // The menu is inflated only for a category, and every text change refills the grid.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, since results
                // already follow each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change queries the database again with the whole current text.
                fillList(newText, getIntent().getExtras().getString("CategoryID"));
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {

            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }


        // Every item counts as handled; Up also finishes with the slide transition.
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Rechecks connectivity on each resume to show or hide the banner.
        CheckAds();

        if (isInternetAvailable()) {
            if (mNativeAds.size() > 0) {

            }

        }

    }

    public void showInter() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    private void validateItemCount() {
        // Reads itemData, so only database items count and inserted ads do not; an empty result
        // shows noResult.
        noResult.setVisibility(itemData.size() == 0 ? View.VISIBLE : View.GONE);
    }

}
