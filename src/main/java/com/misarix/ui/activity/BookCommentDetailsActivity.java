/*
 * Shows one posted topic with its author header, thumbs-up avatars and a paged comment list, and
 * lets a signed-in user like it, comment or reply, delete their own comments or the topic, and
 * type emoji. onResume sends a topic-detail request, and every server reply comes back through
 * mReHttpHandler into onHandleMessage, which switches on msg.what. The detail branch fills the
 * header through upReadDetaile and only then requests the first comment page, since that request
 * needs data.id. Later pages are requested from the pull-up listener with lastId as the cursor,
 * and the isComment flag makes the next page replace the rows instead of appending them after a
 * send or delete. The emoji panel is five prebuilt 21-cell GridViews in a ViewPager, and
 * onLayoutChange hides it whenever the soft keyboard opens.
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

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.emoji.EmojiAdapter;
import com.misarix.emoji.EmojiCodes;
import com.misarix.emoji.EmojiParser;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.model.Comment;
import com.misarix.model.ReadDetailedBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.CommentList;
import com.misarix.net.bean.GetThumbsUpListBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.adapter.NewCommentAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.loading.DotsTextView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @ 功能 作品评论activity
 */
public class BookCommentDetailsActivity extends LoadingActivity implements
		View.OnLayoutChangeListener, AdapterView.OnItemClickListener {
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
	@InjectView(R.id.exceptional_area)
	TextView mExceptionalArea;
	@InjectView(R.id.rl_thumb_up_title)
	RelativeLayout mRlThumbUpTitle;
	/**
	 * Avatar slots for likers. updataThumbup decides which slots are visible for the current list
	 * size. Slots 1 to 8 open the profile at the matching list index, and slot 9 appears only when
	 * the list has more than eight entries and opens the full like list.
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
	/**
	 * The comment list sits inside the pull-to-refresh scroll view. Its item positions are used as
	 * indexes into mComments.
	 */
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
	/**
	 * The delete button inside the mRlDelete panel deletes the whole topic, not a single comment.
	 */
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
	/**
	 * Set to PULL_FROM_END in initListen, so only a pull-up fires a request, and that request
	 * loads the next comment page.
	 */
	@InjectView(R.id.pull_scrollview)
	PullToRefreshScrollView mPullToRefreshScrollView;
	@InjectView(R.id.iv_green_shuxian_1)
	ImageView mIvGreenShuxian1;
	@InjectView(R.id.rl_book_comment_details)
	RelativeLayout mRlBookCommentDetails;

	/**
	 * The same object as mReadDetailedBean.data, assigned in upReadDetaile. The thumbs-up and
	 * avatar clicks read it, so those clicks only work after a detail response has arrived.
	 */
	private ReadDetailedBean.DataEntity mData;
	private static String TAG = BookCommentDetailsActivity.class
			.getSimpleName() + ":";
	/**
	 * Read from the "intent_data" extra. When it is empty, onResume sends no request and the
	 * screen stays unfilled.
	 */
	private String topicId = "";// 动态ID
	/**
	 * Page size sent with both the topic and comment requests. The pull-up check tests the held
	 * count modulo a literal 9, so the two values have to change together.
	 */
	private String count = "9";// 默认评论条数
	private String pageSize = "1000";
	/**
	 * Paging cursor: the comment id of the last held comment. An empty string asks the server for
	 * the first page.
	 */
	private String lastId = "";// 最后一条数据id
	/**
	 * The id of the comment whose deletion was last requested. The delete-comment response branch
	 * uses it to find the row to drop.
	 */
	private String commentId = "";// 评论数据的id
	/**
	 * The liked state captured in onClick just before the thumbs-up request. When the request
	 * succeeds, refreshZan applies the change based on it.
	 */
	private boolean isZan;
	/**
	 * Reply target. showComment sets it from a tapped comment, and the send-success branch resets
	 * it to empty so the next comment is top-level.
	 */
	private String mToUserId = "";
	/**
	 * Stored as "@" + nickname + " " and placed at the start of the input box. Sending strips it
	 * back off the text.
	 */
	private String mToUserName = "";
	/**
	 * Mirrors the rows the adapter shows, in the same order. Item click, long click and lastId all
	 * index into it.
	 */
	private ArrayList<Comment> mComments = new ArrayList<>();
	private NewCommentAdapter mNewCommentAdapter;
	/**
	 * Taken from the "INTENT_POS" extra, defaulting to -1 when that extra is absent.
	 */
	private int mPositon = -1;
	private ReadDetailedBean mReadDetailedBean;
	private GetThumbsUpListBean mGetThumbsUpListBean;
	/**
	 * Set before the first comment page is re-requested after a send or a delete. The next comment
	 * response then clears both mComments and the adapter rows before adding, and resets this flag
	 * to false.
	 */
	private boolean isComment;
	/**
	 * Shown comment count. It is seeded from the server value in upReadDetaile and then adjusted
	 * locally by plus or minus one on each send or delete.
	 */
	private int mCommentCount;

	private EmojiAdapter mEmojiAdapter1;
	private EmojiAdapter mEmojiAdapter2;
	private EmojiAdapter mEmojiAdapter3;
	/**
	 * Updated with the current position from onPageScrolled.
	 */
	private int mEmoji; // 表情页的滑动标识
	private EmojiAdapter mEmojiAdapter4;
	private EmojiAdapter mEmojiAdapter5;
	/**
	 * The five emoji pages, filled in initEmoji. They serve as both the pages and the page keys
	 * for GuidePageAdapter.
	 */
	private ArrayList<GridView> mGridViews = new ArrayList<>(); // 表情View
	private ImageView mImageView; // 表情点小导航默认显示
	/**
	 * One dot per emoji page. onPageSelected highlights the dot at the selected index.
	 */
	private ImageView[] mViews = new ImageView[5]; // 表情点小导航集合
	/**
	 * Each of these arrays is replaced in initEmoji by a 21-element slice of EmojiCodes.codes.
	 */
	private String[] mSelectEmoji1 = new String[21];
	private String[] mSelectEmoji2 = new String[21];
	private String[] mSelectEmoji3 = new String[21];
	private String[] mSelectEmoji4 = new String[21];
	private String[] mSelectEmoji5 = new String[21];
	/**
	 * Flipped by setIvIco on every emoji-button press. It tells whether the next press should hide
	 * the panel (true) or show it (false).
	 */
	private boolean isEmojiShow; // 表情页布局状态
	/**
	 * Holds the most recent delete popup, so its touch interceptor can dismiss it.
	 */
	private PopupWindow popupWindow;
	private InputMethodManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBarColor(this, R.color.red_e);
		setContentView(R.layout.activity_book_comment_details);
		ViewUtils.adjustView(findViewById(android.R.id.content));
		// ADJUST_RESIZE makes the window shrink when the keyboard opens, and that shrink is what
		// onLayoutChange detects. STATE_HIDDEN keeps the keyboard closed when the screen first
		// appears.
		int startupFlag = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
		getWindow().setSoftInputMode(startupFlag);
		screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
		// Threshold for keyboard detection. On a 1920 px tall screen, keyHeight is 640, so the
		// root bottom edge must move by more than 640 px to count as the keyboard opening or
		// closing.
		keyHeight = screenHeight / 3;// 弹起高度为屏幕高度的1/3
		// Must come before the init calls below, because they all touch injected views.
		ButterKnife.inject(this);
		initData();
		initListen();
		initEmoji();
		// Kept for onTouchEvent, which hides the keyboard with it.
		manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	private void initData() {
		Intent intent = getIntent();
		// INTENT_POS falls back to -1 when the extra is missing, which is the case for
		// launchBookCommentDetailsActivity.
		if (intent != null) {
			topicId = intent.getExtras().getString("intent_data");
			mPositon = intent.getExtras().getInt("INTENT_POS", -1);
		}
	}

	private void initListen() {
		// The activity itself is the click listener for these views, so every tap is routed to
		// onClick by view id.
		mRlBack.setOnClickListener(this);
		mRlCommentInfo.setOnClickListener(this);
		mRlCommentSend.setOnClickListener(this);
		mIvQq.setOnClickListener(this);
		mCommentEdit.addTextChangedListener(watcher);
		mRlThumbUp.setOnClickListener(this);
		mBookCommentsListview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						// Opens a reply to the tapped comment (type 2). The position is used
						// directly as an index into mComments, so that list must stay aligned with
						// the adapter rows.
						showComment(ReaderApplication.getAppContext(), 2,
								mComments.get(position));
					}
				});
		mBookCommentsListview
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
												   View view, final int position, long id) {
						// Returning true consumes the long press, so the item click, and with it
						// the reply box, does not also fire.
						showDeleteCommentPop(view, position);
						return true;
					}
				});
		mUserHead.setOnClickListener(new View.OnClickListener() {
			// 个人信息
			@Override
			public void onClick(View v) {
				// Uses mReadDetailedBean, which is only set once the detail response has arrived.
				OtherPeopleActivity.launchOtherPeople(
						BookCommentDetailsActivity.this,
						mReadDetailedBean.data.userId);
			}
		});
		// 点赞列表的头像监听
		mFindItemHead1.setOnClickListener(this);
		mFindItemHead2.setOnClickListener(this);
		mFindItemHead3.setOnClickListener(this);
		mFindItemHead4.setOnClickListener(this);
		mFindItemHead5.setOnClickListener(this);
		mFindItemHead6.setOnClickListener(this);
		mFindItemHead7.setOnClickListener(this);
		mFindItemHead8.setOnClickListener(this);
		mFindItemHead9.setOnClickListener(this);

		// 删除动态监听
		mRlCommentMore.setOnClickListener(this);
		mRlDelete.setOnClickListener(this);
		mBtDelete.setOnClickListener(this);
		mBtCancel.setOnClickListener(this);
		mIvThumbUp.setOnClickListener(this);

		mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		mPullToRefreshScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> pullToRefreshBase) {
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> pullToRefreshBase) {
						// Treats a held count that is a multiple of 9 as meaning more pages may
						// exist. With 18 comments, 18 % 9 == 0, so the next page is requested
						// after lastId. With 13 comments the remainder is 4, so the pull ends with
						// a toast instead.
						if (mComments != null) {
							if (mComments.size() % 9 == 0) {
								RequestSender.send(ReaderHttpApi.requestCommentInfo(
										mReHttpHandler,
										mReadDetailedBean.data.id,
										"1", count, lastId));
							} else {
								// onRefreshComplete has to be called on every path, or the pull
								// indicator stays in its refreshing state.
								mPullToRefreshScrollView.onRefreshComplete();
								ToastUtils.show(
										ReaderApplication.getAppContext(),
										"没有更多数据");
							}
						} else {
							mPullToRefreshScrollView.onRefreshComplete();
							ToastUtils.show(ReaderApplication.getAppContext(),
									"没有更多数据");
						}
					}
				});
	}

	/**
	 * Shows a 300 by 120 px popup centred horizontally and sitting just above the long-pressed
	 * row. The row turns gray while the popup is open and back to white on the next touch.
	 */
	private void showDeleteCommentPop(final View v, final int position) {
		final LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.addView(getLayoutInflater().inflate(
				R.layout.pop_delete_comment, null, true));
		popupWindow = new PopupWindow(linearLayout, 300, 120);
		// 设置popupWindow弹出窗体可点击的
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// With focusable and outside-touchable set, a PopupWindow needs a background drawable to
		// dismiss on outside touches.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		v.setBackgroundColor(getResources().getColor(R.color.gray));
		popupWindow.update();
		// 获取点击view 在整个屏幕中的位置
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		int[] loa = new int[2];
		// x and y are read from the popup layout's screen position at this moment, before
		// showAtLocation runs. They set the bounds of the hit test in the interceptor below.
		linearLayout.getLocationOnScreen(loa);
		// 设置popupWindow的鼠标触摸事件
		final int x = loa[0];
		final int y = loa[1];
		// The left edge is half the screen width minus half the popup width, and the top is the
		// row's top minus the popup height. For a 1080 px wide screen and a row at y = 800, the
		// popup is placed at (390, 680).
		popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, TimeUtils
				.getScreenWidth()
				/ 2 - popupWindow.getWidth() / 2, location[1]
				- popupWindow.getHeight());
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Any touch closes the popup and restores the row. Only a touch inside the popup
				// bounds goes on to send the delete request. Returning false then lets the popup
				// handle that touch, while true consumes touches outside it.
				popupWindow.dismiss();
				v.setBackgroundColor(getResources().getColor(R.color.white));
				if (event.getX() > x
						&& event.getX() < (x + linearLayout.getWidth())
						&& event.getY() > y
						&& event.getY() < (y + linearLayout.getHeight())) {
					// 触点在弹出窗体的内部可点击区域内
					showLoadingDialog();
					// Saved so the delete-comment response can find and remove this row in
					// mComments.
					commentId = mComments.get(position).getCommentId();
					RequestSender.send(RequestFactory
							.deleteComment(mReHttpHandler, commentId));
					return false;
				}
				// 触点不在弹出窗体的内部可点击区域内
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
		// Registers keyboard detection on the root layout each time the screen resumes.
		mRlBookCommentDetails.addOnLayoutChangeListener(this);
		if (!TextUtils.isEmpty(topicId)) {
			LoadingViewUtil.show(mDots, mRlLoadingLayout);
			// Clearing the cursor and dropping the adapter makes the next comment response rebuild
			// the list from the first page. The whole topic is therefore reloaded on every resume.
			lastId = "";
			mNewCommentAdapter = null;
			RequestSender.send(RequestFactory.getTopicDetail(mReHttpHandler,
					topicId, count));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Closes the keyboard and stops the loading dots animation while the screen is not
		// visible.
		ClickUtils.hideKeyboard(this, mCommentEdit);
		TCAgent.onPause(this);
		if (mDots.isPlaying()) {
			mDots.stop();
		}
	}

	@Override
	public void onHandleMessage(Message msg) {
		// Each branch casts msg.obj to the bean type its request returns. A null object is
		// reported as a network error, and state 0 counts as success.
		switch (msg.what) {
		case 313:// 获取动态详情成功
			dismissLoadingDialog();
			ReadDetailedBean readDetailedBean = (ReadDetailedBean) msg.obj;
			if (readDetailedBean == null) {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
				return;
			}
			if (readDetailedBean.state == 0) {
				// A successful state with no data is treated as a vanished topic. A toast is shown
				// and the screen finishes one second later, which leaves time for the toast to
				// appear.
				if (readDetailedBean.data != null) {
					mReadDetailedBean = readDetailedBean;
					upReadDetaile(mReadDetailedBean);
					// The first comment page is requested only here, because the request needs
					// mReadDetailedBean.data.id, which has just been set.
					RequestSender.send(ReaderHttpApi.requestCommentInfo(
							mReHttpHandler, mReadDetailedBean.data.id,
							"1", count, lastId));
				} else {
					ToastUtils.show(ReaderApplication.getAppContext(),
							"该动态已被删除");
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, 1000);
				}
			} else {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
			}
			break;
		case 121:// 发送评论成功
			dismissLoadingDialog();
			final PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
			if (publicInfoBean == null) {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
				return;
			}
			if (publicInfoBean.state == 0) {
				// After a successful send, the reply target is cleared so the next comment starts
				// as top-level. The first page is then reloaded with isComment set, so the list is
				// replaced and shows the new comment.
				mCommentEdit.clearFocus();
				mToUserName = "";
				mToUserId = "";
				ToastUtils.show(ReaderApplication.getAppContext(), "");
				mCommentCount = mCommentCount + 1;
				mTvCommentsCount.setText(mCommentCount + "");
				showLoadingDialog();
				lastId = "";
				isComment = true;
				RequestSender.send(ReaderHttpApi.requestCommentInfo(mReHttpHandler,
						mReadDetailedBean.data.id, "1", count,
						lastId));
				// commentCount is kept as a string. It is parsed, incremented and stored back, so
				// "12" becomes "13". A non-numeric value would throw NumberFormatException here.
				mReadDetailedBean.data.commentCount = (Integer
						.valueOf((mReadDetailedBean.data.commentCount)) + 1)
						+ "";
			} else {
				ToastUtils.show(ReaderApplication.getAppContext(),
						publicInfoBean.data.errMsg);
			}
			break;
		case 119:// 点赞成功
			final PublicInfoBean publicInfoBean1 = (PublicInfoBean) msg.obj;
			if (publicInfoBean1 == null) {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
				return;
			}
			if (publicInfoBean1.state == 0) {
				// Updates the local count and icon first, then re-requests the liker list so the
				// avatar row can be redrawn. The loading dialog shown here is dismissed by the
				// liker-list branch.
				refreshZan(isZan);
				showLoadingDialog();
				RequestSender.send(RequestFactory.getThumbsUpList(mReHttpHandler,
						topicId, "", "", "1"));
			} else {
				ToastUtils.show(ReaderApplication.getAppContext(),
						publicInfoBean1.data.errMsg);
			}
			break;
		case 170:// 获取点赞列表成功
			dismissLoadingDialog();
			mGetThumbsUpListBean = (GetThumbsUpListBean) msg.obj;
			if (mGetThumbsUpListBean == null) {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
				return;
			}
			if (mGetThumbsUpListBean.state == 0) {
				// Rebuilds ThumbsUpList in place from the response, copying only head and userId.
				// mData refers to the same object, so the avatar clicks in onClick see the new
				// list.
				mReadDetailedBean.data.ThumbsUpList.clear();
				for (int i = 0; i < mGetThumbsUpListBean.data.size(); i++) {
					ReadDetailedBean.DataEntity.ThumbsUpListEntity thumbs = new ReadDetailedBean.DataEntity.ThumbsUpListEntity();
					thumbs.setHead(mGetThumbsUpListBean.data.get(i).getHead());
					thumbs.setUserId(mGetThumbsUpListBean.data.get(i).getUserId());
					mReadDetailedBean.data.ThumbsUpList.add(thumbs);
				}
				updataThumbup(mReadDetailedBean.data.ThumbsUpList);
			} else {
				ToastUtils.show(ReaderApplication.getAppContext(), "");
			}
			break;
		case 152:// 删除动态
			dismissLoadingDialog();
			final PublicInfoBean obj = (PublicInfoBean) msg.obj;
			if (obj == null) {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
				return;
			}
			if (obj.state == 0) {
				ToastUtils.show(ReaderApplication.getAppContext(), "动态删除成功");
				// Posts a MessageEvent2 carrying topicId on the default EventBus before finishing,
				// so subscribers elsewhere in the app can react to the deleted topic.
				EventBus.getDefault().post(
						new MessageEvent2(4, topicId));
				finish();
			} else {
				ToastUtils.show(ReaderApplication.getAppContext(), obj.data.errMsg);
			}
			break;
		case 306:// 删除评论
			dismissLoadingDialog();
			final PublicInfoBean bean = (PublicInfoBean) msg.obj;
			if (bean == null) {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
				return;
			}
			if (bean.state == 0) {
				// Removes only the first comment whose id matches commentId. The count then drops
				// by one, and the first page is reloaded with isComment set so it replaces the
				// rows.
				for (int i = 0; i < mComments.size(); i++) {
					if (commentId.equals(mComments.get(i).getCommentId())) {
						mComments.remove(i);
						break;
					}
				}
				mCommentCount = mCommentCount - 1;
				mTvCommentsCount.setText(mCommentCount + "");
				lastId = "";
				isComment = true;
				RequestSender.send(ReaderHttpApi.requestCommentInfo(mReHttpHandler,
						mReadDetailedBean.data.id, "1", count,
						lastId));
				mReadDetailedBean.data.commentCount = (Integer
						.valueOf((mReadDetailedBean.data.commentCount)) - 1)
						+ "";
			} else {
				ToastUtils.show(ReaderApplication.getAppContext(),
						bean.data.errMsg);
			}
			break;
		case 120: // 获取评论成功
			// Called before any check, so the pull indicator resets even when the response is null
			// or reports an error.
			mPullToRefreshScrollView.onRefreshComplete();
			dismissLoadingDialog();
			CommentList commentList = (CommentList) msg.obj;
			if (commentList == null) {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
				return;
			}
			if (commentList.state == 0) {
				LoadingViewUtil.hide(mDots, mRlLoadingLayout);
				// an empty page after the loaded ones changes nothing; only an empty first page means no comments
				if (commentList.data != null && (commentList.data.size() > 0 || isComment || mNewCommentAdapter == null)) {
					if (commentList.data.size() == 0) {
						mTvNoConmment.setVisibility(View.VISIBLE);
						mBookCommentsListview.setVisibility(View.GONE);
						mRlCommentActivity.setVisibility(View.GONE);
					} else {
						mTvNoConmment.setVisibility(View.GONE);
						mBookCommentsListview.setVisibility(View.VISIBLE);
						mRlCommentActivity.setVisibility(View.VISIBLE);
						// a reloaded first page replaces the kept list, as it replaces the adapter's rows
						if (isComment || mNewCommentAdapter == null) {
							mComments.clear();
						}
						mComments.addAll(commentList.data);
						// Moves the cursor to the last held comment. After two full pages of 9,
						// lastId is the id of the 18th comment.
						if (mComments.size() > 0) {
							lastId = mComments.get(mComments.size() - 1)
									.getCommentId();
						}
						// The isComment path swaps the adapter's rows for this page, and the other
						// path appends to them. In both paths a new adapter is built if none
						// exists yet.
						if (isComment) {
							isComment = false;
							if (mNewCommentAdapter == null) {
								mNewCommentAdapter = new NewCommentAdapter(
										this, commentList.data);
								mBookCommentsListview
										.setAdapter(mNewCommentAdapter);
							} else {
								mNewCommentAdapter
										.replaceComments(commentList.data);
								mNewCommentAdapter.notifyDataSetChanged();
							}
						} else {
							if (mNewCommentAdapter == null) {
								mNewCommentAdapter = new NewCommentAdapter(
										this, commentList.data);
								mBookCommentsListview
										.setAdapter(mNewCommentAdapter);
							} else {
								mNewCommentAdapter
										.addComments(commentList.data);
								mNewCommentAdapter.notifyDataSetChanged();
							}
						}
						// The input box is cleared every time a non-empty page is applied.
						mCommentEdit.setText("");
					}
				}
			} else {
				ToastUtils.show(ReaderApplication.getAppContext(),
						getString(R.string.tip_net_error));
			}
			break;
		case 201:// 请求失败
			// Sent for a failed request. It only closes the dialog and shows the network-error
			// toast.
			dismissLoadingDialog();
			ToastUtils.show(ReaderApplication.getAppContext(),
					getString(R.string.tip_net_error));
			break;
		}

	}

	/**
	 * @ 功能 更新并显示主界面数据
	 */
	private void upReadDetaile(ReadDetailedBean readDetailedBean) {
		// The VIP badge, the verified badge and the thumbs-up icon all depend on the server string
		// "1". Any other value takes the else branch.
		mData = readDetailedBean.data;
		if (mData.isVip.equals("1")) {
			mUserVip.setVisibility(View.VISIBLE);
		} else {
			mUserVip.setVisibility(View.GONE);
		}
		ImageLoader2.display(ReaderApplication.getAppContext(), mData.head,
				mUserHead, 60);
		if (mData.isAuthentication.equals("1")) {
			mUserCertify.setVisibility(View.VISIBLE);
		} else {
			mUserCertify.setVisibility(View.GONE);
		}
		// The more button, which opens the topic delete panel, is shown only when the topic's
		// userId equals the signed-in user's id.
		if (mData.userId.equals(UserSession
				.getUserId(BookCommentDetailsActivity.this))) {
			mRlCommentMore.setVisibility(View.VISIBLE);
		} else {
			mRlCommentMore.setVisibility(View.GONE);
		}
		mTvUserName.setText(mData.userNickName);
		mUserUpTime.setText(TimeUtils.formatTime(mData.createTime));
		mUserComment.setText(mData.content);
		// A hadThumbsUp of "1" selects the gray icon, and anything else selects the red one.
		// refreshZan applies the same mapping.
		if (mData.hadThumbsUp.equals("1")) {
			mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_gray);
		} else {
			mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_red);
		}
		mTvThumbCount.setText(String.valueOf(mData.thumbsCount));
		mExceptionalAreaCount.setText(mData.thumbsCount + "");
		// Seeds the local comment counter from the server string, which must be a decimal integer
		// or Integer.valueOf throws.
		mCommentCount = Integer.valueOf(mData.commentCount);
		mTvCommentsCount.setText(mData.commentCount + "");

		updataThumbup(mReadDetailedBean.data.ThumbsUpList);
	}

	/**
	 * @ 功能 显示点赞列表头像
	 */
	private void updataThumbup(ArrayList<ReadDetailedBean.DataEntity.ThumbsUpListEntity> list) {

		if (list.size() == 0) {
			mLlThumbup.setVisibility(View.GONE);
			mTvNoThumbup.setVisibility(View.VISIBLE);
			mRlThumbUpActivity.setVisibility(View.GONE);
		} else if (list.size() == 1) {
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
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
		} else if (list.size() == 2) {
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
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
			setThumbUpUerHead(list.get(1).getHead(), mFindItemHead2);
		} else if (list.size() == 3) {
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
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
			setThumbUpUerHead(list.get(1).getHead(), mFindItemHead2);
			setThumbUpUerHead(list.get(2).getHead(), mFindItemHead3);
		} else if (list.size() == 4) {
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
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
			setThumbUpUerHead(list.get(1).getHead(), mFindItemHead2);
			setThumbUpUerHead(list.get(2).getHead(), mFindItemHead3);
			setThumbUpUerHead(list.get(3).getHead(), mFindItemHead4);
		} else if (list.size() == 5) {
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
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
			setThumbUpUerHead(list.get(1).getHead(), mFindItemHead2);
			setThumbUpUerHead(list.get(2).getHead(), mFindItemHead3);
			setThumbUpUerHead(list.get(3).getHead(), mFindItemHead4);
			setThumbUpUerHead(list.get(4).getHead(), mFindItemHead5);
		} else if (list.size() == 6) {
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
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
			setThumbUpUerHead(list.get(1).getHead(), mFindItemHead2);
			setThumbUpUerHead(list.get(2).getHead(), mFindItemHead3);
			setThumbUpUerHead(list.get(3).getHead(), mFindItemHead4);
			setThumbUpUerHead(list.get(4).getHead(), mFindItemHead5);
			setThumbUpUerHead(list.get(5).getHead(), mFindItemHead6);
		} else if (list.size() == 7) {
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
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
			setThumbUpUerHead(list.get(1).getHead(), mFindItemHead2);
			setThumbUpUerHead(list.get(2).getHead(), mFindItemHead3);
			setThumbUpUerHead(list.get(3).getHead(), mFindItemHead4);
			setThumbUpUerHead(list.get(4).getHead(), mFindItemHead5);
			setThumbUpUerHead(list.get(5).getHead(), mFindItemHead6);
			setThumbUpUerHead(list.get(6).getHead(), mFindItemHead7);
		} else if (list.size() == 8) {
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
			headVisible(mFindItemHead8);
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
			setThumbUpUerHead(list.get(1).getHead(), mFindItemHead2);
			setThumbUpUerHead(list.get(2).getHead(), mFindItemHead3);
			setThumbUpUerHead(list.get(3).getHead(), mFindItemHead4);
			setThumbUpUerHead(list.get(4).getHead(), mFindItemHead5);
			setThumbUpUerHead(list.get(5).getHead(), mFindItemHead6);
			setThumbUpUerHead(list.get(6).getHead(), mFindItemHead7);
			setThumbUpUerHead(list.get(7).getHead(), mFindItemHead8);
		} else if (list.size() > 8) {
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
			setThumbUpUerHead(list.get(0).getHead(), mFindItemHead1);
			setThumbUpUerHead(list.get(1).getHead(), mFindItemHead2);
			setThumbUpUerHead(list.get(2).getHead(), mFindItemHead3);
			setThumbUpUerHead(list.get(3).getHead(), mFindItemHead4);
			setThumbUpUerHead(list.get(4).getHead(), mFindItemHead5);
			setThumbUpUerHead(list.get(5).getHead(), mFindItemHead6);
			setThumbUpUerHead(list.get(6).getHead(), mFindItemHead7);
			setThumbUpUerHead(list.get(7).getHead(), mFindItemHead8);
		}
	}

	private void headVisible(CircleImageView headImage) {
		headImage.setVisibility(View.VISIBLE);
	}

	/**
	 * INVISIBLE keeps the view's space in the layout, so the remaining avatars stay at fixed
	 * positions instead of shifting.
	 */
	private void headInvisible(CircleImageView headImage) {
		headImage.setVisibility(View.INVISIBLE);
	}

	/**
	 * @ 功能 填充点赞列表头像
	 */
	private void setThumbUpUerHead(String uerHead, CircleImageView headImage) {
		ImageLoader2.display(ReaderApplication.getAppContext(), uerHead,
				headImage, 50);
	}

	@Override
	public void onClick(View v) {
		// Rapid repeated taps, as judged by ClickUtils.isFastClick, are dropped before any case
		// runs, so double taps do not send duplicate requests.
		if (ClickUtils.isFastClick())
			return;
		switch (v.getId()) {
		case R.id.rl_back:
			ClickUtils.hideKeyboard(this, mCommentEdit);
			finish();
			break;
		case R.id.rl_comment_more: // 评论的更多操作
			// Opens the topic delete panel. Tapping the panel background or Cancel hides it again.
			mRlDelete.setVisibility(View.VISIBLE);
			break;
		case R.id.rl_comment_info:
		case R.id.rl_comment:
			// Opens an empty top-level comment box for a signed-in user, and sends anyone else to
			// the login screen instead.
			if (UserSession.isLogin(BookCommentDetailsActivity.this)) {
				showComment(BookCommentDetailsActivity.this, 1, null);
			} else {
				startActivity(new Intent(BookCommentDetailsActivity.this,
						UserIsLoginActivity.class));
			}
			break;
		case R.id.iv_thumb_up:
		case R.id.rl_thumb_up:
			if (UserSession.isLogin(ReaderApplication.getAppContext())) {
				// Records the state before the request from mData.hadThumbsUp. mData is null until
				// the detail response arrives, so this case needs a loaded topic.
				if ("1".equals(mData.hadThumbsUp)) {
					isZan = true;
				} else {
					isZan = false;
				}
				RequestSender.send(RequestFactory.thumbsUp(mReHttpHandler,
						mReadDetailedBean.data.id));
			} else {
				startActivity(new Intent(BookCommentDetailsActivity.this,
						UserIsLoginActivity.class));
			}
			break;
		case R.id.find_item_head1:
			// Each slot reads the liker at its own index. updataThumbup only makes a slot visible
			// when the list had that entry at the last redraw.
			OtherPeopleActivity.launchOtherPeople(BookCommentDetailsActivity.this,
					mData.ThumbsUpList.get(0).getUserId());
			break;
		case R.id.find_item_head2:
			OtherPeopleActivity.launchOtherPeople(BookCommentDetailsActivity.this,
					mData.ThumbsUpList.get(1).getUserId());
			break;
		case R.id.find_item_head3:
			OtherPeopleActivity.launchOtherPeople(BookCommentDetailsActivity.this,
					mData.ThumbsUpList.get(2).getUserId());
			break;
		case R.id.find_item_head4:
			OtherPeopleActivity.launchOtherPeople(BookCommentDetailsActivity.this,
					mData.ThumbsUpList.get(3).getUserId());
			break;
		case R.id.find_item_head5:
			OtherPeopleActivity.launchOtherPeople(BookCommentDetailsActivity.this,
					mData.ThumbsUpList.get(4).getUserId());
			break;
		case R.id.find_item_head6:
			OtherPeopleActivity.launchOtherPeople(BookCommentDetailsActivity.this,
					mData.ThumbsUpList.get(5).getUserId());
			break;
		case R.id.find_item_head7:
			OtherPeopleActivity.launchOtherPeople(BookCommentDetailsActivity.this,
					mData.ThumbsUpList.get(6).getUserId());
			break;
		case R.id.find_item_head8:
			OtherPeopleActivity.launchOtherPeople(BookCommentDetailsActivity.this,
					mData.ThumbsUpList.get(7).getUserId());
			break;
		case R.id.find_item_head9:
			// The overflow slot opens the full liker list for this topic id.
			UserZanNewListActivity.launchUserZanNewListActivity(
					BookCommentDetailsActivity.this, mData.id);
			break;
		case R.id.iv_qq:
			// Always opens the panel, then lets setIvIco decide. If isEmojiShow is false, setIvIco
			// shows the keyboard icon, keeps the panel open and sets the flag to true. If it is
			// true, setIvIco hides the panel, reopens the keyboard and sets the flag to false.
			showEmoji(this);
			setIvIco(isEmojiShow);
			break;
		case R.id.rl_comment_send:
			closedKeyBord();
			if (UserSession.isLogin(getApplicationContext())) {
				String content = mCommentEdit.getText().toString().trim();
				// Strips the reply prefix by cutting as many leading characters as the stored name
				// has. showComment places that name at the start. For a name "@Li " (4 chars),
				// "@Li hello" becomes "hello".
				if (!TextUtils.isEmpty(mToUserName)) {
					if (content.contains(mToUserName)) {
						content = content.substring(mToUserName.length(),
								content.length());
					}
				}
				final String comment = StringUtils.clean(content);
				LogUtils2.log(content);
				// The cleaned text must be non-empty before any request is sent. Otherwise only a
				// toast is shown.
				if (comment.length() > 0) {
					showLoadingDialog();
					mRlReadAboutEmoji.setVisibility(View.GONE);
					// mToUserName is either empty or "@"+nickname+" ", so a length over 1 means a
					// reply target is set. In the else branch the target id is cleared, so the
					// comment is sent as top-level.
					if (mToUserName.length() > 1) {
						RequestSender.send(RequestFactory.sendComment(
								mReHttpHandler,
								mReadDetailedBean.data.id,
								mToUserId, comment));
					} else {
						mToUserId = "";
						RequestSender.send(RequestFactory.sendComment(
								mReHttpHandler,
								mReadDetailedBean.data.id,
								mToUserId, comment));
					}
					ClickUtils.hideKeyboard(this, mCommentEdit);
				} else {
					ToastUtils.show(ReaderApplication.getAppContext(),
							"");
				}
			} else {
				startActivity(new Intent(BookCommentDetailsActivity.this,
						UserIsLoginActivity.class));
			}
			break;
		case R.id.rl_delete:
			mRlDelete.setVisibility(View.GONE);
			break;
		case R.id.bt_delete:
			// Sends the topic delete request. Its response, handled in onHandleMessage, closes the
			// screen on success.
			if (UserSession.isLogin(ReaderApplication.getAppContext())) {
				RequestSender.send(RequestFactory.deleteTopic(mReHttpHandler,
						topicId));
				mRlDelete.setVisibility(View.GONE);
			} else {
				startActivity(new Intent(BookCommentDetailsActivity.this,
						UserIsLoginActivity.class));
			}
			break;
		case R.id.bt_cancel:
			mRlDelete.setVisibility(View.GONE);
			break;
		}

	}


	/**
	 * Clearing focus as well as hiding the keyboard stops the edit box from reopening it.
	 */
	private void closedKeyBord() {
		ClickUtils.hideKeyboard(this, mCommentEdit);
		mCommentEdit.clearFocus();
	}

	/**
	 * @ 功能 刷新点赞数据
	 */
	private void refreshZan(boolean isZan) {
		// When isZan is true, the count is raised by one and hadThumbsUp becomes "0", so "5"
		// becomes "6". When it is false, the count is lowered by one and hadThumbsUp becomes "1".
		// thumbsCount must be a decimal string, or parseInt throws.
		if (isZan) {
			mReadDetailedBean.data.thumbsCount = String.valueOf(Integer
					.parseInt(mReadDetailedBean.data.thumbsCount) + 1);
			mReadDetailedBean.data.hadThumbsUp = "0";
		} else {
			mReadDetailedBean.data.thumbsCount = String.valueOf((Integer
					.parseInt(mReadDetailedBean.data.thumbsCount) - 1));
			mReadDetailedBean.data.hadThumbsUp = "1";
		}
		if ("1".equals(mReadDetailedBean.data.hadThumbsUp)) {
			mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_gray);
		} else {
			mIvThumbUp.setImageResource(R.mipmap.sjxq_zan_red);
		}
		// A count of exactly "0" clears the second count label and writes "0" in the first. Any
		// other value is written to both labels.
		if (mReadDetailedBean.data.thumbsCount.equals("0")) {
			mTvThumbCount.setText("0");
			mExceptionalAreaCount.setText("");
		} else {

			mTvThumbCount.setText(mReadDetailedBean.data.thumbsCount);
			mExceptionalAreaCount.setText(mReadDetailedBean.data.thumbsCount
					+ "");
		}
	}

	/**
	 * Puts the topic id in the "intent_data" extra, which initData reads. No INTENT_POS is passed,
	 * so mPositon stays at -1.
	 */
	public static void launchBookCommentDetailsActivity(Context context,
			String topic) {
		Intent intent = new Intent(context, BookCommentDetailsActivity.class);
		intent.putExtra("intent_data", topic);
		context.startActivity(intent);
	}

	/**
	 * 回复评论
	 *
	 * @param type
	 *            1：一级评论；2：回复某条评论
	 */

	public void showComment(Context context, int type, Comment comment) {
		if (type == 1) {
			mCommentEdit.setText("");
		} else if (type == 2) {
			mToUserName = "@" + comment.getUser().getNickName() + " ";
			mToUserId = comment.getUser().userId;
			mCommentEdit.setText(mToUserName);
		}
		mCommentEdit.requestFocus();
		mCommentEdit.setSelection(mCommentEdit.getText().toString().length());
		mRlCommentEdit.setVisibility(View.VISIBLE);
		ClickUtils.showKeyboard(context, mCommentEdit);
	}

	/**
	 * 显示表情布局
	 */
	public void showEmoji(Context context) {
		// The panel and the keyboard are kept exclusive: showing the panel closes the keyboard,
		// and hindEmoji does the reverse.
		mRlReadAboutEmoji.setVisibility(View.VISIBLE);
		ClickUtils.hideKeyboard(context, mCommentEdit);
	}

	/**
	 * 隐藏表情布局
	 */
	public void hindEmoji(Context context) {
		mRlReadAboutEmoji.setVisibility(View.GONE);
		ClickUtils.showKeyboard(context, mCommentEdit);
	}

	/**
	 * 监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key always closes the emoji area and the keyboard, calls
		// ReaderApplication.exitActivity and finishes. Returning true skips the default back
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mRlEmoji.setVisibility(View.GONE);
			ClickUtils.hideKeyboard(this, mCommentEdit);
			ReaderApplication.exitActivity(this);
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The comment list gets its own anonymous listener in initListen, so nothing shown here routes
	 * clicks to this method.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	/**
	 * 输入框内容变化监听
	 */
	private final TextWatcher watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Switches the send icon between the two images depending on whether the box holds any
			// text.
			if (s.length() > 0) {
				mReadCommentSend.setImageResource(R.mipmap.emoji_text_send);
			} else {
				mReadCommentSend.setImageResource(R.mipmap.comment_send);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	/**
	 * Both values are assigned in onCreate, before onResume registers the layout listener that
	 * reads keyHeight.
	 */
	private int screenHeight = 0;// 屏幕高度
	private int keyHeight = 0; // 软件盘弹起后所占高度阀值

	@Override
	public void onLayoutChange(View view, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// A bottom edge that rises by more than keyHeight means the keyboard has opened. In that
		// case the emoji panel is hidden and the icon reset. With keyHeight 640, a change from
		// 1776 to 1000 is a 776 px rise and counts. The zero checks skip layout passes that have
		// no earlier bounds.
		if (bottom != 0 && oldBottom != 0 && (oldBottom - bottom) > keyHeight) {//软键盘弹出
			LogUtils2.log("监听到软键盘弹起");
			hindEmoji(this);
			mIvQq.setImageResource(R.mipmap.new_chat_smail);
		} else if (bottom != 0 && oldBottom != 0 && (bottom - oldBottom) > keyHeight) {
			LogUtils2.log("监听到软件盘关闭");
		}
	}

	/**
	 * 设置表情图片的内容
	 */
	private void setGridView(GridView gridView) {
		gridView.setGravity(Gravity.CENTER);
		// Context.getDrawable(int) exists only from API 21, so older devices keep the grid's
		// default selector.
		if (Build.VERSION.SDK_INT >= 21) {
			gridView.setSelector(getDrawable(R.color.transparent));
		}
		// 7 columns times 3 rows gives the 21 cells each page holds. The last cell, at position
		// 20, acts as the delete key in initEmoji's listeners.
		gridView.setNumColumns(7);
		gridView.setHorizontalSpacing(10);
		gridView.setVerticalSpacing(10);
		gridView.setClipToPadding(true);
		gridView.setPadding(0, ClickUtils.dip2px(this, 10F), 0, 0);
		gridView.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ClickUtils.dip2px(this,
						156F)));

	}
	/**
	 * 根据布局显示表情框中控件状态
	 */
	private void setIvIco(boolean is) {
		// Flips isEmojiShow at the end, so consecutive presses alternate between hiding the panel
		// and showing it.
		if (is) {
			mIvQq.setImageResource(R.mipmap.new_chat_smail);
			hindEmoji(this);
		} else {
			mIvQq.setImageResource(R.mipmap.keyboard);
			showEmoji(this);
		}
		isEmojiShow = !isEmojiShow;
	}


	/**
	 * @function 初始化表情界面
	 */
	private void initEmoji() {
		// initEmoji runs once from onCreate, so all adapters are still null and only the first
		// branch of each null check runs.
		GridView gridView1 = new GridView(this);
		GridView gridView2 = new GridView(this);
		GridView gridView3 = new GridView(this);
		GridView gridView4 = new GridView(this);
		GridView gridView5 = new GridView(this);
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
		// 初始化表情对象集合并显示第一屏
		if (mEmojiAdapter1 == null) {
			// Each page takes 21 consecutive entries, so the five pages cover indexes 0 to 104 of
			// EmojiCodes.codes. If the array is shorter, copyOfRange pads the slice with nulls.
			mSelectEmoji1 = Arrays.copyOfRange(EmojiCodes.codes, 0, 21);
			LogUtils2.log(mSelectEmoji1.length + "");
			mEmojiAdapter1 = new EmojiAdapter(this, mSelectEmoji1, 0);
			gridView1.setAdapter(mEmojiAdapter1);
		} else {
			mSelectEmoji1 = Arrays.copyOfRange(EmojiCodes.codes, 0, 21);
			mEmojiAdapter1.notifyDataSetChanged();
		}
		if (mEmojiAdapter2 == null) {
			mSelectEmoji2 = Arrays.copyOfRange(EmojiCodes.codes, 21, 42);
			LogUtils2.log(mSelectEmoji2.length + "");
			mEmojiAdapter2 = new EmojiAdapter(this, mSelectEmoji2, 1);
			gridView2.setAdapter(mEmojiAdapter2);
		} else {
			mSelectEmoji2 = Arrays.copyOfRange(EmojiCodes.codes, 21, 42);
			mEmojiAdapter2.notifyDataSetChanged();
		}
		if (mEmojiAdapter3 == null) {
			mSelectEmoji3 = Arrays.copyOfRange(EmojiCodes.codes, 42, 63);
			LogUtils2.log(mSelectEmoji3.length + "");
			mEmojiAdapter3 = new EmojiAdapter(this, mSelectEmoji3, 2);
			gridView3.setAdapter(mEmojiAdapter3);
		} else {
			mSelectEmoji3 = Arrays.copyOfRange(EmojiCodes.codes, 42, 63);
			mEmojiAdapter3.notifyDataSetChanged();
		}
		if (mEmojiAdapter4 == null) {
			mSelectEmoji4 = Arrays.copyOfRange(EmojiCodes.codes, 63, 84);
			LogUtils2.log(mSelectEmoji4.length + "");
			mEmojiAdapter4 = new EmojiAdapter(this, mSelectEmoji4, 3);
			gridView4.setAdapter(mEmojiAdapter4);
		} else {
			mSelectEmoji4 = Arrays.copyOfRange(EmojiCodes.codes, 63, 84);
			mEmojiAdapter4.notifyDataSetChanged();
		}
		if (mEmojiAdapter5 == null) {
			mSelectEmoji5 = Arrays.copyOfRange(EmojiCodes.codes, 84, 105);
			LogUtils2.log(mSelectEmoji5.length + "");
			mEmojiAdapter5 = new EmojiAdapter(this, mSelectEmoji5, 4);
			gridView5.setAdapter(mEmojiAdapter5);
		} else {
			mSelectEmoji5 = Arrays.copyOfRange(EmojiCodes.codes, 84, 105);
			mEmojiAdapter5.notifyDataSetChanged();
		}
		// 初始化小圆点，其中mViews用来存储tab颜色
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Each dot is 15 by 15 px with a 10 px left margin. Only the first dot starts highlighted,
		// matching the pager's initial page.
		mParams.setMargins(10, 0, 0, 0);
		for (int i = 0; i < mViews.length; i++) {
			mImageView = new ImageView(this);
			mImageView.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
			mViews[i] = mImageView;
			if (i == 0) {
				mViews[i].setBackgroundResource(R.mipmap.emoji_select);
			} else {
				mViews[i].setBackgroundResource(R.mipmap.emoji_none);
			}
			mViewGroup.addView(mViews[i], mParams);
		}
		// 设置适配器
		mViewPager.setAdapter(new GuidePageAdapter());
		mViewPager.setOnPageChangeListener(new GuidePageChangeListener());
		// 初始化表情布局，并设置监听器
		gridView1
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						// Position 20 deletes one character through keyPressed. Any other cell
						// takes characters 3 to 5 of its code string, adds ")", and appends what
						// EmojiParser.parseEmoji returns for it. The other four pages repeat this
						// logic with their own arrays.
						if (position == 20) {
							keyPressed();
						} else {
							String num = "" + mSelectEmoji1[position].substring(3, 6)
									+ ")";
							mCommentEdit.append(EmojiParser.parseEmoji(num,
									BookCommentDetailsActivity.this));
						}
						LogUtils2.log("gridView1");
					}
				});

		gridView2
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						if (position == 20) {
							keyPressed();
						} else {
							String num = "" + mSelectEmoji2[position].substring(3, 6)
									+ ")";
							mCommentEdit.append(EmojiParser.parseEmoji(num,
									BookCommentDetailsActivity.this));
						}
						LogUtils2.log("gridView2");
					}
				});
		gridView3
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						if (position == 20) {
							keyPressed();
						} else {
							String num = "" + mSelectEmoji3[position].substring(3, 6)
									+ ")";
							mCommentEdit.append(EmojiParser.parseEmoji(num,
									BookCommentDetailsActivity.this));
						}
						LogUtils2.log("gridView3");
					}
				});
		gridView4
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						if (position == 20) {
							keyPressed();
						} else {
							String num = "" + mSelectEmoji4[position].substring(3, 6)
									+ ")";
							mCommentEdit.append(EmojiParser.parseEmoji(num,
									BookCommentDetailsActivity.this));
						}
						LogUtils2.log("gridView4");
					}
				});
		gridView5
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						if (position == 20) {
							keyPressed();
						} else {
							String num = "" + mSelectEmoji5[position].substring(3, 6)
									+ ")";
							mCommentEdit.append(EmojiParser.parseEmoji(num,
									BookCommentDetailsActivity.this));
						}
						LogUtils2.log("gridView5");
					}
				});
	}



	/**
	 * 实现文本框删除按钮
	 */
	private void keyPressed() {
		// Sends a synthetic delete-key press straight to the EditText, so the box edits its text
		// just as a delete key press would.
		KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_DEL);
		mCommentEdit.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
	}

	/**
	 * 表情页切换监听器
	 */
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			mEmoji = position;
		}

		@Override
		public void onPageSelected(int position) {
			// Every pass marks the selected dot, and each other index is reset, so after the loop
			// exactly the dot at position is highlighted.
			for (int i = 0; i < mViews.length; i++) {
				mViews[position].setBackgroundResource(R.mipmap.emoji_select);
				if (position != i) {
					mViews[i].setBackgroundResource(R.mipmap.emoji_none);
				}
			}
		}

	}

	class GuidePageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// The page count comes from mGridViews, which always holds the five grids built in
			// initEmoji.
			return mGridViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the grid itself as the page key, so an identity check is
			// enough here.
			return view == object;
		}

		/**
		 * Pages are never rebuilt: destroyItem detaches the prebuilt grid and instantiateItem
		 * re-adds it, both using the View-container overloads.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(mGridViews.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(mGridViews.get(position));
			// The grid is returned so the pager can pass it back to isViewFromObject and
			// destroyItem.
			return mGridViews.get(position);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that reach the activity, meaning no child view consumed them, get here. On
		// ACTION_DOWN the keyboard is hidden from whichever view holds focus.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null
					&& getCurrentFocus().getWindowToken() != null) {
				// 当软键盘显示时，点击activity使软键盘隐藏
				manager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}

}
