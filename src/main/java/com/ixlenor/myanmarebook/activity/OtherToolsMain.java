/*
 * Shows a menu of three tools in a UITableView, with a remark text, a back button and a Facebook
 * Audience Network banner. onCreate inflates the layout and uses MDetect to choose between the
 * Unicode and Zawgyi remark strings. It then wires the back button, builds the table rows and
 * loads the banner, in that order. A tapped row is passed to ItemClickListener, which starts an
 * activity chosen by the row's position. The adView field is created in setupAdBanner and released
 * in onDestroy.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.uitableview.model.BasicItem;
import com.ixlenor.myanmarebook.uitableview.widget.UITableView;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

public class OtherToolsMain extends AppCompatActivity {

    /**
     * Assigned in onCreate before setupTableView runs, because setupTableView calls methods on it.
     */
    UITableView tableView;
    MMTextView remarkView;
    /**
     * Set once in onCreate from MDetect: true selects the Unicode remark string, false the Zawgyi
     * one.
     */
    boolean unicodeMode;
    /**
     * Created by setupAdBanner, then destroyed and set to null in onDestroy.
     */
    private AdView adView;

    /**
     * Maps a row position to an activity to start; any position other than 0, 1 or 2 starts
     * nothing.
     */
    private class ItemClickListener implements UITableView.ClickListener {

        @Override
        public void onClick(int position) {

            // Positions follow the order rows are added in setupTableView; each row opens the
            // screen that the home screen's button of the same name opens.
            if(position == 0){
                // For example, "Dhama Sermon" is the first row added, so it has position 0 and
                // starts ShweDhamaSermon.
                Intent intent = new Intent(OtherToolsMain.this, ShweDhamaSermon.class);
                startActivity(intent);
            }
            if(position == 1){
                Intent intent = new Intent(OtherToolsMain.this, TopicActivity.class);
                startActivity(intent);
            }
            if(position == 2){
                Intent intent = new Intent(OtherToolsMain.this, StoryCategoryActivity.class);
                startActivity(intent);
            }
        }
    }

    private void setupTableView(){
        // Rows are added between clear and commit, and the order they are added sets the
        // positions ItemClickListener checks.
        tableView.clear();
        OtherToolsMain.ItemClickListener itemClickListener = new OtherToolsMain.ItemClickListener();
        tableView.setClickListener(itemClickListener);
        // Each row gets an icon resource id through setDrawable and a bitmap decoded from a second
        // resource through setTitleDrawable. The same tableItem variable is reused for the next
        // row once the current one has been added.
        BasicItem tableItem = new BasicItem("Dhama Sermon");
        tableItem.setDrawable(R.drawable.icn_dhama);
        tableItem.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.dhama_option));
        tableView.addBasicItem(tableItem);
        tableItem = new BasicItem("Daily English Vocabulary");
        tableItem.setDrawable(R.drawable.icn_vocabulary);
        tableItem.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.daily_vocabulary));
        tableView.addBasicItem(tableItem);
        tableItem = new BasicItem("English Story");
        tableItem.setDrawable(R.drawable.icn_eng_story);
        tableItem.setTitleDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.english_story));
        tableView.addBasicItem(tableItem);
        tableView.commit_ImageView_48();
    }

    private void setupAdBanner(){

        // findViewById returns null if activity_other_tools_main has no adMobView, and addView
        // would then throw.
        RelativeLayout adContainer = findViewById(R.id.adMobView);
        // The banner is built with this activity as its context and a fixed banner height of 50.
        adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);

        // Create the ad and register a listener to observe events
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_tools_main);

        remarkView = (MMTextView) findViewById(R.id.txtRemark);
        MDetect languageManager = MDetect.INSTANCE;
        // MDetect is initialised with this activity before isUnicode is read.
        languageManager.init(this);
        unicodeMode = languageManager.isUnicode();

        if(unicodeMode)
            remarkView.setText(R.string.str_shwe_othertools_title_UNI);
        else
            remarkView.setText(R.string.str_shwe_othertools_title_ZAWGYI);

        Button btnBack = (Button) findViewById(R.id.btnHome);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, which returns the user to the activity below it on the back
                // stack.
                finish();
            }
        });
        tableView = (UITableView) findViewById(R.id.tableView);

        // Must run after tableView is found, since setupTableView uses that field.
        setupTableView();
        setupAdBanner();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before setupAdBanner assigned adView.
        // Setting it to null afterwards drops the reference to the destroyed view.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }
}
