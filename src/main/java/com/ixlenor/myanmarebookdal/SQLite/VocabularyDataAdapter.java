/*
 * Reads and writes rows of tbl_Vocabulary, alone or joined with their example sentences and
 * lessons, through DBHelperVersion2. The single-row methods call openDataBase and
 * selectRecordsFromDBList, get each row back as a list of strings, and parse it by column
 * position. The list loaders instead open the database through getReadableDatabase and read typed
 * values from a Cursor. The only state the methods share is the context; each call builds its own
 * helper, so there is no required call order. Failures are logged and returned as null, false, 0,
 * "ALL" or status code 199 rather than thrown. The two navigation methods compute a 1-based
 * position in SQL, so a caller can step through favourites or through a lesson's words one record
 * at a time by passing back a key from the record it holds.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.VocabularyExampleWithRowNum;
import com.ixlenor.myanmarebookdal.dbobjects.VocabularyTbl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Holds no open connection between calls: every method creates and opens its own DBHelperVersion2
 * from the stored context.
 */
public class VocabularyDataAdapter
{
    /**
     * Tag for the method-level error logs; the list loaders log per-row read errors under a
     * separate tag.
     */
    final static String LOGTAG = "VocabularyDataAdapter";

    /**
     * Used only to construct a fresh DBHelperVersion2 in each method, so it must stay valid for as
     * long as the adapter is used.
     */
    private Context mContext;
    SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter = new SimpleDateFormat("yyyyMMdd");
    public VocabularyDataAdapter( Context context) {
        this.mContext = context;
    }

