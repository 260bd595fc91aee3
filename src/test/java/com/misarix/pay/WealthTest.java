package com.misarix.pay;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;

import com.alipay.sdk.app.PayTask;
import com.misarix.Waits;
import com.misarix.model.UserInfor;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.MonthlyActivity;
import com.misarix.ui.activity.OwnWealthActivity;
import com.misarix.ui.activity.PrivilegeIntroduceActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RechargeRecordActivity;
import com.misarix.ui.activity.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** The wallet and the monthly subscription, with their pay paths. */
@RunWith(RobolectricTestRunner.class)
public class WealthTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Pay.server();
		server.reply("/browse/AccountProductList", Pay.PRODUCTS);
		server.reply("/app/pay/createOrder", Pay.ORDER);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** What WeChat hands back to its pay entry screen (only a test can answer it). */
	private static void weChatAnswers(int errCode) {
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
	}

	@Test
	public void walletShowsBalanceAndProductsAndPaysByTheChosenChannel() throws Exception {
		UserInfor user = new UserInfor();
		user.G = "50";
		user.gift = "5";
		ReaderPreferences.UserInfo.setUserInfo(RuntimeEnvironment.getApplication(), user);
		OwnWealthActivity wealth = Robolectric.buildActivity(OwnWealthActivity.class).setup().get();
		assertEquals("50 G点 5 书券", Pay.text(wealth, R.id.my_wealth_Gtv) + " " + Pay.text(wealth, R.id.my_wealth_quan_tv));
		GridView recharge = (GridView) wealth.findViewById(R.id.my_wealth_recharge_gw);
		Pay.awaitAdapter(recharge);
		assertEquals(1, recharge.getAdapter().getCount());
		assertEquals(3, ((GridView) wealth.findViewById(R.id.my_wealth_open_gw)).getAdapter().getCount());

		wealth.findViewById(R.id.my_wealth_select_layout).performClick();
		assertEquals(View.VISIBLE, wealth.findViewById(R.id.my_wealth_max_lay).getVisibility());
		wealth.findViewById(R.id.my_wealth_pay_wecat_layout).performClick();
		assertEquals("微信支付充值", Pay.text(wealth, R.id.my_wealth_balance_recharge));
		recharge.performItemClick(recharge.getAdapter().getView(0, null, recharge), 0, 0);
		Pay.awaitToast("无法启动微信支付");
		assertEquals("p1 5", server.last("/app/pay/createOrder").params.get("prodId") + " "
				+ server.last("/app/pay/createOrder").params.get("orderType"));
		weChatAnswers(-2);
		Pay.awaitToast("支付失败");
		weChatAnswers(0);
		Pay.awaitToast("支付成功");

		wealth.findViewById(R.id.my_wealth_record).performClick();
		Pay.next(wealth, RechargeRecordActivity.class);
	}

	@Test
	public void monthlyShowsTheSubscriptionAndPays() throws Exception {
		server.reply("/app/userInfo/UserInformation", "{\"state\":0,\"data\":{\"userNickName\":\"读者\",\"head\":\"\",\"isVip\":\"1\",\"VipLv\":\"2\",\"isAuthentication\":\"0\"}}");
		server.reply("/app/fee/UserMonthFlag", "{\"state\":0,\"data\":{\"month_flag\":\"\",\"month_day\":\"3\"}}");
		server.reply("/app/fee/GoldPayMonthly", "{\"state\":0,\"data\":{\"msg\":\"开通成功\"}}");
		final MonthlyActivity monthly = Robolectric.buildActivity(MonthlyActivity.class).setup().get();
		GridView products = (GridView) monthly.findViewById(R.id.my_wealth_recharge_gw);
		Pay.awaitAdapter(products);
		assertEquals(3, products.getAdapter().getCount());
		assertEquals("50元", Pay.text(monthly, R.id.tv_zf_je));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "读者".equals(Pay.text(monthly, R.id.tv_user_name));
			}
		});
		assertEquals(View.VISIBLE, monthly.findViewById(R.id.user_vip).getVisibility());

		Waits.click(monthly, R.id.rl_pay_zfb);
		assertEquals("50元", Pay.text(monthly, R.id.tv_zf_je));
		final int infos = Pay.count(server, "/app/userInfo/UserInformation");
		Waits.click(monthly, R.id.tv_zf_je);
		Pay.awaitToast("");
		StandInServer.Received order = server.last("/app/pay/createOrder");
		assertEquals("p4 0 surfo", order.params.get("prodId") + " " + order.params.get("orderType") + " " + order.params.get("channel"));
		assertEquals(infos, Pay.count(server, "/app/userInfo/UserInformation"));
		PayTask.answerNextPayForTest("9000");
		Waits.click(monthly, R.id.tv_zf_je);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return Pay.count(server, "/app/userInfo/UserInformation") == infos + 1;
			}
		});
		// the paid answer also reloads the products, whose reply sets the sum back to theirs
		Waits.request(server, "/browse/AccountProductList");

		Waits.click(monthly, R.id.rl_pay_jb);
		assertEquals("500", Pay.text(monthly, R.id.tv_zf_je));
		Waits.click(monthly, R.id.tv_zf_je);
		Pay.awaitToast("开通成功");
		assertEquals("p4", server.last("/app/fee/GoldPayMonthly").params.get("prodId"));

		Waits.click(monthly, R.id.tv_privilege);
		Pay.next(monthly, PrivilegeIntroduceActivity.class);
	}

	@Test
	public void monthlyWithFewerThanThreePlansPreselectsTheLastOrNone() throws Exception {
		server.reply("/browse/AccountProductList", Pay.PRODUCTS.replace("包月12\",\"productType\":\"2", "包月12\",\"productType\":\"1"));
		MonthlyActivity monthly = Robolectric.buildActivity(MonthlyActivity.class).setup().get();
		GridView products = (GridView) monthly.findViewById(R.id.my_wealth_recharge_gw);
		Pay.awaitAdapter(products);
		assertEquals("2 15元", products.getAdapter().getCount() + " " + Pay.text(monthly, R.id.tv_zf_je));
		Waits.click(monthly, R.id.rl_pay_zfb);
		Waits.click(monthly, R.id.tv_zf_je);
		Pay.awaitToast("");
		assertEquals("p3", server.last("/app/pay/createOrder").params.get("prodId"));

		server.reply("/browse/AccountProductList", Pay.PRODUCTS.replace("\"productType\":\"2", "\"productType\":\"1"));
		monthly = Robolectric.buildActivity(MonthlyActivity.class).setup().get();
		Waits.request(server, "/browse/AccountProductList");
		assertEquals(0, ((GridView) monthly.findViewById(R.id.my_wealth_recharge_gw)).getAdapter().getCount());
	}

	@Test
	public void monthlyFlagWithAnEmptyReplyShowsTheNetworkError() throws Exception {
		server.reply("/app/userInfo/UserInformation", "{\"state\":0,\"data\":{\"userNickName\":\"读者\",\"head\":\"\",\"isVip\":\"0\",\"isAuthentication\":\"0\"}}");
		server.reply("/app/fee/UserMonthFlag", "");
		MonthlyActivity monthly = Robolectric.buildActivity(MonthlyActivity.class).setup().get();
		Pay.awaitToast(monthly.getString(R.string.tip_net_error));
	}

	@Test
	public void monthlyBankCardOrderWithATradeIdGetsItsAnswer() throws Exception {
		server.reply("/app/pay/createOrder", "{\"state\":0,\"data\":{\"orderId\":\"o1\",\"tradeId\":\"t1\",\"payType\":\"1\"}}");
		MonthlyActivity monthly = Robolectric.buildActivity(MonthlyActivity.class).setup().get();
		Pay.awaitAdapter((GridView) monthly.findViewById(R.id.my_wealth_recharge_gw));
		Waits.click(monthly, R.id.rl_pay_yl);
		Waits.click(monthly, R.id.tv_zf_je);
		Waits.await(() -> !ShadowDialog.getLatestDialog().isShowing());
	}
}
