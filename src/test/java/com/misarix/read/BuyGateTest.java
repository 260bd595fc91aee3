package com.misarix.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.misarix.Waits;
import com.misarix.memory.BookFileStorage;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.Chapter;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.BuyActivityNoMoney;
import com.misarix.ui.activity.BuyActivtyHaveMoney;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.activity.manager.ReaderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BuyGateTest {
	private StandInServer server;
	private ReadbookActivity screen;

	@Before
	public void setUp() throws Exception {
		server = Reading.server();
		Book book = Reading.storedBook("10000003", 2);
		BookFileStorage.deleteChapter(book.rd, "c2");
		server.reply("/app/resource/ResourceChapterContent", "{\"state\":1,\"errMsg\":\"未购买\"}");
		screen = Reading.open(book.rd);
		// the menu's "next chapter" leads to the chapter the server does not give out
		ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
		screen.onSingleTapUp(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, pager.getWidth() / 2, 100, 0));
		screen.findViewById(R.id.read_bottom_next).performClick();
		Waits.request(server, "/app/resource/ResourceChapterContent");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Asks for the chapter's price the way the locked menu does, with the server answering info. */
	private ShadowActivity.IntentForResult buyWith(String info) throws Exception {
		server.reply("/app/fee/ResourceBuyAll", "{\"state\":0,\"data\":" + info + "}");
		screen.findViewById(R.id.read_layout_mid).performClick();
		Waits.request(server, "/app/fee/ResourceBuyAll");
		return shadowOf(screen).getNextStartedActivityForResult();
	}

	@Test
	public void unboughtChapterShowsNoTextAndLeadsToTheBuyScreen() throws Exception {
		ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
		assertEquals(1, screen.getCurrentChapterIndex());
		View page = pager.findViewById(100 + pager.getCurrentItem() % 3);
		assertEquals(View.VISIBLE, page.findViewById(R.id.layout_no_authority).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.view_mybook).getVisibility());
		assertFalse(ReaderManager.checkChapterExist(screen, "10000003", "c2"));
		screen.findViewById(R.id.setting_bg_night).performClick();
		screen.findViewById(R.id.read_top_mark).performClick();
		assertEquals(0, ReaderPreferences.ReadMark.getTheme(screen));
		assertTrue(ReaderDBManager.getBookMarkList(screen.getContentResolver(), "10000003").isEmpty());

		ShadowActivity.IntentForResult buy = buyWith("{\"isfee\":\"1\",\"canBuy\":\"1\",\"fee\":\"10\",\"balance\":\"50\",\"gift\":\"0\"}");
		assertEquals(BuyActivtyHaveMoney.class.getName(), buy.intent.getComponent().getClassName());
		assertEquals(ReadbookActivity.REQUEST_CODE_BUY_CHAPTER, buy.requestCode);
		assertEquals("c2", ((Chapter) buy.intent.getSerializableExtra("intent_data")).zd);
		assertEquals("10000003", server.last("/app/fee/ResourceBuyAll").params.get("rd"));

		// only the buy screen's "success" brings the text: it is fetched again from the server
		server.reply("/app/resource/ResourceChapterContent", Reading.content("c2"));
		shadowOf(screen).receiveResult(buy.intent, Activity.RESULT_OK, new Intent().putExtra("intent_data", "success"));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return ReaderManager.checkChapterExist(screen, "10000003", "c2");
			}
		});
	}

	@Test
	public void feeAndBalanceRulesPickTheBuyScreen() throws Exception {
		assertNull(buyWith("{\"isfee\":\"0\",\"canBuy\":\"0\"}"));
		assertEquals(BuyActivityNoMoney.class.getName(),
				buyWith("{\"isfee\":\"1\",\"canBuy\":\"0\"}").intent.getComponent().getClassName());
		assertEquals(BuyActivtyHaveMoney.class.getName(),
				buyWith("{\"isfee\":\"2\",\"canBuy\":\"1\"}").intent.getComponent().getClassName());
		assertEquals(BuyActivityNoMoney.class.getName(),
				buyWith("{\"isfee\":\"2\",\"canBuy\":\"3\"}").intent.getComponent().getClassName());
	}
}
