/*
 * Searches remote book records by title, shows them in a paged list, and opens a detail screen for
 * a tapped book. The search button converts the typed text with Rabbit.uni2zg, resets the row
 * counter and calls LoadEbookListByBookName, whose Retrofit callback appends each page to the
 * dataModels list that backs the adapter. A user scroll that reaches the list end requests the
 * next page from strCurrentRowNo. The static isFinishScrollListView flag gates paging: a request
 * sets it false and either callback sets it true again. Tapping a row stores the book in the local
 * SQLite table if it is absent, and onResume copies download and favourite flags back from that
 * table.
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
 * Search screen; list state, paging offsets and ad setup are held in instance fields shared by the
 * click, scroll and Retrofit callbacks, which all run on the main thread.
 */
public class ShweSearchBookByBookName extends CyaneaAppCompatActivity {
    /**
     * The activity itself, kept as a field so anonymous listeners and onResume can pass it where a
     * Context is needed.
     */
    final Context context = this;
    private View view;
    private ListView listView;
    /**
     * Static, so its value is shared by every instance of this activity; onCreate and each new
     * request reset it to false.
     */
    private static boolean isFinishScrollListView;

    private ShweEbookListViewAdapter adapter;
    /**
     * Holds only the page parsed from the latest response, before it is appended to dataModels.
     */
    ArrayList<DataModel> dataModels_new_loaded;
    /**
     * Passed to the adapter at construction and afterwards only cleared or appended to, never
     * reassigned; each change is followed by notifyDataSetChanged.
     */
    ArrayList<DataModel> dataModels;
    private RelativeLayout bottomLayout;
    /**
     * The most recently enqueued call; callbacks belonging to any older call return early, so a
     * late response from a previous search cannot append to the list of a newer one.
     */
    private Call<List<Book>> currentCall;
    /**
     * Set only by a touch scroll and cleared when the list end is reached, so layout changes
     * alone, such as a short result list that fits on screen, do not request more pages.
     */
    boolean userScrolled = false;
    RelativeLayout bannerLayout;

    MMEditText txtBookName;
    TextView txtNoOfRecords;

    String strBookNameSearch;
    ImageView btnSearch;
    /**
     * Offset sent with the next page request, the string form of intCurrentRowNo; for example
     * after pages of 50 and 23 rows both hold 73.
     */
    String strCurrentRowNo = "0";
    int intCurrentRowNo = 0;
    Boolean isUnicode;

    /**
     * Offset used only for the first request of a new search, set to "0" by the search button.
     */
    String strCurrentRowNumber = "0";

    SMEApplication app;
    PrefManager prf;

