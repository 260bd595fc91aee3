package com.misarix.post;

import static com.misarix.post.PostFlow.answer;
import static com.misarix.post.PostFlow.click;
import static com.misarix.post.PostFlow.next;
import static com.misarix.post.PostFlow.request;
import static com.misarix.post.PostFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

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

import java.io.File;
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
		request(server, "/app/interactive/FindLabelsLikes");
		((ListView) tag.findViewById(R.id.add_mood_list)).performItemClick(null, 0, 0);
		answer(mood, toTag, tag);
		assertEquals("心情", ((TextView) mood.findViewById(R.id.issue_mood_tag_fir)).getText().toString());

		type(mood, R.id.issue_mood_edit, "今天很好");
		click(mood, R.id.issue_mood_send);
		StandInServer.Received sent = request(server, "/app/interactive/AddUserDynamic");
		assertTrue(server.last("/app/interactive/AddUserDynamicPic").body.length > 100);
		assertEquals("55", sent.params.get("imgId"));
		assertEquals("7", sent.params.get("labelsId"));
		assertEquals("今天很好", sent.params.get("comment"));
		PostFlow.until(mood::isFinishing);
	}
}
