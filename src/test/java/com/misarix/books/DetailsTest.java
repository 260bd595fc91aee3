package com.misarix.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.misarix.Waits;
import com.misarix.memory.BookFileStorage;
import com.misarix.memory.db.BookDao;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.BookCommentDetailsActivity;
import com.misarix.ui.activity.BookDetailsActivity;
import com.misarix.ui.activity.BookInfoActivity;
import com.misarix.ui.activity.BookRankingActivity;
import com.misarix.ui.activity.BookshelfManagerActivity;
import com.misarix.ui.activity.MagicBookReviewActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadBookChapterActivity;
import com.misarix.ui.activity.SourceChangingActivity;
import com.misarix.ui.view.SimpleListView;
import com.misarix.utils.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	static final String BOOK = "{\"rd\":\"1001\",\"resName\":\"书一\",\"author\":\"某人\",\"isupload\":\"0\",\"isFinish\":\"1\","
			+ "\"resInfo\":\"字数\\n\\n12万字\",\"introLon\":\"简介\",\"imgUrl\":\"http://img.example/1001.jpg\"}";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Books.server();
		Books.login(RuntimeEnvironment.getApplication());
		server.reply("/browse/resource/ResourceInfomation", "{\"state\":0,\"data\":" + BOOK + "}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static void click(View v) {
		ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", 0L);
		v.performClick();
	}

	@Test
	public void detailsShowBookAndCommentsThenLikeCommentAndAddToShelf() throws Exception {
		server.reply("/browse/resource/ResourceDynamicList_v2", "{\"state\":0,\"data\":[{\"dynamicId\":\"d1\",\"userId\":\"u2\","
				+ "\"userNickName\":\"读者\",\"comment\":\"好看\",\"isVip\":\"0\",\"isAuthentication\":\"0\",\"hadThumbsUp\":\"1\","
				+ "\"thumbsCount\":\"5\",\"head\":\"\",\"addTime\":\"2017-01-01 10:00:00\"}]}");
		server.reply("/browse/resource/ResourceRecommendList", "{\"state\":0,\"data\":[]}");
		server.reply("/app/interactive/AddThumbsUp", "{\"state\":0}");
		server.reply("/app/resource/Bookshelves", "{\"state\":0,\"data\":" + BOOK + "}");
		Activity from = Books.caller();
		BookDetailsActivity.launchBookDetailsActivity(from, "1001");
		Intent open = shadowOf(from).getNextStartedActivity();
		final BookDetailsActivity screen = Robolectric.buildActivity(BookDetailsActivity.class, open).setup().get();
		final SimpleListView comments = (SimpleListView) screen.findViewById(R.id.book_comments_listview);
		// comments are asked for on create and again on resume: a late second reply would replace the liked row
		Waits.request(server, "/browse/resource/ResourceDynamicList_v2");
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return comments.getAdapter() != null && "书一".equals(((TextView) screen.findViewById(R.id.tv_book_name)).getText().toString());
			}
		});
		final View row = comments.getAdapter().getView(0, null, comments);
		assertEquals("好看", ((TextView) row.findViewById(R.id.user_comment)).getText().toString());

		click(row.findViewById(R.id.rl_thumb_up));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "6".equals(((TextView) comments.getAdapter().getView(0, row, comments).findViewById(R.id.tv_thumb_count)).getText().toString());
			}
		});
		assertEquals("d1", server.last("/app/interactive/AddThumbsUp").params.get("dynamicId"));

		click(screen.findViewById(R.id.tv_write_comment));
		assertEquals(MagicBookReviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		click(screen.findViewById(R.id.rl_book_ranking));
		assertEquals(BookRankingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		click(screen.findViewById(R.id.tv_add_shelf_two));
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ask.getWindow().findViewById(R.id.ok).performClick();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "已入书架".equals(((TextView) screen.findViewById(R.id.tv_add_shelf_two)).getText().toString());
			}
		});
		assertEquals("0", server.last("/app/resource/Bookshelves").params.get("status"));
		assertFalse(BookDao.queryBooks(null, "1001", "u1").isEmpty());
	}

	@Test
	public void changingTheSourceKeepsItOnTheBookAndOpensItsChapters() throws Exception {
		BookDao.saveBook(null, Books.book("1001", "书一"), "u1");
		server.reply("/browse/resource/ResourceSourceList", "{\"state\":0,\"data\":[{\"sourceId\":\"s1\",\"website\":\"站点一\","
				+ "\"lastchaptername\":\"第9章\",\"lastchapterindex\":\"9\"},{\"sourceId\":\"s2\",\"website\":\"站点二\","
				+ "\"lastchaptername\":\"第10章\",\"lastchapterindex\":\"10\"}]}");
		Activity from = Books.caller();
		SourceChangingActivity.launchSourceChangingActivity(from, "1001");
		Intent open = shadowOf(from).getNextStartedActivity();
		SourceChangingActivity screen = Robolectric.buildActivity(SourceChangingActivity.class, open).setup().get();
		final ListView sources = (ListView) screen.findViewById(R.id.search_listview);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return sources.getAdapter() != null;
			}
		});
		assertEquals("共搜索到2个网站", ((TextView) screen.findViewById(R.id.tv_huanyuan_search_count)).getText().toString());
		sources.getAdapter().getView(1, null, sources).findViewById(R.id.rl_choose).performClick();
		assertEquals(ReadBookChapterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals("s2", BookDao.queryBooks(null, "1001", "u1").get(0).chooseId);
	}

	@Test
	public void batchDownloadImportsEveryChapterOfTheBook() throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		for (String chapter : new String[]{"11", "12"}) {
			out.putNextEntry(new ZipEntry(chapter + ".txt"));
			out.write(("第" + chapter + "章正文").getBytes("UTF-8"));
		}
		out.close();
		server.reply("/app/resource/ResourceZip", "{\"state\":0,\"data\":{\"url\":\"http://cdn.example/zip/1001.zip\"}}");
		server.reply("/zip/1001.zip", 200, "application/zip", zip.toByteArray());
		Books.downloads();
		BookDao.saveBook(null, Books.book("1001", "书一"), "u1");
		BookshelfManagerActivity screen = Robolectric.buildActivity(BookshelfManagerActivity.class).setup().get();
		final ListView list = (ListView) screen.findViewById(R.id.list_book);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		});
		click(screen.findViewById(R.id.btn_right_ok));
		click(screen.findViewById(R.id.tv_down));
		final File chapter = new File(BookFileStorage.getChapterFilePath("1001", "12"));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return chapter.exists() && new File(BookFileStorage.getChapterFilePath("1001", "11")).exists();
			}
		});
		assertEquals("1001", server.last("/app/resource/ResourceZip").params.get("rd"));
		assertEquals("第12章正文", new String(java.nio.file.Files.readAllBytes(chapter.toPath()), "UTF-8").trim());
	}

	@Test
	public void infoPageDownloadFilesTheChaptersUnderTheBookId() throws Exception {
		server.reply("/browse/resource/ResourceInfomation", "{\"state\":0,\"data\":{\"rd\":\"1001\",\"resName\":\"书一\","
				+ "\"firstChapterId\":\"101\",\"maxChapterIndex\":\"1\"}}");
		server.reply("/app/resource/ResourceChapterContent", "{\"state\":0,\"data\":{\"zd\":\"101\",\"content\":\"第一章\"}}");
		Activity from = Books.caller();
		BookInfoActivity.launchBookInfoActivity(from, "1001");
		final BookInfoActivity screen = Robolectric.buildActivity(BookInfoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "书一".equals(((TextView) screen.findViewById(R.id.bookinfo_name)).getText().toString());
			}
		});
		click(screen.findViewById(R.id.bookinfo_down));
		final File chapter = new File(BookFileStorage.getChapterFilePath("1001", "101"));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return chapter.exists();
			}
		});
	}

	@Test
	public void commentDetailsTakeAReply() throws Exception {
		server.reply("/app/interactive/GetUserDynamic_v2", dynamic("0"));
		server.reply("/app/interactive/GetUserCommentDynamic", "{\"state\":0,\"data\":[]}");
		server.reply("/app/interactive/AddUserCommentDynamic", "{\"state\":0}");
		Activity from = Books.caller();
		BookCommentDetailsActivity.launchBookCommentDetailsActivity(from, "d1");
		final BookCommentDetailsActivity screen = Robolectric.buildActivity(BookCommentDetailsActivity.class,
				shadowOf(from).getNextStartedActivity()).setup().get();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "读者".equals(((TextView) screen.findViewById(R.id.tv_user_name)).getText().toString());
			}
		});
		((EditText) screen.findViewById(R.id.comment_edit)).setText("写得好");
		click(screen.findViewById(R.id.rl_comment_send));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "1".equals(((TextView) screen.findViewById(R.id.tv_comments_count)).getText().toString());
			}
		});
		StandInServer.Received sent = server.last("/app/interactive/AddUserCommentDynamic");
		assertEquals("d1", sent.params.get("dynamicId"));
		assertEquals("写得好", sent.params.get("comment"));
	}

	/** The reply of the comment details' dynamic d1 by 读者, with its count of comments. */
	private static String dynamic(String commentCount) {
		return "{\"state\":0,\"data\":{\"id\":\"d1\",\"userId\":\"u2\",\"userNickName\":\"读者\",\"content\":\"好看\",\"isVip\":\"0\","
				+ "\"isAuthentication\":\"0\",\"hadThumbsUp\":\"1\",\"thumbsCount\":\"5\",\"commentCount\":\"" + commentCount + "\","
				+ "\"createTime\":\"2017-01-01 10:00:00\",\"head\":\"\",\"ThumbsUpList\":[]}}";
	}

	private static String comment(String id, String name) {
		return "{\"commentId\":\"" + id + "\",\"dynamicId\":\"d1\",\"comment\":\"好\",\"createTime\":\"2017-01-01 10:00:00\","
				+ "\"user\":{\"userId\":\"u" + id + "\",\"nickName\":\"" + name + "\",\"head\":\"\",\"isAuthentication\":\"0\",\"isVip\":\"0\"},\"touser\":{}}";
	}

	@Test
	public void afterAReplyTheTappedCommentIsTheOneShown() throws Exception {
		server.reply("/app/interactive/GetUserDynamic_v2", dynamic("1"));
		server.reply("/app/interactive/GetUserCommentDynamic", "{\"state\":0,\"data\":[" + comment("c1", "甲") + "]}");
		server.reply("/app/interactive/AddUserCommentDynamic", "{\"state\":0}");
		Activity from = Books.caller();
		BookCommentDetailsActivity.launchBookCommentDetailsActivity(from, "d1");
		final BookCommentDetailsActivity screen = Robolectric.buildActivity(BookCommentDetailsActivity.class,
				shadowOf(from).getNextStartedActivity()).setup().get();
		final ListView list = (ListView) screen.findViewById(R.id.book_comments_listview);
		Waits.request(server, "/app/interactive/GetUserCommentDynamic");
		server.reply("/app/interactive/GetUserCommentDynamic", "{\"state\":0,\"data\":[" + comment("c2", "乙") + "," + comment("c1", "甲") + "]}");
		((EditText) screen.findViewById(R.id.comment_edit)).setText("写得好");
		click(screen.findViewById(R.id.rl_comment_send));
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null && list.getAdapter().getCount() == 2;
			}
		});
		list.performItemClick(null, 0, 0);
		assertEquals("@乙 ", ((EditText) screen.findViewById(R.id.comment_edit)).getText().toString());
	}

	@Test
	public void anEmptyPageAfterAFullOneKeepsTheComments() throws Exception {
		server.reply("/app/interactive/GetUserDynamic_v2", dynamic("9"));
		StringBuilder page = new StringBuilder(comment("c1", "甲"));
		for (int i = 2; i <= 9; i++) page.append(',').append(comment("c" + i, "甲"));
		server.reply("/app/interactive/GetUserCommentDynamic", "{\"state\":0,\"data\":[" + page + "]}");
		Activity from = Books.caller();
		BookCommentDetailsActivity.launchBookCommentDetailsActivity(from, "d1");
		BookCommentDetailsActivity screen = Robolectric.buildActivity(BookCommentDetailsActivity.class,
				shadowOf(from).getNextStartedActivity()).setup().get();
		Waits.request(server, "/app/interactive/GetUserCommentDynamic");
		server.reply("/app/interactive/GetUserCommentDynamic", "{\"state\":0,\"data\":[]}");
		PullToRefreshBase.OnRefreshListener2<?> pullUp = ReflectionHelpers.getField(screen.findViewById(R.id.pull_scrollview), "mOnRefreshListener2");
		pullUp.onPullUpToRefresh(null);
		assertEquals("c9", Waits.request(server, "/app/interactive/GetUserCommentDynamic").params.get("lastId"));
		ListView list = (ListView) screen.findViewById(R.id.book_comments_listview);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.tv_no_conmment).getVisibility());
		assertEquals(9, list.getAdapter().getCount());
	}
}
