package com.misarix.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.alipay.sdk.app.PayTask;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Book;
import com.misarix.model.BuyBookInfo;
import com.misarix.model.Chapter;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.BuyActivityNoMoney;
import com.misarix.ui.activity.BuyActivtyHaveMoney;
import com.misarix.ui.activity.BuyBookAllOkActivity;
import com.misarix.ui.activity.BuyMoreBookActivity;
import com.misarix.ui.activity.OpenVipActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Buying a chapter with enough balance, the not-enough-money path that recharges, a whole book bought. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {
	private StandInServer server;
	private Activity reader;

	@Before
	public void setUp() throws Exception {
		server = Pay.server();
		reader = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static Chapter chapter() {
		Chapter chapter = new Chapter();
		chapter.bookId = "b1";
		chapter.zd = "z9";
		chapter.chapterIndex = "9";
		chapter.chapterName = "第九章";
		return chapter;
	}

	private static BuyBookInfo info(String fee, String gift) {
		return Pay.json("{\"balance\":\"100\",\"gift\":\"" + gift + "\",\"fee\":\"" + fee + "\"}", BuyBookInfo.class);
	}

	private BuyActivtyHaveMoney haveMoney(String fee, String gift) {
		BuyActivtyHaveMoney.launchBuyActivity(reader, chapter(), info(fee, gift), 2);
		return Pay.next(reader, BuyActivtyHaveMoney.class);
	}

	@Test
	public void chapterIsBoughtWithTheBalance() throws Exception {
		final BuyActivtyHaveMoney buy = haveMoney("30", "10");
		assertEquals("100 G点/ 10 书券", Pay.text(buy, R.id.buy_book_money_left));
		assertEquals("确认购买(G点支付20,书券支付10)", Pay.text(buy, R.id.buy_book_btn));
		server.reply("/app/fee/ResourceFee", "{\"state\":0,\"data\":{\"rd\":\"b1\"}}");
		buy.findViewById(R.id.buy_book_btn).performClick();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return buy.isFinishing();
			}
		});
		assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
		assertEquals("success", shadowOf(buy).getResultIntent().getStringExtra("intent_data"));
		StandInServer.Received sent = server.last("/app/fee/ResourceFee");
		assertEquals("b1 z9 9 1", sent.params.get("rd") + " " + sent.params.get("zd") + " " + sent.params.get("zdx") + " " + sent.params.get("zdcount"));
	}

	@Test
	public void vouchersPayFirstAndARefusedPurchaseStaysOpen() throws Exception {
		BuyActivtyHaveMoney buy = haveMoney("8", "10");
		assertEquals("确认购买(G点支付0,书券支付8)", Pay.text(buy, R.id.buy_book_btn));
		server.reply("/app/fee/ResourceFee", "{\"state\":1,\"data\":{\"errMsg\":\"余额不足\"}}");
		buy.findViewById(R.id.buy_book_btn).performClick();
		Pay.awaitToast("余额不足");
		assertFalse(buy.isFinishing());

		buy.findViewById(R.id.buy_activity_auto).performClick();
		assertTrue(ReaderPreferences.UserInfo.getAutoBuy(buy));
		buy.findViewById(R.id.buy_more).performClick();
		Intent more = shadowOf(buy).getNextStartedActivity();
		assertEquals(BuyMoreBookActivity.class.getName(), more.getComponent().getClassName());
		assertEquals("第九章", ((Chapter) more.getSerializableExtra("intent_data")).chapterName);
	}

	private BuyActivityNoMoney noMoney() throws Exception {
		BuyActivityNoMoney.launchBuyNoActivity(reader, chapter(), info("30", "0"), 2);
		BuyActivityNoMoney pay = Pay.next(reader, BuyActivityNoMoney.class);
		Waits.request(server, "/browse/AccountProductList");
		return pay;
	}

	@Test
	public void notEnoughMoneyRechargesAndOnlyAPaidAnswerSucceeds() throws Exception {
		server.reply("/browse/AccountProductList", Pay.PRODUCTS);
		server.reply("/app/pay/createOrder", Pay.ORDER);
		BuyActivityNoMoney pay = noMoney();
		Pay.awaitAdapter((GridView) pay.findViewById(R.id.not_money_gw));
		assertEquals("第九章 30", Pay.text(pay, R.id.not_money_bookname) + " " + Pay.text(pay, R.id.not_money_pricetv));
		assertEquals("10元", Pay.text(pay, R.id.not_money_num));

		pay.findViewById(R.id.not_money_sure_btn).performClick();
		Pay.awaitToast("支付失败");
		StandInServer.Received order = server.last("/app/pay/createOrder");
		assertEquals("p1 0", order.params.get("prodId") + " " + order.params.get("orderType"));

		PayTask.answerNextPayForTest("9000");
		pay.findViewById(R.id.not_money_sure_btn).performClick();
		Pay.awaitToast("支付成功");
	}

	@Test
	public void otherPayChannelsAndAFailedProductList() throws Exception {
		server.reply("/browse/AccountProductList", Pay.PRODUCTS);
		server.reply("/app/pay/createOrder", Pay.ORDER);
		BuyActivityNoMoney pay = noMoney();
		Pay.awaitAdapter((GridView) pay.findViewById(R.id.not_money_gw));
		pay.findViewById(R.id.not_money_wecat).performClick();
		pay.findViewById(R.id.not_money_sure_btn).performClick();
		Pay.awaitToast("无法启动微信支付");
		assertEquals("5", server.last("/app/pay/createOrder").params.get("orderType"));

		int orders = server.received().size();
		pay.findViewById(R.id.not_money_unionpay).performClick();
		pay.findViewById(R.id.not_money_sure_btn).performClick();
		Pay.awaitToast("支付方式对接中");
		assertEquals(orders, server.received().size());

		server.reply("/browse/AccountProductList", 500, "text/plain", new byte[0]);
		BuyActivityNoMoney failed = noMoney();
		failed.findViewById(R.id.not_money_sure_btn).performClick();
		Pay.awaitToast("网络连接失败，请检查网络");
		assertNull(((GridView) failed.findViewById(R.id.not_money_gw)).getAdapter());
	}

	@Test
	public void wholeBookBoughtOffersVip() {
		Book book = new Book();
		book.resName = "整本书";
		BuyBookAllOkActivity ok = Robolectric.buildActivity(BuyBookAllOkActivity.class,
				new Intent().putExtra("intent_data", book)).setup().get();
		assertEquals("整本书", Pay.text(ok, R.id.buy_book_ok_info_tv));
		ok.findViewById(R.id.buy_book_ok_sure).performClick();
		Pay.next(ok, OpenVipActivity.class);
		assertEquals(View.GONE, ok.findViewById(R.id.buy_book_ok_layout).getVisibility());
	}
}