    // Mode 0 = the favourite with the given voca_id, 1 = the next older favourite, 2 = the next newer favourite
    public VocabularyExampleWithRowNum getAVocabularyExampleWithRowNum_Favourite(String UserUpdateDateTime, int Mode)
    {
        // Returns one joined vocabulary, example and lesson row, or null when nothing matches or
        // any step throws. The single string argument is bound to V.voca_id in Mode 0 but compared
        // against V.UserUpdateDateTime in Modes 1 and 2, so the caller passes an id or a timestamp
        // depending on Mode.
        VocabularyExampleWithRowNum objVocabularyExampleWithRowNum = null;
        String StrSelect = "";
        String[] SelectArgs = null;

        try
        {
            objVocabularyExampleWithRowNum = new VocabularyExampleWithRowNum();
            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            // In every mode rowNum counts the favourites whose UserUpdateDateTime is the same as
            // or later than the row's own, so the newest favourite is 1. The row itself is counted
            // because the outer query also requires IsFavourite = 'Y', and the order by inside the
            // count subquery does not change the count. Example: favourites stamped T1 < T2 < T3
            // get rowNums 3, 2 and 1.
            switch (Mode){
                case 0:
                    // The inner joins drop any favourite that has no example row or no lesson row.
                    // A word with several examples yields several rows, and Limit 1 keeps one of
                    // them with no further order among them.
                    StrSelect = "SELECT (select count(*) from tbl_Vocabulary b " +
                            " where v.UserUpdateDateTime <= b.UserUpdateDateTime And b.IsFavourite = 'Y' order by b.UserUpdateDateTime desc) as rowNum, " +
                            " VE.voca_id, V.word_english,V.phonetic,V.Type,V.word_unicode,V.word_zawgyi," +
                            "VE.voca_example_id,Ve.example_eng,Ve.example_unicode,Ve.example_zawgyi,V.IsFavourite, " +
                            " L.sub_lesson_count , L.lesson_description_english, L.lesson_description_unicode,L.lesson_description_zawgyi " +
                            ", V.UserUpdateDateTime FROM tbl_VocabularyExample as VE , tbl_Vocabulary as V , " +
                            "tbl_Lesson as L where VE.Voca_ID = V.Voca_ID And  V.Lesson_ID = L.Lesson_ID And V.voca_id = ? And V.IsFavourite = 'Y' order by rowNum Limit 1";
                    SelectArgs = new String[] { UserUpdateDateTime };
                    break;
                // Candidates are strictly older than the argument and so have larger rowNums;
                // ascending order picks the smallest of them, which is the favourite just before.
                // With T2 passed in, only T1 qualifies and comes back with rowNum 3. A favourite
                // that shares the argument's exact timestamp is matched by neither Mode 1 nor Mode
                // 2.
                case 1:
                    StrSelect = "SELECT (select count(*) from tbl_Vocabulary b " +
                            " where v.UserUpdateDateTime <= b.UserUpdateDateTime And b.IsFavourite = 'Y' order by b.UserUpdateDateTime desc) as rowNum, " +
                            " VE.voca_id, V.word_english,V.phonetic,V.Type,V.word_unicode,V.word_zawgyi," +
                            "VE.voca_example_id,Ve.example_eng,Ve.example_unicode,Ve.example_zawgyi,V.IsFavourite, " +
                            " L.sub_lesson_count, L.lesson_description_english, L.lesson_description_unicode,L.lesson_description_zawgyi " +
                            ", V.UserUpdateDateTime FROM tbl_VocabularyExample as VE , tbl_Vocabulary as V , " +
                            "tbl_Lesson as L where VE.Voca_ID = V.Voca_ID And  V.Lesson_ID = L.Lesson_ID And V.UserUpdateDateTime < ? And V.IsFavourite = 'Y' order by rowNum Limit 1";
                    SelectArgs = new String[] { UserUpdateDateTime };
                    break;
                // Candidates are strictly newer and have smaller rowNums; descending order picks
                // the largest of them, which is the favourite just after. With T2 passed in, T3
                // comes back with rowNum 1. With T3 passed in nothing qualifies and the method
                // returns null.
                case 2:
                    StrSelect = "SELECT (select count(*) from tbl_Vocabulary b " +
                            " where v.UserUpdateDateTime <= b.UserUpdateDateTime And b.IsFavourite = 'Y' order by b.UserUpdateDateTime desc) as rowNum, " +
                            " VE.voca_id, V.word_english,V.phonetic,V.Type,V.word_unicode,V.word_zawgyi," +
                            "VE.voca_example_id,Ve.example_eng,Ve.example_unicode,Ve.example_zawgyi,V.IsFavourite, " +
                            " L.sub_lesson_count, L.lesson_description_english, L.lesson_description_unicode,L.lesson_description_zawgyi " +
                            ", V.UserUpdateDateTime FROM tbl_VocabularyExample as VE , tbl_Vocabulary as V , " +
                            "tbl_Lesson as L where VE.Voca_ID = V.Voca_ID And  V.Lesson_ID = L.Lesson_ID And V.UserUpdateDateTime > ? And V.IsFavourite = 'Y' order by rowNum DESC Limit 1";
                    SelectArgs = new String[] { UserUpdateDateTime };
                    break;
                // Any other Mode leaves StrSelect empty and SelectArgs null before the query runs.
                default: break;
            }

            Log.e("StrSelect", StrSelect);

            // Each row arrives as a list of strings in select-list order, so the indexes read
            // below must follow the column order of the query strings above.
            ArrayList<ArrayList<String>> myCursorResult = helper.selectRecordsFromDBList(StrSelect, SelectArgs);

            if(myCursorResult.size() > 0) {

                ArrayList<String> ListRecord = myCursorResult.get(0);
                // Integer.parseInt throws on a non-numeric value; the exception reaches the catch
                // below and the whole result becomes null.
                objVocabularyExampleWithRowNum.setRowNum( Integer.parseInt(ListRecord.get(0)) );
                objVocabularyExampleWithRowNum.setVoca_id( Integer.parseInt(ListRecord.get(1)) );
                objVocabularyExampleWithRowNum.setWord_english(ListRecord.get(2));
                objVocabularyExampleWithRowNum.setPhonetic(ListRecord.get(3));
                objVocabularyExampleWithRowNum.setType(ListRecord.get(4));
                objVocabularyExampleWithRowNum.setWord_unicode(ListRecord.get(5));
                objVocabularyExampleWithRowNum.setWord_zawgyi(ListRecord.get(6));
                objVocabularyExampleWithRowNum.setVoca_example_id( Integer.parseInt(ListRecord.get(7)));
                objVocabularyExampleWithRowNum.setExample_eng(ListRecord.get(8));
                objVocabularyExampleWithRowNum.setExample_unicode(ListRecord.get(9));
                objVocabularyExampleWithRowNum.setExample_zawgyi(ListRecord.get(10));
                objVocabularyExampleWithRowNum.setIsFavourite(ListRecord.get(11));
                // Column 12 is selected but not used here. sub_lesson_count is instead set to the
                // total number of favourites from a second query, which is the range that rowNum
                // runs over.
                objVocabularyExampleWithRowNum.setSub_lesson_count( this.getFavouriteVocabularyCount() );
                objVocabularyExampleWithRowNum.setLesson_description_english(ListRecord.get(13));
                objVocabularyExampleWithRowNum.setLesson_description_unicode(ListRecord.get(14));
                objVocabularyExampleWithRowNum.setLesson_description_zawgyi(ListRecord.get(15));
                // Index 16 exists only in this method's query, which appends V.UserUpdateDateTime
                // so the caller can pass it back as the argument for Mode 1 or Mode 2.
                objVocabularyExampleWithRowNum.setUserUpdateDateTime(ListRecord.get(16));
            }
            else {
                // An empty result, such as no older favourite in Mode 1, gives null rather than an
                // empty object.
                objVocabularyExampleWithRowNum = null;
            }
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: getAVocabularyExampleWithRowNum " +  ex.getMessage());
            return null;
        }
        finally
        {
        }
        return objVocabularyExampleWithRowNum;
    }

