/*
 * Shows one chat image from a single conversation. The launching intent supplies a list of message
 * ids, the conversation's target id and the id of the message to show. Each listed image message
 * gets a local file path, collected into mPathList in the same order as the ids. The path for the
 * chosen id is then loaded into the image view by MyAsynaTask; if no id was given, a toast appears
 * instead.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.misarix.R;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.MyAsynaTask;

import java.util.ArrayList;
import java.util.List;

public class ChatImageActivity extends LoadingActivity {

	private ImageView mimage;
	private List<String> mPathList = new ArrayList<String>();
	private List<Integer> mMsgIDList = new ArrayList<Integer>();
	private String mTargetID;
	private Conversation mConv;
	private Message mMsg;
	private int msgId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_image);
		mimage = (ImageView) findViewById(R.id.chat_image_view);
		initImgPathList();
	}

	private void initImgPathList() {
		// The caller must put "msgIDs", "targetID" and "msgID" into the intent.
		mMsgIDList = getIntent().getIntegerArrayListExtra("msgIDs");
		mTargetID = getIntent().getStringExtra("targetID");
		msgId = getIntent().getIntExtra("msgID", -1);

		mConv = JMessageClient.getSingleConversation(mTargetID);
		for (int msgID : mMsgIDList) {

			Message msg = mConv.getMessage(msgID);
			if (msg.getContentType().equals(ContentType.image)) {
				ImageContent ic = (ImageContent) msg.getContent();

				// Sent images take the "localPath" string extra first, then the original file
				// path, then the thumbnail path.
				if (msg.getDirect().equals(MessageDirect.send)) {// 如果是发出消息
					if (TextUtils.isEmpty(ic.getStringExtra("localPath"))) {
						if (!TextUtils.isEmpty(ic.getLocalPath())) {// 如果原图地址存在
							mPathList.add(ic.getLocalPath());// 加路径
						} else {
							mPathList.add(ic.getLocalThumbnailPath());
						}
					} else {
						mPathList.add(ic.getStringExtra("localPath"));
					}
				} else {
					// Received images use the original path when it is non-null, otherwise the
					// thumbnail path.
					if (ic.getLocalPath() != null) {// 如果原图地址存在
						mPathList.add(ic.getLocalPath());
					} else {
						mPathList.add(ic.getLocalThumbnailPath());// 缩略图地址（接收）
					}
				}
			}
		}
		LogUtils.e("id:" + msgId);
		LogUtils.e(mMsgIDList.toString());
		// A value of -1 is getIntExtra's fallback, meaning no "msgID" extra was supplied.
		if (msgId != -1) {
			// The chosen path is found by the position of msgId in mMsgIDList, so this expects one
			// mPathList entry per id in the same order; the same path goes to both the constructor
			// and execute.
			MyAsynaTask myAsynaTask=new MyAsynaTask(this, mimage, mPathList.get(mMsgIDList.indexOf(msgId)));
			myAsynaTask.execute(mPathList.get(mMsgIDList.indexOf(msgId)));
			
		} else {
			T.makeText(getApplicationContext(), "加载图片失败", false).show();
		}
	}

}
