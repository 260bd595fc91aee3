/*
 * Dialog-style screen announcing a new app version, which is passed in through the intent as a
 * NewVersion. It lists the version's explanation lines and offers two buttons: cancel just closes
 * the screen, and confirm hands the version's url to UpdateManager.download and then closes.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.manager.UpdateManager;
import com.misarix.model.NewVersion;

public class FindNewVersion extends LoadingActivity implements View.OnClickListener{

    @InjectView(R.id.find_new_version)
    TextView findNewVersion;
    @InjectView(R.id.find_new_content)
    TextView findNewContent;
    @InjectView(R.id.find_new_cancel)
    Button findNewCancel;
    @InjectView(R.id.find_new_ok)
    Button findNewOk;
    private NewVersion mVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_find_new);
        ReaderApplication.addToSet(this);
        // Touches outside the window leave it open, so the user closes it with the buttons.
        setFinishOnTouchOutside(false);
        ButterKnife.inject(this);
        initData();
        initListener();
    }

    private void initData() {
        mVersion = (NewVersion) getIntent().getSerializableExtra("intent_data");
        findNewVersion.setText(mVersion.getVersionCode() + "新版本特性：");
        StringBuffer sb = new StringBuffer();
        String[] explains = mVersion.getExplains();
        for (int i = 0;i<explains.length;i++){
            // i+1 is added as numbers before the strings are joined, so explains {"A","B"} becomes
            // "1.A\n2.B\n". An empty array leaves the text empty.
            sb.append(i+1+"."+explains[i]+"\n");
        }
        findNewContent.setText(sb.toString());
    }

    private void initListener() {
        findNewCancel.setOnClickListener(this);
        findNewOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.find_new_cancel:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.find_new_ok:
                UpdateManager.download(mVersion.getUrl(),this);
                ReaderApplication.removeFromSet(this);
                finish();
                break;
        }
    }
}