    // Mode 0 = the word with the given voca_id, 1 = the next word alphabetically, 2 = the previous word
    public VocabularyExampleWithRowNum getAVocabularyExampleWithRowNum(String Lesson_id, String Vocab_id, int Mode)
    {
        // Returns one word of a lesson together with its position, or null when nothing matches or
        // anything throws. Lesson_id is always bound to L.Lesson_ID. Vocab_id is bound to
        // V.voca_id in Mode 0 but compared with V.Word_English in Modes 1 and 2, so for those
        // modes the caller passes the current word's English text.
        VocabularyExampleWithRowNum objVocabularyExampleWithRowNum = null;
        String StrSelect = "";
        String[] SelectArgs = null;

        try
        {
            objVocabularyExampleWithRowNum = new VocabularyExampleWithRowNum();
            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            // rowNum is the word's 1-based alphabetical position inside its own lesson: the count
            // of that lesson's words whose word_english sorts at or before it. Example: a lesson
            // holding apple, bread and cat gives 1, 2 and 3. Two identical words would both get
            // the higher count.
            switch (Mode){
                case 0:
                    StrSelect = "SELECT (select count(*) from tbl_Vocabulary b " +
                        " where v.word_english >= b.word_english and b.Lesson_ID = V.Lesson_ID order by b.word_english asc) as rowNum, " +
                        " VE.voca_id, V.word_english,V.phonetic,V.Type,V.word_unicode,V.word_zawgyi," +
                        "VE.voca_example_id,Ve.example_eng,Ve.example_unicode,Ve.example_zawgyi,V.IsFavourite, " +
                        " L.sub_lesson_count , L.lesson_description_english, L.lesson_description_unicode,L.lesson_description_zawgyi " +
                        "FROM tbl_VocabularyExample as VE , tbl_Vocabulary as V , " +
                        "tbl_Lesson as L where VE.Voca_ID = V.Voca_ID And  V.Lesson_ID = L.Lesson_ID And L.Lesson_ID = ? And V.voca_id = ? order by rowNum Limit 1";
                    SelectArgs = new String[] { Lesson_id, Vocab_id };
                    break;
                // Mode 1 keeps the words that sort strictly after the argument and takes the
                // lowest position, so passing bread returns cat with rowNum 3 and passing cat
                // returns null.
                case 1:
                    StrSelect = "SELECT (select count(*) from tbl_Vocabulary b " +
                            " where v.word_english >= b.word_english and b.Lesson_ID = V.Lesson_ID order by b.word_english asc) as rowNum, " +
                        " VE.voca_id, V.word_english,V.phonetic,V.Type,V.word_unicode,V.word_zawgyi," +
                        "VE.voca_example_id,Ve.example_eng,Ve.example_unicode,Ve.example_zawgyi,V.IsFavourite, " +
                        " L.sub_lesson_count, L.lesson_description_english, L.lesson_description_unicode,L.lesson_description_zawgyi " +
                        "FROM tbl_VocabularyExample as VE , tbl_Vocabulary as V , " +
                        "tbl_Lesson as L where VE.Voca_ID = V.Voca_ID And  V.Lesson_ID = L.Lesson_ID And L.Lesson_ID = ? And V.Word_English > ? order by rowNum Limit 1";
                    SelectArgs = new String[] { Lesson_id, Vocab_id };
                    break;
                // Mode 2 keeps the words that sort strictly before the argument and takes the
                // highest position, so passing bread returns apple with rowNum 1.
                case 2:
                    StrSelect = "SELECT (select count(*) from tbl_Vocabulary b " +
                            " where v.word_english >= b.word_english and b.Lesson_ID = V.Lesson_ID order by b.word_english asc) as rowNum, " +
                        " VE.voca_id, V.word_english,V.phonetic,V.Type,V.word_unicode,V.word_zawgyi," +
                        "VE.voca_example_id,Ve.example_eng,Ve.example_unicode,Ve.example_zawgyi,V.IsFavourite, " +
                        " L.sub_lesson_count, L.lesson_description_english, L.lesson_description_unicode,L.lesson_description_zawgyi " +
                        "FROM tbl_VocabularyExample as VE , tbl_Vocabulary as V , " +
                        "tbl_Lesson as L where VE.Voca_ID = V.Voca_ID And  V.Lesson_ID = L.Lesson_ID And L.Lesson_ID = ? And V.Word_English < ? order by rowNum Desc Limit 1";
                    SelectArgs = new String[] { Lesson_id, Vocab_id };
                    break;
                default: break;
            }

            Log.e("StrSelect", StrSelect);

            ArrayList<ArrayList<String>> myCursorResult = helper.selectRecordsFromDBList(StrSelect, SelectArgs);

            if(myCursorResult.size() > 0) {

                ArrayList<String> ListRecord = myCursorResult.get(0);
                objVocabularyExampleWithRowNum.setRowNum( Integer.parseInt(ListRecord.get(0)) );
                objVocabularyExampleWithRowNum.setVoca_id( Integer.parseInt(ListRecord.get(1)) );
                objVocabularyExampleWithRowNum.setWord_english(ListRecord.get(2));
                objVocabularyExampleWithRowNum.setPhonetic(ListRecord.get(3));
                objVocabularyExampleWithRowNum.setType(ListRecord.get(4));
                objVocabularyExampleWithRowNum.setWord_unicode(ListRecord.get(5));
                objVocabularyExampleWithRowNum.setWord_zawgyi(ListRecord.get(6));
                objVocabularyExampleWithRowNum.setVoca_example_id( Integer.parseInt(ListRecord.get(7)));
                objVocabularyExampleWithRowNum.setExample_eng(ListRecord.get(8));
                objVocabularyExampleWithRowNum.setExample_unicode(ListRecord.get(9));
                objVocabularyExampleWithRowNum.setExample_zawgyi(ListRecord.get(10));
                objVocabularyExampleWithRowNum.setIsFavourite(ListRecord.get(11));
                // Unlike the favourites method, this one parses the lesson's own sub_lesson_count
                // column, and it neither selects nor sets UserUpdateDateTime.
                objVocabularyExampleWithRowNum.setSub_lesson_count( Integer.parseInt(ListRecord.get(12)) );
                objVocabularyExampleWithRowNum.setLesson_description_english(ListRecord.get(13));
                objVocabularyExampleWithRowNum.setLesson_description_unicode(ListRecord.get(14));
                objVocabularyExampleWithRowNum.setLesson_description_zawgyi(ListRecord.get(15));
            }
            else {
                objVocabularyExampleWithRowNum = null;
            }
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: getAVocabularyExampleWithRowNum " +  ex.getMessage());
            return null;
        }
        finally
        {
        }
        return objVocabularyExampleWithRowNum;
    }

