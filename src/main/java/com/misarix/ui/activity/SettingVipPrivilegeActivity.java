/*
 * Shows the signed-in user's VIP status (avatar, level badge, growth value, progress toward the
 * next level and the perks of that level) and lets the user pay through Alipay, WeChat or
 * UnionPay. Everything runs on asynchronous replies. initData and onResume request the user's
 * privileges; the UserPrivilegeList reply is rendered by updateStryle, which also requests the
 * level's perk list that case 178 shows. A tap on a pay row stores the channel code in orderType
 * and calls payMent. The order reply in case 169 then hands off to a payment SDK, whose result
 * returns through onActivityResult (UnionPay), message 173 (Alipay) or PayResultListener (WeChat).
 * The loading dialog opened by payMent is closed directly on failure paths, and otherwise by a
 * later reply or by the delayed task in onResume.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.unionpay.UPPayAssistEx;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ListUtils;
import com.misarix.utils.PayLauncher;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.AccountProduct;
import com.misarix.model.AliPayResult;
import com.misarix.model.PrivilegesEntity;
import com.misarix.model.UserPrivilege;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.PayInfoBean;
import com.misarix.net.bean.UserPrivilegeList;
import com.misarix.net.bean.UserVipPrivilegeListBean;
import com.misarix.ui.activity.wxapi.WXPayEntryActivity;
import com.misarix.ui.adapter.NewvipPrivilegeAdapter;
import com.misarix.ui.adapter.RechargeGoldAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.loading.DotsTextView;
import com.misarix.event.MessageEvent2;
import com.tendcloud.tenddata.TCAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits the loading dialog, mReHttpHandler and the onClick and onHandleMessage hooks from
 * LoadingActivity. Every request here is built with mReHttpHandler, and its replies are dispatched
 * by msg.what in onHandleMessage.
 */
public class SettingVipPrivilegeActivity extends LoadingActivity {

    @InjectView(R.id.vip_priv_back)
    ImageView mVipPrivBack;
    @InjectView(R.id.vip_priv_title_main)
    RelativeLayout mVipPrivTitleMain;
    @InjectView(R.id.vip_priv_head)
    CircleImageView mVipPrivHead;
    @InjectView(R.id.vip_priv_head_vip)
    ImageView mVipPrivHeadVip;
    @InjectView(R.id.vip_priv_per_tv)
    TextView mVipPrivPerTv;
    @InjectView(R.id.privilege_bar)
    ProgressBar mPrivilegeBar;
    @InjectView(R.id.vip_priv_viplv_fir)
    TextView mVipPrivViplvFir;
    @InjectView(R.id.vip_priv_viplv_two)
    TextView mVipPrivViplvTwo;
    @InjectView(R.id.vip_priv_pro_lay)
    RelativeLayout mVipPrivProLay;
    @InjectView(R.id.vip_priv_info)
    RelativeLayout mVipPrivInfo;
    @InjectView(R.id.vip_privilege)
    ImageView mVipPrivilege;
    @InjectView(R.id.vip_priv_lv)
    ListViewForScrollView mVipPrivLv;
    @InjectView(R.id.vip_priv_privilege_lay)
    RelativeLayout mVipPrivPrivilegeLay;
    @InjectView(R.id.vip_priv_scroll)
    ScrollView mVipPrivScroll;
    @InjectView(R.id.vip_priv_per_grown)
    ImageView mVipPrivPerGrown;
    /**
     * These views form the pay-channel overlay. Tapping its background or back icon hides it;
     * tapping a channel hides it and starts an order.
     */
    @InjectView(R.id.my_wealth_back)
    ImageView mMyWealthBack;
    @InjectView(R.id.my_wealth_pay_alipay_iv)
    ImageView mMyWealthPayAlipayIv;
    @InjectView(R.id.my_wealth_pay_alipay_tv)
    TextView mMyWealthPayAlipayTv;
    @InjectView(R.id.my_wealth_pay_alipay_layout)
    RelativeLayout mMyWealthPayAlipayLayout;
    @InjectView(R.id.my_wealth_pay_wecat_iv)
    ImageView mMyWealthPayWecatIv;
    @InjectView(R.id.my_wealth_pay_wecat_tv)
    TextView mMyWealthPayWecatTv;
    @InjectView(R.id.my_wealth_pay_wecat_layout)
    RelativeLayout mMyWealthPayWecatLayout;
    @InjectView(R.id.my_wealth_pay_unionpay_iv)
    ImageView mMyWealthPayUnionpayIv;
    @InjectView(R.id.my_wealth_pay_unionpay_tv)
    TextView mMyWealthPayUnionpayTv;
    @InjectView(R.id.my_wealth_pay_unionpay_layout)
    RelativeLayout mMyWealthPayUnionpayLayout;
    @InjectView(R.id.my_wealth_max_lay)
    RelativeLayout mMyWealthMaxLay;

    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;
    @InjectView(R.id.rl_open_vip)
    RelativeLayout mRlOpenVIP;
    @InjectView(R.id.tv_open)
    TextView mTvOpen;
    /**
     * Holds the orderId from the last UnionPay order reply, which is passed to
     * UPPayAssistEx.startPay as its transaction number.
     */
    private String TN_URL_01;
    /**
     * Passed unchanged as the mode argument of UPPayAssistEx.startPay.
     */
    private final String mMode = "00";
    private ArrayList<AccountProduct> openList;
    private RechargeGoldAdapter openAdapter;

