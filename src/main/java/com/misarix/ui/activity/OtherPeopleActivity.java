/*
 * Shows another user's profile and, below it, a grid of that user's moods. Requests go out through
 * RequestSender with the inherited mReHttpHandler, and each reply comes back through
 * onHandleMessage keyed by msg.what: 115 user info, 117 a page of moods, 125 follow toggle, 165
 * shield toggle, 176 chat list, 201 network error. isAttent and inBlackList are set by upDataInfo,
 * read by the click handlers to pick request arguments, and flipped only when a toggle request
 * succeeds. mMoodArrayList collects every page, and its last dynamicId becomes topicLastId for the
 * next pull-up. In onCreate, setContentView must come before ButterKnife.inject, and both must
 * come before initData and initListen, which use the injected views.
 */
package com.misarix.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.controller.photo.HeadPhotoViewer;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.Mood;
import com.misarix.model.UserInfor;
import com.misarix.model.UserTag;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetChatListBean;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.ui.adapter.OtherTopicAdapter;
import com.misarix.ui.view.GridViewForScrollView;
import com.misarix.ui.view.loading.DotsTextView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ScreenAdapterUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * mReHttpHandler, showLoadingDialog and dismissLoadingDialog are not declared here and come from
 * LoadingActivity. setOnClickListener(this) compiles only because that base type is a
 * View.OnClickListener.
 */
public class OtherPeopleActivity extends LoadingActivity {

