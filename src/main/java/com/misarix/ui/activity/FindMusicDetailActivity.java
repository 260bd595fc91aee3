/*
 * Shows one posted item, identified by the "intent_data" extra: author header, text, up to three
 * labels, a video cover or a one-to-nine image grid, like and collection state, and a paged
 * comment list. It also offers a comment box with a five-page emoji picker, plus share, collect,
 * delete, report and block actions. initData sends the detail request, and the results come back
 * to onHandleMessage, which switches on msg.what and casts msg.obj to the expected bean. A
 * successful detail reply stores mReadDetailedBean, sends the first comment request and fills the
 * views through upReadDetaile. Most click handlers read state that earlier replies or clicks left
 * in fields (mReadDetailedBean, topicId, lastId, shareType, mToUserName), so they depend on the
 * detail reply arriving first, and several break early while it is still null.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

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
import com.misarix.memory.UserSession;
import com.misarix.model.Comment;
import com.misarix.model.ReadDetailedBean;
import com.misarix.model.UserInfor;
import com.misarix.net.bean.FindMusicComments;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.bean.UserCommentBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.UserCommentAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ShareHelper;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnLayoutChangeListener so onResume can register it on the root layout as a keyboard
 * detector, and OnRefreshListener for onRefresh; the onClick override below is the listener that
 * initListen passes as this to every view.
 */
public class FindMusicDetailActivity extends LoadingActivity implements View.OnLayoutChangeListener, PullToRefreshBase.OnRefreshListener<ScrollView> {

    /**
     * Id of the shown item, read from the "intent_data" extra in initData; it keys the detail,
     * comment, like, collect, delete, share and screen requests, and the "dynamic" block choice
     * uses it as its id.
     */
    private String topicId = "";
    /**
     * Sent with topicId as the second argument of the detail request in initData.
     */
    private String count = "50";
    /**
     * Page size sent with every getComments request, together with lastId and replyPs.
     */
    private String ps = "10";   //取得最近评论
    /**
     * Paging cursor for getComments: empty asks for the first page, and upUserComment sets it to
     * the id of the last loaded comment so a pull-up asks for the page after it. The post-comment
     * reload and onResume reset it to empty first.
     */
    private String lastId = "";
    /**
     * Sent as the last argument of every getComments request in this class.
     */
    private String replyPs = "2";

