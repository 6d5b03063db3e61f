/*
 * Builds the app's home screen: a fixed four-row user table, a category table read from the local
 * SQLite store, and three shortcut buttons whose look follows the saved application language. On
 * creation it gathers ad consent and, once ads may be requested, starts at most one ad network
 * chosen from saved preferences. When online, it fetches home settings through Retrofit, stores
 * the ad settings and categories locally, and then rebuilds the category table from the database,
 * falling back to stored rows on any failure. Each resume refreshes the user table counts and
 * starts the book data service if it is not running. Category taps find their row again by
 * position in a fresh database list, so both lists must keep the same order.
 */
package com.ixlenor.myanmarebook.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.jaredrummler.cyanea.prefs.CyaneaSettingsActivity;
import com.ixlenor.model.CategoryV2;
import com.ixlenor.model.HomeSettingDataVersion2;
import com.ixlenor.model.MobileAdsDataVersion2;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.mmtext.mmtext;
import com.ixlenor.myanmarebook.uitableview.model.BasicItem;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MMBookShelfConstants;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.SQLite.CategoryDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.MobileAdsDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.CategoryTblV2;
import com.ixlenor.retrofitRest.APIClient;
import com.ixlenor.retrofitRest.CategoryEndPoints;
import com.shwemeeeain.mdetect.MDetect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ShweMyanmarBookMain extends CyaneaAppCompatActivity  {
    Typeface font;

    PrefManager prefManager;
    UITableView tableView;
    UITableView category_tableView;

    RelativeLayout bannerLayout;
    AdNetwork  adNetwork;
    SMEApplication app;

    AdsPref adsPref;
    PrefManager prf;
    private static final String TAG = "ShweMyanmarBookMain";
    private static final int PERMISSION_REQUEST_CODE = 200;
    public static final String TEST_DEVICE_HASHED_ID = "2c071582-d5a7-4297-989b-11c5d621672e";
    private static boolean isFinishMigrateEbookInfo;

   private AdView adView;

    private FirebaseAnalytics firebaseAnalytics;

    final Context context = this;
    /**
     * Download and favourite counts, filled by createList_UserTable and shown in the first two
     * user table labels, e.g. 3 downloads gives "Downloaded Book List ( 3 )".
     */
    int intNoOfDownload=0;
    int intNoOfFavourite=0;
    /**
     * Per instance flag: the first loadCategories call only sets it, and every later call in the
     * same activity sets the shared IS_LIVE_DATA to "N". Because IS_LIVE_DATA is static, it stays
     * "N" for new instances too, even though their flag starts false again.
     */
    private boolean isAlreadyCount=false;

   private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9214589741";

    private  AdView mAdView ;
    /**
     * Set once in onCreate from MDetect and read on each category tap to choose between the
     * converted and the raw Myanmar description.
     */
    Boolean isUnicode;

    /**
     * Makes LoadMobileAds run its body at most once per activity instance, although onCreate may
     * call it twice: directly, and again from the consent callback.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Read only by the admob initialization callback; adapter statuses are logged only while this
     * flag is true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Enabled before super.onCreate so the window draws behind the system bars; the insets
        // listener below then keeps the content clear of them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_myanmar_book_main);

        ConstraintLayout rootLayout = findViewById(R.id.root_layout);
        // Add insets to the root layout that has padding.
        HorizontalScrollView horizontalScrollView = this.findViewById(R.id.horizontalScrollView);
        // Pads the scroll view's top by the action bar height plus 60 pixels and sets the root's
        // left, bottom and right margins from the system bars; the top margin is left alone. For
        // example, a 56dp action bar at density 3.0 resolves to 168 px, giving 228 px of padding.
        // Returning CONSUMED stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {

        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Check for the action bar size using the correct attribute
            TypedValue typedValue = new TypedValue();
            // If the theme has no actionBarSize value, the scroll view keeps its existing padding
            // and only the margins change.
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                horizontalScrollView.setPadding(0, TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics()) + 60, 0, 0);
            }

            // Apply the insets as margins to the view.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = systemBarsInsets.left;
            mlp.bottomMargin = systemBarsInsets.bottom;
            mlp.rightMargin = systemBarsInsets.right;

            // Return the insets to be consumed.
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // Log the Mobile Ads SDK version.
        Timber.tag(TAG).d("Google Mobile Ads SDK Version: %s", MobileAds.getVersion());
        setTitle(R.string.str_appversion_with_description);


        prefManager = new PrefManager(this);

        // Ensure application language  variable(english or burmese)
        adsPref=new AdsPref(this);
        // Copied into a static global that the rest of this screen compares against "english" and
        // "burmese". Any other value takes both else branches: the buttons get the image layout
        // because the value is not "english", and the categories get the two-line layout because
        // it is not "burmese".
        SMEApplication.strApplicationLanguageSetup=adsPref.getApplicationLanguageType();

        // M Detect (check Myanmar3,Unicode or Unknown!)
        MDetect.INSTANCE.init(this);

        if(MDetect.INSTANCE.isUnicode()){
            isUnicode=true;
        }else{
            isUnicode=false;
        }

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Each of the three shortcut buttons only starts its own activity; their icons and text
        // are set at the end of onCreate, after the language is known.
        AppCompatButton btnDhama = (AppCompatButton) this.findViewById(R.id.btnDhama);
        btnDhama.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent dhamaList = new Intent(ShweMyanmarBookMain.this, ShweDhamaSermon.class);
                startActivity(dhamaList);
            }
        });

        AppCompatButton btnDailyVocabulary = (AppCompatButton) this.findViewById(R.id.btnDailyVocabulary);
        btnDailyVocabulary.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent dailyVocabularyList = new Intent(ShweMyanmarBookMain.this, TopicActivity.class);
                startActivity(dailyVocabularyList);
            }
        });

        AppCompatButton btnEnglishStory = (AppCompatButton) this.findViewById(R.id.btnEnglishStory);
        btnEnglishStory.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent gotoStory = new Intent(ShweMyanmarBookMain.this, StoryCategoryActivity.class);
                startActivity(gotoStory);
            }
        });

        ImageButton imb_info=(ImageButton)this.findViewById(R.id.imbInfo);
        imb_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        //Log the Mobile Ads SDK version.
        Timber.tag(TAG).d("Google Mobile Ads SDK Version: %s", MobileAds.getVersion());
        // Create a new GoogleMobileAdsConsentManager object.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback still checks canRequestAds after logging a consent error, so consent stored
        // in an earlier session can enable ads even when this session's form fails. It rebuilds
        // the menu so the privacy settings entry can appear.
        googleMobileAdsConsentManager.gatherConsent(
                ShweMyanmarBookMain.this, consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });

        // This sample attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            // Uses consent saved in an earlier session so ads can start before the form finishes;
            // if the callback above also calls LoadMobileAds, the once-only guard makes that later
            // call return at once.
            LoadMobileAds();
        }

        // Both tables must be found before createList_UserTable and createCategoryListTable run,
        // because those methods start by clearing them.
        tableView = (UITableView) findViewById(R.id.tableView);

        category_tableView = (UITableView) findViewById(R.id.tableViewCategory);


        // Create user table
        createList_UserTable();;

        // create category table
        if (isOnline() ){
            // When online, the category table is built only after the server reply or failure
            // arrives; when offline, it is built at once from the rows already stored.
            loadCategories();
        }else{
            createCategoryListTable(SMEApplication.strApplicationLanguageSetup);
        }




        // Button Image and Button label assignment
        if(SMEApplication.strApplicationLanguageSetup.equals("english")){
            // Change button Image and Label depend on Application language
            btnDhama.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_dhama, 0, 0, 0);

            // English mode shows a left icon and a text label; every other language value shows
            // the left icon plus a right-hand image and empty text.
            btnDailyVocabulary.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_vocabulary, 0, 0, 0);

            btnEnglishStory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_story, 0, 0, 0);
             btnDhama.setText(" Dhamma Sermons");

             btnDailyVocabulary.setText("Daily Vocabularies");
             btnEnglishStory.setText("English Stories");

        }else{
            {
                btnDhama.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_dhama, 0, R.drawable.dhama_option_main, 0);

                btnDailyVocabulary.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_vocabulary, 0, R.drawable.daily_vocabulary_main, 0);

                btnEnglishStory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_story, 0, R.drawable.english_story_main, 0);
                btnDhama.setText("");

                btnDailyVocabulary.setText("");
                btnEnglishStory.setText("");
            }

        }

    }

    //
    // MENU SETUP
    //
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible is a restricted AppCompat API, hence the SuppressLint; it makes
        // item icons show in the overflow menu. The method returns true so the menu is displayed.
        getMenuInflater().inflate(R.menu.sme_main_menu, menu);
        if ( menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //flag as required
            m.setOptionalIconsVisible(true);
        }

        return  true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The checks are separate ifs rather than else-ifs. Only the theme item returns early;
        // every other item, handled or not, also goes on to the super call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (item.getItemId() == R.id.menu_search) {
            Intent i = new Intent(context, ShweSearchBookByBookName.class);
            context.startActivity(i);
        }

         if (item.getItemId() == R.id.menu_app_theme) {
           startActivity(AboutUtils.navIntent(getApplicationContext(), CyaneaSettingsActivity.class));
             return true;
         }
         // action for language change to English Or Burmese.
         if (item.getItemId() == R.id.menu_change_app_language){

             Intent i = new Intent(context, ApplicationLanguageSetup.class);
             context.startActivity(i);
         }

         if (item.getItemId() == R.id.menu_about_app) {
             Intent i = new Intent(context, AboutActivity.class);
             context.startActivity(i);
         }

         if (item.getItemId() == R.id.menu_privacy_settings) {
             // Errors from the consent form are shown to the user as a short toast; on success
             // nothing more happens here.
             googleMobileAdsConsentManager.showPrivacyOptionsForm(
                     ShweMyanmarBookMain.this,
                     formError -> {
                         if (formError != null) {
                             Toast.makeText(ShweMyanmarBookMain.this, formError.getMessage(), Toast.LENGTH_SHORT).show();
                         }
                     }
             );
         }

        return super.onOptionsItemSelected(item);
    }


    //
    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, matching the
        // order of the activity lifecycle.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume()
    {
        // The try wraps the whole body, super.onResume included. Any exception is logged with its
        // message, and the steps after the failing one are skipped for this resume.
        try{
            super.onResume();
        // Resume the AdView.
        if (adView != null) {
            adView.resume();
        }
        // Runs before the user table is rebuilt, so the download and favourite counts read next
        // reflect this clean-up.
        new BookDataAdapterVersion2( this.getApplicationContext()).clearAllBookListForUnUse();
        // Load user table again
        createList_UserTable();
          // Check background Service Activity
        if(!isMyServiceRunning(BookDataUpdateFromServer.class)){
            // Start Service
            Intent in_BookDataService = new Intent(this, BookDataUpdateFromServer.class);
            in_BookDataService.putExtra("isMigrateData","Y");
            in_BookDataService.putExtra("strMigrateBookID","None");
            startService(in_BookDataService);
        }

        }
        catch (Exception ex){
            Timber.tag(TAG).e("onResume%s",ex.getMessage());
        }


    }
    //
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Scans every running service the system reports and compares fully qualified class names.
        // On newer Android releases this list holds only the calling app's own services, which
        // covers this check because the service is started by this app.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
      for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

           if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
           }
       }
        return false;
    }
    //
    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A missing active network, for example in airplane mode, gives false; a network that is
        // still connecting already counts as online.
        boolean isConnected = netInfo != null && netInfo.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * Fetches home settings and categories in one asynchronous call, saves them in SQLite, and
     * always ends by rebuilding the category table, whether the call succeeds, returns no body or
     * fails.
     */
    public void loadCategories(){

        // use retrofit

        CategoryEndPoints apiService =
                APIClient.getClient().create(CategoryEndPoints.class);

        // From the second load on, request with IS_LIVE_DATA = "N"
        if(!isAlreadyCount) {
            isAlreadyCount=true;
        }else{
            MMBookShelfConstants.IS_LIVE_DATA="N";
        }

        // Get Max Category Update Date Time
        CategoryDataAdapter categoryDataAdapter=new CategoryDataAdapter(this.getApplicationContext());

        // The latest update time already stored locally is sent along with the request.
        String strMaxDateTime=categoryDataAdapter.GetMaxCategoryUpdateDateTime();
        Timber.tag("Max UpdateTime").e(strMaxDateTime);


        Call<HomeSettingDataVersion2> call = apiService.getJsonHomeSettingAds2DataCategoryImageCheck_GETMethod("4aXLHmV4e1Ueljm22TQ8Vg==", strMaxDateTime, MMBookShelfConstants.IS_LIVE_DATA);
        // Retrofit on Android delivers these callbacks on the main thread, so the table rebuilds
        // inside them can touch views directly; the database writes also run on that thread.
        call.enqueue(new Callback<HomeSettingDataVersion2>() {
            @Override
            public void onResponse(Call<HomeSettingDataVersion2> call, Response<HomeSettingDataVersion2> response) {
                // The body is null for a non-2xx reply or an unreadable one; the screen then shows
                // the categories already stored.
                HomeSettingDataVersion2 em = response.body();
                if (em == null) {
                    // No usable body: show the locally stored categories
                    createCategoryListTable(SMEApplication.strApplicationLanguageSetup);
                    return;
                }

                MobileAdsDataVersion2 mobileAdsDataVersion2= em.get_MobileAdsDataVersion2();

                // check and insert into local database
                if(mobileAdsDataVersion2 != null) {
                    // CHECK AAds Setting Data to see whether it is new or old
                    MobileAdsDataAdapter _MobileAdsDataAdapter=new MobileAdsDataAdapter(ShweMyanmarBookMain.this.getApplicationContext());

                    // Ad settings are kept under the single setting id "1": updated if that row
                    // exists, inserted otherwise, so repeated loads do not add rows.
                    if(_MobileAdsDataAdapter.IsMobileAdsDataByAdsSettingID("1")){
                        long longUpdateResult=_MobileAdsDataAdapter.UpdateAAdsVersion2Setting(mobileAdsDataVersion2,"1");
                        Timber.tag("MobileAdsData").e("Update Return Data : %s", longUpdateResult);

                    }else{
                        long longResult=_MobileAdsDataAdapter.insertAAdsVersion2Setting(mobileAdsDataVersion2,"1");
                        Timber.tag("Category Check ").e("New On Return Value : %s",longResult);

                    }

                    // update application global variable for Aads
                    if(mobileAdsDataVersion2.get_MobileAdsNetwork()!=null && !mobileAdsDataVersion2.get_MobileAdsNetwork().isEmpty()) {
                        adsPref.saveAds("on",
                                mobileAdsDataVersion2.get_MobileAdsNetwork(),
                                mobileAdsDataVersion2.get_AdmobPublisherID(),
                                mobileAdsDataVersion2.get_AdmobAppID(),
                                mobileAdsDataVersion2.get_AdmobBannerID(),
                                mobileAdsDataVersion2.get_AdmobInterstitialID(),
                                mobileAdsDataVersion2.get_Admob_NativeID(),
                                mobileAdsDataVersion2.get_Admob_AppOpenID(),
                                mobileAdsDataVersion2.get_Applovin_BannerID(),
                                mobileAdsDataVersion2.get_Applovin_InterstitialID(),
                                mobileAdsDataVersion2.get_Applovin_NativeID(),
                                mobileAdsDataVersion2.get_Applovin_MRECID(),
                                1,
                                1,
                                1,"");

                    }

                }

                //Prepare to Save Category Data to SQLite Database
                List<CategoryV2> rss_items = em.getCategoryV2List();


                // Each server category is copied into a table row and then upserted, so categories
                // missing from the reply stay in the database unchanged.
                for (int i = 0; i < rss_items.size(); i++){

                    CategoryTblV2 category=new CategoryTblV2();
                    category.setCategoryID(rss_items.get(i).getCategoryID());
                    category.setCategoryDescription(rss_items.get(i).getCategoryDescription());
                    category.setCategoryDescriptionMyanmar(rss_items.get(i).getCategoryDescriptionMyanmar());
                    category.setUpdateDateTime(rss_items.get(i).getUpdateDateTime());
                    category.setNoOfFiles(rss_items.get(i).getNoOfFiles());
                    category.setSortOrder((rss_items.get(i).getSortOrder()));


                    // String to Byte Covert category Image
                    if(!rss_items.get(i).getCategoryImage().equals("None")) {
                         byte[] bytecategoryImage=null;
                        try {
                            bytecategoryImage = Base64.decode(rss_items.get(i).getCategoryImage(), Base64.DEFAULT);
                            category.setCategoryImage(bytecategoryImage);
                        }
                        catch (Exception ex) {
                            Timber.tag("Category Insert Result").e("Error: Thumbnail conversion String to Byte %s",ex.getMessage());
                            category.setCategoryImage(null);
                        }

                    }else {
                        category.setCategoryImage(null);
                    }

                    // String to Byte Covert category title Image
                    if(!rss_items.get(i).getCategoryTitleImage().equals("None")) {
                        byte[] bytecategoryTitleImage=null;
                        try {
                            bytecategoryTitleImage = Base64.decode(rss_items.get(i).getCategoryTitleImage(), Base64.DEFAULT);
                            category.setCategoryTitleImage(bytecategoryTitleImage);
                        }
                        catch (Exception ex) {
                            Timber.tag("Category Insert Result").e("Error: Thumbnail conversion String to Byte %s",ex.getMessage());
                            category.setCategoryTitleImage(null);
                        }
                    }else {
                        category.setCategoryTitleImage(null);
                    }

                    // first check Category
                    // second Upadte or insert category data
                    CategoryDataAdapter categoryDataAdapter=new CategoryDataAdapter(ShweMyanmarBookMain.this.getApplicationContext());
                    // Upsert keyed by category id: an existing row is updated, and a new id is
                    // inserted.
                    if(categoryDataAdapter.IsCategoryExistByCategoryID(category.getCategoryID())) {

                        long iResult = categoryDataAdapter.UpdateACategory(category);

                        Timber.tag("Category Check ").e("Old One" + category.getCategoryID() + " - " + iResult);


                    }else {

                        long iResult = categoryDataAdapter.insertACategory(category);
                        Timber.tag("Category Check ").e("New One" + category.getCategoryID() + " - " + iResult);
                    }
                }

               // Rebuilt only after every category has been written, so the table shows the merged
               // local data in database order.
               createCategoryListTable(SMEApplication.strApplicationLanguageSetup);


            }

            @Override
            public void onFailure(Call<HomeSettingDataVersion2> call, Throwable t) {
                Timber.tag("Repos").e(t.toString());

                // On network or parsing failure the table is built from whatever is already
                // stored, so the screen is never left without categories it already has.
                createCategoryListTable(SMEApplication.strApplicationLanguageSetup);
            }
        });




    }
    @SuppressWarnings("unused")
    private class CustomClickListener_UserTable implements UITableView.ClickListener {

        @Override
        public void onClick(int index) {

            // Indexes follow the order in which createList_UserTable adds its rows: 0 downloads, 1
            // favourites, 2 search options, 3 latest books. Any other index does nothing.
            switch (index) {
                case 0:
                    Intent i0 = new Intent(ShweMyanmarBookMain.this, ShweDownloadBookList.class);
                    startActivity(i0);
                    break;

                case 1:
                   Intent i1 = new Intent(ShweMyanmarBookMain.this, ShweFavouriteBookList.class);
                    startActivity(i1);
                    break;

                case 2:
                    Intent i2 = new Intent(ShweMyanmarBookMain.this, ShweSearchMain.class);
                    startActivity(i2);

                    break;

                case 3:
                    Intent i3 = new Intent(ShweMyanmarBookMain.this, ShweLatestEbookList.class);
                    startActivity(i3);

            }
        }


    }

    private class CustomClickListener_Category implements UITableView.ClickListener {

        @Override
        public void onClick(int index) {

            // The category list is read again on each tap and indexed by the tapped row's
            // position. This works only while getAllCategories returns rows in the same order used
            // to build the table.
            List<CategoryTblV2> categories = new ArrayList<CategoryTblV2>();
            CategoryDataAdapter categoryDataAdapter=new CategoryDataAdapter(getApplicationContext());

            categories= categoryDataAdapter.getAllCategories();
                // An empty or null list means nothing is opened.
                if (categories != null && !categories.isEmpty()){

                String strCat_id = categories.get(index).getCategoryID();
                String strCat_no_of_books =  categories.get(index).getNoOfFiles();
                String strCat_desc_eng = categories.get(index).getCategoryDescription();
                String strCat_desc_my = categories.get(index).getCategoryDescriptionMyanmar();

                    // Convert Zawgyi text to Unicode on Unicode devices
                    if(isUnicode){
                        strCat_desc_my=mmtext.ZG2UNI(categories.get(index).getCategoryDescriptionMyanmar());
                    }else{
                        strCat_desc_my=categories.get(index).getCategoryDescriptionMyanmar();
                    }

                // The next screen receives the category id, both descriptions and the book count,
                // all as strings.
                Intent i0 = new Intent(ShweMyanmarBookMain.this, ShweEbookListByCategory.class);
                i0.putExtra("CATEGORYID", strCat_id);
                i0.putExtra("CATEGORY_DESCRIPTION_MYANMAR", strCat_desc_my);
                i0.putExtra("CATEGORY_DESCRIPTION_ENGLISH", strCat_desc_eng);
                i0.putExtra("NO_OF_BOOKS", strCat_no_of_books);
                startActivity(i0);
            }


        }


    }

    //
    private void createCategoryListTable(String appLang){
        // Remove all data in category table
        category_tableView.clear();

        CustomClickListener_Category listenerCat = new CustomClickListener_Category();

        /* Set a listener. Any callback method will return  ListSimple */
        category_tableView.setClickListener(listenerCat);



            List<CategoryTblV2> categories0 = new ArrayList<CategoryTblV2>();

        CategoryDataAdapter categoryDataAdapter0=new CategoryDataAdapter(getApplicationContext());

            categories0= categoryDataAdapter0.getAllCategories();



        // Both layouts use the English description. "burmese" gives one line such as "Novels ( 12
        // )", while any other language gives the title "Novels" with the subtitle "Book Count: (
        // 12 )".
        if(appLang.equals("burmese")){
            if (categories0 != null && !categories0.isEmpty()) {
                for (int i = 0; i < categories0.size(); i++) {
                    BasicItem item;
                    item = new BasicItem(categories0.get(i).getCategoryDescription()+ " ( " + categories0.get(i).getNoOfFiles() +" )");


                    item.setClickable(true);

                    // Stored image bytes are decoded into bitmaps; a null field skips the image,
                    // and bytes that BitmapFactory cannot decode produce a null bitmap.
                    if(categories0.get(i).getCategoryImage() != null) {
                        item.setDrawable(BitmapFactory.decodeByteArray(categories0.get(i).getCategoryImage(), 0, categories0.get(i).getCategoryImage().length));
                    }

                    if(categories0.get(i).getCategoryTitleImage() != null) {
                        item.setTitleDrawable(BitmapFactory.decodeByteArray(categories0.get(i).getCategoryTitleImage(), 0, categories0.get(i).getCategoryTitleImage().length));
                    }


                    category_tableView.addBasicItem(item);
                }
                // Commit runs only when there are categories, so with an empty store the table is
                // left cleared.
                category_tableView.commit_ImageView_48();
            }
        }else{

            if (categories0 != null && !categories0.isEmpty()) {
                for (int i = 0; i < categories0.size(); i++) {
                    BasicItem item;

                    item = new BasicItem(categories0.get(i).getCategoryDescription(),"Book Count: ( " + categories0.get(i).getNoOfFiles() +" )");


                    item.setClickable(true);

                    if(categories0.get(i).getCategoryImage() != null) {
                        item.setDrawable(BitmapFactory.decodeByteArray(categories0.get(i).getCategoryImage(), 0, categories0.get(i).getCategoryImage().length));
                    }

                    if(categories0.get(i).getCategoryTitleImage() != null) {
                        item.setTitleDrawable(BitmapFactory.decodeByteArray(categories0.get(i).getCategoryTitleImage(), 0, categories0.get(i).getCategoryTitleImage().length));
                    }


                    category_tableView.addBasicItem(item);
                }

                category_tableView.commit_ImageView_48();
            }
        }
    }

    //
    private void createList_UserTable(){
        // Remove all data from table
        tableView.clear();
        Bitmap mIcon_3 = null;

        // get no of downloaded books

        BookDataAdapterVersion2 bookDataAdapterVersion2=new BookDataAdapterVersion2(this.getApplicationContext());

        // Both counts come from the local book store each time the table is built, so they change
        // after downloads or favourites on other screens once this screen resumes.
        intNoOfDownload=bookDataAdapterVersion2.GetNoOfDownloadBook();
        // get no of favourite books
        intNoOfFavourite=bookDataAdapterVersion2.GetNoOfFavouriteBook();

            CustomClickListener_UserTable listener = new CustomClickListener_UserTable();

            tableView.setClickListener(listener);

            // User Group Table - download BooK List
            BasicItem download_item;
            // Each row gets a small icon from a resource id and a larger title image decoded from
            // a drawable resource.
            download_item = new BasicItem("Downloaded Book List" + " ( " + intNoOfDownload +" )");


           // Draw able - download
        download_item.setDrawable(R.drawable.icn_download);

        mIcon_3 = BitmapFactory.decodeResource(getResources(),
                R.drawable.downloadbook);

        download_item.setTitleDrawable(mIcon_3);

            tableView.addBasicItem(download_item);




            BasicItem favourite_item;
            favourite_item = new BasicItem(("Favourite Book List" + " ( " + intNoOfFavourite +" )"));

            // Draw able - favourite
            favourite_item.setDrawable(R.drawable.icn_book_favourite);

            Bitmap mIcon_2 = BitmapFactory.decodeResource(getResources(),
                    R.drawable.favourite_book_list);

            favourite_item.setTitleDrawable(mIcon_2);

            tableView.addBasicItem(favourite_item);



            // Search options
            BasicItem info_item;

            info_item = new BasicItem("Search By Options");

            // Draw able - search
            info_item.setDrawable(R.drawable.icn_search_all);

            Bitmap mIcon_4 = BitmapFactory.decodeResource(getResources(),
                    R.drawable.search_book_option);

            info_item.setTitleDrawable(mIcon_4);


            tableView.addBasicItem(info_item);



            // Latest books
            BasicItem latest_item;


            latest_item = new BasicItem("Latest Book List");

            // Draw able - latest
            latest_item.setDrawable(R.drawable.icn_latest);

            Bitmap mIcon_5 = BitmapFactory.decodeResource(getResources(),
                R.drawable.lastest_book_list);
            latest_item.setTitleDrawable(mIcon_5);


            tableView.addBasicItem(latest_item);


            // Commit is called once, after all four rows are added.
            tableView.commit_ImageView_48();

    }

    //
    private void LoadMobileAds(){
            // getAndSet returns the previous value, so only the first caller sees false and
            // continues; any later call returns without doing anything.
            if (isMobileAdsInitializeCalled.getAndSet(true)) {
                return;
            }
            // These two calls run on the first call, before the ad status check and whatever ad
            // type is saved. AppLovin consent is set to true.
            AudienceNetworkInitializeHelper.initialize(this);
            AppLovinPrivacySettings.setHasUserConsent(true, context);

            prf = new PrefManager(ShweMyanmarBookMain.this);

            adsPref=new AdsPref(ShweMyanmarBookMain.this);
            // Ads start only when the saved status is "on". The saved ad type then picks the
            // network, and an unknown type starts none.
            if (adsPref.getAdStatus().equals("on")) {

                //Ad type setup
                switch (adsPref.getAdType()) {
                    case "admob":

                        // MobileAds.initialize is called on a new thread. The banner load is
                        // posted to the UI thread as soon as initialize returns, without waiting
                        // for its completion listener.
                        new Thread(
                                () -> {
                                    // Initialize the Google Mobile Ads SDK on a background thread.
                                    MobileAds.initialize(this, initializationStatus -> {
                                        if  (initialLayoutComplete.get()) {
                                            Map<String, AdapterStatus> statusMap =
                                                    initializationStatus.getAdapterStatusMap();
                                            for (String adapterClass : statusMap.keySet()) {
                                                AdapterStatus status = statusMap.get(adapterClass);
                                                Timber.tag(TAG)
                                                        .d(
                                                                "Adapter name: %s, Description: %s, Latency: %d",
                                                                adapterClass, status.getDescription(), status.getLatency());
                                            }
                                        }
                                    });

                                    runOnUiThread(
                                            () -> {
                                                adNetwork = new AdNetwork(ShweMyanmarBookMain.this);
                                                adNetwork.loadBannerAdNetwork(1, "none");

                                            });
                                })
                                .start();

                        break;
                    case "applovin":

                        // The AppLovin SDK is built with the key from resources and the "max"
                        // mediation provider. Unlike the admob path, the banner is loaded only
                        // inside the initialization callback.
                        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder( getString(R.string.applovin_sdk_key) , ShweMyanmarBookMain.this)
                                .setMediationProvider("max")
                                .build();

                        AppLovinSdk.getInstance(ShweMyanmarBookMain.this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                            @Override
                            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                            {
                                adNetwork = new AdNetwork(ShweMyanmarBookMain.this);
                                adNetwork.loadBannerAdNetwork(1,"none");

                            }
                        });

                        break;
                    default:
                        break;
                }
            }

    }

}
