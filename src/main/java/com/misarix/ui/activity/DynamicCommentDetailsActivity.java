/*
 * Shows one dynamic post with its author, like count, up to nine liker avatars and its reply list,
 * and lets the signed-in user like it, reply to it or to a reply, delete their own replies, or
 * delete the post. onResume sends the details request for the topicId read from the intent. Every
 * network result comes back through onHandleMessage, which switches on message.what, fills mData
 * and mComments, and refreshes DynamicCommentAdapter. Shared fields carry state between steps:
 * mToUserName and mToUserId carry a reply target from showComment to the send click, isLoadMore
 * and isComment decide how the next result is merged, and lastId is the paging cursor. The emoji
 * pad is five ViewPager pages of 21-cell grids built in initEmoji, and showEmoji, hindEmoji,
 * setIvIco and onLayoutChange switch between the pad and the soft keyboard.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.emoji.EmojiAdapter;
import com.misarix.emoji.EmojiCodes;
import com.misarix.emoji.EmojiParser;
import com.misarix.event.MessageEvent2;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserStore;
import com.misarix.net.bean.AddCommentBean;
import com.misarix.net.bean.CommentThumbsUpUserBean;
import com.misarix.net.bean.DynamicCommentDetailsBean;
import com.misarix.net.bean.DynamicCommentListBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.DynamicCommentAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.loading.DotsTextView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 动态评论详情
 */
