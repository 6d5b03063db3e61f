package com.ixlenor.myanmarebookdal.SQLite;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uses a prebuilt database that ships in assets and is copied once into the app's database
 * directory.
 */
public class DBHelperVersion1 extends SQLiteOpenHelper
{

    //The Android's default system path of your application database.
    private String DB_PATH;

    private static final String DB_NAME = "myanmarbookshelf.db";

    public static SQLiteDatabase db;

    private final Context context;

    /**
     * Version 2, so an install still at version 1 runs onUpgrade.
     */
    public static final int DB_VERSION = 2;

    public DBHelperVersion1(Context context)
    {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     *
     * @throws IOException error while it is copying database
     */
    public void createDataBase() throws IOException
    {
        try
        {
            // Only the file's presence is checked, not its contents or schema.
            boolean dbExist = checkDataBase();

            if (dbExist)
            {
                //do nothing - database already exist
                Log.d("Database Check", "Database Already Exist...");
            }
            else
            {
                //By calling this method and empty database will be created into the default system path of your application
                //so we are going to be able to overwrite that database with our database.
                this.getReadableDatabase().close();

                try
                {
                    copyDataBase();
                    Log.d("Database Check", "Database Created...");
                }
                catch (IOException e)
                {
                    // The empty file goes, so the next start copies again, and the caller sees
                    // the IOException.
                    Log.e("Database Check", "Error copying database!");
                    context.deleteDatabase(DB_NAME);
                    throw e;
                }
            }
        }
        catch (RuntimeException e)
        {
            Log.e("Database Check", "Error copying database!");
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the
     * application.
     *
     * @return true if it exists, false if it doesn't
     */
    public boolean checkDataBase()
    {
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    /**
     * Copies the bundled database from the assets to the application's database path.
     */
    private void copyDataBase() throws IOException
    {
        InputStream myInput = null;
        OutputStream myOutput = null;
        try
        {
            // Open local db as the input stream
            myInput = context.getAssets().open(DB_NAME);

            // Path to the just created empty db
            String outFileName = DB_PATH + DB_NAME;

            // Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);

            // Transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((length = myInput.read(buffer)) > 0)
            {
                myOutput.write(buffer, 0, length);
            }

            // Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }
        finally
        {
            if (myOutput != null) try { myOutput.close(); } catch (IOException ignored) { }
            if (myInput != null) try { myInput.close(); } catch (IOException ignored) { }
        }
    }

    public synchronized SQLiteDatabase getReadableDatabase()
    {
        return super.getReadableDatabase();
    }

    public void openDataBase() throws SQLException
    {
        String myPath = DB_PATH + DB_NAME;
        // Assigns the static db shared by every instance, and close() acts on it.
        db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void close()
    {
        // Closes the static handle, then the helper's own. This throws NullPointerException if
        // openDataBase never ran.
        db.close();
        super.close();
    }


    /**
     * Left empty because the schema comes from the copied asset file.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // The only upgrade step. A failed drop, for example when the table is absent, is only
        // logged.
        if (oldVersion == 1)
        {
            try
            {
                db.execSQL("DROP TABLE tblShweMyanmarStats");
            }
            catch (Exception e)
            {
                Log.i("", "" + e);
            }
        }
    }
}
