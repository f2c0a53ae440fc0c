/*
 * Shows up to 100 random items from the local database in a swipeable pager, with buttons to
 * favourite, copy or share the name of the item on the current page, plus a banner and a
 * full-screen interstitial ad. onCreateView loads the list, binds it to RandomAdapter, refreshes
 * the favourite icon, then installs the page listener and transformer. Each page change and each
 * favourite tap refreshes state and offers the interstitial if one has loaded. The static
 * Constant.adCount decides when an interstitial is requested: only on every second creation of
 * this view, and it is reset to 0 when an ad is shown. Favourite state lives in each Item's fav
 * string, '0' or '1', and is kept in step with the database.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.ButtonsActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.adapter.RandomAdapter;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.sFunction;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;

import java.util.List;

public class FragmentRandom extends Fragment {

    /**
     * Indexed by pager position, so every button reads data.get(viewPager.getCurrentItem()).
     */
    public List<Item> data;
    private RandomAdapter mAdapter;
    private FloatingActionButton Fav;
    private ImageView Copy, Share;
    private View view;
    public ViewPager viewPager;
    private DatabaseHelper database;
    private AdView adView;
    /**
     * Holds a loaded interstitial; null means nothing to show, which showInter checks before
     * showing.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Wires the pager: a selection listener that refreshes the favourite icon and offers the ad, a
     * 100 px page margin, and a transformer that fades, scales and lifts pages by their distance
     * from the centre.
     */
    private void EditPgView() {
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position changed, so the icon must reflect the newly selected item's fav
                // value.
                CheckFav();
                showInter();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
             }
        };
        // Register the listener with the pager
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setPageMargin(100);
        // drawOrder false keeps the default drawing order of pages.
        viewPager.setPageTransformer(false,
                new ViewPager.PageTransformer() {
                    private static final float MIN_SCALE = 0.7f;
                    private static final float MIN_ALPHA = 0.8f;

                    @Override
                    public void transformPage(View page, float position) {
                        // Width a page can use once horizontal padding is removed; it normalises
                        // offsets below.
                        int pageWidth = viewPager.getMeasuredWidth()
                                - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
                        int pageHeight = viewPager.getHeight();
                        int paddingLeft = viewPager.getPaddingLeft();
                        // Offset in page widths from the current scroll: 0 for the centred page,
                        // -1 one page to the left, +1 one page to the right.
                        float transformPos = (float) (page.getLeft() -
                                (viewPager.getScrollX() + paddingLeft)) / pageWidth;
                        // Computes |1 - |pos|| + 0.8: pos 0 gives 1.8, pos ±0.5 gives 1.3, pos ±1
                        // gives 0.8.
                        page.setAlpha(Math.abs(Math.abs(transformPos) - 1) + MIN_ALPHA);
                        // Largest upward shift, 1% of pager height with integer division; e.g. a
                        // 1000 px pager gives -10.
                        int i = -pageHeight / 100;
                        // Pages more than one width to the left are squashed to 70% height and not
                        // shifted.
                        if (transformPos < -1) {
                            page.setScaleY(MIN_SCALE);
                            page.setTranslationY(0);
                        } else if (transformPos <= 1) {
                            page.setScaleY(1);
                            // The lift shrinks with distance: with i = -10, pos 0 gives -10, pos
                            // ±0.5 gives -5, pos ±1 gives 0.
                            page.setTranslationY((1 - Math.abs(transformPos)) * i);
                        } else {  // (1,+Infinity]
                            page.setTranslationY(0);
                            page.setScaleY(MIN_SCALE);
                        }


                    }

                }
        );

    }


    /**
     * Requests an interstitial with AdColony extras. The popup flags are set before the extras are
     * built into the request.
     */
    private void loadInter() {
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build());
        AdRequest adRequest = new AdRequest(builder);

        // The load is asynchronous; mInterstitialAd stays null until onAdLoaded runs.
        InterstitialAd.load(getContext(), ButtonsActivity.interstRandomCode, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        // Leaves showInter with nothing to show after a failed load.
                        mInterstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(
                            InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // Shows the ad as soon as it loads instead of waiting for the next page
                        // change or favourite tap.
                        showInter();
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            // Resetting the shared Constant.adCount to 0 restarts the cycle in
                            // onCreateView: the next view makes it 1 and skips loading, the one
                            // after makes it 2 and loads.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Constant.adCount = 0;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        view = inflater.inflate(R.layout.fragment_random, container, false);
        database = new DatabaseHelper(getContext());

        // Opened before the query below reads from it.
        database.openDataBase();

        Fav = (FloatingActionButton) view.findViewById(R.id.Fav);
        Copy = (ImageView) view.findViewById(R.id.Copy);
        Share = (ImageView) view.findViewById(R.id.Share);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);


        // CheckFav below indexes the current position right away, so this list must hold at least
        // one item.
        data = database.getRandomItems(100);


        mAdapter = new RandomAdapter(getContext(), data);

        viewPager.setAdapter(mAdapter);

        // Runs after the adapter is set, so the item at position 0 decides the initial icon.
        CheckFav();
        EditPgView();

        Fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFav();
            }
        });


        Copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the current item's name through sFunction and confirms with a long toast.
                sFunction.Copy(getContext(), data.get(viewPager.getCurrentItem()).getName());
                Toast.makeText(getActivity(), "تم النسخ", Toast.LENGTH_LONG).show();
            }
        });
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the current item's name to sFunction.Share.
                sFunction.Share(getContext(), data.get(viewPager.getCurrentItem()).getName());

            }
        });


        // Counts view creations in a static shared with the ad callbacks; only even counts request
        // an interstitial, e.g. 1 skips, 2 loads, 3 skips.
        Constant.adCount++;
        if (Constant.adCount % 2 == 0) {
            loadInter();
        }

        // The banner request is sent whatever the connectivity; CheckAds only decides whether the
        // view is visible.
        adView = (AdView) view.findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(builder));
        CheckAds();

        return view;
    }

    /**
     * GONE hides the banner and frees its layout space when no network is active or connecting.
     */
    private void CheckAds() {
        if (isInternetAvailable()) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means offline; a network that is still connecting counts as
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }


    /**
     * Only '0' and '1' change the icon; matches with a plain digit works as an exact comparison,
     * and any other fav value leaves the current image unchanged.
     */
    public void CheckFav() {
        if (data.get(viewPager.getCurrentItem()).getFav().matches("0")) {
            Fav.setImageResource(R.drawable.ic_fav_outline);
        } else if (data.get(viewPager.getCurrentItem()).getFav().matches("1")) {
            Fav.setImageResource(R.drawable.ic_fav_solid);
        } else
            return;

    }

    /**
     * Toggles the current item's favourite in three places that must agree: the icon, the database
     * row and the in-memory Item, so CheckFav shows the right icon when the user swipes back.
     */
    public void setFav() {
        database = new DatabaseHelper(getContext());
        if (data.get(viewPager.getCurrentItem()).getFav().matches("0")) {
            Fav.setImageResource(R.drawable.ic_fav_solid);
            database.UpdateFav(1, data.get(viewPager.getCurrentItem()).getId());
            data.get(viewPager.getCurrentItem()).setFav("1");
            Toast.makeText(getContext(), getString(R.string.addFav), Toast.LENGTH_LONG).show();
        } else if (data.get(viewPager.getCurrentItem()).getFav().matches("1")) {
            Fav.setImageResource(R.drawable.ic_fav_outline);
            database.UpdateFav(0, data.get(viewPager.getCurrentItem()).getId());
            data.get(viewPager.getCurrentItem()).setFav("0");
            Toast.makeText(getContext(), getString(R.string.removeFav), Toast.LENGTH_LONG).show();
        }

        // Every tap offers the interstitial, even when the fav value was neither '0' nor '1'.
        showInter();
    }


    /**
     * Shows the ad over the host activity; calls made before a load completes do nothing.
     */
    public void showInter() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }
}
