/*
 * Lets the user pick a date and lists the books the server reports as updated on that date,
 * fetched with Retrofit in pages of 50 and added to a ListView as the user scrolls to the bottom.
 * Picking a date clears the list, resets the paging counters, bumps searchGeneration and requests
 * the first page. The scroll listener asks for the next page, using the running row count as the
 * offset, only after the previous request has finished (isFinishScrollListView). Tapping a row
 * stores that book in the local SQLite table if it is not there yet, then opens ShweBookInfo with
 * its ID; onResume copies download and favourite flags back from that table. Ads are set up at
 * most once, after consent, with the SDK chosen by AdsPref.
 */
package com.ixlenor.myanmarebook.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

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
import com.ixlenor.myanmarebook.mmtext.mmtext;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ShweSearchBookByBookUpdateTime extends CyaneaAppCompatActivity {

    /**
     * Set only when the app language is not "english", from MDetect, and stays null otherwise.
     * Plain reads such as if (isUnicode) sit only inside non-English branches, and other reads go
     * through Boolean.TRUE.equals, so the null case is never unboxed.
     */
    Boolean isUnicode;
    /**
     * False while a page request is in flight and true once it answers or fails; the scroll
     * listener loads more only when it is true. It is static, so its value outlives a single
     * instance of this activity.
     */
    private static boolean isFinishScrollListView = false;
    final Context context = this;
    /**
     * Offset sent with the first page of a new date. It is reset to "0" on each pick and never
     * advanced; later pages use strCurrentRowNo instead.
     */
    String strCurrentRowNumber = "0";
    /**
     * String form of intCurrentRowNo, sent as the offset of the next page when the user scrolls to
     * the end.
     */
    String strCurrentRowNo = "0";
    /**
     * Number of rows received so far for the current date. For example, pages of 50 and then 23
     * bring it to 73, so the next scroll asks for rows from "73".
     */
    int intCurrentRowNo = 0;
    /**
     * Goes up each time a new date is picked. A response whose request was made for an older
     * value is ignored.
     */
    int searchGeneration = 0;
    /**
     * Armed by a touch scroll and cleared once the bottom is reached. A list that already fits on
     * screen therefore never loads more without a touch, and one touch gives at most one load.
     */
    boolean userScrolled = false;
    /**
     * Read when the Mobile Ads SDK finishes starting up; adapter statuses are logged only while
     * this holds true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Lets LoadMobileAds run its body only once, although both the consent callback and the direct
     * check in onCreate can call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private static final String TAG = "SSBookByBookUpdateTime";
    TextView txtNoOfRecords;
    RelativeLayout bannerLayout;
    private RelativeLayout bottomLayout;

    /**
     * Rows shown by the list. Created once in onCreate and passed to the adapter; later code only
     * adds to it or clears it and then calls notifyDataSetChanged, and never assigns a new list.
     */
    ArrayList<DataModel> dataModels;

    /**
     * Rows parsed from the latest response. Rebuilt in each onResponse and then appended to
     * dataModels.
     */
    ArrayList<DataModel> dataModels_new_loaded;
    private ListView listView;
    private ShweEbookListViewAdapter adapter;
    // ADS
    SMEApplication app;
    /**
     * Last picked date as yyyyMMdd. It is null until a date is picked, and scroll loads reuse it
     * for every page after the first.
     */
    String searchDate;
    PrefManager prf;
    AdNetwork adNetwork;
    AdsPref adsPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_book_by_book_updatetime);

        // requireNonNull throws at once if the theme gives this activity no action bar, so the Up
        // arrow can be relied on.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.str_appversion_with_description);

        txtNoOfRecords = (TextView) findViewById(R.id.txtNoOfRecords);

        // Consent is asked for first; the callback loads ads when requests are allowed and
        // rebuilds the menu when privacy options are needed.
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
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

        // Load ads right away if consent from an earlier session allows it.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        final AppCompatButton btnGetDate = findViewById(R.id.btnGetDate);
        final Button btnHome = findViewById(R.id.btnHome);

        btnHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Must run before MDetect.INSTANCE.isUnicode() below, which picks the Myanmar text
        // variant.
        MDetect.INSTANCE.init(getApplicationContext());

        // In English the button text needs no encoding choice, so isUnicode is left null.
        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
            btnGetDate.setText(R.string.search_book_date_english);
        } else {
            if (MDetect.INSTANCE.isUnicode()) {
                isUnicode = true;
                btnGetDate.setText(R.string.search_book_date_unicode);
                mmtext.prepareView(getApplicationContext(), btnGetDate, 1, true, true);
            } else {
                isUnicode = false;
                btnGetDate.setText(R.string.search_book_date_zawgyi);
                mmtext.prepareView(getApplicationContext(), btnGetDate, 0, true, true);
            }
        }

        btnGetDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Today's date is the starting value shown in the picker.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(ShweSearchBookByBookUpdateTime.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Keep the search date as yyyyMMdd and show it as dd/MM/yyyy
                                searchDate = year + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "" + String.format(Locale.US, "%02d", dayOfMonth);
                                // The visible label uses the default locale. searchDate above pins
                                // Locale.US so the request always carries ASCII digits;
                                // monthOfYear is zero-based, so March arrives as 2 and becomes
                                // "03", and day 5 becomes "05".
                                btnGetDate.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year);

                                if (isOnline()) {

                                    if (isOnline()) {
                                        // remove all previous data
                                        if (dataModels != null) {
                                            if (dataModels.size() > 0) {
                                                dataModels.clear();
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        // Shows the loading footer while the first page is being
                                        // fetched.
                                        bottomLayout.setVisibility(View.VISIBLE);


                                        // Paging restarts at row 0 for the new date.
                                        strCurrentRowNumber = "0";
                                        intCurrentRowNo = 0;
                                        strCurrentRowNo = "0";
                                        // Bumping the generation makes any callback still pending
                                        // for an earlier date return without touching the list.
                                        searchGeneration++;

                                        // First page: offset "0", 50 rows.
                                        LoadEbookListByBookUpdateDateTime(searchDate, strCurrentRowNumber, "50");
                                    } else {
                                        // Offline message: the English text is used whenever the
                                        // app language is "english", whatever the encoding;
                                        // otherwise the Unicode or Zawgyi variant is chosen from
                                        // isUnicode.
                                        if (Boolean.TRUE.equals(isUnicode)) {
                                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                                            } else {
                                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                                            }
                                        } else {
                                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                                            } else {
                                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                                            }
                                        }
                                    }


                                } else {
                                    if (Boolean.TRUE.equals(isUnicode)) {
                                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                                        } else {
                                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                                        }
                                    } else {
                                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                                        } else {
                                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                                        }
                                    }
                                }
                            }
                        }, mYear, mMonth, mDay);
                // Only today or earlier dates can be picked
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        // Loading Control
        bottomLayout = (RelativeLayout) findViewById(R.id.loadItemsLayout_listView);
        // Assigned after the date listener is registered. onDateSet can only run on a later user
        // action, after onCreate has finished, so bottomLayout is set by then. The footer stays
        // hidden until a load starts.
        bottomLayout.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.listView);

        dataModels = new ArrayList<>();


        // The adapter gets the application context and the same dataModels list that the callbacks
        // add to.
        adapter = new ShweEbookListViewAdapter(getApplicationContext(), dataModels);

        listView.setAdapter(adapter);

        // Turns on load-more paging when the user scrolls to the bottom.
        implementScrollListener();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The clicked position is used directly as an index into dataModels.
                DataModel dataModel = dataModels.get(position);

                Intent intent = new Intent(ShweSearchBookByBookUpdateTime.this, ShweBookInfo.class);

                // A local record is built from the row. Both images and the local update time are
                // null, and the file type is fixed to "pdf".
                EbookTbl aBook = new EbookTbl();
                aBook.setBookID(dataModel.getBookID());
                aBook.setBookTitleMyanmar(dataModel.getBookTitleMyanmar());
                aBook.setBookTitleByEnglish(dataModel.getBookTitleByEnglish());
                aBook.setBookTitleByMyanmarUnicode(dataModel.getBookTitleByMyanmarUnicode());

                aBook.setAuthorID(dataModel.getAuthorID());
                aBook.setAuthorNameByMyanmar(dataModel.getAuthorNameByMyanmar());
                aBook.setAuthorNameByMyanmarUnicode(dataModel.getAuthorNameByMyanmarUnicode());
                aBook.setAuthorNameEnglish(dataModel.getAuthorNameEnglish());

                aBook.setBookDownloadUrl(dataModel.getBookDownloadUrl());
                aBook.setCategoryID(dataModel.getCategoryID());

                aBook.setFullBookCategoryDescription(dataModel.getFullBookCategoryDescription());
                aBook.setFullBookCategoryDescriptionEnglish(dataModel.getFullBookCategoryDescriptionEnglish());
                aBook.setFullBookCategoryDescriptionMyanmar(dataModel.getFullBookCategoryDescriptionMyanmar());

                aBook.setBookSize(dataModel.getBookSize());
                aBook.setNoOfPages(dataModel.getNoOfPages());
                aBook.setThumbnailImage(null);
                aBook.setBookTitleImage(null);
                aBook.setFileType("pdf");

                aBook.setUpdateDateTime(dataModel.getUpdateDateTime());
                aBook.setLocalUpdateDateTime(null);


                BookDataAdapterVersion2 dbBook = new BookDataAdapterVersion2(getApplicationContext());


                // Inserts only when the ID is not stored yet, so an existing local record keeps
                // its own favourite and download flags instead of taking the row's values. The
                // insert result is only logged.
                if (!dbBook.IsBookExist(aBook.getBookID())) {
                    Log.e("Check ", "Not Exist");

                    aBook.setIsFavourite(dataModel.getIsFavourite());
                    aBook.setIsDownload(dataModel.getIsDownload());

                    Log.e("Check Insert", "" + dbBook.insertABook(aBook));
                }

                // Only the book ID is passed on; the record for it has been stored before the
                // intent is sent.
                intent.putExtra("SelectedBookID", dataModel.getBookID());

                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the menu stays empty. invalidateOptionsMenu in the consent
        // callback calls this again.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen the same way as the Home button.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts a network as online if it is connected or still connecting, so a request may be sent
     * before the link is fully up.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onResume() {
        // Rows can change on the detail screen, so on each return every row's download and
        // favourite flags are re-read from the local table. Rows with no stored record keep their
        // current values.
        super.onResume();

        // Update Data
        if (dataModels != null) {
            if (dataModels.size() > 0) {
                for (int i = 0; i < dataModels.size(); i++) {

                    BookDataAdapterVersion2 openBook = new BookDataAdapterVersion2(context);

                    EbookTbl aBook = new EbookTbl();
                    aBook = openBook.getABookInfo(dataModels.get(i).getBookID());

                    if (aBook != null) {
                        dataModels.get(i).setIsDownload(aBook.getIsDownload());
                        dataModels.get(i).setIsFavourite(aBook.getIsFavourite());
                    }
                }

                // One refresh after the loop redraws all the updated rows at once.
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Fetches one page asynchronously: rowNo is the zero-based offset and noOfRecord the page
     * size, both sent as strings. It marks paging busy, notes the current generation, hides the
     * count and shows the footer; the callbacks then add the rows, set the count text and clear
     * the busy flag.
     */
    public void LoadEbookListByBookUpdateDateTime(String searchDate, String rowNo, String noOfRecord) {
        isFinishScrollListView = false;
        // Captured now so the callbacks can tell whether a newer date was picked while this
        // request was pending.
        final int requestGeneration = searchGeneration;

        final BookEndPoint apiService = APIClient.getClient().create(BookEndPoint.class);

        txtNoOfRecords.setVisibility(View.GONE);

        bottomLayout.setVisibility(View.VISIBLE);

        Call<List<Book>> call = apiService.getJsonEbookInfoListByUpdateDateTime(searchDate, rowNo, noOfRecord, "4aXLHmV4e1Ueljm22TQ8Vg==");
        call.enqueue(new Callback<List<Book>>() {

            @Override
            public void onResponse(Call<List<Book>> call, Response<List<Book>> response) {
                // A stale response is dropped. The newer request has already set
                // isFinishScrollListView to false, and its own callback will set it back.
                if (requestGeneration != searchGeneration) return;

                dataModels_new_loaded = new ArrayList<DataModel>();

                // Retrofit gives a null body for non-success responses. In that case no rows are
                // added and the count text shows the current size.
                if (response.body() != null) {

                    for (int i = 0; i < response.body().size(); i++) {
                        String bookBookID = response.body().get(i).getBookID();

                        String bookBookTitleByMyanmar = response.body().get(i).getBookTitleMyanmar();
                        String bookBookTitleByEnglish = response.body().get(i).getBookTitleByEnglish();
                        String bookBookTitleByMyanmarUnicode = response.body().get(i).getBookTitleByMyanmarUnicode();

                        String bookAuthorID = response.body().get(i).getAuthorID();
                        String bookAuthorNameByMyanmar = response.body().get(i).getAuthorNameByMyanmar();
                        String bookAuthorNameByMyanmarUnicode = response.body().get(i).getAuthorNameByMyanmarUnicode();
                        String bookAuthorNameEnglish = response.body().get(i).getAuthorNameEnglish();

                        String bookDownloadUrl = response.body().get(i).getBookDownloadUrl();
                        String bookCategoryId = response.body().get(i).getCategoryID();

                        String bookFullBookCategoryDescription = response.body().get(i).getFullBookCategoryDescription();
                        String bookFullBookCategoryDescriptionEnglish = response.body().get(i).getFullBookCategoryDescriptionEnglish();
                        String bookFullBookCategoryDescriptionMyanmar = response.body().get(i).getFullBookCategoryDescriptionMyanmar();

                        String bookSize = response.body().get(i).getBookSize();
                        String bookNoOfPages = response.body().get(i).getNoOfPages();
                        String bookThumbnailImageData = response.body().get(i).getThumbnailImage();
                        String updateDateTime = response.body().get(i).getUpdateDateTime();

                        Log.e("Book ID ", bookAuthorID);
                        Log.e("Book Name ", bookBookTitleByMyanmar);

                        // Each row gets "N" for both flag arguments, empty strings and "pdf" for
                        // the fields this list call does not supply; onResume later replaces the
                        // flags with stored values.
                        dataModels_new_loaded.add(new DataModel(bookBookID, bookBookTitleByMyanmar, bookBookTitleByEnglish, bookBookTitleByMyanmarUnicode, bookAuthorID, bookAuthorNameByMyanmar, bookAuthorNameByMyanmarUnicode, bookAuthorNameEnglish, bookDownloadUrl, bookCategoryId, bookFullBookCategoryDescription, bookFullBookCategoryDescriptionEnglish, bookFullBookCategoryDescriptionMyanmar, bookSize, bookNoOfPages, "N", "N", bookThumbnailImageData, "", "pdf",
                                updateDateTime, "", ""));
                    }

                }

                if (dataModels_new_loaded != null) {
                    if (dataModels_new_loaded.size() > 0) {
                        // The offset advances by the number of rows actually received. An empty
                        // page leaves it unchanged, so the next scroll asks for the same offset
                        // again.
                        intCurrentRowNo = intCurrentRowNo + dataModels_new_loaded.size();
                        strCurrentRowNo = String.valueOf(intCurrentRowNo);

                        Log.e("strCurrentRowNo", strCurrentRowNo);

                        for (int i = 0; i < dataModels_new_loaded.size(); i++) {
                            dataModels.add(dataModels_new_loaded.get(i));
                        }
                    }
                }

                // English shows only the number. Other languages also show the count converted by
                // getZawGyiNumberStringFromEnglishNumber, followed by fixed Myanmar text in the
                // detected encoding.
                if (dataModels != null && dataModels.size() > 0) {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found!");
                    } else {
                        if (isUnicode) {
                            txtNoOfRecords.setText(dataModels.size() + " Records Found! " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b");
                        } else {
                            txtNoOfRecords.setText(dataModels.size() + " Records Found! " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                        }
                    }
                } else {
                    // With no rows the same text is built, so the user sees a count of 0 rather
                    // than a separate empty message.
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found!");
                    } else {
                        if (isUnicode) {
                            txtNoOfRecords.setText(dataModels.size() + " Records Found! " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b");
                        } else {
                            txtNoOfRecords.setText(dataModels.size() + " Records Found! " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                        }
                    }
                }

                // Paging is unlocked only after the rows are added, so a scroll during the request
                // cannot ask for the same offset twice.
                isFinishScrollListView = true;
                txtNoOfRecords.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                bottomLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Book>> call, Throwable t) {
                if (requestGeneration != searchGeneration) return;

                if (dataModels != null && dataModels.size() > 0) {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_english);
                    } else {
                        if (isUnicode) {
                            txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_unicode);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_zawgyi);
                        }
                    }
                } else {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                    } else {
                        if (isUnicode) {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);
                        }
                    }
                }


                Log.e("Repos", t.toString());
                Log.e("Repos", t.toString());

                // Failure also unlocks paging and leaves the offset unchanged, so the next scroll
                // to the bottom retries the same page.
                isFinishScrollListView = true;
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Loads the next page when a touch-started scroll reaches the last item.
     */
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
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // Now check if userScrolled is true and also check if
                // the item is end then update list view and set
                // userScrolled to false
                if (userScrolled
                        && firstVisibleItem + visibleItemCount == totalItemCount) {

                    // Cleared before the checks below, so a scroll that arrives while a request is
                    // busy or offline is dropped, not queued; another touch is needed.
                    userScrolled = false;

                    if (isOnline()) {
                        if (isFinishScrollListView) {
                            // Continues the current date from the running row count, 50 rows at a
                            // time.
                            LoadEbookListByBookUpdateDateTime(searchDate, strCurrentRowNo, "50");
                        }
                    }

                }

            }


        });
    }

    /**
     * Runs only when the consent manager allows ad requests. It starts the Audience Network helper
     * and marks AppLovin consent as given. If AdsPref's status is "on", it starts the SDK named by
     * the ad type; any other type loads no ads.
     */
    private void LoadMobileAds() {
        // getAndSet makes the first call claim the flag atomically, so the consent callback and
        // the direct call cannot both continue.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        AudienceNetworkInitializeHelper.initialize(this);
        // Passed as true because both callers check canRequestAds before calling this method.
        AppLovinPrivacySettings.setHasUserConsent(true, context);

        prf = new PrefManager(this);

        adsPref = new AdsPref(this);
        String adStatus = adsPref.getAdStatus();

        if (adStatus.equals("on")) {

            String adType = adsPref.getAdType();

            switch (adType) {
                case "admob": {
                    // Mobile Ads is started on a background thread. The banner is created on the
                    // UI thread right after the start call, without waiting for the completion
                    // callback.
                    new Thread(	() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(this, initializationStatus -> {
                                    // Adapter names, descriptions and latencies are logged only
                                    // while initialLayoutComplete holds true.
                                    if (initialLayoutComplete.get()) {
                                        Map<String, AdapterStatus> statusMap =
                                                initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag(TAG)
                                                    .d(
                                                            "Adapter name: %s, Description: %s, Latency: %d",
                                                            adapterClass,
                                                            status.getDescription(),
                                                            status.getLatency());
                                        }
                                    }

                                });

                        runOnUiThread(() -> {
                            // Create AdNetwork object.
                            adNetwork = new AdNetwork(this);

                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                }
                case "applovin":
                    // The AppLovin path builds its setup from the SDK key in resources with "max"
                    // mediation. Unlike the admob path, the banner is created only in the
                    // completion callback, after the SDK is ready.
                    final AppLovinSdkInitializationConfiguration initConfig =
                            AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                                    .setMediationProvider("max")
                                    .build();
                    final AppLovinSdk sdk = AppLovinSdk.getInstance( this );
                    sdk.initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            // Create AdNetwork object.
                            adNetwork = new AdNetwork(ShweSearchBookByBookUpdateTime.this);

                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }

        }
    }
}
