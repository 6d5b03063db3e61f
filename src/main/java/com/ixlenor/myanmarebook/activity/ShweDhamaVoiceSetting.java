/*
 * Shows a screen for an MP3 zip archive: it fills a size label from the ads-settings row with ID
 * "1" (decrypted from Other2), and its download button opens ShweDownloadDhamaMp3 once the audio
 * folder exists. Ads start loading as soon as consent allows, and LoadMobileAds does its setup at
 * most once. When the stored download status is 1, each onPostResume disables the button and
 * starts a background thread that unzips the archive into the audio folder and then deletes it.
 * unzip writes only entries whose path stays inside the target folder and stops at the first one
 * that doesn't.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ixlenor.model.MobileAdsData;
import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.util.AdNetwork;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.AudienceNetworkInitializeHelper;
import com.ixlenor.myanmarebook.util.GoogleMobileAdsConsentManager;
import com.ixlenor.myanmarebook.util.MMBookShelfConstants;
import com.ixlenor.myanmarebook.util.MobileEncrypter;
import com.ixlenor.myanmarebook.util.PrefManager;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.ixlenor.myanmarebookdal.SQLite.MobileAdsDataAdapter;
import com.shwemeeeain.mdetect.MMTextView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

public class ShweDhamaVoiceSetting extends AppCompatActivity  {
    final Context context = this;
    AppCompatButton btnDownload;
    MMTextView txtFileSize;
    WebView wvShow;
    AdsPref adsPref;
    AdNetwork adNetwork;
    PrefManager prf;
    private final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Flips to true on the first LoadMobileAds call, so later calls from onCreate or the consent
     * callback return at once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private static final String TAG = "ShweDhamaVoiceSetting";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_dhama_voice_setting);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // The callback runs once gathering ends, with or without an error. An error is only
        // logged, and ads still load if canRequestAds is true at that point.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Timber.tag("ShweDhamaVoiceSetting").w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
                    }

                    // Attempt to initialize the Mobile Ads SDK.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        LoadMobileAds();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });


        // Consent from an earlier session may already allow ads, so loading starts without waiting
        // for the gathering callback. The callback may then call LoadMobileAds a second time,
        // which does nothing.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            LoadMobileAds();
        }

        txtFileSize = (MMTextView) this.findViewById(R.id.txtFileSize);
        MobileAdsDataAdapter appDataAdapter = new MobileAdsDataAdapter(getApplicationContext());
        MobileAdsData objData = new MobileAdsData();
        String strAdsSettingID = "1";
        // If no row has this ID, objData is null and the size label keeps the text from the
        // layout.
        objData = appDataAdapter.getAMobileAdsDataByAdsSettingID(strAdsSettingID);
        if(objData != null) {
            MobileEncrypter objMobileEncrypter = new MobileEncrypter();
            String strSize = objMobileEncrypter.getDecryptText(objData.getOther2());
            txtFileSize.setText(strSize);
        }

        //Home button
        final AppCompatButton btnHome = (AppCompatButton) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });


        this.btnDownload = (AppCompatButton) findViewById(R.id.btnDownload);
        // A status of 1 disables the button here, and onPostResume checks the same value to start
        // extraction.
        int nDhamaMP3ZipFileStatus = SMEApplication.getDhamaMP3DownloadStatus(getApplicationContext());
        if (nDhamaMP3ZipFileStatus == 1){
            btnDownload.setEnabled(false);
        }
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                MobileAdsDataAdapter appDataAdapter = new MobileAdsDataAdapter(getApplicationContext());
                MobileAdsData objData = new MobileAdsData();
                String strAdsSettingID = "1";
                objData = appDataAdapter.getAMobileAdsDataByAdsSettingID(strAdsSettingID);
                // With no settings row, a click does nothing.
                if(objData != null) {
                    MobileEncrypter objMobileEncrypter = new MobileEncrypter();
                    String strDhamaURL = objMobileEncrypter.getDecryptText(objData.getOther1());
                    String strFile = SMEApplication.strDhamaMP3ZipFileName;

                    // The folder must exist before the download screen opens. If it can't be
                    // created, only a toast is shown.
                    boolean isDirectoryCreated = createMP3FolderForDhama();
                    if (!isDirectoryCreated) {
                        Toast.makeText(getApplicationContext(), "Directory Failed ", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent startDownloadDhamaMp3Activity = new Intent(ShweDhamaVoiceSetting.this, ShweDownloadDhamaMp3.class);
                        startActivity(startDownloadDhamaMp3Activity);
                    }

                }

            }
        });


        wvShow = (WebView) this.findViewById(R.id.wvShow);
        // Loads an HTML page bundled in the app's assets.
        wvShow.loadUrl("file:///android_asset/dhama_stats.html");

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Returns true when the path already exists or mkdirs creates it with any missing parents. It
     * returns false only when the path was absent and creation failed.
     */
    public boolean createMP3FolderForDhama() {
        String dhamaMp3Folder =  SMEApplication.getDhamaMP3DownloadFolderPath(getApplicationContext());
        File dir = new File(dhamaMp3Folder);
        return dir.exists() || dir.mkdirs();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Runs after every resume, including the first one after onCreate and each return from
        // another screen, so extraction is attempted whenever the status reads 1.
        int nDhamaMP3ZipFileStatus = SMEApplication.getDhamaMP3DownloadStatus(getApplicationContext());
        if (nDhamaMP3ZipFileStatus == 1){
            btnDownload.setEnabled(false);
            // Extract the downloaded archive in the background, then delete it
            Thread thread = new Thread(){
                public void run() {
                    String strFile = MMBookShelfConstants.DHAMA_MP3_FULL_FILE_NAME_WITH_LOCATION;
                    File dhamaFile = new File(strFile);
                    // After a successful run the archive is gone, so later resumes find no file
                    // and the thread ends at once.
                    if (dhamaFile.exists()) {
                        String strMP3Folder =  SMEApplication.getDhamaMP3DownloadFolderPath(getApplicationContext());
                        File MyFile = new File(strMP3Folder);
                        try {
                            unzip(dhamaFile, MyFile);
                            // The archive is deleted only once extraction has finished.
                            dhamaFile.delete();
                            Timber.tag("Zip File").e("Delete");
                        }catch (IOException e){
                            // The archive is not deleted on failure, so the next resume tries the
                            // extraction again.
                            Timber.tag("Zip Extract").e(String.valueOf(e.getMessage()));
                        }
                    }
                }
            };
            thread.start();
        }
    }

    /**
     * Copies each entry through one 8192-byte buffer into a file under targetDirectory, creating
     * parent folders first; directory entries only create folders. Any failure reaches the caller
     * as an IOException wrapping the cause, and the zip stream is closed in every case.
     */
    public void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipInputStream zis = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[8192];
            String canonicalPath;
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(targetDirectory, ze.getName());
                canonicalPath = file.getCanonicalPath();
                //Debug Log
                Timber.tag("canonicalPath").e("canonicalPath Before Check : %s", canonicalPath);
                Timber.tag("zipFile").e("zipFile Before Check : %s", zipFile.getAbsolutePath());

                // Comparing canonical paths resolves any ".." in the entry name. For example,
                // entry "../a.mp3" under /x/mp3 resolves to /x/a.mp3 and fails. Appending the
                // separator stops a sibling such as /x/mp3b from passing the prefix test for
                // /x/mp3.
                if (canonicalPath.startsWith(targetDirectory.getCanonicalPath() + File.separator)) {
                    //Debug Log
                    Timber.tag("canonicalPath").e("canonicalPath Ok : %s", canonicalPath);
                    File dir = ze.isDirectory() ? file : file.getParentFile();
                    // isDirectory is checked first because mkdirs returns false for a folder that
                    // already exists, which would otherwise throw here.
                    if (!dir.isDirectory() && !dir.mkdirs())
                        throw new FileNotFoundException("Failed to ensure directory: " +
                                dir.getAbsolutePath());
                    if (ze.isDirectory())
                        continue;
                    FileOutputStream fout = new FileOutputStream(file);
                    try {
                        // read returns -1 at the end of the current entry, not the whole archive,
                        // so this loop copies exactly one entry.
                        while ((count = zis.read(buffer)) != -1)
                            fout.write(buffer, 0, count);
                    } finally {
                        fout.close();
                    }
                }
                else {
                    // This is caught below and stops extraction at this entry. Entries already
                    // written stay on disk, and unzip throws an IOException.
                    throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s",canonicalPath));
                }
            }
        } catch (Exception e){
            Timber.tag("canonicalPath").e(String.valueOf(e.getMessage()));
            throw new IOException(e);
        }
        finally {
            zis.close();
        }
    }

    private void LoadMobileAds() {
        // getAndSet returns the previous value, so only the first caller gets past this check,
        // even if two calls overlap.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        AudienceNetworkInitializeHelper.initialize(this);

        AppLovinSdkInitializationConfiguration initConfig =  AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key), this)
                .setMediationProvider("max")
                .build();
        // adNetwork is created only inside this callback, so it stays null until the AppLovin SDK
        // reports that it is initialized. The banner request is made at that point.
        AppLovinSdk.getInstance(this).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                adNetwork = new AdNetwork(ShweDhamaVoiceSetting.this);
                adNetwork.loadBannerAdNetwork(1, "applovin");
            }
        });
    }


}
