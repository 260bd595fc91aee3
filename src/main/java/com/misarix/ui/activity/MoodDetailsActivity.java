/*
 * Shows one community post, either an article (dynamicType "0") or a mood, with its author, tags,
 * likers and comments. It also offers like, share, chat, report and delete actions. onCreate
 * renders the Mood passed in the intent at once, then asks the server for it. Reply 118 replaces
 * mMood, requests the first comment page and redraws through initData. Every server reply, plus
 * the two local messages CLEAREDIT and OPENKEYBORD, arrives at mReaderHandler and is dispatched on
 * msg.what. Comment paging lives in lastId and mComments. A reply to one commenter lives in mName,
 * mToUserId, mTextLength and isaite, which onItemClick, onTextChanged and the send button share.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.GlideUtils;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Article;
import com.misarix.model.Comment;
import com.misarix.model.Mood;
import com.misarix.model.UserTag;
import com.misarix.net.bean.CommentList;
import com.misarix.net.bean.GetMood;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.CommentAdapter;
import com.misarix.ui.adapter.MoodDetailsContentAdapter;
import com.misarix.ui.view.ListViewForScrollView;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.ShareUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.Tools;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description:心情详情页面
 */
public class MoodDetailsActivity extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener,TextWatcher,PullToRefreshBase.OnRefreshListener<ScrollView>{

	/**
	 * Opens the page for result with request code 0. name is the nickname to reply to, or "" for
	 * none, and must not be null because onCreate calls equals on it. userId travels as
	 * intent_action; when name is non-empty it is parsed as an index into mood.commentList, e.g.
	 * "2" picks the third comment's userId. type goes to intent_way and chooses the result set
	 * after a delete.
	 */
	public static void launchMoodDetailsActivity(Activity context, Mood mood,String name,String userId,String type) {
		Intent intent = new Intent(context, MoodDetailsActivity.class);
		intent.putExtra("intent_data", mood);
		intent.putExtra("intent_name", name);
		intent.putExtra("intent_action", userId);
		intent.putExtra("intent_way", type);
		context.startActivityForResult(intent, 0);

	}
	/**
	 * Cleared to "" after a successful send and by CLEAREDIT, so a later comment is not addressed
	 * to a stale user.
	 */
	private String mToUserId = "";//回复动态评论的用户ID
	private String mName = "";//回复动态评论的用户昵称

	@InjectView(R.id.mood_details_back)
	ImageView moodDetailsBack;
	@InjectView(R.id.mood_details_more)
	ImageView moodDetailsMore;
	@InjectView(R.id.mood_details_head)
	CircleImageView moodDetailsHead;
	@InjectView(R.id.mood_details_certify)
	ImageView moodDetailsCertify;
	/**
	 * Pulling this scroll view calls onRefresh, which loads the next comment page.
	 */
	@InjectView(R.id.pulltorefresh)
	PullToRefreshScrollView mPullToRefreshScrollView;
	@InjectView(R.id.mood_details_name)
	TextView moodDetailsName;
	@InjectView(R.id.mood_details_sex)
	ImageView moodDetailsSex;
	@InjectView(R.id.mood_details_level)
	TextView moodDetailsLevel;
	@InjectView(R.id.mood_details_time)
	TextView moodDetailsTime;
	@InjectView(R.id.mood_details_tag_iv)
	ImageView moodDetailsTagIv;
	@InjectView(R.id.mood_details_mood_tv)
	TextView moodDetailsMoodTv;
	@InjectView(R.id.mood_details_tag_first)
	TextView moodDetailsTagFirst;
	@InjectView(R.id.mood_details_tag_second)
	TextView moodDetailsTagSecond;
	@InjectView(R.id.mood_details_tag_third)
	TextView moodDetailsTagThird;
	@InjectView(R.id.mood_details_zan_iv)
	ImageView moodDetailsZanIv;
	@InjectView(R.id.mood_details_zan_count)
	TextView moodDetailsZanCount;
	@InjectView(R.id.mood_details_zan)
	RelativeLayout moodDetailsZan;
	@InjectView(R.id.mood_details_message)
	RelativeLayout moodDetailsMessage;
	@InjectView(R.id.mood_details_comment_head_fir)
	CircleImageView moodDetailsCommentHeadFir;
	@InjectView(R.id.mood_details_comment_head_two)
	CircleImageView moodDetailsCommentHeadTwo;
	@InjectView(R.id.find_mood_comment_head_the)
	CircleImageView findMoodCommentHeadThe;
	@InjectView(R.id.mood_details_comment_zan_num)
	TextView moodDetailsCommentZanNum;
	/**
	 * Comment list; tapping a row starts a reply to that commenter via onItemClick.
	 */
	@InjectView(R.id.mood_details_lv)
	ListViewForScrollView moodDetailsLv;
	/**
	 * Comment input. Its text watcher is this activity, which treats text shrinking below
	 * mTextLength as removal of the @ prefix.
	 */
	@InjectView(R.id.mood_details_comment)
	EditText moodDetailsComment;
	@InjectView(R.id.mood_details_send)
	TextView moodDetailsSend;
	@InjectView(R.id.mood_details_wechat)
	RelativeLayout moodDetailsWechat;
	@InjectView(R.id.mood_details_friends)
	RelativeLayout moodDetailsFriends;
	@InjectView(R.id.mood_details_qq)
	RelativeLayout moodDetailsQq;
	@InjectView(R.id.mood_details_report)
	Button moodDetailsReport;
	@InjectView(R.id.mood_details_delete)
	Button moodDetailsDelete;
	@InjectView(R.id.mood_details_cancel)
	Button moodDetailsCancel;
	@InjectView(R.id.mood_details_vip)
	ImageView moodDetailsVip;
	/**
	 * Overlay holding report, delete and cancel. The more button shows it. A tap on it, on cancel,
	 * or a successful share-info reply hides it.
	 */
	@InjectView(R.id.mood_details_dellay)
	RelativeLayout moodDetailsDellay;
	/**
	 * Shown when a comment page comes back empty. Hidden when a page has comments or a comment is
	 * sent.
	 */
	@InjectView(R.id.mood_details_pinglun)
	TextView moodDetailsPinglun;
	@InjectView(R.id.mood_details_article_title)
	TextView moodDetailsArticleTitle;
	@InjectView(R.id.find_book_name)
	TextView findBookName;
	@InjectView(R.id.find_book_author)
	TextView findBookAuthor;
	@InjectView(R.id.find_book)
	ImageView findBook;
	@InjectView(R.id.mood_details_book_layout)
	RelativeLayout moodDetailsBookLayout;
	@InjectView(R.id.mood_details_content_lv)
	SimpleListView moodDetailsContentLv;
	@InjectView(R.id.mood_details_mood_lay)
	RelativeLayout moodDetailsMoodLay;
	@InjectView(R.id.find_book_view_t)
	TextView findBookViewT;
	@InjectView(R.id.mood_details_sinaweibo)
	RelativeLayout moodDetailsSinaweibo;
	@InjectView(R.id.find_mood_chat)
	RelativeLayout findMoodChat;

