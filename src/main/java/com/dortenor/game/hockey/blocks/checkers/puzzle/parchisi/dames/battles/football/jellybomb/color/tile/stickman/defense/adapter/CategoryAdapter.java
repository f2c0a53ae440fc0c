/*
 * Binds a list of Category objects to RecyclerView rows built from a caller-supplied layout, each
 * row showing a translated title and an image loaded with Picasso. onCreateViewHolder inflates
 * rowLayout, and the holder sends clicks on the whole row to the adapter's clickListener, which
 * setClickListener may install at any time. onBindViewHolder then maps known English category
 * names to string resources and picks an asset or remote image source from mtype. The adapter
 * keeps the list reference it is given, so getItemCount follows later changes to that list once
 * the caller notifies the adapter.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Category;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.ItemClickListener;

import java.util.List;

import com.squareup.picasso.Picasso;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ReyclerViewHolder> {
    /**
     * Shared by reference with the caller; every bind and count reads it directly.
     */
    private List<Category> Data;
   public ItemClickListener clickListener;
    private int rowLayout;
    Context context;
    /**
     * Image source selector: any value containing "local" makes images load from the APK assets.
     */
    private String mtype;

    public class ReyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView Title;
        public ImageView Img;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            Title = itemView.findViewById(R.id.Title);
           Img = itemView.findViewById(R.id.Img);
           itemView.setOnClickListener(this);
        }

        @Override
		public void onClick(View v) {
			// The listener is optional; clicks before setClickListener, or after it is set to
			// null, are dropped.
			if(clickListener!=null){
				clickListener.onClick(v, getAdapterPosition());
			}
		}
    }

    public CategoryAdapter(Context context,String mtype,int rowLayout, List<Category> Data) {
      this.mtype=mtype;
      this.rowLayout=rowLayout;
      this.Data=Data;
      this.context=context;
    }

    @Override
    public CategoryAdapter.ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryAdapter.ReyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.ReyclerViewHolder holder, int position) {
        // Names without a case below are shown exactly as stored.
        String name = Data.get(position).getName();
        // map the stored category name to its localized label
        switch (name){
            case "Puzzle":
                name=context.getString(R.string.category_puzzle);
                break;
            case "Racing":
                name=context.getString(R.string.category_racing);
                break;
            case "Jump & Run":
                name=context.getString(R.string.category_jump_run);
                break;
            case "Quiz":
                name=context.getString(R.string.category_quiz);
                break;
            case "Cards":
                name=context.getString(R.string.category_cards);
                break;
            case "Girls":
                name=context.getString(R.string.category_girls);
                break;
            case "Offline":
                name=context.getString(R.string.category_offline);
                break;
            case "Multi Player":
                name=context.getString(R.string.category_multiplayer);
                break;
            case "Bubbles":
                name=context.getString(R.string.category_bubbles);
                break;
            case "Arcade":
                name=context.getString(R.string.category_arcade);
                break;
        }


        holder.Title.setText(name);
        if (mtype.contains("local")) {
            Picasso.get().load("file:///android_asset/" + Data.get(position).getImg()).into(holder.Img);
        } else {
            Picasso.get().load(Data.get(position).getImg()).into(holder.Img);
        }
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
