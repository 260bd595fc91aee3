/*
 * Shows one book-review post in full and hosts its voice comments: the poster's profile, the
 * reviewed book, up to three labels, the like count and follow state, and one bubble per voice
 * comment. onCreate binds the views, sends the detail request and the first comment-page request,
 * registers a headset receiver and routes nearly every clickable view to onClick. onHandleMessage
 * switches on msg.what to handle the results of those requests and of later ones, as well as
 * bubble taps. Tapping a bubble downloads its clip to a cache folder if needed and plays it
 * through one shared MediaPlayer, whose output stream follows the headset state. A finished
 * recording passes through a token request, an upload, an add-comment request and finally a local
 * insert at the head of mComments, after which all bubbles are redrawn.
 */
package com.misarix.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ShareHelper;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ImageUrlUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.UserSession;
import com.misarix.memory.db.BookDao;
import com.misarix.event.MessageEvent2;
import com.misarix.model.Book;
import com.misarix.model.DataCache;
import com.misarix.model.ReadDetailedBean;
import com.misarix.model.UserInfor;
import com.misarix.net.http.api.HttpSingleton;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.FindMusicComments;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.QiniuyunBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.bean.UserInformation;
import com.misarix.ui.view.FindMusicSendVoiceBtn;
import com.misarix.ui.view.bubbleView.Bubble;
import com.misarix.ui.view.bubbleView.BubbleLayout;
import com.misarix.ui.view.loading.DotsTextView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity registers itself as the refresh listener of the scroll view, the record listener of
 * the voice button and the bubble-click listener, and it is passed as the click listener of most
 * views. That makes onClick, onRefresh, finishRecord, upDateText and onItemClick the entry points,
 * all of them wired up in initListen.
 */
public class ReadBookEditDetailActivity extends LoadingActivity implements PullToRefreshBase.OnRefreshListener<ScrollView>, FindMusicSendVoiceBtn.OnRecordListener, BubbleLayout.OnItemClickListener {
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;

    @InjectView(R.id.share_tv)
    TextView mShareTv;
    @InjectView(R.id.share_wechat)
    RelativeLayout mShareWechat;
    @InjectView(R.id.share_friends)
    RelativeLayout mShareFriends;
    @InjectView(R.id.share_qq)
    RelativeLayout mShareQq;
    @InjectView(R.id.share_sinaweibo)
    RelativeLayout mShareSinaweibo;
    @InjectView(R.id.share_lay)
    LinearLayout mShareLay;
    @InjectView(R.id.share_delete)
    Button mShareDelete;
    @InjectView(R.id.share_cancel)
    Button mShareCancel;
    @InjectView(R.id.share_collection)
    Button mShareCollection;
    @InjectView(R.id.share_report)
    Button mShareReport;
    /**
     * mRlMine and mRlOther are alternative button groups inside the mRlMore overlay. showAttent
     * makes exactly one of them visible, depending on whether the post's author is the logged-in
     * user.
     */
    @InjectView(R.id.rl_mine)
    RelativeLayout mRlMine;
    @InjectView(R.id.rl_other)
    RelativeLayout mRlOther;
    /**
     * mRlMore is the overlay that holds the share and action buttons. showAttent shows it. It is
     * hidden by the cancel button, by a tap on the overlay itself, by a successful share or
     * collect, and by the back key while it is open.
     */
    @InjectView(R.id.rl_more)
    RelativeLayout mRlMore;
    //Butterknife注入
    /**
     * 标题
     */
    @InjectView(R.id.find_title_back)
    ImageView mFindTitleBack;
    @InjectView(R.id.title_more)
    ImageView mTitleMore;
    @InjectView(R.id.find_music_title)
    RelativeLayout mFindMusicTitle;
    /**
     * 头部说友信息
     */
    @InjectView(R.id.user_head)
    CircleImageView mUserHead;
    @InjectView(R.id.user_certify)
    ImageView mUserCertify;
    @InjectView(R.id.user_head_lay)
    RelativeLayout mUserHeadLay;
    @InjectView(R.id.user_name)
    TextView mUserName;
    @InjectView(R.id.user_sex)
    ImageView mUserSex;
    @InjectView(R.id.user_level)
    TextView mUserLevel;
    @InjectView(R.id.user_mood_time)
    TextView mUserMoodTime;
    @InjectView(R.id.user_attent_add)
    TextView mUserAttentAdd;
    @InjectView(R.id.user_info)
    RelativeLayout mUserInfo;
    @InjectView(R.id.user_vip)
    ImageView mUserVip;

    /**
     * 书籍信息
     */
    @InjectView(R.id.read_book_img)
    ImageView mReadBookImg;
    @InjectView(R.id.read_book_name)
    TextView mReadBookName;
    @InjectView(R.id.read_book_content)
    TextView mReadBookContent;
    @InjectView(R.id.read_book_auther)
    TextView mReadBookAuther;
    /**
     * 底部标签及信息
     */
    @InjectView(R.id.find_music_tag_orange)
    TextView mFindMusicTagOrange;
    @InjectView(R.id.find_music_tag_green)
    TextView mFindMusicTagGreen;
    @InjectView(R.id.find_music_tag_red)
    TextView mFindMusicTagRed;
    @InjectView(R.id.find_Music_support_count)
    TextView mFindMusicSupportCount;
    @InjectView(R.id.find_Music_support)
    ImageView mFindMusicSupport;
    @InjectView(R.id.find_music_tag_view)
    RelativeLayout mFindMusicTagView;
    /**
     * 显示部分
     */
    @InjectView(R.id.example_head)
    ImageView mExampleHead;
    @InjectView(R.id.find_music_no_comment_view)
    RelativeLayout mFindMusicNoCommentView;
    @InjectView(R.id.find_music_bubbleLayout)
    BubbleLayout mFindMusicBubbleLayout;
    @InjectView(R.id.find_music_comment_view)
    LinearLayout mFindMusicCommentView;
    /**
     * 刷新控件
     */
    @InjectView(R.id.find_music_view_scroll)
    PullToRefreshScrollView mFindMusicViewScroll;
    /**
     * 发送语音布局
     */
    @InjectView(R.id.find_voice_text)
    TextView mFindVoiceText;
    @InjectView(R.id.find_voice)
    FindMusicSendVoiceBtn mVoiceBtn;
    @InjectView(R.id.find_voice_nologin)
    TextView mFindVoiceNologin;
    @InjectView(R.id.send_voice_view)
    RelativeLayout mSendVoiceView;
    @InjectView(R.id.play_voice_cancel_view)
    View mPlayVoiceCancelView;
    @InjectView(R.id.play_voice_head)
    CircleImageView mPlayVoiceHead;
    @InjectView(R.id.play_voice_name)
    TextView mPlayVoiceName;
    @InjectView(R.id.play_voice_time)
    TextView mPlayVoiceTime;
    @InjectView(R.id.play_voice_listener)
    TextView mPlayVoiceListener;
    @InjectView(R.id.find_music_play_voice_view)
    RelativeLayout mFindMusicPlayVoiceView;

