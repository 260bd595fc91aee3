package com.misarix.own;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.own.Own.next;
import static com.misarix.own.Own.opened;
import static com.misarix.own.Own.text;
import static com.misarix.own.Own.toast;
import static com.misarix.own.Own.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.misarix.memory.ReaderPreferences;
import com.misarix.net.web.api.ReaderWebApi;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingActivity;
import com.misarix.ui.activity.SettingBind;
import com.misarix.ui.activity.SettingBindEmail;
import com.misarix.ui.activity.SettingBindPhone;
import com.misarix.ui.activity.SettingChangeBindPhone;
import com.misarix.ui.activity.SettingChangePwd;
import com.misarix.ui.activity.SettingMyTagActivity;
import com.misarix.ui.activity.SettingTagActivity;
import com.misarix.ui.activity.SettingUserAgree;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private StandInServer server;
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		server = Own.server();
		Own.login();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** SettingActivity as OwnFragment opens it, with the loaded profile. */
	private SettingActivity settings() {
		return Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("intent_data", Own.profile("书友甲"))).setup().get();
	}

	@Test
	public void settingsOpenTheirScreensAndSwitchesAreKept() throws Exception {
		SettingActivity s = settings();
		assertEquals("SettingChangePwd", opened(s, R.id.msetting_editpwd));
		assertEquals("SettingBind", opened(s, R.id.msetting_bind));
		assertEquals("SettingTagActivity", opened(s, R.id.msetting_tag));
		assertEquals("ApplyAuthenticationActivity", opened(s, R.id.msetting_authentication));
		assertEquals("SettingAbout", opened(s, R.id.msetting_about));
		assertEquals("SettingFeedBack", opened(s, R.id.msetting_idea));
		click(s, R.id.msetting_agreement);
		SettingUserAgree agree = Robolectric.buildActivity(SettingUserAgree.class, next(s)).setup().get();
		assertEquals(ReaderWebApi.getUserAgree(), shadowOf((WebView) agree.findViewById(R.id.userweb)).getLastLoadedUrl());
		assertEquals("LoginActivity", opened(s, R.id.msetting_change_user));
		assertEquals(View.GONE, s.findViewById(R.id.setting_chat).getVisibility());

		((ToggleButton) s.findViewById(R.id.setting_gift)).setChecked(true);
		((ToggleButton) s.findViewById(R.id.setting_auto_buy)).setChecked(true);
		assertTrue(ReaderPreferences.UserInfo.getExe(app) && ReaderPreferences.UserInfo.getAutoBuy(app));

		server.reply("/app/userInfo/UserPushSwitch", "{\"state\":0,\"data\":{}}");
		ReaderPreferences.UserInfo.setJpush(app, true);
		s = settings();
		click(s, R.id.setting_push_checked);
		assertEquals("1", request(server, "/app/userInfo/UserPushSwitch").params.get("isPush"));
		assertEquals(View.VISIBLE, s.findViewById(R.id.setting_push_nochecked).getVisibility());
		assertFalse(ReaderPreferences.UserInfo.getJpush(app));
	}

	@Test
	public void settingsRowsShowTheirLabels() {
		SettingActivity s = settings();
		int[] rows = {R.id.msetting_editinfo, R.id.msetting_editpwd, R.id.msetting_bind, R.id.msetting_tag,
				R.id.msetting_authentication, R.id.setting_chat, R.id.setting_gift, R.id.setting_auto_buy,
				R.id.setting_guid, R.id.msetting_about, R.id.msetting_idea, R.id.msetting_agreement};
		String[] labels = {"编辑资料", "修改密码", "账号绑定", "我的标签", "申请认证", "私聊免打扰", "礼物", "自动购买",
				"新手引导", "关于", "意见反馈", "用户协议"};
		for (int i = 0; i < rows.length; i++) {
			View row = s.findViewById(rows[i]);
			View label = row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : row;
			assertEquals(labels[i], ((TextView) label).getText().toString());
		}
	}

	@Test
	public void pushStaysAsItWasWhenTheServerRefuses() throws Exception {
		server.reply("/app/userInfo/UserPushSwitch", "{\"state\":1,\"data\":{\"errMsg\":\"稍后再试\"}}");
		ReaderPreferences.UserInfo.setJpush(app, false);
		SettingActivity s = settings();
		click(s, R.id.setting_push_nochecked);
		request(server, "/app/userInfo/UserPushSwitch");
		assertEquals("稍后再试", toast());
		assertEquals(View.VISIBLE, s.findViewById(R.id.setting_push_nochecked).getVisibility());
		assertFalse(ReaderPreferences.UserInfo.getJpush(app));
	}

	@Test
	public void passwordIsCheckedThenChanged() throws Exception {
		server.reply("/app/userInfo/UserUpdatePassword", "{\"state\":0,\"data\":{\"msg\":\"修改成功\"}}");
		SettingChangePwd p = Robolectric.buildActivity(SettingChangePwd.class).setup().get();
		click(p, R.id.changepwd_next);
		assertEquals("请输入原始密码", toast());
		type(p, R.id.changepwd_old, "oldpass");
		type(p, R.id.changepwd_new, "12345");
		click(p, R.id.changepwd_next);
		assertEquals("请输入6-12位新密码", toast());
		type(p, R.id.changepwd_new, "1234567890123");
		click(p, R.id.changepwd_next);
		assertEquals("请输入6-12位新密码", toast());
		type(p, R.id.changepwd_new, "newpass1");
		type(p, R.id.changepwd_confirm, "newpass2");
		click(p, R.id.changepwd_next);
		assertEquals("两次密码不同", toast());
		assertNull(server.last("/app/userInfo/UserUpdatePassword"));
		type(p, R.id.changepwd_confirm, "newpass1 ");
		click(p, R.id.changepwd_next);
		StandInServer.Received r = request(server, "/app/userInfo/UserUpdatePassword");
		assertEquals("oldpass", r.params.get("pw"));
		assertEquals("newpass1", r.params.get("newpw"));
		assertEquals("修改成功", toast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(p.isFinishing());
	}

	@Test
	public void phoneAndEmailAreBound() throws Exception {
		SettingBind bind = Robolectric.buildActivity(SettingBind.class, new Intent().putExtra("intent_data", Own.profile("书友甲"))).setup().get();
		assertEquals("13700000000", text(bind, R.id.mseeting_bind_phone_number));
		assertEquals("未绑定", text(bind, R.id.msetting_bind_email_number));
		click(bind, R.id.mseeting_bind_phone_change);
		Intent change = shadowOf(bind).getNextStartedActivityForResult().intent;
		assertEquals(SettingChangeBindPhone.class.getName(), change.getComponent().getClassName());
		assertEquals("13700000000", change.getStringExtra("intent_data"));

		server.reply("/app/userInfo/UserBinding", "{\"state\":0,\"data\":{}}");
		click(bind, R.id.mseeting_bind_email_change);
		SettingBindEmail email = Robolectric.buildActivity(SettingBindEmail.class, next(bind)).setup().get();
		type(email, R.id.bind_email_edit, "reader@mail.example");
		click(email, R.id.bind_email_send);
		assertEquals("reader@mail.example", request(server, "/app/userInfo/UserBinding").params.get("email"));
		assertEquals("验证邮件已发送至您的邮箱", toast());
		assertTrue(email.isFinishing());
	}

	@Test
	public void aNewPhoneIsBoundByCode() throws Exception {
		server.reply("/user/UserSendVcode", "{\"state\":0,\"data\":{}}");
		server.reply("/user/UserValidateCode", "{\"state\":0,\"data\":{}}");
		server.reply("/app/userInfo/UserBinding", "{\"state\":0,\"data\":{}}");
		SettingBindPhone p = Robolectric.buildActivity(SettingBindPhone.class,
				new Intent().putExtra("intent_data_a", "0")).setup().get();
		type(p, R.id.bing_phone_number, "2380000000");
		click(p, R.id.bind_phone_verification_code);
		assertEquals("您输入的手机号有误,请确认后重新输入", toast());
		type(p, R.id.bing_phone_number, " 13800000000 ");
		click(p, R.id.bind_phone_verification_code);
		assertEquals("3", request(server, "/user/UserSendVcode").params.get("type"));
		type(p, R.id.bind_phone_code, "12345");
		click(p, R.id.bing_phone_next);
		assertEquals("请输入6位验证码", toast());
		type(p, R.id.bind_phone_code, "123456");
		click(p, R.id.bing_phone_next);
		request(server, "/user/UserValidateCode");
		StandInServer.Received r = request(server, "/app/userInfo/UserBinding");
		assertEquals("13800000000", r.params.get("phoneNum"));
		assertEquals(110, shadowOf(p).getResultCode());
		assertEquals("13800000000", shadowOf(p).getResultIntent().getStringExtra("intent_data_a"));
	}

	@Test
	public void tagsAreChosenUpToThree() throws Exception {
		server.reply("/app/userInfo/UserInformation", Own.user("书友甲", "0", "0"));
		server.reply("/user/UserGetLabelList", "{\"state\":0,\"data\":[{\"id\":\"9\",\"labelTitle\":\"历史\"},"
				+ "{\"id\":\"10\",\"labelTitle\":\"武侠\"}]}");
		SettingTagActivity tag = Robolectric.buildActivity(SettingTagActivity.class).setup().get();
		request(server, "/app/userInfo/UserInformation");
		click(tag, R.id.seeting_tag_next);
		Intent toMine = shadowOf(tag).getNextStartedActivityForResult().intent;
		SettingMyTagActivity mine = Robolectric.buildActivity(SettingMyTagActivity.class, toMine).setup().get();
		request(server, "/user/UserGetLabelList");
		com.zhy.view.flowlayout.TagFlowLayout flow = (com.zhy.view.flowlayout.TagFlowLayout) mine.findViewById(R.id.id_flowlayout);
		flow.getChildAt(0).performClick();
		assertEquals("历史    ×", text(mine, R.id.seeting_mytag_thetv));
		flow.getChildAt(1).performClick();
		assertEquals("标签不能超过三个", toast());
		server.reply("/app/userInfo/UserUpdateInfo", "{\"state\":0,\"data\":{}}");
		click(mine, R.id.seeting_mytag_next);
		assertEquals("7,8,9", request(server, "/app/userInfo/UserUpdateInfo").params.get("label"));
		assertTrue(mine.isFinishing());
	}
}
