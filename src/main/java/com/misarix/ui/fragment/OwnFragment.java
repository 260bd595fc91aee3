/*
 * Shows the signed-in user's own profile: a header with account details, a horizontal picture
 * gallery, and four tabs (moods, tags, followed users, fans) that each load paged lists from the
 * server. Every request goes through RequestManager with mReaderHandler as its callback.
 * handleMessage sorts replies by msg.what, builds or extends the tab's adapter, moves that tab's
 * paging cursor and writes the raw reply into the ReaderDBManager cache under a section key and
 * page. Cached rows are painted first by initCacheData and are read back by initCache when message
 * 201 arrives. Clicks and EventBus events are also routed through the handler, so tab switches and
 * count changes run there.
 */
package com.misarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.event.OwnFragmentEvent;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.AttentFans;
import com.misarix.model.DataCache;
import com.misarix.model.Mood;
import com.misarix.model.UserInfor;
import com.misarix.model.UserPic;
import com.misarix.model.UserTag;
import com.misarix.model.UserTags;
import com.misarix.net.bean.GetAttentFans;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.GetUserTags;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.bean.UserPicList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.AddFriendActivity;
import com.misarix.ui.activity.ChatListActivity;
import com.misarix.ui.activity.GalleryActivity;
import com.misarix.ui.activity.LabelDetailsActivity;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.MoodDetailsActivity;
import com.misarix.ui.activity.OwnWealthActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.RegistActivity;
import com.misarix.ui.activity.SettingActivity;
import com.misarix.ui.activity.SettingEditInfo;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.TagDetailsActivity;
import com.misarix.ui.adapter.GalleryAdapter;
import com.misarix.ui.adapter.OwnAttentAdapter;
import com.misarix.ui.adapter.OwnFansAdapter;
import com.misarix.ui.adapter.OwnTagAdapter;
import com.misarix.ui.adapter.OwnTalkAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class OwnFragment extends LoadingFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SimpleListView.OnItemClickListener ,
        PullToRefreshBase.OnRefreshListener2, GalleryAdapter.OnItemClickLitener {
    private static final String TAG=OwnFragment.class.getSimpleName();

    /**Tab切换*/
    private int mCurrentIndex=-1;
    /**默认页码大小*/
    private final String pageSize="5";
    /**请求动态*/
    private final String type="3";
    /*标签大小*/
    private String mTagsPageSize="6";
    /*标签的页吗*/
    private int mTagsPageNumber=1;
    /**动态的下标*/
    private String mTalkLastId="";
    /**
     * Paging cursors for the followed and fans lists: the id of the last entry loaded so far, sent
     * with the next requestAttentFans call. An empty string asks for the first page, which is why
     * changeAdapter, refreshTabView and refreshOwnAttent reset them to "" before reloading.
     */
    private String mAttentLastId="";
    private String mFansLastId="";
    /** 请求类型  0-关注 1-粉丝 */
    private String UserAttent="0";
    /**
     * UserAttent and UserFans are passed as the list type to requestAttentFans. The reply's
     * data.getType() is checked against "0" in the handler to decide whether it fills the followed
     * list or the fans list.
     */
    private String UserFans="1";

    /**
     * 我的
     */
    @InjectView(R.id.own_fragment_info)
    RelativeLayout ownFragmentInfo;
    /**
     * 返回聊天
     */
    @InjectView(R.id.mOwn_back)
    ImageView ownBack;
    /**
     * 加好友
     */
    @InjectView(R.id.mOwn_add)
    ImageView mOwnAdd;
    /**
     * 设置
     */
    @InjectView(R.id.mOwn_setting)
    ImageView mOwnSetting;
    @InjectView(R.id.own_fragment_info_lay)
    RelativeLayout ownFragmentInfoLay;
    /**
     * VIP等级
     */
    @InjectView(R.id.mOwn_info_vip)
    ImageView mOwnInfoVip;
    /**
     * 账户
     */
    @InjectView(R.id.mOwn_info_name)
    TextView mOwnInfoName;
    /**
     * 等级
     */
    @InjectView(R.id.mOwn_info_level)
    TextView mOwnInfoLevel;
    /**
     * 性别
     */
    @InjectView(R.id.mOwn_info_sex)
    ImageView mOwnInfoSex;
    /**
     * 认证Icon
     */
    @InjectView(R.id.mOwn_info_certify)
    ImageView mOwnInfoCertify;
    /**
     * 认证状态
     */
    @InjectView(R.id.mOwn_info_certify_text)
    TextView mOwnInfoCertify_text;
    /**
     * 钱
     */
    @InjectView(R.id.mOwn_info_money_iv)
    ImageView mOwnInfoMoneyIv;
    /**
     * 钱
     */
    @InjectView(R.id.mOwn_info_money)
    TextView mOwnInfoMoney;
    @InjectView(R.id.mOwn_info_tag)
    LinearLayout mOwnInfoTag;
    /**
     * mOwnInfoTagFir, mOwnInfoTagSec and mOwnInfoTagThi show up to the first three profile labels,
     * filled by updateTag. A click opens LabelDetailsActivity with the shown text.
     */
    @InjectView(R.id.mOwn_info_tag_fir)
    TextView mOwnInfoTagFir;
    @InjectView(R.id.mOwn_info_tag_sec)
    TextView mOwnInfoTagSec;
    @InjectView(R.id.mOwn_info_tag_thi)
    TextView mOwnInfoTagThi;
    /**
     * Opens OwnWealthActivity when clicked.
     */
    @InjectView(R.id.mOwn_info_seeinfo)
    RelativeLayout mOwnInfoSeeinfo;
    /**
     * Opens SettingEditInfo, handing over mUserInfor as "intent_data".
     */
    @InjectView(R.id.mOwn_info_editinfo)
    TextView mOwnInfoEditinfo;

    /**
     * 心情动态数量
     */
    @InjectView(R.id.mOwn_talk_count)
    TextView mOwnTalkCount;
    /**
     * 心情动态Text
     */
    @InjectView(R.id.mOwn_talk_tv)
    TextView mOwnTalkTv;
    /**
     * 心情动态
     */
    @InjectView(R.id.mOwn_talk)
    RelativeLayout mOwnTalk;
    /**
     * Divider under the mood tab. refreshTabView hides it while the tab is selected and shows it
     * again once another tab takes over; mOwnTagLine, mOwnAttentLine and mOwnFansLine follow the
     * same rule.
     */
    @InjectView(R.id.mOwn_talk_line)
    View mOwnTalkLine;
    /**
     * 标签
     */
    @InjectView(R.id.mOwn_tag)
    RelativeLayout mOwnTag;
    /**
     * 标签数
     */
    @InjectView(R.id.mOwn_tag_count)
    TextView mOwnTagCount;
    /**
     * 标签
     */
    @InjectView(R.id.mOwn_tag_tv)
    TextView mOwnTagTv;
    @InjectView(R.id.mOwn_tag_line)
    View mOwnTagLine;
    /**
     * 关注
     */
    @InjectView(R.id.mOwn_attent)
    RelativeLayout mOwnAttent;
    /**
     * 粉丝
     */
    @InjectView(R.id.mOwn_fans)
    RelativeLayout mOwnFans;
    /**
     * 关注数
     */
    @InjectView(R.id.mOwn_attent_count)
    TextView mOwnAttentCount;
    /**
     * 粉丝数
     */
    @InjectView(R.id.mOwn_fans_count)
    TextView mOwnFansCount;
    /**
     * 关注
     */
    @InjectView(R.id.mOwn_attent_tv)
    TextView mOwnAttentTv;
    /**
     * 粉丝Text
     */
    @InjectView(R.id.mOwn_fans_tv)
    TextView mOwnFansTv;
    /**
     * 关注的底部线
     */
    @InjectView(R.id.mOwn_attent_line)
    View mOwnAttentLine;
    /**
     * 第三条线
     */
    @InjectView(R.id.mOwn_the_line)
    View mOwnTheLine;
    /**
     * mOwnFirstLine, mOwnSecondLine, mOwnTheLine and this view form the gallery position
     * indicator. updatePic and its scroll listener colour one of them red and the rest gray, and
     * show the third and fourth only when the picture list is longer than 8 and 12 entries.
     */
    @InjectView(R.id.mOwn_four_line)
    View mOwnFourLine;
    @InjectView(R.id.mOwn_view_line)
    RelativeLayout mOwnViewLine;
    /**
     * 粉丝底下的线
     */
    @InjectView(R.id.mOwn_fans_line)
    View mOwnFansLine;
    /**
     * 我的Gallery
     */
    @InjectView(R.id.recyclerview_horizontal)
    RecyclerView mOwnRecyclerviewHorizontal;
    /**
     * line
     */
    @InjectView(R.id.mOwn_first_line)
    View mOwnFirstLine;
    @InjectView(R.id.mOwn_second_line)
    View mOwnSecondLine;

    /**
     * Replaced with a new GalleryAdapter on every updatePic call, so it always wraps the latest
     * picture list.
     */
    private GalleryAdapter mGalleryAdapter;


    /**
     * Pull-down reloads the profile and pictures, and pull-up loads the next page of the selected
     * tab. The handler cases call onRefreshComplete to stop the spinner once a reply or cached
     * page is applied.
     */
    @InjectView(R.id.mOwn_scroll)
    PullToRefreshScrollView mPullToRefreshScrollView;
    /**
     * 图片网络加载
     */
    private ImageLoader mImageLoader;
    /**
     * 心情列表
     */
    @InjectView(R.id.mlistviewforscrollview)
    SimpleListView mListViewForScrollView;
    /**
     * 标签列表
     */
    @InjectView(R.id.mgridview)
    GridViewForScrollView mGridview;
    /**
     *关注的列表
     */
    @InjectView(R.id.mownattent)
    SimpleListView mAttentListView;
    /**
     *粉丝的列表
     */
    @InjectView(R.id.mownfans)
    SimpleListView mFansListView;


    /**
     * 无数据
     */
    @InjectView(R.id.mEmpty)
    TextView mOwnEmpty;
    /**
     * 用户信息
     */
    private UserInfor mUserInfor;
    /**
     * Picture list from the last reply or cache. It is padded in place to at least four entries
     * with placeholders built as UserPic("pic", i+"pic"). Gallery clicks index into it by
     * position, and the whole list is sent to GalleryActivity.
     */
    private ArrayList<UserPic> mUserPicList;
    /** 心情 */
    private ArrayList<Mood> mGetMoodLists;
    /** 标签 */
    private ArrayList<UserTags> mUserTagses;
    /** 每条心情的标签 */
    private ArrayList<ArrayList<UserTag>> listTag;

    /**
     * 关注和粉丝的数据
     */
    private ArrayList<AttentFans .ListEntity> mUserAttent;
    /**
     * Each list below is assigned only in the same step that creates its adapter, so a non-null
     * list always has a live adapter to notify.
     */
    private ArrayList<AttentFans .ListEntity> mUserFans;


    /**
     * Each adapter is created on the first non-empty page for its tab and then kept. A null
     * adapter is how the handler and initCache tell a first page (replace the list, wipe old cache
     * rows) from a later one (append).
     */
    private OwnTalkAdapter mOwnTalkAdapter;
    private OwnTagAdapter mOwnTagAdapter;
    private OwnAttentAdapter mOwnAttentAdapter;
    private OwnFansAdapter  mOwnFansAdapter ;


    /**
     * Handler codes 1 and 2 recolour the first two indicator lines orange in turn and flip the one
     * and two flags. They do not clash with the other codes used in handleMessage.
     */
    private static final  int CHANGE_ONE=1;
    private static final  int CHANGE_TWO=2;

    @InjectView(R.id.main_title)
    RelativeLayout mainTitle;
    @InjectView(R.id.own_fragment_linear)
    LinearLayout ownFragmentLinear;
    @InjectView(R.id.v_islogin_login)
    Button vIsloginLogin;
    @InjectView(R.id.user_islogin_regist)
    Button userIsloginRegist;
    /**
     * Overlay with login and register buttons. It is shown whenever the preferences report no
     * login; otherwise it is hidden.
     */
    @InjectView(R.id.user_islogin_lay)
    RelativeLayout userIsloginLay;


    /**
     * Set in onCreateView by casting getActivity(), so the fragment must be hosted by
     * MainActivity. The release methods use a null value here to ignore calls made before the view
     * exists.
     */
    private MainActivity mActivity;
    /**
     * Nickname from the last updateInfo call, passed to GalleryActivity as "intent_name".
     */
    private String userNickname;
    /**
     * Position of the last mood or tag item clicked.
     */
    private int mPosition;

    private List<String> mStrings=new ArrayList<String>();
    /**
     * Copy of the profile's mood count, set in updateInfo and read by the pull-up log line.
     */
    private String dynamicCount;

    private boolean firstTouchTalk=false;

    private boolean mHasFocus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds the views and chooses what the header shows. When logged in, the
     * back and add icons are set from mActivity.isOwn(). onResume sets both again on every resume,
     * so these values only last until then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_own, container, false);
        // Every @InjectView field is null until this call. onDestroyView resets them, so no view
        // field may be touched before onCreateView or after onDestroyView.
        ButterKnife.inject(this, view);
        mActivity = (MainActivity)getActivity();
        if (ReaderPreferences.UserInfo.getLogin(mActivity)) {
            if (mActivity.isOwn()){
                ownBack.setVisibility(View.GONE);
                mOwnAdd.setVisibility(View.GONE);
            }else{
                ownBack.setVisibility(View.VISIBLE);
                mOwnAdd.setVisibility(View.VISIBLE);
            }
            userIsloginLay.setVisibility(View.GONE);
        }else {
            userIsloginLay.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Wires this fragment as the listener for header icons, tabs, lists, the grid, pull-to-refresh
     * and the login overlay, then joins EventBus. It is called once from onActivityCreated, after
     * the views are bound. It also takes the ImageLoader singleton that the mood adapter is later
     * built with.
     */
    private void initListener() {
        mImageLoader =ImageLoader.getInstance();
        mOwnAdd.setOnClickListener(this);
        mOwnSetting.setOnClickListener(this);
        mOwnTalk.setOnClickListener(this);
        mOwnTag.setOnClickListener(this);
        mOwnAttent.setOnClickListener(this);
        mOwnFans.setOnClickListener(this);
        mOwnInfoVip.setOnClickListener(this);
        mPullToRefreshScrollView.setOnRefreshListener(this);
        mListViewForScrollView.setOnItemClickListener(this);
        mOwnInfoSeeinfo.setOnClickListener(this);
        mOwnInfoEditinfo.setOnClickListener(this);
        mOwnInfoTagFir.setOnClickListener(this);
        mOwnInfoTagSec.setOnClickListener(this);
        mOwnInfoTagThi.setOnClickListener(this);
        ownBack.setOnClickListener(this);
        mGridview.setOnItemClickListener(this);
        vIsloginLogin.setOnClickListener(this);
        userIsloginRegist.setOnClickListener(this);
        // Giving the overlay a listener makes it clickable, so touches on it are consumed instead
        // of reaching the profile beneath. Its id falls to the default branch of onClick.
        userIsloginLay.setOnClickListener(this);
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    //删除心情
    public void deleteMood() {
        LogUtils.e("删除心情");
        mOwnTalkAdapter.deleteMood();
    }

    /** 更新关注和粉丝数量 */
    public void onEventMainThread(OwnFragmentEvent messageEvent) {
        int type =messageEvent.getType();
        boolean message = messageEvent.getString();
        switch (type){
            case 2:
                mReaderHandler.handleHttpResult(ATTENT_COUNT, message);
                break;
            case 3:
                mReaderHandler.handleHttpResult(FANS_COUNT, message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListener();
        if (ReaderPreferences.UserInfo.getLogin(mActivity)) {
            tabChange(0);
            intData();
        }

    }

    /**
     * The loading dialog is raised before the cache is painted. The profile and picture reply
     * cases dismiss it.
     */
    private void intData() {
        mActivity.showLoadingDialog();
        initCacheData();
        getInformation();
    }

    /** 获取个人信息和头像*/
    public void getInformation() {
        RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, ""));
        RequestManager.addRequest(ReaderHttpApi.requestUserPic(mReaderHandler, ""));
    }

    /** 加载个人信息缓存 */
    private void initCacheData(){
        ArrayList<DataCache> dataCache = ReaderDBManager.getDataCache(mActivity.getContentResolver(), "OWN_INFO");
        if (dataCache.size()>0){
            UserInformation  info = new Gson().fromJson(dataCache.get(0).getContent(), UserInformation.class);
            // Setting mUserInfor from the cache lets the settings and edit screens receive profile
            // data before the network reply arrives.
            mUserInfor = info.data;
            updateInfo(info.data);
        }
        ArrayList<DataCache> dataCachePic = ReaderDBManager.getDataCache(mActivity.getContentResolver(), "OWN_HEAD");
        if (dataCachePic.size()>0){
            UserPicList pic = new Gson().fromJson(dataCachePic.get(0).getContent(), UserPicList.class);
            ArrayList<UserPic> list = pic.data;
            // list and mUserPicList are the same ArrayList, so the padding below also lands in
            // mUserPicList.
            mUserPicList = pic.data;
            if (list.size()<4){
                for (int i=list.size();i<4;i++){
                    UserPic Cacepic = new UserPic("pic", i+"pic");
                    list.add(i, Cacepic);
                }
            }
            updatePic(list);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_islogin_login:
                startActivity(new Intent(mActivity,LoginActivity.class));
                break;
            case R.id.user_islogin_regist:
                startActivity(new Intent(mActivity, RegistActivity.class));
                break;
            case R.id.mOwn_add:
                if (ReaderPreferences.UserInfo.getLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), AddFriendActivity.class));
                } else {
                    T.makeText(getActivity().getApplicationContext(), "请先登录后再进行操作！", false).show();
                }
                break;
            case R.id.mOwn_back:
                startActivity(new Intent(getActivity(), ChatListActivity.class));
                break;
            case R.id.mOwn_setting:
                if (ReaderPreferences.UserInfo.getLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    // mUserInfor comes from the cache or the last profile reply, and is still null
                    // if neither has been applied.
                    intent.putExtra("intent_data", mUserInfor);
                    startActivity(intent);
                } else {
                    T.makeText(getActivity().getApplicationContext(), "请先登录后再进行操作！", false).show();
                }
                break;
            case R.id.mOwn_info_vip:
                startActivity(new Intent(getActivity(), SettingVipPrivilege.class));
                break;
            //编辑信息
            case R.id.mOwn_info_editinfo:
                Intent intent = new Intent(getActivity(), SettingEditInfo.class);
                intent.putExtra("intent_data", mUserInfor);
                startActivity(intent);
                break;
            //标签
            case R.id.mOwn_info_tag_fir:
                // Each label button passes its own shown text and the fixed value "2" to
                // LabelDetailsActivity.
                LabelDetailsActivity.launchLabelDetailsActivity(getActivity(), mOwnInfoTagFir.getText().toString(), "2");
                break;
            case R.id.mOwn_info_tag_sec:
                LabelDetailsActivity.launchLabelDetailsActivity(getActivity(), mOwnInfoTagSec.getText().toString(), "2");
                break;
            case R.id.mOwn_info_tag_thi:
                LabelDetailsActivity.launchLabelDetailsActivity(getActivity(), mOwnInfoTagThi.getText().toString(), "2");
                break;
            case R.id.mOwn_info_seeinfo:
                startActivity(new Intent(getActivity(), OwnWealthActivity.class));
                break;
            case R.id.mOwn_talk:
                // The counts come from mUserInfor as numeric strings. Before any profile has
                // loaded the empty view is hidden; a count that is not numeric throws.
                if (mUserInfor == null || Integer.parseInt(mUserInfor.dynamicCount) > 0) {
                    mOwnEmpty.setVisibility(View.GONE);
                } else {
                    mOwnEmpty.setVisibility(View.VISIBLE);
                }
                mReaderHandler.sendEmptyMessage(TALK);
                break;
            case R.id.mOwn_tag:
                if (mUserInfor == null || Integer.parseInt(mUserInfor.userLabelsCount) > 0) {
                    mOwnEmpty.setVisibility(View.GONE);
                } else {
                    mOwnEmpty.setVisibility(View.VISIBLE);
                }
                mReaderHandler.sendEmptyMessage(TAGS);
                break;
            case R.id.mOwn_attent:
                if (mUserInfor == null || Integer.parseInt(mUserInfor.userMyConcernCount) > 0) {
                    mOwnEmpty.setVisibility(View.GONE);
                } else {
                    mOwnEmpty.setVisibility(View.VISIBLE);
                }
                mReaderHandler.sendEmptyMessage(ATTENT);
                break;
            case R.id.mOwn_fans:
                if (mUserInfor == null || Integer.parseInt(mUserInfor.userConcernMeCount) > 0) {
                    mOwnEmpty.setVisibility(View.GONE);
                } else {
                    mOwnEmpty.setVisibility(View.VISIBLE);
                }
                mReaderHandler.sendEmptyMessage(FANS);
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing when the index is already selected, so tapping the open tab does not reload it.
     * refreshTabView runs first because it stores the new mCurrentIndex, and CacheDataHot and
     * initCache choose their section from mCurrentIndex when the reply comes back.
     */
    private void tabChange(int index) {
        if (mCurrentIndex != index) {
            refreshTabView(index);
            changeAdapter(index);

        }
    }

    /** 切换模块*/
    private void changeAdapter(int index) {
        switch (index) {
            //心情
            case 0:
                mActivity.showLoadingDialog();
                // Mood requests always pass type "3", pageSize "5" and openComment, with three
                // empty strings in between.
                RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mTalkLastId, pageSize, "", "", "",openComment));
                break;
            //标签
            case 1:
                mActivity.showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestTags(mReaderHandler,mTagsPageSize,String.valueOf(mTagsPageNumber), ""));
                break;
            //关注
            case 2:
                mAttentLastId="";
                mActivity.showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestAttentFans (mReaderHandler, "", UserAttent, "10", "",mAttentLastId));
                break;
            //粉丝
            case 3:
                mFansLastId="";
                mActivity.showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestAttentFans (mReaderHandler, "", UserFans, "10","",mFansLastId));
                break;
            default:
                break;
        }
    }

    /** 头部label改变颜色和下划线*/
    private void refreshTabView(int index) {
        //点击tab颜色白色处理
        switch (index) {
            //心情
            case 0:
                mListViewForScrollView.setVisibility(View.VISIBLE);
                mOwnTalkCount.setTextColor(getResources().getColor(R.color.white));
                mOwnTalkTv.setTextColor(getResources().getColor(R.color.white));
                mOwnTalkLine.setVisibility(View.GONE);
                mOwnTalk.setBackgroundResource(R.mipmap.own_linear_bg);
                break;
            //标签
            case 1:
                mGridview.setVisibility(View.VISIBLE);
                mOwnTagCount.setTextColor(getResources().getColor(R.color.white));
                mOwnTagTv.setTextColor(getResources().getColor(R.color.white));
                mOwnTagLine.setVisibility(View.GONE);
                mOwnTag.setBackgroundResource(R.mipmap.own_linear_bg);
                break;
            //关注
            case 2:
                mAttentListView.setVisibility(View.VISIBLE);
                mOwnAttentCount.setTextColor(getResources().getColor(R.color.white));
                mOwnAttentTv.setTextColor(getResources().getColor(R.color.white));
                mOwnAttentLine.setVisibility(View.GONE);
                mOwnAttent.setBackgroundResource(R.mipmap.own_linear_bg);
                break;
            //粉丝
            case 3:
                mFansListView.setVisibility(View.VISIBLE);
                mOwnFansCount.setTextColor(getResources().getColor(R.color.white));
                mOwnFansTv.setTextColor(getResources().getColor(R.color.white));
                mOwnFansLine.setVisibility(View.GONE);
                mOwnFans.setBackgroundResource(R.mipmap.own_linear_bg);
                break;
            default:
                break;
        }
        //点击tab颜色变黑处理
        switch (mCurrentIndex) {
            //心情
            case 0:
                //清空原来列表
                if (mGetMoodLists!=null){
                mGetMoodLists.clear();
                // mGetMoodLists is only assigned together with mOwnTalkAdapter, so the adapter
                // exists whenever the list does.
                mOwnTalkAdapter.notifyDataSetChanged();
                }
                mTalkLastId="";
                mListViewForScrollView.setVisibility(View.GONE);
                mOwnTalkLine.setVisibility(View.VISIBLE);
                mOwnTalkCount.setTextColor(getResources().getColor(R.color.black));
                mOwnTalkTv.setTextColor(getResources().getColor(R.color.black));
                mOwnTalk.setBackgroundResource(R.color.white);
                break;
            //标签
            case 1:
                if (mUserTagses!=null) {
                    mUserTagses.clear();
                    mOwnTagAdapter.notifyDataSetChanged();
                }
                // Tags page from 1, so the next visit asks for page "1" again.
                mTagsPageNumber=1;
                mGridview.setVisibility(View.GONE);
                mOwnTagCount.setTextColor(getResources().getColor(R.color.black));
                mOwnTagTv.setTextColor(getResources().getColor(R.color.black));
                mOwnTagLine.setVisibility(View.VISIBLE);
                mOwnTag.setBackgroundResource(R.color.white);
                break;
            //关注
            case 2:
                if (mUserAttent!=null) {
                    mUserAttent.clear();
                    mOwnAttentAdapter.notifyDataSetChanged();
                }
                mAttentLastId="";
                mAttentListView.setVisibility(View.GONE);
                mOwnAttentCount.setTextColor(getResources().getColor(R.color.black));
                mOwnAttentTv.setTextColor(getResources().getColor(R.color.black));
                mOwnAttent.setBackgroundResource(R.color.white);
                mOwnAttentLine.setVisibility(View.VISIBLE);
                break;
            //粉丝
            case 3:
                if (mUserFans!=null) {
                    mUserFans.clear();
                    mOwnFansAdapter.notifyDataSetChanged();
                }
                mFansLastId="";
                mFansListView.setVisibility(View.GONE);
                mOwnFansCount.setTextColor(getResources().getColor(R.color.black));
                mOwnFansTv.setTextColor(getResources().getColor(R.color.black));
                mOwnFansLine.setVisibility(View.VISIBLE);
                mOwnFans.setBackgroundResource(R.color.white);
                break;
            default:
                break;
        }
        mCurrentIndex=index;
    }

    /** 获取动态缓存*/
    private void initCache() {
        switch (mCurrentIndex) {
            case 0:
                ArrayList<DataCache> dataCache = ReaderDBManager.getDataCache(getActivity().getContentResolver(), "OWN_TALK");
                DataCache data=new DataCache();
                for (DataCache dataCache1 : dataCache) {
                    if (dataCache1.getPage().equals(mTalkLastId)){
                        data=dataCache1;
                    }
                }
                if (!StringUtils.isEmpty(data.getContent())) {
                    GetMoodList list = new Gson().fromJson(data.getContent(), GetMoodList.class);
                    if (mOwnTalkAdapter == null) {
                        mGetMoodLists=list.data;
                        mOwnTalkAdapter = new OwnTalkAdapter(mActivity, mImageLoader,this);
                        mOwnTalkAdapter.setMoodList(list.data);
                        updateTalkList(mGetMoodLists);
                        mPullToRefreshScrollView.onRefreshComplete();
                        mListViewForScrollView.setAdapter(mOwnTalkAdapter);
                    } else {
                        mGetMoodLists.addAll(list.data);
                        updateTalkList(mGetMoodLists);
                        mOwnTalkAdapter.notifyDataSetChanged();
                        mPullToRefreshScrollView.onRefreshComplete();
                    }
                }
                break;
            case 1:
                ArrayList<DataCache> dataCacheTag = ReaderDBManager.getDataCache(getActivity().getContentResolver(), "OWN_TAG");
                // Tag rows are stored under the page number that was fetched, and mTagsPageNumber
                // has already moved one past it. So with the counter at 2, this looks for the row
                // of page "2", the page whose request is pending.
                DataCache dataTag=new DataCache();
                for (DataCache dataCache1 : dataCacheTag) {
                    if (dataCache1.getPage().equals(String.valueOf(mTagsPageNumber))){
                        dataTag=dataCache1;
                    }
                }
                if (!StringUtils.isEmpty(dataTag.getContent())) {
                    GetUserTags tag = new Gson().fromJson(dataTag.getContent(), GetUserTags.class);
                    if (mOwnTagAdapter == null) {
                        mUserTagses=tag.data;
                        mOwnTagAdapter = new OwnTagAdapter(getActivity(), mUserTagses);
                        mGridview.setAdapter(mOwnTagAdapter);
                        mPullToRefreshScrollView.onRefreshComplete();
                    } else {
                        mUserTagses.addAll(tag.data);
                        mOwnTagAdapter.notifyDataSetChanged();
                        mPullToRefreshScrollView.onRefreshComplete();
                    }
                }
                break;
            case 2:
                ArrayList<DataCache> dataCacheAttent = ReaderDBManager.getDataCache(getActivity().getContentResolver(), "OWN_ATTENT");
                DataCache dataAttent = new DataCache();
                for (DataCache dataCache1 : dataCacheAttent) {
                    if (dataCache1.getPage().equals(String.valueOf(mAttentLastId))) {
                        dataAttent = dataCache1;
                    }
                }
                if (!StringUtils.isEmpty(dataAttent.getContent())) {
                    GetAttentFans  attent = new Gson().fromJson(dataAttent.getContent(), GetAttentFans.class);
                    if (mOwnAttentAdapter == null) {
                        mUserAttent = attent.data.getList();
                        mOwnAttentAdapter = new OwnAttentAdapter(mActivity);
                        mOwnAttentAdapter.setAttentList(mUserAttent);
                        mAttentListView.setAdapter(mOwnAttentAdapter);
                        mPullToRefreshScrollView.onRefreshComplete();
                    } else {
                        mUserAttent.addAll(attent.data.getList());
                        mOwnAttentAdapter.notifyDataSetChanged();
                        mPullToRefreshScrollView.onRefreshComplete();
                    }
                }
                break;
            case 3:
                ArrayList<DataCache> dataCacheFans = ReaderDBManager.getDataCache(getActivity().getContentResolver(), "OWN_FANS");
                DataCache dataFans = new DataCache();
                for (DataCache dataCache1 : dataCacheFans) {
                    if (dataCache1.getPage().equals(String.valueOf(mFansLastId))) {
                        dataFans = dataCache1;
                    }
                }
                if (!StringUtils.isEmpty(dataFans.getContent())) {
                    GetAttentFans  fans = new Gson().fromJson(dataFans.getContent(), GetAttentFans.class);
                    if (mOwnFansAdapter == null) {
                        mUserFans = fans.data.getList();
                        mOwnFansAdapter = new OwnFansAdapter(mActivity);
                        mOwnFansAdapter.setAttentList(mUserFans);
                        mFansListView.setAdapter(mOwnFansAdapter);
                        mPullToRefreshScrollView.onRefreshComplete();
                    } else {
                        mUserFans.addAll(fans.data.getList());
                        mOwnFansAdapter.notifyDataSetChanged();
                        mPullToRefreshScrollView.onRefreshComplete();
                    }
                }
                break;
            default:
                break;
        }
    }

    /** 缓存动态*/
    private void CacheDataHot(Object obj) {
        switch (mCurrentIndex){
            case 0:
                if (mGetMoodLists!=null&&mGetMoodLists.size()>0){
                    DataCache dataCache=new DataCache("OWN_TALK", new Gson().toJson(obj).toString(),mTalkLastId);
                    ReaderDBManager.insertOrUpdateCache(getActivity().getContentResolver(), dataCache);
                    // The mood cursor advances only here. For example, a first page whose last
                    // mood has dynamicId "e" is stored under page "" and leaves mTalkLastId at "e"
                    // for the next pull-up.
                    mTalkLastId=mGetMoodLists.get(mGetMoodLists.size() - 1).dynamicId;
                }
                break;
            case 1:
                if (mUserTagses!=null&&mUserTagses.size()>0){
                    // The caller has already incremented mTagsPageNumber, so minus one is the page
                    // just fetched: after the first page the counter is 2 and the row is stored as
                    // page "1".
                    DataCache dataCache=new DataCache("OWN_TAG", new Gson().toJson(obj).toString(),String.valueOf(mTagsPageNumber-1));
                    ReaderDBManager.insertOrUpdateCache(getActivity().getContentResolver(), dataCache);
                }
                break;
            case 2:
                if (mUserAttent!=null&&mUserAttent.size()>0){
                    DataCache dataCache=new DataCache("OWN_ATTENT", new Gson().toJson(obj).toString(), mAttentLastId);
                    ReaderDBManager.insertOrUpdateCache(getActivity().getContentResolver(), dataCache);
                }
                break;
            case 3:
                if (mUserFans!=null&&mUserFans.size()>0){
                    DataCache dataCache=new DataCache("OWN_FANS", new Gson().toJson(obj).toString(), mFansLastId);
                    ReaderDBManager.insertOrUpdateCache(getActivity().getContentResolver(), dataCache);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login completed in another screen hides the overlay here.
        // isOwn() decides which of the back and add icons shows.
        if (ReaderPreferences.UserInfo.getLogin(mActivity)){
            userIsloginLay.setVisibility(View.GONE);
            if (mActivity.isOwn()){
                ownBack.setVisibility(View.VISIBLE);
                mOwnAdd.setVisibility(View.GONE);
            }else{
                ownBack.setVisibility(View.GONE);
                mOwnAdd.setVisibility(View.VISIBLE);
            }
            // After a fresh login the fragment reloads once and the flag is then cleared. If the
            // mood tab is already selected and shows moods, its list is cleared and requested
            // again; a mood tab opened just now has its request on the way.
            if (ReaderPreferences.UserInfo.getLoginOwnFirst(mActivity)){
                mTalkLastId="";
                mActivity.showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler,""));
                RequestManager.addRequest(ReaderHttpApi.requestUserPic(mReaderHandler,""));
                if (mCurrentIndex==0){
                    if (mGetMoodLists!=null){
                        mGetMoodLists.clear();
                        mOwnTalkAdapter.notifyDataSetChanged();
                        changeAdapter(0);
                    }
                }else{
                    tabChange(0);
                }
                ReaderPreferences.UserInfo.setLoginOwnFirst(mActivity,false);
            }else{
                // Until the VIP guide preference is set, the on-screen position of the VIP icon is
                // passed to mActivity.setVipGuide. getLocationOnScreen fills the two-element array
                // with x then y.
                if (!ReaderPreferences.UserInfo.getFirstGuideVip(mActivity)) {
                    int[] location = new int[2];
                    mOwnInfoVip.getLocationOnScreen(location);
                    //将该view的坐标传入
                    int x = location[0];
                    int y = location[1];
                    mActivity.setVipGuide(x,y);
                }
            }
        }else {
            userIsloginLay.setVisibility(View.VISIBLE);
        }
        // Paired with TCAgent.onPause in onPause.
        TCAgent.onResume(getActivity());
    }

    /**
     * True while the login prompt overlay is shown, meaning the preferences reported no login at
     * the last check.
     */
    public boolean isShowLayout() {
        return userIsloginLay.getVisibility()==View.VISIBLE;
    }

    /**
     * Rebuilds the gallery from the given list with a new horizontal layout manager and adapter,
     * and resets the indicator to the first line red. The third and fourth lines appear only
     * beyond 8 and 12 entries. Placeholders count toward the size, so the list is at least four
     * long here. Each call also adds a scroll listener that recolours the indicator when scrolling
     * stops.
     */
    private void updatePic(ArrayList<UserPic> data) {
        if (data!=null&&data.size()>0) {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            if (linearLayoutManager!=null) {
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mOwnRecyclerviewHorizontal.setLayoutManager(linearLayoutManager);
                if (mOwnRecyclerviewHorizontal != null) {
                    mGalleryAdapter = new GalleryAdapter(mActivity, data);
                    mGalleryAdapter.setOnItemClickLitener(this);
                    mOwnRecyclerviewHorizontal.setAdapter(mGalleryAdapter);
                }
            }
            mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.red));
            mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
            mOwnTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
            mOwnFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
            if (data.size() > 8) {
                mOwnTheLine.setVisibility(View.VISIBLE);
            }else {
                mOwnTheLine.setVisibility(View.GONE);
            }
            if (data.size()>12){
                mOwnFourLine.setVisibility(View.VISIBLE);
            }else {
                mOwnFourLine.setVisibility(View.GONE);
            }
            mOwnRecyclerviewHorizontal.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // 当不滚动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取第一个和最后一个完全显示的ItemPosition
                        int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        // findFirstCompletelyVisibleItemPosition returns -1
                        // (RecyclerView.NO_POSITION) when no item is fully on screen, which leaves
                        // the colours unchanged.
                        if (firstVisibleItem > -1) {
                            if (firstVisibleItem > 2) {
                                mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.red));
                                mOwnTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                            } else {
                                mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.red));
                                mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                            }
                            if (firstVisibleItem > 4) {
                                mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnTheLine.setBackgroundColor(getResources().getColor(R.color.red));
                                mOwnFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                            }
                            if (firstVisibleItem>8){
                                mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnFourLine.setBackgroundColor(getResources().getColor(R.color.red));
                            }
                        }
                        if (lastVisibleItem == (data.size() - 1)) {
                            if (data.size() > 4) {
                                mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.red));
                                mOwnTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                            }
                            if (data.size() > 8) {
                                mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnTheLine.setBackgroundColor(getResources().getColor(R.color.red));
                                mOwnFourLine.setBackgroundColor(getResources().getColor(R.color.gray));
                            }
                            if (data.size() > 12) {
                                mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnTheLine.setBackgroundColor(getResources().getColor(R.color.gray));
                                mOwnFourLine.setBackgroundColor(getResources().getColor(R.color.red));
                            }
                        }
                    }
                }
            });
        }
    }

    /** 收集动态列表中每条心情的标签*/
    private void updateTalkList(ArrayList<Mood> data) {
        listTag =new ArrayList<>();
        for (int i=0;i<data.size();i++){
            listTag.add(data.get(i).labels);
        }
    }

    /** 显示个人信息 */
    private void updateInfo(UserInfor data){
        boolean isPush;
        if (data.isPush.equals("0")){
            isPush=true;
        }else {
            isPush=false;
        }
        ReaderPreferences.UserInfo.setJpush(getActivity(), isPush);
        ReaderPreferences.UserInfo.setUserInfo(getActivity(), data);
        userNickname=data.userNickName;
        mOwnInfoName.setText(data.userNickName);
        mOwnInfoLevel.setText(String.format(getString(R.string.level_formate), data.userLv));
        // "0".equals tolerates a null sex, which falls to the girl icon like any other value.
        mOwnInfoSex.setImageResource("0".equals(data.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
        mOwnInfoMoney.setText(String.format("G点 %s 丨 书券 %s",data.G,data.gift));
        //标签
        updateTag(data.labels);
        dynamicCount=data.dynamicCount;
        mOwnTalkCount.setText(data.dynamicCount);
        mOwnAttentCount.setText(data.userMyConcernCount);
        mOwnFansCount.setText(data.userConcernMeCount);
        mOwnTagCount.setText(data.userLabelsCount);
        if ("1".equals(data.isVip)){
            updateVipLevel(data.VipLv);
        }
        if ("0".equals(data.isAuthentication)) {
            mOwnInfoCertify.setVisibility(View.GONE);
            mOwnInfoCertify_text.setVisibility(View.GONE);
        } else {
            mOwnInfoCertify.setVisibility(View.VISIBLE);
            mOwnInfoCertify_text.setVisibility(View.VISIBLE);
            mOwnInfoCertify_text.setText(String.format("约读认证用户:%s", data.authenticationContent));
        }
    }

    /**
     * Shows up to three labels. A non-empty list first hides the second and third views, then
     * shows each one again if its label exists. Example: two labels set the first text, show the
     * second with its text, and leave the third hidden. An empty list changes nothing, so earlier
     * labels stay on screen.
     */
    private void updateTag(List<UserTag> labels) {
        if (labels.size()>0){
            mOwnInfoTagSec.setVisibility(View.GONE);
            mOwnInfoTagThi.setVisibility(View.GONE);
            mOwnInfoTagFir.setText(labels.get(0).getLabelTitle());
        }
        if (labels.size()>1){
            mOwnInfoTagSec.setVisibility(View.VISIBLE);
            mOwnInfoTagSec.setText(labels.get(1).getLabelTitle());
        }
        if (labels.size()>2){
            mOwnInfoTagThi.setVisibility(View.VISIBLE);
            mOwnInfoTagThi.setText(labels.get(2).getLabelTitle());
        }
    }

    /** 显示无数据*/
    private void showEmpty(int i) {
        mOwnEmpty.setVisibility(View.VISIBLE);
        mOwnEmpty.setText("未查询到数据");
    }

    /**
     * Hides the empty view, but only when it is currently visible.
     */
    private void dismissEmpty() {
        if (mOwnEmpty.getVisibility()== View.VISIBLE){
            mOwnEmpty.setVisibility(View.GONE);
        }
    }

    /** 更新个人VIP等级*/
    private void updateVipLevel(String vipLv) {
        switch (Integer.parseInt(vipLv)) {
            case 0:
                mOwnInfoVip.setImageResource(R.mipmap.vip_zero);
                break;
            case 1:
                mOwnInfoVip.setImageResource(R.mipmap.vip_one);
                break;
            case 2:
                mOwnInfoVip.setImageResource(R.mipmap.vip_two);
                break;
            case 3:
                mOwnInfoVip.setImageResource(R.mipmap.vip_three);
                break;
            case 4:
                mOwnInfoVip.setImageResource(R.mipmap.vip_four);
                break;
            case 5:
                mOwnInfoVip.setImageResource(R.mipmap.vip_five);
                break;
            case 6:
                mOwnInfoVip.setImageResource(R.mipmap.vip_six);
                break;
            case 7:
                mOwnInfoVip.setImageResource(R.mipmap.vip_seven);
                break;
            default:
                break;
        }
        mOwnInfoVip.setVisibility(View.VISIBLE);
    }

    /** 刷新个人信息*/
    public void releaseInfo() {
        if (mActivity != null) {
            mActivity.showLoadingDialog();
            RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, ""));
        }
    }

    /** 刷新头像*/
    public void releasePic() {
        if (mActivity != null) {
            RequestManager.addRequest(ReaderHttpApi.requestUserPic(mReaderHandler, ""));
        }
    }

    /** 刷新动态 */
    public void releaseHot() {
        if (mActivity != null) {
            mActivity.showLoadingDialog();
            LogUtils.e("刷新动态");
            if (mCurrentIndex==0){
                mTalkLastId="";
                if (mGetMoodLists!=null&&mGetMoodLists.size()>0) {
                    mGetMoodLists.clear();
                    mOwnTalkAdapter.notifyDataSetChanged();
                }
                LogUtils.e("刷新心情动态");
                RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, ""));
                RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mTalkLastId, pageSize, "", "", "",openComment));
            }else if(mCurrentIndex==1){
                if (mUserTagses!=null&&mUserTagses.size()>0) {
                    mUserTagses.clear();
                    mOwnTagAdapter.notifyDataSetChanged();
                }
                LogUtils.e("刷新标签动态");
                // Page "1" is requested again and the page counter restarts from it.
                mTagsPageNumber=1;
                RequestManager.addRequest(ReaderHttpApi.requestTags(mReaderHandler,mTagsPageSize,"1", ""));
                RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, ""));
            }
            mOwnEmpty.setVisibility(View.GONE);
        }
    }
    /** 删除动态，判断动态列表，重新赋值，更新当前索引，发送请求*/
    public void deleteHot(String userId) {
        if (mActivity != null) {
            if (mCurrentIndex==0){
                if (mGetMoodLists!=null&&mGetMoodLists.size()>0) {
                    for (int i=0;i<mGetMoodLists.size();i++){
                        if (mGetMoodLists.get(i).dynamicId.equals(userId)){
                            mGetMoodLists.remove(i);
                            updateTalkList(mGetMoodLists);
                            break;
                        }
                    }
                    mOwnTalkAdapter.notifyDataSetChanged();
                    //delete动态如果数组变为空！！！显示空界面
                    if (mGetMoodLists.size()==0){
                        mOwnEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }else if(mCurrentIndex==1){
                if (mUserTagses!=null&&mUserTagses.size()>0) {
                    mUserTagses.clear();
                    mOwnTagAdapter.notifyDataSetChanged();
                }
                mActivity.showLoadingDialog();
                mTagsPageNumber=1;
                RequestManager.addRequest(ReaderHttpApi.requestTags(mReaderHandler,mTagsPageSize,"1", ""));
            }
            RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, ""));
        }
    }

    /** 关注和粉丝的取消关注和关注*/
    public void refreshOwnAttent(String userId) {
        //关注
        boolean isAttent =false;
        if (mUserAttent != null && mUserAttent.size() > 0) {
            // The loop does not stop at the first match, so a user listed twice is toggled twice
            // and posts two events.
            for (AttentFans.ListEntity mm : mUserAttent) {
                if (mm.getUserId().equals(userId)) {
                    if (!mm.getIsConcern().equals("2")) {
                        mm.setIsConcern("2");
                        EventBus.getDefault().post(new OwnFragmentEvent(2,false));
                        T.makeText(getActivity().getApplicationContext(), "已取消", false).show();
                    } else {
                        mm.setIsConcern("0");
                        EventBus.getDefault().post(new OwnFragmentEvent(2,true));
                        T.makeText(getActivity().getApplicationContext(), "已关注", false).show();
                    }
                    isAttent =true;
                }
            }
            mOwnAttentAdapter.notifyDataSetChanged();
            if (!isAttent){
                mAttentLastId="";
                if (mUserAttent!=null) {
                    mUserAttent.clear();
                    mOwnAttentAdapter.notifyDataSetChanged();
                }
                mActivity.showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestAttentFans (mReaderHandler, "", UserAttent, "10", "",mAttentLastId));
            }
        }
        ///粉丝关注
        boolean isFansAttent=false;
        if (mUserFans != null && mUserFans.size() > 0) {
            for (AttentFans.ListEntity mm : mUserFans) {
                if (mm.getUserId().equals(userId)) {
                    if (!mm.getIsConcern().equals("0")) {
                        mm.setIsConcern("0");
                        EventBus.getDefault().post(new OwnFragmentEvent(3,false));
                        T.makeText(getActivity().getApplicationContext(), "已取消", false).show();
                    } else {
                        mm.setIsConcern("1");
                        EventBus.getDefault().post(new OwnFragmentEvent(3,true));
                        T.makeText(getActivity().getApplicationContext(), "已关注", false).show();
                    }
                    isFansAttent=true;
                }
            }
            mOwnFansAdapter.notifyDataSetChanged();
            if (!isFansAttent) {
                mFansLastId = "";
                if (mUserFans!=null) {
                    mUserFans.clear();
                    mOwnFansAdapter.notifyDataSetChanged();
                }
                mActivity.showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestAttentFans (mReaderHandler, "", UserFans, "10","",mFansLastId));
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPause(getActivity());
    }


    /**
     * Request code for the tag detail screen opened from the grid.
     */
    private final int OWN_TAG_DETAILS=1011;
    /**
     * TALK, TAGS, ATTENT and FANS are posted by onClick to switch tabs. The *_COUNT codes carry a
     * Boolean from onEventMainThread. The literal codes handled in the switch below are different
     * from all of these.
     */
    private final int TALK=17;
    private final int TALK_COUNT=33;
    private final int TAGS=18;
    private final int TAGS_COUNT=34;
    private final int ATTENT=19;
    private final int ATTENT_COUNT=35;
    private final int FANS=20;
    private final int FANS_COUNT=36;

    private boolean isdown;

    /**
     * Receives every network reply and internal message. For the network cases, a null msg.obj is
     * treated as a failed request and shows the network error text, and a state of 0 marks a
     * successful reply. Each case works on the tab selected when the message arrives.
     */
    private ReaderHttpHandler mReaderHandler =new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // 我的头像
                case 116:
                    mActivity.dismissLoadingDialog();
                    UserPicList picList = (UserPicList)msg.obj;
                    if (picList==null){
                        T.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, false).show();
                        mPullToRefreshScrollView.onRefreshComplete();
                        break;
                    }
                    if (picList.state==0) {
                        mUserPicList = picList.data;
                        ArrayList<UserPic> list = picList.data;
                        if (list.size()<4){
                            for (int i=list.size();i<4;i++){
                                UserPic pic = new UserPic("pic", i+"pic");
                                list.add(i,pic);
                            }
                        }
                        updatePic(list);
                        DataCache dataCache=new DataCache("OWN_HEAD", new Gson().toJson(msg.obj).toString(), "OWN_HEAD");
                        ReaderDBManager.deleteCache(mActivity.getContentResolver(), "OWN_HEAD");
                        ReaderDBManager.insertOrUpdateCache(mActivity.getContentResolver(), dataCache);
                        mPullToRefreshScrollView.onRefreshComplete();
                    }else{
                        mPullToRefreshScrollView.onRefreshComplete();
                        T.makeText(getActivity().getApplicationContext(), "获取图片失败", false).show();
                    }
                    break;
                // 用户我的标签刷新
                case 127:
                    mActivity.dismissLoadingDialog();
                    GetUserTags getUserTags = (GetUserTags)msg.obj;
                    if (getUserTags==null){
                        Toast.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        mPullToRefreshScrollView.onRefreshComplete();
                        break;
                    }
                    if (getUserTags.state==0) {
                        if (mOwnTagAdapter ==null){
                            mTagsPageNumber++;
                            mUserTagses=getUserTags.data;
                            mOwnTagAdapter =new OwnTagAdapter(getActivity(), mUserTagses);
                            mGridview.setAdapter(mOwnTagAdapter);
                            ReaderDBManager.deleteCache(getActivity().getContentResolver(), "OWN_TAG");
                            CacheDataHot(msg.obj);
                        }else{
                            if (getUserTags.data.size()!=0){
                                mUserTagses.addAll(getUserTags.data);
                                mOwnTagAdapter.notifyDataSetChanged();
                                mTagsPageNumber++;
                                CacheDataHot(msg.obj);
                            }
                            mPullToRefreshScrollView.onRefreshComplete();
                        }
                    }else{
                        mPullToRefreshScrollView.onRefreshComplete();
                    }
                    break;
                // Profile reply. It replaces mUserInfor, records the user id in ReaderApplication,
                // repaints the header and swaps the single "OWN_INFO" cache row.
                case 115:
                    mActivity.dismissLoadingDialog();
                    UserInformation infoBean = (UserInformation)msg.obj;
                    if (infoBean==null){
                        T.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, false).show();
                        mPullToRefreshScrollView.onRefreshComplete();
                        break ;
                    }
                    if (infoBean.state==0){
                        if (mUserInfor !=null){
                            mUserInfor =null;
                        }
                        mUserInfor =infoBean.data;
                        //存储userId
                        ReaderApplication.setUserId(mUserInfor.userId);
                        updateInfo(infoBean.data);
                        DataCache dataCache=new DataCache("OWN_INFO", new Gson().toJson(msg.obj).toString(),"OWN_INFO");
                        ReaderDBManager.deleteCache(mActivity.getContentResolver(), "OWN_INFO");
                        ReaderDBManager.insertOrUpdateCache(mActivity.getContentResolver(), dataCache);
                        // isdown is set only by pull-down. On the talk tab the mood list is refetched
                        // after fresh profile info arrives, and it continues from the current talk cursor.
                        if (isdown){
                            isdown=false;
                            if (mCurrentIndex==0) {
                                RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mTalkLastId, pageSize, "", "", "",openComment));
                            }
                        }
                        mPullToRefreshScrollView.onRefreshComplete();
                    }else{
                        mPullToRefreshScrollView.onRefreshComplete();
                        T.makeText(getActivity().getApplicationContext(), "获取个人信息失败", false).show();
                    }
                    break;
                // 请求动态返回结果
                case 117:
                    mActivity.dismissLoadingDialog();
                    GetMoodList getMoodList = (GetMoodList)msg.obj;
                    if (getMoodList==null){
                        if (mOwnTalkAdapter !=null){
                            mPullToRefreshScrollView.onRefreshComplete();
                        }else {
                            showEmpty(0);
                        }
                        Toast.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (getMoodList.state==0) {
                        if(ReaderPreferences.UserInfo.getLogin(mActivity)){
                            if (!ReaderPreferences.UserInfo.getFirstGuideVip(mActivity)) {
                                int[] location = new int[2];
                                mOwnInfoVip.getLocationOnScreen(location);
                                //将该view的坐标传入
                                int x = location[0];
                                int y = location[1];
                                mActivity.setVipGuide(x,y);
                            }
                            mActivity.dismissLoadingDialog();
                        }
                        if (getMoodList.data.size()==0){
                            if (mOwnTalkAdapter !=null){
                                mPullToRefreshScrollView.onRefreshComplete();
                            }else {
                                showEmpty(0);
                            }
                        }else {
                            if (mOwnTalkAdapter ==null) {
                                mGetMoodLists=getMoodList.data;
                                mOwnTalkAdapter = new OwnTalkAdapter(mActivity, mImageLoader, OwnFragment.this);
                                mOwnTalkAdapter.setMoodList(getMoodList.data);
                                updateTalkList(mGetMoodLists);
                                mListViewForScrollView.setAdapter(mOwnTalkAdapter);
                                ReaderDBManager.deleteCache(getActivity().getContentResolver(), "OWN_TALK");
                                CacheDataHot(msg.obj);
                            } else {
                                mGetMoodLists.addAll(getMoodList.data);
                                updateTalkList(mGetMoodLists);
                                mOwnTalkAdapter.notifyDataSetChanged();
                                mPullToRefreshScrollView.onRefreshComplete();
                                CacheDataHot(msg.obj);
                            }
                        }
                    }else{
                       mPullToRefreshScrollView.onRefreshComplete();
                    }
                    break;
                // Tab switches posted by onClick run here, so the empty-view choice made in
                // onClick is already applied.
                case ATTENT:
                    tabChange(2);
                    break;
                //关注的数量
                case ATTENT_COUNT:
                    // The shown count is parsed, changed by one and written back, so the text must
                    // hold a plain integer. updateInfo provides one from the profile. For example,
                    // "12" becomes "13" on true and "11" on false, while "0" stays "0" on false.
                    int count=Integer.parseInt(mOwnAttentCount.getText().toString());
                    //为真时增加，否则减少
                    if ((boolean) msg.obj){
                        mOwnAttentCount.setText(count+1+"");
                    }else if (count>0){
                        mOwnAttentCount.setText(count-1+"");
                    }
                    break;
                case FANS:
                    tabChange(3);
                    break;
                //粉丝的数量
                case FANS_COUNT:
                    int countFans=Integer.parseInt(mOwnFansCount.getText().toString());
                    //为真时增加，否则减少
                    if ((boolean) msg.obj){
                        mOwnFansCount.setText(countFans+1+"");
                    }else if (countFans>0){
                        mOwnFansCount.setText(countFans-1+"");
                    }
                    break;
                // Sets the first indicator line orange and the second gray, then marks one as
                // active.
                case CHANGE_ONE:
                    mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.orange));
                    mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.gray));
                    two=false;
                    one=true;
                    break;
                case CHANGE_TWO:
                    mOwnFirstLine.setBackgroundColor(getResources().getColor(R.color.gray));
                    mOwnSecondLine.setBackgroundColor(getResources().getColor(R.color.orange));
                    one=false;
                    two=true;
                    break;
                case TALK:
                    tabChange(0);
                    break;
                case TAGS:
                    tabChange(1);
                    break;
                //获取关注和粉丝
                case 136:
                    mActivity.dismissLoadingDialog();
                    GetAttentFans userInfo = (GetAttentFans)msg.obj;
                    if (userInfo==null){
                        T.makeText(getActivity().getApplicationContext(), R.string.tip_net_error, false).show();
                        break;
                    }
                    if (userInfo.state==0){
                        // 0 关注，1 粉丝
                        if ("0".equals(userInfo.data.getType())){
                            if (userInfo.data.getList().size()==0){
                                if (mOwnAttentAdapter!=null){
                                    mPullToRefreshScrollView.onRefreshComplete();
                                }else {
                                    showEmpty(0);
                                }
                            }else {
                                if (mOwnAttentAdapter == null) {
                                    mUserAttent =userInfo.data.getList();
                                    mOwnAttentAdapter = new OwnAttentAdapter(mActivity);
                                    mOwnAttentAdapter.setAttentList(userInfo.data.getList());
                                    mAttentListView.setAdapter(mOwnAttentAdapter);
                                    ReaderDBManager.deleteCache(getActivity().getContentResolver(), "OWN_ATTENT");
                                    CacheDataHot(msg.obj);
                                } else {
                                    mUserAttent.addAll(userInfo.data.getList());
                                    mOwnAttentAdapter.notifyDataSetChanged();
                                    mPullToRefreshScrollView.onRefreshComplete();
                                    CacheDataHot(msg.obj);
                                }
                                mAttentLastId=mUserAttent.get(mUserAttent.size()-1).getId();
                            }
                        }else {
                            if (userInfo.data.getList().size()==0){
                                if (mOwnFansAdapter!=null){
                                    mPullToRefreshScrollView.onRefreshComplete();
                                }else {
                                    showEmpty(0);
                                }
                            }else {
                                if (mOwnFansAdapter == null) {
                                    mUserFans =userInfo.data.getList();
                                    mOwnFansAdapter = new OwnFansAdapter (mActivity);
                                    mOwnFansAdapter.setAttentList(userInfo.data.getList());
                                    mFansListView.setAdapter(mOwnFansAdapter);
                                    ReaderDBManager.deleteCache(getActivity().getContentResolver(), "OWN_FANS");
                                    CacheDataHot(msg.obj);
                                } else {
                                    mUserFans.addAll(userInfo.data.getList());
                                    mOwnFansAdapter.notifyDataSetChanged();
                                    mPullToRefreshScrollView.onRefreshComplete();
                                    CacheDataHot(msg.obj);
                                }
                                mFansLastId=mUserFans.get(mUserFans.size()-1).getId();
                            }
                        }
                    }else{
                        T.makeText(getActivity().getApplicationContext(), "数据获取失败", false).show();
                    }
                    break;
                // Stops the spinner and falls back to the cached page for the selected tab through
                // initCache.
                case 201:
                    mActivity.dismissLoadingDialog();
                    mPullToRefreshScrollView.onRefreshComplete();
                    initCache();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onItemClick(View view, int position) {
        if (!mUserPicList.get(position).picUrl.equals("pic")&&position<mUserPicList.size()) {
            Intent intent = new Intent(getActivity(), GalleryActivity.class);
            intent.putExtra("intent_data", mUserPicList);
            intent.putExtra("intent_data_a", position);
            intent.putExtra("intent_name", userNickname);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(Object item, View view, int position) {
        switch (mCurrentIndex) {
            //心情
            case 0:
                mPosition = position;
                MoodDetailsActivity.launchMoodDetailsActivity(getActivity(), mGetMoodLists.get(position), "",  "", "1");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳入标签
        final Intent tagIntent = new Intent(getActivity().getApplicationContext(), TagDetailsActivity.class);
        mPosition = position;
        if (mUserTagses!=null){
            String labelTitle = mUserTagses.get(position).getLabelTitle();
            //发送
            tagIntent.putExtra("intent_data", labelTitle);
            tagIntent.putExtra("intent_data_a","");
        }
        //启动
        startActivityForResult(tagIntent, OWN_TAG_DETAILS);
    }

    //下拉刷新个人信息和头像
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        mActivity.showLoadingDialog();
        isdown=true;
        RequestManager.addRequest(ReaderHttpApi.requestUserInfo(mReaderHandler, ""));
        RequestManager.addRequest(ReaderHttpApi.requestUserPic(mReaderHandler, ""));
    }

    //上拉加载更多
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        switch (mCurrentIndex){
            case 0:
                if (mGetMoodLists!=null&&mGetMoodLists.size()>0) {
                    String name=mGetMoodLists.get(mGetMoodLists.size() - 1).comment;
                    LogUtils.e("刷新" + name + "/dynamicCount:" + dynamicCount.length());
                    RequestManager.addRequest(ReaderHttpApi.requestMoodList(mReaderHandler, type, mTalkLastId, pageSize, "", "", "",openComment));
                }else{
                    mPullToRefreshScrollView.onRefreshComplete();
                }
                break;
            case 1:
                if (mUserTagses!=null&&mUserTagses.size()>0){
                    mActivity.showLoadingDialog();
                    RequestManager.addRequest(ReaderHttpApi.requestTags(mReaderHandler,mTagsPageSize,String.valueOf(mTagsPageNumber), ""));
                }else{
                    mPullToRefreshScrollView.onRefreshComplete();
                    T.makeText(getActivity().getApplicationContext(), "已无更多标签", false).show();
                }
                break;
            case 2:
                if (mUserAttent!=null&&mUserAttent.size()>0){
                    RequestManager.addRequest(ReaderHttpApi.requestAttentFans (mReaderHandler, "", UserAttent, "10", "",mAttentLastId));
                }else{
                    T.makeText(getActivity().getApplicationContext(), "已无更多关注", false).show();
                    mPullToRefreshScrollView.onRefreshComplete();
                }
                break;
            case 3:
                if (mUserFans!=null&&mUserFans.size()>0){
                    RequestManager.addRequest(ReaderHttpApi.requestAttentFans (mReaderHandler, "", UserFans, "10","",mFansLastId));
                }else{
                    T.makeText(getActivity().getApplicationContext(), "已无更多关注", false).show();
                    mPullToRefreshScrollView.onRefreshComplete();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Flags swapped by the CHANGE_ONE and CHANGE_TWO cases to record which of the first two
     * indicator lines is orange.
     */
    private boolean one=true;
    private boolean two=false;
    /**
     * Passed as the last argument of every requestMoodList call. It is read only when a request is
     * built, so it is set before any use.
     */
    private String openComment="1";
}
