/*
 * Pages a ViewPager through a list of Item objects, one page per item, showing only the item's
 * name in the item_details layout. instantiateItem builds and attaches a fresh view each time and
 * returns that view as the page key, so destroyItem can remove it directly and isViewFromObject
 * can match it by identity.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;

import java.util.List;

public class DetailsAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<Item> data;

    public DetailsAdapter(Context context, List<Item> Data) {
        this.context = context;
        // The inflater is fetched once from the constructor's context and reused for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = Data;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.item_details, container, false);
        TextView Title = view.findViewById(R.id.Text);
        Title.setText(data.get(position).getName());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because the key returned by instantiateItem is the page view
        // itself.
        return view == ((View) object);
    }
}
