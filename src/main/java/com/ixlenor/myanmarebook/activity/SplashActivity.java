package com.ixlenor.myanmarebook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.util.SMEApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import database.AssetDatabaseHelper;
import database.ContextInitializer;
import database.EbookDatabase;
import database.UserDatabaseHelper;
import entity.EbookItem;
import language.LanguageManager;
import model.Ebook;
import storage.StoragePaths;

/**
 * Splash screen: creates the databases, migrates stored ebook paths while the status is "N", then
 * opens the main screen after splashDelay.
 */
public class SplashActivity extends AppCompatActivity {

    // Splash screen timer
    private static int splashDelay = 3000;
    ArrayList<EbookItem> ebookList;

    /**
     * Rewrites the pdf and thumbnail paths of each ebook not yet migrated. For example, "abc" with
     * flag "Y" gets <external>/ShweMeeEain/Ebooks/abc.pdf and <app
     * files>/thumbnail/abc_mobileweb.png. Always returns true, even for a null or empty list.
     */
    boolean migrateEbooks() {
        EbookDatabase db = new EbookDatabase(getApplicationContext());
        // Reading all ebooks
        ArrayList<Ebook> ebooks = db.getAllEbooks();
        if (ebooks != null) {
            Log.e("myEbookListToMigrate", ebooks.size() + " To Migrate");
            for (int i = 0; i < ebooks.size(); i++) {
                Log.e("Try Migrate ", ebooks.get(i).getName() + " To Migrate");
                // The check is by name, so a rerun skips ebooks already done.
                if(!db.isEbookMigrated(ebooks.get(i).getName())) {
                    String pdfDirPath;
                    String thumbnailDirPath;
                    Ebook myEbook = new Ebook();
                    myEbook = ebooks.get(i);
                    //Update Actual Path
                    pdfDirPath = getCommonDocumentDirPath("Ebooks", true) + "/";
                    thumbnailDirPath = getAppDir("thumbnail") + "/";
                    // Only ebooks flagged "Y" get a new pdf path. A null or other flag keeps the
                    // stored one.
                    if (myEbook.getPdfFlag() != null && myEbook.getPdfFlag().equals("Y")) {
                        myEbook.setPdfPath(pdfDirPath + myEbook.getName() + ".pdf");//Set PDF file Path and Name
                    }
                    myEbook.setThumbPath(thumbnailDirPath + myEbook.getName() + "_mobileweb" + ".png");//Set Thunbnail Path and Name
                    // The result only decides whether to log; the loop goes on either way.
                    if (db.migrateEbook(myEbook) > 255) {
                        Log.e("Migrate Ebook ", ebooks.get(i).getName() + " Migrated");
                    }
                }
                else {
                    Log.e("Migrate Ebook ", ebooks.get(i).getName() + " Already Migrated");
                }
            }
        }
        return true;
    }

    /**
     * Returns <external files dir>/<name>, creating it if absent, or null if mkdirs fails.
     */
    public File getAppDir(String fileDirName) {
        Context context = SMEApplication.getInstance();
        File pdfDir = new File(context.getExternalFilesDir(null), fileDirName);
        if (!pdfDir.exists()) {
            if (!pdfDir.mkdirs()) {
                return null;

            }
        }
        return pdfDir;
    }

    /**
     * With forEbooks true, always uses the shared ShweMeeEain folder, whatever the API level.
     * Otherwise Q and above use the app's own files dir. No directory is created here.
     */
    public String getCommonDocumentDirPath(String fileDirName,Boolean forEbooks) {
        String commonDocumentDirPath;
        if(forEbooks){
           File commonDocumentDir = new File(Environment.getExternalStorageDirectory()+"/ShweMeeEain/"+fileDirName);
           // This string is only logged; the returned path has no prefix.
           commonDocumentDirPath = "< R "+commonDocumentDir.getPath();
           Log.e("commonDocumentDirPath", commonDocumentDirPath);
           return commonDocumentDir.getAbsolutePath();
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File commonDocumentDir = new File(SMEApplication.getInstance().getExternalFilesDir(null), fileDirName);
                commonDocumentDirPath = "Build.VERSION_CODES.Q "+commonDocumentDir.getPath();
                Log.e("commonDocumentDirPath", commonDocumentDirPath);
                return commonDocumentDir.getAbsolutePath();
            } else {
                File commonDocumentDir = new File(Environment.getExternalStorageDirectory()+"/ShweMeeEain/"+fileDirName);
                commonDocumentDirPath = "< R "+commonDocumentDir.getPath();
                Log.e("commonDocumentDirPath", commonDocumentDirPath);
                return commonDocumentDir.getAbsolutePath();
            }
    }

    /**
     * Starts ShweMyanmarBookMain and returns the list field. Returns null only if something
     * throws.
     */
    ArrayList<EbookItem> openMainActivity(String batchNo)
    {
        String fileName;
        try {
            ebookList = new ArrayList<EbookItem>();

            // Only the constructor is needed here; the instance is not kept.
            new ContextInitializer(getApplicationContext());
            if (ebookList != null && ebookList.size() > 0) {

                for(int i =0; i < ebookList.size(); i++){
                    String pdfDirPath = StoragePaths.getPdfDirPath(getApplicationContext());
                    fileName = ebookList.get(i).getName() + ".pdf";
                    File file =new File(pdfDirPath+fileName);
                    file.exists(); //Check file Already Exit or not
                }

            }
            Intent myIntent = new Intent(SplashActivity.this, ShweMyanmarBookMain.class);
            SplashActivity.this.startActivity(myIntent);
            return ebookList;
        } catch (Exception e) {
            e.getMessage().toString();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // Both databases must exist before migration reads EbookDatabase. A failure to create
        // either one stops the app with an Error.
        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(getApplicationContext());
        try {
            dbHelper.createDatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        UserDatabaseHelper userDBHelper = new UserDatabaseHelper(getApplicationContext());
        try {
            userDBHelper.createDatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        // Migration runs only while the stored status is "N". The status becomes "Y" only when the
        // migrated row count is exactly 1; otherwise migration runs again on the next launch,
        // skipping ebooks already done.
        if(SMEApplication.getMigrationStatus(getApplicationContext()).equals("N")) {

            if (migrateEbooks()) { //migrate complete
                EbookDatabase db = new EbookDatabase(getApplicationContext());
                //Verify migrated number
                int dbMigrateRow = db.getMigratedRowCount();
                if (dbMigrateRow == 1) {
                    //Set Migreation Status
                    SMEApplication.setMigrationStatus(getApplicationContext(), "Y");
                }
            }
            else {
                Log.e("Migreate Status ","Migrate Already Done");
            }
        }
        LanguageManager.INSTANCE.initialize(this);

        // New Handler to start the Menu-Activity
        // and close this Splash-Screen after some seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openMainActivity("None");
                finish();
            }
        }, splashDelay);
    }
}
