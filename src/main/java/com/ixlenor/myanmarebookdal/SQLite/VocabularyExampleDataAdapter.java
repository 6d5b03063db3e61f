/*
 * Reads and writes rows of tbl_VocabularyExample in the app's local SQLite database and maps them
 * to VocabularyExampleTbl objects. Every method builds a fresh DBHelperVersion2 from the stored
 * Context, runs one parameterized query or one insert or update, and returns. No database handle
 * or row is cached between calls, so the methods can be called in any order. Failures are caught
 * and logged, then reported as a fallback value instead of an exception: false, "ALL", null, or
 * the code 199. Inserts and updates report 255 when the helper returns more than zero and 200
 * otherwise.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.VocabularyExampleTbl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Callers need no setup beyond giving the constructor a Context, because each method creates its
 * own DBHelperVersion2.
 */
public class VocabularyExampleDataAdapter {
    SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat(
            "yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter = new SimpleDateFormat("yyyyMMdd");

    /**
     * Tag passed to Log.e and Log.i, so messages from every method here can be filtered together.
     */
    static final String LOGTAG = "VocabularyExDataAdapter";
    /**
     * Only used to construct a new DBHelperVersion2 inside each method; no database object is kept
     * as a field.
     */
    private Context mContext;

    public VocabularyExampleDataAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Returns true when at least one row has the given voca_example_id. Any exception, including a
     * failed open, also yields false, so false means either absent or unreadable.
     */
    public boolean IsVocabularyExampleExistByVocaExampleID(String VocaExampleID) {

        try {
            DBHelperVersion2 dbHelperVersion2 = new DBHelperVersion2(mContext);
            dbHelperVersion2.openDataBase();
            String query = "select voca_example_id from tbl_VocabularyExample Where voca_example_id = ?";

            SQLiteDatabase db = dbHelperVersion2.getReadableDatabase();
            // The id is bound to the ? placeholder, so its text is matched as a value and never
            // parsed as SQL.
            Cursor cursor = db.rawQuery(query, new String[]{VocaExampleID});
            int count;
            // Only the row count is read. The finally block closes the cursor and the helper
            // before the result is decided, even if getCount throws.
            try {
                count = cursor.getCount();
            } finally {
                cursor.close();
                dbHelperVersion2.close();
            }

            // Duplicate ids still give true, since any count above zero is enough.
            if (count > 0) {

                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Log.e(LOGTAG, "Error :  IsVocabularyExampleExistByVocaExampleID " + e.getMessage());
            return false;
        }

    }

    /**
     * Returns the largest UpdateDateTime in the table as text. It returns the string "ALL" when
     * the table has no rows or when anything throws.
     */
    public String GetMaxVocabularyExampleUpdateDateTime() {
        // Starts as "ALL", so an empty result list leaves the fallback in place.
        String dResult = "ALL";
        try {

            DBHelperVersion2 dbHelperVersion2 = new DBHelperVersion2(mContext);

            dbHelperVersion2.openDataBase();

            // MAX over zero rows gives NULL, and ifnull replaces that NULL with 'ALL'. A non-empty
            // table therefore gives its largest stored value, and an empty one gives the same
            // marker as the error path.
            final String refinedTask =
                    "Select ifnull(Max(UpdateDateTime),'ALL') from tbl_VocabularyExample";
            ArrayList<ArrayList<String>> result = dbHelperVersion2.selectRecordsFromDBList(refinedTask, null);
            if (result.size() > 0) {

                // The first column of the first row holds the single value that the query selects.
                dResult = result.get(0).get(0);
            }


        } catch (Exception ex) {
            Log.e(LOGTAG, "Error Message From DAL: GetMaxVocabularyExampleUpdateDateTime " + ex.getMessage());
            dResult = "ALL";

        }
        return dResult;
    }

    /**
     * Looks up one example by its id. It returns null both when no row matches and when any step
     * throws.
     */
    public VocabularyExampleTbl getAVocaExampleByVocabularyExampleID(String VocabularyExampleID) {

        VocabularyExampleTbl data = null;
        try {
            DBHelperVersion2 dbHelperVersion2 = new DBHelperVersion2(mContext);
            dbHelperVersion2.openDataBase();
            // IFNULL turns a NULL voca_id into '0', so the parseInt below gives 0 instead of
            // throwing when the vocabulary link is missing.
            String query = "SELECT voca_example_id , IFNULL(voca_id, '0') AS voca_id, example_eng , example_unicode , example_zawgyi, UpdateDateTime, IsActive FROM tbl_VocabularyExample Where voca_example_id = ?";

            SQLiteDatabase db = dbHelperVersion2.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{VocabularyExampleID});
            try {
                // Only the first matching row is used; data stays null if the cursor is empty.
                if (cursor.moveToFirst()) {
                    data = new VocabularyExampleTbl();
                    // Ids are read as text and then parsed. A value that is not a whole number
                    // throws NumberFormatException, which the outer catch turns into a null
                    // result.
                    data.setVoca_example_id(Integer.parseInt(cursor.getString(0)));
                    data.setVoca_id(Integer.parseInt(cursor.getString(1)));
                    data.setExample_eng(cursor.getString(2));
                    data.setExample_unicode(cursor.getString(3));
                    data.setExample_zawgyi(cursor.getString(4));
                    data.setUpdateDateTime(cursor.getString(5));
                    data.setIsActive(cursor.getString(6));
                }
            } finally {
                // Closing in finally releases the cursor and the helper on both the found and the
                // not-found paths.
                cursor.close();
                dbHelperVersion2.close();
            }

        } catch (Exception e) {
            Log.e(LOGTAG, "Error : getAVocaExampleByVocabularyExampleID " + e.getMessage());

            return null;
        }
        return data;
    }

    /**
     * Copies every field of the given object into a ContentValues, including voca_example_id, and
     * inserts one row. It returns 255 when the helper's result is above zero and 200 when it is
     * zero or negative. It returns 199 when anything throws, for example when the argument is null
     * and the first getter call fails.
     */
    public long insertAVocabularyExample(VocabularyExampleTbl vocabularyExampleTbl) {

        try {

            ContentValues values = new ContentValues();
            // The caller's id is written explicitly, so the new row carries the same
            // voca_example_id as the object.
            values.put("voca_example_id", vocabularyExampleTbl.getVoca_example_id());
            values.put("voca_id", vocabularyExampleTbl.getVoca_id());
            values.put("example_eng", vocabularyExampleTbl.getExample_eng());
            values.put("example_unicode", vocabularyExampleTbl.getExample_unicode());
            values.put("example_zawgyi", vocabularyExampleTbl.getExample_zawgyi());
            values.put("UpdateDateTime", vocabularyExampleTbl.getUpdateDateTime());
            values.put("IsActive", vocabularyExampleTbl.getIsActive());

            String tableName = "tbl_VocabularyExample";

            DBHelperVersion2 dbHelperVersion2 = new DBHelperVersion2(mContext);

            dbHelperVersion2.openDataBase();
            long result = dbHelperVersion2.insertRecordsInDB(tableName, null, values);
            if (result > 0) {
                return 255L;
            } else {
                return 200L;
            }
        } catch (Exception ex) {
            Log.e(LOGTAG, "Error : insertALesson " + ex.getMessage());
            return 199L;
        }
    }

    /**
     * Rewrites all columns of the row whose voca_example_id matches the object's id, using the
     * same 255/200/199 codes as the insert. Here 200 means no row matched or the helper reported
     * zero.
     */
    public long UpdateAVocabularyExample(VocabularyExampleTbl VocabularyExampleTblObj) {
        long lReturn = 0;
        try {

            ContentValues values = new ContentValues();
            values.put("voca_example_id", VocabularyExampleTblObj.getVoca_example_id());
            values.put("voca_id", VocabularyExampleTblObj.getVoca_id());
            values.put("example_eng", VocabularyExampleTblObj.getExample_eng());
            values.put("example_unicode", VocabularyExampleTblObj.getExample_unicode());
            values.put("example_zawgyi", VocabularyExampleTblObj.getExample_zawgyi());
            values.put("UpdateDateTime", VocabularyExampleTblObj.getUpdateDateTime());
            values.put("IsActive", VocabularyExampleTblObj.getIsActive());

            String tableName = "tbl_VocabularyExample";

            String whereClause = "voca_example_id=?";
            // The int id is turned into a string for the ? placeholder; for example, 42 becomes
            // "42".
            String[] whereArgs = new String[]{VocabularyExampleTblObj.getVoca_example_id() + ""};


            DBHelperVersion2 dbHelperVersion2 = new DBHelperVersion2(mContext);
            dbHelperVersion2.openDataBase();


            lReturn = dbHelperVersion2.updateRecordsInDB(tableName, values, whereClause, whereArgs);

            if (lReturn > 0) {
                return 255L;
            } else {
                return 200L;
            }
        } catch (Exception ex) {
            Log.e(LOGTAG, "Error Message From DAL: UpdateAVocabularyExample " + ex.getMessage());
            return 199L;
        }

    }

    /**
     * Returns every example ordered by voca_id ascending. The list is empty when the table has no
     * rows, and the method returns null when the query itself throws.
     */
    public ArrayList<VocabularyExampleTbl> getAllLVocabularyExample() {
        VocabularyExampleTbl data = null;
        Cursor cursor = null;
        try {

            DBHelperVersion2 dbHelperVersion2 = new DBHelperVersion2(mContext);
            SQLiteDatabase db = dbHelperVersion2.getReadableDatabase();

            String query = "SELECT voca_example_id , voca_id, example_eng , example_unicode , example_zawgyi, UpdateDateTime, IsActive FROM tbl_VocabularyExample order by voca_id asc";

            cursor = db.rawQuery(query, null);

            ArrayList<VocabularyExampleTbl> resultList = new ArrayList<VocabularyExampleTbl>();

            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last one.
            while (cursor.moveToNext()) {
                // A failure while reading one row's columns is logged, and the loop moves on
                // instead of abandoning the whole list.
                try {

                    data = new VocabularyExampleTbl();
                    // Columns are read with getInt here, rather than read as text and parsed as in
                    // the single-row lookup.
                    data.setVoca_example_id(cursor.getInt(0));
                    data.setVoca_id(cursor.getInt(1));
                    data.setExample_eng(cursor.getString(2));
                    data.setExample_unicode(cursor.getString(3));
                    data.setExample_zawgyi(cursor.getString(4));
                    data.setUpdateDateTime(cursor.getString(5));
                    data.setIsActive(cursor.getString(6));


                } catch (Exception err) {
                    Log.i("***Error", err.getMessage());
                }

                resultList.add(data);

            }


            cursor.close();
            db.close();

            Log.i(LOGTAG, "No of Records :  " + resultList.size());

            return resultList;
        } catch (Exception e) {
            Log.e(LOGTAG, "Error : getAllLVocabularyExample " + e.getMessage());

            return null;
        }

    }

    /**
     * Uses the same row mapping as getAllLVocabularyExample, limited to rows whose voca_id equals
     * the given id and ordered by example_eng ascending. It returns an empty list when nothing
     * matches and null on error.
     */
    public ArrayList<VocabularyExampleTbl> getAllLVocabularyExampleByVocabularyID(String vocabularyID) {
        VocabularyExampleTbl data = null;
        Cursor cursor = null;
        try {

            DBHelperVersion2 dbHelperVersion2 = new DBHelperVersion2(mContext);
            SQLiteDatabase db = dbHelperVersion2.getReadableDatabase();

            String query = "SELECT voca_example_id , voca_id, example_eng , example_unicode , example_zawgyi, UpdateDateTime, IsActive FROM tbl_VocabularyExample Where voca_id = ? order by example_eng asc";

            // The vocabulary id is passed as a bound argument, which keeps it out of the SQL text.
            cursor = db.rawQuery(query, new String[]{String.valueOf(vocabularyID)});

            ArrayList<VocabularyExampleTbl> resultList = new ArrayList<VocabularyExampleTbl>();

            while (cursor.moveToNext()) {
                try {

                    data = new VocabularyExampleTbl();
                    data.setVoca_example_id(cursor.getInt(0));
                    data.setVoca_id(cursor.getInt(1));
                    data.setExample_eng(cursor.getString(2));
                    data.setExample_unicode(cursor.getString(3));
                    data.setExample_zawgyi(cursor.getString(4));
                    data.setUpdateDateTime(cursor.getString(5));
                    data.setIsActive(cursor.getString(6));


                } catch (Exception err) {
                    Log.i("***Error", err.getMessage());
                }

                resultList.add(data);

            }


            cursor.close();
            db.close();

            Log.i(LOGTAG, "No of Records :  " + resultList.size());

            return resultList;
        } catch (Exception e) {
            Log.e(LOGTAG, "Error : getAllLVocabularyExample " + e.getMessage());

            return null;
        }

    }
}
