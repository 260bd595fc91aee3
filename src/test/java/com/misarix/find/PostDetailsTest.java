package com.misarix.find;

import static com.misarix.find.FindFlow.click;
import static com.misarix.find.FindFlow.list;
import static com.misarix.find.FindFlow.mood;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Mood;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReportUserActivity;
import com.misarix.ui.activity.UserZanListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	private static String comment(String id, String userId, String nick, String text) {
		return "{\"commentId\":\"" + id + "\",\"dynamicId\":\"d1\",\"comment\":\"" + text + "\",\"createTime\":\"1\","
				+ "\"user\":{\"userId\":\"" + userId + "\",\"nickName\":\"" + nick + "\",\"isVip\":\"0\",\"vipLv\":\"0\",\"isAuthentication\":\"0\"},\"touser\":{}}";
	}

	/** A mood with its comments: like it, comment, reply to a comment, open its likers and report it. */
	@Test
	public void moodLikeCommentReplyLikersReport() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "me");
		String json = mood("d1", "u1", "Ann", "1", "a sunny day");
		server.reply("/app/interactive/GetUserDynamic_v2", "{\"state\":0,\"data\":" + json + "}");
		server.reply("/app/interactive/GetUserCommentDynamic", list(comment("c1", "u2", "Bob", "nice")));
		server.reply("/app/interactive/AddThumbsUp", "{\"state\":0}");
		server.reply("/app/interactive/AddUserCommentDynamic", "{\"state\":0}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoodDetailsActivity.class)
				.putExtra("intent_data", new Gson().fromJson(json, Mood.class)).putExtra("intent_name", "")
				.putExtra("intent_way", "1");
		MoodDetailsActivity screen = Robolectric.buildActivity(MoodDetailsActivity.class, intent).setup().get();
		FindFlow.request(server, "/GetUserCommentDynamic");
		assertEquals("a sunny day", ((TextView) screen.findViewById(R.id.mood_details_mood_tv)).getText().toString());
		ListView comments = (ListView) screen.findViewById(R.id.mood_details_lv);
		FindFlow.until(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);

		click(screen, R.id.mood_details_zan);
		FindFlow.request(server, "/AddThumbsUp");
		assertEquals("已赞", ((TextView) screen.findViewById(R.id.mood_details_zan_count)).getText().toString());

		((EditText) screen.findViewById(R.id.mood_details_comment)).setText("me too");
		click(screen, R.id.mood_details_send);
		StandInServer.Received sent = FindFlow.request(server, "/AddUserCommentDynamic");
		assertEquals("d1", sent.params.get("dynamicId"));

		comments.performItemClick(null, 0, 0);
		FindFlow.until(() -> ((EditText) screen.findViewById(R.id.mood_details_comment)).getText().toString().equals("@Bob "));
		((EditText) screen.findViewById(R.id.mood_details_comment)).append("thanks");
		click(screen, R.id.mood_details_send);
		FindFlow.until(() -> server.received().stream().filter(r -> r.path.endsWith("/AddUserCommentDynamic")).count() == 2);
		assertEquals("u2", server.last("/AddUserCommentDynamic").params.get("toUserId"));

		click(screen, R.id.mood_details_comment_zan_num);
		assertEquals(UserZanListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		click(screen, R.id.mood_details_more);
		click(screen, R.id.mood_details_report);
		Intent report = shadowOf(screen).getNextStartedActivity();
		assertEquals(ReportUserActivity.class.getName(), report.getComponent().getClassName());
		assertEquals("Ann", report.getStringExtra("intent_data"));
		assertEquals("d1", report.getStringExtra("intent_link"));
	}
}
