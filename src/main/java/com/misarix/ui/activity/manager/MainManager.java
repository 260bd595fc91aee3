/*
 * checkLogin reads the saved login flag. When the flag is false it shows a short toast, starts
 * LoginActivity and returns false. Otherwise it returns true and does nothing else.
 */
package com.misarix.ui.activity.manager;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.misarix.memory.ReaderPreferences;
import com.misarix.ui.activity.LoginActivity;

public class MainManager {

    public static boolean checkLogin(Context context){
        boolean isLogin = ReaderPreferences.UserInfo.getLogin(context);
        if(!isLogin){
            Toast.makeText(context,"请登录",0).show();
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return isLogin;
        }else {
            return isLogin;
        }
    }
}
