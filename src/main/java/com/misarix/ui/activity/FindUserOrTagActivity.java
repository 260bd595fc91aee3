/*
 * Drives a search screen that looks up users or tags as the user types and pages through the
 * results in a pull-to-refresh list. At startup it also asks for two recommended users and shows
 * them as cards with follow buttons. Requests go out through RequestSender with mReHttpHandler,
 * and every reply comes back through onHandleMessage, keyed by msg.what. Several fields hold
 * shared state. isType picks the search mode for typing and tab taps. showingTags records which
 * list is on screen, for item clicks and paging. pn and ps carry the paging position. A null
 * adapter marks the next reply as a fresh result, not a further page.
 */
package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.InterstedUser;
import com.misarix.model.LikeLable;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.FindLikeLableBean;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.adapter.AdapterInterestedMoodGrideView;
import com.misarix.ui.adapter.FindSerchTagAdapter;
import com.misarix.ui.adapter.FindSerchUserAdapter;
import com.misarix.ui.popup.MorePopupWindow;
import com.misarix.ui.view.GridViewForScrollView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Serves as its own text watcher, list item-click listener, pull-refresh listener and view click
 * listener. onClick first passes the event to LoadingActivity, and onHandleMessage is the
 * inherited reply callback that this class overrides.
 */
