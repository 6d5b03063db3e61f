// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package com.google.android.gms.ads;

/** Events of a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
