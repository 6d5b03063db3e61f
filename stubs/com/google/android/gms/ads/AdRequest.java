// Stand-in for Google Mobile Ads' AdRequest: carries nothing, since no request leaves the device.
package com.google.android.gms.ads;

/** An ad request, made with {@link Builder}. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
