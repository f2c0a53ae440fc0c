/*
 * Shows favourite games as RecyclerView rows with name, translated category, icon, a heart toggle
 * and a play button. Tapping the heart writes the flipped favourite flag through
 * DatabaseHelper.UpdateFav and then drops the row from data, since this list only holds
 * favourites. Tapping play decodes the item's Base64 game URL and stores it and the item's
 * orientation in ButtonsActivity's static fields. Only then does it start either GameLoader or
 * MainActivity, chosen by ButtonsActivity.getLink_bool. A click on the whole row is forwarded
 * separately to the optional clickListener with the adapter position.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.GameLoader;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.MainActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.ItemClickListener;

import java.util.Base64;
import java.util.List;

import com.squareup.picasso.Picasso;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.ViewHolder> {
    /**
     * Held by reference and shrunk in place by removeItem, so the caller's list loses the same
     * entries.
     */
    public List<Item> data;
    public ItemClickListener clickListener;
    private int rowLayout;
    public Context mContext;
    /**
     * Replaced by a new helper on each heart tap.
     */
    DatabaseHelper favDatabase;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView Text;
        TextView Category;
        ImageView Fav;
        ImageView IconeGame;
        CardView play;

        public ViewHolder(View itemView) {
            super(itemView);
            Text = itemView.findViewById(R.id.Text);
            Category = itemView.findViewById(R.id.Category);
            Fav = itemView.findViewById(R.id.Fav);
            IconeGame = itemView.findViewById(R.id.full_image);
            play = itemView.findViewById(R.id.play);
            itemView.setOnClickListener(this);

            Fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap while the row is being removed has no position left.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A fresh DatabaseHelper is created per tap from the adapter's context.
                    favDatabase = new DatabaseHelper(mContext);
                    // Only "0" and "1" are handled; any other flag changes neither the icon nor
                    // the database, yet the row is still removed afterwards.
                    if (data.get(getAdapterPosition()).getFav().equals("0")) {
                        Fav.setImageResource(R.drawable.ic_fav_solid);
                        favDatabase.UpdateFav(1, data.get(getAdapterPosition()).getId());
                        Toast.makeText(mContext,mContext.getString(R.string.addFav),Toast.LENGTH_LONG).show();
                    } else if (data.get(getAdapterPosition()).getFav().equals("1")) {
                        Fav.setImageResource(R.drawable.ic_fav_outline);
                        favDatabase.UpdateFav(0, data.get(getAdapterPosition()).getId());
                        Toast.makeText(mContext,mContext.getString(R.string.removeFav),Toast.LENGTH_LONG).show();
                    }
                    // the favourites list drops the entry once it is toggled
                    removeItem(getAdapterPosition());

                }
            });
        }

        @Override
        public void onClick(View v) {
            // Row clicks without a listener are ignored.
            if (clickListener != null) {
                clickListener.onClick(v, getAdapterPosition());
            }
        }
    }

    public FavAdapter(Context Ctx, int rowLayout, List<Item> Data) {
        this.mContext = Ctx;
        this.data = Data;
        this.rowLayout = rowLayout;
    }

    @Override
    public FavAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(FavAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.Text.setText(data.get(position).getName());
        String name = data.get(position).getCatName();
        // map the stored category name to its localized label
        switch (name){
            case "Puzzle":
                name=mContext.getString(R.string.category_puzzle);
                break;
            case "Racing":
                name=mContext.getString(R.string.category_racing);
                break;
            case "Jump & Run":
                name=mContext.getString(R.string.category_jump_run);
                break;
            case "Quiz":
                name=mContext.getString(R.string.category_quiz);
                break;
            case "Cards":
                name=mContext.getString(R.string.category_cards);
                break;
            case "Girls":
                name=mContext.getString(R.string.category_girls);
                break;
            case "Offline":
                name=mContext.getString(R.string.category_offline);
                break;
            case "Multi Player":
                name=mContext.getString(R.string.category_multiplayer);
                break;
            case "Bubbles":
                name=mContext.getString(R.string.category_bubbles);
                break;
            case "Arcade":
                name=mContext.getString(R.string.category_arcade);
                break;
        }
        holder.Category.setText(name);
        Picasso.get().load(data.get(position).getImage_link()).into(holder.IconeGame);
        // The application context is used to start the game, and FLAG_ACTIVITY_NEW_TASK below is
        // required because that context is not an Activity.
        final Context ctx=mContext.getApplicationContext();
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fallback: below API 26 nothing is decoded, so decodedString ends up empty.
                byte[] decodedBytes = {};
                String encodedString = data.get(position).getGame_url();
                String decodedString;

                // the game URL is stored Base64-encoded; java.util.Base64 needs API 26
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Base64.getDecoder uses the basic alphabet and throws
                    // IllegalArgumentException on malformed input; the bytes become a String in
                    // the platform default charset.
                    byte[] decodedBytes1 = Base64.getDecoder().decode(encodedString);
                    decodedString = new String(decodedBytes1);

                } else { decodedString = new String(decodedBytes);
                }
                System.out.println("Chaîne décodée: " + decodedString);

                // These static fields must be set before startActivity, since the intent never
                // carries the orientation and MainActivity gets no extras at all.
                ButtonsActivity.getLink=decodedString;
                Log.e("Marc_Leroy", ButtonsActivity.getLink);
                // Integer.parseInt throws NumberFormatException if the stored orientation is not a
                // plain integer such as "1".
                ButtonsActivity.isOrientation = Integer.parseInt(data.get(position).getOrient());

                boolean isGamePath = ButtonsActivity.getLink_bool(ButtonsActivity.getLink);

                Intent intent;
                // When getLink_bool returns false, GameLoader receives the decoded link in the
                // WEB_PASSING extra; when it returns true, MainActivity is started without extras.
                if (!isGamePath) {
                    intent = new Intent(ctx, GameLoader.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("WEB_PASSING", ButtonsActivity.getLink);
                } else {
                    Log.e("Marc_LeroyOrient", String.valueOf(position));
                    Log.e("Marc_LeroyOrid", data.get(position).getOrient());
                    intent = new Intent(ctx, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(intent);
            }
        });

        // Any flag other than "0" shows the solid heart, including values the toggle does not
        // handle.
        String fav = data.get(position).getFav();
        if (fav.equals("0")) {
            holder.Fav.setImageResource(R.drawable.ic_fav_outline);
        } else {

                holder.Fav.setImageResource(R.drawable.ic_fav_solid);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Removes the entry and renumbers the rows after it: with 5 items, removeItem(1) leaves 4 and
     * marks positions 1 to 3 as changed, so their holders rebind with current positions.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);

    }
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

}
