// Stand-in for AppLovin's AppLovinSdkUtils.
package com.applovin.sdk;

import android.content.Context;
import android.content.res.Configuration;

/** Screen helpers for sizing banners. */
public class AppLovinSdkUtils {

    /** A tablet is a screen of the large size class or bigger. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
