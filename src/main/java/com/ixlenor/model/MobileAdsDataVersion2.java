/*
 * Holds a second layout of advertising configuration that Gson reads from a JSON object, with 21
 * String fields, each tied to a key by @SerializedName. It shares the AdmobPublisherID,
 * AdmobAppID, AdmobBannerID, AdmobInterstitialID and CurrentUseType keys with MobileAdsData.
 * Unlike that class, it has no FB_ or Other keys and adds Admob_, Applovin_, ...Mix, Dhama and
 * MobileAdsNetwork entries. Gson skips JSON keys a class does not declare, so one payload can be
 * parsed into either class and each keeps only the keys it knows. Missing keys leave fields null.
 */
package com.ixlenor.model;

import com.google.gson.annotations.SerializedName;

public class MobileAdsDataVersion2 {

    /**
     * These four keys are spelled exactly as in MobileAdsData, so parsing the same JSON into both
     * classes yields equal values for them.
     */
    @SerializedName("AdmobPublisherID")
    private String _AdmobPublisherID;
    @SerializedName("AdmobAppID")
    private String _AdmobAppID;
    @SerializedName("AdmobBannerID")
    private String _AdmobBannerID;
    @SerializedName("AdmobInterstitialID")
    private String _AdmobInterstitialID;
    /**
     * From here on, the keys put an underscore after the network name (Admob_NativeID), unlike the
     * four keys above. The annotation text must match the payload exactly, underscore included.
     */
    @SerializedName("Admob_NativeID")
    private String _Admob_NativeID;
    @SerializedName("Admob_AppOpenID")
    private String _Admob_AppOpenID;
    @SerializedName("Applovin_BannerID")
    private String _Applovin_BannerID;
    @SerializedName("Applovin_InterstitialID")
    private String _Applovin_InterstitialID;
    @SerializedName("Applovin_NativeID")
    private String _Applovin_NativeID;
    @SerializedName("Applovin_MRECID")
    private String _Applovin_MRECID;
    /**
     * DhamaMP3Link and DhamaMp3FileSize differ in the case of "MP3" and "Mp3" in both field and
     * key. Gson matches keys case-sensitively, so each annotation must keep its own spelling.
     */
    @SerializedName("DhamaMP3Link")
    private String _DhamaMP3Link;
    /**
     * The size arrives as a String rather than a number, so any arithmetic needs the caller to
     * parse it and to cope with null or non-numeric text.
     */
    @SerializedName("DhamaMp3FileSize")
    private String _DhamaMp3FileSize;
    @SerializedName("Applovin_OpenID")
    private String _Applovin_OpenID;
    /**
     * This key spells "AppLovin" with a capital L, while the other keys here use "Applovin".
     * Making it match the others would stop it from reading the payload's key.
     */
    @SerializedName("RewardAppLovinFanOnly")
    private String _RewardAppLovinFanOnly;
    /**
     * The five ...Mix fields, one each for Banner, Interstitial, Native, AppOpen and Reward, are
     * plain Strings, and this class attaches no rule to their values.
     */
    @SerializedName("Banner_ApplovinMix")
    private String _Banner_ApplovinMix;
    @SerializedName("Interstitial_ApplovinMix")
    private String _Interstitial_ApplovinMix;
    @SerializedName("Native_ApplovinMix")
    private String _Native_ApplovinMix;
    @SerializedName("AppOpen_ApplovinMix")
    private String _AppOpen_ApplovinMix;
    @SerializedName("Reward_ApplovinMix")
    private String _Reward_ApplovinMix;
    /**
     * MobileAdsNetwork is a free-form String with no validation here. Code that picks a network
     * from it must handle null when the key is absent.
     */
    @SerializedName("MobileAdsNetwork")
    private String _MobileAdsNetwork;

    @SerializedName("CurrentUseType")
    private String _CurrentUseType;

