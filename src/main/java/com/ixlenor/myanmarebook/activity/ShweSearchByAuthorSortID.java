/*
 * Shows a fixed list of Myanmar alphabet letters, headed by an "ALL" row, and opens
 * ShweSearchByAuthorStartList for the tapped row, passing its sort id and descriptions as extras.
 * onCreate builds the list, sets the Myanmar title for the detected encoding, and starts ad
 * consent gathering. LoadMobileAds can be reached from two places, the saved-consent check and the
 * consent callback, and an AtomicBoolean guard lets its body run only once per activity instance.
 * After that, stored ad preferences choose an AdMob or AppLovin banner, and both load through
 * AdNetwork.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorDataModel.CustomAdapter;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorDataModel.DataModel;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class ShweSearchByAuthorSortID extends CyaneaAppCompatActivity {
    ListView listView;
    /**
     * Static, so every instance of this activity shares it, and each onCreate replaces it with a
     * new adapter over that instance's list.
     */
    private static CustomAdapter adapter;
    /**
     * Row order here is the ListView order, and the click handler reads rows back by position, so
     * adapter and list must stay the same object in the same order.
     */
    ArrayList<DataModel> dataModels;
    /**
     * Used by LoadMobileAds when passing a Context to the AppLovin privacy call.
     */
    final Context context = this;
    SMEApplication app;
    Typeface font;
    MMTextView txtAuthorMyanmar;
    PrefManager prf;
    /**
     * Set only in the non-English branch of onCreate, so it stays null when the application
     * language is English.
     */
    Boolean isUnicode;
    private static final String TAG = "SSByAuthorSortID";

    //Ads related variables
    AdsPref adsPref;
    RelativeLayout bannerLayout;
    AdNetwork adNetwork;

    /**
     * Gates the adapter-status logging in the AdMob initialization callback; while false, that
     * loop is skipped.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Set by the first LoadMobileAds call, so later calls return at once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_by_author);
        this.setTitle(R.string.str_search_by_author_mm_alphabet);
        // requireNonNull throws if the current theme gives this activity no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Setting up Admob consent
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback runs after the consent flow ends, which may be after onCreate has returned.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    // A consent error is only logged; flow goes on, so ads may still load if
                    // consent from an earlier session allows it.
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        // Start to initialize Mobile Ads SDK.
                        LoadMobileAds();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });

        // This sample attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            // Uses consent kept from an earlier session. The gatherConsent callback above can also
            // call LoadMobileAds, so it may be called twice in one onCreate; only the first call
            // creates an AdNetwork.
            LoadMobileAds();
        }

        //Myanmar Component title
        txtAuthorMyanmar = findViewById(R.id.txtAuthorMyanmar);
        //application language is English: hide the Myanmar title
        if(SMEApplication.strApplicationLanguageSetup.equals("english")){
            // Shrinks the view to zero pixels rather than changing its visibility.
            txtAuthorMyanmar.setWidth(0);
            txtAuthorMyanmar.setHeight(0);
        }
        else {
            // MDetect decides whether the device renders Myanmar as Unicode, and the matching
            // string resource is chosen; the other branch uses the non-Unicode variant.
            if( MDetect.INSTANCE.isUnicode() ) {
                isUnicode = true;
                txtAuthorMyanmar.setText(R.string.str_shwe_myanmar_title_search_author_uni);
            }
            else{
                isUnicode = false;
                txtAuthorMyanmar.setText(R.string.str_shwe_myanmar_title_search_author);
            }
        }
        ///Ends Myanmar portion

        Button btnBackHome = findViewById(R.id.btnHome);
        btnBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever activity is below it in the back
                // stack.
                finish();
            }
        });

        listView = findViewById(R.id.list);

        dataModels = new ArrayList<>();

        // Position 0 is the "ALL" row, so position n from 1 to 35 is the row with id S000n to
        // S0035; for example, tapping position 5 selects S0005.
        dataModels.add(new DataModel("ALL", "-", "View All Authors", "အားလုံး ကြည့်မည်")  );
        dataModels.add(new DataModel("S0001", "က", "1st Letter of MM Alphabet","'က' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0002", "ခ", "2nd Letter of MM Alphabet", "'ခ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0003", "ဂ", "3rd Letter of MM Alphabet", "'ဂ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0004", "ဃ", "4th Letter of MM Alphabet", "'ဃ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0005", "င", "5th Letter of MM Alphabet", "'င' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0006", "စ", "6th Letter of MM Alphabet", "'စ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0007", "ဆ", "7th Letter of MM Alphabet", "'ဆ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0008", "ဇ", "8th Letter of MM Alphabet", "'ဇ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0009", "ဈ", "9th Letter of MM Alphabet", "'ဈ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0010", "ည", "10th Letter of MM Alphabet", "'ည' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0011", "ဋ", "11th Letter of MM Alphabet'", "'ဋ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0012", "ဌ", "12th Letter of MM Alphabet", "'ဌ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0013", "ဍ", "13th Letter of MM Alphabet", "'ဍ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0014", "ဎ", "14th Letter of MM Alphabet", "'ဎ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0015", "ဏ", "15th Letter of MM Alphabet", "'ဏ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0016", "တ", "16th Letter of MM Alphabet", "'တ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0017", "ထ", "17th Letter of MM Alphabet", "'ထ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0018", "ဒ", "18th Letter of MM Alphabet", "'ဒ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0019", "ဓ", "19th Letter of MM Alphabet", "'ဓ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0020", "န", "20th Letter of MM Alphabet", "'န' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0021", "ပ", "21st Letter of MM Alphabet", "'ပ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0022", "ဖ", "22nd Letter of MM Alphabet", "'ဖ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0023", "ဗ", "23rd Letter of MM Alphabet", "'ဗ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0024", "ဘ", "24th Letter of MM Alphabet", "'ဘ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0025", "မ", "25th Letter of MM Alphabet", "'မ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0026", "ယ", "26th Letter of MM Alphabet", "'ယ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0027", "ရ", "27th Letter of MM Alphabet", "'ရ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0028", "လ", "28th Letter of MM Alphabet", "'လ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0029", "ဝ", "29th Letter of MM Alphabet", "'ဝ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0030", "သ", "30th Letter of MM Alphabet", "'သ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0031", "ဟ", "31st Letter of MM Alphabet", "'ဟ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0032", "ဠ", "32nd Letter of MM Alphabet", "'ဠ' အက္ခရာနှင့် ရှာဖွေမည်") );
        dataModels.add(new DataModel("S0033", "အ", "33rd Letter of MM Alphabet", "'အ' အက္ခရာနှင့် ရှာဖွေမည်") );

        //Myanmar independent vowels
        dataModels.add(new DataModel("S0034", "ဥ", "'U' MM Alphabet", "'ဥ' အက္ခရာနှင့် ရှာဖွေမည်") );
        // The two independent vowels come after the 33 consonants, making 36 rows in all.
        dataModels.add(new DataModel("S0035", "ဧ", "'Ae' MM Alphabet", "'ဧ' အက္ခရာနှင့် ရှာဖွေမည်") );


        // The adapter holds the same dataModels list that the click handler indexes.
        adapter = new CustomAdapter(dataModels, getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into dataModels; this holds because
                // the list has no header rows. For example, position 0 gives the "ALL" row.
                DataModel dataModel= dataModels.get(position);
                //Following Log is API related log
                Log.e("On Click ", dataModel.getAuthorsortid() +"\n"+ dataModel.getAuthorsordshortdescription()
                        +" API: "+ dataModel.getAuthorsortfulldescriptionMyanmar());
                // The three extra keys below are the names the next screen must read; renaming one
                // on either side alone loses that value.
                Intent intent = new Intent(getApplicationContext(), ShweSearchByAuthorStartList.class);
                intent.putExtra("AUTHOR_SORT_ID", dataModel.getAuthorsortid());
                intent.putExtra("AUTHOR_SORT_DESCRIPTION", dataModel.getAuthorsortfulldescriptionEnglish());
                intent.putExtra("AUTHOR_SORT_DESCRIPTION_MYANMAR", dataModel.getAuthorsortfulldescriptionMyanmar());

                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu be shown, but no items are inflated here, so the action bar
        // shows only the Up button.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            // Only the Up button is handled here, and it closes the screen like btnHome; any other
            // item goes to the superclass.
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Only the superclass runs; nothing is reloaded on resume.
        super.onResume();
    }

    /**
     * Audience Network init and AppLovin consent run on the first call, before the ad status
     * check. So they also run when ads are "off". Only the types "admob" and "applovin" load a
     * banner; any other type loads nothing.
     */
    private void LoadMobileAds(){
        // getAndSet returns the old value. The first call sees false and goes on; a second call,
        // for example from the consent callback after the saved-consent check in onCreate, sees
        // true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        // prf and adsPref are first created here, so they stay null until LoadMobileAds has run
        // once.
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);

        // Any status other than "on" skips banner loading, but the setup calls above have already
        // run.
        if(adsPref.getAdStatus().equals("on")){
            switch (adsPref.getAdType()) {
                case "admob" :
                    //Setting up Admob Ads
                    new Thread(
                            () -> {
                                // Initialize the Google Mobile Ads SDK on a background thread.
                                MobileAds.initialize(this, initializationStatus -> {
                                    // This callback is called once the Mobile Ads SDK is initialized.
                                    if(initialLayoutComplete.get()) {
                                        // Logs each mediation adapter's name, description and
                                        // latency.
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag(TAG).d("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                                        }
                                    }
                                });
                                // Load an ad on the main thread.
                                runOnUiThread(() -> {
                                    // Inside the lambda, "this" still refers to the activity,
                                    // since lambdas do not rebind it.
                                    adNetwork = new AdNetwork(this);
                                    adNetwork.loadBannerAdNetwork(1, "none");
                                });
                            }).start();
                    break;
                case "applovin":
                    // The SDK key is read from a string resource, and "max" is set as the
                    // mediation provider before initialization.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder( this.getString(R.string.applovin_sdk_key), this )
                            .setMediationProvider( "max" )
                            .build();

                    // In the AppLovin branch, the banner is created only after the SDK reports it
                    // has initialized, unlike the AdMob branch.
                    AppLovinSdk.getInstance( this ).initialize(initConfig, new AppLovinSdk.SdkInitializationListener()
                    {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                        {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(ShweSearchByAuthorSortID.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }
        }
    }

}
