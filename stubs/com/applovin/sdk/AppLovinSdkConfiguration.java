// Stand-in for AppLovin's AppLovinSdkConfiguration.
package com.applovin.sdk;

/** What the SDK reports after initialisation; nothing here is read. */
public class AppLovinSdkConfiguration {
}