public class DynamicCommentDetailsActivity extends LoadingActivity implements View.OnLayoutChangeListener, AdapterView.OnItemClickListener {
    /**
     * Prefix for the debug lines written while a deleted reply is removed from mComments.
     */
    private static String TAG = DynamicCommentDetailsActivity.class.getSimpleName() + ":";
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.user_head)
    CircleImageView mUserHead;
    @InjectView(R.id.user_certify)
    ImageView mUserCertify;
    @InjectView(R.id.user_vip)
    ImageView mUserVip;
    @InjectView(R.id.user_head_lay)
    RelativeLayout mUserHeadLay;
    @InjectView(R.id.tv_user_name)
    TextView mTvUserName;
    @InjectView(R.id.user_up_time)
    TextView mUserUpTime;
    @InjectView(R.id.user_comment)
    TextView mUserComment;
    @InjectView(R.id.rl_user_info_add_comment)
    RelativeLayout mRlUserInfoAddComment;
    @InjectView(R.id.iv_thumb_up)
    ImageView mIvThumbUp;
    @InjectView(R.id.tv_thumb_count)
    TextView mTvThumbCount;
    @InjectView(R.id.rl_thumb_up)
    RelativeLayout mRlThumbUp;
    @InjectView(R.id.rl_thumb_up_title)
    RelativeLayout mRlThumbUpTitle;
    /**
     * Nine liker avatar slots. In onClick, heads 1 to 8 open the profile of the liker at index 0
     * to 7 of mData.thumbsUpUsers, and head 9 opens the full liker list instead.
     */
    @InjectView(R.id.find_item_head1)
    CircleImageView mFindItemHead1;
    @InjectView(R.id.find_item_head2)
    CircleImageView mFindItemHead2;
    @InjectView(R.id.find_item_head3)
    CircleImageView mFindItemHead3;
    @InjectView(R.id.find_item_head4)
    CircleImageView mFindItemHead4;
    @InjectView(R.id.find_item_head5)
    CircleImageView mFindItemHead5;
    @InjectView(R.id.find_item_head6)
    CircleImageView mFindItemHead6;
    @InjectView(R.id.find_item_head7)
    CircleImageView mFindItemHead7;
    @InjectView(R.id.find_item_head8)
    CircleImageView mFindItemHead8;
    @InjectView(R.id.find_item_head9)
    CircleImageView mFindItemHead9;
    @InjectView(R.id.ll_thumbup)
    LinearLayout mLlThumbup;
    @InjectView(R.id.rl_thumb_up_activity)
    RelativeLayout mRlThumbUpActivity;
    @InjectView(R.id.iv_green_shuxian_2)
    ImageView mIvGreenShuxian2;
    @InjectView(R.id.tv_comments)
    TextView mTvComments;
    @InjectView(R.id.rl_book_comment)
    RelativeLayout mRlBookComment;
    @InjectView(R.id.book_comments_listview)
    ListViewForScrollView mBookCommentsListview;
    @InjectView(R.id.tv_show_more_comment)
    TextView mTvShowMoreComment;
    @InjectView(R.id.tv_no_conmment)
    TextView mTvNoConmment;
    @InjectView(R.id.rl_comment_activity)
    RelativeLayout mRlCommentActivity;
    @InjectView(R.id.comment_view)
    View mCommentView;
    @InjectView(R.id.iv_qq)
    ImageView mIvQq;
    @InjectView(R.id.comment_edit)
    EditText mCommentEdit;
    @InjectView(R.id.read_comment_send)
    ImageView mReadCommentSend;
    @InjectView(R.id.rl_comment_send)
    RelativeLayout mRlCommentSend;
    @InjectView(R.id.read_comment_lay)
    RelativeLayout mReadCommentLay;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.viewGroup)
    LinearLayout mViewGroup;
    @InjectView(R.id.rl_emoji)
    RelativeLayout mRlEmoji;
    @InjectView(R.id.rl_read_about_emoji)
    RelativeLayout mRlReadAboutEmoji;
    @InjectView(R.id.rl_comment_edit)
    RelativeLayout mRlCommentEdit;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;
    @InjectView(R.id.tv_no_thumb_up)
    TextView mTvNoThumbup;
    @InjectView(R.id.rl_comment_more)
    RelativeLayout mRlCommentMore;
    @InjectView(R.id.bt_delete)
    Button mBtDelete;
    @InjectView(R.id.bt_cancel)
    Button mBtCancel;
    @InjectView(R.id.rl_delete)
    RelativeLayout mRlDelete;
    @InjectView(R.id.rl_comment_info)
    RelativeLayout mRlCommentInfo;
    @InjectView(R.id.exceptional_area_count)
    TextView mExceptionalAreaCount;
    @InjectView(R.id.tv_comments_count)
    TextView mTvCommentsCount;
    @InjectView(R.id.pull_scrollview)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @InjectView(R.id.iv_green_shuxian_1)
    ImageView mIvGreenShuxian1;
    @InjectView(R.id.rl_book_comment_details)
    RelativeLayout mRlBookCommentDetails;
    @InjectView(R.id.tv_delete)
    TextView mTvDelete;
    @InjectView(R.id.exceptional_area)
    TextView mExceptionalArea;
    /**
     * Set once in onCreate from the default display height. It is only used to derive keyHeight.
     */
    private int screenHeight = 0;//屏幕高度
    /**
     * One third of screenHeight. onLayoutChange treats a change in the layout bottom larger than
     * this as the keyboard opening or closing. For example, a 1920 px screen gives a 640 px
     * threshold.
     */
    private int keyHeight = 0; //软件盘弹起后所占高度阀值
    private String topicId = "";// 动态ID
    /**
     * Sent as the page size both in the details request and in every pull-up reply-list request.
     */
    private String count = "9";
    /**
     * Sent with the details request as the liker-avatar count, which matches the nine avatar
     * slots.
     */
    private String thumbsUpPs = "9";// 点赞头像
    private String pageSize = "1000";
    /**
     * Id of the last entry in mComments, passed to getReplyList as the cursor for the next page.
     * It is reset to empty in onResume and recomputed after each list change.
     */
    private String lastId = "";// 留言Id
    /**
     * Id of the reply chosen in the delete popup. The delete-reply result branch searches
     * mComments for it to find the row to remove.
     */
    private String commentId = "";
    /**
     * Filled by showComment in reply mode and cleared after a reply is added. The send click picks
     * the reply or plain-comment path from mToUserName.
     */
    private String mToUserId = "";// 回复某人的用户ID
    private String mToUserName = "";// 回复某人的用户名称
    private ImageView mImageView;
    private PopupWindow popupWindow;
    /**
     * Set after a reply is added or deleted. upDynamicComment reads it to replace the adapter's
     * list rather than append to it, then resets it.
     */
    private boolean isComment;// 是否为新增加评论
    private DynamicCommentAdapter mDynamicCommentAdapter = null;// 留言适配器
    private ArrayList<AddCommentBean.DataEntity> mComments = new ArrayList<>();// 留言列表
    private InputMethodManager manager;
    /**
     * Read from the INTENT_POS extra, and -1 when that extra is absent.
     */
    private int mPositon = -1; //启动该Activity的item位置
    /**
     * Flipped by setIvIco on each emoji-button press. It tells the next press which way to switch.
     */
    private boolean isEmojiShow; // 表情是否显示
    /**
     * Copy of mData.isThumbsUp taken when the like button is pressed. The like result branch flips
     * it on success, then uses it to choose between adding and removing the current user.
     */
    private boolean isZan; // 是否点赞
    private boolean isLoadMore = false; // 是否上下拉刷新，由于加载更多和加载最新数据使用同一个评论接口，需要标注区分一下
    /**
     * The five emoji pages. A grid's index in this list is its page index in the ViewPager.
     */
    private ArrayList<GridView> mGridViews = new ArrayList<>();//GridView的集合
    /**
     * Page indicator dots, one per emoji page, created in initEmoji.
     */
    private ImageView[] mViews = new ImageView[5]; //图片
    /**
     * Each array holds one 21-entry slice of EmojiCodes.CODES. Page n gets CODES[21n, 21n+21), so
     * page 2 takes indexes 21 to 41.
     */
    private String[] mSelectEmoji1 = new String[21]; //选择的多个表情的数组
    private String[] mSelectEmoji2 = new String[21]; //选择的多个表情的数组
    private String[] mSelectEmoji3 = new String[21]; //选择的多个表情的数组
    private String[] mSelectEmoji4 = new String[21]; //选择的多个表情的数组
    private String[] mSelectEmoji5 = new String[21]; //选择的多个表情的数组
    /**
     * Stays null until a details response is bound by upDynamicComment. Click handlers and result
     * branches that read mData.id or mData.user assume that has already happened.
     */
    private DynamicCommentDetailsBean.DataEntity mData; // 动态详情数据
    /**
     * Last page index reported by onPageScrolled.
     */
    private int mEmoji; //页卡
    private EmojiAdapter mEmojiAdapter1;
    private EmojiAdapter mEmojiAdapter2;
    private EmojiAdapter mEmojiAdapter3;
    private EmojiAdapter mEmojiAdapter4;
    private EmojiAdapter mEmojiAdapter5;
    private int mCommentCount; // 评论数量
    private CommentThumbsUpUserBean mCommentThumbsUpUserBean = null; // 点赞Bean类
    /**
     * Entry built for the current user after a successful like, then appended to
     * mData.thumbsUpUsers.
     */
    private DynamicCommentDetailsBean.DataEntity.ThumbsUpUsersEntity mThumbsUpUsersEntity;

    /**
     * 根据输入内容切换发送按钮的图标
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any character counts, including spaces, so the send icon changes as soon as the box
            // is non-empty. The icon goes back to comment_send only when the text is fully
            // cleared. initListen registers this watcher.
            if (s.length() > 0) {
                mReadCommentSend.setImageResource(R.mipmap.emoji_text_send);
            } else {
                mReadCommentSend.setImageResource(R.mipmap.comment_send);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 关闭键盘事件
     */
    private void closedKeyBord() {
        // Clearing focus after hiding the keyboard keeps the box from keeping focus and reopening
        // input.
        ClickUtils.hideKeyboard(this, mCommentEdit);
        mCommentEdit.clearFocus();
    }

    /**
     * 隐藏头像
     */
    private void headInvisible(CircleImageView mCircleImageView) {
        // INVISIBLE, unlike GONE, keeps the slot's space, so the shown avatars keep their
        // positions in the row.
        mCircleImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示头像
     */
    private void headVisible(CircleImageView mCircleImageView) {
        // Counterpart of headInvisible, used by updataThumbup for the slots that get an avatar.
        mCircleImageView.setVisibility(View.VISIBLE);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // topicId comes from the intent_data extra, which launchDynamicCommentDetailsActivity
        // sets. That launcher does not set INTENT_POS, so mPositon stays -1 when the screen is
        // opened through it.
        Intent intent = getIntent();
        if (intent != null) {
            topicId = intent.getExtras().getString("intent_data");
            mPositon = intent.getExtras().getInt("INTENT_POS", -1);
        }
    }

    /**
     * 表情垫初始化
     */
    private void initEmoji() {
        // 最多添加5个页卡
        GridView gridView1 = new GridView(this);
        // Five empty grids are created up front. Each one becomes one page of the pager.
        GridView gridView2 = new GridView(this);
        GridView gridView3 = new GridView(this);
        GridView gridView4 = new GridView(this);
        GridView gridView5 = new GridView(this);
        // setGridView gives each grid 7 columns and a fixed 156 dp height, so a 21-entry page
        // fills three rows.
        setGridView(gridView1);
        setGridView(gridView2);
        setGridView(gridView3);
        setGridView(gridView4);
        setGridView(gridView5);
        // The order of insertion is the page order that GuidePageAdapter serves.
        mGridViews.add(gridView1);
        mGridViews.add(gridView2);
        mGridViews.add(gridView3);
        mGridViews.add(gridView4);
        mGridViews.add(gridView5);
        // The first call builds each adapter with its slice and its page index (0 to 4). On a
        // later call the slice is copied again and the existing adapter is notified instead of
        // being replaced.
        if (mEmojiAdapter1 == null) {
            mSelectEmoji1 = Arrays.copyOfRange(EmojiCodes.CODES, 0, 21);
            LogUtils2.debug(mSelectEmoji1.length + "");
            mEmojiAdapter1 = new EmojiAdapter(this, mSelectEmoji1, 0);
            gridView1.setAdapter(mEmojiAdapter1);
        } else {
            mSelectEmoji1 = Arrays.copyOfRange(EmojiCodes.CODES, 0, 21);
            mEmojiAdapter1.notifyDataSetChanged();
        }
        if (mEmojiAdapter2 == null) {
            mSelectEmoji2 = Arrays.copyOfRange(EmojiCodes.CODES, 21, 42);
            LogUtils2.debug(mSelectEmoji2.length + "");
            mEmojiAdapter2 = new EmojiAdapter(this, mSelectEmoji2, 1);
            gridView2.setAdapter(mEmojiAdapter2);
        } else {
            mSelectEmoji2 = Arrays.copyOfRange(EmojiCodes.CODES, 21, 42);
            mEmojiAdapter2.notifyDataSetChanged();
        }
        if (mEmojiAdapter3 == null) {
            mSelectEmoji3 = Arrays.copyOfRange(EmojiCodes.CODES, 42, 63);
            LogUtils2.debug(mSelectEmoji3.length + "");
            mEmojiAdapter3 = new EmojiAdapter(this, mSelectEmoji3, 2);
            gridView3.setAdapter(mEmojiAdapter3);
        } else {
            mSelectEmoji3 = Arrays.copyOfRange(EmojiCodes.CODES, 42, 63);
            mEmojiAdapter3.notifyDataSetChanged();
        }
        if (mEmojiAdapter4 == null) {
            mSelectEmoji4 = Arrays.copyOfRange(EmojiCodes.CODES, 63, 84);
            LogUtils2.debug(mSelectEmoji4.length + "");
            mEmojiAdapter4 = new EmojiAdapter(this, mSelectEmoji4, 3);
            gridView4.setAdapter(mEmojiAdapter4);
        } else {
            mSelectEmoji4 = Arrays.copyOfRange(EmojiCodes.CODES, 63, 84);
            mEmojiAdapter4.notifyDataSetChanged();
        }
        if (mEmojiAdapter5 == null) {
            mSelectEmoji5 = Arrays.copyOfRange(EmojiCodes.CODES, 84, 105);
            LogUtils2.debug(mSelectEmoji5.length + "");
            mEmojiAdapter5 = new EmojiAdapter(this, mSelectEmoji5, 4);
            gridView5.setAdapter(mEmojiAdapter5);
        } else {
            mSelectEmoji5 = Arrays.copyOfRange(EmojiCodes.CODES, 84, 105);
            mEmojiAdapter5.notifyDataSetChanged();
        }
        //添加点
        LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams.setMargins(10, 0, 0, 0);
        for (int i = 0; i < mViews.length; i++) {
            mImageView = new ImageView(this);
            mImageView.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
            mViews[i] = mImageView;
            // Dot 0 starts highlighted because the pager opens on page 0. GuidePageChangeListener
            // moves the highlight afterwards.
            if (i == 0) {
                //默认第一个
                mViews[i].setBackgroundResource(R.mipmap.emoji_select);
            } else {
                mViews[i].setBackgroundResource(R.mipmap.emoji_none);
            }
            mViewGroup.addView(mViews[i], LayoutParams);
        }
        // The adapter serves mGridViews as pages, and the listener keeps the dots in step with the
        // current page.
        mViewPager.setAdapter(new GuidePageAdapter());
        mViewPager.setOnPageChangeListener(new GuidePageChangeListener());
        // 表情点击事件
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 20 is the last of the 21 cells on a page. It acts as backspace through
                // keyPressed instead of inserting the entry at that index.
                if (position == 20) {
                    // 当等于20的时候，为删除键
                    keyPressed();
                } else {
                    // Takes the three characters at indexes 3 to 5 of the tapped code and adds a
                    // closing parenthesis. EmojiParser.parse turns that token into the text that
                    // is appended at the end of the box.
                    String emojiName = "" + mSelectEmoji1[position].substring(3, 6) + ")";
                    mCommentEdit.append(EmojiParser.parse(emojiName, DynamicCommentDetailsActivity.this));
                }
                LogUtils2.debug("gridView1");
            }
        });
        // Pages two to five use the same handling, each indexing its own mSelectEmoji array.
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 20) {
                    // 当等于20的时候，为删除键
                    keyPressed();
                } else {
                    String emojiName = "" + mSelectEmoji2[position].substring(3, 6) + ")";
                    mCommentEdit.append(EmojiParser.parse(emojiName, DynamicCommentDetailsActivity.this));
                }
                LogUtils2.debug("gridView2");
            }
        });
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 20) {
                    // 当等于20的时候，为删除键
                    keyPressed();
                } else {
                    String emojiName = "" + mSelectEmoji3[position].substring(3, 6) + ")";
                    mCommentEdit.append(EmojiParser.parse(emojiName, DynamicCommentDetailsActivity.this));
                }
                LogUtils2.debug("gridView3");
            }
        });
        gridView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 20) {
                    // 当等于20的时候，为删除键
                    keyPressed();
                } else {
                    String emojiName = "" + mSelectEmoji4[position].substring(3, 6) + ")";
                    mCommentEdit.append(EmojiParser.parse(emojiName, DynamicCommentDetailsActivity.this));
                }
                LogUtils2.debug("gridView4");
            }
        });
        gridView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 20) {
                    // 当等于20的时候，为删除键
                    keyPressed();
                } else {
                    String emojiName = "" + mSelectEmoji5[position].substring(3, 6) + ")";
                    mCommentEdit.append(EmojiParser.parse(emojiName, DynamicCommentDetailsActivity.this));
                }
                LogUtils2.debug("gridView5");
            }
        });
    }

    /**
     * 点击事件
     */
    private void initListen() {
        // These clicks all go to onClick below, which dispatches on the view id.
        mRlBack.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mRlCommentInfo.setOnClickListener(this);
        mRlCommentSend.setOnClickListener(this);
        mIvQq.setOnClickListener(this);
        mCommentEdit.addTextChangedListener(watcher);
        mRlThumbUp.setOnClickListener(this);
        // Tapping a reply opens the editor in reply mode, with that reply's author as the target.
        // The position indexes mComments, so this list must match the rows the adapter shows.
        mBookCommentsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showComment(ReaderApplication.getAppContext(), 2, mComments.get(position));
            }
        });
        // The delete popup is offered only when the reply's author id equals the signed-in user's
        // id. Returning true consumes the long press, so the item-click reply editor does not also
        // open.
        mBookCommentsListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
                if (mComments.get(position).user.id.equals(UserStore.UserSession.getUserId(ReaderApplication.getAppContext()))) {
                    showDeleteCommentPop(view, position);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), "您没有权限删除");
                }
                return true;
            }
        });
        mUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's id comes from mData, so this tap needs a loaded details response.
                OtherPeopleActivity.launchOtherPeople(DynamicCommentDetailsActivity.this, mData.user.id);
            }
        });
        mFindItemHead1.setOnClickListener(this);
        mFindItemHead2.setOnClickListener(this);
        mFindItemHead3.setOnClickListener(this);
        mFindItemHead4.setOnClickListener(this);
        mFindItemHead5.setOnClickListener(this);
        mFindItemHead6.setOnClickListener(this);
        mFindItemHead7.setOnClickListener(this);
        mFindItemHead8.setOnClickListener(this);
        mFindItemHead9.setOnClickListener(this);
        mRlCommentMore.setOnClickListener(this);
        mRlDelete.setOnClickListener(this);
        mBtDelete.setOnClickListener(this);
        mBtCancel.setOnClickListener(this);
        mIvThumbUp.setOnClickListener(this);
        // Only pull-up is enabled, so the empty pull-down callback below is never the active
        // gesture.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);// 上拉加载更多
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Setting isLoadMore before sending makes the list result branch append this page.
                // The request pages from lastId, with count as the page size.
                isLoadMore = true;
                RequestSender.send(RequestFactory.getReplyList(mReHttpHandler, mData.id, count, lastId));
            }
        });
    }

    /**
     * EdiText按删除按钮的原生代码
     */
    private void keyPressed() {
        // Builds a synthetic DEL key-down and passes it straight to the EditText. The text before
        // the cursor is then deleted as the backspace key would delete it.
        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mCommentEdit.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
    }

    /**
     *Activity启动方法
     *
     * @param context Activity容器
     * @param id      动态ID
     */
    public static void launchDynamicCommentDetailsActivity(Context context, String id) {
        // Only the topic id is passed, under the key that initData reads.
        Intent intent = new Intent(context, DynamicCommentDetailsActivity.class);
        intent.putExtra("intent_data", id);
        context.startActivity(intent);
    }

    /**
     * 刷新点赞数据
     */
    private void refreshZan(boolean isUp) {
        // Moves the like count by one and sets the flag to match the direction.
        if (isUp) {
            ++mData.thumbsUpCount;
            mData.isThumbsUp = true;
        } else {
            --mData.thumbsUpCount;
            mData.isThumbsUp = false;
        }
        if (mData.isThumbsUp) {
            mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_gray);
        } else {
            mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_red);
        }
        // At zero, mTvThumbCount shows "0" while the reward-area counter is left empty. Otherwise
        // both show the count.
        if (mData.thumbsUpCount == 0) {
            mTvThumbCount.setText("0");
            mExceptionalAreaCount.setText("");
        } else {
            mTvThumbCount.setText(mData.thumbsUpCount + "");
            mExceptionalAreaCount.setText(mData.thumbsUpCount + "" + "");
        }
    }

    /**
     * GridView初始化
     */
    private void setGridView(GridView view) {
        // Context.getDrawable(int) exists only from API 21, so the transparent selector is set
        // only on those versions.
        view.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= 21) {
            view.setSelector(getDrawable(R.color.transparent));
        }
        // 7 columns of 3 rows give the 21 cells of one page. The 156 dp height and 10 dp top
        // padding fix the pad's size inside the pager.
        view.setNumColumns(7);
        view.setHorizontalSpacing(10);
        view.setVerticalSpacing(10);
        view.setClipToPadding(true);
        view.setPadding(0, ClickUtils.dip2px(this, 10f), 0, 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ClickUtils.dip2px(this, 156f)));
    }

    /**
     * 评论框的弹起事件
     *
     * @param mEmojiShow 表情是否显示
     */
    private void setIvIco(boolean mEmojiShow) {
        // The argument is the current isEmojiShow. If the pad is marked shown, the smile icon
        // returns and hindEmoji swaps to the keyboard. Otherwise the keyboard icon is shown and
        // the pad opens. The flag is flipped afterwards.
        if (mEmojiShow) {
            mIvQq.setImageResource(R.mipmap.new_chat_smail);
            hindEmoji(this);
        } else {
            mIvQq.setImageResource(R.mipmap.keyboard);
            showEmoji(this);
        }
        isEmojiShow = !isEmojiShow;
    }

    /**
     * 设置点过赞客户的头像
     *
     * @param url        点赞客户的头像
     * @param headImage  显示头像的控件
     */
    private void setThumbUpUerHead(String url, CircleImageView headImage) {
        // Loads a liker's avatar url into the given slot through ImageLoader2, using the
        // application context.
        ImageLoader2.loadImage(ReaderApplication.getAppContext(), url, headImage, 50);
    }

    /**
     * 动态评论删除的弹框
     */
    private void showDeleteCommentPop(final View view, final int position) {
        // The inflated popup layout is wrapped in a LinearLayout so its screen position and size
        // can be read in the touch interceptor. The popup itself is 300 x 120 px.
        final LinearLayout linearLayout = new LinearLayout(this);
        LayoutInflater inflater = getLayoutInflater();
        View commentView = inflater.inflate(R.layout.pop_delete_comment, null, true);
        linearLayout.addView(commentView);
        // 初始化popupWindow框（布局,弹框的宽，弹框的高）
        popupWindow = new PopupWindow(linearLayout, 300, 120);
        //  点击空白处时，隐藏掉pop窗口
        popupWindow.setFocusable(true);
        //  点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置背景
        // The long-pressed row is tinted gray while the popup is up. The interceptor turns it
        // white again on the next touch.
        view.setBackgroundColor(getResources().getColor(R.color.gray));
        // 刷新状态
        popupWindow.update();
        // 获取点击poptip的位置
        final int[] location = new int[2];
        // 获得view的位置
        view.getLocationOnScreen(location);
        // 获取popLinearlayout浮层布局的xy坐标（位置）
        int[] positon = new int[2];
        // popLeft and popTop are read here, before showAtLocation. The popup is centred
        // horizontally and placed just above the row: on a 1080 px wide screen, x = 540 - 150 =
        // 390, and y = row top - 120.
        linearLayout.getLocationOnScreen(positon);
        // 浮层距离屏幕左边的距离
        final int popLeft = positon[0];
        // 浮层距离屏幕上边的距离
        final int popTop = positon[1];
        // 指定popTip显示的位置（poptip的parent；方式；x坐标；y坐标）
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, TimeUtils.getScreenWidth() / 2 - popupWindow.getWidth() / 2, location[1] - popupWindow.getHeight());
        // 设置点击任意位置的监听，使其消失
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            // Any touch dismisses the popup and restores the row colour. A touch inside the stored
            // bounds sends the delete request and returns false so the event continues. A touch
            // outside is consumed by returning true.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 消失的时候的操作 -- 隐藏浮层
                popupWindow.dismiss();
                view.setBackgroundColor(getResources().getColor(R.color.white));
                // 点击删除按钮进行网络删除操作
                if (event.getX() > popLeft && event.getX() < popLeft + linearLayout.getWidth() &&
                        event.getY() > popTop && event.getY() < popTop + linearLayout.getHeight()) {
                    // 点击浮层内
                    showLoadingDialog();
                    // The id is kept in a field because the delete result only reports success,
                    // and the result branch needs it to find the row to drop.
                    commentId = mComments.get(position).id;
                    RequestSender.send(RequestFactory.deleteReply(mReHttpHandler, commentId));
                    return false;// 继续传递事件
                } else {
                    // poptip之外则消失
                    return true;
                }
            }
        });
    }

    /**
     * 详情网络请求成功后的操作
     */
    private void upDynamicComment(final DynamicCommentDetailsBean mDynamicCommentActivityList) {
        // Binds the post header from the response. onHandleMessage wraps this call in a try, so
        // any exception raised here is reported as the post no longer existing, and the screen
        // closes.
        mData = mDynamicCommentActivityList.data;
        ImageLoader2.loadImage(ReaderApplication.getAppContext(), mDynamicCommentActivityList.data.user.head, mUserHead, 60);
        mTvUserName.setText(mDynamicCommentActivityList.data.user.nickName);
        mUserUpTime.setText(TimeUtils.formatTime(mDynamicCommentActivityList.data.createTime));
        mUserComment.setText(EmojiParser.parse(mDynamicCommentActivityList.data.comment, this));// 动态评论
        if (mDynamicCommentActivityList.data.isThumbsUp) {
            // 同一个客户，点了赞变红色
            mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_red);
        } else {
            mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_gray);
        }
        // 这个评论的点赞个数
        mTvThumbCount.setText(String.valueOf(mDynamicCommentActivityList.data.thumbsUpCount));
        // 打赏区域的显示
        mExceptionalAreaCount.setText("" + String.valueOf(mDynamicCommentActivityList.data.thumbsUpCount) + "");
        // 评论区域的显示
        if (mDynamicCommentActivityList.data.replyList != null && mDynamicCommentActivityList.data.replyList.size() == 0) {
            mRlCommentActivity.setVisibility(View.GONE);
        } else {
            mTvCommentsCount.setText("" + String.valueOf(mDynamicCommentActivityList.data.replyList.size()) + "");
            mRlCommentActivity.setVisibility(View.VISIBLE);
        }
        // mComments is rebuilt from the first page of replies. lastId then seeds the next pull-up.
        mComments.clear();
        if (mData.replyList.size() == 0) {
            // 没有评论的时候
            mTvNoConmment.setVisibility(View.VISIBLE);
            mBookCommentsListview.setVisibility(View.GONE);
            mRlCommentActivity.setVisibility(View.GONE);
        } else {
            mTvNoConmment.setVisibility(View.GONE);
            mBookCommentsListview.setVisibility(View.VISIBLE);
            mRlCommentActivity.setVisibility(View.VISIBLE);
            // 最近的评论内容添加
            mComments.addAll(mData.replyList);
            if (mComments.size() > 0) {
                lastId = mComments.get(mComments.size() - 1).id;
            }
            // After a reply was added or deleted, an existing adapter gets its list replaced.
            // Otherwise new replies are appended to the adapter's list. onResume nulls the adapter
            // before each details request, so the usual reload path creates a new one.
            if (isComment) {
                isComment = false;
                if (mDynamicCommentAdapter == null) {
                    mDynamicCommentAdapter = new DynamicCommentAdapter(DynamicCommentDetailsActivity.this, mData.replyList);
                    mBookCommentsListview.setAdapter(mDynamicCommentAdapter);
                } else {
                    mDynamicCommentAdapter.setComments(mData.replyList);
                    mDynamicCommentAdapter.notifyDataSetChanged();
                }
            } else {
                if (mDynamicCommentAdapter == null) {
                    mDynamicCommentAdapter = new DynamicCommentAdapter(DynamicCommentDetailsActivity.this, mData.replyList);
                    mBookCommentsListview.setAdapter(mDynamicCommentAdapter);
                } else {
                    mDynamicCommentAdapter.addComments(mData.replyList);
                    mDynamicCommentAdapter.notifyDataSetChanged();
                }
            }
            // The input box is cleared only on the branch where replies exist.
            mCommentEdit.setText("");
        }
        // Refreshed last: updataThumbup redraws the avatars and rewrites both like-count views
        // from mData.thumbsUpCount.
        updataThumbup(mData.thumbsUpUsers);
    }

    /**
     * 更新点赞用户的头像
     *
     * @param thumbsUpUsers 点赞的客户的集合
     */
    private void updataThumbup(ArrayList<DynamicCommentDetailsBean.DataEntity.ThumbsUpUsersEntity> thumbsUpUsers) {
        // With no likers, the avatar row and its section are hidden and the empty-likes text is
        // shown.
        if (thumbsUpUsers == null || thumbsUpUsers.size() == 0) {
            mLlThumbup.setVisibility(View.GONE);
            mTvNoThumbup.setVisibility(View.VISIBLE);
            mRlThumbUpActivity.setVisibility(View.GONE);
        } else {
            // For one to seven likers, that many leading slots are made visible and loaded, the
            // rest stay INVISIBLE, and head 9 is GONE.
            if (thumbsUpUsers.size() == 1) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.GONE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headInvisible(mFindItemHead2);
                headInvisible(mFindItemHead3);
                headInvisible(mFindItemHead4);
                headInvisible(mFindItemHead5);
                headInvisible(mFindItemHead6);
                headInvisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
            } else if (thumbsUpUsers.size() == 2) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.GONE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headVisible(mFindItemHead2);
                headInvisible(mFindItemHead3);
                headInvisible(mFindItemHead4);
                headInvisible(mFindItemHead5);
                headInvisible(mFindItemHead6);
                headInvisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
                setThumbUpUerHead(thumbsUpUsers.get(1).getHead(), mFindItemHead2);
            } else if (thumbsUpUsers.size() == 3) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.GONE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headVisible(mFindItemHead2);
                headVisible(mFindItemHead3);
                headInvisible(mFindItemHead4);
                headInvisible(mFindItemHead5);
                headInvisible(mFindItemHead6);
                headInvisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
                setThumbUpUerHead(thumbsUpUsers.get(1).getHead(), mFindItemHead2);
                setThumbUpUerHead(thumbsUpUsers.get(2).getHead(), mFindItemHead3);
            } else if (thumbsUpUsers.size() == 4) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.GONE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headVisible(mFindItemHead2);
                headVisible(mFindItemHead3);
                headVisible(mFindItemHead4);
                headInvisible(mFindItemHead5);
                headInvisible(mFindItemHead6);
                headInvisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
                setThumbUpUerHead(thumbsUpUsers.get(1).getHead(), mFindItemHead2);
                setThumbUpUerHead(thumbsUpUsers.get(2).getHead(), mFindItemHead3);
                setThumbUpUerHead(thumbsUpUsers.get(3).getHead(), mFindItemHead4);
            } else if (thumbsUpUsers.size() == 5) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.GONE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headVisible(mFindItemHead2);
                headVisible(mFindItemHead3);
                headVisible(mFindItemHead4);
                headVisible(mFindItemHead5);
                headInvisible(mFindItemHead6);
                headInvisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
                setThumbUpUerHead(thumbsUpUsers.get(1).getHead(), mFindItemHead2);
                setThumbUpUerHead(thumbsUpUsers.get(2).getHead(), mFindItemHead3);
                setThumbUpUerHead(thumbsUpUsers.get(3).getHead(), mFindItemHead4);
                setThumbUpUerHead(thumbsUpUsers.get(4).getHead(), mFindItemHead5);
            } else if (thumbsUpUsers.size() == 6) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.GONE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headVisible(mFindItemHead2);
                headVisible(mFindItemHead3);
                headVisible(mFindItemHead4);
                headVisible(mFindItemHead5);
                headVisible(mFindItemHead6);
                headInvisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
                setThumbUpUerHead(thumbsUpUsers.get(1).getHead(), mFindItemHead2);
                setThumbUpUerHead(thumbsUpUsers.get(2).getHead(), mFindItemHead3);
                setThumbUpUerHead(thumbsUpUsers.get(3).getHead(), mFindItemHead4);
                setThumbUpUerHead(thumbsUpUsers.get(4).getHead(), mFindItemHead5);
                setThumbUpUerHead(thumbsUpUsers.get(5).getHead(), mFindItemHead6);
            } else if (thumbsUpUsers.size() == 7) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.GONE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headVisible(mFindItemHead2);
                headVisible(mFindItemHead3);
                headVisible(mFindItemHead4);
                headVisible(mFindItemHead5);
                headVisible(mFindItemHead6);
                headVisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
                setThumbUpUerHead(thumbsUpUsers.get(1).getHead(), mFindItemHead2);
                setThumbUpUerHead(thumbsUpUsers.get(2).getHead(), mFindItemHead3);
                setThumbUpUerHead(thumbsUpUsers.get(3).getHead(), mFindItemHead4);
                setThumbUpUerHead(thumbsUpUsers.get(4).getHead(), mFindItemHead5);
                setThumbUpUerHead(thumbsUpUsers.get(5).getHead(), mFindItemHead6);
                setThumbUpUerHead(thumbsUpUsers.get(6).getHead(), mFindItemHead7);
            } else if (thumbsUpUsers.size() == 8) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.GONE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headVisible(mFindItemHead2);
                headVisible(mFindItemHead3);
                headVisible(mFindItemHead4);
                headVisible(mFindItemHead5);
                headVisible(mFindItemHead6);
                headVisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
                setThumbUpUerHead(thumbsUpUsers.get(1).getHead(), mFindItemHead2);
                setThumbUpUerHead(thumbsUpUsers.get(2).getHead(), mFindItemHead3);
                setThumbUpUerHead(thumbsUpUsers.get(3).getHead(), mFindItemHead4);
                setThumbUpUerHead(thumbsUpUsers.get(4).getHead(), mFindItemHead5);
                setThumbUpUerHead(thumbsUpUsers.get(5).getHead(), mFindItemHead6);
                setThumbUpUerHead(thumbsUpUsers.get(6).getHead(), mFindItemHead7);
                setThumbUpUerHead(thumbsUpUsers.get(7).getHead(), mFindItemHead8);
            } else if (thumbsUpUsers.size() > 8) {
                mLlThumbup.setVisibility(View.VISIBLE);
                mTvNoThumbup.setVisibility(View.GONE);
                mFindItemHead9.setVisibility(View.VISIBLE);
                mRlThumbUpActivity.setVisibility(View.VISIBLE);
                headVisible(mFindItemHead1);
                headVisible(mFindItemHead2);
                headVisible(mFindItemHead3);
                headVisible(mFindItemHead4);
                headVisible(mFindItemHead5);
                headVisible(mFindItemHead6);
                headVisible(mFindItemHead7);
                headInvisible(mFindItemHead8);
                setThumbUpUerHead(thumbsUpUsers.get(0).getHead(), mFindItemHead1);
                setThumbUpUerHead(thumbsUpUsers.get(1).getHead(), mFindItemHead2);
                setThumbUpUerHead(thumbsUpUsers.get(2).getHead(), mFindItemHead3);
                setThumbUpUerHead(thumbsUpUsers.get(3).getHead(), mFindItemHead4);
                setThumbUpUerHead(thumbsUpUsers.get(4).getHead(), mFindItemHead5);
                setThumbUpUerHead(thumbsUpUsers.get(5).getHead(), mFindItemHead6);
                setThumbUpUerHead(thumbsUpUsers.get(6).getHead(), mFindItemHead7);
                setThumbUpUerHead(thumbsUpUsers.get(7).getHead(), mFindItemHead8);
            }
        }
        // The count comes from mData.thumbsUpCount, not from the list size, so it can exceed the
        // number of avatars shown.
        mExceptionalAreaCount.setText("" + mData.thumbsUpCount + "");
        mTvThumbCount.setText("" + mData.thumbsUpCount + "");
    }

    /**
     * 隐藏表情
     *
     * @param context Activity对象
     */
    public void hindEmoji(Context context) {
        // Swaps the emoji pad for the keyboard. showEmoji below does the reverse.
        mRlReadAboutEmoji.setVisibility(View.GONE);
        ClickUtils.showKeyboard(context, mCommentEdit);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // A tap is handled only when ClickUtils.isFastClick() returns false.
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                // 点击返回按钮
                case R.id.rl_back:
                    ClickUtils.hideKeyboard(this, mCommentEdit);
                    finish();
                    break;
                // 点击评论更多按钮
                case R.id.rl_comment_more:
                    // Shows the delete-post panel. The rl_delete, bt_delete and bt_cancel taps
                    // hide it again.
                    mRlDelete.setVisibility(View.VISIBLE);
                    break;
                // 点击输入框或评论按钮
                case R.id.rl_comment_info:
                case R.id.rl_comment:
                    // Signed-out users are sent to the login screen. When they return, onResume
                    // loads the details again.
                    if (UserStore.UserSession.isLogin(this)) {
                        showComment(this, 1, null);
                    } else {
                        startActivity(new Intent(DynamicCommentDetailsActivity.this, UserIsLoginActivity.class));
                    }
                    break;
                // 进行点赞操作
                case R.id.rl_thumb_up:
                case R.id.iv_thumb_up:
                    if (UserStore.UserSession.isLogin(ReaderApplication.getAppContext())) {
                        // The pre-request state is saved so the like result branch can flip it.
                        // For example, false before the request means the success path adds the
                        // current user to the likers.
                        isZan = mData.isThumbsUp;
                        RequestSender.send(RequestFactory.createThumbsUpRequest(mReHttpHandler, mData.id));
                    } else {
                        //需要跳转登录页面
                        startActivity(new Intent(DynamicCommentDetailsActivity.this, UserIsLoginActivity.class));
                    }
                    break;
                // 由第一个点赞用户开始，到最后一个点赞用户结束，依次进入点赞用户的个人主页
                case R.id.find_item_head1:
                    // The slot number maps to liker index 0 to 7 in mData.thumbsUpUsers, in the
                    // order updataThumbup filled the slots.
                    OtherPeopleActivity.launchOtherPeople(this, mData.thumbsUpUsers.get(0).getId());
                    break;
                case R.id.find_item_head2:
                    OtherPeopleActivity.launchOtherPeople(this, mData.thumbsUpUsers.get(1).getId());
                    break;
                case R.id.find_item_head3:
                    OtherPeopleActivity.launchOtherPeople(this,mData.thumbsUpUsers.get(2).getId());
                    break;
                case R.id.find_item_head4:
                    OtherPeopleActivity.launchOtherPeople(this, mData.thumbsUpUsers.get(3).getId());
                    break;
                case R.id.find_item_head5:
                    OtherPeopleActivity.launchOtherPeople(this, mData.thumbsUpUsers.get(4).getId());
                    break;
                case R.id.find_item_head6:
                    OtherPeopleActivity.launchOtherPeople(this, mData.thumbsUpUsers.get(5).getId());
                    break;
                case R.id.find_item_head7:
                    OtherPeopleActivity.launchOtherPeople(this, mData.thumbsUpUsers.get(6).getId());
                    break;
                case R.id.find_item_head8:
                    OtherPeopleActivity.launchOtherPeople(this, mData.thumbsUpUsers.get(7).getId());
                    break;
                // 点击第9个头像，进入点赞用户列表
                case R.id.find_item_head9:
                    // Head 9 opens the full liker list for this post's id.
                    UserZanNewListActivity.launchUserZanNewListActivity(this, mData.id);
                    break;
                case R.id.iv_qq:
                    // showEmoji always runs first, then setIvIco acts on the flag. From false: the
                    // pad shows, the icon becomes the keyboard, and the flag becomes true. On the
                    // next tap the pad shows, then hindEmoji hides it and opens the keyboard, and
                    // the flag becomes false.
                    showEmoji(this);
                    setIvIco(isEmojiShow);
                    break;
                case R.id.rl_comment_send:
                    // 评论发送
                    closedKeyBord();
                    if (UserStore.UserSession.isLogin(getApplicationContext())) {
                        // When a reply target is set and the text contains it, the first
                        // mToUserName.length() characters are dropped. This assumes the prefix is
                        // still at the start. For example, "@abc hi" with target "@abc " becomes
                        // "hi".
                        String comment = mCommentEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(mToUserName)) {
                            if (comment.contains(mToUserName)) {
                                // 去掉评论框中带的回复用户前缀
                                comment = comment.substring(mToUserName.length(), comment.length());
                            }
                        }
                        // The filtered text must be non-empty to be sent. Otherwise only a toast
                        // is shown and no request goes out.
                        String comments = StringUtils.filterText(comment);
                        LogUtils2.debug(comment);
                        if (comments.length() > 0) {
                            showLoadingDialog();
                            mRlReadAboutEmoji.setVisibility(View.GONE);
                            // A target longer than one character picks the reply path. The plain
                            // path clears mToUserId first. Both send addReply for mData.id, and
                            // the add-reply branch of onHandleMessage handles the result.
                            if (mToUserName.length() > 1) {
                                // 有回复内容
                                RequestSender.send(RequestFactory.addReply(mReHttpHandler, mData.id, mToUserId, comments));// 添加评论
                            } else {
                                // 普通评论
                                mToUserId = "";
                                RequestSender.send(RequestFactory.addReply(mReHttpHandler, mData.id, mToUserId, comments));// 添加评论
                            }
                            ClickUtils.hideKeyboard(this, mCommentEdit);
                        } else {
                            // 评论内容为空，不允许发出评论
                            ToastUtils.show(ReaderApplication.getAppContext(), "");
                        }
                    } else {
                        startActivity(new Intent(DynamicCommentDetailsActivity.this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.rl_delete:
                    mRlDelete.setVisibility(View.GONE);
                    break;
                // 删除动态
                case R.id.bt_delete:
                    // Asks the server to delete the post by topicId and closes the panel straight
                    // away.
                    if (UserStore.UserSession.isLogin(ReaderApplication.getAppContext())) {
                        RequestSender.send(RequestFactory.deleteTopic(mReHttpHandler, topicId));// 请求删除动态
                        mRlDelete.setVisibility(View.GONE);
                        break;
                    } else {
                        startActivity(new Intent(DynamicCommentDetailsActivity.this, UserIsLoginActivity.class));
                        break;
                    }
                case R.id.bt_cancel:
                    mRlDelete.setVisibility(View.GONE);
                    break;
                // 点击删除按钮进入网络请求删除动态
                case R.id.tv_delete:
                    if (UserStore.UserSession.isLogin(getApplicationContext())) {
                        // Sends the delete request for the post using mData.id, the id from the
                        // details response.
                        RequestSender.send(RequestFactory.deleteDynamic(mReHttpHandler, mData.id));
                    } else {
                        startActivity(new Intent(DynamicCommentDetailsActivity.this, UserIsLoginActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * 生命周期方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, and inject before initListen and
        // initEmoji, because both use the injected views.
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarUtils.setColor(this, R.color.red_e);
        setContentView(R.layout.activity_dynamic_comment_details);
        ViewUtils.setup(findViewById(android.R.id.content));
        // 默认隐藏软键盘，键盘弹起时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
        keyHeight = screenHeight / 3;
        ButterKnife.inject(this);
        initData();
        initListen();
        initEmoji();
        // Kept for onTouchEvent, which hides the keyboard on taps outside the input.
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 处理网络请求的结果
     */
    @Override
    public void onHandleMessage(Message message) {
        // Each response arrives here through mReHttpHandler, selected by message.what. In every
        // branch a null message.obj means the request failed, which shows the network-error toast.
        switch (message.what) {
            // 删除动态结果
            case 152:
                dismissLoadingDialog();
                PublicInfoBean mInfoBean = (PublicInfoBean) message.obj;
                if (mInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                // State 0 means success. A MessageEvent2 carrying topicId is posted on the default
                // EventBus so subscribers elsewhere can react, and then the screen closes.
                if (mInfoBean.state == 0) {
                    ToastUtils.show(ReaderApplication.getAppContext(), "动态删除成功");
                    //修改完成之后发送一个EventBus返回信息
                    EventBus.getDefault().post(new MessageEvent2(4, topicId));
                    finish();
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), mInfoBean.data.errMsg);
                }
                break;
            // 网络连接错误
            case 201:
                dismissLoadingDialog();
                ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                break;
            // 删除结果
            case 306:
                dismissLoadingDialog();
                PublicInfoBean mUpFriendExpressionBean = (PublicInfoBean) message.obj;
                if (mUpFriendExpressionBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                // On success the screen closes after the toast. On any other state the server's
                // errMsg is shown.
                if (mUpFriendExpressionBean.state == 0) {
                    ToastUtils.show(ReaderApplication.getAppContext(), "评论删除成功");
                    finish();
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), mUpFriendExpressionBean.data.errMsg);
                }
                break;
            // 动态详情数据请求成功
            case 352:
                dismissLoadingDialog();
                DynamicCommentDetailsBean mDynamicCommentActivityList = (DynamicCommentDetailsBean) message.obj;
                if (mDynamicCommentActivityList == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                // On success the response is bound. Any exception during binding shows the
                // missing-post toast and calls finish after 1000 ms through a Handler on the
                // current thread's looper.
                if (mDynamicCommentActivityList.state == 0) {
                    try {
                        upDynamicComment(mDynamicCommentActivityList);
                    } catch (Exception e) {
                        // 动态已被删除
                        ToastUtils.show(ReaderApplication.getAppContext(), "该动态已不存在");
                        //一秒后关闭Activity
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                } else {
                    // A non-zero state also closes the screen one second after showing the
                    // server's message.
                    ToastUtils.show(ReaderApplication.getAppContext(), mDynamicCommentActivityList.data.errorMsg);
                    //一秒后关闭Activity
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                }
                break;
            // 动态评论列表
            case 353:
                // 此处为了上下拉刷新能正常刷新，此代码块为刷新结束
                mPullToRefreshScrollView.onRefreshComplete();
                dismissLoadingDialog();
                DynamicCommentListBean mBeanList = (DynamicCommentListBean) message.obj;
                if (mBeanList == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (mBeanList.state == 0) {
                    LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                    // A pull-up page is appended to mComments and the flag is reset. Any other
                    // list result replaces mComments with the response list object itself.
                    if (isLoadMore) {
                        mComments.addAll(mBeanList.data);
                        isLoadMore = false;
                        if (mDynamicCommentAdapter == null) {
                            mDynamicCommentAdapter = new DynamicCommentAdapter(DynamicCommentDetailsActivity.this, mComments);
                            mBookCommentsListview.setAdapter(mDynamicCommentAdapter);
                        } else {
                            mDynamicCommentAdapter.setComments(mComments);
                            mDynamicCommentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mComments.clear();
                        mComments = mBeanList.data;
                        if (mDynamicCommentAdapter == null) {
                            mDynamicCommentAdapter = new DynamicCommentAdapter(DynamicCommentDetailsActivity.this, mComments);
                            mBookCommentsListview.setAdapter(mDynamicCommentAdapter);
                        } else {
                            mDynamicCommentAdapter.setComments(mComments);
                            mDynamicCommentAdapter.notifyDataSetChanged();
                        }
                    }
                    // The cursor moves to the last id only when the list is non-null and
                    // non-empty. Otherwise the previous lastId stays.
                    if (mComments != null && mComments.size() != 0) {
                        lastId = mComments.get(mComments.size() - 1).id;
                    }
                    mCommentEdit.setText("");
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            // 添加评论结果
            case 354:
                dismissLoadingDialog();
                AddCommentBean mAddCommentBean = (AddCommentBean) message.obj;
                if (mAddCommentBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (mAddCommentBean.state == 0) {
                    // Clearing the reply target makes the next send a plain comment unless a reply
                    // is started again.
                    mCommentEdit.setText("");
                    mCommentEdit.clearFocus();
                    mToUserName = "";
                    mToUserId = "";
                    ToastUtils.show(ReaderApplication.getAppContext(), "");
                    // 评论成功后，在详情页更新评论个数
                    mData.replyCount = mData.replyCount + 1;
                    mTvCommentsCount.setText("" + String.valueOf(mData.replyCount) + "");
                    showLoadingDialog();
                    // Marks that the list was edited locally, so a later upDynamicComment with an
                    // existing adapter replaces its list instead of appending.
                    isComment = true;
                    dismissLoadingDialog();
                    // 评论添加
                    mComments.add(0, mAddCommentBean.data);
                    if (mDynamicCommentAdapter == null) {
                        mDynamicCommentAdapter = new DynamicCommentAdapter(DynamicCommentDetailsActivity.this, mComments);
                        mBookCommentsListview.setAdapter(mDynamicCommentAdapter);
                    } else {
                        mDynamicCommentAdapter.setComments(mComments);
                        mDynamicCommentAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), mAddCommentBean.data.errMsg);
                }
                break;
            // 删除回复结果
            case 360:
                dismissLoadingDialog();
                PublicInfoBean mPublicInfoBean = (PublicInfoBean) message.obj;
                if (mPublicInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (mPublicInfoBean.state == 0) {
                    LogUtils2.debug(TAG + mComments.size());
                    // Only the first entry whose id matches commentId is removed. lastId is then
                    // recomputed, and it becomes empty once the list is empty.
                    for (int i = 0; i < mComments.size(); i++) {
                        if (commentId.equals(mComments.get(i).id)) {
                            LogUtils2.debug(TAG + "" + commentId + "........." + mComments.get(i).id);
                            mComments.remove(i);
                            if (mComments != null && mComments.size() != 0) {
                                lastId = mComments.get(mComments.size() - 1).id;
                            } else if (mComments.size() == 0) {
                                lastId = "";
                            }
                            break;
                        }
                    }
                    mDynamicCommentAdapter.setComments(mComments);
                    mDynamicCommentAdapter.notifyDataSetChanged();
                    //评论删除成功后，在页面更新删除项
                    mData.replyCount = mData.replyCount - 1;
                    mTvCommentsCount.setText("" + String.valueOf(mData.replyCount) + "");
                    isComment = true;
                    ToastUtils.show(ReaderApplication.getAppContext(), "评论删除成功");
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), mPublicInfoBean.data.errMsg);
                }
                break;
            case 361: // 网络请求点赞和取消点赞
                PublicInfoBean mCommentThumbsUpUserBean = (PublicInfoBean) message.obj;
                if (mCommentThumbsUpUserBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), ReaderApplication.getAppContext().getString(R.string.tip_net_error));
                    return;
                }
                if (mCommentThumbsUpUserBean.state == 0) {
                    // isZan holds the state from before the request, so flipping it gives the new
                    // state.
                    isZan = !isZan;
                    // Liking appends the current user's head and id to the end of thumbsUpUsers
                    // and raises the count by one. updataThumbup then redraws the avatars and both
                    // count texts.
                    if (isZan) {
                        ToastUtils.show(ReaderApplication.getAppContext(), "");
                        mData.isThumbsUp = true;
                        mData.thumbsUpCount = mData.thumbsUpCount + 1;
                        mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_red);
                        mThumbsUpUsersEntity = new DynamicCommentDetailsBean.DataEntity.ThumbsUpUsersEntity();
                        mThumbsUpUsersEntity.setHead(UserStore.UserSession.getUserHead(this));
                        mThumbsUpUsersEntity.setId(UserStore.UserSession.getUserId(this));
                        if (mData.thumbsUpUsers == null) {
                            mData.thumbsUpUsers = new ArrayList<>();
                        }
                        mData.thumbsUpUsers.add(mThumbsUpUsersEntity);
                        updataThumbup(mData.thumbsUpUsers);
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), "");
                        mData.isThumbsUp = false;
                        mData.thumbsUpCount = mData.thumbsUpCount - 1;
                        mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_gray);
                        // Unliking removes only the first liker whose id equals the signed-in
                        // user's id and lowers the count by one.
                        for (int i = 0; i < mData.thumbsUpUsers.size(); i++) {
                            String s = mData.thumbsUpUsers.get(i).getId();
                            if (s.equals(UserStore.UserSession.getUserId(this))) {
                                mData.thumbsUpUsers.remove(i);
                                break;
                            }
                        }
                        updataThumbup(mData.thumbsUpUsers);
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), ReaderApplication.getAppContext().getString(R.string.tip_net_error));
                }
                break;
        }
    }

    /**
     * Required by AdapterView.OnItemClickListener. The reply list uses its own listener set in
     * initListen, so nothing is done here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 重写此方法，防止点击返回按钮时，打开键盘和 表情框不关闭。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the emoji container and the keyboard, removes this activity from
        // ReaderApplication's tracking, and finishes. Returning true keeps super from handling the
        // same key. Other keys go to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 点击返回按钮首先关闭表情，在关闭键盘，关闭当前Activity
                mRlEmoji.setVisibility(View.GONE);
                ClickUtils.hideKeyboard(this, mCommentEdit);
                ReaderApplication.removeActivity(this);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据布局高度的变化判断软键盘的弹起和关闭
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            // Reached when the layout bottom rose by more than keyHeight. For example, keyHeight
            // 640 and a bottom moving from 1800 to 1000 is a shift of 800. Zero bottoms, as on a
            // first layout, never match either branch.
            LogUtils2.debug("监听到软键盘弹起");
            hindEmoji(this);
            // The pad is hidden and the smile icon restored so the UI matches the open keyboard.
            mIvQq.setImageResource(R.mipmap.new_chat_smail);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            // The keyboard closing is only logged.
            LogUtils2.debug("监听到软件盘关闭");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden and the loading-dots animation stopped, but only if it is
        // running.
        ClickUtils.hideKeyboard(this, mCommentEdit);
        // 统计页面的onPause
        TCAgent.onPause(this);
        if (mDots.isPlaying()) {
            mDots.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 统计页面的onResume
        TCAgent.onResume(this);
        // Attaches the keyboard detection in onLayoutChange to the details root on each resume.
        mRlBookCommentDetails.addOnLayoutChangeListener(this);
        // Every resume reloads the details, including a return from login or a profile. lastId is
        // reset and the adapter nulled so the response starts paging again and builds a fresh
        // adapter.
        if (!TextUtils.isEmpty(topicId)) {
            LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
            lastId = "";
            mDynamicCommentAdapter = null;
            RequestSender.send(RequestFactory.getDynamicDetails(mReHttpHandler, topicId, count, thumbsUpPs));
        }
    }

    /**
     * 点击屏幕  手机上的键盘 并未收回    实现的效果是  当有键盘出现的时候 点击屏幕除键盘外的部分 键盘收回
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach this method. On ACTION_DOWN the keyboard
        // is hidden from the focused view's window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 显示评论框
     *
     * @param context        Activity容器
     * @param v              1为普通评论，2为回复某条评论
     * @param dataEntity     被回复的评论
     */
    public void showComment(Context context, int v, AddCommentBean.DataEntity dataEntity) {
        // Mode 1 only clears the text. Mode 2 sets the target to "@" + nickname + " " and the
        // author's id, and pre-fills the box with that prefix.
        switch (v) {
            case 1:
                mCommentEdit.setText("");
                break;
            case 2:
                mToUserName = "@" + dataEntity.user.nickName + " ";
                mToUserId = dataEntity.user.id;
                mCommentEdit.setText(mToUserName);
                break;
        }
        // The cursor is moved to the end so typing goes after any reply prefix. The editor is then
        // shown and the keyboard requested.
        mCommentEdit.requestFocus();
        mCommentEdit.setSelection(mCommentEdit.getText().toString().length());
        mRlCommentEdit.setVisibility(View.VISIBLE);
        ClickUtils.showKeyboard(context, mCommentEdit);
    }

    /**
     * 显示表情
     *
     * @param context Activity容器
     */
    public void showEmoji(Context context) {
        // Shows the pad and hides the keyboard so the two never share the screen space.
        mRlReadAboutEmoji.setVisibility(View.VISIBLE);
        ClickUtils.hideKeyboard(context, mCommentEdit);
    }

    /**
     * The pages are the prebuilt grids in mGridViews. They are added to and removed from the pager
     * rather than inflated for each position.
     */
    class GuidePageAdapter extends PagerAdapter {
        // 销毁position位置的界面
        @Override
        public void destroyItem(View v, int position, Object arg2) {
            ((ViewPager) v).removeView(mGridViews.get(position));
        }

        @Override
        public int getCount() {
            // 获得size
            return mGridViews.size();
        }

        @Override
        public Object instantiateItem(View v, final int position) {
            ((ViewPager) v).addView(mGridViews.get(position));
            return mGridViews.get(position);
        }

        @Override
        // 判断是否由对象生成界面
        public boolean isViewFromObject(View v, Object arg1) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return (v == arg1);
        }
    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // Records the page the scroll started from.
            mEmoji = arg0;
        }

        @Override
        public void onPageSelected(int arg0) {
            // Each pass re-highlights the selected dot and clears dot i whenever i differs, so
            // afterwards only dot arg0 is highlighted.
            for (int i = 0; i < mViews.length; i++) {
                mViews[arg0].setBackgroundResource(R.mipmap.emoji_select);
                if (arg0 != i) {
                    mViews[i].setBackgroundResource(R.mipmap.emoji_none);
                }
            }
        }
    }
}
