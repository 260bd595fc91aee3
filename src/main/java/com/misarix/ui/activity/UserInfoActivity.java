/*
 * Shows another user's profile page: header details, a horizontal photo strip, and four tabs that
 * list the user's posts, tags, followings and followers. It also offers actions to follow, block,
 * report and start a chat. onCreate inflates and binds the views, registers with EventBus and
 * reads the user id from the "intent_data" extra; initData then queues the profile and photo
 * requests and opens tab 0. Every request is given the single mReaderHandler, which handles the
 * responses by msg.what and also queues the tab-switch messages from onClick. mCurrentIndex
 * records the open tab and drives onRefresh, where a pull appends the next page using that tab's
 * cursor. Leaving a tab clears its list and cursor, so returning to it starts from the first page.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.AttentFans;
import com.misarix.model.Mood;
import com.misarix.model.UserInfor;
import com.misarix.model.UserPic;
import com.misarix.model.UserTag;
import com.misarix.model.UserTags;
import com.misarix.net.bean.GetAttentFans;
import com.misarix.net.bean.GetChatListBean;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.GetUserTags;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.bean.UserPicList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.GalleryAdapter;
import com.misarix.ui.adapter.OwnTagAdapter;
import com.misarix.ui.adapter.UserInfoAttentAdapter;
import com.misarix.ui.adapter.UserInfoFansAdapter;
import com.misarix.ui.adapter.UserTalkAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends SwipeBackActivity implements GalleryAdapter.OnItemClickLitener, SimpleListView.OnItemClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ScrollView> {

    final private static String TAG = UserInfoActivity.class.getSimpleName();
    /**
     * msg.what codes that recolour the first two photo indicator lines. They share one switch in
     * mReaderHandler with the tab codes and the response codes, so all of these values must stay
     * distinct.
     */
    private static final int CHANGE_ONE = 1;
    private static final int CHANGE_TWO = 2;
    @InjectView(R.id.mUserInfo_add)
    ImageView mUserInfoAdd;
    @InjectView(R.id.mUserInfo_setting)
    ImageView mUserInfoSetting;
    @InjectView(R.id.main_title)
    RelativeLayout mainTitle;
    @InjectView(R.id.recyclerview_horizontal)
    RecyclerView mUserInfoRecyclerviewHorizontal;
    @InjectView(R.id.mUserInfo_first_line)
    View mUserInfoFirstLine;
    @InjectView(R.id.mUserInfo_second_line)
    View mUserInfoSecondLine;
    @InjectView(R.id.mUserInfo_info_name)
    TextView mUserInfoInfoName;
    @InjectView(R.id.mUserInfo_info_certify)
    ImageView mUserInfoInfoCertify;
    @InjectView(R.id.mUserInfo_info_vip)
    ImageView mUserInfoInfoVip;
    @InjectView(R.id.mUserInfo_info_certify_text)
    TextView mUserInfoInfoCertify_text;
    @InjectView(R.id.mUserInfo_info_sex)
    ImageView mUserInfoInfoSex;
    @InjectView(R.id.mUserInfo_info_level)
    TextView mUserInfoInfoLevel;
    @InjectView(R.id.mUserInfo_info_tag_fir)
    TextView mUserInfoInfoTagFir;
    @InjectView(R.id.mUserInfo_info_tag_sec)
    TextView mUserInfoInfoTagSec;
    @InjectView(R.id.mUserInfo_info_tag_thi)
    TextView mUserInfoInfoTagThi;
    @InjectView(R.id.mUserInfo_info_tag)
    LinearLayout mUserInfoInfoTag;
    @InjectView(R.id.mUserInfo_info_money)
    TextView mUserInfoInfoMoney;
    @InjectView(R.id.mUserInfo_info_seeinfo)
    RelativeLayout mUserInfoInfoSeeinfo;
    @InjectView(R.id.mUserInfo_talk_count)
    TextView mUserInfoTalkCount;
    @InjectView(R.id.mUserInfo_talk_tv)
    TextView mUserInfoTalkTv;
    @InjectView(R.id.mUserInfo_talk_line)
    View mUserInfoTalkLine;
    @InjectView(R.id.mUserInfo_talk)
    RelativeLayout mUserInfoTalk;
    @InjectView(R.id.mUserInfo_tag_count)
    TextView mUserInfoTagCount;
    @InjectView(R.id.mUserInfo_tag_tv)
    TextView mUserInfoTagTv;
    @InjectView(R.id.mUserInfo_tag_line)
    View mUserInfoTagLine;
    @InjectView(R.id.mUserInfo_tag)
    RelativeLayout mUserInfoTag;
    @InjectView(R.id.mUserInfo_attent_count)
    TextView mUserInfoAttentCount;
    @InjectView(R.id.mUserInfo_attent_tv)
    TextView mUserInfoAttentTv;
    @InjectView(R.id.mUserInfo_attent_line)
    View mUserInfoAttentLine;
    @InjectView(R.id.mUserInfo_attent)
    RelativeLayout mUserInfoAttent;
    @InjectView(R.id.mUserInfo_fans_count)
    TextView mUserInfoFansCount;
    @InjectView(R.id.mUserInfo_fans_tv)
    TextView mUserInfoFansTv;
    @InjectView(R.id.mUserInfo_fans_line)
    View mUserInfoFansLine;
    @InjectView(R.id.mUserInfo_fans)
    RelativeLayout mUserInfoFans;
    @InjectView(R.id.own_fragment_linear)
    LinearLayout ownFragmentLinear;
    @InjectView(R.id.mlistviewforscrollview)
    SimpleListView mListViewForScrollView;
    @InjectView(R.id.mUserInfoattent)
    SimpleListView mAttentListView;
    @InjectView(R.id.mUserInfofans)
    SimpleListView mFansListView;
    @InjectView(R.id.mgridview)
    GridViewForScrollView mGridview;
    @InjectView(R.id.mEmpty)
    TextView mEmpty;
    @InjectView(R.id.mUserInfo_scroll)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @InjectView(R.id.main_attent)
    TextView mainAttent;
    @InjectView(R.id.main_donotlook)
    TextView mainDonotlook;
    @InjectView(R.id.main_letgo)
    TextView mainLetgo;
    @InjectView(R.id.main_delete_cancel)
    TextView mainDeleteCancel;
    @InjectView(R.id.main_delete)
    LinearLayout mainDelete;
    @InjectView(R.id.mUserInfo_me)
    TextView mUserInfoMe;
    @InjectView(R.id.mUserInfo_info_attent)
    TextView mUserInfoInfoAttent;
    @InjectView(R.id.chat_her)
    ImageView chatHer;
    @InjectView(R.id.mUserInfo_the_line)
    View mUserInfoTheLine;
    @InjectView(R.id.mUserInfo_four_line)
    View mUserInfoFourLine;
    @InjectView(R.id.own_fragment_info_lay)
    RelativeLayout ownFragmentInfoLay;
    @InjectView(R.id.mOwn_info_money_iv)
    ImageView mOwnInfoMoneyIv;
    @InjectView(R.id.own_fragment_info)
    RelativeLayout ownFragmentInfo;
    /**
     * userId and userNickName are copied from the loaded profile by updateInfo and used by the
     * block, report and VIP actions. mUserId below is the id received in the intent and is used
     * for the requests.
     */
    private String userId;
    private String userNickName;
    /**
     * Starting at -1 means the first tabChanged(0) always runs, and refreshTabView then finds no
     * previous tab to reset.
     */
    private int mCurrentIndex = -1;//当前标签页索引
    /**
     * pageSize is the page size sent with mood-list requests, and type is passed as their first
     * argument; both are strings because the request methods take strings.
     */
    private final String pageSize = "5";
    private final String type = "4";
    /**
     * The tag grid pages by number. The number starts at 1, rises by one after the first response
     * and after each later non-empty page, and is reset to 1 when the tag tab is left.
     */
    private String mTagsPageSize = "6";
    private int mTagsPageNumber = 1;
    /**
     * Cursors for the talk, attention and fans tabs. Each holds the id of the last item loaded and
     * is sent as the starting point of the next page. It is reset to an empty string when its tab
     * is left, so the next request asks for the first page.
     */
    private String mTalkLastId = "";
    private String mAttentLastId = "";
    private String mFansLastId = "";
    /**
     * Select which list requestAttentFans returns. The msg.what 136 handler treats a response
     * whose type is "0" as the attention list, which matches UserAttent.
     */
    private String UserAttent = "0";
    private String UserFans = "1";
    private ImageLoader mImageLoader;
    private ScrollView mScrollView;
    private List<String> mStrings = new ArrayList<String>();
    private boolean firstTouchTalk = false;
    private boolean isLoading = false;
    private boolean one = true;
    private boolean two = false;
    private boolean mHasFocus;
    private String openComment = "1";
    private String mUserId = "";
    /**
     * Mirror the server state for the shown user. updateInfo sets them from the profile, and
     * onClick reads them to choose the request argument. They are flipped only after a successful
     * follow or block response.
     */
    private boolean isAttent;
    private boolean inBlackList;
    private GalleryAdapter mGalleryAdapter;
    private OwnTagAdapter mUserInfoTagAdapter;
    private UserTalkAdapter mUserInfoTalkAdapter;
    private UserInfoAttentAdapter mUserInfoAttentAdapter;
    private UserInfoFansAdapter mUserInfoFansAdapter;
    /**
     * Backing lists for the tab adapters. The first response of a tab stores its list and builds
     * the adapter around that same list; later pages are appended to it, so the list and its
     * adapter stay paired.
     */
    private ArrayList<Mood> mGetMoodLists;
    private ArrayList<UserTags> mUserTagses;
    private ArrayList<ArrayList<UserTag>> listTag;
    private ArrayList<AttentFans.ListEntity> mUserAttent;
    private ArrayList<AttentFans.ListEntity> mUserFans;
    private ArrayList<UserPic> mUserPicList;
    private String dynamicCount;//动态总数
    /**
     * Reads the user id that the launcher put under "intent_data". The profile and photo requests
     * are sent only for a non-empty id, while tab 0 is opened in either case. Without an intent,
     * the activity is removed from the application set and closed.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mUserId = intent.getStringExtra("intent_data");
            if (!mUserId.equals("")) {
                getInformation();
            }
            tabChanged(0);
        } else {
            ReaderApplication.removeFromSet(this);
            finish();
        }
    }

    /**
     * EventBus delivers UpDateCountEvent here on the main thread. Type 3 carries a user id; when
     * it matches the shown profile, the profile is requested again, and the response reruns
     * updateInfo. The follow response handler posts exactly such an event, so this screen reloads
     * its own counts after a follow change. Events that arrive before the profile has loaded are
     * ignored, because mUserInfor is still null.
     */
    public void onEventMainThread(UpDateCountEvent messageEvent) {
        int type = messageEvent.getType();
        String content = messageEvent.getContent();
        switch (type) {
            case 3:
                if (mUserInfor != null) {
                    if (content.equals(mUserInfor.userId)) {
                        RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, mUserId));
                    }
                }
                break;
        }
    }

    /**
     * Holds the latest successfully loaded profile and stays null until the first profile
     * response, so the actions that read userId from it depend on that response. mActivity is this
     * instance, used as the Context inside the anonymous handler and listeners.
     */
    private UserInfor mUserInfor;
    private UserInfoActivity mActivity;

    /**
     * Opens the profile for userId only when the device is online and the user is logged in. When
     * logged out it opens the login screen instead, and when offline it only shows a toast asking
     * to check the network. The id goes under "intent_data", the key that initData reads.
     */
    public static void launchUserInfoActivity(Activity context, String userId) {
        if (NetUtils.isNetworkConnected(context)) {
            if (ReaderPreferences.UserInfo.getLogin(context)) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("intent_data", userId);
                context.startActivity(intent);
            } else {
                context.startActivity(new Intent(context, UserIsLoginActivity.class));
            }
        } else {
            T.makeText(context.getApplicationContext(), "请检查网络", false).show();
        }

    }

    /**
     * setContentView must come before ButterKnife.inject, whose required lookups would fail on an
     * empty content view. Both must come before initData and initListener, which touch the bound
     * fields. The EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        ReaderApplication.addToSet(this);
        mActivity = this;

        initData();
        initListener();
    }

    /**
     * Sends clicks on the header, tab, menu and info views to onClick, item taps to the
     * onItemClick overloads, and pull gestures to onRefresh. It also fetches the ImageLoader
     * instance that the talk adapter is built with.
     */
    private void initListener() {
        mImageLoader = ImageLoader.getInstance();
        mUserInfoAdd.setOnClickListener(this);
        mUserInfoSetting.setOnClickListener(this);
        mUserInfoTalk.setOnClickListener(this);
        mUserInfoTag.setOnClickListener(this);
        mUserInfoAttent.setOnClickListener(this);
        mUserInfoFans.setOnClickListener(this);
        mUserInfoInfoVip.setOnClickListener(this);

        mPullToRefreshScrollView.setOnRefreshListener(this);
        mListViewForScrollView.setOnItemClickListener(this);
        mUserInfoInfoSeeinfo.setOnClickListener(this);
        mUserInfoInfoTagFir.setOnClickListener(this);
        mUserInfoInfoTagSec.setOnClickListener(this);
        mUserInfoInfoTagThi.setOnClickListener(this);
        mGridview.setOnItemClickListener(this);

        mainDelete.setOnClickListener(this);
        mainAttent.setOnClickListener(this);
        mainDonotlook.setOnClickListener(this);
        mainLetgo.setOnClickListener(this);
        mainDeleteCancel.setOnClickListener(this);
        mUserInfoInfoAttent.setOnClickListener(this);
        chatHer.setOnClickListener(this);
    }

    /**
     * Shows the loading dialog and queues the profile and photo requests together. Each of their
     * handlers dismisses the dialog, so it closes when the first of the two responses is handled.
     */
    private void getInformation() {
        showLoadingDialog();//加载用户信息
        RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, mUserId));
        RequestManager.addRequest(ReaderHttpApi.requestUserPic(mReaderHandler, mUserId));
    }

    /**
     * Unregisters from EventBus so no further events reach this instance, and nulls the bound
     * views through ButterKnife.reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);

    }

    /**
     * msg.what codes for tab switches (17 to 20) and for adjusting the attention and fans counts
     * (33 to 36). onClick posts the tab codes instead of calling tabChanged directly, so the
     * switch runs from the handler's queue.
     */
    private final int TALK = 17;
    private final int TALK_COUNT = 33;
    private final int TAGS = 18;
    private final int TAGS_COUNT = 34;
    private final int ATTENT = 19;
    private final int ATTENT_COUNT = 35;
    private final int FANS = 20;
    private final int FANS_COUNT = 36;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the cancel entry and a tap on the panel itself hide the menu panel and bring
            // the chat button back; the settings button toggles the same pair.
            case R.id.main_delete_cancel:
                mainDelete.setVisibility(View.GONE);
                chatHer.setVisibility(View.VISIBLE);
                break;
            case R.id.main_delete:
                mainDelete.setVisibility(View.GONE);
                chatHer.setVisibility(View.VISIBLE);
                break;
            case R.id.main_attent:
                showLoadingDialog();
                // Decides follow ("0") or unfollow ("1") from isAttent, the same way the info
                // button below does.
                if (!isAttent) {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mUserInfor.userId));
                } else {
                    RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "1", mUserInfor.userId));
                }
                break;
            // Sends "1" when the user is already blocked and "0" otherwise, using the userId from
            // the loaded profile. inBlackList itself is flipped only in the block response.
            case R.id.main_donotlook: //屏蔽用户
                showLoadingDialog();
                if (inBlackList) {
                    RequestManager.addRequest(ReaderHttpApi.requestUserBlack(mReaderHandler, userId, "1"));
                } else {
                    RequestManager.addRequest(ReaderHttpApi.requestUserBlack(mReaderHandler, userId, "0"));
                }
                break;
            // Opens the report screen with the id and nickname that updateInfo stored from the
            // profile.
            case R.id.main_letgo: //报告用户
                ReportUserActivity.launchReportUserActivity(this, userId, userNickName, "", "2");
                break;
            // The close button removes this activity from the application set before finishing,
            // the same two steps initData takes when there is no intent.
            case R.id.mUserInfo_add:
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            // Toggles the menu panel so that the chat button is visible exactly when the panel is
            // hidden.
            case R.id.mUserInfo_setting:
                if (mainDelete.getVisibility() == View.GONE) {
                    mainDelete.setVisibility(View.VISIBLE);
                    chatHer.setVisibility(View.GONE);
                } else {
                    mainDelete.setVisibility(View.GONE);
                    chatHer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mUserInfo_info_vip: //点击vip
                SettingVipPrivilege.launchSettingVipPrivilege(mActivity, userId, "1");
                break;
            // Unlike main_attent, this checks connectivity and that the profile has loaded before
            // sending. The follow or unfollow argument is again chosen from isAttent.
            case R.id.mUserInfo_info_attent:
                if (NetUtils.isNetworkConnected(this)) {
                    if (mUserInfor != null) {
                        showLoadingDialog();
                        if (isAttent) {
                            RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "1", mUserInfor.userId));
                        } else {
                            RequestManager.addRequest(ReaderHttpApi.requestAttention(mReaderHandler, "0", mUserInfor.userId));
                        }
                    }
                } else {
                    T.makeText(getApplicationContext(), "请检查网络", false).show();
                }
                break;
            // Each header tag label opens label details with its own current text, which updateTag
            // set from the profile's labels.
            case R.id.mUserInfo_info_tag_fir:
                LabelDetailsActivity.launchLabelDetailsActivity(this, mUserInfoInfoTagFir.getText().toString(), "2");
                break;
            case R.id.mUserInfo_info_tag_sec:
                LabelDetailsActivity.launchLabelDetailsActivity(this, mUserInfoInfoTagSec.getText().toString(), "2");
                break;
            case R.id.mUserInfo_info_tag_thi:
                LabelDetailsActivity.launchLabelDetailsActivity(this, mUserInfoInfoTagThi.getText().toString(), "2");
                break;
            // The tab headers post their code to mReaderHandler, which then calls tabChanged with
            // indices 0 to 3.
            case R.id.mUserInfo_talk: {
                mReaderHandler.sendEmptyMessage(TALK);
                break;
            }
            case R.id.mUserInfo_tag: {
                mReaderHandler.sendEmptyMessage(TAGS);
                break;
            }
            case R.id.mUserInfo_attent: {
                mReaderHandler.sendEmptyMessage(ATTENT);
                break;
            }
            case R.id.mUserInfo_fans: {
                mReaderHandler.sendEmptyMessage(FANS);
                break;
            }
            // The request carries the encoded user id, while the chat response handler later opens
            // ChatActivity with the raw mUserId.
            case R.id.chat_her:
                showLoadingDialog("正在发起会话");
                RequestManager.addRequest(ReaderHttpApi.requestChatInfo(mReaderHandler, StringUtils.encode(mUserId)));
                break;
        }
    }

    /**
     * One handler for all network responses and internal messages, keyed by msg.what. Response
     * cases cast msg.obj to their bean type, treat null as a network failure and treat state 0 as
     * success. Every case from 115 upward first dismisses the loading dialog. Where a pull may be
     * in progress, they also call onRefreshComplete so the spinner stops.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Recolours the first two indicator lines and records which one is highlighted in
                // the one and two flags.
                case CHANGE_ONE:
                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.orange));
                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                    two = false;
                    one = true;
                    break;
                case CHANGE_TWO:
                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.orange));
                    one = false;
                    two = true;
                    break;
                // Adjusts the shown attention count by one. msg.obj is a Boolean that selects
                // increment or decrement, and the decrement is skipped at 0, so "0" stays "0". The
                // current text must parse as an integer.
                case ATTENT_COUNT: {
                    int count = Integer.parseInt(mUserInfoAttentCount.getText().toString());
                    boolean hasInserted = (Boolean) msg.obj;
                    if (hasInserted) {
                        mUserInfoAttentCount.setText((count + 1) + "");
                    } else {
                        if (count > 0)
                            mUserInfoAttentCount.setText((count - 1) + "");
                    }
                    break;
                }
                // Same rule as the attention count, applied to the fans count.
                case FANS_COUNT: {
                    int countFans = Integer.parseInt(mUserInfoFansCount.getText().toString());
                    boolean hasInsertedFans = (Boolean) msg.obj;
                    if (hasInsertedFans) {
                        mUserInfoFansCount.setText((countFans + 1) + "");
                    } else {
                        if (countFans > 0)
                            mUserInfoFansCount.setText((countFans - 1) + "");
                    }
                    break;
                }
                // Tab codes map to indices in header order: TALK 0, TAGS 1, ATTENT 2, FANS 3.
                case TALK: {
                    tabChanged(0);
                    break;
                }
                case TAGS: {
                    tabChanged(1);
                    break;
                }
                case ATTENT: {
                    tabChanged(2);
                    break;
                }
                case FANS: {
                    tabChanged(3);
                    break;
                }
                // Profile response: on success the bean's data replaces mUserInfor and refills the
                // header through updateInfo; on failure the server's errMsg is shown.
                case 115: {
                    dismissLoadingDialog();
                    UserInformation infoBean = (UserInformation) msg.obj;
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (infoBean.state == 0) {
                        if (mUserInfor != null)
                            mUserInfor = null;
                        mUserInfor = infoBean.data;
                        updateInfo(infoBean.data);
                    } else {
                        T.makeText(getApplicationContext(), infoBean.data.errMsg, false).show();
                    }
                    break;
                }
                // Photo response: the list is kept in mUserPicList for the gallery tap handler and
                // passed to updatePic.
                case 116: {
                    dismissLoadingDialog();
                    UserPicList picList = (UserPicList) msg.obj;
                    if (picList == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (picList.state == 0) {
                        mUserPicList = picList.data;
                        updatePic(picList.data);
                    } else {
                        T.makeText(getApplicationContext(), "获取图片失败", false).show();
                    }
                    break;
                }
                // Mood-list response for the talk tab. Before an adapter exists (first page), a
                // null or empty result shows the empty text; once one exists, it only stops the
                // spinner, so the loaded list stays. The first data builds the adapter around the
                // response's own list and later pages are appended to it. mTalkLastId then becomes
                // the dynamicId of the last loaded item, the cursor for the next onRefresh.
                case 117: {
                    dismissLoadingDialog();
                    GetMoodList getMoodList = (GetMoodList) msg.obj;
                    if (getMoodList == null) {
                        if (mUserInfoTalkAdapter != null) {
                            mPullToRefreshScrollView.onRefreshComplete();
                        } else {
                            showEmpty(0);
                        }
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (getMoodList.state == 0) {
                        if (getMoodList.data.size() == 0) {
                            if (mUserInfoTalkAdapter != null) {
                                mPullToRefreshScrollView.onRefreshComplete();
                            } else {
                                showEmpty(0);
                            }
                            return;
                        }
                        dismissEmpty();
                        if (mUserInfoTalkAdapter == null) {
                            mGetMoodLists = getMoodList.data;
                            mTalkLastId = mGetMoodLists.get(mGetMoodLists.size() - 1).dynamicId;
                            mUserInfoTalkAdapter = new UserTalkAdapter(mActivity, mImageLoader);
                            mUserInfoTalkAdapter.setMoodList(getMoodList.data);
                            mListViewForScrollView.setAdapter(mUserInfoTalkAdapter);
                        } else {
                            mGetMoodLists.addAll(getMoodList.data);
                            mUserInfoTalkAdapter.notifyDataSetChanged();
                            mPullToRefreshScrollView.onRefreshComplete();
                        }
                        mTalkLastId = mGetMoodLists.get(mGetMoodLists.size() - 1).dynamicId;
                    } else {
                        mPullToRefreshScrollView.onRefreshComplete();
                    }
                    break;
                }
                // Tag-grid response. The first response always creates the adapter and advances
                // the page number, even when it is empty. Later pages advance the number only when
                // non-empty, so a pull that returns nothing asks for the same page next time.
                // Example: page 1 brings 6 tags and the number becomes 2; a pull for page 2 that
                // returns 0 tags leaves it at 2.
                case 127: {
                    dismissLoadingDialog();
                    GetUserTags getUserTags = (GetUserTags) msg.obj;
                    if (getUserTags == null) {
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        mPullToRefreshScrollView.onRefreshComplete();
                        return;
                    }
                    if (getUserTags.state == 0) {
                        if (mUserInfoTagAdapter == null) {
                            mTagsPageNumber++;
                            mUserTagses = getUserTags.data;
                            mUserInfoTagAdapter = new OwnTagAdapter(mActivity, mUserTagses);
                            mGridview.setAdapter(mUserInfoTagAdapter);
                        } else {
                            if (getUserTags.data.size() != 0) {
                                dismissEmpty();
                                mUserTagses.addAll(getUserTags.data);
                                mUserInfoTagAdapter.notifyDataSetChanged();
                                mTagsPageNumber++;
                            }
                            mPullToRefreshScrollView.onRefreshComplete();
                        }
                    } else {
                        mPullToRefreshScrollView.onRefreshComplete();
                    }
                    break;
                }
                // Attention and fans responses share this code, and data.getType() picks the list:
                // "0" fills the attention list and any other value the fans list. Each branch
                // follows the mood-list pattern. An empty first page shows the empty text, the
                // first data creates the adapter, and later pages are appended. The last item's id
                // becomes that tab's cursor.
                case 136: {
                    dismissLoadingDialog();
                    GetAttentFans userInfo = (GetAttentFans) msg.obj;
                    if (userInfo == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (userInfo.state == 0) {
                        if ("0".equals(userInfo.data.getType())) {
                            if (userInfo.data.getList().size() == 0) {
                                if (mUserInfoAttentAdapter != null) {
                                    mPullToRefreshScrollView.onRefreshComplete();
                                }else {
                                    showEmpty(0);
                                }
                                return;
                            }
                            dismissEmpty();
                            if (mUserInfoAttentAdapter == null) {
                                mUserAttent = userInfo.data.getList();
                                mUserInfoAttentAdapter = new UserInfoAttentAdapter(mActivity);
                                mUserInfoAttentAdapter.setAttentList(userInfo.data.getList());
                                mAttentListView.setAdapter(mUserInfoAttentAdapter);
                            } else {
                                mUserAttent.addAll(userInfo.data.getList());
                                mUserInfoAttentAdapter.notifyDataSetChanged();
                                mPullToRefreshScrollView.onRefreshComplete();
                            }
                            mAttentLastId = mUserAttent.get(mUserAttent.size() - 1).getId();
                            //关注Id
                        } else {
                            if (userInfo.data.getList().size() == 0) {
                                if (mUserInfoFansAdapter != null) {
                                    mPullToRefreshScrollView.onRefreshComplete();
                                }else {
                                    showEmpty(0);
                                }
                                return;
                            }
                            dismissEmpty();

                            if (mUserInfoFansAdapter == null) {
                                mUserFans = userInfo.data.getList();
                                mUserInfoFansAdapter = new UserInfoFansAdapter(mActivity);
                                mUserInfoFansAdapter.setAttentList(userInfo.data.getList());
                                mFansListView.setAdapter(mUserInfoFansAdapter);
                            } else {
                                mUserFans.addAll(userInfo.data.getList());
                                mUserInfoFansAdapter.notifyDataSetChanged();
                                mPullToRefreshScrollView.onRefreshComplete();
                            }
                            mFansLastId = mUserFans.get(mUserFans.size() - 1).getId();
                            //粉丝Id
                        }
                    } else {
                        T.makeText(getApplicationContext(), "数据获取失败", false).show();
                    }
                    break;
                }
                // Follow or unfollow response. On success it posts a type-3 UpDateCountEvent,
                // which onEventMainThread also receives and answers with a fresh profile request.
                // It then flips isAttent and changes the shown fans count by one straight away.
                // Example: while following with fans "12", success shows "11" and switches both
                // buttons to their follow texts, the info button on a red background.
                case 125: {
                    dismissLoadingDialog();
                    PublicInfoBean infoAdd = (PublicInfoBean) msg.obj;
                    if (infoAdd == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (infoAdd.state == 0) {
                        EventBus.getDefault().post(new UpDateCountEvent(3, mUserInfor.userId));
                        int count = Integer.parseInt(mUserInfoFansCount.getText().toString());
                        if (isAttent) {
                            isAttent = false;
                            mUserInfoFansCount.setText((count - 1) + "");
                            mainAttent.setText("关   注");
                            mUserInfoInfoAttent.setText("+关注");
                            mUserInfoInfoAttent.setBackgroundColor(getResources().getColor(R.color.red));
                        } else {
                            mUserInfoFansCount.setText((count + 1) + "");
                            mainAttent.setText("取消关注");
                            mUserInfoInfoAttent.setText("已关注");
                            isAttent = true;
                            mUserInfoInfoAttent.setBackgroundColor(getResources().getColor(R.color.gray));
                        }
                    } else {
                        T.makeText(ReaderApplication.getContext(), infoAdd.data.errMsg, false).show();
                    }
                    break;
                }
                // Block response: on success it flips inBlackList and the menu label and confirms
                // with a toast; the flag changes only here, after the server has accepted the
                // request.
                case 165: {
                    dismissLoadingDialog();
                    PublicInfoBean userBlack = (PublicInfoBean) msg.obj;
                    if (userBlack == null) {
                        T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (userBlack.state == 0) {
                        if (inBlackList) {
                            mainDonotlook.setText("屏   蔽");
                            T.makeText(ReaderApplication.getContext(), "已取消屏蔽", false).show();
                            inBlackList = false;
                        } else {
                            mainDonotlook.setText("取消屏蔽");
                            T.makeText(ReaderApplication.getContext(), "已添加到黑名单", false).show();
                            inBlackList = true;
                        }
                    } else {
                        T.makeText(ReaderApplication.getContext(), userBlack.data.errMsg, false).show();
                    }
                    break;
                }
                // Closes the dialog and any refresh spinner and shows the network-error tip.
                case 201:
                    dismissLoadingDialog();
                    mPullToRefreshScrollView.onRefreshComplete();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                // Chat-info response: on success it opens the chat screen with the raw mUserId;
                // the returned data is only logged.
                case 176: {
                    dismissLoadingDialog();
                    GetChatListBean chatListBean = (GetChatListBean) msg.obj;
                    if (chatListBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (chatListBean.state == 0) {
                        // Logs the chat entries.
                        LogUtils.e("userinfo获取:" + chatListBean.data.toString());
                        ChatActivity.launchChatActivity(UserInfoActivity.this, mUserId);
                    } else {
                        T.makeText(getApplicationContext(), "发起会话失败,请稍后重试", false).show();
                    }
                    break;
                }
            }
        }
    };


    /**
     * AdapterView item taps reach here. Only the tag tab (index 1) acts, opening tag details with
     * the tapped tag's title and the profile's user id. The position indexes mUserTagses, the list
     * the grid adapter shows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mCurrentIndex) {
            case 1: {
                Intent tagIntent = new Intent(getApplicationContext(), TagDetailsActivity.class);
                if (mUserTagses != null) {
                    String labelTitle = mUserTagses.get(position).getLabelTitle();
                    tagIntent.putExtra("intent_data", labelTitle);
                    tagIntent.putExtra("intent_data_a", mUserInfor.userId);
                    startActivity(tagIntent);
                }
                break;
            }
        }

    }

    /**
     * Installs a horizontal LinearLayoutManager and a GalleryAdapter over the photo list, then
     * sets up four indicator lines. The first line starts red, the third is shown only above 8
     * photos and the fourth only above 12. When scrolling settles, the red line is picked from the
     * first fully visible position: above 2 the second, above 4 the third, above 8 the fourth. If
     * the last photo is fully visible, it is then picked from the photo count by steps of 4, 8 and
     * 12. A null or empty list leaves the strip untouched, and any exception is only printed.
     */
    private void updatePic(ArrayList<UserPic> data) {
        try {
            if (data != null && data.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                if (linearLayoutManager != null) {
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mUserInfoRecyclerviewHorizontal.setLayoutManager(linearLayoutManager);
                    if (mUserInfoRecyclerviewHorizontal != null) {
                        mGalleryAdapter = new GalleryAdapter(mActivity, data);
                        mGalleryAdapter.setOnItemClickLitener(this);
                        mUserInfoRecyclerviewHorizontal.setAdapter(mGalleryAdapter);
                    }
                }

                mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.red));
                mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                mUserInfoTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                mUserInfoFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                if (data.size()>8){
                    mUserInfoTheLine.setVisibility(View.VISIBLE);
                }else {
                    mUserInfoTheLine.setVisibility(View.GONE);
                }
                if (data.size()>12){
                    mUserInfoFourLine.setVisibility(View.VISIBLE);
                }else {
                    mUserInfoFourLine.setVisibility(View.GONE);
                }
                mUserInfoRecyclerviewHorizontal.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        if (newState == recyclerView.SCROLL_STATE_IDLE) {
                            int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            // findFirstCompletelyVisibleItemPosition returns -1 when no item is
                            // fully visible, and in that case the position checks are skipped.
                            if (firstVisibleItem > -1) {
                                if (firstVisibleItem > 2) {
                                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.red));
                                    mUserInfoTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                } else {
                                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.red));
                                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                }
                                if (firstVisibleItem > 4) {
                                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoTheLine.setBackgroundColor(getResources().getColor(R.color.red));
                                    mUserInfoFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                }
                                if (firstVisibleItem > 8){
                                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoFourLine.setBackgroundColor(getResources().getColor(R.color.red));
                                }
                            }
                            // Example with 10 photos scrolled to the end: first visible 6 makes
                            // the third line red through the checks for above 2 and above 4. The
                            // last visible is 9, equal to size minus 1, so the size checks run,
                            // and 10 > 8 keeps the third line red, matching the three lines shown.
                            if (lastVisibleItem == data.size() - 1) {
                                if (data.size()>4){
                                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.red));
                                    mUserInfoTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                }
                                if (data.size()>8){
                                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoTheLine.setBackgroundColor(getResources().getColor(R.color.red));
                                    mUserInfoFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                }
                                if (data.size()>12){
                                    mUserInfoFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                    mUserInfoFourLine.setBackgroundColor(getResources().getColor(R.color.red));
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the profile into the header and the two state flags. The server's string flags are
     * compared with literal values. inBlackList "0" means not blocked, isConcern "1" means
     * followed, sex "0" picks the boy icon, isVip "1" enables the VIP badge, and isAuthentication
     * "0" hides the certification views. The tab counts are shown as the strings received, and the
     * count handlers later parse them back with Integer.parseInt.
     */
    private void updateInfo(UserInfor data) {
        userNickName = data.userNickName;//用于举报用户
        userId = data.userId;
        if (data.inBlackList.equals("0")) {
            mainDonotlook.setText("屏   蔽");
            inBlackList = false;
        } else {
            mainDonotlook.setText("取消屏蔽");
            inBlackList = true;
        }
        if (data.isConcern.equals("1")) {
            mainAttent.setText("取消关注");
            mUserInfoInfoAttent.setText("已关注");
            isAttent = true;
            mUserInfoInfoAttent.setBackgroundColor(getResources().getColor(R.color.gray));
        } else {
            isAttent = false;
            mainAttent.setText("关   注");
            mUserInfoInfoAttent.setText("+关注");
            mUserInfoInfoAttent.setBackgroundColor(getResources().getColor(R.color.red));
        }

        mUserInfoMe.setText(data.userNickName);
        mUserInfoInfoName.setText(data.userNickName);
        mUserInfoInfoLevel.setText(String.format(getString(R.string.level_formate),data.userLv));
        mUserInfoInfoSex.setImageResource("0".equals(data.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
        mUserInfoInfoMoney.setText(String.format("G点 %s 丨 书券 %s", data.G, data.gift));
        updateTag(data.labels);
        dynamicCount = data.dynamicCount;
        mUserInfoTalkCount.setText(data.dynamicCount);
        mUserInfoAttentCount.setText(data.userMyConcernCount);
        mUserInfoFansCount.setText(data.userConcernMeCount);
        mUserInfoTagCount.setText(data.userLabelsCount);
        if ("1".equals(data.isVip)) {
            updateVipLevel(data.VipLv);
        }
        if ("0".equals(data.isAuthentication)) {
            //0：没有认证
            mUserInfoInfoCertify.setVisibility(View.GONE);
            mUserInfoInfoCertify_text.setVisibility(View.GONE);
        } else {
            mUserInfoInfoCertify.setVisibility(View.VISIBLE);
            mUserInfoInfoCertify_text.setVisibility(View.VISIBLE);
            mUserInfoInfoCertify_text.setText(String.format("约读认证用户:%s", data.authenticationContent));
        }

    }

    /**
     * Fills the three header tag labels from the first three labels. Example: with 2 labels, the
     * second and third are hidden, then the second is shown with label 1, which leaves the third
     * hidden. With no labels, nothing is changed and the labels keep what they showed before.
     */
    private void updateTag(List<UserTag> labels) {
        if (labels.size() > 0) {
            mUserInfoInfoTagSec.setVisibility(View.GONE);
            mUserInfoInfoTagThi.setVisibility(View.GONE);
            mUserInfoInfoTagFir.setText(labels.get(0).getLabelTitle());
        }
        if (labels.size() > 1) {
            mUserInfoInfoTagSec.setVisibility(View.VISIBLE);
            mUserInfoInfoTagSec.setText(labels.get(1).getLabelTitle());
        }
        if (labels.size() > 2) {
            mUserInfoInfoTagThi.setVisibility(View.VISIBLE);
            mUserInfoInfoTagThi.setText(labels.get(2).getLabelTitle());
        }
    }

    /**
     * Shows the shared empty text under whichever tab is open; the argument is not used.
     */
    private void showEmpty(int s) {
        mEmpty.setVisibility(View.VISIBLE);
        mEmpty.setText("未查询到数据");
    }

    /**
     * Hides the shared empty text once any tab receives data.
     */
    private void dismissEmpty() {
        if (mEmpty.getVisibility() == View.VISIBLE)
            mEmpty.setVisibility(View.GONE);
    }

    /**
     * Picks one of seven VIP badge images by level. A level outside 1 to 7 leaves the icon
     * unchanged, and a non-numeric level makes Integer.parseInt throw NumberFormatException.
     */
    private void updateVipLevel(String vipLv) {
        switch (Integer.parseInt(vipLv)) {
            case 1:
                mUserInfoInfoVip.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                mUserInfoInfoVip.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                mUserInfoInfoVip.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                mUserInfoInfoVip.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                mUserInfoInfoVip.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                mUserInfoInfoVip.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                mUserInfoInfoVip.setImageResource(R.mipmap.vip_seven);
                break;
        }
    }

    /**
     * A pull loads the next page of the open tab rather than reloading it, sending the tab's
     * request with its cursor. When the tab's list is still null or empty, there is nothing to
     * continue from, so the spinner is stopped at once. Otherwise the response handler stops it.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        switch (mCurrentIndex) {
            case 0: //刷新
                if (mGetMoodLists != null) {
                    if (mGetMoodLists.size() <= 0) {
                        mPullToRefreshScrollView.onRefreshComplete();
                    } else {
                        String name = mGetMoodLists.get(mGetMoodLists.size() - 1).comment;
                        // dynamicCount is set only by updateInfo, so it may still be null here.
                        LogUtils.e("刷新"+name+"/dynamicCount:"+(dynamicCount == null ? 0 : dynamicCount.length()));
                        RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mTalkLastId, pageSize, "", mUserId, "", openComment));
                    }
                } else {
                    mPullToRefreshScrollView.onRefreshComplete();
                }
                break;
            case 1: {
                // Tags page by number, so this sends mTagsPageNumber as the tag response handler
                // last advanced it.
                if (mUserTagses != null) {
                    if (mUserTagses.size() <= 0) {
                        mPullToRefreshScrollView.onRefreshComplete();
                    } else {
                        RequestManager.addRequest(ReaderHttpApi.requestTags(mReaderHandler, mTagsPageSize, String.valueOf(mTagsPageNumber), mUserId));
                    }
                } else {
                    mPullToRefreshScrollView.onRefreshComplete();
                }
                break;
            }
            case 2: {
                if (mUserAttent != null) {
                    if (mUserAttent.size() <= 0) {
                        mPullToRefreshScrollView.onRefreshComplete();
                    } else {
                        // Attention and fans pages are 10 items long and continue from the last
                        // loaded id.
                        RequestManager.addRequest(ReaderHttpApi.requestAttentFans(mReaderHandler, mUserId, UserAttent, "10", "", mAttentLastId));
                    }
                } else {
                    mPullToRefreshScrollView.onRefreshComplete();
                }
                break;
            }
            case 3: {
                if (mUserFans != null) {
                    if (mUserFans.size() <= 0) {
                        mPullToRefreshScrollView.onRefreshComplete();
                    } else {
                        RequestManager.addRequest(ReaderHttpApi.requestAttentFans(mReaderHandler, mUserId, UserFans, "10", "", mFansLastId));
                    }
                } else {
                    mPullToRefreshScrollView.onRefreshComplete();
                }
                break;
            }
        }
    }

    /**
     * Does nothing when the index is already open, so tapping the current tab sends no request.
     * Otherwise refreshTabView restyles the headers and records the new index, and then
     * changeAdapter sends the first-page request.
     */
    private void tabChanged(int index) {
        if (mCurrentIndex != index) {
            refreshTabView(index);
            changeAdapter(index);
        }
    }

    /**
     * Sends the first-page request for the tab. The cursor is empty, or page 1 for tags, because
     * refreshTabView reset it when the tab was last left; on the very first call mTalkLastId still
     * holds its initial empty string.
     */
    private void changeAdapter(int index) {
        switch (index) {
            case 0:
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mTalkLastId, pageSize, "", mUserId, "", openComment));
                break;
            case 1:
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestTags(mReaderHandler, mTagsPageSize, String.valueOf(mTagsPageNumber), mUserId));
                break;
            case 2:
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestAttentFans(mReaderHandler, mUserId, UserAttent, "10", "", mAttentLastId));
                break;
            case 3:
                showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestAttentFans(mReaderHandler, mUserId, UserFans, "10", "", mFansLastId));
                break;
        }
    }

    /**
     * Highlights the new tab: white text, background image, underline hidden and its list shown.
     * It then resets the previous tab: black text, white background, underline shown and list
     * hidden. The reset also clears that tab's backing list and cursor but keeps its adapter, so
     * returning to the tab appends the fresh first page to the existing adapter's list.
     */
    private void refreshTabView(int index) {
        //先改变正在点击的界面的样式
        switch (index) {
            case 0:
                mListViewForScrollView.setVisibility(View.VISIBLE);
                mUserInfoTalkCount.setTextColor(getResources().getColor(R.color.white));//数字
                mUserInfoTalkTv.setTextColor(getResources().getColor(R.color.white));//文字
                mUserInfoTalkLine.setVisibility(View.GONE);//线
                mUserInfoTalk.setBackgroundResource(R.mipmap.own_linear_bg);//颜色

                break;
            case 1:
                mGridview.setVisibility(View.VISIBLE);
                mUserInfoTagCount.setTextColor(getResources().getColor(R.color.white));//数字
                mUserInfoTagTv.setTextColor(getResources().getColor(R.color.white));//文字
                mUserInfoTagLine.setVisibility(View.GONE);//线
                mUserInfoTag.setBackgroundResource(R.mipmap.own_linear_bg);//颜色

                break;
            case 2:
                mAttentListView.setVisibility(View.VISIBLE);
                mUserInfoAttentCount.setTextColor(getResources().getColor(R.color.white));//数字
                mUserInfoAttentTv.setTextColor(getResources().getColor(R.color.white));//文字
                mUserInfoAttentLine.setVisibility(View.GONE);//线
                mUserInfoAttent.setBackgroundResource(R.mipmap.own_linear_bg);//颜色
                break;
            case 3:
                mFansListView.setVisibility(View.VISIBLE);
                mUserInfoFansCount.setTextColor(getResources().getColor(R.color.white));//数字
                mUserInfoFansTv.setTextColor(getResources().getColor(R.color.white));//文字
                mUserInfoFansLine.setVisibility(View.GONE);//线
                mUserInfoFans.setBackgroundResource(R.mipmap.own_linear_bg);//颜色
                break;
        }
        //改变之前页面的样式
        switch (mCurrentIndex) {
            case 0:
                // The talk list and its adapter are created together in the mood-list handler, so
                // a non-null list means the adapter exists as well.
                if (mGetMoodLists != null) {
                    mGetMoodLists.clear();
                    mUserInfoTalkAdapter.notifyDataSetChanged();
                }
                mTalkLastId = "";
                mListViewForScrollView.setVisibility(View.GONE);
                mUserInfoTalkLine.setVisibility(View.VISIBLE);
                mUserInfoTalkCount.setTextColor(getResources().getColor(R.color.black));
                mUserInfoTalkTv.setTextColor(getResources().getColor(R.color.black));
                mUserInfoTalk.setBackgroundResource(R.color.white);
                break;
            case 1:
                if (mUserTagses != null) {
                    mUserTagses.clear();
                    mUserInfoTagAdapter.notifyDataSetChanged();
                }
                mTagsPageNumber = 1;
                mGridview.setVisibility(View.GONE);
                mUserInfoTagCount.setTextColor(getResources().getColor(R.color.black));
                mUserInfoTagTv.setTextColor(getResources().getColor(R.color.black));
                mUserInfoTagLine.setVisibility(View.VISIBLE);
                mUserInfoTag.setBackgroundResource(R.color.white);
                break;
            case 2:
                if (mUserAttent != null) {
                    mUserAttent.clear();
                    mUserInfoAttentAdapter.notifyDataSetChanged();
                }
                mAttentLastId = "";
                mAttentListView.setVisibility(View.GONE);
                mUserInfoAttentCount.setTextColor(getResources().getColor(R.color.black));
                mUserInfoAttentTv.setTextColor(getResources().getColor(R.color.black));
                mUserInfoAttent.setBackgroundResource(R.color.white);
                mUserInfoAttentLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mUserFans != null) {
                    mUserFans.clear();
                    mUserInfoFansAdapter.notifyDataSetChanged();
                }
                mFansLastId = "";
                mFansListView.setVisibility(View.GONE);
                mUserInfoFansCount.setTextColor(getResources().getColor(R.color.black));
                mUserInfoFansTv.setTextColor(getResources().getColor(R.color.black));
                mUserInfoFansLine.setVisibility(View.VISIBLE);
                mUserInfoFans.setBackgroundResource(R.color.white);
                break;
        }
        // The index is updated last, after the previous tab, found through the old value, has been
        // reset.
        mCurrentIndex = index;
    }


    /**
     * Photo taps from GalleryAdapter open the gallery with the whole photo list and the tapped
     * position, once the position is checked against the list size. When offline, it only shows a
     * load-failed toast.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (NetUtils.isNetworkConnected(this)) {
            if (position < mUserPicList.size()) {
                Intent intent = new Intent(this, GalleryActivity.class);
                intent.putExtra("intent_data", mUserPicList);
                intent.putExtra("intent_data_a", position);
                startActivity(intent);
            }
        } else {
            T.makeText(getApplicationContext(), "加载失败,请检查网络", false).show();
        }
    }

    /**
     * Talk list taps open the mood details for the item at that position in mGetMoodLists, the
     * list the talk adapter shows.
     */
    @Override
    public void onItemClick(Object item, View view, int position) {
        MoodDetailsActivity.launchMoodDetailsActivity(mActivity, mGetMoodLists.get(position), "", "", "3");
    }
    /**
     * TCAgent.onResume here and TCAgent.onPause below are paired, so the analytics library sees
     * the span during which this screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
