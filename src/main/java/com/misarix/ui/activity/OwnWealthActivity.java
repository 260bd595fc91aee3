/*
 * Shows the user's G point and book coupon balances and lets them buy products through one of
 * several payment channels. On creation it reads the balances from preferences and requests the
 * product list. The reply, handled by mReaderHttpHandler, is split into a recharge grid and a VIP
 * grid. Tapping a product requests an order for the channel held in orderType, and the order reply
 * starts the Alipay, UnionPay or WeChat flow. Results return by different routes: Alipay as a
 * handler message, UnionPay through onActivityResult, and WeChat through the WxPay listener
 * registered on WXPayEntryActivity.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.unionpay.UPPayAssistEx;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.AccountProduct;
import com.misarix.model.AliPayResult;
import com.misarix.net.bean.AccountProductList;
import com.misarix.net.bean.PayInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.wxapi.WXPayEntryActivity;
import com.misarix.ui.adapter.RechargeGoldAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.PayUtils;
import com.misarix.utils.Tools;

import java.util.ArrayList;

public class OwnWealthActivity extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    @InjectView(R.id.wealth_back)
    ImageView wealthBack;
    @InjectView(R.id.my_wealth_balance_layout)
    RelativeLayout myWealthBalanceLayout;
    @InjectView(R.id.my_wealth_Gtv)
    TextView myWealthGtv;
    @InjectView(R.id.my_wealth_quan_tv)
    TextView myWealthQuanTv;
    @InjectView(R.id.my_wealth_balance)
    RelativeLayout myWealthBalance;
    @InjectView(R.id.my_wealth_prompt)
    TextView myWealthPrompt;
    @InjectView(R.id.my_wealth_record)
    Button myWealthRecord;
    @InjectView(R.id.my_wealth_select_layout)
    RelativeLayout myWealthSelectLayout;
    @InjectView(R.id.my_wealth_recharge_gw)
    GridViewForScrollView myWealthRechargeGw;
    @InjectView(R.id.my_wealth_open_gw)
    GridViewForScrollView myWealthOpenGw;

    /**
     * Holds whichever adapter was created last. After the product list loads, that is the VIP
     * grid's adapter; the recharge grid's adapter is reachable only through the grid itself.
     */
    private RechargeGoldAdapter mAdapter;
    /**
     * Raw product list from the last successful reply; recordList and openList are filled from it.
     */
    private ArrayList<AccountProduct> mList;
    /**
     * Products whose productType is "1", shown in the recharge grid. Positions in that grid index
     * this list directly.
     */
    private ArrayList<AccountProduct> recordList;
    /**
     * Products of every other productType, shown in the VIP grid.
     */
    private ArrayList<AccountProduct> openList;
    /**
     * Payment channel code sent with each order request and read again when the order reply
     * arrives: "0" starts Alipay, "1" starts UnionPay and "5" starts WeChat Pay. It begins as "0",
     * so Alipay is used until the user picks another channel.
     */
    private String orderType = "0";
    private int type = 0;
    /**
     * Order id from the last order reply, passed to the UnionPay SDK as its transaction number.
     */
    private String TN_URL_01;
    /**
     * Mode argument handed unchanged to UPPayAssistEx.startPay.
     */
    private final String mMode = "00";
    /**
     * Name of the product tapped last, reused as both the subject and the body of the Alipay
     * order.
     */
    String payName = "";
    @InjectView(R.id.my_wealth_back)
    ImageView myWealthBack;
    @InjectView(R.id.my_wealth_pay_alipay_layout)
    RelativeLayout myWealthPayAlipayLayout;
    @InjectView(R.id.my_wealth_pay_wecat_layout)
    RelativeLayout myWealthPayWecatLayout;
    @InjectView(R.id.my_wealth_pay_unionpay_layout)
    RelativeLayout myWealthPayUnionpayLayout;
    @InjectView(R.id.my_wealth_pay_message_layout)
    RelativeLayout myWealthPayMessageLayout;
    @InjectView(R.id.my_wealth_max_lay)
    RelativeLayout myWealthMaxLay;
    @InjectView(R.id.my_wealth_balance_recharge)
    TextView myWealthBalanceRecharge;
    @InjectView(R.id.my_wealth_balance_open)
    TextView myWealthBalanceOpen;

    /**
     * Balances as read from preferences when the screen opens. Nothing in this class reloads them
     * after a payment.
     */
    private String gPoints;
    private String gift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wealth);
        // Views must be injected before initListener and initData run, because both use the bound
        // fields at once.
        ButterKnife.inject(this);
        // Registers the activity in the application's activity set; the back button removes it
        // again before finishing.
        ReaderApplication.addToSet(OwnWealthActivity.this);
        initListener();
        initData();


    }

    private void initListener() {
        // The WeChat result arrives through this static listener on WXPayEntryActivity rather than
        // through onActivityResult. onDestroy removes the listener, tying its registration to this
        // screen's lifetime.
        WXPayEntryActivity.setWxPayListener(new WxPay());
        wealthBack.setOnClickListener(this);
        myWealthRecord.setOnClickListener(this);
        ////充值点击
        myWealthRechargeGw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both lists stay empty until the product reply arrives, so a tap can only happen
                // once recordList backs the grid. The position then picks the same product that
                // the adapter drew.
                payName = recordList.get(position).productName;
                showLoadingDialog();
                LogUtils.e("点了recharge：" + payName);
                // The reply comes back on mReaderHttpHandler as message 169, and the loading
                // dialog stays up until then. The phone number and IMEI are sent with every order
                // request.
                RequestManager.addRequest(ReaderHttpApi.requestPayInfo(mReaderHttpHandler, recordList.get(position).productId, orderType, Tools.getNativePhoneNumber(), Tools.getIMEI()));
            }
        });
        ///开通VIP点击
        myWealthOpenGw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the recharge grid, but indexed into openList.
                payName = openList.get(position).productName;
                LogUtils.e("点了open：" + payName);
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestPayInfo(mReaderHttpHandler, openList.get(position).productId, orderType, Tools.getNativePhoneNumber(), Tools.getIMEI()));

            }
        });
        // This layout is the payment channel overlay; tapping its background or its back image
        // hides it again.
        myWealthMaxLay.setOnClickListener(this);
        myWealthBack.setOnClickListener(this);
        myWealthPayAlipayLayout.setOnClickListener(this);
        myWealthPayWecatLayout.setOnClickListener(this);
        myWealthPayUnionpayLayout.setOnClickListener(this);
        myWealthPayMessageLayout.setOnClickListener(this);
        myWealthSelectLayout.setOnClickListener(this);
    }

    private void initData() {
        // The values are stored strings, shown with their unit labels for G points and book
        // coupons.
        gPoints = ReaderPreferences.UserInfo.getG(this);
        gift = ReaderPreferences.UserInfo.getGift(this);
        myWealthGtv.setText(gPoints + " G点");
        myWealthQuanTv.setText(gift + " 书券");
///请求商品列表
        recordList = new ArrayList<AccountProduct>();
        openList = new ArrayList<AccountProduct>();
        // Product list request; its reply arrives as message 137.
        RequestManager.addRequest(ReaderHttpApi.requestAccountProductList(mReaderHttpHandler, "2", "", ""));
        showLoadingDialog();
    }

    /**
     * One handler serves every network reply and the Alipay result, switching on msg.what. Each
     * case casts msg.obj to the type that its request produces.
     */
    ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 137:

                    AccountProductList mAccountProductList = (AccountProductList) msg.obj;
                    if (mAccountProductList == null) { //网络请求可能出问题
                        dismissLoadingDialog();
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else if (mAccountProductList.state == 0) {  //接值成功
                        dismissLoadingDialog();
                        mList = mAccountProductList.data;
                        // Splits the products by productType, keeping the reply's order: "1" goes
                        // to the recharge list and every other value goes to the VIP list. For
                        // example, types 1, 2, 1 give two recharge items and one VIP item.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).productType.equals("1")) {
                                recordList.add(mList.get(i));
                            } else {
                                openList.add(mList.get(i));
                            }
                        }
                        mAdapter = new RechargeGoldAdapter(OwnWealthActivity.this, recordList);
                        myWealthRechargeGw.setAdapter(mAdapter);
                        mAdapter = new RechargeGoldAdapter(OwnWealthActivity.this, openList);
                        myWealthOpenGw.setAdapter(mAdapter);
                    } else {
                        dismissLoadingDialog();
                        T.makeText(getApplicationContext(), "数据获取失败", false).show();
                    }
                    break;

                case 169:

                    PayInfoBean payInfoBean = (PayInfoBean) msg.obj;
                    if (payInfoBean == null) { //网络请求可能出问题
                        dismissLoadingDialog();
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else if (payInfoBean.state == 0) {  //接值成功

                        dismissLoadingDialog();
                        // orderType is read now, when the reply arrives, so the channel selected
                        // at that moment decides which SDK starts.
                        if (orderType.equals("0")) {
                            // Passing 173 as the result code makes Alipay's result string come
                            // back to this same handler under that case.
                            PayUtils.alipay(OwnWealthActivity.this,
                                    payInfoBean.data.orderId,
                                    payInfoBean.data.notifyUrl,
                                    payInfoBean.data.amount,
                                    payName,
                                    payName,
                                    mReaderHttpHandler, 173);
                        } else if (orderType.equals("1")) {
                            TN_URL_01 = payInfoBean.data.orderId;
                            LogUtils.e("订单:" + payInfoBean.data.orderId);
                            // UnionPay reports its result through onActivityResult, which reads
                            // the pay_result extra.
                            UPPayAssistEx.startPay(OwnWealthActivity.this, null, null, TN_URL_01, mMode);

                        } else if (orderType.equals("5")) {
                            LogUtils.e("订单:" + payInfoBean.data.orderId);
                            // A reply with state 0 but no order id shows an empty-order toast
                            // instead of starting WeChat Pay.
                            if (payInfoBean.data.orderId != null) {
                                PayUtils.weChatPay(OwnWealthActivity.this, payInfoBean.data.orderId);
                            } else {
                                T.makeText(getApplicationContext(), "生成订单为空", false).show();
                            }
                        }
                    } else {
                        dismissLoadingDialog();
                        // On a non-zero state, the server's errMsg is shown.
                        T.makeText(getApplicationContext(), payInfoBean.data.errMsg, false).show();
                    }
                    dismissLoadingDialog();
                    break;

                // Closes the loading dialog and takes no other action for this message.
                case 201: {
                    dismissLoadingDialog();
                    break;
                }


                case 173: {
                    // msg.obj is the raw result string from the Alipay call. AliPayResult is built
                    // from it and supplies the status and the result text.
                    AliPayResult payResult = new AliPayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OwnWealthActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(OwnWealthActivity.this, "支付结果确认中",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(OwnWealthActivity.this, "支付失败" + resultInfo, Toast.LENGTH_SHORT).show();
                    }
                }
                default:
                    break;
            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回按钮
            case R.id.wealth_back:
                ReaderApplication.removeFromSet(OwnWealthActivity.this);
                finish();
                break;
            //充值记录
            case R.id.my_wealth_record:
                startActivity(new Intent(this, RechargeRecordActivity.class));
                break;
            case R.id.my_wealth_select_layout:
                // Opens the payment channel overlay; choosing a channel below closes it again.
                myWealthMaxLay.setVisibility(View.VISIBLE);
                break;
            case R.id.my_wealth_max_lay:
                myWealthMaxLay.setVisibility(View.GONE);
                break;
            case R.id.my_wealth_back:
                myWealthMaxLay.setVisibility(View.GONE);
                break;
            case R.id.my_wealth_pay_alipay_layout:
                // Each channel choice sets orderType, which the next product tap sends, and
                // relabels the two section titles. For example, choosing WeChat sets orderType to
                // "5", so the next order reply starts WeChat Pay.
                orderType = "0";
                type = 0;
                myWealthMaxLay.setVisibility(View.GONE);
                myWealthBalanceRecharge.setText("支付宝充值");
                myWealthBalanceOpen.setText("支付宝开启 VIP 特权");
                break;
            case R.id.my_wealth_pay_wecat_layout:
                orderType = "5";
                type = 5;
                myWealthMaxLay.setVisibility(View.GONE);
                myWealthBalanceRecharge.setText("微信支付充值");
                myWealthBalanceOpen.setText("微信支付开启 VIP 特权");
                break;
            case R.id.my_wealth_pay_unionpay_layout:
                type = 2;
                orderType = "1";
                myWealthMaxLay.setVisibility(View.GONE);
                myWealthBalanceRecharge.setText("银联支付充值");
                myWealthBalanceOpen.setText("银联支付开启 VIP 特权");
                break;
            case R.id.my_wealth_pay_message_layout:
                type = 3;
                myWealthMaxLay.setVisibility(View.GONE);
                myWealthBalanceRecharge.setText("短信支付充值");
                myWealthBalanceOpen.setText("短信支付开启 VIP 特权");
                break;
            case R.id.own_wealth_recharge:
                if (NetUtils.isNetworkConnected(this)) {
                    startActivity(new Intent(this, PayRechargeActivity.class));
                } else {
                    T.makeText(getApplicationContext(), "请检查网络", false).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent page tracking is paired with the matching call in onPause.
        TCAgent.onResume(OwnWealthActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(OwnWealthActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static WeChat listener so that WXPayEntryActivity does not call back into a
        // destroyed activity.
        WXPayEntryActivity.removeWxPayListener();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        LogUtils.e("点了parent：" + parent + "//view:" + view + "//id:" + id);   //view是点击的条目中的大布局（若是整个线性条目点击了，那么就是大线性布局）
        switch (view.getId()) {
            case R.id.my_wealth_recharge_gw:
                payName = recordList.get(position).productName;
                showLoadingDialog();
                LogUtils.e("点了recharge：" + payName);
                RequestManager.addRequest(ReaderHttpApi.requestPayInfo(mReaderHttpHandler, recordList.get(position).productId, orderType, Tools.getNativePhoneNumber(), Tools.getIMEI()));
                break;
            case R.id.my_wealth_open_gw:
                payName = openList.get(position).productName;
                LogUtils.e("点了open：" + payName);
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestPayInfo(mReaderHttpHandler, openList.get(position).productId, orderType, Tools.getNativePhoneNumber(), Tools.getIMEI()));
                break;
        }
    }

    /**
     * Receives WeChat Pay outcomes from WXPayEntryActivity. Each outcome shows a toast and then
     * only logs the result.
     */
    class WxPay implements WXPayEntryActivity.PayStateListener {
        @Override
        public void onWxPaySuccess() {
            T.makeText(getApplicationContext(), "支付成功", false).show();
            onPaySuccess();
        }
        @Override
        public void onWxPayFailed() {
            T.makeText(getApplicationContext(), "支付失败", false).show();
            onPayFailed();
        }
    }

    private void onPaySuccess() {
        Log.e("OwnWealthActivity", "支付成功");
    }
    private void onPayFailed() {
        Log.e("OwnWealthActivity", "支付失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent returns early, and no dialog is shown.
        if (data == null) {
            return;
        }
        String msg = "";

        // pay_result;//支付结果 success 支付成功 fail 支付失败 cancel 取消

        String str = data.getExtras().getString("pay_result");
        // pay_result is matched ignoring case. Any value other than success, fail or cancel leaves
        // msg empty, and the dialog is still shown.
        LogUtils.e("str:" + str);
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "取消了支付";
        }

        // Shows the outcome in a dialog whose one button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
