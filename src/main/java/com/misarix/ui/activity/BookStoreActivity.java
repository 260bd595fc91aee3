/*
 * Shows the book store web page in a WebView with back, home and search buttons. onCreate binds
 * the views, registers the click handler and picks a start page from the launching intent. The
 * back key walks back through the WebView's history before the screen itself is left. Resume and
 * pause are passed on to TCAgent.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.net.web.api.ReaderWebApi;
import com.misarix.ui.view.BookStoreWebView;
import com.misarix.utils.Tools;

public class BookStoreActivity extends SwipeBackActivity {
    public final static String TAG = BookStoreActivity.class.getSimpleName();
    @InjectView(R.id.bookweb_back)
    ImageView bookwebBack;
    @InjectView(R.id.bookweb_home)
    ImageView bookwebHome;
    @InjectView(R.id.bookweb_search)
    ImageView bookwebSearch;
    @InjectView(R.id.bookweb_title)
    RelativeLayout bookwebTitle;
    @InjectView(R.id.bookweb_webview)
    BookStoreWebView bookwebWebview;

    private BookStoreActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_store);
        // Injection must come before setOnClickListener and initData, which both use the bound
        // fields.
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        setOnClickListener();
        // Must be set before initData, which hands it to the WebView's configure.
        mActivity = this;
        initData();
    }


    /**
     * Picks the start page: "search" loads the search page, and "ad" loads the URL in extra
     * "intent_data_a" as given. Any other value, a missing extra or a missing intent loads the
     * recommend page.
     */
    private void initData() {
        String url = null;
        Intent mIntent = getIntent();
        if (mIntent != null) {
            String s = mIntent.getStringExtra("intent_data");
            if ("search".equals(s)) {
                url = ReaderWebApi.getSearchUrl();
            } else if ("ad".equals(s)) {
                url = mIntent.getStringExtra("intent_data_a");
            } else {
                url = ReaderWebApi.getRecommondUrl("");
            }
        }else {
            url = ReaderWebApi.getRecommondUrl("");
        }
        // The user id cookie is set before the first loadUrl so the first request can carry it.
        Tools.setCookie("www.bookstore.example","ud="+ReaderPreferences.UserInfo.getUserId(ReaderApplication.getContext()));
        bookwebWebview.configure(mActivity);
        bookwebWebview.getSettings().setJavaScriptEnabled(true);
        bookwebWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        bookwebWebview.loadUrl(url);
    }

    private void setOnClickListener() {
        bookwebBack.setOnClickListener(this);
        bookwebSearch.setOnClickListener(this);
        bookwebHome.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back only pages the WebView back while it has history; otherwise the key goes to the
        // superclass, as every other key does.
        if (keyCode==KeyEvent.KEYCODE_BACK&&bookwebWebview.canGoBack()){
            bookwebWebview.goBack();
            result=true;
        }else {
            result=super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bookweb_back:
                // Leaves the application's activity set before finishing, matching addToSet in
                // onCreate.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.bookweb_search:
                bookwebWebview.loadUrl(ReaderWebApi.getSearchUrl());
                break;
            case R.id.bookweb_home:
                bookwebWebview.loadUrl(ReaderWebApi.getRecommondUrl(""));
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
