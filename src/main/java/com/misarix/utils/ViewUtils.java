package com.misarix.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 界面根布局（android.R.id.content 的第一个子 View）留出状态栏的位置
 */
public class ViewUtils {

    public static void adjustForStatusBar(View contentView) {
        if (contentView instanceof ViewGroup && ((ViewGroup) contentView).getChildCount() > 0) {
            View root = ((ViewGroup) contentView).getChildAt(0);
            root.setFitsSystemWindows(true);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
        }
    }

    public static void setupContentView(View v) { adjustForStatusBar(v); }
    public static void setupRootView(View v) { adjustForStatusBar(v); }
    public static void adjustRootView(View v) { adjustForStatusBar(v); }
    public static void adjustContentView(View v) { adjustForStatusBar(v); }
    public static void initContentView(View v) { adjustForStatusBar(v); }
    public static void applyWindowInsets(View v) { adjustForStatusBar(v); }
    public static void initRootView(View v) { adjustForStatusBar(v); }
    public static void initViews(View v) { adjustForStatusBar(v); }
    public static void initView(View v) { adjustForStatusBar(v); }
    public static void init(View v) { adjustForStatusBar(v); }
    public static void setup(View v) { adjustForStatusBar(v); }
    public static void setupView(View v) { adjustForStatusBar(v); }
    public static void fitSystemWindows(View v) { adjustForStatusBar(v); }
    public static void fitSystemBar(View v) { adjustForStatusBar(v); }
    public static void fitStatusBar(View v) { adjustForStatusBar(v); }
    public static void fitContentView(View v) { adjustForStatusBar(v); }
    public static void setTranslucent(View v) { adjustForStatusBar(v); }
    public static void prepareContentView(View v) { adjustForStatusBar(v); }
    public static void applyInsets(View v) { adjustForStatusBar(v); }
    public static void apply(View v) { adjustForStatusBar(v); }
    public static void adjustView(View v) { adjustForStatusBar(v); }
    public static void adjustLayout(View v) { adjustForStatusBar(v); }
    public static void adjust(View v) { adjustForStatusBar(v); }
    public static void adaptView(View v) { adjustForStatusBar(v); }
}
