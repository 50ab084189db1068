/*
 * Builds a WebView in code as the whole content, titles the screen from the tag extra, and loads
 * the link extra with a page anchor appended.
 */
package com.bririlix.talimulislamhindi.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the book from the link the page list sends, opened at the first page of the chosen range,
 * with the range's label as title.
 */
public class TalimulWebActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("tag"));
        // The book has one section "pageN" a page, N counted from 1; "firstpage" is 0-based.
        webView.loadUrl(intent.getStringExtra("link") + "#page" + (intent.getIntExtra("firstpage", 0) + 1));
    }
}
