package com.misarix.login;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.login.Flow.next;
import static com.misarix.login.Flow.text;
import static com.misarix.login.Flow.toast;
import static com.misarix.login.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.AccountBindPhoneActivity;
import com.misarix.ui.activity.AccountSafeActivtiy;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ResetPwdActivity;
import com.misarix.ui.activity.SettingPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Flow.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private AccountSafeActivtiy safe(String phone, boolean needToSet) throws Exception {
		server.reply("/app/userInfo/UserNeedSetPassword", "{\"state\":0,\"data\":{\"needToSet\":" + needToSet + "}}");
		server.reply("/app/userInfo/UserThirdBindInfo", "{\"state\":0,\"data\":{\"PHONE\":" + (phone == null ? 1 : 0)
				+ ",\"phone\":\"" + phone + "\",\"WEIXIN\":1,\"QQ\":0,\"QQ_NAME\":\"小Q\",\"WEIBO\":1}}");
		int before = server.received().size();
		AccountSafeActivtiy a = Robolectric.buildActivity(AccountSafeActivtiy.class).setup().get();
		Waits.await(() -> server.received().size() == before + 2);
		request(server, "/app/userInfo/UserThirdBindInfo");
		request(server, "/app/userInfo/UserNeedSetPassword");
		return a;
	}

	@Test
	public void showsBindingsAndOpensThePasswordScreen() throws Exception {
		AccountSafeActivtiy a = safe("13700000000", true);
		assertEquals("13700000000", text(a, R.id.phone_num));
		assertEquals("解绑", text(a, R.id.phone_bind));
		assertEquals("解绑", text(a, R.id.qq_bind));
		assertEquals("小Q", text(a, R.id.qq_id));
		assertEquals("绑定", text(a, R.id.wechat_bind));
		assertEquals("设置密码", text(a, R.id.password_set));
		click(a, R.id.password_set_view);
		assertEquals(SettingPwdActivity.class.getName(), next(a).getComponent().getClassName());
		a = safe("13700000000", false);
		assertEquals("修改密码", text(a, R.id.password_set));
		click(a, R.id.password_set_view);
		assertEquals(ResetPwdActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test
	public void passwordRowIsRefreshedOnReturnFromSettingIt() throws Exception {
		server.reply("/app/userInfo/UserNeedSetPassword", "{\"state\":0,\"data\":{\"needToSet\":true}}");
		server.reply("/app/userInfo/UserThirdBindInfo", "{\"state\":0,\"data\":{\"PHONE\":0,\"phone\":\"13700000000\",\"WEIXIN\":1,\"QQ\":1,\"WEIBO\":1}}");
		ActivityController<AccountSafeActivtiy> screen = Robolectric.buildActivity(AccountSafeActivtiy.class).setup();
		AccountSafeActivtiy a = screen.get();
		request(server, "/app/userInfo/UserNeedSetPassword");
		click(a, R.id.password_set_view);
		assertEquals(SettingPwdActivity.class.getName(), next(a).getComponent().getClassName());
		server.reply("/app/userInfo/UserNeedSetPassword", "{\"state\":0,\"data\":{\"needToSet\":false}}");
		int before = server.received().size();
		screen.pause().stop().restart().resume();
		Waits.await(() -> server.received().size() > before);
		request(server, "/app/userInfo/UserThirdBindInfo");
		assertEquals("修改密码", text(a, R.id.password_set));
		click(a, R.id.password_set_view);
		assertEquals(ResetPwdActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test
	public void bindPhone() throws Exception {
		server.reply("/user/UserSendVcode", "{\"state\":0,\"data\":{}}");
		server.reply("/app/userInfo/UserBinding", "{\"state\":0,\"data\":{}}");
		AccountSafeActivtiy a = safe(null, false);
		assertEquals("绑定", text(a, R.id.phone_bind));
		click(a, R.id.phone_bind);
		Intent toBind = next(a);
		AccountBindPhoneActivity bind = Robolectric.buildActivity(AccountBindPhoneActivity.class, toBind).setup().get();
		type(bind, R.id.login_no_pwd_user, "13600000000");
		click(bind, R.id.login_no_pwd_verification_code);
		assertEquals("3", request(server, "/user/UserSendVcode").params.get("type"));
		assertEquals("验证码发送成功", toast());
		type(bind, R.id.login_pwd, "12345");
		click(bind, R.id.login_no_pwd_login_btn);
		Thread.sleep(300);
		assertNull(server.last("/app/userInfo/UserBinding"));
		type(bind, R.id.login_pwd, "123456");
		click(bind, R.id.login_no_pwd_login_btn);
		StandInServer.Received r = request(server, "/app/userInfo/UserBinding");
		assertEquals("13600000000", r.params.get("phoneNum"));
		assertTrue(bind.isFinishing());
		shadowOf(a).receiveResult(toBind, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
		assertEquals("解绑", text(a, R.id.phone_bind));
		assertEquals("绑定成功", toast());
	}

	@Test
	public void setPassword() throws Exception {
		server.reply("/app/userInfo/UserUpdatePassword", "{\"state\":0,\"data\":{}}");
		SettingPwdActivity a = Robolectric.buildActivity(SettingPwdActivity.class).setup().get();
		type(a, R.id.setting_pwd_tv, "abc12");
		click(a, R.id.resetpwd_reset);
		assertEquals("请输入6-12为密码", toast());
		type(a, R.id.setting_pwd_tv, "abc123");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(a.getResources().getColor(R.color.white), ((TextView) a.findViewById(R.id.resetpwd_reset)).getCurrentTextColor());
		click(a, R.id.resetpwd_reset);
		assertEquals("abc123", request(server, "/app/userInfo/UserUpdatePassword").params.get("newpw"));
		assertEquals("设置成功", toast());
		assertTrue(a.isFinishing());
	}

	private static View withText(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = withText(((ViewGroup) v).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void unbindQqAndThirdPartyBindFailsWithoutTheApp() throws Exception {
		AccountSafeActivtiy a = safe("13700000000", false);
		server.reply("/app/userInfo/UserThirdBind", "{\"state\":0,\"data\":{}}");
		click(a, R.id.qq_bind);
		withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
		StandInServer.Received r = request(server, "/app/userInfo/UserThirdBind");
		assertEquals("1", r.params.get("type"));
		assertEquals("QQ", r.params.get("bindType"));
		assertEquals("绑定", text(a, R.id.qq_bind));
		assertEquals("解绑成功", toast());

		click(a, R.id.wechat_bind);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(toast().startsWith("绑定错误:"));
		assertEquals("绑定", text(a, R.id.wechat_bind));
	}
}
