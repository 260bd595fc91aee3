package com.misarix.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.misarix.ui.activity.R;

/**
 * 阅读页长按选中文字后的对话框：复制、分享
 */
public class DialogCreator {

    public static Dialog createLongPressReadDialog(Context context, View.OnClickListener listener) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_long_press_read, null);
        dialog.setContentView(view);
        view.findViewById(R.id.copy_msg_btn).setOnClickListener(listener);
        view.findViewById(R.id.delete_msg_btn).setOnClickListener(listener);
        return dialog;
    }
}
