// Stand-in for AppLovin's AppLovinPrivacySettings.
package com.applovin.sdk;

import android.content.Context;

/** The user's consent. No ad request leaves the device, so it is not kept. */
public class AppLovinPrivacySettings {

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }
}