    public boolean IsVocabularyExistByVocaID(String pVoca_Id)
    {
        // Existence is judged by the size of the id-only result. A query failure also yields
        // false, so a caller cannot tell an error from a missing row.
        boolean IsExist = false; int Count = 0;
        try {

            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            String strSelect = "select voca_id from tbl_Vocabulary Where voca_id = ?";

            ArrayList<ArrayList<String>> myCursorResult = helper.selectRecordsFromDBList(strSelect, new String[] { pVoca_Id });

            Count = myCursorResult.size();
            if (Count > 0)
                IsExist = true;
            else
                IsExist = false;
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: IsVocabularyExistByVocaID " + ex.getMessage());
            return false;
        }
        finally
        {
        }
        return IsExist;
    }

    public String GetMaxVocabularyUpdateDateTime()
    {
        // The sentinel ALL comes back when no row has a non-null UpdateDateTime (MAX then gives
        // NULL, which ifnull replaces) and also on any exception; otherwise the result is the
        // greatest UpdateDateTime string.
        String returnValue = "ALL";
        try {
            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            String strSelect = "Select ifnull(Max(UpdateDateTime),'ALL') from tbl_Vocabulary";
            ArrayList<ArrayList<String>> cursor = helper.selectRecordsFromDBList(strSelect, null);

            // An aggregate without GROUP BY returns exactly one row, so this check only guards
            // against the helper returning no rows at all.
            if (cursor.size() > 0 ) {
                returnValue = cursor.get(0).get(0);
            }
        }
        catch (Exception ex)
        {

            Log.e(LOGTAG, "Error Message From DAL: GetMaxVocabularyUpdateDateTime " + ex.getMessage());
            return "ALL";
        }
        finally
        {
        }
        return returnValue;
    }

