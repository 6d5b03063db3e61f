// Stand-in for AppLovin's AppLovinMediationProvider.
package com.applovin.sdk;

/** Names of mediation providers. */
public class AppLovinMediationProvider {

    public static final String MAX = "max";
}
