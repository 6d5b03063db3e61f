/*
 * Runs a vocabulary search against the local database and shows the matching rows in a
 * single-column grid. The same screen gathers ad consent and starts one banner-ad network. In
 * onCreate it first sets shared SMEApplication state for vocabulary search, then asks
 * GoogleMobileAdsConsentManager for consent. LoadMobileAds is called right away when consent from
 * an earlier session already permits requests, and again from the consent callback; an
 * AtomicBoolean makes only the first call do work. The search button stores the typed text and
 * calls searchVocabulary, and onPostResume re-runs that search for any non-empty saved term, so
 * the list is rebuilt from the database each time the screen resumes.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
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
import com.shwemeeeain.mdetect.MMEditText;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class SearchVocabulary extends CyaneaAppCompatActivity {
    final Context context = this;
    MMEditText txtSearchVocabulary;
    ImageView btnSearch;
    /**
     * Holds the last submitted term. Because it starts empty, no query runs on resume until a
     * search has been made.
     */
    String strSearchVocabulary = "";
    private static final String TAG = "SearchVocabulary";
    RelativeLayout bannerLayout;
    AdsPref adsPref;
    PrefManager prf;
    AdNetwork adNetwork;
    /**
     * Checked by the AdMob initialization callback before it logs each adapter's status. Its
     * initial value is false.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * The first LoadMobileAds call flips this flag, which turns the later duplicate call from the
     * consent callback into a no-op.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    SMEApplication app;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vocabulary);
        setTitle(R.string.str_shwe_myanmar_title_search_vocabulary);
        // requireNonNull throws here, in onCreate, when there is no support action bar, instead of
        // letting a null surface later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Sets a static flag on SMEApplication that marks vocabulary as reached through search.
        // This class never resets it, so it stays true after the screen closes.
        SMEApplication.IsVocabularySearch = true;
        // Stores "N" as the vocabulary favourite status through SMEApplication before any search
        // runs on this screen.
        SMEApplication.setVocabularyFavouriteStatus(getApplicationContext(), "N");
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // Consent gathering may show a form and reports back through this callback. A non-null
        // error is only logged, and ads start whenever canRequestAds is true afterwards.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu.
                        invalidateOptionsMenu();
                    }
                });

        // Consent saved in an earlier session lets ads start immediately. If the callback also
        // finds canRequestAds true, LoadMobileAds is called again and ignores that second call.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }
        txtSearchVocabulary = findViewById(R.id.txtSearchVocabulary);
        btnSearch = findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // With no focused view, getCurrentFocus returns null. The empty catch absorbs
                    // that or any other failure, so the search below still runs.
                    imm.hideSoftInputFromWindow(SearchVocabulary.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }

                // Saving the term lets onPostResume repeat the query. An empty term is still
                // passed to the query when the button is tapped.
                strSearchVocabulary = txtSearchVocabulary.getText().toString();
                searchVocabulary(strSearchVocabulary);
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each call queries the database again and then sets a new layout manager and a new adapter on
     * the RecyclerView, so earlier results are discarded. Both callers run on the UI thread, and
     * so does the query.
     */
    void searchVocabulary(String strSearchVocabulary) {
        ArrayList<VocabularyTbl> VocabularyInfoList = new ArrayList<>();
        VocabularyDataAdapter da = new VocabularyDataAdapter(getApplicationContext());
        VocabularyInfoList = da.getAllVocabularyByVocabularySearch(strSearchVocabulary);
        RecyclerView mRecycle;
        mRecycle = (RecyclerView) findViewById(R.id.recyclerview_vocabulary);
        VocabularyAdapter myVocabularyAdapter = new VocabularyAdapter(this, VocabularyInfoList);
        // With a span count of 1 the grid lays items out as one column.
        mRecycle.setLayoutManager(new GridLayoutManager(this, 1));
        mRecycle.setAdapter(myVocabularyAdapter);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // An empty term means no search has been made yet, so the list stays empty when the screen
        // first appears.
        if(!strSearchVocabulary.isEmpty()){
            searchVocabulary(strSearchVocabulary);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * getAndSet(true) returns the previous value: false for the first call, which goes on, and
     * true for every later call, which returns at once. Ad SDKs start only when the stored ad
     * status equals "on". The switch acts only on "admob" and "applovin"; other types stop after
     * the first helper calls.
     */
    private void LoadMobileAds() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // Consent is passed to AppLovin as true, which matches the callers: each calls this method
        // only after canRequestAds returns true.
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        if (adsPref.getAdStatus().equals("on")) {
            String ad_type = adsPref.getAdType();
            switch (ad_type) {
                case "admob":
                    // The AdMob SDK is initialized on a background thread. The banner is posted
                    // back to the UI thread immediately, without waiting for initialization to
                    // complete.
                    new Thread(() -> {
                        MobileAds.initialize(SearchVocabulary.this, initializationStatus -> {
                            // Log each adapter's status once the SDK has completed initialization.
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap =
                                        initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag(TAG).d(
                                            "Adapter name: %s, Description: %s, Latency: %d",
                                            adapterClass,
                                            status.getDescription(),
                                            status.getLatency());
                                }
                            }
                        });
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                case "applovin":
                    AppLovinSdkInitializationConfiguration initConfig =
                            AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                                    .setMediationProvider("max").build();
                    // For AppLovin, the AdNetwork and banner are created only inside the SDK's
                    // initialization listener.
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            adNetwork = new AdNetwork(SearchVocabulary.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }
        }
    }
}