    public int GetVocabularyFavouiretCount()
    {
        // Runs the same count as getFavouriteVocabularyCount. Both report 0 on failure, which
        // looks the same as having no favourites.
        int returnValue = 0;
        try {
            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            String strSelect = "Select Count(*) from tbl_Vocabulary where IsFavourite = 'Y'";
            ArrayList<ArrayList<String>> cursor = helper.selectRecordsFromDBList(strSelect, null);

            if (cursor.size() > 0 ) {
                returnValue = Integer.parseInt(cursor.get(0).get(0));
            }
        }
        catch (Exception ex)
        {

            Log.e(LOGTAG, "Error Message From DAL: GetVocabularyFavouiretCount " + ex.getMessage());
            return 0;
        }
        finally
        {
        }
        return returnValue;
    }

    public VocabularyTbl getAVocabularyByVocaID(String pVocab_ID)
    {
        // Loads the row for one voca_id into a VocabularyTbl, or returns null when the row is
        // absent or on error. This select list puts word_unicode before phonetic, unlike the
        // navigation queries, and the indexes below follow this order.
        VocabularyTbl objVocabularyTbl = null;
        try
        {
            objVocabularyTbl = new VocabularyTbl();
            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            String strSelect = "SELECT voca_id , lesson_id, word_english , word_unicode , word_zawgyi, phonetic , type , sub_voca_count, UpdateDateTime , UserUpdateDateTime , IsActive , IsFavourite " +
                    "FROM tbl_Vocabulary Where voca_id = ?";

            ArrayList<ArrayList<String>> crsrLesson = helper.selectRecordsFromDBList(strSelect, new String[] { pVocab_ID });

            if(crsrLesson.size() > 0) {

                ArrayList<String> ListRecord = crsrLesson.get(0);

                objVocabularyTbl.setVoca_id( Integer.parseInt(ListRecord.get(0)) );
                objVocabularyTbl.setLesson_id( Integer.parseInt(ListRecord.get(1)) );
                objVocabularyTbl.setWord_english(ListRecord.get(2));
                objVocabularyTbl.setWord_unicode(ListRecord.get(3));
                objVocabularyTbl.setWord_zawgyi(ListRecord.get(4));
                objVocabularyTbl.setPhonetic(ListRecord.get(5));
                objVocabularyTbl.setType(ListRecord.get(6));
                // sub_voca_count is parsed from text; a null or non-numeric value throws, and the
                // method then returns null.
                objVocabularyTbl.setSub_voca_count(Integer.parseInt(ListRecord.get(7)));
                objVocabularyTbl.setUpdateDateTime(ListRecord.get(8));
                objVocabularyTbl.setUserUpdateDateTime(ListRecord.get(9));
                objVocabularyTbl.setIsActive(ListRecord.get(10));
                objVocabularyTbl.setIsFavourite(ListRecord.get(11));
            }
            else {
                objVocabularyTbl = null;
            }

        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error : getAVocabularyByVocaID " + ex.getMessage());
            return null;
        }
        finally
        {
        }
        return objVocabularyTbl;
    }

    public long insertAVocabulary(VocabularyTbl pVocabulary)
    {
        // The result is a status code, not a row id: 255 when insertRecordsInDB returns a positive
        // value, 200 when it returns zero or less, and 199 when anything throws.
        long returnValue = 199;
        try
        {
            ContentValues objNewVocabulary = new ContentValues();
            // voca_id is written from the object rather than generated. The twelve keys are the
            // same columns that getAVocabularyByVocaID reads back.
            objNewVocabulary.put("voca_id", pVocabulary.getVoca_id());
            objNewVocabulary.put("lesson_id", pVocabulary.getLesson_id());
            objNewVocabulary.put("word_english", pVocabulary.getWord_english());
            objNewVocabulary.put("word_unicode", pVocabulary.getWord_unicode());
            objNewVocabulary.put("word_zawgyi", pVocabulary.getWord_zawgyi());
            objNewVocabulary.put("phonetic", pVocabulary.getPhonetic());
            objNewVocabulary.put("type", pVocabulary.getType());
            objNewVocabulary.put("sub_voca_count",pVocabulary.getSub_voca_count());
            objNewVocabulary.put("UpdateDateTime", pVocabulary.getUpdateDateTime());
            objNewVocabulary.put("UserUpdateDateTime", pVocabulary.getUserUpdateDateTime());
            objNewVocabulary.put("IsActive", pVocabulary.getIsActive());
            objNewVocabulary.put("IsFavourite", pVocabulary.getIsFavourite());

            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            returnValue = helper.insertRecordsInDB("tbl_Vocabulary",null, objNewVocabulary);

            if (returnValue > 0) {
                returnValue = 255;
            } else {
                returnValue = 200;
            }
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error : insertAVocabulary " + ex.getMessage());
            return 199;
        }
        finally {
        }
        return returnValue;
    }

