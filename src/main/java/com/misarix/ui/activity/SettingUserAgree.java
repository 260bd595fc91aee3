/*
 * Shows the user agreement page in a web view, with a back button that closes the screen. onCreate
 * inflates the layout and binds the views before initListener uses them. It also registers the
 * activity with ReaderApplication, and onClick removes it again when the user leaves. TalkingData
 * is told when the screen resumes and pauses.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.net.web.api.ReaderWebApi;
import com.misarix.ui.view.BookStoreWebView;

public class SettingUserAgree extends SwipeBackActivity {

    @InjectView(R.id.userweb)
    BookStoreWebView userweb;
    @InjectView(R.id.useragree_back)
    ImageView useragreeBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_user_agree);
        ButterKnife.inject(this);
        // Paired with removeFromSet in onClick so the application's activity set stays in step.
        ReaderApplication.addToSet(this);

        initListener();
    }

    private void initListener() {

        // The activity is its own click listener; clicks are handled in onClick below.
        useragreeBack.setOnClickListener(this);

        userweb.configure(this);
        userweb.getSettings().setJavaScriptEnabled(true);
        // Skips the cache so the agreement is loaded fresh on each visit.
        userweb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        userweb.loadUrl(ReaderWebApi.getUserAgree());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.useragree_back:
                // Deregisters before finish, matching addToSet in onCreate.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
        }
    }
}
