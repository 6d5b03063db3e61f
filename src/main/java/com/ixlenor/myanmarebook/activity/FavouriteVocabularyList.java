/*
 * Shows the user's favourite vocabulary entries in a single-column list and sets up banner ads
 * once ad consent allows it. onCreate starts consent gathering, picks the Myanmar heading text,
 * builds the list, then stores favourite status "Y" and clears the vocabulary-search flag in
 * SMEApplication. onPostResume rebuilds the list from the database each time the activity returns
 * to the foreground. LoadMobileAds runs its body at most once per activity instance and
 * initialises either AdMob or AppLovin, according to AdsPref, before requesting a banner.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RelativeLayout;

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
import com.ixlenor.myanmarebook.activity.vocabularyadapter.VocabularyAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.VocabularyDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.VocabularyTbl;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class FavouriteVocabularyList extends CyaneaAppCompatActivity {
    /**
     * The activity itself, kept as a Context for SMEApplication's favourite status and AppLovin's
     * consent call.
     */
    final Context context = this;
    private static final String TAG = "FavouriteVocabularyList";
    RelativeLayout bannerLayout;
    MMTextView txtFavouriteVocabulary_MM;
    SMEApplication app;
    private static VocabularyDataAdapter adapter;
    Button btnHome;
    PrefManager prf;
    /**
     * Starts false; adapter status from the AdMob initialisation callback is logged only while
     * this flag is true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Once-only guard for LoadMobileAds, set by the first call to it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    AdNetwork adNetwork;
    AdsPref adsPref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_vocabulary_list);
        setTitle(R.string.str_fav_vocabulary_list_eng);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Set up information about requesting ads and user consent.
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // If consent was stored in an earlier session, the canRequestAds check below starts ads
        // straight away. This callback handles consent given during this session, so LoadMobileAds
        // can be called from both places in one onCreate; it loads ads only on the first call.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    // A consent error is only logged, and the flow goes on, so ads can still load
                    // if consent was stored earlier.
                    if (consentError != null) {
                       // Consent not obtained in current session.
                        Timber.tag("FavouriteVocabularyList").w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();

                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });

        // Attempt to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();

        }
        txtFavouriteVocabulary_MM=(MMTextView)findViewById(R.id.txtFavouriteVocabulary_MM);
        // Only the "burmese" setting shows the Myanmar heading; MDetect decides whether the
        // Unicode or the Zawgyi string resource matches the device's font encoding.
        if(SMEApplication.strApplicationLanguageSetup.equals("burmese")){
            if(MDetect.INSTANCE.isUnicode()){
                txtFavouriteVocabulary_MM.setText(R.string.str_fav_vocabulary_list_unicode);
            }else{
                txtFavouriteVocabulary_MM.setText(R.string.str_fav_vocabulary_list_zawgyi);
            }
        }else{
            // For any other language the heading is emptied and its size set to 0 by 0 pixels, so
            // it takes no room in the layout.
            txtFavouriteVocabulary_MM.setText("");
            txtFavouriteVocabulary_MM.setWidth(0);
            txtFavouriteVocabulary_MM.setHeight(0);
        }

        // onPostResume runs after onCreate on first start too, so on launch this query runs twice.
        loadFavouriteVocabularyList();
        // Stores "Y", the opposite of the "N" that LessonActivity stores in the same
        // SMEApplication setting.
        SMEApplication.setVocabularyFavouriteStatus(context, "Y");
        SMEApplication.IsVocabularySearch = false;
        Timber.tag("Fav").e(SMEApplication.getVocabularyFavouriteStatus(getApplicationContext()));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The action bar up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so invalidateOptionsMenu from the consent
        // callback rebuilds an empty menu.
        return true;
    }

    /**
     * Each call creates a new data adapter, queries all favourite vocabulary rows, and replaces
     * the RecyclerView's layout manager and adapter with fresh ones. A span count of 1 gives one
     * column.
     */
    private void loadFavouriteVocabularyList() {
        ArrayList<VocabularyTbl> topic_list = new ArrayList<>();
        VocabularyDataAdapter adapter1 = new VocabularyDataAdapter(getApplicationContext());
        topic_list = adapter1.getAllFavouriteVocabulary();

        //mapping between java and design
        RecyclerView rvMain = (RecyclerView) findViewById(R.id.recyclerview_vocabulary);
        //call card adapter
        VocabularyAdapter cardViewAdapter = new VocabularyAdapter(FavouriteVocabularyList.this,  topic_list);
        rvMain.setLayoutManager(new GridLayoutManager(this,1));
        rvMain.setAdapter(cardViewAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Rebuilds the list from the database on every return to the foreground.
        loadFavouriteVocabularyList();
    }

    private void LoadMobileAds() {
        // getAndSet returns the previous value: the first call sees false and goes on, and any
        // later call sees true and returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // prf and adsPref are first created here, so they stay null until consent allows this
        // method to run.
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);

        // Nothing loads when the ad status is not "on" or the ad type is neither "admob" nor
        // "applovin".
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // The banner request is posted to the UI thread right after
                    // MobileAds.initialize is called, without waiting for the initialisation
                    // callback.
                    Thread thread = new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(FavouriteVocabularyList.this, initializationStatus -> {
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag("FavouriteVocabularyList").d("Adapter name: %s, Description: %s, Latency: %d"
                                            , adapterClass
                                            , status.getDescription()
                                            , status.getLatency());
                                }
                            }
                        });

                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(FavouriteVocabularyList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");

                        });
                    });
                    thread.start();

                    break;
                case "applovin":
                    // The AppLovin path builds its configuration from the SDK key resource with
                    // MAX mediation, and creates the AdNetwork only inside onSdkInitialized.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), FavouriteVocabularyList.this)
                            .setMediationProvider("max")
                            .build();
                    AppLovinSdk.getInstance( FavouriteVocabularyList.this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(FavouriteVocabularyList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");


                        }
                    });
                    break;
            }
        }
    }

}
