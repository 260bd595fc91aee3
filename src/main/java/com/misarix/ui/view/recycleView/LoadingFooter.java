package com.misarix.ui.view.recycleView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部的加载更多提示：Normal 时隐藏，Loading 显示转圈和“加载中…”，TheEnd 显示“没有更多了”，
 * NetWorkError 显示“网络不给力，点击重试”。
 */
public class LoadingFooter extends LinearLayout {

	public enum State {
		Normal, TheEnd, Loading, NetWorkError
	}

	private State mState = State.Normal;
	private final ProgressBar mProgress;
	private final TextView mText;

	public LoadingFooter(Context context) {
		this(context, null);
	}

	public LoadingFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		setPadding(pad, pad, pad, pad);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		mProgress = new ProgressBar(context);
		mProgress.setLayoutParams(new LayoutParams(pad * 2, pad * 2));
		mText = new TextView(context);
		mText.setTextColor(0xFF999999);
		addView(mProgress);
		addView(mText);
		setState(State.Normal);
	}

	public State getState() {
		return mState;
	}

	public void setState(State state) {
		mState = state;
		switch (state) {
			case Loading:
				setVisibility(VISIBLE);
				mProgress.setVisibility(VISIBLE);
				mText.setText("加载中…");
				break;
			case TheEnd:
				setVisibility(VISIBLE);
				mProgress.setVisibility(GONE);
				mText.setText("没有更多了");
				break;
			case NetWorkError:
				setVisibility(VISIBLE);
				mProgress.setVisibility(GONE);
				mText.setText("网络不给力，点击重试");
				break;
			default:
				setVisibility(GONE);
				break;
		}
	}
}
