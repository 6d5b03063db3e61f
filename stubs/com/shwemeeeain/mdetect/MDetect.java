// Stand-in for mdetect's MDetect: tells whether the device's font draws Myanmar text as Unicode.
package com.shwemeeeain.mdetect;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * Measures KA + virama + KA. A Unicode font shapes it into one stacked cluster about as wide as
 * one KA; a Zawgyi font (or one without Myanmar shaping) sets both KAs side by side, with U+1039
 * drawn as Zawgyi's asat or as a glyph of its own.
 */
public enum MDetect {

    INSTANCE;

    private Boolean unicode;

    /** Measures with the default text style of a TextView in this context. */
    public void init(Context context) {
        unicode = isStacked(new TextView(context).getPaint());
    }

    public boolean isUnicode() {
        if (unicode == null) {
            unicode = isStacked(new TextPaint());
        }
        return unicode;
    }

    private static boolean isStacked(Paint paint) {
        return paint.measureText("\u1000\u1039\u1000") < 2 * paint.measureText("\u1000");
    }
}
