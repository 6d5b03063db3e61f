/*
 * Installs a bundled SQLite file from the app's assets into the app's database folder and runs
 * plain reads and writes on it. createDataBase copies the asset when no file exists yet. It copies
 * again over an existing file that has no tbl_Story table. openDataBase opens the file read-write
 * into a static handle shared by all instances. The insert, update and select methods all go
 * through that handle, so openDataBase must run first. onCreate and onUpgrade are empty, because
 * the schema comes entirely from the copied file.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelperVersion2 extends SQLiteOpenHelper {
    private static final String DB_NAME = "myanmarbookshelfv2.db";
    public static final int DB_VERSION = 1;
    /**
     * Static, so any instance's openDataBase replaces the handle that every other instance uses.
     */
    public static SQLiteDatabase db;
    private final Context context;
    //The Android's default system path of your application database.
    private String DB_PATH;

    public DBHelperVersion2(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        // Built from the platform's database path for DB_NAME, so the copy target and
        // checkDataBase look at the same file.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    /**
     * Must run before openDataBase, since openDataBase opens an existing file with no create flag.
     */
    public void createDataBase() throws IOException {
        if(checkDataBase()){
            // Re-copy the bundled database when an older copy lacks the newer table
            if(!isTableExists("tbl_Story",true)){
                // Closes the helper database opened by isTableExists before the file under it is
                // overwritten; an IOException in this copy propagates without the file being
                // deleted.
                super.close();
                copyDataBase();
                Log.d("tbl_AdsSetting", "Database Already Created. But tbl_AdsSetting not exist...");
            }
            Log.d("Database Check", "Database Already Exist...");
        }
        else{
            // Opening and closing once makes the helper create the database folder and file, so
            // the FileOutputStream in copyDataBase has a path to write to.
            this.getReadableDatabase().close();
            try {

                copyDataBase();
                Log.d("Database Check", "Database Created...");

            } catch (IOException e) {
                Log.e("Database Check", "Error copying database!");
                // The empty file goes, so the next start copies again.
                context.deleteDatabase(DB_NAME);
                // The delete runs before the rethrow, so the next call finds no file and copies
                // again.
                throw e;
            }
        }
    }

    private boolean checkDataBase(){
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    /**
     * Errors are logged here and passed on to createDataBase.
     */
    private void copyDataBase() throws IOException {
        InputStream myInput = null;
        OutputStream myOutput = null;
        try
        {
            //Open local db as the input stream
            myInput = context.getAssets().open(DB_NAME);

            // Path to the just created empty db
            String outFileName = DB_PATH + DB_NAME;

            //Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks and stops once read yields no bytes, which is -1 at end
            // of stream.
            while ((length = myInput.read(buffer)) > 0)
            {
                myOutput.write(buffer, 0, length);
            }

            //Close the streams
            myOutput.flush();
            // The finally block closes both streams again; the second close of each is ignored.
            myOutput.close();
            myInput.close();

        }
        catch (Exception ex)
        {
            Log.e("copyDataBase", "Error copying database!");
            // Only IOException can come out of the try block, so this rethrow still fits the
            // method's throws clause.
            throw ex;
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

    /**
     * Returns the new row id, -1 when SQLite rejects the row, or 0 after a caught exception.
     */
    public synchronized long insertRecordsInDB(String tableName, String nullColumHack, ContentValues cv)
    {
        long id = 0;

        try
        {
            this.getWritableDatabase();
            // The insert goes through the static handle from openDataBase, not through the result
            // of getWritableDatabase.
            id = db.insert(tableName, nullColumHack, cv);
        }
        catch (Exception ex)
        {
            ex.getMessage();
            Log.i("insertRecordsInDB",ex.getMessage());
        }

        return id;
    }

    public synchronized int updateRecordsInDB(String tableName, ContentValues cv, String where, String[] whereargs)
    {
        int info = 0;

        try
        {
            // The row count is 0 both when the where clause matches nothing and when an exception
            // was caught.
            info = db.update(tableName, cv, where, whereargs);
        }
        catch (Exception ex)
        {
            info = 0;
        }

        return info;
    }

    /**
     * Each row becomes a list of column values read with getString, with SQL NULL kept as null; no
     * rows give an empty outer list. For example, one match on a single-column query gives
     * [["5"]].
     */
    public synchronized ArrayList<ArrayList<String>> selectRecordsFromDBList(String sql, String[] selectionArgs)
    {
        Cursor cursor = null;
        ArrayList<ArrayList<String>> records = new ArrayList<ArrayList<String>>();
        ArrayList<String> temp = new ArrayList<String>();

        // Uses the static handle, so it throws if openDataBase has not run.
        cursor = db.rawQuery(sql, selectionArgs);

        if (cursor.moveToFirst())
        {
            do
            {
                temp = new ArrayList<String>();

                for (int i = 0; i < cursor.getColumnCount(); i++)
                {
                    temp.add(cursor.getString(i));
                }

                records.add(temp);
            }
            while (cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed())
        {
            cursor.close();
            cursor = null;
        }

        return records;
    }

    public void openDataBase() throws SQLException
    {
        String myPath = DB_PATH + DB_NAME;
        db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void close()
    {
        // Closes the static handle first, then the helper's own database.
        db.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }

    /**
     * The local db hides the static field and is only assigned when openDb is true. A writable
     * handle is closed and fetched again. The query checks sqlite_master for the table name, and
     * any row returned means the table exists.
     */
    public boolean isTableExists(String tableName, boolean openDb) {
        SQLiteDatabase db = null;
        if(openDb) {
            db = getReadableDatabase();
            if(!db.isReadOnly()) {
                db.close();
                db = getReadableDatabase();
            }
        }

        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{String.valueOf(tableName)});
        if(cursor!=null) {
            if(cursor.getCount()>0) {
                cursor.close();
                return true;
            }
        }
        // Reached only when no row matched; the matching case closes the cursor before its early
        // return.
        cursor.close();
        return false;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }
}
