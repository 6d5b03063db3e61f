/*
 * Maps rows of tblCategory to category objects and writes them back. Each method builds its own
 * DBHelperVersion2. Most methods call openDataBase so the helper's shared static handle points at
 * the file, then query through it. getAllCategories is the exception: it reads through the
 * helper's own readable database and closes that handle and its cursor when done. The write
 * methods turn their outcome into status codes rather than throwing. Every method catches its
 * exceptions and returns a fallback value.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.CategoryTbl;
import com.ixlenor.myanmarebookdal.dbobjects.CategoryTblV2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CategoryDataAdapter
{

    /**
     * Held only to build a DBHelperVersion2 in each call; no database handle is kept on this
     * object.
     */
    private Context mContext;

    SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter = new SimpleDateFormat("yyyyMMdd");

    static final String LOGTAG = "Error Category";

    public CategoryDataAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns true when at least one row has this CategoryID, judged by the size of the result
     * list.
     */
    public boolean IsCategoryExistByCategoryID(String _ID) {
        boolean retValue = false;
        try {
            DBHelperVersion2 dbAdapter = new DBHelperVersion2(mContext);
            // selectRecordsFromDBList reads through the static handle that openDataBase assigns,
            // so the open must come before the query.
            dbAdapter.openDataBase();
            String sql = "select CategoryID from tblCategory Where CategoryID = ?";
            // String.valueOf turns a null ID into the text "null", so a null ID looks for that
            // literal value instead of failing.
            int numrow = dbAdapter.selectRecordsFromDBList(sql, new String[]{String.valueOf(_ID)}).size();
            if (numrow > 0)
                retValue = true;
            else
                retValue = false;
        } catch (Exception ex) {
            // An exception ends here and the method returns false, the same answer as no matching
            // row.
            Log.e(LOGTAG, "Error Message From DAL: IsCategoryExistByCategoryID " + ex.getMessage());
        }
        return retValue;
    }

    public String GetMaxCategoryUpdateDateTime() {
        String MaxUpdateDateTime = "0";
        try {
            DBHelperVersion2 dbAdapter = new DBHelperVersion2(mContext);
            dbAdapter.openDataBase();
            // An aggregate query always yields one row, and ifnull makes it '0' for an empty table
            // instead of SQL NULL.
            String sql = "Select ifnull(Max(UpdateDateTime),'0') from tblCategory";
            ArrayList<ArrayList<String>> list = dbAdapter.selectRecordsFromDBList(sql, null);
            if (list.size() > 0) {
                MaxUpdateDateTime = list.get(0).get(0);
            }

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error Message From DAL: GetMaxCategoryUpdateDateTime " + ex.getMessage());
        }
        // The value is the text from the UpdateDateTime column, or "0" for an empty table or any
        // exception.
        return MaxUpdateDateTime;
    }

    /**
     * Returns null both when no row matches and when the read fails; only the four listed columns
     * are filled.
     */
    public CategoryTbl getACategoryByCategoryID(String _ID) {
        CategoryTbl category = null;
        try {
            category = new CategoryTbl();
            DBHelperVersion2 dbAdapter = new DBHelperVersion2(mContext);
            dbAdapter.openDataBase();

            String query = "SELECT CategoryID" +
                    " , CategoryDescription" +
                    " , CategoryDescriptionMyanmar" +
                    " , UpdateDateTime " +
                    " FROM tblCategory" +
                    " Where CategoryID = ?";
            ArrayList<ArrayList<String>> list = dbAdapter.selectRecordsFromDBList(query, new String[]{String.valueOf(_ID)});

            if (list.size() > 0) {
                ArrayList<String> temp = list.get(0);
                // Indexes 0 to 3 follow the column order of the SELECT above.
                category.setCategoryID(temp.get(0));
                category.setCategoryDescription(temp.get(1));
                category.setCategoryDescriptionMyanmar(temp.get(2));
                category.setUpdateDateTime(temp.get(3));
            } else {
                category = null;
            }
        } catch (Exception ex) {
            Log.e(LOGTAG, "Error" + ex.getMessage());
            category = null;
        }

        return category;
    }

    /**
     * Status codes: 255 when the insert yields a positive row id, 200 when it yields zero or -1,
     * and 199 when an exception is thrown here.
     */
    public long insertACategory(CategoryTblV2 category) {
        long retval = -1;
        try {

            ContentValues categoryInsert = new ContentValues();
            categoryInsert.put("categoryid", category.getCategoryID());

            categoryInsert.put("categorydescription", category.getCategoryDescription());
            categoryInsert.put("categorydescriptionmyanmar", category.getCategoryDescriptionMyanmar());

            categoryInsert.put("updatedatetime", category.getUpdateDateTime());

            // Both image columns are written even when the getters return null.
            categoryInsert.put("thumbnail", category.getCategoryImage());
            categoryInsert.put("categorytitlethumbnail", category.getCategoryTitleImage());
            categoryInsert.put("sortorder", category.getSortOrder());
            categoryInsert.put("nooffiles", category.getNoOfFiles());

            DBHelperVersion2 dbAdapter = new DBHelperVersion2(mContext);
            dbAdapter.openDataBase();
            retval = dbAdapter.insertRecordsInDB("tblcategory", null, categoryInsert);
            // insertRecordsInDB returns -1 from a failed SQLite insert and 0 after an internal
            // exception; both map to 200.
            if (retval > 0) {
                retval = 255;
            } else {
                retval = 200;
            }

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error" + ex.getMessage());
            retval = 199;
        }
        return retval;
    }

    /**
     * Uses the same status codes as insertACategory: 255 when at least one row changed, 200 when
     * none matched or the update failed, and 199 on an exception here.
     */
    public long UpdateACategory(CategoryTblV2 category) {
        int retval = -1;

        try {

            ContentValues categoryInsert = new ContentValues();
            categoryInsert.put("categoryid", category.getCategoryID());

            categoryInsert.put("categorydescription", category.getCategoryDescription());
            categoryInsert.put("categorydescriptionmyanmar", category.getCategoryDescriptionMyanmar());

            categoryInsert.put("updatedatetime", category.getUpdateDateTime());
            // A null image leaves the stored thumbnail as it is, while the other columns are
            // always overwritten.
            if(category.getCategoryImage() != null) {
                categoryInsert.put("thumbnail", category.getCategoryImage());
            }
            if(category.getCategoryTitleImage() != null) {
                categoryInsert.put("categorytitlethumbnail", category.getCategoryTitleImage());
            }

            categoryInsert.put("sortorder", category.getSortOrder());
            categoryInsert.put("nooffiles", category.getNoOfFiles());

            String where = "categoryid=?";
            // Concatenation turns a null ID into "null" rather than throwing.
            String[] whereArgs = {"" + category.getCategoryID()};

            DBHelperVersion2 dbAdapter = new DBHelperVersion2(mContext);
            dbAdapter.openDataBase();
            retval = dbAdapter.updateRecordsInDB("tblcategory", categoryInsert, where, whereArgs);
            // updateRecordsInDB reports 0 both for no matching row and for a caught exception, so
            // 200 cannot tell them apart.
            if (retval > 0) {
                retval = 255;
            } else {
                retval = 200;
            }

        } catch (Exception ex) {
            Log.e(LOGTAG, "Error Message From DAL: UpdateACategory " + ex.getMessage());
            retval = 199;
        }

        return retval;
    }


    /**
     * Returns an empty list when the table has no rows and null when the query itself fails; rows
     * come back in ascending sortorder.
     */
    public ArrayList<CategoryTblV2> getAllCategories() {
        ArrayList<CategoryTblV2> categories = null;
        SQLiteDatabase db = null;
        Cursor cc = null;
        try {

            // This handle is the helper's own, not the static one, which is why it can be closed
            // in finally.
            db = new DBHelperVersion2(mContext).getReadableDatabase();
            String query = "Select CategoryID, CategoryDescription , CategoryDescriptionMyanmar , UpdateDateTime , ThumbNail , CategoryTitleThumbNail, SortOrder , NoOfFiles from tblCategory order by sortorder asc";
            cc = db.rawQuery(query, null);
            categories = new ArrayList<>();

            while (cc.moveToNext()) {
                CategoryTblV2 category = new CategoryTblV2();
                // A failing getter stops filling that row, but the row is still added with
                // whatever fields were set before the failure.
                try {
                    category.setCategoryID(cc.getString(0));
                    category.setCategoryDescription(cc.getString(1));
                    category.setCategoryDescriptionMyanmar(cc.getString(2));
                    category.setUpdateDateTime(cc.getString(3));
                    category.setCategoryImage(cc.getBlob(4));
                    category.setCategoryTitleImage(cc.getBlob(5));
                    category.setSortOrder(cc.getString(6));
                    category.setNoOfFiles(cc.getString(7));

                } catch (Exception ex) {
                    Log.i("***Error", ex.getMessage());
                }
                categories.add(category);
            }

            Log.i("*** getAllCategories ", "No of Books : " + categories.size());
        } catch (Exception ex) {
            Log.e(LOGTAG, "Error" + ex.getMessage());
            // Any rows read before the failure are discarded.
            categories = null;
        } finally {
            // The cursor is closed before the database it came from.
            if (cc != null) {
                cc.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return categories;
    }

}
