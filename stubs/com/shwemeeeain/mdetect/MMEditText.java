// Stand-in for mdetect's MMEditText: an EditText for Myanmar text, used in layouts.
package com.shwemeeeain.mdetect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Keeps its text as typed: the screens convert it with Rabbit where they need another encoding. */
public class MMEditText extends AppCompatEditText {

    public MMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
