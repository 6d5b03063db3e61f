/*
 * Shows a paged list of authors for the sort id passed in the launching intent, fetching pages
 * from a Retrofit endpoint and appending them to a ListView as the user scrolls to the bottom.
 * onCreate reads the intent extras, builds the adapter over the shared dataModels list and sends
 * the first request with row number "0". Each response moves strCurrentRowNumber to the last row
 * received, and the scroll listener sends that on the next request. The flags
 * isFinishScrollListView and isClickRefreshButton stop a scroll from starting a load while a
 * request is pending or a refresh is running. Ad SDKs start at most once, after consent, through
 * LoadMobileAds, and tapping a row opens the book list for that author.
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

public class ShweSearchByAuthorStartListByEngChar extends CyaneaAppCompatActivity {
    private static final String TAG = "SSByAStartListByEngChar";
    /**
     * Set from MDetect in onCreate; it picks between Unicode and Zawgyi text for the Myanmar
     * subtitle and every status message.
     */
    Boolean isUnicode;
    AdsPref adsPref;
    PrefManager prf;
    SMEApplication app;
    AdNetwork adNetwork;
    RelativeLayout bannerLayout;
    /**
     * Set only when a touch scroll starts and cleared when the bottom is reached, so onScroll
     * calls the ListView fires on layout or after data changes do not load a page by themselves.
     */
    boolean userScrolled = false;
    final Context context = this;
    /**
     * The Mobile Ads init callback logs adapter statuses only while this is true.
     */
    final private AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Lets LoadMobileAds run its body at most once per instance, although onCreate can call it
     * twice: from the consent callback and directly for consent from an earlier session.
     */
    final private AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    TextView txtShweMyanmarTitle_SearchByAuthor;
    MMTextView txtShweMyanmarTitle_UniZawGyi;
    /**
     * Paging cursor sent to the server: "0" for the first page, then the row number of the last
     * author received. Example: if a page ends at row "20", the next scroll request sends "20".
     */
    String strCurrentRowNumber = "0";
    /**
     * Sort id from the AUTHOR_SORT_ID extra; stays null when the activity is started without
     * extras.
     */
    String strAlphabet;
    /**
     * True from a refresh click until that request's response or failure arrives; repeat clicks
     * return early and onScroll skips loading meanwhile.
     */
    boolean isClickRefreshButton = false;
    /**
     * Backing list shared with the adapter; pages are appended to it and a refresh clears it in
     * place, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    ArrayList<DataModel> dataModels;
    TextView txtNoOfRecords;
    /**
     * These view fields belong to this instance and are assigned in onCreate. The callbacks and
     * listeners read the views of the instance that created them.
     */
    private RelativeLayout bottomLayout;
    /**
     * Static, so one value is shared by every instance of this activity; reset in onCreate and at
     * the start of each load, set true once a response has been handled.
     */
    private static boolean isFinishScrollListView = false;
    /**
     * Holds only the page from the latest response, before it is appended to dataModels.
     */
    ArrayList<DataModel> dataModels_new_loaded;
    private ListView listView;
    private ShweAuthorListViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_by_author_start_list_by_eng_char);

        // requireNonNull throws at once if the theme gives no action bar, instead of a null
        // failure at the call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback may run after onCreate returns; it starts ads if consent now allows them
        // and rebuilds the options menu when a privacy option is required.
        googleMobileAdsConsentManager.gatherConsent(
                this,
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

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });

        // Load ads using consent obtained in a previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        // Resets the shared static flag so a value left by another instance cannot allow a scroll
        // load before this instance's first response.
        isFinishScrollListView = false;
        txtNoOfRecords = findViewById(R.id.txtNoOfRecords);
        txtShweMyanmarTitle_SearchByAuthor = findViewById(R.id.txtSermonTitle);
        txtShweMyanmarTitle_UniZawGyi = findViewById(R.id.txtRemark);
        txtNoOfRecords.setVisibility(View.GONE);

        // The encoding is decided once here; the subtitle conversion and all later messages branch
        // on isUnicode.
        if (MDetect.INSTANCE.isUnicode()) {
            isUnicode = true;
        } else {
            isUnicode = false;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both branches read the same sort id and English description; only the Myanmar
            // description differs, converted with Rabbit.uni2zg when the device is not Unicode.
            if (isUnicode) {
                strAlphabet = bundle.getString("AUTHOR_SORT_ID");
                txtShweMyanmarTitle_SearchByAuthor.setText(bundle.getString("AUTHOR_SORT_DESCRIPTION"));
                txtShweMyanmarTitle_UniZawGyi.setText(bundle.getString("AUTHOR_SORT_DESCRIPTION_MYANMAR"));
            } else {
                strAlphabet = bundle.getString("AUTHOR_SORT_ID");
                txtShweMyanmarTitle_SearchByAuthor.setText(bundle.getString("AUTHOR_SORT_DESCRIPTION"));
                txtShweMyanmarTitle_UniZawGyi.setText(Rabbit.uni2zg(bundle.getString("AUTHOR_SORT_DESCRIPTION_MYANMAR")));
            }

            setTitle(bundle.getString("AUTHOR_SORT_DESCRIPTION"));
        }

        // In the English setup the Myanmar subtitle is shrunk to zero size rather than hidden.
        if(SMEApplication.strApplicationLanguageSetup.equals("english")){
            txtShweMyanmarTitle_UniZawGyi.setWidth(0);
            txtShweMyanmarTitle_UniZawGyi.setHeight(0);
        }

        txtNoOfRecords.setText(R.string.loading);

        // Home Button
        Button btnHome = (Button) findViewById(R.id.btnHome);
        // perform click event listener on home button
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Refresh Button
        Button btnRefresh = (Button) findViewById(R.id.btnRefresh);
        // perform click event listener on refresh button
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops a second refresh while the first is pending; onResponse and onFailure
                // clear the flag.
                if (isClickRefreshButton) {
                    return;
                } else {
                    isClickRefreshButton = true;
                }

                // Clear listview and adapter
                if (dataModels != null) {
                    // Cleared in place because the adapter holds this same list; a new list would
                    // leave the adapter showing old rows.
                    dataModels.clear();
                }
                if (dataModels_new_loaded != null) {
                    dataModels_new_loaded.clear();
                }
                // adapter is assigned later in onCreate, before any click can reach this listener.
                adapter.notifyDataSetChanged();

                // Paging restarts from the first page.
                strCurrentRowNumber = "0";

                // Set parameter according to network connection
                if (isOnline()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    LoadAuthorListByAuthorSortID(strAlphabet, strCurrentRowNumber);
                } else {
                    // Offline: no request is sent, only a message is shown in the chosen language
                    // and encoding.
                    txtNoOfRecords.setVisibility(View.VISIBLE);
                    if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                        txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_eng);
                    } else {
                        if (isUnicode) {
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                        }
                    }
                }
            }
        });
        // The button starts hidden, so its listener runs only once something makes it visible.
        btnRefresh.setVisibility(View.GONE);

        // Loading bar below the list, shown while a page request is pending.
        bottomLayout = findViewById(R.id.loadItemsLayout_listView);

        listView = (ListView) findViewById(R.id.listView);
        dataModels = new ArrayList<>();
        // The adapter wraps dataModels itself, so rows appended to that list appear after
        // notifyDataSetChanged.
        adapter = new ShweAuthorListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);

        // First page request with row number "0"; offline, the list stays empty and a no-author
        // message is shown instead.
        if (isOnline()) {
            bottomLayout.setVisibility(View.VISIBLE);
            LoadAuthorListByAuthorSortID(strAlphabet, strCurrentRowNumber);
        } else {
            txtNoOfRecords.setVisibility(View.VISIBLE);
            if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_eng);
            } else {
                if (isUnicode) {
                    txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                } else {
                    txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                }
            }
        }

        // Implement LoadMore And Scroll Listener for listview
        implementScrollListener();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes dataModels directly, because the adapter is built over that
                // list.
                listView.setItemChecked(position, true);

                // Get row data
                DataModel aDataModel = dataModels.get(position);
                Timber.tag("On Click ").e(aDataModel.getAuthorID() + "\n" +
                        aDataModel.getAuthorName() + " API: " +
                        aDataModel.getAuthorNameEnglish());

                // Passes the author's id, English, Unicode and Zawgyi names and book count to the
                // book list screen.
                Intent intent = new Intent(ShweSearchByAuthorStartListByEngChar.this, ShweEbookListByAuthor.class);
                intent.putExtra("AUTHOR_ID", aDataModel.getAuthorID());
                intent.putExtra("AUTHOR_NAME", aDataModel.getAuthorNameEnglish());
                intent.putExtra("AUTHOR_NAME_UNICODE", aDataModel.getAuthorNameUnicode());
                intent.putExtra("AUTHOR_NAME_ZAWGYI", aDataModel.getAuthorName());
                intent.putExtra("NO_OF_BOOKS", aDataModel.getNoOfEbooks());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled; it finishes the activity just as the Home button does.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu show, but nothing is added to it here.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Method checks if the user is online
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which counts as offline; a
        // network still connecting counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Requests one page of authors for the sort id after row strGetMethodRowNum, appends it to
     * dataModels and updates the count text. The call is asynchronous and returns at once;
     * Retrofit on Android delivers onResponse and onFailure on the main thread, so the callbacks
     * can touch views directly.
     */
    public void LoadAuthorListByAuthorSortID(String strAuthorSortEngAlp, String strGetMethodRowNum) {
        // Blocks scroll-triggered loads until this request's response has been handled.
        isFinishScrollListView = false;
        txtNoOfRecords.setVisibility(View.GONE);
        AuthorEndPoints apiService =
                APIClient.getClient().create(AuthorEndPoints.class);

        // show loading bar at bottom
        bottomLayout.setVisibility(View.VISIBLE);

        // Perform API Call to load more items for listview
        Call<List<Author>> call = null;
        // Sends the sort id, the row cursor and a fixed string as the endpoint's third argument.
        call = apiService.getJsonAuthorListBySearch_AuthorSortEnglishAlphabet(strAuthorSortEngAlp, strGetMethodRowNum, "4aXLHmV4e1Ueljm22TQ8Vg==");

        call.enqueue(new Callback<List<Author>>() {
            @Override
            public void onResponse(Call<List<Author>> call, Response<List<Author>> response) {
                int numberOfItemsResponse = 0;
                String strAuthorID;
                String strAuthorNameZgyi;
                String strAuthorNameUnicode;
                String strNoOfBooks;
                String strAuthorNameEng;
                String strAuthorEng;
                String strResponseRowNumber;

                // A fresh list per response, so rows from an earlier page are never appended
                // twice.
                dataModels_new_loaded = new ArrayList<>();

                // An unsuccessful HTTP response has no body
                numberOfItemsResponse = response.body() != null ? response.body().size() : 0;

                // Each author becomes a DataModel, and the last item's row number is left in
                // strCurrentRowNumber as the next cursor. Example: rows "21" to "40" leave the
                // cursor at "40".
                for (int i = 0; i < numberOfItemsResponse; i++) {
                    strAuthorID = response.body().get(i).getAuthorID();
                    strAuthorNameZgyi = response.body().get(i).getAuthorNameByMyanmar();
                    strAuthorNameUnicode = response.body().get(i).getAuthorNameByMyanmarUnicode();
                    strNoOfBooks = response.body().get(i).getNoOfBookCount();
                    strAuthorNameEng = response.body().get(i).getAuthorNameByEnglish();
                    strAuthorEng = response.body().get(i).getAuthorSortID();
                    strResponseRowNumber = response.body().get(i).getRowNumber();
                    strCurrentRowNumber = strResponseRowNumber;


                    Timber.tag("Author ID ").e(strAuthorID);
                    Timber.tag("Author Name ").e(strAuthorNameZgyi);
                    Timber.tag("No Of Books ").e(strNoOfBooks);


                    // The last constructor argument is always an empty string here.
                    dataModels_new_loaded.add
                            (new DataModel(
                                    strResponseRowNumber,
                                    strAuthorID,
                                    strAuthorNameZgyi,
                                    strAuthorNameUnicode,
                                    strAuthorNameEng,
                                    strNoOfBooks,
                                    strAuthorEng,
                                    "")


                            );
                }

                // Add new loaded items to the listview

                if (dataModels_new_loaded.size() > 0) {
                    // New rows go into the list the adapter already holds.
                    dataModels.addAll(dataModels_new_loaded);
                }
                // Called even for an empty page so the list redraws once the load ends.
                adapter.notifyDataSetChanged();

                // close loading bar
                bottomLayout.setVisibility(View.GONE);

                // The message shows the total loaded so far, not this page's size. Example: after
                // two pages of 20 it reads "40 Authors Loaded."; in Myanmar mode the number is
                // added again, converted by getZawGyiNumberStringFromEnglishNumber, with a fixed
                // phrase whose encoding follows isUnicode.
                if (dataModels != null) {
                    if (!dataModels.isEmpty()) {
                        String strMessage = "";
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            strMessage = dataModels.size() + " Authors Loaded.";
                        } else {
                            if (isUnicode) {
                                strMessage = dataModels.size() +
                                        " Authors Loaded. ( " +
                                        SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) +
                                        " \u1025\u102e\u1038 \u1016\u1031\u102c\u103a\u1015\u103c\u1001\u1032\u1037\u101e\u100a\u103a)";
                            } else {
                                strMessage = dataModels.size() +
                                        " Authors Loaded. ( " +
                                        SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) +
                                        " \u1025\u102e\u1038 \u1031\u1016\u102c\u1039\u103b\u1015\u1001\u1032\u1037\u101e\u100a\u1039)";
                            }
                        }
                        txtNoOfRecords.setText(strMessage);
                    } else {
                        // An empty list after a response shows the no-more-authors message.
                        if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                            txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_eng);
                        } else {
                            if (isUnicode) {
                                txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_unicode);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_zawgyi);
                            }
                        }
                    }
                } else {
                    if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                        txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_eng);
                    } else {
                        if (isUnicode) {
                            txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_unicode);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_zawgyi);
                        }
                    }
                }
                // The count text is hidden when a load starts and shown again only when it ends.
                txtNoOfRecords.setVisibility(View.VISIBLE);
                // Releases the refresh guard and allows the next scroll load; an empty page also
                // sets the flag, so reaching the bottom again resends the same cursor.
                isClickRefreshButton = false;
                isFinishScrollListView = true;
            }

            @Override
            public void onFailure(Call<List<Author>> call, Throwable t) {
                // The failure message depends on whether any authors were already loaded. With
                // rows present, scroll loading is enabled again so a later drag retries; with
                // none, isFinishScrollListView stays false and scrolling requests nothing.
                if (dataModels != null) {
                    if (!dataModels.isEmpty()) {
                        isFinishScrollListView = true;
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_eng);
                        } else {
                            if (isUnicode) {
                                txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_unicode);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoMoreAuthorFound_Message_zawgyi);
                            }
                        }
                    } else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_eng);
                        } else {
                            if (isUnicode) {
                                txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                            }
                        }
                    }
                } else {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_eng);
                    } else {
                        if (isUnicode) {
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                        }
                    }
                }

                // Log error here since request failed
                Timber.tag("Repos").e(t.toString());
                // Hides the loading bar, shows the message and releases the refresh guard
                // whichever message was chosen.
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);
                isClickRefreshButton = false;
            }
        });
    }

    // Implement LoadMore And Scroll Listener for listview
    private void implementScrollListener() {
        // Loads the next page when a user drag reaches the last row.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only the touch-scroll state sets the flag; idle and fling states leave it as is.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // No page loads while a refresh is reloading the list.
                if (isClickRefreshButton) {
                    return;
                }

                // The bottom is reached when the visible rows end at totalItemCount. Example:
                // first visible 15, 6 visible, 21 total gives 15 + 6 = 21, so a load is tried. The
                // flag is cleared first, so repeated onScroll calls at the bottom try at most once
                // per drag.
                if (userScrolled && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                    // Call next item load method
                    userScrolled = false;

                    // Offline or while a request is pending, the bottom hit is used up without
                    // loading; another drag is needed.
                    if (isOnline() && isFinishScrollListView) {
                        LoadAuthorListByAuthorSortID(strAlphabet, strCurrentRowNumber);
                    }
                }
            }
        });
    }

    // Load Ads
    private void LoadMobileAds() {
        // getAndSet returns the old value: the first call sees false and goes on, every later call
        // sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // Reports user consent to AppLovin as given; this method is reached only when the consent
        // manager says ads can be requested.
        AppLovinPrivacySettings.setHasUserConsent(true,context);

        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // Ads load only when AdsPref status is "on"; the ad type picks the SDK, and any other type
        // loads nothing.
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {

                // MobileAds.initialize runs on a new thread, and the banner is then built on the
                // UI thread because it touches views; the banner is queued right after initialize
                // is called, without waiting for its callback.
                case "admob":

                    // Initialize the Mobile Ads SDK.
                    new Thread(
                            () -> {
                                // Initialize the Google Mobile Ads SDK on a background thread.
                                MobileAds.initialize(this, initializationStatus -> {
                                    if (initialLayoutComplete.get()) {
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag(TAG).d(
                                                    "Adapter name: %s, Description: %s, Latency: %d",
                                                    adapterClass, status.getDescription(), status.getLatency());
                                        }
                                    }
                                });

                                // Load an ad on the main thread.
                                runOnUiThread(
                                        () -> {
                                            adNetwork = new AdNetwork(this);
                                            adNetwork.loadBannerAdNetwork(1, "none");
                                        });
                            })
                            .start();

                    break;
                // The banner is built only in the SDK init callback, using the applovin_sdk_key
                // string resource and the "max" mediation provider.
                case "applovin":
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads

                            adNetwork = new AdNetwork(ShweSearchByAuthorStartListByEngChar.this);
                            adNetwork.loadBannerAdNetwork(1, "none");

                        }
                    });
                    break;
            }
        }
    }

}
