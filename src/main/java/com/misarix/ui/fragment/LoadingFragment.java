package com.misarix.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * 主界面各页（书城、发现、我的、卡片）的基类；加载框由宿主 MainActivity（LoadingActivity）提供。
 */
public class LoadingFragment extends Fragment {
}
