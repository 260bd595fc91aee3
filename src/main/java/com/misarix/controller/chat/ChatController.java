/*
 * Drives a one-to-one or group chat screen: it reads the target from the activity's intent,
 * fetches the peer's chat info over HTTP when none was passed in, and then opens or creates a
 * messaging conversation bound to a MsgListAdapter shown in ChatView. Clicks and touches switch
 * between keyboard, voice, emoji-panel and more-panel input, tracked in isInputByKeyBoard and
 * mShowSoftInput. Text and emoji sends add the message to the adapter first, send it only when the
 * peer's flags allow, and refresh the list through MyHandler when the send result arrives. Follow
 * and blacklist actions record the prior state in a flag before the request, and mReaderHandler
 * reads that flag to flip the UI and mChatInfo. Proximity readings switch the adapter's mode.
 */
package com.misarix.controller.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.misarix.app.ReaderApplication;
import com.misarix.event.Event;
import com.misarix.event.UpDateCountEvent;
import com.misarix.model.ChatInfo;
import com.misarix.net.bean.GetChatListBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.tools.HandleResponseCode;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.ChatCameraActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReportUserActivity;
import com.misarix.ui.adapter.MsgListAdapter;
import com.misarix.ui.view.T;
import com.misarix.ui.view.chat.ChatView;
import com.misarix.ui.view.chat.DropDownListView;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the single listener for the chat view's clicks, touches, size changes and
 * keyboard-state changes, and for the proximity sensor. Most handlers dereference mChatAdapter and
 * mChatInfo, so they assume initData has already run.
 */
