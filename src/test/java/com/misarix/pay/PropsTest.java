package com.misarix.pay;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.IPropActivity;
import com.misarix.ui.activity.MyGiftListActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** One's props and gifts. */
@RunWith(RobolectricTestRunner.class)
public class PropsTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Pay.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void propsAreListedWithTheirCounts() throws Exception {
		server.reply("/app/prop/UserPropList", "{\"state\":0,\"data\":{\"userPropList\":[{\"id\":1,\"title\":\"鲜花\",\"had_counts\":3,\"select_url\":\"\"}]}}");
		IPropActivity props = Robolectric.buildActivity(IPropActivity.class).setup().get();
		final RecyclerView list = (RecyclerView) props.findViewById(R.id.recyclerview_daoju);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		});
		RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
		list.getAdapter().bindViewHolder(row, 0);
		assertEquals("鲜花 (3)", Pay.text(row.itemView, R.id.tv_daoju_name) + " " + Pay.text(row.itemView, R.id.tv_daoju_price));
	}

	@Test
	public void giftsAreListedAndMoreComeOnPullUp() throws Exception {
		server.reply("/app/prop/UserGiftList", "{\"state\":0,\"data\":["
				+ "{\"id\":\"g1\",\"giftName\":\"书签\",\"sendFrom\":\"签到\",\"sendStatus\":\"0\",\"receiveTime\":\"2017-01-01\"},"
				+ "{\"id\":\"g2\",\"giftName\":\"抱枕\",\"sendFrom\":\"活动\",\"sendStatus\":\"2\",\"receiveTime\":\"2017-01-02\"}]}");
		MyGiftListActivity gifts = Robolectric.buildActivity(MyGiftListActivity.class).setup().get();
		PullToRefreshListView pull = (PullToRefreshListView) gifts.findViewById(R.id.prize_list);
		final ListView rows = pull.getRefreshableView();
		Pay.awaitAdapter(rows);
		ListAdapter adapter = rows.getAdapter();
		final int shown = adapter.getCount();
		View last = adapter.getView(shown - 1, null, rows);
		assertEquals("抱枕 邮寄中", Pay.text(last, R.id.item_gift_count) + " " + Pay.text(last, R.id.item_gift_status));
		assertEquals(View.GONE, gifts.findViewById(R.id.page_loading).getVisibility());
		assertEquals("", server.last("/app/prop/UserGiftList").params.get("lastId"));

		long t = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		for (int i = 1; i <= 10; i++) {
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 300 - 60 * i, 0));
		}
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, -300, 0));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return rows.getAdapter().getCount() == shown + 2;
			}
		});
		assertEquals("g2 8", server.last("/app/prop/UserGiftList").params.get("lastId") + " " + server.last("/app/prop/UserGiftList").params.get("ps"));
	}

	@Test
	public void failedListsShowTheErrorPanelOrTheNetworkTip() throws Exception {
		final MyGiftListActivity gifts = Robolectric.buildActivity(MyGiftListActivity.class).setup().get();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return gifts.findViewById(R.id.ll_error_refresh).getVisibility() == View.VISIBLE;
			}
		});
		server.reply("/app/prop/UserPropList", "{\"state\":1}");
		Robolectric.buildActivity(IPropActivity.class).setup();
		Pay.awaitToast("网络连接失败，请检查网络");
	}
}
