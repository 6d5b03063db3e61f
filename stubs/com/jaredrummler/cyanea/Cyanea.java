// Stand-in for Cyanea's Cyanea: the theme engine, reduced to the primary colour the user picks.
package com.jaredrummler.cyanea;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

/**
 * The primary colour chosen in CyaneaSettingsActivity, kept in SharedPreferences. Until one is
 * chosen it is the colorPrimary in the theme of the Cyanea activity created last.
 */
public class Cyanea {

    private static final Cyanea INSTANCE = new Cyanea();
    private static final String KEY_PRIMARY = "primary";

    private Context appContext;
    private int themePrimary;

    public static Cyanea getInstance() {
        return INSTANCE;
    }

    /** Called by the Cyanea activities as they are created. */
    public static void init(Context activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        INSTANCE.themePrimary = value.data;
        INSTANCE.appContext = activity.getApplicationContext();
    }

    public int getPrimary() {
        return prefs().getInt(KEY_PRIMARY, themePrimary);
    }

    public void setPrimary(int color) {
        prefs().edit().putInt(KEY_PRIMARY, color).apply();
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("cyanea", Context.MODE_PRIVATE);
    }
}
