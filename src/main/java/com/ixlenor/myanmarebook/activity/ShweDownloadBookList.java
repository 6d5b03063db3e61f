/*
 * Shows a searchable list of locally stored books and opens a book's detail screen when a row is
 * tapped. A background task queries the local book database with the search box text, builds
 * display models and appends them on the UI thread to the list the ListView adapter shares. Each
 * time the activity resumes, every listed book's download flag is rechecked against the database,
 * rows whose flag is no longer "Y" are dropped, and the count is refreshed in the remark text and
 * the title. Ads are set up at most once per instance, after consent allows it, using either AdMob
 * or AppLovin as AdsPref selects. When a static flag and connectivity allow, book metadata is
 * fetched from the server and written back into matching local records.
 */
package com.ixlenor.myanmarebook.activity;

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

import timber.log.Timber;

public class ShweDownloadBookList extends CyaneaAppCompatActivity {

    private static final String TAG = "ShweDownloadBookList";
    /**
     * Static, so it is shared by every instance of this activity; it is set true in onCreate and
     * again after each load finishes.
     */
    private static boolean isFinishScrollListView = false;
    /**
     * Static, so its value outlives this activity instance; onCreate starts the server migration
     * only when this is true and the device is online, and the migration's own callbacks are what
     * set it.
     */
    private static boolean isFinishMigrateEbookInfo = false;
    MMTextView txtRemark;
    MMEditText txtBookName;
    ImageView btnSearch;
    private ListView listView;
    private View view;
    private RelativeLayout bottomLayout;
    private ShweEbookListViewAdapter adapter;
    /**
     * dataModels is the list the adapter displays; dataModels_new_loaded is replaced by each
     * background load and then appended into dataModels.
     */
    ArrayList<DataModel> dataModels_new_loaded,dataModels;
    Boolean isUnicode;
    RelativeLayout bannerLayout;
    SMEApplication app;
    boolean userScrolled = false;
    boolean isClickRefreshButton = false;
    Boolean checkServerStatus = false;
    /**
     * Running total of rows appended by every load of this instance, kept as both text and a
     * number; for example, loads of 5 and then 3 rows leave 8 and "8".
     */
    String strCurrentRowNo = "0";
    int intCurrentRowNo = 0;
    /**
     * Assigned at construction and used where a Context is needed inside callbacks, such as the
     * onResume database reads and the AppLovin consent call.
     */
    final Context context = this;
    String strAuthorSortID;
    AdNetwork adNetwork;
    PrefManager prf;
    AdsPref adsPref;
    /**
     * Gates the adapter-status logging in the AdMob initialization callback; it starts false.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * LoadMobileAds uses getAndSet on this, so ad setup runs at most once even though both
     * onCreate and the consent callback may call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_download_book_list);
        // requireNonNull throws if the theme provides no action bar; the Up arrow enabled here is
        // handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The consent callback runs later; it can load ads and refresh the options menu after
        // onCreate has already returned.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG)
                                .w(
                                        "%s: %s", consentError.getErrorCode(),
                                        consentError.getMessage());
                    }

                    // Loads ads as soon as consent in this session permits it; the once-only guard
                    // in LoadMobileAds makes a second call harmless.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    // invalidateOptionsMenu causes onCreateOptionsMenu to run again.
                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        invalidateOptionsMenu();
                    }
                });

        // Load ads with consent obtained in a previous session, if any.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }
        isFinishScrollListView = true;
        txtRemark = findViewById(R.id.txtRemark);
        txtBookName = findViewById(R.id.txtBookName);
        // Server migration starts only when a network is active and the static flag is already
        // true.
        if (isOnline() && isFinishMigrateEbookInfo) {
            LoadMigrateBookInfoFromServer();
        }
        MDetect.INSTANCE.init(getApplicationContext());
        // MDetect reports whether the device renders Unicode Myanmar text; isUnicode then chooses
        // between the Unicode and Zawgyi remark strings everywhere the count is shown.
        if (MDetect.INSTANCE.isUnicode()) {
            isUnicode = true;
        } else {
            isUnicode = false;
        }
        // The remark view is given zero width and height, so later setText calls change its text
        // while it stays collapsed.
        txtRemark.setWidth(0);
        txtRemark.setHeight(0);
        listView = findViewById(R.id.listView);
        dataModels = new ArrayList<>();
        // The adapter holds the same dataModels list object, so every later add, remove or clear
        // must be followed by notifyDataSetChanged.
        adapter = new ShweEbookListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);
        bottomLayout = findViewById(R.id.loadItemsLayout_listView);
        // The loading row stays visible until onPostExecute hides it.
        bottomLayout.setVisibility(View.VISIBLE);
        // The first load uses whatever is in the search box, and each AsyncTask instance can run
        // only once, so a new one is created for every load.
        new GetBookListByDownload_Search().execute();
        btnSearch = findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // getCurrentFocus can be null, and requireNonNull then throws; the empty catch
                    // lets the search go on with the keyboard still open.
                    InputMethodManager inputManager = (InputMethodManager) ShweDownloadBookList.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(Objects.requireNonNull(ShweDownloadBookList.this.getCurrentFocus()).getWindowToken(), 0);
                } catch (Exception ignored) {

                }
                bottomLayout.setVisibility(View.VISIBLE);
                // Both lists are emptied before the search so the new results replace the old rows
                // instead of being appended after them.
                if (dataModels != null) {
                    dataModels.clear();
                }
                if (dataModels_new_loaded != null) {
                    dataModels_new_loaded.clear();
                }
                adapter.notifyDataSetChanged();
                new GetBookListByDownload_Search().execute();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listView.setItemChecked(position, true);
                SMEApplication app = new SMEApplication();
                // The position indexes dataModels directly, which matches the rows because the
                // adapter was built over this same list.
                DataModel dataModel = dataModels.get(position);
                Intent i = new Intent(ShweDownloadBookList.this, ShweBookInfo.class);
                // The row's display model is copied into a database record; the image fields and
                // local update time are left null and the file type is fixed to "pdf".
                EbookTbl bookTbl = new EbookTbl();
                bookTbl.setBookID(dataModel.getBookID());
                bookTbl.setBookTitleMyanmar(dataModel.getBookTitleMyanmar());
                bookTbl.setBookTitleByEnglish(dataModel.getBookTitleByEnglish());
                bookTbl.setBookTitleByMyanmarUnicode(dataModel.getBookTitleByMyanmarUnicode());
                bookTbl.setAuthorID(dataModel.getAuthorID());
                bookTbl.setAuthorNameByMyanmar(dataModel.getAuthorNameByMyanmar());
                bookTbl.setAuthorNameByMyanmarUnicode(dataModel.getAuthorNameByMyanmarUnicode());
                bookTbl.setAuthorNameEnglish(dataModel.getAuthorNameEnglish());
                bookTbl.setBookDownloadUrl(dataModel.getBookDownloadUrl());
                bookTbl.setCategoryID(dataModel.getCategoryID());
                bookTbl.setFullBookCategoryDescription(dataModel.getFullBookCategoryDescription());
                bookTbl.setFullBookCategoryDescriptionEnglish(dataModel.getFullBookCategoryDescriptionEnglish());
                bookTbl.setFullBookCategoryDescriptionMyanmar(dataModel.getFullBookCategoryDescriptionMyanmar());
                bookTbl.setBookSize(dataModel.getBookSize());
                bookTbl.setNoOfPages(dataModel.getNoOfPages());
                String base_mage_path = APIClient.getIMAGE_PATH_URL();
                String thumbnail_img = dataModel.getBookID();
                bookTbl.setThumbnailImage(null);
                bookTbl.setBookTitleImage(null);
                bookTbl.setFileType("pdf");
                bookTbl.setUpdateDateTime(dataModel.getUpdateDateTime());
                bookTbl.setLocalUpdateDateTime(null);
                bookTbl.setEbookFolderPath(dataModel.getEbookFolderPath());
                bookTbl.setThumbNailPath(dataModel.getThumbNailPath());
                // A record is inserted only when no book with this ID exists yet, and the
                // favourite and download flags are copied only on that insert path.
                BookDataAdapterVersion2 myDB = new BookDataAdapterVersion2(getApplicationContext());
                boolean forChk = myDB.IsBookExist(bookTbl.getBookID());
                if (forChk == false) {
                    Timber.tag("Check ").e("Not Exist");
                    bookTbl.setIsFavourite(dataModel.getIsFavourite());
                    bookTbl.setIsDownload(dataModel.getIsDownload());
                    long insertID = myDB.insertABook(bookTbl);
                    Timber.tag("Check Insert").e("%s", insertID);
                }
                // Stores "N" for the load-more-author setting before the detail screen opens.
                app.setLoadMoreAuthorBook(getApplicationContext(), "N");
                // The detail screen receives only the book ID, under the "SelectedBookID" key.
                i.putExtra("SelectedBookID", dataModel.getBookID());
                startActivity(i);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu is enabled but has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Up from the action bar closes this screen instead of starting a new activity.
        if (itemId== android.R.id.home) {
            // exit activity
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * doInBackground reads the database on a worker thread; onPostExecute merges the result into
     * the shown list on the UI thread.
     */
    private class GetBookListByDownload_Search extends AsyncTask<Void, Void, Void> {
        /**
         * Hands the rows built on the worker thread to onPostExecute.
         */
        private ArrayList<DataModel> loadedModels;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ArrayList<EbookTbl> dataModels_new_loading = new ArrayList<>();
            BookDataAdapterVersion2 myDB = new BookDataAdapterVersion2(getApplicationContext());
            // The search term is trimmed before it is passed to the download-search query.
            dataModels_new_loading = myDB.getAllBooks_Download_Search(txtBookName.getText().toString().trim());
            dataModels_new_loaded = new ArrayList<>();
            // A null or empty result leaves the new list empty, and onPostExecute then shows a
            // count of zero.
            if (dataModels_new_loading != null && dataModels_new_loading.size() > 0) {
                for (int i = 0; i < dataModels_new_loading.size(); i++) {
                    // The DataModel constructor takes its values by position, so the order of the
                    // getter calls here, not the local variable names, decides which model field
                    // each value fills.
                    String str_no = dataModels_new_loading.get(i).getBookID();
                    String str_full_cate_desc = dataModels_new_loading.get(i).getBookTitleMyanmar();
                    String str_cate_desc = dataModels_new_loading.get(i).getBookTitleByEnglish();
                    String str_need_block = dataModels_new_loading.get(i).getBookTitleByMyanmarUnicode();
                    String str_cate_id = dataModels_new_loading.get(i).getAuthorID();
                    String str_cate_desc_edp = dataModels_new_loading.get(i).getAuthorNameByMyanmar();
                    String str_row_no = dataModels_new_loading.get(i).getAuthorNameByMyanmarUnicode();
                    String str_cate_desc_pee = dataModels_new_loading.get(i).getAuthorNameEnglish();
                    String str_image = dataModels_new_loading.get(i).getBookDownloadUrl();
                    String str_UpdateDateTime = dataModels_new_loading.get(i).getCategoryID();
                    String str_FullBookCategoryID = dataModels_new_loading.get(i).getFullBookCategoryDescription();
                    String str_BookOriginalName = dataModels_new_loading.get(i).getFullBookCategoryDescriptionEnglish();
                    String str_BookTitleByBurmese = dataModels_new_loading.get(i).getFullBookCategoryDescriptionMyanmar();
                    String str_BookSize = dataModels_new_loading.get(i).getBookSize();
                    String str_Pages = dataModels_new_loading.get(i).getNoOfPages();
                    String str_EbookFolderPath = dataModels_new_loading.get(i).getIsFavourite();
                    String str_ThumbNailPath = dataModels_new_loading.get(i).getIsDownload();
                    String str_miScore = dataModels_new_loading.get(i).getEbookFolderPath();
                    String str_bookFileSize = dataModels_new_loading.get(i).getThumbNailPath();
                    String str_bookFileDownloadPath = dataModels_new_loading.get(i).getUpdateDateTime();
                    Log.e("Book ID ", str_cate_id);
                    Log.e("Book Name ", str_full_cate_desc);
                    // Three fixed values are passed at positions 18 to 20: null, an empty string
                    // and "pdf".
                    dataModels_new_loaded.add(new DataModel(str_no, str_full_cate_desc,
                            str_cate_desc, str_need_block, str_cate_id, str_cate_desc_edp, str_row_no,
                            str_cate_desc_pee, str_image, str_UpdateDateTime, str_FullBookCategoryID, str_BookOriginalName,
                            str_BookTitleByBurmese, str_BookSize, str_Pages, str_EbookFolderPath, str_ThumbNailPath, null, "", "pdf",
                            str_bookFileDownloadPath, str_miScore, str_bookFileSize));

                }
            }

