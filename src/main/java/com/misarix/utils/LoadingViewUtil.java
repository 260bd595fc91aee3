package com.misarix.utils;

import android.view.View;

import com.misarix.ui.view.loading.DotsTextView;

/**
 * 加载中布局：显示时点点动画开始，隐藏时停止
 */
public class LoadingViewUtil {

    public static void show(DotsTextView dots, View loadingLayout) {
        loadingLayout.setVisibility(View.VISIBLE);
        dots.start();
    }

    public static void hide(DotsTextView dots, View loadingLayout) {
        dots.stop();
        loadingLayout.setVisibility(View.GONE);
    }

    public static void showLoading(DotsTextView dots, View loadingLayout) { show(dots, loadingLayout); }
    public static void startLoading(DotsTextView dots, View loadingLayout) { show(dots, loadingLayout); }
    public static void hideLoading(DotsTextView dots, View loadingLayout) { hide(dots, loadingLayout); }
    public static void stopLoading(DotsTextView dots, View loadingLayout) { hide(dots, loadingLayout); }
}
