/*
 * Shows the vocabulary topic list from the local SQLite tables and, when the device is online,
 * pulls changed topics, lessons, words and examples from a REST endpoint into those same tables.
 * onCreate gathers ad consent, sets the Myanmar heading, builds the list and starts a sync;
 * onPostResume rebuilds the list and starts another sync only if the previous one has finished,
 * which the isFinishLoading flag tracks. Rows are updated in place when their id already exists
 * and inserted otherwise. Ads are initialised once through LoadMobileAds, and onResume shows an
 * interstitial once the topic reader count reaches 25.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.model.LessonData;
import com.ixlenor.model.TopicData;
import com.ixlenor.model.VocabularyBundle;
import com.ixlenor.model.VocabularyData;
import com.ixlenor.model.VocabularyExampleData;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.activity.topicadapter.TopicAdapter;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.LessonDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.TopicDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.VocabularyDataAdapter;
import com.ixlenor.myanmarebookdal.SQLite.VocabularyExampleDataAdapter;
import com.ixlenor.myanmarebookdal.dbobjects.LessonTbl;
import com.ixlenor.myanmarebookdal.dbobjects.TopicTbl;
import com.ixlenor.myanmarebookdal.dbobjects.VocabularyExampleTbl;
import com.ixlenor.myanmarebookdal.dbobjects.VocabularyTbl;
import com.ixlenor.retrofitRest.APIClient;
import com.ixlenor.retrofitRest.VocabularyEndPoint;
import com.shwemeeeain.mdetect.MDetect;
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

public class TopicActivity extends CyaneaAppCompatActivity {

    Button btnHome;
    Button btnSearch;
    MMTextView txtVocabularyMyanmar;
    private static TopicAdapter adapter;
    /**
     * Gate against overlapping syncs. LoadVocabularyBundleData sets it false before enqueueing,
     * and only the Retrofit callback (success or failure) sets it back to true.
     */
    boolean isFinishLoading = true;
    SMEApplication app;
    /**
     * Kept as a field so the anonymous click listeners can start activities without qualifying the
     * outer instance.
     */
    final Context context = this;
    private static final String TAG = "TopicActivity";
    PrefManager prf;

    RelativeLayout bannerLayout;

    AdNetwork adNetwork;
    AdsPref adsPref;

    /**
     * Read only in the AdMob initialisation callback, where it decides whether adapter statuses
     * are logged.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Makes LoadMobileAds run once even though consent can trigger it twice, once from the consent
     * callback and once directly in onCreate.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        setTitle(R.string.str_daily_vocabulary_eng);
        // Throws a NullPointerException if the theme provides no action bar, so the layout must
        // keep one for the Up arrow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this.getApplicationContext());
        // The callback runs after consent is gathered or fails. Ads are requested only if the
        // consent manager allows them, and the options menu is rebuilt so a privacy option can
        // appear.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Timber.tag("TopicActivity").w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
            }
            if (googleMobileAdsConsentManager.canRequestAds()) {
                LoadMobileAds();
            }
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                invalidateOptionsMenu();
            }
        });

        // Covers the case where consent was already granted in an earlier session, so ads can
        // start without waiting for the callback. A second call from the callback is ignored by
        // the AtomicBoolean guard.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        txtVocabularyMyanmar = (MMTextView) findViewById(R.id.txtVocabularyMyanmar);

        // For the Burmese UI, the heading text depends on which Myanmar encoding the device
        // renders: MDetect picks between the Unicode and Zawgyi string resources.
        if(SMEApplication.strApplicationLanguageSetup.equals("burmese"))
        {
            MDetect mDetect = MDetect.INSTANCE;
            boolean isUnicode = mDetect.isUnicode();
            if(isUnicode)
            {
                txtVocabularyMyanmar.setText(R.string.str_daily_vocabulary_unicode);
            }
            else
            {
                txtVocabularyMyanmar.setText(R.string.str_daily_vocabulary_zawgyi);
            }

        }
        else
        {
            // For other languages, the view is shrunk to zero size rather than hidden through
            // visibility, so it still stays in the layout.
            txtVocabularyMyanmar.setWidth(0);
            txtVocabularyMyanmar.setHeight(0);
        }

        btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }

        });

        // The Search button and the search menu item both open the same SearchVocabulary screen.
        btnSearch = (Button) findViewById(R.id.btnSearch);
        // Capture button clicks
        btnSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent myIntent = new Intent(context, SearchVocabulary.class);
                context.startActivity(myIntent);
            }
        });

        // Builds the list from local data first, so it shows even when offline. Rows synced by the
        // request below appear only when LoadTopicList runs again in onPostResume.
        LoadTopicList();

        // isFinishLoading is true here on first creation, so the sync starts whenever a network is
        // present.
        if (isOnline())
        {
            if(isFinishLoading)
            {
                LoadVocabularyBundleData();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == com.ixlenor.myanmarebook.R.id.core_menu_search) {

            Intent myIntent = new Intent(context, SearchVocabulary.class);
            context.startActivity(myIntent);

        }
        return super.onOptionsItemSelected(item);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Re-inflated each time invalidateOptionsMenu is called from the consent callback.
        getMenuInflater().inflate(com.ixlenor.myanmarebook.R.menu.core_menu, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the count of topics read: for example, 24 shows nothing and 25 or more tries an
        // interstitial. showInterstitialAd does nothing while ads are not yet initialised.
        if(SMEApplication.getTopicReaderCount(context) >= 25)
        {
            showInterstitialAd();
        }
    }
    /**
     * Returns false when there is no active network (null NetworkInfo), and true while connecting
     * as well as when connected.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Sends the newest stored update time of each of the four tables to the endpoint and upserts
     * whatever the response carries. It must run on the main thread because the completion
     * handlers write isFinishLoading without synchronisation.
     */
    public void LoadVocabularyBundleData()
    {
        // Cleared before the request is built, so an onPostResume that runs during this same
        // start-up sees false and does not enqueue a second request.
        isFinishLoading = false;
        VocabularyEndPoint apiService = APIClient.getClient().create(VocabularyEndPoint.class);
        TopicDataAdapter topicDataAdapter = new TopicDataAdapter(getApplicationContext());
        LessonDataAdapter lessonDataAdapter = new LessonDataAdapter(getApplicationContext());
        VocabularyDataAdapter vocabularyDataAdapter = new VocabularyDataAdapter(getApplicationContext());
        VocabularyExampleDataAdapter vocabularyExampleDataAdapter = new VocabularyExampleDataAdapter(getApplicationContext());

        // Each adapter reports the maximum UpdateDateTime stored in its own table. All four values
        // go to the server as separate request parameters, in this order: topic, lesson,
        // vocabulary, example.
        String strTopicUpdateDateTime = topicDataAdapter.GetMaxTopicUpdateDateTime();
        String strLessonUpdateDateTime = lessonDataAdapter.GetMaxLessonUpdateDateTime();
        String strVocabularyUpdateDateTime = vocabularyDataAdapter.GetMaxVocabularyUpdateDateTime();
        String strVocabularyExUpdateDateTime = vocabularyExampleDataAdapter.GetMaxVocabularyExampleUpdateDateTime();

        Log.e("TopicUpdateTime", strTopicUpdateDateTime);
        Log.e("LessonUpdateTime", strLessonUpdateDateTime);
        Log.e("VocabularyUpdateTime", strVocabularyUpdateDateTime);
        Log.e("VocabularyEgUpdateTime", strVocabularyExUpdateDateTime);

        // The fifth argument is a fixed string literal passed unchanged with every request.
        Call<List<VocabularyBundle>> call = apiService.getVocabularyBundleData(strTopicUpdateDateTime,strLessonUpdateDateTime,
                strVocabularyUpdateDateTime,strVocabularyExUpdateDateTime,"4aXLHmV4e1Ueljm22TQ8Vg==");

        // enqueue makes the request asynchronous. With Retrofit on Android, onResponse and
        // onFailure are delivered on the main thread.
        call.enqueue(new Callback<List<VocabularyBundle>>() {
            @Override
            public void onResponse(Call<List<VocabularyBundle>> call, Response<List<VocabularyBundle>> response) {

                // An error response, a null body and an empty list are all skipped, and the flag
                // is still reset below.
                if(response != null && response.body() != null && !response.body().isEmpty()) {
                    MobileEncrypter mEncrypt = new MobileEncrypter();
                    // Only the first bundle in the list is applied; any further elements are
                    // ignored.
                    VocabularyBundle vocabularyBundle = response.body().get(0);

                    List<TopicData> myTopicDataList = vocabularyBundle.getTopicDataList();

                    if (myTopicDataList != null) {
                        Log.e("myTopicDataList", "Records : " + myTopicDataList.size());
                        for (int i = 0; i < myTopicDataList.size(); i++) {
                            TopicTbl objectInstance = new TopicTbl();

                            // A fresh adapter is built for each record, and its lookup by id
                            // decides between update and insert. A null result means the id is not
                            // stored yet.
                            TopicDataAdapter topicDataAdapterInternal = new TopicDataAdapter(getApplicationContext());
                            objectInstance = topicDataAdapterInternal.getATopicByTopicID(String.valueOf(myTopicDataList.get(i).getTopic_id()));

                            if (objectInstance != null) {
                                objectInstance.setTopic_id(myTopicDataList.get(i).getTopic_id());
                                // The English description is passed through MobileEncrypter before
                                // storage, while the Unicode and Zawgyi texts are stored as
                                // received. This applies in both the update and insert branches.
                                objectInstance.setTopic_description_english(mEncrypt.getEncryptText(myTopicDataList.get(i).getTopic_description_english()));
                                objectInstance.setTopic_description_unicode(myTopicDataList.get(i).getTopic_description_unicode());
                                objectInstance.setTopic_description_zawgyi(myTopicDataList.get(i).getTopic_description_zawgyi());
                                objectInstance.setSub_topic_count(myTopicDataList.get(i).getSub_topic_count());
                                objectInstance.setUpdateDateTime(myTopicDataList.get(i).getUpdateDateTime());
                                objectInstance.setIsActive(myTopicDataList.get(i).getIsActive());
                                objectInstance.setTitle_order(myTopicDataList.get(i).getTitle_order());

                                // The return value is compared with 255 only to choose which log
                                // line is written. A failed write is not retried and does not stop
                                // the loop.
                                long iResult = topicDataAdapterInternal.UpdateATopic(objectInstance);
                                if (iResult == 255) {
                                    Log.e("TopicData", "Update : " +  objectInstance.getTopic_id()  );
                                } else {
                                    Log.e("TopicData", "Update Failed : " +  objectInstance.getTopic_id()  );
                                }
                            } else {
                                objectInstance = new TopicTbl();
                                objectInstance.setTopic_id(myTopicDataList.get(i).getTopic_id());
                                objectInstance.setTopic_description_english(mEncrypt.getEncryptText(myTopicDataList.get(i).getTopic_description_english()));
                                objectInstance.setTopic_description_unicode(myTopicDataList.get(i).getTopic_description_unicode());
                                objectInstance.setTopic_description_zawgyi(myTopicDataList.get(i).getTopic_description_zawgyi());
                                objectInstance.setSub_topic_count(myTopicDataList.get(i).getSub_topic_count());
                                objectInstance.setUpdateDateTime(myTopicDataList.get(i).getUpdateDateTime());
                                objectInstance.setIsActive(myTopicDataList.get(i).getIsActive());
                                objectInstance.setTitle_order(myTopicDataList.get(i).getTitle_order());


                                long iResult = topicDataAdapterInternal.insertATopic(objectInstance);

                                if (iResult == 255) {
                                    Log.e("TopicData", "Insert : " + objectInstance.getTopic_id());
                                } else {
                                    Log.e("TopicData", "Insert Failed: " + objectInstance.getTopic_id());
                                }

                            }

                        }

                    }


                    //Lesson
                    List<LessonData> myLessonDataList = vocabularyBundle.getLessonDataList();

                    // Lessons are applied after topics within the same callback. Each list is
                    // processed only if the bundle contains it, so a null list skips that table
                    // without affecting the others.
                    if (myLessonDataList != null) {
                        Log.e("myLessonDataList", "Records : " + myLessonDataList.size());
                        for (int i = 0; i < myLessonDataList.size(); i++) {
                            LessonTbl objectInstance = new LessonTbl();

                            LessonDataAdapter LessonDataAdapterInternal = new LessonDataAdapter(getApplicationContext());
                            objectInstance = LessonDataAdapterInternal.getALessonByLessonID(String.valueOf(myLessonDataList.get(i).getLesson_id()));

                            // The update branch starts from the stored row and never sets
                            // IsFavourite or UserUpdateDateTime, so the user's favourite mark
                            // survives a server update.
                            if (objectInstance != null) {
                                objectInstance.setLesson_id(myLessonDataList.get(i).getLesson_id());
                                objectInstance.setTopic_id(myLessonDataList.get(i).getTopic_id());
                                objectInstance.setLesson_description_english(mEncrypt.getEncryptText(myLessonDataList.get(i).getLesson_description_english()));
                                objectInstance.setLesson_description_unicode(myLessonDataList.get(i).getLesson_description_unicode());
                                objectInstance.setLesson_description_zawgyi(myLessonDataList.get(i).getLesson_description_zawgyi());
                                objectInstance.setTitle_order(myLessonDataList.get(i).getTitle_order());
                                objectInstance.setSub_lesson_count(myLessonDataList.get(i).getSub_lesson_count());
                                objectInstance.setUpdateDateTime(myLessonDataList.get(i).getUpdateDateTime());
                                objectInstance.setIsActive(myLessonDataList.get(i).getIsActive());



                                long iResult = LessonDataAdapterInternal.UpdateALesson(objectInstance);
                                if (iResult == 255) {
                                    Log.e("LessonData", "Update : " +  objectInstance.getLesson_id()  );
                                } else {
                                    Log.e("LessonData", "Update Failed : " +  objectInstance.getLesson_id()  );
                                }
                            } else {
                                objectInstance = new LessonTbl();
                                objectInstance.setLesson_id(myLessonDataList.get(i).getLesson_id());
                                objectInstance.setTopic_id(myLessonDataList.get(i).getTopic_id());
                                objectInstance.setLesson_description_english(mEncrypt.getEncryptText(myLessonDataList.get(i).getLesson_description_english()));
                                objectInstance.setLesson_description_unicode(myLessonDataList.get(i).getLesson_description_unicode());
                                objectInstance.setLesson_description_zawgyi(myLessonDataList.get(i).getLesson_description_zawgyi());
                                objectInstance.setTitle_order(myLessonDataList.get(i).getTitle_order());
                                objectInstance.setSub_lesson_count(myLessonDataList.get(i).getSub_lesson_count());
                                objectInstance.setUpdateDateTime(myLessonDataList.get(i).getUpdateDateTime());
                                objectInstance.setIsActive(myLessonDataList.get(i).getIsActive());
                                // A newly inserted lesson starts as not favourite ("N") with an
                                // empty user update time. These are the only fields not taken from
                                // the server.
                                objectInstance.setIsFavourite("N");
                                objectInstance.setUserUpdateDateTime("");

                                long iResult = LessonDataAdapterInternal.insertALesson(objectInstance);

                                if (iResult == 255) {
                                    Log.e("LessonData", "Insert : " + objectInstance.getLesson_id());
                                } else {
                                    Log.e("LessonData", "Insert Failed: " + objectInstance.getLesson_id());
                                }

                            }

                        }

                    }


                    //Vocabulary
                    List<VocabularyData> myVocabularyDataList = vocabularyBundle.getVocabularyDataList();


                    // Vocabulary rows follow the same lookup-then-update-or-insert pattern, keyed
                    // by Voca_id.
                    if (myVocabularyDataList != null) {
                        Log.e("myVocabularyDataList", "Records : " + myVocabularyDataList.size());
                        for (int i = 0; i < myVocabularyDataList.size(); i++) {
                            VocabularyTbl objectInstance = new VocabularyTbl();

                            VocabularyDataAdapter vocabularyDataAdapterInternal = new VocabularyDataAdapter(getApplicationContext());
                            objectInstance = vocabularyDataAdapterInternal.getAVocabularyByVocaID(String.valueOf(myVocabularyDataList.get(i).getVoca_id()));

                            if (objectInstance != null) {
                                objectInstance.setVoca_id(myVocabularyDataList.get(i).getVoca_id());
                                objectInstance.setLesson_id(myVocabularyDataList.get(i).getLesson_id());
                                // Unlike topic and lesson descriptions, the English word is stored
                                // without going through MobileEncrypter.
                                objectInstance.setWord_english(myVocabularyDataList.get(i).getWord_english());
                                objectInstance.setWord_unicode(myVocabularyDataList.get(i).getWord_unicode());
                                objectInstance.setWord_zawgyi(myVocabularyDataList.get(i).getWord_zawgyi());
                                objectInstance.setPhonetic(myVocabularyDataList.get(i).getPhonetic());
                                objectInstance.setType(myVocabularyDataList.get(i).getType());
                                objectInstance.setSub_voca_count(myVocabularyDataList.get(i).getSub_voca_count());
                                objectInstance.setUpdateDateTime(myVocabularyDataList.get(i).getUpdateDateTime());
                                objectInstance.setIsActive(myVocabularyDataList.get(i).getIsActive());


                                long iResult = vocabularyDataAdapterInternal.UpdateAVocabulary(objectInstance);
                                if (iResult == 255) {
                                    Log.e("VocabularyData", "Update : " +  objectInstance.getVoca_id()  );
                                } else {
                                    Log.e("VocabularyData", "Update Failed : " +  objectInstance.getVoca_id()  );
                                }
                            } else {
                                // As with lessons, a new vocabulary row gets favourite "N" and an
                                // empty user update time, while the update branch keeps the stored
                                // values of both.
                                objectInstance = new VocabularyTbl();
                                objectInstance.setVoca_id(myVocabularyDataList.get(i).getVoca_id());
                                objectInstance.setLesson_id(myVocabularyDataList.get(i).getLesson_id());
                                objectInstance.setWord_english(myVocabularyDataList.get(i).getWord_english());
                                objectInstance.setWord_unicode(myVocabularyDataList.get(i).getWord_unicode());
                                objectInstance.setWord_zawgyi(myVocabularyDataList.get(i).getWord_zawgyi());
                                objectInstance.setPhonetic(myVocabularyDataList.get(i).getPhonetic());
                                objectInstance.setType(myVocabularyDataList.get(i).getType());
                                objectInstance.setSub_voca_count(myVocabularyDataList.get(i).getSub_voca_count());
                                objectInstance.setUpdateDateTime(myVocabularyDataList.get(i).getUpdateDateTime());
                                objectInstance.setUserUpdateDateTime("");
                                objectInstance.setIsActive(myVocabularyDataList.get(i).getIsActive());
                                objectInstance.setIsFavourite("N");

                                long iResult = vocabularyDataAdapterInternal.insertAVocabulary(objectInstance);

                                if (iResult == 255) {
                                    Log.e("VocabularyData", "Insert : " + objectInstance.getLesson_id());
                                } else {
                                    Log.e("VocabularyData", "Insert Failed: " + objectInstance.getLesson_id());
                                }

                            }

                        }

                    }

                    //Vocabulary examples
                    List<VocabularyExampleData> myVocabularyExampleDataList = vocabularyBundle.getVocabularyExampleDataList();


                    // Examples are keyed by Voca_example_id, and only the English example text is
                    // encrypted. Both branches use the "Insert" wording in their log lines.
                    if (myVocabularyExampleDataList != null) {
                        Log.e("VocabularyExampleData", "Records : " + myVocabularyExampleDataList.size());
                        for (int i = 0; i < myVocabularyExampleDataList.size(); i++) {
                            VocabularyExampleTbl objectInstance = new VocabularyExampleTbl();

                            VocabularyExampleDataAdapter vocabularyExampleDataAdapterInternal = new VocabularyExampleDataAdapter(getApplicationContext());
                            objectInstance = vocabularyExampleDataAdapterInternal.getAVocaExampleByVocabularyExampleID(String.valueOf(myVocabularyExampleDataList.get(i).getVoca_example_id()));

                            if (objectInstance != null) {
                                objectInstance.setVoca_example_id(myVocabularyExampleDataList.get(i).getVoca_example_id());
                                objectInstance.setVoca_id(myVocabularyExampleDataList.get(i).getVoca_id());
                                objectInstance.setExample_eng(mEncrypt.getEncryptText(myVocabularyExampleDataList.get(i).getExample_eng()));
                                objectInstance.setExample_unicode(myVocabularyExampleDataList.get(i).getExample_unicode());
                                objectInstance.setExample_zawgyi(myVocabularyExampleDataList.get(i).getExample_zawgyi());

                                objectInstance.setUpdateDateTime(myVocabularyExampleDataList.get(i).getUpdateDateTime());
                                objectInstance.setIsActive(myVocabularyExampleDataList.get(i).getIsActive());


                                long iResult = vocabularyExampleDataAdapterInternal.UpdateAVocabularyExample(objectInstance);
                                if (iResult == 255) {
                                    Log.e("VocabularyExData", "Insert : " + objectInstance.getVoca_example_id());
                                } else {
                                    Log.e("VocabularyExData", "Insert Failed: " + objectInstance.getVoca_example_id());
                                }
                            } else {
                                objectInstance = new VocabularyExampleTbl();
                                objectInstance.setVoca_example_id(myVocabularyExampleDataList.get(i).getVoca_example_id());
                                objectInstance.setVoca_id(myVocabularyExampleDataList.get(i).getVoca_id());
                                objectInstance.setExample_eng(mEncrypt.getEncryptText(myVocabularyExampleDataList.get(i).getExample_eng()));
                                objectInstance.setExample_unicode(myVocabularyExampleDataList.get(i).getExample_unicode());
                                objectInstance.setExample_zawgyi(myVocabularyExampleDataList.get(i).getExample_zawgyi());
                                objectInstance.setUpdateDateTime(myVocabularyExampleDataList.get(i).getUpdateDateTime());
                                objectInstance.setIsActive(myVocabularyExampleDataList.get(i).getIsActive());

                                long iResult = vocabularyExampleDataAdapterInternal.insertAVocabularyExample(objectInstance);

                                if (iResult == 255) {
                                    Log.e("VocabularyExData", "Insert : " + objectInstance.getVoca_example_id());
                                } else {
                                    Log.e("VocabularyExData", "Insert Failed: " + objectInstance.getVoca_example_id());
                                }

                            }

                        }

                    }

                }

                // Set only after all four tables have been written, so the next onPostResume can
                // start a new sync.
                isFinishLoading = true;
            }


            @Override
            public void onFailure(Call<List<VocabularyBundle>> call, Throwable t){
                Log.e("Repos", t.toString());
                // Without this reset, a single failure would block every later sync until the
                // activity is recreated.
                isFinishLoading = true;
            }



        });



    }

    /**
     * Builds a new adapter over all stored topics plus two synthetic favourite rows at the top,
     * and replaces the RecyclerView's adapter. The local variable hides the static adapter field,
     * which this method leaves unchanged.
     */
    private void LoadTopicList()
    {
        ArrayList<TopicTbl> topicTblArrayList = new ArrayList<TopicTbl>();
        TopicDataAdapter topicDataAdapter = new TopicDataAdapter(getApplicationContext());
        VocabularyDataAdapter vocabularyDataAdapter = new VocabularyDataAdapter(getApplicationContext());
        LessonDataAdapter lessonDataAdapter = new LessonDataAdapter(getApplicationContext());

        // Each favourite count becomes the sub-topic count of its synthetic row, so the list shows
        // how many items each favourites entry holds.
        int iFavoriteVocabularyCount = vocabularyDataAdapter.getFavouriteVocabularyCount();
        int iFavouriteLessonCount = lessonDataAdapter.getFavouriteLessonCount();

        topicTblArrayList = topicDataAdapter.getAllTopic();

        // The favourite rows are not stored in the database; they carry the fixed ids 9000000 and
        // 9000001 and description text from string resources.
        TopicTbl topicFavouriteVocabulary = new TopicTbl();
        topicFavouriteVocabulary.setTopic_id(9000000);
        topicFavouriteVocabulary.setTopic_description_english(TopicActivity.this.getResources().getString(R.string.str_fav_vocabulary_list_eng));
        topicFavouriteVocabulary.setTopic_description_unicode(TopicActivity.this.getResources().getString(R.string.str_fav_vocabulary_list_unicode));
        topicFavouriteVocabulary.setTopic_description_zawgyi(TopicActivity.this.getResources().getString(R.string.str_fav_vocabulary_list_zawgyi));
        topicFavouriteVocabulary.setSub_topic_count(iFavoriteVocabularyCount);

        TopicTbl topicFavouriteLesson = new TopicTbl();
        topicFavouriteLesson.setTopic_id(9000001);
        topicFavouriteLesson.setTopic_description_english(TopicActivity.this.getResources().getString(R.string.str_fav_lesson_list_eng));
        topicFavouriteLesson.setTopic_description_unicode(TopicActivity.this.getResources().getString(R.string.str_fav_lesson_list_unicode));
        topicFavouriteLesson.setTopic_description_zawgyi(TopicActivity.this.getResources().getString(R.string.str_fav_lesson_list_zawgyi));
        topicFavouriteLesson.setSub_topic_count(iFavouriteLessonCount);

        // Inserting at 0 and then 1 puts favourite vocabulary first and favourite lessons second.
        // For example, three stored topics become a five-row list with those topics at positions 2
        // to 4.
        topicTblArrayList.add(0, topicFavouriteVocabulary);
        topicTblArrayList.add(1,topicFavouriteLesson);


        RecyclerView rvMainCategory = (RecyclerView) findViewById(R.id.recyclerview_topic);
        TopicAdapter adapter = new TopicAdapter(TopicActivity.this, topicTblArrayList);


        // A span count of 1 makes the grid lay out a single column.
        rvMainCategory.setLayoutManager(new GridLayoutManager(TopicActivity.this, 1));
        rvMainCategory.setAdapter(adapter);


    }

    /**
     * Runs after every resume, including the first one right after onCreate, so the list is
     * rebuilt and picks up favourites changed on other screens or rows written by a finished sync.
     */
    @Override
    protected void onPostResume() {
        LoadTopicList();

        if (isOnline())
        {
            // Skipped while a request is still in flight, so at most one sync runs at a time.
            if(isFinishLoading)
            {
                LoadVocabularyBundleData();
            }
        }

        super.onPostResume();
    }

    /**
     * Initialises the ad networks and creates AdNetwork once per activity instance; this is where
     * both adNetwork and adsPref get their values.
     */
    private void LoadMobileAds() {
        // getAndSet returns the old value: the first call sees false and continues, and any later
        // call sees true and returns straight away.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // Sets the AppLovin user-consent flag to true before any ad type is chosen.
        AppLovinPrivacySettings.setHasUserConsent(true, context);
        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // Nothing beyond the setup above happens unless the stored ad status is "on". An ad type
        // other than "admob" or "applovin" matches no case and loads no ads.
        if(adsPref.getAdStatus().equals("on"))
        {
            switch (adsPref.getAdType())
            {
                case "admob":
                    // MobileAds.initialize is called off the main thread. Views can only be
                    // touched on the main thread, so AdNetwork is created inside runOnUiThread.
                    new Thread(
                            () -> {
                                MobileAds.initialize(this, initializationStatus -> {
                                    if (initialLayoutComplete.get()) {
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag("TopicActivity").d(
                                                    "Adapter name: %s, Description: %s, Latency: %d",
                                                    adapterClass,
                                                    status.getDescription(),
                                                    status.getLatency());
                                        }
                                    }
                                }

                                );
                                // Posted right after initialize is called, without waiting for its
                                // completion callback.
                                runOnUiThread(() -> {
                                    // Load an ad on the main thread.
                                    adNetwork  = new AdNetwork(this);
                                    // Both AdMob and AppLovin paths load the banner and
                                    // interstitial with the same arguments (1 and "none" for the
                                    // banner, 1 for the interstitial).
                                    adNetwork.loadBannerAdNetwork(1,"none");
                                    adNetwork.loadInterstitialAdNetwork(1);
                                });
                            }
                    ).start();
                    break;
                case "applovin":

                    // The SDK key comes from a string resource, and MAX is named as the mediation
                    // provider.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this).setMediationProvider("max").build();
                    AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                        {
                            // AdNetwork is created only after the AppLovin SDK reports it is
                            // initialised, so until then showInterstitialAd finds adNetwork null
                            // and does nothing.
                            adNetwork = new AdNetwork(TopicActivity.this);
                            adNetwork.loadBannerAdNetwork(1,"none");
                            adNetwork.loadInterstitialAdNetwork(1);

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Called from onResume once the reader count threshold is reached.
     */
    public void showInterstitialAd() {
        // Ads may be disabled or not initialized yet.
        if (adNetwork != null) {
            // adsPref is always set when adNetwork is non-null, because LoadMobileAds assigns
            // adsPref before either branch creates AdNetwork. The interval from preferences is
            // passed on to AdNetwork.
            adNetwork.showInterstitialAdNetwork(1, adsPref.getInterstitialAdInterval());
        }
    }
}