    public long UpdateAVocabulary(VocabularyTbl pVocabulary)
    {
        // Uses the same status codes as insertAVocabulary: 255 for a positive result from
        // updateRecordsInDB, 200 for zero or less, and 199 on exception.
        long returnValue = 199;
        try
        {
            ContentValues objNewVocabulary = new ContentValues();
            objNewVocabulary.put("voca_id", pVocabulary.getVoca_id());
            objNewVocabulary.put("lesson_id", pVocabulary.getLesson_id());
            objNewVocabulary.put("word_english", pVocabulary.getWord_english());
            objNewVocabulary.put("word_unicode", pVocabulary.getWord_unicode());
            objNewVocabulary.put("word_zawgyi", pVocabulary.getWord_zawgyi());
            objNewVocabulary.put("phonetic", pVocabulary.getPhonetic());
            objNewVocabulary.put("type", pVocabulary.getType());
            objNewVocabulary.put("sub_voca_count",pVocabulary.getSub_voca_count());
            objNewVocabulary.put("UpdateDateTime", pVocabulary.getUpdateDateTime());
            objNewVocabulary.put("UserUpdateDateTime", pVocabulary.getUserUpdateDateTime());
            objNewVocabulary.put("IsActive", pVocabulary.getIsActive());
            objNewVocabulary.put("IsFavourite", pVocabulary.getIsFavourite());

            // The row is found by the object's own voca_id, which is also written back into
            // voca_id, so the key stays unchanged.
            String strFilter = "voca_id=?";
            String[] arrFilter = { String.valueOf(pVocabulary.getVoca_id()) };


            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            returnValue = helper.updateRecordsInDB("tbl_Vocabulary", objNewVocabulary,strFilter, arrFilter);

            if (returnValue > 0) {
                returnValue = 255;
            } else {
                returnValue = 200;
            }
        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: UpdateAVocabulary " + ex.getMessage());
            return 199;
        }
        finally {
        }
        return returnValue;
    }

    public ArrayList<VocabularyTbl> getAllVocabulary()
    {
        // Returns every row sorted by word_english, or null if the query or the loop throws. The
        // database is opened through SQLiteOpenHelper.getReadableDatabase and values are read
        // typed from the Cursor, so DBHelperVersion2 must be an SQLiteOpenHelper.
        Cursor cursor;
        ArrayList<VocabularyTbl> myList;
        try {

            SQLiteOpenHelper myhelper = new DBHelperVersion2(
                    mContext);
            SQLiteDatabase db = myhelper.getReadableDatabase();

            cursor = db.rawQuery(
                    "SELECT voca_id, lesson_id , word_english, word_unicode , " +
                            "word_zawgyi , phonetic, type , sub_voca_count , UpdateDateTime, UserUpdateDateTime, IsActive , IsFavourite FROM tbl_Vocabulary order by word_english asc",
                    null);
            myList = new ArrayList<VocabularyTbl>();
            while (cursor.moveToNext()) {
                VocabularyTbl objVocabularyTbl = new VocabularyTbl();
                // A failure while reading one row is only logged, and the partly filled object is
                // still added to the list.
                try {

                    objVocabularyTbl.setVoca_id(cursor.getInt(0));
                    objVocabularyTbl.setLesson_id(cursor.getInt(1));
                    objVocabularyTbl.setWord_english(cursor.getString(2));
                    objVocabularyTbl.setWord_unicode(cursor.getString(3));
                    objVocabularyTbl.setWord_zawgyi(cursor.getString(4));
                    objVocabularyTbl.setPhonetic(cursor.getString(5));
                    objVocabularyTbl.setType(cursor.getString(6));
                    objVocabularyTbl.setSub_voca_count(cursor.getInt(7));
                    objVocabularyTbl.setUpdateDateTime(cursor.getString(8));
                    objVocabularyTbl.setUserUpdateDateTime(cursor.getString(9));
                    objVocabularyTbl.setIsActive(cursor.getString(10));
                    objVocabularyTbl.setIsFavourite(cursor.getString(11));
                } catch (Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }

                myList.add(objVocabularyTbl);
            }
            cursor.close();
            db.close();
            Log.i("*** getAllVocabulary ", "No of Books : " + myList.size());

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error : getAllVocabulary" + ex.getMessage());
            return null;
        } finally {
            cursor = null;
        }
        return myList;
    }

