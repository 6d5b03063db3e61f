// Stand-in for Google Mobile Ads' AdError.
package com.google.android.gms.ads;

/** Why an ad failed. The stand-ins never fail, so nothing creates one. */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
