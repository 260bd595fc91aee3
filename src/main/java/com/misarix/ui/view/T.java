package com.misarix.ui.view;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示条：T.makeText(context, 文字或字符串资源id, 是否长时间显示).show()
 */
public class T {

	public static Toast makeText(Context context, CharSequence text, boolean longTime) {
		return Toast.makeText(context, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
	}

	public static Toast makeText(Context context, int resId, boolean longTime) {
		return Toast.makeText(context, resId, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
	}
}
