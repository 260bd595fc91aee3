/*
 * Lets a user report another user. The static launcher packs the reported user's id and name, a
 * related id and a type into the Intent. onCreate reads them and requests the list of report
 * reasons, and the handler fills the ListView with them. Next finds the checked reason and submits
 * it with the launch values, and the reply is shown as a toast. Each of the three handled replies
 * dismisses the loading dialog shown before its request.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.ReportUserModel;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ReportUserBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.ReportAdapter;
import com.misarix.ui.view.T;

import java.util.ArrayList;

/**
 * 用户举报
 */
public class ReportUserActivity extends SwipeBackActivity implements View.OnClickListener {
    @InjectView(R.id.report_back)
    ImageView      reportBack;
    @InjectView(R.id.report_name)
    TextView       reportName;
    @InjectView(R.id.report_next)
    TextView       reportNext;
    @InjectView(R.id.report_lv)
    ListView       reportLv;

    private String               userID;
    private String               resID;
    /**
     * Id of the chosen reason. It stays set after a submit, so a later Next with no checked row
     * sends it again.
     */
    private String               reportID;
    /**
     * Reasons from the last list reply. It is null until that reply arrives; the list then has no
     * rows, so Next never reads it.
     */
    private ArrayList<ReportUserModel>     mList;
    private String               reType;
    private ReportAdapter        mAdapter;
    private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 举报内容列表
                case 167:
                    dismissLoadingDialog();
                    ReportUserBean userInfoBean = (ReportUserBean) msg.obj;
                    if (userInfoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (userInfoBean.state == 0) {
                        // The adapter is built over the received list, so a row's position is its
                        // index in mList.
                        mList = userInfoBean.data;

                        mAdapter = new ReportAdapter(ReportUserActivity.this, mList);
                        reportLv.setAdapter(mAdapter);
                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }

                    break;
                // 提交举报
                case 166:
                    dismissLoadingDialog();
                    PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                    if (publicInfoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (publicInfoBean.state == 0) {
                        T.makeText(getApplicationContext(), "举报成功", false).show();
                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                // 201 only closes the dialog; no message is shown.
                case 201:
                    dismissLoadingDialog();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_user);

        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initData();
        initlistener();
    }


    /**
     * 跳转方法
     *
     * @param context
     * @param name
     * @param type
     */
    public static void launchReportUserActivity(Activity context, String id, String name,String reID, String type) {
        Intent intent = new Intent(context, ReportUserActivity.class);
        intent.putExtra("intent_data", name);
        intent.putExtra("intent_data_a", id);
        intent.putExtra("intent_link", reID);
        intent.putExtra("intent_action", type);
        context.startActivity(intent);
    }
    private void initData() {
        reportName.setText(getIntent().getStringExtra("intent_data"));
        userID = getIntent().getStringExtra("intent_data_a");
        reType = getIntent().getStringExtra("intent_action");
        resID=getIntent().getStringExtra("intent_link");
        // The related id is optional and is sent as an empty string when absent.
        if (resID==null){
            resID="";
        }
        showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestUserReportTitle(mReaderHttpHandler, "", "7", "1"));
    }
    private void initlistener() {
        reportBack.setOnClickListener(this);
        reportNext.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.report_next:
                // 下一步
                int j = reportLv.getChildCount();
                int first = reportLv.getFirstVisiblePosition();
                for (int i = 0; i < j; i++) {
                    //获得item
                    View rdoView = reportLv.getChildAt(i);
                    RadioButton rdoBtn = (RadioButton) rdoView.findViewById(R.id.item_report_rb);
                    // If several buttons read as checked, the last one in the loop wins.
                    if (rdoBtn.isChecked()) {
                        reportID = mList.get(first + i).getId();
                    }
                }

                // Null here means no reason has ever been picked on this screen.
                if (reportID != null) {
                    showLoadingDialog();
                    RequestManager.addRequest(ReaderHttpApi.requestUserDontLook(mReaderHttpHandler, userID, reportID, resID,reType));
                }else{
                    T.makeText(getApplicationContext(), "请选择举报内容", false).show();
                }

                break;
            default:
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
