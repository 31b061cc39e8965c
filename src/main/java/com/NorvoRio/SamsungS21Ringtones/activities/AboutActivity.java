/*
 * Shows the about screen: onCreate only inflates the activity_about layout, with no other state or
 * handlers.
 */
package com.NorvoRio.SamsungS21Ringtones.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.NorvoRio.SamsungS21.R;

public class AboutActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
