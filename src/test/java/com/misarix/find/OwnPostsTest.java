package com.misarix.find;

import static com.misarix.Waits.click;
import static com.misarix.find.FindFlow.list;
import static com.misarix.find.FindFlow.mood;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.MyCollectionActivity;
import com.misarix.ui.activity.MySendDynamicActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ThumbUpOrCommentsOrAttentionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OwnPostsTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	private static ListView rows(android.app.Activity a, int id) {
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	/** One's own posts, one's collections, and the thumbs-up received (deleting them). */
	@Test
	public void ownPostsCollectionsThumbsUp() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "me");
		server.reply("/app/interactive/GetDynamicList_v2", list(mood("d1", "me", "Me", "1", "my day")));
		server.reply("/app/interactive/UserCollectList", list(mood("d9", "u1", "Ann", "1", "kept").replace("\"dynamicId\"", "\"id\"")));
		server.reply("/app/interactive/UserMessage", list("{\"id\":\"m1\",\"dynamicId\":\"d1\",\"userId\":\"u1\",\"userNickName\":\"Ann\","
				+ "\"content\":\"liked\",\"createTime\":\"1\",\"isVip\":\"0\",\"vipLv\":\"0\",\"isAuthentication\":\"0\"}"));
		server.reply("/app/interactive/DeleteUserMessage", "{\"state\":0,\"data\":{\"msg\":\"ok\"}}");

		MySendDynamicActivity posts = Robolectric.buildActivity(MySendDynamicActivity.class).setup().get();
		assertEquals("3", Waits.request(server, "/GetDynamicList_v2").params.get("type"));
		ListView mine = rows(posts, R.id.my_send_dynamic_lv);
		Waits.await(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 2);
		mine.performItemClick(null, 1, 0);
		Intent open = shadowOf(posts).getNextStartedActivity();
		assertEquals(FindMusicDetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("d1", open.getStringExtra("intent_data"));

		MyCollectionActivity kept = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
		Waits.request(server, "/UserCollectList");
		ListView collected = rows(kept, R.id.my_collection_list);
		Waits.await(() -> collected.getAdapter() != null && collected.getAdapter().getCount() == 2);

		Intent thumbs = new Intent(RuntimeEnvironment.getApplication(), ThumbUpOrCommentsOrAttentionActivity.class).putExtra("intent_data", "0");
		ThumbUpOrCommentsOrAttentionActivity received = Robolectric.buildActivity(ThumbUpOrCommentsOrAttentionActivity.class, thumbs).setup().get();
		assertEquals("0", Waits.request(server, "/UserMessage").params.get("type"));
		ListView got = rows(received, R.id.listview);
		Waits.await(() -> got.getAdapter() != null && got.getAdapter().getCount() == 2);
		click(received, R.id.rl_edit);
		click(received, R.id.tv_select);
		click(received, R.id.tv_delete);
		click(received, R.id.bt_delete);
		Waits.request(server, "/DeleteUserMessage");
		Waits.await(() -> got.getAdapter().getCount() == 1);
	}

	/** A collected text post that comes without an image list shows its text. */
	@Test
	public void collectedTextPostWithoutImages() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "me");
		server.reply("/app/interactive/UserCollectList", list(mood("d9", "u1", "Ann", "1", "kept").replace("\"dynamicId\"", "\"id\"")
				.replace("\"imgUrlList\":[],", "")));
		MyCollectionActivity kept = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
		Waits.request(server, "/UserCollectList");
		ListView collected = rows(kept, R.id.my_collection_list);
		collected.measure(0, 0);
		collected.layout(0, 0, 480, 800);
		assertEquals("kept", ((TextView) collected.findViewById(R.id.tv_content)).getText().toString());
	}

	/** After a batch delete, a second one sends only what is checked now. */
	@Test
	public void aSecondBatchDeleteSendsOnlyTheNewChoice() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		String row = "{\"id\":\"mX\",\"dynamicId\":\"d1\",\"userId\":\"u1\",\"userNickName\":\"Ann\",\"content\":\"liked\","
				+ "\"createTime\":\"1\",\"isVip\":\"0\",\"vipLv\":\"0\",\"isAuthentication\":\"0\"}";
		server.reply("/app/interactive/UserMessage", list(row.replace("mX", "m1"), row.replace("mX", "m2"), row.replace("mX", "m3")));
		server.reply("/app/interactive/DeleteUserMessage", "{\"state\":0,\"data\":{\"msg\":\"ok\"}}");
		Intent thumbs = new Intent(RuntimeEnvironment.getApplication(), ThumbUpOrCommentsOrAttentionActivity.class).putExtra("intent_data", "0");
		ThumbUpOrCommentsOrAttentionActivity received = Robolectric.buildActivity(ThumbUpOrCommentsOrAttentionActivity.class, thumbs).setup().get();
		ListView got = rows(received, R.id.listview);
		Waits.await(() -> got.getAdapter() != null && got.getAdapter().getCount() == 4);
		click(received, R.id.rl_edit);

		got.getAdapter().getView(1, null, got).findViewById(R.id.cb_selected).performClick();
		click(received, R.id.tv_delete);
		click(received, R.id.bt_delete);
		assertEquals("m1", Waits.request(server, "/DeleteUserMessage").params.get("id"));
		Waits.await(() -> got.getAdapter().getCount() == 3);

		got.getAdapter().getView(1, null, got).findViewById(R.id.cb_selected).performClick();
		click(received, R.id.tv_delete);
		click(received, R.id.bt_delete);
		StandInServer.Received second = Waits.request(server, "/DeleteUserMessage");
		assertEquals("", second.params.get("all"));
		assertEquals("m2", second.params.get("id"));
	}
}
