/*
 * Lists the stories of one category, taken from the STORYCATEGORYID intent extra. The category
 * record supplies the title and story count, and the stories are shown in a single-column
 * RecyclerView. The list is rebuilt in onCreate and again on every onPostResume. onResume shows an
 * interstitial once the story reader count reaches 50. Ad setup follows the same
 * consent-then-once-only LoadMobileAds path as the search screen, but it also loads an
 * interstitial. adNetwork stays null until an ad SDK path creates it, and showInterstitialAd
 * checks for that.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.storyadapter.StoryAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.StoryCategoryDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.StoryDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.StoryCategoryTbl;
import com.ixlenor.myanmarebookdal.dbobjects.StoryTbl;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class StoryActivity extends CyaneaAppCompatActivity {
    private static final String TAG = "StoryActivity";
    final Context context = this;
    /**
     * Static, so it is shared by all instances and reassigned by each instance's LoadMobileAds.
     */
    static PrefManager prf;

    SMEApplication app;
    String strSelectedStoryCategortID = "";
    private static StoryAdapter adapter;
    TextView txtStoryName;
    Button btnHome;

    /**
     * Static, so it can already be non-null from an earlier instance while this instance's
     * adNetwork is still null. showInterstitialAd checks both.
     */
    static AdsPref adsPref;
    static boolean isFBInterstitialLoad;
    AdNetwork adNetwork;

    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    InterstitialAd fb_interstitialAd;
    static byte adsInterstitialType;

    RelativeLayout bannerLayout;

    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SMEApplication.IsVocabularySearch = false;
        setContentView(R.layout.activity_story);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.str_appversion_with_description);

        // User Consent for Ads
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                LoadMobileAds();
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                // Regenerate the options menu to include a privacy setting.
                invalidateOptionsMenu();
            }
        });
        // Direct check so ads can start before the consent callback when canRequestAds is already
        // true. The guard in LoadMobileAds absorbs the duplicate call.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        txtStoryName = findViewById(R.id.txtStoryName);

        // getExtras() returns null when the intent carries no extras, and then this line throws. A
        // missing key gives a null ID, which is passed on to the data adapters.
        strSelectedStoryCategortID = getIntent().getExtras().getString("STORYCATEGORYID");
        Timber.tag("Story Category ID : ").i(strSelectedStoryCategortID);

        StoryCategoryTbl aStoryCategory = new StoryCategoryTbl();
        StoryCategoryDataAdapter storyCategoryDataAdapter = new StoryCategoryDataAdapter(getApplicationContext());
        MobileEncrypter mobileEncrypter = new MobileEncrypter();
        // The title is set only when a category is found. For example, description "Tales" with 12
        // stories gives "Tales ( 12 )".
        aStoryCategory = storyCategoryDataAdapter.getAStoryCategoryByStoryCategoryID(strSelectedStoryCategortID);

        if (aStoryCategory != null) {
            txtStoryName.setText(aStoryCategory.getCategoryDescription() + " ( " + aStoryCategory.getNoOfStory() + " )");
            this.setTitle(aStoryCategory.getCategoryDescription() + " ( " + aStoryCategory.getNoOfStory() + " )");
        }

        btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // onPostResume calls this again on every resume, including the first after onCreate.
        LoadStoryList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Queries every story of the selected category and attaches a new StoryAdapter on each call.
     * GridLayoutManager with span 1 lays the items out as a single column.
     */
    private void LoadStoryList() {
        ArrayList<StoryTbl> storyTbls = new ArrayList<>();
        StoryDataAdapter storyDataAdapter = new StoryDataAdapter(getApplicationContext());
        storyTbls = storyDataAdapter.getAllStoryByStoryCategoryID(strSelectedStoryCategortID);

        RecyclerView recyclerView = findViewById(R.id.recyclerview_story);
        StoryAdapter adapter = new StoryAdapter(this, storyTbls);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Threshold is inclusive: a count of 49 shows nothing, while 50 or more calls
        // showInterstitialAd.
        if (SMEApplication.getStoryDetailReaderCount(getApplicationContext()) >= 50)
            showInterstitialAd();
    }

    /**
     * Runs after onResume, so the list is refreshed each time the screen returns to the
     * foreground.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        LoadStoryList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /***********Start
     * Load Ads, Check and Attach Ads
     **************/

    private void LoadMobileAds() {
        // The first caller passes, and any later call from the consent callback or onCreate
        // returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        AudienceNetworkInitializeHelper.initialize(this);

        AppLovinPrivacySettings.setHasUserConsent(true, context);

        prf = new PrefManager(this);
        adsPref = new AdsPref(this);

        /////////////////////////AdStatus////////////////////////
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                // On the AdMob path, both banner and interstitial are loaded on the UI thread
                // right after initialize returns.
                case "admob":
                    //For Load Google AdMobAd
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(this, initializationStatus -> {
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag(TAG).d("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                                }
                            }
                        });
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                            adNetwork.loadInterstitialAdNetwork(1);
                        });
                    }).start();
                    break;
                // The banner and interstitial load only after the AppLovin SDK reports it is
                // initialized.
                case "applovin":
                    AppLovinSdkInitializationConfiguration init_config = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();

                    AppLovinSdk.getInstance(this).initialize(init_config, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // Start loading ads here...
                            adNetwork = new AdNetwork(StoryActivity.this);
                            //load Banner
                            adNetwork.loadBannerAdNetwork(1, "none");
                            //load Interstitial
                            adNetwork.loadInterstitialAdNetwork(1);
                        }
                    });
                    break;
            }
        }

    }

    public void showInterstitialAd() {
        // Ads may be off, not consented to, or still initializing
        if (adNetwork == null || adsPref == null)
            return;
        // The interval comes from the ad preferences and is passed through unchanged. AdNetwork
        // decides how it limits showing.
        adNetwork.showInterstitialAdNetwork(1,
                adsPref.getInterstitialAdInterval());
    }
}
