package com.misarix.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.app.ReaderApplication;
import com.misarix.model.ReadInfo;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadBookEditActivity;
import com.misarix.ui.activity.ReadBookEditDetailActivity;
import com.misarix.ui.activity.ReadBookEditListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PassageNoteTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Reading.server();
		server.reply("/app/interactive/AddChapterDynamic", "{\"state\":0}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The note screen for a passage selected on the reading page. */
	private static ReadBookEditActivity noteOn(String passage) {
		ReaderApplication app = ReaderApplication.getContext();
		app.setContent();
		app.setContent(true, passage);
		app.setXY(new ReadInfo(0, 0, 40, 0));
		Intent open = new Intent(app, ReadBookEditActivity.class).putExtra("intent_data", "10000005").putExtra("INTENT_ZD", "c1");
		return Robolectric.buildActivity(ReadBookEditActivity.class, open).setup().get();
	}

	private static void addTag(ReadBookEditActivity note, String title, String id) {
		note.findViewById(R.id.read_book_add_tag).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(note).getNextStartedActivityForResult();
		shadowOf(note).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("intent_data", title).putExtra("intent_data_a", id));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void writeANoteOnTheSelectedPassage() throws Exception {
		final ReadBookEditActivity note = noteOn("选中的一段话");
		assertEquals("选中的一段话...", ((TextView) note.findViewById(R.id.read_book_content)).getText().toString());
		((EditText) note.findViewById(R.id.read_book_edit_content)).setText("说得好");
		addTag(note, "好句", "t1");
		assertEquals("好句", ((TextView) note.findViewById(R.id.read_book_tag1)).getText().toString());
		note.findViewById(R.id.read_book_send).performClick();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return note.isFinishing();
			}
		});
		assertEquals(Activity.RESULT_OK, shadowOf(note).getResultCode());
		StandInServer.Received sent = server.last("/app/interactive/AddChapterDynamic");
		assertEquals("c1", sent.params.get("zd"));
		assertEquals("10000005", sent.params.get("rd"));
		assertEquals("t1", sent.params.get("labelsId"));
	}

	@Test
	public void aNoteNeedsTextAndATag() throws Exception {
		ReadBookEditActivity note = noteOn("一段");
		addTag(note, "好句", "t1");
		note.findViewById(R.id.read_book_send).performClick();
		((EditText) note.findViewById(R.id.read_book_edit_content)).setText("没有标签");
		note.findViewById(R.id.read_book_tag1).performClick();
		note.findViewById(R.id.read_book_send).performClick();
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(server.last("/app/interactive/AddChapterDynamic"));
	}

	@Test
	public void listTheNotesOfAChapterAndSeeOneWithItsComments() throws Exception {
		server.reply("/browse/resource/ChapterDynamicList", "{\"state\":0,\"data\":{\"list\":[{\"id\":\"n1\",\"nickName\":\"读者甲\","
				+ "\"head\":\"\",\"content\":\"这一段写得真好\",\"addTime\":\"2017-01-01 10:00:00\"}]}}");
		Intent open = new Intent(ReaderApplication.getContext(), ReadBookEditListActivity.class).putExtra("INTENT_ZD", "c1").putExtra("INTENT_POS", "1");
		ReadBookEditListActivity list = Robolectric.buildActivity(ReadBookEditListActivity.class, open).setup().get();
		final RecyclerView rows = (RecyclerView) list.findViewById(R.id.read_book_edit_recycle);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return rows.getChildCount() > 0;
			}
		});
		View row = rows.getChildAt(0);
		assertEquals("这一段写得真好", ((TextView) row.findViewById(R.id.read_book_edit_content)).getText().toString());
		assertEquals("c1", server.last("/browse/resource/ChapterDynamicList").params.get("zd"));

		row.performClick();
		Intent detailIntent = shadowOf(list).getNextStartedActivityForResult().intent;
		assertEquals("n1", detailIntent.getStringExtra("intent_data"));
		server.reply("/app/interactive/GetUserDynamic_v2", "{\"state\":0,\"data\":{\"id\":\"n1\",\"userId\":\"u2\",\"userNickName\":\"读者甲\","
				+ "\"sex\":\"0\",\"isConcern\":\"0\",\"isVip\":\"0\",\"isAuthentication\":\"0\",\"hadThumbsUp\":\"0\",\"isCollection\":\"0\",\"userLv\":\"3\",\"createTime\":\"2017-01-01 10:00:00\",\"content\":\"这一段写得真好\",\"rd\":\"10000005\","
				+ "\"resName\":\"书一\",\"author\":\"作者\",\"introLon\":\"选中的一段话\",\"imgList\":[\"\"],\"thumbsCount\":\"0\",\"commentCount\":\"1\"}}");
		server.reply("/app/interactive/GetVoiceCommentList", "{\"state\":0,\"data\":{\"list\":[{\"id\":\"v1\",\"fromUserId\":\"u3\","
				+ "\"nickName\":\"读者乙\",\"headImg\":\"\",\"identifyStatus\":0,\"voiceUrl\":\"http://v.example/v1.mp3\",\"second\":5,"
				+ "\"listenCount\":2,\"createTime\":\"2017-01-02 10:00:00\"}]}}");
		final ReadBookEditDetailActivity detail = Robolectric.buildActivity(ReadBookEditDetailActivity.class, detailIntent).setup().get();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return detail.findViewById(R.id.find_music_comment_view).getVisibility() == View.VISIBLE
						&& "读者甲".equals(((TextView) detail.findViewById(R.id.user_name)).getText().toString());
			}
		});
		assertTrue(((TextView) detail.findViewById(R.id.read_book_user_think)).getText().toString().contains("这一段写得真好"));
		assertEquals("选中的一段话", ((TextView) detail.findViewById(R.id.read_book_content)).getText().toString());
	}
}
