/*
 * Shows one paged list of follow entries or fan entries, chosen by a type code from the launching
 * intent: 0 and 1 are the user's own follows and fans, and 2 and 3 are another user's. initData
 * picks the visible list and sends the first request, and each pull-up on that list sends another
 * request with the last loaded entry's id. onHandleMessage receives each reply, appends the page
 * to the matching list and adapter, and ends the refresh and loading indicators. The two
 * ArrayLists, the two last-id cursors and the adapter fields are the state these steps share.
 */
package com.misarix.ui.activity;

import android.content.Context;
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
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.AttentFans;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetAttentFans;
import com.misarix.ui.adapter.AttentAdapter;
import com.misarix.ui.adapter.FansAdapter;
import com.misarix.ui.adapter.TaAttentAdapter;
import com.misarix.ui.adapter.TaFansAdapter;
import com.misarix.ui.view.loading.DotsTextView;

import java.util.ArrayList;

/**
 * 关注的人和我的粉丝  type=0 代表自己的关注, type=1 代表自己的粉丝, type= 2 别人的关注, type=3 别人的粉丝
 */
public class AttentionPeopleAndFansActivity extends LoadingActivity {

    @InjectView(R.id.back)
    ImageView mBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.attention_list)
    PullToRefreshListView mAttentionListView;
    @InjectView(R.id.Fans_list)
    PullToRefreshListView mFansListView;
    @InjectView(R.id.iv_no_data)
    ImageView mIvNoData;
    @InjectView(R.id.tv_no_attention)
    TextView mTvNoAttention;
    @InjectView(R.id.tv_no_fans)
    TextView mTvNoFans;
    @InjectView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;

    /**
     * Paging cursors hold the id of the last entry loaded for each list. They stay empty until a
     * pull-up sets one, so the first request from initData sends an empty cursor.
     */
    private String mAttentionLastId = "";
    private String mFansLastId = "";
    /**
     * Type code "0" to "3" from the intent; the reply handler also reads it to pick between the
     * adapter classes.
     */
    private String mType = "";
    /**
     * The other user's id for types 2 and 3; every pull-up request sends it, for both lists.
     */
    private String mUserId = "";
    /**
     * The reply handler builds an adapter from the first non-empty page and appends later pages to
     * it; mType decides which class is used.
     */
    private AttentAdapter mAttentAdapter;
    private TaAttentAdapter mTaAttentAdapter;
    private TaFansAdapter mTaFansAdapter;
    private FansAdapter mFansAdapter;
    /**
     * These lists hold every entry received so far. They decide whether the no-data view shows and
     * supply the next cursor, while each adapter is fed the same pages separately.
     */
    private ArrayList<AttentFans.ListEntity> mAttentionList = new ArrayList<>();
    private ArrayList<AttentFans.ListEntity> mFansList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, which finds the views in that
        // layout. The loading animation starts before initData sends the first request, and that
        // request's reply stops it.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this,R.color.red_e);
        setContentView(R.layout.activity_attention_people);
        ViewUtils.adjustContentView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        ReaderApplication.addActivity(this);
        LoadingViewUtil.startLoading(mDots, mRlLoadingLayout);// 开启加载动画
        initData();
        initListen();
    }

    /**
     * Types 0 and 1 send an empty user id, and 2 and 3 send mUserId. The second argument is "0"
     * for the follow list and "1" for the fan list. A code outside 0 to 3 matches no branch, so no
     * request is sent and the loading animation keeps running.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null){
            mType = intent.getStringExtra("intent_data");
            mUserId = intent.getStringExtra("intent_data_a");
        }
        if (mType.equals("0")){
            mTvTitle.setText("关注的人");
            mAttentionListView.setVisibility(View.VISIBLE);
            mFansListView.setVisibility(View.GONE);
            RequestSender.send(RequestFactory.createAttentFansRequest(mReHttpHandler,"","0","10","",mAttentionLastId));
        }else if (mType.equals("1")){
            mTvTitle.setText("我的粉丝");
            mAttentionListView.setVisibility(View.GONE);
            mFansListView.setVisibility(View.VISIBLE);
            RequestSender.send(RequestFactory.createAttentFansRequest(mReHttpHandler,"","1","10","",mFansLastId));
        }else if (mType.equals("2")){
            mTvTitle.setText("关注他的人");
            mAttentionListView.setVisibility(View.VISIBLE);
            mFansListView.setVisibility(View.GONE);
            RequestSender.send(RequestFactory.createAttentFansRequest(mReHttpHandler,mUserId,"0","10","",mAttentionLastId));
        }else if (mType.equals("3")){
            mTvTitle.setText("他的粉丝");
            mAttentionListView.setVisibility(View.GONE);
            mFansListView.setVisibility(View.VISIBLE);
            RequestSender.send(RequestFactory.createAttentFansRequest(mReHttpHandler,mUserId,"1","10","",mFansLastId));
        }
    }

    /**
     * Only pull-up loads more; the pull-down callbacks do nothing.
     */
    private void initListen(){
        mBack.setOnClickListener(this);
        mAttentionListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With at least one entry loaded, the last one's id becomes the cursor: after a
                // first page of 10 entries, the tenth entry's id is sent. With none loaded there
                // is no cursor, so the refresh indicator ends at once instead of waiting for a
                // reply.
                if (mAttentionList != null && !mAttentionList.isEmpty()) {
                    showLoadingDialog();
                    mAttentionLastId = mAttentionList.get(mAttentionList.size() - 1).getId();
                    RequestSender.send(RequestFactory.createAttentFansRequest(mReHttpHandler, mUserId, "0", "10", "", mAttentionLastId));
                }else{
                    mAttentionListView.onRefreshComplete();
                }
            }
        });
        mFansListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Same cursor logic for the fan list, sending "1" in place of "0".
                if (mFansList != null && !mFansList.isEmpty()) {
                    showLoadingDialog();
                    mFansLastId = mFansList.get(mFansList.size() - 1).getId();
                    RequestSender.send(RequestFactory.createAttentFansRequest(mReHttpHandler, mUserId, "1", "10", "", mFansLastId));
                }else{
                    mFansListView.onRefreshComplete();
                }
            }
        });
    }


    /**
     * Carries only the type code; the overload below also carries the user id that types 2 and 3
     * send.
     */
    public static void launchAttentionFansActivity(Context context, String intent_data){
        Intent intent = new Intent(context,AttentionPeopleAndFansActivity.class);
        intent.putExtra("intent_data", intent_data);
        context.startActivity(intent);
    }

    public static void launchAttentionFansActivity(Context context, String intent_data, String data_A){
        Intent intent = new Intent(context,AttentionPeopleAndFansActivity.class);
        intent.putExtra("intent_data", intent_data);
        intent.putExtra("intent_data_a", data_A);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_slide_left_in,
                R.anim.activity_slide_right_out);
    }


    @Override
    public void onClick(View v) {
        // The early return drops a tap judged a fast repeat, so a quick double tap cannot run
        // finish twice.
        if (ClickUtils.isFastDoubleClick())return;
        switch (v.getId()){
            case R.id.back:
                ReaderApplication.removeActivity(this);
                finish();
                break;
        }
    }

    @Override
    public void onHandleMessage(Message message) {
        switch (message.what) {
            case 136: {
                // Both lists are passed to onRefreshComplete() whichever one is visible, because the reply does
                // not say which list asked.
                dismissLoadingDialog();
                mAttentionListView.onRefreshComplete();
                mFansListView.onRefreshComplete();
                GetAttentFans attentFans = (GetAttentFans) message.obj;
                // A null reply is reported as a network error, and nothing else changes.
                if (attentFans == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                // Only state 0 stops the full-screen loading animation and applies the page; any
                // other state shows the network error toast.
                if (attentFans.state == 0) {
                    LoadingViewUtil.stopLoading(mDots, mRlLoadingLayout);// 停止加载动画
                    // A data type of "0" goes to the follow list; every other value, null
                    // included, goes to the fan list.
                    if ("0".equals(attentFans.data.getType())) {
                        if (attentFans.data.getList() == null) {
                            ToastUtils.show(ReaderApplication.getAppContext(), "数据获取失败");
                            return;
                        }
                        // The page is added before the size check, so the check sees the running
                        // total. A first page of 0 entries leaves the total at 0 and shows the
                        // no-follows text. An empty page after 10 entries leaves 10, so the
                        // all-loaded toast shows and the adapter is left as it is.
                        mAttentionList.addAll(attentFans.data.getList());
                        if (mAttentionList.size() > 0) {
                            mRlNoData.setVisibility(View.GONE);
                            if (attentFans.data.getList().size() == 0) {
                                ToastUtils.show(ReaderApplication.getAppContext(),"数据已全部加载");
                                return;
                            }
                            // The first non-empty page builds the adapter from that page alone.
                            // mAttentionList already holds that page too, so later pages go to the
                            // list and to the adapter separately.
                            if (mAttentAdapter == null) {
                                if (mType.equals("0") || mType.equals("2")){
                                    mAttentAdapter = new AttentAdapter(AttentionPeopleAndFansActivity.this, attentFans.data.getList());
                                    mAttentionListView.setAdapter(mAttentAdapter);
                                }else {
                                    mTaAttentAdapter = new TaAttentAdapter(AttentionPeopleAndFansActivity.this, attentFans.data.getList());
                                    mAttentionListView.setAdapter(mTaAttentAdapter);
                                }
                            } else {
                                if (mType.equals("0") || mType.equals("2")) {
                                    mAttentAdapter.addFans(attentFans.data.getList());
                                    mAttentAdapter.notifyDataSetChanged();
                                }else {
                                    mTaAttentAdapter.addFans(attentFans.data.getList());
                                    mTaAttentAdapter.notifyDataSetChanged();
                                }

                            }
                        }else {
                            mRlNoData.setVisibility(View.VISIBLE);
                            mTvNoAttention.setVisibility(View.VISIBLE);
                            mTvNoFans.setVisibility(View.GONE);
                        }
                    } else {
                        // As in the follows branch, a null list here is checked before
                        // addAll.
                        if (attentFans.data.getList() == null) {
                            ToastUtils.show(ReaderApplication.getAppContext(), "数据获取失败");
                            return;
                        }
                        // Same add-then-check rule as the follow branch, applied to the fan list,
                        // with the no-fans text shown when the total is 0.
                        mFansList.addAll(attentFans.data.getList());
                        if (mFansList.size() > 0) {
                            mRlNoData.setVisibility(View.GONE);
                            if (attentFans.data.getList().size() == 0) {
                                ToastUtils.show(ReaderApplication.getAppContext(),"数据已全部加载");
                                return;
                            }
                            if (mFansAdapter == null) {
                                if (mType.equals("1")|| mType.equals("3")){
                                    mFansAdapter = new FansAdapter(AttentionPeopleAndFansActivity.this, attentFans.data.getList());
                                    mFansListView.setAdapter(mFansAdapter);

                                }else {
                                    mTaFansAdapter = new TaFansAdapter(AttentionPeopleAndFansActivity.this, attentFans.data.getList());
                                    mFansListView.setAdapter(mTaFansAdapter);
                                }
                            } else {

                                if (mType.equals("1") || mType.equals("3")) {
                                    // FansAdapter is extended through appendFans, while the other
                                    // three adapters use addFans.
                                    mFansAdapter.appendFans(attentFans.data.getList());
                                    mFansAdapter.notifyDataSetChanged();

                                }else {
                                    mTaFansAdapter.addFans(attentFans.data.getList());
                                    mTaFansAdapter.notifyDataSetChanged();
                                }
                            }
                        }else{
                            mRlNoData.setVisibility(View.VISIBLE);
                            mTvNoAttention.setVisibility(View.GONE);
                            mTvNoFans.setVisibility(View.VISIBLE);
                        }
                    }
                } else{
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            }
            case 201: {
                // Ends both refresh indicators and the loading animation without touching the
                // lists, so a later pull-up resends the same cursor.
                LoadingViewUtil.stopLoading(mDots, mRlLoadingLayout);// 停止加载动画
                mAttentionListView.onRefreshComplete();
                mFansListView.onRefreshComplete();
                ToastUtils.show(ReaderApplication.getAppContext(),getString(R.string.tip_net_error));
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this activity out of the application's registry on every destruction, however the
        // screen was left.
        ReaderApplication.removeActivity(this);

    }


    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);// 页面统计
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, matching the TCAgent.onPause call made when the
        // screen leaves it.
        TCAgent.onResume(this);
    }



}
