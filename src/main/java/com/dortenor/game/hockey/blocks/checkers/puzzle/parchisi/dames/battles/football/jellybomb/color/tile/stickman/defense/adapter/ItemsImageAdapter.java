/*
 * Shows a list of Category entries as image rows in a RecyclerView, loading each image with
 * Picasso from the entry's name string. Each row has two buttons that pass the row's ImageView to
 * Constant helpers: one saves a copy and reports its path, the other shares it. Callers get clicks
 * through two separate hooks. An ItemClickListener fires for the row view and receives the adapter
 * position at click time, and an OnItemClickListener fires for the lyt_parent view and receives
 * the bound Category and position.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Category;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.ItemClickListener;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public class ItemsImageAdapter extends RecyclerView.Adapter<ItemsImageAdapter.ViewHolder> {

    /**
     * Set by setClickListener and may stay null, in which case row clicks are ignored.
     */
    public ItemClickListener clickListener;
    public OnItemClickListener mOnItemClickListener;
    public Context mContext;
    /**
     * Backing list read by getItemCount and onBindViewHolder; the constructor stores the caller's
     * list itself, so later changes to it are shared with the adapter.
     */
    public ArrayList<Category> data;
    /**
     * Layout resource inflated for every row. It must contain views with the ids imageView,
     * lyt_parent, Copy and Share, because the holder sets listeners on Copy and Share without null
     * checks.
     */
    private int rowLayout;

    public interface OnItemClickListener {
        void onItemClick(View view, Category obj, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView, Copy, Share;
        View lyt_parent;

        public ViewHolder(View i) {
            super(i);
            imageView = i.findViewById(R.id.imageView);
            lyt_parent = i.findViewById(R.id.lyt_parent);
            Copy = i.findViewById(R.id.Copy);
            Share = i.findViewById(R.id.Share);

            Copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Uri comes from Constant.getLocalBitmapUri for this row's imageView; a
                    // null result shows a fixed error message instead of a path.
                    Uri uri = Constant.getLocalBitmapUri(imageView, mContext);
                    Toast.makeText(v.getContext(), uri != null ? uri.getPath() : "حدث خطأ عند الحفظ", Toast.LENGTH_LONG).show();
                }
            });

            Share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.shareImage(imageView, mContext);
                }
            });

            // The root view's click goes to onClick below, which is separate from the lyt_parent
            // listener set in onBindViewHolder.
            i.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read when the click happens, so it gives the row's current
            // place in the adapter rather than the position it was bound at.
            if (clickListener != null) clickListener.onClick(view, getAdapterPosition());
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ItemsImageAdapter(Context context, int rowLayout, ArrayList<Category> data) {
        this.mContext = context;
        this.data = data;
        this.rowLayout = rowLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so a holder is only
        // reused for the same position.
        return position;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        // The Category's name field is the image location handed to Picasso, which loads it
        // asynchronously into the row's imageView.
        Picasso.get().load(data.get(i).getName()).into(viewHolder.imageView);
        // The listener captures i from this bind, so the Category and position it passes on are
        // those of this holder's latest bind.
        viewHolder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, data.get(i), i);
                }
            }
        });
    }

}