    public ArrayList<VocabularyTbl> getAllVocabularyByLessonID(String pLessonID)
    {
        // Uses the same column mapping as getAllVocabulary, limited to one lesson. String.valueOf
        // turns a null id into the text null, which is then bound as the argument instead of
        // failing.
        Cursor cursor;
        ArrayList<VocabularyTbl> myList;
        try {
            SQLiteOpenHelper myhelper = new DBHelperVersion2(
                    mContext);
            SQLiteDatabase db = myhelper.getReadableDatabase();

            cursor = db.rawQuery(
                    "SELECT voca_id, lesson_id , word_english, word_unicode , " +
                            "word_zawgyi , phonetic, type , sub_voca_count , UpdateDateTime, UserUpdateDateTime, IsActive , IsFavourite FROM tbl_Vocabulary Where lesson_id = ? order by word_english asc",
                    new String[] { String.valueOf(pLessonID) });
            myList = new ArrayList<VocabularyTbl>();
            while (cursor.moveToNext()) {
                VocabularyTbl objVocabularyTbl = new VocabularyTbl();
                try {

                    objVocabularyTbl.setVoca_id(cursor.getInt(0));
                    objVocabularyTbl.setLesson_id(cursor.getInt(1));
                    objVocabularyTbl.setWord_english(cursor.getString(2));
                    objVocabularyTbl.setWord_unicode(cursor.getString(3));
                    objVocabularyTbl.setWord_zawgyi(cursor.getString(4));
                    objVocabularyTbl.setPhonetic(cursor.getString(5));
                    objVocabularyTbl.setType(cursor.getString(6));
                    objVocabularyTbl.setSub_voca_count(cursor.getInt(7));
                    objVocabularyTbl.setUpdateDateTime(cursor.getString(8));
                    objVocabularyTbl.setUserUpdateDateTime(cursor.getString(9));
                    objVocabularyTbl.setIsActive(cursor.getString(10));
                    objVocabularyTbl.setIsFavourite(cursor.getString(11));
                } catch (Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }

                myList.add(objVocabularyTbl);
            }
            cursor.close();
            db.close();
            Log.i("*** getAllVocabulary ", "No of Books : " + myList.size());

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error : getAllVocabularyByLessonID" + ex.getMessage());
            return null;
        } finally {
            cursor = null;
        }
        return myList;
    }

    public ArrayList<VocabularyTbl> getAllVocabularyByVocabularySearch(String pVocabSearchText)
    {
        Cursor cursor;
        ArrayList<VocabularyTbl> myList;
        try {
            SQLiteOpenHelper myhelper = new DBHelperVersion2(
                    mContext);
            SQLiteDatabase db = myhelper.getReadableDatabase();

            // The search text is wrapped as %text% for a substring match. SQLite LIKE ignores
            // ASCII case by default, an empty string matches every non-null word_english, and a %
            // or _ in the text acts as a wildcard because no ESCAPE is given.
            cursor = db.rawQuery(
                    "SELECT voca_id, lesson_id , word_english, word_unicode , " +
                            "word_zawgyi , phonetic, type , sub_voca_count , UpdateDateTime, UserUpdateDateTime, IsActive , IsFavourite FROM tbl_Vocabulary Where word_english Like ? order by word_english asc",
                    new String[] { "%" + pVocabSearchText + "%" });
            myList = new ArrayList<VocabularyTbl>();
            while (cursor.moveToNext()) {
                VocabularyTbl objVocabularyTbl = new VocabularyTbl();
                try {

                    objVocabularyTbl.setVoca_id(cursor.getInt(0));
                    objVocabularyTbl.setLesson_id(cursor.getInt(1));
                    objVocabularyTbl.setWord_english(cursor.getString(2));
                    objVocabularyTbl.setWord_unicode(cursor.getString(3));
                    objVocabularyTbl.setWord_zawgyi(cursor.getString(4));
                    objVocabularyTbl.setPhonetic(cursor.getString(5));
                    objVocabularyTbl.setType(cursor.getString(6));
                    objVocabularyTbl.setSub_voca_count(cursor.getInt(7));
                    objVocabularyTbl.setUpdateDateTime(cursor.getString(8));
                    objVocabularyTbl.setUserUpdateDateTime(cursor.getString(9));
                    objVocabularyTbl.setIsActive(cursor.getString(10));
                    objVocabularyTbl.setIsFavourite(cursor.getString(11));
                } catch (Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }

                myList.add(objVocabularyTbl);
            }
            cursor.close();
            db.close();
            Log.i("*** getAllVocabulary ", "No of Books : " + myList.size());

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error : getAllVocabularyByLessonID" + ex.getMessage());
            return null;
        } finally {
            cursor = null;
        }
        return myList;
    }

