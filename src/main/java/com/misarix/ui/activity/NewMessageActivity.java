/*
 * Shows the user's messages in a pull-to-refresh list, loaded in pages of 10 through
 * RequestManager, with mReaderHandler receiving each reply. The first page is requested with an
 * empty cursor, and each pull sends the id of the last loaded message so the next page is
 * appended. Tapping a message fetches its mood post and opens its details, and a long press
 * confirms and deletes one message, with mPosition carrying the chosen index from the dialog to
 * the delete reply. Returning from a launched screen with RESULT_OK clears the list and reloads
 * from the start.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.UserMessage;
import com.misarix.net.bean.GetMood;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserMessageList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.MessageNewAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;

import java.util.ArrayList;

/**
 * 描述：消息中心
 */
public class NewMessageActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemLongClickListener {
    @InjectView(R.id.newmessage_list)
    PullToRefreshListView newmessageList;
    @InjectView(R.id.newmessage_back)
    ImageView newmessageBack;
    private final String pageSize = "10";
    /**
     * This is the same list object the first reply handed to the adapter, and later pages and
     * deletions change it in place.
     */
    private ArrayList<UserMessage> mUserMessages = null;
    private MessageNewAdapter mMessageNewAdapter;
    private ListView mlistview;
    /**
     * Index into mUserMessages of the message chosen for deletion; the long press sets it and the
     * 174 reply reads it.
     */
    private int mPosition;
    private static final String TAG = NewMessageActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initData();
        initListener();
    }
    private void initData() {
        // The inner ListView is kept so initListener can set the long-click listener on it, which
        // is why initListener must run after initData.
        mlistview = newmessageList.getRefreshableView();
        showLoadingDialog();
        // An empty last id asks for the first page.
        RequestManager.addRequest(ReaderHttpApi.requestUserMessage(mReaderHandler, "", pageSize));
    }

    private void initListener() {
        newmessageList.setOnItemClickListener(this);
        newmessageBack.setOnClickListener(this);
        newmessageList.setOnRefreshListener(this);
        mlistview.setOnItemLongClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            // Clearing keeps the same list object. The adapter already exists by then, so the
            // reload's reply appends the fresh first page to an empty list.
            if (mUserMessages != null && mUserMessages.size() > 0) {
                mUserMessages.clear();
            }
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newmessage_back:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            default:
                break;
        }
    }

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 123: { // message list
                    dismissLoadingDialog();
                    UserMessageList infoBean = (UserMessageList) msg.obj;
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (infoBean.state == 0) {
                        // Only the first reply creates the adapter. Every later reply, whether
                        // from a pull or a reload, appends to mUserMessages.
                        if (mMessageNewAdapter == null) {
                            mUserMessages = infoBean.data;
                            mMessageNewAdapter = new MessageNewAdapter(NewMessageActivity.this, infoBean.data);
                            newmessageList.setAdapter(mMessageNewAdapter);
                        } else {
                            mUserMessages.addAll(infoBean.data);
                            mMessageNewAdapter.notifyDataSetChanged();
                            newmessageList.onRefreshComplete();
                            // An empty page means the cursor has reached the end.
                            if (infoBean.data.size() == 0) {
                                T.makeText(getApplicationContext(),"已无更多消息",false).show();
                            }
                        }
                    } else {
                        // Non-zero states show the server's errMsg rather than the generic network
                        // tip.
                        T.makeText(getApplicationContext(), infoBean.errMsg, false).show();

                    }
                    break;
                }
                case 118: { // mood details
                    dismissLoadingDialog();
                    GetMood moodInfo = (GetMood) msg.obj;
                    if (moodInfo == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        if (moodInfo.state == 0) {
                            MoodDetailsActivity.launchMoodDetailsActivity(NewMessageActivity.this, moodInfo.data,"","","6");
                        } else if (1 == moodInfo.state) {
                            T.makeText(getApplicationContext(), "该动态不存在或者已被删除", false).show();
                            return;
                        } else {
                            T.makeText(getApplicationContext(), moodInfo.errMsg, false).show();
                        }
                    }
                    break;
                }
                case 174: { // message deleted
                    dismissLoadingDialog();
                    PublicInfoBean deleInfo = (PublicInfoBean) msg.obj;
                    if (null == deleInfo) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        if (deleInfo.state == 0) {
                            // Removes the row picked in onItemLongClick, using the index saved in
                            // mPosition when the dialog opened.
                            mUserMessages.remove(mPosition);
                            mMessageNewAdapter.notifyDataSetChanged();
                            newmessageList.onRefreshComplete();
                        } else {
                            T.makeText(getApplicationContext(), deleInfo.errMsg, false).show();
                        }
                    }
                    break;
                }
                case 201: { // request failed
                    dismissLoadingDialog();
                    // Ends any pull in progress so the list is not left refreshing.
                    newmessageList.onRefreshComplete();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                }
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position - 1 maps the list position to mUserMessages. Messages whose msgType or status
        // is "2" are not opened, and any other message sends a mood request for its dynamicId,
        // answered by case 118.
        if (!"2".equals(mUserMessages.get(position - 1).msgType) && !mUserMessages.get(position - 1).status.equals("2")) {
            showLoadingDialog();
            RequestManager.addRequest(ReaderHttpApi.requestMood(mReaderHandler, mUserMessages.get(position - 1).dynamicId));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**统计*/
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**统计*/
        TCAgent.onPause(this);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (mUserMessages != null && !mUserMessages.isEmpty()) {
            // The last loaded message's id is sent as the cursor, so case 123 appends the reply
            // after it.
            String lastId = mUserMessages.get(mUserMessages.size() - 1).id;
            String name = mUserMessages.get(mUserMessages.size() - 1).msg;
            LogUtils.e( "刷新"+name);
            RequestManager.addRequest(ReaderHttpApi.requestUserMessage(mReaderHandler, lastId, pageSize));
        }else {
            T.makeText(getApplicationContext(),"已无更多消息",false).show();
            newmessageList.onRefreshComplete();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // The index is stored now because the delete request is built later, in the dialog's
            // OK handler.
            mPosition = position - 1;
            final AlertDialog dlg = new AlertDialog.Builder(this).create();
            dlg.show();
            Window window = dlg.getWindow();
            // The dialog is shown first, then its window content is replaced with the custom
            // layout, whose content, ok and cancel views are looked up next.
            window.setContentView(R.layout.alert_dialog);
            TextView content = (TextView) window.findViewById(R.id.content);
            content.setText("是否删除该条信息?");
            Button ok = (Button) window.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.cancel();
                    showLoadingDialog();
                    // Passes type "1" with the message id, and the reply arrives as case 174.
                    RequestManager.addRequest(ReaderHttpApi.DeleteUserMessage(mReaderHandler, "1", mUserMessages.get(mPosition).id));
                }
            });
            Button cancel = (Button) window.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.cancel();
                }
            });
        // Returning true consumes the long press, so the item click does not also fire.
        return true;
    }
}
