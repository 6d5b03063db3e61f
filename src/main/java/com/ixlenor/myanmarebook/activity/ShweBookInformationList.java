/*
 * Activity that only inflates activity_shwe_book_information_list as its content view and has no
 * other behaviour of its own.
 */
package com.ixlenor.myanmarebook.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlenor.myanmarebook.R;

public class ShweBookInformationList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shwe_book_information_list);
    }
}
