package com.misarix.login;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.login.Flow.next;
import static com.misarix.login.Flow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.InterestedUserActivity;
import com.misarix.ui.activity.LoveSelectActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.utils.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChooseAfterRegistTest {
	private static final String LOVE = "{\"state\":0,\"data\":[{\"id\":\"1\",\"parentName\":\"男生\",\"list\":["
			+ "{\"id\":\"11\",\"tagName\":\"玄幻\"},{\"id\":\"12\",\"tagName\":\"武侠\"},{\"id\":\"13\",\"tagName\":\"科幻\"}]},"
			+ "{\"id\":\"2\",\"parentName\":\"女生\",\"list\":[{\"id\":\"21\",\"tagName\":\"言情\"}]}]}";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Flow.server();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static View item(LoveSelectActivity a, int grid, int i) {
		GridView g = (GridView) a.findViewById(grid);
		return g.getAdapter().getView(i, null, g).findViewById(R.id.tv_love);
	}

	@Test
	public void likedKindsAreSavedAndHomeOpensOnFind() throws Exception {
		server.reply("/browse/resource/LoveSelect", LOVE);
		LoveSelectActivity a = Robolectric.buildActivity(LoveSelectActivity.class).setup().get();
		request(server, "/browse/resource/LoveSelect");
		assertEquals("以下为女生分类", Flow.text(a, R.id.tv_love_two));
		click(a, R.id.tv_complete);
		assertEquals("至少选择一个喜欢的类型", toast());
		item(a, R.id.love_one_gridview, 0).performClick();
		item(a, R.id.love_one_gridview, 2).performClick();
		item(a, R.id.love_two_gridview, 0).performClick();
		item(a, R.id.love_one_gridview, 1).performClick();
		assertEquals("最多可选择三个喜欢的类型", toast());
		click(a, R.id.tv_complete);
		Intent home = next(a);
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("1000", home.getStringExtra("intent_way"));
		assertEquals(Arrays.asList("玄幻", "科幻", "言情"), PrefsUtils.get(a, "EXTAR_LOVE_TYPE"));
		assertEquals(Boolean.TRUE, PrefsUtils.get(a, "EXTAR_ISLOVE_OPEN"));
	}

	@Test
	public void failedLoadOffersRetry() throws Exception {
		server.reply("/browse/resource/LoveSelect", "{\"state\":1,\"data\":[]}");
		LoveSelectActivity a = Robolectric.buildActivity(LoveSelectActivity.class).setup().get();
		request(server, "/browse/resource/LoveSelect");
		assertEquals(View.VISIBLE, a.findViewById(R.id.rl_loaderr_layout).getVisibility());
		server.reply("/browse/resource/LoveSelect", LOVE);
		click(a, R.id.tv_try);
		Waits.await(() -> server.received().size() == 2);
		request(server, "/browse/resource/LoveSelect");
		assertEquals(View.GONE, a.findViewById(R.id.rl_loaderr_layout).getVisibility());
	}

	@Test
	public void interestedUsersListThenStart() throws Exception {
		server.reply("/app/interactive/GetInterestedUser", "{\"state\":0,\"data\":[{\"userId\":\"u5\",\"userNickName\":\"阿五\","
				+ "\"sex\":\"1\",\"userLv\":\"3\",\"isVip\":\"0\",\"isAuthentication\":\"0\",\"labels\":[{\"id\":\"t1\",\"labelTitle\":\"科幻\"}]}]}");
		InterestedUserActivity a = Robolectric.buildActivity(InterestedUserActivity.class).setup().get();
		request(server, "/app/interactive/GetInterestedUser");
		ListView list = (ListView) a.findViewById(R.id.people_info_list);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("阿五", ((android.widget.TextView) row.findViewById(R.id.interested_name)).getText().toString());
		click(a, R.id.replace_btn);
		Waits.await(() -> server.received().size() == 2);
		click(a, R.id.experience_btn);
		assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
