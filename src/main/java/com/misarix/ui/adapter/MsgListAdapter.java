package com.misarix.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;

import com.bumptech.glide.Glide;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.GlideUtils;
import com.misarix.model.ChatInfo;
import com.misarix.tools.TimeFormat;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.ChatImageActivity;
import com.misarix.ui.activity.PlayVideoActiviy;
import com.misarix.ui.activity.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天记录：文字、表情图（"(0$1)"~"(0$8)"）、图片和视频；下拉加载更早的一页；长按进入多选删除
 */
public class MsgListAdapter extends BaseAdapter {

    /** 每页消息数 */
    private static final int PAGE_MESSAGE_COUNT = 18;
    private static final Pattern STICKER = Pattern.compile("\\(0\\$([1-8])\\)");
    private static final int[] STICKERS = {R.drawable.chat_sticker_1, R.drawable.chat_sticker_2,
            R.drawable.chat_sticker_3, R.drawable.chat_sticker_4, R.drawable.chat_sticker_5,
            R.drawable.chat_sticker_6, R.drawable.chat_sticker_7, R.drawable.chat_sticker_8};

    private final ChatActivity mContext;
    private final LayoutInflater mInflater;
    private Conversation mConv;
    private String mTargetID;
    private ChatInfo mChatInfo;
    private GroupInfo mGroupInfo;
    private final List<Message> mMsgList = new ArrayList<Message>();
    /** 已加载的消息数，即下一页的起点 */
    private int mOffset;
    /** 上次下拉加载到的条数 */
    private int mLastPageCount;
    private boolean mHasLastPage;
    private boolean mIsEdit;
    private final List<Message> mChoice = new ArrayList<Message>();
    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private final AudioManager mAudioManager;

    public MsgListAdapter(ChatActivity context, String targetID, ChatInfo chatInfo) {
        this(context, JMessageClient.getSingleConversation(targetID));
        mTargetID = targetID;
        mChatInfo = chatInfo;
    }

    public MsgListAdapter(ChatActivity context, long groupID, GroupInfo groupInfo) {
        this(context, Conversation.createGroupConversation(groupID));
        mGroupInfo = groupInfo;
    }