    public int getFavouriteVocabularyCount()
    {
        VocabularyTbl objVocabularyTbl = null;
        // Called by getAVocabularyExampleWithRowNum_Favourite to fill sub_lesson_count; it opens
        // its own helper, so each favourite lookup runs two separate queries. Returns 0 on
        // failure.
        int returnValue = 0;
        try {

            objVocabularyTbl = new VocabularyTbl();
            DBHelperVersion2 helper = new DBHelperVersion2(mContext);
            helper.openDataBase();

            String strSelect = "Select Count(*) From tbl_Vocabulary where IsFavourite = 'Y'";
            ArrayList<ArrayList<String>> crsrLesson = helper.selectRecordsFromDBList(strSelect, null);

            if(crsrLesson.size() > 0) {

                returnValue = Integer.parseInt(crsrLesson.get(0).get(0));
            }
            else {
                returnValue = 0;
            }

        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error : getFavouriteVocabularyCount " + ex.getMessage());
            return 0;
        }
        return returnValue;
    }

    public ArrayList<VocabularyTbl> getAllFavouriteVocabulary()
    {
        // Lists favourites newest first, the same order rowNum uses in
        // getAVocabularyExampleWithRowNum_Favourite: when timestamps are distinct, list index i
        // holds the favourite whose rowNum is i + 1. This list also includes favourites that have
        // no example row, which the navigation query leaves out.
        Cursor cursor;
        ArrayList<VocabularyTbl> myList;
        try {

            SQLiteOpenHelper myhelper = new DBHelperVersion2(
                    mContext);
            SQLiteDatabase db = myhelper.getReadableDatabase();

            cursor = db.rawQuery(
                    "SELECT voca_id, lesson_id , word_english, word_unicode , " +
                            "word_zawgyi , phonetic, type , sub_voca_count , UpdateDateTime, UserUpdateDateTime, IsActive , IsFavourite FROM tbl_Vocabulary Where IsFavourite = 'Y' order by UserUpdateDateTime desc",
                    null);
            myList = new ArrayList<VocabularyTbl>();
            while (cursor.moveToNext()) {
                VocabularyTbl objVocabularyTbl = new VocabularyTbl();
                try {

                    objVocabularyTbl.setVoca_id(cursor.getInt(0));
                    objVocabularyTbl.setLesson_id(cursor.getInt(1));
                    objVocabularyTbl.setWord_english(cursor.getString(2));
                    objVocabularyTbl.setWord_unicode(cursor.getString(3));
                    objVocabularyTbl.setWord_zawgyi(cursor.getString(4));
                    objVocabularyTbl.setPhonetic(cursor.getString(5));
                    objVocabularyTbl.setType(cursor.getString(6));
                    objVocabularyTbl.setSub_voca_count(cursor.getInt(7));
                    objVocabularyTbl.setUpdateDateTime(cursor.getString(8));
                    objVocabularyTbl.setUserUpdateDateTime(cursor.getString(9));
                    objVocabularyTbl.setIsActive(cursor.getString(10));
                    objVocabularyTbl.setIsFavourite(cursor.getString(11));
                } catch (Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }

                myList.add(objVocabularyTbl);
            }
            cursor.close();
            db.close();
            Log.i("FavouriteVocabulary", "No of List : " + myList.size());

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error : getAllFavouriteVocabulary" + ex.getMessage());
            return null;
        } finally {
            cursor = null;
        }
        return myList;
    }



}
