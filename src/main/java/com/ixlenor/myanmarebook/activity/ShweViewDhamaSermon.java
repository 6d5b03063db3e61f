/*
 * Shows one selected sermon text in a WebView with day and night HTML variants and, when its MP3
 * has been downloaded, an audio player with play, pause, 5-second skips and a seek bar. The sermon
 * index from the launching intent drives three parallel switches that pick the HTML asset, the
 * displayed title and the MP3 file name. Playback state is shared through mediaPlayer, startTime
 * and finalTime: the play button starts the player and schedules UpdateSongTime, which refreshes
 * startTime, the time label and the seek bar every 100 ms, and the skip buttons read and move
 * startTime. Ads are set up behind a consent check and initialised at most once per activity
 * instance. onDestroy stops the refresh loop and releases the player.
 */
package com.ixlenor.myanmarebook.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.shwemeeeain.mdetect.MDetect;
import com.shwemeeeain.mdetect.MMTextView;
import com.shwemeeeain.mdetect.Rabbit;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Activity that owns the sermon viewer screen; all player state lives in its fields and is touched
 * only from the main thread through click listeners and the handler loop.
 */
public class ShweViewDhamaSermon extends AppCompatActivity {

    private static final String TAG = "ShweViewDhamaSermon";
    /**
     * Kept as an explicit Context so code inside anonymous listeners can reach the activity
     * without qualifying this.
     */
    final Context context = this;
    MMTextView txtSermonTitle;
    FloatingActionButton fabNext;
    FloatingActionButton fabPlay;
    FloatingActionButton fabPause;
    FloatingActionButton fabPrevious;
    WebView wvShow;
    ConstraintLayout rlMediaPlayer;
    AppCompatImageButton imbDayNight;
    /**
     * Range is set to the track length in milliseconds on the first play, so progress values are
     * playback positions in milliseconds.
     */
    private SeekBar seekbar;
    private TextView txtCurrent, txtDuration;
    /**
     * Stays null when no MP3 is available for the selected sermon or when the player could not be
     * created; clearMediaPlayer also resets it to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Last known playback position in milliseconds, refreshed by UpdateSongTime every 100 ms and
     * moved by the skip buttons; stored as a double and cast to int or long wherever it is used.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, read from the player when play is pressed and used as the
     * upper bound for forward skips.
     */
    private double finalTime = 0;
    /**
     * Created on the activity's main thread, so every runnable it posts runs on the UI thread and
     * may touch views directly.
     */
    private Handler myHandler = new Handler();
    /**
     * Both skip steps are in milliseconds; the toast texts say 5 seconds, so they must be changed
     * together with these values.
     */
    private int forwardTime = 5000;    //5000 milliseconds
    private int backwardTime = 5000;   //5000 milliseconds
    /**
     * Acts as a flag: 0 until the first play sets the seek bar maximum, then 1; the seek bar's
     * touch listener blocks dragging while it is 0, and clearMediaPlayer sets it back to 0.
     */
    public int oneTimeOnly = 0;
    /**
     * Holds the viewer mode as stored in preferences: "0" selects the day pages and any other
     * value the night pages.
     */
    public String strDhamaViewSetting = "0";


