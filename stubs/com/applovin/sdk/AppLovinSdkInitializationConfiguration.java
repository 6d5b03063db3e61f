// Stand-in for AppLovin's AppLovinSdkInitializationConfiguration.
package com.applovin.sdk;

import android.content.Context;

/** What AppLovinSdk.initialize is given; the stand-in SDK needs none of it. */
public class AppLovinSdkInitializationConfiguration {

    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder setMediationProvider(String mediationProvider) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
