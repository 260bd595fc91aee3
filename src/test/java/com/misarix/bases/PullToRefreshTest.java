package com.misarix.bases;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.ui.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshTest {

	private final List<String> calls = new ArrayList<>();

	private PullToRefreshListView list(AttributeSet attrs) {
		PullToRefreshListView view = new PullToRefreshListView(RuntimeEnvironment.getApplication(), attrs);
		view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				calls.add("down");
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				calls.add("up");
			}
		});
		return view;
	}

	/** 按下、拖动 dy 像素、松手 */
	private static void drag(PullToRefreshBase<?> view, float dy) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 300 + dy * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
	}

	@Test
	public void pullDownCallsListenerAndCompletes() {
		PullToRefreshListView view = list(null);
		drag(view, 600);
		assertEquals("[down]", calls.toString());
		assertEquals(PullToRefreshBase.State.REFRESHING, view.getState());
		view.onRefreshComplete();
		assertEquals(PullToRefreshBase.State.RESET, view.getState());
		assertEquals(0, view.getScrollY());
	}

	@Test
	public void modeDecidesWhichPullRefreshes() {
		PullToRefreshListView view = list(null);
		drag(view, 60); // 没拉过阈值，松手即复位
		drag(view, -600); // 默认只允许下拉
		assertEquals("[]", calls.toString());
		assertEquals(PullToRefreshBase.State.RESET, view.getState());
		view.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		drag(view, 600);
		drag(view, -600);
		assertEquals("[up]", calls.toString());

		PullToRefreshListView both = list(Robolectric.buildAttributeSet().addAttribute(R.attr.ptrMode, "both").build());
		drag(both, 600);
		both.onRefreshComplete();
		drag(both, -600);
		assertEquals("[up, down, up]", calls.toString());
	}
}
