/*
 * Shows one fixed web page in a WebView with JavaScript enabled, and keeps links followed from
 * that page inside the same view.
 */
package com.beldatia.brinitylabs.physicsxii_chapterwiseimportantquestions;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Activity that shows the website's home page inside a WebView.
 */
public class EduSuccessWebView extends AppCompatActivity {

    private WebView myWebViewEduSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_success_web_view);

        myWebViewEduSuccess = findViewById(R.id.webViewEduSuccess);
        myWebViewEduSuccess.getSettings().setJavaScriptEnabled(true);
        myWebViewEduSuccess.loadUrl("http://www.learning-site.example/");
        // A plain WebViewClient makes this WebView handle link navigation itself instead of
        // handing each new URL to a browser app.
        myWebViewEduSuccess.setWebViewClient(new WebViewClient());
    }
}
