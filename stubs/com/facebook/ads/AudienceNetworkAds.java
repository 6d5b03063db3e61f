// Stand-in for Facebook Audience Network's AudienceNetworkAds: no SDK, no network.
package com.facebook.ads;

import android.content.Context;

/** Initialising the stand-in SDK needs nothing. */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
