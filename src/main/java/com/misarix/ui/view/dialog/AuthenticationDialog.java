/*
 * Dialog shown over the loading activity that offers two choices: confirming opens the chat
 * do-not-disturb settings activity, and cancelling shows a short hint toast. Either choice asks
 * the activity to dismiss the dialog. The layout comes from a constructor argument, so that
 * resource must contain both authentication buttons.
 */
package com.misarix.ui.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.misarix.ui.activity.ChatDisturbActivity;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.T;

public class AuthenticationDialog extends Dialog implements
        android.view.View.OnClickListener {
    public static final int TOAST_TIME = 1000;
    private Button authenticationOk;
    private Button authenticationCancel;
    private Button confirmBtn;
    LoadingActivity context;
    int layoutRes;
    private int check_count = 0;

    public AuthenticationDialog(LoadingActivity context) {
        super(context);
        this.context = context;
    }

    public AuthenticationDialog(LoadingActivity context, int layoutRes) {
        super(context);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public AuthenticationDialog(LoadingActivity context, int theme, int resLayout) {
        super(context, theme);
        this.context = context;
        this.layoutRes = resLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutRes must be set by a constructor before the dialog is shown, because onCreate
        // inflates it and then looks up both buttons in it.
        setContentView(layoutRes);
        authenticationOk = (Button) findViewById(R.id.authentication_ok);
        authenticationCancel = (Button) findViewById(R.id.authentication_cancel);
        authenticationOk.setOnClickListener(this);
        authenticationCancel.setOnClickListener(this);

        // confirmBtn is never looked up in this dialog
        if (confirmBtn != null) {
            confirmBtn.setTextColor(0xff1E90FF);
            confirmBtn.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both branches close the dialog through the activity's dimssAuthenticationDialog
            // rather than calling dismiss() on this dialog directly.
            case R.id.authentication_ok:
                context.startActivity(new Intent(context, ChatDisturbActivity.class));
                context.dimssAuthenticationDialog();
                break;
            case R.id.authentication_cancel:
                // The toast uses the application context so that it is not tied to this dialog's
                // window, which is closed right after.
                T.makeText(context.getApplicationContext(), "想静静的时候，去设置里的“私聊免打扰”功能来找我吧", false).show();
                context.dimssAuthenticationDialog();
                break;

        }
    }
}
