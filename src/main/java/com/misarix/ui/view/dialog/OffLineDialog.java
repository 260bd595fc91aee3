/*
 * Single-button dialog that ends the user's session when confirmed. It logs out of the JMessage
 * client, clears saved user data, deletes what lies at the app's root file path and three reader
 * tables, and then dismisses itself through the loading activity. It then marks the user as logged
 * out and opens the main activity.
 */
package com.misarix.ui.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.jpush.im.android.api.JMessageClient;

import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.FileUtils;

import java.io.File;

public class OffLineDialog extends Dialog implements android.view.View.OnClickListener {
    public static final int TOAST_TIME = 1000;
    private Button authenticationOk;
    private Button authenticationCancel;
    private Button confirmBtn;
    LoadingActivity context;
    int layoutRes;
    private int check_count = 0;

    public OffLineDialog(LoadingActivity context) {
        super(context);
        this.context = context;
    }

    public OffLineDialog(LoadingActivity context, int layoutRes) {
        super(context);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public OffLineDialog(LoadingActivity context, int theme, int resLayout) {
        super(context, theme);
        this.context = context;
        this.layoutRes = resLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        // The layout passed to the constructor must contain confirm_btn; otherwise findViewById
        // returns null and the next line throws.
        confirmBtn = (Button) findViewById(R.id.confirm_btn);
        confirmBtn.setTextColor(0xff1E90FF);
        confirmBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // Logout runs first, so the messaging session ends before local user data and
                // stored reader records are removed.
                JMessageClient.logout();
                ReaderPreferences.UserInfo.cancelUser(context);
                FileUtils.delete(new File(FileUtils.getRootPath()));
                ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_BOOK");
                ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_MARK");
                ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_BOOK_CHAPTER");
                ReaderPreferences.UserInfo.cancelUser(context);
                context.dimssOffLineDialog();
                // The logged-out flag is written after dismissal and before MainActivity starts,
                // so the new activity can read it as soon as it starts.
                ReaderPreferences.UserInfo.setLoginOut(context, true);
                context.startActivity(new Intent(context, MainActivity.class));
                break;

        }
    }
}
