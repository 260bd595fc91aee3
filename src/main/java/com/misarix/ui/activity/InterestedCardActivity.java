package com.misarix.ui.activity;

import android.os.Bundle;

import com.misarix.ui.view.card.CardFragment;

/**
 * 感兴趣的人（卡片）。"intent_data" 为 "0" 时从发现页打开，为 "regist" 时是注册后的第一屏。
 */
public class InterestedCardActivity extends LoadingActivity {

    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interested_card);
        mType = getIntent().getStringExtra("intent_data");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.interested_card_content, new CardFragment()).commit();
        }
    }

    public String getType() {
        return mType;
    }
}
