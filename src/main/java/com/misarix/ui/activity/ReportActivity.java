/*
 * Lets the user report another user or a resource. It loads the list of report reasons from the
 * server and shows them as radio rows in a ListView. It then submits the chosen reason, or one
 * typed into a dialog when none is chosen, together with the target ids taken from the launching
 * intent. launchReportActivity writes the extras that initData reads back, so both must use the
 * same keys. Server replies arrive in onHandleMessage, which either fills the list or shows a
 * success toast once the report is accepted.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.ReportUserModel;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ReportUserBean;
import com.misarix.ui.adapter.ReportAdapter;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import java.util.ArrayList;

public class ReportActivity extends LoadingActivity {

    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.report)
    TextView mReport;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.report_lv)
    ListView mReportLv;
    /**
     * Holds the title of the checked reason or the text typed in the dialog; onClick opens the
     * dialog while it is still null or empty.
     */
    private String content;
    private ArrayList<ReportUserModel> mList;
    private ReportAdapter mAdapter;
    private String userNickName, userID;
    /**
     * Id of the checked reason, null until a checked row has been found.
     */
    private String reportID;
    private String reType, resID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_report);
        ViewUtils.setupRootView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        ReaderApplication.register(this);
        initData();
        initlistener();
    }

    private void initlistener() {
        mRlBack.setOnClickListener(this);
        mReport.setOnClickListener(this);
    }

    private void initData() {
        //被举报用户的昵称和userID
        userNickName = getIntent().getStringExtra("intent_data");
        userID = getIntent().getStringExtra("intent_data_a");
        reType = getIntent().getStringExtra("intent_action");
        //resID
        resID = getIntent().getStringExtra("intent_link");
        // A missing resource id is sent as an empty string rather than null.
        if (resID == null) {
            resID = "";
        }

        mTvTitle.setText("举报" + userNickName);
        showLoadingDialog();
        // The reply arrives as message 167 and fills mList and the adapter; until then mList is
        // null.
        RequestSender.send(RequestFactory.createReportUserRequest(mReHttpHandler, "", "7", "1"));
    }

    /**
     * Stores userID, resID, nickname and report type under the keys initData reads, then starts
     * the screen from the given activity.
     */
    public static void launchReportActivity(Activity activity, String userID, String resID, String userNickName, String retype) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("intent_data_a", userID);
        intent.putExtra("intent_link", resID);
        intent.putExtra("intent_data", userNickName);
        intent.putExtra("intent_action", retype);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // 防止快速点击
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.rl_back:
                    ReaderApplication.unregister(this);
                    finish();
                    break;
                case R.id.report:

                    // getChildAt only covers rows currently laid out, so each child index is
                    // offset by the first visible position to find its entry in mList.
                    int count = mReportLv.getChildCount();
                    int first = mReportLv.getFirstVisiblePosition();
                    // With first visible position 3, a check on child 2 selects mList entry 5; if
                    // several rows are checked, the later child overwrites reportID and content,
                    // and rows scrolled out of view are not examined.
                    for (int i = 0; i < count; i++) {

                        View view = mReportLv.getChildAt(i);
                        RadioButton rb = (RadioButton) view.findViewById(R.id.item_report_rb);
                        boolean isCheck = rb.isChecked();
                        if (isCheck) {
                            reportID = mList.get(first + i).getId();
                            content = mList.get(first + i).getTitle();

                        }
                    }
                    // With no reason checked, the user is asked to type one instead.
                    if (content == null || TextUtils.isEmpty(content)) {
                        showAlertDialog();
                    } else {

                        if (reportID != null) {


                            showLoadingDialog();
                            // The checked reason's title is escaped by StringUtils.escape before
                            // sending, and the server's answer arrives as message 166.
                            RequestSender.send(RequestFactory.createReportRequest(mReHttpHandler, userID, reportID, resID, reType, StringUtils.escape(content)));
                        } else {
                            ToastUtils.show(getApplicationContext(), "请选择举报内容");
                        }
                    }

                    break;
            }
        }
    }

    private void showAlertDialog() {
        // findViewById on the dialog runs after the window's content is replaced with
        // alert_report_dialog, so the buttons and field come from that window layout, not from the
        // view passed to setView.
        final AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.alert_report_dialog, null);
        dialog.setView(view);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.alert_report_dialog);
        Button btnOK = (Button) dialog.findViewById(R.id.ok);
        Button btnCancel = (Button) dialog.findViewById(R.id.cancel);
        final EditText content = (EditText) dialog.findViewById(R.id.content);
        btnOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String mReportReason = content.getText().toString();
                // The typed text is stored in the activity's content field before the empty check,
                // so even an empty entry replaces the earlier value.
                ReportActivity.this.content = mReportReason;
                if (TextUtils.isEmpty(mReportReason)) {
                    ToastUtils.show(ReportActivity.this, "请输入您的举报理由");
                } else {
                    dialog.dismiss();

                    // Sends the typed reason with whatever reportID holds at this point; the reply
                    // is handled as message 166.
                    RequestSender.send(RequestFactory.createReportRequest(mReHttpHandler, userID, reportID, resID, reType, ReportActivity.this.content));
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a custom toast from the toast_show layout that confirms the report, shown near the
     * top of the screen for the long duration.
     */
    public void initToast() {

        View layout = LayoutInflater.from(this).inflate(R.layout.toast_show, null);
        TextView chapterName = (TextView) layout.findViewById(R.id.chapterName);
        TextView percentage = (TextView) layout.findViewById(R.id.percentage);
        chapterName.setText("您已举报成功，我们将在24");
        percentage.setText("小时内取证并给予回复");
        Toast toast = new Toast(this);
        //这里的第三个参数是以像素为单位的，所以要做大小适配处理
        toast.setGravity(Gravity.TOP, 0, ClickUtils.dp2px(this, 120.0F));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onHandleMessage(Message msg) {
        // 201 shows the network error tip; 167 carries the reason list as a ReportUserBean and 166
        // the submission result as a PublicInfoBean. A null bean or any state other than 0 is
        // reported as a network error.
        switch (msg.what) {
            case 201:
                dismissLoadingDialog();
                ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                break;
            case 167:
                dismissLoadingDialog();
                ReportUserBean reportBean = (ReportUserBean) msg.obj;
                if (reportBean == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else if (reportBean.state == 0) {
                    // mList is replaced by the response data, and onClick indexes into it using
                    // the visible row positions.
                    mList = reportBean.data;
                    mAdapter = new ReportAdapter(this, mList);
                    mReportLv.setAdapter(mAdapter);
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;

            case 166:
                dismissLoadingDialog();
                PublicInfoBean data = (PublicInfoBean) msg.obj;
                if (data == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else if (data.state == 0) {
                    initToast();
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from ReaderApplication whichever path ends the activity; the back button
        // also unregisters before calling finish.
        ReaderApplication.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume and pause to TCAgent so this screen's analytics session matches its
        // visible time.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
