/*
 * Shows the activity_welcome layout and holds no other logic.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dallavo.yunlai.casher.R;

public class WelcomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }
}
