// Stand-in for AppLovin MAX's MaxAdViewAdListener.
package com.applovin.mediation;

/** Events of a MAX banner. */
public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
