/*
 * Shows a purchase screen with the chapter name and price, lets the user pick one of four payment
 * rows and a recharge product from a grid, then starts a payment. onCreate reads the chapter and
 * BuyBookInfo extras written by launchBuyNoActivity, binds views through ButterKnife, and requests
 * the product list. The reply arrives in mReaderHttpHandler, which fills mList and the grid.
 * onClick keeps type and the four radio buttons in step, and the confirm button requests an order
 * for the product at mProductPosition. That order reply is handed to PayUtils, and the payment
 * result comes back to the same handler.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.misarix.app.ReaderApplication;
import com.misarix.model.AccountProduct;
import com.misarix.model.AliPayResult;
import com.misarix.model.BuyBookInfo;
import com.misarix.model.Chapter;
import com.misarix.net.bean.AccountProductList;
import com.misarix.net.bean.PayInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.PayRechargeAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.PayUtils;
import com.misarix.utils.Tools;

import java.util.ArrayList;

public class BuyActivityNoMoney extends LoadingActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private final int ALIPAY = 1100;
	private final int WECAT = 1101;
	private final int MESSAGE = 1102;
	private final int UNIONPAY = 1103;

	/**
	 * Selected payment option: 0, 5, UNIONPAY or MESSAGE, as set by initData and onClick. Only 0
	 * and 5 lead to an order request, which sends the value as decimal text.
	 */
	private int type;
	private BuyBookInfo buyBookInfo;
	private Chapter mChapter;

	@InjectView(R.id.not_money_back)
	ImageView notMoneyBack;
	@InjectView(R.id.not_money_bookname)
	TextView notMoneyBookname;
	@InjectView(R.id.not_money_pricetv)
	TextView notMoneyPricetv;
	@InjectView(R.id.not_money_balancetv)
	TextView notMoneyBalancetv;
	@InjectView(R.id.not_money_recharge)
	TextView notMoneyRecharge;
	@InjectView(R.id.not_money_alipay_radio)
	RadioButton notMoneyAlipayRadio;
	@InjectView(R.id.not_money_alipay)
	RelativeLayout notMoneyAlipay;
	@InjectView(R.id.not_money_wecat_radio)
	RadioButton notMoneyWecatRadio;
	@InjectView(R.id.not_money_wecat)
	RelativeLayout notMoneyWecat;
	@InjectView(R.id.not_money_unionpay_radio)
	RadioButton notMoneyUnionpayRadio;
	@InjectView(R.id.not_money_unionpay)
	RelativeLayout notMoneyUnionpay;
	@InjectView(R.id.not_money_message_radio)
	RadioButton notMoneyMessageRadio;
	@InjectView(R.id.not_money_message)
	RelativeLayout notMoneyMessage;
	@InjectView(R.id.not_money_gw)
	GridViewForScrollView notMoneyGw;
	@InjectView(R.id.not_money_num)
	TextView notMoneyNum;
	@InjectView(R.id.not_money_sure_btn)
	Button notMoneySureBtn;

	private PayRechargeAdapter payRechargeAdapter;
	
	/**
	 * Index into mList of the chosen product. It starts at 0 to match the preselection made when
	 * the product list arrives, and onItemClick moves it.
	 */
	private int mProductPosition = 0;

	/**
	 * Puts the chapter under "intent_data" and buyBookInfo under "intent_data_a", the keys
	 * initData reads. Both must be non-null, because initData dereferences them.
	 */
	public static void launchBuyNoActivity(Activity context, Chapter chapter,
			BuyBookInfo buyBookInfo, int request_code) {
		Intent intent = new Intent(context, BuyActivityNoMoney.class);

		intent.putExtra("intent_data", chapter);
		intent.putExtra("intent_data_a", buyBookInfo);
		context.startActivityForResult(intent, request_code);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_not_money);
		// Views must be bound before initData and initListener, since both use the injected
		// fields. The back button removes the activity from ReaderApplication's set before
		// finishing.
		ButterKnife.inject(this);
		ReaderApplication.addToSet(this);
		initData();
		initListener();
		RequestManager.addRequest(ReaderHttpApi.requestAccountProductList(
				mReaderHttpHandler, "2", "", ""));

		notMoneyAlipayRadio.setChecked(true);// 默认选择支付宝支付
		notMoneyWecatRadio.setChecked(false);
		notMoneyUnionpayRadio.setChecked(false);
		notMoneyMessageRadio.setChecked(false);
	}

	/**
	 * Shows the chapter name and the fee from BuyBookInfo taken from the intent; a missing extra
	 * makes these dereferences throw.
	 */
	private void initData() {
		
		// Alipay is preselected, so the pay type matches it
		type = 0;
		buyBookInfo = (BuyBookInfo) getIntent().getSerializableExtra(
				"intent_data_a");
		mChapter = (Chapter) getIntent().getSerializableExtra("intent_data");

		notMoneyBookname.setText(mChapter.chapterName);
		notMoneyPricetv.setText(buyBookInfo.getFee());

	}

	/**
	 * Each payment case sets type and checks exactly one of the four radio buttons, so they behave
	 * as one group although toggled by hand. The listeners sit on the rows, not on the radio
	 * buttons.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.not_money_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.not_money_alipay:// 支付宝支付
			type = 0;
			notMoneyAlipayRadio.setChecked(true);
			notMoneyWecatRadio.setChecked(false);
			notMoneyUnionpayRadio.setChecked(false);
			notMoneyMessageRadio.setChecked(false);
			break;
		case R.id.not_money_wecat:// 微信支付
			type = 5;
			notMoneyAlipayRadio.setChecked(false);
			notMoneyWecatRadio.setChecked(true);
			notMoneyUnionpayRadio.setChecked(false);
			notMoneyMessageRadio.setChecked(false);
			break;
		case R.id.not_money_unionpay:// 银联
			type = UNIONPAY;
			notMoneyAlipayRadio.setChecked(false);
			notMoneyWecatRadio.setChecked(false);
			notMoneyUnionpayRadio.setChecked(true);
			notMoneyMessageRadio.setChecked(false);
			break;
		case R.id.not_money_message:// 信息计费
			type = MESSAGE;
			notMoneyAlipayRadio.setChecked(false);
			notMoneyWecatRadio.setChecked(false);
			notMoneyUnionpayRadio.setChecked(false);
			notMoneyMessageRadio.setChecked(true);
			break;

		case R.id.not_money_sure_btn:
			// Only type 0 or 5 sends an order request. It carries the selected productId, the type
			// as text, and the phone number and IMEI from Tools; the PayInfoBean reply is handled
			// in case 169.
			if(type == 0 || 
					type == 5){
				// Guards mList.get below: until the product list has arrived, the tip is shown and
				// break leaves the switch without sending a request.
				if(mList == null || mList.isEmpty()){
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
					break;
				}
				showLoadingDialog("获取订单中");
				RequestManager.addRequest(ReaderHttpApi.requestPayInfo(mReaderHttpHandler
						, mList.get(mProductPosition).productId, String.valueOf(type), Tools.getNativePhoneNumber(), Tools.getIMEI()));
			}else{
				T.makeText(getApplicationContext(), "支付方式对接中", false).show();
			}

			break;
		default:
			break;
		}
	}

	private void initListener() {
		notMoneySureBtn.setOnClickListener(this);
		notMoneyBack.setOnClickListener(this);
		notMoneyRecharge.setOnClickListener(this);
		notMoneyAlipay.setOnClickListener(this);
		notMoneyMessage.setOnClickListener(this);
		notMoneyUnionpay.setOnClickListener(this);
		notMoneyWecat.setOnClickListener(this);
		notMoneyGw.setOnItemClickListener(this);

	}

	/**
	 * Moves the adapter's highlight, stores the position, and shows that product's account text.
	 * Tapping position 2, for example, makes the next order use mList.get(2).productId.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		payRechargeAdapter.setSeclection(position);
		payRechargeAdapter.notifyDataSetChanged();
		mProductPosition = position;
		notMoneyNum.setText(mList.get(position).account);
	}

	private ArrayList<AccountProduct> mList;
	/**
	 * Handles the network replies and the payment result on one handler: msg.what selects the
	 * case, and msg.obj carries the reply, which is checked for null before use.
	 */
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// With state 0 and a non-empty list, the first product is shown and preselected, which
			// matches mProductPosition starting at 0. A null reply or a non-zero state ends in a
			// toast.
			case 137:
				dismissLoadingDialog();
				AccountProductList mAccountProductList = (AccountProductList) msg.obj;
				if(mAccountProductList == null){
					dismissLoadingDialog();
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();;
				}else{
					if(mAccountProductList.state == 0){
						dismissLoadingDialog();
						mList = mAccountProductList.data;
						// An empty data list with state 0 has no product to preselect, so the
						// error tip is shown instead.
						if(mList == null || mList.isEmpty()){
							T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
							break;
						}
						notMoneyNum.setText(mList.get(0).account);
						payRechargeAdapter = new PayRechargeAdapter(BuyActivityNoMoney.this, mList);
						notMoneyGw.setAdapter(payRechargeAdapter);
						payRechargeAdapter.setSeclection(0);
						payRechargeAdapter.notifyDataSetChanged();
					}else{
						dismissLoadingDialog();
						T.makeText(getApplicationContext(), "数据获取失败", false).show();;
					}
				}
				break;
			// On state 0 the order goes to PayUtils according to type. For type 0 the call passes
			// this handler and 173, so case 173 receives the result. Type 5 also needs a non-null
			// orderId.
			case 169:
				PayInfoBean payInfoBean = (PayInfoBean) msg.obj;
				if(payInfoBean == null){
					dismissLoadingDialog();
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();;
				}else{
					if(payInfoBean.state == 0){
						dismissLoadingDialog();
						if(type == 0){
							PayUtils.alipay(BuyActivityNoMoney.this, payInfoBean.data.orderId, payInfoBean.data.notifyUrl, payInfoBean.data.amount, mList.get(mProductPosition).productName, mList.get(mProductPosition).productName, mReaderHttpHandler, 173);
						}else if(type == 5){
							LogUtils.e("订单:" + payInfoBean.data.orderId);
							if(payInfoBean.data.orderId != null){
								PayUtils.weChatPay(BuyActivityNoMoney.this, payInfoBean.data.orderId);
							}else{
								T.makeText(getApplicationContext(), "生成订单为空", false).show();;
							}
						}
					}else{
						dismissLoadingDialog();
						T.makeText(getApplicationContext(), "获取订单失败", false).show();;
					}
				}
				break;
			// Parses the String result with AliPayResult. Status 9000 and 8000 each get their own
			// toast; any other status shows a failure toast with resultInfo appended.
			case 173://阿里支付
				AliPayResult payResult = new AliPayResult((String) msg.obj);
	            String resultInfo = payResult.getResult();
	            String resultStatus = payResult.getResultStatus();
	            // 判断resultStatus 为9000则代表支付成功
	            if (TextUtils.equals(resultStatus, "9000")) {
	            	Toast.makeText(BuyActivityNoMoney.this, "支付成功", Toast.LENGTH_SHORT).show();
	            } else if(TextUtils.equals(resultStatus, "8000")){
	            	Toast.makeText(BuyActivityNoMoney.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
	            }else{
	            	Toast.makeText(BuyActivityNoMoney.this, "支付失败"+resultInfo, Toast.LENGTH_SHORT).show();
	            }
				break;
			// Only closes the loading dialog.
			case 201:
				dismissLoadingDialog();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Paired with TCAgent.onPause in onPause.
		TCAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}
}
