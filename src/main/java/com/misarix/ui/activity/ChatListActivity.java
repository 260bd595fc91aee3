package com.misarix.ui.activity;

import android.os.Bundle;

import com.misarix.controller.chat.ConversationListController;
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
    }

    /** 从聊天页回来时刷新最后一条消息、未读数和顺序 */
    @Override
    protected void onResume() {
        super.onResume();
        if (mConvListController.getAdapter() != null) {
            mConvListController.getAdapter().sortConvList();
        }
    }
}
