/*
 * Sets activity_open_vip as the screen's content and adds nothing else to SwipeBackActivity.
 */
package com.misarix.ui.activity;

import android.os.Bundle;

import com.misarix.R;

public class OpenVipActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
    }
}
