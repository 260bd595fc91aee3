/*
 * Shows a paged list of gift entries in a pull-to-refresh list, eight entries per request.
 * initData puts up the full-page loading state, empties mList and sends the first request. Pulling
 * down or tapping the error panel does the same, and pulling up requests the page after the last
 * loaded id. onHandleMessage turns each reply into either a new adapter (when mList is empty) or
 * an appended page. isShowLoading switches the overlay views between hidden, error and loading.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.GiftList;
import com.misarix.model.GiftListBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.MyGiftListAdapter;
import com.misarix.ui.view.WaitingView;

import java.util.ArrayList;

public class MyGiftListActivity extends LoadingActivity implements View.OnClickListener {
    private static final String TAG = PrivilegeIntroduceActivity.class.getSimpleName() + ":";
    @InjectView(R.id.newmessage_back)
    ImageView newmessageBack;
    @InjectView(R.id.my_gifg_list_title)
    RelativeLayout myGifgListTitle;
    private ArrayList<GiftList> mList;
    private MyGiftListAdapter mAdapter;
    @InjectView(R.id.prize_list)
    PullToRefreshListView recyclerview;
    @InjectView(R.id.iv_loading)
    ImageView ivLoading;
    @InjectView(R.id.ll_loading)
    LinearLayout llLoading;
    @InjectView(R.id.img_err)
    ImageView imgErr;
    @InjectView(R.id.ll_error_refresh)
    LinearLayout llErrorRefresh;
    @InjectView(R.id.page_loading)
    FrameLayout pageLoading;
    @InjectView(R.id.loading_anima_view)
    WaitingView loadingAnimaView;
    /**
     * Paging cursor: empty requests the first page, otherwise it holds the id of the last gift
     * already shown.
     */
    private String lasdId = "";
    private String ps = "8";


    private void initData() {
        isShowLoading(3);
        // Replacing mList with an empty list makes the next reply take the first-page branch and
        // build a new adapter, so a refresh replaces the old rows instead of appending to them.
        mList = new ArrayList<>();
        RequestSender.execute(RequestFactory.getGiftList(mReHttpHandler, lasdId, ps));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.title_bg_color);
        setContentView(R.layout.activity_my_gift_list);
        ViewUtils.setupRootView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initData();
        initListen();
    }

    /**
     * 监听事件
     */
    private void initListen() {
        newmessageBack.setOnClickListener(this);
        llErrorRefresh.setOnClickListener(this);
        recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                lasdId = "";
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With nothing loaded there is no cursor to page from, so the pull is just marked
                // complete.
                if (mList != null && mList.size() > 0) {
                    int size = mList.size();
                    lasdId = mList.get(size - 1).id;
                    RequestSender.execute(RequestFactory.getGiftList(mReHttpHandler, lasdId, ps));
                } else {
                    recyclerview.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 是否显示loading
     *
     * @param status 1 隐藏loading, 2 获取数据失败, 3 显示loading
     */
    private void isShowLoading(int status) {
        // Each status sets all four overlay views, so the call fully decides what is visible; any
        // other value changes nothing.
        switch (status) {
            case 1:
                //隐藏loading
                llLoading.setVisibility(View.GONE);
                llErrorRefresh.setVisibility(View.GONE);
                pageLoading.setVisibility(View.GONE);
                loadingAnimaView.setVisibility(View.GONE);
                break;
            case 2:
                //获取数据失败
                llLoading.setVisibility(View.GONE);
                llErrorRefresh.setVisibility(View.VISIBLE);
                pageLoading.setVisibility(View.VISIBLE);
                loadingAnimaView.setVisibility(View.GONE);
                break;
            case 3:
                //显示loading
                llLoading.setVisibility(View.VISIBLE);
                llErrorRefresh.setVisibility(View.GONE);
                pageLoading.setVisibility(View.VISIBLE);
                loadingAnimaView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (!ClickUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.newmessage_back:
                    finish();
                    break;
                // Retry from the error panel restarts from the first page.
                case R.id.ll_error_refresh:
                    lasdId = "";
                    initData();
                    break;
            }
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // 367 is the gift list reply; the pull indicator is closed before the result is
            // examined, so it stops whatever the outcome.
            case 367:
                //礼物列表请求返回
                recyclerview.onRefreshComplete();
                GiftListBean giftListBean = (GiftListBean) msg.obj;
                if (giftListBean == null) {
                    isShowLoading(2);
                    ToastUtils.showToast(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                } else {
                    if (giftListBean.state == 0) {
                        // A successful reply hides the overlays even when it carries no entries,
                        // leaving the current rows as they are.
                        isShowLoading(1);
                        if (giftListBean.data != null && giftListBean.data.size() > 0) {
                            // An empty mList means a first page (after initData or a pull down),
                            // so the adapter is rebuilt around the received list; otherwise the
                            // page is added to the end and the existing adapter is redrawn.
                            if (mList == null || mList.size() <= 0) {
                                mList = giftListBean.data;
                                mAdapter = new MyGiftListAdapter(this, mList);
                                recyclerview.setAdapter(mAdapter);
                            } else {
                                mList.addAll(giftListBean.data);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        isShowLoading(2);
                    }
                }
                break;
            // 201 is a request failure; the error panel with its retry tap is shown.
            case 201:
                //请求失败
                isShowLoading(2);
                recyclerview.onRefreshComplete();
                break;
            default:
                break;
        }
    }
}
