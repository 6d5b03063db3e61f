/*
 * Reads and writes rows of tbl_Topic and maps each row to a TopicTbl with the same eight columns
 * in a fixed order. It follows the same pattern as the story adapter in this package: each call
 * creates its own DBHelperVersion2 from the stored Context. Lookups and writes go through the
 * helper's openDataBase and its select, insert and update methods. The full list walks a Cursor
 * from a readable database and closes both in finally. Errors are logged and turned into false,
 * null, "ALL" or the code 199 rather than thrown.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.TopicTbl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TopicDataAdapter {
    /**
     * Context passed to each DBHelperVersion2 created by this adapter; it is set once by the
     * constructor.
     */
    private Context mContext;
    static final String LOGTAG = "TopicDataAdapter";
    SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter = new SimpleDateFormat("yyyyMMdd");
    public TopicDataAdapter(Context cxt)
    {
        mContext = cxt;
    }

    /**
     * True when any row has this topic_id. False is also returned after a logged exception, so it
     * does not prove the topic is absent.
     */
    public boolean IsTopicExistByTopicID(String TopicID)
    {
        try
        {
            String query = "select topic_id from tbl_Topic Where topic_id = ?";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();
            ArrayList<ArrayList<String>> list = mDbHelper.selectRecordsFromDBList(query, new String[] {TopicID});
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
            Log.e(LOGTAG, "Error Message From DAL: " + "IsTopicExistByTopicID " + ex.getMessage());
            return false;
        }
    }

    /**
     * Latest UpdateDateTime among topics. ifnull turns an empty table into "ALL", and the same
     * "ALL" is returned when the query fails.
     */
    public String GetMaxTopicUpdateDateTime()
    {
        try
        {
            String strFinalValue="ALL";
            String query = "Select ifnull(Max(UpdateDateTime),'ALL') from tbl_Topic";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();
            ArrayList<ArrayList<String>> list = mDbHelper.selectRecordsFromDBList(query, null);
            if(list.size() > 0)
            {
                strFinalValue = list.get(0).get(0);
            }

            return strFinalValue;
        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: " +"GetMaxTopicUpdateDateTime " + ex.getMessage());
            return "ALL";
        }
    }

    /**
     * Maps the first row with this topic_id to a TopicTbl, or returns null when no row matches.
     */
    public TopicTbl getATopicByTopicID(String strTopicID)
    {
        try
        {
            TopicTbl Topic  = new TopicTbl();

            String query = "SELECT topic_id , topic_description_english , title_order , topic_description_unicode, topic_description_zawgyi , sub_topic_count , UpdateDateTime, IsActive FROM tbl_Topic Where topic_id = ?";

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();
            ArrayList<ArrayList<String>> list = mDbHelper.selectRecordsFromDBList(query, new String[] {strTopicID});
            if(list.size() > 0)
            {
                ArrayList<String> listColumn = list.get(0);

                // Three columns are parsed as integers: topic_id, title_order and sub_topic_count.
                // A null or non-numeric value in any of them throws, and the catch returns null,
                // just as for a missing topic.
                Topic.setTopic_id(Integer.parseInt(listColumn.get(0)));
                Topic.setTopic_description_english(listColumn.get(1));
                Topic.setTitle_order(Integer.parseInt(listColumn.get(2)));
                Topic.setTopic_description_unicode(listColumn.get(3));
                Topic.setTopic_description_zawgyi(listColumn.get(4));
                Topic.setSub_topic_count(Integer.parseInt(listColumn.get(5)));
                Topic.setUpdateDateTime(listColumn.get(6));
                Topic.setIsActive(listColumn.get(7));

                return Topic;
            }

            else
            {
                return null;
            }

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "getATopicByTopicID " + ex.getMessage());
            return null;
        }

    }

    // Returns 255 when a row was inserted, 200 when none was, 199 on error.
    public long insertATopic(TopicTbl Topic)
    {
        try
        {
            long rtnValue = 255;

            // Every column, including topic_id, comes from the caller's TopicTbl. The keys must
            // match the tbl_Topic column names exactly.
            ContentValues values = new ContentValues();
            values.put("topic_id", Topic.getTopic_id());
            values.put("topic_description_english", Topic.getTopic_description_english());
            values.put("title_order", Topic.getTitle_order());
            values.put("topic_description_unicode", Topic.getTopic_description_unicode());
            values.put("topic_description_zawgyi", Topic.getTopic_description_zawgyi());
            values.put("sub_topic_count", Topic.getSub_topic_count());
            values.put("UpdateDateTime", Topic.getUpdateDateTime());
            values.put("IsActive", Topic.getIsActive());

            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();

            long result = mDbHelper.insertRecordsInDB("tbl_Topic", null, values);
            // A result of 0 or below maps to 200, and anything positive maps to 255.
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
            Log.e(LOGTAG, "Error : " + "insertATopic" + ex.getMessage());
            return 199;
        }
    }

    // Returns 255 when a row was updated, 200 when none was, 199 on error.
    public long UpdateATopic(TopicTbl Topic)
    {
        try
        {
            long rtnValue = 255;

            ContentValues values = new ContentValues();
            // topic_id is written back with its own value. The where clause below, built from the
            // same ID, picks the row, and 200 means no row had that ID.
            values.put("topic_id", Topic.getTopic_id());
            values.put("topic_description_english", Topic.getTopic_description_english());
            values.put("title_order", Topic.getTitle_order());
            values.put("topic_description_unicode", Topic.getTopic_description_unicode());
            values.put("topic_description_zawgyi", Topic.getTopic_description_zawgyi());
            values.put("sub_topic_count", Topic.getSub_topic_count());
            values.put("UpdateDateTime", Topic.getUpdateDateTime());
            values.put("IsActive", Topic.getIsActive());

            String where = "topic_id=?";
            // The int ID becomes the bound string; for example, 7 is bound as "7".
            String[] whereArgs = new String[] {Topic.getTopic_id() + ""};
            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            mDbHelper.openDataBase();

            long result = mDbHelper.updateRecordsInDB("tbl_Topic", values, where, whereArgs);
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
            Log.e(LOGTAG, "Error Message From DAL: " +"UpdateATopic " +ex.getMessage());
            return 199;
        }
    }

    /**
     * Returns all topics ordered by title_order, an empty list for an empty table, and null if the
     * query fails. The cursor and the database are closed in finally on every path.
     */
    public ArrayList<TopicTbl> getAllTopic()
    {
        Cursor cs = null;
        SQLiteDatabase db = null;
        try
        {
            TopicTbl Topic;
            String query = "SELECT topic_id , topic_description_english , title_order , topic_description_unicode, topic_description_zawgyi , sub_topic_count , UpdateDateTime, IsActive FROM tbl_Topic order by title_order asc";


            DBHelperVersion2 mDbHelper = new DBHelperVersion2(mContext);
            db = mDbHelper.getReadableDatabase();
            cs = db.rawQuery(query, null);
            ArrayList<TopicTbl> TopicList = new ArrayList<TopicTbl>();

            while (cs.moveToNext()) {

                Topic = new TopicTbl();

                // A row that fails to read is logged and still added with the fields set before
                // the failure, so the rest of the list survives.
                try
                {
                    Topic.setTopic_id(cs.getInt(0));
                    Topic.setTopic_description_english(cs.getString(1));
                    Topic.setTitle_order(cs.getInt(2));
                    Topic.setTopic_description_unicode(cs.getString(3));
                    Topic.setTopic_description_zawgyi(cs.getString(4));
                    Topic.setSub_topic_count(cs.getInt(5));
                    Topic.setUpdateDateTime(cs.getString(6));
                    Topic.setIsActive(cs.getString(7));
                }
                catch(Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }
                TopicList.add(Topic);
            }
            cs.close();
            Log.i("*** getAllTopic ", "No of Books : " + TopicList.size());
            return TopicList;

        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error : " + "getAllTopic" + ex.getMessage());
            return null;
        }
        finally
        {
            if (cs != null) cs.close();
            if (db != null) db.close();
        }
    }
}
