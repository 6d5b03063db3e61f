/*
 * Shows a paged list of the latest ebooks fetched from a REST endpoint, fifty rows per request,
 * and opens a detail screen for the tapped book. onCreate gathers ad consent, binds the list view
 * to an adapter over dataModels, and starts the first LoadEbookList call when a network is
 * reported. The scroll listener asks for the next page when the user drags to the bottom, sending
 * strCurrentRowNo as the offset and using isFinishScrollListView so only one request runs at a
 * time. Each response becomes DataModel rows appended to dataModels, and a status line shows the
 * count or a no-books message in English, Unicode or Zawgyi form. Tapping a row copies it into the
 * local SQLite store if absent, and onResume re-reads download and favourite flags from that
 * store.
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
import android.widget.AbsListView.OnScrollListener;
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
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ShweLatestEbookList extends CyaneaAppCompatActivity {
    private static final String TAG = "ShweLatestEbookList";

    private ShweEbookListViewAdapter adapter;
    /**
     * dataModels is the list the adapter draws, created once in onCreate and afterwards only
     * appended to or cleared in place; dataModels_new_loaded holds the rows parsed from the latest
     * response before they are appended.
     */
    ArrayList<DataModel> dataModels, dataModels_new_loaded;
    /**
     * False while a page request is in flight and true once its response or failure has been
     * handled; onScroll starts a new request only when it is true. Being static, its value is
     * shared by every instance of this activity.
     */
    private static boolean isFinishScrollListView;
    private ListView listView;

    private View view;

    /**
     * Loading indicator row, shown while a request is pending and hidden when its callback runs.
     */
    private RelativeLayout bottomLayout;
    MMTextView txtNoOfRecords,txtShweMyanmarTitle_UniZawGyi;
    /**
     * Set only by a touch scroll and consumed by onScroll, so reaching the bottom through layout
     * or adapter changes alone never loads a page.
     */
    boolean userScrolled = false;
    /**
     * Blocks both a second refresh tap and scroll loading until the refresh's response has been
     * processed.
     */
    boolean isClickRefreshButton = false;
    Boolean checkServerStatus = false;
    /**
     * Offset sent as the row number of the next request, kept in step with intCurrentRowNo.
     * Example: after pages of 50 and 50 rows, intCurrentRowNo is 100 and the next request asks
     * from "100".
     */
    String strCurrentRowNo = "0";

    int intCurrentRowNo = 0;

    final Context context = this;

    SMEApplication app;

    String strAuthorSortID, strApplicationLanguageSetup;

    Boolean isUnicode;

    PrefManager prf;

    RelativeLayout bannerLayout;
    AdNetwork adNetwork;
    AdsPref adsPref;

    /**
     * Read by the admob initialization callback to decide whether to log adapter statuses.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Makes LoadMobileAds do its work once per activity instance, since it can be reached both
     * from the consent callback and directly from onCreate.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_latest_ebook_list);
        setTitle(R.string.str_latest_ebook_list_eng);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // gatherConsent runs its callback once the consent flow ends; the callback logs any error,
        // loads ads if requests are allowed, and rebuilds the menu if privacy options are
        // required.
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                ShweLatestEbookList.this,
                consentError -> {
                    // A consent error is only logged; the flow goes on, so consent from an earlier
                    // session can still allow ads below.
                    if (consentError != null) {
// Consent not obtained in current session.
                        Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    // invalidateOptionsMenu makes the framework call onCreateOptionsMenu again.
                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        invalidateOptionsMenu();
                    }
                });

// Load ads using consent obtained in a previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }
        // Reset on each creation because the static field keeps whatever value an earlier instance
        // of this activity left in it.
        isFinishScrollListView = true;
        txtNoOfRecords = findViewById(R.id.txtNoOfRecords);
        txtShweMyanmarTitle_UniZawGyi = findViewById(R.id.txtRemark);
        // In the English setup the Myanmar title view is shrunk to zero width and height so it
        // takes no visible space.
        if(SMEApplication.strApplicationLanguageSetup.equals("english"))
        {
            txtShweMyanmarTitle_UniZawGyi.setWidth(0);
            txtShweMyanmarTitle_UniZawGyi.setHeight(0);
        }
        txtNoOfRecords = findViewById(R.id.txtNoOfRecords);
        txtNoOfRecords.setText(R.string.loading);
        // isUnicode picks between the Unicode and Zawgyi forms of every Myanmar message shown
        // later; the English setup always gets the English message whatever the encoding.
        if (MDetect.INSTANCE.isUnicode()) {
            isUnicode = true;
        }else{
            isUnicode= false;
        }

        listView = (ListView) findViewById(R.id.listView);
        dataModels = new ArrayList<>();

        // The adapter keeps a reference to dataModels, so later in-place changes plus
        // notifyDataSetChanged redraw the rows; assigning a new list object to the field would
        // leave the adapter showing the old one.
        adapter = new ShweEbookListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);


        final Button btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        final Button btnRefresh = (Button) findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while an earlier refresh still waits for its response;
                // onResponse clears the flag at its end.
                if (isClickRefreshButton == true) {
                    return;
                }
                isClickRefreshButton = true;

                // Lists are cleared in place so the adapter keeps pointing at the same list
                // object.
                if (dataModels != null) {
                    dataModels.clear();
                }

                if (dataModels_new_loaded != null) {
                    dataModels_new_loaded.clear();
                }

                adapter.notifyDataSetChanged();

                // The offset string goes back to "0" so the reload asks for rows from the first
                // one.
                strCurrentRowNo = "0";

                if (isOnline()) {

                    // bottomLayout is assigned further down in onCreate, which finishes before any
                    // click can be delivered, so it is set by the time this runs.
                    bottomLayout.setVisibility(View.VISIBLE);


                    LoadEbookList(strCurrentRowNo, "50");

                } else {
                    txtNoOfRecords.setVisibility(View.VISIBLE);
                    if (isUnicode) {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);
                        }
                    } else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);
                        }
                    }
                }
            }
        });
        // The button is hidden right after its handler is attached, so the handler runs only if
        // the view is made visible again.
        btnRefresh.setVisibility(View.GONE);

        // bottomLayout must be found before the first LoadEbookList call below, which shows it.
        bottomLayout = (RelativeLayout) findViewById(R.id.loadItemsLayout_listView);
        bottomLayout.setVisibility(View.GONE);

        // Initial load of the first 50 rows; when offline, only the no-books message appears and
        // nothing is requested.
        if (isOnline()) {
            bottomLayout.setVisibility(View.VISIBLE);


            LoadEbookList(strCurrentRowNo, "50");

        } else {
            txtNoOfRecords.setVisibility(View.VISIBLE);
            if (isUnicode) {
                if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                    txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                } else {
                    txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);
                }
            } else {
                if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                    txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                } else {
                    txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);
                }
            }
        }

        // Attached after the first request is enqueued; scroll events meanwhile see
        // isFinishScrollListView false and load nothing.
        implementScrollListener();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                                                listView.setItemChecked(position, true);


                                                final SMEApplication app = new SMEApplication();
                                                // position indexes dataModels directly because the
                                                // adapter is built over that list.
                                                final DataModel dataModel = dataModels.get(position);


                                                Intent bookInfo = new Intent(
                                                        ShweLatestEbookList.this, ShweBookInfo.class);

                                                // A local table row is built from the list row;
                                                // thumbnail and title image stay null, file type is
                                                // fixed to "pdf" and the local update time is null.
                                                EbookTbl objBook = new EbookTbl();
                                                objBook.setBookID(dataModel.getBookID());
                                                objBook.setBookTitleMyanmar(dataModel.getBookTitleMyanmar());
                                                objBook.setBookTitleByEnglish(dataModel.getBookTitleByEnglish());
                                                objBook.setBookTitleByMyanmarUnicode(dataModel.getBookTitleByMyanmarUnicode());
                                                objBook.setAuthorID(dataModel.getAuthorID());
                                                objBook.setAuthorNameByMyanmar(dataModel.getAuthorNameByMyanmar());
                                                objBook.setAuthorNameByMyanmarUnicode(dataModel.getAuthorNameByMyanmarUnicode());
                                                objBook.setAuthorNameEnglish(dataModel.getAuthorNameEnglish());
                                                objBook.setBookDownloadUrl(dataModel.getBookDownloadUrl());
                                                objBook.setCategoryID(dataModel.getCategoryID());
                                                objBook.setFullBookCategoryDescription(dataModel.getFullBookCategoryDescription());
                                                objBook.setFullBookCategoryDescriptionEnglish(dataModel.getFullBookCategoryDescriptionEnglish());
                                                objBook.setFullBookCategoryDescriptionMyanmar(dataModel.getFullBookCategoryDescriptionMyanmar());
                                                objBook.setBookSize(dataModel.getBookSize());
                                                objBook.setNoOfPages(dataModel.getNoOfPages());
                                                String imageUrl = APIClient.getIMAGE_PATH_URL();
                                                String strBookID = dataModel.getBookID();
                                                byte[] strThumbnail = null;
                                                objBook.setThumbnailImage(strThumbnail);
                                                objBook.setBookTitleImage(null);

                                                String fileType = "pdf";
                                                objBook.setFileType(fileType);

                                                objBook.setUpdateDateTime(dataModel.getUpdateDateTime());
                                                objBook.setLocalUpdateDateTime(null);

                                                BookDataAdapterVersion2 dba = new BookDataAdapterVersion2(getApplicationContext());

                                                // The row is inserted only when its book ID is not
                                                // yet stored, so download and favourite flags
                                                // already kept for that book are not overwritten by
                                                // the list row's values.
                                                if (dba.IsBookExist(objBook.getBookID()) == false) {
                                                    Timber.tag("Check ").e("Not Exist");
                                                    objBook.setIsFavourite(dataModel.getIsFavourite());
                                                    objBook.setIsDownload(dataModel.getIsDownload());

                                                    long iResult = dba.insertABook(objBook);
                                                    Timber.tag("Check Insert").e("%s", iResult);
                                                }

                                                SMEApplication.setLoadMoreAuthorBook(getApplicationContext(), "N");

                                                // Only the book ID is passed to the detail screen,
                                                // under the key "SelectedBookID".
                                                bookInfo.putExtra("SelectedBookID", dataModel.getBookID());

                                                startActivity(bookInfo);

                                            }
                                        }
        );
    }

    private void init() {
        bottomLayout = (RelativeLayout) view.findViewById(R.id.loadItemsLayout_listView);
        listView = (ListView) view.findViewById(R.id.listView);
    }

    /**
     * Returns true without inflating anything, so the menu is enabled but empty; each
     * invalidateOptionsMenu call reruns this.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The action bar Up arrow, enabled in onCreate, closes the screen just as the Home
            // button does.
            case android.R.id.home:
                finish();

                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * On return from the detail screen, each row's download and favourite flags are refreshed from
     * the local store; rows with no stored book keep their current values. A new data adapter is
     * created for each row.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (dataModels != null) {
            if (!dataModels.isEmpty()) {
                for (int i = 0; i < dataModels.size(); i++) {
                    BookDataAdapterVersion2 dba = new BookDataAdapterVersion2(context);
                    EbookTbl objBookTbl= new EbookTbl();
                    objBookTbl = dba.getABookInfo(dataModels.get(i).getBookID());

                    if(objBookTbl != null){
                        dataModels.get(i).setIsDownload(objBookTbl.getIsDownload());
                        dataModels.get(i).setIsFavourite(objBookTbl.getIsFavourite());
                    }

                }

                adapter.notifyDataSetChanged();

            }
        }

    }


    /**
     * True also while a connection is still being set up, so a request may be enqueued before the
     * network is fully usable.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.isConnectedOrConnecting());
    }

    /**
     * Requests strPageSize rows starting at offset strRowNo and returns at once; Retrofit on
     * Android delivers the callbacks on the main thread, which the view updates inside them depend
     * on.
     */
    public void LoadEbookList(final String strRowNo, final String strPageSize) {
        // Cleared before the request so onScroll cannot start a parallel one; the callbacks set it
        // back.
        isFinishScrollListView = false;
        BookEndPoint bookendpoint = APIClient.getClient().create(BookEndPoint.class);


        bottomLayout.setVisibility(View.VISIBLE);
        txtNoOfRecords.setVisibility(View.GONE);

        // The third argument is a fixed string sent with every request.
        Call<List<Book>> call = bookendpoint.getJsonEbookInfoList(strRowNo, strPageSize, "4aXLHmV4e1Ueljm22TQ8Vg==");


        call.enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(Call<List<Book>> call, Response<List<Book>> response) {
                try {

                    // A fresh list per response, so rows from the previous page are not counted
                    // twice.
                    dataModels_new_loaded = new ArrayList<>();

                    // A null body, as with an error status, adds no rows and the code falls
                    // through to the empty-list messages.
                    if (response.body() != null) {
                        for (int i = 0; i < response.body().size(); i++) {
                            String BookID = response.body().get(i).getBookID();
                            String BookTitleMyanmar = response.body().get(i).getBookTitleMyanmar();
                            String BookTitleByEnglish = response.body().get(i).getBookTitleByEnglish();
                            String BookTitleByMyanmarUnicode = response.body().get(i).getBookTitleByMyanmarUnicode();
                            String AuthorID = response.body().get(i).getAuthorID();
                            String AuthorNameByMyanmar = response.body().get(i).getAuthorNameByMyanmar();
                            String AuthorNameByMyanmarUnicode = response.body().get(i).getAuthorNameByMyanmarUnicode();
                            String AuthorNameEnglish = response.body().get(i).getAuthorNameEnglish();
                            String BookDownloadUrl = response.body().get(i).getBookDownloadUrl();
                            String CategoryID = response.body().get(i).getCategoryID();
                            String FullBookCategoryDescription = response.body().get(i).getFullBookCategoryDescription();
                            String FullBookCategoryDescriptionEnglish = response.body().get(i).getFullBookCategoryDescriptionEnglish();
                            String FullBookCategoryDescriptionMyanmar = response.body().get(i).getFullBookCategoryDescriptionMyanmar();
                            String BookSize = response.body().get(i).getBookSize();
                            String NoOfPages = response.body().get(i).getNoOfPages();
                            String ThumbnailImage = response.body().get(i).getThumbnailImage();

                            String UpdateDateTime = response.body().get(i).getUpdateDateTime();


                            Timber.tag("Book ID ").e(AuthorID);
                            Timber.tag("Book Name ").e(BookTitleMyanmar);

                            // Each book becomes a DataModel whose remaining constructor arguments
                            // are fixed literals; onResume later overwrites the download and
                            // favourite flags from the local store for books stored there.
                            dataModels_new_loaded.add(new DataModel(BookID, BookTitleMyanmar, BookTitleByEnglish, BookTitleByMyanmarUnicode, AuthorID, AuthorNameByMyanmar,
                                    AuthorNameByMyanmarUnicode, AuthorNameEnglish, BookDownloadUrl, CategoryID, FullBookCategoryDescription,
                                    FullBookCategoryDescriptionEnglish, FullBookCategoryDescriptionMyanmar, BookSize, NoOfPages, "N", "N", ThumbnailImage, "", "pdf", UpdateDateTime, "", ""));

                        }
                    }

                    // The offset grows by the rows actually received: pages of 50 then 37 give 87,
                    // so the next request starts at "87". An empty page leaves the offset
                    // unchanged.
                    if (!dataModels_new_loaded.isEmpty()) {

                        intCurrentRowNo = intCurrentRowNo + dataModels_new_loaded.size();
                        strCurrentRowNo = String.valueOf(intCurrentRowNo);

                        dataModels.addAll(dataModels_new_loaded);
                    }

                    // The adapter is notified even when nothing was added; the loader is then
                    // hidden and the status line shown.
                    adapter.notifyDataSetChanged();
                    bottomLayout.setVisibility(View.GONE);
                    txtNoOfRecords.setVisibility(View.VISIBLE);
                    if (dataModels != null) {
                        if (!dataModels.isEmpty()) {
                            String strTotalRecordsShow="";
                            if(isUnicode) {
                                if(SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                    strTotalRecordsShow = dataModels.size() + " Records Loaded To Show.";
                                }
                                else{
                                    // In the non-English setup the count in English digits is
                                    // followed by the same count passed through
                                    // getZawGyiNumberStringFromEnglishNumber and a fixed Myanmar
                                    // phrase; the two branches hold differently encoded forms of
                                    // that phrase, chosen by isUnicode.
                                    strTotalRecordsShow =dataModels.size() + " Records Loaded To Show. ( "+SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) +" \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u1016\u1031\u102c\u103a\u1015\u103c\u1001\u1032\u1037\u101e\u100a\u103a)";
                                }
                            }
                            else{
                                if(SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                    strTotalRecordsShow =dataModels.size() + " Records Loaded To Show.";
                                }
                                else{
                                    strTotalRecordsShow =dataModels.size() + " Records Loaded To Show. ( "+SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) +" \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u1031\u1016\u102c\u1039\u107f\u1015\u1001\u1032\u1037\u101e\u100a\u1039)";
                                }
                            }
                            txtNoOfRecords.setText(strTotalRecordsShow);
                        } else {
                            if (isUnicode) {
                                if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                    txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                                } else {
                                    txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);
                                }
                            } else {
                                if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                    txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                                } else {
                                    txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);
                                }
                            }
                            txtNoOfRecords.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (isUnicode) {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);
                            }
                        } else {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);
                            }
                        }
                        txtNoOfRecords.setVisibility(View.VISIBLE);
                    }
                    // Both resets sit at the end of the try block, so an exception thrown earlier
                    // skips them and is only logged.
                    isClickRefreshButton = false;
                    isFinishScrollListView = true;

                } catch (Exception e) {
                    Timber.tag("LoadEbookList ").e(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<List<Book>> call, Throwable t) {

                if (dataModels != null) {
                    if (!dataModels.isEmpty()) {
                        if (isUnicode) {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_english);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_unicode);
                            }
                        } else {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_english);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_zawgyi);
                            }
                        }
                        isFinishScrollListView = true;
                    } else {
                        if (isUnicode) {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);
                            }
                        } else {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);
                            }
                        }
                    }
                } else {
                    if (isUnicode) {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);
                        }
                    } else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);
                        }
                    }
                }

                Timber.tag("Repos").e(t.toString());
                // The loader is hidden and the status line shown on every failure, whichever
                // message was chosen.
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);
            }

        });


    }


    /**
     * Loads the next page when a user drag reaches the end of the list, subject to the refresh,
     * network and in-flight checks below.
     */
    private void implementScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView listView, int scrollState) {
                try {
                    switch (scrollState) {
                        case OnScrollListener.SCROLL_STATE_FLING:
                            break;
                        case OnScrollListener.SCROLL_STATE_IDLE:
                            break;
                        // Only a touch scroll arms loading; a fling or return to idle leaves the
                        // flag as it is.
                        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

                            userScrolled = true;

                            break;
                        default:
                            break;
                    }
                }catch (Exception e) {
                    Timber.tag("onScrollStateChanged ").e(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                try {

                    // No page is loaded while a refresh is still waiting for its response.
                    if (isClickRefreshButton == true) {
                        return;
                    }

                    // Load the next page once the user has scrolled to the end of the list
                    if (userScrolled
                            && (firstVisibleItem + visibleItemCount == totalItemCount)) {

                        // Cleared at once so the repeated onScroll calls made while resting at the
                        // bottom do not issue more requests. Example: 50 rows, first visible 42,
                        // visible 8 gives 42 + 8 == 50 and triggers a load.
                        userScrolled = false;

                        // When offline or while a request is in flight the drag is consumed
                        // without loading, and the user must drag again to retry.
                        if (isOnline() && isFinishScrollListView) {


                            LoadEbookList(strCurrentRowNo, "50");
                        }
                    }

                } catch (Exception ex) {
                    Timber.tag("OnScroll Error ").e( String.valueOf(ex.getMessage()));
                }
            }



        });
    }

    /**
     * Reads the ad status and type from AdsPref and does nothing unless the status is "on"; an
     * "admob" type initializes that SDK on a background thread and an "applovin" type initializes
     * AppLovin, each then loading a banner, and any other type loads nothing.
     */
    private void LoadMobileAds(){
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // Consent is reported to AppLovin as granted whenever this body runs, which the callers
        // only allow after canRequestAds returned true.
        AppLovinPrivacySettings.setHasUserConsent(true, context);

        prf = new PrefManager(this);

        adsPref = new AdsPref(this);
        String adsStatus = adsPref.getAdStatus() ;
        if (adsStatus.equals("on")) {
            String adType = adsPref.getAdType();

            switch (adType) {
                case "admob":
                    // MobileAds.initialize is called off the main thread; the banner is then
                    // posted to the UI thread as soon as that call returns, without waiting for
                    // the completion callback.
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(ShweLatestEbookList.this, initializationStatus -> {
                            // Adapter names, descriptions and latencies are logged only when
                            // initialLayoutComplete is true.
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
                        // The banner is created and loaded on the main thread because it builds
                        // views.
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                case "applovin":
                    // The configuration takes the SDK key from string resources and "max" as
                    // mediation provider; the banner is loaded only inside the initialization
                    // callback.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), ShweLatestEbookList.this)
                            .setMediationProvider("max")

                            .build();

                    AppLovinSdk.getInstance( ShweLatestEbookList.this ).initialize( initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                        {
                            adNetwork = new AdNetwork(ShweLatestEbookList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    } );
                    break;
                default:
                    break;
            }
        }
    }


}
