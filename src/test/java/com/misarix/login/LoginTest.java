package com.misarix.login;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.login.Flow.toast;
import static com.misarix.login.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.misarix.memory.ReaderPreferences.UserInfo;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Flow.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private LoginActivity login(String user, String pass) throws Exception {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(a, R.id.login_user, user);
		type(a, R.id.login_pwd, pass);
		click(a, R.id.login_login);
		return a;
	}

	@Test
	public void accountLoginSavesSessionAndClearsOldUsersBooks() throws Exception {
		Context c = org.robolectric.RuntimeEnvironment.getApplication();
		UserInfo.setUserId(c, "old");
		Book book = new Book();
		book.rd = "b1";
		ReaderDBManager.insertOrUpdateBook(c.getContentResolver(), book);
		server.reply("/user/UserLogin", "{\"state\":0,\"data\":{\"sessionId\":\"S9\",\"userId\":\"u9\"}}");

		LoginActivity a = login("reader@x.cn", "secret1");
		StandInServer.Received r = request(server, "/user/UserLogin");

		assertEquals("reader@x.cn", r.params.get("un"));
		assertTrue(a.isFinishing());
		assertEquals("S9", UserInfo.getSessionId(c));
		assertEquals("u9", UserInfo.getUserId(c));
		assertEquals("reader@x.cn", UserInfo.getUserNumber(c));
		assertTrue(UserInfo.getLogin(c) && UserInfo.getLoginFirst(c) && UserInfo.getLoginOwnFirst(c));
		assertEquals("S9", ReaderHttpApi.getSession());
		UserInfo.setUserId(c, "old");
		assertTrue(ReaderDBManager.getBookList(c.getContentResolver(), null, null).isEmpty());
	}

	@Test
	public void refusedLoginsShowWhy() throws Exception {
		Context c = org.robolectric.RuntimeEnvironment.getApplication();
		login("13800000000", "");
		assertEquals("用户名或密码不能为空", toast());

		UserInfo.setLogin(c, true);
		UserInfo.setUserNumber(c, "13800000000");
		login("13800000000", "secret1");
		assertEquals("当前账户已登录", toast());
		Thread.sleep(300);
		assertTrue(server.received().isEmpty());

		UserInfo.setLogin(c, false);
		server.reply("/user/UserLogin", "{\"state\":1,\"data\":{\"errMsg\":\"密码错误\"}}");
		LoginActivity a = login("13800000000", "wrong1");
		request(server, "/user/UserLogin");
		assertEquals("密码错误", toast());
		assertFalse(a.isFinishing());
		assertFalse(UserInfo.getLogin(c));
	}

	@Test
	public void thirdPartySignInEndsWhenThePlatformCannotSignIn() throws Exception {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(a, R.id.wechat);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertFalse(loading != null && loading.isShowing());
		assertNull(server.last("/user/UserLogin"));
		assertFalse(a.isFinishing());
	}
}
