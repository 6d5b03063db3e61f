package com.ixlenor.myanmarebook.util;

import android.app.Activity;
import android.content.Context;

/**
 * Ad consent for the screens. The app shows no consent form of its own: gathering consent and the
 * privacy options form complete at once without an error, and ads may be requested.
 */
public class GoogleMobileAdsConsentManager {

    private static GoogleMobileAdsConsentManager instance;

    /** The error handed to a listener; the listeners here are always called with null. */
    public interface ConsentError {
        int getErrorCode();

        String getMessage();
    }

    public interface OnConsentCompleteListener {
        void onConsentComplete(ConsentError consentError);
    }

    private GoogleMobileAdsConsentManager(Context context) {
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isPrivacyOptionsRequired() {
        return false;
    }

    public void gatherConsent(Activity activity, OnConsentCompleteListener listener) {
        listener.onConsentComplete(null);
    }

    public void showPrivacyOptionsForm(Activity activity, OnConsentCompleteListener listener) {
        listener.onConsentComplete(null);
    }
}
