/*
 * Shows one story, looked up by the id in the launching intent, decrypted and rendered as HTML.
 * The user can toggle the story's favourite and read flags, and each toggle re-reads the row and
 * writes it back. The story can also be read aloud through TextToSpeech: long text is split at
 * spaces into chunks queued in order, and one play/pause button tracks whether speech is running.
 * Ads load at most once, when consent allows, through AdMob or AppLovin as chosen in saved
 * preferences. When the activity is destroyed, an interstitial is requested if a stored reader
 * count equals 20.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.ShweMyanmarStatDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.StoryDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.StoryTbl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class StoryDetail extends CyaneaAppCompatActivity {

    private static final String TAG = "StoryDetail";
    final Context context = this;
    Button btnHome;
    SMEApplication app;
    AdsPref adsPref;
    AdNetwork adNetwork;
    RelativeLayout bannerLayout;
    TextView txtStoryTitle;
    TextView txtStoryDetail;
    AppCompatButton btnFavourite;
    String strSelectedStoryID;
    PrefManager prf;
    AppCompatButton btnRead;
    TextToSpeech textToSpeech;
    FloatingActionButton fabTalk;
    /**
     * True from the moment the talk button starts speech until the button is pressed again or the
     * final utterance finishes; it decides whether the next press speaks or stops.
     */
    boolean isPlayTTS = false;
    static byte adsInterstitialType;
    static boolean isFBInterstitialLoad;
    InterstitialAd fb_interstitialAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Adapter status logging in the AdMob initialisation callback runs only when this flag is
     * true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Lets LoadMobileAds run its body once per activity instance, although it can be called from
     * both onCreate and the consent callback.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_detail);

        // Throws if the theme provides no action bar. The up arrow shown here arrives in
        // onOptionsItemSelected as android.R.id.home.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        final GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback logs any consent error and loads ads when requests are allowed. It
        // invalidates the options menu when privacy options are required, which makes
        // onCreateOptionsMenu run again.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag("StoryDetail").w(String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        invalidateOptionsMenu();
                    }
                });

        // Consent may already allow ad requests, so ads can load without waiting for the
        // gatherConsent callback. That callback may call LoadMobileAds again; the second call
        // does nothing.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        btnHome = (Button) findViewById(R.id.btnHome);
        txtStoryTitle = (TextView) findViewById(R.id.txtStoryTitle);
        txtStoryDetail = (TextView) findViewById(R.id.txtStoryDetail);
        btnFavourite = (AppCompatButton) findViewById(R.id.btnFavourite);
        btnRead = (AppCompatButton) findViewById(R.id.btnRead);
        fabTalk = (FloatingActionButton) findViewById(R.id.fabTalk);

        // Engine setup is asynchronous, so the language and progress listener are only set once
        // onInit runs. US English is selected only on success, but the listener is attached
        // whatever the status. If any exception occurs here, the talk button is hidden.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                try {
                    if (status == TextToSpeech.SUCCESS) {
                        textToSpeech.setLanguage(Locale.US);
                    }

                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            Log.i("TextToSpeech", "On Start");
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            Log.i("TextToSpeech", "On Done");
                            // onDone fires for every chunk. Only the id given to the last chunk,
                            // or to short text spoken whole, resets the button. The reset is
                            // posted to the UI thread because the view is touched.
                            if (!"StoryDetailTTS".equals(utteranceId)) return;
                            runOnUiThread(() -> {
                                isPlayTTS = false;
                                fabTalk.setImageResource(android.R.drawable.ic_media_play);
                            });
                        }

                        @Override
                        public void onError(String utteranceId) {
                            Log.i("TextToSpeech", "On Error");
                        }
                    });
                }catch (Exception e) {
                    Log.e("TextToSpeech",e.getMessage());
                    fabTalk.setVisibility(View.GONE);
                }
            }
        });
        // The intent must carry a STORYID string extra; without any extras, getExtras() returns
        // null and this line throws.
        strSelectedStoryID = getIntent().getExtras().getString("STORYID");
        Log.i("Story ID : ", strSelectedStoryID);
        StoryDataAdapter storyDataAdapter = new StoryDataAdapter(this.getApplicationContext());
        StoryTbl storyTbl = new StoryTbl();
        // If no row matches, the title, text and icons keep their layout defaults, but the click
        // handlers below are still attached.
        storyTbl = storyDataAdapter.getAStoryByStoryID(strSelectedStoryID);
        if (storyTbl != null) {
            MobileEncrypter encrypter = new MobileEncrypter();
            Log.i("Story ID : ", storyTbl.getStoryDetail());
            setTitle(storyTbl.getStoryName());
            txtStoryTitle.setText(storyTbl.getStoryName());
            // The stored detail is encrypted. It is decrypted and then parsed as HTML, and the
            // resulting plain text of this view is what the talk button later speaks.
            txtStoryDetail.setText(Html.fromHtml(encrypter.getDecryptText(storyTbl.getStoryDetail())));
            // Only the exact value "Y" counts as favourite; null or any other value shows the
            // not-favourite icon.
            if (storyTbl.getIsFavourite() != null) {
                if (storyTbl.getIsFavourite().equals("Y"))
                    btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                else
                    btnFavourite.setBackgroundResource(R.drawable.dislike);
            } else {
                btnFavourite.setBackgroundResource(R.drawable.dislike);
            }

            // As with favourite, only "Y" marks the story read; null or anything else shows the
            // unread icon.
            if (storyTbl.getIsRead() != null) {
                if (storyTbl.getIsRead().equals("Y"))
                    btnRead.setBackgroundResource(R.drawable.icn_read);
                else
                    btnRead.setBackgroundResource(R.drawable.icn_un_read);
            } else {
                btnRead.setBackgroundResource(R.drawable.icn_un_read);
            }

        }

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each click reloads the row from the database instead of reusing the one loaded in
        // onCreate, so the flip is based on the stored value. "Y" becomes "N"; anything else,
        // including null, becomes "Y".
        btnFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long rtnUpdateStory = 0;
                Log.e("btnFavourite Click", "btnFavourite Clicked Return Value : ");
                Calendar calendar = Calendar.getInstance();
                // The timestamp uses the shared format of ShweMyanmarStatDataAdapter, so it is
                // written in the same form as the other stored dates.
                String currentDate = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(calendar.getTime());
                ContentValues contentValues = new ContentValues();
                StoryTbl storyTbl = new StoryTbl();
                StoryDataAdapter storyDataAdapter = new StoryDataAdapter(getApplicationContext());
                storyTbl = storyDataAdapter.getAStoryByStoryID(strSelectedStoryID);
                if (storyTbl != null) {
                    if (storyTbl.getIsFavourite() != null) {
                        if (storyTbl.getIsFavourite().equals("Y")) {
                            Log.e("btnFavourite Click", "btnFavourite Clicked Y : ");
                            storyTbl.setIsFavourite("N");
                            storyTbl.setUserUpdateDateTime(currentDate);
                            // The icon changes before UpdateAStory runs, and its return value is
                            // only logged, so the icon is not rolled back if the write fails.
                            btnFavourite.setBackgroundResource(R.drawable.dislike);
                        } else {
                            Log.e("btnFavourite Click", "btnFavourite Clicked N: ");
                            storyTbl.setIsFavourite("Y");
                            storyTbl.setUserUpdateDateTime(currentDate);
                            btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                        }
                    } else {
                        Log.e("btnFavourite Click", "btnFavourite Clicked Return NULL ");
                        storyTbl.setIsFavourite("Y");
                        storyTbl.setUserUpdateDateTime(currentDate);
                        btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                    }
                    rtnUpdateStory = storyDataAdapter.UpdateAStory(storyTbl);
                    Log.i("btnFavourite", "btnFavourite Clicked Return Value : " + String.valueOf(rtnUpdateStory));
                }
            }
        });

        // Same reload-and-flip rule as the favourite button, but this toggle leaves the user
        // update time unchanged.
        btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long rtnUpdateStory = 0;
                Log.e("btnRead Click", "btnRead Clicked Return Value : ");
                Calendar calendar = Calendar.getInstance();
                String currentDate = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(calendar.getTime());
                ContentValues contentValues = new ContentValues();
                StoryTbl storyTbl = new StoryTbl();
                StoryDataAdapter storyDataAdapter = new StoryDataAdapter(getApplicationContext());
                storyTbl = storyDataAdapter.getAStoryByStoryID(strSelectedStoryID);
                if (storyTbl != null) {
                    if (storyTbl.getIsRead() != null) {
                        if (storyTbl.getIsRead().equals("Y")) {
                            Log.e("btnRead Click", "btnRead Clicked Y : ");
                            storyTbl.setIsRead("N");
                            btnRead.setBackgroundResource(R.drawable.icn_un_read);
                        } else {
                            Log.e("btnRead Click", "btnRead Clicked N: ");
                            storyTbl.setIsRead("Y");
                            btnRead.setBackgroundResource(R.drawable.icn_read);
                        }
                    } else {
                        Log.e("btnRead Click", "btnRead Clicked Return NULL ");
                        storyTbl.setIsRead("Y");
                        btnRead.setBackgroundResource(R.drawable.icn_read);
                    }
                    rtnUpdateStory = storyDataAdapter.UpdateAStory(storyTbl);
                    Log.i("btnRead", "btnRead Clicked Return Value : " + String.valueOf(rtnUpdateStory));
                }
            }
        });

        // One button both starts and stops speech; isPlayTTS chooses which.
        fabTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isPlayTTS) {
                    String textForSpeak = "";
                    isPlayTTS = true;
                    textForSpeak = txtStoryDetail.getText().toString();
                    // Long text is spoken in chunks of about this many characters, split at spaces
                    int maxCharForTTS = 3900;
                    // Text of 3900 characters or more goes through the chunking path. Shorter text
                    // is spoken in one call with QUEUE_FLUSH, which first drops anything still
                    // queued.
                    if(textForSpeak.length() >= maxCharForTTS) {
                        int partSplit = 1;
                        int p1 = 0;
                        int p2 = maxCharForTTS;
                        int totalLength = textForSpeak.length();
                        List<String> stringList = new ArrayList<String>();
                        // The loop runs the ceiling of length divided by 3900 times. For 8000
                        // characters that is 8000/3900 = 2, plus 1 for the remainder, so 3 chunks.
                        int expPartCount = (totalLength / maxCharForTTS + ((totalLength % maxCharForTTS == 0) ? 0 : 1));
                        // Each chunk ends at the first space at or after its target offset, so
                        // words are not cut. If no space follows, the chunk runs to the end of the
                        // text.
                        p2 = textForSpeak.indexOf(" ", p2);
                        if (p2 < 0)
                            p2 = totalLength;
                        while (partSplit <= expPartCount) {
                            // Tracing 8000 characters with spaces at 3905 and 7810: the first
                            // chunk is [0,3905), then p2 = 3905+3900 = 7805, which is moved to the
                            // space at 7810. The second chunk is [3905,7810), then p2 = 11710 is
                            // past the end and is clamped to 8000. The third chunk is [7810,8000).
                            stringList.add(textForSpeak.substring(p1, p2));
                            p1 = p2;
                            p2 += maxCharForTTS;
                            if (p2 < totalLength) {
                                p2 = textForSpeak.indexOf(" ", p2);
                                if (p2 < 0)
                                    p2 = totalLength;
                            } else
                                p2 = totalLength;
                            partSplit++;
                        }
                        for (int i = 0; i < stringList.size() ; i++) {
                            // QUEUE_ADD plays the chunks in order. Only the last chunk gets the
                            // "StoryDetailTTS" id that onDone reacts to; the others share
                            // "StoryDetailTTSPart", so the button resets once, after the whole
                            // story.
                            textToSpeech.speak(stringList.get(i), TextToSpeech.QUEUE_ADD, null,
                                    (i == stringList.size() - 1) ? "StoryDetailTTS" : "StoryDetailTTSPart");
                        }
                    }
                    else {
                        textToSpeech.speak(textForSpeak, TextToSpeech.QUEUE_FLUSH, null, "StoryDetailTTS");
                    }
                    // The icon switches to pause as soon as speech is queued, without waiting for
                    // the onStart callback.
                    fabTalk.setImageResource(android.R.drawable.ic_media_pause);
                }
                else
                {
                    isPlayTTS = false;
                    fabTalk.setImageResource(android.R.drawable.ic_media_play);
                    // stop() discards the current utterance and every queued chunk, so a later
                    // press starts again from the beginning of the story.
                    textToSpeech.stop();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated, so the options menu has no items; returning true still
        // lets it be shown.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The action-bar up arrow closes the screen the same way the home button does.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The engine is stopped and shut down here, because the activity owns it and it is not
        // used after destruction.
        if(textToSpeech !=null){
            textToSpeech .stop();
            textToSpeech .shutdown();
        }

        // Only an exact count of 20 triggers the ad: the count is reset to 0,
        // currentInterstitialAdsActivity is set to 5, and the interstitial is requested before
        // super.onDestroy runs.
        if(SMEApplication.getStoryDetailReaderCount(getApplicationContext()) == 20) {
            SMEApplication.currentInterstitialAdsActivity = 5;
            SMEApplication.setStoryDetailReaderCount(getApplicationContext(), 0);
            showInterstitialAd();
        }
        super.onDestroy();
    }

    private void LoadMobileAds() {
        // getAndSet returns the previous value. The first caller sees false and continues, and
        // every later caller returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Audience Network initialisation and the AppLovin consent flag run before the ad-status
        // check, so they happen even when ads are turned off.
        AudienceNetworkInitializeHelper.initialize(this);
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // Ads load only when the stored status is "on" and the type is "admob" or "applovin". For
        // any other value adNetwork stays null, and showInterstitialAd then does nothing.
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // MobileAds.initialize is called off the UI thread. The AdNetwork creation is
                    // posted back to the UI thread right after that call returns, not from its
                    // completion callback.
                    new Thread(() -> {
                        MobileAds.initialize(this, initializationStatus -> {
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag("StoryDetail").d(
                                            "Adapter name: %s, Description: %s, Latency: %d",
                                            adapterClass, status.getDescription(), status.getLatency());
                                }
                            }
                        });
                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(StoryDetail.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                            adNetwork.loadInterstitialAdNetwork(1);
                        });
                    }).start();

                    break;
                case "applovin":
                    // The AppLovin SDK is set up with the key from resources and "max" as the
                    // mediation provider.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(
                            getString(R.string.applovin_sdk_key), StoryDetail.this)
                            .setMediationProvider("max")
                            .build();

                    AppLovinSdk.getInstance(StoryDetail.this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // Here the banner and interstitial load only inside the initialisation
                            // listener, so adNetwork stays null until the AppLovin SDK reports it
                            // is ready.
                            adNetwork = new AdNetwork(StoryDetail.this);
                            adNetwork.loadBannerAdNetwork(1, "none");
                            adNetwork.loadInterstitialAdNetwork(1);
                        }
                    });

                    break;
            }
        }
    }

    /**
     * This uses the adNetwork and adsPref assigned in LoadMobileAds; it does nothing while ads are
     * off, not consented to, or still initialising.
     */
    public void showInterstitialAd() {
        // The same network index 1 used when loading is passed here, along with the interval read
        // from saved ad preferences.
        if (adNetwork != null) adNetwork.showInterstitialAdNetwork(1, adsPref.getInterstitialAdInterval());
    }
}
