package com.misarix.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.Waits;
import com.misarix.model.UserInfor;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.OwnWealthActivity;
import com.misarix.ui.activity.PayRechargeActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RechargeRecordActivity;
import com.unionpay.UPPayAssistEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

/** Recharging (products, the server's order, the pay answer) and the recharge record. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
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

	private PayRechargeActivity recharge() throws Exception {
		PayRechargeActivity pay = Robolectric.buildActivity(PayRechargeActivity.class).setup().get();
		Pay.awaitAdapter((GridView) pay.findViewById(R.id.pay_recharge_gw));
		return pay;
	}

	@Test
	public void unpaidRechargeLeavesTheBalanceAndAPaidOneSucceeds() throws Exception {
		UserInfor user = new UserInfor();
		user.G = "50";
		user.gift = "5";
		ReaderPreferences.UserInfo.setUserInfo(RuntimeEnvironment.getApplication(), user);
		PayRechargeActivity pay = recharge();
		assertEquals("10元", Pay.text(pay, R.id.pay_money_num));
		GridView grid = (GridView) pay.findViewById(R.id.pay_recharge_gw);
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		assertEquals("6元", Pay.text(pay, R.id.pay_money_num));

		pay.findViewById(R.id.pay_sure_btn).performClick();
		Pay.awaitToast("支付失败");
		StandInServer.Received order = server.last("/app/pay/createOrder");
		assertEquals("p2 0", order.params.get("prodId") + " " + order.params.get("orderType"));
		OwnWealthActivity wealth = Robolectric.buildActivity(OwnWealthActivity.class).setup().get();
		assertEquals("50 G点", Pay.text(wealth, R.id.my_wealth_Gtv));

		PayTask.answerNextPayForTest("9000");
		pay.findViewById(R.id.pay_sure_btn).performClick();
		Pay.awaitToast("支付成功");
	}

	@Test
	public void confirmingWithoutTheProductListSendsNoOrder() throws Exception {
		server.reply("/browse/AccountProductList", "{\"state\":1,\"data\":[]}");
		PayRechargeActivity pay = Robolectric.buildActivity(PayRechargeActivity.class).setup().get();
		Pay.awaitToast("数据获取失败");
		pay.findViewById(R.id.pay_sure_btn).performClick();
		assertEquals(null, server.last("/app/pay/createOrder"));
		assertEquals(false, pay.isFinishing());
	}

	private static String dialogMessage() {
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	private static void awaitDialog(final String message) throws Exception {
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return message.equals(dialogMessage());
			}
		});
	}

	@Test
	public void unionPayAnswersThroughTheActivityResultAndARefusedOrderShowsWhy() throws Exception {
		PayRechargeActivity pay = recharge();
		pay.findViewById(R.id.pay_unionpay).performClick();
		pay.findViewById(R.id.pay_sure_btn).performClick();
		awaitDialog("取消了支付");
		assertEquals("1", server.last("/app/pay/createOrder").params.get("orderType"));

		UPPayAssistEx.answerNextPayForTest("success");
		pay.findViewById(R.id.pay_sure_btn).performClick();
		awaitDialog("支付成功！");

		server.reply("/app/pay/createOrder", "{\"state\":1,\"data\":{\"errMsg\":\"商品已下架\"}}");
		pay.findViewById(R.id.pay_alipay).performClick();
		pay.findViewById(R.id.pay_sure_btn).performClick();
		Pay.awaitToast("商品已下架");
	}

	@Test
	public void rechargeRecordPagesAndSwitchesToConsumption() throws Exception {
		server.reply("/app/fee/UserAccountHistory", "{\"state\":0,\"data\":[{\"desc\":\"充值\",\"time\":\"2017-01-01\",\"G\":\"100\",\"gift\":\"0\"}]}");
		RechargeRecordActivity record = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
		final PullToRefreshListView list = (PullToRefreshListView) record.findViewById(R.id.recharge_listview);
		final ListView rows = list.getRefreshableView();
		Pay.awaitAdapter(rows);
		ListAdapter adapter = rows.getAdapter();
		assertEquals("充值", Pay.text(adapter.getView(adapter.getCount() - 1, null, rows), R.id.recharge_item_desc));
		StandInServer.Received first = server.last("/app/fee/UserAccountHistory");
		assertEquals("0 11 1", first.params.get("type") + " " + first.params.get("ps") + " " + first.params.get("pn"));

		final int shown = adapter.getCount();
		record.onRefresh(list);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return rows.getAdapter().getCount() == shown + 1;
			}
		});
		assertEquals("2", server.last("/app/fee/UserAccountHistory").params.get("pn"));
		server.reply("/app/fee/UserAccountHistory", "{\"state\":0,\"data\":[]}");
		record.onRefresh(list);
		Pay.awaitToast("数据已全部加载");

		record.findViewById(R.id.recharge_consumption).performClick();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "1".equals(server.last("/app/fee/UserAccountHistory").params.get("type"));
			}
		});
		assertEquals("1", server.last("/app/fee/UserAccountHistory").params.get("pn"));
	}
}
