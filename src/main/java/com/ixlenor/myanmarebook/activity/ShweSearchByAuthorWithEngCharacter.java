/*
 * Shows a fixed list of author-name filters, one "view all" entry followed by one entry per letter
 * A to Z, and opens ShweSearchByAuthorStartListByEngChar for the tapped entry. The chosen entry's
 * sort id and its English and Myanmar descriptions travel to that screen as intent extras.
 * Alongside the list, onCreate gathers ad consent and calls LoadMobileAds both from the consent
 * callback and directly, and an atomic flag lets only the first call do any work. LoadMobileAds
 * reads the ad status and network type from AdsPref and starts a banner through AdNetwork once the
 * chosen SDK is initialized.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorDataModel.CustomAdapter;
import com.ixlenor.myanmarebook.activity.ShweSearchByAuthorDataModel.DataModel;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Activity with Cyanea theming that backs the letter-picker screen for searching authors by their
 * English initial.
 */
public class ShweSearchByAuthorWithEngCharacter extends CyaneaAppCompatActivity {

    private static final String TAG = "SSearchByAWithEngChar";
    ListView listView;
    final Context context = this;
    ArrayList<DataModel> dataModels;
    private static CustomAdapter adapter;
    PrefManager prf;
    RelativeLayout bannerLayout;
    SMEApplication app;
    AdNetwork adNetwork;
    AdsPref adsPref;
    Typeface font;
    Boolean isUnicode;
    private InterstitialAd interstitialAd;
    AdView adView;
    MMTextView txtAuthorMyanmar;
    /**
     * Gates the per-adapter status logging in the Google Mobile Ads callback, which logs only
     * while this is true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Keeps the body of LoadMobileAds to one run per activity instance, although onCreate can
     * reach it twice.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_search_by_author_with_eng_character);
        AudienceNetworkAds.initialize(this);
        // requireNonNull throws here if the theme supplies no action bar, so the layout's theme
        // must provide one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.str_shwe_myanmar_title_search_author_Eng_Char);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback may fire after onCreate has returned, once the consent flow finishes, so ad
        // loading and the menu refresh happen there as well.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }


                    // Consent may have just been granted in this session, so the permission is
                    // checked again here rather than relying on the earlier check.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    // Rebuilds the options menu, which goes through onCreateOptionsMenu below.
                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu.
                        invalidateOptionsMenu();
                    }

                });

        // Consent kept from an earlier session allows loading at once without waiting for the
        // callback; if both paths call LoadMobileAds, the flag absorbs the second call.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        txtAuthorMyanmar = findViewById(R.id.txtAuthorMyanmar);
        // The static language setting must be non-null before this point, since equals is called
        // on it directly.
        if (SMEApplication.strApplicationLanguageSetup.equals("english")) {
            // Zero width and height collapse the Myanmar heading in English mode while the view
            // stays in the layout.
            txtAuthorMyanmar.setWidth(0);
            txtAuthorMyanmar.setHeight(0);
        } else {
            // MDetect picks between the Unicode and the non-Unicode string resource, so the
            // heading matches the text encoding the device renders.
            if (MDetect.INSTANCE.isUnicode()) {
                isUnicode = true;
                txtAuthorMyanmar.setText(R.string.str_shwe_myanmar_title_search_author_eng_uni);
            } else {
                isUnicode = false;
                txtAuthorMyanmar.setText(R.string.str_shwe_myanmar_title_search_author);
            }
        }

        final Button btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }

        });

        listView = findViewById(R.id.list);

        // Order matters: index 0 is the "ALL" entry and indexes 1 to 26 are A to Z, because click
        // positions index straight into this list.
        dataModels = new ArrayList<>();

        // The "ALL" entry carries "-" in its second field, where each letter entry repeats its own
        // letter.
        dataModels.add(new DataModel("ALL", "-", "View All Authors", "အားလုံး ကြည့်မည်"));
        dataModels.add(new DataModel("A", "A", "Author Name Start By 'A'", "'A' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("B", "B", "Author Name Start By 'B'", "'B' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("C", "C", "Author Name Start By 'C'", "'C' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("D", "D", "Author Name Start By 'D'", "'D' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("E", "E", "Author Name Start By 'E'", "'E' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("F", "F", "Author Name Start By 'F'", "'F' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("G", "G", "Author Name Start By 'G'", "'G' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("H", "H", "Author Name Start By 'H'", "'H' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("I", "I", "Author Name Start By 'I'", "'I' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("J", "J", "Author Name Start By 'J'", "'J' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("K", "K", "Author Name Start By 'K'", "'K' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("L", "L", "Author Name Start By 'L'", "'L' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("M", "M", "Author Name Start By 'M'", "'M' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("N", "N", "Author Name Start By 'N'", "'N' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("O", "O", "Author Name Start By 'O'", "'O' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("P", "P", "Author Name Start By 'P'", "'P' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("Q", "Q", "Author Name Start By 'Q'", "'Q' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("R", "R", "Author Name Start By 'R'", "'R' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("S", "S", "Author Name Start By 'S'", "'S' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("T", "T", "Author Name Start By 'T'", "'T' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("U", "U", "Author Name Start By 'U'", "'U' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("V", "V", "Author Name Start By 'V'", "'V' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("W", "W", "Author Name Start By 'W'", "'W' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("X", "X", "Author Name Start By 'X'", "'X' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("Y", "Y", "Author Name Start By 'Y'", "'Y' အက္ခရာနှင့် ရှာဖွေမည်"));
        dataModels.add(new DataModel("Z", "Z", "Author Name Start By 'Z'", "'Z' အက္ခရာနှင့် ရှာဖွေမည်"));


        // The adapter is built with the application context and shares the same dataModels list
        // that the click handler reads.
        adapter = new CustomAdapter(dataModels, getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The list position maps one to one onto dataModels, so position 3 gives the "C"
                // entry.
                DataModel dataModel = dataModels.get(position);
                Timber.tag("On Click ").e(dataModel.getAuthorsortid() + "\n" + dataModel.getAuthorsordshortdescription() + " API: " + dataModel.getAuthorsortfulldescriptionEnglish());
                final Intent goPage = new Intent(getApplicationContext(), ShweSearchByAuthorStartListByEngChar.class);
                // The extras use three keys: AUTHOR_SORT_ID carries "ALL" or a letter, and the
                // other two carry the English and Myanmar full descriptions.
                goPage.putExtra("AUTHOR_SORT_ID", dataModel.getAuthorsortid());
                goPage.putExtra("AUTHOR_SORT_DESCRIPTION", dataModel.getAuthorsortfulldescriptionEnglish());
                goPage.putExtra("AUTHOR_SORT_DESCRIPTION_MYANMAR", dataModel.getAuthorsortfulldescriptionMyanmar());
                startActivity(goPage);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow enabled in onCreate closes the screen, the same way btnHome does.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true without inflating anything, so the menu shows but stays empty, even after
     * invalidateOptionsMenu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    protected void onResume() {
        super.onResume();
    }

    private void LoadMobileAds() {
        // getAndSet returns the previous value, so the first call sees false and goes on, and
        // every later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // Marks consent as granted for AppLovin whenever this method runs, which happens only
        // after a canRequestAds check.
        AppLovinPrivacySettings.setHasUserConsent(true , context);

        prf = new PrefManager(this);



        adsPref = new AdsPref(this);
        // Ads load only when the stored status is exactly "on"; the switch handles "admob" and
        // "applovin", and any other type loads nothing.
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // Runs MobileAds.initialize on a background thread and posts the banner load
                    // back to the UI thread, because AdNetwork works with this activity's views.
                    new Thread(() -> {

                        MobileAds.initialize(this, initializationStatus -> {
                            // The status map is logged only when the flag is true; the
                            // initialization result itself is otherwise ignored.
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag(TAG).d("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                                }
                            }
                        });

                        // Load an ad on the main thread.
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(ShweSearchByAuthorWithEngCharacter.this);
                            adNetwork.loadBannerAdNetwork(1, "none");

                        });
                    }).start();
                    break;
                case "applovin":
                    // Builds the AppLovin configuration from the SDK key string resource with
                    // "max" as the mediation provider.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this).setMediationProvider("max").build();
                    // In this branch the banner is created only inside the initialization
                    // callback, so no ad is requested until the SDK reports it is ready.
                    AppLovinSdk.getInstance(this).initialize(initConfig, sdkConfiguration -> {
                        // AppLovin SDK is initialized, start loading ads.
                        adNetwork = new AdNetwork(ShweSearchByAuthorWithEngCharacter.this);
                        // Both branches make the same loadBannerAdNetwork call, so the banner
                        // request is the same whichever network is configured.
                        adNetwork.loadBannerAdNetwork(1, "none");
                    });
                    break;

            }

        }
    }

}
