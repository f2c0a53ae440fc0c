/*
 * Lists the items the user has marked as favorites, read from the local database into a
 * single-column list. A "no result" layout is shown when that list is empty. A banner ad is always
 * requested, and it is shown or hidden depending on whether a network is connected or connecting
 * when the view is built.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter.FavAdapter;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;


public class FragmentFavorites extends Fragment {
    private DatabaseHelper favoritesDatabaseHelper;
    private View view;

    private RecyclerView List;
    private List<Item> data;
    private FavAdapter mAdapter;
    private AdView adView;
    private LinearLayout noResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_favorites, container, false);


        favoritesDatabaseHelper = new DatabaseHelper(getContext());

        favoritesDatabaseHelper.openDataBase();

        // Read once at view creation. The empty-state check below reflects this snapshot.
        data = favoritesDatabaseHelper.getFavorite();

        List = view.findViewById(R.id.List);

        List.setLayoutManager(new GridLayoutManager(getContext(),1));
        List.setHasFixedSize(true);
        List.setNestedScrollingEnabled(false);

        // No click listener is attached here, unlike the category screens.
        mAdapter = new FavAdapter(getContext(), R.layout.item_fav,data);
        List.setAdapter(mAdapter);

        noResult = view.findViewById(R.id.noResult);

        // Must run after both data and noResult are assigned, because it reads both.
        validateItemCount();

        adView = view.findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        // Runs after loadAd, so the ad is still requested while offline. Only its visibility
        // changes.
        CheckAds();

        return view;
    }

    /**
     * GONE removes the banner from the layout entirely, rather than leaving a blank space as
     * INVISIBLE would.
     */
    private void CheckAds() {
        if(isInternetAvailable()){
            adView.setVisibility(View.VISIBLE);
        }else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * For example, 0 favorites shows the placeholder, while 3 favorites hides it.
     */
    private void validateItemCount() {
        if (data.isEmpty()) {
            noResult.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.GONE);
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which gives false. The
     * result is also true while a connection is still being set up. It calls getActivity, so the
     * fragment must be attached to an activity.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
