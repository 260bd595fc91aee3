package com.misarix.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带标题、内容和“确定/取消”两个按钮的提示框。
 * new CustomDialogBuilder(ctx).create().setTitle(..).setMessage(..).setPositiveButton(..).setNegativeButton(..).show()；
 * 点任一按钮先关闭提示框再回调该按钮的监听。
 */
public class CustomDialogBuilder {

	private final Context mContext;
	private Dialog mDialog;
	private TextView mTitle;
	private TextView mMessage;
	private Button mPositive;
	private Button mNegative;

	public CustomDialogBuilder(Context context) {
		mContext = context;
	}

	public CustomDialogBuilder create() {
		float density = mContext.getResources().getDisplayMetrics().density;
		int pad = (int) (16 * density);
		mDialog = new Dialog(mContext);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout root = new LinearLayout(mContext);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad / 2);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.WHITE);
		bg.setCornerRadius(8 * density);
		root.setBackground(bg);

		mTitle = new TextView(mContext);
		mTitle.setTextColor(0xFF333333);
		mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		mTitle.setGravity(Gravity.CENTER);
		root.addView(mTitle);

		mMessage = new TextView(mContext);
		mMessage.setTextColor(0xFF666666);
		mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		mMessage.setGravity(Gravity.CENTER);
		mMessage.setPadding(0, pad, 0, pad);
		root.addView(mMessage);

		LinearLayout buttons = new LinearLayout(mContext);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		mNegative = new Button(mContext);
		mNegative.setTextColor(0xFF666666);
		mPositive = new Button(mContext);
		mPositive.setTextColor(0xFFE83A3A);
		buttons.addView(mNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(mPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		mNegative.setVisibility(View.GONE);
		mPositive.setVisibility(View.GONE);
		root.addView(buttons);

		mDialog.setContentView(root);
		return this;
	}

	public CustomDialogBuilder setTitle(CharSequence title) {
		mTitle.setText(title);
		return this;
	}

	public CustomDialogBuilder setMessage(CharSequence message) {
		mMessage.setText(message);
		return this;
	}

	public CustomDialogBuilder setPositiveButton(CharSequence text, View.OnClickListener listener) {
		bindButton(mPositive, text, listener);
		return this;
	}

	public CustomDialogBuilder setNegativeButton(CharSequence text, View.OnClickListener listener) {
		bindButton(mNegative, text, listener);
		return this;
	}

	private void bindButton(Button button, CharSequence text, final View.OnClickListener listener) {
		button.setText(text);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
	}

	public Dialog show() {
		mDialog.show();
		return mDialog;
	}
}
