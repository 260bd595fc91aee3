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

import android.content.Context;
import android.widget.Button;

import com.misarix.memory.ReaderPreferences.UserInfo;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.LoginThunderActivity;
import com.misarix.ui.activity.LoginVerificationCodeActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
	private static final String OK = "{\"state\":0,\"data\":{\"sessionId\":\"S2\",\"userId\":\"u2\",\"hadLogin\":\"1\",\"hadPerfect\":\"1\"}}";
	private StandInServer server;
	private final Context c = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		server = Flow.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void smsCodeLoginSavesSessionAndOpensHome() throws Exception {
		server.reply("/user/UserSendLoginVcode", "{\"state\":0,\"data\":{}}");
		server.reply("/user/UserVcodeLogin", OK);
		LoginVerificationCodeActivity a = Robolectric.buildActivity(LoginVerificationCodeActivity.class).setup().get();
		type(a, R.id.login_no_pwd_user, "13800000000");
		click(a, R.id.login_no_pwd_verification_code);
		assertEquals("13800000000", request(server, "/user/UserSendLoginVcode").params.get("phoneNum"));
		assertEquals("验证码发送成功", toast());
		assertFalse(a.findViewById(R.id.login_no_pwd_verification_code).isEnabled());

		type(a, R.id.login_pwd, "123456");
		click(a, R.id.login_no_pwd_login_btn);
		assertEquals("123456", request(server, "/user/UserVcodeLogin").params.get("vcode"));
		assertTrue(a.isFinishing());
		assertTrue(UserInfo.getLogin(c));
		assertEquals("u2", UserInfo.getUserId(c));
		assertEquals("13800000000", UserInfo.getUserNumber(c));
		assertEquals(MainActivity.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loginButtonFollowsBothFieldsInEitherOrder() throws Exception {
		LoginVerificationCodeActivity a = Robolectric.buildActivity(LoginVerificationCodeActivity.class).setup().get();
		Button login = (Button) a.findViewById(R.id.login_no_pwd_login_btn);
		int on = a.getResources().getColor(R.color.white);
		type(a, R.id.login_pwd, "123456");
		type(a, R.id.login_no_pwd_user, "13800000000");
		shadowOf(a.getMainLooper()).idle();
		assertEquals(on, login.getCurrentTextColor());
		type(a, R.id.login_no_pwd_user, "2380000000");
		shadowOf(a.getMainLooper()).idle();
		assertTrue(on != login.getCurrentTextColor());
		click(a, R.id.login_no_pwd_verification_code);
		assertEquals("您输入的手机号有误,请确认后重新输入", toast());
		click(a, R.id.login_no_pwd_login_btn);
		Thread.sleep(300);
		assertTrue(server.received().isEmpty());
	}

	@Test
	public void codeLoginWithoutHadLoginIsNotALogin() throws Exception {
		server.reply("/user/UserVcodeLogin", "{\"state\":0,\"data\":{\"sessionId\":\"S2\",\"userId\":\"u2\",\"hadLogin\":\"0\"}}");
		LoginVerificationCodeActivity a = Robolectric.buildActivity(LoginVerificationCodeActivity.class).setup().get();
		type(a, R.id.login_no_pwd_user, "13800000000");
		type(a, R.id.login_pwd, "123456");
		click(a, R.id.login_no_pwd_login_btn);
		request(server, "/user/UserVcodeLogin");
		assertEquals("数据获取失败", toast());
		assertFalse(UserInfo.getLogin(c));
	}

	@Test
	public void thunderAccountLogin() throws Exception {
		server.reply("/user/UserThunderLogin", OK);
		LoginThunderActivity a = Robolectric.buildActivity(LoginThunderActivity.class).setup().get();
		type(a, R.id.login_thunder, "ab");
		type(a, R.id.login_pwd, "pw1");
		click(a, R.id.login_thunder_login);
		assertNull(server.last("/user/UserThunderLogin"));
		type(a, R.id.login_thunder, "thunder1");
		click(a, R.id.login_thunder_login);
		StandInServer.Received r = request(server, "/user/UserThunderLogin");
		assertEquals("thunder1", r.params.get("un"));
		assertTrue(a.isFinishing());
		assertEquals("S2", UserInfo.getSessionId(c));
		assertEquals("thunder1", UserInfo.getUserNumber(c));
		assertTrue(UserInfo.getLogin(c));
	}
}
