/*
 * Shows the about screen from its view binding: fills in the app version, opens PrivacyPolicy when
 * the privacy view is tapped, and closes the screen from the layout's home button or the action
 * bar's up arrow.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.databinding.ActivityAboutBinding;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;

import java.util.Objects;

/**
 * About the app: its version, the changelog, the contact e-mail, thanks and a remark, and the way
 * to the privacy policy.
 */
public class AboutActivity extends CyaneaAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // requireNonNull makes a theme without a support action bar fail here with
        // NullPointerException, before the title is set.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_activity_about);

        binding.versionTextView.setText(getString(R.string.msg_about_version, AboutUtils.getAppVersion()));
        binding.privacyView.setOnClickListener(v -> startActivity(new Intent(AboutActivity.this, PrivacyPolicy.class)));
        binding.btnHome.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; any other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
