package com.misarix.chat;

import static com.misarix.chat.ChatTestSupport.CHAT_INFO;
import static com.misarix.Waits.await;
import static com.misarix.chat.ChatTestSupport.chatInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;

import com.misarix.BusyRecorder;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.ChatCameraActivity;
import com.misarix.ui.activity.ChatImageActivity;
import com.misarix.ui.activity.ChatRecordVideoActicity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.camera.CameraPreviewView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The chat screen as a profile or a post opens it (ChatActivity.launchChatActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ChatActivity openChat(String userId) throws Exception {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.launchChatActivity(profile, userId);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        final ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return chat.isFinishing() || ((TextView) chat.findViewById(R.id.title)).length() > 0;
            }
        });
        return chat;
    }

    private static List<Message> stored(String userId) {
        return JMessageClient.getSingleConversation(userId).getMessagesFromNewest(0, 20);
    }

    private static View row(ChatActivity chat, int position) {
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void sendsTextStickerPhotoAndVideoAndShowsThem() throws Exception {
        server.reply(CHAT_INFO, chatInfo("u2", "Lin", "0"));
        ChatActivity chat = openChat("u2");
        assertEquals("Lin", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        assertEquals("u2", server.last("/app/userInfo/UserInformationList").params.get("userId"));

        ((EditText) chat.findViewById(R.id.chat_input_et)).setText("hello");
        chat.findViewById(R.id.send_msg_btn).performClick();
        chat.findViewById(R.id.expression_btn).performClick();
        chat.findViewById(R.id.first_img).performClick();

        ShadowActivity shadow = shadowOf(chat);
        chat.findViewById(R.id.add_file_btn).performClick();
        chat.findViewById(R.id.pick_from_local_btn).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ChatCameraActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(chat.getFilesDir(), "p.jpg");
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("path", new ArrayList<String>(Arrays.asList(photo.getPath()))));

        chat.findViewById(R.id.pick_video_btn).performClick();
        Intent record = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ChatRecordVideoActicity.class.getName(), record.getComponent().getClassName());
        shadow.receiveResult(record, 1111, new Intent().putExtra("intent_data", "/v/clip.mp4").putExtra("intent_link", "/v/clip.jpg"));

        List<Message> msgs = stored("u2");
        assertEquals(4, msgs.size());
        assertEquals("hello", ((TextContent) msgs.get(0).getContent()).getText());
        assertEquals("(0$1)", ((TextContent) msgs.get(1).getContent()).getText());
        assertEquals(photo.getPath(), ((ImageContent) msgs.get(2).getContent()).getLocalPath());
        assertEquals("/v/clip.mp4", ((CustomContent) msgs.get(3).getContent()).getStringValue(ChatActivity.VIDEO_PATH));

        assertEquals(4, ((ListView) chat.findViewById(R.id.chat_list)).getAdapter().getCount());
        assertEquals("hello", ((TextView) row(chat, 0).findViewById(R.id.msg_text)).getText().toString());
        for (int i = 1; i < 4; i++) {
            assertEquals(View.VISIBLE, row(chat, i).findViewById(R.id.msg_picture).getVisibility());
            assertEquals(View.GONE, row(chat, i).findViewById(R.id.msg_text).getVisibility());
        }
        shadow.clearNextStartedActivities();
        row(chat, 2).findViewById(R.id.msg_picture).performClick();
        Intent big = shadow.getNextStartedActivity();
        assertEquals(ChatImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(msgs.get(2).getId(), big.getIntExtra("msgID", -1));
    }


    @Test
    @Config(shadows = BusyRecorder.class)
    public void recorderThatWontStartKeepsTheVideoScreen() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChatRecordVideoActicity rec = Robolectric.buildActivity(ChatRecordVideoActicity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatRecordVideoActicity.class)).setup().get();
        View button = rec.findViewById(R.id.chat_record_video_start);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        assertEquals("SD卡不可用，请尝试重启手机…", ShadowToast.getTextOfLatestToast());
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
        assertFalse(rec.isFinishing());
    }

    @Test
    public void systemBackKeyOnTheVideoScreenReleasesTheCamera() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ActivityController<ChatRecordVideoActicity> rec = Robolectric.buildActivity(ChatRecordVideoActicity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatRecordVideoActicity.class)).setup();
        Camera camera = ((CameraPreviewView) rec.get().findViewById(R.id.chat_record_video_preview)).getCamera();
        rec.get().onBackPressed();
        rec.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void keepsOverlongTextAndSendsNothingEmpty() throws Exception {
        server.reply(CHAT_INFO, chatInfo("u3", "Mo", "0"));
        ChatActivity chat = openChat("u3");
        EditText input = (EditText) chat.findViewById(R.id.chat_input_et);
        chat.findViewById(R.id.send_msg_btn).performClick();
        char[] longText = new char[500];
        Arrays.fill(longText, 'a');
        input.setText(new String(longText));
        chat.findViewById(R.id.send_msg_btn).performClick();

        assertTrue(stored("u3").isEmpty());
        assertEquals(500, input.length());
        assertEquals("消息内容超过500字无法发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedUserInfoLeavesAChatThatSendsNothingAndGoesBack() throws Exception {
        server.reply(CHAT_INFO, "{\"state\":1}");
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.launchChatActivity(profile, "u4");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        await(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) chat.findViewById(R.id.chat_input_et)).setText("hello");
        chat.findViewById(R.id.send_msg_btn).performClick();
        chat.findViewById(R.id.expression_btn).performClick();
        chat.findViewById(R.id.first_img).performClick();
        chat.findViewById(R.id.return_btn).performClick();
        assertTrue(chat.isFinishing());
        assertNull(JMessageClient.getSingleConversation("u4"));
    }

    @Test
    public void unknownUserClosesTheChat() throws Exception {
        server.reply(CHAT_INFO, "{\"state\":0,\"data\":[]}");
        ChatActivity chat = openChat("nobody");
        assertTrue(chat.isFinishing());
        assertEquals("获取用户信息失败", ShadowToast.getTextOfLatestToast());
        assertNull(JMessageClient.getSingleConversation("nobody"));
    }
}
