/*
 * Holds one set of advertising configuration strings that Gson reads from a JSON object, with one
 * field per key named in each @SerializedName annotation. Gson fills the private fields directly,
 * so the key text in the annotations decides what gets read, not the field or accessor names.
 * Renaming a field is harmless, but changing an annotation stops that key from being parsed. Every
 * value is a String, so any numeric or flag meaning is left to the caller, and a key missing from
 * the JSON leaves its field null. Code that builds an instance by hand uses the 21-argument
 * constructor or the setters.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class MobileAdsData {

    /**
     * The underscore-prefixed field names never appear in JSON. Each annotation carries the exact,
     * case-sensitive key, so "AdmobPublisherID" in the payload lands here, while
     * "admobPublisherID" would be ignored and this field would stay null.
     */
    @SerializedName("AdmobPublisherID")
    private String _AdmobPublisherID;
    @SerializedName("AdmobAppID")
    private String _AdmobAppID;
    @SerializedName("AdmobBannerID")
    private String _AdmobBannerID;
    @SerializedName("AdmobInterstitialID")
    private String _AdmobInterstitialID;
    @SerializedName("FB_NativeID")
    private String _FB_NativeID;
    @SerializedName("FB_Banner50ID")
    private String _FB_Banner50ID;
    @SerializedName("FB_Banner90ID")
    private String _FB_Banner90ID;
    @SerializedName("FB_RectangleID")
    private String _FB_RectangleID;
    @SerializedName("FB_InterstitialID")
    private String _FB_InterstitialID;
    @SerializedName("FB_RewardID")
    private String _FB_RewardID;
    /**
     * Other1 through Other10 are ten generic slots read from keys of the same names. Nothing in
     * this class gives them a fixed meaning, so their content depends wholly on what the JSON
     * sender puts there.
     */
    @SerializedName("Other1")
    private String _Other1;
    @SerializedName("Other2")
    private String _Other2;
    @SerializedName("Other3")
    private String _Other3;
    @SerializedName("Other4")
    private String _Other4;
    @SerializedName("Other5")
    private String _Other5;
    @SerializedName("Other6")
    private String _Other6;
    @SerializedName("Other7")
    private String _Other7;
    @SerializedName("Other8")
    private String _Other8;
    @SerializedName("Other9")
    private String _Other9;
    @SerializedName("Other10")
    private String _Other10;
    /**
     * CurrentUseType is also a plain String, and nothing here limits it to particular values, so
     * callers comparing it must handle null and unexpected text.
     */
    @SerializedName("CurrentUseType")
    private String _CurrentUseType;

    /**
     * Gson uses this no-argument constructor when deserializing. Fields start null and are then
     * set only for the keys present in the JSON.
     */
    public MobileAdsData() {
    }

    /**
     * Arguments are positional and all String, so passing two IDs in swapped order still compiles
     * and silently stores each in the wrong field. The parameter order matches the field
     * declaration order above, from _AdmobPublisherID to _CurrentUseType.
     */
    public MobileAdsData(String _AdmobPublisherID, String _AdmobAppID, String _AdmobBannerID, String _AdmobInterstitialID, String _FB_NativeID, String _FB_Banner50ID, String _FB_Banner90ID, String _FB_RectangleID, String _FB_InterstitialID, String _FB_RewardID, String _Other1, String _Other2, String _Other3, String _Other4, String _Other5, String _Other6, String _Other7, String _Other8, String _Other9, String _Other10, String _CurrentUseType) {
        this._AdmobPublisherID = _AdmobPublisherID;
        this._AdmobAppID = _AdmobAppID;
        this._AdmobBannerID = _AdmobBannerID;
        this._AdmobInterstitialID = _AdmobInterstitialID;
        this._FB_NativeID = _FB_NativeID;
        this._FB_Banner50ID = _FB_Banner50ID;
        this._FB_Banner90ID = _FB_Banner90ID;
        this._FB_RectangleID = _FB_RectangleID;
        this._FB_InterstitialID = _FB_InterstitialID;
        this._FB_RewardID = _FB_RewardID;
        this._Other1 = _Other1;
        this._Other2 = _Other2;
        this._Other3 = _Other3;
        this._Other4 = _Other4;
        this._Other5 = _Other5;
        this._Other6 = _Other6;
        this._Other7 = _Other7;
        this._Other8 = _Other8;
        this._Other9 = _Other9;
        this._Other10 = _Other10;
        this._CurrentUseType = _CurrentUseType;
    }

    /**
     * These accessors drop the leading underscore (getAdmobPublisherID), unlike
     * MobileAdsDataVersion2, whose accessors keep it. Gson reads fields rather than these methods,
     * so the naming matters only to Java callers.
     */
    public String getAdmobPublisherID() {
        return _AdmobPublisherID;
    }

    public void setAdmobPublisherID(String _AdmobPublisherID) {
        this._AdmobPublisherID = _AdmobPublisherID;
    }

    public String getAdmobAppID() {
        return _AdmobAppID;
    }

    public void setAdmobAppID(String _AdmobAppID) {
        this._AdmobAppID = _AdmobAppID;
    }

    public String getAdmobBannerID() {
        return _AdmobBannerID;
    }

    public void setAdmobBannerID(String _AdmobBannerID) {
        this._AdmobBannerID = _AdmobBannerID;
    }

    public String getAdmobInterstitialID() {
        return _AdmobInterstitialID;
    }

    public void setAdmobInterstitialID(String _AdmobInterstitialID) {
        this._AdmobInterstitialID = _AdmobInterstitialID;
    }

    public String getFB_NativeID() {
        return _FB_NativeID;
    }

    public void setFB_NativeID(String _FB_NativeID) {
        this._FB_NativeID = _FB_NativeID;
    }

    public String getFB_Banner50ID() {
        return _FB_Banner50ID;
    }

    public void setFB_Banner50ID(String _FB_Banner50ID) {
        this._FB_Banner50ID = _FB_Banner50ID;
    }

    public String getFB_Banner90ID() {
        return _FB_Banner90ID;
    }

    public void setFB_Banner90ID(String _FB_Banner90ID) {
        this._FB_Banner90ID = _FB_Banner90ID;
    }

    public String getFB_RectangleID() {
        return _FB_RectangleID;
    }

    public void setFB_RectangleID(String _FB_RectangleID) {
        this._FB_RectangleID = _FB_RectangleID;
    }

    public String getFB_InterstitialID() {
        return _FB_InterstitialID;
    }

    public void setFB_InterstitialID(String _FB_InterstitialID) {
        this._FB_InterstitialID = _FB_InterstitialID;
    }

    public String getFB_RewardID() {
        return _FB_RewardID;
    }

    public void setFB_RewardID(String _FB_RewardID) {
        this._FB_RewardID = _FB_RewardID;
    }

    public String getOther1() {
        return _Other1;
    }

    public void setOther1(String _Other1) {
        this._Other1 = _Other1;
    }

    public String getOther2() {
        return _Other2;
    }

    public void setOther2(String _Other2) {
        this._Other2 = _Other2;
    }

    public String getOther3() {
        return _Other3;
    }

    public void setOther3(String _Other3) {
        this._Other3 = _Other3;
    }

    public String getOther4() {
        return _Other4;
    }

    public void setOther4(String _Other4) {
        this._Other4 = _Other4;
    }

    public String getOther5() {
        return _Other5;
    }

    public void setOther5(String _Other5) {
        this._Other5 = _Other5;
    }

    public String getOther6() {
        return _Other6;
    }

    public void setOther6(String _Other6) {
        this._Other6 = _Other6;
    }

    public String getOther7() {
        return _Other7;
    }

    public void setOther7(String _Other7) {
        this._Other7 = _Other7;
    }

    public String getOther8() {
        return _Other8;
    }

    public void setOther8(String _Other8) {
        this._Other8 = _Other8;
    }

    public String getOther9() {
        return _Other9;
    }

    public void setOther9(String _Other9) {
        this._Other9 = _Other9;
    }

    public String getOther10() {
        return _Other10;
    }

    public void setOther10(String _Other10) {
        this._Other10 = _Other10;
    }

    public String getCurrentUseType() {
        return _CurrentUseType;
    }

    public void setCurrentUseType(String _CurrentUseType) {
        this._CurrentUseType = _CurrentUseType;
    }
}
