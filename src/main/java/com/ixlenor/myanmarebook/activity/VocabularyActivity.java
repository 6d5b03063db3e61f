/*
 * Shows the vocabulary list for one lesson. It reads the lesson id from the launching intent,
 * loads that lesson's header through LessonDataAdapter, and decrypts the header text with
 * MobileEncrypter. It then fills a single-column RecyclerView with the lesson's VocabularyTbl
 * rows. Ad setup waits on Google consent: LoadMobileAds can be reached from both the consent
 * callback and onCreate, but an AtomicBoolean lets only the first call run. That call picks AdMob
 * or AppLovin from AdsPref and builds an AdNetwork once setup finishes. onResume asks that
 * AdNetwork for an interstitial once the shared vocabulary reader count reaches 50.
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
import com.ixlenor.myanmarebook.activity.vocabularyadapter.VocabularyAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.LessonDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.VocabularyDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.LessonTbl;
import com.ixlenor.myanmarebookdal.dbobjects.VocabularyTbl;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class VocabularyActivity extends CyaneaAppCompatActivity {
    /**
     * Stored reference to this activity, used for the reader-count lookup in onResume and for the
     * AppLovin consent call.
     */
    final Context context = this;

    private static final String TAG = "VocabularyActivity";
    static boolean isFBInterstitialLoad = false;
    static byte adsInterstitialType=0;
    InterstitialAd fb_interstitialAd;
    PrefManager prf;
    String strSelectedLessonID = "";
    SMEApplication app;
    TextView txtLessonEnglish;
    MMTextView txtLessonMyanmar;
    Button btnHome;
    RelativeLayout bannerLayout;
    AdsPref adsPref;
    AdNetwork adNetwork;
    private static VocabularyAdapter adapter;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Read only in the AdMob initialization callback, where adapter-status logging happens only
     * while this flag is true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Flipped to true by the first LoadMobileAds call so that any later call returns at once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

        // The callback may run after onCreate has finished, so ads can start here once consent is
        // settled.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Timber.tag("VocabularyActivity")
                        .w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                LoadMobileAds();
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                // Regenerate the options menu to include a privacy setting.
                invalidateOptionsMenu();
            }
        });

        // Also checks right away, so consent kept from an earlier session lets ads start without
        // waiting for the callback.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        txtLessonEnglish = findViewById(R.id.txtLessonEnglish);
        txtLessonMyanmar = findViewById(R.id.txtLessonMyanmar);
        // The launching intent must carry a LESSONID extra, because this id keys both the lesson
        // lookup and the vocabulary lookup.
        strSelectedLessonID = getIntent().getExtras().getString("LESSONID");

        Timber.tag("Selected Lesson ID : ").i(strSelectedLessonID);

        LessonTbl lessonTbl = new LessonTbl();
        LessonDataAdapter lessonDataAdapter = new LessonDataAdapter(getApplicationContext());
        MobileEncrypter mobileEncrypter = new MobileEncrypter();
        lessonTbl = lessonDataAdapter.getALessonByLessonID(strSelectedLessonID);
        // If no lesson matches, the header views and the title keep their layout defaults, but the
        // vocabulary list below is still loaded for the same id.
        if (lessonTbl != null) {
            // The decrypted English description gets the sub-lesson count appended, for example
            // "Greetings" with count 5 becomes "Greetings ( 5 )"; the same string is used as the
            // title.
            txtLessonEnglish.setText(mobileEncrypter.getDecryptText(lessonTbl.getLesson_description_english()) + " ( " + lessonTbl.getSub_lesson_count() + " )");

            setTitle(mobileEncrypter.getDecryptText(lessonTbl.getLesson_description_english())+" ( " + lessonTbl.getSub_lesson_count() + " )");

            // The Myanmar line is filled only when the app language is "burmese", and MDetect's
            // result picks the Unicode column or the Zawgyi column.
            if (SMEApplication.strApplicationLanguageSetup.equals("burmese")) {
                if (MDetect.INSTANCE.isUnicode()) {
                    txtLessonMyanmar.setText(mobileEncrypter.getDecryptText(lessonTbl.getLesson_description_unicode()));
                } else {
                    txtLessonMyanmar.setText(mobileEncrypter.getDecryptText(lessonTbl.getLesson_description_zawgyi()));
                }
            }
            else
            {
                // For any other language the Myanmar view is shrunk to zero size instead of being
                // removed from the layout.
                txtLessonMyanmar.setWidth(0);
                txtLessonMyanmar.setHeight(0);
            }
        }

        btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        ArrayList<VocabularyTbl> _vocabulary = new ArrayList<VocabularyTbl>();
        VocabularyDataAdapter _vocabularyDataAdapter = new VocabularyDataAdapter(getApplicationContext());
        _vocabulary = _vocabularyDataAdapter.getAllVocabularyByLessonID(strSelectedLessonID);

        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recyclerview_vocabulary);
        VocabularyAdapter customAdapter = new VocabularyAdapter(this, _vocabulary);
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerview.setAdapter(customAdapter);
        // A word opened from here pages through its lesson, whichever list was open before.
        SMEApplication.IsVocabularySearch = false;
        // Stores "N" as the favourite status, together with the search flag reset above.
        SMEApplication.setVocabularyFavouriteStatus(getApplicationContext(), "N");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow, enabled in onCreate, closes the activity just like the home
        // button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume at a count of 50 or more tries an interstitial, because the count is not
        // reset here.
        if(SMEApplication.getVocabularyReaderCount(context)>=50)
        {
            showInterstitialAd();
        }
    }

    private void LoadMobileAds()
    {
        // getAndSet returns the old value, so only the first caller sees false and goes on with
        // the setup.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        //Initalize Audiance Network SDK
        AudienceNetworkInitializeHelper.initialize(this);

        // AppLovin consent is set to true before the ad type is checked, whichever network ends up
        // being used.
        AppLovinPrivacySettings.setHasUserConsent(true,context);

         prf = new PrefManager(this);

        adsPref = new AdsPref(this);

        // Ads are set up only when the status is exactly "on"; otherwise adNetwork stays null and
        // showInterstitialAd does nothing.
        if (adsPref.getAdStatus().equals("on")) {

            switch (adsPref.getAdType()) {
                case "admob":

                    // MobileAds.initialize runs on a worker thread. Creating the AdNetwork and
                    // loading ads are posted to the UI thread straight after that call, without
                    // waiting for its completion callback.
                    new Thread(
                            ()->{
                                // Initialize the Google Mobile Ads SDK on a background thread.
                                MobileAds.initialize(this, initializationStatus -> {
                                    if(initialLayoutComplete.get())
                                    {
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag(TAG)
                                                    .d(
                                                            "Adapter name: %s, Description: %s, Latency: %d",
                                                            adapterClass, status.getDescription(), status.getLatency());
                                        }
                                    }
                                });
                                runOnUiThread(
                                        () -> {
                                            adNetwork = new AdNetwork(VocabularyActivity.this);
                                            adNetwork.loadBannerAdNetwork(1,"none");
                                            adNetwork.loadInterstitialAdNetwork(1);
                                        });
                            }).start();

                    break;

                case "applovin":
                    // Builds the AppLovin setup from the SDK key string resource with "max" as the
                    // mediation provider.
                    AppLovinSdkInitializationConfiguration initConfig =AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key),this)
                            .setMediationProvider("max")
                            .build();

                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // For AppLovin, the AdNetwork exists only after the SDK reports that
                            // it is initialized.
                            adNetwork = new AdNetwork(VocabularyActivity.this);
                            adNetwork.loadBannerAdNetwork(1,"none");
                            adNetwork.loadInterstitialAdNetwork(1);
                        }
                    });
                    break;
            }

        }
    }

    public void showInterstitialAd() {

        // Ads may be off or not yet initialised
        if (adNetwork != null) {
            // The interval from AdsPref is handed to AdNetwork, which decides whether an ad is
            // actually shown.
            adNetwork.showInterstitialAdNetwork(1,adsPref.getInterstitialAdInterval());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating any menu, so the options menu stays empty even when the
        // consent callback rebuilds it.
        return true;
    }

}
