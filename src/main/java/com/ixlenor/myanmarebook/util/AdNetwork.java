/*
 * Loads and shows banner and interstitial ads from either AdMob or AppLovin MAX, picking the
 * network from AdsPref and gating most requests on an "on" status and a nonzero placement. Banner
 * loading puts an ad view into the activity's adMobView container and sets that container visible
 * or gone from the load callbacks. Interstitials must be loaded before they are shown: a load
 * method fills adMobInterstitialAd or maxInterstitialAd, and a show method displays it once a
 * shared click counter reaches the requested count. After an ad is shown and dismissed or hidden,
 * the listeners start the next load, so one load call keeps an ad queued.
 */
package com.ixlenor.myanmarebook.util;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlenor.myanmarebook.R;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * One instance is tied to one Activity, and its interstitial fields and click counter persist
 * across calls. The same instance must therefore be used for loading and showing, so that the show
 * methods can see the loaded ad and keep counting clicks.
 */
public class AdNetwork {

    private static final String TAG = "AdNetwork";
    /**
     * Serves as the context for the ad SDK constructors, as the activity searched for the banner
     * container, and as the Activity that interstitials are shown over.
     */
    private final Activity mContext;
    /**
     * Holds the loaded AdMob interstitial. It is null before the first load finishes, after a
     * failed load, and as soon as the ad is shown; the show methods test this null to avoid
     * showing one ad twice.
     */
    private InterstitialAd adMobInterstitialAd;
    private com.facebook.ads.InterstitialAd fanInterstitialAd;
    /**
     * Each AppLovin load call creates a new instance here. The listener's reloads and delayed
     * retries read this field, so they act on whichever instance is current when they run.
     */
    private MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts consecutive AppLovin interstitial load failures and serves as the exponent of the
     * retry delay. Both AppLovin load paths share it, and a successful load resets it to 0.
     */
    private int retryAttempt;
    SharedPref sharedPref;
    AdsPref adsPref;
    /**
     * Click counter shared by every counter-gated show method on this instance. It starts at 1; an
     * ad is shown when it equals click_count, after which it goes back to 1.
     */
    private int counter = 1;
    /**
     * Assigned inside the posted banner runnable and read by that banner's listener, so these
     * fields always refer to the most recent AdMob banner and its container.
     */
    private AdView adView;
    private RelativeLayout adContainerView;

    /**
     * The ad type, status and unit IDs are fetched from adsPref on every call, and sharedPref is
     * read only for the dark-theme flag that colours the AppLovin banner.
     */
    public AdNetwork(Activity context) {
        mContext = context;
        sharedPref = new SharedPref(context);
        adsPref = new AdsPref(context);
    }