    /**
     * This is the msg.what value used for bubble taps. It shares the switch in onHandleMessage
     * with the numeric result codes (201, 4003, 119, 115, 188, 143, 182, 159, 125, 152, 313, 402),
     * so it must not equal any of them.
     */
    private static final int ITEM_CLICK = 1;
    @InjectView(R.id.activity_read_book_edit_detail)
    RelativeLayout mActivityReadBookEditDetail;
    @InjectView(R.id.book_user_content_img)
    ImageView mBookUserContentImg;
    @InjectView(R.id.read_book_read)
    TextView mReadBookRead;
    @InjectView(R.id.read_book_user_think)
    TextView mReadBookUserThink;
    /**
     * Taken from the "intent_data" extra in initData. It identifies the post for the detail,
     * comment, share, delete and collect requests, and it is the topic updated after a like.
     */
    private String topicId = "";
    /**
     * Sent with the detail request only. The comment requests use mPageSize instead.
     */
    private String count = "50";
    /**
     * Cursor for comment paging. "0" asks for the first page. canvasCircleImg overwrites it with
     * the id of the last comment it draws, so the next page starts after the bottom-most bubble.
     */
    private String mLastId = "0";
    /**
     * Page size for the comment requests. onRefresh only asks for more when more than 49 comments
     * are held, so changing this value means changing that threshold too.
     */
    private String mPageSize = "50";


    /**
     * mVoiceName, mVoiceLength and mVoiceFile are filled by finishRecord and read later in the
     * token and upload steps. mVoiceLength must parse as an integer, because the new comment's
     * second count is built from it with Integer.valueOf.
     */
    private String mVoiceName;
    private String mVoiceLength;
    /**
     * Empty until an upload succeeds in the token case. It is then sent in the add-comment request
     * and copied into the locally inserted comment.
     */
    private String mVoiceUrl;
    private File mVoiceFile;
    /**
     * Created lazily on the first token response and reused for every later upload from this
     * screen.
     */
    private UploadManager mUpManager;
    private FindMusicComments.DataBean.ListBean mSendVoiceInfo;
    /**
     * The comment whose bubble was tapped last, set in the ITEM_CLICK case. The play-panel head
     * click reads it, and that panel is only visible after a bubble tap.
     */
    private FindMusicComments.DataBean.ListBean mUser;
    /**
     * Read with equals in the book-info case. It must therefore be non-null by the time the read
     * button's response arrives, which means the launching intent must carry "intent_data_a".
     */
    private String mCloseOrStart;
    /**
     * Kept in step with the headset receiver. playVoice reads it to pick the voice-call stream
     * when a headset is plugged in and the music stream otherwise.
     */
    private boolean mIsEarPhoneOn;
    /**
     * A single player is reused for every clip. playVoice and stopVoice reset it, onResume resets
     * it, and onDestroy releases it, after which it can no longer be used.
     */
    private final MediaPlayer mp = new MediaPlayer();
    private HeadsetPlugReceiver mReceiver;
    /**
     * Holds the comments in bubble order. The first page replaces it, refresh pages are appended
     * to it, and an own new comment is inserted at index 0. Each bubble's index refers back into
     * this list.
     */
    private List<FindMusicComments.DataBean.ListBean> mComments;

    //分享
    private String shareType = "";
    /**
     * Only the value "1" makes the share handlers use bookRd as the shared id; any other value,
     * including this initial "2", makes them use topicId.
     */
    private String shareMoodCHC = "2";
    /**
     * The book identifier from the loaded post detail, set in the detail case. It is empty before
     * that, which matters for the read button and for sharing by book.
     */
    private String bookRd = "";
    /**
     * Every callback dismisses the loading dialog that the share click showed. The toasts go
     * through runOnUiThread so that they run on the UI thread whatever thread the callback arrives
     * on.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            dismissLoadingDialog();
            LogUtils2.debug("分享取消" + i);
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils2.debug("分享成功回调");
            dismissLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getApplicationContext(), "分享成功");
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            dismissLoadingDialog();
            LogUtils2.debug("分享失败回调" + throwable.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(getApplicationContext(), "分享失败");
                }
            });
        }
    };
    /**
     * Null until the detail response succeeds. The head and title-more clicks check it. The report
     * button, the like refresh and the voice upload read it without a check, which works because
     * the more panel, the like listener and a sent comment only become reachable through paths
     * that need it loaded.
     */
    private ReadDetailedBean mReadDetailedBean;
    /**
     * userId and currentType are captured when the follow button is tapped and read back in the
     * follow-result case. currentType "0" means the request was a follow, so on success isConcern
     * becomes "1".
     */
    private String userId;
    private String currentType;
    /**
     * Captured from hadThumbsUp just before the praise request and consumed by refreshZan when the
     * result arrives. true means hadThumbsUp was "1" at the time of the tap.
     */
    private boolean isZan;


