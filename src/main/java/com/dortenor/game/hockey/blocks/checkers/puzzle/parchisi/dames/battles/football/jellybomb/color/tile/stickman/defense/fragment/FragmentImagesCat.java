/*
 * Shows image categories in a two-column grid. Rows are first read from the shared DbHelper, then
 * refreshed from a remote JSON list fetched through HttpGetRequest, whose result arrives in
 * data(). data() inserts or updates each row by id and then rebuilds the grid. A tap opens
 * ActivityImagesItems. Both view creation and taps increment the static Constant.adCount, and each
 * even value loads an interstitial that is shown as soon as it loads. Showing that ad resets the
 * count to 0. A banner ad is loaded too, and it is hidden when there is no network.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivityImagesItems;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter.CategoryAdapter;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DbHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Category;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.service.CallBackInterface;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.service.HttpGetRequest;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.ItemClickListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentImagesCat extends Fragment implements ItemClickListener, CallBackInterface {

    /**
     * Obtained through DbHelper.getInstance, then read by setAdapter and written by data().
     */
    private DbHelper imagesDatabaseHelper;
    private View view;

    private RecyclerView Category;
    private List<Category> data;
    private CategoryAdapter mAdapter;
    private AdView adView;
    /**
     * Holds the last loaded interstitial. The load callback sets it, and it is cleared when the ad
     * is dismissed, fails to show or fails to load.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_category, container, false);

        // Without a network, no fetch is made. A toast is shown instead, and the grid shows only
        // the rows already stored.
        if (Constant.isNetworkAvailable(getContext())) {
            // Passes this fragment as the CallBackInterface, so the fetched body arrives in
            // data(String).
            HttpGetRequest httpGetRequest = new HttpGetRequest(getContext(), this);
            httpGetRequest.execute("https://files.example/host/select_image4/select_image.json");
        } else {
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
        }

        imagesDatabaseHelper = DbHelper.getInstance(getContext());

        Category = (RecyclerView) view.findViewById(R.id.Category);

        // Fills the grid right away from stored rows. A later data() call replaces both the list
        // and the adapter.
        setAdapter();
        // Constant.adCount is static and shared with onClick. It is incremented before the even
        // check. For example, 1 becomes 2 and an ad loads, while 2 becomes 3 and none loads.
        Constant.adCount++;
        if(Constant.adCount % 2 ==0){
            loadInter();
        }

        adView = view.findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        CheckAds();

        return view;
    }

    private void CheckAds() {
        if(Constant.isNetworkAvailable(getContext())){
            adView.setVisibility(View.VISIBLE);
        }else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Each call re-queries the database and installs a fresh layout manager, adapter and listener.
     * It also replaces data, so positions in onClick index the list the grid is currently showing.
     */
    private void setAdapter() {
        data = imagesDatabaseHelper.getImagesCategory();
        // A span count of 2 gives the two-column grid.
        Category.setLayoutManager(new GridLayoutManager(getContext(), 2));
        Category.setHasFixedSize(true);
        Category.setNestedScrollingEnabled(false);
        mAdapter = new CategoryAdapter(getContext(), "web", R.layout.item_images_category, data);
        Category.setAdapter(mAdapter);
        mAdapter.setClickListener(this);
    }

    @Override
    public void data(String items) {
        // This is the request callback. It stores each fetched row (inserted when new, updated when
        // its id is already there), then reloads the whole grid from DbHelper.
        try {
            // Expects a top-level JSON array of objects with the keys named by DbHelper's
            // Cat_Image_ID, TITLE and IMAGE constants. A missing key makes getString throw, which
            // skips every remaining row. Rows stored before that point are kept.
            JSONArray jArray = new JSONArray(items);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = jArray.getJSONObject(i);
                String id = jObject.getString(DbHelper.Cat_Image_ID);
                ContentValues values = new ContentValues();
                values.put(DbHelper.Cat_Image_ID, id);
                values.put(DbHelper.Cat_Image_TITLE, jObject.getString(DbHelper.Cat_Image_TITLE));
                values.put(DbHelper.Cat_Image_IMAGE, jObject.getString(DbHelper.Cat_Image_IMAGE));
                // This is an upsert by id. getImageCategory returning null means the id is absent,
                // so the row is inserted. Otherwise the existing row is updated.
                if (imagesDatabaseHelper.getImageCategory(id) == null) {
                    imagesDatabaseHelper.insertToDo(values, DbHelper.Cat_Image_TABLE_NAME);
                } else {
                    imagesDatabaseHelper.updateToDo(values, DbHelper.Cat_Image_TABLE_NAME, id);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the grid always reflects whatever the database now
        // holds.
        setAdapter();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view, int position) {
        Intent intent = new Intent(getContext(), ActivityImagesItems.class);
        intent.putExtra("CategoryID", data.get(position).getId());
        // The stored id and name are passed unchanged, with no localization step.
        intent.putExtra("CategoryName", data.get(position).getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Taps share the same counter as view creation. For example, opening this screen (count 1)
        // and then tapping once (count 2) loads an interstitial.
        Constant.adCount++;
        if(Constant.adCount % 2 ==0){
            loadInter();
        }
    }

    private void loadInter() {
        // The AdColony pre- and post-popup options are set before the extras bundle is built, so
        // that bundle carries them.
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);
        AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
        AdRequest adRequest = new AdRequest(builder);
        // The unit id is read from ButtonsActivity's static field on each load.
        String unitID = ButtonsActivity.interstRandomCode;

        // The load is asynchronous. The ad is stored, shown or cleared only inside the callbacks
        // below.
        InterstitialAd.load(getContext(), unitID,
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Stores the ad, then calls showInter right away, so the interstitial
                        // appears as soon as it has loaded.
                        FragmentImagesCat.setInterstitialAd(FragmentImagesCat.this, interstitialAd);
                        Log.i("TAG", "onAdLoaded");
                        showInter();
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the reference stops showInter from calling show on an
                                // ad that has already been used.
                                FragmentImagesCat.setInterstitialAd(FragmentImagesCat.this, null);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                FragmentImagesCat.setInterstitialAd(FragmentImagesCat.this, null);
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // After a shown ad the count restarts at 0, so the next ad loads
                                // after two more counted events.
                                Constant.adCount = 0;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        // A failed load does not reset adCount. For example, if the count is 2
                        // when the load fails, event 3 skips and event 4 tries again.
                        FragmentImagesCat.setInterstitialAd(FragmentImagesCat.this, null);

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Static setter that the anonymous callbacks use to write the fragment's field through the
     * FragmentImagesCat.this reference.
     */
    public static void setInterstitialAd(FragmentImagesCat categoryFragment, InterstitialAd interstitialAd) {
        categoryFragment.mInterstitialAd = interstitialAd;
    }

    /**
     * Does nothing when no ad is loaded.
     */
    public void showInter() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }
}
