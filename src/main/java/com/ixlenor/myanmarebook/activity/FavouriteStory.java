/*
 * Lists the user's favourite stories from the local database in a single-column RecyclerView and
 * shows their count in a label and in the window title. onCreate builds the count and the list
 * once, and onPostResume rebuilds both after every resume. On first start the list is therefore
 * loaded twice, and later returns to this screen show any changes to the favourites. Banner ads
 * follow the consent flow: both the consent callback and a direct check may call LoadMobileAds,
 * and an atomic flag lets only the first call run. The saved ad preference then picks AdMob or
 * AppLovin for the banner.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.storyadapter.StoryAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.StoryDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.StoryTbl;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class FavouriteStory extends CyaneaAppCompatActivity {

    SMEApplication app;
    Button btnHome;

    TextView txtStoryName;
    private static final String TAG = "FavouriteStory";
    private static StoryAdapter adapter;
    AdNetwork adNetwork;
    RelativeLayout bannerLayout;
    AdsPref adsPref;
    PrefManager prf;
    /**
     * Only read in the AdMob initialization callback, where it controls whether adapter statuses
     * are logged.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Records whether LoadMobileAds has already run; getAndSet tests and sets it in one atomic
     * step.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_story);

        // Throws at once if the activity's theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Check the status of consent form
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // This callback can call LoadMobileAds even if the check below already did. LoadMobileAds
        // runs its body only once.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag("FavouriteStory")
                                .w(
                                        "%s: %s",
                                        consentError.getErrorCode(), consentError.getMessage());
                    }

                    // Checked again inside the callback because the consent state may have changed
                    // during gatherConsent.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu.
                        invalidateOptionsMenu();
                    }
                });


        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent gathered in a
        // previous session can be used.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            // Uses consent saved in an earlier session, so ads can start before the consent form
            // finishes; the later callback call then returns early.
            LoadMobileAds();
        }

        txtStoryName = findViewById(R.id.txtStoryName);

        StoryDataAdapter stA = new StoryDataAdapter(getApplicationContext());
        // The count comes from its own query, separate from the list loaded by
        // LoadFavouriteStoryList.
        int intCount = stA.getFavouriteStoryCount();
        txtStoryName.setText(" Favourite Stories ( " + intCount + " )");
        // This text is overwritten by onPostResume, which uses the same wording without the
        // leading space.
        setTitle("Favourite Stories ( " + intCount + " )");

        btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous activity.
                finish();
            }
        });

        LoadFavouriteStoryList();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without adding any items, so the menu shows no entries.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {


            // The up arrow enabled in onCreate behaves the same as the home button and finishes
            // the activity.
            case android.R.id.home:

                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void LoadFavouriteStoryList() {
        ArrayList<StoryTbl> al = new ArrayList<>();
        StoryDataAdapter stA = new StoryDataAdapter(getApplicationContext());
        // The adapter's result replaces the empty list created above, and that result is what the
        // view displays.
        al = stA.getAllFavouriteStory();

        RecyclerView listViewStoryOfBook;
        listViewStoryOfBook = findViewById(R.id.recyclerview_story);
        // A new adapter is built and set on each call, so every refresh replaces the previous list
        // contents.
        StoryAdapter adapter = new StoryAdapter(this, al);
        // A grid with a span count of 1 shows the stories as one vertical column.
        listViewStoryOfBook.setLayoutManager(new GridLayoutManager(this, 1));
        listViewStoryOfBook.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Runs after every resume, so returning from a story screen shows the current favourites. The
     * label count and the window title are refreshed here.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // A fresh data adapter is created on each resume, so the count reflects favourites added
        // or removed on other screens.
        StoryDataAdapter stA = new StoryDataAdapter(getApplicationContext());
        int intCount = stA.getFavouriteStoryCount();
        txtStoryName.setText("Favourite Stories ( " + intCount + " )");
        setTitle("Favourite Stories ( " + intCount + " )");

        // Rebuilds the list after the count, so the label and the rows come from two separate
        // queries.
        LoadFavouriteStoryList();
    }

    private void LoadMobileAds() {
        // The first call sees false and continues, while every later call returns, so the SDK
        // setup happens once per activity instance.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        AudienceNetworkInitializeHelper.initialize(this);
        // Reports user consent to AppLovin as true whichever network is chosen below.
        AppLovinPrivacySettings.setHasUserConsent(true, context);

        prf = new PrefManager(this);
        adsPref = new AdsPref(this);

        // Load Banner Ad
        if (adsPref.getAdStatus().equals("on")) {


            String adNW = adsPref.getAdType();

            // An ad type other than "admob" or "applovin" leaves the screen without a banner.
            switch (adNW) {
                case "admob":
                    // The SDK initialize call runs on a new thread, and the banner is then posted
                    // back to the UI thread.
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(this, initializationStatus -> {
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap =
                                        initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag("FavouriteStory")
                                            .d(
                                                    "Adapter name: %s, Description: %s, Latency: %d",
                                                    adapterClass,
                                                    Objects.requireNonNull(status).getDescription(),
                                                    status.getLatency());
                                }
                            }
                        });
                        // Load a banner ad on the main thread.
                        runOnUiThread(() -> {
                            // Runs right after initialize is called rather than from its listener,
                            // so the banner request does not wait for initialization to complete.
                            adNetwork = new AdNetwork(this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                case "applovin":
                    // The configuration uses the SDK key string resource and sets the mediation
                    // provider to "max".
                    AppLovinSdkInitializationConfiguration initConfig =
                            AppLovinSdkInitializationConfiguration.builder(
                                            getString(R.string.applovin_sdk_key), this)
                                    // Set your SDK mediation provider value
                                    .setMediationProvider("max")
                                    .build();
                    AppLovinSdk.getInstance(this)
                            .initialize(
                                    initConfig,
                                    new AppLovinSdk.SdkInitializationListener() {
                                        @Override
                                        public void onSdkInitialized(AppLovinSdkConfiguration config) {

                                            // The banner is created only after AppLovin reports
                                            // that it has initialized; the qualified this is
                                            // needed because plain this here refers to the
                                            // listener.
                                            adNetwork = new AdNetwork(FavouriteStory.this);
                                            adNetwork.loadBannerAdNetwork(1, "none");
                                        }
                                    });
                    break;
            }
        }

    }

}
