/*
 * Reads and writes rows of tbl_Story and maps each row to a StoryTbl, always with the same eight
 * columns in the same order. Each call builds its own DBHelperVersion2 from the stored Context.
 * Single-value lookups and writes go through the helper's openDataBase and its select, insert and
 * update methods. List queries open a readable database, walk a Cursor and close both in finally.
 * No method throws: errors are logged and turned into false, null, 0, "ALL" or the code 199.
 * Insert and update are separate calls, so the caller decides which one applies, for example by
 * asking IsStoryExistByStoryID first.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.StoryTbl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class StoryDataAdapter {
    /**
     * Context handed to every DBHelperVersion2 this adapter creates; it is set once in the
     * constructor and never replaced.
     */
    private Context mContext;
    static final String LOGTAG = "StoryDataAdapter";
    SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter = new SimpleDateFormat("yyyyMMdd");
    public StoryDataAdapter(Context cxt)
    {
        mContext = cxt;
    }

    /**
     * True when at least one row has this StoryID. A logged exception also gives false, so false
     * can mean either that the story is absent or that the query failed.
     */
    public boolean IsStoryExistByStoryID(String StoryID)
    {
        try
        {
            // The ID is bound to the ? placeholder rather than pasted into the SQL text, so quotes
            // in the argument cannot change the query.
            String query = "select StoryID from tbl_Story Where StoryID = ?";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();
            ArrayList<ArrayList<String>> list = mDbHelper.selectRecordsFromDBList(query, new String[] {StoryID});
            int CurrentRow = list.size();
            if(CurrentRow > 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: " + "IsStoryExistByStoryID " + ex.getMessage());
            return false;
        }
    }

    /**
     * Gives the largest UpdateDateTime in tbl_Story as text, or "ALL" when there is none. MAX over
     * an empty table yields NULL, which ifnull turns into "ALL". The same string comes back after
     * any exception, so a caller cannot tell an empty table from a failure.
     */
    public String GetMaxStoryUpdateDateTime()
    {
        try
        {
            String strFinalValue="ALL";
            String query = "Select ifnull(Max(UpdateDateTime),'ALL') from tbl_Story";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();
            ArrayList<ArrayList<String>> list = mDbHelper.selectRecordsFromDBList(query, null);
            // An aggregate query returns one row, so this check only matters if the helper hands
            // back an empty list; strFinalValue then keeps "ALL".
            if(list.size() > 0)
            {
                strFinalValue = list.get(0).get(0);
            }

            return strFinalValue;
        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: " +"GetMaxStoryUpdateDateTime " + ex.getMessage());
            return "ALL";
        }
    }

    /**
     * Loads the first row that matches StoryID into a new StoryTbl, or returns null when no row
     * matches. Indexes 0 to 7 follow the SELECT list, so reordering the query means changing every
     * get index below.
     */
    public StoryTbl getAStoryByStoryID(String StoryID)
    {
        try
        {
            StoryTbl Story  = new StoryTbl();

            String query = "SELECT StoryID , StoryCategoryID, StoryName , StoryDetail , UpdateDateTime, UserUpdateDateTime , IsFavourite , IsRead FROM tbl_Story Where StoryID = ?";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();
            ArrayList<ArrayList<String>> list = mDbHelper.selectRecordsFromDBList(query, new String[] {StoryID});
            if(list.size() > 0)
            {
                ArrayList<String> listColumn = list.get(0);

                // Integer.parseInt throws on a null, empty or non-numeric value. The catch then
                // returns null, which is the same result as a missing story.
                Story.setStoryID(Integer.parseInt(listColumn.get(0)));
                Story.setStoryCategoryID(Integer.parseInt(listColumn.get(1)));
                Story.setStoryName(listColumn.get(2));
                Story.setStoryDetail(listColumn.get(3));
                Story.setUpdateDateTime(listColumn.get(4));
                Story.setUserUpdateDateTime(listColumn.get(5));
                Story.setIsFavourite(listColumn.get(6));
                Story.setIsRead(listColumn.get(7));

                return Story;
            }

            else
            {
                return null;
            }

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "getAStoryByStoryID " + ex.getMessage());
            return null;
        }

    }

    // Returns 255 when a row was inserted, 200 when none was, 199 on error.
    public long insertAStory(StoryTbl Story)
    {
        try
        {
            // This starting value is always replaced below by 255 or 200.
            long rtnValue = 255;

            // Keys must match the tbl_Story column names. Every field is written, including
            // StoryID, so the caller has to set the ID on the StoryTbl before inserting.
            ContentValues values = new ContentValues();
            values.put("StoryID", Story.getStoryID());
            values.put("StoryCategoryID", Story.getStoryCategoryID());
            values.put("StoryName", Story.getStoryName());
            values.put("StoryDetail", Story.getStoryDetail());
            values.put("UpdateDateTime", Story.getUpdateDateTime());
            values.put("UserUpdateDateTime", Story.getUserUpdateDateTime());
            values.put("IsFavourite", Story.getIsFavourite());
            values.put("IsRead", Story.getIsRead());

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();

            long result = mDbHelper.insertRecordsInDB("tbl_Story", null, values);
            // Any result of 0 or below counts as no row inserted and maps to 200; a positive
            // result maps to 255.
            if(result > 0)
            {
                rtnValue = 255;
            }
            else
            {
                rtnValue = 200;
            }

            return rtnValue;


        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "insertAStory " + ex.getMessage());
            return 199;
        }
    }

    // Returns 255 when a row was updated, 200 when none was, 199 on error.
    public long UpdateAStory(StoryTbl Story)
    {
        try
        {
            long rtnValue = 255;

            // StoryID is also put in the values, so the key column is rewritten with its own
            // value. The where clause below selects the same row by that ID.
            ContentValues values = new ContentValues();
            values.put("StoryID", Story.getStoryID());
            values.put("StoryCategoryID", Story.getStoryCategoryID());
            values.put("StoryName", Story.getStoryName());
            values.put("StoryDetail", Story.getStoryDetail());
            values.put("UpdateDateTime", Story.getUpdateDateTime());
            values.put("UserUpdateDateTime", Story.getUserUpdateDateTime());
            values.put("IsFavourite", Story.getIsFavourite());
            values.put("IsRead", Story.getIsRead());

            String where = "StoryID=?";
            // Appending "" turns the int ID into the string bound to the placeholder; for example,
            // 42 becomes "42".
            String[] whereArgs = new String[] {Story.getStoryID() + ""};
            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();

            long result = mDbHelper.updateRecordsInDB("tbl_Story", values, where, whereArgs);
            // 200 means no row had this StoryID; nothing is inserted in that case, so a new story
            // must go through insertAStory.
            if(result > 0)
            {
                rtnValue = 255;
            }
            else
            {
                rtnValue = 200;
            }

            return rtnValue;

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: " +"UpdateAStory " +ex.getMessage());
            return 199;
        }
    }

    /**
     * Returns every story sorted by StoryName. The list is empty when the table has no rows, and
     * the method returns null if the query itself fails.
     */
    public ArrayList<StoryTbl> getAllStory()
    {
        Cursor cs = null;
        SQLiteDatabase db = null;
        try
        {
            StoryTbl Story;
            String query = "SELECT StoryID , StoryCategoryID, StoryName , StoryDetail , UpdateDateTime, UserUpdateDateTime , IsFavourite , IsRead FROM tbl_Story order by StoryName asc";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            // Unlike the single-row methods, this one takes the database straight from the helper,
            // so it owns db and must close it.
            db = mDbHelper.getReadableDatabase();
            cs = db.rawQuery(query, null);
            ArrayList<StoryTbl> StoryList = new ArrayList<StoryTbl>();

            while (cs.moveToNext()) {

                Story = new StoryTbl();

                // A failure while reading one row is logged, and the row is still added with
                // whatever fields were set before the failure, so one bad row does not drop the
                // whole list.
                try
                {
                    Story.setStoryID(cs.getInt(0));
                    Story.setStoryCategoryID(cs.getInt(1));
                    Story.setStoryName(cs.getString(2));
                    Story.setStoryDetail(cs.getString(3));
                    Story.setUpdateDateTime(cs.getString(4));
                    Story.setUserUpdateDateTime(cs.getString(5));
                    Story.setIsFavourite(cs.getString(6));
                    Story.setIsRead(cs.getString(7));
                }
                catch(Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }
                StoryList.add(Story);
            }
            // Closing here and again in finally does no harm. The finally block is what closes the
            // cursor and the database when an exception leaves the loop early.
            cs.close();
            Log.i("*** getAllStory ", "No of Records : " + StoryList.size());
            return StoryList;

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "getAllStory" + ex.getMessage());
            return null;
        }
        finally
        {
            if (cs != null) cs.close();
            if (db != null) db.close();
        }
    }

    /**
     * Same mapping as getAllStory, limited to one StoryCategoryID and sorted by StoryName; it
     * returns an empty list when the category has no stories.
     */
    public ArrayList<StoryTbl> getAllStoryByStoryCategoryID(String strStoryCategoryID)
    {
        Cursor cs = null;
        SQLiteDatabase db = null;
        try
        {
            StoryTbl Story;
            String query = "SELECT StoryID , StoryCategoryID, StoryName , StoryDetail , UpdateDateTime, UserUpdateDateTime , IsFavourite , IsRead FROM tbl_Story Where StoryCategoryID = ?" +
                    " order by StoryName asc";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            db = mDbHelper.getReadableDatabase();
            // String.valueOf on a null argument gives the text "null", so a null category is bound
            // as that string instead of throwing.
            cs = db.rawQuery(query, new String[] {String.valueOf(strStoryCategoryID)});
            ArrayList<StoryTbl> StoryList = new ArrayList<StoryTbl>();

            while (cs.moveToNext()) {

                Story = new StoryTbl();

                try
                {
                    Story.setStoryID(cs.getInt(0));
                    Story.setStoryCategoryID(cs.getInt(1));
                    Story.setStoryName(cs.getString(2));
                    Story.setStoryDetail(cs.getString(3));
                    Story.setUpdateDateTime(cs.getString(4));
                    Story.setUserUpdateDateTime(cs.getString(5));
                    Story.setIsFavourite(cs.getString(6));
                    Story.setIsRead(cs.getString(7));
                }
                catch(Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }
                StoryList.add(Story);
            }
            cs.close();
            Log.i("AllStoryByStoryCatID ", "No of Records : " + StoryList.size());
            return StoryList;

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "getAllStoryByStoryCategoryID" + ex.getMessage());
            return null;
        }
        finally
        {
            if (cs != null) cs.close();
            if (db != null) db.close();
        }
    }

    /**
     * Finds stories whose StoryName contains the search text anywhere, sorted by name, with the
     * same per-row and error handling as getAllStory.
     */
    public ArrayList<StoryTbl> getAllStoryByStorySearch(String strSearchText)
    {
        Cursor cs = null;
        SQLiteDatabase db = null;
        try
        {
            StoryTbl Story;
            String query = "SELECT StoryID , StoryCategoryID, StoryName , StoryDetail , UpdateDateTime, UserUpdateDateTime , IsFavourite , IsRead FROM tbl_Story Where StoryName Like ?" +
                    " order by StoryName asc";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            db = mDbHelper.getReadableDatabase();
            // The text is wrapped in % wildcards; for example, "cat" becomes "%cat%". An empty
            // string gives "%%" and matches every non-null name, and any % or _ the user types
            // also acts as a wildcard. SQLite LIKE ignores case only for ASCII letters by default.
            cs = db.rawQuery(query, new String[] {"%" + strSearchText + "%"});
            ArrayList<StoryTbl> StoryList = new ArrayList<StoryTbl>();

            while (cs.moveToNext()) {

                Story = new StoryTbl();

                try
                {
                    Story.setStoryID(cs.getInt(0));
                    Story.setStoryCategoryID(cs.getInt(1));
                    Story.setStoryName(cs.getString(2));
                    Story.setStoryDetail(cs.getString(3));
                    Story.setUpdateDateTime(cs.getString(4));
                    Story.setUserUpdateDateTime(cs.getString(5));
                    Story.setIsFavourite(cs.getString(6));
                    Story.setIsRead(cs.getString(7));
                }
                catch(Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }
                StoryList.add(Story);
            }
            cs.close();
            Log.i("AllStoryByStoryCatID ", "No of Records : " + StoryList.size());
            return StoryList;

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "getAllStoryByStoryCategoryID" + ex.getMessage());
            return null;
        }
        finally
        {
            if (cs != null) cs.close();
            if (db != null) db.close();
        }
    }

    /**
     * Lists stories whose IsFavourite is exactly 'Y', with the most recent UserUpdateDateTime
     * first. Any other flag value, including lowercase y or NULL, is left out.
     */
    public ArrayList<StoryTbl> getAllFavouriteStory()
    {
        Cursor cs = null;
        SQLiteDatabase db = null;
        try
        {
            StoryTbl Story;
            String query = "SELECT StoryID , StoryCategoryID, StoryName , StoryDetail , UpdateDateTime, UserUpdateDateTime , IsFavourite , IsRead FROM tbl_Story Where IsFavourite ='Y'" +
                    " order by UserUpdateDateTime desc";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            db = mDbHelper.getReadableDatabase();
            cs = db.rawQuery(query, null);
            ArrayList<StoryTbl> StoryList = new ArrayList<StoryTbl>();

            while (cs.moveToNext()) {

                Story = new StoryTbl();

                try
                {
                    Story.setStoryID(cs.getInt(0));
                    Story.setStoryCategoryID(cs.getInt(1));
                    Story.setStoryName(cs.getString(2));
                    Story.setStoryDetail(cs.getString(3));
                    Story.setUpdateDateTime(cs.getString(4));
                    Story.setUserUpdateDateTime(cs.getString(5));
                    Story.setIsFavourite(cs.getString(6));
                    Story.setIsRead(cs.getString(7));
                }
                catch(Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }
                StoryList.add(Story);
            }
            cs.close();
            Log.i("getAllFavouriteLesson", "No of Records : " + StoryList.size());
            return StoryList;

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "getAllFavouriteStory" + ex.getMessage());
            return null;
        }
        finally
        {
            if (cs != null) cs.close();
            if (db != null) db.close();
        }
    }

    /**
     * Counts stories whose IsFavourite is 'Y'. COUNT(*) yields one numeric row, which is parsed
     * into an int; 0 is also the result after any exception.
     */
    public int getFavouriteStoryCount() {
        try
        {
            int defaultReturnValue = 0;
            String query = "Select Count(*) From tbl_Story where IsFavourite = 'Y'";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();
            ArrayList<ArrayList<String>> list = mDbHelper.selectRecordsFromDBList(query, null);
            if(list.size() > 0)
            {
                defaultReturnValue = Integer.parseInt(list.get(0).get(0));
            }

            return defaultReturnValue;

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "getFavouriteStoryCount " + ex.getMessage());
            return 0;
        }
    }
}
