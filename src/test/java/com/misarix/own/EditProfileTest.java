package com.misarix.own;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.own.Own.next;
import static com.misarix.own.Own.text;
import static com.misarix.own.Own.toast;
import static com.misarix.own.Own.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingEditInfo;
import com.misarix.ui.activity.SettingMyTagActivity;
import com.misarix.ui.activity.SettingNickNameActivity;
import com.misarix.ui.activity.SettingSexActivity;
import com.misarix.ui.activity.UserPersonalDataActivity;
import com.misarix.ui.activity.UserSignatureAvtivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
	private static final String PICS = "{\"state\":0,\"data\":[{\"picUrl\":\"http://pic.example/a.png\",\"picId\":\"p1\"},"
			+ "{\"picUrl\":\"http://pic.example/b.png\",\"picId\":\"p2\"}]}";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Own.server();
		Own.login();
		server.reply("/app/userInfo/UserInformation", Own.user("书友甲", "1", "3"));
		server.reply("/app/userInfo/UserUpdateInfo", "{\"state\":0,\"data\":{}}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Runs the screen the intent starts, as the app would, and returns it. */
	private static <T extends Activity> T start(Class<T> c, Intent i) {
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	private static void result(Activity from, Activity to) {
		ShadowActivity s = shadowOf(from);
		shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, s.getResultCode(), s.getResultIntent());
	}

	@Test
	public void nicknameAndSexAreEditedAndSaved() throws Exception {
		server.reply("/app/userInfo/UserPicList", PICS);
		server.reply("/app/userInfo/UserUpdatePic", "{\"state\":0,\"data\":{}}");
		SettingEditInfo edit = Robolectric.buildActivity(SettingEditInfo.class).setup().get();
		request(server, "/app/userInfo/UserPicList");
		assertEquals("书友甲", text(edit, R.id.setting_info_nickname));
		assertEquals("女", text(edit, R.id.setting_info_sex));
		assertEquals(View.GONE, edit.findViewById(R.id.setting_info_vip).getVisibility());
		assertEquals(3, ((GridView) edit.findViewById(R.id.setting_info_headgv)).getAdapter().getCount());

		click(edit, R.id.setting_info_name_ly);
		Intent toName = shadowOf(edit).peekNextStartedActivityForResult().intent;
		SettingNickNameActivity name = start(SettingNickNameActivity.class, toName);
		assertEquals("书友甲", text(name, R.id.setting_nickname_edit));
		type(name, R.id.setting_nickname_edit, "新名字");
		click(name, R.id.setting_nickname_save);
		result(name, edit);
		click(edit, R.id.setting_info_sex_ly);
		SettingSexActivity sex = start(SettingSexActivity.class, shadowOf(edit).peekNextStartedActivityForResult().intent);
		click(sex, R.id.setting_sex_rbboy);
		click(sex, R.id.setting_sex_confirm);
		result(sex, edit);
		assertEquals("男", text(edit, R.id.setting_info_sex));

		click(edit, R.id.setting_info_save);
		assertEquals("p1,p2", request(server, "/app/userInfo/UserUpdatePic").params.get("ids"));
		StandInServer.Received saved = request(server, "/app/userInfo/UserUpdateInfo");
		assertEquals("新名字", saved.params.get("nickName"));
		assertEquals("0", saved.params.get("sex"));
		assertEquals("保存成功", toast());
	}

	@Test
	public void anEmptyOrTooLongNicknameIsRefused() throws Exception {
		SettingNickNameActivity name = Robolectric.buildActivity(SettingNickNameActivity.class,
				new Intent().putExtra("intent_data", "书友甲")).setup().get();
		type(name, R.id.setting_nickname_edit, "   ");
		click(name, R.id.setting_nickname_save);
		assertEquals("昵称不能为空哦", toast());
		type(name, R.id.setting_nickname_edit, "一二三四五六七八九");
		click(name, R.id.setting_nickname_save);
		assertEquals("昵称不能超过8个字", toast());
		assertFalse(name.isFinishing());
		type(name, R.id.setting_nickname_edit, "一二三四五六七八");
		click(name, R.id.setting_nickname_save);
		assertTrue(name.isFinishing());
	}

	@Test
	public void theFirstOrTheOnlyHeadPictureIsNotDeleted() throws Exception {
		server.reply("/app/userInfo/UserPicList", "{\"state\":0,\"data\":[{\"picUrl\":\"http://pic.example/a.png\",\"picId\":\"p1\"}]}");
		SettingEditInfo edit = Robolectric.buildActivity(SettingEditInfo.class).setup().get();
		request(server, "/app/userInfo/UserPicList");
		GridView grid = (GridView) edit.findViewById(R.id.setting_info_headgv);
		grid.performItemClick(null, 0, 0);
		assertNull(toast());
		grid.performItemClick(null, 1, 1);
		assertEquals("头像至少有一个", toast());
	}

	/** Back closes the screen also when the profile failed to load. */
	@Test
	public void backClosesWhenTheProfileFailedToLoad() throws Exception {
		server.reply("/app/userInfo/UserInformation", "{\"state\":1,\"data\":{\"errMsg\":\"忙\"}}");
		SettingEditInfo edit = Robolectric.buildActivity(SettingEditInfo.class).setup().get();
		request(server, "/app/userInfo/UserInformation");
		click(edit, R.id.setting_info_back);
		assertTrue(edit.isFinishing());
	}

	@Test
	public void signatureAndTagsAreEditedFromThePersonalData() throws Exception {
		server.reply("/user/UserGetLabelList", "{\"state\":0,\"data\":[{\"id\":\"9\",\"labelTitle\":\"历史\"}]}");
		UserPersonalDataActivity data = Robolectric.buildActivity(UserPersonalDataActivity.class,
				new Intent().putExtra("intent_data", "")).setup().get();
		request(server, "/app/userInfo/UserInformation");
		assertEquals("书友甲", text(data, R.id.user_personal_name));
		assertEquals("双子座", text(data, R.id.user_personal_constellation));
		assertEquals("#推理", text(data, R.id.user_personal_tag_two));

		click(data, R.id.user_personal_signature_lay);
		UserSignatureAvtivity sign = start(UserSignatureAvtivity.class, shadowOf(data).peekNextStartedActivityForResult().intent);
		assertEquals("hi", text(sign, R.id.user_signature_edit));
		type(sign, R.id.user_signature_edit, "读书使人快乐");
		click(sign, R.id.user_signature_save);
		assertEquals("读书使人快乐", request(server, "/app/userInfo/UserUpdateInfo").params.get("sign"));
		result(sign, data);
		assertEquals("读书使人快乐", text(data, R.id.user_personal_signature));

		click(data, R.id.user_personal_tag_lay);
		SettingMyTagActivity tags = start(SettingMyTagActivity.class, shadowOf(data).peekNextStartedActivityForResult().intent);
		request(server, "/user/UserGetLabelList");
		click(tags, R.id.seeting_mytag_firtv);
		assertEquals("推理    ×", text(tags, R.id.seeting_mytag_firtv));
		click(tags, R.id.seeting_mytag_next);
		assertEquals("8", request(server, "/app/userInfo/UserUpdateInfo").params.get("label"));
		result(tags, data);
		assertEquals("#推理", text(data, R.id.user_personal_tag_one));
		assertEquals(View.GONE, data.findViewById(R.id.user_personal_tag_two).getVisibility());
	}

	@Test
	public void anotherUsersPersonalDataIsNotEditable() throws Exception {
		UserPersonalDataActivity data = Robolectric.buildActivity(UserPersonalDataActivity.class,
				new Intent().putExtra("intent_data", "u2")).setup().get();
		request(server, "/app/userInfo/UserInformation");
		click(data, R.id.user_personal_name_lay);
		assertNull(next(data));
	}
}
