/*
 * Countdown that disables the given TextView and shows the seconds left on each tick, then
 * restores the resend-SMS text and enables the view again when time runs out.
 */
package com.misarix.ui.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.misarix.ui.activity.R;

/******************************************
 * <p>
 * 倒计时按钮
 * </p>
 * 
 ******************************************/
public class TimeCount extends CountDownTimer {

    TextView mTextView ;
    
    public TimeCount(long millisInFuture, long countDownInterval,  TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        mTextView.setText(R.string.regist_get_sms);
        mTextView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
        mTextView.setEnabled(false);
        // Integer division truncates, so 59500 ms shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新发送");
    }
}
