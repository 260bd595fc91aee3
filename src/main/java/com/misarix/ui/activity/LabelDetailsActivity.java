/*
 * Shows one label's content in three tabs: articles (index 0), moods (1) and users (2), each with
 * its own count and its own ListView inside a pull-to-refresh scroll view. onCreate injects the
 * views, wires the listeners and asks for the label's counts. The 156 reply in mReaderHandler
 * fills the counts, picks the opening tab from the intent_action extra and requests that tab's
 * first page; the 130 or 155 reply then builds the adapter. Tabs are restyled by posting BOOK,
 * MOOD or USER to the same handler, and tagList, mHotLastId and pn carry the list and paging state
 * shared by taps, pulls and replies. showAttent opens an overlay panel whose buttons share, report
 * or delete one item.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.InterstedUser;
import com.misarix.model.Mood;
import com.misarix.net.bean.FindCountGroupByLabels;
import com.misarix.net.bean.GetInterestedUserList;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.LabelDetailsAdapter;
import com.misarix.ui.adapter.LabelDetailsBookAdapter;
import com.misarix.ui.adapter.LabelDetailsMoodAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.ShareUtils;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 标签详情
 */

public class LabelDetailsActivity extends SwipeBackActivity implements
        View.OnClickListener, PullToRefreshBase.OnRefreshListener<ScrollView> ,AdapterView.OnItemClickListener{

    @InjectView(R.id.tag_back)
    ImageView tagBack ;

    @InjectView(R.id.tag_name_title)
    TextView tagNameTitle;

    @InjectView(R.id.book_re_number)
    TextView bookReNumber;

    @InjectView(R.id.book_re_text)
    TextView bookReText;

    @InjectView(R.id.book_line)
    View bookLine;

    @InjectView(R.id.book_re_layout)
    RelativeLayout bookReLayout;

    @InjectView(R.id.mood_number)
    TextView moodNumber;

    @InjectView(R.id.mood_text)
    TextView moodText;

    @InjectView(R.id.mood_line)
    View moodLine;

    @InjectView(R.id.mood_layout)
    RelativeLayout moodLayout;

    @InjectView(R.id.user_number)
    TextView userNumber;

    @InjectView(R.id.user_text)
    TextView userText;

    @InjectView(R.id.user_line)
    View userLine;

    @InjectView(R.id.user_layout)
    RelativeLayout userLayout;

    /**
     * Pulling this view calls onRefresh, which loads the next page of the selected tab. The reply
     * cases call onRefreshComplete when they append a page.
     */
    @InjectView(R.id.tag_name_scroll)
    PullToRefreshScrollView tagNameScroll;

    /**
     * Only one of the three lists is visible at a time, as switched in refreshTabView. tagNameList
     * holds users through mAdapter, tagNameMoodGv holds moods through moodAdapter and
     * tagNameBookgv holds articles through bookAdapter.
     */
    @InjectView(R.id.tag_name_list)
    ListView tagNameList;

    @InjectView(R.id.tag_name_moodgv)
    ListView tagNameMoodGv;

    @InjectView(R.id.tag_name_bookgv)
    ListView tagNameBookgv;

    @InjectView(R.id.tag_txt)
    TextView tagTxt;

    //分享弹窗
    @InjectView(R.id.main_attent_re)
    RelativeLayout mainAttentRe;
    /**
     * The panel's share buttons differ only in the shareType code they store before requesting
     * share info: findShareWechat uses "0", findShareQq "1", findShareFriends "3" and
     * moodDetailsSinaweibo "4".
     */
    @InjectView(R.id.find_share_wechat)
    RelativeLayout findShareWechat;
    @InjectView(R.id.find_share_friends)
    RelativeLayout findShareFriends;
    @InjectView(R.id.find_share_qq)
    RelativeLayout findShareQq;
    @InjectView(R.id.find_share_report)
    Button findShareReport;
    @InjectView(R.id.find_share_cancel)
    Button findShareCancel;
    @InjectView(R.id.find_share_delete)
    Button findShareDelete;
    @InjectView(R.id.mood_details_sinaweibo)
    RelativeLayout moodDetailsSinaweibo;

    /**
     * Index of the selected tab, from 0 to 2. It starts at -1 so the first tabChange always
     * restyles, and on that first call the previous-tab switch in refreshTabView matches no case.
     * While it is still -1, onRefresh does nothing.
     */
    private int mCurrentIndex = -1;

    /**
     * Internal message codes posted to mReaderHandler to select a tab. They share msg.what with
     * the reply codes 130, 143, 152, 155, 156 and 201, so they must stay distinct from them.
     */
    private final int BOOK = 17;
    private final int MOOD = 18;
    private final int USER = 19;

    private int type ;
    /**
     * ps is the page size sent with user requests, while pageSize is sent with article and mood
     * requests. The "fewer than 10" check in onRefresh for tabs 0 and 1 matches pageSize.
     */
    private String ps = "9";
    private String userID ;
    private String userName ;
    private String resID;

    private LabelDetailsMoodAdapter moodAdapter ;
    private LabelDetailsBookAdapter bookAdapter ;
    private LabelDetailsAdapter mAdapter;
    /**
     * Paging cursor for articles and moods: the dynamicId of the last item in tagList, set after
     * each 130 reply. An empty string asks for the first page, so each article or mood tab tap
     * resets it.
     */
    private String mHotLastId = "";//当前最后
    private String pageSize = "10";
    /**
     * Next user page to request. It starts at 1, rises by one after each 155 reply that adds
     * users, and is reset to 1 when the user tab is tapped; an empty page leaves it unchanged.
     */
    private int pn = 1;
    /**
     * Items of whichever of the article or mood tabs loaded last. Both tabs share this one list,
     * so a tab tap clears it and the first 130 reply replaces it with the reply's list.
     */
    private ArrayList<Mood> tagList ;
    private ArrayList<InterstedUser> mList;

    /**
     * Read from the intent_data_a extra with a default of 1 and passed unchanged to
     * LabelDetailsAdapter. launchLabelDetailsActivity does not set that extra, so launches through
     * it get 1.
     */
    private int isDisplay = 1 ;
    /**
     * Counts arrive as strings from the 156 reply. They stay null until that reply succeeds, and
     * tapping a tab before then treats the count as non-zero.
     */
    private String bookCount;
    private String moodCount ;
    private String userCount;
    private String lableTitle;
    /**
     * The intent_action extra. "0" opens on articles, "1" on moods and any other value on users,
     * as decided in the 156 reply. It must not be null, because that reply calls equals on it.
     */
    private String dynamicType;

    /**
     * Share target code set by the share button that was tapped. The 143 reply reads it to choose
     * the ShareUtils method, so it must be assigned before the share-info request is queued.
     */
    private String shareType ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout must be set before ButterKnife.inject can find its views,
        // and injection must finish before initListener dereferences the fields. addToSet is
        // balanced by removeFromSet when the back button finishes the activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_name_layout);
        ButterKnife.inject(this);
        ReaderApplication.addToSet(this);

        initListener();
        initData();
    }

    /**
     * @param context  当前上下文
     * @param lableTitle  标签名称
     * @param type  标签类型 0.文章 1.心情 其他.用户
     */
    public static void launchLabelDetailsActivity(Activity context, String lableTitle ,String type) {
        // The extras use the keys initData reads: intent_data for the title and intent_action for
        // the type. With no network nothing starts beyond the "请检查网络" message, and a logged-out
        // user is sent to UserIsLoginActivity instead of this page.
        Intent secInt = new Intent(context,LabelDetailsActivity.class);
        secInt.putExtra("intent_data",lableTitle);
        secInt.putExtra("intent_action",type);
        if (NetUtils.isNetworkConnected(context)) {
            if (ReaderPreferences.UserInfo.getLogin(context)) {
                context.startActivity(secInt);
            } else {
                context.startActivity(new Intent(context, UserIsLoginActivity.class));
            }
        }else {
            T.makeText(context.getApplicationContext(), "请检查网络", false).show();
        }
    }


    private void initData() {
        // The counts request is the only one sent at start. Its 156 reply dismisses this loading
        // dialog and then queues the first list request. The title passes through
        // StringUtils.encode, as in every request in this class that sends it.
        lableTitle = getIntent().getStringExtra("intent_data");
        dynamicType = getIntent().getStringExtra("intent_action");
        isDisplay = getIntent().getIntExtra("intent_data_a",1);
        RequestManager.addRequest(ReaderHttpApi.requestFindCountGroupByLabels(mReaderHandler, StringUtils.encode(lableTitle)));
        showLoadingDialog();
    }

    private void initListener() {
        // All buttons route to onClick. Item clicks are registered only for the article and mood
        // lists, so onItemClick never runs for the user list.
        tagBack.setOnClickListener(this);
        bookReLayout.setOnClickListener(this);
        moodLayout.setOnClickListener(this);
        userLayout.setOnClickListener(this);
        tagNameScroll.setOnRefreshListener(this);
        tagNameBookgv.setOnItemClickListener(this);
        tagNameMoodGv.setOnItemClickListener(this);
        mainAttentRe.setOnClickListener(this);
        findShareWechat.setOnClickListener(this);
        findShareFriends.setOnClickListener(this);
        findShareCancel.setOnClickListener(this);
        findShareQq.setOnClickListener(this);
        findShareReport.setOnClickListener(this);
        findShareDelete.setOnClickListener(this);
        moodDetailsSinaweibo.setOnClickListener(this);
    }

    private void tabChange(int index) {
        // Skips restyling when the tab is already selected, so repeated taps on one tab leave its
        // look unchanged. The data reload in onClick still happens on every tap.
        if (mCurrentIndex != index) {
            refreshTabView(index);
        }
    }

    /**
     * Restyles in two passes. The first switch highlights the new tab and shows only its list; the
     * second returns the previous tab to its plain look. Example: going from 0 to 1, the mood tab
     * gets white text and own_linear_bg, moodLine is hidden and only tagNameMoodGv is shown; then
     * the article tab gets black text and a white background, and bookLine shows again.
     */
    private void refreshTabView(final int index) {

        // 选择选项
        switch (index) {
            case 0:
                bookReNumber.setTextColor(getResources().getColor(R.color.white));
                bookReText.setTextColor(getResources().getColor(R.color.white));
                bookLine.setVisibility(View.GONE);
                bookReLayout.setBackgroundResource(R.mipmap.own_linear_bg);

                tagNameList.setVisibility(View.GONE);
                tagNameMoodGv.setVisibility(View.GONE);
                tagNameBookgv.setVisibility(View.VISIBLE);

                break;

            case 1:

                moodNumber.setTextColor(getResources().getColor(R.color.white));
                moodText.setTextColor(getResources().getColor(R.color.white));
                moodLine.setVisibility(View.GONE);
                moodLayout.setBackgroundResource(R.mipmap.own_linear_bg);

                tagNameList.setVisibility(View.GONE);
                tagNameBookgv.setVisibility(View.GONE);
                tagNameMoodGv.setVisibility(View.VISIBLE);


                break;

            case 2:

                userNumber.setTextColor(getResources().getColor(R.color.white));
                userText.setTextColor(getResources().getColor(R.color.white));
                userLine.setVisibility(View.GONE);
                userLayout.setBackgroundResource(R.mipmap.own_linear_bg);

                tagNameList.setVisibility(View.VISIBLE);
                tagNameMoodGv.setVisibility(View.GONE);
                tagNameBookgv.setVisibility(View.GONE);

                break;
        }

        // 原有选项
        switch (mCurrentIndex) {
            case 0:

                bookReNumber.setTextColor(getResources().getColor(R.color.black));
                bookReText.setTextColor(getResources().getColor(R.color.black_66));
                bookLine.setVisibility(View.VISIBLE);
                bookReLayout.setBackgroundResource(R.color.white);

                break;
            case 1:
                moodNumber.setTextColor(getResources().getColor(R.color.black));
                moodText.setTextColor(getResources().getColor(R.color.black_66));
                moodLine.setVisibility(View.VISIBLE);
                moodLayout.setBackgroundResource(R.color.white);

                break;
            case 2:
                userNumber.setTextColor(getResources().getColor(R.color.black));
                userText.setTextColor(getResources().getColor(R.color.black_66));
                userLine.setVisibility(View.VISIBLE);
                userLayout.setBackgroundResource(R.color.white);
                break;

        }
        // Stored last, because the second switch above must still see the old index.
        mCurrentIndex = index;
    }

    /**
     * 显示
     *
     * @param id
     * @param name
     * @param reId
     */
    public void showAttent(String id, String name ,String reId) {
        // Keeps the item's user id, user name and resource id for the panel's share, report and
        // delete buttons. id must not be null. When it equals the logged-in user's id, report is
        // hidden with INVISIBLE, which keeps its space, and delete is shown; otherwise report
        // shows and delete is GONE.
        mainAttentRe.setVisibility(View.VISIBLE);
        userName = name;
        userID = id;
        resID = reId;
        if (id.equals(ReaderPreferences.UserInfo.getUserId(this))) {
            findShareReport.setVisibility(View.INVISIBLE);
            findShareDelete.setVisibility(View.VISIBLE);
        } else {
            findShareReport.setVisibility(View.VISIBLE);
            findShareDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏
     */
    public void dismissAttent() {
        // Only hides the panel; userID, userName and resID keep the values from the last
        // showAttent.
        mainAttentRe.setVisibility(View.GONE);
    }

    /**
     * ReadByLableAdapter 的评论：本页没有评论框，isComment 一直为 false；评论在该条动态的详情页写。
     */
    public boolean isComment;

    /**
     * Opens FindMusicDetailActivity for dynamicId; position and y are not used.
     */
    public void showComment(Context context, int position, int y, String dynamicId) {
        FindMusicDetailActivity.launchFindMusicDetailActivity(context, dynamicId);
    }

    public void hindComment(Context context) {
        // Only resets the flag; context is not used.
        isComment = false;
    }

    private ArrayList updateTalkList(ArrayList<Mood> data) {
        ArrayList listTag  = new ArrayList();
        for (int i = 0; i < data.size(); i++) {

        }

        return listTag;
    }

    /**
     * One handler receives both the network replies, keyed by msg.what, and the BOOK, MOOD and
     * USER tab messages this class posts to itself. In every reply case that reads msg.obj, a null
     * object is reported as a network error and state 0 marks success.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            GetInterestedUserList userInfo;
            switch (msg.what) {
                // Delete reply. mPosition is the item the panel's delete was sent for, and the
                // removal goes to whichever adapter matches that item's dynamicType ("1" means
                // mood).
                case 152://删除心情
                    dismissLoadingDialog();
                    PublicInfoBean deleteBean = (PublicInfoBean) msg.obj;
                    if (deleteBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        // A failed delete shows the reply's data.errMsg instead of the generic
                        // network message.
                        if (deleteBean.state == 0) {
                            T.makeText(getApplicationContext(), "删除成功", false).show();
                            mainAttentRe.setVisibility(View.GONE);
                            if (tagList.get(mPosition).dynamicType.equals("1")) {
                                tagList.remove(mPosition);
                                moodAdapter.notifyDataSetChanged();
                                tagNameScroll.onRefreshComplete();
                            }else {
                                tagList.remove(mPosition);
                                bookAdapter.notifyDataSetChanged();
                                tagNameScroll.onRefreshComplete();
                            }
                        } else {
                            T.makeText(getApplicationContext(), deleteBean.data.errMsg, false).show();
                        }
                    }

                    break;

                case 155://标签下的用户
                    dismissLoadingDialog();
                    userInfo = (GetInterestedUserList) msg.obj;
                    if (userInfo == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        tagNameScroll.onRefreshComplete();
                    } else {
                        // A null mAdapter, which the user tab tap forces, marks the first page.
                        // Example: a first reply with 9 users becomes mList and moves pn from 1 to
                        // 2. A later non-empty reply is appended and moves pn to 3, and an empty
                        // one only shows "数据已全部加载".
                        if (userInfo.state == 0) {
                            if (mAdapter == null) {
                                pn++;
                                mList = userInfo.data;

                                mAdapter = new LabelDetailsAdapter(LabelDetailsActivity.this, mList,isDisplay);
                                tagNameList.setAdapter(mAdapter);
                            }  else {
                                if (userInfo.data.size()==0) {
                                    T.makeText(getApplicationContext(), "数据已全部加载", false).show();
                                }else {
                                    mList.addAll(userInfo.data);
                                    mAdapter.notifyDataSetChanged();
                                    tagNameScroll.onRefreshComplete();
                                    pn++;
                                }
                                // Ends the pull on later pages whether or not any users came back.
                                tagNameScroll.onRefreshComplete();
                            }
                        } else {
                            tagNameScroll.onRefreshComplete();
                            T.makeText(getApplicationContext(), "数据获取失败", false).show();
                        }
                    }
                    break;

                case 156://标签下各类数量
                    // The title is set before the null check, so it shows even when the counts
                    // request fails.
                    tagNameTitle.setText(lableTitle);
                    dismissLoadingDialog();
                    FindCountGroupByLabels count = (FindCountGroupByLabels) msg.obj;
                    if (count == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }else {
                        if (count.state == 0) {
                            // Counts are kept as the strings the reply carries. onClick compares
                            // them with "0" to show the empty text instead of loading.
                            bookCount = count.data.getResDynamicCount();
                            bookReNumber.setText(bookCount);

                            moodCount = count.data.getDynamicCount();
                            moodNumber.setText(moodCount);

                            userCount = count.data.getUserCount();
                            userNumber.setText(userCount);

                            // type is set together with the tab so the 130 reply builds the
                            // matching adapter. sendEmptyMessage only queues the tab switch, so
                            // tabChange runs after this case returns. Example: intent_action "1"
                            // selects tab 1, sets type 1 and asks for the first mood page with an
                            // empty mHotLastId.
                            if (dynamicType.equals("0")) {
                                mReaderHandler.sendEmptyMessage(BOOK);
                                type = 0;
                                RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, StringUtils.encode(lableTitle), "0", "0", ""));
                            }else if (dynamicType.equals("1")){
                                mReaderHandler.sendEmptyMessage(MOOD);
                                type = 1;
                                RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, StringUtils.encode(lableTitle), "1", "0", ""));
                            }else {
                                RequestManager.addRequest(ReaderHttpApi.requestUserByLabels(mReaderHandler,StringUtils.encode(lableTitle),String.valueOf(pn),String.valueOf(ps)));
                                mReaderHandler.sendEmptyMessage(USER);
                            }

                            // This second loading dialog is dismissed by the list reply, 130 or
                            // 155.
                            showLoadingDialog();

                        } else {
                            T.makeText(getApplicationContext(), "数据获取失败", false).show();
                        }
                    }

                        break;

                case 143://分享信息
                    dismissLoadingDialog();
                    ShareInfoBean shareInfoBean = (ShareInfoBean) msg.obj;
                    if (shareInfoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    } else {
                        // shareType picks the ShareUtils call: "0" uses shareWeChatFriend, "1"
                        // shareQQ, "3" shareWeChat and "4" shareSina, and each reports back to
                        // mPlatformActionListener. Any other code shares nothing but still closes
                        // the panel.
                        if (shareInfoBean.state == 0) {
                            //创建分享对象
                            if (shareType.equals("0")) {
                                // 微信好友
                                ShareUtils.shareWeChatFriend(shareInfoBean.data, mPlatformActionListener);
                            } else if (shareType.equals("1")){
                                // qq
                                ShareUtils.shareQQ(shareInfoBean.data, mPlatformActionListener);
                            }else if (shareType.equals("3")){
                                // 微信朋友【个人】
                                ShareUtils.shareWeChat(shareInfoBean.data, mPlatformActionListener);
                            }else if (shareType.equals("4")){
                                // 新浪
                                ShareUtils.shareSina(shareInfoBean.data, mPlatformActionListener);
                            }

                            mainAttentRe.setVisibility(View.GONE);

                        } else {
                            T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        }
                    }
                    break;

                case 130://文章或心情列表
                    dismissLoadingDialog();
                    GetMoodList infoBean = (GetMoodList) msg.obj;
                    if (infoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        tagNameScroll.onRefreshComplete();
                    } else {
                        if (infoBean.state == 0) {
                            // type, not mCurrentIndex, decides which adapter gets the reply. A
                            // null adapter, forced by the tab tap, means a first page whose list
                            // becomes tagList; otherwise the page is appended.
                            if (type == 0) {
                                if (bookAdapter == null) {
                                    tagList = infoBean.data;
                                    bookAdapter = new LabelDetailsBookAdapter(LabelDetailsActivity.this,tagList,lableTitle);
                                    tagNameBookgv.setAdapter(bookAdapter);
                                } else {
                                    tagList.addAll(infoBean.data);
                                    bookAdapter.notifyDataSetChanged();
                                    tagNameScroll.onRefreshComplete();
                                }
                                // The cursor moves to the last item's dynamicId. Example: after a
                                // first page of 10 items ending in dynamicId X, the next pull
                                // requests the page after X. An empty tagList leaves the cursor
                                // unchanged.
                                if (tagList.size()>0) {
                                    mHotLastId = tagList.get(tagList.size()-1).dynamicId;
                                }
                                
                            }else {
                                if (moodAdapter == null) {
                                    tagList = infoBean.data;
                                    moodAdapter = new LabelDetailsMoodAdapter(LabelDetailsActivity.this,tagList);
                                    tagNameMoodGv.setAdapter(moodAdapter);
                                } else {
                                    tagList.addAll(infoBean.data);
                                    moodAdapter.notifyDataSetChanged();
                                    tagNameScroll.onRefreshComplete();
                                }
                                if (tagList.size() > 0) {
                                    mHotLastId = tagList.get(tagList.size()-1).dynamicId;
                                }
                            }

                        } else {
                            T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        }
                    }
                    break;
                // Tab messages only restyle through tabChange; the code that posted them does any
                // loading of the tab's data.
                case BOOK:
                    tabChange(0);

                    break;
                case MOOD:
                    tabChange(1);

                    break;
                case USER:
                    tabChange(2);

                    break;
                case 201:
                    dismissLoadingDialog();
                    break;
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tag_back:
                // removeFromSet pairs with the addToSet call in onCreate and is made before
                // finish.
                ReaderApplication.removeFromSet(this);
                finish();
                break;

            case R.id.book_re_layout:

                // The tab is restyled even when its count is "0"; in that case tagTxt explains the
                // empty tab and no request is sent.
                mReaderHandler.sendEmptyMessage(BOOK);

                if ("0".equals(bookCount)) {
                    tagTxt.setText("没有相关文章");
                    tagTxt.setVisibility(View.VISIBLE);
                }else {

                    tagTxt.setVisibility(View.GONE);

                    // Resetting the list, cursor, type and adapter makes the next 130 reply start
                    // a fresh article list from the first page. tagList may still be null if no
                    // list has loaded yet.
                    if (tagList != null) {
                        tagList.clear();
                    }
                    mHotLastId = "";//当前最后
                    type = 0;
                    bookAdapter = null;
                    RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, StringUtils.encode(lableTitle), "0", "0", ""));
                    showLoadingDialog();
                }

                break;

            case R.id.mood_layout:
                mReaderHandler.sendEmptyMessage(MOOD);
                if ("0".equals(moodCount)) {
                    tagTxt.setText("没有相关心情");
                    tagTxt.setVisibility(View.VISIBLE);
                }else {

                    tagTxt.setVisibility(View.GONE);

                    if (tagList != null) {
                        tagList.clear();
                    }
                    mHotLastId = "";//当前最后
                    type = 1;
                    moodAdapter = null;
                    RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, StringUtils.encode(lableTitle), "1", "0", ""));
                    showLoadingDialog();
                }
                break;

            case R.id.user_layout:
                mReaderHandler.sendEmptyMessage(USER);
                if ("0".equals(userCount)) {
                    tagTxt.setText("没有相关用户");
                    tagTxt.setVisibility(View.VISIBLE);
                }else {
                    // A null mAdapter and pn of 1 make the next 155 reply replace mList with the
                    // first page.
                    mAdapter = null;
                    tagTxt.setVisibility(View.GONE);
                    pn = 1;
                    RequestManager.addRequest(ReaderHttpApi.requestUserByLabels(mReaderHandler,StringUtils.encode(lableTitle),String.valueOf(pn),String.valueOf(ps)));
                    showLoadingDialog();
                }

                break;

            case R.id.main_attent_re:
                dismissAttent();
                break;

            case R.id.find_share_wechat:
                // The loading dialog shows at once; the 143 reply dismisses it, and the share
                // callbacks dismiss it again. The id, mood type "2" and shareType are saved to
                // ReaderPreferences only for a non-empty resID, but the share-info request is
                // queued either way, with kind "2" and the current resID.
                showLoadingDialog();
                //微信好友
                shareType = "0";

                if (resID != null && !resID.equals("")) {
                    ReaderPreferences.UserInfo.setMoodId(LabelDetailsActivity.this,resID);
                    ReaderPreferences.UserInfo.setMoodType(LabelDetailsActivity.this,"2");//2是心情分享
                    ReaderPreferences.UserInfo.setShareType(LabelDetailsActivity.this,shareType);
                }
                ShareUtils.RequestShareResults(LabelDetailsActivity.this);
                //请求分享接口,获取分享信息
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "2", resID, shareType));
                break;
            case R.id.find_share_friends:
                showLoadingDialog();
                //微信朋友【个人】
                shareType = "3";
                if (resID != null && !resID.equals("")) {
                    ReaderPreferences.UserInfo.setMoodId(LabelDetailsActivity.this,resID);
                    ReaderPreferences.UserInfo.setMoodType(LabelDetailsActivity.this,"2");//2是心情分享
                    ReaderPreferences.UserInfo.setShareType(LabelDetailsActivity.this,shareType);
                }
                ShareUtils.RequestShareResults(LabelDetailsActivity.this);
                //请求分享接口,获取分享信息
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "2", resID, shareType));
                break;
            case R.id.find_share_qq:
                showLoadingDialog();
                //QQ
                shareType = "1";
                if (resID != null && !resID.equals("")) {
                    ReaderPreferences.UserInfo.setMoodId(LabelDetailsActivity.this,resID);
                    ReaderPreferences.UserInfo.setMoodType(LabelDetailsActivity.this,"2");//2是心情分享
                    ReaderPreferences.UserInfo.setShareType(LabelDetailsActivity.this,shareType);
                }
                ShareUtils.RequestShareResults(LabelDetailsActivity.this);
                //请求分享接口,获取分享信息
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "2", resID, shareType));
                break;

            case R.id.mood_details_sinaweibo:
                showLoadingDialog();
                //新浪微博
                shareType = "4";
                if (resID != null && !resID.equals("")) {
                    ReaderPreferences.UserInfo.setMoodId(LabelDetailsActivity.this,resID);
                    ReaderPreferences.UserInfo.setMoodType(LabelDetailsActivity.this,"2");//2是心情分享
                    ReaderPreferences.UserInfo.setShareType(LabelDetailsActivity.this,shareType);
                }
                ShareUtils.RequestShareResults(LabelDetailsActivity.this);
                //请求分享接口,获取分享信息
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "2", resID, shareType));
                break;

            case R.id.find_share_report:
                // Reports with the userID, userName and resID stored by showAttent, using "0" as
                // the last argument.
                ReportUserActivity.launchReportUserActivity(LabelDetailsActivity.this, userID, userName, resID, "0");
                break;

            case R.id.find_share_cancel:
                dismissAttent();
                break;

            // Deletes the item the panel was opened for, found in the list by its resource id.
            case R.id.find_share_delete:

                // The 152 reply reads mPosition again, so it must still point at this item when
                // that reply arrives. An id not found in tagList gives -1, and no request is sent.
                mPosition = indexOfDynamic(resID);
                if (mPosition >= 0) {
                    RequestManager.addRequest(ReaderHttpApi.requestDeleteMood(
                            mReaderHandler, tagList.get(mPosition).dynamicId));
                }

                break;

        }
    }

    /**
     * Any RESULT_OK result removes the item at mPosition, which onItemClick set before opening the
     * details. The result's intent_data "1" selects the mood adapter and any other value the
     * article adapter. The result must carry intent_data, and requestCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data.getStringExtra("intent_data").equals("1")) {
                tagList.remove(mPosition);
                moodAdapter.notifyDataSetChanged();
                tagNameScroll.onRefreshComplete();
            }else {
                tagList.remove(mPosition);
                bookAdapter.notifyDataSetChanged();
                tagNameScroll.onRefreshComplete();
            }
        }
    }

    /**
     * Loads the next page of the selected tab. For articles and moods, a tagList shorter than 10
     * (one pageSize) is taken as fully loaded, so after a first page of 7 items a pull only shows
     * "已全部加载". Otherwise the request continues after mHotLastId. After the title, the article tab
     * sends "0","1" for the two flags and the mood tab sends "1","0".
     */
    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        switch (mCurrentIndex) {
            case 0:
                if (tagList == null || tagList.size()<10) {
                    T.makeText(getApplicationContext(), "已全部加载", false).show();
                    tagNameScroll.onRefreshComplete();
                }else {
                    RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, StringUtils.encode(lableTitle), "0", "1", ""));
                }
                break;

            case 1:
                if (tagList == null || tagList.size()<10) {
                    T.makeText(getApplicationContext(), "已全部加载", false).show();
                    tagNameScroll.onRefreshComplete();
                }else {
                    RequestManager.addRequest(ReaderHttpApi.requestHotList(mReaderHandler, mHotLastId, pageSize, StringUtils.encode(lableTitle), "1", "0", ""));
                }
                break;

            case 2:
                // 请求数据
                if (mList == null || mList.size()<1) {
                    // Users count as fully loaded only when mList is empty. Otherwise page pn is
                    // requested with ps, and the 155 reply decides whether more came back.
                    T.makeText(getApplicationContext(), "已全部加载", false).show();
                    tagNameScroll.onRefreshComplete();
                }else {
                    showLoadingDialog();
                    RequestManager.addRequest(ReaderHttpApi.requestUserByLabels(mReaderHandler,StringUtils.encode(lableTitle),String.valueOf(pn),String.valueOf(ps)));
                }

                break;
        }
    }

    /**
     * Index in tagList of the item being acted on. onItemClick and the delete button set it; the
     * 152 reply and onActivityResult read it.
     */
    private int mPosition ;

    /**
     * A linear scan that returns the first index whose dynamicId equals the argument, or -1 when
     * the list or the id is null or nothing matches. Example: ids [a, b, c] with "b" give 1.
     */
    private int indexOfDynamic(String dynamicId) {
        if (tagList != null && dynamicId != null) {
            for (int i = 0; i < tagList.size(); i++) {
                if (dynamicId.equals(tagList.get(i).dynamicId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Both the article and the mood tab open MoodDetailsActivity with the tapped Mood and "4".
     * position indexes tagList directly, so the list's rows must map one to one onto tagList.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        switch (mCurrentIndex) {
            case 0:

                MoodDetailsActivity.launchMoodDetailsActivity(this,tagList.get(position),"","","4");

                break;
            case 1:

                MoodDetailsActivity.launchMoodDetailsActivity(this,tagList.get(position),"","","4");
                break;
        }

    }


    /**
     * Callbacks for the ShareUtils calls made in the 143 reply. Each one dismisses the loading
     * dialog. Success and failure also show a message through runOnUiThread, so that part runs on
     * the main thread whichever thread delivers the callback.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            dismissLoadingDialog();
            LogUtils.e("分享取消" + i);
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.e("分享成功回调");
            dismissLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.makeText(getApplicationContext(), "分享成功", false).show();
                }
            });
        }

        @Override
        public void onError(Platform platform, final int i, final Throwable throwable) {
            dismissLoadingDialog();
            LogUtils.e("分享失败回调" + throwable.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.makeText(getApplicationContext(), "分享失败", true).show();
                }
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent is told of each resume and pause, in step with the activity's own lifecycle.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