    /**
     * Each injected field is null until ButterKnife.inject runs in onCreate, and it must stay
     * non-private for the injector to assign it.
     */
    @InjectView(R.id.user_head)
    CircleImageView mUserHead;
    @InjectView(R.id.user_vip)
    ImageView mUserVip;
    @InjectView(R.id.user_certify)
    ImageView mUserCertify;
    @InjectView(R.id.user_head_lay)
    RelativeLayout mUserHeadLay;
    @InjectView(R.id.user_name)
    TextView mUserName;
    @InjectView(R.id.user_sex)
    ImageView mUserSex;
    @InjectView(R.id.user_vip_lv)
    TextView mUserVipLv;
    @InjectView(R.id.rl_user_name_sex_viplv)
    RelativeLayout mRlUserNameSexViplv;
    @InjectView(R.id.user_first_tag)
    TextView mUserFirstTag;
    @InjectView(R.id.user_second_tag)
    TextView mUserSecondTag;
    @InjectView(R.id.user_third_tag)
    TextView mUserThirdTag;
    @InjectView(R.id.user_tag)
    RelativeLayout mUserTag;
    @InjectView(R.id.iv_certify)
    ImageView mIvCertify;
    @InjectView(R.id.tv_certify)
    TextView mTvCertify;
    @InjectView(R.id.rl_certify)
    RelativeLayout mRlCertify;
    @InjectView(R.id.individuality_signature)
    TextView mIndividualitySignature;
    @InjectView(R.id.tv_attention)
    TextView mTvAttention;
    @InjectView(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    @InjectView(R.id.topic_count)
    TextView mTopicCount;
    @InjectView(R.id.topic)
    TextView mTopic;
    @InjectView(R.id.rl_topic)
    RelativeLayout mRlTopic;
    @InjectView(R.id.attent_count)
    TextView mAttentCount;
    @InjectView(R.id.attent)
    TextView mAttent;
    @InjectView(R.id.rl_attent)
    RelativeLayout mRlAttent;
    @InjectView(R.id.fans_count)
    TextView mFansCount;
    @InjectView(R.id.fans)
    TextView mFans;
    @InjectView(R.id.rl_fans)
    RelativeLayout mRlFans;
    @InjectView(R.id.other_three_button)
    LinearLayout mOtherThreeButton;
    @InjectView(R.id.tv_1)
    TextView mTv1;
    @InjectView(R.id.grid)
    GridViewForScrollView mGrid;
    @InjectView(R.id.back)
    RelativeLayout mBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_other_more)
    RelativeLayout mRlOtherMore;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.main_attent)
    TextView mMainAttent;
    @InjectView(R.id.main_donotlook)
    TextView mMainDonotlook;
    @InjectView(R.id.main_letgo)
    TextView mMainLetgo;
    @InjectView(R.id.main_delete_cancel)
    TextView mMainDeleteCancel;
    @InjectView(R.id.main_delete)
    LinearLayout mMainDelete;
    @InjectView(R.id.chat_her)
    ImageView mChatHer;
    @InjectView(R.id.iv_no_data)
    ImageView mIvNoData;
    @InjectView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @InjectView(R.id.pull_scrollview)
    PullToRefreshScrollView mPullScrollview;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;

    //用户id，这个用户不可以是自己
    private String mUserId = "";
    /**
     * Set from the user-info reply and passed on to the report screen. It stays "" until the 115
     * message arrives.
     */
    private String mUserNickName = "";
    //动态ID，分页用的
    private String topicLastId = "";
    //一页显示多少条
    private String ps = "12";
    //话题数据
    private ArrayList<Mood> mMoodArrayList = new ArrayList<>();
    /**
     * Created on the first non-empty page, by upOtherPeopleTopic. Later pages are appended to it
     * rather than replacing it.
     */
    private OtherTopicAdapter mOtherTopicAdapter = null;
    //是否已经关注
    private boolean isAttent;
    //是否在黑名单里
    private boolean inBlackList;

    /**
     * 初始化数据
     */
    private void initData() {
        // Both requests are sent together. Their replies, 115 and 117, can arrive in either order,
        // and each is handled on its own in onHandleMessage.
        Intent intent = getIntent();
        if (intent != null) {
            // The overlay and its dots are hidden again only in upDataInfo, that is, after a
            // successful user-info reply.
            mRlLoadingLayout.setVisibility(View.VISIBLE);
            mDots.start();
            // The id comes from the "intent_data" extra that launchOtherPeople writes. This call
            // replaces the "" default with whatever the extra holds.
            mUserId = intent.getStringExtra("intent_data");
            RequestSender.send(RequestFactory.getUserInfo(mReHttpHandler, mUserId));
            // On this first call topicLastId is still "", so the request asks for the first page
            // of ps = "12" items.
            RequestSender.send(RequestFactory.getMoodList(mReHttpHandler, "4", topicLastId, ps, "", mUserId, "", "0", "1", "0"));
        }
    }

    /**
     * 初始化监听
     */
    private void initListen() {
        mBack.setOnClickListener(this);
        mRlOtherMore.setOnClickListener(this);
        mUserHead.setOnClickListener(this);
        mUserFirstTag.setOnClickListener(this);
        mUserSecondTag.setOnClickListener(this);
        mUserThirdTag.setOnClickListener(this);
        mTvAttention.setOnClickListener(this);
        mRlAttent.setOnClickListener(this);
        mRlFans.setOnClickListener(this);
        mChatHer.setOnClickListener(this);
        mMainDelete.setOnClickListener(this);
        mMainDeleteCancel.setOnClickListener(this);
        mMainAttent.setOnClickListener(this);
        mMainDonotlook.setOnClickListener(this);
        mMainLetgo.setOnClickListener(this);

        // Only pull-up does anything: the pull-down callback is empty, so that gesture never sends
        // a request.
        mPullScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With nothing loaded there is no last id to page from, so the pull is just ended
                // through onRefreshComplete().
                if (mMoodArrayList != null && mMoodArrayList.size() > 0) {
                    showLoadingDialog();
                    // Pages are keyed by the last item already held. For example, after a first
                    // page of 12 moods, the dynamicId of item 11 is sent, and the 117 reply
                    // appends the next page.
                    topicLastId = mMoodArrayList.get(mMoodArrayList.size() - 1).dynamicId;
                    RequestSender.send(RequestFactory.getMoodList(mReHttpHandler, "4", topicLastId, ps, "", mUserId, "", "0", "1", "0"));

                } else {
                    mPullScrollview.onRefreshComplete();
                }
            }
        });

        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mMoodArrayList directly. This holds because that list and the
                // adapter get every page appended in the same order.
                FindMusicDetailActivity.launchFindMusicDetailActivity(OtherPeopleActivity.this, mMoodArrayList.get(position).dynamicId);
            }
        });

    }

    /**
     * 生成其他人的界面
     */
    public static void launchOtherPeople(Context context, String userId) {
        // Opening one's own id does nothing at all, with no screen and no message. A user who is
        // not logged in is sent to the login screen instead.
        if (UserSession.isLogin(context)) {//判断是否登陆了
            if (!UserSession.getUserId(context).equals(userId)) {
                Intent intent = new Intent(context, OtherPeopleActivity.class);
                intent.putExtra("intent_data", userId);
                context.startActivity(intent);
            }
        } else {
            context.startActivity(new Intent(context, UserIsLoginActivity.class));
        }
    }

    /**
     * 通过反射设置状态栏图标为深色
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     */
    private void setStatusBarIconDark(boolean dark) {
        // getDeclaredMethod searches only the window's own concrete class. Where that class has no
        // setStatusBarIconDark(boolean), the exception is caught and logged, and the icons keep
        // their default color.
        try {
            Window window = getWindow();
            Method setStatusBarIcon = window.getClass().getDeclaredMethod("setStatusBarIconDark", boolean.class);
            setStatusBarIcon.invoke(window, dark);
        } catch (Exception e) {
            Log.v("ff", "statusBarIconDark,e=" + e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView; it only touches the Window, not any view.
        setStatusBarIconDark(true);
        setContentView(R.layout.activity_other_people);
        ScreenAdapterUtils.adapt(findViewById(android.R.id.content));
        TimeUtils.init(this);
        // Must follow setContentView so the required lookups find their views, and must precede
        // initData and initListen, which use the injected fields.
        ButterKnife.inject(this);
        // Registered here and removed in onDestroy, so the application's activity list holds this
        // screen only while it exists.
        ReaderApplication.addActivity(this);
        initData();
        initListen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeActivity(this);
    }

    /**
     * 当页面暂停时，统计页面
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
        // The dots are stopped when the screen pauses. onResume does not restart them.
        if (mDots.isPlaying()) {
            mDots.stop();
        }
    }

    /**
     * 当页面恢复时，统计页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }


    /**
     * 单击
     *
     * @param view 点击对象
     */
    @Override
    public void onClick(View view) {
        // Clicks for which ClickUtils.isFastClick returns true are dropped completely.
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.back:
                    ReaderApplication.removeActivity(this);
                    finish();
                    break;
                case R.id.user_head://查看图像
                    HeadPhotoViewer.getInstance().show(this, mUserId);
                    break;
                // The more-panel (mMainDelete) and the chat button are shown one at a time.
                // Tapping the panel itself hides it and brings back the chat button, the same as
                // its cancel entry.
                case R.id.main_delete:
                    mMainDelete.setVisibility(View.GONE);
                    mChatHer.setVisibility(View.VISIBLE);
                    break;
                case R.id.main_attent:
                    showLoadingDialog();
                    // The request argument follows the current flag: "1" while followed, "0"
                    // otherwise. isAttent itself changes only when reply 125 reports success.
                    if (isAttent) {
                        RequestSender.send(RequestFactory.attentUser(mReHttpHandler, "1", mUserId));
                    } else {
                        RequestSender.send(RequestFactory.attentUser(mReHttpHandler, "0", mUserId));
                    }
                    break;
                case R.id.main_donotlook:
                    showLoadingDialog();
                    // Same pattern as following: "1" while the user is shielded, "0" otherwise.
                    // inBlackList flips in the 165 handler on success.
                    if (inBlackList) {
                        RequestSender.send(RequestFactory.shieldUser(mReHttpHandler, mUserId, "1"));
                    } else {
                        RequestSender.send(RequestFactory.shieldUser(mReHttpHandler, mUserId, "0"));
                    }
                    break;
                case R.id.main_letgo:
                    // mUserNickName is still "" if the report opens before the user-info reply has
                    // arrived.
                    ReportUserActivity.launchReportUserActivity(this, mUserId, mUserNickName, "", "2");
                    break;
                case R.id.main_delete_cancel:
                    mMainDelete.setVisibility(View.GONE);
                    mChatHer.setVisibility(View.VISIBLE);
                    break;
                case R.id.user_first_tag:
                    // The tag's displayed text, as set by upDataTag, is passed as the label to
                    // look up.
                    LabelDetailsActivity.launchLabelDetailsActivity(this, mUserFirstTag.getText().toString(), "2");
                    break;
                case R.id.user_second_tag:
                    LabelDetailsActivity.launchLabelDetailsActivity(this, mUserSecondTag.getText().toString(), "2");
                    break;
                case R.id.user_third_tag:
                    LabelDetailsActivity.launchLabelDetailsActivity(this, mUserThirdTag.getText().toString(), "2");
                    break;
                // Sends exactly the same request as the main_attent panel entry, so either control
                // follows or unfollows the user.
                case R.id.tv_attention:
                    showLoadingDialog();
                    if (isAttent) {
                        RequestSender.send(RequestFactory.attentUser(mReHttpHandler, "1", mUserId));
                    } else {
                        RequestSender.send(RequestFactory.attentUser(mReHttpHandler, "0", mUserId));
                    }
                    break;
                case R.id.rl_attent:
                    // The same screen opens with "2" from the follow count and "3" from the fans
                    // count, both for mUserId.
                    AttentionPeopleAndFansActivity.launchAttentionFansActivity(this, "2", mUserId);
                    break;
                case R.id.rl_fans:
                    AttentionPeopleAndFansActivity.launchAttentionFansActivity(this, "3", mUserId);
                    break;
                case R.id.rl_other_more:
                    if (UserSession.isLogin(this)) {//判断是否登陆了
                        // Toggles the more-panel against the chat button, so that exactly one of
                        // the two is visible afterwards.
                        if (mMainDelete.getVisibility() == View.GONE) {
                            mMainDelete.setVisibility(View.VISIBLE);
                            mChatHer.setVisibility(View.GONE);
                        } else {
                            mMainDelete.setVisibility(View.GONE);
                            mChatHer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.chat_her:
                    if (UserSession.isLogin(this)) {//判断是否登陆了
                        showLoadingDialog("正在发起会话");
                        // The chat screen opens only after reply 176 reports success.
                        RequestSender.send(RequestFactory.getChatList(mReHttpHandler, StringUtils.buildIdsParam(mUserId)));
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * 数据更新到界面
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void upDataInfo(UserInfor userInfo) {
        // isVip "0" hides the badge. Any other value shows it, with the icon chosen by VipLv.
        if (userInfo.isVip.equals("0")) {
            mUserVip.setVisibility(View.GONE);
        } else {
            mUserVip.setVisibility(View.VISIBLE);
            //加载会员等级
            upDataVip(mUserVip, userInfo.VipLv);
        }
        //加载头像
        ImageLoader2.displayImage(ReaderApplication.getAppContext(), ImageUrlUtils.getSizedUrl(userInfo.head, 70), mUserHead);
        //昵称、性别、等级
        mUserNickName = userInfo.userNickName;
        mUserName.setText(userInfo.userNickName);
        // sex "0" gives the men icon, and any other value, null included, gives the women icon.
        mUserSex.setImageResource("0".equals(userInfo.sex) ? R.mipmap.sex_men : R.mipmap.sex_women);
        // The level is shown with a prefix: userLv "5" becomes "Lv.5".
        mUserVipLv.setText("Lv." + userInfo.userLv);
        //三个标签
        upDataTag(mUserFirstTag, mUserSecondTag, mUserThirdTag, userInfo.labels);
        //认证
        if (userInfo.isAuthentication.equals("0")) {
            mUserCertify.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the certification row's space in the layout.
            mRlCertify.setVisibility(View.INVISIBLE);
        } else {
            mUserCertify.setVisibility(View.VISIBLE);
            mRlCertify.setVisibility(View.VISIBLE);
            mTvCertify.setText(userInfo.authenticationContent);
        }
        //动态、关注、粉丝数量
        mTopicCount.setText(userInfo.dynamicCount);
        mAttentCount.setText(userInfo.userMyConcernCount);
        mFansCount.setText(userInfo.userConcernMeCount);

        //个性签名
        if (TextUtils.isEmpty(userInfo.userSign)) {
            mIndividualitySignature.setVisibility(View.GONE);
        } else {
            mIndividualitySignature.setVisibility(View.VISIBLE);
            mIndividualitySignature.setText(userInfo.userSign);
        }
        //是否在黑名单里
        if (userInfo.inBlackList.equals("0")) {
            mMainDonotlook.setText("屏   蔽");
            // The flag written here decides the argument the main_donotlook click sends.
            inBlackList = false;
        } else {
            mMainDonotlook.setText("取消屏蔽");
            inBlackList = true;
        }
        //是否已关注
        if (userInfo.isConcern.equals("1")) {
            mMainAttent.setText("取消关注");
            mTvAttention.setText("已关注");
            isAttent = true;
            // setBackground needs API 16. @TargetApi(JELLY_BEAN) only silences the lint check and
            // adds no runtime guard.
            mTvAttention.setBackground(getResources().getDrawable(R.drawable.attention_gray_bg));
        } else {
            isAttent = false;
            mMainAttent.setText("关   注");
            mTvAttention.setText("+关注");
            mTvAttention.setBackground(getResources().getDrawable(R.drawable.attention_red_bg));
        }
        // This is the only place the loading overlay started in initData is hidden.
        mRlLoadingLayout.setVisibility(View.GONE);
        if (mDots.isPlaying()) {
            mDots.stop();
        }
    }

    /**
     * 更新vip的显示状态
     */
    private void upDataVip(ImageView imageView, String vipLv) {
        // Integer.parseInt throws on text that is not a number. For example, "3" shows vip_3,
        // while values outside 1 to 7 leave the image as it was.
        switch (Integer.parseInt(vipLv)) {
            case 1:
                imageView.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                imageView.setImageResource(R.mipmap.vip_7);
                break;
        }
    }

    /**
     * 更新用户标签的显示状态
     *
     * @param first  第一个标签
     * @param second 第二个标签
     * @param third  第三个标签
     * @param tags   标签集合
     */
    private void upDataTag(TextView first, TextView second, TextView third, List<UserTag> tags) {
        // Only sizes 1, 2 and 3 are handled. For example, two tags fill first and second and hide
        // third. An empty list, or more than three tags, leaves all three views unchanged.
        if (tags.size() == 1) {
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
            first.setText(tags.get(0).getLabelTitle());
        } else if (tags.size() == 2) {
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
            third.setVisibility(View.GONE);
            first.setText(tags.get(0).getLabelTitle());
            second.setText(tags.get(1).getLabelTitle());
        } else if (tags.size() == 3) {
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
            third.setVisibility(View.VISIBLE);
            first.setText(tags.get(0).getLabelTitle());
            second.setText(tags.get(1).getLabelTitle());
            third.setText(tags.get(2).getLabelTitle());
        }
    }

    /**
     * 往适配器添加新的数据
     *
     * @param newData 新的数据
     */
    private void upOtherPeopleTopic(ArrayList<Mood> newData) {
        // This is called from 117 only once mMoodArrayList is non-empty. An empty later page
        // therefore lands here and shows the all-loaded toast, while an empty first page shows the
        // no-data view instead.
        if (newData != null) {
            if (newData.size() > 0) {
                if (mOtherTopicAdapter == null) {
                    // The adapter takes the first page's list itself. Later pages reach it through
                    // addMoods, followed by a refresh.
                    mOtherTopicAdapter = new OtherTopicAdapter(this, newData);
                    mGrid.setAdapter(mOtherTopicAdapter);
                } else {
                    mOtherTopicAdapter.addMoods(newData);
                    mOtherTopicAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.show(getApplicationContext(), "数据全部加载");
            }
        }
    }

    /**
     * 从 Handler 获取返回的消息
     */
    @Override
    public void onHandleMessage(Message msg) {
        // Every branch dismisses the loading dialog first, so a dialog shown by any request is
        // closed by whichever reply arrives.
        switch (msg.what) {
            case 201:
                //网络错误
                dismissLoadingDialog();
                // Ends a pull-up still in progress, so the pull header does not stay open after a
                // failed page request.
                mPullScrollview.onRefreshComplete();
                ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                break;

            case 115:
                //获取用户信息
                dismissLoadingDialog();
                UserInformation userInformation = (UserInformation) msg.obj;
                if (userInformation != null) {
                    if (userInformation.state == 0) {
                        upDataInfo(userInformation.data);
                    } else {
                        // A non-zero state is reported from data.errMsg. The 117 branch reads
                        // errMsg from the top level instead.
                        ToastUtils.show(getApplicationContext(), userInformation.data.errMsg);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
            case 176://获取会话列表
                dismissLoadingDialog();
                GetChatListBean data = (GetChatListBean) msg.obj;
                if (data != null) {
                    if (data.state == 0) {
                        // The returned list is logged only for debugging.
                        LogUtils2.debug("userinfo获取:" + data.data);
                        // The returned list is not used to open the chat. Only a zero state
                        // matters, and the chat opens for mUserId.
                        ChatActivity.launchChatActivity(this, mUserId);
                    } else {
                        //发起会话失败,请稍后重试
                        ToastUtils.show(getApplicationContext(), "发起会话失败,请稍后重试");
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
            case 125:
                //关注/取消关注用户
                dismissLoadingDialog();
                PublicInfoBean getAttentData = (PublicInfoBean) msg.obj;
                if (getAttentData != null) {
                    if (getAttentData.state == 0) {
                        // The fan count is kept only as text, so it is read back from the view.
                        // For example, "10" while followed becomes "9"; otherwise it becomes "11".
                        String fans = mFansCount.getText().toString();
                        int num = Integer.parseInt(fans);
                        if (isAttent) {
                            isAttent = false;
                            mFansCount.setText(num - 1 + "");
                            mMainAttent.setText("关   注");
                            mTvAttention.setText("+关注");
                            // setBackgroundDrawable is the older form of setBackground, with the
                            // same effect on any API level.
                            mTvAttention.setBackgroundDrawable(getResources().getDrawable(R.drawable.attention_red_bg));
                        } else {
                            mFansCount.setText(num + 1 + "");
                            mMainAttent.setText("取消关注");
                            mTvAttention.setText("已关注");
                            isAttent = true;
                            mTvAttention.setBackgroundDrawable(getResources().getDrawable(R.drawable.attention_gray_bg));
                        }
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), getAttentData.data.errMsg);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
            case 165:
                dismissLoadingDialog();
                PublicInfoBean shiledData = (PublicInfoBean) msg.obj;
                //屏蔽/解除屏蔽用户
                if (shiledData != null) {
                    if (shiledData.state == 0) {
                        // The flag is flipped only after the server confirms, so the next
                        // main_donotlook click sends the opposite argument.
                        if (inBlackList) {
                            mMainDonotlook.setText("屏   蔽");
                            ToastUtils.show(ReaderApplication.getAppContext(), "已取消屏蔽");
                            inBlackList = false;
                        } else {
                            mMainDonotlook.setText("取消屏蔽");
                            ToastUtils.show(ReaderApplication.getAppContext(), "已添加到黑名单");
                            inBlackList = true;
                        }
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), shiledData.data.errMsg);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
            case 117:
                dismissLoadingDialog();
                // The pull is ended for every 117 reply, including the first page, which was not
                // started by a pull.
                mPullScrollview.onRefreshComplete();
                GetMoodList getMoodList = (GetMoodList) msg.obj;
                //获取动态
                if (getMoodList != null) {
                    if (getMoodList.state == 0) {
                        // Each page is appended before the size check. The no-data view therefore
                        // appears only while no mood has arrived at all. For example, 12 moods
                        // followed by an empty page keeps the grid and shows the toast.
                        mMoodArrayList.addAll(getMoodList.data);
                        if (mMoodArrayList.size() == 0) {
                            mRlNoData.setVisibility(View.VISIBLE);
                        } else {
                            mRlNoData.setVisibility(View.GONE);
                            upOtherPeopleTopic(getMoodList.data);
                        }
                    } else {
                        ToastUtils.show(getApplicationContext(), getMoodList.errMsg);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
        }
    }

}