            // loadedModels points to the same list as dataModels_new_loaded rather than a copy.
            loadedModels = dataModels_new_loaded;
            // Short pause before the list is refreshed.
            try {
                // Holds the worker for half a second, so the loading row stays visible for at
                // least that long before onPostExecute runs.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Rows are appended after any rows already present, and the running total grows by the
            // number of new rows; with 4 rows already shown and 3 loaded, the list ends with 7 and
            // the total increases by 3.
            if (loadedModels != null && loadedModels.size() > 0) {
                // Adding data to listview
                intCurrentRowNo += loadedModels.size();
                strCurrentRowNo = String.valueOf(intCurrentRowNo);
                for (int i = 0; i < loadedModels.size(); i++) {
                    dataModels.add(loadedModels.get(i));
                }
            }
            // Called even when nothing was loaded, so a list cleared by a search is redrawn empty.
            adapter.notifyDataSetChanged();
            bottomLayout.setVisibility(View.GONE);
            if (dataModels != null && dataModels.size() > 0) {
                if (isUnicode) {
                    // The count is converted by getZawGyiNumberStringFromEnglishNumber before it
                    // is shown in the remark text, while the title below uses the plain count.
                    txtRemark.setText(getApplicationContext().getString(R.string.str_download_ebook_list_unicode) + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " )");
                } else {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_download_ebook_list_zawgyi) + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " )");
                }
                setTitle("Downlaod Book List ( " + dataModels.size() + " )");
            } else {
                // With no rows, both the remark and the title show a literal zero without any
                // number conversion.
                if (isUnicode) {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_download_ebook_list_unicode) + " (0)");
                } else {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_download_ebook_list_zawgyi) + " (0)");
                }
                setTitle("Downlaod Book List ( 0 )");
            }


            isFinishScrollListView = true;
        }

        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Sends the IDs returned by getVersion1BookIDToMigrate to the server and, for each returned
     * book that exists locally, overwrites its titles, author, category, size and page data and
     * sets its file type to "V2". Retrofit delivers this callback on the Android main thread, so
     * these database writes run on the UI thread.
     */
    private void LoadMigrateBookInfoFromServer() {
        String version1MigrateIDList;
        BookDataAdapterVersion2 myBookDataAdapterVersion2 = new BookDataAdapterVersion2(getApplicationContext());
        version1MigrateIDList = myBookDataAdapterVersion2.getVersion1BookIDToMigrate();
        Timber.tag("MigrateBookList").e(version1MigrateIDList);

        // Cleared while the request is in flight; each of the two callbacks sets it again.
        isFinishMigrateEbookInfo = false;
        BookEndPoint bookEndPoint = APIClient.getClient().create(BookEndPoint.class);
        Call<List<Book>> call = bookEndPoint.getJsonEbookInfoListByMigrateBookIDs(version1MigrateIDList, "4aXLHmV4e1Ueljm22TQ8Vg==");
        call.enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(Call<List<Book>> call, Response<List<Book>> response) {
                try {
                    if (response.body() != null) {
                        for (int i = 0; i < response.body().size(); i++) {
                            EbookTbl ebookInfo = new EbookTbl();
                            // getABookInfo is looked up by the returned book ID, and books it
                            // returns null for are skipped.
                            ebookInfo = myBookDataAdapterVersion2.getABookInfo(response.body().get(i).getBookID());
                            if (ebookInfo != null) {
                                ebookInfo.setBookTitleMyanmar(response.body().get(i).getBookTitleMyanmar());
                                ebookInfo.setBookTitleByEnglish(response.body().get(i).getBookTitleByEnglish());
                                ebookInfo.setBookTitleByMyanmarUnicode(response.body().get(i).getBookTitleByMyanmarUnicode());
                                ebookInfo.setAuthorID(response.body().get(i).getAuthorID());
                                ebookInfo.setAuthorNameByMyanmar(response.body().get(i).getAuthorNameByMyanmar());
                                ebookInfo.setAuthorNameByMyanmarUnicode(response.body().get(i).getAuthorNameByMyanmarUnicode());
                                ebookInfo.setAuthorNameEnglish(response.body().get(i).getAuthorNameEnglish());
                                ebookInfo.setBookDownloadUrl(response.body().get(i).getBookDownloadUrl());
                                ebookInfo.setCategoryID(response.body().get(i).getCategoryID());
                                ebookInfo.setFullBookCategoryDescription(response.body().get(i).getFullBookCategoryDescription());
                                ebookInfo.setFullBookCategoryDescriptionEnglish(response.body().get(i).getFullBookCategoryDescriptionEnglish());
                                ebookInfo.setFullBookCategoryDescriptionMyanmar(response.body().get(i).getFullBookCategoryDescriptionMyanmar());
                                ebookInfo.setBookSize(response.body().get(i).getBookSize());
                                ebookInfo.setNoOfPages(response.body().get(i).getNoOfPages());
                                ebookInfo.setFileType("V2");
                                Timber.tag("Book ID Loaded").e(ebookInfo.getBookID());
                                myBookDataAdapterVersion2.UpdateABook(ebookInfo, false);
                            }


                        }

                    }
                    // Reached only if the whole loop completes; an exception jumps to the catch,
                    // which logs it and leaves the flag false.
                    isFinishMigrateEbookInfo = true;
                } catch (Exception exception) {
                    Timber.tag("LoadEbookList ").e(exception.getMessage());
                }
            }

            @Override
            public void onFailure(Call<List<Book>> call, Throwable t) {

                Timber.tag("Repos").e(t.toString());
                // A failed request sets the flag as well, so a later onCreate can try again when
                // online.
                isFinishMigrateEbookInfo = true;
            }
        });
    }

    private void init() {
        bottomLayout = view.findViewById(R.id.loadItemsLayout_listView);
        listView = view.findViewById(R.id.listView);
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // On the first resume the background load has usually not finished, so the list is
            // empty and zero is shown until onPostExecute updates the count.
            if (dataModels != null && !dataModels.isEmpty()) {
                // Refresh download state and drop books that are no longer downloaded.
                for (int i = 0; i < dataModels.size(); i++) {
                    // A fresh database adapter is created for every row checked.
                    BookDataAdapterVersion2 myDB = new BookDataAdapterVersion2(context);
                    EbookTbl bookInfo = new EbookTbl();
                    bookInfo = myDB.getABookInfo(dataModels.get(i).getBookID());
                    // Books missing from the database stay in the list unchanged.
                    if (bookInfo != null) {
                        // A null download flag would throw here; the outer catch logs it and the
                        // remaining rows are not checked.
                        if (bookInfo.getIsDownload().equals("Y")) {
                            dataModels.get(i).setIsDownload(bookInfo.getIsDownload());
                            dataModels.get(i).setIsFavourite(bookInfo.getIsFavourite());

                        } else {
                            // Decrementing i after removal rechecks the index the next row has
                            // shifted into; with rows A, B, C and B no longer downloaded, removing
                            // B at 1 resets i to 0, and the loop then checks C at 1.
                            dataModels.remove(i);
                            i--;
                        }

                    }
                }
                // The counts shown below reflect the list after removals.
                adapter.notifyDataSetChanged();
                if (isUnicode) {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_download_ebook_list_unicode) + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " )");
                } else {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_download_ebook_list_zawgyi) + " ( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " )");
                }
                setTitle("Download Book List ( " + dataModels.size() + " )");


            } else {
                if (isUnicode) {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_download_ebook_list_unicode) + " (0)");
                } else {
                    txtRemark.setText(getApplicationContext().getString(R.string.str_download_ebook_list_zawgyi) + " (0)");
                }
                setTitle("Download Book List ( 0 )");
            }
        }catch (Exception ex){
            Timber.tag("ShweDownloadBookList").e(ex.getMessage());
        }
    }

    public boolean isOnline() {
        // getActiveNetworkInfo returns null when there is no active network, and a connection
        // still being set up counts as online.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void LoadMobileAds(){
        // getAndSet returns the old value, so only the first call continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // This helper and the AppLovin consent flag are set on every first call, whichever ad
        // network is chosen below.
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(ShweDownloadBookList.this); // Create a PrefManager instance
        adsPref = new AdsPref(ShweDownloadBookList.this);
        // Ads load only when the stored status is "on"; an ad type matching neither case loads
        // nothing.
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // MobileAds.initialize runs on a new thread, and the banner is created on the
                    // UI thread right after that call returns, without waiting for the
                    // initialization callback.
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(ShweDownloadBookList.this,
                                initializationStatus -> {
                                    // Log the status of the initialization
                                    if (initialLayoutComplete.get()) {
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag(TAG).d("Adapter name: %s, Description: %s, Latency: %d",
                                                    adapterClass,
                                                    Objects.requireNonNull(status).getDescription(),
                                                    status.getLatency());
                                        }
                                    }
                                });
                        // AdNetwork is created on the UI thread because the banner touches views.
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(ShweDownloadBookList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                case "applovin":
                    // AppLovin is configured for MAX mediation with the SDK key from string
                    // resources.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), ShweDownloadBookList.this)
                            .setMediationProvider("max")
                            .build();
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(ShweDownloadBookList.this);
                    // In the AppLovin path the banner is loaded only after the SDK reports it is
                    // initialized.
                    appLovinSdk.initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(ShweDownloadBookList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }
        }
    }
}
