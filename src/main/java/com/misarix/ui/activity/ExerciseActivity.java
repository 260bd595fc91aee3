/*
 * Shows one of two web pages in an in-app web view under a matching title, chosen by the intent's
 * "intent_data" extra. onCreate binds the views, sets the back icon's listener, then configures
 * the web view and loads the page. The back key walks the page's history before it leaves the
 * activity.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.Exercise;
import com.misarix.net.web.api.ReaderWebApi;
import com.misarix.ui.view.BookStoreWebView;

import java.util.ArrayList;

public class ExerciseActivity extends SwipeBackActivity {
    @InjectView(R.id.exe_back)
    ImageView exeBack;

    @InjectView(R.id.exe_webview)
    BookStoreWebView exeWebview;

    @InjectView(R.id.exe_title_text)
    TextView exeTitleText;


    private ArrayList<Exercise.SignItemsEntity> mList;
    private String type = "";

    private boolean isSign = true;
    private int countDay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        ButterKnife.inject(this);

        ReaderApplication.addToSet(this);
        initListener();
        initData();
    }


    private void initData() {
        exeWebview.configure(this);
        exeWebview.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the web view fetch each page from the network instead of from the
        // cache.
        exeWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("intent_data");
            // Only the string "0" selects the today-activity page; any other value loads the
            // authentication page.
            if (type.equals("0")) {
                exeTitleText.setText("今日活动");
                exeWebview.loadUrl(ReaderWebApi.getTodayActivity());
            } else {
                exeTitleText.setText("认证规范");
                exeWebview.loadUrl(ReaderWebApi.getToauthentication());
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web view's history while there is any, and returning true
        // consumes the key. Once no history is left, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && exeWebview.canGoBack()) {
            exeWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initListener() {
        // The activity itself is the listener; onClick below matches the back icon's id.
        exeBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exe_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            default:
                break;
        }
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
}
