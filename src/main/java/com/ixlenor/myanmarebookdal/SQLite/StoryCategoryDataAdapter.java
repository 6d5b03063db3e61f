/*
 * Reads and writes story categories in tblCategory_Story. Single-row lookups, inserts and updates
 * open DBHelperVersion2 with openDataBase and use its list-based select, insert and update
 * helpers. getAllStoryCategory instead takes a readable SQLiteDatabase, walks a Cursor itself and
 * closes both. GetMaxStoryCategoryUpdateDateTime reports the newest stored UpdateDateTime, or the
 * text 'ALL' when none can be read. Writes return 255 for a positive helper result, 200 otherwise
 * and 199 on an exception. Every error is logged and none is rethrown.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.StoryCategoryTbl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class StoryCategoryDataAdapter {

    static final String LOGTAG = "StoryCatDataAdapter";
    private Context mContext;

    SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter = new SimpleDateFormat("yyyyMMdd");

    public StoryCategoryDataAdapter(Context pContext) {
        this.mContext = pContext;
    }



    /**
     * Returns true when at least one row has this StoryCategoryID. The ID is quoted by
     * sqlEscapeString, and a null ID is searched for as the text "null". Any exception is logged
     * and reported as false.
     */
    public boolean IsStoryCategoryExistByStoryCategoryID(String StoryCategoryID) {
        try {
            String query = "select StoryCategoryID from tblCategory_Story Where StoryCategoryID =" + DatabaseUtils.sqlEscapeString(String.valueOf(StoryCategoryID));
            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            ArrayList<ArrayList<String>> returnData = dbAccess.selectRecordsFromDBList(query, null);

            if (returnData.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Log.e(LOGTAG, "Error Message From DAL: IsStoryCategoryExistByStoryCategoryID " + e.getMessage());
            return false;
        }
    }

    /**
     * MAX over an empty table yields NULL, which ifnull turns into 'ALL'. The same text is
     * returned when no row comes back or the query throws. Callers must therefore treat 'ALL' as a
     * marker, not as a timestamp to compare against.
     */
    public String GetMaxStoryCategoryUpdateDateTime() {
        try {

            String query = "Select ifnull(Max(UpdateDateTime),'ALL') from tblCategory_Story";
            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            ArrayList<ArrayList<String>> returnData = dbAccess.selectRecordsFromDBList(query, null);

            if (returnData.size() > 0) {
                return returnData.get(0).get(0);
            } else {
                return "ALL";
            }
        } catch (Exception e) {
            Log.e(LOGTAG, "Error Message From DAL: GetMaxStoryCategoryUpdateDateTime " + e.getMessage());
            return "ALL";
        }
    }

    /**
     * Copies the first matching row into a StoryCategoryTbl by position. StoryCategoryID and
     * NoOfStory go through Integer.parseInt, so text such as "" or "12a" in either column throws
     * NumberFormatException. That exception is logged and the lookup returns null, the same result
     * as no match.
     */
    public StoryCategoryTbl getAStoryCategoryByStoryCategoryID(String StoryCategoryID) {
        try {
            String query = "SELECT StoryCategoryID , CategoryDescription, SortOrder , UpdateDateTime , IsDelete, NoOfStory " +
                    " FROM tblCategory_Story Where StoryCategoryID =" + DatabaseUtils.sqlEscapeString(String.valueOf(StoryCategoryID));
            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            ArrayList<ArrayList<String>> returnData = dbAccess.selectRecordsFromDBList(query, null);

            if (returnData.size() > 0) {
                ArrayList<String> row = returnData.get(0);
                StoryCategoryTbl storyCat = new StoryCategoryTbl();
                storyCat.setStoryCategoryID(Integer.parseInt(row.get(0)));
                storyCat.setCategoryDescription(row.get(1));
                storyCat.setSortOrder(row.get(2));
                storyCat.setUpdateDateTime(row.get(3));
                storyCat.setIsDelete(row.get(4));
                storyCat.setNoOfStory(Integer.parseInt(row.get(5)));

                return storyCat;
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e(LOGTAG, "Error : getAStoryCategoryByStoryCategoryID " + e.getMessage());
            return null;
        }
    }

    /**
     * Inserts pStroyCat's six fields under their column names. Returns 255 when insertRecordsInDB
     * gives a positive id, 200 for zero or less, and 199 when an exception is thrown.
     */
    public long insertAStoryCategory(StoryCategoryTbl pStroyCat) {
        try {
            //Create a new map of values, where column names are the keys
            ContentValues initialValues = new ContentValues();
            initialValues.put("StoryCategoryID", pStroyCat.getStoryCategoryID());
            initialValues.put("CategoryDescription", pStroyCat.getCategoryDescription());
            initialValues.put("SortOrder", pStroyCat.getSortOrder());
            initialValues.put("UpdateDateTime", pStroyCat.getUpdateDateTime());
            initialValues.put("IsDelete", pStroyCat.getIsDelete());
            initialValues.put("NoOfStory", pStroyCat.getNoOfStory());

            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            long reId = dbAccess.insertRecordsInDB("tblCategory_Story", null, initialValues);
            if (reId > 0) {
                return 255L;
            } else {
                return 200L;
            }

        } catch (Exception e) {
            Log.e(LOGTAG,   "Error : insertALesson " + e.getMessage());
            return 199L;
        }
    }

    /**
     * Rewrites all six columns of the row keyed by StoryCategoryID, including the key itself with
     * the same value. Status codes follow the same 255, 200 and 199 rule as insertAStoryCategory.
     */
    public long UpdateAStoryCategory(StoryCategoryTbl pStroyCat) {
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("StoryCategoryID", pStroyCat.getStoryCategoryID());
            initialValues.put("CategoryDescription", pStroyCat.getCategoryDescription());
            initialValues.put("SortOrder", pStroyCat.getSortOrder());
            initialValues.put("UpdateDateTime", pStroyCat.getUpdateDateTime());
            initialValues.put("IsDelete", pStroyCat.getIsDelete());
            initialValues.put("NoOfStory", pStroyCat.getNoOfStory());

            String table = "tblCategory_Story";
            String whereClause = "StoryCategoryID=?";
            // The int id is turned into text for the placeholder, for example 7 becomes "7". It is
            // bound as an argument instead of being spliced into the SQL.
            String[] whereArgs = new String[]{pStroyCat.getStoryCategoryID() + ""};

            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            long reId = dbAccess.updateRecordsInDB(table, initialValues, whereClause, whereArgs);
            if (reId > 0) {
                return 255L;
            } else {
                return 200L;
            }

        } catch (Exception e) {
            Log.e(LOGTAG, "Error Message From DAL: UpdateAStoryCategory " + e.getMessage());
            return 199L;
        }
    }

    /**
     * Returns every category sorted by CategoryDescription in ascending order, or null if opening
     * or querying fails. An empty table gives an empty list.
     */
    public ArrayList<StoryCategoryTbl> getAllStoryCategory() {
        SQLiteDatabase dbHelper = null;
        Cursor cursor = null;
        try {
            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbHelper = dbAccess.getReadableDatabase();
            String sqlQuery = "SELECT StoryCategoryID , CategoryDescription, SortOrder , UpdateDateTime , IsDelete, NoOfStory " +
                    " FROM tblCategory_Story order by CategoryDescription asc";

            cursor = dbHelper.rawQuery(sqlQuery, null);

            ArrayList<StoryCategoryTbl> storyCategories = new ArrayList<StoryCategoryTbl>();
            while (cursor.moveToNext()) {
                StoryCategoryTbl stCategory = new StoryCategoryTbl();
                // A failure while reading one row is logged and the partly filled category is
                // still added, so the list holds one entry per row the cursor returned.
                try {
                    stCategory.setStoryCategoryID(cursor.getInt(0));
                    stCategory.setCategoryDescription(cursor.getString(1));
                    stCategory.setSortOrder(cursor.getString(2));
                    stCategory.setUpdateDateTime(cursor.getString(3));
                    stCategory.setIsDelete(cursor.getString(4));
                    stCategory.setNoOfStory(cursor.getInt(5));

                } catch (Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }

                storyCategories.add(stCategory);

            }
            cursor.close();
            Log.i("getAllStoryCategory" , "No of Records : " + storyCategories.size());

            return storyCategories;
        } catch (Exception e) {
            Log.e(LOGTAG, "Error : getAllStoryCategory" + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        }

    }

}
