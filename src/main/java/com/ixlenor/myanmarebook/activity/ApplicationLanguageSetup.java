/*
 * Shows two radio buttons preset from the saved language. The button writes the choice both to
 * AdsPref and to the static SMEApplication.strApplicationLanguageSetup, which other screens such
 * as ShweBookInfo read. It then returns to the home screen.
 */
package com.ixlenor.myanmarebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.databinding.ActivityApplicationLanguageSetupBinding;
import com.ixlenor.myanmarebook.util.AdsPref;
import com.ixlenor.myanmarebook.util.SMEApplication;
import com.jaredrummler.cyanea.app.CyaneaAppCompatActivity;

import java.util.Objects;

/**
 * Chooses the app language, "english" or "burmese". The choice is saved in AdsPref and applies
 * to the screens opened after it; the home screen, which reads it only when created, is opened
 * again.
 */
public class ApplicationLanguageSetup extends CyaneaAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityApplicationLanguageSetupBinding binding = ActivityApplicationLanguageSetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.str_change_app_language);

        AdsPref adsPref = new AdsPref(this);
        // Any saved value other than "burmese" presets English.
        boolean isBurmese = adsPref.getApplicationLanguageType().equals("burmese");
        binding.radioBurmese.setChecked(isBurmese);
        binding.radioEnglish.setChecked(!isBurmese);

        binding.btnAppLanguageSetup.setOnClickListener(v -> {
            // Only two values can result: English is chosen whenever Burmese is not checked.
            String strLanguage = binding.radioBurmese.isChecked() ? "burmese" : "english";
            adsPref.setApplicationLanguageType(strLanguage);
            SMEApplication.strApplicationLanguageSetup = strLanguage;
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing home screen in the task has the activities
            // above it closed, and finish then removes this screen as well.
            startActivity(new Intent(this, ShweMyanmarBookMain.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
