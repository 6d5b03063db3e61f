/*
 * Searches authors by name through a Retrofit endpoint and shows them in a ListView that loads
 * further pages as the user scrolls to the bottom. A search clears the list, resets the row cursor
 * to "0" and calls LoadAuthorListByAuthorName. Each response appends DataModel rows, keeps the
 * last row number as the cursor for the next page, and writes a record count in English, Unicode
 * or Zawgyi form. The scroll listener asks for another page only after the previous request's
 * callback has set isFinishScrollListView, and only callbacks of currentCall may change the list.
 * Tapping a row opens ShweEbookListByAuthor, and ads start once consent allows.
 */
package com.ixlenor.myanmarebook.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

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
import com.shwemeeeain.mdetect.MMEditText;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ShweSearchByAuthorNameList extends CyaneaAppCompatActivity {
    /**
     * Wraps the same ArrayList object as dataModels, so the list is changed in place and followed
     * by notifyDataSetChanged rather than being replaced.
     */
    private ShweAuthorListViewAdapter adapter;
    ImageView btnSearch;
    RelativeLayout bannerLayout;
    MMEditText txtSearchAuthorName;
    MMTextView txtNoOfRecords;
    /**
     * dataModels is the list on screen; dataModels_new_loaded collects the rows of a single
     * response before they are appended.
     */
    ArrayList<DataModel> dataModels, dataModels_new_loaded;
    int mVisibleThreshold = 5;
    int mCurrentPage = 0;
    int mPreviousTotal = 0;
    boolean mLoading = true;
    boolean mLastPage = false;
    /**
     * Set only when the user starts a touch scroll and cleared when the end of the list is
     * reached, so layout changes after notifyDataSetChanged that expose the end do not start a
     * load on their own.
     */
    boolean userScrolled = false;
    PrefManager prf;
    private RelativeLayout bottomLayout;
    private View view;
    Boolean isUnicode;
    /**
     * Static, so it is shared by every instance of this activity. It is false while a request is
     * in flight and true once a response or failure callback has run; the scroll listener loads
     * more only when it is true.
     */
    private static boolean isFinishScrollListView;
    /**
     * Paging cursor sent to the server: "0" asks for the first page, and after each response it
     * holds the row number of the last author received.
     */
    String strCurrentRowNumber = "0";
    /**
     * The trimmed query from the last search; scroll-triggered pages reuse it, not whatever is
     * typed in the box now.
     */
    String strAuthorSearch;
    /**
     * The most recently enqueued request; callbacks carrying any other call object return without
     * touching the list or the texts.
     */
    Call<List<Author>> currentCall;
    final Context context = this;
    private static final String TAG = "S_SearchByANameList";
    private ListView listView;
    /**
     * Checked only in the AdMob initialization callback, where it gates the logging of adapter
     * statuses.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * LoadMobileAds can be reached from both the consent callback and the direct check in
     * onCreate, and getAndSet lets its body run only on the first of those calls for this
     * instance.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    SMEApplication app;
    AdNetwork adNetwork;
    AdsPref adsPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_by_author_name_list);
        setTitle(R.string.str_search_by_author_name);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Starts false so the scroll listener cannot request a page before the first search has
        // completed.
        isFinishScrollListView = false;
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback may run after onCreate has returned, once the consent flow finishes, and so
        // may be a second route into LoadMobileAds.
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

                    // Rebuilds the options menu when the consent manager reports that privacy
                    // options are required.
                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        invalidateOptionsMenu();
                    }
                });

        // This sample attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        txtNoOfRecords = (MMTextView) findViewById(R.id.txtNoOfRecords);
        txtSearchAuthorName = (MMEditText) findViewById(R.id.txtSearchAuthorName);
        // MDetect must be initialized before isUnicode() is read; the resulting flag picks the
        // Unicode or Zawgyi variant of every Burmese message in this screen.
        MDetect.INSTANCE.init(this);
        if(MDetect.INSTANCE.isUnicode()){
            isUnicode = true;
        }else{
            isUnicode = false;
        }
        btnSearch = (ImageView)  findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The emptiness check uses the untrimmed text, so a query of only spaces passes
                // here and becomes an empty string at the trim below.
                if (txtSearchAuthorName.getText().toString().isEmpty()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            ShweSearchByAuthorNameList.this).create();
                    alertDialog.setTitle("Search Author Name");
                    alertDialog.setMessage("Please Type Data To Search");
                    // Setting Icon to Dialog
                    alertDialog.setIcon(R.drawable.info_icon);
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();
                } else {
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    try {
                        // getCurrentFocus() can return null when no view has focus; the exception
                        // that follows is swallowed so the search still runs.
                        mgr.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {

                    }

                    if(isOnline()){
                        if(isOnline()){
                            // Clearing in place and notifying keeps the adapter bound to the same
                            // list object.
                            if((dataModels != null && !dataModels.isEmpty())){
                                dataModels.clear();
                                adapter.notifyDataSetChanged();
                            }
                            strAuthorSearch = txtSearchAuthorName.getText().toString().trim();
                            bottomLayout.setVisibility(View.VISIBLE);
                            // Resetting the cursor makes the server return results from the first
                            // row for the new query.
                            strCurrentRowNumber = "0";
                            LoadAuthorListByAuthorName(strAuthorSearch,strCurrentRowNumber);
                        }else{
                            // English text when the app language setup is "english", otherwise the
                            // Unicode or Zawgyi string depending on isUnicode.
                            if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                            }else{
                                if(isUnicode){
                                    txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                                }else{
                                    txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                                }
                            }
                        }
                    }else{
                        if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                        }else{
                            if(isUnicode){
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                            }else{
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                            }
                        }
                    }
                }

            }
        });

        // The loading indicator stays hidden until a request starts. The search button handler
        // reads bottomLayout, which is assigned here before any click can arrive.
        bottomLayout = findViewById(R.id.loadItemsLayout_listView);
        bottomLayout.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.listView);
        dataModels = new ArrayList<>();
        adapter = new ShweAuthorListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);

        // The scroll listener reads listView, so it must be attached after listView is set.
        implementScrollListener();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Get the selected author
                DataModel dataModel = dataModels.get(position);
                Timber.tag("On Click ").e(dataModel.getAuthorID() + "\n" + dataModel.getAuthorName() + " API: " + dataModel.getAuthorNameEnglish());
                Intent intent = new Intent(ShweSearchByAuthorNameList.this, ShweEbookListByAuthor.class);
                // Extras carry the author's ID, English, Unicode and Zawgyi names and book count
                // to ShweEbookListByAuthor under these keys.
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
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar up arrow finishes this activity, returning to whatever screen lies below
        // it in the back stack.
        if (id == android.R.id.home) {
            ShweSearchByAuthorNameList.this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns false when no active network exists (getActiveNetworkInfo gives null) and true when
     * the active network is connected or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Requests one page of authors matching strSearchAuthorName starting from the row cursor
     * strRowNumber, and appends the result to dataModels asynchronously on Retrofit's callback.
     */
    public void LoadAuthorListByAuthorName(String strSearchAuthorName, String strRowNumber) {

        final String strApiKey = "YOUR_API_KEY";
        AuthorEndPoints apiService = APIClient.getClient().create(AuthorEndPoints.class);

        // While the request runs, the count text is hidden, the loader is shown and scroll loading
        // is blocked until a callback sets the flag back.
        txtNoOfRecords.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        isFinishScrollListView = false;
        Call<List<Author>> call = apiService.getJsonAuthorListByAuthorName(strSearchAuthorName,strRowNumber,strApiKey);
        // Stored before enqueue so both callbacks can tell whether they belong to the latest
        // request.
        currentCall = call;
        call.enqueue(new Callback<List<Author>>() {
            @Override
            public void onResponse(Call<List<Author>> call, Response<List<Author>> response) {
                // A newer search has replaced currentCall; dropping this response keeps rows of an
                // old query out of the new list.
                if (call != currentCall) return;

                // A null body skips the list update, but the code after this block still hides the
                // loader and re-enables scrolling.
                if(response.body() != null){
                    dataModels_new_loaded = new ArrayList<>();
                    for(int i=0; i<response.body().size(); i++){
                        String strAuthorID = response.body().get(i).getAuthorID();
                        String strAuthorNameBurmese = response.body().get(i).getAuthorNameByMyanmar();
                        String strAuthorNameBurmeseUnicode = response.body().get(i).getAuthorNameByMyanmarUnicode();
                        String strNoOfBooks = response.body().get(i).getNoOfBookCount();
                        String strAuthorNameEnglish = response.body().get(i).getAuthorNameByEnglish();
                        String strAuthorSortID = response.body().get(i).getAuthorSortID();
                        // Overwritten on every row, so after the loop it holds the last row's
                        // number: if a page carries rows numbered 1 to 20, the next scroll sends
                        // "20" as the row number.
                        strCurrentRowNumber = response.body().get(i).getRowNumber();

                        Timber.tag("Author ID ").e(strAuthorID);
                        Timber.tag("Author Name ").e(strAuthorNameBurmese);
                        Timber.tag("No Of Books ").e(strNoOfBooks);

                        dataModels_new_loaded.add(new DataModel(strCurrentRowNumber, strAuthorID, strAuthorNameBurmese, strAuthorNameBurmeseUnicode, strAuthorNameEnglish,strNoOfBooks, strAuthorSortID,""));

                    }
                    // An empty page leaves the list as it was, so the count shown next still
                    // reflects the rows loaded earlier.
                    if(!dataModels_new_loaded.isEmpty()){
                        dataModels.addAll(dataModels_new_loaded);
                    }
                    adapter.notifyDataSetChanged();
                    bottomLayout.setVisibility(View.GONE);
                    // The count is the total across all loaded pages, not this page alone: two
                    // pages of 20 show 40. For the Burmese suffix the same number is converted to
                    // Zawgyi digits by the application helper.
                    if(dataModels != null && !dataModels.isEmpty()){
                        if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                            // In English mode with Unicode display only the English count is
                            // shown; every other case appends the converted digits and a Burmese
                            // suffix.
                            if(isUnicode){
                                txtNoOfRecords.setText(dataModels.size()+" Records Found! ");
                            }else{
                                txtNoOfRecords.setText(dataModels.size() + " Records Found! "+ SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1026\u1038 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                            }
                        }else{
                            if(isUnicode){
                                txtNoOfRecords.setText(dataModels.size() + " Records Found! "+ SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1026\u1038 \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b");
                            }else{
                                txtNoOfRecords.setText(dataModels.size() + " Records Found! "+ SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1026\u1038 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                            }

                        }

                    }else{
                        if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                            txtNoOfRecords.setText("No record found!");
                        }else{
                            if(isUnicode){
                                txtNoOfRecords.setText("No record found! \u1000\u101c\u1031\u102c\u1004\u103a\u1021\u1019\u100a\u103a \u101b\u103e\u102c\u1019\u1010\u103d\u1031\u1037\u1015\u102b");
                            }else{
                                txtNoOfRecords.setText("No record found! \u1000\u1031\u101c\u102c\u1004\u1039\u1021\u1019\u100a\u1039 \u101b\u103d\u102c\u1019\u1031\u1010\u103c\u1094\u1015\u102b");
                            }
                        }
                    }

                }
                // Runs for both null and non-null bodies. Setting the flag true re-enables scroll
                // loading, also after an empty page, so another scroll at the end repeats the
                // request with the same cursor.
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);
                isFinishScrollListView = true;
            }

            @Override
            public void onFailure(Call<List<Author>> call, Throwable t) {
                // Same staleness check as in onResponse; failures of superseded requests are
                // ignored.
                if (call != currentCall) return;
                // Log error here since request failed

                if((dataModels != null && !dataModels.isEmpty())){
                    if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                        txtNoOfRecords.setText("No more record found!");
                    }else{
                        if(isUnicode){
                            txtNoOfRecords.setText(R.string.no_more_records_author_unicode);
                        }else{
                            txtNoOfRecords.setText(R.string.no_more_records_author_zawgyi);
                        }
                    }

                }else{
                    if(SMEApplication.strApplicationLanguageSetup.equals("english")){
                        txtNoOfRecords.setText("No record found!");
                    }else{
                        if(isUnicode){
                            txtNoOfRecords.setText(R.string.no_more_records_author_unicode);
                        }else{
                            txtNoOfRecords.setText(R.string.no_more_records_author_zawgyi);
                        }
                    }

                }


                Timber.tag("Repos").e(t.toString());

                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);
                // Setting the flag back lets a later scroll to the end retry the request with the
                // unchanged cursor.
                isFinishScrollListView = true;
            }
        });



    }

    /**
     * Attaches the paging listener that turns a user scroll reaching the last item into a call for
     * the next page.
     */
    private void implementScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The end is reached when the first visible index plus the visible count equals
                // the total: first 15, visible 5 and total 20 gives 20. userScrolled is cleared so
                // one gesture triggers at most one load attempt.
                if (userScrolled && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                    userScrolled = false;
                    if(isOnline()){
                        // Skips the load while a request is in flight or before the first search
                        // has completed, so two pages are never requested with the same cursor at
                        // once.
                        if(isFinishScrollListView){
                            Timber.tag("Row Number ").e(strCurrentRowNumber);
                            LoadAuthorListByAuthorName(strAuthorSearch,strCurrentRowNumber);
                        }
                    }
                }
            }
        });
    }


    /**
     * Starts the ad SDK chosen in stored preferences and loads a banner; the Audience Network
     * initialization and the AppLovin consent flag run before the ad-status check, whatever the ad
     * type.
     */
    private void LoadMobileAds(){
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // Ads load only when the stored status is "on"; an ad type other than "admob" or
        // "applovin" matches no case and loads nothing.
        if(adsPref.getAdStatus().equals("on")){
            switch (adsPref.getAdType()) {
                case "admob":
                    // MobileAds.initialize runs on a new background thread, and the banner is
                    // created through runOnUiThread because views must be touched on the UI
                    // thread.
                    Thread thread = new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(this, initializationStatus -> {
                            // This listener only logs each adapter's description and latency; the
                            // banner load below does not wait for it.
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

                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(this);
                            // The banner is posted to the UI thread right after the initialize
                            // call returns on the background thread.
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    });
                    thread.start();
                    break;
                case "applovin":
                    // The SDK key comes from string resources, and "max" is set as the mediation
                    // provider.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();

                    // Here the banner is created inside the initialization callback, so it loads
                    // only after the AppLovin SDK reports it is ready.
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(ShweSearchByAuthorNameList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }
        }
    }
}
