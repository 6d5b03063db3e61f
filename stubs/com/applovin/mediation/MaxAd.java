// Stand-in for AppLovin MAX's MaxAd.
package com.applovin.mediation;

/** A loaded ad, handed to the listeners; it carries no content. */
public class MaxAd {
}
