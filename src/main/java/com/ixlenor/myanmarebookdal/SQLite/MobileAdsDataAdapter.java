/*
 * Stores and reads ad configuration rows in tbl_AdsSetting, keyed by AdsSettingID. One reader maps
 * a row into MobileAdsData by column position. Two insert/update pairs write either MobileAdsData
 * or MobileAdsDataVersion2 into the same 22 columns; the Version2 pair places its fields in the
 * FB_* and Other* columns. Each method opens its own DBHelperVersion2, logs and absorbs
 * exceptions, and reports writes as 255, 200 or 199.
 */
package com.ixlenor.myanmarebookdal.SQLite;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.ixlenor.model.MobileAdsData;
import com.ixlenor.model.MobileAdsDataVersion2;

import java.util.ArrayList;

import timber.log.Timber;

public class MobileAdsDataAdapter
{
    private Context mContext;
    static final String LOGTAG = "MobileAdsDataAdapter";

    public MobileAdsDataAdapter(Context context)
    {
        mContext =  context;
    }

    /**
     * Returns true when at least one row has the given AdsSettingID. Returns false when none does,
     * and also when any exception occurs, because the catch returns false directly.
     */
    public boolean IsMobileAdsDataByAdsSettingID(String AdsSettingID1){
        Boolean MobileAdsExist=false;
        int MobileAdsCount=0;

        try {

            String selectQuery = "select AdsSettingID from tbl_AdsSetting Where AdsSettingID = ?";
            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            sqldb1.openDataBase();
            ArrayList<ArrayList<String>> dblist = sqldb1.selectRecordsFromDBList(selectQuery, new String[]{String.valueOf(AdsSettingID1)});
            MobileAdsCount =  dblist.size();
            MobileAdsExist = MobileAdsCount<=0 ? false : true;
            return MobileAdsExist ;

        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error Message From DAL: IsMobileAdsDataByAdsSettingID "+ex.getMessage());
            return false;
        }
    }


    /**
     * Reads the matching row through SELECT *, so it depends on the table's column order. Index 0
     * is taken as AdsSettingID, and indexes 1 to 21 as AdmobPublisherID through CurrentUseType.
     * When no row matches it returns an empty MobileAdsData rather than null. Null comes back only
     * on an exception, such as an index error if the row has fewer than 22 columns.
     */
    public MobileAdsData getAMobileAdsDataByAdsSettingID(String AdsSettingID1) {

        try {
            MobileAdsData item = new MobileAdsData();

            String selectQuery = "SELECT * FROM tbl_AdsSetting Where AdsSettingID = ?";
            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            sqldb1.openDataBase();
            ArrayList<ArrayList<String>> dblist = sqldb1.selectRecordsFromDBList(selectQuery, new String[]{String.valueOf(AdsSettingID1)});
            if(dblist.size()>0){
                ArrayList<String>SelectedRecord = dblist.get(0);
                item.setAdmobPublisherID(SelectedRecord.get(1)); //0 is AdsSettingID
                item.setAdmobAppID (SelectedRecord.get(2));
                item.setAdmobBannerID (SelectedRecord.get(3));
                item.setAdmobInterstitialID (SelectedRecord.get(4));
                item.setFB_NativeID (SelectedRecord.get(5));
                item.setFB_Banner50ID (SelectedRecord.get(6));
                item.setFB_Banner90ID (SelectedRecord.get(7));
                item.setFB_RectangleID (SelectedRecord.get(8));
                item.setFB_InterstitialID (SelectedRecord.get(9));
                item.setFB_RewardID (SelectedRecord.get(10));
                item.setOther1 (SelectedRecord.get(11));
                item.setOther2 (SelectedRecord.get(12));
                item.setOther3 (SelectedRecord.get(13));
                item.setOther4 (SelectedRecord.get(14));
                item.setOther5 (SelectedRecord.get(15));
                item.setOther6 (SelectedRecord.get(16));
                item.setOther7 (SelectedRecord.get(17));
                item.setOther8 (SelectedRecord.get(18));
                item.setOther9 (SelectedRecord.get(19));
                item.setOther10 (SelectedRecord.get(20));
                // After a Version2 write, these legacy fields carry the Version2 values. For
                // example, Other10 holds the value from get_MobileAdsNetwork and FB_RewardID holds
                // the AppLovin MREC ID.
                item.setCurrentUseType (SelectedRecord.get(21));
            }

            return item;

        }
        catch (Exception ex)
        {
            Log.e(LOGTAG, "Error"+ex.getMessage());
            return null;
        }
    }

