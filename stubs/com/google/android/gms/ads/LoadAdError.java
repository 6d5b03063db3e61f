// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

/** Why an ad failed to load. The stand-ins never fail a load, so nothing creates one. */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
