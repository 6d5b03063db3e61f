package com.ixlenor.myanmarebook.util;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/**
 * The AdMob banner size and ad request used by AdNetwork.
 */
public class Tools {

    public static AdSize getAdSize(Activity activity) {
        return AdSize.BANNER;
    }

    public static AdRequest getAdRequest(Activity activity) {
        return new AdRequest.Builder().build();
    }
}
