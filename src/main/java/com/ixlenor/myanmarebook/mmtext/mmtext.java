package com.ixlenor.myanmarebook.mmtext;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Myanmar text for views: the Zawgyi to Unicode conversion and the font of each form.
 */
public class mmtext {

    public static String ZG2UNI(String strZawgyi) {
        return com.shwemeeeain.mdetect.Rabbit.zg2uni(strZawgyi);
    }

    /**
     * Prepares a view for text of the given form (1 Unicode, 0 Zawgyi). With
     * isEmbedFont, the view gets the form's font from the assets. When isTextInMode is false, the
     * view's current text is in the other form and is converted into this one.
     */
    public static void prepareView(Context context, TextView view, int mode, boolean isEmbedFont, boolean isTextInMode) {
        if (!isTextInMode) {
            String strText = view.getText().toString();
            view.setText(mode == 1 ? ZG2UNI(strText) : com.shwemeeeain.mdetect.Rabbit.uni2zg(strText));
        }
        if (isEmbedFont) {
            view.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    mode == 1 ? "fonts/pyidaungsu.ttf" : "fonts/zawgyione.ttf"));
        }
    }
}
