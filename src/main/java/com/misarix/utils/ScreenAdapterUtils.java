package com.misarix.utils;

import android.view.View;

/**
 * 沉浸式状态栏下，让界面内容避开状态栏
 */
public class ScreenAdapterUtils {

    public static void adapt(View contentView) {
        ViewUtils.adjustForStatusBar(contentView);
    }
}
