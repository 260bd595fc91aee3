/*
 * Shows collection entries in a pull-to-refresh list that grows page by page as the user scrolls
 * to the bottom. onCreate binds the views and sends the first request. The scroll listener sends
 * each next request, using the id of the last loaded entry as the cursor. onHandleMessage receives
 * both replies and failures, appends each page to mArrayList and hands that same list to the
 * adapter. isLoading is shared between the scroll listener and the handler so that only one page
 * request is pending at a time.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.CollectionBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.CollectionAdapter;
import com.misarix.ui.view.loading.DotsTextView;

import java.util.ArrayList;

/**
 * @desc 我的收藏界面
 */
public class MyCollectionActivity extends LoadingActivity {

    @InjectView(R.id.back)
    ImageView mBack;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.my_collection_list)
    PullToRefreshListView mMyCollectionList;
    private CollectionAdapter mCollectionAdapter;
    /**
     * Index of the last visible row, refreshed by onScroll and read when scrolling stops to decide
     * whether the bottom was reached.
     */
    private int lastItem;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;
    @InjectView(R.id.iv_no_data)
    ImageView mIvNoData;
    @InjectView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    /**
     * Paging cursor: empty for the first page, then the id of the last entry already in
     * mArrayList.
     */
    private String lastId = "";
    private String ps = "5";//每一页条数
    private String dynamicUserId = "";
    private String openCommentList = "1";
    private String openTList = "1";
    private String type = "1,5";
    /**
     * Every page received so far, in arrival order; upDataCollection is only given this list, so
     * appending here and notifying is what grows the view.
     */
    private ArrayList<CollectionBean.DataEntity> mArrayList = new ArrayList<>();
    /**
     * Set while a page request is pending so that scrolling again does not send a duplicate
     * request. It is cleared when the reply or the failure for that request arrives.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_my_collection);
        ViewUtils.setupRootView(findViewById(android.R.id.content));
        // Must follow setContentView so the views exist, and must precede initData, which uses
        // mRlLoadingLayout and mDots.
        ButterKnife.inject(this);
        ReaderApplication.addActivity(this);
        initData();
        initListen();
    }

    /**
     * 网络请求
     */
    private void initData() {
        mRlLoadingLayout.setVisibility(View.VISIBLE);
        mDots.start();
        RequestSender.execute(RequestFactory.getCollectionList(mReHttpHandler, lastId, ps, dynamicUserId,
                openCommentList, openTList, type));
    }


    /**
     * 按钮事件监听
     */
    private void initListen() {
        mBack.setOnClickListener(this);
        mMyCollectionList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //当滑到底部之后松开手指则执行分页
                if (lastItem >= mArrayList.size()) {
                    // Fires only when the list settles (state 0 is idle) with the last visible row
                    // at or past the end of the loaded entries; for example firstVisibleItem 2 and
                    // 4 visible rows give lastItem 5, which with 5 entries satisfies 5 >= 5.
                    if (scrollState == 0) {
                        //防止重复加载数据
                        if (!isLoading && mArrayList != null && mArrayList.size() > 0) {
                            isLoading = true;
                            // The last entry's id tells the server where the next page of ps
                            // entries starts.
                            lastId = mArrayList.get(mArrayList.size() - 1).id;
                            RequestSender.execute(RequestFactory.getCollectionList(mReHttpHandler,
                                    lastId, ps, dynamicUserId, openCommentList,
                                    openTList, type));
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Index of the bottom visible row: first plus count minus one, e.g. 2 + 4 - 1 = 5.
                lastItem = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }


    /**
     * 更新收藏列表
     */
    private void upDataCollection(ArrayList<CollectionBean.DataEntity> arrayList) {
        // The adapter is built on the first non-empty page and reused afterwards; setData plus
        // notifyDataSetChanged redraws it with the grown list.
        if (mCollectionAdapter == null) {
            mCollectionAdapter = new CollectionAdapter(this, arrayList);
            mMyCollectionList.setAdapter(mCollectionAdapter);
        } else {
            mCollectionAdapter.setData(arrayList);
            mCollectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.back:
                    // Unregisters before finishing; onDestroy removes the activity again as well.
                    ReaderApplication.removeActivity(this);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // 189 is the collection list reply; the spinners and the loading flag are reset first,
            // whatever the result, so a failed page does not block the next scroll.
            case 189:
                //收藏列表请求返回
                isLoading = false;
                mMyCollectionList.onRefreshComplete();
                dismissLoadingDialog();
                mRlLoadingLayout.setVisibility(View.GONE);
                if (mDots.isPlaying()) {
                    mDots.stop();
                }
                CollectionBean collectionBean = (CollectionBean) msg.obj;
                if (collectionBean == null) {
                    ToastUtils.showToast(this, getString(R.string.tip_net_error));
                } else {
                    // Only state 0 counts as success; its entries are appended, and when the
                    // combined list is still empty the no-data panel is shown instead of the list.
                    if (collectionBean.state == 0) {
                        //每次服务器请求回来的数据添加到集合中
                        mArrayList.addAll(collectionBean.data);
                        //判断集合中是否有数据
                        if (mArrayList.size() > 0) {
                            //隐藏暂无收藏页面
                            mRlNoData.setVisibility(View.GONE);
                            // No further page is requested while the list has no rows.
                            upDataCollection(mArrayList);
                            isLoading = false;
                        } else {
                            //显示暂无收藏页面
                            mRlNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.showToast(this, getString(R.string.tip_net_error));
                    }
                }
                break;
            // 201 is a request failure; clearing isLoading lets the next scroll to the bottom
            // retry, and since the cursor is recomputed from the same last entry it asks for the
            // same page.
            case 201:
                //请求失败
                isLoading = false;
                dismissLoadingDialog();
                mMyCollectionList.onRefreshComplete();
                mRlLoadingLayout.setVisibility(View.GONE);
                if (mDots.isPlaying()) {
                    mDots.stop();
                }
                ToastUtils.showToast(this, getString(R.string.tip_net_error));
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        // The dots animation is stopped while the screen is hidden; nothing here restarts it on
        // resume.
        if (mDots.isPlaying()) {
            mDots.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeActivity(this);
    }
}
