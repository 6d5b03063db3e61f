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
import com.ixlenor.myanmarebookdal.SQLite.BookDataAdapterVersion2;
import com.ixlenor.myanmarebookdal.SQLite.DBHelperVersion1;
import com.ixlenor.myanmarebookdal.SQLite.DBHelperVersion2;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;
import com.shwemeeeain.mdetect.MDetect;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Splash screen: creates the databases, migrates the old version's books while the status is
 * "N", then opens the main screen after splashDelay.
 */
public class SplashActivity extends AppCompatActivity {

    // Splash screen timer
    private static int splashDelay = 3000;
    ArrayList<EbookTbl> ebookList;

    /**
     * Copies each old-version ebook not yet in tblBooks, with its pdf and thumbnail paths. For
     * example, book 1001 downloaded ("Y") gets <external>/ShweMeeEain/Ebooks/1001.pdf and <app
     * files>/thumbnail/1001_mobileweb.png. Always returns true, even for a null or empty list.
     */
    boolean migrateEbooks() {
        BookDataAdapterVersion2 db = new BookDataAdapterVersion2(getApplicationContext());
        // Reading all ebooks
        ArrayList<EbookTbl> ebooks = db.getAllBooks_ToMigrate();
        if (ebooks != null) {
            Log.e("myEbookListToMigrate", ebooks.size() + " To Migrate");
            for (int i = 0; i < ebooks.size(); i++) {
                Log.e("Try Migrate ", ebooks.get(i).getBookID() + " To Migrate");
                // The check is by BookID, so a rerun skips ebooks already done.
                if(!db.IsBookExist(ebooks.get(i).getBookID())) {
                    String pdfDirPath;
                    String thumbnailDirPath;
                    EbookTbl myEbook = new EbookTbl();
                    myEbook = ebooks.get(i);
                    //Update Actual Path
                    pdfDirPath = getCommonDocumentDirPath("Ebooks", true) + "/";
                    thumbnailDirPath = getAppDir("thumbnail") + "/";
                    // Only ebooks downloaded ("Y") get a pdf path. A null or other flag leaves it
                    // empty.
                    if (myEbook.getIsDownload() != null && myEbook.getIsDownload().equals("Y")) {
                        myEbook.setEbookFolderPath(pdfDirPath + myEbook.getBookID() + ".pdf");//Set PDF file Path and Name
                    }
                    myEbook.setThumbNailPath(thumbnailDirPath + myEbook.getBookID() + "_mobileweb" + ".png");//Set Thunbnail Path and Name
                    // The result only decides whether to log; the loop goes on either way.
                    if (db.insertABook(myEbook) > 255) {
                        Log.e("Migrate Ebook ", ebooks.get(i).getBookID() + " Migrated");
                    }
                }
                else {
                    Log.e("Migrate Ebook ", ebooks.get(i).getBookID() + " Already Migrated");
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
    ArrayList<EbookTbl> openMainActivity(String batchNo)
    {
        String fileName;
        try {
            ebookList = new ArrayList<EbookTbl>();

            if (ebookList != null && ebookList.size() > 0) {

                for(int i =0; i < ebookList.size(); i++){
                    String pdfDirPath = getCommonDocumentDirPath("Ebooks", true) + "/";
                    fileName = ebookList.get(i).getBookID() + ".pdf";
                    File file =new File(pdfDirPath+fileName);
                    file.exists(); //Check file Already Exit or not
                }

            }
            Intent myIntent = new Intent(SplashActivity.this, ShweMyanmarBookMain.class);
            SplashActivity.this.startActivity(myIntent);
            return ebookList;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // Both databases must exist before migration reads them. A failure to create
        // either one stops the app with an Error.
        DBHelperVersion2 dbHelper = new DBHelperVersion2(getApplicationContext());
        try {
            dbHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        DBHelperVersion1 userDBHelper = new DBHelperVersion1(getApplicationContext());
        try {
            userDBHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        // Migration runs only while the stored status is "N". The status becomes "Y" only when the
        // migrated row count is exactly 1; otherwise migration runs again on the next launch,
        // skipping ebooks already done.
        if(SMEApplication.getMigrationStatus(getApplicationContext()).equals("N")) {

            if (migrateEbooks()) { //migrate complete
                BookDataAdapterVersion2 db = new BookDataAdapterVersion2(getApplicationContext());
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
        MDetect.INSTANCE.init(this);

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
