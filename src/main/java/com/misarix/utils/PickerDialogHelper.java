package com.misarix.utils;

import android.app.Activity;
import android.view.View;

import com.lvfq.pickerview.OptionsPickerView;
import com.lvfq.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 选项和日期的滚轮选择框
 */
public class PickerDialogHelper {

    public interface OnOptionSelectListener {
        void onOptionSelect(View v, int options1);
    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }

    /** 单列选项，selectedPos 为初始选中项 */
    public static void showOptionsPicker(Activity activity, ArrayList<String> items, int selectedPos,
                                         final OnOptionSelectListener listener) {
        OptionsPickerView<String> picker = new OptionsPickerView<String>(activity);
        picker.setPicker(items);
        picker.setSelectOptions(selectedPos);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                listener.onOptionSelect(v, options1);
            }
        });
        picker.show();
    }

    /** 日期，选中的日期按 dateFormat 格式化后给出 */
    public static void showTimePicker(Activity activity, TimePickerView.Type type, final String dateFormat,
                                      final OnDateSelectListener listener) {
        TimePickerView picker = new TimePickerView(activity, type);
        picker.setTime(new Date());
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                listener.onDateSelect(new SimpleDateFormat(dateFormat, Locale.CHINA).format(date));
            }
        });
        picker.show();
    }
}
