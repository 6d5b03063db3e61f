/*
 * Shows the lessons of the topic whose ID arrives in the "TOPICID" intent extra, with a title
 * decrypted from the topic record, and manages banner and interstitial ads. onCreate loads the
 * topic and its lessons through the DAL data adapters, decrypts the text with MobileEncrypter, and
 * stores favourite status "N". onResume shows an interstitial once the lesson reader count reaches
 * 50. LoadMobileAds is gated by consent and runs once, then creates the AdNetwork that
 * showInterstitialAd depends on.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.ixlenor.myanmarebook.activity.lessonadapter.LessonAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.LessonDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.TopicDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.LessonTbl;
import com.ixlenor.myanmarebookdal.dbobjects.TopicTbl;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class LessonActivity extends CyaneaAppCompatActivity {
    final Context context = this;
    private static final String TAG = "FavouriteVocabularyList";
    RelativeLayout bannerLayout;
    TextView txtTopicEnglish;
    MMTextView txtTopicMyanmar;
    SMEApplication app;
    private static LessonAdapter adapter;
    Button btnHome;
    PrefManager prf;
    /**
     * Starts empty and is replaced in onCreate by the "TOPICID" extra, which is then used for both
     * the topic lookup and the lesson query.
     */
    String strSelectedTopicID="";
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    InterstitialAd fb_interstitialAd;
    static boolean isFBInterstitialLoad=false;
    static byte adsInterstitialType=0;
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Makes LoadMobileAds run its body only once, even though both the consent callback and the
     * direct check in onCreate can call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    AdNetwork adNetwork;
    AdsPref adsPref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Set up information about requesting ads and user consent.
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // Consent is handled as in FavouriteVocabularyList: the callback handles consent given in
        // this session, and the check after it uses consent stored in an earlier one.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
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

        txtTopicEnglish=(TextView)findViewById(R.id.txtStoryCategoryDescription);
        txtTopicMyanmar=(MMTextView)findViewById(R.id.txtTopicMyanmar);

        //get from Intent
        strSelectedTopicID = getIntent().getExtras().getString("TOPICID");
        Log.i("Selected Topic ID : ", strSelectedTopicID);


        //Topic title display
        TopicTbl topicTbl = new TopicTbl();
        TopicDataAdapter topicDataAdapter = new TopicDataAdapter(getApplicationContext());
        MobileEncrypter mobileEncrypter=new MobileEncrypter();
        // If the lookup gives null, the title and both topic text views keep whatever the layout
        // set.
        topicTbl=topicDataAdapter.getATopicByTopicID(strSelectedTopicID);
        if(topicTbl!=null){
            // The label is the decrypted English description plus the sub-topic count in
            // parentheses, e.g. a description "Greetings" with count 12 becomes "Greetings ( 12
            // )". The activity title uses the same string.
            txtTopicEnglish.setText(mobileEncrypter.getDecryptText(topicTbl.getTopic_description_english()) + " ( "+topicTbl.getSub_topic_count()+" )");
            setTitle(mobileEncrypter.getDecryptText(topicTbl.getTopic_description_english())+ " ( "+topicTbl.getSub_topic_count()+" )");
            // Only the "burmese" setting fills the Myanmar text, choosing the Unicode or Zawgyi
            // column by MDetect. Other languages collapse the view to zero size.
            if(SMEApplication.strApplicationLanguageSetup.equals("burmese")) {
                if(MDetect.INSTANCE.isUnicode()) {
                    txtTopicMyanmar.setText(mobileEncrypter.getDecryptText(topicTbl.getTopic_description_unicode()));
                }else{
                    txtTopicMyanmar.setText(mobileEncrypter.getDecryptText(topicTbl.getTopic_description_zawgyi()));}
            }else{
                txtTopicMyanmar.setWidth(0);
                txtTopicMyanmar.setHeight(0);
            }
        }

        // The on-screen home button does the same as the up arrow: it closes this activity.
        btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Lessons of the selected topic
        ArrayList<LessonTbl> topic_list = new ArrayList<>();
        LessonDataAdapter adapter1 = new LessonDataAdapter(getApplicationContext());
        // The lesson list is loaded only here, so it is not refreshed when the activity resumes.
        topic_list = adapter1.getAllLessonByTopicID(strSelectedTopicID);

        //mapping between java and design
        RecyclerView rvMain = (RecyclerView) findViewById(R.id.recyclerview_lesson);
        //call card adapter
        LessonAdapter cardViewAdapter = new LessonAdapter(LessonActivity.this,  topic_list);
        // A span count of 1 gives a single-column grid.
        rvMain.setLayoutManager(new GridLayoutManager(this,1));
        rvMain.setAdapter(cardViewAdapter);

        //Favourite Vocabulary Status
        SMEApplication.setVocabularyFavouriteStatus(getApplicationContext(),"N");


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the activity and reports the item as handled.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added; returning true still lets the consent callback's
        // invalidateOptionsMenu rebuild the menu.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the stored reader count is 50 or more, every resume, including the first one after
        // onCreate, tries to show an interstitial. The count is not changed here.
        if (SMEApplication.getLessonReaderCount(context) >= 50) {
            showInterstitialAd();
        }
    }

    private void LoadMobileAds() {
        // getAndSet(true) returns false only on the first call, so later calls return before any
        // SDK set-up.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);

        // No ads are set up unless AdsPref reports status "on" and a type of "admob" or
        // "applovin".
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // AdMob is initialised off the UI thread, but the banner and interstitial
                    // requests are posted to the UI thread without waiting for initialisation to
                    // finish.
                    Thread thread = new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(LessonActivity.this, initializationStatus -> {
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
                            adNetwork = new AdNetwork(LessonActivity.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                            // The interstitial is loaded together with the banner, so
                            // showInterstitialAd can show it on a later resume.
                            adNetwork.loadInterstitialAdNetwork(1);
                        });
                    });
                    thread.start();

                    break;
                case "applovin":
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), LessonActivity.this)
                            .setMediationProvider("max")
                            .build();


                    // For AppLovin, adNetwork is assigned only in onSdkInitialized, so until then
                    // showInterstitialAd finds it null and returns.
                    AppLovinSdk.getInstance(LessonActivity.this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(LessonActivity.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                            adNetwork.loadInterstitialAdNetwork(1);

                        }
                    });
                    break;
            }
        }
    }
    /**
     * adsPref is assigned before adNetwork in LoadMobileAds, so once adNetwork is non-null the
     * interval lookup has preferences to read.
     */
    public void showInterstitialAd() {
        // Ads may not have been set up (no consent yet or ads switched off)
        if (adNetwork == null) {
            return;
        }
        adNetwork.showInterstitialAdNetwork(1, adsPref.getInterstitialAdInterval());

    }
}
