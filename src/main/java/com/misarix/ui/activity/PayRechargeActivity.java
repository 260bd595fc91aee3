/*
 * Recharge screen: it loads the account products that can be bought, lets the user pick one
 * product and one payment channel, then asks the server for an order and hands it to the matching
 * payment SDK. All network replies pass through mReaderHttpHandler. Code 137 fills mList and the
 * grid, code 169 carries the order and starts Alipay, UnionPay or WeChat Pay according to
 * orderType, and code 173 carries the Alipay result. Selection lives in three fields: type picks
 * the confirm branch, orderType is sent to the server and routes the reply, and mPos indexes
 * mList. UnionPay results arrive in onActivityResult and WeChat results arrive through the WxPay
 * listener.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.unionpay.UPPayAssistEx;
import com.misarix.app.ReaderApplication;
import com.misarix.model.AccountProduct;
import com.misarix.model.AliPayResult;
import com.misarix.net.bean.AccountProductList;
import com.misarix.net.bean.PayInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.wxapi.WXPayEntryActivity;
import com.misarix.ui.adapter.PayRechargeAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.PayUtils;
import com.misarix.utils.Tools;

import java.util.ArrayList;

/**
 * 充值中心界面
 */
public class PayRechargeActivity extends SwipeBackActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	@InjectView(R.id.pay_back)
	ImageView payBack;
	@InjectView(R.id.pay_alipay_radio)
	RadioButton payAlipayRadio;
	@InjectView(R.id.pay_alipay)
	RelativeLayout payAlipay;
	@InjectView(R.id.pay_wecat_radio)
	RadioButton payWecatRadio;
	@InjectView(R.id.pay_wecat)
	RelativeLayout payWecat;
	@InjectView(R.id.pay_unionpay_radio)
	RadioButton payUnionpayRadio;
	@InjectView(R.id.pay_unionpay)
	RelativeLayout payUnionpay;
	@InjectView(R.id.pay_message_radio)
	RadioButton payMessageRadio;
	@InjectView(R.id.pay_message)
	RelativeLayout payMessage;
	@InjectView(R.id.pay_recharge_gw)
	GridViewForScrollView payRechargeGw;
	@InjectView(R.id.pay_money_num)
	TextView payMoneyNum;
	@InjectView(R.id.pay_sure_btn)
	Button paySureBtn;

	/**
	 * Channel code sent with the pay request and checked again when the reply arrives: "0" Alipay,
	 * "5" WeChat, "1" UnionPay. It starts at "0" to match the Alipay radio that initState checks.
	 */
	private String orderType = "0";
	private int type = 0;// 0 支付宝；5 微信；2 银联；3 短信充值
	/**
	 * Stays null until a 137 reply delivers a non-empty list, and confirm does nothing while it is
	 * null.
	 */
	private ArrayList<AccountProduct> mList;
	private PayRechargeAdapter payRechargeAdapter;
	/**
	 * Index into mList of the chosen product. It starts at 0 to match the preselection made when
	 * the list arrives.
	 */
	private int mPos = 0;

	/**
	 * Passed unchanged as the mode argument of UPPayAssistEx.startPay.
	 */
	private final String mMode = "00";
	/**
	 * Holds the order id from the last UnionPay 169 reply and is passed to UPPayAssistEx.startPay.
	 */
	private String TN_URL_01;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_pay_recharge);
		// Views must be injected before initListener and initState touch them.
		ButterKnife.inject(this);

		ReaderApplication.addToSet(this);
		initListener();
		// The dialog stays up until the 137 reply arrives and one of its branches dismisses it.
		showLoadingDialog();
		RequestManager.addRequest(ReaderHttpApi.requestAccountProductList(this
				.mReaderHttpHandler, "2", "", ""));
		initState();
	}

	private void initState() {
		payAlipayRadio.setChecked(true);
		payWecatRadio.setChecked(false);
		payUnionpayRadio.setChecked(false);
		payMessageRadio.setChecked(false);
	}

	private void initListener() {
		// Registration goes through a static call on WXPayEntryActivity, and onDestroy removes it
		// so no listener outlives this activity.
		mWxPayWatcher = new WxPay();
		WXPayEntryActivity.setWxPayListener(mWxPayWatcher);

		payBack.setOnClickListener(this);
		payAlipay.setOnClickListener(this);
		payWecat.setOnClickListener(this);
		payUnionpay.setOnClickListener(this);
		payMessage.setOnClickListener(this);
		payRechargeGw.setOnItemClickListener(this);
		paySureBtn.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WXPayEntryActivity.removeWxPayListener();
	}

	@Override
	public void onClick(View v) {
		// Each channel row sets type (and orderType where it applies) and checks only its own
		// radio. The four radios are kept exclusive by hand here.
		switch (v.getId()) {
		case R.id.pay_back:// 返回
			// Pairs with the addToSet call in onCreate.
			ReaderApplication.removeFromSet(this);
			this.finish();
			break;
		case R.id.pay_alipay:// 支付宝
			orderType = "0";
			type = 0;
			payAlipayRadio.setChecked(true);
			payWecatRadio.setChecked(false);
			payUnionpayRadio.setChecked(false);
			payMessageRadio.setChecked(false);
			break;
		case R.id.pay_wecat:// 微信
			orderType = "5";
			type = 5;
			payAlipayRadio.setChecked(false);
			payWecatRadio.setChecked(true);
			payUnionpayRadio.setChecked(false);
			payMessageRadio.setChecked(false);
			break;
		case R.id.pay_unionpay:// 银联
			orderType = "1";
			type = 2;
			payAlipayRadio.setChecked(false);
			payWecatRadio.setChecked(false);
			payUnionpayRadio.setChecked(true);
			payMessageRadio.setChecked(false);
			break;
		case R.id.pay_message:// 短信充值
			type = 3;
			payAlipayRadio.setChecked(false);
			payWecatRadio.setChecked(false);
			payUnionpayRadio.setChecked(false);
			payMessageRadio.setChecked(true);
			break;
		case R.id.pay_sure_btn:// 确认支付
			// Confirm is ignored until a non-empty product list has loaded.
			if (mList == null) {
				break;
			}
			// Every branch sends the same request with the chosen product id and the current
			// orderType. Only the Alipay and WeChat branches show the loading dialog first.
			if (type == 0) {
				this.showLoadingDialog();
				RequestManager.addRequest(ReaderHttpApi.requestPayInfo(
						this.mReaderHttpHandler, this.mList.get(mPos).productId,
						orderType, Tools.getNativePhoneNumber(), Tools
								.getIMEI()));
			} else if (type == 5) {
				this.showLoadingDialog();
				RequestManager.addRequest(ReaderHttpApi.requestPayInfo(
						this.mReaderHttpHandler, this.mList.get(mPos).productId,
						orderType, Tools.getNativePhoneNumber(), Tools
								.getIMEI()));
			} else if (type == 2) {
				RequestManager.addRequest(ReaderHttpApi.requestPayInfo(
						this.mReaderHttpHandler, this.mList.get(mPos).productId,
						orderType, Tools.getNativePhoneNumber(), Tools
								.getIMEI()));
			} else if (type == 3) {
				RequestManager.addRequest(ReaderHttpApi.requestPayInfo(
						this.mReaderHttpHandler, this.mList.get(mPos).productId,
						orderType, Tools.getNativePhoneNumber(), Tools
								.getIMEI()));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Grid positions match mList indexes. Example: tapping the third cell highlights it, shows
		// mList.get(2).account and sets mPos to 2, so confirm orders that product. mList is
		// non-null here because the grid has no adapter until the list loads.
		payRechargeAdapter.setSeclection(position);
		payRechargeAdapter.notifyDataSetChanged();
		payMoneyNum.setText(mList.get(position).account);
		mPos = position;
	}

	/**
	 * Dispatches on msg.what. Each case casts msg.obj to the type its request returns, and a null
	 * obj is treated as a network failure.
	 */
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 137:// 可充值金额列表
			{
				AccountProductList mAccountProductList = (AccountProductList) msg.obj;

				if (null == mAccountProductList) {
					PayRechargeActivity.this.dismissLoadingDialog();
					T.makeText(PayRechargeActivity.this
							.getApplicationContext(), R.string.tip_net_error,
							false).show();
					return;
				}

				// state 0 means the server succeeded. Any other state shows a generic failure
				// toast.
				if (mAccountProductList.state == 0) {
					PayRechargeActivity.this.dismissLoadingDialog();
					// The first product is preselected, matching mPos's initial value of 0. An
					// empty data list has no product to preselect, so the error tip is shown
					// instead and mList stays null.
					if (mAccountProductList.data == null || mAccountProductList.data.isEmpty()) {
						T.makeText(PayRechargeActivity.this
								.getApplicationContext(), R.string.tip_net_error,
								false).show();
						return;
					}
					// The adapter is created only here, so onItemClick can rely on it once the
					// grid shows items.
					mList = mAccountProductList.data;
					payRechargeAdapter = new PayRechargeAdapter(
							PayRechargeActivity.this, mList);
					payRechargeGw.setAdapter(payRechargeAdapter);
					payRechargeAdapter.setSeclection(0);
					payRechargeAdapter.notifyDataSetChanged();
					payMoneyNum.setText(mList.get(0).account);
				} else {
					PayRechargeActivity.this.dismissLoadingDialog();
					T.makeText(PayRechargeActivity.this
							.getApplicationContext(), "数据获取失败", false).show();
				}
			}
				break;
			case 169:
				// Reply to requestPayInfo, sent from the confirm button.
				PayInfoBean mPayInfoBean = (PayInfoBean) msg.obj;
				if (null == mPayInfoBean) {
					PayRechargeActivity.this.dismissLoadingDialog();
					T.makeText(PayRechargeActivity.this
							.getApplicationContext(), R.string.tip_net_error,
							false).show();
				} else if (mPayInfoBean.state == 0) {
					PayRechargeActivity.this.dismissLoadingDialog();
					// Routing uses orderType as it stands when the reply arrives, and mPos
					// supplies the product name shown to Alipay.
					if (orderType.equals("0")) {
						// Alipay's result string is posted back to this same handler under code
						// 173.
						PayUtils.alipay(PayRechargeActivity.this,
								mPayInfoBean.data.orderId,
								mPayInfoBean.data.notifyUrl,
								mPayInfoBean.data.amount,
								mList.get(mPos).productName,
								mList.get(mPos).productName,
								mReaderHttpHandler,
								173);
					} else if (orderType.equals("1")) {
						// The UnionPay outcome comes back later through onActivityResult.
						TN_URL_01 = mPayInfoBean.data.orderId;
						LogUtils.e("订单:" + mPayInfoBean.data.orderId);
						UPPayAssistEx.startPay(PayRechargeActivity.this, null,
								null, TN_URL_01, mMode);
					} else if (orderType.equals("5")) {
						LogUtils.e("订单:" + mPayInfoBean.data.orderId);
						// WeChat is started only with a non-null order id. Its outcome arrives
						// through WxPay.
						if (mPayInfoBean.data.orderId != null)
							PayUtils.weChatPay(PayRechargeActivity.this,
									mPayInfoBean.data.orderId);
						else {
							T.makeText(
									PayRechargeActivity.this
											.getApplicationContext(), "生成订单为空",
									false).show();
						}
					}
				} else {
					PayRechargeActivity.this.dismissLoadingDialog();
					T.makeText(
							PayRechargeActivity.this.getApplicationContext(),
							mPayInfoBean.data.errMsg, false).show();
				}
				PayRechargeActivity.this.dismissLoadingDialog();
				break;
			case 173:// 支付宝支付
				// msg.obj is the raw Alipay result string. AliPayResult splits it into the status
				// and the result text used below.
				AliPayResult payResult = new AliPayResult((String) msg.obj);
				String resultInfo = payResult.getResult();

				String resultStatus = payResult.getResultStatus();
				// resultStatus 为“9000”代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(PayRechargeActivity.this, "支付成功",
							Toast.LENGTH_SHORT).show();
				} else {
					// "8000"代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(PayRechargeActivity.this, "支付结果确认中",
								Toast.LENGTH_SHORT).show();

					} else {
						// 其他值判断为支付失败
						Toast.makeText(PayRechargeActivity.this,
								"支付失败" + resultInfo, Toast.LENGTH_SHORT).show();

					}
				}
				break;
			// Code 201 only closes the loading dialog.
			case 201:
				PayRechargeActivity.this.dismissLoadingDialog();
				break;
			}
		}
	};

	@Override
	protected void onActivityResult(int request, int result, Intent data) {
		super.onActivityResult(request, result, data);
		/*************************************************
		 * 处理银联手机支付控件返回的支付结果
		 ************************************************/
		if (data == null) {
			return;
		}
		String msg = "";
		/*
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
		String str = data.getExtras().getString("pay_result");
		LogUtils.e("str:" + str);
		// An outcome other than the three listed leaves msg empty, and the dialog still appears
		// with no message.
		if (str.equalsIgnoreCase("success")) {
			msg = "支付成功！";

		} else if (str.equalsIgnoreCase("fail")) {
			msg = "支付失败！";
		} else if (str.equalsIgnoreCase("cancel")) {
			msg = "取消了支付";
		}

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

	@Override
	protected void onResume() {
		super.onResume();
		// TCAgent.onResume here and TCAgent.onPause below are paired around the page's visible
		// time for the analytics SDK.
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

	/***
	 * 微信支付监听类
	 * 
	 */
	class WxPay implements WXPayEntryActivity.PayStateListener {

		/**
		 * Called by WXPayEntryActivity through the registered listener. It shows a toast, then
		 * runs the local success hook.
		 */
		@Override
		public void onWxPaySuccess() {
			T.makeText(PayRechargeActivity.this.getApplicationContext(),
					"支付成功", false).show();
			onPaySuccess();
		}

		@Override
		public void onWxPayFailed() {
			T.makeText(PayRechargeActivity.this.getApplicationContext(),
					"支付失败", false).show();
			onPayFailed();
		}

	}

	/**
	 * Created in initListener and kept referenced here while it is registered.
	 */
	private WxPay mWxPayWatcher;

	/**
	 * Both pay hooks only write a log line.
	 */
	private void onPaySuccess() {
		Log.e("payRechargeActivity", "支付成功");
	}

	private void onPayFailed() {
		Log.e("payRechargeActivity", "支付失败");
	}

}