    /**
     * Inserts a row whose key comes from the AdsSettingID1 argument, not from the item; the other
     * 21 columns are copied from the MobileAdsData. Returns 255 for a positive helper result, 200
     * for zero or less, and 199 when an exception occurs before success is reassigned.
     */
    public long insertAAdsSetting(MobileAdsData item, String AdsSettingID1){

        long success = 199;
        try
        {

            ContentValues values = new ContentValues();

            values.put ("AdsSettingID", AdsSettingID1);
            values.put ("AdmobPublisherID", item.getAdmobPublisherID());
            values.put ("AdmobAppID", item.getAdmobAppID());
            values.put ("AdmobBannerID", item.getAdmobBannerID());
            values.put ("AdmobInterstitialID", item.getAdmobInterstitialID());
            values.put ("FB_NativeID", item.getFB_NativeID());
            values.put ("FB_Banner50ID", item.getFB_Banner50ID());
            values.put ("FB_Banner90ID", item.getFB_Banner90ID());
            values.put ("FB_RectangleID", item.getFB_RectangleID());
            values.put ("FB_InterstitialID", item.getFB_InterstitialID());
            values.put ("FB_RewardID", item.getFB_RewardID());
            values.put ("Other1", item.getOther1());
            values.put ("Other2", item.getOther2());
            values.put ("Other3", item.getOther3());
            values.put ("Other4", item.getOther4());
            values.put ("Other5", item.getOther5());
            values.put ("Other6", item.getOther6());
            values.put ("Other7", item.getOther7());
            values.put ("Other8", item.getOther8());
            values.put ("Other9", item.getOther9());
            values.put ("Other10", item.getOther10());
            values.put ("CurrentUseType",item.getCurrentUseType());

            DBHelperVersion2 sqldb = new DBHelperVersion2(mContext);
            sqldb.openDataBase();
            success = sqldb.insertRecordsInDB("tbl_AdsSetting", null, values);


        }
        catch(Exception ex)
        {
            Log.e(LOGTAG, "Error"+ex.getMessage());
            return success ;
        }
        if(success>0) {
            return 255;
        }
        else return 200;
    }

    /**
     * Rewrites all 22 columns of the row matching AdsSettingID1, setting AdsSettingID to the value
     * it already has. Result codes follow insertAAdsSetting: 255, 200 or 199.
     */
    public long UpdateAAdsSetting(MobileAdsData item, String AdsSettingID1) {

        long success = 199;
        try
        {

            ContentValues values = new ContentValues();

            values.put ("AdsSettingID", AdsSettingID1);
            values.put ("AdmobPublisherID", item.getAdmobPublisherID());
            values.put ("AdmobAppID", item.getAdmobAppID());
            values.put ("AdmobBannerID", item.getAdmobBannerID());
            values.put ("AdmobInterstitialID", item.getAdmobInterstitialID());
            values.put ("FB_NativeID", item.getFB_NativeID());
            values.put ("FB_Banner50ID", item.getFB_Banner50ID());
            values.put ("FB_Banner90ID", item.getFB_Banner90ID());
            values.put ("FB_RectangleID", item.getFB_RectangleID());
            values.put ("FB_InterstitialID", item.getFB_InterstitialID());
            values.put ("FB_RewardID", item.getFB_RewardID());
            values.put ("Other1", item.getOther1());
            values.put ("Other2", item.getOther2());
            values.put ("Other3", item.getOther3());
            values.put ("Other4", item.getOther4());
            values.put ("Other5", item.getOther5());
            values.put ("Other6", item.getOther6());
            values.put ("Other7", item.getOther7());
            values.put ("Other8", item.getOther8());
            values.put ("Other9", item.getOther9());
            values.put ("Other10", item.getOther10());
            values.put ("CurrentUseType",item.getCurrentUseType());


            String pwhereClause = "AdsSettingID=?";
            // Concatenating with an empty string turns a null id into the text "null", so the
            // query matches on that text instead of receiving a null argument.
            String[] pwhereArgs = {AdsSettingID1 + ""};

            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            sqldb1.openDataBase();
            success = sqldb1.updateRecordsInDB("tbl_AdsSetting", values, pwhereClause, pwhereArgs);


        }
        catch(Exception ex)
        {
            // Timber tags the entry with LOGTAG and substitutes the exception message for %s.
            Timber.tag(LOGTAG).e("Error Message From DAL: UpdateAAdsSetting %s", ex.getMessage());
            return success ;
        }
        if(success>0) {
            return 255;
        }
        else return 200;
    }

