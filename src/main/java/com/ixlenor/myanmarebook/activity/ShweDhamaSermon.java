/*
 * Builds a fixed list of 54 titled entries in a UITableView_Dhama and starts ad loading once user
 * consent allows it. onCreate asks the consent manager for consent and also checks it directly.
 * Both paths can reach LoadMobileAds, and an AtomicBoolean there lets only the first call start
 * the Audience Network and AppLovin SDKs. The banner is loaded only after AppLovin reports it is
 * initialized. Tapping a list entry opens ShweViewDhamaSermon with the tapped index, the home
 * button closes this screen, and a second button opens ShweDhamaVoiceSetting.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.model.BasicItem_Dhama;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView_Dhama;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class ShweDhamaSermon extends AppCompatActivity {


    SMEApplication app;
    PrefManager prf;
    boolean isUnicode;
    /**
     * Holds this activity as a Context, fixed when the instance is created.
     */
    final Context context = this;

    /**
     * Tag passed to Timber so consent warnings from this screen can be filtered in the log.
     */
    private static final String TAG = "ShweDhamaSermon";

    UITableView_Dhama tableView;
    MMTextView txtRemark;

    RelativeLayout bannerLayout;
    /**
     * Stays null until the AppLovin initialization callback in LoadMobileAds assigns it, so code
     * reading it earlier must expect null.
     */
    AdNetwork adNetwork;
    AdsPref adsPref;
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Set on the first LoadMobileAds call and never cleared, which makes ad initialization run at
     * most once per activity instance even though two call sites in onCreate can reach it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_dhama_sermon);

        // The consent manager is taken from the application context, so the instance returned does
        // not hold on to this activity.
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // gatherConsent reports back through this lambda, possibly after onCreate has returned; a
        // null consentError means no error was reported, and either way the code below still
        // checks whether ads may be requested.
        googleMobileAdsConsentManager.gatherConsent(ShweDhamaSermon.this, consentError -> {
            if (consentError != null){
                // Consent not obtained in current session.
                Timber.tag(TAG).w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
            }

            // Checked again inside the callback because the answer can change once consent has
            // been gathered; if it is true here and also was true at the direct check in onCreate,
            // the guard in LoadMobileAds stops the second call.
            if (googleMobileAdsConsentManager.canRequestAds()){
                LoadMobileAds();
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()){
                // Regenerate the options menu to include a privacy setting.
                invalidateOptionsMenu();
            }
        });

        // Covers the case where consent from an earlier session already allows ads, so loading can
        // start without waiting for the callback above.
        if (googleMobileAdsConsentManager.canRequestAds()){
            LoadMobileAds();
        }


        AppCompatButton btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this activity returns to whatever screen started it; no result is set.
                finish();
            }
        });

        AppCompatButton btnAboutDhamaMp3 = findViewById(R.id.btnAboutDhamaMp3);
        btnAboutDhamaMp3.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
                   // This screen stays on the back stack, so returning from ShweDhamaVoiceSetting
                   // comes back here with the list intact.
                   Intent i = new Intent(ShweDhamaSermon.this, ShweDhamaVoiceSetting.class);
                   startActivity(i);
           }
       });

        // Must be assigned before createList_DhamaTable runs, because that method calls
        // tableView.clear() first and would throw a NullPointerException on a null field.
        tableView = findViewById(R.id.tableView);

        createList_DhamaTable();

    }

    @Override
    protected void onResume(){
        // Only delegates to the superclass; the list is built once in onCreate, not rebuilt on
        // resume.
        super.onResume();
    }

    /**
     * Fills the table with 54 entries in a fixed order and then calls commit_ImageView_48 once.
     * Nine entries use icn_dhama and are set non-clickable; the other 45 use icn_dhama_main and
     * keep the item's default clickability.
     */
    private void createList_DhamaTable() {
        // The table is cleared before anything is added, so this method starts from an empty table
        // each time it runs.
        tableView.clear();

        ShweDhamaSermon.CustomClickListener_Dhama_Table clickListener = new ShweDhamaSermon.CustomClickListener_Dhama_Table();
        // A single listener instance serves every entry; it receives only the index, so each entry
        // is told apart by its position in the table.
        tableView.setClickListener(clickListener);

        // Labels are given as escaped Unicode strings; they are passed through unchanged to the
        // item.
        BasicItem_Dhama item = new BasicItem_Dhama("\u101e\u103c\u1000\u102c\u101e \u1018\u102f\u101b\u102c\u1038\u101b\u103e\u102d\u1001\u102d\u102f\u1038");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // The variable item is reassigned to a fresh object for every entry, so setting properties
        // here never changes an entry that was already added.
        item = new BasicItem_Dhama("\u101e\u102e\u101c\u1001\u1036");
        // Each icn_dhama entry in this list is also set non-clickable, and each icn_dhama_main
        // entry is not; keeping that pairing keeps the icon consistent with whether the entry
        // responds to taps.
        item.setClickable(false);
        item.setDrawable(R.drawable.icn_dhama);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1004\u102b\u1038\u1015\u102b\u1038\u101e\u102e\u101c");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u101b\u103e\u1005\u103a\u1015\u102b\u1038\u101e\u102e\u101c");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1006\u101a\u103a\u1015\u102b\u1038\u101e\u102e\u101c");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // setClickable comes after setDrawable here, the reverse of the entry at the top; both are
        // set before the item is added.
        item = new BasicItem_Dhama("\u1002\u102f\u100f\u103a\u1010\u1031\u102c\u103a\u1019\u103b\u102c\u1038");
        item.setDrawable(R.drawable.icn_dhama);
        item.setClickable(false);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1018\u102f\u101b\u102c\u1038\u1002\u102f\u100f\u103a\u1010\u1031\u102c\u103a (\u1049)\u1015\u102b\u1038");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1010\u101b\u102c\u1038\u1002\u102f\u100f\u103a\u1010\u1031\u102c\u103a (\u1046)\u1015\u102b\u1038");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u101e\u1036\u1003\u102c\u1002\u102f\u100f\u103a\u1010\u1031\u102c\u103a (\u1049)\u1015\u102b\u1038");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // Third of the nine non-clickable icn_dhama entries; the eleven icn_dhama_main entries
        // after it run up to the next one.
        item = new BasicItem_Dhama("\u1015\u101b\u102d\u1010\u103a\u1000\u103c\u102e\u1038 (\u1041\u1041) \u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama);
        item.setClickable(false);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1015\u101b\u102d\u1010\u103a\u1010\u1031\u102c\u103a \u1014\u102d\u1012\u102b\u1014\u103a\u1038 (\u1014\u1010\u103a\u1015\u1004\u1037\u103a)");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1019\u1004\u103a\u1039\u1002\u101c\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u101b\u1010\u1014\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1019\u1031\u1010\u1039\u1010\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1001\u1014\u1039\u1013\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1019\u1031\u102c\u101b\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u101d\u100b\u1039\u100b\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1013\u1007\u1002\u1039\u1002\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1021\u102c\u100b\u102c\u1014\u102c\u100b\u102d\u101a\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1021\u1004\u103a\u1039\u1002\u102f\u101c\u102d\u1019\u102c\u101c\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1017\u1031\u102c\u1007\u1039\u1008\u1004\u103a\u1039\u1002\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1015\u102f\u1017\u1039\u1017\u100f\u103e\u101e\u102f\u1010\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // Fourth non-clickable entry; adding or removing any entry before a clickable one shifts
        // the index that entry reports to the click listener.
        item = new BasicItem_Dhama("\u1015\u100c\u102c\u1014\u103a\u1038 (\u1042\u1044) \u1015\u1005\u1039\u1005\u100a\u103a\u1038");
        item.setDrawable(R.drawable.icn_dhama);
        item.setClickable(false);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1015\u100c\u102c\u1014\u103a\u1038\u1021\u1013\u102d\u1015\u1039\u1015\u102b\u101a\u103a\u1014\u103e\u1004\u1037\u103a \u1021\u1000\u103b\u102d\u102f\u1038\u1010\u101b\u102c\u1038");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1015\u100c\u102c\u1014\u103a\u1038\u1015\u102b\u1020\u102d (\u1021\u1000\u103b\u1009\u103a\u1038)");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1015\u100c\u102c\u1014\u103a\u1038\u1021\u1013\u102d\u1015\u1039\u1015\u102b\u101a\u103a (\u1021\u1000\u103b\u1009\u103a\u1038)");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1015\u100c\u102c\u1014\u103a\u1038\u1015\u102b\u1020\u102d (\u1021\u1000\u103b\u101a\u103a)");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1015\u100c\u102c\u1014\u103a\u1038\u1021\u1013\u102d\u1015\u1039\u1015\u102b\u101a\u103a (\u1021\u1000\u103b\u101a\u103a)");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // Fifth non-clickable entry, followed by eight icn_dhama_main entries.
        item = new BasicItem_Dhama("\u1045 \u1019\u103b\u102d\u102f\u1038 \u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031");
        item.setDrawable(R.drawable.icn_dhama);
        item.setClickable(false);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031 \u101b\u103d\u1010\u103a\u1006\u102d\u102f\u101b\u1001\u103c\u1004\u103a\u1038\u1021\u1000\u103b\u102d\u102f\u1038");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1041\u104b \u1021\u101b\u103e\u1031\u1037\u1000\u103b\u103d\u1014\u103a\u1038 \u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031\u1002\u102b\u1011\u102c\u1010\u1031\u102c\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1042\u104b \u1021\u1014\u1031\u102c\u1000\u103a\u1000\u103b\u103d\u1014\u103a\u1038 \u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031\u1002\u102b\u1011\u102c\u1010\u1031\u102c\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1043\u104b \u1010\u1031\u102c\u1004\u103a\u1000\u103b\u103d\u1014\u103a\u1038 \u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031\u1002\u102b\u1011\u102c\u1010\u1031\u102c\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1044\u104b \u1019\u103c\u1031\u102c\u1000\u103a\u1000\u103b\u103d\u1014\u103a\u1038 \u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031\u1002\u102b\u1011\u102c\u1010\u1031\u102c\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1045\u104b \u1021\u1031\u102c\u1004\u103a \u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031\u1002\u102b\u1011\u102c\u1010\u1031\u102c\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031 \u1002\u102b\u1011\u102c \u1021\u1013\u102d\u1015\u1039\u1015\u102b\u101a\u103a (\u1021\u1000\u103b\u1009\u103a\u1038)");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u101e\u1019\u1039\u1017\u102f\u1012\u1039\u1013\u1031 \u1002\u102b\u1011\u102c \u1021\u1013\u102d\u1015\u1039\u1015\u102b\u101a\u103a (\u1021\u1000\u103b\u101a\u103a)");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // Sixth non-clickable entry, followed by four icn_dhama_main entries.
        item = new BasicItem_Dhama("\u1021\u1001\u103c\u102c\u1038\u1010\u101b\u102c\u1038\u1010\u1031\u102c\u103a\u1019\u103b\u102c\u1038");
        item.setDrawable(R.drawable.icn_dhama);
        item.setClickable(false);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1013\u1019\u1039\u1019\u1005\u1000\u103c\u102c");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1002\u102f\u100f\u103a\u1010\u1031\u102c\u103a\u1000\u103d\u1014\u103a\u1002\u103b\u102c");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1013\u1014\u101e\u102d\u1012\u1039\u1013\u102d\u1002\u102b\u1011\u102c\u1010\u1031\u102c\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1013\u102b\u101b\u100f\u1015\u101b\u102d\u1010\u103a\u1010\u1031\u102c\u103a");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // Seventh non-clickable entry, followed by two icn_dhama_main entries.
        item = new BasicItem_Dhama("\u1043\u1048 \u1016\u103c\u102c \u1019\u1004\u103a\u1039\u1002\u101c\u102c\u1010\u101b\u102c\u1038\u1019\u103b\u102c\u1038");
        item.setDrawable(R.drawable.icn_dhama);
        item.setClickable(false);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1043\u1048 \u1016\u103c\u102c \u1019\u1004\u103a\u1039\u1002\u101c\u102c \u1000\u1017\u103b\u102c\u1019\u103b\u102c\u1038");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1019\u1004\u103a\u1039\u1002\u101c\u102c\u1010\u101b\u102c\u1038 \u1043\u1048 \u1015\u102b\u1038");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // Eighth non-clickable entry, followed by four icn_dhama_main entries.
        item = new BasicItem_Dhama("\u1015\u1014\u103a\u1038 \u104a \u1006\u102e\u1019\u102e\u1038 \u104a \u101b\u1031\u1001\u103b\u1019\u103a\u1038 \u1000\u1015\u103a\u101c\u103e\u1030");
        item.setDrawable(R.drawable.icn_dhama);
        item.setClickable(false);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1006\u103d\u1019\u103a\u1038\u1021\u101c\u103e\u1030");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u101b\u1031\u1001\u103b\u1019\u103a\u1038\u1021\u101c\u103e\u1030");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1015\u1014\u103a\u1038\u1021\u101c\u103e\u1030");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1006\u102e\u1019\u102e\u1038\u1021\u101c\u103e\u1030");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // Ninth and last non-clickable entry; the three entries after it end the list.
        item = new BasicItem_Dhama("\u1019\u1031\u1010\u1039\u1010\u102c\u1015\u102d\u102f\u1037 \u104a \u1021\u1019\u103b\u103e\u101d\u1031");
        item.setDrawable(R.drawable.icn_dhama);
        item.setClickable(false);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1019\u1031\u1010\u1039\u1010\u102c\u1015\u102d\u102f\u1037");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        item = new BasicItem_Dhama("\u1047\u101b\u1000\u103a \u101e\u102c\u1038\u101e\u1019\u102e\u1038 \u1019\u1031\u1010\u1039\u1010\u102c\u1015\u102d\u102f\u1037");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // The 54th and final entry; nothing is added after it.
        item = new BasicItem_Dhama("\u1021\u1019\u103b\u103e\u101d\u1031");
        item.setDrawable(R.drawable.icn_dhama_main);
        tableView.addBasicItem_Dhama(item);

        // Runs after every addBasicItem_Dhama call, so it sees the complete list of entries.
        tableView.commit_ImageView_48();

    }
    /**
     * This may run from the consent callback or directly from onCreate. Both paths lead here only
     * after canRequestAds returned true, and only the first call loads ads.
     */
    private void LoadMobileAds() {
        // getAndSet reads the old value and stores true in one atomic step, so only the call that
        // finds false goes on to initialize the SDKs and every later call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Audience Network SDK
        AudienceNetworkInitializeHelper.initialize(ShweDhamaSermon.this);

        // Initialize the AppLovin SDK
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), ShweDhamaSermon.this)
                .setMediationProvider("max")
                .build();

        // Initialization is asynchronous; the banner work is placed in the listener so it starts
        // only after the SDK reports it is ready.
        AppLovinSdk.getInstance(ShweDhamaSermon.this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                // A new AdNetwork is built inside the callback because it needs the SDK to be
                // initialized first; since the guard lets this code run once, the field is
                // assigned at most once per activity instance.
                adNetwork = new AdNetwork(ShweDhamaSermon.this);
                // The banner request names applovin as the network; the arguments are passed to
                // AdNetwork unchanged.
                adNetwork.loadBannerAdNetwork(1, "applovin");
            }
        });
    }

    /**
     * A non-static inner class so that it can use ShweDhamaSermon.this to build the Intent and
     * start the next activity.
     */
    private class CustomClickListener_Dhama_Table implements UITableView.ClickListener {

        @Override
        public void onClick(int index) {

            Intent i = new Intent(ShweDhamaSermon.this, ShweViewDhamaSermon.class);
            // The index is sent unchanged under the key SelectedSermonIndex, so the activity that
            // receives it must read that same key.
            i.putExtra("SelectedSermonIndex", index);
            startActivity(i);

        }
    }

}
