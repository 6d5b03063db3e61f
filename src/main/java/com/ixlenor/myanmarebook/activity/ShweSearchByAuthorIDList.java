/*
 * Lets the user search authors by an ID typed into a text field and shows the matches in a list;
 * tapping a row opens that author's ebook list. A search clears the shared `dataModels` list,
 * sends one Retrofit request, and the callback maps each returned `Author` to a `DataModel`,
 * appends it to that list and refreshes the adapter. `currentCall` holds the latest request so
 * that callbacks from an earlier search are dropped. Status text is picked first by the app
 * language setting and then by Unicode or Zawgyi script. Banner ads load through `LoadMobileAds`,
 * which runs only once and only after the consent manager allows ad requests.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinMediationProvider;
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

public class ShweSearchByAuthorIDList extends CyaneaAppCompatActivity {

    private final static String TAG = "SSearchByAuthorIDList";

    private ShweAuthorListViewAdapter adapter;
    Boolean isUnicode;
    /**
     * Static, so every instance of this activity shares it. It is set false when a load starts and
     * true once the response or failure callback has finished.
     */
    private static boolean isFinishScrollListView;


    private ListView listView;

    private View view;
    SMEApplication app;
    PrefManager prf;

    MMTextView txtNoOfRecords;

    MMEditText txtSearchAuthorID;

    ImageView btnSearch;
    ArrayList< DataModel > dataModels;
    ArrayList< DataModel > dataModels_new_loaded;

    private RelativeLayout bottomLayout;
    boolean userScrolled = false;

    /**
     * Reset to "ALL" on every new search.
     */
    String strCurrentUpdateDateTime = "ALL";
    String strAuthorIDSearch;
    /**
     * The most recent request. Both callbacks compare their call against it and return early when
     * they differ, so a slow reply to an older search cannot add rows to a newer result.
     */
    private Call<List<Author>> currentCall;


    final Context context = this;

    /**
     * The admob initialization callback logs adapter statuses only while this flag is true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Makes `LoadMobileAds` run its body once per activity instance, however many consent paths
     * call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    RelativeLayout bannerLayout;
    AdNetwork adNetwork;
    AdsPref adsPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_by_author_id_list);
        setTitle(R.string.str_search_by_author_id);


        // Throws if the theme supplies no action bar. The Up arrow it enables is handled through
        // `android.R.id.home` in `onOptionsItemSelected`.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        isFinishScrollListView=false;

        txtNoOfRecords = findViewById(R.id.txtNoOfRecords);
        txtSearchAuthorID = findViewById(R.id.txtSearchAuthorID);


        /* ========================================= Google Mobile Ads ============================ */
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback can run after the previous-session check below. When both checks pass,
        // LoadMobileAds is called twice and only the first call loads ads.
        googleMobileAdsConsentManager.gatherConsent(
                ShweSearchByAuthorIDList.this,
                consentError -> {
                    // A consent error is only logged. The flow continues, so ads can still load if
                    // consent from an earlier session allows it.
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag("SSearchByAuthorIDList")
                                .w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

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


        // `init` must run before `isUnicode()` is queried. The resulting `isUnicode` flag later
        // chooses between the _uni and _zawgyi string resources.
        MDetect.INSTANCE.init(this);

        if(MDetect.INSTANCE.isUnicode()){
            isUnicode = true;
        }else{
            isUnicode = false;
        }


        btnSearch = (ImageView) findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Only a completely empty field shows the dialog. Text made only of spaces passes
                // this check and is trimmed to an empty string before the request.
                if(txtSearchAuthorID.getText().toString().isEmpty()){

                    AlertDialog alertDialog = new AlertDialog.Builder(ShweSearchByAuthorIDList.this).create();
                    alertDialog.setTitle("Search Author");
                    alertDialog.setMessage("Please Type Data To Search");
                    alertDialog.setIcon(R.drawable.info_icon);
                    // The listener does nothing, so pressing OK just closes the dialog.
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    alertDialog.show();
                } else {


                    // Hide the soft keyboard if a view has focus
                    try {
                        View view = getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // This looks up the focused view again instead of reusing `view`. The
                            // surrounding catch swallows any exception from hiding the keyboard.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }
                    } catch (Exception ex) {

                    }

                    if (isOnline()) {
                        if (isOnline()) {
                            // The response callback appends with `addAll`, so the old rows must be
                            // removed first or results from successive searches would pile up. The
                            // adapter is notified so the old rows disappear at once.
                            if(dataModels!=null && !dataModels.isEmpty()){
                                dataModels.clear();
                                adapter.notifyDataSetChanged();
                            }


                            strAuthorIDSearch = txtSearchAuthorID.getText().toString().trim();



                            // Shows the loading footer right away. `LoadAuthorListByAuthorID` sets
                            // it visible again, and both callbacks hide it.
                            bottomLayout.setVisibility(View.VISIBLE);
                            strCurrentUpdateDateTime="ALL";
                            LoadAuthorListByAuthorID(strAuthorIDSearch);

                        } else {
                            // The offline message is picked by language first: "english" uses the
                            // _eng text. Otherwise `isUnicode` picks the Unicode or Zawgyi
                            // variant.
                            if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                            } else {
                                if (isUnicode) {
                                    txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                                } else {
                                    txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                                }
                            }
                        }
                    } else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_eng);
                        } else {
                            if (isUnicode) {
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_uni);
                            } else {
                                txtNoOfRecords.setText(R.string.str_shwe_myanmar_internet_fail_zawgyi);
                            }
                        }
                    }
                }
            }
        });


        // This is assigned after the click listener is registered. That works because the listener
        // only runs on a click, which happens after `onCreate` has returned.
        bottomLayout = (RelativeLayout) findViewById(R.id.loadItemsLayout_listView);
        bottomLayout.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.listView);

        // One list instance serves the whole activity lifetime. It is cleared and refilled but
        // never replaced, so the adapter and the item-click handler always index the same rows.
        dataModels = new ArrayList<>();
        adapter = new ShweAuthorListViewAdapter(getApplicationContext(), dataModels);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // No header views are added to this ListView, so `position` maps directly to an
                // index in `dataModels`.
                DataModel dataModel = dataModels.get(position);

                Timber.tag("On Click ").e(dataModel.getAuthorID()+"\n"+dataModel.getAuthorName()+" API: "+dataModel.getAuthorNameEnglish());

                // The author is passed under separate extras for the ID, English name, Unicode
                // name, Zawgyi name (from `getAuthorName`) and book count. The target activity
                // reads these keys.
                Intent mainIntent = new Intent(ShweSearchByAuthorIDList.this, ShweEbookListByAuthor.class);
                mainIntent.putExtra("AUTHOR_ID", dataModel.getAuthorID());
                mainIntent.putExtra("AUTHOR_NAME", dataModel.getAuthorNameEnglish());
                mainIntent.putExtra("AUTHOR_NAME_UNICODE", dataModel.getAuthorNameUnicode());
                mainIntent.putExtra("AUTHOR_NAME_ZAWGYI", dataModel.getAuthorName());
                mainIntent.putExtra("NO_OF_BOOKS", dataModel.getNoOfEbooks());
                startActivity(mainIntent);

            }
        });



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource, so the action bar shows only the Up
        // button.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/Home item is handled here; every other item falls through to the superclass.
        switch (item.getItemId()) {


            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();

                return true;

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * A network that is still connecting counts as online. A request sent then may fail and end up
     * in `onFailure`.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Runs one author search by ID. It must be called after `onCreate` has set `bottomLayout`,
     * `txtNoOfRecords` and the adapter. The callbacks run on the main thread, which is Retrofit's
     * default on Android, and they update the list and status text directly. The method does not
     * clear `dataModels` itself; the search button does that before calling it.
     */
    public void LoadAuthorListByAuthorID(String strAuthorIDSearch) {

        isFinishScrollListView=false;

        // A new service proxy is created from the shared client on every search.
        AuthorEndPoints apiAuthorService = APIClient.getClient().create(AuthorEndPoints.class);



        bottomLayout.setVisibility(View.VISIBLE);

        // The second argument is a fixed string sent with every request.
        Call<List< Author >> call = apiAuthorService.getJsonAuthorListByAuthorID(strAuthorIDSearch,"4aXLHmV4e1Ueljm22TQ8Vg==");
        // Stored before `enqueue` so that the callbacks' identity check always sees this call as
        // current.
        currentCall = call;
        call.enqueue(new Callback< List < Author >>() {
            @Override
            public void onResponse(Call< List < Author >> call, Response< List < Author >> response) {
                // A newer search has replaced this call, so its result is ignored.
                if (call != currentCall) return;


                // A null body skips the list update and the count text, leaving the previous text
                // in place. The footer is still hidden and the finish flag still set below.
                if (response.body() != null) {


                    dataModels_new_loaded = new ArrayList<>();


                    for(int i=0;i<response.body().size();i++){

                        String strAuthorID = response.body().get(i).getAuthorID();
                        String strAuthorNameByMyanmar = response.body().get(i).getAuthorNameByMyanmar();
                        String strAuthorNameByMyanmarUnicode = response.body().get(i).getAuthorNameByMyanmarUnicode();
                        String strNoOfBookCount = response.body().get(i).getNoOfBookCount();
                        String strAuthorNameByEnglish = response.body().get(i).getAuthorNameByEnglish();
                        String strAuthorSortID = response.body().get(i).getAuthorSortID();
                        String strRowNumber = response.body().get(i).getRowNumber();

                        Timber.tag("Author ID ").e(strAuthorID);
                        Timber.tag("Author Name ").e(strAuthorNameByMyanmar);
                        Timber.tag("No Of Books ").e(strNoOfBookCount);

                        // Argument order is row number, ID, Myanmar name, Unicode name, English
                        // name, book count, sort ID, and an empty final field.
                        dataModels_new_loaded.add(new DataModel(strRowNumber,strAuthorID,strAuthorNameByMyanmar,strAuthorNameByMyanmarUnicode,strAuthorNameByEnglish,strNoOfBookCount,strAuthorSortID,""));
                    }

                    // Adds to whatever the list already holds. After a search button press it was
                    // just cleared, so 3 returned authors leave exactly 3 rows.
                    if(!dataModels_new_loaded.isEmpty()) {
                        dataModels.addAll(dataModels_new_loaded);
                    }

                    adapter.notifyDataSetChanged();

                    bottomLayout.setVisibility(View.GONE);

                    // An empty list shows the localized no-author message; otherwise the count is
                    // shown. For example, 12 rows show "12 Records Found!" in English. The other
                    // two variants add the count converted by
                    // `getZawGyiNumberStringFromEnglishNumber` and a fixed Myanmar suffix in their
                    // own script.
                    if (dataModels == null || dataModels.isEmpty()) {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_eng);
                        } else {
                            if (isUnicode) {
                                txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                            } else {
                                txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                            }
                        }
                    } else {
                        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                            txtNoOfRecords.setText(dataModels.size()+" Records Found!");
                        } else {
                            if (isUnicode) {
                                txtNoOfRecords.setText(dataModels.size()+" Records Found! "+SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))+" \u1026\u1038 \u1005\u102c\u101b\u1004\u103a\u1038\u1010\u103d\u1004\u103a \u101b\u103e\u102d\u1015\u102b\u101e\u100a\u103a\u104b");
                            } else {
                                txtNoOfRecords.setText(dataModels.size()+" Records Found! "+SMEApplication.getZawGyiNumberStringFromEnglishNumber(String.valueOf(dataModels.size()))+" \u1026\u1038 \u1005\u102c\u101b\u1004\u1039\u1038\u1010\u103c\u1004\u1039 \u101b\u103d\u102d\u1015\u102b\u101e\u100a\u1039\u104b");
                            }
                        }
                    }

                }


                // This runs whether or not the body was null, so the footer never stays visible
                // after a response.
                bottomLayout.setVisibility(View.GONE);
                txtNoOfRecords.setVisibility(View.VISIBLE);

                isFinishScrollListView=true;

            }

            @Override
            public void onFailure(Call< List < Author >> call, Throwable t) {
                // A failure of a replaced call is dropped, just like a stale response.
                if (call != currentCall) return;

                // Both branches show the same no-author message in place of any count, so a
                // network error reads as "no author found".
                if (dataModels == null || dataModels.isEmpty()) {
                    if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
                        txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_eng);
                    } else {
                        if (isUnicode) {
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_unicode);
                        } else {
                            txtNoOfRecords.setText(R.string.str_NoAuthorFound_Message_zawgyi);
                        }
                    }

                    isFinishScrollListView=true;

                }else{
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
                // The throwable is only logged; no retry is attempted.
                Timber.tag("Repos").e(t.toString());
                bottomLayout.setVisibility(View.GONE);

                txtNoOfRecords.setVisibility(View.VISIBLE);

                isFinishScrollListView=true;

            }
        });


    }


    /**
     * Starts ad SDKs and loads one banner. `getAndSet(true)` returns the old value, so the first
     * caller sees false and continues, and every later caller sees true and returns. This is
     * needed because the consent callback and `onCreate` can both call it. It also sets AppLovin
     * user consent to true unconditionally before reading the ad preferences.
     */
    private void LoadMobileAds(){
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize Meta Audience Network SDK
        AudienceNetworkInitializeHelper.initialize(ShweSearchByAuthorIDList.this);
        // Set AppLovin user consent
        AppLovinPrivacySettings.setHasUserConsent(true, context);


        prf = new PrefManager(ShweSearchByAuthorIDList.this);
        //Load Ads
        adsPref = new AdsPref(ShweSearchByAuthorIDList.this);

        // Ads load only when the stored status is "on". The stored type then picks the SDK; a type
        // other than "admob" or "applovin" loads nothing.
        if(adsPref.getAdStatus().equals("on") ){

            switch (adsPref.getAdType()) {
                case "admob":
                    // The banner load is posted to the UI thread right after `initialize` is
                    // called, not from its completion callback. So the banner request does not
                    // wait for adapter initialization to finish.
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(ShweSearchByAuthorIDList.this, initializationStatus -> {
                            // Adapter statuses are logged only after the initial layout flag has
                            // been set.
                            if (!initialLayoutComplete.get()) {
                                return;
                            }

                            Map< String, AdapterStatus > statusMap = initializationStatus.getAdapterStatusMap();
                            for (String adapterClass : statusMap.keySet()) {
                                AdapterStatus status = statusMap.get(adapterClass);
                                Timber.tag(TAG).d(
                                        "Adapter name: %s, Description: %s, Latency: %d",
                                        adapterClass, status.getDescription(), status.getLatency());
                            }

                        });
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(ShweSearchByAuthorIDList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();

                    break;

                case "applovin":

                    // The AppLovin SDK key comes from a string resource, and MAX is set as the
                    // mediation provider. Unlike the admob path, the banner is created inside
                    // `onSdkInitialized`, so it loads only after the SDK reports that it is ready.
                    final AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), ShweSearchByAuthorIDList.this)
                            .setMediationProvider(AppLovinMediationProvider.MAX)
                            .build();
                    final AppLovinSdk sdk = AppLovinSdk.getInstance(ShweSearchByAuthorIDList.this);
                    sdk.initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {

                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                            adNetwork = new AdNetwork(ShweSearchByAuthorIDList.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }

                    });
                    break;


            }

        }

    }

}
