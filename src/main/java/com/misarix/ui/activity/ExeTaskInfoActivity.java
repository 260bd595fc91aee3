/*
 * Shows the details of one task passed in through the intent and lets the user claim that task's
 * awards. onCreate binds the views, sends a task-detail request and then wires the clicks. The
 * reply arrives in mReaderHandler, which fills the award list, the intro, the manual text and the
 * done marker. A tap on an award row stores the row in pos and sends a claim request; the claim
 * reply reads pos to mark that award as held and redraw the list.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.TaskBean;
import com.misarix.model.TaskDetail;
import com.misarix.net.bean.GetTaskDetail;
import com.misarix.net.bean.SignBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.ExeTaskInfoAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.T;

public class ExeTaskInfoActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener {
    @InjectView(R.id.exe_taskinfo_back)
    ImageView exeTaskinfoBack;
    @InjectView(R.id.exe_taskinfo_title_name)
    TextView exeTaskinfoName;
    @InjectView(R.id.exe_taskinfo_title)
    RelativeLayout exeTaskinfoTitle;
    @InjectView(R.id.exe_taskinfo_done)
    TextView exeTaskinfoDone;
    @InjectView(R.id.exe_taskinfo_list)
    ListViewForScrollView exeTaskinfoList;
    @InjectView(R.id.exe_taskinfo_todo)
    TextView exeTaskinfoTodo;
    @InjectView(R.id.exe_taskInfo_tips)
    TextView exeTaskInfoTips;
    /**
     * Task entry read from the intent's "intent_data" extra; it supplies the title and the task id
     * for both the detail request and the claim request.
     */
    private TaskBean.TaskListEntity taskId;
    /**
     * Set from a successful detail reply and null until then; onItemClick and the claim branch
     * both read its award list.
     */
    private TaskDetail mTaskDetail;
    private ExeTaskInfoAdapter exeTaskInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exe_task_info);
        // Must follow setContentView, because the injector looks up the views in the content view
        // that call just set.
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initData();
        initListener();
    }

    /**
     * 页面点击事件监听
     */
    private void initListener() {
        exeTaskinfoList.setOnItemClickListener(this);
        exeTaskinfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderApplication.removeFromSet(ExeTaskInfoActivity.this);
                finish();
            }
        });

    }

    private void initData() {
        // Whichever handler branch receives the reply dismisses this dialog.
        showLoadingDialog();
        Intent intent = getIntent();
        if (intent != null) {
            taskId = (TaskBean.TaskListEntity) intent.getSerializableExtra(
                    "intent_data");
            exeTaskinfoName.setText(taskId.getTaskTitle());
            RequestManager.addRequest(ReaderHttpApi.requestTaskDetail(mReaderHandler,
                    taskId.getTaskId()));
        }
    }

    /**
     * 网络请求返回消息的handler
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            // Dispatches on msg.what. Each of the three handled codes first dismisses the loading
            // dialog, and any other code is ignored with the dialog left as it is.
            switch (msg.what) {
                case 157:
                    dismissLoadingDialog();
                    GetTaskDetail infoBean = (GetTaskDetail) msg.obj;
                    // A null reply and a reply whose state is not 0 end in the same network-error
                    // toast; only state 0 updates the screen.
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else if (infoBean.state == 0) {
                        mTaskDetail = infoBean.data;
                        // Only an isFinish of 1 counts as finished for the adapter; 0 or any other
                        // value counts as not finished.
                        boolean isFinish = mTaskDetail.getIsFinish() == 1 ? true
                                : false;
                        exeTaskInfoAdapter = new ExeTaskInfoAdapter(ExeTaskInfoActivity.this, infoBean.data.getAwards(), isFinish);
                        exeTaskinfoList.setAdapter(exeTaskInfoAdapter);
                        exeTaskinfoTodo.setText(infoBean.data.getIntro());
                        exeTaskInfoTips.setText(infoBean.data.getManual());

                        // The done label is hidden only for isFinish 0, so a value such as 2 still
                        // shows it, while the adapter flag above needs exactly 1.
                        exeTaskinfoDone.setVisibility(infoBean.data.getIsFinish() == 0 ? View.GONE : View.VISIBLE);
                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                case 158:
                    dismissLoadingDialog();
                    SignBean signBean = (SignBean) msg.obj;
                    if (signBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else if (signBean.state == 0) {
                        // The claim reply does not say which award it was for, so pos, set in
                        // onItemClick just before the request, picks the award to mark as held.
                        mTaskDetail.getAwards().get(pos).setIsHave(1);
                        exeTaskInfoAdapter.notifyDataSetChanged();
                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Row index of the award whose claim is pending. A tap on another unclaimed row before the
     * reply arrives overwrites it.
     */
    private int pos;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A claim is sent only when the task is finished (isFinish 1) and the tapped award is not
        // yet held (isHave 0). After the claim reply sets isHave to 1, further taps on that row
        // send nothing.
        if (1 == mTaskDetail.getIsFinish() && mTaskDetail.getAwards().get(position).getIsHave() == 0) {
            pos = position;
            showLoadingDialog();
            String awardId = mTaskDetail.getAwards().get(position).getAwardId();
            RequestManager.addRequest(ReaderHttpApi.requestAwardReceive
                    (mReaderHandler, taskId.getTaskId(), awardId));
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to TCAgent, paired with the call in onPause.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
