/*
 * Pages through a list of Item objects in a ViewPager, with one page per item inflated from
 * item_random that shows the item's name and its category name. instantiateItem creates and adds
 * each page and destroyItem removes it. The page view itself is the key object the pager tracks.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;

import java.util.List;

public class RandomAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<Item> data;

    public RandomAdapter(Context context, List<Item> data) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the inflated view as the
        // page's key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with attachToRoot false and then added to the container explicitly
        // below, because under the PagerAdapter contract this method is responsible for adding it.
        View itemView = layoutInflater.inflate(R.layout.item_random, container, false);
        TextView mCat = (TextView) itemView.findViewById(R.id.Category);
        TextView textView = (TextView) itemView.findViewById(R.id.Text);
        textView.setText(data.get(position).getName());
        mCat.setText(data.get(position).getCatName());
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added; the cast holds because that method returns
        // the View.
        container.removeView((View) object);
    }

}
