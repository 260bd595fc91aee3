package com.misarix.login;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.login.Flow.next;
import static com.misarix.login.Flow.toast;
import static com.misarix.login.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences.UserInfo;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ChooseAreaActivity;
import com.misarix.ui.activity.InterestedCardActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RegistActivity;
import com.misarix.ui.activity.RegistCameraActivity;
import com.misarix.ui.activity.RegistEmailActivity;
import com.misarix.ui.activity.RegistInfoActivity;
import com.misarix.ui.activity.RegistTagActivity;
import com.misarix.ui.view.wheel.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RegistTest {
	private static final String TAGS = "{\"state\":0,\"data\":[{\"id\":\"t1\",\"labelTitle\":\"科幻\"},"
			+ "{\"id\":\"t2\",\"labelTitle\":\"悬疑\"},{\"id\":\"t3\",\"labelTitle\":\"言情\"},{\"id\":\"t4\",\"labelTitle\":\"历史\"}]}";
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
	public void phoneAndCodeLeadToProfile() throws Exception {
		server.reply("/user/UserSendVcode", "{\"state\":0,\"data\":{}}");
		server.reply("/user/UserRegistFirst", "{\"state\":0,\"data\":{}}");
		RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
		type(a, R.id.regist_phone, "13900000000");
		type(a, R.id.regist_pwd, "secret1");
		click(a, R.id.regist_get_test);
		assertEquals("1", request(server, "/user/UserSendVcode").params.get("type"));
		assertEquals("短信发送成功", toast());
		type(a, R.id.regist_test, "654321");
		click(a, R.id.regist_regist);
		assertEquals("654321", request(server, "/user/UserRegistFirst").params.get("vcode"));
		Intent info = next(a);
		assertEquals(RegistInfoActivity.class.getName(), info.getComponent().getClassName());
		assertEquals("secret1", info.getStringExtra("intent_data"));
		assertEquals("0", info.getStringExtra("intent_data_a"));
		assertEquals("13900000000", info.getStringExtra("intent_name"));
		assertEquals("654321", info.getStringExtra("intent_action"));
	}

	@Test
	public void phoneStepChecksNumberPasswordAndCode() throws Exception {
		RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
		type(a, R.id.regist_phone, "1390000000");
		click(a, R.id.regist_get_test);
		assertEquals("您输入的手机号有误,请确认后重新输入", toast());
		type(a, R.id.regist_phone, "13900000000");
		click(a, R.id.regist_regist);
		assertEquals("密码不能为空", toast());
		type(a, R.id.regist_pwd, "12345");
		click(a, R.id.regist_get_test);
		assertEquals("请输入6-12位密码", toast());
		Thread.sleep(300);
		assertTrue(server.received().isEmpty());
		server.reply("/user/UserRegistFirst", "{\"state\":1,\"data\":{\"errMsg\":\"验证码错误\"}}");
		type(a, R.id.regist_pwd, "123456789012");
		click(a, R.id.regist_regist);
		request(server, "/user/UserRegistFirst");
		assertEquals("验证码错误", toast());
		assertNull(next(a));
	}

	@Test
	public void emailRegistrationLeadsToProfile() throws Exception {
		server.reply("/user/UserRegistFirst", "{\"state\":0,\"data\":{}}");
		RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
		click(regist, R.id.regist_email);
		RegistEmailActivity a = Robolectric.buildActivity(RegistEmailActivity.class, next(regist)).setup().get();
		type(a, R.id.regist_email_address, "me@x.cn");
		type(a, R.id.regist_email_pwd, "secret1");
		click(a, R.id.regist_email_regist);
		StandInServer.Received r = request(server, "/user/UserRegistFirst");
		assertEquals("me@x.cn", r.params.get("userName"));
		assertEquals("1", r.params.get("type"));
		Intent info = next(a);
		assertEquals("1", info.getStringExtra("intent_data_a"));
		assertEquals("me@x.cn", info.getStringExtra("intent_name"));
	}

	private RegistInfoActivity profile() {
		Intent i = new Intent(c, RegistInfoActivity.class).putExtra("intent_data", "secret1")
				.putExtra("intent_data_a", "0").putExtra("intent_name", "13900000000").putExtra("intent_action", "654321");
		return Robolectric.buildActivity(RegistInfoActivity.class, i).setup().get();
	}

	private static void answer(Activity from, Intent request, Activity answering) {
		shadowOf(from).receiveResult(request, shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
	}

	/** The device's pictures: one, at path. */
	private static ContentProvider gallery(final String path) {
		return new ContentProvider() {
			@Override
			public boolean onCreate() {
				return true;
			}

			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
				MatrixCursor cursor = new MatrixCursor(projection);
				cursor.addRow(new Object[]{path});
				return cursor;
			}

			@Override
			public String getType(Uri uri) {
				return null;
			}

			@Override
			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			@Override
			public int delete(Uri uri, String selection, String[] args) {
				return 0;
			}

			@Override
			public int update(Uri uri, ContentValues values, String selection, String[] args) {
				return 0;
			}
		};
	}

	@Test
	public void profileWithAreaAndTagsRegistersAndUploadsAvatar() throws Exception {
		server.reply("/user/UserGetLabelList", TAGS);
		server.reply("/user/UserRegist", "{\"state\":0,\"data\":{\"sessionId\":\"S3\",\"userId\":\"u3\"}}");
		server.reply("/pic/user/UserAddPic", "{\"state\":0,\"data\":{\"picId\":\"p1\"}}");
		RegistInfoActivity a = profile();
		type(a, R.id.regist_info_nickname, "小明");
		a.findViewById(R.id.registinfo_rbmm).performClick();

		click(a, R.id.registinfo_local);
		Intent toArea = next(a);
		ChooseAreaActivity area = Robolectric.buildActivity(ChooseAreaActivity.class, toArea).setup().get();
		((WheelView) area.findViewById(R.id.id_province)).setCurrentItem(2);
		click(area, R.id.btn_confirm);
		answer(a, toArea, area);
		assertEquals("河北  石家庄市", ((TextView) a.findViewById(R.id.addres_txt)).getText().toString());

		click(a, R.id.registinfo_tag);
		Intent toTags = next(a);
		RegistTagActivity tags = Robolectric.buildActivity(RegistTagActivity.class, toTags).setup().get();
		request(server, "/user/UserGetLabelList");
		ViewGroup cloud = (ViewGroup) tags.findViewById(R.id.registtag_tag);
		cloud.getChildAt(1).performClick();
		click(tags, R.id.registtag_ok);
		answer(a, toTags, tags);
		assertEquals("悬疑", ((TextView) a.findViewById(R.id.registinfo_tag_ed)).getText().toString());

		click(a, R.id.registinfo_camera);
		Intent toCamera = next(a);
		File head = new File(c.getCacheDir(), "head.png");
		FileOutputStream out = new FileOutputStream(head);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		ShadowContentResolver.registerProviderInternal("media", gallery(head.getPath()));
		RegistCameraActivity camera = Robolectric.buildActivity(RegistCameraActivity.class, toCamera).setup().get();
		((GridView) camera.findViewById(R.id.regist_camera_grid)).performItemClick(null, 0, 0);
		answer(a, toCamera, camera);

		click(a, R.id.registinfo_next);
		StandInServer.Received r = request(server, "/user/UserRegist");
		assertEquals("小明", r.params.get("nickname"));
		assertEquals("1", r.params.get("sex"));
		assertEquals("1301", r.params.get("addressId"));
		assertEquals("t2", r.params.get("tagIds"));
		Waits.await(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent card = next(a);
		assertEquals(InterestedCardActivity.class.getName(), card.getComponent().getClassName());
		assertEquals("regist", card.getStringExtra("intent_data"));
		assertEquals("u3", UserInfo.getUserId(c));
		assertTrue(UserInfo.getLogin(c));
	}

	@Test
	public void profileIsCheckedInOrderBeforeSending() throws Exception {
		RegistInfoActivity a = profile();
		click(a, R.id.registinfo_next);
		assertEquals("请上传头像", toast());
		click(a, R.id.registinfo_camera);
		shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("intent_data", "/x/head.png"));
		click(a, R.id.registinfo_next);
		assertEquals("昵称不能为空哦", toast());
		type(a, R.id.regist_info_nickname, "一二三四五六七八九");
		click(a, R.id.registinfo_next);
		assertEquals("昵称不能超过8个字", toast());
		type(a, R.id.regist_info_nickname, "小明");
		click(a, R.id.registinfo_next);
		assertEquals("请选择所在城市", toast());
		click(a, R.id.registinfo_local);
		shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("intent_data", "北京").putExtra("intent_data_a", "北京市").putExtra("intent_way", "1101"));
		click(a, R.id.registinfo_next);
		assertEquals("请选择标签", toast());
		Thread.sleep(300);
		assertTrue(server.received().isEmpty());
	}

	@Test
	public void tagScreenKeepsTheLastThreePicks() throws Exception {
		server.reply("/user/UserGetLabelList", TAGS);
		RegistTagActivity a = Robolectric.buildActivity(RegistTagActivity.class).setup().get();
		request(server, "/user/UserGetLabelList");
		ViewGroup cloud = (ViewGroup) a.findViewById(R.id.registtag_tag);
		assertEquals(4, cloud.getChildCount());
		for (int i = 0; i < 4; i++) {
			cloud.getChildAt(i).performClick();
		}
		cloud.getChildAt(3).performClick();
		assertEquals("此标签已选中", toast());
		server.reply("/user/UserGetLabelList", "{\"state\":0,\"data\":[{\"id\":\"t5\",\"labelTitle\":\"武侠\"}]}");
		click(a, R.id.registtag_change);
		Waits.await(() -> server.received().size() == 2);
		request(server, "/user/UserGetLabelList");
		assertEquals(1, cloud.getChildCount());
		click(a, R.id.registtag_ok);
		assertEquals(Arrays.asList("t2", "t3", "t4"),
				(ArrayList<String>) shadowOf(a).getResultIntent().getStringArrayListExtra("intent_data_a"));
		assertTrue(a.isFinishing());
	}
}