public class FindUserOrTagActivity extends LoadingActivity implements TextWatcher,
        AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener {


    @InjectView(R.id.find_user_tag_ed)
    EditText findUserTagEd;
    @InjectView(R.id.find_user_tag_cancel)
    TextView findUserTagCancel;
    @InjectView(R.id.find_user_tag_title)
    RelativeLayout findUserTagTitle;
    @InjectView(R.id.find_user_tag_user_tv)
    TextView findUserTagUserTv;
    @InjectView(R.id.find_user_tag_user_view)
    View findUserTagUserView;
    @InjectView(R.id.find_user_tag_user)
    RelativeLayout findUserTagUser;
    @InjectView(R.id.find_user_tag_tag_tv)
    TextView findUserTagTagTv;
    @InjectView(R.id.find_user_tag_tag_view)
    View findUserTagTagView;
    @InjectView(R.id.find_user_tag_tag)
    RelativeLayout findUserTagTag;
    @InjectView(R.id.find_user_tag_menu)
    LinearLayout findUserTagMenu;
    @InjectView(R.id.find_user_tag_lv)
    PullToRefreshListView findUserTagLv;
    @InjectView(R.id.find_user_tag_scro)
    ScrollView findUserTagScro;
    @InjectView(R.id.find_user_tag_send)
    Button findUserTagSend;
    @InjectView(R.id.find_user_tag_send_rel)
    RelativeLayout findUserTagSendRel;
    @InjectView(R.id.find_user_tag_notag)
    RelativeLayout findUserTagNotag;
    @InjectView(R.id.interested_title)
    TextView interestedTitle;
    @InjectView(R.id.find_user_tag_cha)
    ImageView findUserTagCha;
    /**
     * The first recommended-user card. It is filled from intersted1 when the recommendation reply
     * holds at least two users.
     */
    @InjectView(R.id.interested_head)
    CircleImageView interestedHead;
    @InjectView(R.id.user_vip)
    ImageView userVip;
    @InjectView(R.id.user_certify)
    ImageView userCertify;
    @InjectView(R.id.user_head)
    RelativeLayout userHead;
    @InjectView(R.id.interested_name)
    TextView interestedName;
    @InjectView(R.id.interested_sex)
    ImageView interestedSex;
    @InjectView(R.id.interested_level)
    TextView interestedLevel;
    @InjectView(R.id.nickname_layout)
    RelativeLayout nicknameLayout;
    @InjectView(R.id.interested_reason)
    TextView interestedReason;
    @InjectView(R.id.interested_attent)
    TextView interestedAttent;
    @InjectView(R.id.interested_mood_one_grid)
    GridViewForScrollView interestedMoodOneGrid;
    @InjectView(R.id.interested_view)
    View interestedView;
    /**
     * The second card, the same as the first, filled from intersted2.
     */
    @InjectView(R.id.interested_head_two)
    CircleImageView interestedHeadTwo;
    @InjectView(R.id.user_vip_two)
    ImageView userVipTwo;
    @InjectView(R.id.user_certify_two)
    ImageView userCertifyTwo;
    @InjectView(R.id.user_head_two)
    RelativeLayout userHeadTwo;
    @InjectView(R.id.interested_name_two)
    TextView interestedNameTwo;
    @InjectView(R.id.interested_sex_two)
    ImageView interestedSexTwo;
    @InjectView(R.id.interested_level_two)
    TextView interestedLevelTwo;
    @InjectView(R.id.nickname_layout_two)
    RelativeLayout nicknameLayoutTwo;
    @InjectView(R.id.interested_reason_two)
    TextView interestedReasonTwo;
    @InjectView(R.id.interested_attent_two)
    TextView interestedAttentTwo;
    @InjectView(R.id.interested_mood_two_grid)
    GridViewForScrollView interestedMoodTwoGrid;

    /**
     * Created on first use in showMoreWindow and reused after that.
     */
    private MorePopupWindow mMoreWindow;
    /**
     * The latest text from the search box. Tab switches and paging requests reuse it, so a further
     * page always matches the last text typed.
     */
    private String content;
    /**
     * True while the tag tab is selected. It decides which search typing and tab taps send. It
     * changes as soon as a tab is tapped, while showingTags changes only when a result list
     * replaces the shown one.
     */
    private boolean isType;
    /**
     * Set just before a follow request. userType is "1" for the first card and "2" for the second,
     * so reply 125 knows which follow button to hide. userid goes into the posted event.
     */
    private String userType, userid;

    @InjectView(R.id.find_no_user)
    RelativeLayout findNoUser;

    private String nikeName;
    private String tag;
    /**
     * The page size, kept as a string because the request factory takes strings. onRefresh parses
     * it to an int.
     */
    private String ps = "8";
    /**
     * The next page to request. A new query resets it to 1, a first-page reply sets it to 2, and
     * each non-empty appended page adds one.
     */
    private int pn = 1;

    /**
     * The tag rows on screen when showingTags is true. A new query replaces the list with the
     * reply's list, and later pages are added to it in place.
     */
    private ArrayList<LikeLable> tagList;
    /**
     * Each adapter is set to null to mark that the next reply of its kind starts a new list and
     * does not add to the old one.
     */
    private FindSerchUserAdapter userAdapter;
    private FindSerchTagAdapter tagAdapter;
    /**
     * True while the list view shows tag results, false while it shows user results.
     */
    private boolean showingTags;


    private AdapterInterestedMoodGrideView gridAdapter1;
    private AdapterInterestedMoodGrideView gridAdapter2;

    /**
     * Filled only by the recommendation reply and null until it arrives. The card click handlers
     * check for null before use.
     */
    private InterstedUser intersted1, intersted2;
    private ArrayList<InterstedUser> userList;

    /**
     * The order of steps matters. The layout must be set before injection, injection must come
     * before initListener because the listeners attach to injected views, and the recommendation
     * request goes last so that its reply finds the views bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_user_tag);
        ViewUtils.initViews(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy, and also on the cancel button.
        ReaderApplication.register(this);
        initListener();
        initDate();
    }

    /**
     * Logged-in users and guests use different recommendation requests. onHandleMessage handles
     * both reply codes, 126 and 199, in one branch.
     */
    private void initDate() {
        if (UserSession.instance.isLogin(FindUserOrTagActivity.this)) {
            RequestSender.send(RequestFactory.getRecommendedUsers(mReHttpHandler, "2", "", "0"));
        } else {
            RequestSender.send(RequestFactory.getRecommendedUsersPublic(mReHttpHandler, "0", "2", "1"));
        }
    }

    /**
     * Most click listeners are the activity itself, so taps are handled by the ID switch in
     * onClick. The two mood grids get their own listeners because they open a detail page for a
     * single item.
     */
    private void initListener() {
        findUserTagCancel.setOnClickListener(this);
        findUserTagEd.addTextChangedListener(this);
        findUserTagUser.setOnClickListener(this);
        findUserTagTag.setOnClickListener(this);
        findUserTagLv.setOnRefreshListener(this);
        findUserTagLv.setOnItemClickListener(this);
        findUserTagSend.setOnClickListener(this);
        interestedAttent.setOnClickListener(this);
        interestedAttentTwo.setOnClickListener(this);
        interestedHead.setOnClickListener(this);
        interestedHeadTwo.setOnClickListener(this);
        findUserTagCha.setOnClickListener(this);
        interestedMoodOneGrid
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        // The grid has no header, so the position indexes dynamicList directly.
                        // A tap before the recommended-users reply arrives fails on the null
                        // intersted1.
                        FindMusicDetailActivity.launchFindMusicDetailActivity(FindUserOrTagActivity.this, intersted1.dynamicList.get(arg2).getId());
                    }
                });
        interestedMoodTwoGrid
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        // Same indexing as the first grid, against intersted2.
                        FindMusicDetailActivity.launchFindMusicDetailActivity(FindUserOrTagActivity.this, intersted2.dynamicList.get(arg2).getId());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.unregister(this);
    }


    /**
     * 显示标签弹框
     */
    private void showMoreWindow(View v) {
        // Built and initialized only once. Later calls just show the same popup again.
        if (mMoreWindow == null) {
            mMoreWindow = new MorePopupWindow(this);
            mMoreWindow.init();
        }
        mMoreWindow.show(v, 100);
    }

    /**
     * 更新Vip等级图标
     */
    private void updateVipLevel(ImageView userHomeVipLv, String mUserHomeVipLv) {
        // Maps a level string to its badge. For example, "3" selects vip_3. A number outside 1 to
        // 7 leaves whatever image the view already had. A non-numeric string throws
        // NumberFormatException from parseInt.
        switch (Integer.parseInt(mUserHomeVipLv)) {
            case 1:
                userHomeVipLv.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                userHomeVipLv.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                userHomeVipLv.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                userHomeVipLv.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                userHomeVipLv.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                userHomeVipLv.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                userHomeVipLv.setImageResource(R.mipmap.vip_7);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with TCAgent.onResume in onResume, so the analytics library can time each visit to
        // the screen.
        TCAgent.onPause(this); // 统计时长
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Every change to the text starts a new search for page 1 in the current mode, even when the
     * text is now empty. Setting the adapter to null makes the reply replace the list instead of
     * adding to it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is shown only while there is text to clear.
        if (s.length() > 0) {
            findUserTagCha.setVisibility(View.VISIBLE);
        } else {
            findUserTagCha.setVisibility(View.GONE);
        }
        content = s.toString();
        if (isType) {
            tagAdapter = null;
            pn = 1;
            tag = s.toString();
            // The query is URL-encoded through StringUtils before it goes into the request. The
            // page number is sent as a string.
            RequestSender.send(RequestFactory.searchTags(mReHttpHandler, StringUtils.encode(tag), ps, pn + ""));
        } else {
            userAdapter = null;
            pn = 1;
            nikeName = s.toString();
            RequestSender.send(RequestFactory.searchUsers(mReHttpHandler, StringUtils.encode(nikeName), ps, pn + ""));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps before anything else runs, including the parent class's
        // handling.
        if (ClickUtils.isFastClick()) return;
        super.onClick(v);

        switch (v.getId()) {
            case R.id.find_user_tag_cancel:
                // Unregisters before finishing. onDestroy unregisters again afterwards.
                ReaderApplication.unregister(this);
                finish();
                break;
            case R.id.find_user_tag_cha:
                // Clearing the text fires onTextChanged, which hides this icon and sends a search
                // with an empty query.
                findUserTagEd.setText("");
                break;
            case R.id.find_user_tag_user:

                // A search is sent again only when switching from the tag tab to the user tab and
                // some text is present. Tapping the tab that is already selected only repaints the
                // tab colors.
                if (isType) {
                    //刷新用户
                    userAdapter = null;
                    pn = 1;
                    if (!StringUtils.isEmpty(content)) {
                        RequestSender.send(RequestFactory.searchUsers(mReHttpHandler, StringUtils.encode(content), ps, pn + ""));
                    }

                }
                isType = false;
                // Red marks the selected tab's label and underline, and gray marks the other tab.
                findUserTagUserTv.setTextColor(getResources().getColor(R.color.red_delete));
                findUserTagUserView.setBackgroundColor(getResources().getColor(R.color.red_delete));
                findUserTagTagTv.setTextColor(getResources().getColor(R.color.gray));
                findUserTagTagView.setBackgroundColor(getResources().getColor(R.color.gray));
                break;
            case R.id.find_user_tag_tag:
                if (!isType) {
                    //刷新标签
                    tagAdapter = null;
                    pn = 1;
                    if (!StringUtils.isEmpty(content)) {
                        RequestSender.send(RequestFactory.searchTags(mReHttpHandler, StringUtils.encode(content), ps, pn + ""));
                    }
                }
                isType = true;
                findUserTagUserTv.setTextColor(getResources().getColor(R.color.gray));
                findUserTagUserView.setBackgroundColor(getResources().getColor(R.color.gray));
                findUserTagTagTv.setTextColor(getResources().getColor(R.color.red_delete));
                findUserTagTagView.setBackgroundColor(getResources().getColor(R.color.red_delete));
                break;
            case R.id.find_user_tag_send:
                //输入写入标签
                String s = findUserTagEd.getText().toString();
                // An empty box does nothing.
                if (StringUtils.isEmpty(findUserTagEd.getText().toString())) {
                    return;
                }
                // A length under 13 allows at most 12 characters. For example, a 12-character
                // label shows the popup and is saved, while a 13-character one shows only the
                // length toast.
                if (s.length() < 13) {
                    showMoreWindow(v);
                    UserSession.instance.saveLabel(this, s);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), "标签最多12个字符");
                }
                break;
            case R.id.interested_head:
                // Does nothing until the recommendation reply has filled this card.
                if (intersted1 == null) break;
                //左侧头像讲个人资料页面
                OtherPeopleActivity.launchOtherPeople(this, intersted1.userId);
                break;
            case R.id.interested_attent:
                if (intersted1 == null) break;
                // Guests get a login prompt and no request is sent.
                if (UserSession.instance.isLogin(FindUserOrTagActivity.this)) {
                    showLoadingDialog();
                    // Records which card and user this follow is for before sending, because reply
                    // 125 reads both values.
                    userType = "1";
                    userid = intersted1.userId;
                    RequestSender.send(RequestFactory.followUser(mReHttpHandler, "0", intersted1.userId));
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), "请先登录");
                }
                break;
            case R.id.interested_head_two:
                if (intersted2 == null) break;
                //右侧头像进去个人资料页面
                OtherPeopleActivity.launchOtherPeople(this, intersted2.userId);
                break;
            case R.id.interested_attent_two:
                if (intersted2 == null) break;
                //关注用户
                if (UserSession.instance.isLogin(FindUserOrTagActivity.this)) {
                    showLoadingDialog();
                    userType = "2";
                    userid = intersted2.userId;
                    RequestSender.send(RequestFactory.followUser(mReHttpHandler, "0", intersted2.userId));
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), "请先登录");
                }
                break;
        }
    }

    /**
     * List positions here are one higher than list indexes, so the first row is position 1. For
     * example, tapping position 1 opens tagList.get(0). showingTags, not isType, picks the list,
     * so a tab tapped before its reply arrives still opens an item from the list on screen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //点击去哪个页面
        if (showingTags) {
            //tag
            LabelDetailsActivity.launchLabelDetailsActivity(this, tagList.get(position - 1).getTitle(), "1");
        } else {
            OtherPeopleActivity.launchOtherPeople(this, userList.get(position - 1).userId);
        }

    }

    /**
     * Called when the user pulls the list to load more.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // A next page is requested only when the shown list holds at least (pn-1)*ps items. For
        // example, with ps=8 and pn=2 after one load, eight items give 8 >= 8, so page 2 is
        // requested. The search runs in the mode of the shown list.
        ArrayList<?> shown = showingTags ? tagList : userList;
        if (shown != null && shown.size() >= (pn - 1) * Integer.parseInt(ps)) {
            showLoadingDialog();
            if (showingTags) {
                RequestSender.send(RequestFactory.searchTags(mReHttpHandler, StringUtils.encode(content), ps, pn + ""));
            } else {
                RequestSender.send(RequestFactory.searchUsers(mReHttpHandler, StringUtils.encode(content), ps, pn + ""));
            }
        } else {
            // With no request to wait for, the refresh indicator is closed after one second
            // instead of staying open.
            findUserTagLv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    findUserTagLv.onRefreshComplete();
                }
            }, 1000);
        }

    }

    @Override
    public void onHandleMessage(Message msg) {
        // msg.what tells which request the reply belongs to, and msg.obj carries the parsed reply,
        // which may be null.
        switch (msg.what) {
            // A network failure. Only the loading dialog is closed and a toast is shown. Any
            // refresh indicator already open stays as it is.
            case 201:
                dismissLoadingDialog();
                ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                break;
            // The follow reply.
            case 125:
                dismissLoadingDialog();
                PublicInfoBean result1 = (PublicInfoBean) msg.obj;
                if (result1 == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                // State 0 means success. The event with code 3 and the followed user's ID goes out
                // on the default EventBus, and only the tapped card's follow button is hidden,
                // chosen by userType.
                if (result1.state == 0) {
                    EventBus.getDefault().post(new MessageEvent2(3, userid));
                    if (userType.equals("1")) {
                        interestedAttent.setVisibility(View.GONE);
                    } else {
                        interestedAttentTwo.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            // The logged-in and guest recommendation replies share one handler.
            case 126:
            case 199:
                //获取推荐用户
                dismissLoadingDialog();
                GetInterestedUserList result3 = (GetInterestedUserList) msg.obj;
                if (result3 == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                } else {
                    // Both cards are filled only when at least two users come back. With zero or
                    // one user nothing changes, and intersted1 and intersted2 keep their earlier
                    // values, null on the first load.
                    if (result3.data.size() > 1) {
                        intersted1 = result3.data.get(0);
                        ImageLoader2.display(ReaderApplication.getAppContext(), intersted1.head, interestedHead);
                        // An isVip of "0" hides the badge. Any other value shows it and picks the
                        // image from vipLv.
                        if ("0".equals(intersted1.isVip)) {
                            userVip.setVisibility(View.GONE);
                        } else {
                            userVip.setVisibility(View.VISIBLE);
                            //判断vip等级
                            updateVipLevel(userVip, intersted1.vipLv);
                        }
                        // An isAuthentication of "0" hides the certified icon, and any other value
                        // shows it.
                        if ("0".equals(intersted1.isAuthentication)) {
                            userCertify.setVisibility(View.GONE);
                        } else {
                            userCertify.setVisibility(View.VISIBLE);
                        }
                        interestedName.setText(intersted1.userNickName);
                        interestedLevel.setText(String.format(getString(R.string.level_formate), intersted1.userLv));
                        // A sex of "0" shows the boy icon, and any other value, null included,
                        // shows the girl icon.
                        interestedSex.setImageResource("0".equals(intersted1.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                        //是否已经关注
                        if (intersted1.isConcern.equals("0")) {
                            interestedAttent.setVisibility(View.VISIBLE);
                        } else {
                            interestedAttent.setVisibility(View.GONE);
                        }
                        interestedReason.setText(intersted1.recommendedReason);
                        // The grid's item clicks index this same dynamicList, so the adapter and
                        // the click handler stay in line with each other.
                        gridAdapter1 = new AdapterInterestedMoodGrideView(FindUserOrTagActivity.this, intersted1.dynamicList);
                        interestedMoodOneGrid.setAdapter(gridAdapter1);

                        intersted2 = result3.data.get(1);
                        ImageLoader2.display(ReaderApplication.getAppContext(), intersted2.head, interestedHeadTwo);
                        if ("0".equals(intersted2.isVip)) {
                            userVipTwo.setVisibility(View.GONE);
                        } else {
                            userVipTwo.setVisibility(View.VISIBLE);
                            //判断vip等级
                            updateVipLevel(userVipTwo, intersted2.vipLv);
                        }
                        if ("0".equals(intersted2.isAuthentication)) {
                            userCertifyTwo.setVisibility(View.GONE);
                        } else {
                            userCertifyTwo.setVisibility(View.VISIBLE);
                        }
                        interestedNameTwo.setText(intersted2.userNickName);
                        interestedLevelTwo.setText(String.format(getString(R.string.level_formate), intersted2.userLv));
                        interestedSexTwo.setImageResource("0".equals(intersted2.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
                        //是否已经关注
                        if (intersted2.isConcern.equals("0")) {
                            interestedAttentTwo.setVisibility(View.VISIBLE);
                        } else {
                            interestedAttentTwo.setVisibility(View.GONE);
                        }
                        interestedReasonTwo.setText(intersted2.recommendedReason);
                        gridAdapter2 = new AdapterInterestedMoodGrideView(FindUserOrTagActivity.this, intersted2.dynamicList);
                        interestedMoodTwoGrid.setAdapter(gridAdapter2);
                    }
                }
                break;
            // The user search reply, used both for new queries and for further pages.
            case 167:
                //搜索用户
                GetInterestedUserList resultUser = (GetInterestedUserList) msg.obj;
                if (resultUser == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    findUserTagLv.onRefreshComplete();
                    return;
                } else {
                    if (resultUser.state == 0) {
                        // An empty further page leaves the rows already loaded on screen.
                        if (resultUser.data.size() == 0 && (userAdapter == null || !findUserTagLv.isRefreshing())) {
                            // An empty new user search brings back the recommendation scroll and
                            // shows the no-user view.
                            findUserTagScro.setVisibility(View.VISIBLE);
                            findUserTagLv.setVisibility(View.GONE);
                            findUserTagNotag.setVisibility(View.GONE);
                            findNoUser.setVisibility(View.VISIBLE);
                        } else {
                            // A non-empty reply, or an empty further page, hides the scroll and
                            // both empty views and shows the list.
                            findUserTagScro.setVisibility(View.GONE);
                            findUserTagNotag.setVisibility(View.GONE);
                            findUserTagLv.setVisibility(View.VISIBLE);
                            findNoUser.setVisibility(View.GONE);
                        }
                        // A null adapter or a reply outside a pull marks a new query, so the reply
                        // replaces the list. Otherwise the reply is a further page and is appended.
                        if (userAdapter == null || !findUserTagLv.isRefreshing()) {
                            // Page 1 is now loaded, so the next pull asks for page 2. For example,
                            // 8 rows with ps 8 give 8 >= (2-1)*8, so onRefresh will request page
                            // 2.
                            pn = 2;
                            userList = resultUser.data;
                            userAdapter = new FindSerchUserAdapter(this, userList);
                            findUserTagLv.setAdapter(userAdapter);
                            // Item clicks and paging now use userList.
                            showingTags = false;
                        } else {
                            if (resultUser.data.size() != 0) {
                                // Rows are added to the same list the adapter holds, and the
                                // adapter is told to redraw. pn goes up only for a non-empty page.
                                // With an empty page pn stays the same, so a later pull asks for
                                // that page again. For example, with 16 rows and pn 3, 16 >= 16
                                // sends page 3 once more.
                                userList.addAll(resultUser.data);
                                userAdapter.notifyDataSetChanged();
                                findUserTagLv.onRefreshComplete();
                                pn++;
                            }
                            // The refresh indicator is closed whether or not the page added rows.
                            findUserTagLv.onRefreshComplete();
                        }

                    } else {
                        // A reply with a non-zero state leaves the list unchanged, closes the
                        // refresh indicator and shows a failure toast.
                        findUserTagLv.onRefreshComplete();
                        ToastUtils.show(getApplicationContext(), "数据获取失败");
                    }
                }
                break;
            // The tag search reply. It follows the same replace-or-append rules as the user reply,
            // using tagList and tagAdapter.
            case 198:
                //标签
                FindLikeLableBean resultLable = (FindLikeLableBean) msg.obj;
                if (resultLable == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    findUserTagLv.onRefreshComplete();
                    return;
                } else {
                    if (resultLable.state == 0) {
                        // An empty tag result shows the no-tag view and hides the recommendations
                        // scroll. An empty user result shows the scroll alongside the no-user
                        // view. An empty further page leaves the rows already loaded on screen.
                        if (resultLable.data.size() == 0 && (tagAdapter == null || !findUserTagLv.isRefreshing())) {
                            findUserTagScro.setVisibility(View.GONE);
                            findUserTagLv.setVisibility(View.GONE);
                            findUserTagNotag.setVisibility(View.VISIBLE);
                            findNoUser.setVisibility(View.GONE);
                        } else {
                            findUserTagScro.setVisibility(View.GONE);
                            findUserTagLv.setVisibility(View.VISIBLE);
                            findUserTagNotag.setVisibility(View.GONE);
                            findNoUser.setVisibility(View.GONE);
                        }

                        //扔进adapter
                        if (tagAdapter == null || !findUserTagLv.isRefreshing()) {
                            // A new tag query resets paging the same way as the user reply, with
                            // pn set to 2 after page 1.
                            pn = 2;
                            tagList = resultLable.data;
                            tagAdapter = new FindSerchTagAdapter(this, tagList);
                            findUserTagLv.setAdapter(tagAdapter);
                            // Item clicks and paging now use tagList.
                            showingTags = true;
                        } else {
                            if (resultLable.data.size() != 0) {
                                // Non-empty tag pages are added to the adapter's own list, and pn
                                // moves forward only in that case.
                                tagList.addAll(resultLable.data);
                                tagAdapter.notifyDataSetChanged();
                                findUserTagLv.onRefreshComplete();
                                pn++;
                            }
                            findUserTagLv.onRefreshComplete();
                        }
                    } else {
                        // A non-zero state keeps the current rows, closes the indicator and shows
                        // the failure toast.
                        findUserTagLv.onRefreshComplete();
                        ToastUtils.show(getApplicationContext(), "数据获取失败");
                    }

                }
                break;
        }
    }

}
