// Stand-in for lvfq pickerview's OptionsPickerView (library not served): a dialog with one
// NumberPicker over the given items and a "确定" button; on confirm the listener gets the chosen
// index (option2/options3 are always 0, there is only one column) and the button.
package com.lvfq.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;

public class OptionsPickerView<T> {

	public interface OnOptionsSelectListener {
		void onOptionsSelect(int options1, int option2, int options3, View v);
	}

	private final Dialog mDialog;
	private final NumberPicker mPicker;
	private OnOptionsSelectListener mListener;

	public OptionsPickerView(Context context) {
		mDialog = new Dialog(context);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(0xFFFFFFFF);
		mPicker = new NumberPicker(context);
		mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		mPicker.setWrapSelectorWheel(false);
		Button ok = new Button(context);
		ok.setText("确定");
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				if (mListener != null) {
					mListener.onOptionsSelect(mPicker.getValue(), 0, 0, v);
				}
			}
		});
		root.addView(mPicker);
		root.addView(ok);
		mDialog.setContentView(root);
	}

	public void setPicker(ArrayList<T> items) {
		String[] values = new String[items.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = String.valueOf(items.get(i));
		}
		mPicker.setDisplayedValues(null);
		mPicker.setMinValue(0);
		mPicker.setMaxValue(Math.max(0, values.length - 1));
		mPicker.setDisplayedValues(values.length == 0 ? null : values);
	}

	public void setSelectOptions(int option1) {
		mPicker.setValue(option1);
	}

	public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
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
