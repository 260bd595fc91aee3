/*
 * Runs a two-tab feed screen with a hot list and a followed list, each a pull-to-refresh list with
 * its own Mood list and adapter. Requests go out through RequestManager with mReaderHandler as the
 * callback. The handler creates, replaces or extends the matching list, caches each reply as JSON
 * in the database, and advances that tab's page cursor (mHotLastId or mAttentLastId) to the last
 * item's dynamicId, so the next request continues after it. initCacheData reads those cached pages
 * back to show content before a reply arrives or after a failed one. mCurrent records the visible
 * tab, and login flags read from ReaderPreferences decide whether the followed tab loads or the
 * not-logged-in layout is shown.
 */
package com.misarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.DataCache;
import com.misarix.model.Mood;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.AddFriendActivity;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RegistActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.adapter.FindAttentAdapter;
import com.misarix.ui.adapter.FindHotAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

/**
 * initListener registers this instance as the click, refresh, item-click and scroll listener, so
 * all UI callbacks come back to the methods below.
 */
public class FindFragment extends LoadingFragment implements View.OnClickListener, AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    private static final String TAG = FindFragment.class.getSimpleName();

    @InjectView(R.id.find_fragment_title_hot)
    TextView findFragmentTitleHot;
    @InjectView(R.id.find_fragment_title_attent)
    TextView findFragmentTitleAttent;
    @InjectView(R.id.find_fragment_list)
    PullToRefreshListView findFragmentList;
    @InjectView(R.id.find_fragment_list_attent)
    PullToRefreshListView findFragmentList_attent;
    @InjectView(R.id.find_fragment_title)
    RelativeLayout findFragmentTitle;
    @InjectView(R.id.find_fragment_hot_view)
    View findFragmentHotView;
    @InjectView(R.id.find_fragment_hot_lay)
    RelativeLayout findFragmentHotLay;
    @InjectView(R.id.find_fragment_attent_view)
    View findFragmentAttentView;
    @InjectView(R.id.find_fragment_attent_lay)
    RelativeLayout findFragmentAttentLay;
    @InjectView(R.id.find_fragment_add)
    ImageView findFragmentAdd;
    @InjectView(R.id.v_islogin_login)
    Button vIsloginLogin;
    @InjectView(R.id.user_islogin_regist)
    Button userIsloginRegist;
    @InjectView(R.id.user_islogin_lay)
    RelativeLayout userIsloginLay;

    /**
     * Set to the same list object that is passed to the adapter's setMoodList on the first reply.
     * Later pages are added to mAttentList, followed by notifyDataSetChanged.
     */
    private ArrayList<Mood> mAttentList;
    private ArrayList<Mood> mHotList;
    private FindHotAdapter mFindHotAdapter;
    private FindAttentAdapter mFindAttentAdapter;
    private MainActivity mActivity;
    /**
     * Passed unchanged as the same argument in every hot and followed list request; never
     * reassigned.
     */
    private final String mOpenComment = "0";
    //下拉刷新标志
    private boolean freshHot = false;
    /**
     * Counterpart of freshHot for the followed tab. When it is set and an adapter exists, the next
     * followed reply clears mAttentList and the FIND_ATTENT cache before adding the new page;
     * cacheDataAttent clears the flag.
     */
    private boolean freshAttent = false;
    /**
     * Passed as the first argument of every requestMoodList call and never changed in this class.
     */
    private String type = "2";
    /**
     * Guards scroll paging. onScrollStateChanged sets it when it starts a hot page request. It is
     * cleared when a hot reply or cached page is added to an existing adapter, so further idle
     * scroll events do not queue more requests meanwhile.
     */
    private boolean isLoading = false;
    int i;
    /**
     * 当前所在的列表 0:热门 1:关注
     */
    private int mCurrent = -1;

    /**
     * 分页请求用的最后一条动态ID
     */
    private String mHotLastId = "";
    /**
     * An empty id asks for the first page. Pull-down, full reloads and first-login reloads reset
     * the cursors to "".
     */
    private String mAttentLastId = "";
    /**
     * 刷新的数量
     */
    private String pageSize = "5";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order of steps matters. Views are injected first, then the hot tab is made current,
     * listeners are attached, and only then is the host stored and the first hot request sent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        // Must run before refreshTab and initListener, since both touch the injected views.
        ButterKnife.inject(this, view);
        // Sets mCurrent to 0, so initCacheData below takes its hot branch. refreshAdapter(0) sends
        // nothing, which matters because mActivity is still null at this point.
        refreshTab(0);
        initListener();
        // The host must be a MainActivity; the cast throws otherwise. Later code calls its dialog
        // and guide methods.
        mActivity = (MainActivity) getActivity();
        mActivity.showLoadingDialog();
        // If a cached first page (key "") exists, this creates the hot adapter from it. The reply
        // to the request below then sees an existing adapter with freshHot set, so it replaces
        // that cached list instead of appending to it.
        initCacheData();
        RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, "", "", mOpenComment, ""));
        freshHot = true;

        //如果未登录，则跳至未登录页面
        if (!ReaderPreferences.UserInfo.getLogin(mActivity)) {
            // The hot list still loads behind the login prompt; only the followed tab depends on
            // login.
            startActivity(new Intent(getActivity(), UserIsLoginActivity.class));
        }
        return view;
    }

    /**
     * Shows cached pages before or instead of network data. Hot picks the cache row whose page key
     * equals mHotLastId; followed uses the first row and is skipped if the cache is empty.
     */
    private void initCacheData() {
        LogUtils.e("页面ID" + mCurrent);
        switch (mCurrent) {
            case 0:
                LogUtils.e("这是热门");
                ArrayList<DataCache> dataCache = ReaderDBManager.getDataCache(getActivity().getContentResolver(), "FIND_HOT");
                // Starts as an empty DataCache, so when no row matches, the isEmpty check below
                // skips display. When several rows match the key, the last one in the loop wins.
                DataCache data = new DataCache();
                for (DataCache dataCache1 : dataCache) {
                    if (dataCache1.getPage().equals(mHotLastId)) {
                        data = dataCache1;
                    }
                }
                if (!StringUtils.isEmpty(data.getContent())) {
                    // The content is the Gson JSON of a GetMoodList written by CacheDataHot, so it
                    // parses back into the same type.
                    GetMoodList list = new Gson().fromJson(data.getContent(), GetMoodList.class);

                    // With no adapter, the cached page becomes both mHotList and the adapter's
                    // data. With an adapter, it is appended like one more page.
                    if (mFindHotAdapter == null) {
                        mHotList = list.data;
                        mFindHotAdapter = new FindHotAdapter(mActivity, this);
                        mFindHotAdapter.setMoodList(list.data);
                        findFragmentList.onRefreshComplete();
                        findFragmentList.setAdapter(mFindHotAdapter);
                    } else {
                        mHotList.addAll(list.data);
                        mFindHotAdapter.notifyDataSetChanged();
                        findFragmentList.onRefreshComplete();
                        isLoading = false;
                    }
                }
                break;
            case 1:
                ArrayList<DataCache> dataAttent = ReaderDBManager.getDataCache(getActivity().getContentResolver(), "FIND_ATTENT");
                // Nothing is shown when no followed cache exists, e.g. after a network error on
                // first load.
                if (dataAttent.size() > 0 && !StringUtils.isEmpty(dataAttent.get(0).getContent())) {
                    GetMoodList list = new Gson().fromJson(dataAttent.get(0).getContent(), GetMoodList.class);
                    // An existing followed adapter is left as it is, so cached followed data only
                    // fills a tab that has nothing shown yet.
                    if (mFindAttentAdapter == null) {
                        LogUtils.e("这是关注");
                        mAttentList = list.data;
                        mFindAttentAdapter = new FindAttentAdapter(mActivity, this);
                        mFindAttentAdapter.setMoodList(list.data);
                        findFragmentList_attent.onRefreshComplete();
                        findFragmentList_attent.setAdapter(mFindAttentAdapter);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void refresh() {
    }

    /**
     * msg.what selects the reply type, and msg.obj carries its bean. A null bean is reported as a
     * network error and the reply is otherwise ignored.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //热门
                case 130: {
                    // Dismissed before any check, so the loading dialog also closes on the early
                    // return for a null bean.
                    mActivity.dismissLoadingDialog();
                    GetMoodList infoBean = (GetMoodList) msg.obj;
                    if (infoBean == null) {
                        T.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    // Only state 0 is handled as data. Any other state shows the network-error
                    // toast and leaves the list as it is.
                    if (infoBean.state == 0) {
                        if (infoBean.data.size() == 0) {
                            T.makeText(getActivity().getApplicationContext(), "已无更多热门", false).show();
                            if (null != mFindHotAdapter) {
                                findFragmentList.onRefreshComplete();
                            }
                        } else {
                            // There are three paths. The first reply creates the adapter. A reply
                            // after a pull-down or reload (freshHot set) replaces the list and its
                            // cache. Any other reply is appended as the next page.
                            if (mFindHotAdapter == null) {
                                mHotList = infoBean.data;
                                mFindHotAdapter = new FindHotAdapter(mActivity, FindFragment.this);
                                mFindHotAdapter.setMoodList(infoBean.data);
                                findFragmentList.onRefreshComplete();
                                findFragmentList.setAdapter(mFindHotAdapter);
                                // CacheDataHot stores the reply under the current mHotLastId and
                                // then moves the cursor to mHotList's last item. It must therefore
                                // run after mHotList holds the new items.
                                CacheDataHot(msg.obj);
                                freshHot = false;
                            } else if (freshHot) {
                                if (mHotList != null)
                                    freshHot = false;
                                mHotList.clear();
                                // Deleting every FIND_HOT row also drops cached later pages. After
                                // CacheDataHot below, only this fresh first page, keyed "",
                                // remains.
                                ReaderDBManager.deleteCache(getActivity().getContentResolver(), "FIND_HOT");
                                mHotList.addAll(infoBean.data);
                                mFindHotAdapter.notifyDataSetChanged();
                                findFragmentList.onRefreshComplete();
                                isLoading = false;
                                CacheDataHot(msg.obj);
                            } else {
                                // Append path. The reply continues from the mHotLastId that
                                // onPullUpToRefresh or onScrollStateChanged set to the last
                                // dynamicId before sending the request.
                                mHotList.addAll(infoBean.data);
                                mFindHotAdapter.notifyDataSetChanged();
                                findFragmentList.onRefreshComplete();
                                isLoading = false;
                                CacheDataHot(msg.obj);
                            }
                        }
                    } else {
                        T.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                }
                break;
                //关注
                case 117: {

                    // Mirrors the hot case but uses mAttentList, mFindAttentAdapter, freshAttent
                    // and the FIND_ATTENT cache.
                    mActivity.dismissLoadingDialog();
                    GetMoodList list = (GetMoodList) msg.obj;
                    if (list == null) {
                        Toast.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (list.state == 0) {
                        if (list.data.size() == 0) {
                            T.makeText(getActivity().getApplicationContext(), "已无更多关注动态", false).show();
                            if (null != mFindAttentAdapter) {
                                findFragmentList_attent.onRefreshComplete();
                            }
                        } else {
                            if (mFindAttentAdapter == null) {
                                mAttentList = list.data;
                                //获取最后一条Dynamic的Id
                                mAttentLastId = (mAttentList.get(mAttentList.size() - 1)).dynamicId;
                                mFindAttentAdapter = new FindAttentAdapter(mActivity, FindFragment.this);
                                mFindAttentAdapter.setMoodList(list.data);
                                findFragmentList_attent.setAdapter(mFindAttentAdapter);
                                // Followed replies are always stored under FIND_ATTENT,
                                // whichever tab is current.
                                cacheDataAttent(msg.obj);
                                freshAttent = false;

                            } else if (freshAttent) {
                                if (mAttentList != null)
                                    freshAttent = false;
                                mAttentList.clear();
                                // Removes every cached followed page before the fresh first page
                                // is stored again by cacheDataAttent below.
                                ReaderDBManager.deleteCache(getActivity().getContentResolver(), "FIND_ATTENT");
                                mAttentList.addAll(list.data);
                                mFindAttentAdapter.notifyDataSetChanged();
                                findFragmentList_attent.onRefreshComplete();
                                cacheDataAttent(msg.obj);
                            } else {
                                mAttentList.addAll(list.data);
                                mFindAttentAdapter.notifyDataSetChanged();
                                findFragmentList_attent.onRefreshComplete();
                                cacheDataAttent(msg.obj);
                            }


                        }
                    } else {
                        // For the followed list, a non-zero state only stops the refresh spinner
                        // and shows no toast.
                        findFragmentList_attent.onRefreshComplete();
                    }
                }

                break;
                //感兴趣的人
                case 126: {
                    mActivity.dismissLoadingDialog();
                    GetInterestedUserList userInfo = (GetInterestedUserList) msg.obj;
                    if (userInfo == null) {
                        T.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (userInfo.state == 0) {
                        // Only the first interested user is passed on, and only when the followed
                        // adapter already exists. A reply that arrives before the adapter is
                        // created is dropped.
                        if (mFindAttentAdapter != null && userInfo.data.size() > 0) {
                            mFindAttentAdapter.setInterstedUser(userInfo.data.get(0));
                            mFindAttentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        T.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, false).show();
                        LogUtils.e("获取感兴趣的人失败");
                    }
                }
                break;
                //网络错误
                case 201: {
                    mActivity.dismissLoadingDialog();
                    // arg1 is compared with the hot and followed reply codes to tell which list's
                    // request failed. A failure of any other request only dismisses the dialog.
                    if (msg.arg1 == 130) {
                        LogUtils.e("热门list ");
                        // Clearing freshHot means the next hot reply appends rather than replaces,
                        // unless a later pull-down sets the flag again.
                        freshHot = false;
                        findFragmentList.onRefreshComplete();
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    } else if (msg.arg1 == 117) {
                        LogUtils.e("关注list ");
                        freshAttent = false;
                        // initCacheData chooses its branch by mCurrent, so the cached followed
                        // page appears here when the followed tab is current.
                        initCacheData();
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                    }

                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * Stores a hot reply as JSON keyed by the page's starting lastId (e.g. "" for the first page),
     * whichever tab is current, then moves mHotLastId to its last item so the next request
     * continues from there.
     */
    private void CacheDataHot(Object obj) {
        DataCache dataCache = new DataCache("FIND_HOT", new Gson().toJson(obj).toString(), mHotLastId);
        LogUtils.e("缓存热门:" + new Gson().toJson(obj).toString());
        ReaderDBManager.insertOrUpdateCache(getActivity().getContentResolver(), dataCache);
        // Reads the last element of mHotList, so the caller must have added the reply's items
        // first. The handler calls this only for replies with at least one item, so the list is
        // not empty here.
        mHotLastId = mHotList.get(mHotList.size() - 1).dynamicId;

        // Every cached hot reply ends a pending replace, so the following hot replies append.
        freshHot = false;
    }


    /**
     * Stores a followed reply under the current mAttentLastId. It then advances the cursor to the
     * last followed item only when mAttentList has items, and clears freshAttent.
     */
    private void cacheDataAttent(Object obj) {
        DataCache dataAttent = new DataCache("FIND_ATTENT", new Gson().toJson(obj).toString(), mAttentLastId);
        ReaderDBManager.insertOrUpdateCache(getActivity().getContentResolver(), dataAttent);
        if (mAttentList != null && mAttentList.size() > 0) {
            //获取最后一条Dynamic的Id
            mAttentLastId = (mAttentList.get(mAttentList.size() - 1)).dynamicId;
        }
        freshAttent = false;
    }

    /**
     * Only the hot list gets the scroll listener, so the idle-scroll paging in
     * onScrollStateChanged applies to the hot tab alone. Both lists use pull-up paging.
     */
    private void initListener() {
        findFragmentAttentLay.setOnClickListener(this);
        findFragmentHotLay.setOnClickListener(this);
        findFragmentTitle.setOnClickListener(this);
        findFragmentList.setOnRefreshListener(this);
        findFragmentList_attent.setOnRefreshListener(this);
        findFragmentAdd.setOnClickListener(this);
        findFragmentList.setOnItemClickListener(this);
        findFragmentList_attent.setOnItemClickListener(this);
        findFragmentList.setOnScrollListener(this);
        vIsloginLogin.setOnClickListener(this);
        userIsloginRegist.setOnClickListener(this);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every injected field. View-touching methods such as isShowLayout, refreshTab or
        // onResume's layout calls need onCreateView to have injected again first.
        ButterKnife.reset(this);
    }

    /**
     * Does nothing when i is already current, so reselecting a tab sends no request. Switching to
     * the followed tab while logged in loads it only if it has no adapter yet; while logged out it
     * shows the login layout instead. Switching to hot hides that layout.
     */
    private void refreshTab(int i) {
        if (i != mCurrent) {
            refreshTabView(i);

            if (i == 1) {
                //登录状态下刷新数据 非登录状态则显示未登录页面
                if (ReaderPreferences.UserInfo.getLogin(getActivity())) {
                    refreshAdapter(i);
                } else {
                    userIsloginLay.setVisibility(View.VISIBLE);
                }
            } else {
                refreshAdapter(i);
                userIsloginLay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a switch to tab 1 with no followed adapter sends a request. For tab 0, or when the
     * followed adapter exists, it does nothing.
     */
    private void refreshAdapter(int i) {
        if (i == 1 && mFindAttentAdapter == null) {
            mActivity.showLoadingDialog();
            RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mAttentLastId, pageSize, "", "", "", mOpenComment));
        }
    }

    /**
     * Highlights and shows tab i, then grays and hides the title and list of the previous tab, and
     * only then records i in mCurrent. The second switch must read the old mCurrent. At startup
     * mCurrent is -1, so no previous tab is hidden.
     */
    private void refreshTabView(int i) {
        switch (i) {
            case 0:
                findFragmentTitleHot.setTextColor(getActivity().getResources().getColor(R.color.black));
                findFragmentHotView.setVisibility(View.VISIBLE);
                findFragmentAttentView.setVisibility(View.GONE);
                findFragmentList.setVisibility(View.VISIBLE);
                break;
            case 1:
                findFragmentTitleAttent.setTextColor(getActivity().getResources().getColor(R.color.black));
                findFragmentList_attent.setVisibility(View.VISIBLE);
                findFragmentHotView.setVisibility(View.GONE);
                findFragmentAttentView.setVisibility(View.VISIBLE);
                break;
        }

        switch (mCurrent) {
            case 0:
                findFragmentTitleHot.setTextColor(getActivity().getResources().getColor(R.color.gray));
                findFragmentList.setVisibility(View.GONE);
                break;
            case 1:
                findFragmentTitleAttent.setTextColor(getActivity().getResources().getColor(R.color.gray));
                findFragmentList_attent.setVisibility(View.GONE);
                break;
        }
        mCurrent = i;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_islogin_regist:
                startActivity(new Intent(mActivity, RegistActivity.class));
                break;
            case R.id.v_islogin_login:
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case R.id.find_fragment_title:
                if (findFragmentList != null) {
                    LogUtils.e("回滚");
                }
                break;
            case R.id.find_fragment_hot_lay:
                // The first hot-tab tap after a login drops the hot adapter and reloads from the
                // first page. The flag is then cleared, so later taps only switch tabs.
                if (ReaderPreferences.UserInfo.getLoginFirst(mActivity)) {
                    refreshTab(0);
                    mHotLastId = "";
                    // With the adapter nulled, the reply takes the create-adapter branch and calls
                    // setAdapter with a new adapter.
                    mFindHotAdapter = null;
                    mActivity.showLoadingDialog();
                    RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, "", "", mOpenComment, ""));
                    ReaderPreferences.UserInfo.setLoginFirst(mActivity, false);
                } else {
                    refreshTab(0);
                }
                mActivity.showFindGuide();
                break;
            case R.id.find_fragment_attent_lay:
                refreshTab(1);
                mActivity.showAttentGuide();
                break;
            case R.id.find_fragment_add:
                if (ReaderPreferences.UserInfo.getLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), AddFriendActivity.class));
                } else {
                    // When the login layout is already visible, the user gets a toast rather than
                    // a second login screen.
                    if (isShowLayout()) {
                        T.makeText(getActivity().getApplicationContext(), "请先登录后再进行操作！", false).show();
                    } else {
                        startActivity(new Intent(getActivity(), UserIsLoginActivity.class));
                    }
                }
                break;
            case R.id.user_islogin_lay:
                userIsloginLay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Resets the current tab's cursor to "" and sets its fresh flag, so the reply replaces the
     * list and its cache. For the followed tab, the interested user is requested again too.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        switch (mCurrent) {
            case 0:
                mHotLastId = "";
                mActivity.showLoadingDialog();
                freshHot = true;
                RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, "", "", mOpenComment, ""));
                break;
            case 1:
                mAttentLastId = "";
                mActivity.showLoadingDialog();
                freshAttent = true;
                RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "", ""));
                RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mAttentLastId, pageSize, "", "", "", mOpenComment));
                break;
        }
    }

    public void deleteMood() {
        LogUtils.e("删除心情");
        mFindHotAdapter.deleteMood();
    }

    /**
     * Compares the argument with each hot mood's dynamicId and removes only the first match. It
     * refreshes the adapter whether or not anything matched.
     */
    public void deleteHot(String userId) {
        if (mHotList != null && mHotList.size() > 0) {
            for (int i = 0; i < mHotList.size(); i++) {
                if (mHotList.get(i).dynamicId.equals(userId)) {
                    mHotList.remove(i);
                    break;
                }
            }
            mFindHotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the hot list and requests the first page without setting freshHot. When the adapter
     * exists, the reply is appended into the emptied list and cached under "".
     */
    public void releaseHot() {
        mHotLastId = "";
        if (mHotList != null && mHotList.size() > 0) {
            mHotList.clear();
            mFindHotAdapter.notifyDataSetChanged();
        }
        mActivity.showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, "", "", mOpenComment, ""));
    }

    /**
     * Checks every mood in both lists, not just the first match. Integer.parseInt throws if a
     * matched thumbsCount is not a decimal number; e.g. "12" becomes "13".
     */
    public void refreshHotSupport(String Id) {
        if (mHotList != null && mHotList.size() > 0) {
            for (Mood mm : mHotList) {
                if (mm.dynamicId.equals(Id)) {
                    if (mm.hadThumbsUp.equals("1")) {
                        mm.hadThumbsUp = "0";
                        mm.thumbsCount = String.valueOf(Integer.parseInt(mm.thumbsCount) + 1);
                    }
                }
            }
            mFindHotAdapter.notifyDataSetChanged();
        }
        if (mAttentList != null && mAttentList.size() > 0) {
            for (Mood mm : mAttentList) {
                if (mm.dynamicId.equals(Id)) {
                    if (mm.hadThumbsUp.equals("1")) {
                        mm.hadThumbsUp = "0";
                        mm.thumbsCount = String.valueOf(Integer.parseInt(mm.thumbsCount) + 1);
                    }
                }
            }
            mFindAttentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * For every hot mood by this user, isConcern "1" becomes "0", and any other value becomes "1".
     * The followed tab is then reloaded from its first page.
     */
    public void refreshHotAttent(String userId) {
        if (mHotList != null && mHotList.size() > 0) {
            for (Mood mm : mHotList) {
                if (mm.userId.equals(userId)) {
                    if (mm.getIsConcern().equals("1")) {
                        mm.setIsConcern("0");
                    } else {
                        mm.setIsConcern("1");
                    }
                }
            }
            mFindHotAdapter.notifyDataSetChanged();
        }
        refreshAttentAttent();
    }

    /**
     * Clears the followed list and re-requests it from the first page without setting freshAttent.
     * With an existing adapter, the reply is appended into the emptied list. The interested-user
     * request passes "1" here, while pull-down passes "".
     */
    public void refreshAttentAttent() {
        mAttentLastId = "";
        if (mAttentList != null && mAttentList.size() > 0) {
            mAttentList.clear();
            mFindAttentAdapter.notifyDataSetChanged();
        }
        mActivity.showLoadingDialog();
        RequestManager.addRequest(ReaderHttpApi.requestInterestedUserInfo(mReaderHandler, "1", ""));
        RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mAttentLastId, pageSize, "", "", "", mOpenComment));
    }

    /**
     * Requests the page after the last shown item without a loading dialog. With a list that is
     * empty or not loaded yet, it only shows a toast and ends the spinner.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        LogUtils.e("onPullUpToRefresh");
        switch (mCurrent) {
            case 0:
                if (mHotList != null && mHotList.size() > 0) {
                    //获取最后一条Dynamic的Id
                    mHotLastId = (mHotList.get(mHotList.size() - 1)).dynamicId;
                    String name = (mHotList.get(mHotList.size() - 1)).comment;
                    LogUtils.e("刷新" + name + "/lastId:" + mHotLastId);
                    RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, "", "", mOpenComment, ""));
                } else {
                    T.makeText(getActivity().getApplicationContext(), "已无更多热门动态", false).show();
                    findFragmentList.onRefreshComplete();
                }
                break;
            case 1:
                if (mAttentList != null && mAttentList.size() > 0) {
                    //获取最后一条Dynamic的Id
                    mAttentLastId = (mAttentList.get(mAttentList.size() - 1)).dynamicId;
                    String name = (mAttentList.get(mAttentList.size() - 1)).comment;
                    LogUtils.e("刷新" + name + "/lastId:" + mAttentLastId);
                    RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mAttentLastId, pageSize, "", "", "", mOpenComment));
                } else {
                    T.makeText(getActivity().getApplicationContext(), "已无更多关注动态", false).show();
                    findFragmentList_attent.onRefreshComplete();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the TCAgent.onResume call at the end of onResume.
        TCAgent.onPause(getActivity());

    }

    /**
     * Returns -1 until onCreateView's refreshTab(0) has run, then 0 or 1.
     */
    public int getmCurrent() {
        return mCurrent;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (ReaderPreferences.UserInfo.getLogin(mActivity)) {
            if (mCurrent == 0) {
                userIsloginLay.setVisibility(View.GONE);
                if (mActivity.getIsFragment() == 1) {
                    mActivity.showFindGuide();
                }
                //首页登录状态刷新
                if (ReaderPreferences.UserInfo.getLoginFirst(mActivity)) {
                    mHotLastId = "";
                    mFindHotAdapter = null;
                    mActivity.showLoadingDialog();
                    RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, "", "", mOpenComment, ""));
                    ReaderPreferences.UserInfo.setLoginFirst(mActivity, false);
                }
            } else {
                // On the followed tab, the login layout is hidden only if it is currently visible.
                if (isShowLayout()) {
                    userIsloginLay.setVisibility(View.GONE);
                }
                // The first resume after a login drops the followed adapter, so refreshAdapter(1)
                // passes its null check and reloads from the first page.
                if (ReaderPreferences.UserInfo.getLoginFindAttenFirst(mActivity)) {
                    ReaderPreferences.UserInfo.setLoginFindAttenFirst(mActivity, false);
                    mAttentLastId = "";
                    mFindAttentAdapter = null;
                    refreshAdapter(1);
                }
            }
        } else {
            mActivity.dimmGuideInteresd();
            //未登录状态刷新
            if (ReaderPreferences.UserInfo.getLoginOut(mActivity)) {
                refreshTab(0);
                startActivity(new Intent(mActivity, UserIsLoginActivity.class));
                ReaderPreferences.UserInfo.setLoginOut(mActivity, false);
            }
        }
        TCAgent.onResume(getActivity());
    }

    public boolean isShowLayout() {
        return userIsloginLay.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //列表点击事件，打开所点列表中对应的动态详情；列表头和适配器的首行之后才是动态
        ArrayList<Mood> clickedList = parent == findFragmentList.getRefreshableView() ? mHotList : mAttentList;
        // Position 2 maps to item 0; e.g. position 5 opens clickedList.get(3). Positions 0 and 1
        // open nothing.
        if (position >= 2) {
            MoodDetailsActivity.launchMoodDetailsActivity(mActivity, clickedList.get(position - 2), "", "", "1");
        }
    }




    /**
     * 获取屏幕中最后可见的ListItem Position
     */
    private int lastItem;

    /**
     * Pages the hot list once the last visible row index reaches its size while scrolling is idle.
     * For example, rows 3 to 7 visible gives lastItem 7, which pages a hot list of 7 or fewer
     * moods.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int hotSize = mHotList == null ? 0 : mHotList.size();
        LogUtils.e("scroll" + lastItem + "/" + hotSize);
        // Pages the hot list when the last visible row reaches its size and scrolling has stopped.
        // A hot list that is not loaded yet counts as size 0.
        if (lastItem >= hotSize && scrollState == SCROLL_STATE_IDLE && !isLoading) {
            if (mHotList != null && mHotList.size() > 0) {
                isLoading = true;
                //获取最后一条Dynamic的Id
                mHotLastId = (mHotList.get(mHotList.size() - 1)).dynamicId;
                String name = (mHotList.get(mHotList.size() - 1)).comment;
                LogUtils.e("刷新" + name + "/lastId:" + mHotLastId);


                // Without a connection, no request is sent.
                if (NetUtils.isNetworkConnected(getActivity())) {
                    RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, "", "", mOpenComment, ""));
                }
            } else {
                T.makeText(getActivity().getApplicationContext(), "已无更多热门动态", false).show();
                findFragmentList.onRefreshComplete();
            }
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Index of the last visible row, counted from the list's first row including any headers.
        // For example, firstVisibleItem 3 with 5 visible gives 7.
        lastItem = firstVisibleItem + visibleItemCount - 1;
    }

}
