/*
 * Loads one page of downloaded books from tblBooks for a list view, newest first. The caller
 * passes the UpdateDateTime of the oldest book it already shows and gets up to 100 rows strictly
 * older than it, so repeated calls step back through the downloads. Each call opens a readable
 * database through DBHelperVersion2, then closes both the cursor and the database before
 * returning.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.custom.BookInformationListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ShweMyanmarStatDataAdapter {

    static final String LOGTAG = "ShweBookDataAdapter";
    public static final SimpleDateFormat  DATE_TIME_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");
    private Context mContext;

    public ShweMyanmarStatDataAdapter(Context pContext) {
        this.mContext = pContext;
    }

    /**
     * Returns null if opening the database or running the query fails, while an empty list means
     * no older downloaded book exists. The cutoff is quoted by sqlEscapeString and compared with
     * <, so page order follows how SQLite compares UpdateDateTime with that quoted text.
     */
    public ArrayList<BookInformationListView> getDownloadBooksForBookInformationListView_LoadMore(String pLastBookUpdateDateTime) {
        try {
            DBHelperVersion2 shweMyanmarDataBaseHelper = new DBHelperVersion2(this.mContext);
            SQLiteDatabase shweMyanmarDatabase = shweMyanmarDataBaseHelper.getReadableDatabase();
            Cursor cursor = null;
            try {
            String sqlQuery = "SELECT BookID , BookTitleMyanmar , AuthorDescription ,  FullCategoryDescription , BookSize , UpdateDateTime ," +
                    "  BookDownloadURL , IsFavourite , IsDownload , CategoryID , FileType, AuthorID FROM tblBooks where IsDownload = 'Y'   And UpdateDateTime < " + DatabaseUtils.sqlEscapeString(String.valueOf(pLastBookUpdateDateTime)) + " ORDER BY UpdateDateTime Desc Limit 100";

            cursor = shweMyanmarDatabase.rawQuery(sqlQuery, null);

            ArrayList<BookInformationListView> listItem = new ArrayList<>();
            while (cursor.moveToNext()) {
                BookInformationListView bookInfoList = new BookInformationListView();
                // If reading a column fails, the error is logged and the partly filled item is
                // still added, so one bad row does not drop the rest of the page.
                try {
                    bookInfoList.setBookID(cursor.getString(0));
                    bookInfoList.setBookTitle(cursor.getString(1));
                    bookInfoList.setAuthor(cursor.getString(2));
                    bookInfoList.setCategory(cursor.getString(3));
                    bookInfoList.setBookSize(cursor.getString(4));
                    bookInfoList.setUpdateDateTime(cursor.getString(5));
                    bookInfoList.setIsFavourite(cursor.getString(7));
                    bookInfoList.setIsDownload(cursor.getString(8));
                    bookInfoList.setFileType(cursor.getString(10));
                    bookInfoList.setAuthorid(cursor.getString(11));
                }
                catch (Exception ex) {
                    Log.i("*** Error ", ex.getMessage());
                }

                listItem.add(bookInfoList);

            }
            return listItem;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                shweMyanmarDatabase.close();
            }
        } catch (Exception e) {
            Log.e(LOGTAG, "Error Message From DAL: getDownloadBooksForBookInformationListView_LoadMore " + e.getMessage());
            return null;
        }
    }
}
