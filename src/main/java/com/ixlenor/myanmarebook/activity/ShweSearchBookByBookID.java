/*
 * Runs a screen that searches books by book ID against a remote service, shows the results in a
 * paged list and opens a detail screen for the tapped book. A search click resets the paging
 * counters and calls LoadEbookListByBookID, whose callback appends the page to the dataModels list
 * shared with the adapter and advances the row offset. The scroll listener then asks for the next
 * page from that offset, gated by the isFinishScrollListView flag so only one page request runs at
 * a time. Tapping a row stores the book in the local SQLite table if it is absent, and onResume
 * re-reads each row's stored flags. Ads load once, after consent allows it, through whichever
 * network the ad preferences name.
 */
package com.ixlenor.myanmarebook.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.ixlenor.model.Book;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.ShweEbookListViewDataAdapter.DataModel;
import com.ixlenor.myanmarebook.activity.ShweEbookListViewDataAdapter.ShweEbookListViewAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;
import com.ixlenor.retrofitRest.APIClient;
import com.ixlenor.retrofitRest.BookEndPoint;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMEditText;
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

/**
 * Activity state is held in instance fields that the click, scroll and Retrofit callbacks all read
 * and write on the main thread.
 */
public class ShweSearchBookByBookID extends CyaneaAppCompatActivity {
    private static final String TAG = "ShweLatestEbookList";
    /**
     * Set only by a touch-driven scroll, so onScroll calls caused by layout or data changes alone
     * never start a page load.
     */
    boolean userScrolled = false;
    /**
     * Offset used as the start row of the next page request; it is the string form of
     * intCurrentRowNo.
     */
    String strCurrentRowNo = "0";
    /**
     * Count of rows received for the current search so far; it grows by the size of each non-empty
     * page.
     */
    int intCurrentRowNo = 0;
    /**
     * Start row for the first page of a new search; the click handler resets it to "0".
     */
    String strCurrentRowNumber = "0";
    private ShweEbookListViewAdapter adapter;
    SMEApplication app;
    /**
     * Checked in the AdMob initialization callback; adapter status is logged only when this is
     * true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Guards LoadMobileAds so ad setup runs once, even though both the consent callback and
     * onCreate may call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    final Context context = this;
    ImageView btnSearch;
    PrefManager prf;
    /**
     * False while a page request is in flight and true once it answers or fails; the scroll
     * listener loads a page only when this is true.
     */
    private static boolean isFinishScrollListView;
    RelativeLayout bannerLayout;
    private RelativeLayout bottomLayout;
    /**
     * Backing list of the adapter; it is cleared on a new search and extended in place, so
     * adapter.notifyDataSetChanged must follow each change.
     */
    ArrayList<DataModel> dataModels;
    /**
     * Rows parsed from the latest response, rebuilt for every response before being appended to
     * dataModels.
     */
    ArrayList<DataModel> dataModels_new_loaded;
    TextView txtNoOfRecords;
    MMEditText txtSearchBookID;
    /**
     * Search term kept after the click so later scroll-triggered page requests reuse the same ID.
     */
    String strBookIDSearch;
    private ListView listView;
    private View view;
    /**
     * Chooses between the Unicode and Zawgyi message variants whenever the app language is not
     * English.
     */
    Boolean isUnicode;
    AdsPref adsPref;
    AdNetwork adNetwork;
    /**
     * Most recent request; callbacks from any older request compare unequal and are ignored.
     */
    private Call<List<Book>> currentCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_book_by_bookid);
        setTitle(R.string.str_search_by_bookid);
        // Throws if the theme provides no action bar; the up arrow it enables is handled in
        // onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        isFinishScrollListView =false;
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback runs once consent gathering ends, whether or not it succeeded; a logged
        // error does not stop the ad and menu checks that follow.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG)
                                .w(
                                        "%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

                    // Runs once consent gathering finishes. LoadMobileAds can therefore be reached
                    // here as well as from the check below; it loads ads only once.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu.
                        invalidateOptionsMenu();
                    }
                });


        // Attempts to load ads using consent obtained in a previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }
        txtNoOfRecords =findViewById(R.id.txtNoOfRecords);

        txtSearchBookID=findViewById(R.id.txtSearchBookID);

        // MDetect must be initialized with this context before isUnicode is queried; the answer is
        // read once and cached in isUnicode.
        MDetect.INSTANCE.init(this);
        if (MDetect.INSTANCE.isUnicode())
        {
            isUnicode=true;
        }
        else {
            isUnicode=false;
        }

        btnSearch = findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a dialog whose OK button only dismisses it; no request is
                // made.
                if (txtSearchBookID.getText().toString().isEmpty()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(ShweSearchBookByBookID.this).create();
                    alertDialog.setTitle("Search Book ID");
                    alertDialog.setMessage("Please Type Data To Search");
                    alertDialog.setIcon(R.drawable.info_icon);
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                } else {
                    // getCurrentFocus may return null, and the resulting exception is swallowed so
                    // a keyboard problem never blocks the search.
                    try {
                        InputMethodManager imm = (InputMethodManager) ShweSearchBookByBookID.this.getSystemService(
                                Context.INPUT_METHOD_SERVICE);

                        imm.hideSoftInputFromWindow(ShweSearchBookByBookID.this.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception localException) {

                    }
                    // When offline nothing is cleared or requested; only the status text changes,
                    // in English, Unicode or Zawgyi form.
                    if (isOnline()) {
                        // Old results are removed before the new search so the first page does not
                        // append to a previous result set.
                        if (dataModels != null && !dataModels.isEmpty()) {
                            dataModels.clear();
                            adapter.notifyDataSetChanged();
                        }

                        // The trimmed input is passed through Rabbit.uni2zg before being stored
                        // and sent as the search value.
                        strBookIDSearch =Rabbit.uni2zg(txtSearchBookID.getText().toString().trim());
                        bottomLayout.setVisibility(View.VISIBLE);
                        // All three counters go back to zero so the first request starts at row 0
                        // and later pages count from there.
                        strCurrentRowNumber = "0";
                        intCurrentRowNo = 0;
                        strCurrentRowNo = "0";
                        // The first page asks for 50 rows; the scroll listener asks for later
                        // pages with the same size.
                        LoadEbookListByBookID(strBookIDSearch, strCurrentRowNumber, "50");
                    }else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                        } else if (isUnicode) {
                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                        } else {
                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                        }
                    }
                }
            }
        });

        // Hidden until a request starts; LoadEbookListByBookID shows it and both callbacks hide it
        // again.
        bottomLayout =findViewById(R.id.loadItemsLayout_listView);
        bottomLayout.setVisibility(View.GONE);
        listView =findViewById(R.id.listView);
        dataModels= new ArrayList<>();
        // The adapter gets the same list instance that the callbacks mutate, so no new adapter is
        // needed per search.
        adapter= new ShweEbookListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);
        implementScrollListener();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // position indexes dataModels directly because the adapter is built on that list.
                DataModel dataModel = dataModels.get(position);
                Intent newInfoActivity = new Intent(ShweSearchBookByBookID.this,ShweBookInfo.class);
                EbookTbl b =new EbookTbl();
                b.setBookID(dataModel.getBookID());
                b.setBookTitleMyanmar(dataModel.getBookTitleMyanmar());
                b.setBookTitleByEnglish(dataModel.getBookTitleByEnglish());
                b.setBookTitleByMyanmarUnicode(dataModel.getBookTitleByMyanmarUnicode());
                b.setAuthorID(dataModel.getAuthorID());
                b.setAuthorNameByMyanmar(dataModel.getAuthorNameByMyanmar());
                b.setAuthorNameByMyanmarUnicode(dataModel.getAuthorNameByMyanmarUnicode());
                b.setAuthorNameEnglish(dataModel.getAuthorNameEnglish());
                b.setBookDownloadUrl(dataModel.getBookDownloadUrl());
                b.setCategoryID(dataModel.getCategoryID());
                b.setFullBookCategoryDescription(dataModel.getFullBookCategoryDescription());
                b.setFullBookCategoryDescriptionEnglish(dataModel.getFullBookCategoryDescriptionEnglish());
                b.setFullBookCategoryDescriptionMyanmar(dataModel.getFullBookCategoryDescriptionMyanmar());
                b.setBookSize(dataModel.getBookSize());
                b.setNoOfPages(dataModel.getNoOfPages());
                // Images and the local update time are left null and the file type is fixed to pdf
                // for the stored record.
                b.setThumbnailImage(null);
                b.setBookTitleImage(null);
                b.setFileType("pdf");
                b.setUpdateDateTime(dataModel.getUpdateDateTime());
                b.setLocalUpdateDateTime(null);
                BookDataAdapterVersion2 bookDataAdapter=new BookDataAdapterVersion2(getApplicationContext());
                // Insert happens only for a book ID not yet stored, so an existing row keeps its
                // saved favourite and download flags; the insert result is only logged.
                if (!bookDataAdapter.IsBookExist(b.getBookID())) {
                    Timber.tag("Check ").e("Not Exist");
                    b.setIsFavourite(dataModel.getIsFavourite());
                    b.setIsDownload(dataModel.getIsDownload());
                    long iResult = bookDataAdapter.insertABook(b);
                    Timber.tag("Check Insert").e("%s", iResult);
                }
                // The detail screen receives only the book ID.
                newInfoActivity.putExtra("SelectedBookID", (dataModel.getBookID()));
                startActivity(newInfoActivity);
            }

        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Requires a focused view in the given activity; a null current focus raises a
     * NullPointerException to the caller, since this call has no try.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
    /**
     * Uses the active network only; no active network gives false, and a connection still being
     * set up counts as online.
     */
    public  boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads each listed book from the local database so download and favourite flags match
        // stored values when the screen returns to the front.
        if (dataModels!=null && !dataModels.isEmpty()) {
            for (int i = 0; i < dataModels.size(); i++) {
                BookDataAdapterVersion2 bookDataAdapter0 = new BookDataAdapterVersion2(context);
                EbookTbl ebookTbl = new EbookTbl();
                // A new adapter object is created per row; getABookInfo returns null for a book
                // not stored, and that row keeps its current flags.
                ebookTbl = bookDataAdapter0.getABookInfo(dataModels.get(i).getBookID());
                if (ebookTbl != null) {
                    dataModels.get(i).setIsDownload(ebookTbl.getIsDownload());
                    dataModels.get(i).setIsFavourite(ebookTbl.getIsFavourite());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Fetches one page of strPageSize rows starting at strStartRowNo and appends it to the list;
     * paging state is advanced only in the response callback.
     */
    public void LoadEbookListByBookID(String strSearchBookID, String strStartRowNo, String strPageSize) {
        // Cleared before the request so scroll events cannot start a second request while this one
        // runs.
        isFinishScrollListView =false;
        final BookEndPoint bookEndPoint = APIClient.getClient().create(BookEndPoint.class);
        txtNoOfRecords.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        // The fourth argument is a fixed string constant sent with every request.
        Call<List<Book>> call = bookEndPoint.getJsonEbookInfoListByBookID(strSearchBookID,strStartRowNo,strPageSize, "4aXLHmV4e1Ueljm22TQ8Vg==");
        // Recording the call here lets both callbacks discard answers to superseded requests, such
        // as a page request still running when a new search starts.
        currentCall = call;
        call.enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(Call<List<Book>> call, Response<List<Book>> response) {
                // A stale response returns before touching dataModels, the counters or the loading
                // flag.
                if (call != currentCall) {
                    return;
                }
                dataModels_new_loaded = new ArrayList<>();
                // A null body is treated as an empty page: no rows are added and the offset stays
                // the same.
                if (response.body() != null) {
                    for (int i = 0; i < response.body().size(); i++) {
                        String strBookID = response.body().get(i).getBookID();
                        String strBookTitleMyanmar = response.body().get(i).getBookTitleMyanmar();

                        String strBookTitleByEnglish = response.body().get(i).getBookTitleByEnglish();
                        String strBookTitleByMyanmarUnicode = response.body().get(i).getBookTitleByMyanmarUnicode();
                        String strAuthorID = response.body().get(i).getAuthorID();
                        String strAuthorNameByMyanmar = response.body().get(i).getAuthorNameByMyanmar();
                        String strAuthorNameByMyanmarUnicode = response.body().get(i).getAuthorNameByMyanmarUnicode();
                        String strAuthorNameEnglish = response.body().get(i).getAuthorNameEnglish();
                        String strBookDownloadUrl = response.body().get(i).getBookDownloadUrl();
                        String strCategoryID = response.body().get(i).getCategoryID();
                        String strFullBookCategoryDescription = response.body().get(i).getFullBookCategoryDescription();
                        String strFullBookCategoryDescriptionEnglish = response.body().get(i).getFullBookCategoryDescriptionEnglish();
                        String strFullBookCategoryDescriptionMyanmar = response.body().get(i).getFullBookCategoryDescriptionMyanmar();
                        String strBookSize = response.body().get(i).getBookSize();
                        String strNoOfPages = response.body().get(i).getNoOfPages();
                        String strThumbnailImage = response.body().get(i).getThumbnailImage();
                        String strCreateDateTime = response.body().get(i).getUpdateDateTime();
                        // Every fetched row starts with favourite and download set to N and type
                        // pdf; onResume later replaces the flags with stored values.
                        String strIsFavouriteByEnglish = "N";
                        String strIsDownloadByEnglish = "N";
                        String strBookFileType = "pdf";
                        String strLocalCreateDateTime = "";
                        Log.e("Book ID ", strAuthorID);
                        Log.e("Book Name ", strBookTitleMyanmar);

                        dataModels_new_loaded.add(new DataModel(strBookID, strBookTitleMyanmar, strBookTitleByEnglish, strBookTitleByMyanmarUnicode,
                                strAuthorID, strAuthorNameByMyanmar, strAuthorNameByMyanmarUnicode, strAuthorNameEnglish,
                                strBookDownloadUrl, strCategoryID, strFullBookCategoryDescription, strFullBookCategoryDescriptionEnglish,
                                strFullBookCategoryDescriptionMyanmar, strBookSize, strNoOfPages, strIsFavouriteByEnglish,
                                strIsDownloadByEnglish, strThumbnailImage, strLocalCreateDateTime, strBookFileType,
                                strCreateDateTime, "", ""));

                    }
                }

                // Example: a first page of 50 rows moves the offset from 0 to 50, and a following
                // page of 20 moves it to 70, the start row of the next scroll request.
                if(!dataModels_new_loaded.isEmpty()) {
                    intCurrentRowNo = intCurrentRowNo + dataModels_new_loaded.size();
                    strCurrentRowNo = String.valueOf(intCurrentRowNo);
                    Timber.tag("strCurrentRowNo").e(strCurrentRowNo);
                    dataModels.addAll(dataModels_new_loaded);
                }

                // Called even when nothing was added so the list redraws after an earlier clear.
                adapter.notifyDataSetChanged();
                bottomLayout.setVisibility(View.GONE);
                // A non-empty list shows its total count, in English only, or followed by the
                // count passed through getZawGyiNumberStringFromEnglishNumber and a fixed Burmese
                // phrase.
                if (dataModels != null && !dataModels.isEmpty()) {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found!");
                    } else if (isUnicode) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found! "
                                + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                + " \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b");
                    } else {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found! "
                                + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                + " \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                    }
                } else {
                    // An empty result shows the same message forms with a count of 0.
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found!");
                    } else if (isUnicode) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found! "
                                + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                + " \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b");
                    } else {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found! "
                                + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                + " \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                    }
                }
                // After an empty page the flag is still true, so scrolling to the bottom again
                // repeats the request from the same offset.
                isFinishScrollListView = true;
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<List<Book>> call, Throwable t) {
                // Stale failures are dropped like stale responses.
                if (call != currentCall) {
                    return;
                }
                // Rows already shown mean a later page failed, so a no-more-books message is shown
                // instead of no-books-found; the list itself is kept.
                if (dataModels != null && !dataModels.isEmpty()) {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_english);

                    } else if (isUnicode) {
                        txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_unicode);

                    } else {
                        txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_zawgyi);
                    }
                    isFinishScrollListView =true;

                } else {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);

                    } else if (isUnicode) {
                        txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);

                    } else {

                        txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);

                    }
                }
                Timber.tag("Repos").e(t.toString());
                // Set for both branches, so a later scroll can retry from the unchanged offset.
                isFinishScrollListView = true;
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);

            }
        });
    }
    /**
     * Triggers the next page when a touch scroll reaches the end of the list.
     */
    private void implementScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checking if the user has scrolled downwards or not
                if(scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
                // Checking if the user has scrolled down and if scrolling has reached the last item
                if(userScrolled && (firstVisibleItem+visibleItemCount==totalItemCount)) {
                    // Reset at once so one gesture at the bottom starts at most one load, even
                    // though onScroll keeps firing.
                    userScrolled = false;
                    // Both a live network and no request in flight are needed; before the first
                    // search the flag is false, so scrolling does nothing.
                    if (isOnline() && isFinishScrollListView) {
                        LoadEbookListByBookID(strBookIDSearch, strCurrentRowNo, "50");
                    }
                }
            }
        });
    }
    /**
     * Sets up ads at most once per activity instance; it does nothing further when the ad status
     * preference is not "on".
     */
    private void LoadMobileAds() {
        // getAndSet returns the old value, so only the first caller continues and every later call
        // returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // The audience network helper is initialized and AppLovin user consent set to true before
        // the ad preferences are read, whatever network is chosen.
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf=new PrefManager(this);
        adsPref = new AdsPref(this);
        // getAdStatus and getAdType are compared with equals, so a null from either would throw.
        if (adsPref.getAdStatus().equals("on")){
            String activeAd = adsPref.getAdType();

            // Only "admob" and "applovin" load a banner; any other ad type leaves the screen
            // without ads.
            switch (activeAd) {
                case "admob":
                    // MobileAds.initialize runs on a new thread, while the banner is created back
                    // on the UI thread through runOnUiThread without waiting for initialization to
                    // finish.
                    new Thread(
                            () -> {
                                // Initialize the Google Mobile Ads SDK on a background thread.
                                MobileAds.initialize(this, initializationStatus -> {
                                    // Log adapter status once the initial layout is complete.
                                    if (initialLayoutComplete.get()) {
                                        // Each adapter's description and latency are logged under
                                        // TAG.
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag(TAG)
                                                    .d(
                                                            "Adapter name: %s, Description: %s, Latency: %d", adapterClass,
                                                            status.getDescription(), status.getLatency());
                                        }
                                    }
                                });
                                // Load an ad on the main thread.
                                runOnUiThread(
                                        () -> {
                                            // Request an ad.
                                            adNetwork = new AdNetwork(ShweSearchBookByBookID.this);
                                            // The banner is loaded through AdNetwork with the
                                            // arguments 1 and "none".
                                            adNetwork.loadBannerAdNetwork(1,"none");
                                        });
                            })
                            .start();
                    break;

                case "applovin":
                    // The SDK key comes from string resources and mediation is set to max before
                    // initialization.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();

                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                    // The banner is requested only inside the initialization callback, after the
                    // AppLovin SDK reports it is ready.
                    appLovinSdk.initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads

                            adNetwork = new AdNetwork(ShweSearchBookByBookID.this);
                            adNetwork.loadBannerAdNetwork(1,"none");

                        }
                    });
                    break;
            }
        }
    }
}
