package com.misarix.find;

import static com.misarix.Waits.click;
import static com.misarix.find.FindFlow.list;
import static com.misarix.find.FindFlow.mood;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Mood;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabelTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	static String user(String id, String nick, String concern) {
		return "{\"userId\":\"" + id + "\",\"userNickName\":\"" + nick + "\",\"sex\":\"1\",\"userLv\":\"2\",\"isVip\":\"0\","
				+ "\"vipLv\":\"0\",\"isAuthentication\":\"0\",\"isConcern\":\"" + concern + "\",\"labels\":[],\"dynamicList\":[]}";
	}

	/** A label's posts, then its people, and following one of them. */
	@Test
	public void labelPostsPeopleFollow() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		server.reply("/app/interactive/FindCountGroupByLabels", "{\"state\":0,\"data\":{\"resDynamicCount\":\"0\",\"dynamicCount\":\"2\",\"userCount\":\"1\"}}");
		server.reply("/browse/interactive/GetHotDynamicList_v2", list(mood("d1", "u1", "Ann", "1", "rain"), mood("d2", "u2", "Bob", "1", "sun")));
		server.reply("/app/interactive/FindUserByLabels", list(user("u3", "Cy", "0")));
		server.reply("/app/interactive/UserConcernServlet", "{\"state\":0}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelDetailsActivity.class)
				.putExtra("intent_data", "travel").putExtra("intent_action", "1");
		LabelDetailsActivity screen = Robolectric.buildActivity(LabelDetailsActivity.class, intent).setup().get();
		assertEquals("travel", Waits.request(server, "/GetHotDynamicList_v2").params.get("labelTitle"));
		AdapterView<?> moods = (AdapterView<?>) screen.findViewById(R.id.tag_name_moodgv);
		Waits.await(() -> moods.getAdapter() != null && moods.getAdapter().getCount() == 2);

		click(screen, R.id.user_layout);
		Waits.request(server, "/FindUserByLabels");
		AdapterView<?> people = (AdapterView<?>) screen.findViewById(R.id.tag_name_list);
		Waits.await(() -> people.getAdapter() != null && people.getAdapter().getCount() == 1);
		View row = people.getAdapter().getView(0, null, people);
		assertEquals("Cy", ((TextView) row.findViewById(R.id.interested_name)).getText().toString());
		row.findViewById(R.id.interested_attent).performClick();
		StandInServer.Received follow = Waits.request(server, "/UserConcernServlet");
		assertEquals("u3", follow.params.get("toUserId"));
		assertEquals("0", follow.params.get("type"));
		View again = people.getAdapter().getView(0, null, people);
		assertEquals("已关注", ((TextView) again.findViewById(R.id.interested_attent)).getText().toString());
	}

	/** Delete in one mood's panel deletes that mood, also when no mood was opened before. */
	@Test
	public void deleteInAMoodsPanelDeletesThatMood() throws Exception {
		server = FindFlow.server();
		server.reply("/app/interactive/DeleteUserDynamict", "{\"state\":0}");
		LabelDetailsActivity screen = annAndBobsMoods("u2");
		AdapterView<?> moods = (AdapterView<?>) screen.findViewById(R.id.tag_name_moodgv);

		moods.getAdapter().getView(1, null, moods).findViewById(R.id.find_mood_more).performClick();
		click(screen, R.id.find_share_delete);
		assertEquals("d2", Waits.request(server, "/DeleteUserDynamict").params.get("dynamicId"));
		Waits.await(() -> moods.getAdapter().getCount() == 1);
		assertEquals("d1", ((Mood) moods.getAdapter().getItem(0)).dynamicId);
	}

	/** Follow on one mood, then thumbs-up on another before the follow's reply: each reply lands on its own mood. */
	@Test
	public void followThenThumbsUpOnAnotherMoodEachLandOnTheirOwn() throws Exception {
		server = FindFlow.server();
		server.reply("/app/interactive/UserConcernServlet", "{\"state\":0}");
		server.reply("/app/interactive/AddThumbsUp", "{\"state\":0}");
		AdapterView<?> moods = (AdapterView<?>) annAndBobsMoods("u9").findViewById(R.id.tag_name_moodgv);

		moods.getAdapter().getView(0, null, moods).findViewById(R.id.find_mood_attent_add).performClick();
		moods.getAdapter().getView(1, null, moods).findViewById(R.id.find_mood_zan).performClick();
		assertEquals("u1", Waits.request(server, "/UserConcernServlet").params.get("toUserId"));
		assertEquals("d2", Waits.request(server, "/AddThumbsUp").params.get("dynamicId"));
		Mood ann = (Mood) moods.getAdapter().getItem(0);
		Mood bob = (Mood) moods.getAdapter().getItem(1);
		assertEquals("1", ann.isConcern);
		assertEquals("0", bob.isConcern);
		assertEquals("3", bob.thumbsCount);
	}

	/** The travel tag's moods page, signed in as userId, showing Ann's mood d1 and Bob's mood d2. */
	private LabelDetailsActivity annAndBobsMoods(String userId) throws Exception {
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), userId);
		server.reply("/app/interactive/FindCountGroupByLabels", "{\"state\":0,\"data\":{\"resDynamicCount\":\"0\",\"dynamicCount\":\"2\",\"userCount\":\"0\"}}");
		server.reply("/browse/interactive/GetHotDynamicList_v2", list(mood("d1", "u1", "Ann", "1", "rain"), mood("d2", "u2", "Bob", "1", "sun")));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelDetailsActivity.class)
				.putExtra("intent_data", "travel").putExtra("intent_action", "1");
		LabelDetailsActivity screen = Robolectric.buildActivity(LabelDetailsActivity.class, intent).setup().get();
		AdapterView<?> moods = (AdapterView<?>) screen.findViewById(R.id.tag_name_moodgv);
		Waits.await(() -> moods.getAdapter() != null && moods.getAdapter().getCount() == 2);
		return screen;
	}
}
