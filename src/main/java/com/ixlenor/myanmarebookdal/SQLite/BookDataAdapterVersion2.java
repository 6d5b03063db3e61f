/*
 * Reads and writes the book tables of the newer local database, opened through DBHelperVersion2:
 * tblBooks holds each book's metadata, favourite and download flags and local paths, and
 * tblBookStatForUser holds a parallel set of book rows. Each method builds its own helper from the
 * stored Context, runs one statement or query, and reports failure through its return value and a
 * Timber log instead of throwing. Inserts and updates return 255 when a row is affected, 200 when
 * none is, and 199 on a caught exception, while list readers return null on failure and an empty
 * list when nothing matches. Migration from the older database, opened through DBHelperVersion1,
 * runs through getAllBooks_ToMigrate, which maps old favourite or downloaded rows into EbookTbl
 * objects tagged FileType "V1", and getMigratedRowCount, which checks that each of those books has
 * a tblBooks row. Every reader maps columns by position from "Select *", so all of them depend on
 * the tables' declared column order.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.ixlenor.myanmarebook.mmtext.Rabbit;
import com.ixlenor.myanmarebookdal.dbobjects.BookStatForUserTbl;
import com.ixlenor.myanmarebookdal.dbobjects.EbookTbl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import timber.log.Timber;

public class BookDataAdapterVersion2 {
    /**
     * Timber tag for the error logs here; failures while mapping a single row use the separate
     * "***Error" tag at info level instead.
     */
    static final String LOGTAG = "Error Book";
    /**
     * The only state kept between calls; each method builds a fresh helper from it, so no database
     * handle is held across calls.
     */
    private Context mContext;
    SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter = new SimpleDateFormat("yyyyMMdd");

    /**
     * Only stores the Context; no database is opened until a method runs.
     */
    public BookDataAdapterVersion2(Context c){
        mContext=c;
    }

    /**
     * Deletes from the new database every tblBooks row whose flags are exactly 'N' for both
     * favourite and download; rows holding 'Y', 'M', NULL or any other value survive. Returns 1
     * when the statement ran and 0 when an exception was caught; execSQL gives no row count, so 1
     * does not mean any row was deleted.
     */
    public int clearAllBookListForUnUse() {
        int ResponseCode =0;

        try{
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase();
            String sql = "Delete from tblBooks where IsFavourite = 'N' And IsDownload = 'N'";
            sqldb.execSQL(sql);
            sqldb.close();
            ResponseCode = 1;

        }catch (Exception ex1){
            ResponseCode=0;
            Timber.tag(LOGTAG).e("Error Message From DAL: clearAllBookListForUnUse %s",ex1.getMessage());
        }

        return ResponseCode;

    }

    /**
     * Runs against the old database and, rather than deleting, rewrites both flags of every
     * 'N'/'N' row to 'M', so those rows stop matching any 'N' filter. Returns 1 or 0 on the same
     * terms as clearAllBookListForUnUse.
     */
    public int clearAllBookListForUnUseFromOldVersion() {
        int ResponseCode =0;

        try{
            DBHelperVersion1 db = new DBHelperVersion1(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase();
            String sql = "Update tblBooks Set IsFavourite = 'M', IsDownload = 'M' where IsFavourite = 'N' And IsDownload = 'N'";
            sqldb.execSQL(sql);
            sqldb.close();
            ResponseCode = 1;

        }catch (Exception ex1){
            ResponseCode=0;
            Timber.tag(LOGTAG).e("Error Message From DAL: clearAllBookListForUnUseFromOldVersion %s",ex1.getMessage());
        }

        return ResponseCode;

    }
    /**
     * True when tblBookStatForUser has at least one row with this BookID. A caught exception,
     * including a failure to open the database, is logged and gives false, so false cannot tell a
     * missing row from an unreadable table.
     */
    public boolean IsBookExistInBookStatForUser(String bookID) {
        Boolean IsBookIDExist = false;

        try {
            DBHelperVersion2 DB2 = new DBHelperVersion2(this.mContext);
            DB2.openDataBase();

            // sqlEscapeString wraps the id in single quotes and doubles any quote inside it, so
            // ab'c becomes 'ab''c' and cannot end the literal early. String.valueOf turns a null
            // id into the text null, which is then searched as a literal string.
            String sql = "select BookID from tblBookStatForUser Where BookID =" + DatabaseUtils.sqlEscapeString(String.valueOf(bookID));

            ArrayList<ArrayList<String>> BookDetailInfo = DB2.selectRecordsFromDBList(sql, null);

            // Only emptiness is tested; the returned row content is never read.
            if(BookDetailInfo.isEmpty())
            {
                IsBookIDExist =false;
            }else{
                IsBookIDExist =true;
            }

        } catch (Exception e) {
            Timber.tag(LOGTAG).e("Error Message From DAL: IsBookExistInBookStatForUser %s",e.getMessage());
        }

        return IsBookIDExist;
    }

    /**
     * Loads one tblBookStatForUser row, chosen by BookID, into a BookStatForUserTbl. Returns null
     * both when no row matches and when opening or querying fails, so callers cannot tell the two
     * apart.
     */
    public BookStatForUserTbl getABookInfoFromBookExistInBookStatForUser(String BookID) {
        BookStatForUserTbl bookStatForUserTbl = null;

        try {
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase(); //Open Database
            String query = "Select * from tblBookStatForUser Where BookID = ?";
            // The id is a bound argument, so quotes in it cannot change the SQL; String.valueOf
            // still turns a null id into the text null.
            Cursor cur = sqldb.rawQuery(query, new String[]{String.valueOf(BookID)});

            // only the first matching row is used
            if (cur.moveToNext()) {
                bookStatForUserTbl = new BookStatForUserTbl(); // create a new BookStatForUserTbl object

                // Columns are read by position, so indexes 0 to 21 assume the table's declared
                // order; position 17 is read as the thumbnail blob and 18 as the title image blob.
                // If a getter throws part way, the object is still returned with only the fields
                // set before the failure.
                try {
                    bookStatForUserTbl.setBookID(cur.getString(0));
                    bookStatForUserTbl.setBookTitleMyanmar(cur.getString(1));
                    bookStatForUserTbl.setBookTitleByEnglish(cur.getString(2));
                    bookStatForUserTbl.setBookTitleByMyanmarUnicode(cur.getString(3));
                    bookStatForUserTbl.setAuthorID(cur.getString(4));
                    bookStatForUserTbl.setAuthorNameByMyanmar(cur.getString(5));
                    bookStatForUserTbl.setAuthorNameByMyanmarUnicode(cur.getString(6));
                    bookStatForUserTbl.setAuthorNameEnglish(cur.getString(7));
                    bookStatForUserTbl.setBookDownloadUrl(cur.getString(8));
                    bookStatForUserTbl.setCategoryID(cur.getString(9));
                    bookStatForUserTbl.setFullBookCategoryDescription(cur.getString(10));
                    bookStatForUserTbl.setFullBookCategoryDescriptionEnglish(cur.getString(11));
                    bookStatForUserTbl.setFullBookCategoryDescriptionMyanmar(cur.getString(12));
                    bookStatForUserTbl.setBookSize(cur.getString(13));
                    bookStatForUserTbl.setNoOfPages(cur.getString(14));
                    bookStatForUserTbl.setIsFavourite(cur.getString(15));
                    bookStatForUserTbl.setIsDownload(cur.getString(16));
                    bookStatForUserTbl.setThumbnailImage(cur.getBlob(17));
                    bookStatForUserTbl.setBookTitleImage(cur.getBlob(18));
                    bookStatForUserTbl.setFileType(cur.getString(19));
                    bookStatForUserTbl.setUpdateDateTime(cur.getString(20));
                    bookStatForUserTbl.setLocalUpdateDateTime(cur.getString(21));

                } catch (Exception ex1) {
                    // Logged at info level under its own tag, so a partly filled object leaves no
                    // LOGTAG error behind.
                    Timber.tag("***Error").i(String.valueOf(ex1.getMessage()));
                }
            }

            // Reached only when the query succeeded; any earlier exception skips both closes and
            // goes to the catch below.
            cur.close();
            sqldb.close();

        } catch (Exception ex) {
            bookStatForUserTbl = null;
            Timber.tag(LOGTAG).e("Error%s",ex.getMessage());
        }


        return bookStatForUserTbl;

    }

    /**
     * Inserts one tblBookStatForUser row built from every field of the object. Returns 255 when
     * the helper's insert result is above 0, 200 when it is 0 or below, and 199 when an exception
     * is caught, for example a null argument failing on its first getter.
     */
    public long insertABookStatForUser(BookStatForUserTbl bookStatForUserTbl)
    {
        long ResponseCode =199;

        try{
            // ContentValues keys are column names, so the order of puts does not matter here,
            // unlike the positional reads. EbookFolderPath and ThumbNailPath get no key, matching
            // the 22 columns that this table's readers map.
            ContentValues initialValues = new ContentValues();
            initialValues.put("BookID", bookStatForUserTbl.getBookID());
            initialValues.put("BookTitleMyanmar", bookStatForUserTbl.getBookTitleMyanmar());
            initialValues.put("BookTitleByEnglish", bookStatForUserTbl.getBookTitleByEnglish());
            initialValues.put("BookTitleByMyanmarUnicode", bookStatForUserTbl.getBookTitleByMyanmarUnicode());
            initialValues.put("AuthorID", bookStatForUserTbl.getAuthorID());
            initialValues.put("AuthorNameByMyanmar", bookStatForUserTbl.getAuthorNameByMyanmar());
            initialValues.put("AuthorNameByMyanmarUnicode", bookStatForUserTbl.getAuthorNameByMyanmarUnicode());
            initialValues.put("AuthorNameEnglish", bookStatForUserTbl.getAuthorNameEnglish());
            initialValues.put("BookDownloadURL", bookStatForUserTbl.getBookDownloadUrl());
            initialValues.put("CategoryID", bookStatForUserTbl.getCategoryID());
            initialValues.put("FullCategoryDescription", bookStatForUserTbl.getFullBookCategoryDescription());
            initialValues.put("FullBookCategoryDescriptionEnglish", bookStatForUserTbl.getFullBookCategoryDescriptionEnglish());
            initialValues.put("FullBookCategoryDescriptionMyanmar", bookStatForUserTbl.getFullBookCategoryDescriptionMyanmar());
            initialValues.put("BookSize", bookStatForUserTbl.getBookSize());
            initialValues.put("NoOfPages", bookStatForUserTbl.getNoOfPages());
            initialValues.put("IsFavourite", bookStatForUserTbl.getIsFavourite());
            initialValues.put("IsDownload", bookStatForUserTbl.getIsDownload());
            initialValues.put("BookTitleImage", bookStatForUserTbl.getBookTitleImage());
            initialValues.put("ThumbnailImage", bookStatForUserTbl.getThumbnailImage());
            initialValues.put("FileType", bookStatForUserTbl.getFileType());
            initialValues.put("UpdateDateTime", bookStatForUserTbl.getUpdateDateTime());
            initialValues.put("LocalUpdateDateTime", bookStatForUserTbl.getLocalUpdateDateTime());


            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            db.openDataBase();
            long insertRecordsResponse = db.insertRecordsInDB("tblBookStatForUser", null, initialValues);


            if(insertRecordsResponse>0)
            {
                ResponseCode=255;
            }else{
                ResponseCode =200;
            }


        }catch (Exception ex1){
            ResponseCode=199;
            Timber.tag(LOGTAG).e("Error%s",ex1.getMessage());
        }
        return ResponseCode;
    }

    /**
     * Overwrites every mapped column of the tblBookStatForUser rows whose bookid equals the
     * object's BookID, BookID itself included with the same value. Returns 255 when at least one
     * row changed and 200 when none matched; nothing is inserted in that case, so a caller wanting
     * upsert behaviour must call insertABookStatForUser itself. 199 on a caught exception.
     */
    public long UpdateABookStatForUser(BookStatForUserTbl bookStatForUserTbl)
    {
        long ResponseCode =199;
        int UpdateRecordsResponse;
        try{
            ContentValues contentValues = new ContentValues();
            contentValues.put("BookID", bookStatForUserTbl.getBookID());
            contentValues.put("BookTitleMyanmar", bookStatForUserTbl.getBookTitleMyanmar());
            contentValues.put("BookTitleByEnglish", bookStatForUserTbl.getBookTitleByEnglish());
            contentValues.put("BookTitleByMyanmarUnicode", bookStatForUserTbl.getBookTitleByMyanmarUnicode());
            contentValues.put("AuthorID", bookStatForUserTbl.getAuthorID());
            contentValues.put("AuthorNameByMyanmar", bookStatForUserTbl.getAuthorNameByMyanmar());
            contentValues.put("AuthorNameByMyanmarUnicode", bookStatForUserTbl.getAuthorNameByMyanmarUnicode());
            contentValues.put("AuthorNameEnglish", bookStatForUserTbl.getAuthorNameEnglish());
            contentValues.put("BookDownloadURL", bookStatForUserTbl.getBookDownloadUrl());
            contentValues.put("CategoryID", bookStatForUserTbl.getCategoryID());
            contentValues.put("FullCategoryDescription", bookStatForUserTbl.getFullBookCategoryDescription());
            contentValues.put("FullBookCategoryDescriptionEnglish", bookStatForUserTbl.getFullBookCategoryDescriptionEnglish());
            contentValues.put("FullBookCategoryDescriptionMyanmar", bookStatForUserTbl.getFullBookCategoryDescriptionMyanmar());
            contentValues.put("BookSize", bookStatForUserTbl.getBookSize());
            contentValues.put("NoOfPages", bookStatForUserTbl.getNoOfPages());
            contentValues.put("IsFavourite", bookStatForUserTbl.getIsFavourite());
            contentValues.put("IsDownload", bookStatForUserTbl.getIsDownload());
            contentValues.put("BookTitleImage", bookStatForUserTbl.getBookTitleImage());
            contentValues.put("ThumbnailImage", bookStatForUserTbl.getThumbnailImage());
            contentValues.put("FileType", bookStatForUserTbl.getFileType());
            contentValues.put("UpdateDateTime", bookStatForUserTbl.getUpdateDateTime());
            contentValues.put("LocalUpdateDateTime", bookStatForUserTbl.getLocalUpdateDateTime());

            // Concatenating with empty strings makes the id a String, so a null BookID becomes the
            // text null and is matched literally.
            String[] WHERE_ARGU = {"" + bookStatForUserTbl.getBookID() + ""};

            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            db.openDataBase();
            // bookid=? matches the BookID column because SQLite column names are not
            // case-sensitive.
            UpdateRecordsResponse = db.updateRecordsInDB("tblBookStatForUser", contentValues, "bookid=?", WHERE_ARGU);



            if(UpdateRecordsResponse>0)
            {
                ResponseCode=255;
            }else{
                ResponseCode =200;
            }


        }catch (Exception ex1){
            ResponseCode=199;
            Timber.tag(LOGTAG).e("Error Message From DAL: UpdateACategory %s",ex1.getMessage());
        }

        return ResponseCode;
    }

    /**
     * Sets only IsDownload, EbookFolderPath and a fresh LocalUpdateDateTime on the tblBooks row
     * for BookID and leaves every other column as it was. Gives the same 255/200/199 codes as the
     * other updates, but as an int.
     */
    public int updateBookDownloadValue(String BookID,String EbookFolderPath, String IsDownload) {
        int ResponseCode =199;
        int UpdateRecordsResponse;
        try{
            Calendar cal = Calendar.getInstance();
            // The current device time, rendered with the shared DATE_TIME_FORMAT of
            // ShweMyanmarStatDataAdapter, so these stamps match that class's text form; the
            // download and favourite searches sort on this column.
            String LocalUpdateDateTime = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(cal.getTime());

            ContentValues contentValues = new ContentValues();
            contentValues.put("IsDownload", IsDownload);
            contentValues.put("EbookFolderPath", EbookFolderPath);
            contentValues.put("LocalUpdateDateTime", LocalUpdateDateTime);

            // A null BookID becomes the text null here and is matched literally.
            String[] WHERE_ARGU = {"" + BookID + ""};

            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            db.openDataBase();
            UpdateRecordsResponse = db.updateRecordsInDB("tblBooks", contentValues, "bookid=?", WHERE_ARGU);

            if(UpdateRecordsResponse>0)
            {
                ResponseCode=255;
            }else{
                ResponseCode =200;
            }


        }catch (Exception ex1){
            ResponseCode=199;
            Timber.tag(LOGTAG).e("Error Message From DAL: updateBookDownloadValue %s",ex1.getMessage());
        }

        return ResponseCode;
    }

    /**
     * Writes the whole tblBooks row back with IsFavourite inverted from the object's value and
     * LocalUpdateDateTime set to the current time. The passed object is not changed, so a caller
     * that keeps showing it must flip its flag or re-read the row.
     */
    public long UpdateFavouriteStatusAEbookTbl(EbookTbl ebookTbl) {
        long ResponseCode =199;
        int UpdateRecordsResponse;
        try{
            Calendar cal = Calendar.getInstance();
            String LocalUpdateDateTime = ShweMyanmarStatDataAdapter.DATE_TIME_FORMAT.format(cal.getTime());

            ContentValues contentValues = new ContentValues();
            contentValues.put("BookID", ebookTbl.getBookID());
            contentValues.put("BookTitleMyanmar", ebookTbl.getBookTitleMyanmar());
            contentValues.put("BookTitleByEnglish", ebookTbl.getBookTitleByEnglish());
            contentValues.put("BookTitleByMyanmarUnicode", ebookTbl.getBookTitleByMyanmarUnicode());
            contentValues.put("AuthorID", ebookTbl.getAuthorID());
            contentValues.put("AuthorNameByMyanmar", ebookTbl.getAuthorNameByMyanmar());
            contentValues.put("AuthorNameByMyanmarUnicode", ebookTbl.getAuthorNameByMyanmarUnicode());
            contentValues.put("AuthorNameEnglish", ebookTbl.getAuthorNameEnglish());
            contentValues.put("BookDownloadURL", ebookTbl.getBookDownloadUrl());
            contentValues.put("CategoryID", ebookTbl.getCategoryID());
            contentValues.put("FullCategoryDescription", ebookTbl.getFullBookCategoryDescription());
            contentValues.put("FullBookCategoryDescriptionEnglish", ebookTbl.getFullBookCategoryDescriptionEnglish());
            contentValues.put("FullBookCategoryDescriptionMyanmar", ebookTbl.getFullBookCategoryDescriptionMyanmar());
            contentValues.put("BookSize", ebookTbl.getBookSize());
            contentValues.put("NoOfPages", ebookTbl.getNoOfPages());

            // Only exactly "Y" becomes "N"; any other value becomes "Y", so "Y" gives "N", "N"
            // gives "Y" and "M" also gives "Y". A null IsFavourite throws here and the method
            // returns 199 without writing.
            if(ebookTbl.getIsFavourite().equals("Y"))
            {
                contentValues.put("IsFavourite", "N");
            }else{
                contentValues.put("IsFavourite", "Y");
            }

            contentValues.put("IsDownload", ebookTbl.getIsDownload());
            contentValues.put("BookTitleImage", ebookTbl.getBookTitleImage());
            contentValues.put("ThumbnailImage", ebookTbl.getThumbnailImage());
            contentValues.put("FileType", ebookTbl.getFileType());
            contentValues.put("UpdateDateTime", ebookTbl.getUpdateDateTime());
            contentValues.put("EbookFolderPath", ebookTbl.getEbookFolderPath());
            contentValues.put("ThumbNailPath", ebookTbl.getThumbNailPath());
            // The object's own LocalUpdateDateTime is ignored in favour of the time taken at the
            // start of this call.
            contentValues.put("LocalUpdateDateTime", LocalUpdateDateTime);

            String[] WHERE_ARGU = {"" + ebookTbl.getBookID() + ""};

            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            db.openDataBase();
            UpdateRecordsResponse = db.updateRecordsInDB("tblBooks", contentValues, "bookid=?", WHERE_ARGU);

            if(UpdateRecordsResponse>0)
            {
                ResponseCode=255;
            }else{
                ResponseCode =200;
            }


        }catch (Exception ex1){
            ResponseCode=199;
            Timber.tag(LOGTAG).e("Error Message From DAL: UpdateFavouriteStatusAEbookTbl %s",ex1.getMessage());
        }

        return ResponseCode;
    }

    /**
     * Counts tblBooks rows whose IsFavourite is exactly 'Y'. Returns 0 when the result list is
     * empty and on a caught exception, including a first cell that does not parse as a number.
     */
    public int GetNoOfFavouriteBook() {
        int NoOfFavBook = 0;

        try {
            DBHelperVersion2 DB2 = new DBHelperVersion2(this.mContext);
            DB2.openDataBase();

            String sql = "select Count(*) as NoOfFavouriteBook from tblBooks Where IsFavourite ='Y'";

            ArrayList<ArrayList<String>> BookDetailInfo = DB2.selectRecordsFromDBList(sql, null);

            if(!BookDetailInfo.isEmpty())
            {
                // The count is the first cell of the first row, held as text and parsed; a single
                // row ["3"] gives 3.
                NoOfFavBook =Integer.parseInt(BookDetailInfo.get(0).get(0));
            }

        } catch (Exception e) {
            Timber.tag(LOGTAG).e("Error Message From DAL: GetNoOfFavouriteBook %s",e.getMessage());
        }

        return NoOfFavBook;
    }

    /**
     * Same count as GetNoOfFavouriteBook, taken over IsDownload = 'Y' in tblBooks.
     */
    public int GetNoOfDownloadBook() {
        int NoOfDownloadBook = 0;

        try {
            DBHelperVersion2 DB2 = new DBHelperVersion2(this.mContext);
            DB2.openDataBase();

            String sql = "select Count(*) as NoOfDownloadBook from tblBooks Where IsDownload ='Y'";

            ArrayList<ArrayList<String>> BookDetailInfo = DB2.selectRecordsFromDBList(sql, null);

            if(!BookDetailInfo.isEmpty())
            {
                NoOfDownloadBook =Integer.parseInt(BookDetailInfo.get(0).get(0));
            }

        } catch (Exception e) {
            Timber.tag(LOGTAG).e("Error Message From DAL: GetNoOfDownloadBookInBookStatForUserTable %s",e.getMessage());
        }

        return NoOfDownloadBook;
    }

    /**
     * SplashActivity's verification of the migration: 1 once every old-version book that
     * getAllBooks_ToMigrate() selects is in tblBooks, so the migration status becomes "Y"; 0 while
     * one is missing (or the old books cannot be read), so the next start tries again.
     */
    public int getMigratedRowCount() {
        ArrayList<EbookTbl> ebooks = getAllBooks_ToMigrate();
        if (ebooks == null) {
            return 0;
        }
        // Stops at the first old book with no tblBooks row. An empty list falls through to 1, so
        // an old database with no favourite or downloaded books passes at once; IsBookExist also
        // answers false on its own errors, which here likewise gives 0.
        for (EbookTbl ebook : ebooks) {
            if (!IsBookExist(ebook.getBookID())) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Returns every tblBookStatForUser row, newest UpdateDateTime first, as an empty list when the
     * table is empty and null when opening or querying fails.
     */
    public ArrayList<BookStatForUserTbl> getAllBookStatForUser() {
        BookStatForUserTbl bookStatForUserTbl = null;
        // Stays null unless the query succeeds, which is how callers tell a failure from an empty
        // table.
        ArrayList<BookStatForUserTbl> bookStatForUserTblArrayList = null;

        try {
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase(); //Open Database
            String query = "Select * from tblBookStatForUser order by UpdateDateTime desc ";
            Cursor cur = sqldb.rawQuery(query,null);


            bookStatForUserTblArrayList = new ArrayList<>();

            while (cur.moveToNext()) {
                bookStatForUserTbl = new BookStatForUserTbl();

                // A row whose mapping throws is still added to the list below, holding only the
                // fields set before the failing getter.
                try {
                    bookStatForUserTbl.setBookID(cur.getString(0));
                    bookStatForUserTbl.setBookTitleMyanmar(cur.getString(1));
                    bookStatForUserTbl.setBookTitleByEnglish(cur.getString(2));
                    bookStatForUserTbl.setBookTitleByMyanmarUnicode(cur.getString(3));
                    bookStatForUserTbl.setAuthorID(cur.getString(4));
                    bookStatForUserTbl.setAuthorNameByMyanmar(cur.getString(5));
                    bookStatForUserTbl.setAuthorNameByMyanmarUnicode(cur.getString(6));
                    bookStatForUserTbl.setAuthorNameEnglish(cur.getString(7));
                    bookStatForUserTbl.setBookDownloadUrl(cur.getString(8));
                    bookStatForUserTbl.setCategoryID(cur.getString(9));
                    bookStatForUserTbl.setFullBookCategoryDescription(cur.getString(10));
                    bookStatForUserTbl.setFullBookCategoryDescriptionEnglish(cur.getString(11));
                    bookStatForUserTbl.setFullBookCategoryDescriptionMyanmar(cur.getString(12));
                    bookStatForUserTbl.setBookSize(cur.getString(13));
                    bookStatForUserTbl.setNoOfPages(cur.getString(14));
                    bookStatForUserTbl.setIsFavourite(cur.getString(15));
                    bookStatForUserTbl.setIsDownload(cur.getString(16));
                    bookStatForUserTbl.setThumbnailImage(cur.getBlob(17));
                    bookStatForUserTbl.setBookTitleImage(cur.getBlob(18));
                    bookStatForUserTbl.setFileType(cur.getString(19));
                    bookStatForUserTbl.setUpdateDateTime(cur.getString(20));
                    bookStatForUserTbl.setLocalUpdateDateTime(cur.getString(21));

                } catch (Exception ex1) {
                    Timber.tag("***Error").i(String.valueOf(ex1.getMessage()));
                }

                bookStatForUserTblArrayList.add(bookStatForUserTbl);
            }
            cur.close();
            sqldb.close();
            Timber.tag("getAllBookStatForUser").i("No of Books : %s",bookStatForUserTblArrayList.size());

        } catch (Exception ex) {
            bookStatForUserTblArrayList = null;
            bookStatForUserTbl = null;
            Timber.tag(LOGTAG).e("Error%s",ex.getMessage());
        }

        return bookStatForUserTblArrayList;

    }

    /**
     * Lists downloaded books (IsDownload 'Y') whose English, Myanmar or Myanmar Unicode title
     * contains SearchText, most recent LocalUpdateDateTime first. Unlike the tblBookStatForUser
     * readers it also maps positions 22 and 23 to the folder and thumbnail paths.
     */
    public ArrayList<EbookTbl> getAllBooks_Download_Search(String SearchText) {
        EbookTbl ebookTbl = null;
        ArrayList<EbookTbl> ebookTblArrayList = null;

        try {
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase(); //Open Database
            String query = "Select * from tblBooks where IsDownload = 'Y' And (BookTitleByEnglish Like ? or BookTitleMyanmar Like ? or BookTitleByMyanmarUnicode Like ?) order by LocalUpdateDateTime desc ";
            // One pattern binds all three placeholders: searching sun gives %sun%, which matches a
            // title such as Sunrise, since SQLite's LIKE ignores ASCII letter case. % and _ typed
            // by the user act as wildcards, an empty SearchText gives %% and returns every
            // downloaded book with a non-null title, and a null SearchText becomes %null%.
            String pattern = "%" + SearchText + "%";
            Cursor cur = sqldb.rawQuery(query, new String[]{pattern, pattern, pattern});


            ebookTblArrayList = new ArrayList<>();

            while (cur.moveToNext()) {
                ebookTbl = new EbookTbl();

                // Positions 0 to 23 follow tblBooks' declared column order, the same mapping used
                // by getABookInfo and the favourite search.
                try {
                    ebookTbl.setBookID(cur.getString(0));
                    ebookTbl.setBookTitleMyanmar(cur.getString(1));
                    ebookTbl.setBookTitleByEnglish(cur.getString(2));
                    ebookTbl.setBookTitleByMyanmarUnicode(cur.getString(3));
                    ebookTbl.setAuthorID(cur.getString(4));
                    ebookTbl.setAuthorNameByMyanmar(cur.getString(5));
                    ebookTbl.setAuthorNameByMyanmarUnicode(cur.getString(6));
                    ebookTbl.setAuthorNameEnglish(cur.getString(7));
                    ebookTbl.setBookDownloadUrl(cur.getString(8));
                    ebookTbl.setCategoryID(cur.getString(9));
                    ebookTbl.setFullBookCategoryDescription(cur.getString(10));
                    ebookTbl.setFullBookCategoryDescriptionEnglish(cur.getString(11));
                    ebookTbl.setFullBookCategoryDescriptionMyanmar(cur.getString(12));
                    ebookTbl.setBookSize(cur.getString(13));
                    ebookTbl.setNoOfPages(cur.getString(14));
                    ebookTbl.setIsFavourite(cur.getString(15));
                    ebookTbl.setIsDownload(cur.getString(16));
                    ebookTbl.setThumbnailImage(cur.getBlob(17));
                    ebookTbl.setBookTitleImage(cur.getBlob(18));
                    ebookTbl.setFileType(cur.getString(19));
                    ebookTbl.setUpdateDateTime(cur.getString(20));
                    ebookTbl.setLocalUpdateDateTime(cur.getString(21));
                    ebookTbl.setEbookFolderPath(cur.getString(22));
                    ebookTbl.setThumbNailPath(cur.getString(23));

                } catch (Exception ex1) {
                    Timber.tag("***Error").i(String.valueOf(ex1.getMessage()));
                }

                ebookTblArrayList.add(ebookTbl);
            }
            cur.close();
            sqldb.close();
            Timber.tag("Download_Search").i("No of Books : %s",ebookTblArrayList.size());

        } catch (Exception ex) {
            // On failure the caller receives null rather than an empty list and must check for it
            // before iterating.
            ebookTblArrayList = null;
            ebookTbl = null;
            Timber.tag(LOGTAG).e("Error%s",ex.getMessage());
        }

        return ebookTblArrayList;

    }

    /**
     * Same query shape, pattern binding and positional mapping as getAllBooks_Download_Search,
     * filtered on IsFavourite = 'Y' instead of IsDownload.
     */
    public ArrayList<EbookTbl> getAllBooks_Favourite_Search(String SearchText) {
        EbookTbl ebookTbl = null;
        ArrayList<EbookTbl> ebookTblArrayList = null;

        try {
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase(); //Open Database
            String query = "Select * from tblBooks where IsFavourite = 'Y' And (BookTitleByEnglish Like ? or BookTitleMyanmar Like ? or BookTitleByMyanmarUnicode Like ?) order by LocalUpdateDateTime desc ";
            // Wildcards and a null or empty SearchText behave as in the download search.
            String pattern = "%" + SearchText + "%";
            Cursor cur = sqldb.rawQuery(query, new String[]{pattern, pattern, pattern});


            ebookTblArrayList = new ArrayList<>();

            while (cur.moveToNext()) {
                ebookTbl = new EbookTbl();

                try {
                    ebookTbl.setBookID(cur.getString(0));
                    ebookTbl.setBookTitleMyanmar(cur.getString(1));
                    ebookTbl.setBookTitleByEnglish(cur.getString(2));
                    ebookTbl.setBookTitleByMyanmarUnicode(cur.getString(3));
                    ebookTbl.setAuthorID(cur.getString(4));
                    ebookTbl.setAuthorNameByMyanmar(cur.getString(5));
                    ebookTbl.setAuthorNameByMyanmarUnicode(cur.getString(6));
                    ebookTbl.setAuthorNameEnglish(cur.getString(7));
                    ebookTbl.setBookDownloadUrl(cur.getString(8));
                    ebookTbl.setCategoryID(cur.getString(9));
                    ebookTbl.setFullBookCategoryDescription(cur.getString(10));
                    ebookTbl.setFullBookCategoryDescriptionEnglish(cur.getString(11));
                    ebookTbl.setFullBookCategoryDescriptionMyanmar(cur.getString(12));
                    ebookTbl.setBookSize(cur.getString(13));
                    ebookTbl.setNoOfPages(cur.getString(14));
                    ebookTbl.setIsFavourite(cur.getString(15));
                    ebookTbl.setIsDownload(cur.getString(16));
                    ebookTbl.setThumbnailImage(cur.getBlob(17));
                    ebookTbl.setBookTitleImage(cur.getBlob(18));
                    ebookTbl.setFileType(cur.getString(19));
                    ebookTbl.setUpdateDateTime(cur.getString(20));
                    ebookTbl.setLocalUpdateDateTime(cur.getString(21));
                    ebookTbl.setEbookFolderPath(cur.getString(22));
                    ebookTbl.setThumbNailPath(cur.getString(23));

                } catch (Exception ex1) {
                    Timber.tag("***Error").i(String.valueOf(ex1.getMessage()));
                }

                ebookTblArrayList.add(ebookTbl);
            }
            cur.close();
            sqldb.close();
            Timber.tag("getAllBooks_Favourite").i("No of Books : %s",ebookTblArrayList.size());

        } catch (Exception ex) {
            ebookTblArrayList = null;
            ebookTbl = null;
            Timber.tag(LOGTAG).e("Error%s",ex.getMessage());
        }

        return ebookTblArrayList;

    }

    /**
     * tblBookStatForUser rows with IsDownload 'Y', newest LocalUpdateDateTime first; same
     * positional mapping and null-versus-empty results as getAllBookStatForUser.
     */
    public ArrayList<BookStatForUserTbl> getAllBookStatForUser_Download() {
        BookStatForUserTbl bookStatForUserTbl = null;
        ArrayList<BookStatForUserTbl> bookStatForUserTblArrayList = null;

        try {
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase(); //Open Database
            String query = "Select * from tblBookStatForUser where IsDownload = 'Y' order by LocalUpdateDateTime desc ";
            Cursor cur = sqldb.rawQuery(query,null);


            bookStatForUserTblArrayList = new ArrayList<>();

            while (cur.moveToNext()) {
                bookStatForUserTbl = new BookStatForUserTbl();

                try {
                    bookStatForUserTbl.setBookID(cur.getString(0));
                    bookStatForUserTbl.setBookTitleMyanmar(cur.getString(1));
                    bookStatForUserTbl.setBookTitleByEnglish(cur.getString(2));
                    bookStatForUserTbl.setBookTitleByMyanmarUnicode(cur.getString(3));
                    bookStatForUserTbl.setAuthorID(cur.getString(4));
                    bookStatForUserTbl.setAuthorNameByMyanmar(cur.getString(5));
                    bookStatForUserTbl.setAuthorNameByMyanmarUnicode(cur.getString(6));
                    bookStatForUserTbl.setAuthorNameEnglish(cur.getString(7));
                    bookStatForUserTbl.setBookDownloadUrl(cur.getString(8));
                    bookStatForUserTbl.setCategoryID(cur.getString(9));
                    bookStatForUserTbl.setFullBookCategoryDescription(cur.getString(10));
                    bookStatForUserTbl.setFullBookCategoryDescriptionEnglish(cur.getString(11));
                    bookStatForUserTbl.setFullBookCategoryDescriptionMyanmar(cur.getString(12));
                    bookStatForUserTbl.setBookSize(cur.getString(13));
                    bookStatForUserTbl.setNoOfPages(cur.getString(14));
                    bookStatForUserTbl.setIsFavourite(cur.getString(15));
                    bookStatForUserTbl.setIsDownload(cur.getString(16));
                    bookStatForUserTbl.setThumbnailImage(cur.getBlob(17));
                    bookStatForUserTbl.setBookTitleImage(cur.getBlob(18));
                    bookStatForUserTbl.setFileType(cur.getString(19));
                    bookStatForUserTbl.setUpdateDateTime(cur.getString(20));
                    bookStatForUserTbl.setLocalUpdateDateTime(cur.getString(21));

                } catch (Exception ex1) {
                    Timber.tag("***Error").i(String.valueOf(ex1.getMessage()));
                }

                bookStatForUserTblArrayList.add(bookStatForUserTbl);
            }
            cur.close();
            sqldb.close();
            Timber.tag("getAllBookStatForUser").i("No of Books : %s",bookStatForUserTblArrayList.size());

        } catch (Exception ex) {
            bookStatForUserTblArrayList = null;
            bookStatForUserTbl = null;
            Timber.tag(LOGTAG).e("Error%s",ex.getMessage());
        }

        return bookStatForUserTblArrayList;

    }

    /**
     * Same existence check as IsBookExistInBookStatForUser, run against tblBooks;
     * getMigratedRowCount depends on it, so an error here reads as a missing book and holds the
     * migration back.
     */
    public boolean IsBookExist(String bookID) {
        Boolean IsBookIDExist = false;

        try {
            DBHelperVersion2 DB2 = new DBHelperVersion2(this.mContext);
            DB2.openDataBase();

            // Escaping and the null-to-text rule are the same as in IsBookExistInBookStatForUser.
            String sql = "select BookID from tblBooks Where BookID =" + DatabaseUtils.sqlEscapeString(String.valueOf(bookID));

            ArrayList<ArrayList<String>> BookDetailInfo = DB2.selectRecordsFromDBList(sql, null);

            if(BookDetailInfo.isEmpty())
            {
                IsBookIDExist =false;
            }else{
                IsBookIDExist =true;
            }

        } catch (Exception e) {
            Timber.tag(LOGTAG).e("Error Message From DAL: IsBookExist %s",e.getMessage());
        }

        return IsBookIDExist;
    }

    /**
     * Loads one tblBooks row as an EbookTbl, including the folder and thumbnail paths at positions
     * 22 and 23. Returns null both when nothing matches and when opening or querying fails.
     */
    public EbookTbl getABookInfo(String BookID) {
        EbookTbl ebookTbl = null;

        try {
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase(); //Open Database
            String query = "Select * from tblBooks Where BookID = ?";
            Cursor cur = sqldb.rawQuery(query, new String[]{String.valueOf(BookID)});

            // only the first matching row is used
            if (cur.moveToNext()) {
                ebookTbl = new EbookTbl(); // create a new EbookTbl object

                try {
                    ebookTbl.setBookID(cur.getString(0));
                    ebookTbl.setBookTitleMyanmar(cur.getString(1));
                    ebookTbl.setBookTitleByEnglish(cur.getString(2));
                    ebookTbl.setBookTitleByMyanmarUnicode(cur.getString(3));
                    ebookTbl.setAuthorID(cur.getString(4));
                    ebookTbl.setAuthorNameByMyanmar(cur.getString(5));
                    ebookTbl.setAuthorNameByMyanmarUnicode(cur.getString(6));
                    ebookTbl.setAuthorNameEnglish(cur.getString(7));
                    ebookTbl.setBookDownloadUrl(cur.getString(8));
                    ebookTbl.setCategoryID(cur.getString(9));
                    ebookTbl.setFullBookCategoryDescription(cur.getString(10));
                    ebookTbl.setFullBookCategoryDescriptionEnglish(cur.getString(11));
                    ebookTbl.setFullBookCategoryDescriptionMyanmar(cur.getString(12));
                    ebookTbl.setBookSize(cur.getString(13));
                    ebookTbl.setNoOfPages(cur.getString(14));
                    ebookTbl.setIsFavourite(cur.getString(15));
                    ebookTbl.setIsDownload(cur.getString(16));
                    ebookTbl.setThumbnailImage(cur.getBlob(17));
                    ebookTbl.setBookTitleImage(cur.getBlob(18));
                    ebookTbl.setFileType(cur.getString(19));
                    ebookTbl.setUpdateDateTime(cur.getString(20));
                    ebookTbl.setLocalUpdateDateTime(cur.getString(21));
                    ebookTbl.setEbookFolderPath(cur.getString(22));
                    ebookTbl.setThumbNailPath(cur.getString(23));

                } catch (Exception ex1) {
                    Timber.tag("***Error").i(String.valueOf(ex1.getMessage()));
                }
            }

            cur.close();
            sqldb.close();

        } catch (Exception ex) {
            ebookTbl = null;
            Timber.tag(LOGTAG).e("Error%s",ex.getMessage());
        }

        return ebookTbl;

    }

    /**
     * Inserts one tblBooks row built from every field, folder and thumbnail paths included,
     * returning 255/200/199 on the same terms as insertABookStatForUser. Objects from
     * getAllBooks_ToMigrate never set the paths or images, so those columns receive whatever the
     * getters return for unset fields.
     */
    public long insertABook(EbookTbl ebookTbl)
    {
        long ResponseCode =199;

        try{
            ContentValues initialValues = new ContentValues();
            initialValues.put("BookID", ebookTbl.getBookID());
            initialValues.put("BookTitleMyanmar", ebookTbl.getBookTitleMyanmar());
            initialValues.put("BookTitleByEnglish", ebookTbl.getBookTitleByEnglish());
            initialValues.put("BookTitleByMyanmarUnicode", ebookTbl.getBookTitleByMyanmarUnicode());
            initialValues.put("AuthorID", ebookTbl.getAuthorID());
            initialValues.put("AuthorNameByMyanmar", ebookTbl.getAuthorNameByMyanmar());
            initialValues.put("AuthorNameByMyanmarUnicode", ebookTbl.getAuthorNameByMyanmarUnicode());
            initialValues.put("AuthorNameEnglish", ebookTbl.getAuthorNameEnglish());
            initialValues.put("BookDownloadURL", ebookTbl.getBookDownloadUrl());
            initialValues.put("CategoryID", ebookTbl.getCategoryID());
            initialValues.put("FullCategoryDescription", ebookTbl.getFullBookCategoryDescription());
            initialValues.put("FullBookCategoryDescriptionEnglish", ebookTbl.getFullBookCategoryDescriptionEnglish());
            initialValues.put("FullBookCategoryDescriptionMyanmar", ebookTbl.getFullBookCategoryDescriptionMyanmar());
            initialValues.put("BookSize", ebookTbl.getBookSize());
            initialValues.put("NoOfPages", ebookTbl.getNoOfPages());
            initialValues.put("IsFavourite", ebookTbl.getIsFavourite());
            initialValues.put("IsDownload", ebookTbl.getIsDownload());
            initialValues.put("BookTitleImage", ebookTbl.getBookTitleImage());
            initialValues.put("ThumbnailImage", ebookTbl.getThumbnailImage());
            initialValues.put("FileType", ebookTbl.getFileType());
            initialValues.put("UpdateDateTime", ebookTbl.getUpdateDateTime());
            initialValues.put("LocalUpdateDateTime", ebookTbl.getLocalUpdateDateTime());
            initialValues.put("EbookFolderPath", ebookTbl.getEbookFolderPath());
            initialValues.put("ThumbNailPath", ebookTbl.getThumbNailPath());


            // Values are gathered before the helper is created, so a null argument fails on its
            // first getter without opening the database.
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            db.openDataBase();
            long insertRecordsResponse = db.insertRecordsInDB("tblBooks", null, initialValues);


            if(insertRecordsResponse>0)
            {
                ResponseCode=255;
            }else{
                ResponseCode =200;
            }


        }catch (Exception ex1){
            ResponseCode=199;
            Timber.tag(LOGTAG).e("Error%s",ex1.getMessage());
        }
        return ResponseCode;
    }

    /**
     * Updates the tblBooks row matching the object's BookID. With IncludeStatus false the
     * IsFavourite and IsDownload columns are left out, so refreshed metadata keeps the stored
     * favourite and download flags. LocalUpdateDateTime comes from the object, not from the clock.
     */
    public long UpdateABook(EbookTbl ebookTbl,boolean IncludeStatus)
    {
        long ResponseCode =199;
        int UpdateRecordsResponse;
        try{
            ContentValues contentValues = new ContentValues();
            contentValues.put("BookID", ebookTbl.getBookID());
            contentValues.put("BookTitleMyanmar", ebookTbl.getBookTitleMyanmar());
            contentValues.put("BookTitleByEnglish", ebookTbl.getBookTitleByEnglish());
            contentValues.put("BookTitleByMyanmarUnicode", ebookTbl.getBookTitleByMyanmarUnicode());
            contentValues.put("AuthorID", ebookTbl.getAuthorID());
            contentValues.put("AuthorNameByMyanmar", ebookTbl.getAuthorNameByMyanmar());
            contentValues.put("AuthorNameByMyanmarUnicode", ebookTbl.getAuthorNameByMyanmarUnicode());
            contentValues.put("AuthorNameEnglish", ebookTbl.getAuthorNameEnglish());
            contentValues.put("BookDownloadURL", ebookTbl.getBookDownloadUrl());
            contentValues.put("CategoryID", ebookTbl.getCategoryID());
            contentValues.put("FullCategoryDescription", ebookTbl.getFullBookCategoryDescription());
            contentValues.put("FullBookCategoryDescriptionEnglish", ebookTbl.getFullBookCategoryDescriptionEnglish());
            contentValues.put("FullBookCategoryDescriptionMyanmar", ebookTbl.getFullBookCategoryDescriptionMyanmar());
            contentValues.put("BookSize", ebookTbl.getBookSize());
            contentValues.put("NoOfPages", ebookTbl.getNoOfPages());
            // With IncludeStatus true both flags are copied from the object, so an object holding
            // IsFavourite "N" overwrites a stored "Y".
            if(IncludeStatus) {
                contentValues.put("IsFavourite", ebookTbl.getIsFavourite());
                contentValues.put("IsDownload", ebookTbl.getIsDownload());
            }
            contentValues.put("BookTitleImage", ebookTbl.getBookTitleImage());
            contentValues.put("ThumbnailImage", ebookTbl.getThumbnailImage());
            contentValues.put("FileType", ebookTbl.getFileType());
            contentValues.put("UpdateDateTime", ebookTbl.getUpdateDateTime());
            contentValues.put("LocalUpdateDateTime", ebookTbl.getLocalUpdateDateTime());
            contentValues.put("EbookFolderPath", ebookTbl.getEbookFolderPath());
            contentValues.put("ThumbNailPath", ebookTbl.getThumbNailPath());

            String[] WHERE_ARGU = {"" + ebookTbl.getBookID() + ""};

            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            db.openDataBase();
            UpdateRecordsResponse = db.updateRecordsInDB("tblBooks", contentValues, "bookid=?", WHERE_ARGU);

            if(UpdateRecordsResponse>0)
            {
                ResponseCode=255;
            }else{
                ResponseCode =200;
            }


        }catch (Exception ex1){
            ResponseCode=199;
            Timber.tag(LOGTAG).e("Error Message From DAL: UpdateABook %s",ex1.getMessage());
        }

        return ResponseCode;
    }

    /**
     * Reads the old database's tblBooks rows that are favourite or downloaded and converts each to
     * the new EbookTbl shape, newest UpdateDateTime first. Returns an empty list when no old row
     * qualifies and null when the old database cannot be opened or queried, which
     * getMigratedRowCount treats as not migrated.
     */
    public ArrayList<EbookTbl> getAllBooks_ToMigrate() {
        EbookTbl ebookTbl = null;
        ArrayList<EbookTbl> ebookTblArrayList = null;

        try {
            DBHelperVersion1 db = new DBHelperVersion1(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase(); //Open Database
            String query = "Select * from tblBooks where IsFavourite = 'Y' Or IsDownload = 'Y' order by UpdateDateTime desc ";
            Cursor cur = sqldb.rawQuery(query,null);


            ebookTblArrayList = new ArrayList<>();

            while (cur.moveToNext()) {
                ebookTbl = new EbookTbl();

                try {
                    // The old table has a different layout: the positions read here are 0 id, 1
                    // title, 2 author name, 3 category description, 4 size, 5 update time, 6
                    // download URL, 7 favourite, 8 download and 10 category id; position 9 is
                    // never read.
                    ebookTbl.setBookID(cur.getString(0));
                    ebookTbl.setBookTitleMyanmar(cur.getString(1));
                    // Title, author and category text are stored unchanged in the Myanmar fields
                    // and also passed through Rabbit.zg2uni to fill the matching Unicode fields; a
                    // throw from that call leaves the object partly filled but still added.
                    String BookTitleMyanmarUnicode = Rabbit.zg2uni(cur.getString(1));
                    // Fields with no source in the old row get the placeholder text "None".
                    ebookTbl.setBookTitleByEnglish("None");
                    ebookTbl.setBookTitleByMyanmarUnicode(BookTitleMyanmarUnicode);
                    ebookTbl.setAuthorID("None");
                    ebookTbl.setAuthorNameByMyanmar(cur.getString(2));
                    ebookTbl.setAuthorNameByMyanmarUnicode(Rabbit.zg2uni(cur.getString(2)));
                    ebookTbl.setAuthorNameEnglish("None");
                    ebookTbl.setBookDownloadUrl(cur.getString(6));
                    ebookTbl.setCategoryID(cur.getString(10));
                    ebookTbl.setFullBookCategoryDescription(cur.getString(3));
                    ebookTbl.setFullBookCategoryDescriptionEnglish("None");
                    ebookTbl.setFullBookCategoryDescriptionMyanmar(Rabbit.zg2uni(cur.getString(3)));
                    ebookTbl.setBookSize(cur.getString(4));
                    ebookTbl.setNoOfPages("None");
                    ebookTbl.setIsFavourite(cur.getString(7));
                    ebookTbl.setIsDownload(cur.getString(8));
                    // No images are carried over from the old database.
                    ebookTbl.setThumbnailImage(null);
                    ebookTbl.setBookTitleImage(null);
                    // "V1" marks a book as coming from the old database;
                    // getVersion1BookIDToMigrate finds such rows by this value once they are
                    // stored in the new tblBooks.
                    ebookTbl.setFileType("V1");
                    ebookTbl.setUpdateDateTime(cur.getString(5));
                    // Both timestamps come from position 5, the only time value read from the old
                    // row.
                    ebookTbl.setLocalUpdateDateTime(cur.getString(5));

                } catch (Exception ex1) {
                    Timber.tag("***Error").i(String.valueOf(ex1.getMessage()));
                }

                ebookTblArrayList.add(ebookTbl);
            }
            cur.close();
            sqldb.close();
            Timber.tag("getAllBooks_ToMigrate").i("No of Books : %s",ebookTblArrayList.size());

        } catch (Exception ex) {
            ebookTblArrayList = null;
            ebookTbl = null;
            Timber.tag(LOGTAG).e("Error%s",ex.getMessage());
        }

        return ebookTblArrayList;

    }

    /**
     * Builds one string from up to 20 BookIDs of new-database tblBooks rows with FileType 'V1', in
     * no set order since the query has no ORDER BY. IDs A1 and B2 give "A1-B2-" with a trailing
     * dash; no matching rows give the empty string; a caught exception gives null.
     */
    public String getVersion1BookIDToMigrate() {
        // Starts empty, so with no V1 rows the result is "" rather than null.
        String BookIDToMigrate = "";

        try {
            DBHelperVersion2 db = new DBHelperVersion2(this.mContext); // Create a DBHelper instance
            SQLiteDatabase sqldb = db.getReadableDatabase(); //Open Database
            String query = "Select BookID from tblBooks where FileType = 'V1' Limit 20";
            Cursor cur = sqldb.rawQuery(query,null);


            ArrayList<String>  BookIDList= new ArrayList<String>();

            while (cur.moveToNext()) {
                // Join the book IDs, each followed by "-"
                String BookIDRecord = cur.getString(0);

                    // A null BookID would add the text null followed by a dash; the LIMIT 20 caps
                    // how long the string can grow.
                    BookIDToMigrate =BookIDToMigrate+BookIDRecord+"-";

            }
            cur.close();
            sqldb.close();
            Timber.tag("BookIDToMigrate").i(BookIDToMigrate);

        } catch (Exception ex) {
            // null signals failure, distinct from the empty string for no matches.
            BookIDToMigrate = null;
            Timber.tag(LOGTAG).e("Error%s",ex.getMessage());
        }

        return BookIDToMigrate;

    }



}
