package com.misarix.find;

import static com.misarix.Waits.click;
import static com.misarix.find.FindFlow.list;
import static com.misarix.find.FindFlow.mood;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Mood;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReportUserActivity;
import com.misarix.ui.activity.UserIsLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PostRulesTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	private MoodDetailsActivity open(String hadThumbsUp) throws Exception {
		String json = mood("d1", "u1", "Ann", "1", "x").replace("\"hadThumbsUp\":\"1\"", "\"hadThumbsUp\":\"" + hadThumbsUp + "\"");
		server.reply("/app/interactive/GetUserDynamic_v2", "{\"state\":0,\"data\":" + json + "}");
		server.reply("/app/interactive/GetUserCommentDynamic", list());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoodDetailsActivity.class)
				.putExtra("intent_data", new Gson().fromJson(json, Mood.class)).putExtra("intent_name", "").putExtra("intent_way", "1");
		MoodDetailsActivity screen = Robolectric.buildActivity(MoodDetailsActivity.class, intent).setup().get();
		Waits.request(server, "/GetUserCommentDynamic");
		return screen;
	}

	/** A post already liked is not liked again, an empty comment is not sent, a logged-out user is sent to login. */
	@Test
	public void likeOnceNoEmptyCommentLoginFirst() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		MoodDetailsActivity screen = open("0");
		click(screen, R.id.mood_details_zan);
		assertEquals("您已点过赞", ShadowToast.getTextOfLatestToast());
		click(screen, R.id.mood_details_send);
		assertEquals("请填写评论～", ShadowToast.getTextOfLatestToast());
		ReaderPreferences.UserInfo.setLogin(screen, false);
		click(screen, R.id.mood_details_zan);
		assertEquals(UserIsLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(server.received().stream().noneMatch(r -> r.path.endsWith("/AddThumbsUp") || r.path.endsWith("/AddUserCommentDynamic")));
	}

	/** A deleted post says so and closes the screen. */
	@Test
	public void deletedPostCloses() throws Exception {
		server = FindFlow.server();
		server.reply("/app/interactive/GetUserDynamic_v2", "{\"state\":1}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoodDetailsActivity.class)
				.putExtra("intent_data", new Gson().fromJson(mood("d1", "u1", "Ann", "1", "x"), Mood.class))
				.putExtra("intent_name", "").putExtra("intent_way", "1");
		MoodDetailsActivity screen = Robolectric.buildActivity(MoodDetailsActivity.class, intent).setup().get();
		Waits.request(server, "/GetUserDynamic_v2");
		assertEquals("该动态不存在或者已被删除", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(screen.isFinishing());
	}

	/** Reporting a user needs a chosen reason; the report carries the user, the reason and the post. */
	@Test
	public void reportNeedsReason() throws Exception {
		server = FindFlow.server();
		server.reply("/app/interactive/UserReportTitle", list("{\"id\":\"r1\",\"title\":\"spam\",\"parentTitle\":\"ads\"}",
				"{\"id\":\"r2\",\"title\":\"\",\"parentTitle\":\"其他\"}"));
		server.reply("/app/interactive/AddUserReport", "{\"state\":0}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportUserActivity.class).putExtra("intent_data", "Ann")
				.putExtra("intent_data_a", "u1").putExtra("intent_link", "d1").putExtra("intent_action", "0");
		ReportUserActivity screen = Robolectric.buildActivity(ReportUserActivity.class, intent).setup().get();
		Waits.request(server, "/UserReportTitle");
		ListView reasons = (ListView) screen.findViewById(R.id.report_lv);
		Waits.await(() -> reasons.getChildCount() == 2);
		click(screen, R.id.report_next);
		assertEquals("请选择举报内容", ShadowToast.getTextOfLatestToast());
		RadioButton first = (RadioButton) reasons.getChildAt(0).findViewById(R.id.item_report_rb);
		first.performClick();
		click(screen, R.id.report_next);
		StandInServer.Received sent = Waits.request(server, "/AddUserReport");
		assertEquals("u1", sent.params.get("toUserId"));
		assertEquals("r1", sent.params.get("reportId"));
		assertEquals("d1", sent.params.get("id"));
		assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
	}

	/** With more reasons than fit on screen, the row picked after scrolling is the one reported. */
	@Test
	public void reportPicksScrolledReason() throws Exception {
		server = FindFlow.server();
		String[] rows = new String[40];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = "{\"id\":\"r" + i + "\",\"title\":\"t" + i + "\",\"parentTitle\":\"ads\"}";
		}
		server.reply("/app/interactive/UserReportTitle", list(rows));
		server.reply("/app/interactive/AddUserReport", "{\"state\":0}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportUserActivity.class).putExtra("intent_data", "Ann")
				.putExtra("intent_data_a", "u1").putExtra("intent_link", "d1").putExtra("intent_action", "0");
		ReportUserActivity screen = Robolectric.buildActivity(ReportUserActivity.class, intent).setup().get();
		Waits.request(server, "/UserReportTitle");
		ListView reasons = (ListView) screen.findViewById(R.id.report_lv);
		Waits.await(() -> reasons.getChildCount() > 0);
		reasons.setSelection(20);
		Waits.await(() -> reasons.getFirstVisiblePosition() == 20);
		((RadioButton) reasons.getChildAt(0).findViewById(R.id.item_report_rb)).performClick();
		click(screen, R.id.report_next);
		assertEquals("r20", Waits.request(server, "/AddUserReport").params.get("reportId"));
	}
}
