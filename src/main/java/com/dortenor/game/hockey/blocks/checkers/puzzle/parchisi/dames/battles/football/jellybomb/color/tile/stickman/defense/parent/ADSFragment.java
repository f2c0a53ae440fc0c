/*
 * Fragment base with the same ad hooks as ADSActivity: loadADS forwards to
 * admobCreateOrLoadInterstitial, and onDestroyView destroys the banner view if one is held.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;


public class ADSFragment extends Fragment {
    protected static String TAG = ADSFragment.class.getName();
    private AdView mAdView;

    private InterstitialAd adInterstitialAd;

    public void loadADS(Context context) {
        admobCreateOrLoadInterstitial(context);
    }

    /**
     * Empty here, so loadADS does nothing unless a subclass overrides this.
     */
    public void admobCreateOrLoadInterstitial(Context context) {
    }

    @Override
    public void onDestroyView() {
        // Destroy the AdView.
        super.onDestroyView();
        if (this.mAdView != null) {
            this.mAdView.destroy();
        }

    }


}
