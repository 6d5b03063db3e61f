/*
 * Carries a group of configuration strings: several ID strings, an image path URL, a service URL,
 * a record id and an update timestamp. Every field is a String that starts null and is read or
 * replaced directly by its accessor pair, with no validation and no default. Accessor names use
 * capitalised Get/Set for the _admob and _chartboost fields and lower-case get/set for the rest,
 * so callers must use each exact spelling.
 */
package com.ixlenor.myanmarebookdal.dbobjects;

public class SettingTbl {
    private String _admobPublisherID;
    private String _admobAppID;
    private String _admobBannerID;
    private String _admobInterstitiaID;

    private String _chartboostAppID;
    private String _chartboostAppSignature;

    /**
     * Both URLs are stored as given; nothing here joins, trims or checks them.
     */
    private String _imagePathURL;
    private String _wcfURL;
    
    /**
     * The record id is a String, unlike the int ids in LessonTbl and TopicTbl, so any comparison
     * against it is textual.
     */
    private String _ID;
    private String _UpdateDateTime;

    public String GetAdmobPublisherID() {
        return _admobPublisherID;
    }
    public void SetAdmobPublisherID(String admobPublisherID) {
        _admobPublisherID = admobPublisherID;
    }

    public String GetAdmobAppID() {
        return _admobAppID;
    }
    public void SetAdmobAppID(String admobAppID) {
        _admobAppID = admobAppID;
    }

    public String GetAdmobBannerID() {
        return _admobBannerID;
    }
    public void SetAdmobBannerID(String admobBannerID) {
        _admobBannerID = admobBannerID;
    }

    public String GetAdmobInterstitiaID() {
        return _admobInterstitiaID;
    }
    public void SetAdmobInterstitiaID(String admobInterstitiaID) {
        _admobInterstitiaID = admobInterstitiaID;
    }


    public String GetChartboostAppID() {
        return _chartboostAppID;
    }
    public void SetChartboostAppID(String chartboostAppID) {
        _chartboostAppID = chartboostAppID;
    }

    public String GetChartboostAppSignature() {
        return _chartboostAppSignature;
    }
    public void SetChartboostAppSignature(String chartboostAppSignature) {
        _chartboostAppSignature = chartboostAppSignature;
    }


    public String getImagePathURL() {
        return _imagePathURL;
    }
    public void setImagePathURL(String imagePathURL) {
        _imagePathURL = imagePathURL;
    }


    public String getWcfURL() {
        return _wcfURL;
    }
    public void setWcfURL(String wcfURL) {
        _wcfURL = wcfURL;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String id) {
        _ID = id;
    }

    public String get_UpdateDateTime() {
        return _UpdateDateTime;
    }

    public void set_UpdateDateTime(String updateDateTime) {
        _UpdateDateTime = updateDateTime;
    }
}
