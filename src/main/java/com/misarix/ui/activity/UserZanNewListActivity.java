/*
 * Shows a paged list of GetThumbsUp rows for one id passed in the launching Intent. onCreate binds
 * views, registers with ReaderApplication and sends the first request. Replies come back through
 * onHandleMessage on mReHttpHandler, which builds the adapter on the first non-empty page and
 * appends later pages. A pull-to-refresh asks for the next page, using the id of the last loaded
 * row as a cursor, but only once more than nine rows are held.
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

import com.tendcloud.tenddata.TCAgent;
import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.UserSession;
import com.misarix.model.GetThumbsUp;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetThumbsUpListBean;
import com.misarix.ui.adapter.UserZanNewListAdapter;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import java.util.ArrayList;

public class UserZanNewListActivity extends LoadingActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    @InjectView(R.id.zan_user_back)
    ImageView zanUserBack;
    @InjectView(R.id.zan_user_tv)
    TextView zanUserTv;
    @InjectView(R.id.zan_user_title)
    RelativeLayout zanUserTitle;

    @InjectView(R.id.zan_user_listview)
    PullToRefreshListView zanUserListview;
    /**
     * Null until the first non-empty page arrives; after that, the same list backs the adapter and
     * later pages are appended to it.
     */
    private ArrayList<GetThumbsUp> mUserAttent;
    private UserZanNewListAdapter mUserZanNewListAdapter;
    /**
     * Id of the last row held, sent as the cursor for the next page; it stays empty until a page
     * loads.
     */
    private String mAttentLastId = "";
    private String dynamicId = "";

    /**
     * 初始化数据
     */
    private void initData() {
        showLoadingDialog();
        Intent intent = getIntent();
        // The id given to launchUserZanNewListActivity, reused for every later page request.
        dynamicId = intent.getStringExtra("intent_data");
        // The first page is requested with empty strings in the two places where onRefresh later
        // passes "0" and the last-row id.
        RequestSender.send(RequestFactory.getThumbsUp(mReHttpHandler, dynamicId, "", "", "0"));
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        zanUserListview.setOnRefreshListener(this);
        zanUserBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat taps are ignored. The activity is taken out of ReaderApplication's
                // list before finishing, and onDestroy removes it again.
                if (!ClickUtils.isFastClick()) {
                    ReaderApplication.removeActivity(UserZanNewListActivity.this);
                    finish();
                }
            }
        });
    }


    public static void launchUserZanNewListActivity(Activity activity, String id) {
        // Without a login, the user is sent to UserIsLoginActivity and the id is not passed on.
        if (UserSession.instance.isLogin(activity)) {
            Intent intent = new Intent(activity, UserZanNewListActivity.class);
            intent.putExtra("intent_data", id);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, UserIsLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_user_zan_new);
        ViewUtils.adjustForStatusBar(findViewById(android.R.id.content));
        // Views must be bound before initListener, which dereferences them.
        ButterKnife.inject(this);
        ReaderApplication.addActivity(this);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeActivity(this);
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // A reply carrying a GetThumbsUpListBean. Every branch dismisses the loading dialog,
            // and every branch except the first-page one ends the pull-to-refresh.
            case 170:
                dismissLoadingDialog();
                GetThumbsUpListBean data = (GetThumbsUpListBean) msg.obj;
                if (data == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    zanUserListview.onRefreshComplete();
                } else {
                    //state 加载成功得返回值，不是数据得数量
                    if (data.state == 0) {
                        if (data.data.size() != 0) {
                            // On the first non-empty page, the reply's own list becomes
                            // mUserAttent and is handed to the adapter, so later appends show
                            // through notifyDataSetChanged.
                            if (mUserZanNewListAdapter == null) {
                                mUserAttent = data.data;
                                mUserZanNewListAdapter = new UserZanNewListAdapter(this);
                                mUserZanNewListAdapter.setData(mUserAttent);
                                zanUserListview.setAdapter(mUserZanNewListAdapter);
                            } else {
                                mUserAttent.addAll(data.data);
                                mUserZanNewListAdapter.notifyDataSetChanged();
                                zanUserListview.onRefreshComplete();
                            }
                            // Cursor update: for example, after pages of 10 and 4 rows, it is the
                            // id of the row at index 13.
                            if (mUserAttent.size() > 0) {
                                mAttentLastId = mUserAttent.get(mUserAttent.size() - 1).getId();
                            }
                        } else {
                            // An empty page ends the refresh; the text view is shown only when
                            // no rows were loaded before, and earlier loaded rows stay in place.
                            if (mUserAttent == null || mUserAttent.isEmpty()) {
                                zanUserTv.setVisibility(View.VISIBLE);
                            }
                            zanUserListview.onRefreshComplete();
                        }
                    } else {
                        // A nonzero state counts as a failed load; rows already loaded are kept.
                        ToastUtils.show(getApplicationContext(), "数据获取失败");
                        zanUserListview.onRefreshComplete();
                    }
                }
                break;
            // Message 201 is handled as a network failure, with the same toast and refresh end as
            // a null reply.
            case 201:
                dismissLoadingDialog();
                ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                zanUserListview.onRefreshComplete();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // TCAgent pause and resume calls are paired in onPause and onResume.
        TCAgent.onPause(this);
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The test counts all rows held, not the size of the last page. A first page of 7 rows
        // gives the "all loaded" toast on every pull, while with 10 or more rows every pull asks
        // for another page.
        if (mUserAttent != null && mUserAttent.size() > 9) {
            RequestSender.send(RequestFactory.getThumbsUp(mReHttpHandler, dynamicId, "0", mAttentLastId, "0"));
        } else {
            ToastUtils.show(getApplicationContext(), "已全部加载");
            // The refresh header is closed one second later rather than inside this callback.
            zanUserListview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    zanUserListview.onRefreshComplete();
                }
            }, 1000);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
}