    /**
     * Loads a banner into the activity's adMobView container. When adNetwork is "none" the network
     * comes from adsPref.getAdType(); otherwise the argument picks it. Any other value, in either
     * switch, matches no case and loads nothing.
     */
    public void loadBannerAdNetwork(int ad_placement, String adNetwork) {
        if (adNetwork.equals("none")) {
            switch (adsPref.getAdType()){
                case "admob":
                    // Both conditions must hold: the status must equal "on" exactly (a
                    // case-sensitive comparison) and ad_placement must be nonzero. Otherwise the
                    // container is not touched.
                    if (adsPref.getAdStatus().equals("on")) {
                        if (ad_placement != 0) {
                            // The current activity's layout must contain a view with
                            // R.id.adMobView. findViewById returns null without one, and the post
                            // call on the next line would then throw.
                            adContainerView = mContext.findViewById(R.id.adMobView);
                            // The lambda runs later from the container's message queue, so the
                            // AdView is built after this method has returned, not during it.
                            adContainerView.post(() -> {
                                adView = new AdView(mContext);
                                adView.setAdUnitId(adsPref.getAdMobBannerId());
                                // Clearing the container first means repeated calls replace the
                                // previous banner rather than stacking several ad views.
                                adContainerView.removeAllViews();
                                adContainerView.addView(adView);

                                // Both the size and the request come from Tools, so this branch
                                // and the explicit "admob" branch below build identical banners.
                                com.google.android.gms.ads.AdSize adSize = Tools.getAdSize(mContext);
                                adView.setAdSize(adSize);
                                AdRequest adRequest = Tools.getAdRequest(mContext);
                                adView.loadAd(adRequest);

                                // The listener only toggles the container, making it VISIBLE on
                                // load and GONE on failure. A failed request therefore leaves no
                                // empty space in the layout, and the other callbacks do nothing.
                                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        // Code to be executed when an ad finishes loading.
                                        adContainerView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        // Code to be executed when an ad request fails.
                                        adContainerView.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdOpened() {
                                        // Code to be executed when an ad opens an overlay that
                                        // covers the screen.
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        // Code to be executed when the user clicks on an ad.
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        // Code to be executed when the user is about to return
                                        // to the app after tapping on an ad.
                                    }
                                });

                            });
                        }
                    }
                    break;
                case "applovin":
            if (adsPref.getAdStatus().equals("on")) {
                if (ad_placement != 0) {
                    // The same container id is used as on the AdMob path, so both networks render
                    // into one slot.
                    RelativeLayout rv = mContext.findViewById(R.id.adMobView);
                    // This local MaxAdView shadows the adView field. The field is left untouched
                    // on the AppLovin path, so the only references to this view are the container
                    // and its listener.
                    MaxAdView adView = new MaxAdView(adsPref.getAppLovinBannerAdUnitId(), mContext);
                    adView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdExpanded(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdExpanded");
                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdCollapsed");
                        }

                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdLoaded");
                            // The slot is shown only once an ad has loaded, mirroring the AdMob
                            // listener.
                            rv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdDisplayed");
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdHidden");
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdClicked");
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            // A load failure is logged and hides the slot; nothing here retries
                            // the banner.
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdLoadFailed");
                            rv.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdDisplayFailed");
                        }
                    });

                    // Stretch to the width of the screen
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;

                    // Banner height depends on whether the device is a tablet.
                    boolean isTablet = AppLovinSdkUtils.isTablet(mContext);
                    // The banner is 90 dp tall on tablets and 50 dp otherwise, then converted to
                    // pixels. For example, at a display density of 2.0 a phone banner is 50 × 2 =
                    // 100 px tall.
                    int heightDp = isTablet ? 90 : 50;
                    int height = AppLovinSdkUtils.dpToPx(mContext, heightDp);