    @InjectView(R.id.title_more)
    ImageView mTitleMore;
    @InjectView(R.id.find_title_back)
    ImageView mFindTitleBack;
    @InjectView(R.id.include_input_box)
    RelativeLayout mIncludeInputBox;
    @InjectView(R.id.share_wechat)
    RelativeLayout mShareWechat;
    @InjectView(R.id.share_friends)
    RelativeLayout mShareFriends;
    @InjectView(R.id.share_qq)
    RelativeLayout mShareQq;
    @InjectView(R.id.share_sinaweibo)
    RelativeLayout mShareSinaweibo;
    @InjectView(R.id.share_delete)
    Button mShareDelete;
    @InjectView(R.id.share_collection)
    Button mShareCollection;
    @InjectView(R.id.share_report)
    Button mShareReport;
    @InjectView(R.id.share_cancel)
    Button mShareCancel;
    @InjectView(R.id.share_lay)
    LinearLayout mShareLay;
    @InjectView(R.id.share_tv)
    TextView mShareTv;
    @InjectView(R.id.rl_mine)
    RelativeLayout mRlMine;
    @InjectView(R.id.rl_other)
    RelativeLayout mRlOther;
    @InjectView(R.id.activity_find_music_detail)
    RelativeLayout mActivityFindMusicDetail;
    @InjectView(R.id.comment_view)
    View mCommentView;
    @InjectView(R.id.comment_edit)
    EditText mCommentEdit;
    @InjectView(R.id.read_comment_send)
    ImageView mReadCommentSend;
    @InjectView(R.id.rl_no_love_bg)
    RelativeLayout mRlNoLoveBg;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;
    @InjectView(R.id.find_music_title)
    RelativeLayout mFindMusicTitle;
    @InjectView(R.id.find_music_content)
    TextView mFindMusicContent;
    @InjectView(R.id.comments_listview)
    SimpleListView mCommentsListview;
    @InjectView(R.id.find_music_view_linear)
    LinearLayout mFindMusicViewLinear;
    @InjectView(R.id.find_music_view_scroll)
    PullToRefreshScrollView mFindMusicViewScroll;
    @InjectView(R.id.find_music_tag_orange)
    TextView mFindMusicTagOrange;
    @InjectView(R.id.find_music_tag_green)
    TextView mFindMusicTagGreen;
    @InjectView(R.id.find_music_tag_red)
    TextView mFindMusicTagRed;
    @InjectView(R.id.find_music_tag_view)
    RelativeLayout mFindMusicTagView;
    @InjectView(R.id.iv_collection)
    ImageView mIvCollection;
    @InjectView(R.id.iv_share)
    ImageView mIvShare;
    @InjectView(R.id.iv_qq)
    ImageView mIvQq;
    @InjectView(R.id.rl_photo)
    RelativeLayout mRlPhoto;
    @InjectView(R.id.rl_photo_layout)
    RelativeLayout mRlPhotoLayout;
    @InjectView(R.id.video_img)
    ImageView mVideoImg;
    @InjectView(R.id.rl_video_layout)
    RelativeLayout mRlVideoLayout;
    @InjectView(R.id.tv_input_box)
    TextView mTvInputBox;
    @InjectView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @InjectView(R.id.view)
    View mView;
    @InjectView(R.id.rl_emoji)
    RelativeLayout mRlEmoji;
    @InjectView(R.id.tv_hot_comment_count)
    TextView mTvHotCommentCount;
    @InjectView(R.id.rl_hot_comment)
    RelativeLayout mRlHotComment;
    @InjectView(R.id.tv_star_hot)
    TextView mTvStarHot;
    @InjectView(R.id.rl_no_love)
    RelativeLayout mRlNoLove;
    @InjectView(R.id.tv_no_love_title)
    TextView mTvNoLoveTitle;
    @InjectView(R.id.tv_no_love_author)
    TextView mTvNoLoveAuthor;
    @InjectView(R.id.tv_no_love_line1)
    TextView mTvNoLoveLine1;
    @InjectView(R.id.tv_no_love_content)
    TextView mTvNoLoveContent;
    @InjectView(R.id.tv_no_love_line2)
    TextView mTvNoLoveLine2;
    @InjectView(R.id.tv_no_love_complete)
    TextView mTvNoLoveComplete;
    /**
     * Author id captured when the follow button is tapped; case 125 posts it in a MessageEvent2
     * once the follow change succeeds.
     */
    private String userId;
    /**
     * Follow request type chosen at tap time: "0" when isConcern was "0", otherwise "1". Case 125
     * reads it back to flip isConcern, so it must still hold the value that was sent.
     */
    private String currentType;
    @InjectView(R.id.tv_input_box_content)
    TextView mTvInputBoxContent;
    @InjectView(R.id.iv_emoji_smail)
    ImageView mIvEmojiSmail;
    @InjectView(R.id.rl_comment_info)
    RelativeLayout mRlCommentInfo;
    @InjectView(R.id.rl_comment_edit)
    RelativeLayout mRlCommentEdit;
    /**
     * Local copy of the collection state: upReadDetaile sets it from isCollection, the collect
     * clicks send "1" when it is true and "0" when false, and case 188 inverts it only after a
     * successful reply.
     */
    private boolean mIsCollection = false;
    @InjectView(R.id.rl_read_about_emoji)
    RelativeLayout mRlReadAboutEmoji;
    @InjectView(R.id.iv_zan)
    ImageView mIvZan;
    @InjectView(R.id.rl_zan)
    RelativeLayout mRlZan;
    /**
     * Share target picked by the last share click ("0", "1", "3" or "4"); case 143 compares it to
     * choose the ShareHelper call, so it must be set before the share request goes out.
     */
    private String shareType = "";
    /**
     * Content kind sent with getShare; upReadDetaile sets it to "2" for types "3" and "1". When it
     * equals "1" the share clicks send bookRd instead of topicId as the id.
     */
    private String shareMoodCHC = "";
    /**
     * Share id used in place of topicId when shareMoodCHC equals "1".
     */
    private String bookRd = "";
    @InjectView(R.id.tv_zan_count)
    TextView mTvZanCount;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.iv_no_love)
    ImageView mIvNoLove;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.viewGroup)
    LinearLayout mViewGroup;
    @InjectView(R.id.iv_one_1)
    ImageView mIvOne1;
    @InjectView(R.id.rl_layout)
    RelativeLayout mRlLayout;
    @InjectView(R.id.iv_two_1)
    ImageView mIvTwo1;
    @InjectView(R.id.iv_two_2)
    ImageView mIvTwo2;
    @InjectView(R.id.ll_two_btn)
    LinearLayout mLlTwoBtn;
    @InjectView(R.id.rl_layout1)
    RelativeLayout mRlLayout1;
    @InjectView(R.id.iv_green_shuxian_1)
    ImageView mIvGreenShuxian1;
    @InjectView(R.id.iv_three_1)
    ImageView mIvThree1;
    @InjectView(R.id.iv_three_2)
    ImageView mIvThree2;
    @InjectView(R.id.iv_three_3)
    ImageView mIvThree3;
    @InjectView(R.id.ll_eight)
    LinearLayout mLlEight;
    @InjectView(R.id.rl_layout2)
    RelativeLayout mRlLayout2;
    @InjectView(R.id.iv_four_1)
    ImageView mIvFour1;
    @InjectView(R.id.iv_four_2)
    ImageView mIvFour2;
    @InjectView(R.id.iv_four_3)
    ImageView mIvFour3;
    @InjectView(R.id.iv_four_4)
    ImageView mIvFour4;
    @InjectView(R.id.ll_four)
    LinearLayout mLlFour;
    @InjectView(R.id.ll_nine_1)
    LinearLayout mLlNine1;
    @InjectView(R.id.rl_layout3)
    RelativeLayout mRlLayout3;
    @InjectView(R.id.iv_five_1)
    ImageView mIvFive1;
    @InjectView(R.id.iv_five_2)
    ImageView mIvFive2;
    @InjectView(R.id.iv_five_3)
    ImageView mIvFive3;
    @InjectView(R.id.iv_five_4)
    ImageView mIvFive4;
    @InjectView(R.id.iv_five_5)
    ImageView mIvFive5;
    @InjectView(R.id.ll_five)
    LinearLayout mLlFive;
    @InjectView(R.id.rl_layout4)
    RelativeLayout mRlLayout4;
    @InjectView(R.id.iv_six_1)
    ImageView mIvSix1;
    @InjectView(R.id.iv_six_2)
    ImageView mIvSix2;
    @InjectView(R.id.iv_six_3)
    ImageView mIvSix3;
    @InjectView(R.id.iv_six_4)
    ImageView mIvSix4;
    @InjectView(R.id.iv_six_5)
    ImageView mIvSix5;
    @InjectView(R.id.iv_six_6)
    ImageView mIvSix6;
    @InjectView(R.id.ll_six)
    LinearLayout mLlSix;
    @InjectView(R.id.rl_layout5)
    RelativeLayout mRlLayout5;
    @InjectView(R.id.iv_seven_1)
    ImageView mIvSeven1;
    @InjectView(R.id.iv_seven_2)
    ImageView mIvSeven2;
    @InjectView(R.id.iv_seven_3)
    ImageView mIvSeven3;
    @InjectView(R.id.iv_seven_4)
    ImageView mIvSeven4;
    @InjectView(R.id.iv_seven_5)
    ImageView mIvSeven5;
    @InjectView(R.id.iv_seven_6)
    ImageView mIvSeven6;
    @InjectView(R.id.iv_seven_7)
    ImageView mIvSeven7;
    @InjectView(R.id.ll_seven)
    LinearLayout mLlSeven;
    @InjectView(R.id.rl_layout6)
    RelativeLayout mRlLayout6;
    @InjectView(R.id.rl_layout9)
    RelativeLayout mRlLayout9;
    @InjectView(R.id.iv_eight_1)
    ImageView mIvEight1;
    @InjectView(R.id.iv_eight_2)
    ImageView mIvEight2;
    @InjectView(R.id.iv_eight_3)
    ImageView mIvEight3;
    @InjectView(R.id.iv_eight_4)
    ImageView mIvEight4;
    @InjectView(R.id.iv_eight_5)
    ImageView mIvEight5;
    @InjectView(R.id.iv_eight_6)
    ImageView mIvEight6;
    @InjectView(R.id.iv_eight_7)
    ImageView mIvEight7;
    @InjectView(R.id.iv_eight_8)
    ImageView mIvEight8;
    @InjectView(R.id.ll_eight_1)
    LinearLayout mLlEight1;
    @InjectView(R.id.rl_layout7)
    RelativeLayout mRlLayout7;
    @InjectView(R.id.iv_nine_1)
    ImageView mIvNine1;
    @InjectView(R.id.iv_nine_2)
    ImageView mIvNine2;
    @InjectView(R.id.iv_nine_3)
    ImageView mIvNine3;
    @InjectView(R.id.iv_nine_4)
    ImageView mIvNine4;
    @InjectView(R.id.iv_nine_5)
    ImageView mIvNine5;
    @InjectView(R.id.iv_nine_6)
    ImageView mIvNine6;
    @InjectView(R.id.iv_nine_7)
    ImageView mIvNine7;
    @InjectView(R.id.iv_nine_8)
    ImageView mIvNine8;
    @InjectView(R.id.iv_nine_9)
    ImageView mIvNine9;
    @InjectView(R.id.ll_nine)
    LinearLayout mLlNine;
    @InjectView(R.id.rl_layout8)
    RelativeLayout mRlLayout8;
    @InjectView(R.id.user_head_lay)
    RelativeLayout mUserHeadLay;
    @InjectView(R.id.user_head)
    CircleImageView mUserHead;
    @InjectView(R.id.user_name)
    TextView mUserName;
    @InjectView(R.id.user_sex)
    ImageView mUserSex;
    @InjectView(R.id.user_certify)
    ImageView mUserCertify;
    @InjectView(R.id.user_vip)
    ImageView mUserVip;
    @InjectView(R.id.user_level)
    TextView mUserLevel;
    @InjectView(R.id.user_mood_time)
    TextView mUserMoodTime;
    @InjectView(R.id.user_info)
    RelativeLayout mUserInfo;
    @InjectView(R.id.user_attent_add)
    TextView mUserAttentAdd;
    @InjectView(R.id.rl_article_title)
    TextView mRlArticleTitle;
    @InjectView(R.id.rl_article_layout)
    RelativeLayout mRlArticleLayout;
    @InjectView(R.id.rl_comment_send)
    RelativeLayout mRlCommentSend;
    @InjectView(R.id.rl_more)
    RelativeLayout mRlMore;
    @InjectView(R.id.mood_details_content_lv)
    ListViewForScrollView mMoodDetailsContentLv;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.read_comment_lay)
    RelativeLayout mReadCommentLay;

    /**
     * Input method service fetched in onCreate; onTouchEvent uses it to hide the keyboard from the
     * focused view's window.
     */
    private InputMethodManager manager;

    /**
     * Last successful detail reply, null until case 313 stores it. Many onClick branches break
     * while it is null, and refreshZan and cases 121 and 125 edit its fields in place so later
     * redraws match what the screen shows.
     */
    private ReadDetailedBean mReadDetailedBean;
    /**
     * Created at the end of onCreate; case 115 inserts a locally built entry at index 0, and
     * onRefresh uses its size to decide whether to request more.
     */
    private List<FindMusicComments.DataBean.ListBean> mComments;
    /**
     * Entry built in case 115 from the returned user information and inserted first in mComments.
     */
    private FindMusicComments.DataBean.ListBean mSendVoiceInfo;
    /**
     * Read by the play_voice_head branch of onClick for the from-user id whose profile it opens.
     */
    private FindMusicComments.DataBean.ListBean mUser;
    /**
     * Captured on each like tap as true when hadThumbsUp is "1"; case 119 passes it to refreshZan
     * to choose whether the count goes up or down.
     */
    private boolean isZan;
    /**
     * Cursor for getMoreComments in onRefresh, separate from lastId, which drives getComments.
     */
    private String mLastId = "0";
    /**
     * Page size sent with getMoreComments; onRefresh only asks for more once mComments holds more
     * than 49 entries, matching this 50.
     */
    private String mPageSize = "50";
    /**
     * Backing list for mUserCommentAdapter. Load-more appends to it; any other comment reply
     * replaces it with the reply's own list, so after a first-page load this field and bean.data
     * are the same object.
     */
    private ArrayList<UserCommentBean.DataEntity> mUserCommentBeanList = new ArrayList<>();
    /**
     * Created on the first comment reply and then reused through setComments; its constructor also
     * receives mTvCommentCount and the comment count string.
     */
    private UserCommentAdapter mUserCommentAdapter = null;
    /**
     * False only until the first onResume ends, so comments are reloaded on later resumes but not
     * on the first one, where the detail reply already triggers the initial load.
     */
    private boolean isFirst = false;
    /**
     * Index of the leftmost emoji page during scrolling, as reported by onPageScrolled.
     */
    private int mEmoji;
    /**
     * The five emoji grids built in initEmoji; GuidePageAdapter serves them as ViewPager pages by
     * index, so its page count is this list's size.
     */
    private ArrayList<GridView> mGridViews = new ArrayList<GridView>();
    /**
     * Scratch reference reused while creating the indicator dots in initEmoji.
     */
    private ImageView mImageView;
    /**
     * Page indicator dots, one per emoji page; onPageSelected indexes it by page number, so its
     * length of 5 has to match the five grids in mGridViews.
     */
    private ImageView[] mViews = new ImageView[5];
    public static final int READBYLABLEADAPTER = 102;
    private EmojiAdapter mEmojiAdapter1;
    private EmojiAdapter mEmojiAdapter2;
    private EmojiAdapter mEmojiAdapter3;
    private EmojiAdapter mEmojiAdapter4;
    private EmojiAdapter mEmojiAdapter5;
    /**
     * Per-page slices of EmojiCodes.codes, 21 each; page n (from 0) holds indices 21n to 21n+20.
     * The grid click listeners read the tapped code from these arrays by position.
     */
    private String[] mSelectEmoji1 = new String[21];
    private String[] mSelectEmoji2 = new String[21];
    private String[] mSelectEmoji3 = new String[21];
    private String[] mSelectEmoji4 = new String[21];
    private String[] mSelectEmoji5 = new String[21];
    /**
     * Id of the user being replied to, set by showComment option 2; sent with getComment and
     * cleared after a successful post.
     */
    private String mToUserId = "";
    private String mToUserName = "";
    /**
     * Set by the pull-up handler so the next comment reply is appended instead of replacing the
     * list; upUserComment clears it on every call.
     */
    private boolean isLoadMore = false;
    /**
     * Toggled by setIvIco: false means the next iv_qq tap shows the emoji panel, true means it
     * hides the panel and reopens the keyboard.
     */
    private boolean isEmojiShow;
    private int screenHeight = 0;//屏幕高度
    private int keyHeight = 0; //软件盘弹起后所占高度
    /**
     * Block dialog state: the author option fills mNoloveAuthor and sets type "author", the
     * content option fills mNoloveContent with topicId and sets "dynamic", and only the last
     * chosen one is non-empty. tv_no_love_complete sends mScreenType and mScreenId and refuses
     * while both ids are empty.
     */
    private String mScreenType = "";
    private String mScreenId = "";
    private String mNoloveAuthor = "";
    private String mNoloveContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(FindMusicDetailActivity.this, R.color.red_e);
        // The content view must be set before ViewUtils.initViews walks the root and before
        // ButterKnife binds the fields below.
        setContentView(R.layout.activity_find_music_detail);
        ViewUtils.initViews(findViewById(android.R.id.content));

        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which is what lets
        // onLayoutChange see the root's bottom move; STATE_HIDDEN keeps the keyboard closed on
        // entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // getHeight gives the display height in pixels; a third of it becomes keyHeight, e.g. 1920
        // gives 640, and onLayoutChange treats a bottom shift larger than that as the keyboard
        // opening or closing.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3

        manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        // Injection has to come before initData, initListen and initEmoji, which all touch the
        // injected views; mComments is created last, and the code that reads it runs from reply
        // and refresh callbacks.
        ButterKnife.inject(this);
        initData();
        initListen();
        initEmoji();
        mComments = new ArrayList<>();
    }

    /**
     * Builds the five-page emoji picker: one seven-column GridView per page, each backed by an
     * EmojiAdapter over a 21-code slice of EmojiCodes.codes, plus a row of five dots under the
     * ViewPager. In every grid, cell 20 (the last of 21, bottom right in a 7×3 grid) acts as
     * delete; any other cell appends the parsed emoji to the comment box.
     */
    private void initEmoji() {
        GridView gridView1 = new GridView(this);
        GridView gridView2 = new GridView(this);
        GridView gridView3 = new GridView(this);
        GridView gridView4 = new GridView(this);
        GridView gridView5 = new GridView(this);
        // setGridView fixes seven columns and a height of three 52 dp rows, so the 21 cells of a
        // slice fill exactly one page.
        setGridView(gridView1);
        setGridView(gridView2);
        setGridView(gridView3);
        setGridView(gridView4);
        setGridView(gridView5);
        mGridViews.add(gridView1);
        mGridViews.add(gridView2);
        mGridViews.add(gridView3);
        mGridViews.add(gridView4);
        mGridViews.add(gridView5);

        // The adapters are null on the call from onCreate, so the first branch builds them; the
        // else branches only re-slice the codes and notify the existing adapter.
        if (mEmojiAdapter1 == null) {
            // copyOfRange includes the start and excludes the end, so page 1 gets indices 0 to 20;
            // the later pages start at 21, 42, 63 and 84, covering 105 codes in all. If the source
            // were shorter, copyOfRange pads the slice with null.
            mSelectEmoji1 = Arrays.copyOfRange(EmojiCodes.codes, 0, 21);
            LogUtils2.log("" + mSelectEmoji1.length);
            // The third argument is the zero-based page index.
            mEmojiAdapter1 = new EmojiAdapter(this, mSelectEmoji1, 0);
            gridView1.setAdapter(mEmojiAdapter1);
        } else {
            mSelectEmoji1 = Arrays.copyOfRange(EmojiCodes.codes, 0, 21);
            mEmojiAdapter1.notifyDataSetChanged();
        }
        if (mEmojiAdapter2 == null) {
            mSelectEmoji2 = Arrays.copyOfRange(EmojiCodes.codes, 21, 42);
            LogUtils2.log("" + mSelectEmoji2.length);
            mEmojiAdapter2 = new EmojiAdapter(this, mSelectEmoji2, 1);
            gridView2.setAdapter(mEmojiAdapter2);
        } else {
            mSelectEmoji2 = Arrays.copyOfRange(EmojiCodes.codes, 21, 42);
            mEmojiAdapter2.notifyDataSetChanged();
        }
        if (mEmojiAdapter3 == null) {
            mSelectEmoji3 = Arrays.copyOfRange(EmojiCodes.codes, 42, 63);
            LogUtils2.log("" + mSelectEmoji3.length);
            mEmojiAdapter3 = new EmojiAdapter(this, mSelectEmoji3, 2);
            gridView3.setAdapter(mEmojiAdapter3);
        } else {
            mSelectEmoji3 = Arrays.copyOfRange(EmojiCodes.codes, 42, 63);
            mEmojiAdapter3.notifyDataSetChanged();
        }
        if (mEmojiAdapter4 == null) {
            mSelectEmoji4 = Arrays.copyOfRange(EmojiCodes.codes, 63, 84);
            LogUtils2.log("" + mSelectEmoji4.length);
            mEmojiAdapter4 = new EmojiAdapter(this, mSelectEmoji4, 3);
            gridView4.setAdapter(mEmojiAdapter4);
        } else {
            mSelectEmoji4 = Arrays.copyOfRange(EmojiCodes.codes, 63, 84);
            mEmojiAdapter4.notifyDataSetChanged();
        }
        if (mEmojiAdapter5 == null) {
            mSelectEmoji5 = Arrays.copyOfRange(EmojiCodes.codes, 84, 105);
            LogUtils2.log("" + mSelectEmoji5.length);
            mEmojiAdapter5 = new EmojiAdapter(this, mSelectEmoji5, 4);
            gridView5.setAdapter(mEmojiAdapter5);
        } else {
            mSelectEmoji5 = Arrays.copyOfRange(EmojiCodes.codes, 84, 105);
            mEmojiAdapter5.notifyDataSetChanged();
        }

        // One params object with a 10 px left margin is passed for every dot; addView(view,
        // params) replaces the 15×15 params set on each dot just before.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 0, 0);

        // One dot per page; the first starts selected because the ViewPager opens on page 0.
        for (int i = 0; i < mViews.length; i++) {
            mImageView = new ImageView(this);
            mImageView.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
            mViews[i] = mImageView;
            if (i == 0) {
                //则默认第一幅图为选中状态
                mViews[i].setBackgroundResource(R.mipmap.emoji_select);
            } else {
                mViews[i].setBackgroundResource(R.mipmap.emoji_none);
            }
            //将每一个圆点添加到mViewGourp里
            mViewGroup.addView(mViews[i], lp);
        }
        // The adapter and listener are attached after the dots exist, since onPageSelected indexes
        // mViews.
        mViewPager.setAdapter(new GuidePageAdapter());
        mViewPager.setOnPageChangeListener(new GuidePageChangeListener());
        // Click handler for page 1; every page's handler follows the same rule, reading its own
        // slice array.
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                //判断点击了哪个表情，这里对前缀进行了处理
                if (position == 20) {
                    // Position 20 is the last cell of a 21-cell page and acts as backspace through
                    // keyPressed.
                    keyPressed();
                } else {
                    String str1;
                    if ((position + 1) < 9) {
                        // Takes characters 3 to 5 of the stored code (substring's end is
                        // exclusive) and appends ")" to form the token passed to
                        // EmojiParser.parse; a code shorter than six characters would throw
                        // StringIndexOutOfBoundsException.
                        str1 = "" + mSelectEmoji1[position].substring(3, 6) + ")";
                    } else {
                        str1 = "" + mSelectEmoji1[position].substring(3, 6) + ")";
                    }

                    // append adds the parsed result after all existing text, not at the cursor
                    // position.
                    mCommentEdit.append(EmojiParser.parse(str1, FindMusicDetailActivity.this));
                }
                LogUtils2.log("gridView1");
            }
        });
        // Page 2 handler: same delete cell and token rule, reading mSelectEmoji2.
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                //判断点击了哪个表情，这里对前缀进行了处理
                if (position == 20) {
                    keyPressed();
                } else {
                    String str2;
                    if ((position + 1) < 9) {
                        str2 = "" + mSelectEmoji2[position].substring(3, 6) + ")";
                    } else {
                        str2 = "" + mSelectEmoji2[position].substring(3, 6) + ")";
                    }

                    mCommentEdit.append(EmojiParser.parse(str2, FindMusicDetailActivity.this));
                }
                LogUtils2.log("gridView2");
            }
        });
        // Page 3 handler: same rule, reading mSelectEmoji3.
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                //判断点击了哪个表情，这里对前缀进行了处理
                if (position == 20) {
                    keyPressed();
                } else {
                    String str3;
                    if ((position + 1) < 9) {
                        str3 = "" + mSelectEmoji3[position].substring(3, 6) + ")";
                    } else {
                        str3 = "" + mSelectEmoji3[position].substring(3, 6) + ")";
                    }

                    mCommentEdit.append(EmojiParser.parse(str3, FindMusicDetailActivity.this));
                }
                LogUtils2.log("gridView3");
            }
        });
        // Page 4 handler: same rule, reading mSelectEmoji4.
        gridView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                //判断点击了哪个表情，这里对前缀进行了处理
                if (position == 20) {
                    keyPressed();
                } else {
                    String str4;
                    if ((position + 1) < 9) {
                        str4 = "" + mSelectEmoji4[position].substring(3, 6) + ")";
                    } else {
                        str4 = "" + mSelectEmoji4[position].substring(3, 6) + ")";
                    }

                    mCommentEdit.append(EmojiParser.parse(str4, FindMusicDetailActivity.this));
                }
                LogUtils2.log("gridView4");
            }
        });
        // Page 5 handler: same rule, reading mSelectEmoji5.
        gridView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                //判断点击了哪个表情，这里对前缀进行了处理
                if (position == 20) {
                    keyPressed();
                } else {
                    String str5;
                    if ((position + 1) < 9) {
                        str5 = "" + mSelectEmoji5[position].substring(3, 6) + ")";
                    } else {
                        str5 = "" + mSelectEmoji5[position].substring(3, 6) + ")";
                    }

                    mCommentEdit.append(EmojiParser.parse(str5, FindMusicDetailActivity.this));
                }
                LogUtils2.log("gridView5");
            }
        });

    }


    /**
     * Registers this activity as click listener for the title, tag, share-panel, comment, collect,
     * like and block views, and sets up pull-up paging on the scroll view.
     */
    private void initListen() {
        mFindTitleBack.setOnClickListener(this);
        mFindMusicTagOrange.setOnClickListener(this);
        mFindMusicTagGreen.setOnClickListener(this);
        mFindMusicTagRed.setOnClickListener(this);
        mUserHead.setOnClickListener(this);
        mTitleMore.setOnClickListener(this);
        mFindMusicViewScroll.setOnRefreshListener(this);
        mRlMore.setOnClickListener(this);
        mShareWechat.setOnClickListener(this);
        mShareFriends.setOnClickListener(this);
        mShareQq.setOnClickListener(this);
        mShareSinaweibo.setOnClickListener(this);
        mShareDelete.setOnClickListener(this);
        mShareCancel.setOnClickListener(this);
        mShareCollection.setOnClickListener(this);
        mShareReport.setOnClickListener(this);
        mTvInputBox.setOnClickListener(this);
        mIvEmojiSmail.setOnClickListener(this);
        mRlCommentInfo.setOnClickListener(this);
        mIvCollection.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvQq.setOnClickListener(this);
        // The watcher swaps the send icon depending on whether the box holds any text.
        mCommentEdit.addTextChangedListener(watcher);
        mRlCommentSend.setOnClickListener(this);
        mRlZan.setOnClickListener(this);
        mIvNoLove.setOnClickListener(this);
        mRlNoLoveBg.setOnClickListener(this);
        mRlNoLove.setOnClickListener(this);
        mTvNoLoveAuthor.setOnClickListener(this);
        mTvNoLoveContent.setOnClickListener(this);
        mTvNoLoveComplete.setOnClickListener(this);
        // PULL_FROM_END allows only pulling up at the bottom, which is the load-more gesture
        // handled just below.
        mFindMusicViewScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mFindMusicViewScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Marks the next comment reply as a continuation so upUserComment appends; lastId
                // at this point holds the id of the last loaded comment, so the request asks for
                // the page after it.
                isLoadMore = true;
                RequestSender.send(RequestFactory.getComments(mReHttpHandler, topicId, ps, lastId, replyPs));
            }
        });
    }

    // 模拟删除键，删除输入框中的一个字符或表情
    private void keyPressed() {
        // Sends a single ACTION_DOWN delete event straight to the EditText, so it removes what
        // sits before the cursor as the delete key would; no matching ACTION_UP is sent.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mCommentEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    /**
     * Returns an int in [min, max], both inclusive: Math.random is in [0, 1), so with min 1 and
     * max 3 the product lies in [0, 3), the cast gives 0, 1 or 2, and adding min gives 1 to 3.
     */
    private int getRandomBetween(int min, int max) {
        return min + (int) (Math.random() * ((max - min) + 1));
    }

    /**
     * Reads the id, shows the dots loader and sends the detail request; the loader is hidden at
     * the top of onHandleMessage. getExtras returns null for an intent without extras, so this
     * expects an intent built like launchFindMusicDetailActivity's.
     */
    private void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            topicId = intent.getExtras().getString("intent_data");
            LoadingViewUtil.show(mDots, mRlLoadingLayout);
            RequestSender.send(RequestFactory.getDetail(mReHttpHandler,
                    topicId, count));

        }

    }

    /**
     * Builds the intent that initData reads, with the item id under the "intent_data" key.
     */
    public static void launchFindMusicDetailActivity(Context context, String topicId) {
        Intent intent = new Intent(context, FindMusicDetailActivity.class);
        intent.putExtra("intent_data", topicId);
        context.startActivity(intent);
    }

    /**
     * Applies a confirmed like toggle locally. true adds one to thumbsCount and sets hadThumbsUp
     * to "0"; false subtracts one and sets "1". The icon and background are then redrawn by the
     * same rule as upReadDetaile. Example: count "5" with true becomes "6", with the white icon on
     * the red background. thumbsCount must parse as an int or parseInt throws.
     */
    private void refreshZan(boolean mIsZan) {
        if (mIsZan) {//点赞
            mReadDetailedBean.data.thumbsCount = String.valueOf(Integer.parseInt(mReadDetailedBean.data.thumbsCount) + 1);
            mReadDetailedBean.data.hadThumbsUp = "0";
        } else {//取消赞
            mReadDetailedBean.data.thumbsCount = String.valueOf(Integer.parseInt(mReadDetailedBean.data.thumbsCount) - 1);
            mReadDetailedBean.data.hadThumbsUp = "1";
        }
        if ("1".equals(mReadDetailedBean.data.hadThumbsUp)) {
            mIvZan.setImageResource(R.mipmap.zan_gray);
            //设置点赞背景
            mRlZan.setBackgroundDrawable(getResources().getDrawable(R.drawable.attention_gray_bg));
        } else {
            mIvZan.setImageResource(R.mipmap.zan_white);
            //设置点赞背景
            mRlZan.setBackgroundDrawable(getResources().getDrawable(R.drawable.attention_red_bg));
        }
        if (mReadDetailedBean.data.thumbsCount.equals("0")) {
            mTvZanCount.setText("0");
        } else {
            mTvZanCount.setText(mReadDetailedBean.data.thumbsCount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Opens CheckPhotoActivity with the whole image list and the tapped index, which each grid
     * cell passes as its own zero-based position.
     */
    private void startToPhotoActivity(ArrayList<String> das, int pos) {
        Intent intent = new Intent(this, CheckPhotoActivity.class);
        intent.putExtra("intent_data", das);
        intent.putExtra("INTENT_POS", pos);
        startActivity(intent);
    }

    /**
     * Merges a comment page into mUserCommentBeanList and the adapter: with isLoadMore set the
     * page is appended, otherwise the list is cleared and replaced by the reply's list. It returns
     * without change while no detail has arrived, because the adapter and count labels need
     * commentCount.
     */
    private void upUserComment(UserCommentBean bean) {
        if (null == mReadDetailedBean) return;
        if (isLoadMore) {
            mUserCommentBeanList.addAll(bean.data);
            isLoadMore = false;
            // The first reply builds the adapter and attaches it; later replies hand it the list
            // again and notify it.
            if (null == mUserCommentAdapter) {
                mUserCommentAdapter = new UserCommentAdapter(this, mUserCommentBeanList, mTvCommentCount, mReadDetailedBean.data.commentCount);
                mCommentsListview.setAdapter(mUserCommentAdapter);
            } else {
                mUserCommentAdapter.setComments(mUserCommentBeanList);
                mUserCommentAdapter.notifyDataSetChanged();
            }
            // Both count labels are refreshed from the detail's commentCount, not from the number
            // of loaded rows.
            mTvHotCommentCount.setText("" + mReadDetailedBean.data.commentCount + "");
            mTvCommentCount.setText(mReadDetailedBean.data.commentCount);

        } else {
            // clear empties the previous list before the field points at the new one; setComments
            // below then gives the adapter the new list.
            mUserCommentBeanList.clear();
            mUserCommentBeanList = bean.data;
            if (null == mUserCommentAdapter) {
                mUserCommentAdapter = new UserCommentAdapter(this, mUserCommentBeanList, mTvCommentCount, mReadDetailedBean.data.commentCount);
                mCommentsListview.setAdapter(mUserCommentAdapter);
            } else {
                mUserCommentAdapter.setComments(mUserCommentBeanList);
                mUserCommentAdapter.notifyDataSetChanged();
            }
            mTvHotCommentCount.setText("" + mReadDetailedBean.data.commentCount + "");
            mTvCommentCount.setText(mReadDetailedBean.data.commentCount);

        }
        // Cleared on both paths, so one pull-up only ever causes one append.
        isLoadMore = false;

        // The cursor follows the last row: an empty list resets lastId to empty and hides the
        // hot-comment header; otherwise lastId becomes the last comment's id, e.g. rows with ids
        // 7, 5 and 3 give "3".
        if (mUserCommentBeanList.size() == 0) {
            lastId = "";
            mRlHotComment.setVisibility(View.GONE);
        } else {
            lastId = mUserCommentBeanList.get(mUserCommentBeanList.size() - 1).id;
            mRlHotComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the header from the detail data (avatar, name, sex, level, time, text, comment count,
     * labels, follow button, VIP and certification badges, like and collection state), then the
     * media area. Type "3" shows a video cover that opens PlayVideoActiviy; type "1" shows the
     * photo layout matching the image count and wires each cell to its index. Other types leave
     * the media layouts as they are.
     */
    private void upReadDetaile(final ReadDetailedBean.DataEntity readDetail) {
        // The avatar goes through getThumbnailUrl with 60, the same argument used for every image
        // on this screen.
        ImageLoader2.displayCover(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.head, 60), mUserHead);
        mUserName.setText(readDetail.userNickName);
        String sex = readDetail.sex;
        // "0" shows the men icon; any other value, null included, shows the women icon.
        mUserSex.setImageResource("0".equals(sex) ? R.mipmap.sex_men : R.mipmap.sex_women);
        // level_formate is a format string that receives userLv.
        mUserLevel.setText(String.format(getString(R.string.level_formate), readDetail.userLv));
        mUserMoodTime.setText(readDetail.createTime);
        mFindMusicContent.setText(readDetail.content);
        mTvHotCommentCount.setText("" + readDetail.commentCount + "");


        //动态标签
        if (null != readDetail.labels && readDetail.labels.size() > 0) {
            mFindMusicTagView.setVisibility(View.VISIBLE);
            if (readDetail.labels.size() == 1) {
                mFindMusicTagOrange.setText(readDetail.labels.get(0).getLabelTitle());
                mFindMusicTagOrange.setVisibility(View.VISIBLE);
                mFindMusicTagGreen.setVisibility(View.GONE);
                mFindMusicTagRed.setVisibility(View.GONE);
            }
            if (readDetail.labels.size() == 2) {
                mFindMusicTagOrange.setVisibility(View.VISIBLE);
                mFindMusicTagGreen.setVisibility(View.VISIBLE);
                mFindMusicTagOrange.setText(readDetail.labels.get(0).getLabelTitle());
                mFindMusicTagGreen.setText(readDetail.labels.get(1).getLabelTitle());
                mFindMusicTagRed.setVisibility(View.GONE);
            }
            if (readDetail.labels.size() == 3) {
                mFindMusicTagOrange.setVisibility(View.VISIBLE);
                mFindMusicTagGreen.setVisibility(View.VISIBLE);
                mFindMusicTagRed.setVisibility(View.VISIBLE);
                mFindMusicTagOrange.setText(readDetail.labels.get(0).getLabelTitle());
                mFindMusicTagGreen.setText(readDetail.labels.get(1).getLabelTitle());
                mFindMusicTagRed.setText(readDetail.labels.get(2).getLabelTitle());
            }
        } else {
            // Null or empty labels hide all three tags but leave mFindMusicTagView's own
            // visibility unchanged.
            mFindMusicTagOrange.setVisibility(View.GONE);
            mFindMusicTagGreen.setVisibility(View.GONE);
            mFindMusicTagRed.setVisibility(View.GONE);
        }
        // isConcern "0" draws the button in the user_head_atten style, any other value in the
        // topic_tag_bg style; the text is cleared in both. Case 125 repeats this rule after a
        // follow change.
        if (readDetail.isConcern.equals("0")) {
            mUserAttentAdd.setText("");
            mUserAttentAdd.setBackgroundResource(R.mipmap.user_head_atten);
            mUserAttentAdd.setTextColor(getResources().getColor(R.color.title_bg_color));
        } else {
            mUserAttentAdd.setText("");
            mUserAttentAdd.setBackgroundResource(R.drawable.topic_tag_bg);
            mUserAttentAdd.setTextColor(getResources().getColor(R.color.new_topic_tag_text));
        }
        // The follow button appears only when the author is not the signed-in user; logged-out
        // taps go to the login screen instead of sending a request.
        if (!readDetail.userId.equals(UserSession.getUserId(FindMusicDetailActivity.this))) {
            mUserAttentAdd.setVisibility(View.VISIBLE);
            mUserAttentAdd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (UserSession.isLogin(FindMusicDetailActivity.this)) {
                        showLoadingDialog();
                        // Kept in fields because case 125 needs both the author id and the type
                        // that was sent.
                        userId = readDetail.userId;
                        if (readDetail.isConcern.equals("0")) {
                            currentType = "0";
                        } else {
                            currentType = "1";
                        }
                        RequestSender.send(RequestFactory.getAttention(mReHttpHandler, currentType, userId));
                    } else {
                        startActivity(new Intent(FindMusicDetailActivity.this, UserIsLoginActivity.class));
                    }
                }
            });
        } else {
            mUserAttentAdd.setVisibility(View.GONE);
        }

        // isVip "1" shows the badge and picks its image from vipLv through updateVipLevel.
        if (readDetail.isVip.equals("1")) {
            mUserVip.setVisibility(View.VISIBLE);
            updateVipLevel(mUserVip, readDetail.vipLv);
        } else {
            mUserVip.setVisibility(View.GONE);
        }
        // isAuthentication "1" shows the certification badge; anything else hides it.
        if (readDetail.isAuthentication.equals("1")) {
            mUserCertify.setVisibility(View.VISIBLE);
        } else {
            mUserCertify.setVisibility(View.GONE);
        }
        //点赞
        if ("1".equals(readDetail.hadThumbsUp)) {
            // hadThumbsUp "1" draws the gray icon and background; anything else draws white on
            // red. refreshZan applies the same rule after a toggle.
            mIvZan.setImageResource(R.mipmap.zan_gray);
            //设置点赞背景
            mRlZan.setBackgroundDrawable(getResources().getDrawable(R.drawable.attention_gray_bg));
        } else {
            mIvZan.setImageResource(R.mipmap.zan_white);
            //设置点赞背景
            mRlZan.setBackgroundDrawable(getResources().getDrawable(R.drawable.attention_red_bg));
        }
        // The count string is shown as it comes.
        if (readDetail.thumbsCount.equals("0")) {
            mTvZanCount.setText("0");
        } else {
            mTvZanCount.setText(readDetail.thumbsCount);
        }

        //收藏
        if (readDetail.isCollection.equals("0")) {
            mIvCollection.setImageResource(R.mipmap.collect_gray);
            mIsCollection = false;
            mShareCollection.setText("");
        } else {
            mIvCollection.setImageResource(R.mipmap.collect_red);
            mIsCollection = true;
            mShareCollection.setText("");
        }

        //分享CHC
        if (readDetail.type.equals("3")) {
            // Type "3": shareMoodCHC becomes "2", the video layout replaces the photo layout, and
            // the first image, if there is one, becomes the cover.
            shareMoodCHC = "2";
            mRlVideoLayout.setVisibility(View.VISIBLE);
            mRlPhotoLayout.setVisibility(View.GONE);
            if (readDetail.imgList.size() != 0) {
                ImageLoader2.displayCover(ReaderApplication.getAppContext(), readDetail.imgList.get(0), mVideoImg);
            }
            // The tap closes the keyboard first, then passes videoUrl as "file_path" and the cover
            // URL as "intent_data" when a cover exists.
            mVideoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closedKeyBord();
                    Intent intent = new Intent(FindMusicDetailActivity.this, PlayVideoActiviy.class);
                    intent.putExtra("file_path", readDetail.videoUrl);
                    if (readDetail.imgList.size() != 0) {
                        intent.putExtra("intent_data", readDetail.imgList.get(0));
                    }
                    startActivity(intent);
                }
            });
        } else if (readDetail.type.equals("1")) {
            // Type "1" also sets shareMoodCHC to "2" and uses the photo layout; an empty imgList
            // leaves all nine grid layouts untouched.
            shareMoodCHC = "2";
            mRlVideoLayout.setVisibility(View.GONE);
            mRlPhotoLayout.setVisibility(View.VISIBLE);
            if (readDetail.imgList.size() != 0) {
                // Exactly one of the nine layouts becomes visible, chosen by the image count: n
                // images show mRlLayoutn and hide the rest. With more than nine images none of
                // these branches runs, so no layout changes.
                if (readDetail.imgList.size() == 1) {
                    mRlLayout1.setVisibility(View.VISIBLE);
                    mRlLayout2.setVisibility(View.GONE);
                    mRlLayout3.setVisibility(View.GONE);
                    mRlLayout4.setVisibility(View.GONE);
                    mRlLayout5.setVisibility(View.GONE);
                    mRlLayout6.setVisibility(View.GONE);
                    mRlLayout7.setVisibility(View.GONE);
                    mRlLayout8.setVisibility(View.GONE);
                    mRlLayout9.setVisibility(View.GONE);
                    // One image uses display, two use displayFit with the activity context, three
                    // show the first with displayRound, and larger grids use display for every
                    // cell.
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvOne1);
                } else if (readDetail.imgList.size() == 2) {
                    mRlLayout1.setVisibility(View.GONE);
                    mRlLayout2.setVisibility(View.VISIBLE);
                    mRlLayout3.setVisibility(View.GONE);
                    mRlLayout4.setVisibility(View.GONE);
                    mRlLayout5.setVisibility(View.GONE);
                    mRlLayout6.setVisibility(View.GONE);
                    mRlLayout7.setVisibility(View.GONE);
                    mRlLayout8.setVisibility(View.GONE);
                    mRlLayout9.setVisibility(View.GONE);
                    ImageLoader2.displayFit(FindMusicDetailActivity.this, ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvTwo1);
                    ImageLoader2.displayFit(FindMusicDetailActivity.this, ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(1), 60), mIvTwo2);
                } else if (readDetail.imgList.size() == 3) {
                    mRlLayout1.setVisibility(View.GONE);
                    mRlLayout2.setVisibility(View.GONE);
                    mRlLayout3.setVisibility(View.VISIBLE);
                    mRlLayout4.setVisibility(View.GONE);
                    mRlLayout5.setVisibility(View.GONE);
                    mRlLayout6.setVisibility(View.GONE);
                    mRlLayout7.setVisibility(View.GONE);
                    mRlLayout8.setVisibility(View.GONE);
                    mRlLayout9.setVisibility(View.GONE);
                    ImageLoader2.displayRound(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvThree1);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(1), 60), mIvThree2);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(2), 60), mIvThree3);
                } else if (readDetail.imgList.size() == 4) {
                    mRlLayout1.setVisibility(View.GONE);
                    mRlLayout2.setVisibility(View.GONE);
                    mRlLayout3.setVisibility(View.GONE);
                    mRlLayout4.setVisibility(View.VISIBLE);
                    mRlLayout5.setVisibility(View.GONE);
                    mRlLayout6.setVisibility(View.GONE);
                    mRlLayout7.setVisibility(View.GONE);
                    mRlLayout8.setVisibility(View.GONE);
                    mRlLayout9.setVisibility(View.GONE);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvFour1);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(1), 60), mIvFour2);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(2), 60), mIvFour3);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(3), 60), mIvFour4);
                } else if (readDetail.imgList.size() == 5) {
                    mRlLayout1.setVisibility(View.GONE);
                    mRlLayout2.setVisibility(View.GONE);
                    mRlLayout3.setVisibility(View.GONE);
                    mRlLayout4.setVisibility(View.GONE);
                    mRlLayout5.setVisibility(View.VISIBLE);
                    mRlLayout6.setVisibility(View.GONE);
                    mRlLayout7.setVisibility(View.GONE);
                    mRlLayout8.setVisibility(View.GONE);
                    mRlLayout9.setVisibility(View.GONE);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvFive1);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(1), 60), mIvFive2);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(2), 60), mIvFive3);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(3), 60), mIvFive4);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(4), 60), mIvFive5);
                } else if (readDetail.imgList.size() == 6) {
                    mRlLayout1.setVisibility(View.GONE);
                    mRlLayout2.setVisibility(View.GONE);
                    mRlLayout3.setVisibility(View.GONE);
                    mRlLayout4.setVisibility(View.GONE);
                    mRlLayout5.setVisibility(View.GONE);
                    mRlLayout6.setVisibility(View.VISIBLE);
                    mRlLayout7.setVisibility(View.GONE);
                    mRlLayout8.setVisibility(View.GONE);
                    mRlLayout9.setVisibility(View.GONE);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvSix1);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(1), 60), mIvSix2);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(2), 60), mIvSix3);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(3), 60), mIvSix4);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(4), 60), mIvSix5);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(5), 60), mIvSix6);
                } else if (readDetail.imgList.size() == 7) {
                    mRlLayout1.setVisibility(View.GONE);
                    mRlLayout2.setVisibility(View.GONE);
                    mRlLayout3.setVisibility(View.GONE);
                    mRlLayout4.setVisibility(View.GONE);
                    mRlLayout5.setVisibility(View.GONE);
                    mRlLayout6.setVisibility(View.GONE);
                    mRlLayout7.setVisibility(View.VISIBLE);
                    mRlLayout8.setVisibility(View.GONE);
                    mRlLayout9.setVisibility(View.GONE);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvSeven1);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(1), 60), mIvSeven2);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(2), 60), mIvSeven3);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(3), 60), mIvSeven4);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(4), 60), mIvSeven5);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(5), 60), mIvSeven6);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(6), 60), mIvSeven7);
                } else if (readDetail.imgList.size() == 8) {
                    mRlLayout1.setVisibility(View.GONE);
                    mRlLayout2.setVisibility(View.GONE);
                    mRlLayout3.setVisibility(View.GONE);
                    mRlLayout4.setVisibility(View.GONE);
                    mRlLayout5.setVisibility(View.GONE);
                    mRlLayout6.setVisibility(View.GONE);
                    mRlLayout7.setVisibility(View.GONE);
                    mRlLayout8.setVisibility(View.VISIBLE);
                    mRlLayout9.setVisibility(View.GONE);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvEight1);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(1), 60), mIvEight2);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(2), 60), mIvEight3);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(3), 60), mIvEight4);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(4), 60), mIvEight5);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(5), 60), mIvEight6);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(6), 60), mIvEight7);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(7), 60), mIvEight8);
                } else if (readDetail.imgList.size() == 9) {
                    mRlLayout1.setVisibility(View.GONE);
                    mRlLayout2.setVisibility(View.GONE);
                    mRlLayout3.setVisibility(View.GONE);
                    mRlLayout4.setVisibility(View.GONE);
                    mRlLayout5.setVisibility(View.GONE);
                    mRlLayout6.setVisibility(View.GONE);
                    mRlLayout7.setVisibility(View.GONE);
                    mRlLayout8.setVisibility(View.GONE);
                    mRlLayout9.setVisibility(View.VISIBLE);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(0), 60), mIvNine1);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(1), 60), mIvNine2);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(2), 60), mIvNine3);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(3), 60), mIvNine4);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(4), 60), mIvNine5);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(5), 60), mIvNine6);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(6), 60), mIvNine7);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(7), 60), mIvNine8);
                    ImageLoader2.display(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbnailUrl(readDetail.imgList.get(8), 60), mIvNine9);
                }

                // Listeners are set on all 45 cells whatever layout is visible; each passes the
                // whole list and its fixed position, which only a visible layout can be tapped
                // for, so the index stays within imgList for that layout.
                mIvOne1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only this first cell wraps the launch in try/catch and logs the list
                        // size.
                        try {
                            LogUtils2.log("" + readDetail.imgList.size());
                            startToPhotoActivity(readDetail.imgList, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Two-image layout: indices 0 and 1.
                mIvTwo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 0);
                    }
                });
                mIvTwo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 1);
                    }
                });


                // Three-image layout: indices 0 to 2.
                mIvThree1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 0);
                    }
                });
                mIvThree2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 1);
                    }
                });
                mIvThree3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 2);
                    }
                });

                // Four-image layout: indices 0 to 3.
                mIvFour1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 0);
                    }
                });
                mIvFour2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 1);
                    }
                });
                mIvFour3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 2);
                    }
                });
                mIvFour4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 3);
                    }
                });

                // Five-image layout: indices 0 to 4.
                mIvFive1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 0);
                    }
                });
                mIvFive2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 1);
                    }
                });
                mIvFive3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 2);
                    }
                });
                mIvFive4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 3);
                    }
                });
                mIvFive5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 4);
                    }
                });

                // Six-image layout: indices 0 to 5.
                mIvSix1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 0);
                    }
                });
                mIvSix2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 1);
                    }
                });
                mIvSix3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 2);
                    }
                });
                mIvSix4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 3);
                    }
                });
                mIvSix5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 4);
                    }
                });
                mIvSix6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 5);
                    }
                });

                // Seven-image layout: indices 0 to 6.
                mIvSeven1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 0);
                    }
                });
                mIvSeven2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 1);
                    }
                });
                mIvSeven3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 2);
                    }
                });
                mIvSeven4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 3);
                    }
                });
                mIvSeven5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 4);
                    }
                });
                mIvSeven6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 5);
                    }
                });
                mIvSeven7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 6);
                    }
                });

                // Eight-image layout: indices 0 to 7.
                mIvEight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 0);
                    }
                });
                mIvEight2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 1);
                    }
                });
                mIvEight3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 2);
                    }
                });
                mIvEight4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 3);
                    }
                });
                mIvEight5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 4);
                    }
                });
                mIvEight6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 5);
                    }
                });
                mIvEight7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 6);
                    }
                });
                mIvEight8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 7);
                    }
                });

                // Nine-image layout: indices 0 to 8, the largest grid.
                mIvNine1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 0);
                    }
                });
                mIvNine2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 1);
                    }
                });
                mIvNine3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 2);
                    }
                });
                mIvNine4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 3);
                    }
                });
                mIvNine5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 4);
                    }
                });
                mIvNine6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 5);
                    }
                });
                mIvNine7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 6);
                    }
                });
                mIvNine8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 7);
                    }
                });
                mIvNine9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startToPhotoActivity(readDetail.imgList, 8);
                    }
                });
            }
        }

    }

    /**
     * Maps vipLv 1 to 7 to the vip_1..vip_7 images; other numbers leave the image unchanged, and a
     * non-numeric string makes parseInt throw NumberFormatException.
     */
    private void updateVipLevel(ImageView imageView, String vipLv) {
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
            default:
                break;
        }
    }

    /**
     * Hides the keyboard for the comment box and drops its focus; used before sending a comment
     * and before opening the video.
     */
    private void closedKeyBord() {
        ClickUtils.hideKeyboard(this, mCommentEdit);
        mCommentEdit.clearFocus();
    }

    /**
     * Formats the current time with the pattern yyyy年MM月dd日 HH:mm:ss in the device's default time
     * zone; case 115 stores the result as the create time of the locally built entry.
     */
    public static String getGMT8Time() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * Single click handler for every view registered with this; it returns at once when
     * ClickUtils.isFastClick() reports true, so none of the branches run for that tap.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.user_head://跳转其他人
                // Branches that read mReadDetailedBean break while it is null, i.e. before the
                // detail reply has arrived.
                if (null == mReadDetailedBean) break;
                OtherPeopleActivity.launchOtherPeople(this, mReadDetailedBean.data.userId);
                break;
            case R.id.find_title_back:
                // The keyboard is hidden before finishing so it does not stay up over the next
                // screen.
                ClickUtils.hideKeyboard(this, mCommentEdit);
                finish();
                break;
            case R.id.tv_input_box:
                LogUtils2.log("");
                // Opens the comment editor, focuses the box and raises the keyboard.
                mRlCommentEdit.setVisibility(View.VISIBLE);
                mReadCommentLay.setVisibility(View.VISIBLE);
                mCommentEdit.requestFocus();//获取焦点
                ClickUtils.showKeyboard(this, mCommentEdit);
                break;
            case R.id.iv_qq:
                // setIvIco decides from isEmojiShow whether to hide or show the panel and calls
                // hindEmoji or showEmoji itself, so after this showEmoji call the panel may end up
                // hidden again.
                showEmoji(this);
                setIvIco(isEmojiShow);
                break;
            case R.id.iv_emoji_smail:
                LogUtils2.log("");
                // The smile icon and the info row only reveal the editor; neither moves focus nor
                // shows the keyboard.
                mRlCommentEdit.setVisibility(View.VISIBLE);
                mReadCommentLay.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_comment_info:
                mRlCommentEdit.setVisibility(View.VISIBLE);
                mReadCommentLay.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_comment_send:
                // The keyboard closes first; logged-out users are sent to UserIsLoginActivity and
                // nothing is posted.
                closedKeyBord();
                if (UserSession.isLogin(getApplicationContext())) {
                    String etStr = mCommentEdit.getText().toString().trim();
                    // The reply prefix is cut off by length from the start when the text contains
                    // it. Example: mToUserName "@abc " (5 characters) and text "@abc hello" give
                    // substring(5) = "hello".
                    if (!TextUtils.isEmpty(mToUserName) && etStr.contains(mToUserName)) {
                        etStr = etStr.substring(mToUserName.length(), etStr.length());
                    }
                    // StringUtils.filter yields the text actually sent; if it comes back empty a
                    // toast is shown and no request is made.
                    String str = StringUtils.filter(etStr);
                    LogUtils2.log(etStr);
                    if (str.length() > 0) {
                        if (null == mReadDetailedBean) break;
                        showLoadingDialog();
                        // The emoji panel closes as the request starts.
                        mRlReadAboutEmoji.setVisibility(View.GONE);
                        // A prefix longer than one character means a reply to someone, so
                        // mToUserId goes with the request; otherwise mToUserId is blanked and the
                        // comment targets the item itself. Case 121 handles the result of either
                        // request.
                        if (mToUserName.length() > 1) {
                            //回复评论的回复
                            RequestSender.send(RequestFactory.getComment(mReHttpHandler, mReadDetailedBean.data.id, mToUserId, str));
                        } else {
                            //回复自己
                            mToUserId = "";
                            RequestSender.send(RequestFactory.getComment(mReHttpHandler, mReadDetailedBean.data.id, mToUserId, str));
                        }
                        ClickUtils.hideKeyboard(this, mCommentEdit);
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), "");
                    }

                } else {//没有登录
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;
            case R.id.rl_zan:
                if (UserSession.isLogin(this)) {
                    if (null == mReadDetailedBean) break;
                    // isZan records the state before the toggle; case 119 applies the change only
                    // after the server confirms it.
                    if ("1".equals(mReadDetailedBean.data.hadThumbsUp)) {
                        isZan = true;
                    } else {
                        isZan = false;
                    }
                    // The request carries only topicId, for liking and unliking alike.
                    RequestSender.send(RequestFactory.getThumbsUp(mReHttpHandler, topicId));

                } else {//没有登录
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;
            case R.id.iv_no_love:
                if (UserSession.isLogin(getApplicationContext())) {
                    // Opening the block dialog resets any earlier choice and draws both options in
                    // the neutral colour.
                    mScreenType = "";
                    mScreenId = "";
                    mNoloveAuthor = "";
                    mNoloveContent = "";
                    mTvNoLoveAuthor.setTextColor(getResources().getColor(R.color.signature));
                    mTvNoLoveContent.setTextColor(getResources().getColor(R.color.signature));
                    mRlNoLoveBg.setVisibility(View.VISIBLE);
                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }

                break;
            case R.id.rl_no_love_bg:
                mRlNoLoveBg.setVisibility(View.GONE);
                break;
            case R.id.tv_no_love_author:
                if (null == mReadDetailedBean) break;
                // Choosing the author stores the author id, clears the content choice and
                // highlights only this option.
                mNoloveAuthor = mReadDetailedBean.data.userId;
                mNoloveContent = "";
                mTvNoLoveAuthor.setTextColor(getResources().getColor(R.color.title_bg_color));
                mTvNoLoveContent.setTextColor(getResources().getColor(R.color.signature));
                mScreenType = "author";//屏蔽方式 author： 作者  dynamic：动态
                mScreenId = mNoloveAuthor;
                break;
            case R.id.tv_no_love_content:
                mNoloveAuthor = "";
                // Choosing the content uses topicId as the id with type "dynamic" and clears the
                // author choice.
                mNoloveContent = topicId;
                mTvNoLoveAuthor.setTextColor(getResources().getColor(R.color.signature));
                mTvNoLoveContent.setTextColor(getResources().getColor(R.color.title_bg_color));
                mScreenType = "dynamic";//屏蔽方式 author： 作者  dynamic：动态
                mScreenId = mNoloveContent;
                break;
            case R.id.tv_no_love_complete:
                // With neither option chosen a toast is shown; otherwise getScreen is sent, and
                // case 357 closes the screen on success.
                if (TextUtils.isEmpty(mNoloveAuthor) && TextUtils.isEmpty(mNoloveContent)) {
                    ToastUtils.show(ReaderApplication.getAppContext(), "");
                } else {
                    RequestSender.send(RequestFactory.getScreen(mReHttpHandler, mScreenType, mScreenId));
                }
                break;
            case R.id.title_more:
                // The more panel needs login and a loaded detail; showAttent then picks the owner
                // or non-owner action row.
                if (UserSession.isLogin(this)) {
                    if (null == mReadDetailedBean) break;
                    showAttent(mReadDetailedBean.data.userId);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), "请登录后查看更多功能");
                }

                break;
            case R.id.rl_more:
                // Tapping the panel backdrop hides it, as cancel does.
                mRlMore.setVisibility(View.GONE);
                break;
            case R.id.share_cancel:
                mRlMore.setVisibility(View.GONE);
                break;
            case R.id.share_wechat:
                // Each share target follows the same steps: set shareType ("0" here, "3" friends,
                // "1" qq, "4" sinaweibo), save id, kind and target into UserSession when the id is
                // non-empty, prepare ShareHelper, then request the share info. Case 143 performs
                // the share with the returned data.
                showLoadingDialog();
                shareType = "0";
                // shareMoodCHC "1" shares bookRd; any other value, including the "2" that
                // upReadDetaile sets, shares topicId.
                if (shareMoodCHC.equals("1")) {
                    if (bookRd != null && bookRd != "") {
                        UserSession.saveShareId(this, bookRd);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShare(mReHttpHandler, shareMoodCHC, bookRd, shareType));
                } else {
                    if (topicId != null && topicId != "") {
                        UserSession.saveShareId(this, topicId);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShare(mReHttpHandler, shareMoodCHC, topicId, shareType));
                }
                break;
            case R.id.share_friends:
                showLoadingDialog();
                // Friends target, code "3"; same steps as share_wechat.
                shareType = "3";
                if (shareMoodCHC.equals("1")) {
                    if (bookRd != null && bookRd != "") {
                        UserSession.saveShareId(this, bookRd);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShare(mReHttpHandler, shareMoodCHC, bookRd, shareType));
                } else {
                    if (topicId != null && topicId != "") {
                        UserSession.saveShareId(this, topicId);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShare(mReHttpHandler, shareMoodCHC, topicId, shareType));
                }
                break;
            case R.id.share_qq:
                showLoadingDialog();
                // QQ target, code "1"; same steps as share_wechat.
                shareType = "1";
                if (shareMoodCHC.equals("1")) {
                    if (bookRd != null && bookRd != "") {
                        UserSession.saveShareId(this, bookRd);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShare(mReHttpHandler, shareMoodCHC, bookRd, shareType));
                } else {
                    if (topicId != null && topicId != "") {
                        UserSession.saveShareId(this, topicId);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShare(mReHttpHandler, shareMoodCHC, topicId, shareType));
                }
                break;
            case R.id.share_sinaweibo:
                showLoadingDialog();
                // Weibo target, code "4"; same steps as share_wechat.
                shareType = "4";
                if (shareMoodCHC.equals("1")) {
                    if (bookRd != null && bookRd != "") {
                        UserSession.saveShareId(this, bookRd);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShare(mReHttpHandler, shareMoodCHC, bookRd, shareType));

                } else {
                    if (topicId != null && topicId != "") {
                        UserSession.saveShareId(this, topicId);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShare(mReHttpHandler, shareMoodCHC, topicId, shareType));
                }
                break;
            case R.id.share_delete:
                // Delete is sent at once with no loading dialog; case 152 confirms, notifies other
                // subscribers and closes the screen.
                RequestSender.send(RequestFactory.getDelete(mReHttpHandler, topicId));
                break;
            case R.id.share_collection:
                showLoadingDialog();
                // Sends "1" while collected and "0" while not; mIsCollection flips only in case
                // 188 after a successful reply.
                if (mIsCollection) {
                    RequestSender.send(RequestFactory.getCollect(mReHttpHandler, "1", topicId));
                } else {
                    RequestSender.send(RequestFactory.getCollect(mReHttpHandler, "0", topicId));
                }
                // The panel is hidden as soon as the request is sent, before the reply arrives.
                mRlMore.setVisibility(View.GONE);
                break;
            case R.id.iv_collection:
                // The same toggle from the bottom bar, gated on login.
                if (UserSession.isLogin(this)) {
                    showLoadingDialog();
                    if (mIsCollection) {
                        RequestSender.send(RequestFactory.getCollect(mReHttpHandler, "1", topicId));
                    } else {
                        RequestSender.send(RequestFactory.getCollect(mReHttpHandler, "0", topicId));
                    }
                } else {//没有登录
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;
            case R.id.share_report:
                // Opens the report screen with the author id, the item id, the author nickname and
                // "0".
                ReportActivity.launchReportActivity(this, mReadDetailedBean.data.userId, topicId, mReadDetailedBean.data.userNickName, "0");
                break;
            case R.id.iv_share:
                // The share icon opens the same more panel as title_more, behind the same login
                // and detail checks.
                if (UserSession.isLogin(this)) {
                    if (null == mReadDetailedBean) break;
                    showAttent(mReadDetailedBean.data.userId);
                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }

                break;
            case R.id.play_voice_head://跳转其他人
                // Opens the profile of mUser's from-user.
                OtherPeopleActivity.launchOtherPeople(this, mUser.getFromUserId());
                break;
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        // The dots loader shown by initData is hidden for every message, whichever request it
        // answers.
        LoadingViewUtil.hide(mDots, mRlLoadingLayout);
        switch (msg.what) {
            // The detail reply: a null bean or non-zero state shows the network error toast; state
            // 0 with null data means the item is gone.
            case 313: {//动态详情
                dismissLoadingDialog();
                ReadDetailedBean rb = (ReadDetailedBean) msg.obj;
                if (rb == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (rb.state == 0) {
                        if (rb.data != null) {
                            // Stored before the comment request is sent and before upReadDetaile,
                            // because upUserComment returns early while it is null.
                            mReadDetailedBean = rb;
                            //获取评论列表
                            RequestSender.send(RequestFactory.getComments(mReHttpHandler, topicId, ps, lastId, replyPs));
                            upReadDetaile(rb.data);
                        } else {
                            // After the toast, a 1000 ms delay gives it time to show before the
                            // activity is removed from the app's list and finished.
                            ToastUtils.show(ReaderApplication.getAppContext(), "该动态已被删除");
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    ReaderApplication.removeActivity(FindMusicDetailActivity.this);
                                    finish();
                                }
                            }, 1000);
                        }

                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    }
                }
            }
            break;
            //查询id评论
            case 351: {
                dismissLoadingDialog();
                // Ends the pull-up spinner whether or not the page loaded.
                mFindMusicViewScroll.onRefreshComplete();
                UserCommentBean rb = (UserCommentBean) msg.obj;
                if (rb == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (rb.state == 0) {
                        upUserComment(rb);
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    }
                }
                break;
            }
            //评论
            case 121: {
                dismissLoadingDialog();
                PublicInfoBean rb = (PublicInfoBean) msg.obj;
                if (rb == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (rb.state == 0) {
                        // On success the local commentCount goes up by one (e.g. "12" to "13"),
                        // the box and reply target are cleared, the editor is hidden, and the
                        // first page is reloaded.
                        mReadDetailedBean.data.commentCount = String.valueOf(Integer.valueOf(mReadDetailedBean.data.commentCount) + 1);
                        mCommentEdit.clearFocus();
                        mCommentEdit.setText("");
                        mToUserName = "";
                        mToUserId = "";
                        mRlCommentEdit.setVisibility(View.GONE);
                        ToastUtils.show(ReaderApplication.getAppContext(), "");
                        showLoadingDialog();
                        // Resetting lastId makes the reload a first page, and isLoadMore is false
                        // here, so upUserComment replaces the list and the new comment shows up.
                        lastId = "";
                        RequestSender.send(RequestFactory.getComments(mReHttpHandler, topicId, ps, lastId, replyPs));

                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), rb.data.errMsg);
                    }
                }
            }
            break;
            case 201:
                // Stops the refresh spinner and shows the network error toast unless arg1 is 4004.
                mFindMusicViewScroll.onRefreshComplete();
                if (msg.arg1 != 4004) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            //个人信息查询
            case 115: {
                dismissLoadingDialog();
                UserInformation ui = (UserInformation) msg.obj;
                if (ui == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (ui.state == 0) {
                        // Builds a local entry from the returned user: avatar, nickname,
                        // certification status, user id, zero listens and the current time, then
                        // puts it first in mComments.
                        mSendVoiceInfo = new FindMusicComments.DataBean.ListBean();
                        UserInfor d = ui.data;
                        mSendVoiceInfo.setHeadImg(d.head);
                        mSendVoiceInfo.setListenCount(0);
                        mSendVoiceInfo.setNickName(d.userNickName);
                        // isAuthentication must be a numeric string or Integer.valueOf throws
                        // NumberFormatException.
                        mSendVoiceInfo.setIdentifyStatus(Integer.valueOf(d.isAuthentication));
                        mSendVoiceInfo.setId(d.userId);
                        mSendVoiceInfo.setCreateTime(getGMT8Time());
                        mComments.add(0, mSendVoiceInfo);
                    }
                }
            }
            break;
            //分享
            case 143: {
                dismissLoadingDialog();
                ShareInfoBean rb = (ShareInfoBean) msg.obj;
                if (rb == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (rb.state == 0) {
                        // shareType picks the target and has to be the value set by the click that
                        // sent this request; an unknown value shares nothing but still hides the
                        // panel.
                        if (shareType.equals("0")) {
                            ShareHelper.shareToWechat(rb.data, mPlatformActionListener);
                        } else if (shareType.equals("1")) {
                            ShareHelper.shareToQq(rb.data, mPlatformActionListener);
                        } else if (shareType.equals("3")) {
                            ShareHelper.shareToFriends(rb.data, mPlatformActionListener);
                        } else if (shareType.equals("4")) {
                            ShareHelper.shareToWeibo(rb.data, mPlatformActionListener);
                        }
                        mRlMore.setVisibility(View.GONE);
                    } else {
                        ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    }
                }
            }

            break;
            case 125: {
                PublicInfoBean pb = (PublicInfoBean) msg.obj;
                dismissLoadingDialog();
                if (pb == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (pb.state == 0) {
                        // Posts MessageEvent2 with code 3 and the author id, then flips isConcern
                        // from the type that was sent and redraws the button by the same rule as
                        // upReadDetaile.
                        EventBus.getDefault().post(new MessageEvent2(3, userId));
                        if (currentType.equals("0")) {
                            mReadDetailedBean.data.isConcern = "1";
                        } else {
                            mReadDetailedBean.data.isConcern = "0";
                        }

                        if (mReadDetailedBean.data.isConcern.equals("0")) {
                            mUserAttentAdd.setText("");
                            mUserAttentAdd.setBackgroundResource(R.mipmap.user_head_atten);
                            mUserAttentAdd.setTextColor(getResources().getColor(R.color.title_bg_color));
                        } else {
                            mUserAttentAdd.setText("");
                            mUserAttentAdd.setBackgroundResource(R.drawable.topic_tag_bg);
                            mUserAttentAdd.setTextColor(getResources().getColor(R.color.new_topic_tag_text));
                        }
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), pb.data.errMsg);
                    }
                }
                break;
            }
            case 188: {//收藏接口
                dismissLoadingDialog();
                PublicInfoBean pb = (PublicInfoBean) msg.obj;
                if (pb == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (pb.state == 0) {
                        mRlMore.setVisibility(View.GONE);
                        // mIsCollection still holds the state from before the request, so true
                        // means the item was just removed from the collection and is drawn gray;
                        // the flag is inverted after the redraw.
                        if (mIsCollection) {
                            ToastUtils.show(getApplicationContext(), "");
                            mIvCollection.setImageResource(R.mipmap.collect_gray);
                            mShareCollection.setText("");
                        } else {
                            ToastUtils.show(getApplicationContext(), "");
                            mIvCollection.setImageResource(R.mipmap.collect_red);
                            mShareCollection.setText("");
                        }
                        mIsCollection = !mIsCollection;
                    } else {
                        ToastUtils.show(getApplicationContext(), pb.data.errMsg);
                    }
                }
            }
            break;
            //点赞
            case 119: {
                // No loading dialog is dismissed here because the like tap never shows one.
                PublicInfoBean pb = (PublicInfoBean) msg.obj;
                if (pb == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (pb.state == 0) {
                        // Applies the change locally, then sends getThumbsStatus with topicId, two
                        // empty strings and "1".
                        refreshZan(isZan);
                        RequestSender.send(RequestFactory.getThumbsStatus(mReHttpHandler, topicId, "", "", "1"));
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), pb.data.errMsg);
                    }
                }
            }
            break;
            case 357: {//不喜欢成功的回调
                PublicInfoBean pb = (PublicInfoBean) msg.obj;
                if (pb == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (pb.state == 0) {
                        // A successful block closes the dialog and then the screen.
                        mRlNoLoveBg.setVisibility(View.GONE);
                        finish();
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), pb.data.errMsg);
                    }
                }
                break;
            }
            case 152: {//删除动态成功的回调
                dismissLoadingDialog();
                PublicInfoBean pb = (PublicInfoBean) msg.obj;
                if (pb == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (pb.state == 0) {
                        ToastUtils.show(ReaderApplication.getAppContext(), "动态删除成功");
                        // Posts MessageEvent2 with code 4 and topicId before finishing, so
                        // subscribers can react to the deletion.
                        EventBus.getDefault().post(new MessageEvent2(4, topicId));
                        finish();

                    } else {
                        ToastUtils.show(getApplicationContext(), pb.data.errMsg);
                    }
                }
            }
            break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and true is returned: the emoji area and keyboard are hidden, the
        // activity is removed from the app's list and finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mRlEmoji.setVisibility(View.GONE);
            ClickUtils.hideKeyboard(this, mCommentEdit);
            ReaderApplication.removeActivity(this);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 监听软键盘输入,触发事件
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Compares the root's new bottom with the old one: a drop larger than keyHeight means the
        // window shrank for the keyboard. Example: with keyHeight 640, bottom moving from 1800 to
        // 1000 is a drop of 800, so the emoji panel is hidden and the smile icon restored. Zero
        // bottoms are skipped because a first layout has no earlier value.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            LogUtils2.log("监听到软键盘弹起");
            // hindEmoji also calls showKeyboard on the comment box.
            hindEmoji(this);
            mIvQq.setImageResource(R.mipmap.new_chat_smail);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            // A rise larger than keyHeight is the keyboard closing, which is only logged.
            LogUtils2.log("监听到软件盘关闭");
        }
    }

    /**
     * 显示表情键盘
     */
    public void showEmoji(Context context) {
        //显示表情
        mRlReadAboutEmoji.setVisibility(View.VISIBLE);
        //隐藏键盘
        ClickUtils.hideKeyboard(context, mCommentEdit);
    }


    /**
     * 隐藏表情键盘
     */
    public void hindEmoji(Context context) {
        //隐藏表情
        mRlReadAboutEmoji.setVisibility(View.GONE);
        //显示键盘
        ClickUtils.showKeyboard(context, mCommentEdit);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no view consumed; a touch-down there
        // hides the keyboard from the focused view. HIDE_NOT_ALWAYS does not hide a keyboard that
        // was shown with SHOW_FORCED.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //隐藏软键盘
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
        return super.onTouchEvent(event);
    }

    /**
     * Swaps the send icon: any text shows emoji_text_send, an empty box shows comment_send.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                mReadCommentSend.setImageResource(R.mipmap.emoji_text_send);
            } else {
                mReadCommentSend.setImageResource(R.mipmap.comment_send);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    /**
     * Shows the more panel with the owner row when ouId equals the signed-in user's id and the
     * other row otherwise; ouId must be non-null. Logged-out callers are sent to the login screen
     * instead.
     */
    public void showAttent(String ouId) {
        if (UserSession.isLogin(this)) {
            mRlMore.setVisibility(View.VISIBLE);
            if (ouId.equals(UserSession.getUserId(this))) {
                mRlMine.setVisibility(View.VISIBLE);
                mRlOther.setVisibility(View.GONE);
            } else {
                mRlMine.setVisibility(View.GONE);
                mRlOther.setVisibility(View.VISIBLE);
            }
        } else {//没有登录
            startActivity(new Intent(this, UserIsLoginActivity.class));
        }
    }

    /**
     * Uses the flag as it was before this tap: true means the panel was showing, so the keyboard
     * comes back with the smile icon; false shows the panel with the keyboard icon. The flag flips
     * afterwards.
     */
    private void setIvIco(boolean isShow) {
        //如果从表情布局切换到输入法键盘，那么显示笑脸。
        if (isShow) {
            mIvQq.setImageResource(R.mipmap.new_chat_smail);
            hindEmoji(this);
        } else {
            mIvQq.setImageResource(R.mipmap.keyboard);
            showEmoji(this);
        }
        isEmojiShow = !isEmojiShow;
    }


    //表情
    private void setGridView(GridView gridView) {
        gridView.setGravity(Gravity.CENTER);
        // Context.getDrawable(int) exists from API 21, hence the check; older devices keep the
        // default selector.
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable mDrawable = getDrawable(R.color.transparent);
            gridView.setSelector(mDrawable);
        }
        //显示的列数
        gridView.setNumColumns(7);
        //组件之间水平的间距
        gridView.setHorizontalSpacing(10);
        //组件之间垂直的间距
        gridView.setVerticalSpacing(10);
        // Ten dp of top padding, and a height of 52 × 3 = 156 dp converted to pixels, leave room
        // for three rows of seven cells.
        gridView.setClipToPadding(true);
        gridView.setPadding(0, ClickUtils.dipToPx(this, 10), 0, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ClickUtils.dipToPx(this, 52 * 3));
        gridView.setLayoutParams(layoutParams);
    }


    /******************************************表情************************************************/
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // onPageScrolled reports the leftmost visible page, so mEmoji follows the finger
            // during a swipe.
            mEmoji = arg0;
        }

        @Override
        public void onPageSelected(int arg0) {
            //将当前位置的圆点image更改为选中状态，将其他设置为非选中状态。
            for (int i = 0; i < mViews.length; i++) {
                // Sets the new page's dot on each pass and clears every other one; e.g. selecting
                // page 2 leaves dot 2 selected and dots 0, 1, 3 and 4 cleared.
                mViews[arg0].setBackgroundResource(R.mipmap.emoji_select);
                if (arg0 != i) {
                    mViews[i].setBackgroundResource(R.mipmap.emoji_none);
                }
            }
        }
    }

    /**
     * Serves the prebuilt grids as pages through the View-based PagerAdapter callbacks:
     * instantiateItem adds the grid for that position and returns it as the page key, and
     * destroyItem removes it again. isViewFromObject can compare by identity because the key is
     * the view itself.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(mGridViews.get(arg1));
        }

        @Override
        public int getCount() {
            // Five pages, one per grid in mGridViews.
            return mGridViews.size();
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(mGridViews.get(arg1));
            return mGridViews.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }


    /**
     * Share callbacks from the ShareSDK Platform; toasts go through runOnUiThread so they run on
     * the main thread whichever thread the callback arrives on.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {

        @Override
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            // The dialog shown by the share click is dismissed whatever the outcome.
            dismissLoadingDialog();
            LogUtils2.log("" + arg2.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getApplicationContext(), "");

                }
            });
        }

        @Override
        public void onComplete(final Platform arg0, int arg1,
                               HashMap<String, Object> arg2) {
            LogUtils2.log("分享成功回调");
            dismissLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getApplicationContext(), "");

                }
            });
        }

        @Override
        public void onCancel(Platform arg0, int arg1) {
            // Cancel only dismisses the dialog and logs the action code, with no toast.
            dismissLoadingDialog();
            LogUtils2.log("" + arg1);

        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // TCAgent's pause call pairs with the resume call in onResume.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the keyboard detector on the root layout; it works because the window is set
        // to ADJUST_RESIZE in onCreate.
        mActivityFindMusicDetail.addOnLayoutChangeListener(this);
        TCAgent.onResume(this);
        // The first resume follows onCreate, whose detail reply already loads comments; later
        // resumes reload the first page with an empty cursor.
        if (isFirst) {
            lastId = "";
            RequestSender.send(RequestFactory.getComments(mReHttpHandler, topicId, ps, lastId, replyPs));
        }
        isFirst = true;
    }


    @Override
    public void finish() {
        super.finish();
        // Every finish, including the ones in reply handlers, plays the slide-out animation.
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
    }

    @Override
    public void onBackPressed() {
        // Closes an open more panel first; only a back with the panel hidden leaves the screen.
        if (mRlMore.getVisibility() == View.VISIBLE) {
            mRlMore.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Asks for more only once mComments holds at least 50 entries, matching mPageSize;
        // otherwise the spinner stops at once.
        if (mComments != null && mComments.size() > 49) {
            RequestSender.send(RequestFactory.getMoreComments(mReHttpHandler, topicId, mPageSize, mLastId));
        } else {
            mFindMusicViewScroll.onRefreshComplete();
        }
    }

    public void showComment(Context context, int option, Comment comment) {
        switch (option) {
            case 1: // 直接评论
                mCommentEdit.setText("");
                break;
            case 2: // 回复评论
                // The trailing space separates the prefix from typed text; the send branch cuts
                // exactly this many characters.
                mToUserName = "@" + comment.getUser().getNickName() + " ";
                mToUserId = comment.getUser().userId;
                mCommentEdit.setText(mToUserName);
                break;
        }
        mCommentEdit.requestFocus();//获取焦点
        // Placing the cursor after the prefilled prefix lets typing continue after it.
        mCommentEdit.setSelection(mCommentEdit.getText().toString().length());//光标停留在末尾
        mRlCommentEdit.setVisibility(View.VISIBLE);
        ClickUtils.showKeyboard(context, mCommentEdit);
    }

}
