package com.ixlenor.myanmarebook.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings the home screen receives from the server, and the app language, kept in
 * SharedPreferences. Until the server's settings are saved, ads are "off".
 */
public class AdsPref {

    private final SharedPreferences sharedPreferences;

    public AdsPref(Context context) {
        this.sharedPreferences = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
    }

    /**
     * Saves the settings of the home screen's ads block. Only the values that the getters below
     * return are kept.
     */
    public void saveAds(String adStatus, String adType, String adMobPublisherId, String adMobAppId,
                        String adMobBannerId, String adMobInterstitialId, String adMobNativeId,
                        String adMobAppOpenId, String appLovinBannerAdUnitId,
                        String appLovinInterstitialAdUnitId, String appLovinNativeAdUnitId,
                        String appLovinMrecAdUnitId, int interstitialAdInterval,
                        int nativeAdInterval, int nativeAdIndex, String updateDateTime) {
        sharedPreferences.edit()
                .putString("ad_status", adStatus)
                .putString("ad_type", adType)
                .putString("admob_banner_id", adMobBannerId)
                .putString("admob_interstitial_id", adMobInterstitialId)
                .putString("applovin_banner_ad_unit_id", appLovinBannerAdUnitId)
                .putString("applovin_interstitial_ad_unit_id", appLovinInterstitialAdUnitId)
                .putInt("interstitial_ad_interval", interstitialAdInterval)
                .apply();
    }

    public String getAdStatus() {
        return sharedPreferences.getString("ad_status", "off");
    }

    public String getAdType() {
        return sharedPreferences.getString("ad_type", "");
    }

    public String getAdMobBannerId() {
        return sharedPreferences.getString("admob_banner_id", "");
    }

    public String getAdMobInterstitialId() {
        return sharedPreferences.getString("admob_interstitial_id", "");
    }

    public String getAppLovinBannerAdUnitId() {
        return sharedPreferences.getString("applovin_banner_ad_unit_id", "");
    }

    public String getAppLovinInterstitialAdUnitId() {
        return sharedPreferences.getString("applovin_interstitial_ad_unit_id", "");
    }

    /** An interstitial is shown on every n-th eligible call. */
    public int getInterstitialAdInterval() {
        return sharedPreferences.getInt("interstitial_ad_interval", 1);
    }

    /** "english" or "burmese". */
    public String getApplicationLanguageType() {
        return sharedPreferences.getString("application_language_type", "english");
    }

    public void setApplicationLanguageType(String strLanguageType) {
        sharedPreferences.edit().putString("application_language_type", strLanguageType).apply();
    }
}
