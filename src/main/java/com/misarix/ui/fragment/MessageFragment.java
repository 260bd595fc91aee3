package com.misarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.ChatListActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.NewMessageActivity;
import com.misarix.ui.activity.NewsExeActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.adapter.MessageAdapter;
import com.misarix.ui.view.T;
import com.misarix.net.http.api.IReaderHttpRequestIdent;

import java.util.List;

/**
 * 首页"消息"tab：私信（未读数，进会话列表）、互动消息、活动消息，下面是新话题列表。
 */
public class MessageFragment extends LoadingFragment implements View.OnClickListener {

    private TextView mChatCount;
    private ListView mListView;
    private MessageAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        mChatCount = (TextView) view.findViewById(R.id.message_chat_count);
        mListView = (ListView) view.findViewById(R.id.message_list);
        view.findViewById(R.id.message_chat).setOnClickListener(this);
        view.findViewById(R.id.message_interact).setOnClickListener(this);
        view.findViewById(R.id.message_news).setOnClickListener(this);
        RequestManager.addRequest(ReaderHttpApi.requestNewMoodList(mReaderHandler, "", "", "10", "", "", "", "1"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUnreadCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUnreadCount();
        }
    }

    /** 所有会话的未读消息数之和，0时不显示 */
    private void showUnreadCount() {
        int count = 0;
        List<Conversation> list = JMessageClient.getConversationList();
        if (list != null) {
            for (Conversation conv : list) {
                count += conv.getUnReadMsgCnt();
            }
        }
        mChatCount.setText(String.valueOf(count));
        mChatCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_chat:
                startActivity(new Intent(getActivity(), ChatListActivity.class));
                break;
            case R.id.message_interact:
                startActivity(new Intent(getActivity(), NewMessageActivity.class));
                break;
            case R.id.message_news:
                startActivity(new Intent(getActivity(), NewsExeActivity.class));
                break;
        }
    }

    private final ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            GetMoodList list = msg.what == IReaderHttpRequestIdent.USER_TALK ? (GetMoodList) msg.obj : null;
            if (list == null || list.state != 0 || list.data == null) {
                T.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, false).show();
                return;
            }
            mAdapter = new MessageAdapter((MainActivity) getActivity(), list.data, ImageLoader.getInstance(), MessageFragment.this);
            mListView.setAdapter(mAdapter);
        }
    };
}
