/*
 * Downloads one ebook as a PDF into a folder passed in the launching intent, shows its progress,
 * and records the finished file in the local book database. onCreate gathers ad consent, sets up
 * ads and starts the download at once; DownloadEbook builds the save path, publishes it in shared
 * static fields and starts a ShweDownloaderThread. activityHandler turns incoming status messages
 * into UI updates and finishes the activity when the download completes. The static flag
 * IS_STOP_DOWNLOAD is shared by the handler, the buttons and back navigation, and decides whether
 * a completion message counts as a finished book or as a stopped one.
 */
package com.ixlenor.myanmarebook.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.filedownload.ShweDownloaderThread;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MMBookShelfConstants;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.progressviews.CircleSegmentBar;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;

import timber.log.Timber;

public class ShweDownloadEbook extends AppCompatActivity {

    // CONSTANTS
    private static final String TAG = "ShweDownloadEbook";
    /**
     * Message codes matched against msg.what in activityHandler; each branch of its switch handles
     * one of these six values.
     */
    public static final int MESSAGE_DOWNLOAD_STARTED = 1000;
    public static final int MESSAGE_DOWNLOAD_COMPLETE = 1001;
    public static final int MESSAGE_UPDATE_PROGRESS_BAR = 1002;
    public static final int MESSAGE_DOWNLOAD_CANCELED = 1003;
    public static final int MESSAGE_CONNECTING_STARTED = 1004;
    public static final int MESSAGE_ENCOUNTERED_ERROR = 1005;
    static final String LOGTAG = "ShweDownloadEbook.java";

    /**
     * Full path of the PDF being written, set by DownloadEbook and used by the stop button to
     * delete a partial file.
     */
    public static String DOWNLOADEDFILE;

    public static String STR_FILEDOWNLOADSIZE;
    /**
     * Total size in units of 1024 bytes, taken from arg1 of the start message and kept at least 1
     * so the percent division cannot divide by zero.
     */
    public static int INT_FILEDOWNLOADSIZE;

    public static String FILEDOWNLOADURL;

    /**
     * Holds the code of the last complete, canceled or error message handled, and is written only
     * by activityHandler.
     */
    public static int FILEDOWNLOADSTATUS;
    /**
     * Set false when a download starts and true after a stop, back press or completion; a
     * completion message that arrives while it is true only resets the UI.
     */
    public static boolean IS_STOP_DOWNLOAD;
    public static boolean isFullDownload;

    Button btnStart, btnStop;
    TextView txtFileDownloadStatus;
    CircleSegmentBar csbBookDownloadStatus;

    /**
     * Static so the handler can still read the current book id when it stores the finished
     * download.
     */
    static String strSelectedBookID = "";
    String strEbookFolder;
    String strEbookFileName;
    String strEbookFullSavePath;

    PrefManager prf;
    private ShweDownloadEbook thisActivity;
    private ProgressDialog progressDialog;
    private Thread downloaderThread;
    SMEApplication app;

    RelativeLayout bannerLayout;
    static boolean isFBInterstitialLoad;
    static byte adsInterstitialType;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    InterstitialAd fb_interstitialAd;
    AdsPref adsPref;
    AdNetwork adNetwork;
    PrefManager prefManager;

