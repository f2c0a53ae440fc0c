/*
 * Shows the game categories stored in the local database as a single-column list with a banner ad
 * below. onCreateView opens a DatabaseHelper, reads every category into data and hands that same
 * list to a CategoryAdapter, which reports taps back to onClick. onClick maps the tapped
 * category's stored English name to a localized title and starts ActivtyItems with the category id
 * and that title.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivtyItems;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter.CategoryAdapter;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Category;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.ItemClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;


public class FragmentCategory extends Fragment implements ItemClickListener {

    /**
     * Created and opened in onCreateView. getCategory is read only once, so the list is a snapshot
     * taken when the view was built.
     */
    private DatabaseHelper categoryDatabaseHelper;
    private View view;

    private RecyclerView Category;
    /**
     * The adapter gets this exact list. onClick indexes into it by adapter position, so both must
     * refer to the same list for a tap to resolve to the right row.
     */
    private List<Category> data;
    private CategoryAdapter mAdapter;
    private AdView adView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_category, container, false);


        categoryDatabaseHelper = new DatabaseHelper(getContext());

        // The database is opened before getCategory on the next step runs, so the query reads from
        // an open database.
        categoryDatabaseHelper.openDataBase();

        data = categoryDatabaseHelper.getCategory();

        Category = view.findViewById(R.id.Category);

        // A span count of 1 lays the grid out as a single column.
        Category.setLayoutManager(new GridLayoutManager(getContext(),1));
        Category.setHasFixedSize(true);
        // Turns off nested scrolling for this list.
        Category.setNestedScrollingEnabled(false);

        // Passes the tag "local", where FragmentImagesCat passes "web", along with the row layout
        // and the list that onClick reads.
        mAdapter = new CategoryAdapter(getContext(),"local", R.layout.item_category,data);
        Category.setAdapter(mAdapter);
        // Set on the adapter created just above, so taps on its rows arrive at onClick with their
        // positions.
        mAdapter.setClickListener(this);

        adView = view.findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        // A plain request with no extras, handed straight to the banner.
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        return view;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view, int position) {
        // The stored name is used both as the switch key and as the fallback title.
        String catName = data.get(position).getName();
        // Unknown categories keep their stored name
        String title = catName;

        // Matching a String switch uses equals, so it is exact and case-sensitive. For example,
        // "Arcade" becomes R.string.category_arcade, while "arcade" keeps its stored text.
        switch (catName){
            case "Jump & Run":
                title = getContext().getString(R.string.category_jump_run);
                break;
            case "Arcade":
                title = getContext().getString(R.string.category_arcade);
                break;
            case "Multi Player":
                title = getContext().getString(R.string.category_multiplayer);
                break;
            case "Quiz":
                title = getContext().getString(R.string.category_quiz);
                break;
            case "Girls":
                title = getContext().getString(R.string.category_girls);
                break;
            case "Puzzle":
                title = getContext().getString(R.string.category_puzzle);
                break;
            case "Cards":
                title = getContext().getString(R.string.category_cards);
                break;
            case "Bubbles":
                title = getContext().getString(R.string.category_bubbles);
                break;
            case "Offline":
                title = getContext().getString(R.string.category_offline);
                break;
            case "Racing":
                title = getContext().getString(R.string.category_racing);
                break;
        }




        Intent intent = new Intent(getContext(), ActivtyItems.class);
        // The id is sent unchanged, but the name sent is the display title, so the receiving
        // screen gets localized text rather than the database key.
        intent.putExtra("CategoryID", data.get(position).getId());
        intent.putExtra("CategoryName", title);
        // The WrongConstant suppression on this method covers the flag value set here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
