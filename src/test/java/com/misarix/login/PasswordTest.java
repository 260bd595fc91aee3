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

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ForgetPwdActivity;
import com.misarix.ui.activity.ForgetPwdEmailActivity;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ResetPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Flow.server();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static String dialogText(int id) {
		Dialog d = ShadowDialog.getLatestDialog();
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void forgottenPasswordByPhoneIsResetThenLoginOpens() throws Exception {
		server.reply("/user/UserSendVcode", "{\"state\":0,\"data\":{}}");
		server.reply("/user/UserValidateCode", "{\"state\":0,\"data\":{}}");
		server.reply("/user/UserRetrievePassword", "{\"state\":0,\"data\":{\"msg\":\"ok\"}}");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.login_froget_pwd);
		ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class, next(login)).setup().get();
		type(a, R.id.forgetpwd_phone, "13700000000");
		click(a, R.id.forgetpwd_getsms);
		assertEquals("2", request(server, "/user/UserSendVcode").params.get("type"));
		type(a, R.id.forgetpwd_vcode, "111222");
		click(a, R.id.forgetpwd_find);
		request(server, "/user/UserValidateCode");
		Intent toReset = next(a);
		assertEquals("13700000000", toReset.getStringExtra("intent_data"));

		ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, toReset).setup().get();
		type(reset, R.id.resetpwd_pw, "newpass1");
		type(reset, R.id.resetpwd_pwd, "newpass1");
		click(reset, R.id.resetpwd_reset);
		StandInServer.Received r = request(server, "/user/UserRetrievePassword");
		assertEquals("111222", r.params.get("vcode"));
		assertEquals("newpass1", r.params.get("pw"));
		assertEquals("重置密码成功,请重新登陆", dialogText(R.id.content));
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		assertTrue(reset.isFinishing() && a.isFinishing());
		assertEquals(LoginActivity.class.getName(), next(reset).getComponent().getClassName());
	}

	@Test
	public void phoneStepsCheckNumberCodeAndServer() throws Exception {
		ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		type(a, R.id.forgetpwd_phone, "1370000000");
		click(a, R.id.forgetpwd_getsms);
		assertEquals("请输入合法的手机号", toast());
		type(a, R.id.forgetpwd_vcode, "11122");
		click(a, R.id.forgetpwd_find);
		assertEquals("请输入6位验证码", toast());
		server.reply("/user/UserValidateCode", "{\"state\":1,\"data\":{}}");
		type(a, R.id.forgetpwd_vcode, "111222");
		click(a, R.id.forgetpwd_find);
		request(server, "/user/UserValidateCode");
		assertEquals("验证错误", toast());
		assertEquals("", text(a, R.id.forgetpwd_vcode));
		assertNull(next(a));
	}

	@Test
	public void resetChecksBothEntriesAndShowsServerRefusal() throws Exception {
		Intent i = new Intent().putExtra("intent_data", "13700000000").putExtra("intent_data_a", "111222");
		ResetPwdActivity a = Robolectric.buildActivity(ResetPwdActivity.class, i).setup().get();
		type(a, R.id.resetpwd_pw, "newpass1");
		type(a, R.id.resetpwd_pwd, "newpass2");
		click(a, R.id.resetpwd_reset);
		assertEquals("两次输入的密码不一致", toast());
		type(a, R.id.resetpwd_pw, "short");
		type(a, R.id.resetpwd_pwd, "short");
		click(a, R.id.resetpwd_reset);
		assertEquals("请输入6-12为密码", toast());
		Thread.sleep(300);
		assertTrue(server.received().isEmpty());
		server.reply("/user/UserRetrievePassword", "{\"state\":1,\"data\":{\"errMsg\":\"验证码已过期\"}}");
		type(a, R.id.resetpwd_pw, "newpass1");
		type(a, R.id.resetpwd_pwd, "newpass1");
		click(a, R.id.resetpwd_reset);
		request(server, "/user/UserRetrievePassword");
		assertEquals("验证码已过期", toast());
	}

	@Test
	public void forgottenPasswordByEmail() throws Exception {
		server.reply("/user/UserRetrievePassword", "{\"state\":0,\"data\":{\"msg\":\"重置邮件已发送\"}}");
		ForgetPwdActivity phone = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		click(phone, R.id.forgetpwd_findUseEmail);
		ForgetPwdEmailActivity a = Robolectric.buildActivity(ForgetPwdEmailActivity.class, next(phone)).setup().get();
		type(a, R.id.forgetpwd_phone, "me@x.cn");
		click(a, R.id.forgetpwd_find);
		StandInServer.Received r = request(server, "/user/UserRetrievePassword");
		assertEquals("me@x.cn", r.params.get("userName"));
		assertEquals("1", r.params.get("type"));
		assertEquals("重置邮件已发送", dialogText(R.id.content));
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
	}
}
