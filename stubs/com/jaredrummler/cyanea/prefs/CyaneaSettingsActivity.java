// Stand-in for Cyanea's CyaneaSettingsActivity: the screen where the user picks the app's primary colour.
package com.jaredrummler.cyanea.prefs;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jaredrummler.cyanea.Cyanea;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;

/**
 * One button per colour, each in its colour and named; the current one is ticked. A tap keeps
 * the colour and redraws the screen in it. The views are built in code.
 */
public class CyaneaSettingsActivity extends CyaneaAppCompatActivity {

    private static final String[] NAMES = {"Indigo", "Blue", "Teal", "Green", "Brown", "Red", "Purple", "Blue Grey"};
    private static final int[] COLORS = {0xFF3F51B5, 0xFF1565C0, 0xFF00796B, 0xFF388E3C, 0xFF5D4037, 0xFFC62828, 0xFF6A1B9A, 0xFF455A64};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Theme");
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int primary = Cyanea.getInstance().getPrimary();
        for (int i = 0; i < COLORS.length; i++) {
            int color = COLORS[i];
            Button button = new Button(this);
            button.setText(color == primary ? "\u2713 " + NAMES[i] : NAMES[i]);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(color);
            button.setOnClickListener(v -> {
                Cyanea.getInstance().setPrimary(color);
                recreate();
            });
            list.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }
}
