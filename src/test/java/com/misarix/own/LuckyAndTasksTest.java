package com.misarix.own;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.own.Own.next;
import static com.misarix.own.Own.text;
import static com.misarix.own.Own.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misarix.model.TaskBean;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ExeTaskInfoActivity;
import com.misarix.ui.activity.LuckyActivity;
import com.misarix.ui.activity.PayRechargeActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.LuckyPanView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LuckyAndTasksTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Own.server();
		Own.login();
		server.reply("/app/interactive/getLuckDrawInfo", "{\"state\":0,\"data\":{\"iconPath\":\"http://pic.example/\","
				+ "\"intro\":{\"1\":\"每天可抽3次\",\"2\":\"奖品次日到账\"},\"awards\":[{\"intro\":\"10G点\",\"icon\":\"a.png\"},"
				+ "{\"intro\":\"谢谢参与\",\"icon\":\"b.png\"},{\"intro\":\"书券\",\"icon\":\"c.png\"}]}}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void theDrawSpinsToTheServersAward() throws Exception {
		server.reply("/app/interactive/luckDraw", "{\"state\":0,\"data\":{\"awardId\":3,\"msg\":\"恭喜获得书券\"}}");
		LuckyActivity lucky = Robolectric.buildActivity(LuckyActivity.class).setup().get();
		request(server, "/app/interactive/getLuckDrawInfo");
		assertEquals(2, ((ListView) lucky.findViewById(R.id.lucky_rule)).getAdapter().getCount());
		LuckyPanView pan = (LuckyPanView) lucky.findViewById(R.id.lucky_view);
		assertEquals(View.VISIBLE, pan.getVisibility());
		click(lucky, R.id.lucky_start);
		request(server, "/app/interactive/luckDraw");
		assertTrue(pan.isStart());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals("恭喜获得书券", toast());
	}

	@Test
	public void noDrawsLeftLeadsToRecharge() throws Exception {
		server.reply("/app/interactive/luckDraw", "{\"state\":1,\"data\":{\"errCode\":\"5001\",\"errMsg\":\"次数已用完\"}}");
		LuckyActivity lucky = Robolectric.buildActivity(LuckyActivity.class).setup().get();
		request(server, "/app/interactive/getLuckDrawInfo");
		click(lucky, R.id.lucky_start);
		request(server, "/app/interactive/luckDraw");
		assertEquals("次数已用完", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		assertEquals(PayRechargeActivity.class.getName(), next(lucky).getComponent().getClassName());
	}

	private static ExeTaskInfoActivity task(boolean finished) {
		TaskBean bean = new Gson().fromJson("{\"taskList\":[{\"taskId\":\"t1\",\"taskTitle\":\"每日阅读\",\"isFinish\":"
				+ (finished ? 1 : 0) + "}]}", TaskBean.class);
		Intent i = new Intent().putExtra("intent_data", bean.getTaskList().get(0));
		return Robolectric.buildActivity(ExeTaskInfoActivity.class, i).setup().get();
	}

	private static String detail(int finished) {
		return "{\"state\":0,\"data\":{\"isFinish\":" + finished + ",\"intro\":\"每天读书30分钟\",\"manual\":\"阅读页计时\","
				+ "\"awards\":[{\"awardId\":\"a1\",\"awardTitle\":\"10G点\",\"isHave\":0},"
				+ "{\"awardId\":\"a2\",\"awardTitle\":\"书券\",\"isHave\":1}]}}";
	}

	private static String state(ListView list, int row) {
		list.measure(0, 0);
		list.layout(0, 0, 480, 800);
		return ((TextView) list.getChildAt(row).findViewById(R.id.taskinfo_state)).getText().toString();
	}

	@Test
	public void aFinishedTasksAwardIsClaimed() throws Exception {
		server.reply("/app/interactive/getTaskDetail", detail(1));
		server.reply("/app/interactive/awardReceive", "{\"state\":0,\"data\":\"ok\"}");
		ExeTaskInfoActivity t = task(true);
		assertEquals("t1", request(server, "/app/interactive/getTaskDetail").params.get("taskId"));
		assertEquals("每日阅读", text(t, R.id.exe_taskinfo_title_name));
		assertEquals("每天读书30分钟", text(t, R.id.exe_taskinfo_todo));
		ListView list = (ListView) t.findViewById(R.id.exe_taskinfo_list);
		assertEquals("可领取", state(list, 0));
		assertEquals("已领取", state(list, 1));
		list.performItemClick(null, 0, 0);
		assertEquals("a1", request(server, "/app/interactive/awardReceive").params.get("awardId"));
		assertEquals("已领取", state(list, 0));
	}

	@Test
	public void anUnfinishedTasksAwardsCannotBeClaimed() throws Exception {
		server.reply("/app/interactive/getTaskDetail", detail(0));
		ExeTaskInfoActivity t = task(false);
		request(server, "/app/interactive/getTaskDetail");
		assertEquals(View.GONE, t.findViewById(R.id.exe_taskinfo_done).getVisibility());
		((ListView) t.findViewById(R.id.exe_taskinfo_list)).performItemClick(null, 0, 0);
		Thread.sleep(300);
		assertNull(server.last("/app/interactive/awardReceive"));
	}
}