    // Receives status messages from the downloader thread and updates the UI
    public Handler activityHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Progress sizes in arg1 count 1024-byte units, so each is multiplied by 1024 before
            // formatting as bytes.
            switch (msg.what) {
                case MESSAGE_DOWNLOAD_STARTED:
                    if (msg.obj != null && msg.obj instanceof String) {
                        INT_FILEDOWNLOADSIZE = msg.arg1;
                        // A missing or zero size becomes 1 so the percent calculation for progress
                        // messages stays defined.
                        if (INT_FILEDOWNLOADSIZE <= 0) {
                            INT_FILEDOWNLOADSIZE = 1;
                        }
                        // For example, arg1 2048 gives 2097152 bytes, which humanReadableByteCount
                        // formats as "2.0 MB"; this text is reused by every later progress update.
                        STR_FILEDOWNLOADSIZE = humanReadableByteCount(INT_FILEDOWNLOADSIZE * 1024, true);
                        txtFileDownloadStatus.setText("Download Started");
                        csbBookDownloadStatus.setProgress(0);
                    }
                    break;

                case MESSAGE_DOWNLOAD_COMPLETE:
                    FILEDOWNLOADSTATUS = MESSAGE_DOWNLOAD_COMPLETE;
                    // Only a download that nobody stopped is recorded: the book row gets the save
                    // path and "Y", an interstitial is shown and the activity closes. Setting the
                    // flag first makes a repeated completion message take the reset branch.
                    if (!IS_STOP_DOWNLOAD) {
                        IS_STOP_DOWNLOAD = true;
                        txtFileDownloadStatus.setText(getString(R.string.user_message_download_complete));
                        displayMessage(getString(R.string.user_message_download_complete));
                        new BookDataAdapterVersion2(getApplicationContext())
                                .updateBookDownloadValue(strSelectedBookID, strEbookFullSavePath, "Y");
                        showInterstitialAd();
                        finish();
                    } else {
                        // After a user stop, the same message only resets the bar and shows the
                        // start button so the download can be tried again.
                        IS_STOP_DOWNLOAD = true;
                        btnStart.setVisibility(View.VISIBLE);
                        csbBookDownloadStatus.setProgress(0);
                        csbBookDownloadStatus.setText("0 %");
                        txtFileDownloadStatus.setText("");
                    }
                    break;

                case MESSAGE_UPDATE_PROGRESS_BAR: {
                    int currentProgress = msg.arg1;
                    if (INT_FILEDOWNLOADSIZE <= 0) {
                        INT_FILEDOWNLOADSIZE = 1;
                    }
                    // For example, 512 of 2048 units gives 512 * 100 / 2048 = 25, shown as "25 %"
                    // with "512.0 kB / 2.0 MB".
                    int percent = currentProgress * 100 / INT_FILEDOWNLOADSIZE;
                    String downloadedSize = humanReadableByteCount(currentProgress * 1024, true);
                    csbBookDownloadStatus.setProgress(percent);
                    csbBookDownloadStatus.setText(percent + " %");
                    txtFileDownloadStatus.setText(downloadedSize + " / " + STR_FILEDOWNLOADSIZE);
                    break;
                }

                case MESSAGE_DOWNLOAD_CANCELED:
                    FILEDOWNLOADSTATUS = MESSAGE_DOWNLOAD_CANCELED;
                    // The thread may not have been created yet, so it is checked before it is
                    // interrupted.
                    if (downloaderThread != null) {
                        downloaderThread.interrupt();
                    }
                    dismissCurrentProgressDialog();
                    txtFileDownloadStatus.setText(R.string.user_message_download_canceled);
                    displayMessage(getString(R.string.user_message_download_canceled));
                    break;

                case MESSAGE_CONNECTING_STARTED:
                    // The URL in msg.obj only gates the update; the label always shows the fixed
                    // connecting string.
                    if (msg.obj != null && msg.obj instanceof String) {
                        String url = (String) msg.obj;
                        if (url.length() > 16) {
                            url.substring(0, 15);
                        }
                        txtFileDownloadStatus.setText(thisActivity.getString(R.string.progress_dialog_title_connecting));
                    }
                    break;

                case MESSAGE_ENCOUNTERED_ERROR:
                    FILEDOWNLOADSTATUS = MESSAGE_ENCOUNTERED_ERROR;
                    // Without a String in msg.obj, the error code is still recorded but nothing is
                    // shown to the user.
                    if (msg.obj != null && msg.obj instanceof String) {
                        String errorMessage = (String) msg.obj;
                        dismissCurrentProgressDialog();
                        txtFileDownloadStatus.setText(errorMessage);
                        displayMessage(errorMessage);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    //----------------------------------------------------------------------
    // Android lifecycle methods
    //----------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setContentView must come before the findViewById calls further down, which DownloadEbook
        // needs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_download_ebook);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

        // Consent is gathered asynchronously. The callback can call LoadMobileAds again after the
        // call below has already used consent from the previous session; ad setup runs only on
        // the first call.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    // A consent error is only logged; ads are still requested below if earlier
                    // consent allows it.
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag(TAG)
                                .w(
                                        "%s: %s",
                                        consentError.getErrorCode(),
                                        consentError.getMessage());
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
            // Both this call and the consent callback can reach LoadMobileAds; its AtomicBoolean
            // guard keeps ad setup to a single run.
            LoadMobileAds();
        }

        prefManager = new PrefManager(this);
        adsPref = new AdsPref(this);
        // to load interstitial ad
        adNetwork = new AdNetwork(this);
        // Loading the interstitial now gives it the length of the download to become ready before
        // showInterstitialAd runs on completion.
        adNetwork.loadInterstitialAdNetwork(1);

        thisActivity = this;
        downloaderThread = null;

        btnStart = findViewById(R.id.btnStart);
        btnStop = findViewById(R.id.btnStop);
        txtFileDownloadStatus = findViewById(R.id.txtFileDownloadStatus);
        csbBookDownloadStatus = findViewById(R.id.csbBookDownloadStatus);

        // Runs whether or not consent allows ads; LoadMobileAds calls it again once consent
        // permits.
        AudienceNetworkInitializeHelper.initialize(this);

        // Normal Download Sequence Calling
        DownloadEbook();

        btnStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Restarting calls DownloadEbook again, which resets the stop flag and starts a
                // new thread writing to the same path.
                DownloadEbook();
            }
        });

        btnStop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Once the download has stopped or finished, the button simply closes the screen.
                if (IS_STOP_DOWNLOAD) {
                    finish();

                } else {
                    txtFileDownloadStatus.setText(R.string.str_cancel);
                    csbBookDownloadStatus.setProgress(0);
                    IS_STOP_DOWNLOAD = true;
                    // The flag is set before the interrupt, so a completion message that is
                    // already queued does not mark the book as downloaded. downloaderThread is set
                    // by the DownloadEbook call in onCreate before this listener can run.
                    downloaderThread.interrupt();
                    File fDownloadedFile = new File(DOWNLOADEDFILE);
                    // The partial PDF is removed so that no truncated file stays at the path the
                    // book record would use.
                    if (fDownloadedFile.exists()) {
                        fDownloadedFile.delete();
                        Timber.tag("ShweFileDownloader").i("Cleaning Temp ... -> MESSAGE_DOWNLOAD_CANCELED ");
                    }
                    btnStart.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void DownloadEbook() {
        // The start button stays hidden while a download runs and comes back only after a stop or
        // a stopped completion.
        btnStart.setVisibility(View.GONE);
        txtFileDownloadStatus.setVisibility(View.VISIBLE);
        csbBookDownloadStatus.setVisibility(View.VISIBLE);
        IS_STOP_DOWNLOAD = false;

        // Requires the extras SelectedBookID and SelectedEbookFolder; if the intent has no extras,
        // bData is null and the next line throws.
        Bundle bData = getIntent().getExtras();
        strSelectedBookID = bData.getString("SelectedBookID");
        strEbookFolder = bData.getString("SelectedEbookFolder");

        MMBookShelfConstants.CURRENT_BOOKID = strSelectedBookID;
        // These shared constants expose the current book and its folder to other code that reads
        // MMBookShelfConstants.
        MMBookShelfConstants.EBOOK_DIRECTORY = strEbookFolder + "/";

        strEbookFileName = strSelectedBookID + ".pdf";
        // For example, book id "42" and folder "/books" give file name "42.pdf" and save path
        // "/books/42.pdf".
        strEbookFullSavePath = strEbookFolder + "/" + strEbookFileName;

        Timber.tag("File Path").i(strEbookFullSavePath);

        File directoryPath = new File(strEbookFolder);
        // mkdirs returns false when the folder already exists, so the error is logged only when
        // the folder is still missing afterwards.
        if (!directoryPath.mkdirs() && !directoryPath.exists()) {
            Timber.tag(TAG).e("Create Temp Folder error !");
        }

        MMBookShelfConstants.BOOK_FULL_FILE_NAME_WITH_LOCATION = strEbookFullSavePath;

        new File(strEbookFullSavePath);
        DOWNLOADEDFILE = strEbookFullSavePath;

        FILEDOWNLOADURL = MMBookShelfConstants.FILE_DOWNLOAD_URL;
        isFullDownload = false;

        csbBookDownloadStatus.setVisibility(View.VISIBLE);


        // The downloader's static context and file name must be set before the thread is
        // constructed and started, because they are shared class fields and not constructor
        // arguments.
        ShweDownloaderThread.downloadContext = getApplicationContext();
        ShweDownloaderThread.fileNameToSave = strEbookFileName;

        downloaderThread = new ShweDownloaderThread(thisActivity, FILEDOWNLOADURL);

        // The security provider update runs before start so that the thread's connection uses the
        // provider that was just installed.
        initializeSSLContext(this.getApplicationContext());

        downloaderThread.start();
    }

    /**
     * Asks for a TLSv1.2 context and lets Google Play services install or update the security
     * provider. Each failure is printed and ignored, so the download starts anyway.
     */
    public static void initializeSSLContext(Context mContext) {
        try {
            SSLContext.getInstance("TLSv1.2");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            ProviderInstaller.installIfNeeded(mContext.getApplicationContext());
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    public void onBackPressed() {
        // The flag is set before the interrupt so that a late completion message only resets the
        // UI of the closing screen and does not record the book.
        IS_STOP_DOWNLOAD = true;
        if (downloaderThread != null) {
            downloaderThread.interrupt();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Values under 1024 return plain bytes, for example 1023 gives "1023 B". Otherwise exp is the
     * whole number of 1024 steps: 2097152 bytes gives log ratio 2.1, exp 2, prefix "M" and "2.0
     * MB". Both values of si use 1024, and si also picks the prefix letters and suffix.
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1024 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * The field is cleared after dismissal so a second call, such as from cancel and then error,
     * does nothing.
     */
    public void dismissCurrentProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void displayMessage(String message) {
        // A null message is ignored and does not create an empty toast.
        if (message != null) {
            Toast.makeText(thisActivity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showInterstitialAd() {
        // Uses the same slot number as the loads in onCreate and LoadMobileAds, with the interval
        // stored in ad preferences.
        adNetwork.showInterstitialAdNetwork(1, adsPref.getInterstitialAdInterval());
    }

    private void LoadMobileAds() {
        // getAndSet makes the first caller win, so the consent callback and onCreate cannot both
        // set up the ad SDKs.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        AudienceNetworkInitializeHelper.initialize(this);

        AppLovinPrivacySettings.setHasUserConsent(true, this);

        prf = new PrefManager(this);
        adsPref = new AdsPref(this);
        // Nothing is initialized unless the stored ad status is "on"; the stored ad type then
        // picks which SDK to start, and unknown types do nothing.
        if (adsPref.getAdStatus().equals("on")) {
            switch (adsPref.getAdType()) {
                case "admob":
                    // The SDK is initialized off the main thread, while the interstitial is loaded
                    // back on the UI thread through runOnUiThread.
                    new Thread(
                            () -> {
                                // Initialize the Google Mobile Ads SDK on a background thread.
                                MobileAds.initialize(this, initializationStatus -> {
                                    // Adapter status is logged only when initialLayoutComplete is
                                    // true.
                                    if (initialLayoutComplete.get()) {
                                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                        for (String adapterClass : statusMap.keySet()) {
                                            AdapterStatus status = statusMap.get(adapterClass);
                                            Timber.tag(TAG)
                                                    .d(
                                                            "Adapter name: %s, Description: %s, Latency: %d",
                                                            adapterClass,
                                                            status.getDescription(),
                                                            status.getLatency());
                                        }
                                    }
                                });
                                runOnUiThread(
                                        () -> {
                                            // Load an ad on the main thread.
                                            adNetwork = new AdNetwork(ShweDownloadEbook.this);
                                            // This replaces the AdNetwork created in onCreate, so
                                            // showInterstitialAd later uses the newly loaded
                                            // instance.
                                            adNetwork.loadInterstitialAdNetwork(1);
                                        });
                            })
                            .start();
                    break;

                case "applovin":
                    // The SDK key comes from a string resource, and "max" is set as the mediation
                    // provider.
                    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration
                            .builder(getString(R.string.applovin_sdk_key), this)
                            .setMediationProvider("max").build();

                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                    appLovinSdk.initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // Like the other branch, the interstitial is loaded only after the SDK
                            // reports it is ready, and the new AdNetwork replaces the earlier one.
                            adNetwork = new AdNetwork(ShweDownloadEbook.this);
                            adNetwork.loadInterstitialAdNetwork(1);
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }
}
