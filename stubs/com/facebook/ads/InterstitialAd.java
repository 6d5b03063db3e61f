// Stand-in for Facebook Audience Network's InterstitialAd: the app only declares fields of this type.
package com.facebook.ads;

/** A full-screen Audience Network ad; never created. */
public class InterstitialAd {
}
