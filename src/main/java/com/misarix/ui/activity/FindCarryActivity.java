/*
 * Shows a list that grows page by page. The first request is sent on creation with an empty
 * lastId, and each pull-up sends another with the id of the last item received. Replies arrive in
 * onHandleMessage, which appends each page to mList, hands it to the adapter and moves lastId
 * forward. lastId and mList are therefore the shared state linking one request to the next.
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
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.FindMusicBean;
import com.misarix.ui.adapter.FindMusicAdapter;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;

import java.util.ArrayList;

public class FindCarryActivity extends LoadingActivity {

    private static final String TAG = FindCarryActivity.class
            .getSimpleName() + ":";
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.find_carry_listview)
    SimpleListView mFindCarryListview;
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
     * Paging cursor: empty for the first page, then the id of the last item received.
     */
    private String lastId = "";
    /**
     * Page size, sent as a string with every request.
     */
    private String ps = "12";
    private FindMusicAdapter mFindMusicAdapter = null;
    /**
     * Every item received so far, across all pages; after the first page the adapter is given this
     * whole list.
     */
    private ArrayList<FindMusicBean.DataBean> mList = new ArrayList<>();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_find_carry);
        ViewUtils.initRootView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initData();
        initListen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        // Cleared before the switch so the loading dots and the pull spinner stop on every reply,
        // including errors and unknown codes.
        LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
        mPullScrollview.onRefreshComplete();
        switch (msg.what) {
            case 201:
                //没有网络
                ToastUtils.showToast(ReaderApplication.getContext(), ReaderApplication.getContext().getString(R.string.tip_net_error));
                break;
            case 401:
                //获取电台成功

                FindMusicBean mFindMusicBean = (FindMusicBean) msg.obj;
                if (mFindMusicBean == null) {
                    ToastUtils.showToast(ReaderApplication.getContext(), getResources().getString(R.string.tip_net_error));
                    return;
                }
                // A state other than 0 shows nothing and leaves the list and cursor unchanged.
                if (mFindMusicBean != null && mFindMusicBean.state == 0) {

                    // An empty page is treated as the end. lastId stays as it was, so another pull
                    // sends the same request again.
                    if (mFindMusicBean.getData().size() == 0) {
                        //说明没有更多数据
                        ToastUtils.showToast(ReaderApplication.getContext(), "没有更多数据");
                        return;
                    }

                    // Appended before the adapter is touched. Example: a first page of 12 items
                    // makes mList 12 long, and the new adapter is given that page. A second page
                    // of 12 makes mList 24, and the adapter is switched to the whole of mList.
                    mList.addAll(mFindMusicBean.getData());
                    if (mFindMusicAdapter == null) {
                        mFindMusicAdapter = new FindMusicAdapter(this, mFindMusicBean.getData());
                        mFindMusicAdapter.setData(mFindMusicBean.getData());
                        mFindCarryListview.setAdapter(mFindMusicAdapter);
                    } else {
                        //设置数据
                        mFindMusicAdapter.setData(mList);
                        mFindMusicAdapter.notifyDataSetChanged();
                    }
                    //获取其中最后一个的id
                    lastId = mFindMusicBean.getData().get(mFindMusicBean.getData().size() - 1).getId();

                }
                break;
        }
    }

    private void initData() {
        LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
        RequestSender.send(RequestFactory.getFindMusicList(mReHttpHandler, lastId, ps));
    }

    private void initListen() {
        mRlBack.setOnClickListener(this);
        // Only pulling from the end is enabled, so a pull never reaches onPullDownToRefresh, which
        // stays empty.
        mPullScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mPullScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //上拉刷新
                RequestSender.send(RequestFactory.getFindMusicList(mReHttpHandler, lastId, ps));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
}
