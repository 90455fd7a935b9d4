/*
 * Builds a WebView in code with JavaScript on, makes it the whole content view and loads
 * Constants.URL, so the activity shows only that page.
 */
package com.ixvera.jiujiu;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixvera.jiujiu.utils.Constants;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(Constants.URL);
    }
}