    //表示微信或支付宝
    private String orderType = "0";   // 5 表示微信 0 表示支付宝 1 表示 银联
    private int payType = 0;
    //产品名称
    private String payName = "";
    private NewvipPrivilegeAdapter vipAdapter;
    private List<PrivilegesEntity> mList;
    /**
     * Data from the last successful privilege reply; each refresh replaces it.
     */
    private UserPrivilege mPrivilege;
    /**
     * The user whose privileges are requested. It comes from the launch intent, or from the
     * session when the extra is missing, and every refresh after a payment reuses it.
     */
    private String userId;
    private String type;
    /**
     * Kept as a field so the listener object stays referenced for the activity's lifetime.
     * Registration is static on WXPayEntryActivity and is undone in onDestroy.
     */
    private PayResultListener mWxPayWatcher;
    private String productId = "";

    /**
     * Opens the screen only when the network is up, the user is signed in and userId is the
     * session user's own id. A signed-in request for another id does nothing, and a signed-out one
     * goes to the login screen. userId must not be null, since equals is called on it.
     */
    public static void launchSettingVipPrivilege(Activity activity, String userId, String type) {
        if (ListUtils.isNetworkAvailable(activity)) {
            if (UserSession.Account.isLogin(activity)) {
                Intent intent = new Intent(activity, SettingVipPrivilegeActivity.class);
                if (userId.equals(UserSession.Account.getUserId(activity))) {
                    intent.putExtra("intent_data", userId);
                    intent.putExtra("intent_data_a", "0");

                    activity.startActivity(intent);
                }
            } else {
                activity.startActivity(new Intent(activity, UserIsLoginActivity.class));
            }
        } else {
            ToastUtils.show(activity.getApplicationContext(), "请检查网络");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_new_vip_privilege);
        ViewUtils.prepareContentView(findViewById(android.R.id.content));
        // Order matters: the layout must be set before inject can find views, and inject must come
        // before initListener and initData, which use the bound fields at once.
        ButterKnife.inject(this);
        initListener();
        initData();
    }

    private void initData() {
        // The overlay and dots stay up until a successful perk-list reply in case 178 hides them;
        // a null or failed reply there leaves them showing.
        mRlLoadingLayout.setVisibility(View.VISIBLE);
        mDots.start();
        Intent intent = getIntent();
        userId = intent.getStringExtra("intent_data");
        type = intent.getStringExtra("intent_data_a");
        // A launch without the extra falls back to the session user's id.
        if (userId == null) {
            userId = UserSession.Account.getUserId(this);
        }
        RequestSender.send(RequestFactory.getUserPrivilege(mReHttpHandler, userId));
    }

