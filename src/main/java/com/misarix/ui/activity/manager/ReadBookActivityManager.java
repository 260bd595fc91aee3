/*
 * Returns the reading area in pixels: the screen width minus the left and right margin dimensions,
 * and the screen height minus the top and bottom margin dimensions.
 */
package com.misarix.ui.activity.manager;

import android.content.Context;

import com.misarix.ui.activity.R;
import com.misarix.utils.Tools;

public class ReadBookActivityManager {
    public static int getReadWidth(Context context){

        // The float margins are subtracted before the cast, so the fraction is truncated only
        // once; for example, 1080 - 32.5 - 32.5 gives 1015.
        return (int) (Tools.getScreenWidth() - context.getResources().getDimension(R.dimen.read_book_margin_left) - context.getResources().getDimension(R.dimen.read_book_margin_right));
    }

    public static int getReadHeight(Context context){
        return (int) (Tools.getScreenHeight() - context.getResources().getDimension(R.dimen.read_book_margin_top) - context.getResources().getDimension(R.dimen.read_book_margin_bottom_height));
    }

}
