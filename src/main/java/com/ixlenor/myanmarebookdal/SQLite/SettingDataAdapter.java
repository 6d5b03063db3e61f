/*
 * Reads and writes rows of tblSetting, which holds ad network identifiers, a service URL, an image
 * path URL and an update timestamp. Every method opens its own DBHelperVersion2 on the stored
 * Context, so no connection or result is kept between calls and the methods can be called in any
 * order. Reads return a boolean or a filled SettingTbl. Writes return a status: 255 when the
 * helper reports a positive result, 200 otherwise and 199 when an exception is thrown. Failures
 * are logged under LOGTAG and never rethrown.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import com.ixlenor.myanmarebookdal.dbobjects.SettingTbl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SettingDataAdapter {

    static final String LOGTAG = "SettingDataAdapter.java";
    private Context mContext;

    SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
    SimpleDateFormat Dateformatter = new SimpleDateFormat("yyyyMMdd");

    public SettingDataAdapter(Context pContext) {
        this.mContext = pContext;
    }


    /**
     * Reports whether any tblSetting row has the given ID. sqlEscapeString wraps the ID in single
     * quotes and doubles any quote inside it, so the value cannot end the literal early. A null ID
     * becomes the text "null" through String.valueOf and is searched for as such. An exception is
     * logged and answered with false, so the caller cannot tell "not found" from "query failed".
     */
    public boolean IsSettingExistByID(String ID) {
        try {
            String query = "select ID from tblSetting Where ID =" + DatabaseUtils.sqlEscapeString(String.valueOf(ID));
            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            ArrayList<ArrayList<String>> returnData = dbAccess.selectRecordsFromDBList(query, null);

            if (returnData.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Log.e(LOGTAG, "Error Message From DAL: IsSettingExistByID " + e.getMessage());
            return false;
        }
    }

    /**
     * Loads the first matching row and copies it into a SettingTbl by position. Because the query
     * uses SELECT *, tblSetting must keep the column order ID, AdmobPublisherID, AdmobAppID,
     * AdmobBannerID, AdmobInterstitiaID, ChartboostAppID, ChartboostAppSignature, WCFURL,
     * UpdateDateTime, ImagesPathURL. Returns null when no row matches. It also returns null when
     * the query or a row.get throws, for example when a row has fewer than ten columns.
     */
    public SettingTbl getASettingByID(String ID) {
        try {
            String query = "SELECT * FROM tblSetting Where ID =" + DatabaseUtils.sqlEscapeString(String.valueOf(ID));
            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            ArrayList<ArrayList<String>> returnData = dbAccess.selectRecordsFromDBList(query, null);

            if (returnData.size() > 0) {
                ArrayList<String> row = returnData.get(0);
                SettingTbl setting =  new SettingTbl();
                setting.set_ID( row.get(0));
                setting.SetAdmobPublisherID( row.get(1));
                setting.SetAdmobAppID( row.get(2));
                setting.SetAdmobBannerID( row.get(3));
                setting.SetAdmobInterstitiaID( row.get(4));
                setting.SetChartboostAppID( row.get(5));
                setting.SetChartboostAppSignature( row.get(6));
                setting.setWcfURL( row.get(7));
                setting.set_UpdateDateTime( row.get(8));
                setting.setImagePathURL( row.get(9));

                return setting;
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e(LOGTAG, "Error Message From DAL: getASettingByID " + e.getMessage());
            return null;
        }
    }


    /**
     * Inserts every field of pSetting as a new row, with column names as the keys of
     * initialValues. A positive id from insertRecordsInDB gives 255, zero or a negative value
     * gives 200, and an exception gives 199.
     */
    public long insertASetting(SettingTbl pSetting) {
        try {
            /**Create a new map of values,
             * where column names are the keys */
            ContentValues initialValues = new ContentValues();
            initialValues.put("id", pSetting.get_ID());
            initialValues.put("AdmobPublisherID", pSetting.GetAdmobPublisherID());
            initialValues.put("AdmobAppID", pSetting.GetAdmobAppID());
            initialValues.put("AdmobBannerID", pSetting.GetAdmobBannerID());
            initialValues.put("AdmobInterstitiaID", pSetting.GetAdmobInterstitiaID());
            initialValues.put("ChartboostAppID", pSetting.GetChartboostAppID());
            initialValues.put("ChartboostAppSignature", pSetting.GetChartboostAppSignature());
            initialValues.put("WCFURL", pSetting.getWcfURL());
            initialValues.put("UpdateDateTime", pSetting.get_UpdateDateTime());
            initialValues.put("ImagesPathURL", pSetting.getImagePathURL());

            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            long reId = dbAccess.insertRecordsInDB("tblSetting", null, initialValues);
            if (reId > 0) {
                return 255L;
            } else {
                return 200L;
            }

        } catch (Exception e) {
            Log.e(LOGTAG, "Error Message From DAL: insertASetting " + e.getMessage());
            return 199L;
        }
    }

    /**
     * Overwrites all ten columns of the row whose id equals pSetting's ID, rewriting id itself
     * with the same value. The helper's result counts as success only when above zero, so a zero
     * result is reported as 200.
     */
    public long UpdateASetting(SettingTbl pSetting) {
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("id", pSetting.get_ID());
            initialValues.put("AdmobPublisherID", pSetting.GetAdmobPublisherID());
            initialValues.put("AdmobAppID", pSetting.GetAdmobAppID());
            initialValues.put("AdmobBannerID", pSetting.GetAdmobBannerID());
            initialValues.put("AdmobInterstitiaID", pSetting.GetAdmobInterstitiaID());
            initialValues.put("ChartboostAppID", pSetting.GetChartboostAppID());
            initialValues.put("ChartboostAppSignature", pSetting.GetChartboostAppSignature());
            initialValues.put("WCFURL", pSetting.getWcfURL());
            initialValues.put("UpdateDateTime", pSetting.get_UpdateDateTime());
            initialValues.put("ImagesPathURL", pSetting.getImagePathURL());

            String table = "tblSetting";
            String whereClause = "id=?";
            // Appending "" turns the ID into text for the ? placeholder, which binds it as an
            // argument rather than splicing it into the SQL. A null ID becomes the text "null".
            String[] whereArgs = new String[]{pSetting.get_ID() + ""};

            DBHelperVersion2 dbAccess = new DBHelperVersion2(this.mContext);
            dbAccess.openDataBase();
            long reId = dbAccess.updateRecordsInDB(table, initialValues, whereClause, whereArgs);
            if (reId > 0) {
                return 255L;
            } else {
                return 200L;
            }

        } catch (Exception e) {
            Log.e(LOGTAG, "Error Message From DAL: UpdateASetting " + e.getMessage());
            return 199L;
        }
    }

}
