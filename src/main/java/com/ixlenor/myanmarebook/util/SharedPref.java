/*
 * Reads the "theme" boolean from the private "setting" preferences file and never writes it; the
 * flag is false when the key was never stored.
 */
package com.ixlenor.myanmarebook.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Display settings read by AdNetwork for the banner background.
 */
public class SharedPref {

    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        this.sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public boolean getIsDarkTheme() {
        return sharedPreferences.getBoolean("theme", false);
    }
}
