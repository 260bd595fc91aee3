/*
 * Lets the user pick a product and a pay way, then starts the payment and refreshes the account
 * view afterwards. onCreate injects the views, fires the user-info, monthly-flag and product-list
 * requests and wires the listeners; every server reply comes back through onHandleMessage, keyed
 * by msg.what. Tapping the amount text requests an order for the selected productId under an
 * orderType derived from payWay, and the 169 reply hands off to the Alipay, UnionPay or WeChat SDK
 * or to a trade-based launcher. Results return through handler codes 173/1731/1732, the WeChat
 * listener or onActivityResult, and the success paths re-request user info and the product list
 * and post a MessageEvent2.
 */
package com.misarix.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.unionpay.UPPayAssistEx;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.pay.helper.PayResultHelper;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PayLauncher;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.AccountProduct;
import com.misarix.model.AliPayResult;
import com.misarix.model.MonthFlagBaen;
import com.misarix.model.UserInfor;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.AccountProductList;
import com.misarix.net.bean.PayInfoBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.ui.activity.wxapi.WXPayEntryActivity;
import com.misarix.ui.adapter.ProductListAdapter;
import com.misarix.ui.view.GridViewForScrollView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 包月
 */
public class MonthlyActivity extends LoadingActivity {
    private static final String TAG = MonthlyActivity.class.getSimpleName() + ":";

