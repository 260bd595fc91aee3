package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.eventbus.EventBus;

import com.misarix.app.ReaderApplication;
import com.misarix.controller.chat.ChatController;
import com.misarix.event.Event;
import com.misarix.model.ChatInfo;
import com.misarix.ui.view.chat.ChatView;

import java.io.File;
import java.util.ArrayList;

/**
 * 单聊页：ChatView显示，ChatController处理输入和发送；这里收相册、拍照和视频的结果并发出。
 * extras：targetID（对方用户id）、isGroup、groupID，可带intent_data（ChatInfo，没有时向服务器要）
 */
public class ChatActivity extends LoadingActivity {

    /** 相册选图（ChatCameraActivity） */
    private static final int REQUEST_PICK_PICTURE = 1110;
    /** 拍照（ChatController.takePhoto） */
    private static final int REQUEST_TAKE_PHOTO = 4;
    /** 录视频或选本地视频（ChatRecordVideoActicity），结果码也是1111 */
    private static final int REQUEST_VIDEO = 1111;
    /** 视频消息（CustomContent）里的视频文件和缩略图 */
    public static final String VIDEO_PATH = "video";
    public static final String VIDEO_THUMB = "videoThumb";

    private ChatView mChatView;
    private ChatController mChatController;
    private SensorManager mSensorManager;
    private Sensor mSensor;

    public static void launchChatActivity(Context context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ReaderApplication.TARGET_ID, userId);
        intent.putExtra(ReaderApplication.IS_GROUP, false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        mChatView = (ChatView) findViewById(R.id.chat_view);
        mChatView.initModule();
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        mChatController = new ChatController(mChatView, this, (ChatInfo) getIntent().getSerializableExtra("intent_data"),
                mSensorManager, mSensor);
        mChatView.setListeners(mChatController);
        mChatView.setOnTouchListeners(mChatController);
        mChatView.setOnSizeChangedListener(mChatController);
        mChatView.setOnKbdStateListener(mChatController);
        findViewById(R.id.pick_video_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pick_video_btn) {
            startActivityForResult(new Intent(this, ChatRecordVideoActicity.class), REQUEST_VIDEO);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSensor != null) {
            mSensorManager.registerListener(mChatController, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mChatController);
        mChatController.resetUnreadMsg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mChatController.getAdapter() != null) {
            mChatController.releaseMediaPlayer();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChatController.getConversation() == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_PICTURE && resultCode == RESULT_OK) {
            for (String path : data.getStringArrayListExtra("path")) {
                send(new ImageContent(new File(path)));
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            send(new ImageContent(new File(mChatController.getPhotoPath())));
        } else if (resultCode == REQUEST_VIDEO) {
            CustomContent video = new CustomContent();
            video.setStringValue(VIDEO_PATH, data.getStringExtra("intent_data"));
            video.setStringValue(VIDEO_THUMB, data.getStringExtra("intent_link"));
            send(video);
        }
    }

    private void send(MessageContent content) {
        Message msg = mChatController.getConversation().createSendMessage(content);
        mChatController.getAdapter().addMsgToList(msg);
        JMessageClient.sendMessage(msg);
        EventBus.getDefault().post(new Event.MessageEvent(msg));
        mChatView.setToBottom();
    }
}
