/*
 * Lists games for ActivtyItems, interleaving Item rows with native ad objects in one list and
 * choosing a view type per element. Item rows inflate item_items and show a name, an icon and a
 * heart. The heart flips the favourite flag both in DatabaseHelper and on the Item itself, so the
 * row stays correct when rebound. Ad rows inflate ad_unified and are not bound here. There are two
 * independent click paths: the whole row goes to clickListener with the adapter position, while
 * the lyt_parent view goes to mOnItemClickListener with the Item and its bind-time position.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivtyItems;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.ItemClickListener;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.UnifiedNativeAdViewHolder;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

import com.squareup.picasso.Picasso;

/**
 * Mixes Item rows and native ad objects of type UnifiedNativeAd in one List<Object>. Every Item access must
 * cast, and only runs where the view type is MENU_ITEM_VIEW_TYPE.
 */
public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int rowLayout;
    public Context mContext;
    public List<Object> data;
    public ItemClickListener clickListener;
    /**
     * Receives the clicked Item itself, unlike clickListener, which receives only a position.
     */
    public OnItemClickListener mOnItemClickListener;
    /**
     * Recreated on every heart tap.
     */
    DatabaseHelper itemsDatabase;
    /**
     * Values returned by getItemViewType; only these two exist, so onCreateViewHolder always finds
     * a case.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView Text;
        ImageView IconeGame;
        ImageView Fav;
        View lyt_parent;


        public ViewHolder(View itemView) {
            super(itemView);
            Text =  itemView.findViewById(R.id.Text);
            Fav =itemView.findViewById(R.id.Fav);
            IconeGame =itemView.findViewById(R.id.full_image);
            lyt_parent =itemView. findViewById(R.id.lyt_parent);
            // This handler belongs to an item_items row, so the element at its adapter position is
            // expected to be an Item for the casts below.
            Fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemsDatabase = new DatabaseHelper(mContext);
                    // matches takes a regular expression, but the pattern "0" accepts only the
                    // exact string "0"; flags other than "0" and "1" leave everything unchanged.
                    if (((Item) data.get(getAdapterPosition())).getFav().matches("0")) {
                        Fav.setImageResource(R.drawable.ic_fav_solid);
                        itemsDatabase.UpdateFav(1, ((Item) data.get(getAdapterPosition())).getId());
                        ((Item) data.get(getAdapterPosition())).setFav("1");
                        Toast.makeText(mContext,mContext.getString(R.string.addFav),Toast.LENGTH_LONG).show();
                    } else if (((Item) data.get(getAdapterPosition())).getFav().matches("1")) {
                        Fav.setImageResource(R.drawable.ic_fav_outline);
                        itemsDatabase.UpdateFav(0, ((Item) data.get(getAdapterPosition())).getId());
                        ((Item) data.get(getAdapterPosition())).setFav("0");
                        Toast.makeText(mContext,mContext.getString(R.string.removeFav),Toast.LENGTH_LONG).show();
                    }


                }
            });
            // Whole-row taps reach onClick below, separately from the heart's own listener.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v, getAdapterPosition());
            }
        }

    }

    public ItemsAdapter(ActivtyItems Ctx, int rowLayout, List<Object> Data) {
        this.mContext = Ctx;
        this.data = Data;
        this.rowLayout = rowLayout;
        // Stable ids let RecyclerView keep views matched to elements across data changes;
        // getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public long getItemId(int position) {
        // Each element's hashCode serves as its id, for Items and ads alike.
        return data.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        Object recyclerViewItem = data.get(position);
        // native ads are mixed into the list and get their own view type
        if (recyclerViewItem instanceof UnifiedNativeAd) {
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        }
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_items, parent, false));
                break;
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                holder = new UnifiedNativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Ad holders fail this check and are returned untouched; only Item rows are bound here.
        if (getItemViewType(position) == MENU_ITEM_VIEW_TYPE && holder instanceof ViewHolder) {
            ViewHolder viewHolderMenu = (ViewHolder) holder;
            viewHolderMenu.Text.setText(((Item) data.get(position)).getName());
            Picasso.get().load(((Item) data.get(position)).getImage_link()).into(viewHolderMenu.IconeGame);
            String fav = ((Item) data.get(position)).getFav();
                // Outline for "0", solid for "1"; setFav writes back the same value, and any other
                // flag leaves the icon as the recycled view last had it.
                if (fav.matches("0")) {
                    viewHolderMenu.Fav.setImageResource(R.drawable.ic_fav_outline);
                    ((Item) data.get(position)).setFav("0");
                } else if (((Item) data.get(position)).getFav().matches("1")) {

                        viewHolderMenu.Fav.setImageResource(R.drawable.ic_fav_solid);
                        ((Item) data.get(position)).setFav("1");

                }
            // The listener is replaced on every bind and uses the bind-time position, passing the
            // cast Item to mOnItemClickListener if one is set.
            viewHolderMenu.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, (Item) data.get(position), position);
                    }
                }
            });

        }
    }
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Callback for lyt_parent taps: the tapped view, its Item and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Item obj, int pos);
    }
}
