/*
 * Shows a list of message entries, ten at a time, and loads more on pull-to-refresh. onCreate
 * binds the views, sets the listeners and asks for the first page with an empty id. Every response
 * arrives in mReaderHandler. The first successful one creates the adapter, and later ones append
 * to mMessageExes. onRefresh passes the last loaded entry's id so the next request continues after
 * it. The back button removes the activity from the application's set before finishing, and
 * onResume and onPause report to TCAgent.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.MessageExe;
import com.misarix.net.bean.MessageExeBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.MessageExeAdapter;
import com.misarix.ui.view.T;

import java.util.ArrayList;

public class NewsExeActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
    @InjectView(R.id.news_back)
    ImageView newsBack;
    @InjectView(R.id.news_list)
    PullToRefreshListView newsList;

    /**
     * Stays null until the first successful response, so its null check tells a first page apart
     * from a later one.
     */
    private MessageExeAdapter mMessageExeAdapter;
    /**
     * Stays null until the first successful response; onRefresh reads it to find the last id.
     */
    private ArrayList<MessageExe> mMessageExes = null;

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 124 carries a MessageExeBean in msg.obj; a null bean or a nonzero state
                // shows the network error toast.
                case 124:
                    MessageExeBean infoBean = (MessageExeBean) msg.obj;
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    if (infoBean.state == 0) {
                        if (mMessageExeAdapter == null) {
                            // This path does not end the refresh; only the append path does.
                            mMessageExes = infoBean.data;
                            mMessageExeAdapter = new MessageExeAdapter(NewsExeActivity.this, mMessageExes);
                            newsList.setAdapter(mMessageExeAdapter);
                        } else {
                            mMessageExes.addAll(infoBean.data);
                            mMessageExeAdapter.notifyDataSetChanged();
                            newsList.onRefreshComplete();
                            // An empty page means nothing follows the last id, so the end-of-list
                            // toast is shown.
                            if (infoBean.data.size() == 0)
                                T.makeText(getApplicationContext(), "已无更多动态", false).show();
                        }
                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                // Code 201 has no payload; ending the refresh here keeps the pull indicator from
                // staying open after a failed request.
                case 201:
                    newsList.onRefreshComplete();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must follow setContentView so the ids resolve, and must precede initListener, which uses
        // the injected fields.
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();

        // An empty id with size "10" requests the first page.
        RequestManager.addRequest(ReaderHttpApi.requestMessageExe(mReaderHandler, "", "10"));
    }

    private void initListener() {
        newsBack.setOnClickListener(this);
        newsList.setOnRefreshListener(this);
        newsList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.news_back:
                // Pairs with addToSet in onCreate.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap only shows its position; no detail screen opens.
        T.makeText(getApplicationContext(), "点击:"+position , false).show();
    }

    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The last entry's getDyId() is turned into a string cursor. For example, with 10 entries
        // whose last id is 57, the request asks for 10 entries with id "57".
        if (mMessageExes != null && mMessageExes.size() > 0) {
            String lastId = mMessageExes.get(mMessageExes.size() - 1).getDyId() + "";
            RequestManager.addRequest(ReaderHttpApi.requestMessageExe(mReaderHandler, lastId, "10"));
        } else {
            // Nothing is loaded yet, so the refresh is ended at once instead of waiting for a
            // response.
            T.makeText(getApplicationContext(), "已无更多动态", false).show();
            newsList.onRefreshComplete();
        }
    }
}
