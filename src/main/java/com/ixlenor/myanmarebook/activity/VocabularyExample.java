/*
 * Shows one vocabulary entry with its example sentence and lets the user read it aloud, step
 * through neighbouring entries, toggle it as a favourite, and see ads once consent allows.
 * onCreate reads the LESSONID and VOCABULARYID extras and fetches the first record through
 * VocabularyDataAdapter, passing 0 as the last argument. It uses the favourites query when
 * SMEApplication's favourite status is "Y" and the lesson query otherwise. showScreenData renders
 * whatever record is current. The Next and Previous handlers re-query relative to that record,
 * passing 1 and 2, and replace the shared myVocabularyExampleWithRowNum field. LoadMobileAds runs
 * at most once per instance, and onDestroy releases the speech engine and may show an
 * interstitial.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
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
import com.ixlenor.myanmarebookdal.SQLite.VocabularyDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.VocabularyExampleWithRowNum;
import com.ixlenor.myanmarebookdal.dbobjects.VocabularyTbl;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class VocabularyExample extends CyaneaAppCompatActivity {
    private static final String TAG = "VocabularyExample";
    /**
     * Both IDs come from the launching intent; selectedLesson_ID is reused by every lesson-mode
     * paging query.
     */
    String selectedVoca_ID, selectedLesson_ID, selectedWord_English;
    Button btnHome;
    AppCompatButton btnSpeak_Vocabulary, btnNext, btnPrevious, btnSpeakExample, btnFavourite;
    TextToSpeech textToSpeech;
    /**
     * Captures the activity so the anonymous listeners below can pass it to adapters, because
     * inside them `this` is the listener.
     */
    final Context context = this;
    TextView txtVocabularyExampleEnglish, txtVocabularyPhonetic, txtVocabularyEnglish, txtLessonWord_English, txtLesson_Index;
    MMTextView txtVocabularyExampleMM, txtVocabularyMM, txtVocabularyExampleTitle_MM, txtLessonWord_MM;
    SMEApplication app;
    PrefManager prf;
    /**
     * The record on screen. Every handler reads it and paging replaces it; if a lookup returns
     * null it stays null, and every handler then does nothing.
     */
    VocabularyExampleWithRowNum myVocabularyExampleWithRowNum;
    RelativeLayout bannerLayout;
    InterstitialAd fb_interstitialAd;
    static boolean isFBInterstitialLoad;
    static byte adsInterstitialType;
    AdsPref adsPref;
    AdNetwork adNetwork;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Set by the first LoadMobileAds call so a second call, from the consent callback or from
     * onCreate, returns at once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary_example);
        // requireNonNull throws if the theme provides no action bar; the up arrow it enables is
        // handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.str_vocabulary_example_eng);
        // gatherConsent is called before the views are bound, so its callback may run
        // LoadMobileAds and invalidateOptionsMenu at any later point.
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback may run after onCreate has finished. Ads can therefore start from the check
        // below, using the previous session's consent, or here once consent is gathered;
        // LoadMobileAds ignores the second call.
        googleMobileAdsConsentManager.gatherConsent(VocabularyExample.this, consentError -> {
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

        // Attempt to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }
        btnFavourite = findViewById(R.id.btnFavourite);
        txtLesson_Index = findViewById(R.id.txtLesson_Index);
        txtVocabularyExampleTitle_MM = findViewById(R.id.txtVocabularyExampleTitle_MM);
        btnHome = findViewById(R.id.btnHome);

        txtLessonWord_English = findViewById(R.id.txtLessonWord_English);
        txtLessonWord_MM = findViewById(R.id.txtLessonWord_MM);
        txtVocabularyEnglish = findViewById(R.id.txtVocabularyEnglish);
        txtVocabularyPhonetic = findViewById(R.id.txtVocabularyPhonetic);
        txtVocabularyMM = findViewById(R.id.txtVocabularyMM);
        txtVocabularyExampleEnglish = findViewById(R.id.txtVocabularyExampleEnglish);
        txtVocabularyExampleMM = findViewById(R.id.txtVocabularyExampleMM);
        btnSpeak_Vocabulary = findViewById(R.id.btnSpeak_Vocabulary);
        btnPrevious = findViewById(R.id.btnPrevious);
        btnNext = findViewById(R.id.btnNext);
        btnSpeakExample = findViewById(R.id.btnSpeakExample);
        // When the screen is opened from a search, the paging buttons and the "n / total" index
        // are removed from the layout, so only the single entry is shown.
        if (SMEApplication.IsVocabularySearch) {
            btnPrevious.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            txtLesson_Index.setVisibility(View.GONE);
        }
        // The engine initialises asynchronously; US English is set only when init reports SUCCESS,
        // otherwise the engine keeps its default language.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
        // getExtras returns null when the intent carries no extras, so this screen must always be
        // started with both keys.
        Bundle extras = getIntent().getExtras();
        selectedLesson_ID = extras.getString("LESSONID");
        selectedVoca_ID = extras.getString("VOCABULARYID");

        //load data
        myVocabularyExampleWithRowNum = new VocabularyExampleWithRowNum();
        VocabularyDataAdapter adapter = new VocabularyDataAdapter(this.context);
        Timber.tag("FavouriteStatus").e(SMEApplication.getVocabularyFavouriteStatus(getApplicationContext()));
        // Favourite mode looks the entry up by vocabulary ID alone and ignores the lesson ID.
        if (SMEApplication.getVocabularyFavouriteStatus(getApplicationContext()).equals("Y")) {
            myVocabularyExampleWithRowNum = adapter.getAVocabularyExampleWithRowNum_Favourite(selectedVoca_ID,0);
        } else {
            myVocabularyExampleWithRowNum = adapter.getAVocabularyExampleWithRowNum(selectedLesson_ID,selectedVoca_ID,0);
        }
        // When no record is found nothing is rendered, and the views keep their layout defaults.
        if (myVocabularyExampleWithRowNum != null) showScreenData(myVocabularyExampleWithRowNum);

        // In Burmese mode the title string is picked to match the font encoding MDetect reports;
        // in any other mode the title is collapsed to zero size instead of being hidden.
        if (SMEApplication.strApplicationLanguageSetup.equals("burmese")) {
            if (MDetect.INSTANCE.isUnicode()) {
                txtVocabularyExampleTitle_MM.setText(R.string.str_vocabulary_example_unicode);
            } else {
                txtVocabularyExampleTitle_MM.setText(R.string.str_vocabulary_example_zawgyi);
            }
        } else {
            txtVocabularyExampleTitle_MM.setWidth(0);
            txtVocabularyExampleTitle_MM.setHeight(0);
        }

        btnHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart the word rather
        // than queue it.
        btnSpeak_Vocabulary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (myVocabularyExampleWithRowNum != null) {
                    textToSpeech.speak(myVocabularyExampleWithRowNum.getWord_english(), TextToSpeech.QUEUE_FLUSH, null);
                }


            }
        });
        btnSpeakExample.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (myVocabularyExampleWithRowNum != null) {
                    String strExmple = "";
                    String strEncripedText = "";
                    MobileEncrypter mEncrypter = new MobileEncrypter();
                    // The example is stored encrypted and is decrypted before speaking; unlike
                    // showScreenData, its braces are not turned into markup here.
                    strEncripedText = myVocabularyExampleWithRowNum.getExample_eng();
                    strExmple = mEncrypter.getDecryptText(strEncripedText);
                    textToSpeech.speak(strExmple, TextToSpeech.QUEUE_FLUSH, null);
                }

            }
        });
        btnPrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Timber.tag("FavouriteStatus").e(SMEApplication.getVocabularyFavouriteStatus(getApplicationContext()));
                if (SMEApplication.getVocabularyFavouriteStatus(getApplicationContext()).equals("Y")) {
                    if (myVocabularyExampleWithRowNum != null) {
                        // Row numbers start at 1, so nothing is queried at the first row. In
                        // favourite mode the current record's user update time is the anchor for
                        // the query; in lesson mode it is the lesson ID plus the English word. For
                        // example, at "3 / 10" a tap fetches with 2 and shows row 2.
                        if (myVocabularyExampleWithRowNum.getRowNum() > 1) {
                            VocabularyDataAdapter adapter = new VocabularyDataAdapter(context);
                            myVocabularyExampleWithRowNum = adapter.getAVocabularyExampleWithRowNum_Favourite(myVocabularyExampleWithRowNum.getUserUpdateDateTime(),2);
                            if (myVocabularyExampleWithRowNum != null) showScreenData(myVocabularyExampleWithRowNum);
                        }
                    }
                } else {
                    if (myVocabularyExampleWithRowNum != null) {
                        if (myVocabularyExampleWithRowNum.getRowNum() > 1) {
                            VocabularyDataAdapter adapter = new VocabularyDataAdapter(context);
                            myVocabularyExampleWithRowNum = adapter.getAVocabularyExampleWithRowNum(selectedLesson_ID,myVocabularyExampleWithRowNum.getWord_english(),2);
                            if (myVocabularyExampleWithRowNum != null) showScreenData(myVocabularyExampleWithRowNum);
                        }
                    }
                }


            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Timber.tag("FavouriteStatus").e(SMEApplication.getVocabularyFavouriteStatus(getApplicationContext()));
                if (SMEApplication.getVocabularyFavouriteStatus(getApplicationContext()).equals("Y")) {
                    if (myVocabularyExampleWithRowNum != null) {
                        // Stops at the last row: at "10 / 10" rowNum equals the count and no query
                        // runs, while at "9 / 10" a fetch with 1 is made.
                        if (myVocabularyExampleWithRowNum.getRowNum() < myVocabularyExampleWithRowNum.getSub_lesson_count()) {
                            VocabularyDataAdapter adapter = new VocabularyDataAdapter(context);
                            myVocabularyExampleWithRowNum = adapter.getAVocabularyExampleWithRowNum_Favourite(myVocabularyExampleWithRowNum.getUserUpdateDateTime(),1);
                            if (myVocabularyExampleWithRowNum != null) showScreenData(myVocabularyExampleWithRowNum);
                        }
                    }
                } else {
                    if (myVocabularyExampleWithRowNum != null) {
                        if (myVocabularyExampleWithRowNum.getRowNum() < myVocabularyExampleWithRowNum.getSub_lesson_count()) {
                            VocabularyDataAdapter adapter = new VocabularyDataAdapter(context);
                            myVocabularyExampleWithRowNum = adapter.getAVocabularyExampleWithRowNum(selectedLesson_ID,myVocabularyExampleWithRowNum.getWord_english(),1);
                            if (myVocabularyExampleWithRowNum != null) showScreenData(myVocabularyExampleWithRowNum);
                        }
                    }
                }


            }
        });
        btnFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the favourite flag of the current vocabulary and save it
                if (myVocabularyExampleWithRowNum == null) return;
                // Formats the current time with the shared DATE_TIME_FORMAT and stores it as the
                // record's user update time on every toggle, in either direction.
                Calendar mcurrentDate = Calendar.getInstance();
                String strDate = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(mcurrentDate.getTime());

                ContentValues values = new ContentValues();
                VocabularyTbl myVocabulary = new VocabularyTbl();
                VocabularyDataAdapter adapter = new VocabularyDataAdapter(context);

                // Reloads the full table row by vocabulary ID and edits that, so UpdateAVocabulary
                // writes a complete row rather than the display object.
                myVocabulary = adapter.getAVocabularyByVocaID(String.valueOf(myVocabularyExampleWithRowNum.getVoca_id()));

                // A null flag counts as not favourite, so the first tap sets "Y". The icon changes
                // before the save, and the displayed record's own flag is left unchanged until a
                // record is fetched again.
                if (myVocabulary.getIsFavourite() != null) {
                    if (myVocabulary.getIsFavourite().equals("Y")) {
                        myVocabulary.setIsFavourite("N");
                        myVocabulary.setUserUpdateDateTime(strDate);
                        btnFavourite.setBackgroundResource(R.drawable.dislike);
                    } else {
                        myVocabulary.setIsFavourite("Y");
                        myVocabulary.setUserUpdateDateTime(strDate);
                        btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                    }
                } else {
                    myVocabulary.setIsFavourite("Y");
                    myVocabulary.setUserUpdateDateTime(strDate);
                    btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
                }

                // The update result is only logged; the user sees the new icon whatever the
                // result.
                long saveStatus = adapter.UpdateAVocabulary(myVocabulary);
                Timber.tag("btnFavourite").i("btnFavourite Clicked Return Value : %s", String.valueOf(saveStatus));
            }
        });
    }

    /**
     * Returns true without inflating any items, so calling invalidateOptionsMenu adds nothing to
     * the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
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
     * Decrypts each field of the record and fills every view. Text wrapped in braces in an example
     * is turned into bold teal markup, so "{run} fast" becomes "<font
     * color='#00695c'><B>run</B></font> fast" before Html.fromHtml. The index reads, for instance,
     * "3 / 10".
     */
    private void showScreenData(VocabularyExampleWithRowNum x) {
        String strEncripedText = "";
        MobileEncrypter mEncrypter = new MobileEncrypter();
        strEncripedText = x.getExample_eng();
        String strExample_eng = mEncrypter.getDecryptText(strEncripedText);
        strExample_eng = strExample_eng.replace("{", "<font color='#00695c'><B>").replace("}", "</B></font>");
        txtLesson_Index.setText(x.getRowNum() + " / " + x.getSub_lesson_count());
        txtLessonWord_English.setText(mEncrypter.getDecryptText(x.getLesson_description_english()));
        txtVocabularyEnglish.setText(x.getWord_english() + " ( " + x.getType() + " )");
        txtVocabularyExampleEnglish.setText(Html.fromHtml(strExample_eng));
        txtVocabularyPhonetic.setText("US : " + mEncrypter.getDecryptText(x.getPhonetic()));

        // The Myanmar text is taken from the Unicode or Zawgyi column to match the device's font
        // encoding.
        if (MDetect.INSTANCE.isUnicode()) {
            txtLessonWord_MM.setText(mEncrypter.getDecryptText(x.getLesson_description_unicode()));
            txtVocabularyMM.setText(mEncrypter.getDecryptText(x.getWord_unicode()));
            strEncripedText = x.getExample_unicode();
            String strExample_unicode = mEncrypter.getDecryptText(strEncripedText);
            strExample_unicode = strExample_unicode.replace("{", "<font color='#00695c'><B>").replace("}", "</B></font>");
            txtVocabularyExampleMM.setText(Html.fromHtml(strExample_unicode));

        } else {
            txtLessonWord_MM.setText(mEncrypter.getDecryptText(x.getLesson_description_zawgyi()));
            txtVocabularyMM.setText(mEncrypter.getDecryptText(x.getWord_zawgyi()));
            strEncripedText = x.getExample_zawgyi();
            String strExample_zawgyi = mEncrypter.getDecryptText(strEncripedText);
            strExample_zawgyi = strExample_zawgyi.replace("{", "<font color='#00695c'><B>").replace("}", "</B></font>");
            txtVocabularyExampleMM.setText(Html.fromHtml(strExample_zawgyi));
        }

        // Only the button image changes at the ends of the list; taps there are still handled, and
        // the row checks in the listeners make them do nothing.
        if (x.getRowNum() == 1)
            btnPrevious.setBackgroundResource(R.drawable.icn_back_disable);
        else
            btnPrevious.setBackgroundResource(R.drawable.back_button);

        if (x.getRowNum() == x.getSub_lesson_count())
            btnNext.setBackgroundResource(R.drawable.icn_forward_disable);
        else
            btnNext.setBackgroundResource(R.drawable.forward_button);

        // A missing favourite flag shows the same icon as "N".
        if (x.getIsFavourite() != null) {
            if (x.getIsFavourite().equals("Y")) {
                btnFavourite.setBackgroundResource(R.drawable.icn_book_favourite);
            } else {
                btnFavourite.setBackgroundResource(R.drawable.dislike);
            }
        } else {
            btnFavourite.setBackgroundResource(R.drawable.dislike);
        }

        // In English mode the Myanmar views are shrunk to zero size on each render; nothing in
        // this method restores their size.
        if (SMEApplication.strApplicationLanguageSetup.equals("english")){
            txtVocabularyExampleMM.setWidth(0);
            txtVocabularyExampleMM.setHeight(0);
            txtLessonWord_MM.setWidth(0);
            txtLessonWord_MM.setHeight(0);
            txtVocabularyMM.setWidth(0);
            txtVocabularyMM.setHeight(0);
        }
    }


    /**
     * stop and shutdown release the speech engine; it must not be used after this point.
     */
    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        int iVocabularyReaderCount = SMEApplication.getVocabularyReaderCount(getApplicationContext());
        // Once the vocabulary reader counter read from SMEApplication reaches 50, the ad slot is
        // set to 3, so the switch resets only the vocabulary counter to 0 before the interstitial
        // is shown.
        if (iVocabularyReaderCount >= 50) {
            SMEApplication.currentInterstitialAdsActivity = 3;
            switch (SMEApplication.currentInterstitialAdsActivity) {
                case 1:
                    SMEApplication.setTopicReaderCount(getApplicationContext(), 0);
                    break;
                case 2:
                    SMEApplication.setLessonReaderCount(getApplicationContext(), 0);
                    break;
                case 3:
                    SMEApplication.setVocabularyReaderCount(getApplicationContext(), 0);
                    break;
                case 4:
                    SMEApplication.setStoryCategoryReaderCount(getApplicationContext(), 0);
                    break;
                case 5:
                    SMEApplication.setStoryDetailReaderCount(getApplicationContext(), 0);
                    break;
            }
            // This is a no-op when ads were never initialised, because showInterstitialAd checks
            // for null first.
            showInterstitialAd();
        }

        super.onDestroy();
    }

    private void LoadMobileAds() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on to
        // initialise the ad SDKs.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // AppLovin consent is set to true here, whatever the ad type, because this method runs
        // only after canRequestAds was true.
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(VocabularyExample.this);
        // Nothing is loaded unless the ad status is "on". Ad types other than the two handled
        // cases load nothing, so adNetwork stays null.
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // MobileAds.initialize is started from a worker thread. Banner and
                    // interstitial loading is posted to the UI thread right after that call,
                    // without waiting for its completion callback.
                    new Thread(() -> {
                        MobileAds.initialize(this, initializationStatus -> {
                            // The adapter status map is logged only when initialLayoutComplete is
                            // true.
                            if (initialLayoutComplete.get()) {
                                // The adapter statuses are available.
                                Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : adapterStatusMap.keySet()) {
                                    AdapterStatus status = adapterStatusMap.get(adapterClass);
                                    Timber.tag(TAG).d("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency());
                                }
                            }
                        });

                        runOnUiThread(() -> {
                            adNetwork = new AdNetwork(VocabularyExample.this);
                            adNetwork.loadBannerAdNetwork(1,"none");
                            adNetwork.loadInterstitialAdNetwork(1);
                        });
                    }).start();

                    break;
                case "applovin":

                    // The AppLovin path builds its configuration from the SDK key resource with
                    // "max" as mediation provider. It loads the ads only inside the initialisation
                    // callback.
                    AppLovinSdkInitializationConfiguration initConfig =
                            AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                                    .setMediationProvider("max")
                                    .build();

                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);

                    appLovinSdk.initialize(initConfig, config -> {
                        adNetwork = new AdNetwork(VocabularyExample.this);
                        adNetwork.loadBannerAdNetwork(1,"none");
                        adNetwork.loadInterstitialAdNetwork(1);
                    });


                    break;

            }
        }
    }

    /**
     * Both references are null until LoadMobileAds has run. adNetwork is also null when ads are
     * off or of an unhandled type, so the call is skipped in those cases.
     */
    public void showInterstitialAd() {
        // Ads may be off or not initialised yet
        if (adNetwork != null && adsPref != null) {
            // The interval comes from the ad preferences; AdNetwork decides whether this call
            // actually shows an ad.
            adNetwork.showInterstitialAdNetwork(1, adsPref.getInterstitialAdInterval());
        }
    }

}
