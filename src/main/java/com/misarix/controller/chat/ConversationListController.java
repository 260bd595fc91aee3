/*
 * Builds the chat conversation list screen. It reads the IM client's conversations, fetches
 * profile data for all their users in one HTTP request, caches the results by user id, sorts the
 * conversations and binds them to a swipe-delete adapter. Control runs from the constructor
 * through initData, then the handler's success case, then initInfo and initConvListAdapter. The
 * adapter therefore exists only after a successful response. The edit flag, toggled by the edit
 * button, decides whether an item click opens a chat or toggles that row's selection.
 */
package com.misarix.controller.chat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.misarix.app.ReaderApplication;
import com.misarix.model.ChatInfo;
import com.misarix.net.bean.GetChatListBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.tools.NativeImageLoader;
import com.misarix.tools.SortConvList;
import com.misarix.ui.activity.ChatActivity;
import com.misarix.ui.activity.ChatListActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.T;
import com.misarix.ui.view.chat.ConversationListView;
import com.misarix.ui.view.slidedelete.HorizontalSlideAdapter;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会话列表控制器
 */
public class ConversationListController implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    /**
     * Replaced by the IM client's list in initData. The same list is given to the adapter, so
     * sorting it reorders what the adapter shows.
     */
    private List<Conversation> mDatas = new ArrayList<Conversation>();//拿到所有会话
    /**
     * Keyed by ChatInfo user id and looked up by conversation target id; it is shared with the
     * adapter and never cleared, so entries build up across responses.
     */
    private Map<String, ChatInfo> mMap = new HashMap<String, ChatInfo>();
    private HorizontalSlideAdapter mListAdapter;
    private ConversationListView mConvListView;
    private ChatListActivity mContext;
    /**
     * Screen density; used to turn the 50dp avatar size into pixels.
     */
    private double mDensity;
    private int mWidth;
    private boolean isEdit = false;
    private Dialog mDialog;
    private boolean addCon = false;

    public ConversationListController(ConversationListView mConvListView,
                                      ChatListActivity mContext, DisplayMetrics mDisplayMetrics) {
        super();
        this.mConvListView = mConvListView;
        this.mContext = mContext;
        this.mDensity = mDisplayMetrics.density;
        this.mWidth = mDisplayMetrics.widthPixels;
        // Loading starts immediately, so the request is in flight before the activity finishes its
        // own setup.
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        mDatas = JMessageClient.getConversationList();
        if (mDatas != null && mDatas.size() > 0) {
            mConvListView.noChat(false);
            // All conversation ids are joined into one string and URL-encoded, so a single request
            // covers the whole list. The loading dialog stays up until the handler dismisses it.
            String ids = NetUtils.urlAppendChat(mDatas);
            LogUtils.e("ids拼接:" + ids);
            mContext.showLoadingDialog("获取消息中");
            RequestManager.addRequest(ReaderHttpApi.requestChatInfo(mReaderHandler, StringUtils.encode(ids)));
        } else {
            // With no conversations, no request is sent and no adapter is created.
            mConvListView.noChat(true);
        }
    }

    /**
     * 手动添加会话id
     */
    public void addCon(Conversation conversation) {
        addCon = true;
        // Sends only this conversation's target id, unencoded. Its response goes through the same
        // handler, which rebuilds the adapter from mDatas and mMap.
        RequestManager.addRequest(ReaderHttpApi.requestChatInfo(mReaderHandler, conversation.getTargetId()));
    }

    /**
     * 初始化数据 设置适配器
     */
    private void initConvListAdapter() {
        // Sorting with SortConvList happens only when there is more than one conversation.
        if (mDatas.size() > 1) {//会话排序
            SortConvList sortList = new SortConvList();
            Collections.sort(mDatas, sortList);
        }
        // A new adapter is built on every successful response, so getAdapter returns a different
        // object afterwards.
        mListAdapter = new HorizontalSlideAdapter(mContext, mDatas, mMap);
        mConvListView.setConvListAdapter(mListAdapter);
    }

    /**
     * 点击按钮
     */
    @Override
    public void onClick(View view) {
        LogUtils.e("点击按钮:" + view);
        switch (view.getId()) {
            case R.id.chat_back://返回
                mContext.finish();
                break;
            case R.id.chat_edit://编辑
                isEdit = !isEdit;
                if (mDatas != null && mDatas.size() > 0) {
                    mListAdapter.edit(isEdit);
                    if (isEdit) {
                        // Entering edit mode shows 删除 if rows are already selected, otherwise 取消.
                        // Leaving edit mode runs deleteChoice before clearChoice, so the selection
                        // is used before it is reset.
                        if (mListAdapter.getMChoiceSize() > 0) {
                            mConvListView.setEdit("删除");
                        } else {
                            mConvListView.setEdit("取消");
                        }
                    } else {
                        mConvListView.setEdit("编辑");
                        mListAdapter.deleteChoice();
                    }
                    mListAdapter.clearChoice();
                } else {
                    T.makeText(mContext.getApplicationContext(), "您还没有聊天记录", false).show();
                }
                break;
        }
    }


    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Case 176 carries a GetChatListBean. State 0 caches the data and rebuilds the
                // list; any other state shows a data-failure toast; a null bean shows the
                // network-error toast.
                case 176:
                    GetChatListBean infoBean = (GetChatListBean) msg.obj;
                    mContext.dismissLoadingDialog();
                    if (infoBean != null) {
                        if (infoBean.state == 0) {
                            initInfo(infoBean.data);
                            initConvListAdapter();
                            mContext.dismissLoadingDialog();
                        } else {
                            T.makeText(mContext.getApplicationContext(), "获取数据失败", false).show();
                        }
                    } else {
                        T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                // Case 201 resets the manual-add flag and shows the network-error toast.
                case 201:
                    addCon = false;
                    mContext.dismissLoadingDialog();
                    T.makeText(mContext.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * 按用户ID缓存会话信息
     */
    private void initInfo(ArrayList<ChatInfo> data) {
        //遍历返回的List 存入map
        for (ChatInfo chatInfo : data) {
            // A later ChatInfo with the same user id replaces the earlier one.
            mMap.put(chatInfo.getUserId(), chatInfo);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!isEdit) {
            Intent intent = new Intent();
            LogUtils.e("点击:" + position);
            // The chat target is the username of the conversation's UserInfo. The extra ChatInfo
            // is looked up by target id and is null when that user was not in any response.
            String targetID = ((UserInfo) mDatas.get(position).getTargetInfo()).getUserName();
            intent.putExtra(ReaderApplication.TARGET_ID, targetID);
            intent.putExtra(ReaderApplication.IS_GROUP, false);
            intent.putExtra("intent_data", mMap.get(mDatas.get(position).getTargetId()));
            intent.setClass(mContext, ChatActivity.class);
            mContext.startActivity(intent);
        } else {
            // In edit mode a tap toggles the row's selection and updates the button label from the
            // new selection count.
            mListAdapter.insertorDele(position);
            if (mListAdapter.getMChoiceSize() > 0) {
                mConvListView.setEdit("删除");
            } else {
                mConvListView.setEdit("取消");
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    /**
     * 刷新页面
     */
    public void refreshConvList(Conversation conv) {
        // The adapter moves the conversation to the top. When mDatas was empty, the empty-state
        // view is hidden.
        mListAdapter.setToTop(conv);
        if (mDatas.size() == 0) {
            mConvListView.noChat(false);
        }
    }

    public HorizontalSlideAdapter getAdapter() {
        return mListAdapter;
    }

    /**
     * 设置头像 刷新页面
     */
    public void loadAvatarAndRefresh(String targetID, String avatarPath) {
        // 50dp converted to pixels; for example, a density of 2.0 gives a 100 px avatar.
        int viewHeight = (int) (50 * mDensity);
        NativeImageLoader.getInstance().putUserAvatar(targetID, avatarPath, viewHeight);
        mListAdapter.notifyDataSetChanged();
    }

}
