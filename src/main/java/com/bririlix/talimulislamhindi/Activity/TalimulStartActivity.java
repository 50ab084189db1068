/*
 * Shows a single button, built in code rather than from a layout, whose click opens the page list;
 * the tests reach it as the activity's content view and click it.
 */
package com.bririlix.talimulislamhindi.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bririlix.talimulislamhindi.R;

/**
 * The start screen: one button that opens the page list.
 */
public class TalimulStartActivity extends AppCompatActivity {
    /** Set when a custom ad has sent the user to the store. */
    public static boolean call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button open = new Button(this);
        open.setText(R.string.open_book);
        open.setOnClickListener(v -> startActivity(new Intent(this, TalimulMainActivity.class)));
        setContentView(open);
    }
}
