/*
 * Reads and writes rows of tbl_Lesson, mapping each row to and from a LessonTbl with the same
 * eleven columns in the same order everywhere. Single-row lookups and scalar queries go through
 * DBHelperVersion2.openDataBase and selectRecordsFromDBList, which return rows as lists of
 * strings, so numeric columns are parsed with Integer.parseInt. List queries instead open a
 * readable database, walk a Cursor with typed getters, and close both in finally. Writes turn the
 * helper's result into 255, 200 or 199, and every method logs exceptions and returns a fallback
 * instead of throwing.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.LessonTbl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Each call creates its own DBHelperVersion2 from the stored context, so no open connection is
 * held between calls.
 */
public class LessonDataAdapter
{
    private Context mContext;
    static final String LOGTAG = "LessonDataAdapter";
    SimpleDateFormat fullDateTimeFormatter= new SimpleDateFormat("yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter= new SimpleDateFormat("yyyyMMdd");

    public LessonDataAdapter(Context context)
    {
        mContext =  context;
    }

    /**
     * Returns true when at least one row has the given lesson_id, which is bound as a query
     * argument. Any exception, including a failure to open the database, is logged and yields
     * false, so false covers both a missing row and an error.
     */
    public boolean IsLessonExistByLessonID(String LessonID1)
    {
        Boolean LessonExistByLessonID =false;
        int TotalRecord =0;
        try {

            String selectQuery = "select lesson_id from tbl_Lesson Where lesson_id = ?";
            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            sqldb1.openDataBase();
            ArrayList<ArrayList<String>> dblist = sqldb1.selectRecordsFromDBList(selectQuery, new String[]{String.valueOf(LessonID1)});
            TotalRecord =  dblist.size();
            if(TotalRecord>0){
                LessonExistByLessonID = true;
            }
            return LessonExistByLessonID ;

        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: IsLessonExistByLessonID "+ex.getMessage());
            return LessonExistByLessonID;
        }

    }

    /**
     * Returns the largest UpdateDateTime in tbl_Lesson as text.
     */
    public String GetMaxLessonUpdateDateTime()
    {

        try
        {

            // MAX over an empty table yields NULL, which ifnull turns into 'ALL'. The same 'ALL'
            // is returned when the helper gives no rows or an exception is thrown, so callers get
            // 'ALL' whenever no timestamp is available.
            String selectQuery = "Select ifnull(Max(UpdateDateTime),'ALL') from tbl_Lesson";
            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            sqldb1.openDataBase();
            ArrayList<ArrayList<String>> dblist = sqldb1.selectRecordsFromDBList(selectQuery, null);
            if (dblist.size() > 0) {
                String ReturnStr= dblist.get(0).get(0);

                return ReturnStr;
            }

        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: GetMaxLessonUpdateDateTime "+ex.getMessage());
        }

        return "ALL";
    }

    /**
     * Loads one lesson by id, or returns null when no row matches. Null is also returned when any
     * step throws, for example when lesson_id, topic_id, title_order or sub_lesson_count holds a
     * value that Integer.parseInt rejects.
     */
    public LessonTbl getALessonByLessonID(String Lesson_ID) {
        try {

            LessonTbl item = new LessonTbl();

            String selectQuery = "SELECT lesson_id , topic_id, lesson_description_english , title_order , lesson_description_unicode, lesson_description_zawgyi , sub_lesson_count , UpdateDateTime, IsActive, UserUpdateDateTime, IsFavourite" +
                    " FROM tbl_Lesson Where lesson_id = ?";
            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            sqldb1.openDataBase();
            ArrayList<ArrayList<String>> dblist = sqldb1.selectRecordsFromDBList(selectQuery, new String[]{String.valueOf(Lesson_ID)});
            if (dblist.size() > 0) {
                ArrayList<String> selectedRecord = dblist.get(0);
                // Indexes follow the SELECT list, 0 for lesson_id through 10 for IsFavourite, and
                // must be kept in step with it. Columns 0, 1, 3 and 6 must parse as integers; the
                // others are copied as strings.
                item.setLesson_id(Integer.parseInt(selectedRecord.get(0)));
                item.setTopic_id(Integer.parseInt(selectedRecord.get(1)));
                item.setLesson_description_english(selectedRecord.get(2));
                item.setTitle_order(Integer.parseInt(selectedRecord.get(3)));
                item.setLesson_description_unicode(selectedRecord.get(4));
                item.setLesson_description_zawgyi (selectedRecord.get(5));
                item.setSub_lesson_count (Integer.parseInt(selectedRecord.get(6)));
                item.setUpdateDateTime (selectedRecord.get(7));
                item.setIsActive (selectedRecord.get(8));
                item.setUserUpdateDateTime (selectedRecord.get(9));
                item.setIsFavourite (selectedRecord.get(10));

                return item;
            }

        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error : getALessonByLessonID "+ex.getMessage());

        }
        return null;
    }

    /**
     * Inserts a lesson with all eleven columns, including its own lesson_id. Returns 255 when
     * insertRecordsInDB returns a positive value and 200 when it returns zero or less. Returns 199
     * when an exception is thrown, because success is only reassigned after the call returns.
     */
    public long insertALesson(LessonTbl lesson) {

        long success = 199;
        try {
            ContentValues values = new ContentValues();
            values.put("lesson_id", lesson.getLesson_id());
            values.put("topic_id", lesson.getTopic_id());
            values.put("lesson_description_english", lesson.getLesson_description_english());
            values.put("title_order", lesson.getTitle_order());
            values.put("lesson_description_unicode", lesson.getLesson_description_unicode());
            values.put("lesson_description_zawgyi", lesson.getLesson_description_zawgyi());
            values.put("sub_lesson_count", lesson.getSub_lesson_count());
            values.put("UpdateDateTime", lesson.getUpdateDateTime());
            values.put("UserUpdateDateTime", lesson.getUserUpdateDateTime());
            values.put("IsActive", lesson.getIsActive());
            values.put("IsFavourite", lesson.getIsFavourite());

            DBHelperVersion2 sqldb = new DBHelperVersion2(mContext);
            sqldb.openDataBase();
            success = sqldb.insertRecordsInDB("tbl_Lesson", null, values);

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error : insertALesson " + ex.getMessage());
            return success;
        }
        if (success > 0) {
            return 255;
        } else {
            return 200;
        }
    }

    /**
     * Overwrites every column of the row whose lesson_id equals the lesson's id, writing lesson_id
     * back with the value it already has. Result codes match insertALesson: 255 for a positive
     * helper result, 200 for zero or less, and 199 on an exception.
     */
    public long UpdateALesson(LessonTbl lesson) {
        long success = 199;
        try {
            ContentValues values = new ContentValues();
            values.put("lesson_id", lesson.getLesson_id());
            values.put("topic_id", lesson.getTopic_id());
            values.put("lesson_description_english", lesson.getLesson_description_english());
            values.put("title_order", lesson.getTitle_order());
            values.put("lesson_description_unicode", lesson.getLesson_description_unicode());
            values.put("lesson_description_zawgyi", lesson.getLesson_description_zawgyi());
            values.put("sub_lesson_count", lesson.getSub_lesson_count());
            values.put("UpdateDateTime", lesson.getUpdateDateTime());
            values.put("UserUpdateDateTime", lesson.getUserUpdateDateTime());
            values.put("IsActive", lesson.getIsActive());
            values.put("IsFavourite", lesson.getIsFavourite());

            String pwhereClause = "lesson_id=?";
            // whereArgs only take strings, so the int id is converted by concatenation; for id 12
            // the argument is "12".
            String[] pwhereArgs = {lesson.getLesson_id() + ""};

            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            sqldb1.openDataBase();
            success = sqldb1.updateRecordsInDB("tbl_Lesson", values, pwhereClause, pwhereArgs);

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error Message From DAL: UpdateALesson " + ex.getMessage());
            return success;
        }
        if (success > 0) {
            return 255;
        } else {
            return 200;
        }
    }


    /**
     * Returns every lesson sorted by title_order ascending, or an empty list when the table has no
     * rows. It opens its own readable database and reads typed values from a Cursor, so no string
     * parsing is involved. Returns null when an exception escapes the row loop, such as a failure
     * to open the database or run the query.
     */
    public ArrayList<LessonTbl> getAllLesson()
    {
        ArrayList<LessonTbl> returnList = null;
        LessonTbl item;
        Cursor cursor=null;
        SQLiteDatabase database = null;
        try {
            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            database = sqldb1.getReadableDatabase();

            String sql ="SELECT lesson_id , topic_id, lesson_description_english , title_order , lesson_description_unicode, lesson_description_zawgyi , sub_lesson_count , UpdateDateTime, IsActive, UserUpdateDateTime, IsFavourite" +
                    " FROM tbl_Lesson order by title_order asc";
            cursor = database.rawQuery(sql, null);
            // If the cursor is null, returnList stays null and null is returned instead of an
            // empty list.
            if (cursor != null) {
                returnList = new ArrayList<LessonTbl>();
                while(cursor.moveToNext()) {
                    item = new LessonTbl();
                    // A failure while reading one row is logged, and the row is still added with
                    // the fields set before the failing column. A single bad row therefore does
                    // not abort the whole list.
                    try {
                        item.setLesson_id(cursor.getInt(0));
                        item.setTopic_id(cursor.getInt(1));
                        item.setLesson_description_english(cursor.getString(2));
                        item.setTitle_order(cursor.getInt(3));
                        item.setLesson_description_unicode(cursor.getString(4));
                        item.setLesson_description_zawgyi (cursor.getString(5));
                        item.setSub_lesson_count (cursor.getInt(6));
                        item.setUpdateDateTime (cursor.getString(7));
                        item.setIsActive (cursor.getString(8));
                        item.setUserUpdateDateTime (cursor.getString(9));
                        item.setIsFavourite (cursor.getString(10));

                    }
                    catch(Exception ex)
                    {
                        Log.i("***Error", ex.getMessage());
                    }
                    returnList.add(item);
                }

                cursor.close();
                Log.i("*** getAllTopic ", "No of Books : " + returnList.size());
            }
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error : getAllLesson"+ex.getMessage());
            return null;
        }
        finally
        {
            // Runs on every path, including the early return in the catch, so the cursor and the
            // database opened above are released on each call.
            if (cursor != null) cursor.close();
            if (database != null) database.close();
        }
        return returnList;
    }

    /**
     * Uses the same column mapping and ordering as getAllLesson, limited to rows whose topic_id
     * equals the given value. An unknown topic gives an empty list.
     */
    public ArrayList<LessonTbl> getAllLessonByTopicID(String TopicID1)
    {
        ArrayList<LessonTbl> returnList =null;
        LessonTbl item;
        Cursor cursor=null;
        SQLiteDatabase database = null;
        try {
            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            database = sqldb1.getReadableDatabase();

            String sql ="SELECT lesson_id , topic_id, lesson_description_english , title_order , lesson_description_unicode, lesson_description_zawgyi , sub_lesson_count , UpdateDateTime, IsActive, UserUpdateDateTime, IsFavourite" +
                    " FROM tbl_Lesson Where topic_id = ?" +" order by title_order asc";
            // topic id is bound as text, like the quoted literal it replaces
            cursor = database.rawQuery(sql, new String[]{String.valueOf(TopicID1)});
            if (cursor != null) {
                returnList = new ArrayList<LessonTbl>();
                while(cursor.moveToNext()) {
                    item = new LessonTbl();
                    try {
                        item.setLesson_id(cursor.getInt(0));
                        item.setTopic_id(cursor.getInt(1));
                        item.setLesson_description_english(cursor.getString(2));
                        item.setTitle_order(cursor.getInt(3));
                        item.setLesson_description_unicode(cursor.getString(4));
                        item.setLesson_description_zawgyi (cursor.getString(5));
                        item.setSub_lesson_count (cursor.getInt(6));
                        item.setUpdateDateTime (cursor.getString(7));
                        item.setIsActive (cursor.getString(8));
                        item.setUserUpdateDateTime (cursor.getString(9));
                        item.setIsFavourite (cursor.getString(10));

                    }
                    catch(Exception ex)
                    {
                        Log.i("***Error", ex.getMessage());
                    }
                    returnList.add(item);
                }

                cursor.close();
                Log.i("getAllLessonByTopicID ", "No of Records : " +returnList.size());
            }
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error : getAllLessonByTopicID"+ex.getMessage());
            return null;
        }
        finally
        {
            if (cursor != null) cursor.close();
            if (database != null) database.close();
        }
        return returnList;
    }


    /**
     * Returns lessons whose IsFavourite is exactly 'Y', sorted by title_order. SQLite compares
     * text case-sensitively by default, so 'y' or any other marker is not counted.
     * getFavouriteLessonCount uses the same condition, so on the same data its count equals the
     * length of a successful result here.
     */
    public ArrayList<LessonTbl> getAllFavouriteLesson()
    {
        ArrayList<LessonTbl> returnList =null;
        LessonTbl item;
        Cursor cursor=null;
        SQLiteDatabase database = null;
        try {
            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            database = sqldb1.getReadableDatabase();

            String sql ="SELECT lesson_id , topic_id, lesson_description_english , title_order , lesson_description_unicode, lesson_description_zawgyi , sub_lesson_count , UpdateDateTime, IsActive, UserUpdateDateTime, IsFavourite" +
                    " FROM tbl_Lesson Where IsFavourite ='Y'"  +" order by title_order asc";
            cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                returnList = new ArrayList<LessonTbl>();
                while(cursor.moveToNext()) {
                    item = new LessonTbl();
                    try {
                        item.setLesson_id(cursor.getInt(0));
                        item.setTopic_id(cursor.getInt(1));
                        item.setLesson_description_english(cursor.getString(2));
                        item.setTitle_order(cursor.getInt(3));
                        item.setLesson_description_unicode(cursor.getString(4));
                        item.setLesson_description_zawgyi (cursor.getString(5));
                        item.setSub_lesson_count (cursor.getInt(6));
                        item.setUpdateDateTime (cursor.getString(7));
                        item.setIsActive (cursor.getString(8));
                        item.setUserUpdateDateTime (cursor.getString(9));
                        item.setIsFavourite (cursor.getString(10));

                    }
                    catch(Exception ex)
                    {
                        Log.i("***Error", ex.getMessage());
                    }
                    returnList.add(item);
                }

                cursor.close();
                Log.i("getAllFavouriteLesson", "No of Records : " +returnList.size());
            }
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error : getAllLesson"+ex.getMessage());
            return null;
        }
        finally
        {
            if (cursor != null) cursor.close();
            if (database != null) database.close();
        }
        return returnList;
    }

    /**
     * Counts favourite lessons with the same IsFavourite = 'Y' test. COUNT(*) always yields
     * exactly one row, whose string value is parsed to an int. 0 is returned on any exception, the
     * same value as when there are no favourites.
     */
    public int getFavouriteLessonCount()
    {
        int Count=0;
        ArrayList<ArrayList<String>> dblist=null;
        try
        {
            String selectQuery = "Select Count(*) From tbl_Lesson where IsFavourite = 'Y'";
            DBHelperVersion2 sqldb = new DBHelperVersion2(mContext);
            sqldb.openDataBase();
            dblist = sqldb.selectRecordsFromDBList(selectQuery, null);
            if(dblist.size()>0) {
                Count = Integer.parseInt(dblist.get(0).get(0));
            }
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error : getFavouriteLessonCount "+ex.getMessage());
            return 0 ;
        }
        return  Count;
    }
}