    @InjectView(R.id.back)
    ImageView mBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.user_head)
    CircleImageView mUserHead;
    @InjectView(R.id.user_certify)
    ImageView mUserCertify;
    @InjectView(R.id.user_vip)
    ImageView mUserVip;
    @InjectView(R.id.user_head_lay)
    RelativeLayout mUserHeadLay;
    @InjectView(R.id.tv_user_name)
    TextView mTvUserName;
    @InjectView(R.id.user_comment)
    TextView mUserComment;
    @InjectView(R.id.rl_user_info_add_comment)
    RelativeLayout mRlUserInfoAddComment;
    @InjectView(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    @InjectView(R.id.tv_baoyue)
    TextView mTvBaoyue;
    @InjectView(R.id.rl_baoyue)
    RelativeLayout mRlBaoyue;
    @InjectView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @InjectView(R.id.iv_wx)
    ImageView mIvWx;
    @InjectView(R.id.rl_pay_wx)
    RelativeLayout mRlPayWx;
    @InjectView(R.id.iv_zfb)
    ImageView mIvZfb;
    @InjectView(R.id.rl_pay_zfb)
    RelativeLayout mRlPayZfb;
    @InjectView(R.id.iv_yl)
    ImageView mIvYl;
    @InjectView(R.id.rl_pay_yl)
    RelativeLayout mRlPayYl;
    @InjectView(R.id.iv_jb)
    ImageView mIvJb;
    @InjectView(R.id.rl_pay_jb)
    RelativeLayout mRlPayJb;
    @InjectView(R.id.tv_zf_je)
    TextView mTvZfJe;
    @InjectView(R.id.radiogroup)
    RadioGroup mRadioGroup;
    @InjectView(R.id.cb_wx)
    ImageView mCbWx;
    @InjectView(R.id.cb_zfb)
    ImageView mCbZfb;
    @InjectView(R.id.cb_yl)
    ImageView mCbYl;
    @InjectView(R.id.cb_jb)
    ImageView mCbJb;
    @InjectView(R.id.my_wealth_recharge_gw)
    GridViewForScrollView mMyWealthRechargeGw;
    @InjectView(R.id.tv_privilege)
    TextView mTvPrivilege;
    /**
     * Holds only the products whose productType is "2" and is rebuilt on each product-list reply.
     * It stays null until the first reply, which is why selectPayWay checks it before use.
     */
    private ArrayList<AccountProduct> mList = null;
    private ProductListAdapter mProductListAdapter = null;

    private int payWay = 1; //1 微信 2 支付宝 3 银联 4 金币
    /**
     * Set only when the amount text is tapped ("5", "0" or "1"). It is read again when the 169
     * reply arrives to choose which pay route to launch, so the value in place at that moment
     * decides the route.
     */
    private String orderType = "";
    private int type = 5;
    /**
     * Product sent with the pay-order and gold-pay requests. It is set from the default selection
     * when the list loads and from each grid click, and stays empty until then.
     */
    private String productId = "";
    /**
     * Passed as the mode argument of UPPayAssistEx.startPay when a UnionPay order has no tradeId.
     */
    private final String mMode = "00";
    /**
     * Index into mList of the highlighted product. The grid click handler, selectPayWay and the
     * list reply all share it, so the amount shown corresponds to one list entry.
     */
    private int select = 0;

    //支付返回监听
    private WxPayCallback mWxPayWatcher;
    /**
     * 微信支付回调
     */
    class WxPayCallback implements WXPayEntryActivity.PayStateListener {
        /**
         * Reached through the listener registered in initListen. WeChat success and failure both
         * toast, then hand off to the shared success or failure step.
         */
        @Override
        public void onWxPaySuccess() {
            ToastUtils.show(ReaderApplication.getContext(), "");
            onPaySuccess();
        }

        @Override
        public void onWxPayFailed() {
            ToastUtils.show(ReaderApplication.getContext(), "");
            onPayFailed();
        }
    }

    /**
     * 支付成功后调用
     */
    private void onPaySuccess() {
        // Re-fetches user info, the monthly flag and the product list so the header, status line
        // and grid reflect the purchase. It then posts event 6 for other listeners and closes the
        // loading dialog opened by payMent.
        RequestSender.send(RequestFactory.requestUserInfo(mReHttpHandler, ""));
        RequestSender.send(RequestFactory.requestMonthFlag(mReHttpHandler));
        RequestSender.send(RequestFactory.requestProductList(mReHttpHandler, "2", "",""));
        EventBus.getDefault().post(new MessageEvent2(6, ""));
        dismissLoadingDialog();
        Log.e("MonthlyActivity","");
    }

    /**
     * 支付失败后调用
     */
    private void onPayFailed() {
        // Only the loading dialog opened by payMent is closed. Nothing is re-requested, so the
        // screen keeps its pre-payment state.
        dismissLoadingDialog();
        Log.e("MonthlyActivity","");
    }

    /**
     * Each request's reply arrives separately in onHandleMessage. selectPayWay(1) runs before the
     * product list exists, so it only marks WeChat and leaves the amount text alone.
     */
    private void initData() {
        RequestSender.send(RequestFactory.requestUserInfo(mReHttpHandler, ""));
        RequestSender.send(RequestFactory.requestMonthFlag(mReHttpHandler));
        RequestSender.send(RequestFactory.requestProductList(mReHttpHandler, "2", "",""));
        selectPayWay(1);
    }

    private void initListen() {
        // The listener is registered on WXPayEntryActivity here and removed in onDestroy, so
        // WeChat results reach this screen only while it is alive.
        mWxPayWatcher = new WxPayCallback();
        WXPayEntryActivity.setWxPayListener(mWxPayWatcher);

        // The activity itself handles clicks for the back button, the four pay-way rows and their
        // markers, the amount text and the privilege link. onClick dispatches on the view id.
        mBack.setOnClickListener(this);
        mRlPayWx.setOnClickListener(this);
        mRlPayZfb.setOnClickListener(this);
        mRlPayYl.setOnClickListener(this);
        mRlPayJb.setOnClickListener(this);
        mCbWx.setOnClickListener(this);
        mCbZfb.setOnClickListener(this);
        mCbYl.setOnClickListener(this);
        mCbJb.setOnClickListener(this);
        mMyWealthRechargeGw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is exclusive: every flag is cleared before the tapped product is
                // flagged, and then the adapter redraws the grid.
                select = position;
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).isSelect = false;
                }
                mList.get(position).isSelect = true;
                mProductListAdapter.notifyDataSetChanged();
                if(payWay == 1 || payWay == 2 || payWay == 3){
                    mTvZfJe.setText(""+mList.get(position).account);
                }else if(payWay == 4){
                    // For gold, the amount is ten times the yuan figure: an account of "30元"
                    // splits to "30", which gives 300. If the part before 元 is not a whole number,
                    // Integer.valueOf throws.
                    String[] gold = mList.get(position).account.split("元");
                    int amount = Integer.valueOf(gold[0]).intValue() * 10;
                    mTvZfJe.setText(amount+"");
                }
                // productId updates even when payWay matches none of the branches above, so the
                // next pay request uses the tapped product.
                productId = mList.get(position).productId;
            }
        });
        mTvZfJe.setOnClickListener(this);
        mTvPrivilege.setOnClickListener(this);
    }

    /**
     * Opens the loading dialog that the 169 reply and the result handlers later close. It then
     * requests an order for productId under the current orderType, passing a timestamp and a time
     * string.
     */
    private void payMent() {
        showLoadingDialog("正在请求支付...");
        if(orderType.equals("5") || orderType.equals("0") || orderType.equals("1")){
            if("".equals("")){
                RequestSender.send(RequestFactory.requestPayOrder(mReHttpHandler,productId,orderType, TimeUtils.getTimestamp(), TimeUtils.getTimeString(),"surfo"));
            }else {
                RequestSender.send(RequestFactory.requestPayOrder(mReHttpHandler,productId,orderType,TimeUtils.getTimestamp(),TimeUtils.getTimeString(),""));
            }
        }else {
            RequestSender.send(RequestFactory.requestPayOrder(mReHttpHandler,productId,orderType, TimeUtils.getTimestamp(), TimeUtils.getTimeString(),""));
        }
    }

    /**
     * Marks one of the four pay ways by swapping the marker images, stores it in the field payWay
     * (the parameter shadows it, hence this.payWay) and recomputes the amount text for the product
     * at select. Values outside 1–4 change nothing.
     */
    private void selectPayWay(int payWay) {
        switch (payWay) {
            case 1:
                mCbWx.setImageResource(R.mipmap.zhifu_gouxuan_select);
                mCbZfb.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbYl.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbJb.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                this.payWay = 1;
                if(mList != null && mList.size() > 0) {
                    mTvZfJe.setText(""+mList.get(select).account);
                }
                break;
            case 2:
                mCbWx.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbZfb.setImageResource(R.mipmap.zhifu_gouxuan_select);
                mCbYl.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbJb.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                this.payWay = 2;
                if(mList != null && mList.size() > 0) {
                    mTvZfJe.setText(""+mList.get(select).account);
                }
                break;
            case 3:
                mCbWx.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbZfb.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbYl.setImageResource(R.mipmap.zhifu_gouxuan_select);
                mCbJb.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                this.payWay = 3;
                if(mList != null && mList.size() > 0) {
                    mTvZfJe.setText(""+mList.get(select).account);
                }
                break;
            case 4:
                mCbWx.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbZfb.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbYl.setImageResource(R.mipmap.zhifu_gouxuan_normal);
                mCbJb.setImageResource(R.mipmap.zhifu_gouxuan_select);
                this.payWay = 4;
                // The amount is only updated once a product list has loaded; before that the
                // previous text remains. Gold uses the same ×10 conversion as the grid click.
                if(mList != null && mList.size() > 0) {
                    String[] gold = mList.get(select).account.split("元");
                    int amount = Integer.valueOf(gold[0]).intValue() * 10;
                    mTvZfJe.setText(amount+"");
                }
                break;
        }
    }

    /**
     * Every close of this screen, including the back button, plays the slide-left-in and
     * slide-right-out transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
    }

    /**
     * Expects the flags as strings: "0" hides the VIP icon or the certification mark, and any
     * other value shows it. A null isVip or isAuthentication would throw on equals.
     */
    private void upDataInfo(UserInfor userInfor) {
        //如果是VIP，才显示VIP图标和等级
        //根据阅读者身份显示对应身份图标
        if (userInfor.isVip.equals("0")) {
            //非VIP用户，隐藏VIP图标
            mUserVip.setVisibility(View.GONE);
        } else {
            mUserVip.setVisibility(View.VISIBLE);
            //VIP用户显示对应等级
            upDataVip(mUserVip, userInfor.VipLv);
        }
        //刷新头像
        Glide.with(ReaderApplication.getContext()).load(ImageUrlUtils.getSizedUrl(userInfor.head,60)).into(mUserHead);
        //刷新用户名称
        mTvUserName.setText(userInfor.userNickName);
        //认证标识
        if(userInfor.isAuthentication.equals("0")){
            mUserCertify.setVisibility(View.GONE);
        }else {
            mUserCertify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据VIP等级显示对应图标
     */
    private void upDataVip(ImageView iv, String vipLv) {
        // parseInt throws for a non-numeric level. Levels outside 1–7 leave the icon's current
        // image in place while the icon stays visible.
        switch (Integer.parseInt(vipLv)) {
            case 1 :
                iv.setImageResource(R.mipmap.vip_1);
                break;
            case 2 :
                iv.setImageResource(R.mipmap.vip_2);
                break;
            case 3 :
                iv.setImageResource(R.mipmap.vip_3);
                break;
            case 4 :
                iv.setImageResource(R.mipmap.vip_4);
                break;
            case 5 :
                iv.setImageResource(R.mipmap.vip_5);
                break;
            case 6 :
                iv.setImageResource(R.mipmap.vip_6);
                break;
            case 7 :
                iv.setImageResource(R.mipmap.vip_7);
                break;
        }
    }



    /**
     * The content view is set before ButterKnife.inject so the ids can be found. Views must be
     * injected before initData and initListen, since both touch the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_monthly);
        ViewUtils.setupRootView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initData();
        initListen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the WeChat listener so a later result no longer calls back into this finished
        // activity.
        WXPayEntryActivity.removeWxPayListener();
    }

    /**
     * 返回处理
     */
    @Override
    public void onHandleMessage(Message msg) {
        // Each case handles one request reply or SDK result, identified by msg.what. Cases that
        // return early skip the break but end the same way.
        switch (msg.what) {
            case 1:
                // Parses a JSON result string. Code "0000" shows a success dialog; "2008" shows a
                // dialog only when result_pay reads PROCESSING, ignoring case; any other code
                // shows the returned message.
                JSONObject object = PayResultHelper.parseJson((String) msg.obj);
                String retCode = object.optString("");
                String retMsg = object.optString("");
                if ("0000".equals(retCode)) {
                    PayResultHelper.showDialog(this, "", "", android.R.drawable.ic_dialog_alert);
                } else if ("2008".equals(retCode)) {
                    if ("PROCESSING".equalsIgnoreCase(object.optString("result_pay"))) {
                        PayResultHelper.showDialog(this, "", object.optString(""), android.R.drawable.ic_dialog_alert);
                    }
                } else {
                    PayResultHelper.showDialog(this, "", retMsg, android.R.drawable.ic_dialog_alert);
                }
                break;
            case 334: // 检查包月标识
                // A null reply, missing data or a state other than 0 counts as a network error.
                // Only state 0 updates the status text under the user name.
                MonthFlagBaen flag = (MonthFlagBaen) msg.obj;
                if (flag == null || flag.data == null) {
                    ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                } else {
                    if(flag.state == 0) {
                        if(flag.data.month_flag.equals("")){
                            mUserComment.setText(flag.data.month_flag);
                        }else if(flag.data.month_flag.equals("")){
                            mUserComment.setText("功能特权剩余"+flag.data.month_day+"");
                        }else if(flag.data.month_flag.equals("")){
                            mUserComment.setText("功能特权已到期");
                        }
                    }else {
                        ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    }
                }
                break;
            case 115://获取个人信息
                // State 0 passes the user record to upDataInfo. A non-zero state toasts a failure
                // and leaves the header unchanged.
                UserInformation infor = (UserInformation) msg.obj;
                if (infor == null) {
                    ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                } else {
                    if (infor.state == 0) {
                        //用户信息
                        upDataInfo(infor.data);
                    } else {
                        ToastUtils.show(ReaderApplication.getContext(), "获取个人信息失败");
                    }
                }
                break;
            case 338:
                PublicInfoBean data = (PublicInfoBean) msg.obj;
                if (data == null) {
                    ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                } else {
                    if (data.state == 0) {
                        // On success the monthly flag is requested again so the status line
                        // refreshes, and the server's msg is toasted. On failure its errMsg is
                        // toasted instead.
                        RequestSender.send(RequestFactory.requestMonthFlag(mReHttpHandler));
                        ToastUtils.show(ReaderApplication.getContext(), data.data.msg);
                    } else {
                        ToastUtils.show(ReaderApplication.getContext(), data.data.errMsg);
                    }
                }
                break;
            case 169://支付接口返回
                // Reply to the pay-order request sent by payMent. A null reply or a non-zero state
                // closes the loading dialog. On success the dialog stays open while the payment
                // runs.
                PayInfoBean bean = (PayInfoBean) msg.obj;

                if (bean == null) {
                    dismissLoadingDialog();
                    ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                }

                if (bean.state == 0) {
                    // orderType picks the route. For each of "0", "1" and "5", a non-empty tradeId
                    // goes through PayLauncher.payByTrade with its own result code (173, 1732,
                    // 1731); otherwise the matching SDK runs. Those codes all land in the shared
                    // result case below.
                    if (orderType.equals("0")) {
                        if (!StringUtils.isEmpty(bean.data.getTradeId())) {
                            PayLauncher.payByTrade(MonthlyActivity.this, bean.data.orderId, bean.data.getPayType(), bean.data.getTradeId(), mReHttpHandler, 173);
                        } else {
                            PayLauncher.aliPay(MonthlyActivity.this, bean.data.payInfo, mReHttpHandler, 173);
                        }

                    } else if (orderType.equals("1")) {
                        if (!StringUtils.isEmpty(bean.data.getTradeId())) {
                            PayLauncher.payByTrade(MonthlyActivity.this, bean.data.orderId, bean.data.getPayType(), bean.data.getTradeId(), mReHttpHandler, 1732);
                        } else {
                            // The orderId is kept in TN_URL_01 and passed as the UnionPay
                            // transaction number. That result comes back through onActivityResult.
                            TN_URL_01 = bean.data.orderId;
                            UPPayAssistEx.startPay(this, null, null, TN_URL_01, mMode);
                        }
                    } else if (orderType.equals("5")) {
                        if (bean.data.orderId != null) {
                            if (!StringUtils.isEmpty(bean.data.getTradeId())) {
                                PayLauncher.payByTrade(MonthlyActivity.this, bean.data.orderId, bean.data.getPayType(), bean.data.getTradeId(), mReHttpHandler, 1731);
                            } else {
                                // The WeChat result comes back through WxPayCallback, not through
                                // this handler.
                                PayLauncher.weChatPay(MonthlyActivity.this, bean.data.orderId);
                            }
                        } else {
                            // No payment starts without an orderId.
                            ToastUtils.show(ReaderApplication.getContext(), "生成订单错误");
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                }
                break;
            case 1732: // 银联、微信订单带 tradeId 时同样经 payByTrade 支付，结果串与支付宝的相同
            case 1731:
            case 173:
                // All three codes carry the same result string, so one AliPayResult parse serves
                // them. resultStatus 8000 means the payment is still being confirmed; any status
                // other than 9000, 8000 and 6001 toasts the result memo.
                dismissLoadingDialog();
                AliPayResult result = new AliPayResult((String) msg.obj);
                String memo = result.getResult();
                String resultInfo = result.getResultStatus();
                LogUtils2.debug("" + resultInfo);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    RequestSender.send(RequestFactory.requestUserInfo(mReHttpHandler, ""));
                    RequestSender.send(RequestFactory.requestProductList(mReHttpHandler, "2", "",""));
                    EventBus.getDefault().post(new MessageEvent2(6, ""));
                    ToastUtils.show(ReaderApplication.getContext(), "");
                } else if (TextUtils.equals(resultInfo, "8000")) {
                    dismissLoadingDialog();
                    ToastUtils.show(ReaderApplication.getContext(), "支付结果确认中");
                } else if (TextUtils.equals(resultInfo, "6001")) {
                    dismissLoadingDialog();
                    ToastUtils.show(ReaderApplication.getContext(), "");
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(ReaderApplication.getContext(), "" + memo);
                }
                break;
            case 137: // 请求产品金额列表数据结果
                // Reply to requestProductList. The list is rebuilt from scratch with only
                // productType "2" entries, so an earlier selection index no longer applies.
                AccountProductList jsonData = (AccountProductList) msg.obj;
                if (jsonData == null) {
                    ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                } else {
                    if (jsonData.state == 0) {
                        // An empty data list returns before mList is replaced, so a previous list
                        // and selection stay in effect.
                        if (jsonData == null || jsonData.data.size() == 0) {
                            return;
                        }
                        mList = new ArrayList<AccountProduct>();
                        for(int i = 0;i < jsonData.data.size();i++) {
                            if(jsonData.data.get(i).productType.equals("2")) {
                                mList.add(jsonData.data.get(i));
                            }
                        }
                        // The default pick is the third product when there are at least three.
                        // With five products select is 2, with one it is 0, and with none it is
                        // -1, so nothing is marked and productId keeps its old value.
                        select = Math.min(2, mList.size() - 1);
                        if (select >= 0) {
                            mList.get(select).isSelect = true;
                            productId = mList.get(select).productId;
                            // Here the amount always shows the raw account text, whatever the
                            // current pay way, until selectPayWay or a grid click recomputes it.
                            mTvZfJe.setText(""+mList.get(select).account);
                        }
                        // A new adapter is created each time and bound to the new mList, so the
                        // grid click handler and the adapter work on the same list.
                        mProductListAdapter = new ProductListAdapter(this, mList);
                        mMyWealthRechargeGw.setAdapter(mProductListAdapter);
                    } else {
                        ToastUtils.show(ReaderApplication.getContext(), "");
                    }
                }
                break;
            case 201:
                // Generic failure reply; it only shows a toast.
                ToastUtils.show(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        //防止再快速点击时创建出两个相同的对象
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            // Reports RESULT_OK with a "result" extra to the screen that started this one, then
            // closes through the overridden finish.
            case R.id.back:
                Intent intent2 = new Intent();
                intent2.putExtra("result", "buy chapter");
                setResult(RESULT_OK, intent2);
                finish();
                break;
            case R.id.tv_privilege:
                startActivity(new Intent(this,PrivilegeIntroduceActivity.class));
                break;
            case R.id.rl_pay_wx:
                selectPayWay(1);
                break;
            case R.id.rl_pay_zfb:
                selectPayWay(2);
                break;
            case R.id.rl_pay_yl:
                selectPayWay(3);
                break;
            case R.id.rl_pay_jb:
                selectPayWay(4);
                break;
            case R.id.cb_wx:
                selectPayWay(1);
                break;
            case R.id.cb_zfb:
                selectPayWay(2);
                break;
            case R.id.cb_yl:
                selectPayWay(3);
                break;
            case R.id.cb_jb:
                selectPayWay(4);
                break;
            // Tapping the amount starts payment. Pay ways 1, 2 and 3 become orderType "5", "0" and
            // "1" for a server order, while gold (4) skips the order and sends a gold-pay request
            // for productId directly, without the loading dialog.
            case R.id.tv_zf_je:
                if(payWay == 1) {
                    orderType = "5";
                    type = 5;
                    payMent();
                }else if(payWay == 2) {
                    orderType = "0";
                    type = 0;
                    payMent();
                }else if(payWay == 3){
                    orderType = "1";
                    type = 2;
                    payMent();
                }else if(payWay == 4){
                    RequestSender.send(RequestFactory.requestGoldPay(mReHttpHandler, productId));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen's resume, and its pause below, to the TCAgent analytics agent so the
        // session is tracked.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
    //银联支付
    private String TN_URL_01;
    /**
     * Handles the UnionPay result. A null Intent returns without a dialog; otherwise the
     * pay_result extra is read and matched against success, fail and cancel, ignoring case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        String msg = "";
        String str = data.getExtras().getString("pay_result");
        LogUtils2.debug("str:" + str);
        if (str.equalsIgnoreCase("success")) {
            msg = "";
            // Success refreshes user info, the monthly flag and the product list and posts event
            // 6, the same steps as the WeChat success path.
            RequestSender.send(RequestFactory.requestUserInfo(mReHttpHandler, ""));
            RequestSender.send(RequestFactory.requestMonthFlag(mReHttpHandler));
            RequestSender.send(RequestFactory.requestProductList(mReHttpHandler, "2", "",""));
            EventBus.getDefault().post(new MessageEvent2(6, ""));
        } else if (str.equalsIgnoreCase("fail")) {
            dismissLoadingDialog();
            msg = "";
        } else if (str.equalsIgnoreCase("cancel")) {
            dismissLoadingDialog();
            msg = "";
        }

        // A dialog is shown for every non-null result, including pay_result values that match none
        // of the three branches.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
