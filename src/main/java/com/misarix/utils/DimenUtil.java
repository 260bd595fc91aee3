package com.misarix.utils;

import android.content.Context;

public class DimenUtil {

    public static int dip2px(Context context, float dp) {
        return DisplayUtils.dip2px(context, dp);
    }
}
