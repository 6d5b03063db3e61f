// Stand-in for Firebase Analytics' FirebaseAnalytics: collects and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

/** The analytics entry point; the app only obtains it. */
public class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