    private void initListener() {
        // Registered before any payment can start, so that a WeChat result delivered to
        // WXPayEntryActivity reaches this instance.
        mWxPayWatcher = new PayResultListener();
        WXPayEntryActivity.setWxPayListener(mWxPayWatcher);
        mVipPrivBack.setOnClickListener(this);
        mMyWealthMaxLay.setOnClickListener(this);
        mMyWealthBack.setOnClickListener(this);
        mMyWealthPayAlipayLayout.setOnClickListener(this);
        mMyWealthPayWecatLayout.setOnClickListener(this);
        mMyWealthPayUnionpayLayout.setOnClickListener(this);
        mRlOpenVIP.setOnClickListener(this);
        mVipPrivPerGrown.setOnClickListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so the slide replaces the default close transition on every
        // path that finishes this screen, the back arrow included.
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as too close to the previous one are dropped, so a double
        // tap cannot send two orders.
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.vip_priv_back:
                    finish();
                    break;
                case R.id.vip_priv_per_grown:
                    startActivity(new Intent(this, VipTixiActivity.class));
                    break;
                case R.id.rl_open_vip:// 开通会员权限
                    startActivity(new Intent(this, OwnWealthActivity.class));
                    break;
                case R.id.my_wealth_max_lay:
                    mMyWealthMaxLay.setVisibility(View.GONE);
                    break;
                case R.id.my_wealth_back:
                    mMyWealthMaxLay.setVisibility(View.GONE);
                    break;
                case R.id.my_wealth_pay_alipay_layout:
                    // Each channel row sets orderType, which both createOrder and the order reply
                    // in case 169 read. It then hides the overlay and starts the order.
                    orderType = "0";
                    payType = 0;
                    mMyWealthMaxLay.setVisibility(View.GONE);
                    payMent();
                    break;
                case R.id.my_wealth_pay_wecat_layout:
                    orderType = "5";
                    payType = 5;
                    mMyWealthMaxLay.setVisibility(View.GONE);
                    payMent();
                    break;
                case R.id.my_wealth_pay_unionpay_layout:
                    payType = 2;
                    orderType = "1";
                    mMyWealthMaxLay.setVisibility(View.GONE);
                    payMent();
                    break;
            }
        }
    }

    /**
     * Opens a loading dialog that stays up while the external payment runs. It is closed in case
     * 169 on failure, by the payment result handlers, or by the delayed task in onResume.
     */
    private void payMent() {
        showLoadingDialog("正在请求支付...");
        if (orderType.equals("5") || orderType.equals("0") || orderType.equals("1")) {
            if ("30020000".equals("20016001")) {
                RequestSender.send(RequestFactory.createOrder(mReHttpHandler, productId, orderType, TimeUtils.getTimestamp(), TimeUtils.getDateString(), "surfo"));
            } else {
                RequestSender.send(RequestFactory.createOrder(mReHttpHandler, productId, orderType, TimeUtils.getTimestamp(), TimeUtils.getDateString(), ""));
            }
        } else {
            RequestSender.send(RequestFactory.createOrder(mReHttpHandler, productId, orderType, TimeUtils.getTimestamp(), TimeUtils.getDateString(), ""));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the UnionPay control's result from the "pay_result" extra; a null intent skips the
        // result dialog entirely.
        if (data != null) {
            String msg = "";
            /*
            * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
            */
            String str = data.getExtras().getString("pay_result");
            LogUtils2.debug("str:" + str);
            if (str.equalsIgnoreCase("success")) {
                msg = "支付成功！";
                // On success the dialog is not closed here; the privilege reply this request
                // brings closes it in case 200. MessageEvent2 with code 6 goes to EventBus
                // subscribers elsewhere.
                RequestSender.send(RequestFactory.getUserPrivilege(mReHttpHandler, userId));
                EventBus.getDefault().post(new MessageEvent2(6, ""));
            } else if (str.equalsIgnoreCase("fail")) {
                dismissLoadingDialog();
                msg = "支付失败！";
            } else if (str.equalsIgnoreCase("cancel")) {
                dismissLoadingDialog();
                msg = "取消了支付";
            }
            // Any other result string leaves msg empty, so the dialog still appears, with a blank
            // message.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("支付结果通知");
            builder.setMessage(msg);
            builder.setInverseBackgroundForced(true);
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        // Replies are routed by msg.what; codes not listed here are ignored.
        switch (msg.what) {
            case 178://vip列表
                UserVipPrivilegeListBean vipPrivilegeList = (UserVipPrivilegeListBean) msg.obj;
                // On a null reply only a toast appears, so the loading overlay from initData stays
                // visible.
                if (vipPrivilegeList == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (vipPrivilegeList.state == 0) {
                    mRlLoadingLayout.setVisibility(View.GONE);
                    if (mDots.isPlaying()) {
                        mDots.stop();
                    }
                    // A new adapter is built for every reply, so each privilege refresh (which
                    // re-requests this list in updateStryle) replaces the rows rather than adding
                    // to them.
                    vipAdapter = new NewvipPrivilegeAdapter(this, vipPrivilegeList.data);
                    mVipPrivLv.setAdapter(vipAdapter);
                } else {
                    ToastUtils.show(getApplicationContext(), "数据获取失败");
                }
                break;
            case 169:
                PayInfoBean mPayInfoBean = (PayInfoBean) msg.obj;
                // A null or failed order reply closes the dialog that payMent opened; a successful
                // one leaves it open for the payment result.
                if (mPayInfoBean == null) {
                    dismissLoadingDialog();
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (mPayInfoBean.state == 0) {
                    if (orderType.equals("0")) {
                        // For every channel, a non-empty tradeId takes precedence and goes through
                        // payByTrade; only without it is the channel's own SDK used. The Alipay
                        // result comes back as message 173.
                        if (!StringUtils.isEmpty(mPayInfoBean.data.getTradeId())) {
                            PayLauncher.payByTrade(this, mPayInfoBean.data.orderId, mPayInfoBean.data.getPayType(), mPayInfoBean.data.getTradeId(), mReHttpHandler, 173);
                        } else {
                            PayLauncher.aliPay(this, mPayInfoBean.data.payInfo, mReHttpHandler, 173);
                        }
                    } else if (orderType.equals("1")) {
                        if (!StringUtils.isEmpty(mPayInfoBean.data.getTradeId())) {
                            PayLauncher.payByTrade(this, mPayInfoBean.data.orderId, mPayInfoBean.data.getPayType(), mPayInfoBean.data.getTradeId(), mReHttpHandler, 1732);
                        } else {
                            // For UnionPay the orderId field carries the transaction number; the
                            // SDK's result returns through onActivityResult.
                            TN_URL_01 = mPayInfoBean.data.orderId;
                            UPPayAssistEx.startPay(this, null, null, TN_URL_01, mMode);
                        }
                    } else if (orderType.equals("5")) {
                        // WeChat needs an orderId; when it is null only an error toast is shown,
                        // and the loading dialog stays open.
                        if (mPayInfoBean.data.orderId != null) {
                            if (!StringUtils.isEmpty(mPayInfoBean.data.getTradeId())) {
                                PayLauncher.payByTrade(this, mPayInfoBean.data.orderId, mPayInfoBean.data.getPayType(), mPayInfoBean.data.getTradeId(), mReHttpHandler, 1731);
                            } else {
                                PayLauncher.weChatPay(this, mPayInfoBean.data.orderId);
                            }
                        } else {
                            ToastUtils.show(getApplicationContext(), "生成订单错误");
                        }
                    }

                } else {
                    dismissLoadingDialog();
                    // On a non-zero state the message is read from data, so the reply must carry
                    // data even when it fails.
                    ToastUtils.show(getApplicationContext(), mPayInfoBean.data.errMsg);

                }
                break;
            case 200:

                // Dismissed before the null check, so every privilege reply, a failed one
                // included, closes the dialog left open after a successful payment.
                dismissLoadingDialog();

                UserPrivilegeList mPrivilegeLists = (UserPrivilegeList) msg.obj;
                if (mPrivilegeLists == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (mPrivilegeLists.state == 0) {//取数据
                    // Cached and then rendered. updateStryle also sends the perk-list request, so
                    // each successful reply here refreshes the list as well.
                    mPrivilege = mPrivilegeLists.data;
                    updateStryle(mPrivilege);
                } else {
                    ToastUtils.show(getApplicationContext(), "数据获取失败");
                }

                break;
            case 201:
                // Only closes the loading dialog; the reply's data is not read.
                dismissLoadingDialog();
                break;

            case 173:
                // AliPayResult parses the raw string from the Alipay SDK. On status 9000 the
                // account refresh is sent but the dialog is not dismissed here, so a later handler
                // or the onResume task closes it.
                AliPayResult payResult = new AliPayResult((String) msg.obj);
                String result = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                LogUtils2.debug("支付宝回调状态://" + resultStatus);
                if (TextUtils.equals(resultStatus, "9000")) {
                    RequestSender.send(RequestFactory.refreshAccount(mReHttpHandler, ""));
                    EventBus.getDefault().post(new MessageEvent2(6, ""));
                    ToastUtils.show(this, "支付成功");
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        dismissLoadingDialog();
                        ToastUtils.show(this, "支付结果确认中");

                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        if (TextUtils.equals(resultStatus, "6001")) {
                            dismissLoadingDialog();
                            ToastUtils.show(this, "支付已取消");
                        } else {
                            dismissLoadingDialog();
                            ToastUtils.show(this, "支付失败" + result);
                        }
                    }
                }
                break;

        }
    }

    /**
     * 订单支付成功
     */
    private void onPaySuccess() {
        // Called from the WeChat listener. The dialog stays open until the privilege reply in case
        // 200 closes it. It posts the same EventBus code 6 as the other success paths.
        RequestSender.send(RequestFactory.getUserPrivilege(mReHttpHandler, userId));
        EventBus.getDefault().post(new MessageEvent2(6, ""));
        ToastUtils.show(this, "支付成功");
        Log.e("OwnWealthActivity", "支付成功");

    }

    /**
     * 订单支付失败
     */
    private void onPayFailed() {
        // Closes the dialog directly, because this path sends no request whose reply would close
        // it.
        dismissLoadingDialog();
        ToastUtils.show(this, "支付失败");
        Log.e("OwnWealthActivity", "支付失败");
    }

    /**
     * Removes every "%" and scales by 100, truncating toward zero: "12.5%" becomes "12.5", then
     * 1250.0, then 1250. A null string throws NullPointerException, and an empty or non-numeric
     * one throws NumberFormatException.
     */
    private int progress(String mPerVipExMax) {
        String per = mPerVipExMax.replace("%", "");
        return (int) (Double.valueOf(per) * 100);
    }

    private void updateStryle(UserPrivilege mPrivilege) {

        // The avatar (sized to 60) and the perk-list request run for every reply. The level texts,
        // badge and button text below change only when vipEx is non-empty and not "0", and the
        // progress bar is set in every case.
        ImageLoader2.displayAvatar(ReaderApplication.getInstance(), ImageUrlUtils.getSizedUrl(mPrivilege.head,60), mVipPrivHead);
        RequestSender.send(RequestFactory.getVipPrivilegeList(mReHttpHandler, mPrivilege.vipLv));
        if (StringUtils.isEmpty(mPrivilege.vipEx) || mPrivilege.vipEx.equals("0")) {
        } else {
            mVipPrivPerTv.setText("成长值 " + mPrivilege.vipEx + "/" + mPrivilege.presentVipExMax);//当前等级个人成长值
            updateViplevel(mPrivilege.vipLv);
            if (mPrivilege.isVip.equals("0")) {//不是VIP
                // 会员已过期
                upDateOverdueVip(mVipPrivHeadVip, mPrivilege.vipLv);
                mTvOpen.setText("开通VIP会员");

            } else {
                // 表示vip
                mTvOpen.setText("会员续费");
                upDateVip(mVipPrivHeadVip, mPrivilege.vipLv);
            }
        }
        // Runs after the level and badge updates on every reply, in both branches.
        mPrivilegeBar.setProgress(progress(mPrivilege.userVipLvPercent));
    }

    private void updateViplevel(String str) {
        // The labels show the current level and the next one; for example, level 3 gives "VIP 3"
        // and "VIP 4". Level 0, or a value outside 0–7, changes nothing, and a non-integer string
        // throws NumberFormatException. updateStryle then overwrites the badge set here with
        // upDateVip or upDateOverdueVip.
        switch (Integer.parseInt(str)) {
            case 0:
                break;
            case 1:
                mVipPrivHeadVip.setImageResource(R.mipmap.vip_1);
                mVipPrivViplvFir.setText("VIP 1");
                mVipPrivViplvTwo.setText("VIP 2");
                break;
            case 2:
                mVipPrivHeadVip.setImageResource(R.mipmap.vip_2);
                mVipPrivViplvFir.setText("VIP 2");
                mVipPrivViplvTwo.setText("VIP 3");
                break;
            case 3:
                mVipPrivHeadVip.setImageResource(R.mipmap.vip_3);
                mVipPrivViplvFir.setText("VIP 3");
                mVipPrivViplvTwo.setText("VIP 4");
                break;
            case 4:
                mVipPrivHeadVip.setImageResource(R.mipmap.vip_4);
                mVipPrivViplvFir.setText("VIP 4");
                mVipPrivViplvTwo.setText("VIP 5");
                break;
            case 5:
                mVipPrivHeadVip.setImageResource(R.mipmap.vip_5);
                mVipPrivViplvFir.setText("VIP 5");
                mVipPrivViplvTwo.setText("VIP 6");
                break;
            case 6:
                mVipPrivHeadVip.setImageResource(R.mipmap.vip_6);
                mVipPrivViplvFir.setText("VIP 6");
                mVipPrivViplvTwo.setText("VIP 7");
                break;
            case 7:
                // vip7不读进度
                mVipPrivHeadVip.setImageResource(R.mipmap.vip_7);
                mVipPrivViplvFir.setText("VIP 7");
                mVipPrivViplvTwo.setText("VIP 7");
                // Level 7 has no next level, so both labels read VIP 7 and the growth text is
                // hidden.
                mVipPrivPerTv.setVisibility(View.GONE);
                mPrivilegeBar.setProgress(1000);
                break;
        }
    }

    /**
     * Badge for an active member at levels 0–7; any other value leaves the image unchanged.
     */
    private void upDateVip(ImageView view, String str) {
        switch (Integer.parseInt(str)) {
            case 0:
                view.setImageResource(R.mipmap.vip_0);
                break;
            case 1:
                view.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                view.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                view.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                view.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                view.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                view.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                view.setImageResource(R.mipmap.vip_7);
                break;
        }
    }

    /**
     * Same level mapping as upDateVip, but with the separate drawable set used when isVip is "0".
     */
    private void upDateOverdueVip(ImageView view, String str) {
        switch (Integer.parseInt(str)) {
            case 0:
                view.setImageResource(R.mipmap.vip_zero);
                break;
            case 1:
                view.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                view.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                view.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                view.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                view.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                view.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                view.setImageResource(R.mipmap.vip_seven);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static listener set in initListener, so WXPayEntryActivity stops calling into
        // this finished activity.
        WXPayEntryActivity.removeWxPayListener();
    }

    // ==== 微信支付结果处理
    class PayResultListener implements WXPayEntryActivity.PayStateListener {

        /**
         * Shows a toast, then runs the outer activity's success handling, which re-requests the
         * privileges.
         */
        @Override
        public void onWxPaySuccess() {
            ToastUtils.show(getApplicationContext(), "支付成功");
            SettingVipPrivilegeActivity.this.onPaySuccess();
        }

        @Override
        public void onWxPayFailed() {
            ToastUtils.show(getApplicationContext(), "支付失败");
            SettingVipPrivilegeActivity.this.onPayFailed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with TCAgent.onResume below for the analytics session. Stopping the dots keeps the
        // animation from running while the screen is hidden, and nothing restarts it on resume.
        TCAgent.onPause(this);
        if (mDots.isPlaying()) {
            mDots.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
        // On every resume while signed in (the first one after onCreate and the return from a
        // payment app included), this schedules a main-thread task 2000 ms later. The task closes
        // any remaining loading dialog, re-requests the privileges and posts EventBus code 6, so a
        // payment completed outside the app is reflected.
        if (UserSession.Account.isLogin(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    RequestSender.send(RequestFactory.getUserPrivilege(mReHttpHandler, userId));
                    EventBus.getDefault().post(new MessageEvent2(6, ""));
                }
            }, 2000);
        }

    }
}
