// Stand-in for mdetect's MMTextView: a TextView for Myanmar text, used in layouts.
package com.shwemeeeain.mdetect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Shows its text as given: the screens convert it with Rabbit where the device needs Zawgyi. */
public class MMTextView extends AppCompatTextView {

    public MMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
