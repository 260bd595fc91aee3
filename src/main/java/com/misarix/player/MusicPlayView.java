package com.misarix.player;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * 听书页中间的唱片：播放时匀速转动，暂停时停在当前角度。
 */
public class MusicPlayView extends RelativeLayout {

    private ObjectAnimator mRotate;

    public MusicPlayView(Context context) {
        super(context);
    }

    public MusicPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRotate() {
        if (mRotate == null) {
            mRotate = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            mRotate.setDuration(20000);
            mRotate.setInterpolator(new LinearInterpolator());
            mRotate.setRepeatCount(ValueAnimator.INFINITE);
            mRotate.start();
        } else {
            mRotate.resume();
        }
    }

    public void stopRotate() {
        if (mRotate != null) {
            mRotate.pause();
        }
    }

    public boolean isRotating() {
        return mRotate != null && mRotate.isRunning() && !mRotate.isPaused();
    }

    /** 记下播放按钮应显示的状态：true 为已暂停（显示“播放”） */
    public void setPlay(boolean paused) {
        setSelected(paused);
    }
}
