package com.misarix.login;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.login.Flow.next;
import static com.misarix.login.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.MagicActivity;
import com.misarix.ui.activity.MagicArticleActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.activity.UserLoginComicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NeedLoginTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Flow.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void loggedOutUserLogsInThenGoesOn() throws Exception {
		server.reply("/user/UserLogin", "{\"state\":0,\"data\":{\"sessionId\":\"S4\",\"userId\":\"u4\"}}");
		MagicActivity screen = Robolectric.buildActivity(MagicActivity.class).setup().get();
		click(screen, R.id.book_layout);
		Intent ask = next(screen);
		assertEquals(UserIsLoginActivity.class.getName(), ask.getComponent().getClassName());

		UserIsLoginActivity isLogin = Robolectric.buildActivity(UserIsLoginActivity.class, ask).setup().get();
		click(isLogin, R.id.v_islogin_login);
		assertTrue(isLogin.isFinishing());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(isLogin)).setup().get();
		type(login, R.id.login_user, "13800000000");
		type(login, R.id.login_pwd, "secret1");
		click(login, R.id.login_login);
		request(server, "/user/UserLogin");
		assertTrue(login.isFinishing());

		assertFalse(screen.isFinishing());
		click(screen, R.id.book_layout);
		assertEquals(MagicArticleActivity.class.getName(), next(screen).getComponent().getClassName());
	}

	@Test
	public void comicLoginScreenOffersAccountAndThirdParty() throws Exception {
		UserLoginComicActivity a = Robolectric.buildActivity(UserLoginComicActivity.class).setup().get();
		click(a, R.id.rl_wx);
		Thread.sleep(300);
		assertNull(server.last("/user/UserThirdLogin"));
		assertFalse(a.isFinishing());
		click(a, R.id.tv_login_yuedu);
		assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
	}
}
