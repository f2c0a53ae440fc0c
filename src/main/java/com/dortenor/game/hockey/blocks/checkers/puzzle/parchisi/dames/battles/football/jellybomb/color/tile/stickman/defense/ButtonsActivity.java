/*
 * Shows a menu screen whose cards open other screens, rate the app in the store, share a store
 * link or show more apps, and fills two rows of four images with shuffled items read from a local
 * database. A native ad is requested by refreshAd in onCreate, in each of onStart, onResume,
 * onPause and onRestart, and whenever the exit dialog opens. Each loaded ad destroys the one held
 * in nativeAd before taking its place and is inflated into framelayout1. loadNativeAd is a second
 * loader that keeps its result in mNativeAd without displaying it. The static interstRandomCode is
 * re-picked from the interstitial generator in onCreate and in every lifecycle callback here
 * except onDestroy, and pressing back opens an exit dialog instead of leaving at once.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity.ActivtyItems;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data.DatabaseHelper;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Category;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.parent.ADSActivity;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.AdMobCodeGeneratorBanner;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.AdMobCodeGeneratorInterst;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.Constant;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.ItemClickListener;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.utils.RateDialogCreator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fz;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.yr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t4.a4_2;
import t4.h3_2;
import t4.k0_2;
import t4.k3_2;
import t4.l3_2;
import t4.n_2;
import t4.s_2;
import t4.u_2;

import com.squareup.picasso.Picasso;

import x4.m_2;

public class ButtonsActivity extends ADSActivity implements ItemClickListener {

    Typeface ttf;
    Typeface ttf_1;
    public static CountDownTimer mCountDownTimer;
    /**
     * All five counters start at zero: only isOrientation has an explicit initialiser, and the
     * others take Java's default for static ints.
     */
    public static int isCompteurActive, isActiveAds2, isActiveAds3, counter, isOrientation = 0;
    /**
     * Starts empty, so getLink_bool(getLink) stays false until the field holds text containing
     * "game/".
     */
    public static String getLink = "";
    FrameLayout nativeFrameLayout;
    NativeAd mNativeAd;
    /**
     * Opened in onCreate before any query; categories and both image rows are read through it
     * there.
     */
    private DatabaseHelper db;
    /**
     * Category rows loaded once in onCreate and read later by the offline card's click handler.
     */
    private List<Category> data;
    private static final String TAG = "MyWorker";
    public static AdMobCodeGeneratorInterst adMobCodeGeneratorInterst = new AdMobCodeGeneratorInterst();
    /**
     * Replaced by a generator pick in onCreate and in onStart, onResume, onPause and onRestart, so
     * this initial value only holds until the first of those runs.
     */
    public static String interstRandomCode = "ca-app-pub-0000000000000000/0000000000";

    static AdMobCodeGeneratorBanner adMobCodeGeneratorBanner = new AdMobCodeGeneratorBanner();
    /**
     * Picked once when the class is initialised and not re-picked anywhere in this class, unlike
     * interstRandomCode.
     */
    public static String bannerRandomCode = adMobCodeGeneratorBanner.getRandomAdMobCode();


    /**
     * Builds a loader for the native ad unit named in resources, registers a load listener, a
     * failure listener and ad options, then sends one request. Each RemoteException is logged on
     * its own and the following steps still run, so a failed registration does not stop the
     * request from going out.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder1 = new AdLoader.Builder(this, getResources().getString(R.string.Ad_mob_native_advance));
        k0_2 loaderService = builder1.b;
        try {
            loaderService.Q1(new g20(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    Log.d("TAG", "Native Ad Loaded");

                    // An ad that arrives after the activity is destroyed is destroyed too and is
                    // not stored.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        Log.d("TAG", "Native Ad Destroyed");
                        return;
                    }

                    mNativeAd = unifiedNativeAd;
                }
            }));
        } catch (RemoteException e) {
            m_2.h("Failed to add google native ad listener", e);
        }

        try {
            loaderService.l4(new a4_2(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Failure is only logged; mNativeAd keeps whatever ad it held before.
                    Log.d("TAG", "Native Ad Failed To Load");
                }
            }));
        } catch (RemoteException e) {
            m_2.h("Failed to set AdListener.", e);
        }

        try {
            loaderService.f4(new yr(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            m_2.h("Failed to specify native ad options", e);
        }

        AdLoader adLoader = builder1.build();
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Registers every asset view of the ad_unified layout on adView, fills each from the ad, hides
     * the ones the ad leaves null, then attaches the ad and checks for video. The views are
     * registered before setNativeAd so the attached ad knows which views belong to it.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad does not provide them.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // The icon uses GONE so its space collapses, while every other missing asset uses
            // INVISIBLE and keeps its place in the layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad and listen for the video end if it has video content.
        h3_2 mediaContent = nativeAd.getMediaContent();
        VideoController videoController = mediaContent.b;
        gs mediaContentDelegate = mediaContent.a;
        try {
            if (mediaContentDelegate.g() != null) {
                videoController.b(mediaContentDelegate.g());
            }
        } catch (RemoteException e) {
            m_2.e("Exception occurred while getting video controller", e);
        }

        boolean hasVideoContent = false;
        synchronized (videoController.a) {
            if (videoController.b != null) {
                hasVideoContent = true;
            }
        }
        // When video is present the callback only passes onVideoEnd to the default, so the end of
        // a video changes nothing in this screen.
        if (hasVideoContent) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    private List<Item> itemData = new ArrayList<>();

    private ImageView image1, image2, image3, image4, image21, image22, image23, image24;
    public NativeAd nativeAd;

    /**
     * Requests one native ad for the same unit as loadNativeAd but builds its loader by a
     * different path, and on success shows the ad in framelayout1. Registration failures are
     * logged and the request still goes out; if the loader cannot be built, a fallback loader is
     * used so loadAd is still called. Because many callbacks invoke it, several requests can be
     * pending, and whichever returns last is what the frame shows.
     */
    public void refreshAd() {

        String adUnit = getString(R.string.Ad_mob_native_advance);

        u_2 adsClient = u_2.f;
        s_2 loaderFactory = adsClient.b;

        fz adapterCreator = new fz();

        n_2 adsService = new n_2(loaderFactory, this, adUnit, adapterCreator);

        k0_2 adLoader = adsService.d(this, false);

        try {
            adLoader.Q1(new g20(new NativeAd.OnNativeAdLoadedListener() {
                @SuppressLint("InflateParams")
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    // Ads that arrive while the activity is ending or being recreated are
                    // destroyed and not inflated.
                    if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                        nativeAd.destroy();
                        return;
                    }

                    // The previous ad is destroyed before it is replaced, so only one ad is held
                    // in the field at a time.
                    NativeAd oldAd = ButtonsActivity.this.nativeAd;
                    if (oldAd != null) {
                        oldAd.destroy();
                    }

                    ButtonsActivity.this.nativeAd = nativeAd;
                    FrameLayout frameLayout = findViewById(R.id.framelayout1);
                    // Inflated with a null parent because the view is added to the frame by hand
                    // just below.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                    populateAdView(ButtonsActivity.this, nativeAd, adView);

                    // Clearing first keeps a single ad view in the frame even when several
                    // requests return one after another.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }));

        } catch (RemoteException e) {
            m_2.h("Failed to add google native ad listener", e);
        }


        try {
            adLoader.l4(new a4_2(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // The message is built but neither logged nor shown, so a failed load leaves
                    // the frame holding its previous ad.
                    String error = String.format("domain: %s, code: %d, message: %s", adError.getDomain(), adError.getCode(), adError.getMessage());
                }
            }));
        } catch (RemoteException e) {
            m_2.h("Failed to set AdListener.", e);
        }

        AdLoader adLoader2;
        try {
            adLoader2 = new AdLoader(this, adLoader.d());
        } catch (RemoteException e) {
            m_2.e("Failed to build AdLoader.", e);

            // The fallback loader lets loadAd below run on the same path whether or not building
            // succeeded.
            l3_2 emptyLoader = new l3_2();
            adLoader2 = new AdLoader(this, new k3_2(emptyLoader));
        }
        adLoader2.loadAd(new AdRequest(new AdRequest.Builder()));

    }

    /**
     * Static bridge for the load listener; it forwards to the instance method of bm, so bm must
     * not be null.
     */
    public static void populateAdView(ButtonsActivity bm, NativeAd nativeAd, NativeAdView adView) {
        bm.populateNativeAdView(nativeAd, adView);
    }

    /**
     * True when the text contains "game/" anywhere: "x/game/1" gives true, "games" gives false.
     * The parameter hides the static getLink field, so the field is only checked when passed in,
     * and a null argument throws from contains.
     */
    public static boolean getLink_bool(String getLink) {
        String base = "game/";
        if (getLink.contains(base)) {
            return true;
        }
        return false;
    }


    /**
     * Sets the layout, opens the database, picks an interstitial code, fills the two image rows,
     * loads ads through the parent, wires each card, then starts the ad SDK and requests a native
     * ad. The database must be opened before getCategory and the item queries.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_option);
        db = new DatabaseHelper(getApplicationContext());
        db.openDataBase();
        data = db.getCategory();


        interstRandomCode = adMobCodeGeneratorInterst.getRandomAdMobCode();
        // A null pick is only logged; interstRandomCode is still set to null in that case.
        if (interstRandomCode == null) {
            Log.d("TAG_sam2", "La liste des codes AdMob est vide.");
        } else {
            Log.d("TAG_sam", "Code AdMob aléatoire :" + interstRandomCode);
        }


        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image4 = findViewById(R.id.image4);
        image21 = findViewById(R.id.image21);
        image22 = findViewById(R.id.image22);
        image23 = findViewById(R.id.image23);
        image24 = findViewById(R.id.image24);

        // The first row is drawn from items with id "10" and uses indices 0, 2, 3 and 4, so the
        // list needs at least five entries or get throws.
        List<Item> itemsR = db.getItemBy("10");
        Collections.shuffle(itemsR);

        // Overwritten below, so itemData ends up holding the shuffled full item list.
        itemData = itemsR;
        for (Item item : itemsR) {
            Picasso.get().load(itemsR.get(0).getImage_link()).into(image1);
            Picasso.get().load(itemsR.get(2).getImage_link()).into(image2);
            Picasso.get().load(itemsR.get(3).getImage_link()).into(image3);
            Picasso.get().load(itemsR.get(4).getImage_link()).into(image4);
        }

        // The second row uses the same indices over all items, shuffled separately, so the two
        // rows are drawn independently of each other.
        List<Item> items2 = db.getAllItems();
        Collections.shuffle(items2);

        itemData = items2;
        for (Item item : items2) {
            Picasso.get().load(items2.get(0).getImage_link()).into(image21);
            Picasso.get().load(items2.get(2).getImage_link()).into(image22);
            Picasso.get().load(items2.get(3).getImage_link()).into(image23);
            Picasso.get().load(items2.get(4).getImage_link()).into(image24);
        }


        loadADS(getApplicationContext());


        CardView lyt_cat2 = findViewById(R.id.lyt_cat2);
        CardView lyt_parentOn = findViewById(R.id.lyt_parentOn);
        CardView lyt_Evalue = findViewById(R.id.lyt_Evalu);
        CardView lyt_catFavorites = findViewById(R.id.lyt_catFav);
        CardView lyt_parentOff = findViewById(R.id.lyt_parentOff);
        CardView lyt_More = findViewById(R.id.lyt_More);

        CardView lyt_Share = findViewById(R.id.lyt_Share);

        // Kept in fields because backShowDialog styles its title, message and buttons with them.
        ttf = Typeface.createFromAsset(getAssets(), "Eras_Demi_ITC.ttf");
        ttf_1 = Typeface.createFromAsset(getAssets(), "Aspergit.otf");

        lyt_cat2.setOnClickListener(v -> {
            Intent n = new Intent(this, ActivityMain.class);
            // Fragment_name tells ActivityMain which screen to open: 1 for this card, 3 for
            // favourites.
            n.putExtra("Fragment_name", 1);
            startActivity(n);
        });

        lyt_parentOn.setOnClickListener(v -> {

            Intent in = new Intent(getApplicationContext(), ActivtyItems.class);
            // The online card sends the fixed id 11, while the offline card takes its id from the
            // category list.
            in.putExtra("CategoryID", 11);
            in.putExtra("CategoryName", getResources().getString(R.string.nav_online));
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in);

        });

        lyt_Evalue.setOnClickListener(v -> {
            String dialog_no = getResources().getString(R.string.no);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle(getResources().getString(R.string.rate_msg_dial1))
                    .setMessage(getResources().getString(R.string.rate_msg_dial2))
                    .setPositiveButton(getResources().getString(R.string.yes),
                            (dialog, which) -> {
                                // Tries the store app through the market scheme first; if no
                                // activity handles it, the store URL from resources is opened
                                // instead.
                                Uri uri = Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID);
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                // The store opens as a separate task and document and is not kept
                                // in this task's history.
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                try {
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.url_store))));
                                }
                            })

                    .setNegativeButton(dialog_no, (dialog, which) -> {
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert);
            builder.show();
        });

        lyt_More.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps)))));

        lyt_Share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));


            // Appends the store page for this package, so the shared text carries a direct link to
            // the app.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share"));
        });

        lyt_catFavorites.setOnClickListener(v -> {
            // The counter lives in Constant, so an interstitial shows on each even value: counts 1
            // and 3 skip it, 2 and 4 show it. Navigation to favourites happens either way.
            Constant.adCount++;
            if (Constant.adCount % 2 == 0) {
                showAdmobInterstitialAd();
            }
            Intent n = new Intent(ButtonsActivity.this, ActivityMain.class);
            n.putExtra("Fragment_name", 3);
            startActivity(n);
        });

        lyt_parentOff.setOnClickListener(v -> {

            Intent in = new Intent(getApplicationContext(), ActivtyItems.class);
            // Reads the tenth category row, so the category table needs at least ten entries or
            // this tap throws.
            in.putExtra("CategoryID", data.get(9).getId());
            in.putExtra("CategoryName", getResources().getString(R.string.nav_offline));
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in);
        });

        // The completion result is ignored; refreshAd is called right after without waiting for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        refreshAd();

    }

    /**
     * Builds a cancelable exit dialog styled with the two fonts from onCreate, where Yes finishes
     * the activity and No only closes the dialog. Each time it opens it also requests a fresh
     * native ad for the screen behind it.
     */
    public void backShowDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);


        dialog.setContentView(R.layout.exitalert_dialog2);
        dialog.setCancelable(true);
        refreshAd();


        TextView title = dialog.findViewById(R.id.header_text);
        title.setTypeface(ttf);

        TextView msg = dialog.findViewById(R.id.msg);
        msg.setTypeface(ttf_1);

        Button yes = dialog.findViewById(R.id.yes);
        yes.setTypeface(ttf);

        Button no = dialog.findViewById(R.id.no);
        no.setTypeface(ttf);

        ((TextView) dialog.findViewById(R.id.header_text)).setText(getResources().getString(R.string.exit));
        ((TextView) dialog.findViewById(R.id.msg)).setText(getResources().getString(R.string.exit_msg));

        ((Button) dialog.findViewById(R.id.yes)).setText(getResources().getString(R.string.yes1));
        ((Button) dialog.findViewById(R.id.no)).setText(getResources().getString(R.string.no));

        dialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The dialog is dismissed in the same click as finish, so it is closed together
                // with the activity.
                finish();
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogAnimation_;
        dialog.show();

        dialog.setOnDismissListener(dialog1 -> {
        });

    }

    @Override
    public void onBackPressed() {
        backShowDialog();

    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onDestroy() {
        // The displayed ad is destroyed before the activity is torn down. mNativeAd is not
        // handled here.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen also requests an ad; one that returns while stopped passes the
        // destroyed and finishing checks and still replaces the shown ad.
        interstRandomCode = adMobCodeGeneratorInterst.getRandomAdMobCode();
        refreshAd();
    }

    @Override
    public void onRestart() {
        // Coming back from another screen runs onRestart, onStart and onResume in turn, so three
        // codes are picked and three native ad requests go out.
        super.onRestart();
        interstRandomCode = adMobCodeGeneratorInterst.getRandomAdMobCode();
        refreshAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAd();
        interstRandomCode = adMobCodeGeneratorInterst.getRandomAdMobCode();
        RateDialogCreator.resume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        interstRandomCode = adMobCodeGeneratorInterst.getRandomAdMobCode();
        refreshAd();
    }

}
