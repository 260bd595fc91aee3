package com.misarix.own;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.own.Own.next;
import static com.misarix.own.Own.opened;
import static com.misarix.own.Own.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.misarix.ui.view.SimpleListView;

import com.misarix.event.OwnFragmentEvent;
import com.misarix.model.Mood;
import com.misarix.model.UserInfor;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class OwnTabTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Own.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void ownTabShowsTheProfileAndOpensSettingsAndEditing() throws Exception {
		Own.login();
		server.reply("/app/userInfo/UserInformation", Own.user("书友甲", "1", "3"));
		server.reply("/app/userInfo/UserPicList", "{\"state\":0,\"data\":[{\"picUrl\":\"http://pic.example/a.png\",\"picId\":\"p1\"}]}");
		server.reply("/app/interactive/GetDynamicList_v2", "{\"state\":0,\"data\":[{\"dynamicId\":\"d1\",\"userId\":\"u1\","
				+ "\"userNickName\":\"书友甲\",\"dynamicType\":\"1\",\"comment\":\"今天读完了\",\"imgUrl\":\"http://pic.example/m.png\","
				+ "\"thumbsCount\":\"0\",\"backCommentCount\":\"0\",\"addTime\":\"2017-03-07 12:00\",\"labels\":[],"
				+ "\"commentList\":[]}]}");
		MainActivity main = ownTab();
		request(server, "/app/userInfo/UserPicList");
		assertEquals("书友甲", text(main, R.id.mOwn_info_name));
		assertEquals("LV5", text(main, R.id.mOwn_info_level));
		assertEquals("G点 12 丨 书券 3", text(main, R.id.mOwn_info_money));
		assertEquals("4", text(main, R.id.mOwn_attent_count));
		assertEquals("6", text(main, R.id.mOwn_fans_count));
		assertEquals("科幻", text(main, R.id.mOwn_info_tag_fir));
		assertEquals(View.VISIBLE, main.findViewById(R.id.mOwn_info_vip).getVisibility());

		SimpleListView talk = (SimpleListView) main.findViewById(R.id.mlistviewforscrollview);
		request(server, "/app/interactive/GetDynamicList_v2");
		assertEquals(1, talk.getAdapter().getCount());
		talk.getChildAt(0).performClick();
		assertEquals("d1", ((Mood) next(main).getSerializableExtra("intent_data")).dynamicId);

		click(main, R.id.mOwn_setting);
		Intent settings = next(main);
		assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
		assertEquals("书友甲", ((UserInfor) settings.getSerializableExtra("intent_data")).userNickName);
		assertEquals("SettingEditInfo", opened(main, R.id.mOwn_info_editinfo));
	}

	@Test
	public void aLoggedOutUserIsLedToLogIn() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.main_tab_own);
		assertEquals(View.VISIBLE, main.findViewById(R.id.user_islogin_lay).getVisibility());
		assertEquals("LoginActivity", opened(main, R.id.v_islogin_login));
		assertTrue(server.last("/app/userInfo/UserInformation") == null);
	}

	private MainActivity ownTab() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.main_tab_own);
		request(server, "/app/userInfo/UserInformation");
		return main;
	}

	@Test
	public void followsAndFansTabsLoadTheirListsOrSayThereIsNone() throws Exception {
		Own.login();
		server.reply("/app/userInfo/UserInformation", Own.user("书友甲", "0", "0"));
		server.reply("/app/interactive/GetDynamicList_v2", "{\"state\":0,\"data\":[]}");
		server.reply("/app/interactive/UserConcernList", "{\"state\":0,\"data\":{\"type\":\"0\",\"list\":[{\"id\":\"c1\","
				+ "\"userId\":\"u7\",\"userNickName\":\"书友乙\",\"sex\":0,\"userLv\":\"2\",\"isVip\":\"0\","
				+ "\"isAuthentication\":\"0\",\"isConcern\":\"0\",\"labels\":[]}]}}");
		MainActivity main = ownTab();
		assertEquals(View.VISIBLE, main.findViewById(R.id.mEmpty).getVisibility());
		click(main, R.id.mOwn_attent);
		assertEquals("0", request(server, "/app/interactive/UserConcernList").params.get("type"));
		assertEquals(1, ((SimpleListView) main.findViewById(R.id.mownattent)).getAdapter().getCount());
		assertEquals(View.GONE, main.findViewById(R.id.mlistviewforscrollview).getVisibility());

		server.reply("/app/interactive/UserConcernList", "{\"state\":0,\"data\":{\"type\":\"1\",\"list\":[]}}");
		click(main, R.id.mOwn_fans);
		assertEquals("1", request(server, "/app/interactive/UserConcernList").params.get("type"));
		assertEquals("未查询到数据", text(main, R.id.mEmpty));
		EventBus.getDefault().post(new OwnFragmentEvent(2, true));
		EventBus.getDefault().post(new OwnFragmentEvent(3, false));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("5", text(main, R.id.mOwn_attent_count));
		assertEquals("5", text(main, R.id.mOwn_fans_count));
	}

	@Test
	public void withoutTheServerTheLastProfileIsShown() throws Exception {
		Own.login();
		server.reply("/app/userInfo/UserInformation", Own.user("书友甲", "0", "0"));
		ownTab();
		server.reply("/app/userInfo/UserInformation", 500, "text/plain", new byte[0]);
		MainActivity again = ownTab();
		assertEquals("书友甲", text(again, R.id.mOwn_info_name));
	}
}
