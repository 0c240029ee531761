/*
 * Shows one web page filling the screen, with the title and URL that goHtmlAty passes in as intent
 * extras.
 */
package com.obdevo.app.ui.activity;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.webkit.WebView;

public class DetailsFragmentAty extends Activity {

    public static void goHtmlAty(Context context, String title, String url) {
        context.startActivity(new Intent(context, DetailsFragmentAty.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // A WebView built in code is the only view, so no layout file is involved, and the page
        // loads into it after setContentView.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
