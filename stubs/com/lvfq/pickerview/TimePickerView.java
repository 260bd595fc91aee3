// Stand-in for lvfq pickerview's TimePickerView (library not served): a dialog with year / month /
// day NumberPickers (Type.YEAR_MONTH_DAY) and a "确定" button; on confirm the listener gets the
// chosen date (at 00:00).
package com.lvfq.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

	public enum Type {
		YEAR_MONTH_DAY
	}

	public interface OnTimeSelectListener {
		void onTimeSelect(Date date);
	}

	private final Dialog mDialog;
	private final NumberPicker mYear;
	private final NumberPicker mMonth;
	private final NumberPicker mDay;
	private OnTimeSelectListener mListener;

	public TimePickerView(Context context, Type type) {
		mDialog = new Dialog(context);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(0xFFFFFFFF);
		LinearLayout wheels = new LinearLayout(context);
		mYear = picker(context, 1900, 2100);
		mMonth = picker(context, 1, 12);
		mDay = picker(context, 1, 31);
		NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				updateDayRange();
			}
		};
		mYear.setOnValueChangedListener(fixDays);
		mMonth.setOnValueChangedListener(fixDays);
		wheels.addView(mYear, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		wheels.addView(mMonth, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		wheels.addView(mDay, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		Button ok = new Button(context);
		ok.setText("确定");
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				if (mListener != null) {
					Calendar c = Calendar.getInstance();
					c.clear();
					c.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
					mListener.onTimeSelect(c.getTime());
				}
			}
		});
		root.addView(wheels);
		root.addView(ok);
		mDialog.setContentView(root);
		setTime(new Date());
	}

	private static NumberPicker picker(Context context, int min, int max) {
		NumberPicker picker = new NumberPicker(context);
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		picker.setMinValue(min);
		picker.setMaxValue(max);
		return picker;
	}

	private void updateDayRange() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
		mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	public void setTime(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		mYear.setValue(c.get(Calendar.YEAR));
		mMonth.setValue(c.get(Calendar.MONTH) + 1);
		updateDayRange();
		mDay.setValue(c.get(Calendar.DAY_OF_MONTH));
	}

	public void setOnTimeSelectListener(OnTimeSelectListener listener) {
		mListener = listener;
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	public boolean isShowing() {
		return mDialog.isShowing();
	}
}
