/*
 * Feedback screen: on creation it fetches the list of feedback types and shows them in a
 * selectable list. On send it gathers the chosen type ids, the feedback text and the contact text,
 * and submits them. Both requests go out with mReHttpHandler, and their replies come back to
 * onHandleMessage keyed by msg.what, alongside a no-network code. A loading dialog is shown before
 * each request and dismissed when a handled reply arrives. A successful submission closes the
 * screen.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.model.FeedbackBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.adapter.FeedbackAdapter;
import com.misarix.ui.view.ListViewForScrollView;

import java.util.ArrayList;

/**
 * 描述:意见反馈页面
 */

public class FeedBackActivity extends LoadingActivity {

    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.et_feedback_content)
    EditText mEtFeedbackContent;
    @InjectView(R.id.rl_have_problem)
    RelativeLayout mRlHaveProblem;
    @InjectView(R.id.list)
    ListViewForScrollView mList;
    @InjectView(R.id.rl_send)
    RelativeLayout mRlSend;
    @InjectView(R.id.et_contact_way)
    EditText mEtContactWay;
    private String mContent;
    private String mContactway;
    /**
     * Reused for every send: it is cleared and refilled with the comma-joined type ids, so it
     * holds only the latest selection.
     */
    private StringBuffer mIdType = new StringBuffer();

    /**
     * 反馈类型id
     */
    private ArrayList<String> mIdList;
    /**
     * 反馈类型列表的adapter
     */
    private FeedbackAdapter mFeedbackAdapter;
    /**
     * Read once when the activity object is built, then sent unchanged with each submission.
     */
    private String clientVrsionNum = TimeUtils.getVersionName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_feedback);
        ViewUtils.initRootView(findViewById(android.R.id.content));
        // Must follow setContentView, because injection looks the views up in the content just
        // set. initListen below relies on the injected fields, so it has to come after this.
        ButterKnife.inject(this);
        // Registers the screen in the application's activity list. onDestroy removes it again, and
        // the back and success paths also remove it before calling finish.
        ReaderApplication.addActivity(this);
        initData();
        initListen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeActivity(this);
    }

    @Override
    public void onHandleMessage(Message msg) {
        // Any other code is ignored, and the loading dialog stays up.
        switch (msg.what) {
            case 201:
                //没有网络
                dismissLoadingDialog();
                ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                break;
            case 323:
                //返回问题类型
                dismissLoadingDialog();
                FeedbackBean mFeedbackBean = (FeedbackBean) msg.obj;
                if (mFeedbackBean == null) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    // Only state 0 fills the list; any other state gets the same network-error
                    // toast as a null bean.
                    if (mFeedbackBean.state == 0) {
                        ArrayList<FeedbackBean.DataEntity> dataList = mFeedbackBean.data;
                        upDataQ(dataList);
                    } else {
                        ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                    }
                }
                break;
            case 324:
                //提交反馈的结果
                dismissLoadingDialog();
                PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                if (publicInfoBean == null) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (publicInfoBean.state == 0) {
                        ToastUtils.showToast(getApplicationContext(), "提交成功");
                        // The screen closes only on state 0. On any other state the server's
                        // errMsg is shown and the typed text stays in place for another try.
                        ReaderApplication.removeActivity(this);
                        finish();
                    } else {
                        ToastUtils.showToast(getApplicationContext(), publicInfoBean.data.errMsg);
                    }
                }
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        showLoadingDialog();
        RequestSender.send(RequestFactory.getFeedbackTypes(mReHttpHandler));
    }

    /**
     * 设置listview信息
     *
     * @param dataList 数据
     */
    private void upDataQ(ArrayList<FeedbackBean.DataEntity> dataList) {
        // A null or empty list leaves whatever the list already shows.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        // The first non-empty reply creates the adapter; any later one swaps its data and
        // refreshes the rows.
        if (mFeedbackAdapter == null) {
            mFeedbackAdapter = new FeedbackAdapter(this, dataList);
            mList.setAdapter(mFeedbackAdapter);
        } else {
            mFeedbackAdapter.setData(dataList);
            mFeedbackAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化点击监听
     */
    private void initListen() {
        mRlBack.setOnClickListener(this);
        mRlSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick flags are dropped before any handling.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.rl_back:
                //返回
                ReaderApplication.removeActivity(this);
                finish();
                break;
            case R.id.rl_send:
                //点击发送问题
                mIdList = mFeedbackAdapter != null ? mFeedbackAdapter.getSelectedReasons() : new ArrayList<String>();
                mContent = mEtFeedbackContent.getText().toString().trim();
                mContactway = mEtContactWay.getText().toString().trim();

                //用逗号拼接选中的反馈类型id
                mIdType.setLength(0);
                // Joins ids with commas and no trailing separator. A selection of a, b and c
                // becomes a,b,c; an empty selection leaves the buffer empty.
                for (int i = 0; i < mIdList.size(); i++) {
                    if (i == 0) {
                        mIdType.append(mIdList.get(i));
                    } else {
                        mIdType.append(",");
                        mIdType.append(mIdList.get(i));
                    }
                }
                LogUtils2.log(mIdList.size() + "");
                LogUtils2.log(mIdType.toString() + "-----mIdType");
                // Both texts were trimmed, so whitespace-only text counts as empty. A send needs
                // either text or at least one chosen type, while the contact field may be blank.
                if (TextUtils.isEmpty(mContent) && mIdList.size() == 0) {
                    ToastUtils.showToast(ReaderApplication.getContext(), "您没有填写或者选择遇到的问题");
                } else {
                    showLoadingDialog();
                    // The reply arrives as code 324. The version name is passed as is, while the
                    // three texts go through StringUtils.toRequestParam.
                    RequestSender.send(RequestFactory.submitFeedback(mReHttpHandler,
                            StringUtils.toRequestParam(mContent), StringUtils.toRequestParam(mContactway),
                            StringUtils.toRequestParam(
                                    mIdType.toString()), clientVrsionNum));
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // TCAgent's pause and resume calls are paired with the activity's own pause and resume.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
}
