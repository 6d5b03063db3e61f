/*
 * Preference screen built from R.xml.pdfreader_preferences and themed through Cyanea. Its
 * action-bar Up button leads back to the previous screen.
 */
package com.ixlenor.myanmarebook.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.jaredrummler.cyanea.app.CyaneaPreferenceActivity;
import com.ixlenor.myanmarebook.R;

public class SettingsActivity extends CyaneaPreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        addPreferencesFromResource(R.xml.pdfreader_preferences);
    }

    /**
     * Converts 10 dp to pixels for the display density (20 px at density 2.0) and adds a blank,
     * non-selectable header of that height above the preference list.
     */
    private void setOptionsListTopMargin() {
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        View headerSpacer = new View(this);
        headerSpacer.setMinimumHeight(margin);
        getListView().addHeaderView(headerSpacer, null, false);
    }

    /**
     * Set up the support action bar, if there is one.
     */

    private void setupActionBar() {
        // Show the Up button in the action bar.
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar returns null when the window has no action bar, so the Up button is
        // enabled only when one exists.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem aItem) {
        // define a variable for the ID of the clicked menu item
        int menuItemID = aItem.getItemId();
        if (menuItemID == android.R.id.home) {
            // The superclass handles Home first. Only if it reports the item unhandled does the
            // activity fall back to onBackPressed, and true is returned in both cases.
            if (!super.onMenuItemSelected(featureId, aItem)) {
                onBackPressed();
            }
            return true;
        } else {
            return super.onMenuItemSelected(featureId, aItem);
        }
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        // Hands the toolbar to the AppCompat delegate, so it becomes the support action bar that
        // setupActionBar reads.
        getDelegate().setSupportActionBar(toolbar);
    }
}