    /**
     * Gson uses this no-argument constructor, so every field starts null and is set only for keys
     * present in the JSON.
     */
    public MobileAdsDataVersion2() {

    }

    /**
     * All 21 arguments are positional Strings in field declaration order, so a swap compiles
     * silently. MobileAdsNetwork is the twentieth argument and CurrentUseType the last.
     */
    public MobileAdsDataVersion2(String _AdmobPublisherID, String _AdmobAppID, String _AdmobBannerID, String _AdmobInterstitialID, String _Admob_NativeID, String _Admob_AppOpenID, String _Applovin_BannerID, String _Applovin_InterstitialID, String _Applovin_NativeID, String _Applovin_MRECID, String _DhamaMP3Link, String _DhamaMp3FileSize, String _Applovin_OpenID, String _RewardAppLovinFanOnly, String _Banner_ApplovinMix, String _Interstitial_ApplovinMix, String _Native_ApplovinMix, String _AppOpen_ApplovinMix, String _Reward_ApplovinMix, String _MobileAdsNetwork, String _CurrentUseType) {
        this._AdmobPublisherID = _AdmobPublisherID;
        this._AdmobAppID = _AdmobAppID;
        this._AdmobBannerID = _AdmobBannerID;
        this._AdmobInterstitialID = _AdmobInterstitialID;
        this._Admob_NativeID = _Admob_NativeID;
        this._Admob_AppOpenID = _Admob_AppOpenID;
        this._Applovin_BannerID = _Applovin_BannerID;
        this._Applovin_InterstitialID = _Applovin_InterstitialID;
        this._Applovin_NativeID = _Applovin_NativeID;
        this._Applovin_MRECID = _Applovin_MRECID;
        this._DhamaMP3Link = _DhamaMP3Link;
        this._DhamaMp3FileSize = _DhamaMp3FileSize;
        this._Applovin_OpenID = _Applovin_OpenID;
        this._RewardAppLovinFanOnly = _RewardAppLovinFanOnly;
        this._Banner_ApplovinMix = _Banner_ApplovinMix;
        this._Interstitial_ApplovinMix = _Interstitial_ApplovinMix;
        this._Native_ApplovinMix = _Native_ApplovinMix;
        this._AppOpen_ApplovinMix = _AppOpen_ApplovinMix;
        this._Reward_ApplovinMix = _Reward_ApplovinMix;
        this._MobileAdsNetwork = _MobileAdsNetwork;
        this._CurrentUseType = _CurrentUseType;
    }

    /**
     * These accessors keep the field's leading underscore (get_AdmobPublisherID), unlike
     * MobileAdsData's getAdmobPublisherID. Code moving between the two classes must change method
     * names even for shared keys, though Gson itself reads only the fields.
     */
    public String get_AdmobPublisherID() {
        return _AdmobPublisherID;
    }

    public void set_AdmobPublisherID(String _AdmobPublisherID) {
        this._AdmobPublisherID = _AdmobPublisherID;
    }

    public String get_AdmobAppID() {
        return _AdmobAppID;
    }

    public void set_AdmobAppID(String _AdmobAppID) {
        this._AdmobAppID = _AdmobAppID;
    }

    public String get_AdmobBannerID() {
        return _AdmobBannerID;
    }

    public void set_AdmobBannerID(String _AdmobBannerID) {
        this._AdmobBannerID = _AdmobBannerID;
    }

    public String get_AdmobInterstitialID() {
        return _AdmobInterstitialID;
    }

    public void set_AdmobInterstitialID(String _AdmobInterstitialID) {
        this._AdmobInterstitialID = _AdmobInterstitialID;
    }

    public String get_Admob_NativeID() {
        return _Admob_NativeID;
    }

    public void set_Admob_NativeID(String _Admob_NativeID) {
        this._Admob_NativeID = _Admob_NativeID;
    }

    public String get_Admob_AppOpenID() {
        return _Admob_AppOpenID;
    }

