package com.misarix.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 加载中提示框：内容由调用方 setContentView 设置（见 LoadingActivity.showLoadingDialog）。
 */
public class ShowMsgDialog extends Dialog {

	public ShowMsgDialog(Context context, int theme) {
		super(context, theme);
	}
}
