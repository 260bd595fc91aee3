/*
 * Shows the users who gave a thumbs-up to one dynamic, and pages through them with
 * pull-to-refresh. onCreate binds the views, registers the listeners, and sends the first
 * GetThumbsUpList request for the dynamic id passed in the intent. mReaderHandler receives each
 * reply. On the first non-empty page it creates the adapter, on later pages it appends, and after
 * each page it records the last item's id. onRefresh sends that id back as the cursor for the next
 * page. The handler, onRefresh and initData share mUserAttent, mOwnAttentAdapter and
 * mAttentLastId.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.GetThumbsUp;
import com.misarix.net.bean.GetThumbsUpListBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.UserZanListAdapter;
import com.misarix.ui.view.T;

import java.util.ArrayList;

/**
 * 此类需求说明：用户已点赞
 */
public class UserZanListActivity extends SwipeBackActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    @InjectView(R.id.zan_user_back)
    ImageView zanUserBack;
    @InjectView(R.id.zan_user_tv)
    TextView zanUserTv;
    @InjectView(R.id.zan_user_title)
    RelativeLayout zanUserTitle;
    @InjectView(R.id.zan_user_listview)
    PullToRefreshListView zanUserListview;
    /**
     * Stays null until the first non-empty page arrives, so the handler uses a null adapter to
     * tell a first page from a later one.
     */
    private UserZanListAdapter mOwnAttentAdapter;
    private ArrayList<GetThumbsUp> mUserAttent;
    /**
     * Id of the last loaded item, sent as the cursor when more is requested. It is empty until the
     * first page is stored.
     */
    private String mAttentLastId = "";
    //动态ID
    private String dynamicId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_zan);
        // Must run before initListener, which calls methods on the injected fields and would fail
        // if they were still null.
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);
        initListener();
        initData();
    }

    /** @note 启动此类的Activity */
    public static void launchUserZanListActivity(Activity context, String dynamicId) {
        // A user who is not logged in is sent to the login screen instead, and the dynamic id is
        // not passed on.
        if (ReaderPreferences.UserInfo.getLogin(context)) {
            //如果用户已登陆，启动此Activity
            Intent secInt = new Intent(context, UserZanListActivity.class);
            // The key must match the one initData reads with getStringExtra.
            secInt.putExtra("intent_data", dynamicId);
            context.startActivity(secInt);
        } else {
            //如果用户没有登录，启动登录界面
            context.startActivity(new Intent(context, UserIsLoginActivity.class));
        }
    }

    /** @note 获取数据 */
    private void initData() {
        showLoadingDialog();
        dynamicId = getIntent().getStringExtra("intent_data");
        // The first request passes "" for the two middle arguments, whereas onRefresh passes "0"
        // and mAttentLastId.
        RequestManager.addRequest(
                ReaderHttpApi.GetThumbsUpList(mReaderHandler,
                        dynamicId,
                        "", "", "0")
        );
    }

    /** @note Initialize the Listener */
    private void initListener() {
        zanUserListview.setOnRefreshListener(this);
        //Set return button click events
        zanUserBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderApplication.removeFromSet(UserZanListActivity.this);
                finish();
            }
        });
    }

    /**
     * ******************************* Listener ***********************************
     */

    /**
     * @param refreshView
     * @note Pull-to-refresh listener
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        //Check whether everything is already loaded
        if (mUserAttent == null || mUserAttent.size() <= 9) {
            // A list that is null or holds at most nine items is treated as fully loaded, so no
            // request is sent. For example, 9 items shows the toast, while 10 items requests more
            // using the last id. The refresh header is collapsed after 1000 ms.
            T.makeText(getApplicationContext(), "已全部加载", false).show();
            //Refresh collapse
            zanUserListview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    zanUserListview.onRefreshComplete();
                }
            }, 1000);
        } else {
            // mReaderHandler handles the reply, which appends to the list and moves the cursor
            // forward.
            RequestManager.addRequest(
                    ReaderHttpApi.GetThumbsUpList(mReaderHandler, dynamicId,
                            "0", mAttentLastId, "0")
            );
        }
    }

    /**
     * ******************************* Network events ***********************************
     */

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 170:
                    dismissLoadingDialog();
                    // A null bean is treated as a failed request: the net-error tip is shown and
                    // the refresh is ended without touching the list.
                    GetThumbsUpListBean userInfo = (GetThumbsUpListBean) msg.obj;
                    if (userInfo == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        //Refresh collapse
                        zanUserListview.onRefreshComplete();
                        return;
                    }
                    //data normal
                    if (userInfo.state == 0) {
                        //no data returned
                        if (userInfo.data.size() == 0) {
                            // The empty-state text appears only when nothing has loaded yet. An
                            // empty later page keeps the rows already shown.
                            if (mUserAttent == null || mUserAttent.isEmpty()) {
                                zanUserTv.setVisibility(View.VISIBLE);
                            }
                            zanUserListview.onRefreshComplete();
                            return;
                        }
                        if (mOwnAttentAdapter == null) {
                            //first page of data
                            mUserAttent = userInfo.data;
                            mOwnAttentAdapter = new UserZanListAdapter(UserZanListActivity.this);
                            mOwnAttentAdapter.setAttentList(mUserAttent);
                            zanUserListview.setAdapter(mOwnAttentAdapter);
                        } else {
                            //Add data
                            mUserAttent.addAll(userInfo.data);
                            mOwnAttentAdapter.notifyDataSetChanged();
                            //Refresh collapse
                            zanUserListview.onRefreshComplete();
                        }
                        //Record the last reading data ID
                        if (mUserAttent.size() > 0) {
                            // The cursor is the id of the newest last item. For example, after
                            // pages of 10 and 5 items it is the id at index 14.
                            mAttentLastId = mUserAttent.get(mUserAttent.size() - 1).getId();
                        }

                    } else {
                        //failed loading data
                        T.makeText(getApplicationContext(), "数据获取失败", false).show();
                        // A non-zero state shows a failure toast and ends the refresh, leaving the
                        // loaded data as it is.
                        zanUserListview.onRefreshComplete();
                    }
                    break;
                //network error
                case 201:
                    // This branch runs when the network request fails; it only closes the dialog,
                    // shows the tip and collapses the refresh.
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    zanUserListview.onRefreshComplete();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page to TCAgent analytics; it is paired with the TCAgent.onPause call in
        // onPause.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

}
