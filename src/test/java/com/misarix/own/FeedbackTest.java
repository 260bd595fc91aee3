package com.misarix.own;

import static com.misarix.Waits.click;
import static com.misarix.Waits.request;
import static com.misarix.own.Own.next;
import static com.misarix.own.Own.text;
import static com.misarix.own.Own.toast;
import static com.misarix.own.Own.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.misarix.Waits;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.FeedBackActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingFeedBack;
import com.misarix.ui.activity.SettingOpinionReply;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = Own.server();
		Own.login();
		server.reply("/app/opinion/getUserOpinionList", "{\"state\":0,\"data\":[{\"id\":\"o1\",\"content\":\"翻页太慢了\","
				+ "\"opTime\":\"2017-03-01\",\"isReply\":\"0\"}]}");
		server.reply("/app/opinion/getOpinionReplyList", "{\"state\":0,\"data\":[{\"content\":\"已修复\",\"replyTime\":\"2017-03-02\"}]}");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void anOpinionIsSentAndItsReplyIsShown() throws Exception {
		server.reply("/app/opinion/addUserOpinion", "{\"state\":0,\"data\":{}}");
		SettingFeedBack f = Robolectric.buildActivity(SettingFeedBack.class).setup().get();
		request(server, "/app/opinion/getUserOpinionList");
		type(f, R.id.setting_feedback_content, "书架页面偶尔会闪退一下");
		type(f, R.id.setting_feedback_qq, "12345678");
		click(f, R.id.setting_feddback_submit);
		StandInServer.Received r = request(server, "/app/opinion/addUserOpinion");
		assertEquals("书架页面偶尔会闪退一下", r.params.get("content"));
		assertEquals("12345678", r.params.get("contactWay"));
		assertEquals("反馈成功", toast());
		assertEquals("", text(f, R.id.setting_feedback_content));
		Waits.await(() -> server.received().stream().filter(x -> x.path.endsWith("getUserOpinionList")).count() == 2);

		ListView list = (ListView) f.findViewById(R.id.feedback_list);
		list.performItemClick(null, 0, 0);
		Intent toReply = next(f);
		assertEquals("o1", toReply.getStringExtra("intent_data"));
		SettingOpinionReply reply = Robolectric.buildActivity(SettingOpinionReply.class, toReply).setup().get();
		assertEquals("o1", request(server, "/app/opinion/getOpinionReplyList").params.get("opinionId"));
		assertEquals("翻页太慢了", text(reply, R.id.seeting_reply_user));
		assertEquals("已修复", text(reply, R.id.seeting_reply_yuedu));
	}

	@Test
	public void contactAndContentAreCheckedBeforeSending() throws Exception {
		SettingFeedBack f = Robolectric.buildActivity(SettingFeedBack.class).setup().get();
		type(f, R.id.setting_feedback_content, "书架页面偶尔会闪退一下");
		type(f, R.id.setting_feedback_qq, "123456");
		click(f, R.id.setting_feddback_submit);
		assertEquals("请输入正确的联系方式", toast());
		type(f, R.id.setting_feedback_qq, "123456789012");
		click(f, R.id.setting_feddback_submit);
		assertEquals("请输入正确的联系方式", toast());
		type(f, R.id.setting_feedback_qq, "1234567");
		type(f, R.id.setting_feedback_content, "一二三四五六七八九十");
		click(f, R.id.setting_feddback_submit);
		assertEquals("反馈内容不得少于10个字", toast());
		assertNull(server.last("/app/opinion/addUserOpinion"));
	}

	@Test
	public void anUnansweredOpinionShowsNoReply() throws Exception {
		Intent i = new Intent().putExtra("intent_data", "o1").putExtra("intent_data_a", "翻页太慢了")
				.putExtra("intent_name", "2017-03-01").putExtra("intent_way", "1");
		SettingOpinionReply reply = Robolectric.buildActivity(SettingOpinionReply.class, i).setup().get();
		request(server, "/app/opinion/getOpinionReplyList");
		assertEquals(View.GONE, reply.findViewById(R.id.setting_yuedu_layuot).getVisibility());
	}

	@Test
	public void feedbackWithChosenTypesIsSubmitted() throws Exception {
		server.reply("/app/opinion/getOpinionTypes", "{\"state\":0,\"data\":[{\"id\":\"3\",\"typeName\":\"闪退\"},"
				+ "{\"id\":\"7\",\"typeName\":\"耗电\"}]}");
		server.reply("/app/opinion/addUserOpinion", "{\"state\":0,\"data\":{}}");
		FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		request(server, "/app/opinion/getOpinionTypes");
		click(f, R.id.rl_send);
		assertEquals("您没有填写或者选择遇到的问题", toast());
		ListView types = (ListView) f.findViewById(R.id.list);
		types.measure(0, 0);
		types.layout(0, 0, 480, 800);
		((CheckBox) types.getChildAt(0).findViewById(R.id.cb_why)).setChecked(true);
		((CheckBox) types.getChildAt(1).findViewById(R.id.cb_why)).setChecked(true);
		type(f, R.id.et_feedback_content, "夜间 模式太亮");
		type(f, R.id.et_contact_way, "qq 10001");
		click(f, R.id.rl_send);
		StandInServer.Received r = request(server, "/app/opinion/addUserOpinion");
		assertEquals("3,7", r.params.get("opinionType"));
		assertEquals("夜间 模式太亮", r.params.get("content"));
		assertEquals("qq 10001", r.params.get("contactWay"));
		assertEquals("提交成功", toast());
		assertTrue(f.isFinishing());
	}
}
