/*
 * Shows the session user's VIP level and how much more must be paid to reach the next level.
 * onCreate binds views, then initData shows the loading overlay and sends a privilege request for
 * the session's user id. onHandleMessage receives the reply, fills the two text views and switches
 * the overlay through isShowLoading. The back button and the recharge button both just close the
 * screen.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.memory.UserSession;
import com.misarix.model.UserPrivilege;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.UserPrivilegeList;
import com.misarix.ui.view.WaitingView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

public class VipTixiActivity extends LoadingActivity {

    private static final String TAG = VipTixiActivity.class.getSimpleName() + ":";
    @InjectView(R.id.vip_tixi_back)
    ImageView viptixiBack;
    @InjectView(R.id.mtitle_main)
    RelativeLayout mtitleMain;
    @InjectView(R.id.vip_tixi_viplv)
    TextView vipTixiViplv;
    @InjectView(R.id.vip_tixi_viplv_layout)
    LinearLayout vipTixiViplvLayout;

    @InjectView(R.id.vip_tixi_vipinfo)
    TextView vipTixiVipinfo;
    @InjectView(R.id.vip_tixi_recharge)
    Button vipTixiRecharge;
    @InjectView(R.id.vip_tixi_recharge_layout)
    LinearLayout vipTixiRechargeLayout;
    @InjectView(R.id.iv_loading)
    ImageView ivLoading;
    @InjectView(R.id.ll_loading)
    LinearLayout llLoading;
    @InjectView(R.id.img_err)
    ImageView imgErr;
    @InjectView(R.id.ll_error_refresh)
    LinearLayout llErrorRefresh;
    @InjectView(R.id.page_loading)
    FrameLayout pageLoading;
    @InjectView(R.id.loading_anima_view)
    WaitingView loadingAnimaView;

    /**
     * Privilege record from the last successful reply; it is read only inside onHandleMessage.
     */
    private UserPrivilege mPrivilege;

    private String userId = "";

    private void initData() {
        // The overlay goes to its loading state before the request, so it stays shown until a
        // reply or a failure arrives.
        isShowLoading(3);
        userId = UserSession.instance.getUserId(this);
        RequestSender.send(RequestFactory.getUserPrivilege(mReHttpHandler, userId));
    }

    private void initListen() {
        viptixiBack.setOnClickListener(this);
        vipTixiRecharge.setOnClickListener(this);
    }

    /**
     * Overlay states: 1 hides the overlay, 2 shows the error-refresh panel, and 3 shows the
     * loading panel with its animation. Any other value changes nothing, and ivLoading and imgErr
     * are never touched here.
     */
    private void isShowLoading(int i) {
        switch (i) {
            case 1:
                llLoading.setVisibility(View.GONE);
                llErrorRefresh.setVisibility(View.GONE);
                pageLoading.setVisibility(View.GONE);
                loadingAnimaView.setVisibility(View.GONE);
                break;
            case 2:
                llLoading.setVisibility(View.GONE);
                llErrorRefresh.setVisibility(View.VISIBLE);
                pageLoading.setVisibility(View.VISIBLE);
                loadingAnimaView.setVisibility(View.GONE);
                break;
            case 3:
                llLoading.setVisibility(View.VISIBLE);
                llErrorRefresh.setVisibility(View.GONE);
                pageLoading.setVisibility(View.VISIBLE);
                loadingAnimaView.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            // Both ids simply finish the activity; the recharge button opens no other screen.
            switch (v.getId()) {
                case R.id.vip_tixi_back:
                    finish();
                    break;
                case R.id.vip_tixi_recharge:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.title_bg_color);
        setContentView(R.layout.activity_vip_tixi);
        ViewUtils.adjustForStatusBar(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initData();
        initListen();
    }


    @Override
    public void onHandleMessage(Message msg) {
        // The base handler runs first, then the codes this screen handles.
        super.onHandleMessage(msg);
        switch (msg.what) {
            case 200:
                UserPrivilegeList data = (UserPrivilegeList) msg.obj;
                if (data == null) {
                    isShowLoading(2);
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (data.state == 0) {
                        // Success hides the overlay before the text is filled in.
                        isShowLoading(1);
                        mPrivilege = data.data;
                        // The remaining amount is max minus current experience, and the next level
                        // is vipLv plus one. For example, presentVipExMax 500, presentVipEx 320
                        // and vipLv 2 give "再充值180元，可以升级至VIP3".
                        vipTixiVipinfo.setText("再充值" + (Integer.valueOf(mPrivilege.presentVipExMax) - Integer.valueOf(mPrivilege.presentVipEx)) + "元，可以升级至VIP" + (Integer.valueOf(mPrivilege.vipLv) + 1));
                        vipTixiViplv.setText(mPrivilege.vipLv);
                    } else {
                        isShowLoading(2);
                        ToastUtils.show(getApplicationContext(), "数据获取失败");
                    }
                }
                break;
            // Message 201 shows the error panel without a toast, unlike a null reply.
            case 201:
                isShowLoading(2);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // TCAgent calls are paired in onPause and onResume.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }


}
