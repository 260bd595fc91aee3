package com.misarix.find;

import static com.misarix.Waits.click;
import static com.misarix.find.FindFlow.list;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.AddFriendActivity;
import com.misarix.ui.activity.FindUserActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	static String profile(String concern, String fans) {
		return "{\"state\":0,\"data\":{\"userId\":\"u3\",\"userNickName\":\"Cy\",\"sex\":\"1\",\"userLv\":\"2\",\"isVip\":\"0\","
				+ "\"isAuthentication\":\"0\",\"isConcern\":\"" + concern + "\",\"inBlackList\":\"0\",\"labels\":[],\"dynamicCount\":\"0\","
				+ "\"userMyConcernCount\":\"1\",\"userConcernMeCount\":\"" + fans + "\",\"userLabelsCount\":\"0\"}}";
	}

	/** Add friends: find a user by name, open the profile, follow the user and list the followers. */
	@Test
	public void findUserOpenProfileFollow() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		ReaderPreferences.UserInfo.setUserId(RuntimeEnvironment.getApplication(), "me");
		server.reply("/app/interactive/GetInterestedUser", list());
		server.reply("/app/userInfo/UserInfomationByNickName", list(LabelTest.user("u3", "Cy", "0")));
		server.reply("/app/userInfo/UserInformation", profile("0", "4"));
		server.reply("/app/userInfo/UserPicList", list());
		server.reply("/app/interactive/GetDynamicList_v2", list());
		server.reply("/app/interactive/UserConcernServlet", "{\"state\":0}");
		server.reply("/app/interactive/UserConcernList", "{\"state\":0,\"data\":{\"type\":\"1\",\"list\":[{\"id\":\"f1\",\"userId\":\"me\","
				+ "\"userNickName\":\"Me\",\"sex\":0,\"userLv\":\"1\",\"isVip\":\"0\",\"vipLv\":\"0\",\"isAuthentication\":\"0\",\"isConcern\":\"1\",\"labels\":[]}]}}");

		AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
		click(add, R.id.add_friend_search);
		Intent search = shadowOf(add).getNextStartedActivity();
		FindUserActivity find = Robolectric.buildActivity(FindUserActivity.class, search).setup().get();
		((EditText) find.findViewById(R.id.mFrg_serach_tv)).setText("Cy");
		click(find, R.id.mFrg_serach_iv);
		Waits.request(server, "/UserInfomationByNickName");
		ListView users = ((PullToRefreshListView) find.findViewById(R.id.find_user_lv)).getRefreshableView();
		Waits.await(() -> users.getAdapter() != null && users.getAdapter().getCount() == 2);
		ListAdapter rows = users.getAdapter();
		rows.getView(1, null, users).findViewById(R.id.interested_head).performClick();

		Intent profile = shadowOf(find).getNextStartedActivity();
		UserInfoActivity user = Robolectric.buildActivity(UserInfoActivity.class, profile).setup().get();
		Waits.request(server, "/UserInformation");
		TextView fans = (TextView) user.findViewById(R.id.mUserInfo_fans_count);
		Waits.await(() -> "4".equals(fans.getText().toString()));
		server.reply("/app/userInfo/UserInformation", profile("1", "5"));
		click(user, R.id.mUserInfo_info_attent);
		assertEquals("u3", Waits.request(server, "/UserConcernServlet").params.get("toUserId"));
		Waits.await(() -> "5".equals(fans.getText().toString()));
		assertEquals("已关注", ((TextView) user.findViewById(R.id.mUserInfo_info_attent)).getText().toString());

		click(user, R.id.mUserInfo_fans);
		assertEquals("1", Waits.request(server, "/UserConcernList").params.get("type"));
	}

	/** The menu's follow button on a profile not yet followed sends a follow, not an unfollow. */
	@Test
	public void menuFollowFollows() throws Exception {
		server = FindFlow.server();
		ReaderPreferences.UserInfo.setLogin(RuntimeEnvironment.getApplication(), true);
		server.reply("/app/userInfo/UserInformation", profile("0", "4"));
		server.reply("/app/userInfo/UserPicList", list());
		server.reply("/app/interactive/GetDynamicList_v2", list());
		server.reply("/app/interactive/UserConcernServlet", "{\"state\":0}");
		Intent profile = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("intent_data", "u3");
		UserInfoActivity user = Robolectric.buildActivity(UserInfoActivity.class, profile).setup().get();
		TextView fans = (TextView) user.findViewById(R.id.mUserInfo_fans_count);
		Waits.await(() -> "4".equals(fans.getText().toString()));
		click(user, R.id.main_attent);
		assertEquals("0", Waits.request(server, "/UserConcernServlet").params.get("type"));
	}
}