    private MsgListAdapter(ChatActivity context, Conversation conv) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mConv = conv;
        mMsgList.addAll(mConv.getMessagesFromNewest(0, PAGE_MESSAGE_COUNT));
        mOffset = mMsgList.size();
    }

    public void addMsgToList(Message msg) {
        mMsgList.add(msg);
        mOffset++;
        notifyDataSetChanged();
    }

    /** 加载更早的一页，放在列表前面 */
    public void dropDownToRefresh() {
        List<Message> older = mConv.getMessagesFromNewest(mOffset, PAGE_MESSAGE_COUNT);
        mHasLastPage = older.size() > 0;
        mLastPageCount = older.size();
        mMsgList.addAll(0, older);
        mOffset += older.size();
        notifyDataSetChanged();
    }

    public boolean isHasLastPage() {
        return mHasLastPage;
    }

    /** 下拉新加载的条数：选中这一位置，原来看到的消息留在原处 */
    public int getOffset() {
        return mLastPageCount;
    }

    public void refreshStartPosition() {
        mLastPageCount = 0;
    }

    public void refreshGroupInfo(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
        notifyDataSetChanged();
    }

    /** 距离传感器：离得远用扬声器，贴近耳朵用听筒 */
    public void setMode(boolean far) {
        mAudioManager.setSpeakerphoneOn(far);
        mAudioManager.setMode(far ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
    }

    public void releaseMediaPlayer() {
        mMediaPlayer.release();
    }

    /** 删除选中的消息，退出多选 */
    public void deleteChoice() {
        for (Message msg : mChoice) {
            mConv.deleteMessage(msg.getId());
            mMsgList.remove(msg);
        }
        mOffset -= mChoice.size();
        cancelDel();
    }

    /** 退出多选 */
    public void cancelDel() {
        mChoice.clear();
        mIsEdit = false;
        mContext.findViewById(R.id.chat_edit_bar).setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMsgList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chat_msg, parent, false);
        }
        final Message msg = mMsgList.get(position);
        boolean send = msg.getDirect() == MessageDirect.send;
        TextView time = (TextView) convertView.findViewById(R.id.msg_time);
        ImageView head = (ImageView) convertView.findViewById(R.id.msg_head);
        TextView text = (TextView) convertView.findViewById(R.id.msg_text);
        ImageView picture = (ImageView) convertView.findViewById(R.id.msg_picture);
        ImageView choice = (ImageView) convertView.findViewById(R.id.msg_choice);
        ((LinearLayout) convertView.findViewById(R.id.msg_row)).setGravity(send ? Gravity.RIGHT : Gravity.LEFT);
        time.setText(new TimeFormat(mContext, msg.getCreateTime()).getTime());
        if (!send && mChatInfo != null) {
            head.setVisibility(View.VISIBLE);
            GlideUtils.loadHeadImage(mContext, mChatInfo.getHead(), head);
        } else {
            head.setVisibility(View.GONE);
        }
        text.setVisibility(View.GONE);
        picture.setVisibility(View.GONE);
        picture.setOnClickListener(null);
        if (msg.getContentType() == ContentType.text) {
            String content = ((TextContent) msg.getContent()).getText();
            Matcher m = STICKER.matcher(content);
            if (m.matches()) {
                picture.setVisibility(View.VISIBLE);
                picture.setImageResource(STICKERS[Integer.parseInt(m.group(1)) - 1]);
            } else {
                text.setVisibility(View.VISIBLE);
                text.setText(content);
            }
        } else if (msg.getContentType() == ContentType.image) {
            picture.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(new File(((ImageContent) msg.getContent()).getLocalThumbnailPath())).into(picture);
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImage(msg);
                }
            });
        } else if (msg.getContentType() == ContentType.custom) {
            final CustomContent custom = (CustomContent) msg.getContent();
            final String video = custom.getStringValue(ChatActivity.VIDEO_PATH);
            if (video != null) {
                picture.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(new File(custom.getStringValue(ChatActivity.VIDEO_THUMB))).into(picture);
                picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, PlayVideoActiviy.class)
                                .putExtra(PlayVideoActiviy.KEY_FILE_PATH, video)
                                .putExtra("intent_data", custom.getStringValue(ChatActivity.VIDEO_THUMB)));
                    }
                });
            } else {
                text.setVisibility(View.VISIBLE);
                Boolean black = custom.getBooleanValue("blackList");
                text.setText(black != null && black ? R.string.server_803008 : R.string.type_custom);
            }
        }
        choice.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        choice.setImageResource(mChoice.contains(msg) ? R.mipmap.chatlist_choice : R.mipmap.chatlist_normal);
        convertView.setOnClickListener(mIsEdit ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mChoice.remove(msg)) {
                    mChoice.add(msg);
                }
                notifyDataSetChanged();
            }
        } : null);
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!mIsEdit) {
                    mIsEdit = true;
                    mChoice.add(msg);
                    mContext.findViewById(R.id.chat_edit_bar).setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                }
                return true;
            }
        });
        return convertView;
    }

    /** 看大图：这个会话里所有图片消息的id和点中的那条 */
    private void openImage(Message msg) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (Message m : mMsgList) {
            if (m.getContentType() == ContentType.image) {
                ids.add(m.getId());
            }
        }
        Intent intent = new Intent(mContext, ChatImageActivity.class);
        intent.putExtra(ReaderApplication.TARGET_ID, mTargetID);
        intent.putExtra("msgID", msg.getId());
        intent.putIntegerArrayListExtra("msgIDs", ids);
        mContext.startActivity(intent);
    }
}