                    adView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    // The banner background follows the dark or light theme flag in SharedPref,
                    // using the matching background colour resource.
                    if (sharedPref.getIsDarkTheme()) {
                        adView.setBackgroundColor(mContext.getResources().getColor(R.color.colorBackgroundDark));
                    } else {
                        adView.setBackgroundColor(mContext.getResources().getColor(R.color.colorBackgroundLight));
                    }
                    // The view is attached and sized before loadAd, so the visibility changes made
                    // in the listener apply to a container that already holds it.
                    rv.addView(adView);
                    adView.loadAd();
                }
            }
                    break;
            }
        }else {
            // The caller names the network explicitly here, and each case repeats the matching
            // stored-type case above.
            switch (adNetwork){
                case "admob":
                    if (adsPref.getAdStatus().equals("on")) {
                        if (ad_placement != 0) {
                            adContainerView = mContext.findViewById(R.id.adMobView);
                            adContainerView.post(() -> {
                                adView = new AdView(mContext);
                                adView.setAdUnitId(adsPref.getAdMobBannerId());
                                adContainerView.removeAllViews();
                                adContainerView.addView(adView);

                                com.google.android.gms.ads.AdSize adSize = Tools.getAdSize(mContext);
                                adView.setAdSize(adSize);
                                AdRequest adRequest = Tools.getAdRequest(mContext);
                                adView.loadAd(adRequest);

                                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        // Code to be executed when an ad finishes loading.
                                        adContainerView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        // Code to be executed when an ad request fails.
                                        adContainerView.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdOpened() {
                                        // Code to be executed when an ad opens an overlay that
                                        // covers the screen.
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        // Code to be executed when the user clicks on an ad.
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        // Code to be executed when the user is about to return
                                        // to the app after tapping on an ad.
                                    }
                                });

                            });
                        }
                    }
                    break;

                case "applovin":
            if (adsPref.getAdStatus().equals("on")) {
                if (ad_placement != 0) {
                    RelativeLayout rv = mContext.findViewById(R.id.adMobView);
                    MaxAdView adView = new MaxAdView(adsPref.getAppLovinBannerAdUnitId(), mContext);
                    adView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdExpanded(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdExpanded");
                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdCollapsed");
                        }

                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdLoaded");
                            rv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdDisplayed");
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdHidden");
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdClicked");
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdLoadFailed");
                            rv.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            Timber.tag(TAG).d("Applovin Banner : %s", "onAdDisplayFailed");
                        }
                    });

                    // Stretch to the width of the screen
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;

                    // Banner height depends on whether the device is a tablet.
                    boolean isTablet = AppLovinSdkUtils.isTablet(mContext);
                    int heightDp = isTablet ? 90 : 50;
                    int height = AppLovinSdkUtils.dpToPx(mContext, heightDp);

                    // This branch uses plain ViewGroup.LayoutParams, whereas the stored-type
                    // branch uses RelativeLayout.LayoutParams. Both request full width and the
                    // computed pixel height.
                    adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                    if (sharedPref.getIsDarkTheme()) {
                        adView.setBackgroundColor(mContext.getResources().getColor(R.color.colorBackgroundDark));
                    } else {
                        adView.setBackgroundColor(mContext.getResources().getColor(R.color.colorBackgroundLight));
                    }
                    rv.addView(adView);
                    adView.loadAd();
                }
            }
                    break;
            }
        }

    }

    /**
     * Starts loading an interstitial for the network returned by adsPref.getAdType(), but only
     * when the status is "on" and ad_placement is nonzero. The loaded ad lands in
     * adMobInterstitialAd or maxInterstitialAd for showInterstitialAdNetwork to use; nothing is
     * shown here.
     */
    public void loadInterstitialAdNetwork(int ad_placement) {
        switch (adsPref.getAdType()){
            case "admob":
                if (adsPref.getAdStatus().equals("on")) {
                    if (ad_placement != 0) {
                        InterstitialAd.load(mContext,adsPref.getAdMobInterstitialId(), Tools.getAdRequest(mContext),
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        // The adMobInterstitialAd reference will be null until
                                        // an ad is loaded.
                                        adMobInterstitialAd = interstitialAd;
                                        // The full-screen callback is attached to each newly
                                        // loaded ad, so every ad gets its own reload-on-dismiss
                                        // hook.
                                        adMobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            // Dismissal starts the next load with the same
                                            // placement, so a single initial load keeps an ad
                                            // available after each show.
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.
                                                loadInterstitialAdNetwork(ad_placement);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when fullscreen content failed to show.
                                                Timber.tag(TAG).d("The ad failed to show.");
                                            }

                                            // Nulling the field as soon as the ad shows makes
                                            // later show calls skip it until the reload started on
                                            // dismissal has finished.
                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.
                                                // Make sure to set your reference to null so you don't
                                                // show it a second time.
                                                adMobInterstitialAd = null;
                                                Timber.tag(TAG).d("The ad was shown.");
                                            }
                                        });
                                        Timber.tag(TAG).i("onAdLoaded");
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // Handle the error
                                        Timber.tag(TAG).i(loadAdError.getMessage());
                                        // A failed load leaves the field null, so show calls do
                                        // nothing and do not advance the counter. Nothing on this
                                        // path retries the load automatically.
                                        adMobInterstitialAd = null;
                                        Timber.tag(TAG).d("Failed load AdMob Interstitial Ad");
                                    }
                                });
                    }
                }
                break;

                case "applovin":
            if (adsPref.getAdStatus().equals("on")) {
                if (ad_placement != 0) {
                    // A new MaxInterstitialAd is created on every call, replacing any earlier
                    // instance held in the field.
                    maxInterstitialAd = new MaxInterstitialAd(adsPref.getAppLovinInterstitialAdUnitId(), mContext);
                    maxInterstitialAd.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            // Interstitial ad is ready to be shown.

                            // Reset retry attempt
                            retryAttempt = 0;

                            Timber.tag(TAG).d("AppLovin Interstitial Ad loaded...");
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            // Interstitial ad failed to load
                            // Retry with exponentially higher delays up to a maximum delay of 64 seconds

                            retryAttempt++;
                            // The delay is 2^min(6, retryAttempt) seconds: 2 s after the first
                            // failure, then 4 s and 8 s, up to 64 s (64000 ms) from the sixth
                            // consecutive failure onwards.
                            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                            // The no-argument Handler posts to the looper of the thread running
                            // this callback. When the delay expires, the retry calls loadAd on
                            // whatever instance the field holds at that moment.
                            new Handler().postDelayed(() -> maxInterstitialAd.loadAd(), delayMillis);
                            Timber.tag(TAG).d("failed to load AppLovin Interstitial");
                        }

                        // A display failure, like a hidden ad below, triggers an immediate reload
                        // with no backoff, so a fresh ad is fetched for the next show.
                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            // Interstitial ad failed to display. Load the next ad.
                            maxInterstitialAd.loadAd();
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {}

                        @Override
                        public void onAdClicked(MaxAd ad) {}

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            // Interstitial ad is hidden. Pre-load the next ad
                            maxInterstitialAd.loadAd();
                        }
                    });

                    // Starts the first load; all later loads come from the listener callbacks
                    // above.
                    maxInterstitialAd.loadAd();
                }
            }
                break;
        }

    }

    /**
     * Shows the loaded interstitial for the stored ad type on every click_count-th call made while
     * an ad is ready. For example, with click_count 3 and an ad loaded, the counter goes from 1 to
     * 2, then from 2 to 3, and on the third call it equals 3, so the ad is shown and the counter
     * returns to 1. A click_count below 1 never matches, because the counter starts at 1 and only
     * grows.
     */
    public void showInterstitialAdNetwork(int ad_placement, int click_count) {
        switch (adsPref.getAdType()){
            case "admob":
                if (adsPref.getAdStatus().equals("on")) {
                    if (ad_placement != 0) {

                        // A null ad (not yet loaded, failed, or already shown) skips both the show
                        // and the counter update, so clicks made with no ad ready are not counted.
                        if (adMobInterstitialAd != null) {
                            if (counter == click_count) {
                                adMobInterstitialAd.show(mContext);
                                // After a show, the SMEApplication count for the screen numbered
                                // by currentInterstitialAdsActivity is set to 1. Only the values 0
                                // through 5 match a case; any other value skips this step.
                                switch (SMEApplication.currentInterstitialAdsActivity) {
                                    case 0:
                                        SMEApplication.setEbookReaderCount(mContext, 1);
                                        break;
                                    case 1:
                                        SMEApplication.setTopicReaderCount(mContext, 1);
                                        break;
                                    case 2:
                                        SMEApplication.setLessonReaderCount(mContext, 1);
                                        break;
                                    case 3:
                                        SMEApplication.setVocabularyReaderCount(mContext, 1);
                                        break;
                                    case 4:
                                        SMEApplication.setStoryCategoryReaderCount(mContext, 1);
                                        break;
                                    case 5:
                                        SMEApplication.setStoryDetailReaderCount(mContext, 1);
                                        break;
                                }
                                counter = 1;
                            } else {
                                counter++;
                            }
                        }
                    }
                }
        break;

        case "applovin":
    if (adsPref.getAdStatus().equals("on")) {
        if (ad_placement != 0) {
            Timber.tag(TAG).d("selected");

            // maxInterstitialAd is used without a null check, so an AppLovin load must already
            // have run on this instance before this branch is reached.
            if (maxInterstitialAd.isReady()) {
                Timber.tag(TAG).d("ready : %s", counter);
                // This branch applies the same counter rule as the AdMob branch, plus the same
                // per-screen count update.
                if (counter == click_count) {
                    maxInterstitialAd.showAd();
                    switch (SMEApplication.currentInterstitialAdsActivity) {
                        case 0:
                            SMEApplication.setEbookReaderCount(mContext, 1);
                            break;
                        case 1:
                            SMEApplication.setTopicReaderCount(mContext, 1);
                            break;
                        case 2:
                            SMEApplication.setLessonReaderCount(mContext, 1);
                            break;
                        case 3:
                            SMEApplication.setVocabularyReaderCount(mContext, 1);
                            break;
                        case 4:
                            SMEApplication.setStoryCategoryReaderCount(mContext, 1);
                            break;
                        case 5:
                            SMEApplication.setStoryDetailReaderCount(mContext, 1);
                            break;
                    }
                    counter = 1;
                    Timber.tag(TAG).d("show ad");
                } else {
                    counter++;
                }
            }


        }
    }
            break;
    }

}

    /**
     * Performs the same load as the "admob" case of loadInterstitialAdNetwork, but regardless of
     * the stored ad type. On dismissal it reloads through loadInterstitialAdNetwork, which picks
     * the network from adsPref.getAdType() rather than from this method.
     */
    public void loadInterstitialAdNetwork_Admob(int ad_placement) {
        if (adsPref.getAdStatus().equals("on")) {
            if (ad_placement != 0) {
                InterstitialAd.load(mContext,adsPref.getAdMobInterstitialId(), Tools.getAdRequest(mContext),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The adMobInterstitialAd reference will be null until
                                // an ad is loaded.
                                adMobInterstitialAd = interstitialAd;
                                adMobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        loadInterstitialAdNetwork(ad_placement);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Timber.tag(TAG).d("The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        adMobInterstitialAd = null;
                                        Timber.tag(TAG).d("The ad was shown.");
                                    }
                                });
                                Timber.tag(TAG).i("onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Timber.tag(TAG).i(loadAdError.getMessage());
                                // The field is cleared on failure so that every show method treats
                                // the ad as absent.
                                adMobInterstitialAd = null;
                                Timber.tag(TAG).d("Failed load AdMob Interstitial Ad");
                            }
                        });
            }
        }
    }

    /**
     * Performs the same load as the "applovin" case of loadInterstitialAdNetwork, but regardless
     * of the stored ad type. It shares the retryAttempt and maxInterstitialAd fields with that
     * case.
     */
    public void loadInterstitialAdNetwork_Applovin(int ad_placement) {
        if (adsPref.getAdStatus().equals("on")) {
            if (ad_placement != 0) {
                maxInterstitialAd = new MaxInterstitialAd(adsPref.getAppLovinInterstitialAdUnitId(), mContext);
                maxInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        // Interstitial ad is ready to be shown.

                        // Reset retry attempt
                        retryAttempt = 0;

                        Timber.tag(TAG).d("AppLovin Interstitial Ad loaded...");
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // Interstitial ad failed to load
                        // Retry with exponentially higher delays up to a maximum delay of 64 seconds

                        retryAttempt++;
                        // Uses the same backoff as above: 2, 4, 8, 16 and 32 seconds, then 64
                        // seconds for the sixth and every later consecutive failure.
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                        new Handler().postDelayed(() -> maxInterstitialAd.loadAd(), delayMillis);

                        Timber.tag(TAG).d("failed to load AppLovin Interstitial");
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // Interstitial ad failed to display. Load the next ad.
                        maxInterstitialAd.loadAd();
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {}

                    @Override
                    public void onAdClicked(MaxAd ad) {}

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Interstitial ad is hidden. Pre-load the next ad
                        maxInterstitialAd.loadAd();
                    }
                });

                maxInterstitialAd.loadAd();
            }
        }
    }

    /**
     * A counter-gated AdMob show that ignores the stored ad type. With isAdView true it also sets
     * the SMEApplication count for the current screen; with false it only shows the ad and resets
     * the counter.
     */
    public void showInterstitialAdNetwork_Admob(int ad_placement, int click_count, boolean isAdView) {
        if (isAdView) {
            if (adsPref.getAdStatus().equals("on")) {
                if (ad_placement != 0) {

                    if (adMobInterstitialAd != null) {
                        // When the counter equals click_count the ad is shown; otherwise the call
                        // just counts one more click.
                        if (counter == click_count) {
                            adMobInterstitialAd.show(mContext);
                            switch (SMEApplication.currentInterstitialAdsActivity) {
                                case 0:
                                    SMEApplication.setEbookReaderCount(mContext, 1);
                                    break;
                                case 1:
                                    SMEApplication.setTopicReaderCount(mContext, 1);
                                    break;
                                case 2:
                                    SMEApplication.setLessonReaderCount(mContext, 1);
                                    break;
                                case 3:
                                    SMEApplication.setVocabularyReaderCount(mContext, 1);
                                    break;
                                case 4:
                                    SMEApplication.setStoryCategoryReaderCount(mContext, 1);
                                    break;
                                case 5:
                                    SMEApplication.setStoryDetailReaderCount(mContext, 1);
                                    break;
                            }
                            counter = 1;
                        } else {
                            counter++;
                        }
                    }
                }
            }
        } else {
            if (adsPref.getAdStatus().equals("on")) {
                if (ad_placement != 0) {

                    if (adMobInterstitialAd != null) {
                        if (counter == click_count) {
                            // This branch shows the ad without touching any SMEApplication count,
                            // but it advances and resets the same shared counter.
                            adMobInterstitialAd.show(mContext);
                            counter = 1;
                        } else {
                            counter++;
                        }
                    }
                }
            }
        }

    }

    public void showInterstitialAdNetwork_Applovin(int ad_placement, int click_count, boolean isAdView) {
        if (isAdView) {
            if (adsPref.getAdStatus().equals("on")) {
                if (ad_placement != 0) {

                    if (adMobInterstitialAd != null) {
                        if (counter == click_count) {
                            adMobInterstitialAd.show(mContext);
                            switch (SMEApplication.currentInterstitialAdsActivity) {
                                case 0:
                                    SMEApplication.setEbookReaderCount(mContext, 1);
                                    break;
                                case 1:
                                    SMEApplication.setTopicReaderCount(mContext, 1);
                                    break;
                                case 2:
                                    SMEApplication.setLessonReaderCount(mContext, 1);
                                    break;
                                case 3:
                                    SMEApplication.setVocabularyReaderCount(mContext, 1);
                                    break;
                                case 4:
                                    SMEApplication.setStoryCategoryReaderCount(mContext, 1);
                                    break;
                                case 5:
                                    SMEApplication.setStoryDetailReaderCount(mContext, 1);
                                    break;
                            }
                            counter = 1;
                        } else {
                            counter++;
                        }
                    }
                }
            }
        } else {
            // This branch ignores ad_placement, the "on" status and the counter, and shows the ad
            // on every call where a loaded ad is ready. The null check skips the show when no
            // AppLovin load has run yet.
            if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                Timber.tag(TAG).d("ready : %s", counter);
                maxInterstitialAd.showAd();
            }
        }

    }

}
