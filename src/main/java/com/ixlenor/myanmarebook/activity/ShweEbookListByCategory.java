/*
 * Shows a paged list of ebooks for one category, fetched from a REST endpoint 50 rows at a time
 * and appended as the user scrolls to the bottom. onCreate reads the category from the intent
 * extras, wires the list, home and refresh buttons, and starts the first load when online; after
 * that the scroll listener calls LoadEbookListByCategory again with the running row offset.
 * currentEbookListCall remembers the newest request so that callbacks from a superseded call are
 * dropped, and isFinishScrollListView blocks a new page request while one is in flight. Tapping a
 * book saves it to the local SQLite table if it is absent and opens the book info screen, and
 * onResume copies the download and favourite flags back from that table. Ads start at most once,
 * after consent, on the network named in the ad preferences.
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
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ShweEbookListByCategory extends CyaneaAppCompatActivity {

    private static final String TAG = "ShweEbookListByCategory";
    /**
     * Filled from the intent extras in onCreate; strCategoryID is sent with every page request,
     * and the other three are only displayed.
     */
    String strCategoryID, strCategoryDescription,strCategoryDescriptionMyanmar, strNoOfBooks;
    /**
     * Set only on a touch scroll and cleared as soon as a bottom reach starts a load, so onScroll
     * calls caused by layout or data changes do not request pages on their own.
     */
    boolean userScrolled = false;
    Boolean isUnicode;
    /**
     * True from a refresh tap until a successful response arrives; while it is true, onScroll
     * ignores bottom reaches.
     */
    boolean isClickRefreshButton = false;
    /**
     * Offset of the next page to request, kept both as a string for the endpoint and as an int for
     * arithmetic; after two full pages of 50 both hold 100.
     */
    String strCurrentRowNo = "0";
    int intCurrentRowNo = 0;
    private ShweEbookListViewAdapter adapter;
    /**
     * Backs the adapter, which holds this same list instance, so it is cleared and appended in
     * place rather than reassigned.
     */
    ArrayList<DataModel> dataModels;
    /**
     * Holds only the rows parsed from the latest response before they are appended to dataModels.
     */
    ArrayList<DataModel> dataModels_new_loaded;
    /**
     * The newest request; each callback compares its own call with this field and returns early
     * when they differ.
     */
    private Call<List<Book>> currentEbookListCall;
    /**
     * False while a page request is in flight and true once it finishes. Because the field is
     * static, its value is shared by every instance of this activity.
     */
    private static boolean isFinishScrollListView;
    private RelativeLayout bottomLayout;
    private ListView listView;

    SMEApplication app;

    private View view;
    final Context context = this;

    PrefManager prf;
    AdsPref adsPref;
    AdNetwork adNetwork;
    RelativeLayout bannerLayout;

    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Makes LoadMobileAds run once, although it can be reached both from the consent callback and
     * directly from onCreate.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    MMTextView txtNoOfRecords,txtShweMyanmarTitle_UniZawGyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_ebook_list_by_category);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // Consent is gathered asynchronously; its callback may start ads and rebuild the options
        // menu after onCreate has returned.
        googleMobileAdsConsentManager.gatherConsent(
                ShweEbookListByCategory.this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag("ShweEbookListByCategory").w("%s: %s",
                                consentError.getErrorCode(), consentError.getMessage());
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
        isFinishScrollListView = true;
        txtNoOfRecords = (MMTextView) findViewById(R.id.txtNoOfRecords);
        txtShweMyanmarTitle_UniZawGyi = findViewById(R.id.txtRemark);
        TextView txtSermonTitle = (TextView) findViewById(R.id.txtSermonTitle);;
        // With the English setup, the Myanmar title view is collapsed to zero width and height
        // instead of being hidden.
        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
            txtShweMyanmarTitle_UniZawGyi.setWidth(0);
            txtShweMyanmarTitle_UniZawGyi.setHeight(0);
        }
        // isUnicode decides between the Unicode and Zawgyi string resources for every message this
        // screen shows.
        if (MDetect.INSTANCE.isUnicode()) {
            isUnicode = true;
        } else {
            isUnicode = false;
        }
        Bundle bundle = getIntent().getExtras();

        // Without extras the four category fields stay null.
        if (bundle != null) {
            strCategoryID = bundle.getString("CATEGORYID");
            strCategoryDescription = bundle.getString("CATEGORY_DESCRIPTION_ENGLISH");
            strCategoryDescriptionMyanmar = bundle.getString("CATEGORY_DESCRIPTION_MYANMAR");
            strNoOfBooks = bundle.getString("NO_OF_BOOKS");
        }
        // A category "Novels" with "120" books gives the title "Novels ( 120 )".
        String strActivityTitle = strCategoryDescription + " ( " + strNoOfBooks + " )";
        setTitle(strActivityTitle);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        txtNoOfRecords.setText("Searching ......");

        // The Myanmar line shows the book count after conversion by
        // SMEApplication.getZawGyiNumberStringFromEnglishNumber.
        txtShweMyanmarTitle_UniZawGyi.setText(strCategoryDescriptionMyanmar + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(strNoOfBooks) + " )");
        txtSermonTitle.setText(strCategoryDescription + " ( " + strNoOfBooks + " )");
        Button btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button btnRefresh = findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickRefreshButton = true;
                // Clearing the tracked call makes any response still in flight fail the identity
                // check in its callback, so it cannot append old rows after the reset.
                currentEbookListCall = null;
                if (dataModels != null) {
                    dataModels.clear();
                }
                if (dataModels_new_loaded != null) {
                    dataModels_new_loaded.clear();
                }
                // The adapter is notified right after clearing so the list stops showing rows that
                // are no longer in the backing list.
                adapter.notifyDataSetChanged();
                // Both offsets go back to zero so the reload starts from the first row.
                strCurrentRowNo = "0";
                intCurrentRowNo = 0;
                // Offline: the loading footer is hidden and the no-book message is shown in place
                // of a request.
                if (!isOnline()) {
                    bottomLayout.setVisibility(View.GONE);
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
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    LoadEbookListByCategory(strCategoryID, strCurrentRowNo,"50");
                }
            }
        });
        // These views are looked up after the refresh listener is created; the listener uses them
        // only when clicked, which happens after onCreate has finished.
        bottomLayout = (RelativeLayout) findViewById(R.id.loadItemsLayout_listView);
        listView = (ListView) findViewById(R.id.listView);
        dataModels = new ArrayList<>();
        // The adapter receives the same list that later responses append to, so
        // notifyDataSetChanged alone is enough to refresh it.
        adapter = new ShweEbookListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);
        // First page request, offset "0" and size "50", made only when a network is active.
        if (!isOnline()) {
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
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            LoadEbookListByCategory(strCategoryID, strCurrentRowNo,"50");
        }
        implementScrollListener();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listView.setItemChecked(position, true);
                // Get the data model based on position
                DataModel dataModel = dataModels.get(position);
                Intent intentBookInfo = new Intent(ShweEbookListByCategory.this, ShweBookInfo.class);
                // Builds a local row from the list item; images and the local update time are left
                // null and the file type is fixed to pdf.
                EbookTbl ebookTbl = new EbookTbl();
                ebookTbl.setBookID(dataModel.getBookID());
                ebookTbl.setBookTitleMyanmar(dataModel.getBookTitleMyanmar());
                ebookTbl.setBookTitleByEnglish(dataModel.getBookTitleByEnglish());
                ebookTbl.setBookTitleByMyanmarUnicode(dataModel.getBookTitleByMyanmarUnicode());
                ebookTbl.setAuthorID(dataModel.getAuthorID());
                ebookTbl.setAuthorNameByMyanmar(dataModel.getAuthorNameByMyanmar());
                ebookTbl.setAuthorNameByMyanmarUnicode(dataModel.getAuthorNameByMyanmarUnicode());
                ebookTbl.setAuthorNameEnglish(dataModel.getAuthorNameEnglish());
                ebookTbl.setBookDownloadUrl(dataModel.getBookDownloadUrl());
                ebookTbl.setCategoryID(dataModel.getCategoryID());
                ebookTbl.setFullBookCategoryDescription(dataModel.getFullBookCategoryDescription());
                ebookTbl.setFullBookCategoryDescriptionEnglish(dataModel.getFullBookCategoryDescriptionEnglish());
                ebookTbl.setFullBookCategoryDescriptionMyanmar(dataModel.getFullBookCategoryDescriptionMyanmar());
                ebookTbl.setBookSize(dataModel.getBookSize());
                ebookTbl.setNoOfPages(dataModel.getNoOfPages());
                ebookTbl.setThumbnailImage(null);
                ebookTbl.setBookTitleImage(null);
                ebookTbl.setFileType("pdf");
                ebookTbl.setUpdateDateTime(dataModel.getUpdateDateTime());
                ebookTbl.setLocalUpdateDateTime(null);
                BookDataAdapterVersion2 bookDataAdapter = new BookDataAdapterVersion2(getApplicationContext());
                // A book is inserted only if its ID is not stored yet, so an existing row keeps
                // its own favourite and download flags instead of the list item's values.
                if (!bookDataAdapter.IsBookExist(ebookTbl.getBookID())) {
                    Timber.tag("Check ").e("Not Exist");
                    ebookTbl.setIsFavourite(dataModel.getIsFavourite());
                    ebookTbl.setIsDownload(dataModel.getIsDownload());
                    long value = bookDataAdapter.insertABook(ebookTbl);
                    Timber.tag("Check Insert").e("%s", value);
                }
                // Only the book ID goes into the intent; the other fields were written to the
                // local table above.
                intentBookInfo.putExtra("SelectedBookID", dataModel.getBookID());
                startActivity(intentBookInfo);
            }
        });
    }

    private void init() {
        bottomLayout = (RelativeLayout) view.findViewById(R.id.loadItemsLayout_listView);
        listView = (ListView) view.findViewById(R.id.listView);
    }

    /**
     * The action bar up arrow closes this screen, the same as the Home button.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // Copies the download and favourite flags from the local table into each loaded row, so
        // changes stored while this screen was in the background appear when it returns; rows with
        // no local record keep their current flags.
        super.onResume();
        if (dataModels != null) {
            if (!dataModels.isEmpty()) {
                for (int i = 0; i < dataModels.size(); i++) {
                    BookDataAdapterVersion2 bookDataAdapter = new BookDataAdapterVersion2(context);
                    EbookTbl ebookTbl = new EbookTbl();
                    ebookTbl = bookDataAdapter.getABookInfo(dataModels.get(i).getBookID());
                    if(ebookTbl != null){
                        dataModels.get(i).setIsDownload(ebookTbl.getIsDownload());
                        dataModels.get(i).setIsFavourite(ebookTbl.getIsFavourite());
                    }
                }
                // One notify after the whole loop redraws the list once rather than per row.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true without inflating any items, so invalidateOptionsMenu in the consent callback
     * rebuilds this same empty menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    /**
     * Reports online when the active network is connected or still connecting; no active network,
     * or any exception, gives false.
     */
    public boolean isOnline() {
        boolean cn_flag = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                cn_flag = true;
            }
            return cn_flag;
        } catch (Exception e) {
            Timber.tag("isOnline").e(String.valueOf(e.getMessage()));
            cn_flag = false;
            return cn_flag;
        }
    }

    /**
     * Requests strNo_Of_Books rows for the category starting at strCurrentRowNo, marks a request
     * as in flight and shows the loading footer until a callback hides it.
     */
    public void LoadEbookListByCategory(String strCategoryID, String strCurrentRowNo, String strNo_Of_Books) {
        isFinishScrollListView = false;
        txtNoOfRecords.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        // App_ID is passed as the last argument of every endpoint call.
        String App_ID = "4aXLHmV4e1Ueljm22TQ8Vg==";

        BookEndPoint service = APIClient.getClient().create(BookEndPoint.class);

        Call<List<Book>> getEbookList = service.getJsonEbookInfoListByCategoryID(strCategoryID, strCurrentRowNo, strNo_Of_Books, App_ID);
        // The call is stored before enqueue so both callbacks can compare against it.
        currentEbookListCall = getEbookList;

        getEbookList.enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(Call<List<Book>> call, Response<List<Book>> response) {
                // A response from a call that a newer request or a refresh has replaced is
                // ignored.
                if (getEbookList != currentEbookListCall) {
                    return;
                }
                try {
                    dataModels_new_loaded = new ArrayList<>();
                    // Retrofit gives a null body for an unsuccessful response, which leaves the
                    // batch empty, so the offset stays the same and the message reflects the rows
                    // already shown.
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
                            String updateDateTime = response.body().get(i).getUpdateDateTime();
                            Timber.tag("Book ID ").e(AuthorID);
                            Timber.tag("Book Name ").e(BookTitleMyanmar);
                            // Favourite and download flags start as "N", and the file type is
                            // fixed to pdf; onResume later replaces the flags from the local table
                            // for stored books.
                            dataModels_new_loaded.add(new DataModel(BookID, BookTitleMyanmar, BookTitleByEnglish, BookTitleByMyanmarUnicode,
                                    AuthorID, AuthorNameByMyanmar, AuthorNameByMyanmarUnicode, AuthorNameEnglish, BookDownloadUrl, CategoryID,
                                    FullBookCategoryDescription, FullBookCategoryDescriptionEnglish,FullBookCategoryDescriptionMyanmar, BookSize, NoOfPages, "N",
                                    "N", ThumbnailImage, "", "pdf", updateDateTime, "", ""));
                        }
                    }

                    // The offset moves by the number of rows actually received: offset 50 plus a
                    // batch of 30 gives 80. An empty batch leaves it unchanged, so the next bottom
                    // reach asks for the same offset again.
                    if (!dataModels_new_loaded.isEmpty()) {
                        intCurrentRowNo += dataModels_new_loaded.size();
                        ShweEbookListByCategory.this.strCurrentRowNo = String.valueOf(intCurrentRowNo);
                        dataModels.addAll(dataModels_new_loaded);
                    }

                    // The footer is hidden and the status line shown on every parsed response,
                    // whether or not it added rows.
                    adapter.notifyDataSetChanged();
                    bottomLayout.setVisibility(View.GONE);
                    txtNoOfRecords.setVisibility(View.VISIBLE);
                    String strRecordCounting;
                    // With no rows at all, the no-book message is shown in the language chosen by
                    // the setup and isUnicode.
                    if (dataModels == null || dataModels.isEmpty()) {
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
                    } else {
                        // Shows the running total, such as "50 Records Loaded To Show."; the
                        // non-English branches add the count converted by the SMEApplication
                        // helper followed by a fixed Myanmar phrase in the matching encoding.
                        if (isUnicode) {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                strRecordCounting = dataModels.size() + " Records Loaded To Show.";
                            } else {
                                strRecordCounting = dataModels.size()
                                        + " Records Loaded To Show." + " ( "
                                        + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                        + " \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u1016\u1031\u102c\u103a\u1015\u103c\u1001\u1032\u1037\u101e\u100a\u103a)";
                            }
                        } else {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                strRecordCounting = dataModels.size() + " Records Loaded To Show.";
                            } else {
                                strRecordCounting = dataModels.size()
                                        + " Records Loaded To Show." + " ( "
                                        + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                        + " \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u1031\u1016\u102c\u1039\u107f\u1015\u1001\u1032\u1037\u101e\u100a\u1039)";
                            }
                        }

                        txtNoOfRecords.setText(strRecordCounting);
                    }

                    // Ends refresh mode and allows the next scroll-triggered page.
                    isClickRefreshButton = false;
                    isFinishScrollListView = true;
                } catch (Exception ex) {
                    Timber.tag("onResponse").e(String.valueOf(ex.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<List<Book>> call, Throwable t) {
                // A failure from a superseded call is ignored, the same as in onResponse.
                if (getEbookList != currentEbookListCall) {
                    return;
                }
                // When rows are already shown, the failure is reported as no more books and paging
                // is allowed again; when none are shown, the no-book message is used.
                if (dataModels != null && !dataModels.isEmpty()) {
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
                Timber.tag("Repos").e(t.toString());
                // The footer is hidden and the message shown in both failure branches.
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);
            }
        });
    }

    private void implementScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a finger-driven scroll arms the flag; fling and idle states leave it
                // unchanged.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    // While a refresh is pending, bottom reaches are ignored so the refresh's
                    // first page is not joined by a second request.
                    if (isClickRefreshButton) {
                        return;
                    }
                    // Load the next page once the user has scrolled to the end of the list
                    if (userScrolled && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                        // Disarmed before loading so further onScroll calls at the bottom cannot
                        // queue duplicate requests before the user scrolls again.
                        userScrolled = false;
                        // A page is requested only when a network is active and no earlier request
                        // is still pending.
                        if (isOnline() && isFinishScrollListView) {
                            LoadEbookListByCategory(strCategoryID, strCurrentRowNo,"50");
                        }
                    }
                } catch (Exception ex) {
                    Timber.tag("OnScroll Error ").e(String.valueOf(ex.getMessage()));
                }
            }
        });
    }
    private void LoadMobileAds() {
        // getAndSet returns the previous value, so only the first caller sees false and continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // AppLovin user consent is set to true before any network is chosen.
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // Ads load only when the stored status is "on"; an ad type other than admob or applovin
        // loads nothing.
        if (adsPref.getAdStatus().equals("on")) {
            String adNetworkName = adsPref.getAdType();
            switch (adNetworkName) {
                case "admob":
                    // Initialize the Google Mobile Ads SDK on a background thread.
                    new Thread(() -> {
                        MobileAds.initialize(this, initializationStatus -> {
                            // Adapter statuses are logged only when initialLayoutComplete is true.
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag("ShweEbookListByCategory").d(
                                            "Adapter name: %s, Description: %s, Latency: %d",
                                            adapterClass, status.getDescription(), status.getLatency());
                                }
                            }
                        });
                        runOnUiThread(() -> {
                            //create the google admobs banner add
                            adNetwork = new AdNetwork(ShweEbookListByCategory.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                case "applovin":
                    // Initialize the AppLovin SDK
                    AppLovinSdkInitializationConfiguration init_config = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key),
                            this).setMediationProvider("max").build();
                    AppLovinSdk.getInstance(this).initialize(init_config, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            //create the applovin banner add
                            adNetwork = new AdNetwork(ShweEbookListByCategory.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }
        }
    }
}
