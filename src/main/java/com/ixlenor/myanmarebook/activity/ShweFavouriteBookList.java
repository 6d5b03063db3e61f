/*
 * Shows the user's favourite books from the local SQLite store in a list, filtered by the text in
 * the name box, and opens a book's detail screen on tap. onCreate builds the adapter over
 * dataModels, starts a background search task, and wires the search button to clear both lists and
 * run the task again. The task reads rows on a worker thread, posts them into dataModels on the UI
 * thread, then updates the count label and title. onResume checks each listed book against the
 * database again and drops any no longer marked favourite. Ads are set up at most once per
 * activity instance after consent, through AdMob or AppLovin depending on stored preferences, and
 * a guarded server call can refresh local book info.
 */
package com.ixlenor.myanmarebook.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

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
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * The two static flags persist across instances for the life of the process; all other state
 * belongs to one activity instance.
 */
public class ShweFavouriteBookList extends CyaneaAppCompatActivity {
    private static final String TAG = "ShweFavouriteBookList";
    private ShweEbookListViewAdapter adapter;
    MMTextView txtRemark;
    MMEditText txtBookName;
    Boolean isUnicode;
    SMEApplication app;
    private View view;
    private ListView listView;
    private RelativeLayout bottomLayout;
    AdNetwork adNetwork;
    AdsPref adsPref;
    PrefManager prf;
    RelativeLayout bannerLayout;
    /**
     * Rows read by the latest run of the search task. Each run replaces it with a new list, and
     * the search button clears it before starting a run.
     */
    ArrayList<DataModel> dataModels_new_loaded;
    /**
     * Backing list handed to the adapter in onCreate. It is changed in place, so each change needs
     * adapter.notifyDataSetChanged() on the UI thread before it shows.
     */
    ArrayList<DataModel> dataModels;
    private static boolean isFinishScrollListView;
    /**
     * Guards the server call. LoadMigrateBookInfoFromServer clears it before the request and sets
     * it back when the request fails or its response is handled without an exception, so onCreate
     * won't start a second request while one is pending.
     */
    private static boolean isFinishMigrateEbookInfo;
    boolean userScrolled = false;
    boolean isClickRefreshButton = false;
    Boolean checkServerStatus = false;
    ImageView btnSearch;
    String strAuthorSortID;
    /**
     * Running total of rows loaded by the search task, with strCurrentRowNo holding it as text.
     * Each run that finds rows adds to it: a run of 5 and then a run of 3 gives 8.
     */
    String strCurrentRowNo = "0";
    int intCurrentRowNo = 0;
    final Context context = this;
    /**
     * Read by the AdMob initialization callback, which logs adapter statuses only while this is
     * true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Set by the first LoadMobileAds call, so later calls on this instance return at once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_favourite_book_list);
        // requireNonNull throws if the theme provides no action bar. The up arrow it enables is
        // handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // this is for GDPR Ads
        final GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // This callback and the check after it can both call LoadMobileAds during the same
        // onCreate. Only the first call loads ads.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                LoadMobileAds();
            }

            // invalidateOptionsMenu makes the system call onCreateOptionsMenu again once consent
            // gathering reports that privacy options are required.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                invalidateOptionsMenu();
            }
        });
        // This sample attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }
        isFinishScrollListView = true;
        txtRemark = findViewById(R.id.txtRemark);
        txtBookName = findViewById(R.id.txtBookName);
        MDetect.INSTANCE.init(getApplicationContext());
        // MDetect reports whether the device renders Myanmar text as Unicode. isUnicode later
        // picks the unicode or zawgyi string resource for the count label.
        if (MDetect.INSTANCE.isUnicode()){
            isUnicode = true;
        }
        else{
            isUnicode = false;
        }
        listView = findViewById(R.id.listView);
        // With zero width and height the label takes no layout space, but its text is still set
        // after each load.
        txtRemark.setWidth(0);
        txtRemark.setHeight(0);
        dataModels = new ArrayList<>();
        // The adapter is given the dataModels list object itself, which is why later code edits
        // dataModels directly and then notifies the adapter.
        adapter = new ShweEbookListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);
        bottomLayout = findViewById(R.id.loadItemsLayout_listView);
        // The loading footer stays visible until the task's onPostExecute hides it.
        bottomLayout.setVisibility(View.VISIBLE);
        // The first load uses the name box's current text as its filter.
        GetBookListByFavourite_Search getBookListByFavourite_search=new GetBookListByFavourite_Search();
        getBookListByFavourite_search.execute();
        // The request needs both an active network and the static flag set to true. If either is
        // false, no request is made.
        if (isOnline()) {
            if (isFinishMigrateEbookInfo) {
                LoadMigrateBookInfoFromServer();
            }
        }
        btnSearch = findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() can return null, and then the call throws. The exception is
                // swallowed so the search still runs.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception exception) {

                }
                bottomLayout.setVisibility(View.VISIBLE);
                // Both lists are cleared before the new task runs. Otherwise the task would append
                // its results to the old rows and list them twice.
                if (dataModels != null) {
                    dataModels.clear();
                }
                if (dataModels_new_loaded != null) {
                    dataModels_new_loaded.clear();
                }
                adapter.notifyDataSetChanged();
                GetBookListByFavourite_Search getBookListByFavourite_search_new=new GetBookListByFavourite_Search();
                getBookListByFavourite_search_new.execute();
            }
        });
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        listView.setItemChecked(position, true);
                        SMEApplication app;
                        app = new SMEApplication();
                        // position can index dataModels directly because dataModels is the
                        // adapter's own list.
                        DataModel dataModel = dataModels.get(position);
                        Intent intent = new Intent(ShweFavouriteBookList.this, ShweBookInfo.class);
                        // Save Information to Database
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
                        String imageServerPath;
                        imageServerPath = APIClient.getIMAGE_PATH_URL();
                        String bookID = dataModel.getBookID();
                        ebookTbl.setThumbnailImage(null);
                        ebookTbl.setBookTitleImage(null);
                        ebookTbl.setFileType("pdf");
                        ebookTbl.setUpdateDateTime(dataModel.getUpdateDateTime());
                        ebookTbl.setLocalUpdateDateTime(null);
                        BookDataAdapterVersion2 bookDataAdapterVersion2 = new BookDataAdapterVersion2(getApplicationContext());
                        // A book is inserted only when no row with its ID exists, and it carries
                        // its favourite and download flags. An existing row is left untouched, and
                        // insertABook's return value is only logged.
                        if (!bookDataAdapterVersion2.IsBookExist(ebookTbl.getBookID())) {
                            Log.e("Check ", "Not Exist");
                            ebookTbl.setIsFavourite(dataModel.getIsFavourite());
                            ebookTbl.setIsDownload(dataModel.getIsDownload());
                            long intIsInsertComplete = bookDataAdapterVersion2.insertABook(ebookTbl);
                            Log.e("Check Insert", intIsInsertComplete + "");
                        }
                        // Sets the load-more-author flag to N before opening the detail screen,
                        // which receives the book through the SelectedBookID extra.
                        SMEApplication.setLoadMoreAuthorBook(getApplicationContext(), "N");
                        intent.putExtra("SelectedBookID", dataModel.getBookID());
                        startActivity(intent);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar up arrow closes this activity rather than navigating to a parent.
        if (item.getItemId()==android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void LoadMigrateBookInfoFromServer() {
        final BookDataAdapterVersion2 bookDataAdapterVersion2 = new BookDataAdapterVersion2(getApplicationContext());
        // The ID list comes from the local database and is held in a one-element array. Only
        // element 0 is used: it is logged and then sent to the server.
        final String[] strMigrateBookIDList = {bookDataAdapterVersion2.getVersion1BookIDToMigrate()};
        Log.e("MigrateBookList", strMigrateBookIDList[0]);
        // The flag is cleared before enqueueing, so another onCreate won't start a second request
        // while this one is pending.
        isFinishMigrateEbookInfo = false;
        Retrofit retrofit = APIClient.getClient();
        BookEndPoint endPoint = retrofit.create(BookEndPoint.class);
        Call<List<Book>> call = endPoint.getJsonEbookInfoListByMigrateBookIDs(strMigrateBookIDList[0], "4aXLHmV4e1Ueljm22TQ8Vg==");
        // enqueue runs the call asynchronously, and Retrofit on Android delivers onResponse or
        // onFailure on the main thread.
        call.enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(@NonNull Call<List<Book>> call, @NonNull Response<List<Book>> response) {
                try {
                    // A null body skips the loop but still sets the flag back afterwards.
                    if (response.body() != null) {
                        for (int intIndex = 0; intIndex < response.body().size(); intIndex++) {
                            EbookTbl ebook = new EbookTbl();
                            // Each returned book is matched to its local row by book ID. Books
                            // with no local row are skipped, so this callback only updates rows
                            // and never adds them.
                            ebook = bookDataAdapterVersion2.getABookInfo(response.body().get(intIndex).getBookID());
                            if (ebook != null) {
                                ebook.setBookTitleMyanmar(response.body().get(intIndex).getBookTitleMyanmar());
                                ebook.setBookTitleByEnglish(response.body().get(intIndex).getBookTitleByEnglish());
                                ebook.setBookTitleByMyanmarUnicode(response.body().get(intIndex).getBookTitleByMyanmarUnicode());
                                ebook.setAuthorID(response.body().get(intIndex).getAuthorID());
                                ebook.setAuthorNameByMyanmar(response.body().get(intIndex).getAuthorNameByMyanmar());
                                ebook.setAuthorNameByMyanmarUnicode(response.body().get(intIndex).getAuthorNameByMyanmarUnicode());
                                ebook.setAuthorNameEnglish(response.body().get(intIndex).getAuthorNameEnglish());
                                ebook.setBookDownloadUrl(response.body().get(intIndex).getBookDownloadUrl());
                                ebook.setCategoryID(response.body().get(intIndex).getCategoryID());
                                ebook.setFullBookCategoryDescription(response.body().get(intIndex).getFullBookCategoryDescription());
                                ebook.setFullBookCategoryDescriptionEnglish(response.body().get(intIndex).getFullBookCategoryDescriptionEnglish());
                                ebook.setFullBookCategoryDescriptionMyanmar(response.body().get(intIndex).getFullBookCategoryDescriptionMyanmar());
                                ebook.setBookSize(response.body().get(intIndex).getBookSize());
                                ebook.setNoOfPages(response.body().get(intIndex).getNoOfPages());
                                // Sets the file type to V2 and writes the row back with
                                // UpdateABook, passing false as the second argument.
                                ebook.setFileType("V2");
                                Log.e("Book ID Loaded", ebook.getBookID());
                                bookDataAdapterVersion2.UpdateABook(ebook, false);
                            }
                        }
                    }
                    isFinishMigrateEbookInfo = true;
                } catch (Exception ex) {
                    Log.e("LoadEbookList ", ex.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Book>> call, @NonNull Throwable t) {
                Log.e("Repos", t.toString());
                // A failed request sets the flag back, so a later onCreate can try again.
                isFinishMigrateEbookInfo = true;
            }
        });
    }

    /**
     * Each run reads favourite books matching the name box on a worker thread and appends them to
     * dataModels. onCreate and the search button each create a new instance, because an AsyncTask
     * instance can only be executed once.
     */
    private class GetBookListByFavourite_Search extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Calling Dal Method
            ArrayList<EbookTbl> arrListEbook = new ArrayList<>();
            BookDataAdapterVersion2 bookDataAdapterVersion2;
            bookDataAdapterVersion2 = new BookDataAdapterVersion2(getApplicationContext());
            // The search text is read on the worker thread. trim() drops surrounding spaces, so a
            // query of "  abc " searches for "abc".
            arrListEbook = bookDataAdapterVersion2.getAllBooks_Favourite_Search(txtBookName.getText().toString().trim());
            // A fresh list for each run. A null or empty result leaves it empty, and then nothing
            // is posted to the UI.
            dataModels_new_loaded = new ArrayList<>();
            if (arrListEbook != null) {
                if (arrListEbook.size() > 0) {
                    for (int intIndex = 0; intIndex < arrListEbook.size(); intIndex++) {
                        String bookID = arrListEbook.get(intIndex).getBookID();
                        String bookTitleMyanmar = arrListEbook.get(intIndex).getBookTitleMyanmar();
                        String bookTitleByEnglish = arrListEbook.get(intIndex).getBookTitleByEnglish();
                        String bookTitleByMyanmarUnicode = arrListEbook.get(intIndex).getBookTitleByMyanmarUnicode();
                        String authorID = arrListEbook.get(intIndex).getAuthorID();
                        String authorNameByMyanmar = arrListEbook.get(intIndex).getAuthorNameByMyanmar();
                        String authorNameByMyanmarUnicode = arrListEbook.get(intIndex).getAuthorNameByMyanmarUnicode();
                        String authorNameEnglish = arrListEbook.get(intIndex).getAuthorNameEnglish();
                        String bookDownloadUrl = arrListEbook.get(intIndex).getBookDownloadUrl();
                        String categoryID = arrListEbook.get(intIndex).getCategoryID();
                        String fullBookCategoryDescription = arrListEbook.get(intIndex).getFullBookCategoryDescription();
                        String fullBookCategoryDescriptionEnglish = arrListEbook.get(intIndex).getFullBookCategoryDescriptionEnglish();
                        String fullBookCategoryDescriptionMyanmar = arrListEbook.get(intIndex).getFullBookCategoryDescriptionMyanmar();
                        String bookSize = arrListEbook.get(intIndex).getBookSize();
                        String noOfPages = arrListEbook.get(intIndex).getNoOfPages();
                        String isFavourite = arrListEbook.get(intIndex).getIsFavourite();
                        String isDownload = arrListEbook.get(intIndex).getIsDownload();
                        String updateDateTime = arrListEbook.get(intIndex).getUpdateDateTime();
                        String ebookFolderPath = arrListEbook.get(intIndex).getEbookFolderPath();
                        String thumbNailPath = arrListEbook.get(intIndex).getThumbNailPath();
                        Log.e("Book ID ", authorID);
                        Log.e("Book Name ", bookTitleMyanmar);
                        // Each EbookTbl is copied field by field into a DataModel, along with
                        // three fixed values: null, an empty string and pdf.
                        dataModels_new_loaded.add(new DataModel(bookID, bookTitleMyanmar, bookTitleByEnglish, bookTitleByMyanmarUnicode, authorID, authorNameByMyanmar, authorNameByMyanmarUnicode, authorNameEnglish, bookDownloadUrl, categoryID, fullBookCategoryDescription, fullBookCategoryDescriptionEnglish, fullBookCategoryDescriptionMyanmar, bookSize, noOfPages, isFavourite, isDownload, null, "", "pdf", updateDateTime, ebookFolderPath, thumbNailPath));
                    }
                }
            }
            if (dataModels_new_loaded != null) {
                if (dataModels_new_loaded.size() > 0) {
                    intCurrentRowNo = intCurrentRowNo + dataModels_new_loaded.size();
                    strCurrentRowNo = String.valueOf(intCurrentRowNo);
                    // A copy is posted because the search button can clear dataModels_new_loaded
                    // on the UI thread before this runnable runs. The copy keeps this run's rows
                    // intact.
                    final ArrayList<DataModel> loaded = new ArrayList<>(dataModels_new_loaded);
                    // The append runs on the UI thread because the adapter reads dataModels there.
                    runOnUiThread(() -> {
                        for (int intIndex = 0; intIndex < loaded.size(); intIndex++) {
                            dataModels.add(loaded.get(intIndex));
                        }
                        adapter.notifyDataSetChanged();
                    });
                }
            }
            try {
                // Waits half a second before returning, which delays onPostExecute, and so the
                // hiding of the loading footer, by that much.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The append runnable was queued to the main thread before this method, so it has
            // already run and the counts below include this run's rows.
            adapter.notifyDataSetChanged();
            bottomLayout.setVisibility(View.GONE);
            if (dataModels != null) {
                if (dataModels.size() > 0) {
                    // The label passes the count through getZawGyiNumberStringFromEnglishNumber,
                    // while the title shows plain digits. For example, 12 books set the title to
                    // "Favourite Book List ( 12 )".
                    if (isUnicode) {
                        txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_unicode) + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " )");
                    } else {
                        txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_zawgyi) + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " )");
                    }
                    setTitle("Favourite Book List ( " + String.valueOf(dataModels.size()) + " )");
                } else {
                    if (isUnicode) {
                        txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_unicode) + " (0)");
                    } else {
                        txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_zawgyi) + " (0)");
                    }
                    setTitle("Favourite Book List ( 0 )");
                }
            } else {
                if (isUnicode) {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_unicode) + " (0)");
                } else {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_zawgyi) + " (0)");
                }
                setTitle("Favourite Book List ( 0 )");
            }
            // Set back to true once each load finishes.
            isFinishScrollListView = true;
        }

        @Override
        protected void onCancelled() {
        }
    }

    private void init() {
        // Finds the footer and the list through the view field rather than through the activity.
        bottomLayout = view.findViewById(R.id.loadItemsLayout_listView);
        listView = view.findViewById(R.id.listView);
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Reads each listed book again so that changes made in ShweBookInfo show when the user
            // returns. Rows still marked favourite get their download and favourite flags
            // refreshed, and the others are removed.
            if (dataModels != null) {
                if (dataModels.size() > 0) {
                    for (int intIndex = 0; intIndex < dataModels.size(); intIndex++) {

                        BookDataAdapterVersion2 bookDataAdapterVersion2;
                        bookDataAdapterVersion2 = new BookDataAdapterVersion2(context);
                        EbookTbl ebookTbl = new EbookTbl();
                        ebookTbl = bookDataAdapterVersion2.getABookInfo(dataModels.get(intIndex).getBookID());
                        // A book with no row in the database stays in the list unchanged.
                        if (ebookTbl != null) {
                            // equals is called on the stored flag, so a null favourite flag
                            // throws. The catch below then logs it and the rest of the refresh is
                            // skipped.
                            if (ebookTbl.getIsFavourite().equals("Y")) {
                                dataModels.get(intIndex).setIsDownload(ebookTbl.getIsDownload());
                                dataModels.get(intIndex).setIsFavourite(ebookTbl.getIsFavourite());
                            } else {
                                // For example, with three rows where row 0 is no longer a
                                // favourite, removing it moves row 1 to index 0, and the decrement
                                // makes the loop check index 0 again.
                                dataModels.remove(intIndex);
                                // the next item has shifted into this index
                                intIndex--;
                            }
                        }
                    }
                    // The adapter is notified once, after all removals and flag updates.
                    adapter.notifyDataSetChanged();
                    if (isUnicode)
                        txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_unicode) + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " )");
                    else
                        txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_zawgyi) + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " )");
                    setTitle("Favourite Book List ( " + String.valueOf(dataModels.size()) + " )");
                } else {
                    if (isUnicode)
                        txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_unicode) + " (0)");
                    else
                        txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_zawgyi) + " (0)");
                    setTitle("Favourite Book List ( 0 )");
                }
            } else {
                if (isUnicode)
                    txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_unicode) + " (0)");
                else
                    txtRemark.setText(getApplicationContext().getString(R.string.str_fav_ebook_list_zawgyi) + " (0)");
                setTitle("Favourite Book List ( 0 )");
            }
        } catch (Exception ex) {
            // Any exception stops the refresh partway and is only logged. The list keeps whatever
            // updates were made before the failure.
            Log.e(TAG, String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Returns true when an active network is connected or connecting. When there is no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void LoadMobileAds() {
        // getAndSet returns the old value. The first call sees false and goes on; a second call,
        // from the consent callback or the direct check in onCreate, sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Audience Network setup and the AppLovin consent flag run before the preference check, so
        // they happen even when ads are off.
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // Nothing loads unless the stored ad status is on. An ad type other than admob or applovin
        // loads nothing.
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // MobileAds.initialize is called on a new thread.
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(this, initializationStatus -> {
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag("ShweFavouriteBookList")
                                            .d("Adapter name: %s, Description: %s, Latency: %d", adapterClass,
                                                    status.getDescription(), status.getLatency());
                                }
                            }
                        });
                        // The banner is created on the UI thread right after initialize is called,
                        // without waiting for its completion callback.
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                case "applovin":
                    // The AppLovin SDK key comes from string resources, and max is set as the
                    // mediation provider. The banner is created and loaded in onSdkInitialized,
                    // once the SDK reports it is ready.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this).setMediationProvider("max").build();
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(ShweFavouriteBookList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu is empty. invalidateOptionsMenu in the
        // consent callback makes the system call this method again.
        return true;
    }
}