    /**
     * Writes a MobileAdsDataVersion2 into the same 22 columns that insertAAdsSetting uses. Admob
     * publisher, app, banner and interstitial IDs keep their own columns. Native, app-open and
     * AppLovin IDs move into the FB_* columns, and the remaining settings fill Other1 to Other10.
     * Result codes are 255, 200 or 199 as in the other writers.
     */
    public long insertAAdsVersion2Setting(MobileAdsDataVersion2 item, String AdsSettingID1){

        long success = 199;
        try
        {

            ContentValues values = new ContentValues();

            values.put ("AdsSettingID", AdsSettingID1);
            values.put ("AdmobPublisherID", item.get_AdmobPublisherID());
            values.put ("AdmobAppID", item.get_AdmobAppID());
            values.put ("AdmobBannerID", item.get_AdmobBannerID());
            values.put ("AdmobInterstitialID", item.get_AdmobInterstitialID());
            values.put ("FB_NativeID", item.get_Admob_NativeID());//Admob Native ID // re use of FB_NativeID
            values.put ("FB_Banner50ID", item.get_Admob_AppOpenID());//AdmobAppOpenID // re use of FB_Banner50ID
            values.put ("FB_Banner90ID", item.get_Applovin_BannerID());//re use of FB_Banner90ID
            values.put ("FB_RectangleID", item.get_Applovin_InterstitialID());//re use of FB_RectangleID
            values.put ("FB_InterstitialID", item.get_Applovin_NativeID());//re use of FB_InterstitialID
            values.put ("FB_RewardID", item.get_Applovin_MRECID());
            // Other1 and Other2 hold the MP3 link and its file size. Other3 holds the AppLovin
            // open ID, Other4 to Other9 hold the reward-only and mix settings, and Other10 holds
            // the ad network value.
            values.put ("Other1", item.get_DhamaMP3Link());
            values.put ("Other2", item.get_DhamaMp3FileSize());
            values.put ("Other3", item.get_Applovin_OpenID());
            values.put ("Other4", item.get_RewardAppLovinFanOnly());
            values.put ("Other5", item.get_Banner_ApplovinMix());
            values.put ("Other6", item.get_Interstitial_ApplovinMix());
            values.put ("Other7", item.get_Native_ApplovinMix());
            values.put ("Other8", item.get_AppOpen_ApplovinMix());
            values.put ("Other9", item.get_Reward_ApplovinMix());
            values.put ("Other10", item.get_MobileAdsNetwork());
            values.put ("CurrentUseType",item.get_CurrentUseType());

            DBHelperVersion2 sqldb = new DBHelperVersion2(mContext);
            sqldb.openDataBase();
            success = sqldb.insertRecordsInDB("tbl_AdsSetting", null, values);


        }
        catch(Exception ex)
        {
            Timber.tag(LOGTAG).e("Error%s", ex.getMessage());
            return success ;
        }
        if(success>0) {
            return 255;
        }
        else return 200;
    }


    /**
     * Update counterpart of insertAAdsVersion2Setting, using the identical column mapping and
     * matching on AdsSettingID. Any change to the mapping must be made in both methods and kept
     * consistent with the positions read by getAMobileAdsDataByAdsSettingID.
     */
    public long UpdateAAdsVersion2Setting(MobileAdsDataVersion2 item, String AdsSettingID1) {

        long success = 199;
        try
        {

            ContentValues values = new ContentValues();

            values.put ("AdsSettingID", AdsSettingID1);
            values.put ("AdmobPublisherID", item.get_AdmobPublisherID());
            values.put ("AdmobAppID", item.get_AdmobAppID());
            values.put ("AdmobBannerID", item.get_AdmobBannerID());
            values.put ("AdmobInterstitialID", item.get_AdmobInterstitialID());
            values.put ("FB_NativeID", item.get_Admob_NativeID());//Admob Native ID // re use of FB_NativeID
            values.put ("FB_Banner50ID", item.get_Admob_AppOpenID());//AdmobAppOpenID // re use of FB_Banner50ID
            values.put ("FB_Banner90ID", item.get_Applovin_BannerID());//re use of FB_Banner90ID
            values.put ("FB_RectangleID", item.get_Applovin_InterstitialID());//re use of FB_RectangleID
            values.put ("FB_InterstitialID", item.get_Applovin_NativeID());//re use of FB_InterstitialID
            values.put ("FB_RewardID", item.get_Applovin_MRECID());
            values.put ("Other1", item.get_DhamaMP3Link());
            values.put ("Other2", item.get_DhamaMp3FileSize());
            values.put ("Other3", item.get_Applovin_OpenID());
            values.put ("Other4", item.get_RewardAppLovinFanOnly());
            values.put ("Other5", item.get_Banner_ApplovinMix());
            values.put ("Other6", item.get_Interstitial_ApplovinMix());
            values.put ("Other7", item.get_Native_ApplovinMix());
            values.put ("Other8", item.get_AppOpen_ApplovinMix());
            values.put ("Other9", item.get_Reward_ApplovinMix());
            values.put ("Other10", item.get_MobileAdsNetwork());
            values.put ("CurrentUseType",item.get_CurrentUseType());


            String pwhereClause = "AdsSettingID=?";
            String[] pwhereArgs = {AdsSettingID1 + ""};

            DBHelperVersion2 sqldb1 = new DBHelperVersion2(mContext);
            sqldb1.openDataBase();
            success = sqldb1.updateRecordsInDB("tbl_AdsSetting", values, pwhereClause, pwhereArgs);


        }
        catch(Exception ex)
        {
            Timber.tag(LOGTAG).e("Error Message From DAL: UpdateAAdsSetting %s", ex.getMessage());
            return success ;
        }
        if(success>0) {
            return 255;
        }
        else return 200;
    }


}
