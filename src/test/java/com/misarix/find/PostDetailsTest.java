package com.misarix.find;

import static com.misarix.Waits.click;
import static com.misarix.find.FindFlow.list;
import static com.misarix.find.FindFlow.mood;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Comment;
import com.misarix.model.Mood;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.DynamicCommentDetailsActivity;
import com.misarix.ui.activity.FindMusicDetailActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.PlayVideoActiviy;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReportActivity;
import com.misarix.ui.activity.ReportUserActivity;
import com.misarix.ui.activity.UserZanListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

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

	/** Ann's mood d1, opened by the signed-in user "me" once Bob's comment on it shows. */
	private MoodDetailsActivity annsMoodWithBobsComment() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "me");
		String json = mood("d1", "u1", "Ann", "1", "a sunny day");
		server.reply("/app/interactive/GetUserDynamic_v2", "{\"state\":0,\"data\":" + json + "}");
		server.reply("/app/interactive/GetUserCommentDynamic", list(comment("c1", "u2", "Bob", "nice")));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoodDetailsActivity.class)
				.putExtra("intent_data", new Gson().fromJson(json, Mood.class)).putExtra("intent_name", "")
				.putExtra("intent_way", "1");
		MoodDetailsActivity screen = Robolectric.buildActivity(MoodDetailsActivity.class, intent).setup().get();
		ListView comments = (ListView) screen.findViewById(R.id.mood_details_lv);
		Waits.await(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);
		return screen;
	}

	/** A mood with its comments: like it (a second like is refused), comment, reply to a comment, open its likers and report it. */
	@Test
	public void moodLikeCommentReplyLikersReport() throws Exception {
		MoodDetailsActivity screen = annsMoodWithBobsComment();
		server.reply("/app/interactive/AddThumbsUp", "{\"state\":0}");
		server.reply("/app/interactive/AddUserCommentDynamic", "{\"state\":0}");
		assertEquals("a sunny day", ((TextView) screen.findViewById(R.id.mood_details_mood_tv)).getText().toString());
		ListView comments = (ListView) screen.findViewById(R.id.mood_details_lv);

		click(screen, R.id.mood_details_zan);
		Waits.request(server, "/AddThumbsUp");
		assertEquals("已赞", ((TextView) screen.findViewById(R.id.mood_details_zan_count)).getText().toString());
		click(screen, R.id.mood_details_zan);
		assertEquals("您已点过赞", ShadowToast.getTextOfLatestToast());

		((EditText) screen.findViewById(R.id.mood_details_comment)).setText("me too");
		click(screen, R.id.mood_details_send);
		StandInServer.Received sent = Waits.request(server, "/AddUserCommentDynamic");
		assertEquals("d1", sent.params.get("dynamicId"));

		comments.performItemClick(null, 0, 0);
		Waits.await(() -> ((EditText) screen.findViewById(R.id.mood_details_comment)).getText().toString().equals("@Bob "));
		((EditText) screen.findViewById(R.id.mood_details_comment)).append("thanks");
		click(screen, R.id.mood_details_send);
		Waits.await(() -> server.received().stream().filter(r -> r.path.endsWith("/AddUserCommentDynamic")).count() == 2);
		assertEquals("u2", server.last("/AddUserCommentDynamic").params.get("toUserId"));

		server.reply("/app/interactive/GetThumbsUpList", list("{\"userId\":\"u4\",\"userNickName\":\"Dee\",\"isVip\":\"0\",\"labels\":[]}"));
		click(screen, R.id.mood_details_comment_zan_num);
		Intent likers = shadowOf(screen).getNextStartedActivity();
		assertEquals(UserZanListActivity.class.getName(), likers.getComponent().getClassName());
		UserZanListActivity zan = Robolectric.buildActivity(UserZanListActivity.class, likers).setup().get();
		assertEquals("d1", Waits.request(server, "/GetThumbsUpList").params.get("dynamicId"));
		ListView users = ((com.chen.pulltorefresh.library.PullToRefreshListView) zan.findViewById(R.id.zan_user_listview)).getRefreshableView();
		Waits.await(() -> users.getAdapter() != null && users.getAdapter().getCount() == 2);
		click(screen, R.id.mood_details_more);
		click(screen, R.id.mood_details_report);
		Intent report = shadowOf(screen).getNextStartedActivity();
		assertEquals(ReportUserActivity.class.getName(), report.getComponent().getClassName());
		assertEquals("Ann", report.getStringExtra("intent_data"));
		assertEquals("d1", report.getStringExtra("intent_link"));
	}

	/** A reply to a comment that the server refuses is sent again, still to that comment's writer. */
	@Test
	public void refusedReplyIsSentAgain() throws Exception {
		MoodDetailsActivity screen = annsMoodWithBobsComment();
		server.reply("/app/interactive/AddUserCommentDynamic", "{\"state\":1,\"data\":{\"errMsg\":\"请稍后再试\"}}");
		ListView comments = (ListView) screen.findViewById(R.id.mood_details_lv);

		comments.performItemClick(null, 0, 0);
		Waits.await(() -> ((EditText) screen.findViewById(R.id.mood_details_comment)).getText().toString().equals("@Bob "));
		((EditText) screen.findViewById(R.id.mood_details_comment)).append("thanks");
		click(screen, R.id.mood_details_send);
		Waits.await(() -> "请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		server.reply("/app/interactive/AddUserCommentDynamic", "{\"state\":0}");
		click(screen, R.id.mood_details_send);
		Waits.await(() -> server.received().stream().filter(r -> r.path.endsWith("/AddUserCommentDynamic")).count() == 2);
		assertEquals("u2", server.last("/AddUserCommentDynamic").params.get("toUserId"));
		assertEquals("thanks", server.last("/AddUserCommentDynamic").params.get("comment").trim());
	}

	private static final String SONG = "{\"state\":0,\"data\":{\"id\":\"d7\",\"type\":\"3\",\"userId\":\"u1\","
			+ "\"userNickName\":\"Ann\",\"content\":\"a song\",\"title\":\"Song\",\"createTime\":\"2017-07-14 10:00:00\",\"thumbsCount\":\"1\","
			+ "\"commentCount\":\"1\",\"hadThumbsUp\":\"1\",\"isConcern\":\"0\",\"isVip\":\"0\",\"vipLv\":\"0\",\"isAuthentication\":\"0\","
			+ "\"sex\":\"0\",\"userLv\":\"1\",\"rd\":\"\",\"isCollection\":\"0\",\"ThumbsUpList\":[],\"imgList\":[],\"labels\":[]}}";

	/** Ann's music or video post d7 with Bob's comment, opened as the app opens it, once the server gave detail for it. */
	private ActivityController<FindMusicDetailActivity> musicPost(String detail) throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "me");
		server.reply("/app/interactive/GetUserDynamic_v2", detail);
		server.reply("/app/interactive/GetUserCommentReply", "{\"state\":0,\"data\":[{\"id\":\"c1\",\"dynamicId\":\"d7\",\"comment\":\"nice\","
				+ "\"createTime\":\"2017-07-14 10:00:00\",\"user\":{\"id\":\"u2\",\"nickName\":\"Bob\"},\"replyList\":[]}]}");
		server.reply("/app/interactive/AddThumbsUp", "{\"state\":0}");
		server.reply("/app/interactive/AddUserCommentDynamic", "{\"state\":0}");
		android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
		FindMusicDetailActivity.launchFindMusicDetailActivity(from, "d7");
		Intent intent = shadowOf(from).getNextStartedActivity();
		ActivityController<FindMusicDetailActivity> post = Robolectric.buildActivity(FindMusicDetailActivity.class, intent).setup();
		assertEquals("d7", Waits.request(server, "/GetUserDynamic_v2").params.get("dynamicId"));
		return post;
	}

	/** How many requests went to path. */
	private long sent(String path) {
		return server.received().stream().filter(r -> r.path.endsWith(path)).count();
	}

	/** A music or video post (generation B screen): its comments, play its video, like it, comment on it, report it. */
	@Test
	public void musicPostLikeCommentReport() throws Exception {
		FindMusicDetailActivity screen = musicPost(SONG).get();
		Waits.request(server, "/GetUserCommentReply");
		Waits.await(() -> "1".equals(((TextView) screen.findViewById(R.id.tv_hot_comment_count)).getText().toString()));

		click(screen, R.id.video_img);
		assertEquals(PlayVideoActiviy.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		click(screen, R.id.rl_zan);
		assertEquals("d7", Waits.request(server, "/AddThumbsUp").params.get("dynamicId"));
		click(screen, R.id.tv_input_box);
		((EditText) screen.findViewById(R.id.comment_edit)).setText("great");
		click(screen, R.id.rl_comment_send);
		assertEquals("great", Waits.request(server, "/AddUserCommentDynamic").params.get("comment"));

		click(screen, R.id.title_more);
		click(screen, R.id.share_report);
		Intent report = shadowOf(screen).getNextStartedActivity();
		assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
		assertEquals("u1", report.getStringExtra("intent_data_a"));
		assertEquals("d7", report.getStringExtra("intent_link"));
	}

	/** After a reply to Bob's comment on the post, a plain comment is sent to no one. */
	@Test
	public void musicPostPlainCommentAfterAReply() throws Exception {
		FindMusicDetailActivity screen = musicPost(SONG).get();
		Waits.request(server, "/GetUserCommentReply");
		screen.showComment(screen, 2, new Gson().fromJson("{\"commentId\":\"c1\",\"user\":{\"userId\":\"u2\",\"nickName\":\"Bob\"}}", Comment.class));
		((EditText) screen.findViewById(R.id.comment_edit)).append("thanks");
		click(screen, R.id.rl_comment_send);
		assertEquals("u2", Waits.request(server, "/AddUserCommentDynamic").params.get("toUserId"));
		Waits.await(() -> sent("/GetUserCommentReply") == 2);

		click(screen, R.id.tv_input_box);
		((EditText) screen.findViewById(R.id.comment_edit)).setText("great");
		click(screen, R.id.rl_comment_send);
		Waits.await(() -> sent("/AddUserCommentDynamic") == 2);
		assertEquals("", server.last("/AddUserCommentDynamic").params.get("toUserId"));
	}

	/** A post whose detail the server refuses: more, share, like, its writer's head, dislike its writer, send and coming back do nothing. */
	@Test
	public void musicPostWithoutDetail() throws Exception {
		ActivityController<FindMusicDetailActivity> post = musicPost("{\"state\":1}");
		FindMusicDetailActivity screen = post.get();
		click(screen, R.id.title_more);
		click(screen, R.id.iv_share);
		click(screen, R.id.rl_zan);
		click(screen, R.id.user_head);
		click(screen, R.id.iv_no_love);
		click(screen, R.id.tv_no_love_author);
		click(screen, R.id.tv_input_box);
		((EditText) screen.findViewById(R.id.comment_edit)).setText("great");
		click(screen, R.id.rl_comment_send);
		post.pause().resume();
		Waits.request(server, "/GetUserCommentReply");
		assertEquals(0, sent("/AddThumbsUp") + sent("/AddUserCommentDynamic"));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/** Bob's comment c1 on Ann's post as its own page gets it: 12 likes, likers (the avatars sent, "" for no list), Cy's reply. */
	private ActivityController<DynamicCommentDetailsActivity> bobsCommentPage(String likers) throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "me");
		server.reply("/app/interactive/GetCommentDetail", "{\"state\":0,\"data\":{\"id\":\"c1\",\"dynamicId\":\"d7\","
				+ "\"user\":{\"id\":\"u2\",\"nickName\":\"Bob\"},\"comment\":\"nice\",\"thumbsUpCount\":12,\"isThumbsUp\":false,"
				+ "\"createTime\":\"2017-07-14 10:00:00\",\"replyCount\":1,\"replyList\":[{\"id\":\"r1\",\"commentId\":\"c1\","
				+ "\"user\":{\"id\":\"u3\",\"nickName\":\"Cy\"},\"createTime\":\"2017-07-14 10:00:00\",\"touser\":{},\"comment\":\"yes\"}]"
				+ likers + "}}");
		server.reply("/app/interactive/AddCommentThumbsUp", "{\"state\":0}");
		android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
		DynamicCommentDetailsActivity.launchDynamicCommentDetailsActivity(from, "c1");
		Intent intent = shadowOf(from).getNextStartedActivity();
		ActivityController<DynamicCommentDetailsActivity> page = Robolectric.buildActivity(DynamicCommentDetailsActivity.class, intent).setup();
		assertEquals("c1", Waits.request(server, "/GetCommentDetail").params.get("commentId"));
		return page;
	}

	/** A comment's page counts all its likes, not the nine avatars sent with them, and a like on top. */
	@Test
	public void commentPageCountsAllLikes() throws Exception {
		String liker = "{\"id\":\"u5\",\"nickName\":\"Eve\",\"head\":\"\"}";
		DynamicCommentDetailsActivity page = bobsCommentPage(",\"thumbsUpUsers\":[" + String.join(",", Collections.nCopies(9, liker)) + "]").get();
		TextView count = (TextView) page.findViewById(R.id.tv_thumb_count);
		assertEquals("12", count.getText().toString());
		assertEquals("12", ((TextView) page.findViewById(R.id.exceptional_area_count)).getText().toString());
		click(page, R.id.rl_thumb_up);
		Waits.request(server, "/AddCommentThumbsUp");
		assertEquals("13", count.getText().toString());
	}

	/** A comment that comes without its liker list shows, and a like on it is counted. */
	@Test
	public void commentPageWithoutLikerList() throws Exception {
		DynamicCommentDetailsActivity page = bobsCommentPage("").get();
		assertEquals("nice", ((TextView) page.findViewById(R.id.user_comment)).getText().toString());
		click(page, R.id.rl_thumb_up);
		Waits.request(server, "/AddCommentThumbsUp");
		assertEquals("13", ((TextView) page.findViewById(R.id.tv_thumb_count)).getText().toString());
		assertFalse(page.isFinishing());
	}

	/** Back on a comment's page (from a replier's profile), then a reply to it: each reply shows once. */
	@Test
	public void commentPageRepliesShowOnceAfterComingBack() throws Exception {
		ActivityController<DynamicCommentDetailsActivity> controller = bobsCommentPage(",\"thumbsUpUsers\":[]");
		DynamicCommentDetailsActivity page = controller.get();
		controller.pause().stop().restart().start().resume();
		Waits.await(() -> sent("/GetCommentDetail") == 2);
		Waits.request(server, "/GetCommentDetail");
		server.reply("/app/interactive/AddCommentReply", "{\"state\":0,\"data\":{\"id\":\"r2\",\"commentId\":\"c1\","
				+ "\"user\":{\"id\":\"me\",\"nickName\":\"Me\"},\"createTime\":\"2017-07-14 10:00:00\",\"touser\":{},\"comment\":\"me too\"}}");
		click(page, R.id.rl_comment_info);
		((EditText) page.findViewById(R.id.comment_edit)).setText("me too");
		click(page, R.id.rl_comment_send);
		Waits.request(server, "/AddCommentReply");
		assertEquals(2, ((ListView) page.findViewById(R.id.book_comments_listview)).getAdapter().getCount());
	}
}
