/*
 * Displays a PDF e-book from a local file path passed in the launching intent, and reopens it at
 * the page last saved for that path. Every load goes through configurePdfViewAndLoadFromFile,
 * which reads the reader preferences each time. Menu toggles for theme and scroll direction flip a
 * preference and then reload, and the settings screen and password dialog also end in a reload. A
 * separate menu action copies the file into the public Downloads folder on a worker thread and
 * shows byte-based progress. At startup the activity gathers ad consent and initializes one ad
 * network at most once; onDestroy may show an interstitial ad.
 */
package com.ixlenor.myanmarebook.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.print.PrintManager;
import android.provider.OpenableColumns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.ads.InterstitialAd;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.Constants;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.jaredrummler.cyanea.Cyanea;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.jaredrummler.cyanea.prefs.CyaneaSettingsActivity;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.databinding.ActivityPdfMainBinding;
import com.ixlenor.myanmarebook.databinding.PasswordDialogBinding;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.ShweMyanmarStatDataAdapter;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Extends Cyanea's themed AppCompat activity, so onResume can color the bottom bar with the
 * current theme's primary color from Cyanea.getInstance().
 */
public class SMEPDFActivity extends CyaneaAppCompatActivity {

    private static final String TAG = "SMEPDFActivity";

    final Context context = this;
    static byte adsInterstitialType;
    static boolean isFBInterstitialLoad=false;
    /**
     * Zero-based page index. onCreate restores it from private preferences, every load passes it
     * as the default page, and setCurrentPage overwrites it on each page change, so a reload after
     * a menu toggle keeps the reader's place.
     */
    int mCurrentPage;
    InterstitialAd fb_interstitialAd;
    AdNetwork adNetwork;
    /**
     * Path from the "BookToRead" extra. Reloads, the Downloads copy and the saved-page key all use
     * it, and new File throws NullPointerException if the extra is missing.
     */
    String ebookReadPath;
    private PrintManager mgr;
    private String LoadScopeStorage = "";
    private String readBookID ="";
    SMEApplication app;
    /**
     * Set by openSelectedDocument when the first document is picked or the same one is picked
     * again; printDocument hands it to the print adapter.
     */
    private Uri uri;
    /**
     * Content that saveDownloadedFileAfterPermissionRequest writes once the write permission has
     * been granted.
     */
    private byte[] downloadedPdfFileContent;
    /**
     * Starts empty. It becomes the print job name and the saved file name, and it is inserted into
     * the title.
     */
    private String pdfFileName = "";
    private ActivityPdfMainBinding viewBinding;
    /**
     * Null until the user types one into the password dialog. Each load passes it, and after a
     * rejected attempt it is reset to null so the next dialog starts fresh.
     */
    private String pdfPassword;
    boolean isBannerAdsIsLoad = false;
    private boolean isBottomNavigationHidden = true;
    private boolean isFullscreenToggled = false;
    PrefManager prf;
    private SharedPreferences prefManager;
    AdsPref adsPref;
    ProgressDialog progressDoalog;
    /**
     * Only read in the AdMob initialization callback; adapter status is logged only while it is
     * true.
     */
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * onCreate can reach LoadMobileAds twice, once directly for consent from an earlier session
     * and once from the consent callback; this flag lets only the first call do the setup.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    RelativeLayout bannerLayout;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Launchers are registered in field initializers so registration happens before the activity
     * starts, which the Activity Result API requires.
     */
    private final ActivityResultLauncher<String[]> documentPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::openSelectedDocument);
    private final ActivityResultLauncher<String> saveToDownloadPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::saveDownloadedFileAfterPermissionRequest);
    /**
     * The grant or denial result goes to restartAppIfGranted.
     */
    private final ActivityResultLauncher<String> readFileErrorPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::restartAppIfGranted);
    /**
     * Reloads the document whenever SettingsActivity returns, whatever its result code, so changed
     * reader preferences take effect at once.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> displayFromFile());

    // Advances the copy progress dialog by one step per message
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDoalog.incrementProgressBy(1);
        }
    };

    /**
     * Builds the view, wires the bottom bar and starts consent gathering. It then opens the file
     * named by the extras at its saved page and leaves the bottom bar hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityPdfMainBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding = ActivityPdfMainBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Static setting of the PDF viewer library, so it applies to every PDFView in the process
        // and not just this one.
        Constants.THUMBNAIL_RATIO = 1f;

        setBottomBarListeners();

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback runs once the consent flow finishes. It may start ad loading and rebuild
        // the menu so that a privacy item can appear.
        googleMobileAdsConsentManager.gatherConsent(
                SMEPDFActivity.this,
                consentError -> {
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

        // Load ads with consent obtained in a previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            // If consent came from an earlier session, this starts ads without waiting; the flag
            // inside LoadMobileAds keeps the callback above from initializing them again.
            LoadMobileAds();
        }

        // A builder with no detections or penalties yields a VM policy that checks nothing, and it
        // replaces whatever VM policy was set before.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder()
                .build();
        StrictMode.setVmPolicy(policy);

        prefManager = PreferenceManager.getDefaultSharedPreferences(this);
        mgr = (PrintManager) getSystemService(PRINT_SERVICE);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // getExtras returns null when the intent carries no extras, so this activity must always
        // be started with both "BookToRead" and "ReadBookID".
        ebookReadPath = extras.getString("BookToRead");
        readBookID = extras.getString("ReadBookID");

        intent.putExtra("LoadScopeStorage","Y");


        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // The key is "page" followed by the full path, one int per book in this activity's private
        // preferences; a book never opened before starts at page 0.
        mCurrentPage = prefs.getInt("page" + ebookReadPath, 0);

        Timber.tag("EbookReadPath").e(ebookReadPath);
        File pdfFileToOpen = new File(ebookReadPath);
        // A missing file loads nothing and shows no error, so the view stays empty.
        if (pdfFileToOpen.exists()) {
            Timber.tag("pdfFileToOpen").e("Exist %s", ebookReadPath);
            PDFView.Configurator configurator = viewBinding.pdfView.fromFile(pdfFileToOpen);
            configurePdfViewAndLoadFromFile(configurator);
        }

        // Before the first layout pass the bar's height is still 0, so here the call mainly sets
        // the hidden flag and makes the bar GONE.
        hideBottomNavigationView();
    }

    //Call Function onFirstInstall while first time install a  new app
    private void onFirstInstall() {
        // The default of true makes a missing key count as a first install; after one run the
        // stored false keeps this branch from running again.
        boolean FirstInstall = prefManager.getBoolean("FIRSTINSTALL", true);

        if (FirstInstall) {
            SharedPreferences.Editor e = prefManager.edit();
            e.putBoolean("FIRSTINSTALL", false);
            e.apply();
        }
    }

    //Shows the changelog the first time a new app version runs
    private void onFirstUpdate() {


            // The app version string is the key, so each new version starts with no entry, reads
            // true once and then stores false.
            boolean FirstUpdate = prefManager.getBoolean(AboutUtils.getAppVersion(), true);

            if (FirstUpdate) {
                AboutUtils.showLog(this);
                SharedPreferences.Editor e = prefManager.edit();
                e.putBoolean(AboutUtils.getAppVersion(), false);
                e.apply();
            }


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // MenuBuilder is AppCompat's concrete menu class; setOptionalIconsVisible lets the icons
        // of overflow items show next to their titles.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs every time the menu is invalidated, so the icons follow the stored preferences.
        // scroll_pref true shows the vertical swap icon and false the horizontal one;
        // pdftheme_pref true shows brightness_7 and false brightness_3.
        MenuItem day_night = menu.findItem(R.id.mu_reader_day_night);
        MenuItem scroll = menu.findItem(R.id.mu_reader_swipe);
        if (prefManager.getBoolean("scroll_pref", false)) {
            scroll.setIcon(R.drawable.ic_swap_vert_white_24dp);
        } else {
            scroll.setIcon(R.drawable.ic_swap_horiz_white_24dp);
        }

        if (prefManager.getBoolean("pdftheme_pref", false)) {
            day_night.setIcon(R.drawable.ic_brightness_7_white_24dp);
        } else {
            day_night.setIcon(R.drawable.ic_brightness_3_white_24dp);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mu_reader_about_ebook) {
            Intent intent = new Intent(this, ShweBookInfoShortDialog.class);
            intent.putExtra("ReadBookID", readBookID);
            startActivity(intent);
        }  else if (item.getItemId() == android.R.id.home) {
            finish();
        }  else if (item.getItemId() == R.id.action_about) {
            startActivity(AboutUtils.navIntent(this, AboutActivity.class));
        } else if (item.getItemId() == R.id.theme) {
            startActivity(AboutUtils.navIntent(getApplicationContext(), CyaneaSettingsActivity.class));
        } else if (item.getItemId() == R.id.mu_book_save_to_download) {
            // The action depends on the API level: below Android 10 only a notice is shown,
            // exactly Android 10 gets an unsupported message, and only Android 11 and later
            // actually copy the file.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("File Already Saved In Phone's SD Card!")
                        .setCancelable(false)
                        .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                //Creating dialog box
                AlertDialog alert = builder.create();
                alert.show();
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("This feature only support for Android 11 + .")
                        .setCancelable(false)
                        .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                //Creating dialog box
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // The maximum starts at 100, and the worker replaces it with the stream's
                // available byte count once the source opens, so progress is counted in bytes.
                progressDoalog = new ProgressDialog(SMEPDFActivity.this);
                progressDoalog.setMax(100);
                progressDoalog.setMessage("Its copying....");
                progressDoalog.setTitle("Copy file to download folder");
                progressDoalog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDoalog.show();
                // Copying runs off the main thread; the error toasts are posted back with
                // runOnUiThread because toasts must be shown from the UI thread.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            File sourceFile = new File(ebookReadPath);
                            if (!sourceFile.exists()) {
                                runOnUiThread(() -> {
                                    progressDoalog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Copy File Error", Toast.LENGTH_SHORT).show();
                                });
                            } else {
                                InputStream in = null;
                                OutputStream out = null;
                                try {
                                    in = Files.newInputStream(sourceFile.toPath());
                                    // available() gives the byte count readable without blocking;
                                    // it is used as the bar maximum so the per-chunk byte totals
                                    // below can be compared against it.
                                    int totalRead = in.available();

                                    if (progressDoalog != null) {
                                        progressDoalog.setProgress(0);//sets the progress, in this case 0 initially
                                        progressDoalog.setMax(totalRead);
                                    }

                                    Calendar calendar = Calendar.getInstance();
                                    String date = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(calendar.getTime());

                                    // The target name joins the current time formatted by
                                    // ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT, an underscore,
                                    // the book ID and ".pdf", inside the public Downloads folder.
                                    // Copying the same book twice gets two names as long as the
                                    // formatted times differ.
                                    out = Files.newOutputStream(Paths.get(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"+ date + "_" + readBookID + ".pdf"));

                                    // The buffer is 1024 bytes and progress grows by each chunk
                                    // length. For example, a 2,500-byte file reads 1024, 1024 and
                                    // then 452, so progress goes 1024, 2048, 2500.
                                    byte[] buf = new byte[1024];
                                    int len;
                                    int progress = 0;

                                    while ((len = in.read(buf)) != -1) {
                                        out.write(buf, 0, len);
                                        progress += len;

                                        // update the progress
                                        if (progressDoalog != null) {
                                            progressDoalog.setProgress(progress);
                                        }

                                        // Dismisses the dialog when progress reaches the maximum,
                                        // which for a fully counted file happens on the last
                                        // chunk.
                                        if (progressDoalog.getProgress() == progressDoalog.getMax()) {
                                            progressDoalog.dismiss();
                                        }
                                    }

                                    // The streams are closed here on success and again in finally;
                                    // by the Closeable contract a second close has no effect.
                                    out.flush();
                                    out.close();
                                    in.close();
                                } catch (Exception e) {
                                    runOnUiThread(() -> {
                                        progressDoalog.dismiss();
                                        Toast.makeText(getApplicationContext(), "Copy File Error", Toast.LENGTH_SHORT).show();
                                    });
                                    Timber.tag("Copy File Error").e(String.valueOf(e.getMessage()));
                                } finally {
                                    if (out != null) {
                                        try { out.close(); } catch (IOException ignored) { }
                                    }
                                    if (in != null) {
                                        try { in.close(); } catch (IOException ignored) { }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Timber.tag("Copy File Error").e(String.valueOf(e.getMessage()));
                        }
                    }
                }).start();
            }
        } else if (item.getItemId() == R.id.settings) {
            navToSettings();
        } else if (item.getItemId() == R.id.mu_reader_day_night) {
            // Flips pdftheme_pref and commits it synchronously. It then rebuilds the view from the
            // file so the background and night mode change while staying on mCurrentPage, and
            // refreshes the menu so the icon matches.
            SharedPreferences.Editor e = prefManager.edit();

            if (prefManager.getBoolean("pdftheme_pref", false)) {
                e.putBoolean("pdftheme_pref", false);
            } else {
                e.putBoolean("pdftheme_pref", true);
            }
            e.commit();
            File pdfFileToOpen = new File(ebookReadPath);
            if (pdfFileToOpen.exists()) {
                Timber.tag("pdfFileToOpen").e("Exist %s", ebookReadPath);
                PDFView.Configurator configurator = viewBinding.pdfView.fromFile(pdfFileToOpen);
                configurePdfViewAndLoadFromFile(configurator);
            }
            supportInvalidateOptionsMenu();
        } else if (item.getItemId() == R.id.mu_reader_swipe) {
            // Same pattern for scroll_pref. One flip switches both horizontal swiping and auto
            // spacing at the next load, because configurePdfViewAndLoadFromFile feeds this one
            // preference to both.
            SharedPreferences.Editor e = prefManager.edit();
            if (prefManager.getBoolean("scroll_pref", false)) {
                e.putBoolean("scroll_pref", false);
            } else {
                e.putBoolean("scroll_pref", true);
            }
            e.commit();
            File pdfFileToOpen = new File(ebookReadPath);
            if (pdfFileToOpen.exists()) {
                Timber.tag("pdfFileToOpen").e("Exist %s", ebookReadPath);
                PDFView.Configurator configurator = viewBinding.pdfView.fromFile(pdfFileToOpen);
                configurePdfViewAndLoadFromFile(configurator);
            }
            supportInvalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    void navToSettings() {
        settingsLauncher.launch(new Intent(this, SettingsActivity.class));
    }

    /**
     * On a grant the whole process ends through System.exit(0); a denial leaves the app running
     * with only an error toast.
     */
    private void restartAppIfGranted(boolean storagePermissionGranted) {
        if (storagePermissionGranted) {
            System.exit(0);
        } else {
            Toast.makeText(this, R.string.file_opening_error, Toast.LENGTH_LONG).show();
        }
    }

    private void openSelectedDocument(Uri selectedDocumentUri) {
        // Null means the picker was closed without a choice.
        if (selectedDocumentUri == null) {
            return;
        }

        // The first pick, or a repeat of the current one, is only stored in uri; nothing is loaded
        // here.
        if (this.uri == null || selectedDocumentUri.equals(this.uri)) {
            Timber.tag("selectedDocumentUri").e(selectedDocumentUri.getPath().toString());
            this.uri = selectedDocumentUri;
        } else {
            // A different document is opened in a new instance of this activity.
            Intent intent = new Intent(this, getClass());
            intent.setData(selectedDocumentUri);
            startActivity(intent);
        }
    }

    /**
     * Common reload path for the settings result and the password dialog. A file that no longer
     * exists is skipped without any message.
     */
    void displayFromFile() {
        File pdfFileToOpen = new File(ebookReadPath);
        if (pdfFileToOpen.exists()) {
            Timber.tag("pdfFileToOpen").e("Exist %s", ebookReadPath);
            PDFView.Configurator configurator = viewBinding.pdfView.fromFile(pdfFileToOpen);
            configurePdfViewAndLoadFromFile(configurator);
        }
    }

    /**
     * Opens the system document picker limited to PDF files. A device with no picker throws
     * ActivityNotFoundException, which becomes a toast.
     */
    private void pickFile() {

        try {
            documentPickerLauncher.launch(new String[]{"application/pdf"});
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.toast_pick_file_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void setBottomBarListeners() {
        // Returning false means the tapped item is not shown as selected, so the bar acts as a row
        // of plain action buttons.
        viewBinding.bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            if (menuItem.getItemId() == R.id.exitBack) {
                finish();
            } else if (menuItem.getItemId() == R.id.metaFile) {
                Intent intent = new Intent(this, ShweBookInfoShortDialog.class);
                intent.putExtra("ReadBookID", readBookID);
                startActivity(intent);
            } else if (menuItem.getItemId() == R.id.fullscreen) {
                toggleFullscreen();
            }
            return false;
        });
    }

    private void printDocument() {
        // Passing null print attributes lets the print dialog start from its defaults.
        mgr.print(pdfFileName, new PdfDocumentAdapter(this, uri), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keep-screen-on is cleared first, so switching the preference off takes effect on return.
        // The bar is then recolored to the current theme and the menu rebuilt so its icons match
        // any changed preferences.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (prefManager.getBoolean("screen_on_pref", false))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewBinding.bottomNavigation.setBackgroundColor(Cyanea.getInstance().getPrimary());
        supportInvalidateOptionsMenu();
    }

    private void saveDownloadedFileAfterPermissionRequest(boolean permissionGranted) {
        if (permissionGranted) {
            // Writes downloadedPdfFileContent and confirms success with a toast.
            trySaveToDownloadFolder(downloadedPdfFileContent, true);
        } else {
            Toast.makeText(this, R.string.save_to_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes fileContent as pdfFileName in the public Downloads folder. An IOException is logged
     * and shown as a failure toast, and a success toast appears only when
     * showSuccessfullySavedMessage is true.
     */
    private void trySaveToDownloadFolder(byte[] fileContent, boolean showSuccessfullySavedMessage) {
        try {
            File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            AboutUtils.writeBytesToFile(downloadFolder, pdfFileName, fileContent);
            if (showSuccessfullySavedMessage) {
                Toast.makeText(this, R.string.saved_to_download, Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Timber.tag(TAG).e(e, "Error while saving file to download folder");
            Toast.makeText(this, R.string.save_to_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    void configurePdfViewAndLoadFromFile(PDFView.Configurator configurator) {
        // Light gray background by day and 0xFF212121 when pdftheme_pref is set; the background is
        // set on every load, so toggling the theme repaints it.
        if (!prefManager.getBoolean("pdftheme_pref", false)) {
            viewBinding.pdfView.setBackgroundColor(Color.LTGRAY);
        } else {
            viewBinding.pdfView.setBackgroundColor(0xFF212121);
        }
        viewBinding.pdfView.useBestQuality(prefManager.getBoolean("quality_pref", false));

        // Zoom bounds 1, 2 and 5 become the viewer's minimum, middle and maximum levels, which
        // double-tap zooming steps through.
        viewBinding.pdfView.setMinZoom(1);
        viewBinding.pdfView.setMidZoom(2);
        viewBinding.pdfView.setMaxZoom(5);

        // Opens at mCurrentPage, saves each page change, sends taps to the fullscreen toggle and
        // sends load failures to handleFileOpeningError. pdfPassword may be null, as it is for an
        // unprotected file.
        configurator.defaultPage(mCurrentPage)
                .onPageChange(this::setCurrentPage)
                .enableAnnotationRendering(true)
                .enableAntialiasing(prefManager.getBoolean("alias_pref", true))
                .onTap(this::toggleTitleNavigationVisibility)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onError(this::handleFileOpeningError)
                .onPageError((page, t) -> Timber.tag(TAG).e(t, "Cannot load page %s", page))
                .pageFitPolicy(FitPolicy.WIDTH)
                .password(pdfPassword)
                .swipeHorizontal(prefManager.getBoolean("scroll_pref", false))
                .autoSpacing(prefManager.getBoolean("scroll_pref", false))
                .pageSnap(prefManager.getBoolean("snap_pref", false))
                .pageFling(prefManager.getBoolean("fling_pref", false))
                .nightMode(prefManager.getBoolean("pdftheme_pref", false))
                .load();
    }

    private void handleFileOpeningError(Throwable t) {
        // On a password error with a password already set, the last attempt was wrong: a warning
        // is shown, the password is cleared and the user is asked again. On the first password
        // error the user is asked directly.
        if (t instanceof PdfPasswordException) {
            if (pdfPassword != null) {
                //pdfPassword has been tried before
                Toast.makeText(this, R.string.wrong_password, Toast.LENGTH_SHORT).show();
                pdfPassword = null;
            }
            askForPdfPassword();
        } else if (couldNotOpenFileDueToMissingPermission(t)) {
            // Request the read storage permission; the app exits once it is granted.
            readFileErrorPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            Toast.makeText(this, R.string.file_opening_error, Toast.LENGTH_LONG).show();
            Timber.tag(TAG).e(t, "Error when opening file");
        }
    }

    /**
     * The dialog has no cancel button and ignores touches outside it; the back key can still
     * dismiss it, which leaves the document unloaded.
     */
    void askForPdfPassword() {
        final PasswordDialogBinding passwordDialogBinding = PasswordDialogBinding.inflate(getLayoutInflater());
        AlertDialog passwordDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.protected_pdf)
                .setView(passwordDialogBinding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // OK stores the typed text and reloads. A wrong entry fails again and comes
                    // back through handleFileOpeningError, so the prompt repeats until the
                    // password matches.
                    pdfPassword = passwordDialogBinding.passwordInput.getText().toString();
                    displayFromFile();
                })
                .setIcon(R.drawable.lock_icon)
                .create();
        passwordDialog.setCanceledOnTouchOutside(false);
        passwordDialog.show();
    }

    @SuppressWarnings("unused")
    private void toggleBottomNavigationAccordingToPosition(int page, float positionOffset) {
        if (positionOffset == 0) {
            // Page is aligned to the screen
            showBottomNavigationView();
        } else if (!isBottomNavigationHidden) {
            hideBottomNavigationView();
        }
    }

    @SuppressWarnings("unused")
    private boolean toggleBottomNavigationVisibility(MotionEvent e) {
        if (isBottomNavigationHidden) {
            showBottomNavigationView();
        } else {
            hideBottomNavigationView();
        }
        return true;
    }

    @SuppressWarnings("unused")
    private boolean toggleTitleNavigationVisibility(MotionEvent e) {
        toggleFullscreen();
        return true;
    }

    /**
     * The flag is set first so the toggles read the new state. The slide-down animation uses the
     * bar's own height, but setting GONE right away hides the bar at once.
     */
    private void hideBottomNavigationView() {
        isBottomNavigationHidden = true;
        int bottomNavigationBarHeight = viewBinding.bottomNavigation.getHeight();
        viewBinding.bottomNavigation.animate()
                .translationY(bottomNavigationBarHeight)
                .setDuration(100);
        viewBinding.bottomNavigation.setVisibility(View.GONE);
    }

    /**
     * The bar is made visible before it slides back to translation 0, so the slide can be seen.
     */
    private void showBottomNavigationView() {
        isBottomNavigationHidden = false;
        viewBinding.bottomNavigation.setVisibility(View.VISIBLE);
        viewBinding.bottomNavigation.animate()
                .translationY(0)
                .setDuration(100);
    }

    @SuppressWarnings("deprecation")
    private void toggleFullscreen() {
        View decorView = viewBinding.pdfView;
        if (!isFullscreenToggled) {
            getSupportActionBar().hide();
            isFullscreenToggled = true;
            // Sticky immersive mode with hidden navigation and status bars.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
            );
        } else {
            getSupportActionBar().show();
            isFullscreenToggled = false;
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * page is zero-based and the title shows page + 1. For book ID "B1" on page index 4 of 120
     * with an empty pdfFileName, the title is "B1( 5/120)", with the space coming from the empty
     * file name. The page is then committed under the same key onCreate reads.
     */
    private void setCurrentPage(int page, int pageCount) {
        mCurrentPage = page;
        setTitle(String.format("%s(%s %s/%s)", readBookID,""+pdfFileName, page + 1, pageCount));

        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("page" + ebookReadPath, mCurrentPage);
        editor.commit();
    }

    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme() != null && uri.getScheme().equals("content")) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index != -1) {
                        result = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                Timber.tag(TAG).w(e, "Couldn't retrieve file name");
            }
        }
        if (result == null ) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    /**
     * Builds its message from three string arguments keyed by the constants below; the fragment
     * must be given an arguments Bundle before it is shown, or getArguments returns null.
     */
    @SuppressWarnings("unused")
    public static class PdfMetaDialog extends DialogFragment {

        public static final String TITLE_ARGUMENT = "title";
        public static final String AUTHOR_ARGUMENT = "author";
        public static final String CREATION_DATE_ARGUMENT = "creation_date";

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.meta)
                    .setMessage(getString(R.string.pdf_title, getArguments().getString(TITLE_ARGUMENT)) + "\n"
                            + getString(R.string.pdf_author, getArguments().getString(AUTHOR_ARGUMENT)) + "\n"
                            + getString(R.string.pdf_creation_date, getArguments().getString(CREATION_DATE_ARGUMENT))
                    )
                    .setPositiveButton(R.string.ok, (dialog, which) -> {})
                    .setIcon(R.drawable.info_icon)
                    .create();
        }
    }

    public void hideProgressBar() {
        viewBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * When writing is allowed, the file is saved silently. Otherwise the write permission is
     * requested, and a grant continues in saveDownloadedFileAfterPermissionRequest, which saves
     * downloadedPdfFileContent rather than this fileContent argument.
     */
    private void saveToDownloadFolderIfAllowed(byte[] fileContent) {
        if (AboutUtils.canWriteToDownloadFolder(this)) {
            trySaveToDownloadFolder(fileContent, false);
        } else {
            saveToDownloadPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * This is true only when the read permission is not granted and the failure is a
     * FileNotFoundException whose message contains "Permission denied". A null message gives
     * false.
     */
    private boolean couldNotOpenFileDueToMissingPermission(Throwable t) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String errorMessage = t.getMessage();
        return t instanceof FileNotFoundException && errorMessage != null && errorMessage.contains("Permission denied");
    }

    @Override
    public void onDestroy() {
        // Once SMEApplication's reader count is 10 or more, the current interstitial activity
        // counter is reset to 0 and an interstitial is attempted before the activity is torn down.
        if (SMEApplication.getEbookReaderCount(getApplicationContext()) >= 10) {
            SMEApplication.currentInterstitialAdsActivity = 0;
            showInterstitialAd();
        }
        super.onDestroy();
    }

    private void LoadMobileAds() {
        // getAndSet returns the old value, so only the first caller continues; every later call
        // returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);
        // Reports user consent to AppLovin before any network is chosen, whichever ad type is
        // configured.
        AppLovinPrivacySettings.setHasUserConsent(true, context);

        prf = new PrefManager(this);
        adsPref = new AdsPref(this);

        // Nothing loads unless the ad status is exactly "on"; an ad type other than "admob" or
        // "applovin" also loads nothing.
        if (adsPref.getAdStatus().equals("on")) {
            String adType = adsPref.getAdType();

            if (adType.equals("admob")) {
                // MobileAds.initialize is called on a worker thread. Banner and interstitial
                // loading is posted to the UI thread right after that call, without waiting for
                // the initialization callback.
                new Thread(
                    () -> {
                        MobileAds.initialize(this, initializationStatus -> {
                            if (initialLayoutComplete.get()) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Timber.tag(TAG).d(
                                            "Adapter name: %s, Description: %s, Latency: %d",
                                            adapterClass,
                                            status.getDescription(),
                                            status.getLatency());
                                }
                            }
                        });
                        runOnUiThread(
                            () -> {
                                adNetwork = new AdNetwork(this);
                                adNetwork.loadBannerAdNetwork(1,"none");
                                adNetwork.loadInterstitialAdNetwork(1);
                            }
                        );
                    }
                ).start();


            } else if (adType.equals("applovin")) {
                AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder( getString(R.string.applovin_sdk_key), this )
                        .setMediationProvider( AppLovinMediationProvider.MAX )
                        .build();
                // For AppLovin, banner and interstitial loading starts only inside the
                // SDK-initialized callback.
                AppLovinSdk.getInstance(this).initialize( initConfig, new AppLovinSdk.SdkInitializationListener()
                {
                    @Override
                    public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                    {
                        adNetwork = new AdNetwork(SMEPDFActivity.this);
                        adNetwork.loadBannerAdNetwork(1,"none");
                        adNetwork.loadInterstitialAdNetwork(1);
                    }
                });

            }
        }
    }

    /**
     * adNetwork stays null until one of the ad paths in LoadMobileAds has run, so a call made
     * before then does nothing.
     */
    public void showInterstitialAd() {
        // Ads may not have been set up (no consent or ads switched off)
        if (adNetwork != null && adsPref != null) {
            adNetwork.showInterstitialAdNetwork(1,adsPref.getInterstitialAdInterval());
        }
    }

}
