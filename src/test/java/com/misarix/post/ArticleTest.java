package com.misarix.post;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.post.PostFlow.answer;
import static com.misarix.post.PostFlow.next;
import static com.misarix.post.PostFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.Waits;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.standin.server.StandInServer;
import com.misarix.model.Mood;
import com.misarix.ui.activity.BookInfoMoreAcitivity;
import com.misarix.ui.activity.MagicActivity;
import com.misarix.ui.activity.MagicArticleActivity;
import com.misarix.ui.activity.MagicBookReviewActivity;
import com.misarix.ui.activity.MagicDraftActivity;
import com.misarix.ui.activity.MagicSwitchBookActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RegistCameraActivity;
import com.misarix.ui.activity.SendMoodArticleActivity;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URLDecoder;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = PostFlow.server();
		server.reply("/app/interactive/AddUserDynamic", "{\"state\":0,\"data\":{}}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static RichEditor editor(Activity a) {
		return (RichEditor) a.findViewById(R.id.article_content);
	}

	private static void tag(Activity a, String name, String id) throws Exception {
		click(a, R.id.article_tag);
		shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("intent_data", name).putExtra("intent_data_a", id));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	private static String decoded(StandInServer.Received r, String name) throws Exception {
		return URLDecoder.decode(r.params.get(name), "UTF-8");
	}

	@Test
	public void articleWithPictureIsUploadedThenPublished() throws Exception {
		server.reply("/app/interactive/AddUserDynamicPic", "{\"state\":0,\"data\":{\"imgId\":\"31\",\"imgUrl\":\"http://pic.example/31.png\"}}");
		File pic = PostFlow.picture("art.png");
		PostFlow.media(Collections.<String, Object>singletonMap("_data", pic.getPath()));
		MagicActivity magic = Robolectric.buildActivity(MagicActivity.class).setup().get();
		click(magic, R.id.book_layout);
		MagicArticleActivity a = Robolectric.buildActivity(MagicArticleActivity.class, next(magic)).setup().get();
		type(a, R.id.article_title, "标题");
		click(a, R.id.article_image);
		Intent toCamera = next(a);
		RegistCameraActivity camera = Robolectric.buildActivity(RegistCameraActivity.class, toCamera).setup().get();
		((GridView) camera.findViewById(R.id.regist_camera_grid)).performItemClick(null, 0, 0);
		answer(a, toCamera, camera);
		// the editor's page (JavaScript) holds the picture the screen inserted: its copy under ARTICLE
		String[] copies = new File(com.misarix.utils.BitmapUtils.getResultPath("ARTICLE", "")).list();
		assertEquals(1, copies.length);
		String inserted = com.misarix.utils.BitmapUtils.getResultPath("ARTICLE", copies[0]);
		editor(a).setHtml("开头<img src=\"" + inserted + "\" alt=\"image\" width=\"100%\">结尾");
		tag(a, "随笔", "9");
		click(a, R.id.title_send);

		StandInServer.Received sent = request(server, "/app/interactive/AddUserDynamic");
		assertTrue(server.last("/app/interactive/AddUserDynamicPic").body.length > 100);
		assertEquals("31", sent.params.get("imgId"));
		assertEquals("9", sent.params.get("labelsId"));
		assertEquals("标题", decoded(sent, "title"));
		assertTrue(decoded(sent, "comment"), decoded(sent, "comment").matches("开头\\(http://pic.example/31.png\\$[0-9.]+\\)结尾"));
		Waits.await(a::isFinishing);
	}

	@Test
	public void bookReviewOfASearchedBookIsPublished() throws Exception {
		server.reply("/app/resource/SearchResource", "{\"state\":0,\"data\":[{\"rd\":\"1007\",\"resName\":\"三体\",\"imgUrl\":\"\"}]}");
		MagicActivity magic = Robolectric.buildActivity(MagicActivity.class).setup().get();
		click(magic, R.id.book_review_layout);
		MagicSwitchBookActivity search = Robolectric.buildActivity(MagicSwitchBookActivity.class, next(magic)).setup().get();
		type(search, R.id.magic_switch_edit, "三");
		ListView list = ((PullToRefreshListView) search.findViewById(R.id.magic_switch_book_listview)).getRefreshableView();
		Waits.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
		assertEquals("三体", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.magice_switch_read_book_name)).getText().toString());
		list.performItemClick(null, 1, 0);
		MagicBookReviewActivity review = Robolectric.buildActivity(MagicBookReviewActivity.class, next(search)).setup().get();
		type(review, R.id.article_title, "好书");
		editor(review).setHtml("读后感");
		tag(review, "科幻", "4");
		click(review, R.id.title_send);

		StandInServer.Received sent = request(server, "/app/interactive/AddUserDynamic");
		assertEquals("1007", sent.params.get("rd"));
		assertEquals("读后感", decoded(sent, "comment"));
		assertEquals("4", sent.params.get("labelsId"));
		Waits.await(review::isFinishing);
	}

	private static String mood(String id) {
		return "{\"dynamicId\":\"" + id + "\",\"userId\":\"u2\",\"userNickName\":\"读者\",\"title\":\"书评\",\"comment\":\"好看\","
				+ "\"isVip\":\"0\",\"isAuthentication\":\"0\",\"hadThumbsUp\":\"1\",\"thumbsCount\":\"0\",\"head\":\"\",\"imgUrl\":\"\","
				+ "\"addTime\":\"2017-01-01 10:00:00\",\"sex\":\"0\",\"userLv\":\"1\",\"ThumbsUpList\":[]}";
	}

	@Test
	public void reviewWrittenFromABooksReviewsIsListedThereOnce() throws Exception {
		server.reply("/browse/resource/ResourceDynamicList_v2", "{\"state\":0,\"data\":[" + mood("m1") + "]}");
		BookInfoMoreAcitivity more = Robolectric.buildActivity(BookInfoMoreAcitivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
				BookInfoMoreAcitivity.class).putExtra("intent_data", book("1007", "三体"))).setup().get();
		request(server, "/browse/resource/ResourceDynamicList_v2");
		click(more, R.id.bookinfomore_writing);
		ShadowActivity.IntentForResult write = shadowOf(more).getNextStartedActivityForResult();
		// a device hands no result back for a negative request code
		assertTrue(write.requestCode >= 0);
		MagicBookReviewActivity review = Robolectric.buildActivity(MagicBookReviewActivity.class, write.intent).setup().get();
		type(review, R.id.article_title, "好书");
		editor(review).setHtml("读后感");
		tag(review, "科幻", "4");
		server.reply("/browse/resource/ResourceDynamicList_v2", "{\"state\":0,\"data\":[" + mood("m2") + "," + mood("m1") + "]}");
		click(review, R.id.title_send);
		request(server, "/app/interactive/AddUserDynamic");
		Waits.await(review::isFinishing);
		answer(more, write.intent, review);
		request(server, "/browse/resource/ResourceDynamicList_v2");
		ListView list = ((PullToRefreshListView) more.findViewById(R.id.bookinfomore_listview)).getRefreshableView();
		Adapter shown = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		assertEquals(2, shown.getCount());
		assertEquals("m2", ((Mood) shown.getItem(0)).dynamicId);
		// a tap on its row (row 0 is the list's header) opens that review
		list.performItemClick(null, 1, 0);
		assertEquals("m2", ((Mood) next(more).getSerializableExtra("intent_data")).dynamicId);
	}

	@Test
	public void articleOnABookAnswersItsOpener() throws Exception {
		MagicActivity from = Robolectric.buildActivity(MagicActivity.class).setup().get();
		MagicArticleActivity.launchArticle(from, book("1009", "围城"), "2");
		ShadowActivity.IntentForResult write = shadowOf(from).getNextStartedActivityForResult();
		// a device hands no result back for a negative request code
		assertTrue(write.requestCode >= 0);
		MagicArticleActivity a = Robolectric.buildActivity(MagicArticleActivity.class, write.intent).setup().get();
		type(a, R.id.article_title, "标题");
		editor(a).setHtml("正文");
		tag(a, "随笔", "9");
		click(a, R.id.title_send);
		assertEquals("1009", request(server, "/app/interactive/AddUserDynamic").params.get("rd"));
		Waits.await(a::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
	}

	@Test
	public void draftIsKeptAndReopened() throws Exception {
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MagicBookReviewActivity.class)
				.putExtra("intent_data_a", "1").putExtra("intent_data", book("1008", "活着"));
		MagicBookReviewActivity review = Robolectric.buildActivity(MagicBookReviewActivity.class, intent).setup().get();
		type(review, R.id.article_title, "未完");
		editor(review).setHtml("写到一半");
		click(review, R.id.title_draft);
		assertEquals(1, ReaderDBManager.getDraft(review.getContentResolver()).size());

		MagicActivity magic = Robolectric.buildActivity(MagicActivity.class).setup().get();
		click(magic, R.id.draft_layout);
		MagicDraftActivity drafts = Robolectric.buildActivity(MagicDraftActivity.class, next(magic)).setup().get();
		((ListView) drafts.findViewById(R.id.magic_draft_list)).performItemClick(null, 0, 0);
		MagicBookReviewActivity reopened = Robolectric.buildActivity(MagicBookReviewActivity.class, next(drafts)).setup().get();
		assertEquals("未完", ((TextView) reopened.findViewById(R.id.article_title)).getText().toString());
		assertEquals("写到一半", editor(reopened).getHtml());
	}

	@Test
	public void cancelOnTheDraftPromptLeavesWithoutADraft() throws Exception {
		for (Class<? extends Activity> screen : java.util.Arrays.asList(MagicArticleActivity.class, MagicBookReviewActivity.class)) {
			Activity a = Robolectric.buildActivity(screen, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen)
					.putExtra("intent_data_a", "3")).setup().get();
			type(a, R.id.article_title, "未完");
			editor(a).setHtml("写到一半");
			a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
			assertTrue(a.isFinishing());
			assertTrue(ReaderDBManager.getDraft(a.getContentResolver()).isEmpty());
		}
	}

	private static com.misarix.model.Book book(String rd, String name) {
		com.misarix.model.Book b = new com.misarix.model.Book();
		b.rd = rd;
		b.resName = name;
		return b;
	}

	@Test
	public void articleNeedsTitleTextAndTagAndDraftNeedsText() throws Exception {
		MagicArticleActivity a = Robolectric.buildActivity(MagicArticleActivity.class,
				new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MagicArticleActivity.class).putExtra("intent_data_a", "3")).setup().get();
		click(a, R.id.title_send);
		assertEquals("标题不能为空", PostFlow.toast());
		click(a, R.id.title_draft);
		assertEquals("内容不能为空哦~", PostFlow.toast());
		type(a, R.id.article_title, "题");
		editor(a).setHtml("");
		click(a, R.id.title_send);
		assertEquals("内容不能为空", PostFlow.toast());
		editor(a).setHtml("正文");
		click(a, R.id.title_send);
		assertEquals("标签不能为空", PostFlow.toast());
		assertTrue(ReaderDBManager.getDraft(a.getContentResolver()).isEmpty());
		Thread.sleep(300);
		assertTrue(server.received().isEmpty());
	}

	@Test
	public void textOnlyMoodIsPublished() throws Exception {
		SendMoodArticleActivity a = Robolectric.buildActivity(SendMoodArticleActivity.class).setup().get();
		type(a, R.id.send_mood_article_content, "   ");
		click(a, R.id.send_mood_article_send);
		assertEquals("内容不能为空", PostFlow.toast());
		type(a, R.id.send_mood_article_content, "一句话");
		click(a, R.id.send_mood_article_add_tag);
		shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("intent_data", "杂记").putExtra("intent_data_a", "2"));
		click(a, R.id.send_mood_article_send);
		StandInServer.Received sent = request(server, "/app/interactive/AddUserDynamic");
		assertEquals("一句话", decoded(sent, "comment"));
		assertEquals("2", sent.params.get("labelsId"));
		Waits.await(a::isFinishing);
	}
}
