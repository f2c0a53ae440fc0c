package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row inflated from ad_unified (a NativeAdView) in ItemsAdapter.
 */
public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

    public UnifiedNativeAdViewHolder(View view) {
        super(view);
    }
}
