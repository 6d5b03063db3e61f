/*
 * Shows the user's favourite lessons from the local database as a single-column list, with a
 * heading that gives their count. When the app language is Burmese, a Myanmar label is shown in
 * the Unicode or Zawgyi form that MDetect reports; otherwise that label is collapsed to zero size.
 * Banner ads are set up through LoadMobileAds after the consent manager allows ad requests.
 * LoadMobileAds can be reached both from the consent callback and from the direct check in
 * onCreate, and an atomic flag lets only the first call do the work. The saved ad preferences then
 * choose the network: AdMob is initialized on a worker thread, and AppLovin loads its banner from
 * its initialization listener.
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
import com.ixlenor.myanmarebook.activity.lessonadapter.LessonAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.LessonDataAdapter;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class FavouriteLessonList extends CyaneaAppCompatActivity {

    SMEApplication app;
    Button btnHome;

    TextView txtTopicEnglish;
    MMTextView txtTopicMyanmar;


    private static final String TAG = "FavouriteLessonList";
    private static LessonAdapter adapter;
    AdNetwork adNetwork;
    RelativeLayout bannerLayout;
    AdsPref adsPref;
    PrefManager prf;
    /**
     * Only read in the AdMob initialization callback, where it controls whether each adapter's
     * status is logged.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Holds whether LoadMobileAds has started; getAndSet makes the check and the update a single
     * atomic step.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    final Context context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_lesson_list);


        // requireNonNull throws at once if the theme provides no action bar, instead of failing
        // later on a null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.str_appversion_with_description);

        // Check the status of consent form
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // This callback can call LoadMobileAds even if the check below already did. LoadMobileAds
        // runs its work only on the first call.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag("FavouriteLessonList")
                                .w(
                                        "%s: %s",
                                        consentError.getErrorCode(), consentError.getMessage());
                    }

                    // canRequestAds is asked again here because consent may have just changed.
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
            LoadMobileAds();
        }

        txtTopicEnglish = findViewById(R.id.txtStoryCategoryDescription);
        txtTopicMyanmar = findViewById(R.id.txtTopicMyanmar);

        // The language value is compared exactly, so any other value, such as English, takes the
        // else branch and hides the Myanmar label.
        if (SMEApplication.strApplicationLanguageSetup.equals("burmese")) {

            if (MDetect.INSTANCE.isUnicode()) {
                txtTopicMyanmar.setText(R.string.str_fav_lesson_list_unicode);
            } else {
                txtTopicMyanmar.setText(R.string.str_fav_lesson_list_zawgyi);
            }
        } else {
            // Zero width and height keep the view in the layout but make it take up no visible
            // space.
            txtTopicMyanmar.setWidth(0);
            txtTopicMyanmar.setHeight(0);
        }


        btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ArrayList al = new ArrayList<>();
        LessonDataAdapter myLessonDataAdapter = new LessonDataAdapter(getApplicationContext());
        // The query result replaces the empty list created above.
        al = myLessonDataAdapter.getAllFavouriteLesson();

        // When the query returns null, the heading keeps its layout text and the adapter receives
        // null.
        if (al != null) {

            // For example, with three favourites the heading reads the English string resource
            // followed by " ( 3 )".
            txtTopicEnglish.setText(getResources().getString(R.string.str_fav_lesson_list_eng) + " ( " + al.size() + " )");
        }


        RecyclerView listViewLessonOfBook;
        listViewLessonOfBook = findViewById(R.id.recyclerview_lesson);
        LessonAdapter adapter = new LessonAdapter(this, al);
        // A grid with a span count of 1 lays the items out as one vertical column.
        listViewLessonOfBook.setLayoutManager(new GridLayoutManager(this, 1));
        listViewLessonOfBook.setAdapter(adapter);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without adding items, so the menu shows no entries.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {


            // This is the up arrow enabled in onCreate; like the home button, it just finishes the
            // activity.
            case android.R.id.home:

                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    private void LoadMobileAds() {
        // The first call sees false and continues, while every later call sees true and returns,
        // so the SDKs are set up once per activity instance.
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

            // An ad type that matches neither case loads no banner.
            switch (adNW) {
                case "admob":
                    // MobileAds.initialize is called off the main thread, and the banner is then
                    // posted back to the UI thread.
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(this, initializationStatus -> {
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap =
                                        initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag("FavouriteLessonList")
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
                            // Posted right after initialize is called rather than from its
                            // listener, so the banner request does not wait for initialization to
                            // complete.
                            adNetwork = new AdNetwork(this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                case "applovin":
                    // Builds the AppLovin setup from the SDK key string resource, with the
                    // mediation provider set to "max".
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
                                            adNetwork = new AdNetwork(FavouriteLessonList.this);
                                            adNetwork.loadBannerAdNetwork(1, "none");
                                        }
                                    });
                    break;
            }
        }

    }
}