    PrefManager prf;
    AdsPref adsPref;
    AdNetwork adNetwork;

    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Guards LoadMobileAds so the ad SDKs are initialised only once even though it can be reached
     * both from the consent callback and directly from onCreate.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_shwe_view_dhama_sermon);

        // Consent
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // Consent gathering is asynchronous; this callback runs after the consent flow finishes
        // and may reach LoadMobileAds a second time, which the atomic flag turns into a no-op.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    // A consent error is only logged; the code still goes on to check whether ads
                    // may be requested, so a failure here does not stop the rest of the callback.
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG)
                                .w(
                                        String.format(
                                                "%s: %s",
                                                consentError.getErrorCode(),
                                                consentError.getMessage()));
                    }

                    // Ads are requested only when the consent manager allows it after this
                    // session's consent flow.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    // Rebuilds the options menu so a privacy entry can be shown when the consent
                    // manager requires one.
                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });

        // Attempt to load ads using consent obtained in a previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            // Covers the case where consent from an earlier session already allows ads, so ads
            // start without waiting for the asynchronous callback above.
            LoadMobileAds();
        }


        fabNext = findViewById(R.id.fabNext);
        fabPlay = findViewById(R.id.fabPlay);
        fabPause = findViewById(R.id.fabPause);
        fabPrevious = findViewById(R.id.fabPrevious);

        seekbar = findViewById(R.id.seekbar);
        txtCurrent = findViewById(R.id.txtCurrent);
        txtDuration = findViewById(R.id.txtDuration);
        rlMediaPlayer = findViewById(R.id.rlMediaPlayer);
        imbDayNight = findViewById(R.id.imbDayNight);


        AppCompatButton btnHome = findViewById(R.id.btnHome);

        // The sermon index comes from the extra "SelectedSermonIndex"; when it is missing the
        // default 0 is used, so the first sermon is shown.
        Intent intent = getIntent();
        intent.getExtras();
        // Declared final because the day/night listener below captures it to reload the same
        // sermon page.
        final int intSelectedSermonIndex = intent.getIntExtra("SelectedSermonIndex", 0);

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity runs onDestroy, which stops the refresh loop and releases
                // any player.
                finish();
            }
        });


        // Reads the saved viewer mode once so the toggle icon and the first page load match what
        // the user chose last time.
        strDhamaViewSetting = SMEApplication.getPrefDhamaViewerSetting(getApplicationContext());
        Timber.tag("strDhamaViewSetting").e(strDhamaViewSetting);
        // String comparison: only the exact value "0" counts as day mode, any other stored value
        // shows the night icon.
        if (strDhamaViewSetting.equals("0")) {
            imbDayNight.setImageResource(R.drawable.ic_brightness_3_white_24dp);
        } else {
            imbDayNight.setImageResource(R.drawable.ic_brightness_7_white_24dp);
        }
        imbDayNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the preference on every tap instead of trusting the field, then writes
                // the opposite value, updates the icon and reloads the same sermon in the new
                // mode, so the saved mode and the page always flip together.
                strDhamaViewSetting = SMEApplication.getPrefDhamaViewerSetting(getApplicationContext());
                if (strDhamaViewSetting.equals("0")) {
                    SMEApplication.setPrefDhamaViewerSetting(getApplicationContext(), "1");
                    imbDayNight.setImageResource(R.drawable.ic_brightness_7_white_24dp);
                    // The page reload happens only on this tap; the field strDhamaViewSetting
                    // still holds the value read before the flip.
                    LoadWebView(intSelectedSermonIndex, "1");
                } else {
                    SMEApplication.setPrefDhamaViewerSetting(getApplicationContext(), "0");
                    imbDayNight.setImageResource(R.drawable.ic_brightness_3_white_24dp);
                    LoadWebView(intSelectedSermonIndex, "0");
                }

            }
        });

        txtSermonTitle = findViewById(R.id.txtSermonTitle);
        wvShow = findViewById(R.id.wvShow);

        // Loads the text page before the audio check, so the sermon is shown even when no MP3 is
        // available.
        LoadWebView(intSelectedSermonIndex, strDhamaViewSetting);
        // Returns either an absolute file path or the literal "None", which means audio is not
        // downloaded or the file for this index is missing.
        final String strDhamaMP3FilePath = getDhamaMp3FilePathByClickIndex(intSelectedSermonIndex);
        if (strDhamaMP3FilePath.equals("None")) {
            // With no audio file the whole player area is hidden, so its buttons cannot be pressed
            // while mediaPlayer is null.
            rlMediaPlayer.setVisibility(View.GONE);
        } else {
            rlMediaPlayer.setVisibility(View.VISIBLE);
            // MediaPlayer.create prepares the player synchronously and returns null if the file
            // cannot be opened or decoded.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(strDhamaMP3FilePath));
            // A player that failed to create also hides the controls, keeping the play, pause and
            // skip listeners out of reach while mediaPlayer is null.
            if (mediaPlayer == null) {
                rlMediaPlayer.setVisibility(View.GONE);
            }
        }

        // Initial title text; the switch below overwrites it for most indices, and indices 24 and
        // 25 keep this value because their cases set nothing.
        String strSermonTitle = "ပဌာန်းအဓိပ္ပါယ် (အကျဉ်း)";
        // Index to title mapping for 0 to 53; it must stay aligned with the index numbering used
        // by LoadWebView and getDhamaMp3FilePathByClickIndex.
        switch (intSelectedSermonIndex) {
            case 0:
                //0
                strSermonTitle = "သြကာသ ဘုရားရှိခိုး";
                break;

            case 1:
                //1
                strSermonTitle = "သီလခံ ";
                break;

            case 2:
                //2
                strSermonTitle = "ငါးပါးသီလ ";
                break;

            case 3:
                //3
                strSermonTitle = "ရှစ်ပါးသီလ";
                break;

            case 4:
                //4
                strSermonTitle = "ဆယ်ပါးသီလ";
                break;

            case 5:
                //5
                strSermonTitle = "ဂုဏ်တော်များ";
                break;


            case 6:
                //6
                strSermonTitle = "ဘုရားဂုဏ်တော် (၉)ပါး";
                break;

            case 7:
                //7
                strSermonTitle = "တရားဂုဏ်တော် (၆)ပါး";
                break;

            case 8:
                //8
                strSermonTitle = "သံဃာဂုဏ်တော် (၉)ပါး";
                break;

            case 9:
                //9
                strSermonTitle = "ပရိတ်ကြီး (၁၁) သုတ်";
                break;

            case 10:
                //10
                strSermonTitle = "ပရိတ်တော် နိဒါန်း (နတ်ပင့်)";
                break;

            case 11:
                //11
                strSermonTitle = "မင်္ဂလသုတ်";
                break;

            case 12:
                //12
                strSermonTitle = "ရတနသုတ်";
                break;

            case 13:
                //13
                strSermonTitle = "မေတ္တသုတ်";
                break;

            case 14:
                //14
                strSermonTitle = "ခန္ဓသုတ်";
                break;

            case 15:
                //15
                strSermonTitle = "မောရသုတ်";
                break;

            case 16:
                //16
                strSermonTitle = "ဝဋ္ဋသုတ်";
                break;

            case 17:
                //17
                strSermonTitle = "ဓဇဂ္ဂသုတ်";
                break;

            case 18:
                //18
                strSermonTitle = "အာဋာနာဋိယသုတ်";
                break;

            case 19:
                //19
                strSermonTitle = "အင်္ဂုလိမာလသုတ်";
                break;

            case 20:
                //20
                strSermonTitle = "ဗောဇ္ဈင်္ဂသုတ်";
                break;

            case 21:
                //21
                strSermonTitle = "ပုဗ္ဗဏှသုတ်";
                break;

            case 22:
                //22
                strSermonTitle = "ပဌာန်း (၂၄) ပစ္စည်း";
                break;

            case 23:
                //23
                strSermonTitle = "ပဌာန်းအဓိပ္ပါယ်နှင့် အကျိုးတရား";
                break;

            case 24:
                //24
                break;

            case 25:
                //25
                break;

            case 26:
                //26
                strSermonTitle = "ပဌာန်းပါဠိ (အကျယ်)";
                break;

            case 27:
                //27
                strSermonTitle = "ပဌာန်းအဓိပ္ပါယ် (အကျယ်)";
                break;

            case 28:
                //28
                strSermonTitle = "၅ မျိုး သမ္ဗုဒ္ဓေ";
                break;

            case 29:
                //29
                strSermonTitle = "သမ္ဗုဒ္ဓေ ရွတ်ဆိုရခြင်းအကျိုး";
                break;

            case 30:
                //30
                strSermonTitle = "၁။ အရှေ့ကျွန်း သမ္ဗုဒ္ဓေဂါထာတော်";
                break;

            case 31:
                //31
                strSermonTitle = "၂။ အနောက်ကျွန်း သမ္ဗုဒ္ဓေဂါထာတော်";
                break;

            case 32:
                //32
                strSermonTitle = "၄။ တောင်ကျွန်း သမ္ဗုဒ္ဓေဂါထာတော်";
                break;

            case 33:
                //33
                strSermonTitle = "၅။ မြောက်ကျွန်း သမ္ဗုဒ္ဓေဂါထာတော်";
                break;

            case 34:
                //34
                strSermonTitle = "အောင် သမ္ဗုဒ္ဓေဂါထာတော်";
                break;
            case 35:
                //35
                strSermonTitle = "သမ္ဗုဒ္ဓေ ဂါထာ အဓိပ္ပါယ် (အကျဉ်း)";
                break;
            case 36:
                //36
                strSermonTitle = "သမ္ဗုဒ္ဓေ ဂါထာ အဓိပ္ပါယ် (အကျယ်)";
                break;

            case 37:
                //37
                strSermonTitle = "အခြားတရားတော်များ";
                break;


            case 38:
                //38
                strSermonTitle = "ဓမ္မစကြာ";
                break;

            case 39:
                //39
                strSermonTitle = "ဂုဏ်တော်ကွန်ဂျာ";
                break;

            case 40:
                //40
                strSermonTitle = "ဓနသိဒ္ဓိဂါထာတော်";
                break;

            case 41:
                //41
                strSermonTitle = "ဓါရဏပရိတ်တော်";
                break;

            case 42:
                //42
                strSermonTitle = "၃၈ ဖြာ မင်္ဂလာတရားများ";
                break;

            case 43:
                //43
                strSermonTitle = "၃၈ ဖြာ မင်္ဂလာ ကဗျာများ";
                break;

            case 44:
                //44
                strSermonTitle = "မင်္ဂလာတရား ၃၈ ပါး";
                break;

            case 45:
                //45
                strSermonTitle = "ပန်း ၊ ဆီမီး ၊ ရေချမ်း ကပ်လှူ";
                break;

            case 46:
                //46
                strSermonTitle = "ဆွမ်းအလှူ";
                break;

            case 47:
                //47
                strSermonTitle = "ရေချမ်းအလှူ";
                break;

            case 48:
                //48
                strSermonTitle = "ပန်းအလှူ";
                break;

            case 49:
                //49
                strSermonTitle = "ဆီမီးအလှူ";
                break;

            case 50:
                //50
                strSermonTitle = "မေတ္တာပို့ ၊ အမျှဝေ";
                break;

            case 51:
                //51
                strSermonTitle = "မေတ္တာပို့";
                break;

            case 52:
                //52
                strSermonTitle = "၇ရက် သားသမီး မေတ္တာပို့";
                break;

            case 53:
                //53
                strSermonTitle = "အမျှဝေ";
                break;

            // Any index outside 0 to 53 shows an empty title.
            default:
                strSermonTitle = "";
                break;
        }


        // The titles are written in Unicode Myanmar text; when MDetect reports the device is not
        // using Unicode, the text is passed through Rabbit.uni2zg before display so it renders on
        // that device.
        if (MDetect.INSTANCE.isUnicode()) {
            txtSermonTitle.setText(strSermonTitle);
        } else {
            txtSermonTitle.setText(Rabbit.uni2zg(strSermonTitle));

        }


        // Seeks the player when the user drags the bar; the progress value is already in
        // milliseconds because the maximum was set to the track length.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Checking fromUser skips the programmatic setProgress calls made by
                // UpdateSongTime every 100 ms, which would otherwise seek the player to its own
                // position repeatedly.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Touch events reach the seek bar only after play has been pressed once.
        seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so the bar ignores drags while oneTimeOnly is
                // 0, that is before play has set its maximum; after that false lets the bar handle
                // touches normally.
                return oneTimeOnly == 0;
            }
        });

        fabPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starting first means the duration and position read next come from a prepared,
                // running player.
                mediaPlayer.start();

                // Duration and position are in milliseconds; finalTime is refreshed on every play
                // press, while startTime is then kept current by UpdateSongTime.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.setLooping(false);


                // The maximum is set only on the first play, after which the flag unlocks touch
                // seeking; clearMediaPlayer resets the flag to 0.
                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }


                // Splits milliseconds into whole minutes and leftover seconds; for finalTime
                // 125000 ms, toMinutes gives 2 and toSeconds gives 125, minus 120 for the two
                // minutes leaves 5, so the label reads "2 min, 5 sec".
                txtDuration.setText(String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                );

                // Same minute and second split for the position; a start at 0 ms reads "0 min, 0
                // sec".
                txtCurrent.setText(String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );

                // Syncs the bar to the position at once instead of waiting for the first scheduled
                // refresh.
                seekbar.setProgress((int) startTime);
                // Starts the 100 ms refresh loop; UpdateSongTime reposts itself, so this one post
                // keeps startTime, the time label and the bar updating until onDestroy removes it.
                myHandler.postDelayed(UpdateSongTime, 100);
                // While playing, pause and both skip buttons are shown and play is hidden; pause
                // reverses this so only play is visible.
                fabPause.setVisibility(View.VISIBLE);
                fabPrevious.setVisibility(View.VISIBLE);
                fabNext.setVisibility(View.VISIBLE);
                fabPlay.setVisibility(View.GONE);
            }
        });


        fabPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(getApplicationContext(), "Pausing sound", Toast.LENGTH_SHORT).show();
                // Pausing keeps the current position, so the next play press resumes from there.
                mediaPlayer.pause();

                // Skip buttons are hidden while paused, so skips are offered only during playback.
                fabPause.setVisibility(View.GONE);
                fabPlay.setVisibility(View.VISIBLE);
                fabNext.setVisibility(View.GONE);
                fabPrevious.setVisibility(View.GONE);
            }
        });

        fabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Works from startTime, which UpdateSongTime refreshes every 100 ms, so the jump
                // is measured from a position at most about 100 ms old.
                int temp = (int) startTime;

                //only skip if enough time remains before the sound ends
                if ((temp + forwardTime) <= finalTime) {

                    // startTime is moved here as well as the player, so a second quick tap counts
                    // from the new position even before the next refresh.
                    startTime = startTime + forwardTime;

                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), "You have Jumped forward 5 seconds", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Cannot jump forward 5 seconds", Toast.LENGTH_SHORT).show();
                }

            }
        });

        fabPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //check if we can go back at least 5 seconds
                int temp = (int) startTime;

                // For example, at startTime 3200 the result 3200 - 5000 is negative, so the jump
                // is refused; at 8000 the player seeks back to 3000.
                if ((temp - backwardTime) >= 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "You have Jumped backward 5 seconds", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Cannot jump backward 5 seconds", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public abstract class updateSeekbar implements Runnable {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                int mCurrentPosition = mediaPlayer.getCurrentPosition();
                seekbar.setProgress(mCurrentPosition);
            }
            myHandler.postDelayed(this, 100);
        }
    }

    /**
     * Loads the HTML asset for a sermon index in day or night form; index n maps to the asset
     * numbered n + 1, zero-padded to three digits, for example index 12 loads dhama/html/013.html
     * by day and 013_Night.html by night.
     */
    private void LoadWebView(int intSelectedSermonIndex, String strDhamaViewSetting) {
        boolean isDayTrue;
        // Same rule as elsewhere in the class: only the value "0" means day, any other value
        // selects the night page.
        if (strDhamaViewSetting.equals("0")) {
            isDayTrue = true;
        } else {
            isDayTrue = false;
        }
        // Index to asset mapping for 0 to 53; an index outside that range falls to default and
        // loads nothing.
        switch (intSelectedSermonIndex) {
            case 0:
                //0
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/001.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/001_Night.html");
                }
                break;

            case 1:
                //1
                break;

            case 2:
                //2
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/003.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/003_Night.html");
                }
                break;

            case 3:
                //3
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/004.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/004_Night.html");
                }
                break;

            case 4:
                //4
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/005.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/005_Night.html");
                }
                break;

            case 5:
                //5
                break;


            case 6:
                //6
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/007.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/007_Night.html");
                }
                break;

            case 7:
                //7
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/008.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/008_Night.html");
                }
                break;

            case 8:
                //8
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/009.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/009_Night.html");
                }
                break;

            case 9:
                //9
                break;

            case 10:
                //10
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/011.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/011_Night.html");
                }
                break;

            case 11:
                //11
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/012.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/012_Night.html");
                }
                break;

            case 12:
                //12
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/013.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/013_Night.html");
                }
                break;

            case 13:
                //13
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/014.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/014_Night.html");
                }
                break;

            case 14:
                //14
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/015.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/015_Night.html");
                }
                break;

            case 15:
                //15
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/016.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/016_Night.html");
                }
                break;

            case 16:
                //16
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/017.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/017_Night.html");
                }
                break;

            case 17:
                //17
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/018.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/018_Night.html");
                }
                break;

            case 18:
                //18
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/019.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/019_Night.html");
                }
                break;

            case 19:
                //19
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/020.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/020_Night.html");
                }
                break;

            case 20:
                //20
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/021.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/021_Night.html");
                }
                break;

            case 21:
                //21
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/022.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/022_Night.html");
                }
                break;

            case 22:
                //22
                break;

            case 23:
                //23
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/024.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/024_Night.html");
                }
                break;

            case 24:
                //24
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/025.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/025_Night.html");
                }
                break;

            case 25:
                //25
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/026.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/026_Night.html");
                }
                break;

            case 26:
                //26
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/027.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/027_Night.html");
                }
                break;

            case 27:
                //27
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/028.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/028_Night.html");
                }
                break;

            case 28:
                //28
                break;

            case 29:
                //29
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/030.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/030_Night.html");
                }
                break;

            case 30:
                //30
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/031.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/031_Night.html");
                }
                break;

            case 31:
                //31
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/032.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/032_Night.html");
                }
                break;

            case 32:
                //32
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/033.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/033_Night.html");
                }
                break;

            case 33:
                //33
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/034.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/034_Night.html");
                }
                break;

            case 34:
                //34
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/035.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/035_Night.html");
                }
                break;

            case 35:
                //35
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/036.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/036_Night.html");
                }
                break;

            case 36:
                //36
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/037.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/037_Night.html");
                }
                break;

            case 37:
                //37
                break;

            case 38:
                //38
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/039.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/039_Night.html");
                }
                break;

            case 39:
                //39
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/040.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/040_Night.html");
                }
                break;

            case 40:
                //40
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/041.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/041_Night.html");
                }
                break;

            case 41:
                //41
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/042.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/042_Night.html");
                }
                break;

            case 42:
                //42
                break;

            case 43:
                //43
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/044.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/044_Night.html");
                }
                break;

            case 44:
                //44
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/045.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/045_Night.html");
                }
                break;

            case 45:
                //45
                break;

            case 46:
                //46
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/047.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/047_Night.html");
                }
                break;

            case 47:
                //47
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/048.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/048_Night.html");
                }
                break;

            case 48:
                //48
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/049.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/049_Night.html");
                }
                break;

            case 49:
                //49
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/050.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/050_Night.html");
                }
                break;

            case 50:
                //50
                break;

            case 51:
                //51
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/052.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/052_Night.html");
                }
                break;

            case 52:
                //52
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/053.html");

                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/053_Night.html");
                }
                break;

            case 53:
                //53
                if (isDayTrue) {
                    wvShow.loadUrl("file:///android_asset/dhama/html/054.html");
                } else {
                    wvShow.loadUrl("file:///android_asset/dhama/html/054_Night.html");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Refresh loop started by the play button; each run copies the player position into startTime,
     * rewrites the current-time label and moves the seek bar, which is the state the skip buttons
     * read.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            // The null check lets the loop keep running safely after clearMediaPlayer has set the
            // player to null.
            if (mediaPlayer != null) {
                // Writing startTime here keeps the forward and backward skip bounds based on the
                // live position rather than the position from the last play press.
                startTime = mediaPlayer.getCurrentPosition();
                txtCurrent.setText(String.format("%d min, %d sec",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                // Programmatic progress change, so the seek bar listener sees fromUser false and
                // does not seek the player.
                seekbar.setProgress((int) startTime);
            }
            // Reposts itself whether or not a player exists, so the refresh keeps going every 100
            // ms until onDestroy removes it.
            myHandler.postDelayed(this, 100);
        }
    };

    /**
     * Cleanup on destruction so no runnable keeps firing for a finished activity and the player's
     * native resources are freed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base class runs first, then the refresh loop is removed and the player is released.
        myHandler.removeCallbacks(UpdateSongTime);
        clearMediaPlayer();
    }


    /**
     * Stops playback if it is running, releases the player and nulls the field so later checks see
     * no player; the seek bar flag is reset to 0 whether or not a player existed.
     */
    private void clearMediaPlayer() {
        if (mediaPlayer != null) {
            // Stopping is done only while playing; release then frees the player in either state.
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling after release matters because UpdateSongTime and other code test the field
            // for null before using it.
            mediaPlayer = null;

        }
        oneTimeOnly = 0;
    }

    /**
     * Resolves a sermon index to the absolute path of its downloaded MP3, or the literal "None"
     * when audio is not downloaded or the file is not on disk; onCreate compares the result with
     * "None" to decide whether to show the player.
     */
    String getDhamaMp3FilePathByClickIndex(int intSelectedSermonIndex) {

        String strLawkhupayatGyiMP3FilePathByClickIndex = "None";
        // A status of 0 returns "None" at once, without looking up any file.
        int getDhamaMP3DownloadStatus = SMEApplication.getDhamaMP3DownloadStatus(getApplicationContext());
        if (getDhamaMP3DownloadStatus == 0) {
            return strLawkhupayatGyiMP3FilePathByClickIndex;
        } else {
            String strDhamaMP3FileName;
            // Index n maps to dhama followed by n + 1 zero-padded to three digits, for example
            // index 0 gives dhama001.mp3 and index 53 gives dhama054.mp3, matching the numbering
            // of the HTML assets.
            switch (intSelectedSermonIndex) {
                case 0:
                    strDhamaMP3FileName = "dhama001.mp3";
                    break;

                case 1:
                    strDhamaMP3FileName = "dhama002.mp3";
                    break;

                case 2:
                    strDhamaMP3FileName = "dhama003.mp3";
                    break;

                case 3:
                    strDhamaMP3FileName = "dhama004.mp3";
                    break;
                case 4:
                    strDhamaMP3FileName = "dhama005.mp3";
                    break;
                case 5:
                    strDhamaMP3FileName = "dhama006.mp3";
                    break;
                case 6:
                    strDhamaMP3FileName = "dhama007.mp3";
                    break;
                case 7:
                    strDhamaMP3FileName = "dhama008.mp3";
                    break;
                case 8:
                    strDhamaMP3FileName = "dhama009.mp3";
                    break;
                case 9:
                    strDhamaMP3FileName = "dhama010.mp3";
                    break;
                case 10:
                    strDhamaMP3FileName = "dhama011.mp3";
                    break;
                case 11:
                    strDhamaMP3FileName = "dhama012.mp3";
                    break;
                case 12:
                    strDhamaMP3FileName = "dhama013.mp3";
                    break;
                case 13:
                    strDhamaMP3FileName = "dhama014.mp3";
                    break;
                case 14:
                    strDhamaMP3FileName = "dhama015.mp3";
                    break;
                case 15:
                    strDhamaMP3FileName = "dhama016.mp3";
                    break;
                case 16:
                    strDhamaMP3FileName = "dhama017.mp3";
                    break;
                case 17:
                    strDhamaMP3FileName = "dhama018.mp3";
                    break;
                case 18:
                    strDhamaMP3FileName = "dhama019.mp3";
                    break;
                case 19:
                    strDhamaMP3FileName = "dhama020.mp3";
                    break;
                case 20:
                    strDhamaMP3FileName = "dhama021.mp3";
                    break;
                case 21:
                    strDhamaMP3FileName = "dhama022.mp3";
                    break;
                case 22:
                    strDhamaMP3FileName = "dhama023.mp3";
                    break;
                case 23:
                    strDhamaMP3FileName = "dhama024.mp3";
                    break;
                case 24:
                    strDhamaMP3FileName = "dhama025.mp3";
                    break;
                case 25:
                    strDhamaMP3FileName = "dhama026.mp3";
                    break;
                case 26:
                    strDhamaMP3FileName = "dhama027.mp3";
                    break;
                case 27:
                    strDhamaMP3FileName = "dhama028.mp3";
                    break;
                case 28:
                    strDhamaMP3FileName = "dhama029.mp3";
                    break;
                case 29:
                    strDhamaMP3FileName = "dhama030.mp3";
                    break;
                case 30:
                    strDhamaMP3FileName = "dhama031.mp3";
                    break;
                case 31:
                    strDhamaMP3FileName = "dhama032.mp3";
                    break;
                case 32:
                    strDhamaMP3FileName = "dhama033.mp3";
                    break;
                case 33:
                    strDhamaMP3FileName = "dhama034.mp3";
                    break;
                case 34:
                    strDhamaMP3FileName = "dhama035.mp3";
                    break;

                case 35:
                    strDhamaMP3FileName = "dhama036.mp3";
                    break;

                case 36:
                    strDhamaMP3FileName = "dhama037.mp3";
                    break;

                case 37:
                    strDhamaMP3FileName = "dhama038.mp3";
                    break;

                case 38:
                    strDhamaMP3FileName = "dhama039.mp3";
                    break;

                case 39:
                    strDhamaMP3FileName = "dhama040.mp3";
                    break;

                case 40:
                    strDhamaMP3FileName = "dhama041.mp3";
                    break;

                case 41:
                    strDhamaMP3FileName = "dhama042.mp3";
                    break;

                case 42:
                    strDhamaMP3FileName = "dhama043.mp3";
                    break;

                case 43:
                    strDhamaMP3FileName = "dhama044.mp3";
                    break;

                case 44:
                    strDhamaMP3FileName = "dhama045.mp3";
                    break;

                case 45:
                    strDhamaMP3FileName = "dhama046.mp3";
                    break;

                case 46:
                    strDhamaMP3FileName = "dhama047.mp3";
                    break;

                case 47:
                    strDhamaMP3FileName = "dhama048.mp3";
                    break;

                case 48:
                    strDhamaMP3FileName = "dhama049.mp3";
                    break;

                case 49:
                    strDhamaMP3FileName = "dhama050.mp3";
                    break;

                case 50:
                    strDhamaMP3FileName = "dhama051.mp3";
                    break;

                case 51:
                    strDhamaMP3FileName = "dhama052.mp3";
                    break;

                case 52:
                    strDhamaMP3FileName = "dhama053.mp3";
                    break;

                case 53:
                    strDhamaMP3FileName = "dhama054.mp3";
                    break;


                default:
                    // An index outside 0 to 53 uses the name "None"; the path built from it is
                    // returned only if a file with that name exists in the folder, otherwise the
                    // result is "None".
                    strDhamaMP3FileName = "None";
                    break;
            }
            // The folder path comes from application-wide settings shared with the download step.
            String FileFolderPath = SMEApplication.getDhamaMP3DownloadFolderPath(getApplicationContext());
            String FileFolderName = SMEApplication.strDhamaMP3ZipFolderName;

            // The file name is appended with no separator, so the path is correct only when the
            // folder path already ends in one.
            String FullFilePath = FileFolderPath + strDhamaMP3FileName;
            File selectedFile = new File(FullFilePath);
            // Checking existence here lets the screen hide the player for a deleted or missing
            // file instead of failing later in MediaPlayer.create.
            if (selectedFile.exists()) {
                String filePath = selectedFile.getAbsolutePath();
                strLawkhupayatGyiMP3FilePathByClickIndex = filePath;
            } else {
                strLawkhupayatGyiMP3FilePathByClickIndex = "None";
            }


        }
        return strLawkhupayatGyiMP3FilePathByClickIndex;
    }

    /**
     * Initialises the ad SDKs and loads a banner, running at most once per activity instance; it
     * can be called from both the consent callback and onCreate.
     */
    private void LoadMobileAds() {
        // getAndSet sets the flag and returns its old value in one atomic step, so the first
        // caller sees false and continues and any later caller sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // The Audience Network helper is initialised first, before AppLovin.
        AudienceNetworkInitializeHelper.initialize(this);

        // Builds the AppLovin setup from the SDK key in string resources, with "max" as the
        // mediation provider.
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration
                .builder(getString(R.string.applovin_sdk_key), this)
                .setMediationProvider("max")
                .build();

        // Initialisation is asynchronous; the banner is requested only inside this callback, after
        // the SDK reports it is ready.
        AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                adNetwork = new AdNetwork(ShweViewDhamaSermon.this);
                // The AdNetwork object is kept in a field on the activity, and the banner is
                // loaded through it once the SDK is ready.
                adNetwork.loadBannerAdNetwork(1, "applovin");
            }
        });

    }


}
