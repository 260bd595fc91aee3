/*
 * Loads a list of entries page by page with pull-up loading. initData shows the loading view and
 * requests the first page with ps and an empty lastId. Each pull-up sends the same request with
 * the current lastId. onHandleMessage ends the refresh and hides loading for every message. On a
 * successful 343 reply it passes the page to upStarHot, which appends it to mList, updates the
 * adapter and moves lastId forward. A null bean or a 201 message shows a network-error toast.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.FindStarBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.StarHotAdapter;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;

import java.util.ArrayList;

public class StarHotActivity extends LoadingActivity {


    private static final String TAG = StarHotActivity.class.getSimpleName() + ":";
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.star_hot_listview)
    SimpleListView mStarHotListview;
    @InjectView(R.id.pull_scrollview)
    PullToRefreshScrollView mPullScrollview;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;

    /**
     * Sent unchanged as the first parameter of every list request.
     */
    private String ps = "12";
    /**
     * Acts as a paging cursor. It is empty for the first page, and after each non-empty page it
     * holds the id of that page's last item.
     */
    private String lastId = "";
    private StarHotAdapter mStarHotAdapter = null;
    /**
     * Collects the items of every page received, in order, so the adapter can be handed the whole
     * list.
     */
    private ArrayList<FindStarBean.DataEntity.ListEntity> mList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, R.color.red_e);
        setContentView(R.layout.activity_star_hot);
        ViewUtils.adjustRootView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initData();
        initListen();
    }

    /**
     * Shows the loading overlay until the first reply reaches onHandleMessage, which hides it
     * whatever the outcome.
     */
    private void initData() {
        LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
        RequestSender.send(RequestFactory.getStarHotList(mReHttpHandler, ps, lastId));
    }

    private void initListen() {
        mRlBack.setOnClickListener(this);
        // PULL_FROM_END means only a pull at the bottom starts a load, which is why
        // onPullDownToRefresh is left empty.
        mPullScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mPullScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Asks for the page after lastId. Because lastId only changes when a non-empty
                // page arrives, pulling again after an empty page repeats the same request.
                RequestSender.send(RequestFactory.getStarHotList(mReHttpHandler, ps, lastId));
            }
        });
    }


    @Override protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Example: a first page of 12 items makes mList hold 12 and creates the adapter with that
     * page, and lastId becomes the 12th item's id. A second page of 5 makes mList hold 17, and the
     * adapter is given all of mList. An empty page only toasts "没有更多数据" and changes nothing else.
     */
    private void upStarHot(FindStarBean.DataEntity data) {
        if (data.getList().size() != 0) {
            mList.addAll(data.getList());
            if (mStarHotAdapter == null) {
                mStarHotAdapter = new StarHotAdapter(this);
                mStarHotAdapter.setEntities(data.getList());
                mStarHotListview.setAdapter(mStarHotAdapter);
            } else {
                mStarHotAdapter.setEntities(mList);
                mStarHotAdapter.notifyDataSetChanged();
            }
            // Reads the id from the page just received, not from mList, so the cursor always comes
            // from the newest page.
            lastId = data.getList().get(data.getList().size() - 1).getId();
        } else {
            ToastUtils.show(ReaderApplication.getInstance(), "没有更多数据");
        }

    }


    @Override protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override public void onHandleMessage(Message msg) {
        // Runs before the switch so the pull indicator and the loading overlay end for every
        // message, including errors and non-zero states.
        mPullScrollview.onRefreshComplete();
        LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
        switch (msg.what) {
            case 343:
                FindStarBean findStarBean = (FindStarBean) msg.obj;
                if (findStarBean == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), getResources().getString(R.string.tip_net_error));
                    break;
                }
                // A non-zero state falls through silently: no toast appears and the list stays as
                // it was.
                if (findStarBean.state == 0) {
                    upStarHot(findStarBean.getData());
                }
                break;
            case 201:
                ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                break;
        }
    }

    /**
     * Only the back view is wired to this listener, and fast repeated taps are ignored.
     */
    @Override public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
