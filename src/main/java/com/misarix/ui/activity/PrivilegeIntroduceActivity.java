/*
 * Shows a static privilege explanation screen with a red status bar and a title bar whose back
 * button closes it. The views are bound by ButterKnife only after setContentView, and
 * onHandleMessage is empty because this screen sends no requests.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ViewUtils;

public class PrivilegeIntroduceActivity extends LoadingActivity {
    private static final String TAG = PrivilegeIntroduceActivity.class.getSimpleName() + ":";

    @InjectView(R.id.back)
    ImageView mBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_privilege_introdece);
        ViewUtils.adjustContentView(findViewById(android.R.id.content));
        // Must follow setContentView, because the bound views are looked up in the content view
        // that call sets.
        ButterKnife.inject(this);
        initListen();
    }

    private void initListen() {
        mBack.setOnClickListener(this);
    }

    @Override
    public void onHandleMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the fast-double-click check, so the parent's handling still
        // happens for clicks this method ignores.
        super.onClick(v);
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
