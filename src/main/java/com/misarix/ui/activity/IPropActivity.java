/*
 * Shows the current user's prop list in a horizontal RecyclerView. onCreate colours the status
 * bar, inflates and binds the layout, sends the user prop list request through RequestSender with
 * mReHttpHandler, and wires the back area. The reply arrives in onHandleMessage under code 335. A
 * null result or a non-zero state shows the network error toast, while state 0 with data builds
 * the list.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.model.UserPropList;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.IPropRecyAdapter;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import java.util.List;

public class IPropActivity extends LoadingActivity {

    private static final String TAG = IPropActivity.class.getSimpleName() + ":";

    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @InjectView(R.id.recyclerview_daoju)
    RecyclerView mRecyclerviewDaoju;

    private IPropRecyAdapter mIPropRecyAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_i_prop);
        ViewUtils.setupContentView(findViewById(android.R.id.content));
        ButterKnife.inject(this);

        initData();
        initListen();
    }

    private void initData() {
        RequestSender.send(RequestFactory.getUserPropList(mReHttpHandler));
    }

    private void initListen() {
        mRlBack.setOnClickListener(this);
    }


    private void updataPropList(List<UserPropList.DataEntity.UserPropListEntity> data) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 0 is LinearLayoutManager.HORIZONTAL, so the props scroll sideways. Each call sets a new
        // layout manager and a new adapter.
        linearLayoutManager.setOrientation(0);
        mRecyclerviewDaoju.setLayoutManager(linearLayoutManager);
        mIPropRecyAdapter = new IPropRecyAdapter(this, data);
        mRecyclerviewDaoju.setAdapter(mIPropRecyAdapter);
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

    @Override
    public void onClick(View view) {
        // Drops a click that follows the previous one too quickly.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {

            case 335:
                dismissLoadingDialog();
                UserPropList propList = (UserPropList) msg.obj;
                // A null reply is handled like a failed request: the dialog is closed and an error
                // toast is shown.
                if (propList == null) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                switch (propList.state) {
                    case 0:

                        // State 0 with null data leaves the list unchanged and shows no toast.
                        if (propList.data != null)
                            updataPropList(propList.data.userPropList);
                        break;

                    default:
                        ToastUtils.showToast(getApplicationContext(), getString(R.string.tip_net_error));
                        break;
                }
                break;
        }
    }
}
