package com.misarix.own;

import static com.misarix.own.Own.click;
import static com.misarix.own.Own.next;
import static com.misarix.own.Own.request;
import static com.misarix.own.Own.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.misarix.model.UserInfor;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingActivity;
import com.misarix.ui.activity.SettingEditInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
		server.reply("/app/interactive/GetDynamicList_v2", "{\"state\":0,\"data\":[]}");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.main_tab_own);
		request(server, "/app/userInfo/UserInformation");
		request(server, "/app/userInfo/UserPicList");
		assertEquals("书友甲", text(main, R.id.mOwn_info_name));
		assertEquals("LV5", text(main, R.id.mOwn_info_level));
		assertEquals("G点 12 丨 书券 3", text(main, R.id.mOwn_info_money));
		assertEquals("4", text(main, R.id.mOwn_attent_count));
		assertEquals("6", text(main, R.id.mOwn_fans_count));
		assertEquals("科幻", text(main, R.id.mOwn_info_tag_fir));
		assertEquals(View.VISIBLE, main.findViewById(R.id.mOwn_info_vip).getVisibility());

		click(main, R.id.mOwn_setting);
		Intent settings = next(main);
		assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
		assertEquals("书友甲", ((UserInfor) settings.getSerializableExtra("intent_data")).userNickName);
		click(main, R.id.mOwn_info_editinfo);
		assertEquals(SettingEditInfo.class.getName(), next(main).getComponent().getClassName());
	}

	@Test
	public void aLoggedOutUserIsLedToLogIn() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, R.id.main_tab_own);
		assertEquals(View.VISIBLE, main.findViewById(R.id.user_islogin_lay).getVisibility());
		click(main, R.id.v_islogin_login);
		assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
		assertTrue(server.last("/app/userInfo/UserInformation") == null);
	}
}
