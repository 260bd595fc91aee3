package com.misarix.find;

import static com.misarix.Waits.click;
import static com.misarix.find.FindFlow.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.UserPic;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.AttentionPeopleAndFansActivity;
import com.misarix.ui.activity.GalleryActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PeopleRulesTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	/** One's own id opens no profile; another's profile follows and unfollows, opens the photos and the fans. */
	@Test
	public void otherProfileFollowPhotosFans() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "me");
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		OtherPeopleActivity.launchOtherPeople(from, "me");
		assertNull(shadowOf(from).getNextStartedActivity());

		server.reply("/app/userInfo/UserInformation", PeopleTest.profile("1", "4"));
		server.reply("/app/interactive/GetDynamicList_v2", list());
		server.reply("/app/interactive/UserConcernServlet", "{\"state\":0}");
		server.reply("/app/userInfo/UserPicList", list("{\"picUrl\":\"http://img.example/p.png\",\"picId\":\"p1\"}"));
		OtherPeopleActivity.launchOtherPeople(from, "u3");
		OtherPeopleActivity other = Robolectric.buildActivity(OtherPeopleActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
		Waits.request(server, "/UserInformation");
		TextView follow = (TextView) other.findViewById(R.id.tv_attention);
		Waits.await(() -> "已关注".equals(follow.getText().toString()));

		click(other, R.id.tv_attention);
		assertEquals("1", Waits.request(server, "/UserConcernServlet").params.get("type"));
		Waits.await(() -> "+关注".equals(follow.getText().toString()));

		click(other, R.id.user_head);
		Waits.request(server, "/UserPicList");
		Intent photos = shadowOf(other).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), photos.getComponent().getClassName());
		assertEquals("p1", ((ArrayList<UserPic>) photos.getSerializableExtra("intent_data")).get(0).picId);
		Robolectric.buildActivity(GalleryActivity.class, photos).setup();

		click(other, R.id.rl_fans);
		Intent fans = shadowOf(other).getNextStartedActivity();
		assertEquals(AttentionPeopleAndFansActivity.class.getName(), fans.getComponent().getClassName());
		assertEquals("3", fans.getStringExtra("intent_data"));
		assertEquals("u3", fans.getStringExtra("intent_data_a"));
	}
}
