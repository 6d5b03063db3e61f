/*
 * Shows a story-search screen that queries the local database and lists the matches in a
 * single-column grid, while also gathering ad consent and starting one banner-ad network. onCreate
 * asks GoogleMobileAdsConsentManager for consent and calls LoadMobileAds both at once, when
 * consent from an earlier session allows it, and from the consent callback. The
 * isMobileAdsInitializeCalled flag lets only the first of those calls do any work. Tapping the
 * search button saves the entered text in strSearchStory and calls searchStory, which builds a new
 * adapter from a fresh query. onPostResume repeats that query whenever a non-empty term has been
 * saved, so returning to this screen shows the current database rows.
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
import com.ixlenor.myanmarebook.activity.storyadapter.StoryAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.StoryDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.StoryTbl;
import com.shwemeeeain.mdetect.MMEditText;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class SearchStory extends CyaneaAppCompatActivity {
    final Context context = this;
    MMEditText txtSearchStory;
    ImageView btnSearch;
    /**
     * Holds the last submitted search text. It starts empty, so onPostResume skips the query until
     * the user has searched once.
     */
    String strSearchStory = "";
    private static final String TAG = "SearchStory";
    RelativeLayout bannerLayout;
    AdsPref adsPref;
    PrefManager prf;
    AdNetwork adNetwork;
    /**
     * Gates the per-adapter status logging in the AdMob initialization callback. It starts false.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Set by the first LoadMobileAds call, so the immediate call and the consent callback cannot
     * both initialize the ad SDKs.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    SMEApplication app;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_story);
        // requireNonNull makes onCreate throw at once if the theme gives no action bar, rather
        // than failing later on a null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.str_shwe_myanmar_title_search_story);
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback runs when consent gathering finishes, which may be after a form is shown.
        // An error is only logged, and ads still start if the manager now allows requests.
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

        // Consent stored in an earlier session lets ads start here without waiting for the form.
        // When the callback also finds canRequestAds true, LoadMobileAds ignores the second call.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }
        txtSearchStory = findViewById(R.id.txtSearchStory);
        btnSearch = findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus can be null when no view has focus. The catch lets the
                    // search run even when hiding the keyboard fails.
                    imm.hideSoftInputFromWindow(SearchStory.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {}

                // The text is kept in the field so onPostResume can rerun the same query. An empty
                // entry is still searched here.
                strSearchStory = txtSearchStory.getText().toString();
                searchStory(strSearchStory);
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
     * Each call queries the database anew and replaces the RecyclerView's layout manager and
     * adapter, so results are never merged with earlier ones. The query runs on the calling
     * thread, which for both callers here is the UI thread.
     */
    void searchStory(String strSearchStory) {
        ArrayList<StoryTbl> StoryInfoList = new ArrayList<>();
        StoryDataAdapter da = new StoryDataAdapter(getApplicationContext());
        StoryInfoList = da.getAllStoryByStorySearch(strSearchStory);
        RecyclerView mRecycle;
        mRecycle = (RecyclerView) findViewById(R.id.recyclerview_story);
        StoryAdapter myStoryAdapter = new StoryAdapter(this, StoryInfoList);
        // A span count of 1 makes the grid behave as a single-column list.
        mRecycle.setLayoutManager(new GridLayoutManager(this, 1));
        mRecycle.setAdapter(myStoryAdapter);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Skipped until the first search, so a newly opened screen shows an empty list.
        if(!strSearchStory.isEmpty()){
            searchStory(strSearchStory);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * getAndSet returns the old value, so the first caller sees false and continues, while every
     * later call returns at once. Ads start only when the stored status is exactly "on". An ad
     * type other than "admob" or "applovin" does nothing past the first helper calls.
     */
    private void LoadMobileAds() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // Consent is reported to AppLovin as granted because both call sites reach this method
        // only when canRequestAds is true.
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        if (adsPref.getAdStatus().equals("on")) {
            String ad_type = adsPref.getAdType();
            switch (ad_type) {
                case "admob":
                    // MobileAds.initialize is started off the UI thread. The banner is then
                    // created back on the UI thread through runOnUiThread, without waiting for the
                    // initialization callback.
                    new Thread(() -> {
                        MobileAds.initialize(SearchStory.this, initializationStatus -> {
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
                    // In the AppLovin branch the banner is built only inside the SDK's
                    // initialization listener, unlike the AdMob branch.
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            adNetwork = new AdNetwork(SearchStory.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }
        }
    }
}