	/**
	 * True once the viewer has liked the post. It comes from hadThumbsUp (any value but "1" means
	 * liked) or is set after a successful like. It blocks a second like request.
	 */
	private boolean isZan;// 是否点赞
	private MoodDetailsContentAdapter mAdapter;
	private CommentAdapter mCommentAdapter;
	private Mood mMood;//数据源
    private String userName;//昵称
	/**
	 * After the first non-empty page, this is the same list object that was passed to
	 * CommentAdapter. Later pages are appended to it before notifyDataSetChanged. onItemClick
	 * indexes it by row position.
	 */
	private ArrayList<Comment> mComments=new ArrayList<Comment>(); //评论列表
	/**
	 * Set by the tapped share button: "0" from wechat leads to shareWeChatFriend, "1" to shareQQ,
	 * "3" from friends to shareWeChat, and "4" to shareSina. Reply 143 reads it, so it must be set
	 * before the share-info request goes out.
	 */
	private String shareType;//分享类型
	/**
	 * Sent with every comment request. onRefresh only asks for more when over 9 comments are
	 * loaded.
	 */
	private final String pageSize = "10";
	/**
	 * Local message codes posted to mReaderHandler. They share the what-space with server replies
	 * (118–152 and 201), so they must not equal any of those.
	 */
	private static final int CLEAREDIT = 1;
	private static final int OPENKEYBORD = 2;
	/**
	 * Caller tag from intent_way. After a successful delete, "1", "2" and "6" return the post id
	 * to different pages, "3" returns nothing, and any other value returns dynamicType.
	 */
	private String type;//用来标识是哪个界面的调用进来
	/**
	 * Taken before onCreate fills a null dynamicType from type, so it stays null when the passed
	 * mood had none. It is passed to the label page together with a tag.
	 */
	private String typeID;//文章类型id
	/**
	 * commentId of the last loaded comment, sent as the paging cursor; "" requests the first page.
	 */
	private String lastId ="";
	private int mTextLength = 0;//EditText文本长度
	private boolean isaite = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mood_details);
		// The keyboard starts hidden, and the window resizes when it opens rather than being
		// covered.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Must follow setContentView, because the injector looks up ids in the inflated layout and
		// fails on any missing view.
		ButterKnife.inject(this);
		ShareSDK.initSDK(this);
		Intent intent = getIntent();
		type=intent.getStringExtra("intent_way");
		mMood = (Mood) intent.getSerializableExtra("intent_data");
		userName = intent.getStringExtra("intent_name");
		// typeID keeps the original value. The next lines fill a null dynamicType from type so the
		// equals calls below do not throw.
		typeID = mMood.dynamicType;
		if (mMood.dynamicType==null){
			mMood.dynamicType=mMood.type;
		}
		// A non-empty name means a reply to one comment. The box is prefilled with "@name " and
		// mTextLength takes its length, e.g. 5 for "Amy", so deleting into the prefix clears the
		// reply.
		if (!userName.equals("")){
			mName =userName;
			moodDetailsComment.setText("@"+ mName + " ");
			isaite = true;
			mTextLength = moodDetailsComment.getText().toString().length();
			String type = intent.getStringExtra("intent_action");
			// intent_action is parsed as an index, so it must be a decimal within commentList's
			// bounds or this line throws.
			mToUserId =mMood.commentList.get(Integer.parseInt(type)).userId;
		}

		LogUtils.e(mMood.dynamicType);
		//0是文章  1是心情
		if (mMood.dynamicType.equals("0")){
			moodDetailsMoodLay.setVisibility(View.GONE);
			moodDetailsArticleTitle.setVisibility(View.VISIBLE);
			moodDetailsArticleTitle.setText(mMood.title);
			moodDetailsContentLv.setVisibility(View.VISIBLE);
			// StringUtils.getContent splits the article body held in comment into Article items,
			// which feed the content list.
			ArrayList<Article> resultContent = StringUtils.getContent(mMood.comment);
			 mAdapter = new MoodDetailsContentAdapter(this , resultContent);
			moodDetailsContentLv.setAdapter(mAdapter);
			// rd is the linked book id. An empty value hides the book block, and a null value
			// would throw here.
			if (mMood.rd.equals("")){
				moodDetailsBookLayout.setVisibility(View.GONE);
			}else {
				moodDetailsBookLayout.setVisibility(View.VISIBLE);
				findBookName.setText(mMood.resName);
				findBookAuthor.setText(mMood.author);
				// These two setText calls replace the plain values just set: the name is wrapped
				// in 《》 and the author gets a label prefix.
				findBookName.setText("《" +mMood.resName+"》");
				findBookAuthor.setText(String.format("   作者：" +"%s", mMood.author));
				GlideUtils.loadBookImage(getApplicationContext(),mMood.resImgUrl,findBook);
			}
			moodDetailsContentLv.setVisibility(View.VISIBLE);
		}else {
			moodDetailsMoodLay.setVisibility(View.VISIBLE);
			moodDetailsArticleTitle.setVisibility(View.GONE);
			moodDetailsBookLayout.setVisibility(View.GONE);
			moodDetailsContentLv.setVisibility(View.GONE);
		}

		// Registered with the application's set. Each finish call in this class removes the
		// activity first.
		ReaderApplication.addToSet(this);

		// Draws author and like state from the passed mood now. The server copy later redraws
		// through initData.
		initUserDta();
		showLoadingDialog();

		// The reply arrives as message 118. The loading dialog shown above is dismissed there, or
		// in onResume.
		RequestManager.addRequest(ReaderHttpApi.requestMood(mReaderHandler, mMood.dynamicId));
		initListener();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Each share button follows the same steps. It shows the dialog and sets shareType. When
		// dynamicId is set, it stores the post id, type "2" and shareType in preferences. It then
		// registers ShareUtils.RequestShareResults and fetches share info; reply 143 starts the
		// platform share.
		case R.id.mood_details_sinaweibo:
			showLoadingDialog();
			shareType="4";
			if(mMood.dynamicId!=null&&mMood.dynamicId!=""){
				ReaderPreferences.UserInfo.setMoodId(this, mMood.dynamicId);
				ReaderPreferences.UserInfo.setMoodType(this, "2");
				ReaderPreferences.UserInfo.setShareType(this, shareType);
			}
			ShareUtils.RequestShareResults(this);
			RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "2", mMood.dynamicId, shareType));

			break;
		case R.id.mood_details_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		// A logged-in owner sees delete and not report; other users see report. The overlay
		// appears either way. Logged-out users go to the login page.
		case R.id.mood_details_more:
			if (ReaderPreferences.UserInfo.getLogin(getApplicationContext())) {
				if (mMood.userId.equals(ReaderPreferences.UserInfo.getUserId(this))) {
					moodDetailsDelete.setVisibility(View.VISIBLE);
					moodDetailsReport.setVisibility(View.INVISIBLE);
				}else {
					moodDetailsReport.setVisibility(View.VISIBLE);
					moodDetailsDelete.setVisibility(View.GONE);
				}
				moodDetailsDellay.setVisibility(View.VISIBLE);
			} else {
				startActivity(new Intent(MoodDetailsActivity.this, UserIsLoginActivity.class));
			}
			break;
		case R.id.mood_details_head:
			UserInfoActivity.launchUserInfoActivity(this, mMood.userId);
			break;
		case R.id.mood_details_vip:
			SettingVipPrivilege.launchSettingVipPrivilege(this, mMood.userId, "1");
			break;
			// mMood.rd is passed as the book id.
			case R.id.find_book:
				BookInfoActivity.launchBookInfoActivity(this,mMood.rd);
				break;
		// The tag buttons open the label page with the tag's text and typeID.
		case R.id.mood_details_tag_first:
			LabelDetailsActivity.launchLabelDetailsActivity(this,moodDetailsTagFirst.getText().toString(),typeID);
			break;
		case R.id.mood_details_tag_second:
			LabelDetailsActivity.launchLabelDetailsActivity(this,moodDetailsTagSecond.getText().toString(),typeID);
			break;
		case R.id.mood_details_tag_third:
			LabelDetailsActivity.launchLabelDetailsActivity(this,moodDetailsTagThird.getText().toString(),typeID);
			break;
		// isZan blocks a repeat like. Otherwise the like request is sent, and reply 119 updates
		// the count and button.
		case R.id.mood_details_zan:
			if (ReaderPreferences.UserInfo.getLogin(getApplicationContext())) {
				if (isZan) {
					T.makeText( ReaderApplication.getContext(), "您已点过赞", false).show();
				} else {
					showLoadingDialog();
					RequestManager.addRequest(ReaderHttpApi.requestSupport(mReaderHandler, mMood.dynamicId));
				}
			} else {
				startActivity(new Intent(MoodDetailsActivity.this, UserIsLoginActivity.class));
			}
			break;
		// Focuses the comment box and toggles the soft keyboard. Both branches do the same, so a
		// failed requestFocus still toggles it.
		case R.id.mood_details_message:
			moodDetailsComment.setFocusable(true);
			moodDetailsComment.setFocusableInTouchMode(true);
			if (moodDetailsComment.requestFocus()) {
				InputMethodManager imm = (InputMethodManager)
						getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}else{
				InputMethodManager imm = (InputMethodManager)
						getSystemService(INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}

			break;
			// 聊天
		case R.id.find_mood_chat:
			if (ReaderPreferences.UserInfo.getLogin(getApplicationContext())) {
				// 登录、打开聊天页面
				ChatActivity.launchChatActivity(this, mMood.userId);
			} else {
				// 否则、开启到登录页面
				startActivity(new Intent(MoodDetailsActivity.this, UserIsLoginActivity.class));
			}
			break;
		// The avatars map to ThumbsUpList in reverse of their names: fir is index 2, two is 1, and
		// the is 0, matching initData. Tapping your own avatar does nothing.
		case R.id.mood_details_comment_head_fir:
			if (!mMood.ThumbsUpList.get(2).userId.equals(ReaderPreferences.UserInfo.getUserId(this))){
				UserInfoActivity.launchUserInfoActivity(this, mMood.ThumbsUpList.get(2).userId);
			}
			break;
		case R.id.mood_details_comment_head_two:
			if (!mMood.ThumbsUpList.get(1).userId.equals(ReaderPreferences.UserInfo.getUserId(this))){
				UserInfoActivity.launchUserInfoActivity(this, mMood.ThumbsUpList.get(1).userId);
			}
			break;
		case R.id.find_mood_comment_head_the:
			if (!mMood.ThumbsUpList.get(0).userId.equals(ReaderPreferences.UserInfo.getUserId(this))){
				UserInfoActivity.launchUserInfoActivity(this, mMood.ThumbsUpList.get(0).userId);
			}
			break;
		// Opens the full list of likers for this post.
		case R.id.mood_details_comment_zan_num:
			UserZanListActivity.launchUserZanListActivity(this,mMood.dynamicId);
			break;
		// Sends the trimmed text, minus any @name prefix and encoded, to mToUserId ("" for a plain
		// comment). Reply 121 then resets the box and refetches comments.
		case R.id.mood_details_send:
			// 判断是否登录
			if (ReaderPreferences.UserInfo.getLogin(getApplicationContext())) {
				String content = moodDetailsComment.getText().toString().trim();
				if (isaite){
					content = content.substring(mName.length() + 1,content.length());
				}
				// If the encoded text is empty, only a toast is shown and nothing is sent.
				String resultUTF8 = StringUtils.encode(content);
				if (resultUTF8.length() > 0) {
					showLoadingDialog();
					RequestManager.addRequest(ReaderHttpApi.requestAddComment(mReaderHandler,mMood.dynamicId, mToUserId, resultUTF8));
				} else {
					T.makeText(getApplicationContext(), "请填写评论～", false).show();
				}
			} else {
				startActivity(new Intent(MoodDetailsActivity.this, UserIsLoginActivity.class));
			}
			break;
		case R.id.mood_details_dellay:
			moodDetailsDellay.setVisibility(View.GONE);
			break;
		case R.id.mood_details_wechat:
			showLoadingDialog();
			shareType = "0";
			if(mMood.dynamicId!=null&&mMood.dynamicId!=""){
				ReaderPreferences.UserInfo.setMoodId(this, mMood.dynamicId);
				ReaderPreferences.UserInfo.setMoodType(this, "2");
				ReaderPreferences.UserInfo.setShareType(this, shareType);
			}
			ShareUtils.RequestShareResults(this);
			RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler,"2", mMood.dynamicId, shareType));
			break;
		case R.id.mood_details_friends:
			showLoadingDialog();
			shareType = "3";
			if(mMood.dynamicId!=null&&mMood.dynamicId!=""){
				ReaderPreferences.UserInfo.setMoodId(this, mMood.dynamicId);
				ReaderPreferences.UserInfo.setMoodType(this, "2");
				ReaderPreferences.UserInfo.setShareType(this, shareType);
			}
			ShareUtils.RequestShareResults(this);
			RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler,"2", mMood.dynamicId, shareType));
			break;
		case R.id.mood_details_qq:
			showLoadingDialog();
			shareType="1";
			if(mMood.dynamicId!=null&&mMood.dynamicId!=""){
				ReaderPreferences.UserInfo.setMoodId(this, mMood.dynamicId);
				ReaderPreferences.UserInfo.setMoodType(this, "2");
				ReaderPreferences.UserInfo.setShareType(this, shareType);
			}
			ShareUtils.RequestShareResults(this);
			RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "2",mMood.dynamicId, shareType));
			break;
		case R.id.mood_details_report:
			ReportUserActivity.launchReportUserActivity(this, mMood.userId, mMood.userNickName, mMood.dynamicId, "0");
			break;
		// Sent without a confirmation step or loading dialog. Reply 152 sets the result and
		// finishes the page.
		case R.id.mood_details_delete:
			RequestManager.addRequest(ReaderHttpApi.requestDeleteMood(mReaderHandler,mMood.dynamicId));
			break;
		case R.id.mood_details_cancel:
			moodDetailsDellay.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}


	/**
	 * Receives every ReaderHttpApi reply plus the local CLEAREDIT and OPENKEYBORD. Each server
	 * case dismisses the loading dialog first. A null msg.obj is reported as a network error.
	 */
	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 143:
				dismissLoadingDialog();
				ShareInfoBean shareInfoBean = (ShareInfoBean) msg.obj;
				if (shareInfoBean == null) {
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				} else {
					// Only state 0 shares. An unknown shareType matches no branch, but the overlay
					// is still hidden.
					if (shareInfoBean.state == 0) {
						if (shareType.equals("0")) {
							ShareUtils.shareWeChatFriend(shareInfoBean.data, mPlatformActionListener);
						} else if (shareType.equals("1")) {
							ShareUtils.shareQQ(shareInfoBean.data, mPlatformActionListener);
						} else if  (shareType.equals("3")) {
							ShareUtils.shareWeChat(shareInfoBean.data, mPlatformActionListener);
						} else if  (shareType.equals("4")) {
							ShareUtils.shareSina(shareInfoBean.data, mPlatformActionListener);
						}
						moodDetailsDellay.setVisibility(View.GONE);

					}else {
						T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
					}
				}
				break;
			case 118:
				dismissLoadingDialog();
				GetMood result = (GetMood) msg.obj;
				if (result == null) {
					T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
				} else {
					// state 0 replaces the intent's mood with the server copy. State 1 means the
					// post is gone, so a toast is shown and the page closes after 2000 ms. Other
					// states only show a toast.
					if (result.state == 0) {
						mMood = result.data;
						// 获取动态下评论
						RequestManager.addRequest(ReaderHttpApi.requestCommentInfo(mReaderHandler, mMood.dynamicId,"0",pageSize, lastId));
						initData();
					}else if (1 == result.state){
						T.makeText(getApplicationContext(), "该动态不存在或者已被删除", false).show();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								ReaderApplication.removeFromSet(MoodDetailsActivity.this);
								finish();
							}
						}, 2000);
					}else {
						T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
					}
				}
				break;
			case 120:
				dismissLoadingDialog();
				CommentList commentResult = (CommentList) msg.obj;
				if (commentResult == null) {
					T.makeText(getApplicationContext(),R.string.tip_net_error, false).show();
					mPullToRefreshScrollView.onRefreshComplete();
				} else {
					if (commentResult.state == 0) {
						// An empty page shows the no-comment label and ends any pull refresh, e.g.
						// when a later page comes back empty.
						if (commentResult.data.size()==0){
							moodDetailsPinglun.setVisibility(View.VISIBLE);
							mPullToRefreshScrollView.onRefreshComplete();

						}else{
							moodDetailsPinglun.setVisibility(View.GONE);
							// On the first non-empty page the returned list becomes mComments and
							// the adapter is built. Later pages append to it and refresh. Either
							// way lastId becomes the last comment's id.
							if (mCommentAdapter == null){
								mComments = commentResult.data;
								mCommentAdapter = new CommentAdapter(MoodDetailsActivity.this, commentResult.data);
								moodDetailsLv.setAdapter(mCommentAdapter);
								if (mComments.size()>0){
									lastId = mComments.get(mComments.size() - 1).getCommentId();
								}
							}else {
								mComments.addAll(commentResult.data);
								mCommentAdapter.notifyDataSetChanged();
								mPullToRefreshScrollView.onRefreshComplete();
								lastId = mComments.get(mComments.size()-1).getCommentId();
							}
						}
					}else {
						T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
					}
				}
				break;
				//点赞
			case 119:
				dismissLoadingDialog();
				PublicInfoBean zanResult = (PublicInfoBean) msg.obj;
				if (zanResult == null) {
					T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
				} else {
					if (zanResult.state == 0) {
						EventBus.getDefault().post(new UpDateCountEvent(1,mMood.dynamicId));
						// The count is a decimal string bumped locally, e.g. "5" becomes "6"; a
						// non-numeric value throws. UpDateCountEvent(1, id) is posted first for
						// subscribers.
						mMood.thumbsCount = String.valueOf(Integer.parseInt(mMood.thumbsCount)+1);
						// Any value but "1" means liked, matching the checks in initUserDta and
						// initData.
						mMood.hadThumbsUp = "0";
						isZan = true;
						moodDetailsZanIv.setImageResource(R.mipmap.new_yeszan); //已赞
						moodDetailsZanCount.setText("已赞");
						moodDetailsZanCount.setTextColor(getApplicationContext().getResources().getColor(R.color.red));
						moodDetailsZan.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.new_zan_red_bg));
					} else {
						T.makeText(ReaderApplication.getContext(),zanResult.data.errMsg, false).show();
					}
				}
				break;
			case 152:
				dismissLoadingDialog();
				PublicInfoBean deleteResult = (PublicInfoBean)msg.obj;
				if (deleteResult == null) {
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				}else {
					if (deleteResult.state == 0){
						// Posts UpDateCountEvent(4, id), then sets a result chosen by type. "1",
						// "2" and "6" carry the post id, "3" sets none, and any other value
						// carries dynamicType. The page then finishes.
						EventBus.getDefault().post(new UpDateCountEvent(4,mMood.dynamicId));
						if (type.equals("1")){
							Intent intent = new Intent(MoodDetailsActivity.this,MainActivity.class);
							intent.putExtra("intent_data",mMood.dynamicId);
							setResult(RESULT_OK, intent);
						}else if (type.equals("2")){
							Intent intent = new Intent(MoodDetailsActivity.this,TagDetailsActivity.class);
							intent.putExtra("intent_data",mMood.dynamicId);
							setResult(RESULT_OK, intent);
						}else if (type.equals("3")){
							// 不设置返回结果
						}else if (type.equals("6")){
							Intent intent = new Intent(MoodDetailsActivity.this,NewMessageActivity.class);
							intent.putExtra("intent_data",mMood.dynamicId);
							setResult(RESULT_OK, intent);
						}else {
							Intent intent = new Intent(MoodDetailsActivity.this,LabelDetailsActivity.class);
							intent.putExtra("intent_data",mMood.dynamicType);
							setResult(RESULT_OK, intent);
						}
						ReaderApplication.removeFromSet(MoodDetailsActivity.this);
						finish();
					}else {
						T.makeText(getApplicationContext(), deleteResult.data.errMsg, false).show();
					}
				}
				break;

			case 121:
				dismissLoadingDialog();
				// Reply state is reset only after a successful send, so a failed send keeps
				// the reply target.
				PublicInfoBean publicInfo = (PublicInfoBean) msg.obj;
				if (publicInfo == null){
					T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
				}else {
					if (publicInfo.state == 0){
						Tools.closeKeybord(moodDetailsComment, MoodDetailsActivity.this);
						moodDetailsComment.setText("");
						mToUserId="";
						mName=null;
						moodDetailsPinglun.setVisibility(View.GONE);
						T.makeText(getApplicationContext(),"回复成功", false).show();
						showLoadingDialog();
						// With no comments loaded, lastId goes back to "" so the refetch starts at
						// the first page. Otherwise the refetch sends the last loaded comment's
						// id.
						if (mComments.size()==0){
							lastId = "";
						}
						RequestManager.addRequest(ReaderHttpApi.requestCommentInfo(mReaderHandler, mMood.dynamicId,"0",pageSize, lastId));
					}else {
						T.makeText(getApplicationContext(), publicInfo.data.errMsg, false).show();
					}
				}
				break;
			// Generic failure code; it only clears the dialog and shows a toast.
			case 201:
				dismissLoadingDialog();
				T.makeText(ReaderApplication.getContext(), R.string.tip_net_error, false).show();
				break;
				// Posted by onTextChanged when the @ prefix is cut. It empties the box and forgets
				// the reply target and prefix length. mName keeps its value.
				case CLEAREDIT:
					moodDetailsComment.setText("");
					mTextLength = 0;
					mToUserId = "";
					break;
				case OPENKEYBORD:
					moodDetailsComment.setFocusableInTouchMode(true);
					moodDetailsComment.requestFocus();
					moodDetailsComment.setFocusable(true);

					// mTextLength is zeroed before setText, so the watcher fired by setText does
					// not see the text as shrunk and post CLEAREDIT. Afterwards it holds the new
					// prefix length, e.g. 5 for "@Amy ".
					mTextLength = 0;
					moodDetailsComment.setText("@" + mName + " ");
					moodDetailsComment.setSelection(moodDetailsComment.getText().length());
					mTextLength = moodDetailsComment.getText().toString().length();
					Tools.openKeybord(moodDetailsComment, MoodDetailsActivity.this);
					break;
			default:
				break;

			}
		}
	};

	/**
	 * Fills author, VIP, badge, like state, tag image and labels from mMood. A null hadThumbsUp
	 * leaves isZan as it was, which is false on the first call.
	 */
	private void initUserDta() {
		if (mMood.hadThumbsUp != null) {
			// 1 表示未点赞，其余表示已点赞
			if (mMood.hadThumbsUp.equals("1")) {
				isZan = false; //未点赞
			} else {
				isZan = true; //已点赞
			}
		}
		// vipLv is parsed only for VIP users, and updateVipLevel picks the image from it.
		if ("1".equals(mMood.isVip)) {
			updateVipLevel(mMood.vipLv);
		}
		// isAuthentication "1" shows the badge; a null value throws here.
		if (mMood.isAuthentication.equals("1")) {
			moodDetailsCertify.setVisibility(View.VISIBLE);
		} else {
			moodDetailsCertify.setVisibility(View.GONE);
		}
		moodDetailsName.setText(mMood.userNickName);
		// sex "0" shows the boy icon; any other value, null included, shows the girl icon.
		moodDetailsSex.setImageResource("0".equals(mMood.sex) ? R.mipmap.user_boy: R.mipmap.user_girl);
		moodDetailsLevel.setText(String.format(getString(R.string.level_formate),mMood.userLv));
		GlideUtils.loadHeadImage(getApplicationContext(),mMood.head,moodDetailsHead);
		// No chat button on your own post.
		if (mMood.userId.equals(ReaderPreferences.UserInfo.getUserId(getApplicationContext()))){
			findMoodChat.setVisibility(View.GONE);
		}else{
			findMoodChat.setVisibility(View.VISIBLE);
		}
		if (isZan) {
			moodDetailsZanIv.setImageResource(R.mipmap.new_yeszan); //已赞
			moodDetailsZanCount.setTextColor(getApplicationContext().getResources().getColor(R.color.red));
			moodDetailsZan.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.new_zan_red_bg));
			moodDetailsZanCount.setText("已赞");
		} else {
			moodDetailsZanIv.setImageResource(R.mipmap.zan); //未赞
			moodDetailsZan.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.bg_area_layout));
			moodDetailsZanCount.setTextColor(getApplicationContext().getResources().getColor(R.color.black));
			moodDetailsZanCount.setText("赞");
		}

		// Loads imgUrl into the tag image, falls back to mood_example on error, and caches every
		// form on disk.
		Glide.with(getApplicationContext())
				.load(mMood.imgUrl)
				.error(R.mipmap.mood_example)
				.crossFade()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(moodDetailsTagIv);
		// labels must not be null.
		updateTag(mMood.labels);

	}




	// 设置动态数据
	private void initData() {

		// Runs after reply 118 with the server copy. It branches on type rather than dynamicType
		// and, unlike onCreate, leaves the article title and content adapter alone.
		if (mMood.type.equals("0")) {
			moodDetailsMoodLay.setVisibility(View.GONE);
			if (mMood.rd.equals("")){
				moodDetailsBookLayout.setVisibility(View.GONE);
			}else {
				moodDetailsBookLayout.setVisibility(View.VISIBLE);
				findBookName.setText(mMood.resName);
				findBookAuthor.setText(mMood.author);
				findBookName.setText("《" +mMood.resName+"》");
				findBookAuthor.setText(String.format("   作者：" +"%s", mMood.author));
				GlideUtils.loadBookImage(getApplicationContext(),mMood.resImgUrl,findBook);
			}
			moodDetailsContentLv.setVisibility(View.VISIBLE);
		}else {
			moodDetailsMoodLay.setVisibility(View.VISIBLE);
			moodDetailsArticleTitle.setVisibility(View.GONE);
			moodDetailsBookLayout.setVisibility(View.GONE);
			moodDetailsContentLv.setVisibility(View.GONE);
		}

		moodDetailsTime.setText(mMood.createTime);
		moodDetailsCommentZanNum.setText(mMood.thumbsCount + "赞");
		moodDetailsMoodTv.setText(mMood.comment);

		// Likers fill the avatars from the right: index 0 always goes to findMoodCommentHeadThe, 1
		// to HeadTwo and 2 to HeadFir. For example, two likers show the and two. Zero likers, or
		// more than three, hide all three avatars.
		if (mMood.ThumbsUpList.size() == 1){
			findMoodCommentHeadThe.setVisibility(View.VISIBLE);
			moodDetailsCommentHeadTwo.setVisibility(View.GONE);
			moodDetailsCommentHeadFir.setVisibility(View.GONE);
			GlideUtils.loadHeadImage(getApplicationContext(),mMood.ThumbsUpList.get(0).head,findMoodCommentHeadThe);
		}else if (mMood.ThumbsUpList.size() == 2){
			moodDetailsCommentHeadTwo.setVisibility(View.VISIBLE);
			findMoodCommentHeadThe.setVisibility(View.VISIBLE);
			moodDetailsCommentHeadFir.setVisibility(View.GONE);
			GlideUtils.loadHeadImage(getApplicationContext(),mMood.ThumbsUpList.get(0).head,findMoodCommentHeadThe);
			GlideUtils.loadHeadImage(getApplicationContext(),mMood.ThumbsUpList.get(1).head,moodDetailsCommentHeadTwo);
		}else if (mMood.ThumbsUpList.size() == 3){
			moodDetailsCommentHeadFir.setVisibility(View.VISIBLE);
			moodDetailsCommentHeadTwo.setVisibility(View.VISIBLE);
			findMoodCommentHeadThe.setVisibility(View.VISIBLE);
			GlideUtils.loadHeadImage(getApplicationContext(),mMood.ThumbsUpList.get(0).head,findMoodCommentHeadThe);
			GlideUtils.loadHeadImage(getApplicationContext(),mMood.ThumbsUpList.get(1).head,moodDetailsCommentHeadTwo);
			GlideUtils.loadHeadImage(getApplicationContext(),mMood.ThumbsUpList.get(2).head,moodDetailsCommentHeadFir);
		}else {
			moodDetailsCommentHeadTwo.setVisibility(View.GONE);
			findMoodCommentHeadThe.setVisibility(View.GONE);
			moodDetailsCommentHeadFir.setVisibility(View.GONE);
		}
		// Recomputed from the server copy, and the like button is redrawn to match.
		if (mMood.hadThumbsUp != null) {
			// 1 表示未点赞，其余表示已点赞
			if (mMood.hadThumbsUp.equals("1")) {
				isZan = false; //未点赞
			} else {
				isZan = true; //已点赞
			}
		}
		if (isZan) {
			moodDetailsZanIv.setImageResource(R.mipmap.new_yeszan); //已赞
			moodDetailsZanCount.setTextColor(getApplicationContext().getResources().getColor(R.color.red));
			moodDetailsZan.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.new_zan_red_bg));
			moodDetailsZanCount.setText("已赞");
		}else {
			moodDetailsZanIv.setImageResource(R.mipmap.zan); //未赞
			moodDetailsZanCount.setTextColor(getApplicationContext().getResources().getColor(R.color.black));
			moodDetailsZan.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.bg_area_layout));
			moodDetailsZanCount.setText("赞");
		}
	}

	/**
	 * Routes every clickable view to onClick, comment rows to onItemClick, pull-to-refresh to
	 * onRefresh, and typing to the TextWatcher methods.
	 */
	private void initListener(){
		moodDetailsBack.setOnClickListener(this);
		moodDetailsMore.setOnClickListener(this);
		moodDetailsHead.setOnClickListener(this);
		moodDetailsVip.setOnClickListener(this);
		moodDetailsTagFirst.setOnClickListener(this);
		moodDetailsTagSecond.setOnClickListener(this);
		moodDetailsTagThird.setOnClickListener(this);
		moodDetailsZan.setOnClickListener(this);
		moodDetailsMessage.setOnClickListener(this);
		moodDetailsSend.setOnClickListener(this);
		moodDetailsLv.setOnItemClickListener(this);
		moodDetailsCommentHeadTwo.setOnClickListener(this);
		moodDetailsCommentHeadFir.setOnClickListener(this);
		findMoodCommentHeadThe.setOnClickListener(this);
		moodDetailsCommentZanNum.setOnClickListener(this);
		moodDetailsZan.setOnClickListener(this);
		mPullToRefreshScrollView.setOnRefreshListener(this);
		moodDetailsComment.addTextChangedListener(this);
		moodDetailsDellay.setOnClickListener(this);
		moodDetailsWechat.setOnClickListener(this);
		moodDetailsFriends.setOnClickListener(this);
		moodDetailsQq.setOnClickListener(this);
		moodDetailsDelete.setOnClickListener(this);
		moodDetailsCancel.setOnClickListener(this);
		moodDetailsReport.setOnClickListener(this);
		findBook.setOnClickListener(this);
		moodDetailsSinaweibo.setOnClickListener(this);
		findMoodChat.setOnClickListener(this);
	}

	/**
	 * vipLv must parse as an int or this throws. Values 1 to 7 pick a badge; any other value
	 * leaves the image unchanged.
	 */
	private void updateVipLevel(String vipLv) {
		switch (Integer.parseInt(vipLv)) {
		case 1:
			moodDetailsVip.setImageResource(R.mipmap.vip_one);
			break;
		case 2:
			moodDetailsVip.setImageResource(R.mipmap.vip_two);
			break;
		case 3:
			moodDetailsVip.setImageResource(R.mipmap.vip_three);
			break;
		case 4:
			moodDetailsVip.setImageResource(R.mipmap.vip_four);
			break;
		case 5:
			moodDetailsVip.setImageResource(R.mipmap.vip_five);
			break;
		case 6:
			moodDetailsVip.setImageResource(R.mipmap.vip_six);
			break;
		case 7:
			moodDetailsVip.setImageResource(R.mipmap.vip_seven);
			break;
		default:
			break;
		}
	}

	/**
	 * 更新标签
	 * @param labels
	 */
	private void updateTag(List<UserTag> labels) {
		// Shows up to three labels. With none, nothing changes. With one, the second and third are
		// hidden. With two, the first and second are shown and the third stays hidden.
		if (labels.size() > 0) {
			moodDetailsTagSecond.setVisibility(View.GONE);
			moodDetailsTagThird.setVisibility(View.GONE);
			moodDetailsTagFirst.setText(labels.get(0).getLabelTitle());
		}
		if (labels.size() > 1) {
			moodDetailsTagSecond.setVisibility(View.VISIBLE);
			moodDetailsTagSecond.setText(labels.get(1).getLabelTitle());
		}
		if (labels.size() > 2) {
			moodDetailsTagThird.setVisibility(View.VISIBLE);
			moodDetailsTagThird.setText(labels.get(2).getLabelTitle());
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes mComments directly, so the list must be in the adapter's row order.
		mName =mComments.get(position).getUser().getNickName();
		mToUserId = mComments.get(position).getUser().getUserId();
		LogUtils.i(" user id :"+mToUserId+"/"+mComments.size());
		// OPENKEYBORD runs later on the handler, by which time isaite is already true. It writes
		// the "@name " prefix and opens the keyboard.
		mReaderHandler.sendEmptyMessage(OPENKEYBORD);
		isaite = true;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// Asks for another page only when over 9 comments are loaded, e.g. 10 after one full page.
		// Otherwise the refresh spinner closes after 1000 ms.
		if (mComments!=null&&mComments.size()>9){
			showLoadingDialog();
			RequestManager.addRequest(ReaderHttpApi.requestCommentInfo(mReaderHandler, mMood.dynamicId,"0",pageSize,lastId));
		}else {
			mPullToRefreshScrollView.postDelayed(new Runnable(){
				@Override
				public void run() {
					mPullToRefreshScrollView.onRefreshComplete();
				}
			}, 1000);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Any shrink below the prefix length, e.g. "@Amy " (5) to "@Amy" (4), drops the reply:
		// isaite goes false and CLEAREDIT is posted. The box is therefore emptied after this
		// callback returns rather than inside it.
		if (moodDetailsComment.getText().toString().length() < mTextLength) {
			isaite = false;
			mReaderHandler.sendEmptyMessage(CLEAREDIT);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with TCAgent.onResume for page tracking.
		TCAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
		// Clears a dialog left open, e.g. by a share that switched to another app.
		dismissLoadingDialog();
	}


	/**
	 * 分享回调
	 */
	private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {


		// Dismisses the dialog, then posts the success toast to the UI thread with runOnUiThread.
		@Override
		public void onComplete(Platform platform, int action,
							   HashMap<String, Object> arg2) {
			LogUtils.e("分享成功回调");
			dismissLoadingDialog();
			MoodDetailsActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					T.makeText(getApplicationContext(),"分享成功" , false).show();
				}
			});
		}


		// Logs the throwable, so arg2 must not be null, then posts a failure toast to the UI
		// thread.
		@Override
		public void onError(Platform arg0, int arg1, Throwable arg2) {
			dismissLoadingDialog();
			LogUtils.e("分享失败回调" +arg2.toString());
			MoodDetailsActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					T.makeText(getApplicationContext(),"分享失败" , true).show();
				}
			});
		}


		// Only dismisses the dialog and logs; no toast is shown.
		@Override
		public void onCancel(Platform arg0, int arg1) {
			dismissLoadingDialog();
			LogUtils.e("分享取消");
		}
	};
}
