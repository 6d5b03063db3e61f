/*
 * Shows a paged list of authors for one author sort group taken from the intent extras. Pages come
 * from a REST endpoint through Retrofit and are appended to a ListView as the user scrolls to the
 * bottom. onCreate reads the sort ID, starts ad consent and issues the first load.
 * LoadAuthorListByAuthorSortID appends each response page to dataModels and records the last row
 * number, which the scroll listener sends back as the offset for the next page. The flags
 * isFinishScrollListView and isClickRefreshButton stop a second request while one is pending, and
 * tapping an author opens ShweEbookListByAuthor with that author's details.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.model.Author;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.ShweAuthorListViewAdapter.DataModel;
import com.ixlenor.myanmarebook.activity.ShweAuthorListViewAdapter.ShweAuthorListViewAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.retrofitRest.APIClient;
import com.ixlenor.retrofitRest.AuthorEndPoints;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;
import com.shwemeeeain.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ShweSearchByAuthorStartList extends CyaneaAppCompatActivity {

    private ListView listView;

    /**
     * Static, so every instance of this activity shares it, and onCreate resets it to false. It is
     * false while a request is in flight. It becomes true when a response arrives, or when a
     * failure arrives with rows already shown, and the scroll listener loads another page only
     * when it is true.
     */
    private static boolean isFinishScrollListView = false;
    private static final String TAG = "SSByAuthorStartList";
    /**
     * dataModels holds every row shown so far and is the list handed to the adapter.
     * dataModels_new_loaded is rebuilt for each response and holds only that page.
     */
    ArrayList<DataModel> dataModels, dataModels_new_loaded;
    private ShweAuthorListViewAdapter adapter;

    RelativeLayout bannerLayout;
    AdNetwork adNetwork;
    SMEApplication app;
    TextView txtNoOfRecords;
    String strAuthorSortID;
    MMTextView txtShweMyanmarTitle_UniZawGyi;
    private RelativeLayout bottomLayout;

    /**
     * Set once in onCreate from MDetect, and used to pick the Unicode or Zawgyi version of Myanmar
     * titles and messages.
     */
    boolean isUnicode;

    /**
     * Raised on a touch scroll and cleared once the end of the list is reached, so each touch
     * scroll that reaches the end triggers at most one page request.
     */
    boolean userScrolled = false;
    /**
     * Paging offset sent to the server. It starts at "0" for the first page and is replaced by the
     * RowNumber of the last author in each response.
     */
    String strCurrentRowNumber = "0";

    PrefManager prf;
    AdsPref adsPref;
    final Context context = this;

    /**
     * True while a refresh-driven load is pending. It blocks repeated refresh taps and
     * scroll-triggered loads until the response or failure handler clears it.
     */
    boolean isClickRefreshButton = false;

    /**
     * Read only inside the Mobile Ads initialization callback, where it gates the per-adapter
     * status logging.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Lets LoadMobileAds run its body at most once, since it can be called right away in onCreate
     * and again from the consent callback.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_by_author_start_list);
        // requireNonNull throws if the theme provides no action bar; otherwise the up arrow is
        // handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        txtShweMyanmarTitle_UniZawGyi = (MMTextView) findViewById(R.id.txtRemark);

        isFinishScrollListView = false;

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback loads ads if consent now allows requests, and regenerates the menu when
        // privacy options are required. A consent error is only logged; the canRequestAds check
        // still runs after it.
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

        // Consent from an earlier session may already allow ad requests, so ads are also tried
        // here. The AtomicBoolean in LoadMobileAds keeps this call and the callback from
        // initializing twice.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        if (MDetect.INSTANCE.isUnicode()) {
            isUnicode = true;
        } else {
            isUnicode = false;
        }

        txtNoOfRecords = (TextView) findViewById(R.id.txtNoOfRecords);
        txtNoOfRecords.setVisibility(View.GONE);

        TextView txtAuthorName = (TextView) findViewById(R.id.txtShweMyanmarTitle_SearchByAuthor);

        // If there are no extras, strAuthorSortID stays null and that null is passed to the first
        // request.
        final Bundle _bundle = getIntent().getExtras();
        if (_bundle != null) {
            if (isUnicode) {
                strAuthorSortID = _bundle.getString("AUTHOR_SORT_ID");
                txtAuthorName.setText(_bundle.getString("AUTHOR_SORT_DESCRIPTION"));
                txtShweMyanmarTitle_UniZawGyi.setText(_bundle.getString("AUTHOR_SORT_DESCRIPTION_MYANMAR"));
            } else {
                strAuthorSortID = _bundle.getString("AUTHOR_SORT_ID");
                txtAuthorName.setText(_bundle.getString("AUTHOR_SORT_DESCRIPTION"));
                // On a non-Unicode device the Myanmar description is converted with Rabbit.uni2zg
                // so it displays as Zawgyi. The English description is shown unchanged in both
                // branches.
                txtShweMyanmarTitle_UniZawGyi.setText(Rabbit.uni2zg(_bundle.getString("AUTHOR_SORT_DESCRIPTION_MYANMAR")));
            }
            this.setTitle(_bundle.getString("AUTHOR_SORT_DESCRIPTION"));
        }

        // With the English language setting, the Myanmar title view is shrunk to zero width and
        // height rather than set to GONE.
        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
            txtShweMyanmarTitle_UniZawGyi.setWidth(0);
            txtShweMyanmarTitle_UniZawGyi.setHeight(0);
        }

        txtNoOfRecords.setText(R.string.loading);

        Button btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button btnRefresh = (Button) findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps while an earlier refresh is still waiting for its response.
                if (isClickRefreshButton)
                    return;

                isClickRefreshButton = true;

                // Clearing both lists and notifying the adapter empties the screen before
                // reloading from row "0". The adapter is built later in onCreate, before any tap
                // can reach this handler.
                if (dataModels != null)
                    dataModels.clear();

                if (dataModels_new_loaded != null)
                    dataModels_new_loaded.clear();

                adapter.notifyDataSetChanged();
                strCurrentRowNumber = "0";

                if (isOnline()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    LoadAuthorListByAuthorSortID(strAuthorSortID, strCurrentRowNumber);
                } else {
                    txtNoOfRecords.setVisibility(View.VISIBLE);
                    if (isUnicode) {
                        txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                    } else
                        txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                }
            }
        });
        // The button is hidden, but its click handler stays registered.
        btnRefresh.setVisibility(View.GONE);

        bottomLayout = (RelativeLayout) findViewById(R.id.loadItemsLayout_listView);
        listView = (ListView) findViewById(R.id.listView);
        dataModels = new ArrayList<DataModel>();

        // Later pages are added to dataModels and followed by notifyDataSetChanged, and item
        // clicks index into dataModels by list position.
        adapter = new ShweAuthorListViewAdapter(getApplicationContext(), dataModels);

        listView.setAdapter(adapter);

        // The first page request starts at offset "0". When offline, no request is made, and the
        // message follows the language setting first, then Unicode or Zawgyi.
        if (isOnline()) {
            bottomLayout.setVisibility(View.VISIBLE);
            LoadAuthorListByAuthorSortID(strAuthorSortID, strCurrentRowNumber);
        } else {
            txtNoOfRecords.setVisibility(View.VISIBLE);
            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_eng);
            } else {
                if (isUnicode)
                    txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                else
                    txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
            }
        }

        // Registered after the first request is queued. isFinishScrollListView stays false until
        // that response arrives, so early scrolling cannot start a second request. Offline, it
        // stays false and scrolling never loads.
        implementScrollListener();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                listView.setItemChecked(position, true);
                // Position is used directly as an index into dataModels, so the list's row order
                // must match that list.
                DataModel dataModel = dataModels.get(position);
                Timber.tag("On Click ").e(dataModel.getAuthorID() + "\n"
                        + dataModel.getAuthorName() + " API: "
                        + dataModel.getAuthorNameEnglish()
                );

                // Passes the author ID, English name, Unicode name, the getAuthorName value under
                // the ZAWGYI key, and the book count to the book list screen.
                Intent intent = new Intent(ShweSearchByAuthorStartList.this, ShweEbookListByAuthor.class);
                intent.putExtra("AUTHOR_ID", dataModel.getAuthorID());
                intent.putExtra("AUTHOR_NAME", dataModel.getAuthorNameEnglish());
                intent.putExtra("AUTHOR_NAME_UNICODE", dataModel.getAuthorNameUnicode());
                intent.putExtra("AUTHOR_NAME_ZAWGYI", dataModel.getAuthorName());
                intent.putExtra("NO_OF_BOOKS", dataModel.getNoOfEbooks());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so no option items appear; the up arrow is
        // still handled below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Uses the active NetworkInfo, where null means no network. A network that is still connecting
     * counts as online, so a request can still fail and reach onFailure.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public void LoadAuthorListByAuthorSortID(String authorSortID, String CurrentRowNumber) {

        // Cleared for the whole request so the scroll listener cannot start an overlapping page
        // load; onResponse sets it back to true.
        isFinishScrollListView = false;
        txtNoOfRecords.setVisibility(View.GONE);
        AuthorEndPoints authorEndPoints = APIClient.getClient().create(AuthorEndPoints.class);
        bottomLayout.setVisibility(View.VISIBLE);

        // Arguments are the sort ID, the row number to continue after, and a constant string.
        Call<List<Author>> call = authorEndPoints.getJsonAuthorListBySortID(authorSortID, CurrentRowNumber, "4aXLHmV4e1Ueljm22TQ8Vg==");

        call.enqueue(new Callback<List<Author>>() {

            @Override
            public void onResponse(Call<List<Author>> call, Response<List<Author>> response) {
                // A fresh list for each response, so only this page's rows are appended below.
                dataModels_new_loaded = new ArrayList<>();

                // An unsuccessful response has no body
                if (response.body() != null) {
                    // Each Author becomes a DataModel, and strCurrentRowNumber ends as the
                    // RowNumber of the last item. For example, if that is "40", the next request
                    // sends "40". A null or empty body leaves the offset unchanged.
                    for (int x = 0; x < response.body().size(); x++) {

                        String strAuthorID = response.body().get(x).getAuthorID();
                        String strAuhtorName = response.body().get(x).getAuthorNameByMyanmar();
                        String strAuhtorNameMyanmar = response.body().get(x).getAuthorNameByMyanmarUnicode();
                        String strNoOfEbooks = response.body().get(x).getNoOfBookCount();
                        String strAuthorNameByEnglish = response.body().get(x).getAuthorNameByEnglish();
                        // This local shadows the strAuthorSortID field; the field keeps the sort
                        // ID the screen was opened with.
                        String strAuthorSortID = response.body().get(x).getAuthorSortID();

                        String strRowNumber = response.body().get(x).getRowNumber();

                        strCurrentRowNumber = strRowNumber;

                        Timber.tag("Author ID ").e(strAuthorID);
                        Timber.tag("Author Name ").e(strAuhtorName);
                        Timber.tag("No Of Books ").e(strNoOfEbooks);

                        // The last constructor argument is passed as an empty string.
                        dataModels_new_loaded.add(new DataModel(strRowNumber, strAuthorID, strAuhtorName, strAuhtorNameMyanmar, strAuthorNameByEnglish, strNoOfEbooks, strAuthorSortID, ""));
                    }
                }

                // An empty page adds nothing, but the count text below still reflects every row
                // already loaded.
                if (!dataModels_new_loaded.isEmpty()) {
                    dataModels.addAll(dataModels_new_loaded);
                }

                adapter.notifyDataSetChanged();

                bottomLayout.setVisibility(View.GONE);

                // The message shows the running total, not this page's size: 20 rows and then 15
                // more reads "35 Authors Loaded To Show." For Myanmar settings the count is also
                // converted with getZawGyiNumberStringFromEnglishNumber and followed by a fixed
                // Myanmar suffix, spelled differently in the Unicode and Zawgyi branches.
                if (dataModels != null && !dataModels.isEmpty()) {

                    String strShowResultLoaded;
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        strShowResultLoaded = dataModels.size() + " Authors Loaded To Show.";
                    } else {
                        if (isUnicode) {
                            strShowResultLoaded = dataModels.size() + " Authors Loaded To Show. ( "
                                    + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                    + " \u1025\u102e\u1038 \u1016\u1031\u102c\u103a\u1015\u103c\u1001\u1032\u1037\u101e\u100a\u103a)";
                        } else {
                            strShowResultLoaded = dataModels.size() + " Authors Loaded To Show. ( "
                                    + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                    + " \u1025\u102e\u1038 \u1031\u1016\u102c\u1039\u103b\u1015\u1001\u1032\u1037\u101e\u100a\u1039)";
                        }
                    }

                    txtNoOfRecords.setText(strShowResultLoaded);
                } else {
                    // Reached only when no rows are loaded at all, counting earlier pages.
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_eng);
                    } else {
                        if (isUnicode)
                            txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_unicode);
                        else
                            txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_zawgyi);
                    }
                }

                txtNoOfRecords.setVisibility(View.VISIBLE);

                // Clearing both flags re-enables refresh and scroll-triggered paging. A failed
                // request clears only the refresh flag.
                isClickRefreshButton = false;
                isFinishScrollListView = true;
            }

            @Override
            public void onFailure(Call<List<Author>> call, Throwable t) {
                // isFinishScrollListView returns to true only when rows already exist. After a
                // failed first page, scrolling does not retry the request.
                if (dataModels != null && !dataModels.isEmpty()) {
                    isFinishScrollListView = true;

                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_eng);
                    } else {
                        if (isUnicode)
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                        else
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                    }
                } else {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_eng);
                    } else {
                        if (isUnicode)
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                        else
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                    }
                }

                Timber.tag("Repos").e(t.toString());
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);

                isClickRefreshButton = false;
            }
        });
    }

    private void implementScrollListener() {

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // If scroll state is touch scroll then set userScrolled
                // true
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Scroll paging is suspended while a refresh is pending.
                if (isClickRefreshButton)
                    return;

                // Now check if userScrolled is true and also check if
                // the item is end then update list view and set
                // userScrolled to false
                if (userScrolled && (firstVisibleItem + visibleItemCount == totalItemCount)) {

                    userScrolled = false;

                    if (isOnline() && isFinishScrollListView) {
                        // The request continues from strCurrentRowNumber, the last row number
                        // received.
                        LoadAuthorListByAuthorSortID(strAuthorSortID, strCurrentRowNumber);
                    }
                }

            }
        });
    }

    private void LoadMobileAds() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on.
        // Later calls return at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        //for Facebook audience Network
        AudienceNetworkInitializeHelper.initialize(this);

        // Consent is passed to AppLovin as granted on every run, before the ad status or type is
        // checked.
        AppLovinPrivacySettings.setHasUserConsent(true,context);

        prf = new PrefManager(this);

        adsPref = new AdsPref(this);

        // Ads load only when the stored status is "on". The ad type string then picks the network,
        // and any other type loads nothing.
        if (adsPref.getAdStatus().equals("on")) {

            switch (adsPref.getAdType()) {

                case "admob":
                    // MobileAds.initialize is called on a new background thread. The banner is
                    // then posted to the UI thread without waiting for the initialization
                    // callback.
                    new Thread(
                            () -> {
                                // Initialize the Google Mobile Ads SDK on a background thread.
                                MobileAds.initialize(this, initializationStatus -> {
                                    // Adapter statuses are logged only when initialLayoutComplete
                                    // is true.
                                    if (initialLayoutComplete.get()) {
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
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

                                // Load an ad on the main thread.
                                this.runOnUiThread(
                                        () -> {
                                            adNetwork = new AdNetwork(this);
                                            adNetwork.loadBannerAdNetwork(1, "none");
                                        });
                            })
                            .start();
                    break;

                case "applovin":
                    //Start Applovin
                    String sdkKey = getString(R.string.applovin_sdk_key);

                    AppLovinSdkInitializationConfiguration initConfig
                            = AppLovinSdkInitializationConfiguration.builder(sdkKey, this)
                            .setMediationProvider("max")
                            .build();
                    // Here the banner is created only inside the initialization callback, using
                    // the SDK key from resources and the "max" mediation provider.
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {

                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(ShweSearchByAuthorStartList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }

                    });
                    break;
            }
        }
    }
}
