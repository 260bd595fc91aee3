package com.misarix.own;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.own.Own.text;
import static com.misarix.own.Own.toast;
import static com.misarix.own.Own.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ApplyAuthenticationActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RegistCameraActivity;
import com.misarix.ui.activity.SettingBindPhone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
	private static final String STATUS = "/app/userInfo/userIdentifyByUserid";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Own.server();
		Own.login();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static String status(int bound, String state) {
		return "{\"state\":0,\"data\":{\"mobilebind\":" + bound + ",\"mobilebindmess\":\"13812345678\",\"identifystatus\":\""
				+ state + "\",\"identyfyname\":\"作家甲\",\"createdate\":\"2017-01-01\",\"modifydate\":\"2017-01-03\"}}";
	}

	/** Picks a photo in the slot as RegistCameraActivity answers. */
	private static void pick(ApplyAuthenticationActivity a, int slot) throws Exception {
		click(a, slot);
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(RegistCameraActivity.class.getName(), pick.intent.getComponent().getClassName());
		File photo = File.createTempFile("card", ".png");
		Files.write(photo.toPath(), new byte[]{1, 2, 3});
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("intent_data", photo.getPath()));
	}

	@Test
	public void anApplicationIsSentAfterThePhoneIsBound() throws Exception {
		server.reply(STATUS, status(0, "-1"));
		server.reply("/app/interactive/AddUserDynamicPic", "{\"state\":0,\"data\":{\"imgId\":\"img9\"}}");
		server.reply("/app/userInfo/addUserIdentifyServlet", "{\"state\":0,\"data\":{}}");
		ApplyAuthenticationActivity a = Robolectric.buildActivity(ApplyAuthenticationActivity.class).setup().get();
		request(server, STATUS);
		click(a, R.id.apply_submit_btn);
		assertEquals("请先绑定手机", toast());

		click(a, R.id.apply_phone_btn);
		ShadowActivity.IntentForResult bind = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(SettingBindPhone.class.getName(), bind.intent.getComponent().getClassName());
		server.reply(STATUS, status(1, "-1"));
		shadowOf(a).receiveResult(bind.intent, 1004, new Intent().putExtra("intent_data_a", "13812345678"));
		Waits.await(() -> server.received().stream().filter(x -> x.path.endsWith(STATUS)).count() == 2);
		request(server, STATUS);
		assertEquals("您已绑定手机 138*****678", text(a, R.id.apply_phone_sure_tv));

		click(a, R.id.apply_submit_btn);
		assertEquals("请输入认证名称", toast());
		type(a, R.id.apply_name_edtext, "作家甲");
		pick(a, R.id.apply_identification_left);
		click(a, R.id.apply_submit_btn);
		assertEquals("请上传证件照", toast());
		pick(a, R.id.apply_identification_rigth);
		click(a, R.id.apply_submit_btn);
		StandInServer.Received sent = request(server, "/app/userInfo/addUserIdentifyServlet");
		assertEquals("img9", sent.params.get("fpcid"));
		assertEquals("img9", sent.params.get("bpcid"));
		assertEquals("作家甲", sent.params.get("identifyname"));
		assertEquals(2, server.received().stream().filter(x -> x.path.endsWith("AddUserDynamicPic")).count());
	}

	@Test
	public void aFailedApplicationCanBeSentAgain() throws Exception {
		server.reply(STATUS, status(1, "1"));
		ApplyAuthenticationActivity a = Robolectric.buildActivity(ApplyAuthenticationActivity.class).setup().get();
		request(server, STATUS);
		assertEquals("认证失败", text(a, R.id.apply_examine_tv));
		assertEquals(View.GONE, a.findViewById(R.id.apply_no_submit).getVisibility());
		click(a, R.id.apply_again_btn);
		assertEquals(View.VISIBLE, a.findViewById(R.id.apply_no_submit).getVisibility());
	}
}
