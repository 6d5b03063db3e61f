// Stand-in for AppLovin's AppLovinSdk: no SDK, no network.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Initialisation completes at once: the listener is posted to the main thread. */
public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {

        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize(AppLovinSdkInitializationConfiguration initConfig, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
