/*
 * Shows story categories from the local SQLite store as a single-column list, with a favourites
 * entry on top, and merges newer categories and stories from a REST service into that store.
 * onCreate gathers ad consent, builds the list and, when online and no sync is pending, requests a
 * bundle keyed by the newest update timestamps held locally. onPostResume repeats the list build
 * and the guarded sync on every resume. The isFinishLoading flag, shared by those entry points and
 * the request callbacks, keeps a new request from starting while one is pending. Ads are set up
 * once behind an atomic guard, choosing AdMob or AppLovin from stored preferences, and an
 * interstitial is offered on resume once a reader count reaches 25.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.model.StoryBundle;
import com.ixlenor.model.StoryCategoryData;
import com.ixlenor.model.StoryData;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.storycategoryadapter.StoryCategoryAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.StoryCategoryDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.StoryDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.StoryCategoryTbl;
import com.ixlenor.myanmarebookdal.dbobjects.StoryTbl;
import com.ixlenor.retrofitRest.APIClient;
import com.ixlenor.retrofitRest.StoryEndPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class StoryCategoryActivity extends CyaneaAppCompatActivity {

    /**
     * Tag passed to Timber for consent and ad adapter logs.
     */
    static final String TAG = "StoryCategoryActivity";
    /**
     * True when no bundle request is pending. LoadStoryBundleData sets it false before enqueueing,
     * and both callbacks set it back to true whether or not the response carried data.
     */
    boolean isFinishLoading = true;
    /**
     * The activity itself, used to start the search screen and to pass AppLovin consent.
     */
    final Context context = StoryCategoryActivity.this;
    RelativeLayout bannerLayout;
    AdsPref adsPref;

    Button btnHome;
    Button btnSearch;

    private StoryCategoryAdapter adapter;

    SMEApplication app;
    AdNetwork adNetwork;
    PrefManager prf;
    /**
     * Read in the AdMob initialization callback; adapter statuses are logged only when it is true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Lets LoadMobileAds run its body once per activity instance, though both the consent callback
     * and onCreate may call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_category);
        // Enable home as up.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.str_english_story_main);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback runs when consent gathering finishes. An error is only logged and the flow
        // carries on, so ads still load if canRequestAds reports true from earlier consent.
        googleMobileAdsConsentManager.gatherConsent(this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG).w("%s: %s",
                                consentError.getErrorCode(),
                                consentError.getMessage());
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    // Rebuilding the menu lets a privacy options entry appear once the consent
                    // manager reports it is needed.
                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu.
                        invalidateOptionsMenu();
                    }
                });

        // Consent stored from an earlier session lets ads start without waiting for the callback
        // above. If both paths fire, the atomic guard makes the second call return at once.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Builds the list from stored rows first, so cached data shows before any network sync.
        LoadStoryCategoryList();

        // On first start onPostResume runs right after this, but by then isFinishLoading is false,
        // so no second request is sent.
        if (isOnline() && isFinishLoading){
            LoadStoryBundleData();
        }
    }


    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network it returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Reads the newest update timestamps of stored categories and stories and sends both, with the
     * key, to the bundle endpoint. Each category and story in the reply is looked up by ID, then
     * updated if it is already stored and inserted otherwise.
     */
    public void LoadStoryBundleData() {
        isFinishLoading = false;
        StoryEndPoint storyEndPoint = APIClient.getClient().create(StoryEndPoint.class);
        StoryCategoryDataAdapter mStoryCategoryDataAdapter = new StoryCategoryDataAdapter(getApplicationContext());
        String storyCategoryUpdateDateTime = mStoryCategoryDataAdapter.GetMaxStoryCategoryUpdateDateTime();
        StoryDataAdapter mStoryDataAdapter = new StoryDataAdapter(getApplicationContext());
        String storyUpdateDateTime = mStoryDataAdapter.GetMaxStoryUpdateDateTime();

        Log.e("StoryCategoryUpdateTime", storyCategoryUpdateDateTime);
        Log.e("StoryUpdateTime", storyUpdateDateTime);

        String AES_KEY = "YOUR_API_KEY";

        // enqueue runs the request off the calling thread and returns at once, so onCreate and
        // onPostResume are not blocked.
        Call<List<StoryBundle>> call = storyEndPoint.getStoryBundleData(storyCategoryUpdateDateTime, storyUpdateDateTime, AES_KEY);

        //Get Data from rest service from server
        call.enqueue(new Callback<List<StoryBundle>>() {
            @Override
            public void onResponse(Call<List<StoryBundle>> call, Response<List<StoryBundle>> response) {
                // A null or empty body skips all writes, but the flag is still reset below.
                if (response != null && response.body() != null && !response.body().isEmpty()) {
                    List<StoryBundle> myStoryBundle = response.body();
                    // Only the first bundle in the reply is read; any further bundles are ignored.
                    StoryBundle mStoryBundle = myStoryBundle.get(0);
                    List<StoryCategoryData> myStoryCategoryDataList = mStoryBundle.getStoryCategoryDataList();
                    if (myStoryCategoryDataList != null) {
                        Log.e("myStoryCategoryDataList", "Records : " + myStoryCategoryDataList.size());
                        for (int i = 0; i < myStoryCategoryDataList.size(); i++) {
                            StoryCategoryTbl mStoryCategory = new StoryCategoryTbl();
                            StoryCategoryDataAdapter mStoryCategoryDataAdapter = new StoryCategoryDataAdapter(getApplicationContext());
                            mStoryCategory = mStoryCategoryDataAdapter.getAStoryCategoryByStoryCategoryID(String.valueOf(myStoryCategoryDataList.get(i).getStoryCategoryID()));
                            // A category found locally is overwritten field by field. A null
                            // lookup result means the ID is new, so a fresh row is built and
                            // inserted.
                            if (mStoryCategory != null) {
                                mStoryCategory.setStoryCategoryID(myStoryCategoryDataList.get(i).getStoryCategoryID());
                                mStoryCategory.setCategoryDescription(myStoryCategoryDataList.get(i).getCategoryDescription());
                                mStoryCategory.setSortOrder(myStoryCategoryDataList.get(i).getSortOrder());
                                mStoryCategory.setUpdateDateTime(myStoryCategoryDataList.get(i).getUpdateDateTime());
                                mStoryCategory.setIsDelete(myStoryCategoryDataList.get(i).getIsDelete());
                                mStoryCategory.setNoOfStory(myStoryCategoryDataList.get(i).getNoOfStory());

                                long iResult = mStoryCategoryDataAdapter.UpdateAStoryCategory(mStoryCategory);
                                // Only a result of exactly 255 is logged as a success; any other
                                // value is logged as a failure and the loop moves on to the next
                                // item.
                                if (iResult == 255) {
                                    Log.e("StoryCategoryData", "Update : " + mStoryCategory.getStoryCategoryID());
                                } else {
                                    Log.e("StoryCategoryData", "Update Failed : " + mStoryCategory.getStoryCategoryID());
                                }
                            } else {
                                mStoryCategory = new StoryCategoryTbl();
                                mStoryCategory.setStoryCategoryID(myStoryCategoryDataList.get(i).getStoryCategoryID());
                                mStoryCategory.setCategoryDescription(myStoryCategoryDataList.get(i).getCategoryDescription());
                                mStoryCategory.setSortOrder(myStoryCategoryDataList.get(i).getSortOrder());
                                mStoryCategory.setUpdateDateTime(myStoryCategoryDataList.get(i).getUpdateDateTime());
                                mStoryCategory.setIsDelete(myStoryCategoryDataList.get(i).getIsDelete());
                                mStoryCategory.setNoOfStory(myStoryCategoryDataList.get(i).getNoOfStory());


                                long iResult = mStoryCategoryDataAdapter.insertAStoryCategory(mStoryCategory);
                                if (iResult == 255) {
                                    Log.e("StoryCategoryData", "Insert : " + mStoryCategory.getStoryCategoryID());
                                } else {
                                    Log.e("StoryCategoryData", "Insert Failed: " + mStoryCategory.getStoryCategoryID());
                                }
                            }
                        }
                    }

                    List<StoryData> myStoryDataList = mStoryBundle.getStoryDataList();
                    if (myStoryDataList != null) {
                        Log.e("myStoryDataList", "Records : " + myStoryDataList.size());
                        for (int i = 0; i < myStoryDataList.size(); i++) {
                            StoryTbl mStory = new StoryTbl();
                            StoryDataAdapter mStoryDataAdapter = new StoryDataAdapter(getApplicationContext());
                            mStory = mStoryDataAdapter.getAStoryByStoryID(String.valueOf(myStoryDataList.get(i).getStoryID()));
                            // The update path copies only ID, category, name, detail and update
                            // time, so the stored UserUpdateDateTime, IsFavourite and IsRead
                            // values are kept. The insert path below takes those three from the
                            // server.
                            if (mStory != null) {
                                mStory.setStoryID(myStoryDataList.get(i).getStoryID());
                                mStory.setStoryCategoryID(myStoryDataList.get(i).getStoryCategoryID());
                                mStory.setStoryName(myStoryDataList.get(i).getStoryName());
                                mStory.setStoryDetail(myStoryDataList.get(i).getStoryDetail());
                                mStory.setUpdateDateTime(myStoryDataList.get(i).getUpdateDateTime());

                                long iResult = mStoryDataAdapter.UpdateAStory(mStory);
                                if (iResult == 255) {
                                    Log.e("StoryData", "Update : " + mStory.getStoryID());
                                } else {
                                    Log.e("StoryData", "Update Failed : " + mStory.getStoryID());
                                }
                            } else {
                                mStory = new StoryTbl();
                                mStory.setStoryID(myStoryDataList.get(i).getStoryID());
                                mStory.setStoryCategoryID(myStoryDataList.get(i).getStoryCategoryID());
                                mStory.setStoryName(myStoryDataList.get(i).getStoryName());
                                mStory.setStoryDetail(myStoryDataList.get(i).getStoryDetail());
                                mStory.setUpdateDateTime(myStoryDataList.get(i).getUpdateDateTime());
                                mStory.setUserUpdateDateTime(myStoryDataList.get(i).getUserUpdateDateTime());
                                mStory.setIsFavourite(myStoryDataList.get(i).getIsFavourite());
                                mStory.setIsRead(myStoryDataList.get(i).getIsRead());

                                long iResult = mStoryDataAdapter.insertAStory(mStory);
                                if (iResult == 255) {
                                    Log.e("StoryData", "Insert : " + mStory.getStoryID());
                                } else {
                                    Log.e("StoryData", "Insert Failed: " + mStory.getStoryID());
                                }
                            }
                        }
                    }
                }
                // The list is not rebuilt here; merged rows appear the next time
                // LoadStoryCategoryList runs, such as on the next resume.
                isFinishLoading = true;
            }

            @Override
            public void onFailure(Call<List<StoryBundle>> call, Throwable t) {
                Timber.tag("Repos").e(t.toString());
                // Resetting the flag on failure lets the next resume try the sync again.
                isFinishLoading = true;
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, the same as btnHome.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.core_menu_search) {
            Intent myIntent = new Intent(context, SearchStory.class);
            context.startActivity(myIntent);
        }

        // Returns the superclass result even for the items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.core_menu, menu);
        return true;
    }

    /**
     * Prepends a favourites entry to the stored categories. For example, 3 stored categories and 4
     * favourite stories give 4 rows, the first showing a count of 4.
     */
    private void LoadStoryCategoryList() {
        ArrayList<StoryCategoryTbl> storyCategories = new ArrayList<>();
        StoryCategoryDataAdapter mStoryCategoryDataAdapter = new StoryCategoryDataAdapter(getApplicationContext());
        StoryDataAdapter mStoryDataAdapter = new StoryDataAdapter(getApplicationContext());
        int favoriteCount = mStoryDataAdapter.getFavouriteStoryCount();
        storyCategories = mStoryCategoryDataAdapter.getAllStoryCategory();
        StoryCategoryTbl mFavouriteStory = new StoryCategoryTbl();
        // The favourites entry gets ID 9000000 and the favourite story count as its NoOfStory, and
        // is placed at index 0.
        mFavouriteStory.setStoryCategoryID(9000000);
        mFavouriteStory.setCategoryDescription(getResources().getString(R.string.str_fav_stroy_eng));
        mFavouriteStory.setNoOfStory(favoriteCount);
        storyCategories.add(0, mFavouriteStory);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview_story_category);
        StoryCategoryAdapter storyCategoryAdapter = new StoryCategoryAdapter(this, storyCategories);
        // A grid with span 1 lays the categories out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(storyCategoryAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial is offered only once the stored reader count reaches 25.
        // showInterstitialAd does nothing until an ad network has been set up.
        if(SMEApplication.getStoryCategoryReaderCount(getApplicationContext()) >= 25){
            showInterstitialAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        // Rebuilds the list on every resume, so favourite counts changed on other screens and rows
        // merged by a finished sync show up. The sync only starts when online and none is pending.
        LoadStoryCategoryList();
        if (isOnline() && isFinishLoading){
            LoadStoryBundleData();
        }

        super.onPostResume();
    }

    private void LoadMobileAds() {
        // getAndSet returns the previous value, so only the first call proceeds and every later
        // call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // AppLovin is told the user consented, whichever ad type is chosen below.
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // With an ad status other than "on", or a type other than "admob" or "applovin", adNetwork
        // stays null and no ads load.
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // MobileAds.initialize runs on a background thread. The banner and
                    // interstitial are then created on the UI thread right after the call, without
                    // waiting for its callback.
                    new Thread(
                            () -> {
                                // Initialize the Google Mobile Ads SDK on a background thread.
                                MobileAds.initialize(this, initializationStatus -> {
                                    if (initialLayoutComplete.get()) {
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
                                runOnUiThread(() -> {
                                    adNetwork = new AdNetwork(this);
                                    adNetwork.loadBannerAdNetwork(1, "none");
                                    adNetwork.loadInterstitialAdNetwork(1);
                                });
                            })
                            .start();
                    break;
                case "applovin":
                    // The AppLovin SDK is built with the key from resources and "max" as mediation
                    // provider. Ads load only in the initialization callback, so adNetwork stays
                    // null until it fires.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();
                    AppLovinSdk.getInstance(this).initialize(initConfig, configuration -> {
                        // AppLovin SDK is initialized, start loading ads
                        adNetwork = new AdNetwork(this);
                        adNetwork.loadBannerAdNetwork(1, "none");
                        adNetwork.loadInterstitialAdNetwork(1);
                    });
                    break;
            }
        }
    }

    public void showInterstitialAd() {
        // adNetwork is null until ad setup has finished, or when ads are off, so nothing is shown
        // in those cases.
        if (adNetwork != null) {
            // Passes slot 1 and the interval from ad preferences.
            adNetwork.showInterstitialAdNetwork(1, adsPref.getInterstitialAdInterval());
        }
    }
}
