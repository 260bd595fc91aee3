package com.misarix.ui.view;

import android.widget.TextView;

/**
 * 获取验证码按钮上的倒计时，即 TimeCount。
 */
public class CodeCountDownTimer extends TimeCount {

	public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
		super(millisInFuture, countDownInterval, textView);
	}
}
