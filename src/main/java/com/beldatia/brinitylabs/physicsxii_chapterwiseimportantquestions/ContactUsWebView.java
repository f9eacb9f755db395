/*
 * Shows a remote contact page inside the fragment's WebView. onCreateView sets the host activity's
 * title and inflates the layout, then onViewCreated finds the WebView, turns on JavaScript, starts
 * the page load and attaches a default WebViewClient; the steps in onViewCreated rely on the view
 * returned by onCreateView.
 */
package com.beldatia.brinitylabs.physicsxii_chapterwiseimportantquestions;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ContactUsWebView extends Fragment {

    private WebView myWebViewContact;
    public ContactUsWebView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached, so the title is replaced each time the view is rebuilt.
        getActivity().setTitle("Contact Us");
        return inflater.inflate(R.layout.fragment_contactus, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myWebViewContact = view.findViewById(R.id.webViewContact);
        myWebViewContact.getSettings().setJavaScriptEnabled(true);
        myWebViewContact.loadUrl("http://www.learning-site.example/contact.html");
        // A plain WebViewClient makes links followed from the page open inside this WebView rather
        // than being handed to another app.
        myWebViewContact.setWebViewClient(new WebViewClient());

    }
}