    private static final String TAG = "SSearchBookByBookName";
    /**
     * Read in the Mobile Ads initialization callback; adapter status is logged only while it is
     * true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * getAndSet makes the body of LoadMobileAds run at most once per activity instance, although
     * both onCreate and the consent callback may call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    AdsPref adsPref;
    AdNetwork adNetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_book_by_book_name);
        setTitle(R.string.str_search_by_bookname);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Cleared so scrolling cannot request a page before the first search has completed;
        // because the field is static, a true value left by an earlier instance would otherwise
        // remain.
        isFinishScrollListView=false;

        final GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // When consent from an earlier session already allows ads, LoadMobileAds runs below at
        // once and may be called again from this callback, which then loads nothing.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    // A consent error is only logged; the callback still goes on to check
                    // canRequestAds, so ads can load on consent kept from before.
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

                    // LoadMobileAds is reached only after canRequestAds returns true, which is why
                    // it can set the AppLovin consent flag unconditionally.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });

        // Attempt to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        txtNoOfRecords =((TextView) findViewById(R.id.txtNoOfRecords));
        txtBookName = ((MMEditText)findViewById(R.id.txtBookNameToSearch));

        // MDetect must be initialized before isUnicode is queried; the result selects between the
        // _uni and _zawgyi string resources and between two fixed suffixes in the record count
        // text.
        MDetect.INSTANCE.init(getApplicationContext());
        boolean isunicode = MDetect.INSTANCE.isUnicode();

        if (isunicode) {
            isUnicode = true;
        }
        else{
            isUnicode = false;
        }

        btnSearch =((ImageView) findViewById(R.id.btn_search));
        // Validates the input, hides the keyboard, clears earlier results and starts the first
        // page of a new search.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The check uses the untrimmed text, so input of only spaces passes here and
                // becomes an empty search term after trim below.
                if(txtBookName.getText().toString().isEmpty()){
                    AlertDialog alert = new AlertDialog.Builder(ShweSearchBookByBookName.this).create();
                    alert.setTitle("Search Book");
                    alert.setMessage("Please Type Data To Search");
                    alert.setIcon(R.drawable.info_icon);
                    // The OK button has no action of its own; pressing it just closes the dialog.
                    alert.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alert.show();
                }
                else {
                    // getCurrentFocus returns null when no view has focus, and the resulting
                    // NullPointerException is swallowed so the search still proceeds.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {

                    }
                    // Offline, no request is made and the status text shows an internet failure
                    // message in English, Unicode or Zawgyi form.
                    if(isOnline()) {
                        if (isOnline()) {
                            // The shared list is cleared in place and the adapter notified at once.
                            if(dataModels!=null) {
                                // Earlier results are removed before the first page of the new
                                // search is requested, so pages of two searches are never mixed.
                                if (!dataModels.isEmpty()) {
                                    dataModels.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // The trimmed input is converted by Rabbit.uni2zg before being sent,
                            // and the same string is reused for every later page of this search.
                            strBookNameSearch = Rabbit.uni2zg(txtBookName.getText().toString().trim());
                            bottomLayout.setVisibility(View.VISIBLE);
                            // Both the first-page offset and the running counter restart at zero,
                            // so later pages count from the start of this search.
                            strCurrentRowNumber = "0";
                            intCurrentRowNo = 0;
                            // Requests 50 rows from offset 0; the scroll listener asks for further
                            // pages of the same size.
                            LoadEbookListByBookName(strBookNameSearch, strCurrentRowNumber,"50");
                        }
                        else
                        {
                            // An "english" language setting always gets the English message;
                            // otherwise isUnicode picks the Unicode or Zawgyi resource.
                            if(isUnicode){
                                if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                    txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                                } else {
                                    txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                                }
                            }
                            else {
                                if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                    txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                                } else {
                                    txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                                }
                            }
                        }
                    }
                    else
                    {
                        if(isUnicode){
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                            } else {
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                            }
                        }
                        else {
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                            } else {
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                            }
                        }
                    }
                }
            }
        });

        // bottomLayout is the loading indicator; it is assigned after the click listener is
        // registered, which works because clicks are delivered only after onCreate returns.
        bottomLayout=(RelativeLayout)findViewById(R.id.loadItemsLayout_listView);
        // Hidden until a search starts; LoadEbookListByBookName shows it and both callbacks hide
        // it again.
        bottomLayout.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.listView);

        dataModels = new ArrayList<>();
        // The adapter receives the same list instance that the search and load code modify.
        adapter = new ShweEbookListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);
        // Registers the end-of-list paging listener once for the life of the activity.
        implementScrollListener();
        // Click This Item

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // No header views are added to this ListView, so position indexes dataModels
                // directly.
                DataModel dataModel=dataModels.get(position);
                Intent intent = new Intent(ShweSearchBookByBookName.this, ShweBookInfo.class);

                // Copies the list row into a table record; image fields and local update time are
                // left null and the file type is fixed to "pdf".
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

                BookDataAdapterVersion2 tmpDB = new BookDataAdapterVersion2(getApplicationContext());
                boolean checkExist;

                // Inserts only when the book is not stored yet, so a stored row keeps its own
                // favourite and download flags instead of the "N" values from the list.
                checkExist=tmpDB.IsBookExist(ebookTbl.getBookID());
                if(checkExist == false) {
                    Timber.tag("Check ").e("Not Exist");
                    ebookTbl.setIsFavourite(dataModel.getIsFavourite());
                    ebookTbl.setIsDownload(dataModel.getIsDownload());
                    long result = tmpDB.insertABook(ebookTbl);
                    // The insert result is only logged; a failed insert does not stop the detail
                    // screen from opening.
                    Timber.tag("Check Insert").e("%s", result);
                }

                // Only the book ID goes into the "SelectedBookID" extra.
                intent.putExtra("SelectedBookID", dataModel.getBookID());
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

        //noinspection SimplifiableIfStatement
        if(id == android.R.id.home)
        {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when an active network exists and is connected or connecting;
     * getActiveNetworkInfo returns null when there is no network, which gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads each listed book from the local table so that download and favourite changes
        // made on the detail screen show when returning; books not stored locally keep the values
        // they were loaded with.
        if(dataModels!=null) {
            if (!dataModels.isEmpty()) {
                for (int i = 0; i < dataModels.size(); i++) {

                    BookDataAdapterVersion2 dbBookList = new BookDataAdapterVersion2(context);
                    EbookTbl book = new EbookTbl();
                    book = dbBookList.getABookInfo(dataModels.get(i).getBookID());
                    if(book!=null) {
                        dataModels.get(i).setIsDownload(book.getIsDownload());
                        dataModels.get(i).setIsFavourite(book.getIsFavourite());
                    }
                }

                // One refresh after the loop redraws all updated rows at once.
                adapter.notifyDataSetChanged();
            }
        }
    }
    // Load Book List By Book Name
    public void LoadEbookListByBookName(String bookname, String rowno, String rowcount) {

        String apiKey = "YOUR_API_KEY";

        // Blocks the scroll listener from starting another page while this request is in flight;
        // onResponse and onFailure both set it back to true.
        isFinishScrollListView=false;

        BookEndPoint apiService =
                APIClient.getClient().create(BookEndPoint.class);

        // The count text is hidden and the loading indicator shown until one of the callbacks
        // runs.
        txtNoOfRecords.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);

        Call<List<Book>> call = apiService.getJsonEbookInfoListByBookName(bookname,rowno,rowcount,apiKey);
        // Stored before enqueue so that each callback can compare its own call with the latest
        // one.
        currentCall = call;
        call.enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(Call<List<Book>>call, Response<List<Book>> response) {
                // A response to a superseded call changes neither the list nor the counters.
                if (call != currentCall) return;

                dataModels_new_loaded=new ArrayList<>();

                // Retrofit gives a null body for an unsuccessful HTTP response, which is handled
                // like an empty page: nothing is appended and the offset stays the same.
                if(response.body()!=null) {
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

                        // The response carries no values for some constructor fields, so fixed
                        // values are passed for them ("N", "N", "", "pdf", "", "").
                        dataModels_new_loaded.add(new DataModel(BookID, BookTitleMyanmar,
                                                                BookTitleByEnglish, BookTitleByMyanmarUnicode,
                                                                AuthorID, AuthorNameByMyanmar,
                                                                AuthorNameByMyanmarUnicode, AuthorNameEnglish,
                                                                BookDownloadUrl,
                                                                CategoryID, FullBookCategoryDescription,
                                                                FullBookCategoryDescriptionEnglish, FullBookCategoryDescriptionMyanmar,
                                                                BookSize,NoOfPages,"N", "N", ThumbnailImage,"","pdf",UpdateDateTime,"",""));
                    }
                }

                // The offset advances by the number of rows actually received; for example offset
                // 50 plus a page of 12 rows gives 62, while an empty page leaves it unchanged, so
                // the next scroll asks for the same offset again.
                if (!dataModels_new_loaded.isEmpty()) {
                    intCurrentRowNo=intCurrentRowNo + dataModels_new_loaded.size();
                    strCurrentRowNo=String.valueOf(intCurrentRowNo);
                    Timber.tag("strCurrentRowNo").e(strCurrentRowNo);
                    dataModels.addAll(dataModels_new_loaded);
                }
            // Called even when nothing was appended, because the search button may have cleared
            // the list before this request.
            adapter.notifyDataSetChanged();
            bottomLayout.setVisibility(View.GONE);

            // With rows, the text shows the total count; outside the "english" setting it adds the
            // count converted by getZawGyiNumberStringFromEnglishNumber and a fixed suffix that
            // differs between the Unicode and Zawgyi branches.
            if(dataModels!=null && !dataModels.isEmpty()) {
                if(isUnicode) {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found!");
                    }
                    else {
                        txtNoOfRecords.setText(dataModels.size() + " Records Found! "
                                             + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                             + " \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b");
                    }
                }
                else {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Loaded To Show!");
                    } else {
                        txtNoOfRecords.setText(dataModels.size() + " Records Loaded To Show! "
                                               + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                               + " \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                    }
                }
            }
            else {
                // With no rows the same pattern shows a count of 0.
                if(isUnicode){
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Loaded To Show!");
                    }
                    else {
                        txtNoOfRecords.setText(dataModels.size() + " Records Loaded To Show! "
                                             + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                             + " \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b");
                    }
                }
                else {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(dataModels.size() + " Records Loaded To Show!");
                    } else {
                        txtNoOfRecords.setText(dataModels.size() + " Records Loaded To Show! "
                                             + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))
                                             + " \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                    }
                }
            }

            // Paging is re-enabled only after the list and status text have been updated for this
            // page.
            isFinishScrollListView=true;
            bottomLayout.setVisibility(View.GONE);
            txtNoOfRecords.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<List<Book>>call, Throwable t) {
                // A failure of a superseded call leaves the current state untouched.
                if (call != currentCall) return;
                // If earlier pages are already listed the text says no more books were found;
                // otherwise it says no book was found, each in English, Unicode or Zawgyi form.
                if(dataModels!=null && dataModels.size()>0) {
                    if(isUnicode) {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_english);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_unicode);
                        }
                    }
                    else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_english);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoMoreBookFound_Message_zawgyi);
                        }
                    }
                }
                else {
                    if(isUnicode) {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_unicode);
                        }
                    }
                    else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_english);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoBookFound_Message_zawgyi);
                        }
                    }
                }
                Timber.tag("Repos").e(t.toString());
                // Paging is re-enabled after a failure too, so the next scroll to the end retries
                // the same offset.
                isFinishScrollListView=true;
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);
            }
        });
    }

    // Item On Scroll
    private void implementScrollListener() {
        // Requests the next page when a user scroll reaches the last row.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Check if the last item is visible after a user scroll
                if (userScrolled && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                    // Cleared before loading so one scroll gesture requests at most one page.
                    userScrolled = false;
                    if(isOnline()) {
                        // Offline, or while a page is still loading, reaching the end does
                        // nothing; the user must scroll again later.
                        if (isFinishScrollListView) {
                            // Previous page finished loading; fetch the next one
                            LoadEbookListByBookName(strBookNameSearch, strCurrentRowNo, "50");
                        }
                    }
                }
            }
        });
    }
    private void LoadMobileAds() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // This helper is initialized on every first call, even when ads are switched off below.
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // The stored ad status must be exactly "on"; any other value leaves the ad SDKs
        // uninitialized and no banner is loaded.
        String adStatus = adsPref.getAdStatus();

        if (adStatus.equals("on")) {
            String adType = adsPref.getAdType();
            // The stored ad type chooses the SDK; a value other than "applovin" or "admob" loads
            // no banner.
            switch (adType) {
                case "applovin": {
                    // Builds the AppLovin setup from the SDK key resource with the "max" mediation
                    // provider.
                    final AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();
                    // The banner is created only inside the initialization callback, after the
                    // AppLovin SDK is ready.
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(ShweSearchBookByBookName.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
                }
                case "admob": {
                    // MobileAds.initialize runs on a new background thread, and the banner load is
                    // then posted to the UI thread because it creates and touches views.
                    new Thread(
                            () -> {
                                // Initialize the Google Mobile Ads SDK on a background thread.
                                MobileAds.initialize(this, initializationStatus -> {
                                    // Adapter status logging depends on initialLayoutComplete; the
                                    // banner load below does not.
                                    if (initialLayoutComplete.get()) {
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag(TAG).d("Adapter name: %s, Description: %s, Latency: %d",
                                                    adapterClass, status.getDescription(), status.getLatency());
                                        }
                                    }
                                });

                                // Posted right after initialize is called, without waiting for its
                                // completion callback.
                                runOnUiThread(
                                        () -> {
                                            adNetwork = new AdNetwork(ShweSearchBookByBookName.this);
                                            adNetwork.loadBannerAdNetwork(1, "none");
                                        });
                            })
                            .start();
                    break;
                }
            }
        }
    }
}
