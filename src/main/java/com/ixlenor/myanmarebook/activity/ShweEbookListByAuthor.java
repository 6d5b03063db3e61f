/*
 * Shows the books of one author, named by intent extras, in a list that loads from a Retrofit
 * endpoint fifty rows at a time. onCreate gathers ad consent, fills the header from the extras,
 * binds the list to an adapter over dataModels and requests the first page when a network is up.
 * LoadEbookListByAuthorID appends each response to dataModels and advances the row offset. The
 * scroll listener asks for the next page only after a touch scroll reaches the end and no request
 * is pending. A tapped book is saved to the local store if absent before the detail screen opens,
 * and onResume copies download and favourite flags back from that store.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Activity on the Cyanea themed AppCompat base. Its fields hold the author extras, the paging
 * offset and the busy flags that onCreate, the network callbacks and the scroll listener all read
 * and write on the main thread.
 */
public class ShweEbookListByAuthor extends CyaneaAppCompatActivity {
    AdNetwork adNetwork;
    AdsPref adsPref;
    PrefManager prf;
    SMEApplication app;
    /**
     * Backing list handed to the adapter in onCreate. Pages are appended in place with addAll and
     * the refresh handler clears it in place, so the adapter always wraps this same list object.
     */
    ArrayList<DataModel> dataModels;
    /**
     * Holds only the rows of the latest response. Each response replaces it with a new list before
     * its rows are copied into dataModels.
     */
    ArrayList<DataModel> dataModels_new_loaded;
    /**
     * These views and flags belong to this instance of the screen;
     * onCreate assigns listView, adapter and bottomLayout before they are used.
     */
    private ListView listView;
    private ShweEbookListViewAdapter adapter;
    private RelativeLayout bottomLayout;
    /**
     * Read only by init.
     */
    private View view;
    /**
     * True when no page request is pending. The scroll listener requests a page only while it is
     * set, and LoadEbookListByAuthorID clears it until one of the callbacks sets it again, so
     * requests never overlap through scrolling.
     */
    private boolean isFinishScrollListView;
    String strAuthorID;
    String strAuthorName;
    String strAuthorNameUnicode;
    String strAuthorNameZawgyi;
    String strNoOfBooks;
    TextView txtNoOfRecords;
    /**
     * Set once in onCreate from MDetect. It selects the Unicode or Zawgyi variant of the author
     * name and of each status message.
     */
    boolean isUnicode;
    MMTextView txtRemark;
    RelativeLayout bannerLayout;
    /**
     * Set only by a touch drag. onScroll also fires on layout and data changes, and this flag
     * keeps those from starting loads unless the user has dragged the list.
     */
    boolean userScrolled=false;
    /**
     * Start row sent with the next request, kept as text in step with intCurrentRowNo. For
     * example, after two full pages of 50 it reads "100".
     */
    String strCurrentRowNo="0";
    private static final String TAG = "ShweEbookListByAuthor";
    /**
     * Running count of rows received. Each non-empty response adds its size, and the result is
     * copied into strCurrentRowNo.
     */
    int intCurrentRowNo = 0;
    final Context context = this;
    /**
     * Set while a refresh-triggered load is pending, so repeated taps are ignored. Both network
     * callbacks clear it.
     */
    boolean isClickRefreshButton = false;
    /**
     * Read in the Mobile Ads initialization callback to decide whether adapter statuses are
     * logged.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Lets LoadMobileAds run its body at most once. It can be called both from the consent
     * callback and directly in onCreate, and getAndSet makes the second call return early.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_ebook_list_by_author_startid);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Consent is gathered asynchronously, so the callback can run after onCreate returns. Ads
        // may therefore start from the callback or from the direct check below, whichever allows
        // requests first.
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(this, formError -> {
            if (formError != null) {
                // A form error is only logged. The canRequestAds check still runs, so consent
                // stored from an earlier session can still enable ads.
                Timber.tag(TAG).w("%s: %s", formError.getErrorCode(), formError.getMessage());
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                LoadMobileAds();
            }

            // Rebuilding the menu calls onCreateOptionsMenu again.
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                // Regenerate the options menu.
                invalidateOptionsMenu();
            }
        });

        // Consent stored from an earlier session can already allow ads, so this starts them
        // without waiting for the form callback.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        // Clearing the flag keeps the
        // scroll listener from loading a page before the first response arrives.
        isFinishScrollListView = false;

        // Initialize Number of Records TextView
        txtNoOfRecords = findViewById(R.id.txtNoOfRecords);
        // Stays hidden until a load finishes or the offline message is shown.
        txtNoOfRecords.setVisibility(View.GONE);

        //Initialize Title TextView
        TextView txtSermonTitle = findViewById(R.id.txtSermonTitle);
        //Initialize Remark TextView
        txtRemark = findViewById(R.id.txtRemark);

        //Check Default Font Setting is Unicode or Zawgyi
        MDetect.INSTANCE.init(ShweEbookListByAuthor.this);

        //Initialize Boolean with detect font is unicode
        isUnicode = MDetect.INSTANCE.isUnicode();

        //Get Bundle Extra Data from Previous Activity
        Bundle extras = getIntent().getExtras();
        // All five values are read as strings. NO_OF_BOOKS is only displayed and is never parsed.
        if (extras != null) {
            strAuthorID = extras.getString("AUTHOR_ID");
            strAuthorName = extras.getString("AUTHOR_NAME");
            strAuthorNameUnicode = extras.getString("AUTHOR_NAME_UNICODE");
            strAuthorNameZawgyi = extras.getString("AUTHOR_NAME_ZAWGYI");
            strNoOfBooks = extras.getString("NO_OF_BOOKS");
        }

        // Shows the author name in the script of the detected font. For example, a count of 12
        // gives "▪ " plus the name plus " (12 )".
        if(isUnicode){
            txtRemark.setText("▪ "+strAuthorNameUnicode +" (" + strNoOfBooks + " )");
        }else{
            txtRemark.setText("▪ "+strAuthorNameZawgyi + " ("+ strNoOfBooks + " )");
        }

        // The title line and the action bar use the plain AUTHOR_NAME extra whatever the font.
        txtSermonTitle.setText(strAuthorName +" (" + strNoOfBooks + " )");
        setTitle(strAuthorName +" (" + strNoOfBooks + " )");

        // In English mode the remark is shrunk to zero width and height rather than hidden.
        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
            txtRemark.setWidth(0);
            txtRemark.setHeight(0);
        }

        //Show Loading Text
        txtNoOfRecords.setText(R.string.loading);


        // Initialize Home Button
        Button btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen and returns to the previous activity.
                finish();
            }
        });


        // Initialize Refresh Button
        Button btnRefresh = findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while an earlier refresh load is still waiting for its callback.
                if(isClickRefreshButton){return;}

                isClickRefreshButton = true;

                // Clear DataModels and Adapter
                if(dataModels!=null){dataModels.clear();}
                if(dataModels_new_loaded!=null){dataModels_new_loaded.clear();}
                // The adapter wraps dataModels, so clearing it and notifying empties the visible
                // list before the reload starts.
                adapter.notifyDataSetChanged();

                // Paging restarts from row zero.
                strCurrentRowNo ="0";

                // When offline, the list stays empty and the no-book message in the matching
                // language and script is shown.
                if(isOnline()){
                    bottomLayout.setVisibility(View.VISIBLE);
                    LoadEbookListByAuthorID(strAuthorID,strCurrentRowNo,"50");
                }else{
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
        // The refresh button is hidden right after its handler is set.
        btnRefresh.setVisibility(View.GONE);

        // Initialize Bottom Layout
        bottomLayout = findViewById(R.id.loadItemsLayout_listView);

        // Initialize ListView
        listView = findViewById(R.id.listView);

        // Initialize New DataModels
        dataModels = new ArrayList<>();

        // Initialize Adapter
        adapter = new ShweEbookListViewAdapter(getApplicationContext(), dataModels);

        // Assign Adapter to ListView
        listView.setAdapter(adapter);


        // Requests the first page, 50 rows from row 0. bottomLayout, listView and adapter are
        // assigned above because the loader and its callbacks use them.
        if(isOnline()){
            bottomLayout.setVisibility(View.VISIBLE);
            LoadEbookListByAuthorID(strAuthorID,strCurrentRowNo,"50");
        }else{

            // Show connection error message
            txtNoOfRecords.setVisibility(View.VISIBLE);
            // The offline message is English text, or a Myanmar literal whose font follows the
            // detected encoding.
            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                txtNoOfRecords.setText("Cannot Connect To Server.");
            } else {
                txtNoOfRecords.setText("အင်တာနက်မချိတ်ဆက်နိုင်ပါ။");

                if (MDetect.INSTANCE.isUnicode()) {
                    Typeface clock_Typeface = Typeface.createFromAsset(getAssets(), "fonts/pyidaungsu.ttf");
                    txtNoOfRecords.setTypeface(clock_Typeface);
                } else {
                    Typeface clock_Typeface = Typeface.createFromAsset(getAssets(), "fonts/zawgyione.ttf");
                    // The Myanmar literal is Unicode text. For a Zawgyi device it is converted
                    // with Rabbit.uni2zg and then shown in the bundled Zawgyi font.
                    txtNoOfRecords.setText(Rabbit.uni2zg(txtNoOfRecords.getText().toString()));
                    txtNoOfRecords.setTypeface(clock_Typeface);
                }

            }
        }


        //Implement ListView for Loading More Items
        implementScrollListener();


        // Initialize ListView OnItemClickListener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Copies the clicked row into an EbookTbl, stores it locally if the book id is not
            // stored yet, and then opens ShweBookInfo. Only the book id is passed, as
            // SelectedBookID.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Mark the clicked item as checked
                listView.setItemChecked(position, true);

                //Get Current CheckedDataModels from Adapter
                DataModel dataModel = dataModels.get(position);

                //make intent to another Activity
                Intent intent = new Intent(ShweEbookListByAuthor.this, ShweBookInfo.class);

                // Thumbnail, title image and local update time are left null, and the file type is
                // fixed to pdf.
                EbookTbl eb = new EbookTbl();
                eb.setBookID(dataModel.getBookID());
                eb.setBookTitleMyanmar(dataModel.getBookTitleMyanmar());
                eb.setBookTitleByEnglish(dataModel.getBookTitleByEnglish());
                eb.setBookTitleByMyanmarUnicode(dataModel.getBookTitleByMyanmarUnicode());
                eb.setAuthorID(dataModel.getAuthorID());
                eb.setAuthorNameByMyanmar(dataModel.getAuthorNameByMyanmar());
                eb.setAuthorNameByMyanmarUnicode(dataModel.getAuthorNameByMyanmarUnicode());
                eb.setAuthorNameEnglish(dataModel.getAuthorNameEnglish());
                eb.setBookDownloadUrl(dataModel.getBookDownloadUrl());
                eb.setCategoryID(dataModel.getCategoryID());
                eb.setFullBookCategoryDescription(dataModel.getFullBookCategoryDescription());
                eb.setFullBookCategoryDescriptionEnglish(dataModel.getFullBookCategoryDescriptionEnglish());
                eb.setFullBookCategoryDescriptionMyanmar(dataModel.getFullBookCategoryDescriptionMyanmar());
                eb.setBookSize(dataModel.getBookSize());
                eb.setNoOfPages(dataModel.getNoOfPages());
                eb.setThumbnailImage(null);
                eb.setBookTitleImage(null);
                eb.setFileType("pdf");
                eb.setUpdateDateTime(dataModel.getUpdateDateTime());
                eb.setLocalUpdateDateTime(null);

                BookDataAdapterVersion2 bdaNew = new BookDataAdapterVersion2(getApplicationContext());

                //Store the book locally if it is not stored yet
                if (!bdaNew.IsBookExist(eb.getBookID())) {
                    Timber.tag("Check ").e("Not Exist");
                    // Favourite and download flags are copied only on insert. A row that is
                    // already stored keeps the flags it has.
                    eb.setIsFavourite(dataModel.getIsFavourite());
                    eb.setIsDownload(dataModel.getIsDownload());

                    long iResult = bdaNew.insertABook(eb);
                    // Logs the value returned by insertABook.
                    Log.e("Check Insert", "" + iResult);
                }


                //Put intent with Intent Extra
                intent.putExtra("SelectedBookID", dataModel.getBookID());

                //Start Activity
                startActivity(intent);

            }
        });

    }

    private void init() {
        // Initialize Bottom Layout
        bottomLayout = view.findViewById(R.id.loadItemsLayout_listView);

        // Initialize ListView
        listView = view.findViewById(R.id.listView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu has no entries of its own.
        // invalidateOptionsMenu from the consent callback runs it again.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives with this id and closes the screen, like
            // the home button.
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!(dataModels == null) && !dataModels.isEmpty()) {

            for (int i = 0; i < dataModels.size(); i++) {
                BookDataAdapterVersion2 dbAdapter = new BookDataAdapterVersion2(context);
                EbookTbl eb = new EbookTbl();
                eb = dbAdapter.getABookInfo(dataModels.get(i).getBookID());
                if (eb != null) {
                    dataModels.get(i).setIsDownload(eb.getIsDownload());
                    dataModels.get(i).setIsFavourite(eb.getIsFavourite());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    //Method for Check Online Status
    public boolean isOnline() {
        // Uses the older NetworkInfo API. A connecting state also counts as online, so a load can
        // start before the link carries data.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Requests one page of the author's books starting at strStartRowNo, with strPageSize sent as
     * given. The flag is cleared first, so scroll events cannot start a second request until a
     * callback sets it again.
     */
    public void LoadEbookListByAuthorID(String strAuthId, String strStartRowNo, String strPageSize){
        isFinishScrollListView = false;

        // The footer shows loading and the count line is hidden until a callback fills it.
        bottomLayout.setVisibility(View.VISIBLE);
        txtNoOfRecords.setVisibility(View.GONE);

        BookEndPoint apiService =
                APIClient.getClient().create(BookEndPoint.class);

        // The fourth argument is a fixed string sent with every request.
        Call<List<Book>> call = apiService.getJsonEbookInfoListByAuthorID(strAuthId,strStartRowNo,strPageSize, "4aXLHmV4e1Ueljm22TQ8Vg==");
        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so they can touch the views and the adapter directly.
        call.enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(@NonNull Call<List<Book>> call, @NonNull Response<List<Book>> response) {
                // A fresh list per response, so rows from an earlier page are never counted twice.
                dataModels_new_loaded = new ArrayList<>();

                // Retrofit gives a null body for an unsuccessful HTTP status. No rows are added
                // then, and the count message below reflects only what was loaded before.
                if (!(response.body() == null)) {
                    for (int i = 0; i < response.body().size();i++) {

                        String BookID = (response.body().get(i).getBookID());
                        String BookTitleMyanmar = (response.body().get(i).getBookTitleMyanmar());
                        String BookTitlebyEnglish = (response.body().get(i).getBookTitleByEnglish());
                        String BookTitleByMyanmarUnicode = (response.body().get(i).getBookTitleByMyanmarUnicode());
                        String AuthorID = (response.body().get(i).getAuthorID());
                        String AuthorNameByMyamar = (response.body().get(i).getAuthorNameByMyanmar());
                        String AuthorNameByMyamarUnicode = (response.body().get(i).getAuthorNameByMyanmarUnicode());
                        String AuthorNameEnglish = (response.body().get(i).getAuthorNameEnglish());
                        String BookDownloadUrl = (response.body().get(i).getBookDownloadUrl());
                        String CategoryID = (response.body().get(i).getCategoryID());
                        String FullBookCategoryDescription = (response.body().get(i).getFullBookCategoryDescription());
                        String FullBookCategoryDescriptionEnglish = (response.body().get(i).getFullBookCategoryDescriptionEnglish());
                        String FullBookCategoryDescriptionMyanmar = (response.body().get(i).getFullBookCategoryDescriptionMyanmar());
                        String BookSize = (response.body().get(i).getBookSize());
                        String NoOfPages = (response.body().get(i).getNoOfPages());
                        String ThumbnailImage = (response.body().get(i).getThumbnailImage());
                        String UpdateDateTime = (response.body().get(i).getUpdateDateTime());

                        Timber.tag("Book ID ").e(AuthorID);
                        Timber.tag("Book Name ").e(BookTitleMyanmar);

                        // Every fetched row starts with favourite and download flags "N" and file
                        // type pdf. onResume later overwrites the flags from the local store for
                        // stored books.
                        dataModels_new_loaded.add(new DataModel(BookID, BookTitleMyanmar, BookTitlebyEnglish,
                                BookTitleByMyanmarUnicode, AuthorID, AuthorNameByMyamar,
                                AuthorNameByMyamarUnicode, AuthorNameEnglish, BookDownloadUrl,CategoryID,
                                FullBookCategoryDescription, FullBookCategoryDescriptionEnglish, FullBookCategoryDescriptionMyanmar,
                                BookSize, NoOfPages, "N", "N", ThumbnailImage, "", "pdf", UpdateDateTime, "", "")
                        );
                    }
                }

                // Only a non-empty page moves the offset. For example, an offset of 50 and a page
                // of 20 rows gives 70, the start row of the next request. An empty page leaves the
                // offset unchanged, so the next scroll asks for the same row again.
                if (!dataModels_new_loaded.isEmpty()) {
                    intCurrentRowNo = intCurrentRowNo + dataModels_new_loaded.size();
                    strCurrentRowNo = String.valueOf(intCurrentRowNo);
                    dataModels.addAll(dataModels_new_loaded);
                }

                // Notifies even for an empty page so the list stays in sync with dataModels.
                adapter.notifyDataSetChanged();

                String strMessage = "";
                // The message counts all rows loaded so far, not only this page. In Myanmar mode
                // it appends the count converted by
                // SMEApplication.getZawGyiNumberStringFromEnglishNumber and a fixed phrase in the
                // encoding of the detected font.
                if (!(dataModels == null) && !dataModels.isEmpty()) {
                    if (isUnicode) {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            strMessage = dataModels.size() + " Records Loaded To Show.";
                        } else {
                            strMessage = dataModels.size() + " Records Loaded To Show. " + "( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1021\u102f\u1015\u103a \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u1016\u1031\u102c\u103a\u1015\u103c\u1001\u1032\u1037\u101e\u100a\u103a)";
                        }
                    } else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            strMessage = dataModels.size() + " Records Loaded To Show.";
                        } else {
                            strMessage = dataModels.size() + " Records Loaded To Show. " + "( " + SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size())) + " \u1021\u102f\u1015\u1039 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u1031\u1016\u102c\u1039\u107f\u1015\u1001\u1032\u1037\u101e\u100a\u1039)";
                        }
                    }
                    txtNoOfRecords.setText(strMessage);
                } else {

                    // Nothing has been loaded at all, so the no-book message is shown instead of a
                    // count.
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

                // After every response, even an empty one, this shows the count line, re-enables
                // paging and the refresh button, and hides the loading footer.
                txtNoOfRecords.setVisibility(View.VISIBLE);
                isFinishScrollListView = true;
                isClickRefreshButton = false;
                bottomLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<List<Book>> call, @NonNull Throwable t) {
                if (!(dataModels == null) && !dataModels.isEmpty()) {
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
                }else{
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
                txtNoOfRecords.setVisibility(View.VISIBLE);
                isFinishScrollListView = true;
                bottomLayout.setVisibility(View.GONE);
                isClickRefreshButton = false;
                Timber.tag("Repos").e(t.toString());
            }
        });
    }

    //Method for ListView Infinite Scroll
    private void implementScrollListener() {
        // Turns reaching the end of the list into a request for the next page.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Only a finger drag arms the listener. Flings and programmatic scrolls alone do
                // not.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // The end is reached when the first visible index plus the visible count equals
                // the total. For example, 50 rows with 8 visible from index 42 gives 42 + 8 = 50.
                if (userScrolled && (firstVisibleItem + visibleItemCount == totalItemCount)) {

                    // Reset before the checks, so one drag gives at most one request, even when
                    // offline or when a request is pending.
                    userScrolled = false;

                    if (isOnline()) {
                        if (isFinishScrollListView) {
                            // Passes the current offset, so each page continues where the rows
                            // already loaded stop.
                            LoadEbookListByAuthorID(strAuthorID, strCurrentRowNo, "50");
                        }
                    }
                }
            }
        });
    }

    /**
     * Initializes the ad networks once per activity and loads a banner of the kind chosen in
     * AdsPref. Nothing is loaded unless the stored status is "on".
     */
    private void LoadMobileAds() {
        // getAndSet returns the old value, so only the first caller sees false and continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        AudienceNetworkInitializeHelper.initialize(this);
        // AppLovin consent is recorded as granted. This line runs only after canRequestAds has
        // allowed ads.
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(ShweEbookListByAuthor.this);
        adsPref = new AdsPref(this);

        //Only Check If Ads Preference True Then Run This
        if (adsPref.getAdStatus().equals("on")) {
            // An ad type other than admob or applovin falls through with no banner.
            switch (adsPref.getAdType()) {
                case "admob":
                    // MobileAds.initialize is started off the main thread. The banner load is
                    // posted back to the UI thread because it creates views, and it does not wait
                    // for initialization to complete.
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(this, initializationStatus -> {
                            // Adapter statuses are logged only if initialLayoutComplete is true
                            // when initialization finishes.
                            if (initialLayoutComplete.get()) {
                                // Log the status of each ad network's adapter.
                                Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : adapterStatusMap.keySet()) {
                                    AdapterStatus adapterStatus = adapterStatusMap.get(adapterClass);
                                    Timber.tag(TAG).d("Adapter name: %s, Description: %s, Latency: %d",
                                            adapterClass,
                                            adapterStatus.getDescription(),
                                            adapterStatus.getLatency());
                                }
                            }
                        });


                        // Load an ad on the main thread.
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(ShweEbookListByAuthor.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });

                    }).start();
                    break;
                case "applovin":
                    // Built with the SDK key from resources and the "max" mediation provider.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(
                                    getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // AppLovin SDK is initialized, start loading ads
                            adNetwork = new AdNetwork(ShweEbookListByAuthor.this);
                            // The banner is created only after the AppLovin SDK reports that
                            // initialization is complete.
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }
        }
    }
}