    public void set_Admob_AppOpenID(String _Admob_AppOpenID) {
        this._Admob_AppOpenID = _Admob_AppOpenID;
    }

    public String get_Applovin_BannerID() {
        return _Applovin_BannerID;
    }

    public void set_Applovin_BannerID(String _Applovin_BannerID) {
        this._Applovin_BannerID = _Applovin_BannerID;
    }

    public String get_Applovin_InterstitialID() {
        return _Applovin_InterstitialID;
    }

    public void set_Applovin_InterstitialID(String _Applovin_InterstitialID) {
        this._Applovin_InterstitialID = _Applovin_InterstitialID;
    }

    public String get_Applovin_NativeID() {
        return _Applovin_NativeID;
    }

    public void set_Applovin_NativeID(String _Applovin_NativeID) {
        this._Applovin_NativeID = _Applovin_NativeID;
    }

    public String get_Applovin_MRECID() {
        return _Applovin_MRECID;
    }

    public void set_Applovin_MRECID(String _Applovin_MRECID) {
        this._Applovin_MRECID = _Applovin_MRECID;
    }

    public String get_DhamaMP3Link() {
        return _DhamaMP3Link;
    }

    public void set_DhamaMP3Link(String _DhamaMP3Link) {
        this._DhamaMP3Link = _DhamaMP3Link;
    }

    public String get_DhamaMp3FileSize() {
        return _DhamaMp3FileSize;
    }

    public void set_DhamaMp3FileSize(String _DhamaMp3FileSize) {
        this._DhamaMp3FileSize = _DhamaMp3FileSize;
    }

    public String get_Applovin_OpenID() {
        return _Applovin_OpenID;
    }

    public void set_Applovin_OpenID(String _Applovin_OpenID) {
        this._Applovin_OpenID = _Applovin_OpenID;
    }

    public String get_RewardAppLovinFanOnly() {
        return _RewardAppLovinFanOnly;
    }

    public void set_RewardAppLovinFanOnly(String _RewardAppLovinFanOnly) {
        this._RewardAppLovinFanOnly = _RewardAppLovinFanOnly;
    }

    public String get_Banner_ApplovinMix() {
        return _Banner_ApplovinMix;
    }

    public void set_Banner_ApplovinMix(String _Banner_ApplovinMix) {
        this._Banner_ApplovinMix = _Banner_ApplovinMix;
    }

    public String get_Interstitial_ApplovinMix() {
        return _Interstitial_ApplovinMix;
    }

    public void set_Interstitial_ApplovinMix(String _Interstitial_ApplovinMix) {
        this._Interstitial_ApplovinMix = _Interstitial_ApplovinMix;
    }

    public String get_Native_ApplovinMix() {
        return _Native_ApplovinMix;
    }

    public void set_Native_ApplovinMix(String _Native_ApplovinMix) {
        this._Native_ApplovinMix = _Native_ApplovinMix;
    }

    public String get_AppOpen_ApplovinMix() {
        return _AppOpen_ApplovinMix;
    }

    public void set_AppOpen_ApplovinMix(String _AppOpen_ApplovinMix) {
        this._AppOpen_ApplovinMix = _AppOpen_ApplovinMix;
    }

    public String get_Reward_ApplovinMix() {
        return _Reward_ApplovinMix;
    }

    public void set_Reward_ApplovinMix(String _Reward_ApplovinMix) {
        this._Reward_ApplovinMix = _Reward_ApplovinMix;
    }

    public String get_MobileAdsNetwork() {
        return _MobileAdsNetwork;
    }

    public void set_MobileAdsNetwork(String _MobileAdsNetwork) {
        this._MobileAdsNetwork = _MobileAdsNetwork;
    }

    public String get_CurrentUseType() {
        return _CurrentUseType;
    }

    public void set_CurrentUseType(String _CurrentUseType) {
        this._CurrentUseType = _CurrentUseType;
    }
}
