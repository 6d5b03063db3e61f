package com.ixlenor.myanmarebook.util;

import android.content.Context;

/**
 * Created by the screens for their preferences; they keep the instance and call nothing on it.
 */
public class PrefManager {

    public PrefManager(Context context) {
    }
}
