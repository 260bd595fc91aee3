package com.misarix.ui.activity;

import android.os.Bundle;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.eventbus.EventBus;

import com.misarix.controller.chat.ConversationListController;
import com.misarix.event.Event;
import com.misarix.ui.view.chat.ConversationListView;

/**
 * 会话列表：ConversationListView显示，ConversationListController处理数据和点击。
 */
public class ChatListActivity extends LoadingActivity {

    private ConversationListController mConvListController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        ConversationListView convListView = new ConversationListView(findViewById(android.R.id.content), this);
        convListView.initModule();
        mConvListController = new ConversationListController(convListView, this, getResources().getDisplayMetrics());
        convListView.setListener(mConvListController);
        convListView.setItemListeners(mConvListController);
        convListView.setLongClickListener(mConvListController);
        EventBus.getDefault().register(this);
    }

    /** 聊天页发出一条消息：那个会话移到最前，显示新的最后一条 */
    public void onEventMainThread(Event.MessageEvent event) {
        if (mConvListController.getAdapter() != null) {
            mConvListController.refreshConvList(JMessageClient.getSingleConversation(event.message.getTargetID()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
