/*
 * Shows a ranking for one id passed in the launch Intent: a top section of up to three slots, each
 * with avatar, name and price, and a paged list below it that grows on pull-up. onCreate binds the
 * views and calls initData, which sends one top request and the first page request;
 * onHandleMessage routes what 330 to updataReward, what 337 to updataRewardList, and treats 201 as
 * a network error. listpn and isUpToDown are shared by the pull listener, the message handler and
 * updataRewardList: a pull-up advances listpn before sending, and an empty or failed appending
 * reply steps it back.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.RewardBean;
import com.misarix.model.RewardListBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.RewardListAdapter;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;
import com.misarix.ui.view.polygon.shapes.PolygonImageView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：打赏部落
 */
public class ExceptionalTribeActivity extends LoadingActivity {
    private static final String TAG = ExceptionalTribeActivity.class.getSimpleName() + ":";
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.drop_second)
    PolygonImageView mDropSecond;
    @InjectView(R.id.iv_p2)
    ImageView mIvP2;
    @InjectView(R.id.tv_name_2)
    TextView mTvName2;
    @InjectView(R.id.tv_gold2)
    TextView mTvGold2;
    @InjectView(R.id.drop_first)
    PolygonImageView mDropFirst;
    @InjectView(R.id.iv_p1)
    ImageView mIvP1;
    @InjectView(R.id.tv_name_1)
    TextView mTvName1;
    @InjectView(R.id.tv_gold1)
    TextView mTvGold1;
    @InjectView(R.id.drop_third)
    PolygonImageView mDropThird;
    @InjectView(R.id.iv_p3)
    ImageView mIvP3;
    @InjectView(R.id.tv_name_3)
    TextView mTvName3;
    @InjectView(R.id.tv_gold3)
    TextView mTvGold3;
    @InjectView(R.id.ll_buluo_shouling)
    LinearLayout mLlBuluoShouling;
    @InjectView(R.id.rl_second)
    RelativeLayout mRlSecond;
    @InjectView(R.id.rl_first)
    RelativeLayout mRlFirst;
    @InjectView(R.id.rl_third)
    RelativeLayout mRlThird;
    @InjectView(R.id.dashang_listview)
    SimpleListView mDashangListview;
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
     * Id read from the intent_data extra in initData and sent with the top request and every page
     * request; getStringExtra gives null when that extra is absent.
     */
    private String rewardId = "";
    /**
     * Sent as the count for the top request; updataReward fills at most three slots, matching this
     * value.
     */
    private String topCount = "3";
    /**
     * 1-based number of the last requested page; a pull-up increments it before sending and an
     * empty or failed appending reply decrements it, never below 1, so a failed page 3 leaves it
     * at 2 and the next pull asks for page 3 again.
     */
    private int listpn = 1;
    /**
     * Page size, kept as a string because the request factory takes it that way.
     */
    private String listps = "20";
    /**
     * Null until the first non-empty page arrives; replaced by a new adapter on every
     * non-appending load.
     */
    private RewardListAdapter mRewardListAdapter;
    /**
     * True while the latest page request came from a pull-up, so its result is appended and its
     * failures roll listpn back; false for the first load and for pull-down.
     */
    private boolean isUpToDown = false;

    /**
     * Shows the loading dots and fires the top request and the page-1 request together; both
     * replies hide the loading view, so whichever arrives first ends it. Nothing is requested if
     * getIntent returns null.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            rewardId = intent.getStringExtra("intent_data");
            LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
            RequestSender.send(RequestFactory.getRewardTop(mReHttpHandler, rewardId, topCount));
            RequestSender.send(RequestFactory.getRewardList(mReHttpHandler, rewardId, String.valueOf(listpn), listps));
        }
    }

    /**
     * Must run after ButterKnife.inject, since it uses the bound mRlBack and mPullScrollview.
     */
    private void initListen() {
        mRlBack.setOnClickListener(this);
        mPullScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mPullScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Back to page 1 in replace mode, so updataRewardList builds a fresh adapter
                // instead of appending.
                isUpToDown = false;
                listpn = 1;
                RequestSender.send(RequestFactory.getRewardList(mReHttpHandler, rewardId, String.valueOf(listpn), listps));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Flag and page are set before sending so the reply handlers know to append and,
                // on failure, to undo this increment.
                isUpToDown = true;
                listpn++;
                RequestSender.send(RequestFactory.getRewardList(mReHttpHandler, rewardId, String.valueOf(listpn), listps));
            }
        });

    }

    /**
     * Starts the screen only when data is non-empty; otherwise the call does nothing and the
     * caller gets no sign of it.
     */
    public static void launchExceptionalTribeActivity(Context fromActivity, String data) {
        Intent launch = new Intent(fromActivity, ExceptionalTribeActivity.class);
        if (!StringUtils.isEmpty(data)) {
            launch.putExtra("intent_data", data);
            fromActivity.startActivity(launch);
        }
    }

    /**
     * Fills one ranked slot from an entry: the avatar goes into the polygon view through
     * ImageLoader2 with 60 as its last argument, then the nickname, then the price wrapped in
     * fixed text.
     */
    private void setBuluo(RewardBean.DataEntity.ListEntity listEntity, PolygonImageView polygonImageView, TextView buluoName, TextView buluoPrice) {
        ImageLoader2.display(ReaderApplication.getAppContext(), listEntity.head, polygonImageView, 60);
        buluoName.setText(listEntity.nickName);
        buluoPrice.setText("打赏" + String.valueOf(listEntity.price) + "金币");
    }

    /**
     * Maps entries by index 0, 1, 2 to the first, second and third slots. A null or empty list
     * returns early and leaves the slots as laid out; a list longer than three matches no branch
     * and changes nothing.
     */
    private void updataReward(RewardBean.DataEntity dataEntity) {
        ArrayList<RewardBean.DataEntity.ListEntity> listEntities = dataEntity.list;
        if(listEntities == null || listEntities.size() == 0)
            return ;
        if (listEntities.size() == 1) {
            mRlFirst.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden slots' space, so the shown slots stay
            // where the layout put them.
            mRlSecond.setVisibility(View.INVISIBLE);
            mRlThird.setVisibility(View.INVISIBLE);
            setBuluo(listEntities.get(0), mDropFirst, mTvName1, mTvGold1);
        } else if (listEntities.size() == 2) {
            mRlFirst.setVisibility(View.VISIBLE);
            mRlSecond.setVisibility(View.VISIBLE);
            mRlThird.setVisibility(View.INVISIBLE);
            setBuluo(listEntities.get(0), mDropFirst, mTvName1, mTvGold1);
            setBuluo(listEntities.get(1), mDropSecond, mTvName2, mTvGold2);
        } else if (listEntities.size() == 3) {
            mRlFirst.setVisibility(View.VISIBLE);
            mRlSecond.setVisibility(View.VISIBLE);
            mRlThird.setVisibility(View.VISIBLE);
            setBuluo(listEntities.get(0), mDropFirst, mTvName1, mTvGold1);
            setBuluo(listEntities.get(1), mDropSecond, mTvName2, mTvGold2);
            setBuluo(listEntities.get(2), mDropThird, mTvName3, mTvGold3);
        }
    }

    private void updataRewardList(List<RewardListBean.DataEntity.ListEntity> list) {
        // An empty page steps listpn back so a later pull retries the same page, e.g. an empty
        // page 4 leaves listpn at 3; the toast also shows when the very first page is empty.
        if (list == null || list.size() == 0) {
            if (listpn > 1) {
                listpn--;
            }
            ToastUtils.show(ReaderApplication.getAppContext(), "沒有更多数据");
            return;
        }
        // Appending needs an existing adapter; if none exists yet, this page becomes the adapter's
        // initial content.
        if(isUpToDown){
            if(mRewardListAdapter == null){
                mRewardListAdapter = new RewardListAdapter(this, list);
                mDashangListview.setAdapter(mRewardListAdapter);
            }else{
                mRewardListAdapter.addRewards(list);
                mRewardListAdapter.notifyDataSetChanged();
            }
        }else{
            // Replace mode discards earlier pages by installing a new adapter holding only this
            // page.
            mRewardListAdapter = new RewardListAdapter(this, list);
            mDashangListview.setAdapter(mRewardListAdapter);
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks for which ClickUtils.isFastClick returns true are dropped; only the back row
        // acts, by finishing the activity.
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ViewUtils.adaptView and ButterKnife.inject,
        // and injection must come before initData and initListen, which use the bound views.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_exceptional_tribe);
        ViewUtils.adaptView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initData();
        initListen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent.onResume here and TCAgent.onPause below are kept paired with the activity's own
        // lifecycle calls.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // Network error for either request: clears the loading and refresh state, and undoes a
            // pull-up page increment so the same page can be requested again.
            case 201:
                LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                mPullScrollview.onRefreshComplete();
                if (isUpToDown && listpn > 1) {
                    listpn--;
                }
                ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                break;
            // Reply to the top request; state 0 counts as success and its data goes to the ranked
            // slots, while a null body or any other state only shows the error toast.
            case 330:
                LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                dismissLoadingDialog();
                mPullScrollview.onRefreshComplete();
                RewardBean rewardBean = (RewardBean) msg.obj;
                if (rewardBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (rewardBean.state == 0) {
                    updataReward(rewardBean.data);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            // Reply to a page request; a null body or non-zero state undoes a pull-up increment as
            // in the 201 case, while state 0 passes the page's list to updataRewardList, which
            // handles the empty case itself.
            case 337:
                LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                dismissLoadingDialog();
                mPullScrollview.onRefreshComplete();
                RewardListBean rewardListBean = (RewardListBean) msg.obj;
                if (rewardListBean == null) {
                    if (isUpToDown && listpn > 1) {
                        listpn--;
                    }
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (rewardListBean.state == 0) {
                    updataRewardList(rewardListBean.data.list);
                } else {
                    if (isUpToDown && listpn > 1) {
                        listpn--;
                    }
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            default:
                break;
        }
    }
}