public class ChatController implements View.OnClickListener, View.OnTouchListener, ChatView.OnSizeChangedListener,
        ChatView.OnKeyBoardChangeListener, SensorEventListener {

    private ChatView mChatView;
    private ChatActivity mContext;
    Window mWindow;
    InputMethodManager mImm;
    /**
     * True means text input mode and false means voice mode. switch_voice_ib toggles it, and the
     * emoji and add-file buttons force it back to true.
     */
    private boolean isInputByKeyBoard = true;
    /**
     * The controller's own record of whether the soft keyboard is up. The show and dismiss helpers
     * set it, and so does onSizeChanged from height changes; it decides whether a tap hides the
     * keyboard or closes a panel.
     */
    private boolean mShowSoftInput = false;
    /**
     * Absolute path of the file handed to the camera in takePhoto, exposed through getPhotoPath so
     * the captured image can be located after the result comes back.
     */
    private String mPhotoPath = null;
    /**
     * What codes for MyHandler: REFRESH_LAST_PAGE is posted one second after a pull-down, and
     * UPDATE_CHAT_LISTVIEW after every send result.
     */
    private static final int REFRESH_LAST_PAGE = 1023;
    private static final int UPDATE_CHAT_LISTVIEW = 1026;
    private MsgListAdapter mChatAdapter;
    /**
     * Stays null until initData, and then holds either a single or a group conversation.
     */
    Conversation mConv;
    private String mTargetID;
    /**
     * Defaults to 0 when the intent carries no groupID extra.
     */
    private long mGroupID;
    private boolean mIsGroup;
    /**
     * Set only by refreshGroupInfo; the group adapter is built with whatever value this holds when
     * initData runs, possibly null.
     */
    private GroupInfo mGroupInfo;

    private String mGroupName;
    /**
     * Holds the controller weakly, so delayed drop-down messages do not keep a closed screen
     * alive. It is bound to the looper of the thread that builds the controller.
     */
    private final MyHandler myHandler = new MyHandler(this);
    /**
     * The peer's profile. Its flags are the strings "0" and "1", and the chat-info response (176)
     * replaces it wholesale.
     */
    private ChatInfo mChatInfo;
    /**
     * Records whether the peer was followed when the attention request went out. The 125 handler
     * reads it to pick the new state: false becomes followed, and true becomes unfollowed.
     */
    private boolean isAttent;
    /**
     * Records the peer's blacklist state at request time; the 165 handler inverts it on success.
     */
    private boolean isBlackList;//是否加在黑名单


    SensorManager mSensorManager;
    Sensor mSensor;
    /**
     * Last distance reading from the proximity sensor.
     */
    float f_proximiny;

    /**
     * Construction ends in initInfo, which may start an asynchronous request, so the adapter can
     * still be null when the constructor returns.
     */
    public ChatController(ChatView chatView, ChatActivity context, ChatInfo chatInfo, SensorManager _sensorManager, Sensor proximiny) {
        this.mChatView = chatView;
        this.mContext = context;
        mWindow = mContext.getWindow();
        mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.mChatInfo = chatInfo;
        mSensorManager = _sensorManager;
        mSensor = proximiny;
        initInfo();
    }


    /**
     * Reads targetID, groupID and isGroup from the launching intent. Without a ChatInfo it
     * requests one and defers initData to the 176 response; otherwise it renders the title and
     * both flags and builds the conversation at once.
     */
    private void initInfo() {
        Intent intent = mContext.getIntent();
        mTargetID = intent.getStringExtra("targetID");
        Log.i("ChatController", "mTargetID " + mTargetID);
        mGroupID = intent.getLongExtra("groupID", 0);
        mIsGroup = intent.getBooleanExtra("isGroup", false);
        intent.getBooleanExtra("fromGroup", false);
        if (mChatInfo == null) {
            getChatInfo(mTargetID);
        } else {
            LogUtils.e("内容:" + mChatInfo.toString());
            mChatView.setChatTitle(mChatInfo.getUserNickName());
            // A flag counts as on only for the exact string "1"; "0" or any other value shows it
            // off.
            mChatView.setAttent(mChatInfo.getIsConcern().equals("1"));
            mChatView.setDonotlook(mChatInfo.getInBlackList().equals("1"));
            initData();
        }
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    /**
     * Shows a loading dialog that the 176 branch of mReaderHandler dismisses. The target id is
     * passed through StringUtils.encode before being put on the request.
     */
    public void getChatInfo(String targetId) {
        mContext.showLoadingDialog("获取用户信息");
        RequestManager.addRequest(ReaderHttpApi.requestChatInfo(mReaderHandler, StringUtils.encode(targetId)));
    }

    /**
     * Tries an existing single conversation with mTargetID first. If there is none, it creates a
     * group conversation from mGroupID or a single one from mTargetID, depending on mIsGroup.
     */
    private void initData() {
        Log.i("Tag", "targetID is " + mTargetID);
        mConv = JMessageClient.getSingleConversation(mTargetID);
        if (mConv != null) {
            UserInfo userInfo = (UserInfo) mConv.getTargetInfo();
            if (TextUtils.isEmpty(userInfo.getNickname())) {
            }
        }
        if (mConv == null && mIsGroup) {
            mConv = Conversation.createGroupConversation(mGroupID);
            Log.i("ChatController", "create group success");
        } else if (mConv == null && !mIsGroup) {
            mConv = Conversation.createSingleConversation(mTargetID);
        }
        // The adapter and drop-down listener are installed only when a conversation was obtained.
        if (mConv != null) {

            if (mIsGroup) {
                // Group chats key the adapter by group id and group info, and single chats by
                // target id and the peer's ChatInfo.
                mChatAdapter = new MsgListAdapter(mContext, mGroupID, mGroupInfo);
            } else {
                mChatAdapter = new MsgListAdapter(mContext, mTargetID, mChatInfo);
            }

            mChatView.setChatListAdapter(mChatAdapter);
            mChatView.getListView().setOnDropDownListener(new DropDownListView.OnDropDownListener() {
                @Override
                public void onDropDown() {
                    // Waits 1000 ms before MyHandler loads the earlier page and closes the
                    // pull-down header.
                    myHandler.sendEmptyMessageDelayed(REFRESH_LAST_PAGE, 1000);
                }
            });
        }
        mChatView.setToBottom();

    }

    //修改title 控件
    private void attentOrnot(boolean isattent) {
        mChatView.setChatTitle(mChatInfo.getUserNickName());
        mChatView.setAttent(mChatInfo.getIsConcern().equals("1"));
        mChatView.setDonotlook(mChatInfo.getInBlackList().equals("1"));
    }

    private void setdontlook(boolean isDont) {

    }

    //点击事件
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Panel toggles, sends, follow and blacklist
        // requests, camera launches and message-deletion actions all enter here.
        switch (view.getId()) {
            case R.id.return_btn:
                // Order on leaving: clear the unread count, hide the keyboard (which may block 200
                // ms), leave the messaging conversation, then close the activity.
                resetUnreadMsg();
                dismissSoftInput();
                JMessageClient.exitConversaion();
                mContext.finish();
                break;
            case R.id.right_btn:
                mChatView.setMoreVisable();
                LogUtils.e("dianji ");
                break;
            case R.id.tips_dontlook:
                // Acts only while the peer is blacklisted. It sends "1" and sets isBlackList so
                // the 165 handler marks the peer as unblocked.
                if (mChatInfo.getInBlackList().equals("1")) {
                    isBlackList = true;
                    RequestManager.addRequest(ReaderHttpApi.requestUserBlack(mReaderHandler, mChatInfo.getUserId(), "1"));
                }
                LogUtils.e("取消屏蔽");
                break;
            case R.id.tips_attent:
                LogUtils.e("关注");
                // Acts only while the peer is not followed. It sends the current flag "0", and the
                // 125 handler then marks the peer as followed.
                if (mChatInfo.getIsConcern().equals("0")) {
                    isAttent = false;
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mChatInfo.getUserId()));
                }
                break;
            case R.id.switch_voice_ib:
                mChatView.dismissMoreMenu();
                mChatView.dismissMoreMenuBq();
                // Entering voice mode hides the keyboard if it is believed up; otherwise it closes
                // whichever panel is open, checking the more panel before the emoji panel.
                isInputByKeyBoard = !isInputByKeyBoard;
                if (isInputByKeyBoard) {
                    mChatView.isKeyBoard();
                    showSoftInputAndDismissMenu();

                } else {
                    mChatView.notKeyBoard(mConv, mChatAdapter);
                    if (mShowSoftInput) {
                        if (mImm != null) {
                            mImm.hideSoftInputFromWindow(mChatView.getInputView().getWindowToken(), 0);
                            mShowSoftInput = false;
                        }
                    } else {
                        if (mChatView.getMoreMenu().getVisibility() == View.VISIBLE) {
                            mChatView.dismissMoreMenu();
                        } else if (mChatView.getMoreMenuBq().getVisibility() == View.VISIBLE) {
                            mChatView.dismissMoreMenuBq();
                        }
                    }
                    Log.i("ChatController", "setConversation success");
                }
                break;
            case R.id.expression_btn:
                // From voice mode it switches back to keyboard mode and opens the emoji panel
                // directly. In keyboard mode the button toggles between the emoji panel and the
                // soft keyboard.
                if (!isInputByKeyBoard) {
                    mChatView.isKeyBoard();
                    isInputByKeyBoard = true;
                    mChatView.showMoreMenuBq();
                } else {
                    if (mChatView.getMoreMenuBq().getVisibility() != View.VISIBLE) {
                        dismissSoftInputAndShowMenuBq();
                        mChatView.focusToInput(false);
                    } else {
                        showSoftInputAndDismissMenu();
                    }
                }
                break;
            case R.id.send_msg_btn:
                sendMsg();
                break;
            case R.id.add_file_btn:
                // Same toggle as the emoji button, but for the more panel.
                if (!isInputByKeyBoard) {
                    mChatView.isKeyBoard();
                    isInputByKeyBoard = true;
                    mChatView.showMoreMenu();
                } else {
                    if (mChatView.getMoreMenu().getVisibility() != View.VISIBLE) {
                        dismissSoftInputAndShowMenu();
                        mChatView.focusToInput(false);
                    } else {
                        showSoftInputAndDismissMenu();
                    }
                }
                break;
            case R.id.pick_from_local_btn:
                Intent intent = new Intent(mContext, ChatCameraActivity.class);
                // Uses request code 1110, distinct from the 4 used by takePhoto, so the two
                // results can be told apart.
                mContext.startActivityForResult(intent, 1110);
                break;
            case R.id.pick_from_camera_btn:
                takePhoto();
                // After the camera is launched, both panels are closed so the screen returns
                // without them.
                if (mChatView.getMoreMenu().getVisibility() == View.VISIBLE) {
                    mChatView.dismissMoreMenu();
                }
                if (mChatView.getMoreMenuBq().getVisibility() == View.VISIBLE) {
                    mChatView.dismissMoreMenuBq();
                }
                break;
            case R.id.first_img:
                LogUtils.e("第一个");
                // Each emoji button sends a token "(0$n)" as ordinary text, with n running from 1
                // to 8 in button order.
                sendEmoj("(0$1)");
                break;
            case R.id.second_img:
                LogUtils.e("第2个");
                sendEmoj("(0$2)");
                break;
            case R.id.third_img:
                LogUtils.e("第3个");
                sendEmoj("(0$3)");
                break;
            case R.id.four_img:
                LogUtils.e("第4个");
                sendEmoj("(0$4)");
                break;
            case R.id.five_img:
                LogUtils.e("第5个");
                sendEmoj("(0$5)");
                break;
            case R.id.six_img:
                sendEmoj("(0$6)");
                break;
            case R.id.seven_img:
                LogUtils.e("第7个");
                sendEmoj("(0$7)");
                break;
            case R.id.eight_img:
                LogUtils.e("第8个");
                sendEmoj("(0$8)");
                break;
            case R.id.main_attent:
                LogUtils.e("关注btn");
                // Handles both directions: an unfollowed peer ("0") gets a request with "0" and
                // isAttent false, and a followed peer gets "1" and isAttent true. Either way the
                // more panel is toggled closed.
                if (mChatInfo.getIsConcern().equals("0")) {
                    isAttent = false;
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mChatInfo.getUserId()));
                } else {
                    isAttent = true;
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "1", mChatInfo.getUserId()));
                }
                mChatView.setMoreVisable();
                break;
            case R.id.main_delete:
                // Delete and its cancel only toggle the more panel; the actual removal happens
                // through chat_delete on the adapter's selection.
                mChatView.setMoreVisable();
                break;
            case R.id.main_delete_cancel:
                mChatView.setMoreVisable();
                break;
            case R.id.chat_delete:
                mChatAdapter.deleteChoice();
                break;
            case R.id.main_donotlook:
                // Sends the current blacklist flag and stores the matching isBlackList, so the 165
                // handler flips to the opposite state on success.
                if (mChatInfo.getInBlackList().equals("0")) {//没在黑名单 就加入
                    isBlackList = false;
                    RequestManager.addRequest(ReaderHttpApi.requestUserBlack(mReaderHandler, mChatInfo.getUserId(), "0"));
                } else {
                    isBlackList = true;
                    RequestManager.addRequest(ReaderHttpApi.requestUserBlack(mReaderHandler, mChatInfo.getUserId(), "1"));
                }
                mChatView.setMoreVisable();
                break;
            case R.id.main_letgo:
                // Opens the report screen with the peer's id and nickname, then closes the more
                // panel.
                ReportUserActivity.launchReportUserActivity(this.mContext,
                        mChatInfo.getUserId(), mChatInfo.getUserNickName(),"","2");
                mChatView.setMoreVisable();
                break;
            case R.id.cancel_edit:
                mChatAdapter.cancelDel();
                break;
        }
    }


    /**
     * Rejects input of 500 characters or more with a toast and keeps it in the box; 499 characters
     * pass. Accepted input is cleared and the list scrolled to the bottom before the empty-text
     * and conversation checks.
     */
    private void sendMsg() {
        final String msgContent = mChatView.getChatInput();
        if (mChatView.getChatInputLength() < 500) {
            mChatView.clearInput();
            mChatView.setToBottom();
            if (!msgContent.equals("") && mConv != null) {
                final TextContent content = new TextContent(msgContent);
                final cn.jpush.im.android.api.model.Message msg = mConv.createSendMessage(content);
                // For code 803008 a local custom message flagged blackList is appended. Any other
                // non-zero code goes to HandleResponseCode. Every result then posts
                // UPDATE_CHAT_LISTVIEW, so notifyDataSetChanged runs on the handler's looper.
                msg.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseDesc) {
                        Log.i("ChatController", "send callback " + responseCode + " desc " + responseDesc);
                        if (responseCode == 803008) {
                            CustomContent customContent = new CustomContent();
                            customContent.setBooleanValue("blackList", true);
                            cn.jpush.im.android.api.model.Message customMsg = mConv.createSendMessage(customContent);
                            mChatAdapter.addMsgToList(customMsg);
                        } else if (responseCode != 0) {
                            HandleResponseCode.onHandle(mContext, responseCode, false);
                        }
                        myHandler.sendEmptyMessage(UPDATE_CHAT_LISTVIEW);
                    }
                });
                // The message is appended to the list before any sending, so it shows immediately.
                mChatAdapter.addMsgToList(msg);
                // Transmission happens only when the peer's beenBlack flag is "0" and its
                // avoid-disturb status is "1". In every other case the message stays only in the
                // local list and its completion callback does not fire from a send.
                if (mChatInfo.getBeenBlack().equals("0") && mChatInfo.getIsAvoidDisturbStatus().equals("1")) {
                    JMessageClient.sendMessage(msg);
                }
                // Posted on the messaging library's own EventBus, not the greenrobot bus used for
                // UpDateCountEvent.
                cn.jpush.im.android.eventbus.EventBus.getDefault().post(new Event.MessageEvent(msg));
            }
        } else {
            T.makeText(mContext.getBaseContext(), "消息内容超过500字无法发送", false).show();
        }
    }

    /**
     * Same flow as sendMsg but without the length check. The input box is still cleared, so any
     * typed text is discarded when an emoji is sent.
     */
    private void sendEmoj(String cont) {
        final String msgContent = cont;
        mChatView.clearInput();
        mChatView.setToBottom();
        if (!msgContent.equals("") && mConv != null) {
            final TextContent content = new TextContent(msgContent);
            final cn.jpush.im.android.api.model.Message msg = mConv.createSendMessage(content);
            msg.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseDesc) {
                    Log.i("ChatController", "send callback " + responseCode + " desc " + responseDesc);
                    if (responseCode == 803008) {
                        CustomContent customContent = new CustomContent();
                        customContent.setBooleanValue("blackList", true);
                        cn.jpush.im.android.api.model.Message customMsg = mConv.createSendMessage(customContent);
                        mChatAdapter.addMsgToList(customMsg);
                    } else if (responseCode != 0) {
                        HandleResponseCode.onHandle(mContext, responseCode, false);
                    }
                    myHandler.sendEmptyMessage(UPDATE_CHAT_LISTVIEW);
                }
            });
            mChatAdapter.addMsgToList(msg);
            LogUtils.e("发送表情:" + mChatInfo.getBeenBlack());
            if (mChatInfo.getBeenBlack().equals("0") && mChatInfo.getIsAvoidDisturbStatus().equals("1")) {
                JMessageClient.sendMessage(msg);
            }
            cn.jpush.im.android.eventbus.EventBus.getDefault().post(new Event.MessageEvent(msg));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (view.getId()) {
                    case R.id.chat_input_et:
                        if (mChatView.getMoreMenu().getVisibility() == View.VISIBLE && mShowSoftInput == false) {
                            showSoftInputAndDismissMenu();
                        }
                        break;
                    default:
                        if (mChatView.getMoreMenuBq().getVisibility() == View.VISIBLE) {
                            mChatView.dismissMoreMenuBq();
                        }
                        if (mChatView.getMoreMenu().getVisibility() == View.VISIBLE) {
                            mChatView.dismissMoreMenu();
                        } else if (mShowSoftInput) {
                            View v = mContext.getCurrentFocus();
                            if (mImm != null && v != null) {
                                mImm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                // After hiding the keyboard, the window goes back to resize mode
                                // so the list fills the freed space.
                                mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                mShowSoftInput = false;
                            }
                        }
                        break;
                }
            case MotionEvent.ACTION_UP:
                break;
        }
        return false;
    }

    /**
     * Does nothing when the keyboard is believed hidden. Otherwise it hides the keyboard and
     * blocks the calling thread for 200 ms; the flag is cleared only when the input manager
     * exists.
     */
    private void dismissSoftInput() {
        if (mShowSoftInput) {
            if (mImm != null) {
                mImm.hideSoftInputFromWindow(mChatView.getInputView().getWindowToken(), 0);
                mShowSoftInput = false;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches the window to pan mode and pauses 100 ms before closing both panels, then focuses
     * the input and force-shows the keyboard. The flag is set to shown whether or not an input
     * manager exists.
     */
    private void showSoftInputAndDismissMenu() {
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mChatView.dismissMoreMenu();
        mChatView.dismissMoreMenuBq();
        mChatView.getInputView().requestFocus();
        if (mImm != null) {
            mImm.showSoftInput(mChatView.getInputView(), InputMethodManager.SHOW_FORCED);
        }
        mShowSoftInput = true;
        mChatView.setMoreMenuHeight();
    }

    /**
     * Mirror of showSoftInputAndDismissMenu: pan mode, a 100 ms pause, the emoji panel closed if
     * open, the more panel shown and the keyboard hidden.
     */
    public void dismissSoftInputAndShowMenu() {
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (mChatView.getMoreMenuBq().getVisibility() == View.VISIBLE) {
            mChatView.dismissMoreMenuBq();
        }
        mChatView.showMoreMenu();
        if (mImm != null) {
            mImm.hideSoftInputFromWindow(mChatView.getInputView().getWindowToken(), 0);
        }
        mChatView.setMoreMenuHeight();
        mShowSoftInput = false;
    }

    /**
     * Same as dismissSoftInputAndShowMenu with the panels' roles swapped.
     */
    public void dismissSoftInputAndShowMenuBq() {
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (mChatView.getMoreMenu().getVisibility() == View.VISIBLE) {
            mChatView.dismissMoreMenu();
        }
        mChatView.showMoreMenuBq();
        if (mImm != null) {
            mImm.hideSoftInputFromWindow(mChatView.getInputView().getWindowToken(), 0);
        }
        mChatView.setMoreMenuHeight();
        mShowSoftInput = false;
    }

    /**
     * Requires mounted external storage, else it shows a toast. It ensures the chat picture
     * directory exists, but the image file itself is created in BitmapUtils.getAlbumDir(). The
     * path is stored before the camera starts under request code 4.
     */
    private void takePhoto() {
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            String dir = FileUtils.getChatPicPath();
            File destDir = new File(dir);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            // The hour field is 12-hour, so shots twelve hours apart to the second get the same
            // name. The existing file is deleted before a new empty one is created.
            SimpleDateFormat format = new SimpleDateFormat("yyyy_MMdd_hhmmss");
            String timeStamp = format.format(new Date());
            String imageFileName = "yuedu" + timeStamp + ".jpg";
            File file = new File(BitmapUtils.getAlbumDir(), imageFileName);
            setPhotoPath(file.getAbsolutePath());
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("orientation", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            try {
                mContext.startActivityForResult(intent, 4);
            } catch (ActivityNotFoundException anf) {
                Toast.makeText(mContext, mContext.getString(R.string.camera_not_prepared), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.sdcard_not_exist_toast), Toast.LENGTH_SHORT).show();
        }
    }


    private void setPhotoPath(String filename) {
        this.mPhotoPath = filename;
    }

    public String getPhotoPath() {
        return mPhotoPath;
    }

    /**
     * Delegates to the adapter, so it needs initData to have built one.
     */
    public void releaseMediaPlayer() {
        mChatAdapter.releaseMediaPlayer();
    }

    /**
     * Keeps the info for later and pushes it into the existing adapter.
     */
    public void refreshGroupInfo(GroupInfo info) {
        mGroupInfo = info;
        mChatAdapter.refreshGroupInfo(info);
    }

    public void resetUnreadMsg() {
        // Safe to call before a conversation exists.
        if (mConv != null) {
            mConv.resetUnreadCount();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        f_proximiny = event.values[0];
        Log.v("tag", "--> " + f_proximiny + " | " + mSensor.getMaximumRange());
        if (f_proximiny == mSensor.getMaximumRange())
            mChatAdapter.setMode(true);
        else
            mChatAdapter.setMode(false);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    public MsgListAdapter getAdapter() {
        return mChatAdapter;
    }

    public void setAdapter(MsgListAdapter adapter) {
        this.mChatAdapter = adapter;
    }

    public Conversation getConversation() {
        return mConv;
    }

    public String getTargetID() {
        return mTargetID;
    }

    public long getGroupID() {
        return mGroupID;
    }

    public boolean isGroup() {
        return mIsGroup;
    }


    /**
     * Runs the list refreshes on its looper and drops messages once the controller has been
     * collected.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ChatController> mController;

        public MyHandler(ChatController controller) {
            mController = new WeakReference<ChatController>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChatController controller = mController.get();
            if (controller != null) {
                switch (msg.what) {
                    // Loads the earlier page and ends the pull-down animation. With more history,
                    // the selection moves to the adapter's offset so the previously top message
                    // stays in view; otherwise it moves to the first row.
                    case REFRESH_LAST_PAGE:
                        controller.mChatAdapter.dropDownToRefresh();
                        controller.mChatView.getListView().onDropDownComplete();
                        if (controller.mChatAdapter.isHasLastPage()) {
                            controller.mChatView.getListView().setSelection(controller.mChatAdapter.getOffset());
                            controller.mChatAdapter.refreshStartPosition();
                        } else {
                            controller.mChatView.getListView().setSelection(0);
                        }
                        break;
                    case UPDATE_CHAT_LISTVIEW:
                        controller.mChatAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (oldh - h > 300) {
            Log.i("ChatController", "onSizeChanged, soft input is open");
            mShowSoftInput = true;
            mChatView.setMoreMenuHeight();
        } else {
            mShowSoftInput = false;
            Log.i("ChatController", "onSizeChanged, soft input is close");
        }
    }

    @Override
    public void onKeyBoardStateChange(int state) {
        switch (state) {
            case -1: // keyboard hidden
                if (mImm != null) {
                    mImm.isActive();
                }
                if (mChatView.getMoreMenu().getVisibility() == View.INVISIBLE
                        || !mShowSoftInput && mChatView.getMoreMenu().getVisibility() == View.GONE) {
                    mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                            | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mChatView.getMoreMenu().setVisibility(View.GONE);
                }
            default:
                break;
        }
    }

    /**
     * Receives responses from RequestManager by what code. A null body in the attention, chat-info
     * or blacklist branch shows the network-error toast and returns early.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 125: // attention result
                    PublicInfoBean infoAdd = (PublicInfoBean) msg.obj;
                    if (infoAdd == null) {
                        T.makeText(ReaderApplication.getContext(),
                                R.string.tip_net_error, false).show();
                        return;
                    }
                    if (infoAdd.state == 0) {
                        // On success it posts an UpDateCountEvent for the peer on the greenrobot
                        // bus before updating the local state.
                        EventBus.getDefault().post(
                                new UpDateCountEvent(3, mChatInfo.getUserId()));
                        // Inverts the state recorded when the request was sent, updating both the
                        // view and mChatInfo so later clicks send the right flag.
                        if (isAttent) {
                            isAttent = false;
                            mChatView.setAttent(false);
                            mChatInfo.setIsConcern("0");
                        } else {
                            mChatView.setAttent(true);
                            mChatInfo.setIsConcern("1");
                        }
                    } else {
                        // A non-zero state shows the server's error message and leaves the follow
                        // state unchanged.
                        T.makeText(ReaderApplication.getContext(),
                                infoAdd.data.errMsg, false).show();
                    }
                    break;
                case 176: // chat info result
                    GetChatListBean infoBean = (GetChatListBean) msg.obj;
                    if (infoBean == null) {
                        T.makeText(mContext.getApplication(),
                                R.string.tip_net_error, false).show();
                        return;
                    }
                    if (infoBean.state == 0) {
                        // Only the first entry is used. An empty list shows a toast and closes the
                        // activity.
                        if (infoBean.data.size() > 0) {
                            mChatInfo = infoBean.data.get(0);
                            mChatView.setChatTitle(mChatInfo.getUserNickName());
                            mChatView.setAttent(mChatInfo.getIsConcern().equals("1"));
                            mChatView.setDonotlook(mChatInfo.getInBlackList().equals("1"));
                            // This is where initData runs when no ChatInfo was passed in, so the
                            // conversation and adapter exist only after this response.
                            initData();
                        } else {
                            T
                                    .makeText(mContext.getApplicationContext(), "获取用户信息失败", false)
                                    .show();
                            mContext.finish();
                        }
                        mContext.dismissLoadingDialog();
                    } else {
                        mContext.dismissLoadingDialog();
                        T.makeText(mContext.getApplicationContext(), "获取数据失败", false)
                                .show();
                    }

                    break;
                case 201: // network error
                    T.makeText(mContext.getApplicationContext(),
                            R.string.tip_net_error, false).show();
                    break;
                case 165: // blacklist result
                    PublicInfoBean userBlack = (PublicInfoBean) msg.obj;
                    if (userBlack == null) {
                        T.makeText(ReaderApplication.getContext(),
                                R.string.tip_net_error, false).show();
                        return;
                    }
                    if (userBlack.state == 0) {
                        // Inverts the recorded blacklist state, keeping isBlackList, mChatInfo and
                        // the view in step for the next toggle.
                        if (isBlackList) {
                            T.makeText(ReaderApplication.getContext(),
                                    "已取消屏蔽", false).show();
                            mChatInfo.setInBlackList("0");
                            isBlackList = false;
                            mChatView.setDonotlook(false);
                        } else {
                            T.makeText(ReaderApplication.getContext(),
                                    "已添加到黑名单", false).show();
                            isBlackList = true;
                            mChatInfo.setInBlackList("1");
                            mChatView.setDonotlook(true);
                        }

                    } else {
                        T.makeText(ReaderApplication.getContext(),
                                userBlack.data.errMsg, false).show();
                    }
                    break;
                default:
                    break;
            }
        }

    };

}
