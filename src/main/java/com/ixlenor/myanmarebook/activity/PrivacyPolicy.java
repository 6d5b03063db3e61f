/*
 * Displays the privacy policy from a local HTML asset in a WebView. Both the on-screen home button
 * and the action bar up arrow close the activity.
 */
package com.ixlenor.myanmarebook.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;
import com.ixlenor.myanmarebook.R;

import java.util.Objects;

public class PrivacyPolicy extends CyaneaAppCompatActivity {
    Button btnHome;
    WebView wvShow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.str_privacy_policy);
        btnHome=(Button)findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.wvShow = (WebView)this.findViewById(R.id.wvShow);
        wvShow.loadUrl("file:///android_asset/privacypolicy.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so no menu entries appear.
        return true;
    }
}
