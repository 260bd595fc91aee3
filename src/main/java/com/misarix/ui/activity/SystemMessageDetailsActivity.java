/*
 * Shows the text of one message, taken from the "intent_data" extra, below a title bar with a back
 * button. onCreate binds the views and then sets up the back click and the text. The activity adds
 * itself to the ReaderApplication registry when created and removes itself when destroyed or
 * closed with the back button. Resume and pause are reported to TCAgent.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ViewUtils;

/**
 * 系统消息详情
 */

public class SystemMessageDetailsActivity extends LoadingActivity {
    @InjectView(R.id.back)
    ImageView mBack;
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, R.color.red_e);
        setContentView(R.layout.activity_system_message_details);
        ViewUtils.adjustRootView(findViewById(android.R.id.content));
        // Registration here is undone in onDestroy, so the system back key and the on-screen back
        // button both leave the registry without this activity.
        ReaderApplication.addActivity(this);
        // Must run before initListener and initData, which both use the injected mBack and
        // mTvContent.
        ButterKnife.inject(this);
        initListener();
        initData();
    }


    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // With no such extra, content is null, which Android's TextView shows as empty text.
            String content = intent.getStringExtra("intent_data");
            mTvContent.setText(content);
        }
    }


    private void initListener() {
        mBack.setOnClickListener(this);
    }


    @Override protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeActivity(this);
    }

    @Override public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                // Removes the activity from the registry before finishing. onDestroy calls
                // removeActivity again later.
                ReaderApplication.removeActivity(this);
                finish();
                break;

        }
    }
}
