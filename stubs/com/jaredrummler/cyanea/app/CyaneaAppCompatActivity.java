// Stand-in for Cyanea's CyaneaAppCompatActivity: an AppCompatActivity in the colour chosen in CyaneaSettingsActivity.
package com.jaredrummler.cyanea.app;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.jaredrummler.cyanea.Cyanea;

/** Paints the action bar with Cyanea's primary colour each time the screen comes back. */
public class CyaneaAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Cyanea.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Cyanea.getInstance().getPrimary()));
        }
    }
}
