/*
 * Shows a menu of book and author search options as a table and opens the matching search screen
 * when a row is tapped. onCreate first starts gathering ad consent. It then sets the title and a
 * remark line chosen by the app language and by MDetect's Unicode check, and builds the table. The
 * click listener maps row positions to activities, so it depends on the exact order in which
 * createList_SearchOptionTable adds rows. LoadMobileAds can be reached both from the consent
 * callback and directly from onCreate, and an AtomicBoolean makes only the first call do any work.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.model.BasicItem;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class ShweSearchMain extends CyaneaAppCompatActivity {
    /**
     * Same object as this; passed to AppLovinPrivacySettings, where it is read as a plain Context.
     */
    final Context context = this;

    private static final String TAG = "ShweSearchMain";
    Typeface font;
    /**
     * Set in onCreate only after MDetect.INSTANCE.init, and used to pick the Unicode or Zawgyi
     * remark text.
     */
    Boolean isUnicode;
    MMTextView txtShweMyanmarTitle_UniZawGyi;
    UITableView tableView;
    SMEApplication app;

    //AdsPref
    AdsPref adsPref;
    PrefManager prf;

    RelativeLayout bannerLayout;
    AdNetwork adNetwork;
    /**
     * Read in the AdMob initialization callback: adapter status is logged only while this is true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Makes LoadMobileAds run at most once per activity instance. getAndSet(true) returns the old
     * value, so the first caller sees false and continues, and every later caller sees true and
     * returns.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_main);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // User Consent for Ads
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // This callback can fire after the direct check below. Both paths call LoadMobileAds, and
        // the isMobileAdsInitializeCalled guard turns the second call into a no-op.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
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
        // Checked right away as well, so ads can start without waiting for the consent callback
        // when canRequestAds already returns true.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        // init must come before isUnicode() so the detection result is available.
        MDetect.INSTANCE.init(this);
        isUnicode = MDetect.INSTANCE.isUnicode();

        TextView txtShweMyanmarTitle = findViewById(R.id.txtShweMyanmarTitle);
        txtShweMyanmarTitle_UniZawGyi = findViewById(R.id.txtRemark);

        txtShweMyanmarTitle.setText(R.string.str_search_by_many_option_eng);
        setTitle(R.string.str_search_by_many_option_eng);

        // For English the remark view is collapsed to zero width and height instead of being given
        // text. Otherwise its text is the Unicode or Zawgyi string. equals is called on the static
        // field, so a null language setting would throw here.
        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
            txtShweMyanmarTitle_UniZawGyi.setWidth(0);
            txtShweMyanmarTitle_UniZawGyi.setHeight(0);
        } else {
            if (isUnicode)
                txtShweMyanmarTitle_UniZawGyi.setText(R.string.str_search_by_many_option_unicode);
            else
                txtShweMyanmarTitle_UniZawGyi.setText(R.string.str_search_by_many_option_zawgyi);
        }

        // The table must be assigned before createList_SearchOptionTable, which clears and fills
        // it.
        tableView = findViewById(R.id.tableView);
        createList_SearchOptionTable();
        Button btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the table from empty. Rows are added in a fixed order: header 0, author options
     * 1–4, header 5, book options 6–8. The listener's switch uses these positions, so inserting or
     * reordering a row shifts every index after it and changes which screen opens.
     */
    private void createList_SearchOptionTable() {
        tableView.clear();
        CustomClickListener_UserSearchOptionTable customclickListener_userSearchOptionTable =
                new CustomClickListener_UserSearchOptionTable();
        tableView.setClickListener(customclickListener_userSearchOptionTable);

        // Header rows get only a title image and are marked not clickable. They have no left icon
        // from setDrawable.
        BasicItem item = new BasicItem("BY AUTHOR OPTIONS");
        item.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.search_by_author));
        item.setClickable(false);
        tableView.addBasicItem(item);

        item = new BasicItem("By Author's Name");
        item.setDrawable(R.drawable.icn_author_name);
        item.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.search_by_author_name));
        tableView.addBasicItem(item);

        item = new BasicItem("By MM Alphabet");
        item.setDrawable(R.drawable.icn_start_char);
        item.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.search_by_mm_alpha));
        tableView.addBasicItem(item);

        item = new BasicItem("By English Alphabet");
        item.setDrawable(R.drawable.icn_start_eng_char);
        item.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.search_by_eng_alpha));
        tableView.addBasicItem(item);

        item = new BasicItem("By Author's ID");
        item.setDrawable(R.drawable.icn_author_no);
        item.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.search_by_author_code));
        tableView.addBasicItem(item);

        item = new BasicItem("BY BOOK OPTIONS");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.search_by_books);
        item.setClickable(false);
        item.setTitleDrawable(bitmap);
        tableView.addBasicItem(item);

        item = new BasicItem("By Book's Name");
        item.setDrawable(R.drawable.icn_book_name);
        item.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.search_by_book_name));
        tableView.addBasicItem(item);

        item = new BasicItem("By Book's ID Code");
        item.setDrawable(R.drawable.icn_book_no);
        item.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.search_by_book_code));
        tableView.addBasicItem(item);

        item = new BasicItem("By Book's Upload Date");
        item.setDrawable(R.drawable.icn_search_date);
        item.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.search_by_book_uploaddate));
        tableView.addBasicItem(item);

        // Runs once, after all nine rows have been added.
        tableView.commit_ImageView_Wrap();
    }

    // Search option table click handler; header rows (0 and 5) are not clickable
    private class CustomClickListener_UserSearchOptionTable implements UITableView.ClickListener {
        /**
         * index is the row position in the table. Positions 0 and 5 (the headers) and any position
         * not listed fall through the switch and do nothing. Note that row 2 ("By MM Alphabet")
         * opens ShweSearchByAuthorSortID and row 3 ("By English Alphabet") opens
         * ShweSearchByAuthorWithEngCharacter.
         */
        @Override
        public void onClick(int index) {
            Timber.tag("Click").e("%s", index);
            Intent intent;

            switch (index) {
                case 1:
                    intent = new Intent(ShweSearchMain.this,
                            ShweSearchByAuthorNameList.class);
                    startActivity(intent);
                    break;

                case 2:
                    intent = new Intent(ShweSearchMain.this,
                            ShweSearchByAuthorSortID.class);
                    startActivity(intent);
                    break;

                case 3:
                    intent = new Intent(ShweSearchMain.this,
                            ShweSearchByAuthorWithEngCharacter.class);
                    startActivity(intent);
                    break;

                case 4:
                    intent = new Intent(ShweSearchMain.this,
                            ShweSearchByAuthorIDList.class);
                    startActivity(intent);
                    break;

                case 6:
                    intent = new Intent(ShweSearchMain.this,
                            ShweSearchBookByBookName.class);
                    startActivity(intent);
                    break;

                case 7:
                    intent = new Intent(ShweSearchMain.this,
                            ShweSearchBookByBookID.class);
                    startActivity(intent);
                    break;

                case 8:
                    intent = new Intent(ShweSearchMain.this,
                            ShweSearchBookByBookUpdateTime.class);
                    startActivity(intent);
                    break;

            }

        }
    }

    /**
     * Sets up ads once: it initializes the Audience Network helper, marks AppLovin consent,
     * creates the preference helpers, then loads a banner through the network named by the ad-type
     * preference. Nothing is loaded unless the ad status preference is exactly "on".
     */
    private void LoadMobileAds() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        AudienceNetworkInitializeHelper.initialize(this);

        // Only reached after canRequestAds() has returned true on one of the two calling paths.
        AppLovinPrivacySettings.setHasUserConsent(true, context);

        prf = new PrefManager(this);
        adsPref = new AdsPref(this);

        /////////////////////////AdStatus////////////////////////
        if (adsPref.getAdStatus().equals("on")) {
            // A String switch: a type other than "admob" or "applovin" loads no ads, and a null
            // type throws NullPointerException.
            switch (adsPref.getAdType()) {
                // MobileAds.initialize is called on a new background thread. The banner load is
                // then posted to the UI thread right after initialize returns, without waiting for
                // the completion callback.
                case "admob":
                    //For Load Google AdMobAd
                    new Thread(() -> {
                        // Initialize the Google Mobile Ads SDK on a background thread.
                        MobileAds.initialize(this, initializationStatus -> {
                            // The completion callback only logs each adapter's description and
                            // latency. It has no effect on loading.
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag(TAG).d("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                                }
                            }
                        });
                        // AdNetwork is created and used on the UI thread via runOnUiThread,
                        // because this lambda runs on the worker thread.
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                        });
                    }).start();
                    break;
                // For AppLovin the SDK key comes from string resources and mediation is set to
                // "max". The banner loads only inside onSdkInitialized, so no AdNetwork exists
                // until initialization finishes.
                case "applovin":
                    AppLovinSdkInitializationConfiguration init_config = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max")
                            .build();

                    // ShweSearchMain.this is needed because plain this here is the anonymous
                    // listener.
                    AppLovinSdk.getInstance(this).initialize(init_config, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // Start loading ads here...
                            adNetwork = new AdNetwork(ShweSearchMain.this);
                            //load Banner
                            adNetwork.loadBannerAdNetwork(1, "none");
                        }
                    });
                    break;
            }
        }

    }

}
