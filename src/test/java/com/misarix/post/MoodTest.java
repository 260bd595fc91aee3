package com.misarix.post;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.post.PostFlow.answer;
import static com.misarix.post.PostFlow.next;
import static com.misarix.post.PostFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.AddMoodTagActivity;
import com.misarix.ui.activity.MagicActivity;
import com.misarix.ui.activity.MagicMoodActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RegistCameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MoodTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = PostFlow.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void moodWithTextTagAndPhotoIsPublished() throws Exception {
		server.reply("/app/interactive/FindLabelsLikes", "{\"state\":0,\"data\":[{\"id\":\"7\",\"title\":\"心情\"}]}");
		server.reply("/app/interactive/AddUserDynamicPic", "{\"state\":0,\"data\":{\"imgId\":\"55\"}}");
		server.reply("/app/interactive/AddUserDynamic", "{\"state\":0,\"data\":{}}");
		File pic = PostFlow.picture("mood.png");
		PostFlow.media(Collections.<String, Object>singletonMap("_data", pic.getPath()));

		MagicActivity magic = Robolectric.buildActivity(MagicActivity.class).setup().get();
		click(magic, R.id.mood_layout);
		RegistCameraActivity camera = Robolectric.buildActivity(RegistCameraActivity.class, next(magic)).setup().get();
		((GridView) camera.findViewById(R.id.regist_camera_grid)).performItemClick(null, 0, 0);
		MagicMoodActivity mood = Robolectric.buildActivity(MagicMoodActivity.class, next(camera)).setup().get();

		click(mood, R.id.issue_mood_tag_addtag);
		Intent toTag = next(mood);
		AddMoodTagActivity tag = Robolectric.buildActivity(AddMoodTagActivity.class, toTag).setup().get();
		type(tag, R.id.add_mood_edit, "心");
		ListView found = (ListView) tag.findViewById(R.id.add_mood_list);
		Waits.await(() -> found.getAdapter() != null);
		found.performItemClick(null, 0, 0);
		answer(mood, toTag, tag);
		assertEquals("心情", ((TextView) mood.findViewById(R.id.issue_mood_tag_fir)).getText().toString());

		type(mood, R.id.issue_mood_edit, "今天很好");
		click(mood, R.id.issue_mood_send);
		StandInServer.Received sent = request(server, "/app/interactive/AddUserDynamic");
		assertTrue(server.last("/app/interactive/AddUserDynamicPic").body.length > 100);
		assertEquals("55", sent.params.get("imgId"));
		assertEquals("7", sent.params.get("labelsId"));
		// the text goes URL-encoded (StringUtils.encode) in the form body
		assertEquals("今天很好", URLDecoder.decode(sent.params.get("comment"), "UTF-8"));
		Waits.await(mood::isFinishing);
	}

	@Test
	public void incompleteMoodIsRefusedAndServerRefusalKeepsTheScreen() throws Exception {
		server.reply("/app/interactive/FindLabelsLikes", "{\"state\":0,\"data\":[{\"id\":\"7\",\"title\":\"心情\"}]}");
		server.reply("/app/interactive/AddUserDynamicPic", "{\"state\":0,\"data\":{\"imgId\":\"55\"}}");
		server.reply("/app/interactive/AddUserDynamic", "{\"state\":1,\"data\":{\"errMsg\":\"含有敏感词\"}}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagicMoodActivity.class)
				.putExtra("intent_data", PostFlow.picture("m.png").getPath());
		MagicMoodActivity mood = Robolectric.buildActivity(MagicMoodActivity.class, intent).setup().get();
		click(mood, R.id.issue_mood_send);
		assertEquals("内容不能为空", PostFlow.toast());
		type(mood, R.id.issue_mood_edit, new String(new char[200]).replace('\0', '字'));
		click(mood, R.id.issue_mood_send);
		assertEquals("不能超过200字", PostFlow.toast());
		type(mood, R.id.issue_mood_edit, "好");
		click(mood, R.id.issue_mood_send);
		assertEquals("标签不能为空", PostFlow.toast());
		assertTrue(server.received().isEmpty());

		click(mood, R.id.issue_mood_tag_addtag);
		Intent toTag = next(mood);
		toTag.putStringArrayListExtra("intent_data", new ArrayList<>(Collections.singletonList("心情")));
		AddMoodTagActivity tag = Robolectric.buildActivity(AddMoodTagActivity.class, toTag).setup().get();
		type(tag, R.id.add_mood_edit, "心");
		ListView found = (ListView) tag.findViewById(R.id.add_mood_list);
		Waits.await(() -> found.getAdapter() != null);
		found.performItemClick(null, 0, 0);
		assertEquals("此标签已经添加,请重新选择！", PostFlow.toast());
		assertFalse(tag.isFinishing());

		shadowOf(mood).receiveResult(toTag, Activity.RESULT_OK, new Intent().putExtra("intent_data", "心情").putExtra("intent_data_a", "7"));
		click(mood, R.id.issue_mood_send);
		request(server, "/app/interactive/AddUserDynamic");
		Waits.await(() -> "含有敏感词".equals(PostFlow.toast()));
		assertFalse(mood.isFinishing());
	}
}