    /**
     * @method 生成气泡Item
     */
    private void canvasCircleImg(List<FindMusicComments.DataBean.ListBean> mComments) {
        //创建动态添加气泡头像
        if (mComments.size() > 0) {
            // One Bubble is appended per comment in list order; nothing is removed here, so
            // callers clear mFindMusicBubbleLayout first when they redraw. An empty list adds
            // nothing and leaves mLastId unchanged.
            for (int index = 0; index < mComments.size(); index++) {
                // Each bubble captures its own list index for the click callback. Inserting into
                // mComments therefore needs a full redraw, or old bubbles would point at shifted
                // entries.
                final int position = index;
                FindMusicComments.DataBean.ListBean listBean = mComments.get(index);
                // Overwritten on every pass, so after the loop it holds the id of the last
                // comment, which is the paging cursor for the next refresh.
                mLastId = listBean.getId();
                final Bubble bubble = new Bubble(this);
                bubble.setIndex(index);
                // An identifyStatus of exactly 1 turns on the bubble's verified mark; every other
                // value turns it off.
                if (listBean.getIdentifyStatus() == 1) {
                    bubble.setV(true);
                } else {
                    bubble.setV(false);
                }
                // Gives each bubble a random vertical offset between 0 and 100 inclusive, so a
                // redraw moves the bubbles around.
                bubble.setmRandomHeight(getRandomBetween(0, 100));
                // The click reaches onItemClick through mItemClikListener, which initListen sets.
                // Bubbles drawn while it is still null ignore taps.
                bubble.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClikListener != null) {
                            mItemClikListener.onItemClick(v, position);
                        }
                    }
                });
                // The bubble diameter grows with the listen count: 0 listens gives 144, 10 gives
                // 144 + 1.5 × 10 × 3 = 189, and 30 gives 279. Anything above 30 is held at 279, so
                // the size is continuous at the cap.
                int length = listBean.getListenCount();
                int size;
                //限制图片最大尺寸是279
                if (length > 30) {
                    size = 279;
                } else {
                    size = (int) (144 + 1.5 * length * 3);
                }
                bubble.setmWidth(size);
                // The certify badge is scaled to one sixth of the bubble width using integer
                // division, for example 279 / 6 = 46.
                bubble.setVer(zoomImage(BitmapFactory.decodeResource(getResources(), R.mipmap.certify), bubble.getmWidth() / 6, bubble.getmWidth() / 6));
                // On API 23 and up the bubble gets the head image URL; below that it starts with
                // the placeholder drawable. In both cases the Glide result set below replaces the
                // picture once it loads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bubble.setmImageUrl(listBean.getHeadImg());
                } else {
                    bubble.setImageDrawable(getResources().getDrawable(R.mipmap.head_example));
                }
                LogUtils2.debug("头像地址:" + listBean.getHeadImg());
                // Copied into a final local because the anonymous Glide target needs the size at
                // load time, after the loop has moved on.
                final int finalSize = size;
                // Loads the thumbnail URL built by getThumbUrl with 60 as a bitmap, then scales it
                // with zoomImage to at least the bubble size before it is set on the bubble.
                Glide.with(this).load(ImageUrlUtils.getThumbUrl(listBean.getHeadImg(), 60)).asBitmap().into(new SimpleTarget() {
                    public void showBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        LogUtils2.debug("图片加载成功");
                        bubble.setImageBitmap(zoomImage(bitmap, finalSize, finalSize));
                    }

                    @Override
                    public void onResourceReady(Object o, GlideAnimation glideAnimation) {
                        showBitmap((Bitmap) o, glideAnimation);
                    }
                });
                // The bubble text is the clip length in seconds, turned into a string.
                bubble.setmContent(listBean.getSecond() + "");
                mFindMusicBubbleLayout.addView(bubble);
            }
        }
    }

    /**
     * <p/>
     * 初始化数据
     */
    private void initData() {

        Intent intent = getIntent();
        //通过intent传递的topicId请求动态详情和语音评论
        if (intent != null) {
            // getExtras is assumed to be non-null here. An intent without extras would make the
            // getString call throw.
            topicId = intent.getExtras().getString("intent_data");
            //为"0"时打开阅读后设置返回结果
            mCloseOrStart = intent.getStringExtra("intent_data_a");
            // The loading overlay shown here is hidden at the top of onHandleMessage for every
            // message, whichever request answers first.
            LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
            //请求数据
            RequestSender.send(RequestFactory.getReadBookDetail(mReHttpHandler, topicId, count));
            RequestSender.send(RequestFactory.getVoiceComments(mReHttpHandler, topicId, mPageSize, mLastId));
        }
        // Returning false from the error callback means the MediaPlayer then calls its completion
        // listener, and the completion listener set in playVoice resets the player and clears
        // mFaddress.
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
    }

    /**
     * Set to this in initListen and checked for null by each bubble's click handler in
     * canvasCircleImg.
     */
    private BubbleLayout.OnItemClickListener mItemClikListener;

    /**
     * Routes the header, tag, voice, play-panel, read and share-panel views to onClick and the
     * pull-to-refresh to onRefresh. It ends by asking for the record-audio permission that the
     * voice button needs.
     */
    private void initListen() {
        mPlayVoiceHead.setOnClickListener(this);
        mFindMusicTagOrange.setOnClickListener(this);
        mFindVoiceNologin.setOnClickListener(this);
        mFindMusicTagGreen.setOnClickListener(this);
        mFindMusicTagRed.setOnClickListener(this);
        mVoiceBtn.setOnClickListener(this);//语音发送按钮点击事件
        mVoiceBtn.setOnRecordListener(this);//语音发送按钮录制响应事件
        mUserHead.setOnClickListener(this);
        mFindTitleBack.setOnClickListener(this);
        mTitleMore.setOnClickListener(this);
        mPlayVoiceCancelView.setOnClickListener(this);
        //刷新上拉加载
        mFindMusicViewScroll.setOnRefreshListener(this);
        mReadBookRead.setOnClickListener(this);
        mRlMore.setOnClickListener(this);
        mShareWechat.setOnClickListener(this);
        mShareFriends.setOnClickListener(this);
        mShareQq.setOnClickListener(this);
        mShareSinaweibo.setOnClickListener(this);
        mShareDelete.setOnClickListener(this);
        mShareCancel.setOnClickListener(this);
        mShareCollection.setOnClickListener(this);
        mShareReport.setOnClickListener(this);
        //点击气泡
        mItemClikListener = this;
        requestPermission();
    }

    /**
     * <p/>
     * TODO 根据用户是否登录选择voice的有无 ===========================================
     */

    private void initVoiceSend() {
        // Called from onResume, so signing in on another screen and returning here swaps the login
        // prompt for the record button.
        if (UserSession.isLogin(this)) {
            mVoiceBtn.setVisibility(View.VISIBLE);
            mFindVoiceNologin.setVisibility(View.GONE);
        } else {
            mVoiceBtn.setVisibility(View.GONE);
            mFindVoiceNologin.setVisibility(View.VISIBLE);
        }
    }


    public static String getGMT8Time() {
        // Formats the current time in the device's default time zone as year, month and day with
        // Chinese unit characters, followed by 24-hour hours, minutes and seconds. It becomes the
        // createTime of a comment added locally.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    /**
     * TODO 根据File来判断是否已经下载好资源
     */
    private void downLoadVoice(final String url, final String voiceId) {
        // The cache directory is created on demand. mkdirs is skipped if it already exists.
        String cacheFile = FileUtils.getVoiceCacheDir();
        File file = new File(cacheFile);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The cache file name is whatever follows the last separator in the URL. A URL ending in
        // "/v/clip1" is stored as <cache dir>/clip1. A URL with no separator gives -1 + 1 = 0, so
        // the whole URL becomes the name. Two URLs with the same last segment share one cache
        // file.
        int start = url.lastIndexOf(File.separator);
        String fileName = url.substring(start + 1);
        final String voUrl = file + File.separator + fileName;
        LogUtils2.debug("准备下载:" + voUrl);
        LogUtils2.debug("准备下载url:" + url);
        final File file1 = new File(voUrl);
        // A cached clip plays at once. Only a missing file triggers the download below, and that
        // path plays the clip only after success.
        if (file1.exists()) {
            playVoice(file1.toString(), voiceId);
        } else {
            //开始下载
            HttpSingleton.getInstance().download(url, voUrl, true, false, new RequestCallBack<File>() {
                @Override
                public void onFailure(HttpException e, String pS) {
                    LogUtils2.debug("下载失败:" + pS);
                    // A failed download shows a toast and plays nothing; mFaddress keeps its old
                    // value.
                    ToastUtils.show(getApplicationContext(), "语音播放失败");
                }

                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    // Plays only if the target file really exists after the download reports
                    // success.
                    if (new File(voUrl).exists()) {
                        LogUtils2.debug("下载成功");
                        playVoice(voUrl, voiceId);
                    }
                }
            });
        }


    }

    /**
     * <p/>
     * 播放语音
     */
    private String mFaddress;

    /**
     * mFaddress holds the path of the clip being played. The completion listener and stopVoice
     * clear it, and setAudioPlayByEarPhone replays it after a headset change.
     */
    private void playVoice(String voUrl, String voiceId) {
        // A null or empty path does nothing. That is why a headset change while nothing is playing
        // does not start playback.
        if (!TextUtils.isEmpty(voUrl)) {
            mFaddress = voUrl;
            // A listen record is sent only when a comment id is given. The headset replay passes
            // an empty id, so that restart is not counted again.
            if (!TextUtils.isEmpty(voiceId)) {
                //添加到收听榜单
                RequestSender.send(RequestFactory.addListenRecord(mReHttpHandler, voiceId));
            }
            // MediaPlayer only accepts setDataSource in the idle state, so the player is reset
            // first no matter what it was doing.
            mp.reset();
            try {
                mp.setDataSource(voUrl);

                // The stream type is chosen before prepare, because MediaPlayer requires the
                // stream type to be set before preparation to take effect.
                if (mIsEarPhoneOn) {
                    mp.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                } else {
                    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
                // prepare is synchronous, so the player is ready when it returns and the start
                // call below begins playback right away.
                mp.prepare();
                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                    }
                });
                mp.start();
                // A MediaPlayer keeps only the last completion listener set, so this one is what
                // runs when a clip ends. It clears mFaddress and resets the player to idle.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mFaddress = null;
                        mp.reset();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * TODO 停止播放 =========================================== S
     */
    private void stopVoice() {
        // Besides stopping, this clears mFaddress, so a later headset change does not restart the
        // clip.
        mp.stop();
        mp.reset();
        mFaddress = null;
    }

    /**
     * TODO 暂停播放
     */
    private void pauseVoice() {
        // Pausing keeps mFaddress, so a headset change after a pause restarts that clip from the
        // beginning.
        mp.pause();
    }

    /**
     * TODO MediaPlayer初始化
     */
    public void initMediaPlayer() {
        // Runs on every resume and puts the player back to idle. It does not clear mFaddress.
        mp.reset();
    }

    public void releaseMediaPlayer() {
        // The player field is final and always assigned, so the check never fails. After release
        // the player cannot be used, so this belongs only in onDestroy.
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * TODO 动态注册HeadsetPlugReceiver
     */
    public void initReceiver() {
        // Registered in onCreate and unregistered in finish or onDestroy, whichever runs first.
        // The headset-plug broadcast is sticky, so registering normally delivers the current
        // headset state right away and sets the audio mode at startup.
        mReceiver = new HeadsetPlugReceiver();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(mReceiver, localIntentFilter);
    }

    /**
     * TODO 注销HeadsetPlugReceiver
     */
    @Override
    public void finish() {
        // The receiver field is set to null after unregistering, so onDestroy skips a second
        // unregisterReceiver, which would throw for a receiver that is no longer registered.
        super.finish();
        // 注销广播
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        // Plays the slide animations for every finish call, including the back button in the title
        // bar, a deleted post and a successful delete.
        overridePendingTransition(R.anim.activity_slide_left_in,
                R.anim.activity_slide_right_out);
    }

    private class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only headset-plug intents are handled. A missing "state" extra defaults to 0, which
            // counts as unplugged.
            if (null != intent && intent.getAction().equals(
                    Intent.ACTION_HEADSET_PLUG)) {
                int iState = intent.getIntExtra("state", 0);

                // 耳机的状态，0:拔出 1：插入
                setAudioPlayByEarPhone(iState);
            }
        }
    }

    // 根据输入的参数判断是否为扬声器模式还是听筒模式
    public void setAudioPlayByEarPhone(int state) {

        // 获取当前的音量
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The current voice-call volume is read before the mode change, and the plugged-in branch
        // writes it back unchanged.
        int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

        // NORMAL = 0;
        // RINGTONE = 1;
        // IN_CALL = 2;
        // IN_COMMUNICATION = 3;
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        // State 0 means unplugged: the speaker goes on and the voice-call volume goes to its
        // maximum. Any other state turns the speaker off and keeps the earlier volume, so with a
        // maximum of 5 and a current level of 3, unplugging sets 5 and plugging in sets 3.
        if (state == 0) {
            mIsEarPhoneOn = false;
            audioManager.setSpeakerphoneOn(true);
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                    AudioManager.STREAM_VOICE_CALL);
            LogUtils2.info("set SpeakerphoneOn true!");
        } else {
            mIsEarPhoneOn = true;
            audioManager.setSpeakerphoneOn(false);
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    currVolume, AudioManager.STREAM_VOICE_CALL);
            LogUtils2.info("set SpeakerphoneOn false!");
        }

        if (mIsEarPhoneOn) {
            mp.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        } else {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        // Restarts the current clip from the start so the new routing applies. An empty id avoids
        // another listen record, and when mFaddress is null nothing plays.
        playVoice(mFaddress, "");
    }

    /**
     * <p/>
     * 查看图片
     */
    private void startToPhotoActivity(ArrayList<String> list, int position) {
        //打开Activity启动器
        Intent intent = new Intent(this, CheckPhotoActivity.class);
        // CheckPhotoActivity receives the image URL list under "intent_data" and the starting
        // index under "INTENT_POS".
        intent.putExtra("intent_data", list);
        intent.putExtra("INTENT_POS", position);
        startActivity(intent);
    }

    /**
     * TODO 处理动态点击事件 和返回事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Views without a case, such as the tags and the record button,
        // fall through and do nothing.
        int id = v.getId();
        switch (id) {
            case R.id.user_head:
                // The head click does nothing until the detail response has loaded
                // mReadDetailedBean.
                if (mReadDetailedBean != null) {
                    OtherPeopleActivity.launchOtherPeople(this, mReadDetailedBean.data.userId);
                }
                break;
            case R.id.find_title_back:
                finish();
                break;
            case R.id.title_more:
                // The login check is repeated in showAttent. A logged-out user gets a toast here
                // instead of the login screen.
                if (UserSession.isLogin(this)) {
                    if (mReadDetailedBean != null) {
                        showAttent(mReadDetailedBean.data.userId);
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), "请登录后查看更多功能");
                }
                break;
            // Each share button follows the same steps: show the loading dialog, record the
            // platform in shareType, save the shared id, mood type and share type in UserSession
            // when the id is non-empty, initialise ShareHelper, and request the share info. The
            // actual share is started from the share-info result case, which picks the platform
            // from shareType.
            case R.id.share_wechat:
                showLoadingDialog();
                shareType = "0";
                if (shareMoodCHC.equals("1")) {
                    if (bookRd != null && !TextUtils.isEmpty(bookRd)) {
                        UserSession.saveShareId(this, bookRd);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, shareMoodCHC, bookRd, shareType));
                } else {
                    if (topicId != null && !TextUtils.isEmpty(topicId)) {
                        UserSession.saveShareId(this, topicId);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, shareMoodCHC, topicId, shareType));
                }
                break;

            // Same flow as the WeChat button, with shareType "1", which the result case sends to
            // QQ.
            case R.id.share_qq:
                showLoadingDialog();
                shareType = "1";
                if (shareMoodCHC.equals("1")) {
                    if (bookRd != null && !TextUtils.isEmpty(bookRd)) {
                        UserSession.saveShareId(this, bookRd);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, shareMoodCHC, bookRd, shareType));
                } else {
                    if (topicId != null && !TextUtils.isEmpty(topicId)) {
                        UserSession.saveShareId(this, topicId);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, shareMoodCHC, topicId, shareType));
                }
                break;
            case R.id.share_cancel:
                mRlMore.setVisibility(View.GONE);
                break;
            // Requests the book by bookRd; the result case opens the reader. bookRd stays empty
            // until the detail response arrives.
            case R.id.read_book_read:
                showLoadingDialog();
                RequestSender.send(RequestFactory.getBookInfo(mReHttpHandler, bookRd));
                break;
            case R.id.find_voice_nologin:
                ToastUtils.show(ReaderApplication.getAppContext(), "非登录用户无法发送语音消息");
                break;
            // Closing the play panel brings the record panel back and stops playback, which also
            // keeps headset changes from restarting the clip.
            case R.id.play_voice_cancel_view:
                mSendVoiceView.setVisibility(View.VISIBLE);
                mFindMusicPlayVoiceView.setVisibility(View.GONE);
                stopVoice();
                break;
            // mUser is set by the bubble-tap case, and this view lives in the play panel that only
            // that case makes visible.
            case R.id.play_voice_head:
                OtherPeopleActivity.launchOtherPeople(this, mUser.getFromUserId());
                break;
            case R.id.rl_more:
                mRlMore.setVisibility(View.GONE);
                break;

            // Same flow as the WeChat button, with shareType "3", which the result case sends to
            // WeChat Moments.
            case R.id.share_friends:
                showLoadingDialog();
                shareType = "3";
                if (shareMoodCHC.equals("1")) {
                    if (bookRd != null && !TextUtils.isEmpty(bookRd)) {
                        UserSession.saveShareId(this, bookRd);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, shareMoodCHC, bookRd, shareType));
                } else {
                    if (topicId != null && !TextUtils.isEmpty(topicId)) {
                        UserSession.saveShareId(this, topicId);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, shareMoodCHC, topicId, shareType));
                }
                break;
            // Same flow as the WeChat button, with shareType "4", which the result case sends to
            // Sina Weibo.
            case R.id.share_sinaweibo:
                showLoadingDialog();
                shareType = "4";
                if (shareMoodCHC.equals("1")) {
                    if (bookRd != null && !TextUtils.isEmpty(bookRd)) {
                        UserSession.saveShareId(this, bookRd);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, shareMoodCHC, bookRd, shareType));
                } else {
                    if (topicId != null && !TextUtils.isEmpty(topicId)) {
                        UserSession.saveShareId(this, topicId);
                        UserSession.saveShareMoodType(this, shareMoodCHC);
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, shareMoodCHC, topicId, shareType));
                }
                break;
            // The delete request shows no loading dialog. On success the result case posts an
            // event with the topic id and closes the screen.
            case R.id.share_delete:
                RequestSender.send(RequestFactory.deleteMood(mReHttpHandler, topicId));
                break;
            // The panel is hidden at once, before the result arrives. The result case only shows a
            // toast and hides it again.
            case R.id.share_collection:
                showLoadingDialog();
                RequestSender.send(RequestFactory.collectMood(mReHttpHandler, "0", topicId));
                mRlMore.setVisibility(View.GONE);
                break;
            case R.id.share_report:
                // Reachable only through the panel that title_more opens after the detail has
                // loaded, so mReadDetailedBean is set here.
                ReportActivity.launchReportActivity(this, mReadDetailedBean.data.userId, topicId, mReadDetailedBean.data.userNickName, "0");
                break;
        }
    }

    /**
     * TODO 上拉刷新
     */
    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (mComments != null) {
            // More pages are requested only while more than 49 comments are held, that is one full
            // page of 50. With 50 comments the next request starts after mLastId; with 30 the
            // indicator is simply closed. A comment the user added locally counts toward the
            // total.
            if (mComments.size() > 49) {
                RequestSender.send(RequestFactory.getVoiceComments(mReHttpHandler, topicId, mPageSize, mLastId));
            } else {
                mFindMusicViewScroll.onRefreshComplete();
            }
        } else {
            mFindMusicViewScroll.onRefreshComplete();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // The message is passed straight to handleMessage rather than sent, so the ITEM_CLICK case
        // runs synchronously on the click's thread. That case reads msg.obj back as the bubble's
        // index into mComments.
        Message message = this.mReHttpHandler.obtainMessage();
        message.what = ITEM_CLICK;
        message.obj = position;
        mReHttpHandler.handleMessage(message);
    }


    /**
     * TODO 获取范围内的随机数
     */
    private int getRandomBetween(int start, int end) {
        // Both ends are inclusive: for 0 and 100, Math.random() × 101 lies in [0, 101) and the
        // cast truncates it to 0 through 100.
        return (int) (Math.random() * (end - start + 1)) + start;
    }

    @Override
    public void finishRecord(File voiceFile, String voiceName, String voiceLength) {
        // This is the first step of sending a voice comment. The file, name and length are kept,
        // and an upload token is requested for that name. The token case then uploads the file
        // under the name as its key.
        LogUtils2.info("上传语音:" + voiceFile.getAbsolutePath() + "/" + voiceName + "/" + voiceLength);
        mVoiceFile = voiceFile;
        mVoiceName = voiceName;
        mVoiceLength = voiceLength;
        RequestSender.send(RequestFactory.getQiniuToken(mReHttpHandler, voiceName));
    }

    @Override
    public void upDateText(String text) {
        // Shows the text that the record button reports, for example its current prompt while
        // recording.
        LogUtils2.debug("按钮内容:" + text);
        mFindVoiceText.setText(text);
    }


    /**
     * TODO 发送语音
     */
    private void sendVoice() {
        // Runs on the io scheduler to read the cached "USER_INFO" row and parse it with Gson, then
        // switches to the main thread to insert the new comment. If there is no row, get(0)
        // throws, and the error consumer asks the server for the user's own info instead. The 115
        // case turns that reply into the same bubble.
        final Observable<String> observable = Observable.just("");
        observable.subscribeOn(Schedulers.io()).map(new Function<String, UserInformation>() {
            @Override
            public UserInformation apply(@NonNull String o) {
                ArrayList<DataCache> objects = BookDao.queryDataCache(getContentResolver(), "USER_INFO");
                String content = objects.get(0).getContent();
                Gson gson = new Gson();
                UserInformation bean = gson.fromJson(content, UserInformation.class);
                return bean;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserInformation>() {
            @Override
            public void accept(@NonNull UserInformation userData) {
                LogUtils2.debug("sendvoice" + userData.data.toString());
                if (userData.data != null) {
                    mSendVoiceInfo = new FindMusicComments.DataBean.ListBean();
                    UserInfor info = userData.data;
                    mSendVoiceInfo.setHeadImg(info.head);
                    mSendVoiceInfo.setListenCount(0);
                    mSendVoiceInfo.setNickName(info.userNickName);
                    mSendVoiceInfo.setVoiceUrl(mVoiceUrl);
                    // isAuthentication and mVoiceLength must both hold integer text;
                    // Integer.valueOf throws NumberFormatException otherwise.
                    mSendVoiceInfo.setIdentifyStatus(Integer.valueOf(info.isAuthentication));
                    mSendVoiceInfo.setId(info.userId);
                    mSendVoiceInfo.setCreateTime(getGMT8Time());
                    mSendVoiceInfo.setSecond(Integer.valueOf(mVoiceLength));
                    //将本条消息放入集合首位
                    mComments.add(0, mSendVoiceInfo);
                    mFindMusicBubbleLayout.removeAllViews();
                    //显示音频气泡View
                    showVoiceView();
                    //画气泡
                    canvasCircleImg(mComments);
                } else {
                    //请求自己用户信息
                    RequestSender.send(RequestFactory.getUserSelfInfo(mReHttpHandler, UserSession.getUserId(ReadBookEditDetailActivity.this)));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                LogUtils2.debug("sendvoice" + throwable.toString());
                //请求自己用户信息
                RequestSender.send(RequestFactory.getUserSelfInfo(mReHttpHandler, UserSession.getUserId(ReadBookEditDetailActivity.this)));
            }
        });
    }


    /**
     * TODO 显示发送语音气泡动画
     */
    private void showVoiceView() {
        // Switches from the no-comment placeholder to the bubble area, since the list now has at
        // least one entry.
        mFindMusicNoCommentView.setVisibility(View.GONE);
        mFindMusicCommentView.setVisibility(View.VISIBLE);
    }

    /**
     * <p/>
     * 处理子线程传递过来的数据
     *
     * @param msg 消息
     */

    @Override
    public void onHandleMessage(Message msg) {
        // Hides the loading overlay for every message, including bubble taps and results unrelated
        // to the initial load.
        LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
        switch (msg.what) {
            case 201:
                // Shows the generic network-error toast for this code unless arg1 is 4004.
                if (msg.arg1 != 4004) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            //语音评论列表
            case 4003:
                // Handles the voice-comment page. A null body shows the network error, a state
                // other than 0 shows msg.obj as text, and an empty list switches to the no-comment
                // placeholder.
                FindMusicComments findMusicComments = (FindMusicComments) msg.obj;
                dismissLoadingDialog();
                if (findMusicComments == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (findMusicComments.state == 0) {
                        if (findMusicComments != null && findMusicComments.getData().getList() != null && findMusicComments.getData().getList().size() > 0) {
                            mFindMusicNoCommentView.setVisibility(View.GONE);
                            mFindMusicCommentView.setVisibility(View.VISIBLE);
                            // When the list is refreshing, the new page is appended, the old views
                            // are removed and the whole list is drawn again.
                            if (mFindMusicViewScroll.getState() == PullToRefreshBase.State.REFRESHING) {
                                mComments.addAll(findMusicComments.getData().getList());
                                mFindMusicBubbleLayout.removeAllViews();
                                canvasCircleImg(mComments);
                                mFindMusicViewScroll.onRefreshComplete();
                            } else {
                                // On a first load, the response's own list object becomes
                                // mComments, so later addAll and add(0, …) calls change that list
                                // in place.
                                mComments = findMusicComments.getData().getList();
                                //画气泡
                                canvasCircleImg(mComments);
                            }
                        } else {
                            mFindMusicNoCommentView.setVisibility(View.VISIBLE);
                            mFindMusicCommentView.setVisibility(View.GONE);
                        }
                    } else {
                        //TODO 错误提示
                        ToastUtils.show(ReaderApplication.getAppContext(), msg.obj.toString());
                    }
                }
                break;
            case ITEM_CLICK:
                //点击时展示界面适配
                int position = (int) msg.obj;
                if (mFindMusicPlayVoiceView.getVisibility() == View.GONE) {
                    mSendVoiceView.setVisibility(View.GONE);
                    mFindMusicPlayVoiceView.setVisibility(View.VISIBLE);
                }
                // Fills the play panel from the tapped comment, then plays its clip. The comment
                // id is passed along, so playback is recorded as a listen.
                mUser = mComments.get(position);
                mPlayVoiceHead.setImageResource(R.mipmap.head_example);
                ImageLoader2.loadVoiceHead(ReaderApplication.getAppContext(), mUser.getHeadImg(), mPlayVoiceHead);
                mPlayVoiceName.setText(mUser.getNickName());
                mPlayVoiceTime.setText(mUser.getCreateTime());
                mPlayVoiceListener.setText(mUser.getListenCount() + " 人在聆听");
                //播放语音
                downLoadVoice(mUser.getVoiceUrl(), mUser.getId());
                break;
            case 119:
                // Like result. On success the count and icon are flipped locally from the isZan
                // captured at the tap, and an update request for the topic follows. A failure
                // shows the server's errMsg.
                PublicInfoBean info = (PublicInfoBean) msg.obj;
                if (info == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (info.state == 0) {
                        refreshZan(isZan);

                        RequestSender.send(RequestFactory.updateTopic(mReHttpHandler, topicId, "", "", "1"));
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), info.data.errMsg);
                    }
                }
                break;
            case 115:
                dismissLoadingDialog();
                // The fallback for sendVoice when the cached user info is unusable. It builds the
                // same own-comment entry from the server's reply and redraws the bubbles.
                UserInformation userInfor = (UserInformation) msg.obj;
                if (userInfor == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (userInfor.state == 0) {
                        mSendVoiceInfo = new FindMusicComments.DataBean.ListBean();
                        UserInfor info1 = userInfor.data;
                        mSendVoiceInfo.setHeadImg(info1.head);
                        mSendVoiceInfo.setListenCount(0);
                        mSendVoiceInfo.setNickName(info1.userNickName);
                        mSendVoiceInfo.setVoiceUrl(mVoiceUrl);
                        mSendVoiceInfo.setIdentifyStatus(Integer.valueOf(info1.isAuthentication));
                        mSendVoiceInfo.setId(info1.userId);
                        mSendVoiceInfo.setCreateTime(getGMT8Time());
                        mSendVoiceInfo.setSecond(Integer.valueOf(mVoiceLength));
                        //将本条消息放入集合首位
                        mComments.add(0, mSendVoiceInfo);
                        mFindMusicBubbleLayout.removeAllViews();
                        //显示音频气泡View
                        showVoiceView();
                        //画气泡
                        canvasCircleImg(mComments);
                    }
                }

                break;

            case 188:
                dismissLoadingDialog();
                // Collect result. On success the panel is hidden and "成功收藏" is shown; otherwise
                // the server's errMsg is shown.
                PublicInfoBean collection = (PublicInfoBean) msg.obj;
                if (collection == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (collection.state == 0) {
                        mRlMore.setVisibility(View.GONE);
                        ToastUtils.show(getApplicationContext(), "成功收藏");
                    } else {
                        ToastUtils.show(getApplicationContext(), collection.data.errMsg);
                    }
                }
                break;

            case 143:
                dismissLoadingDialog();
                // Share-info result. shareType, written by the button that sent the request, picks
                // the ShareHelper method. An unknown value shares nothing but still hides the
                // panel.
                ShareInfoBean readBookInfoBeans = (ShareInfoBean) msg.obj;
                if (readBookInfoBeans == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (readBookInfoBeans.state == 0) {
                        if (shareType.equals("0")) {
                            ShareHelper.shareToWechat(readBookInfoBeans.data, mPlatformActionListener);
                        } else if (shareType.equals("1")) {
                            ShareHelper.shareToQQ(readBookInfoBeans.data, mPlatformActionListener);
                        } else if (shareType.equals("3")) {
                            ShareHelper.shareToWechatMoments(readBookInfoBeans.data, mPlatformActionListener);
                        } else if (shareType.equals("4")) {
                            ShareHelper.shareToSinaWeibo(readBookInfoBeans.data, mPlatformActionListener);
                        }
                        mRlMore.setVisibility(View.GONE);
                    } else {
                        ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    }
                }
                break;
            case 182:
                //获取Token
                QiniuyunBean qiniuyunBean = (QiniuyunBean) msg.obj;
                if (qiniuyunBean == null) {
                    ToastUtils.show(getApplication(), getString(R.string.tip_net_error));
                } else {
                    if (qiniuyunBean.state == 0) {
                        String token = qiniuyunBean.data.getToken();
                        if (mUpManager == null) {
                            mUpManager = new UploadManager();
                        }
                        // On success the playable URL is built by joining a fixed base with the
                        // upload key. It is then sent together with the clip length and the post
                        // id from mReadDetailedBean.
                        mUpManager.put(mVoiceFile, mVoiceName, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
                                if (!info.isOK()) {
                                    ToastUtils.show(getApplication(), "语音评论失败");
                                    return;
                                }
                                // The CDN URL is built from the upload key once the upload has
                                // succeeded.
                                mVoiceUrl = "http://voice-cdn.example/" + mVoiceName;
                                //添加voice评论
                                RequestSender.send(RequestFactory.addVoiceComment(mReHttpHandler, mVoiceUrl, mVoiceLength, mReadDetailedBean.data.id));
                            }
                        }, new UploadOptions(null, null, false, new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                // The progress callback gives a fraction from 0 to 1, logged as a
                                // percentage, so 0.25 prints 25.0.
                                LogUtils2.debug("语音上传进度:" + (100 * percent));
                            }
                        }, null));
                    } else {
                        ToastUtils.show(getApplication(), "语音评论失败");
                    }
                }
                break;
            case 159:
                // Book-info result. The reader is opened with 0 when the local database already
                // has this book for the user and with 1 otherwise.
                GetBookInfoBean readBookInfoBean = (GetBookInfoBean) msg.obj;
                if (readBookInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (readBookInfoBean.state == 0) {
                        Book book = readBookInfoBean.data;
                        ArrayList<Book> books = BookDao.queryBooks(getContentResolver(), book.rd, UserSession.getUserId(this));
                        if (books != null && books.size() > 0) {
                            ReadbookActivity.launchBookReadActivity(this, book.rd, 0, book);
                        } else {
                            ReadbookActivity.launchBookReadActivity(this, book.rd, 1, book);
                        }
                        dismissLoadingDialog();
                        //为"0"时设置返回结果
                        if (mCloseOrStart.equals("0")) {
                            // -1 is the value of Activity.RESULT_OK. It is set only when the
                            // screen was opened with "intent_data_a" equal to "0".
                            setResult(-1, new Intent(this, ReadBookEditListActivity.class));
                        }
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    }
                }
                break;
            case 125:
                dismissLoadingDialog();
                // Follow result. currentType decides the new isConcern value, and the button is
                // restyled from it. The follow listener reads data.isConcern, which is this same
                // object, so the next tap sends the opposite request.
                PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                if (publicInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (publicInfoBean.state == 0) {
                        // The EventBus event carries 3 and the followed user's id.
                        EventBus.getDefault().post(new MessageEvent2(3, userId));
                        if (currentType.equals("0")) {
                            mReadDetailedBean.data.isConcern = "1";
                        } else {
                            mReadDetailedBean.data.isConcern = "0";
                        }
                        if (mReadDetailedBean.data.isConcern.equals("0")) {
                            mUserAttentAdd.setText("+ 关 注");
                            mUserAttentAdd.setBackgroundResource(R.mipmap.user_head_atten);
                            mUserAttentAdd.setTextColor(getResources().getColor(R.color.title_bg_color));
                        } else {
                            mUserAttentAdd.setText("已关注");
                            mUserAttentAdd.setBackgroundResource(R.drawable.topic_tag_bg);
                            mUserAttentAdd.setTextColor(getResources().getColor(R.color.new_topic_tag_text));
                        }
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), publicInfoBean.data.errMsg);
                    }
                }
                break;
            case 152:
                dismissLoadingDialog();
                // Delete result. On success an event with 4 and the topic id is posted before the
                // screen closes.
                PublicInfoBean deletePublicInfoBean = (PublicInfoBean) msg.obj;
                if (deletePublicInfoBean == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (deletePublicInfoBean.state == 0) {
                        ToastUtils.show(ReaderApplication.getAppContext(), "动态删除成功");
                        EventBus.getDefault().post(new MessageEvent2(4, topicId));
                        finish();
                    } else {
                        ToastUtils.show(getApplicationContext(), deletePublicInfoBean.data.errMsg);
                    }
                }
                break;

            case 313:
                //动态详情
                dismissLoadingDialog();
                // Post detail result. Non-null data is stored and drawn, and bookRd is taken from
                // it. A successful reply with null data shows a toast and closes the screen after
                // 1000 ms.
                ReadDetailedBean readDetailedBean = (ReadDetailedBean) msg.obj;
                if (readDetailedBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else {
                    if (readDetailedBean.state == 0) {
                        if (readDetailedBean.data != null) {
                            mReadDetailedBean = readDetailedBean;
                            LogUtils2.debug("消息：" + mReadDetailedBean.data.toString());
                            upReadDetaile(readDetailedBean.data);
                            bookRd = readDetailedBean.data.rd;
                        } else {
                            ToastUtils.show(ReaderApplication.getAppContext(), "该动态已被删除");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ReaderApplication.removeActivity(ReadBookEditDetailActivity.this);
                                    finish();
                                }
                            }, 1000);
                        }
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));

                    }
                }
                break;
            //添加语音评论返回
            case 402:
                // Add-comment result. Only now is the comment shown locally, through sendVoice,
                // which inserts it at the top of the bubbles.
                PublicInfoBean commentAudio = (PublicInfoBean) msg.obj;
                if (commentAudio == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                } else {
                    if (commentAudio.state == 0) {
                        ToastUtils.show(getApplicationContext(), "发送成功");
                        //同步个人信息，发送自己的语音显示在背景头像上
                        sendVoice();
                    } else {
                        ToastUtils.show(ReaderApplication.getAppContext(), commentAudio.data.errMsg);
                    }
                }
                break;
        }

    }

    /**
     * Changes the like count by one and the like flag locally, without asking the server again.
     * When isZan is true the post was not liked yet (hadThumbsUp "1"), so the count rises and the
     * flag becomes "0"; otherwise the count drops and the flag becomes "1". parseInt throws if
     * thumbsCount is not numeric.
     */
    private void refreshZan(boolean isZan) {
        if (isZan) {
            // For example, a thumbsCount of "5" becomes "6" here.
            mReadDetailedBean.data.thumbsCount = String.valueOf(Integer.parseInt(mReadDetailedBean.data.thumbsCount) + 1);
            //设置状态为没有点击赞
            mReadDetailedBean.data.hadThumbsUp = "0";
        } else {
            //取消赞数量减一
            mReadDetailedBean.data.thumbsCount = String.valueOf(Integer.parseInt(mReadDetailedBean.data.thumbsCount) - 1);
            //设置状态为点击赞
            mReadDetailedBean.data.hadThumbsUp = "1";
        }
        // The icon follows the flag that was just written, so after a like hadThumbsUp is "0" and
        // new_zan_yes is shown.
        if ("1".equals(mReadDetailedBean.data.hadThumbsUp)) {
            mFindMusicSupport.setImageResource(R.mipmap.new_zan_no);
        } else {
            mFindMusicSupport.setImageResource(R.mipmap.new_zan_yes);

        }
        if (mReadDetailedBean.data.thumbsCount.equals("0")) {
            mFindMusicSupportCount.setText("0");
        } else {
            mFindMusicSupportCount.setText(mReadDetailedBean.data.thumbsCount);
        }
    }


    /**
     * 显示分享、收藏、举报等操作面板
     *
     * @param id
     */
    public void showAttent(String id) {
        // Called from title_more after its own login check. The logged-out branch opens the login
        // screen.
        if (UserSession.isLogin(this)) {
            mRlMore.setVisibility(View.VISIBLE);
            // The author's own post shows the delete group; any other post shows the collect and
            // report group.
            if (id.equals(UserSession.getUserId(this))) {
                mRlMine.setVisibility(View.VISIBLE);
                mRlOther.setVisibility(View.GONE);
            } else {
                mRlMine.setVisibility(View.GONE);
                mRlOther.setVisibility(View.VISIBLE);
            }
        } else {
            startActivity(new Intent(this, UserIsLoginActivity.class));
        }
    }

    /**
     * <p/>
     * 等比缩放图片
     *
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    public static Bitmap zoomImage(Bitmap bitmap, double width, double height) {
        // The two original dimensions are read as floats so that the ratios below are not
        // truncated.
        float originWidth = bitmap.getWidth();
        float originHeight = bitmap.getHeight();
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();

        // 取比例大的进行计算缩放
        float scaleWidth = (float) width / originWidth;
        float scaleHeight = (float) height / originHeight;
        // The larger ratio is applied to both axes, so the aspect ratio is kept and the result
        // covers the requested box. A 100×50 bitmap asked for 279×279 gives ratios 2.79 and 5.58,
        // so both sides scale by 5.58 to about 558×279. Nothing is cropped.
        if (scaleHeight > scaleWidth) {
            // 执行图片的缩放
            matrix.postScale(scaleHeight, scaleHeight);
        } else {
            matrix.postScale(scaleWidth, scaleWidth);
        }

        // 用Matrix对象管理变换后的图片
        Bitmap scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) originWidth,
                (int) originHeight, matrix, true);

        return scaleBitmap;
    }

    @Override
    protected void onResume() {
        // Each resume resets the player and re-checks login for the record panel. TCAgent.onResume
        // is paired with TCAgent.onPause in onPause.
        super.onResume();
        initMediaPlayer();
        initVoiceSend();
        com.tendcloud.tenddata.TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.tendcloud.tenddata.TCAgent.onPause(this);
    }

    /**
     * <p/>
     * 录音权限获取
     */
    public void requestPermission() {
        // requestEach emits one Permission for RECORD_AUDIO. Only a denial produces a toast, and
        // the toast differs depending on whether the system would still show the request again.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach((Manifest.permission.RECORD_AUDIO))
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (!permission.granted) {
                            if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                ToastUtils.show(ReaderApplication.getAppContext(), "拒绝录制权限后将无法使用音评功能");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                ToastUtils.show(ReaderApplication.getAppContext(), "录制权限获取失败");
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // While the action overlay is open, back only closes it; otherwise the normal back
        // handling applies.
        if (mRlMore.getVisibility() == View.VISIBLE) {
            mRlMore.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder and the player, then unregisters the headset receiver unless
        // finish already did.
        super.onDestroy();
        //释放音频录音资源
        mVoiceBtn.releaseRecorder();
        //MediaPlayer注销
        releaseMediaPlayer();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_read_book_edit_detail);
        // The views must be injected before initData, which shows the loading overlay and starts
        // the requests.
        ButterKnife.inject(this);
        initData();
        initReceiver();//Receiver初始化
        initListen();//事件初始化
        // mComments is assigned after the first requests are sent, which is fine as long as their
        // results are delivered after onCreate returns.
        mComments = new ArrayList<>();
    }

    /**
     * Draws the header, book block, labels, follow button and like state from the detail data. It
     * also installs the follow and like listeners, which capture this same data object.
     */
    private void upReadDetaile(final ReadDetailedBean.DataEntity data) {
        //头像
        ImageLoader2.loadUserHead(ReaderApplication.getAppContext(), ImageUrlUtils.getThumbUrl(data.head, 60), mUserHead);
        //姓名
        mUserName.setText(data.userNickName);
        //性别
        mUserSex.setImageResource("0".equals(data.sex) ? R.mipmap.sex_men : R.mipmap.sex_women);
        mUserLevel.setText(String.format(getString(R.string.level_formate), data.userLv));
        //时间
        mUserMoodTime.setText(TimeUtils.formatTime(data.createTime));

        // Expects at least one image in imgList; an empty list throws here. Tapping the image
        // opens the viewer at index 0.
        ImageLoader2.loadImage(ReaderApplication.getAppContext(), data.imgList.get(0), mBookUserContentImg);
        mBookUserContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看图片
                startToPhotoActivity(data.imgList, 0);
            }
        });
        ///书的封面
        ImageLoader2.loadCover(ReaderApplication.getAppContext(), data.resImgUrl, mReadBookImg);
        mReadBookAuther.setText(data.author);
        mReadBookName.setText(data.resName);
        mReadBookContent.setText(data.introLon);
        // The grey "书评" label is prefixed as HTML, and the content is placed after it and passed
        // through Html.fromHtml as well.
        mReadBookUserThink.setText(Html.fromHtml("<font color='#b5b4b4'>书评  </font>" + data.content));
        //标签
        if (data.labels != null && data.labels.size() > 0) {
            //标签包含信息
            mFindMusicTagView.setVisibility(View.VISIBLE);
            // Only one, two or three labels are handled. With more than three, the tag row becomes
            // visible but no branch runs, so the tag views keep whatever they showed before.
            if (data.labels.size() == 1) {
                mFindMusicTagOrange.setText(data.labels.get(0).getLabelTitle());
                mFindMusicTagOrange.setVisibility(View.VISIBLE);
                mFindMusicTagGreen.setVisibility(View.GONE);
                mFindMusicTagRed.setVisibility(View.GONE);
            }
            if (data.labels.size() == 2) {
                mFindMusicTagOrange.setVisibility(View.VISIBLE);
                mFindMusicTagGreen.setVisibility(View.VISIBLE);
                mFindMusicTagOrange.setText(data.labels.get(0).getLabelTitle());
                mFindMusicTagGreen.setText(data.labels.get(1).getLabelTitle());
                mFindMusicTagRed.setVisibility(View.GONE);
            }
            if (data.labels.size() == 3) {
                mFindMusicTagOrange.setVisibility(View.VISIBLE);
                mFindMusicTagGreen.setVisibility(View.VISIBLE);
                mFindMusicTagRed.setVisibility(View.VISIBLE);
                mFindMusicTagOrange.setText(data.labels.get(0).getLabelTitle());
                mFindMusicTagGreen.setText(data.labels.get(1).getLabelTitle());
                mFindMusicTagRed.setText(data.labels.get(2).getLabelTitle());
            }
        } else {
            mFindMusicTagOrange.setVisibility(View.GONE);
            mFindMusicTagGreen.setVisibility(View.GONE);
            mFindMusicTagRed.setVisibility(View.GONE);
        }
        //是否关注
        if (UserSession.getUserId(this).equals(data.userId)) {
            mUserAttentAdd.setVisibility(View.INVISIBLE);
        } else {
            mUserAttentAdd.setVisibility(View.VISIBLE);
        }
        //关注
        if (data.isConcern.equals("0")) {
            mUserAttentAdd.setText("+ 关 注");
            mUserAttentAdd.setBackgroundResource(R.mipmap.user_head_atten);
            mUserAttentAdd.setTextColor(getResources().getColor(R.color.title_bg_color));
        } else {
            mUserAttentAdd.setText("已关注");
            mUserAttentAdd.setBackgroundResource(R.drawable.topic_tag_bg);
            mUserAttentAdd.setTextColor(getResources().getColor(R.color.new_topic_tag_text));
        }
        // Only another user's post gets a follow button. The click reads data.isConcern at tap
        // time, and the follow-result case keeps that value up to date.
        if (!data.userId.equals(UserSession.getUserId(this))) {
            mUserAttentAdd.setVisibility(View.VISIBLE);
            mUserAttentAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.isLogin(ReadBookEditDetailActivity.this)) {
                        showLoadingDialog();
                        userId = data.userId;
                        if (data.isConcern.equals("0")) {
                            currentType = "0";
                        } else {
                            currentType = "1";
                        }
                        RequestSender.send(RequestFactory.followUser(mReHttpHandler, currentType, userId));
                    } else {
                        startActivity(new Intent(ReadBookEditDetailActivity.this, UserIsLoginActivity.class));
                    }
                }
            });
        } else {
            mUserAttentAdd.setVisibility(View.GONE);
        }

        //会员等级
        if (data.isVip.equals("1")) {
            mUserVip.setVisibility(View.VISIBLE);
            updateVipLevel(mUserVip, data.vipLv);
        } else {
            mUserVip.setVisibility(View.GONE);
        }
        //认证
        if (data.isAuthentication.equals("1")) {
            mUserCertify.setVisibility(View.VISIBLE);
        } else {
            mUserCertify.setVisibility(View.GONE);
        }
        //赞
        if ("1".equals(data.hadThumbsUp)) {
            mFindMusicSupport.setImageResource(R.mipmap.new_zan_no);
        } else {
            mFindMusicSupport.setImageResource(R.mipmap.new_zan_yes);
        }
        if (data.thumbsCount.equals("0")) {
            mFindMusicSupportCount.setText("0");
        } else {
            mFindMusicSupportCount.setText(data.thumbsCount);
        }
        // The tap stores whether the post was liked ("1") in isZan and sends the praise request.
        // refreshZan applies the change when the result comes back. Logged-out users are sent to
        // the login screen instead.
        mFindMusicSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.isLogin(ReadBookEditDetailActivity.this)) {
                    if ("1".equals(data.hadThumbsUp)) {
                        isZan = true;
                    } else {
                        isZan = false;
                    }
                    RequestSender.send(RequestFactory.praise(mReHttpHandler, data.id));
                } else {
                    startActivity(new Intent(ReadBookEditDetailActivity.this, UserIsLoginActivity.class));
                }
            }
        });

    }

    private void updateVipLevel(ImageView view, String level) {
        // parseInt throws for a non-numeric level. Levels outside 1 to 7 leave the image view as
        // it was.
        int i = Integer.parseInt(level);
        switch (i) {
            case 1:
                view.setImageResource(R.mipmap.vip_1);
                break;
            case 2:
                view.setImageResource(R.mipmap.vip_2);
                break;
            case 3:
                view.setImageResource(R.mipmap.vip_3);
                break;
            case 4:
                view.setImageResource(R.mipmap.vip_4);
                break;
            case 5:
                view.setImageResource(R.mipmap.vip_5);
                break;
            case 6:
                view.setImageResource(R.mipmap.vip_6);
                break;
            case 7:
                view.setImageResource(R.mipmap.vip_7);
                break;
        }
    }
}
