/*
 * Plays an audiobook chapter by chapter. Play, pause, next and previous commands go out as
 * ACTION_CONTROL broadcasts. The screen redraws itself from the ACTION_PLAY_INFO and
 * ACTION_PROGRESS broadcasts that come back, handled in ListenReceiver. Chapter lists are read
 * from BookDao and fetched from the server when nothing suitable is cached. Every server reply,
 * buffering update and sleep-timer tick reaches onHandleMessage through mReHttpHandler, which
 * branches on msg.what. The methods share state through fields such as current_type, mPosition and
 * isPlaying, and through preference keys for the current book, the entry mode and the chosen sleep
 * timer.
 */
package com.misarix.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.ShareHelper;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.TimerManager;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ListUtils;
import com.misarix.utils.PrefsUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.AccountInfo;
import com.misarix.memory.UserSession;
import com.misarix.memory.db.BookDao;
import com.misarix.model.Book;
import com.misarix.model.BookListen;
import com.misarix.model.ChapterListen;
import com.misarix.model.UserPropListBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.DownloadChapterListenBean;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.ListenChapterBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.utils.BitmapUtils;
import com.misarix.player.MusicPlayView;
import com.misarix.player.MusicPlayer;
import com.misarix.player.PlayerConstants;
import com.misarix.player.SeekBarExt;
import com.misarix.ui.adapter.PropListRecyAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 听书
 **/
public class ListenToBookActivity extends LoadingActivity implements View.OnClickListener {

    /**
     * Prepended to LogUtils2 debug strings and used as the tag for the Log.e call in
     * sendChapterToService.
     */
    private static String TAG = "ListenToBookActivity";
    /**
     * Request code passed to startActivityForResult by startToChapterListenActivity and also put
     * in that intent as INTENT_REQUEST; onActivityResult acts only on results that carry this
     * code.
     */
    public static int REQUESTCODE = 1;

    /**
     * All injected views are bound by ButterKnife.inject in onCreate and stay null until then, so
     * any method that touches them must run after that call.
     */
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.chapter_top_back)
    ImageView mChapterTopBack;
    @InjectView(R.id.chapter_top_chapter)
    TextView mChapterTopChapter;
    @InjectView(R.id.look_chapter)
    ImageView mLookChapter;
    @InjectView(R.id.chapter_top)
    RelativeLayout mChapterTop;
    @InjectView(R.id.avatar)
    CircleImageView mAvatar;
    @InjectView(R.id.book_info_name)
    TextView mBookInfoName;
    @InjectView(R.id.tv_yu_e)
    TextView mTvYuE;
    @InjectView(R.id.rl_user_caifu)
    RelativeLayout mRlUserCaifu;
    @InjectView(R.id.needle)
    ImageView mNeedle;
    @InjectView(R.id.play_view)
    MusicPlayView mRootPlayView;
    @InjectView(R.id.rl_paly)
    RelativeLayout mRlPaly;
    @InjectView(R.id.seekbar)
    SeekBarExt mSeekbar;
    @InjectView(R.id.start_time)
    TextView mStartTime;
    @InjectView(R.id.end_time)
    TextView mEndTime;
    @InjectView(R.id.play_pause)
    Button mPlayPause;
    @InjectView(R.id.get_on)
    Button mGetOn;
    @InjectView(R.id.rl_book_listen)
    RelativeLayout mRlBookListen;
    @InjectView(R.id.iv_add_shelf)
    ImageView mIvAddShelf;
    @InjectView(R.id.iv_share)
    ImageView mIvShare;
    @InjectView(R.id.iv_dashang)
    ImageView mIvDashang;
    @InjectView(R.id.iv_comment)
    ImageView mIvComment;
    @InjectView(R.id.iv_book_listen_detail)
    ImageView mIvBookListenDetail;
    @InjectView(R.id.iv_timing)
    ImageView mIvTiming;
    @InjectView(R.id.bg)
    ImageView mBg;
    @InjectView(R.id.find_share_wechat1)
    RelativeLayout mFindShareWechat1;
    @InjectView(R.id.find_share_friends1)
    RelativeLayout mFindShareFriends1;
    @InjectView(R.id.find_share_qq1)
    RelativeLayout mFindShareQq1;
    @InjectView(R.id.mood_details_sinaweibo1)
    RelativeLayout mMoodDetailsSinaweibo1;
    @InjectView(R.id.find_share_cancel1)
    Button mFindShareCancel1;
    @InjectView(R.id.find_share_lay1)
    LinearLayout mFindShareLay1;
    @InjectView(R.id.rl_book_listen_info)
    RelativeLayout mRlBookListenInfo;
    @InjectView(R.id.tv_caifu)
    TextView mTvCaifu;
    @InjectView(R.id.tv_gold)
    TextView mTvGold;
    @InjectView(R.id.tv_dashang_context)
    TextView mTvDashangContext;
    @InjectView(R.id.tv_bt_dashang)
    TextView mTvBtDashang;
    @InjectView(R.id.recyclerview_daoju)
    RecyclerView mRecyclerviewDaoju;
    @InjectView(R.id.rl_dashang_bottom)
    RelativeLayout mRlDashangBottom;
    @InjectView(R.id.rl_timer)
    RelativeLayout mRlTimer;
    @InjectView(R.id.tv_timer_out_close)
    TextView mTvTimerOutClose;
    @InjectView(R.id.tv_10fen)
    TextView mTv10Fen;
    @InjectView(R.id.tv_20fen)
    TextView mTv20Fen;
    @InjectView(R.id.tv_30fen)
    TextView mTv30Fen;
    @InjectView(R.id.tv_40fen)
    TextView mTv40Fen;
    @InjectView(R.id.tv_60fen)
    TextView mTv60Fen;
    @InjectView(R.id.tv_90fen)
    TextView mTv90Fen;
    @InjectView(R.id.tv_120fen)
    TextView mTv120Fen;
    @InjectView(R.id.tv_180fen)
    TextView mTv180Fen;
    @InjectView(R.id.rl_share_book_info)
    RelativeLayout mRlShareBookInfo;
    @InjectView(R.id.get_next)
    Button mGetNext;
    @InjectView(R.id.rl_seekbar)
    RelativeLayout mRlSeekbar;
    @InjectView(R.id.find_share_tv1)
    TextView mFindShareTv1;
    /**
     * Chapters of the current book, indexed by mPosition. It is filled from BookDao in initData or
     * from the chapter-list reply in onHandleMessage. Navigation methods call get on it without
     * checking the size, so the index they use must already exist in the list.
     */
    private ArrayList<ChapterListen> mChapterListens = null;
    /**
     * Index of the playing chapter in mChapterListens. It starts from the INTENT_POS extra, moves
     * in getNext and getOn, and is replaced by the player's EXTRA_POSITION in ListenReceiver. The
     * cancel buttons of the two purchase dialogs step it back.
     */
    private int mPosition = 0;
    private ArrayList<Book> mBookshelf;
    /**
     * True when the book is known to be on the shelf. getBookshelf sets it from the database, and
     * each add-to-shelf tap flips it after deciding whether to open the dialog.
     */
    private boolean isAddBookShelf;
    private BookListen mBookListen;
    /**
     * Kind of the last command sent, one of the PlayerConstants TYPE_ values, or empty at start.
     * sendChapterToService reads it to choose EXTRA_TYPE, the download reply reuses it to retry
     * the same command, and the dialogs' cancel buttons read it to undo a step.
     */
    private String current_type = "";
    /**
     * Whether audio is believed to be playing. play_pause_listen_book toggles it, and each
     * play-info broadcast overwrites it with its KEY_IS_PLAYING extra. ticktime pauses only while
     * it is true.
     */
    private boolean isPlaying = false;
    /**
     * Page size for the chapter-list request, passed to getListenChapters together with page "1".
     */
    private String pageSize = "5";
    /**
     * Read from preferences under KEY_TO_WAY with -1 as the default. A value of 1 makes initPalyer
     * send RESUME instead of starting a chapter, and makes onResume toggle the disc. onDestroy
     * writes -1 back.
     */
    private int toWay;
    /**
     * Rd of the book whose chapters mChapterListens holds. Comparing it with mBookListen.rd tells
     * whether the held list belongs to the current book.
     */
    private String bookRD;
    /**
     * Share target chosen on the share panel, one of "0", "1", "3" or "4". The share-info reply
     * reads it again to pick the ShareHelper call.
     */
    private String shareType = "";
    /**
     * Copy of mBookListen.rd taken in initData. It is used for sharing, rewarding and
     * recommending, and for matching shelf and bookmark rows.
     */
    private String rd = "";
    private PropListRecyAdapter propListRecyAdapter = null;
    private int mActivityProgress;
    private int mSelect;
    private int mChapterSelect = 0;
    private int mChapterPlayTime = 0;
    /**
     * True while the user drags the seek bar, so progress broadcasts do not move the thumb under
     * the finger.
     */
    private boolean isChanging = false;
    /**
     * Player singleton. Its mediaPlayer gets the buffering listener in initListen and the seekTo
     * call when a drag ends.
     */
    private MusicPlayer player;
    /**
     * Receiver for the player's broadcasts. It is registered in onCreate and unregistered in
     * onDestroy.
     */
    private ListenReceiver mListenReciver;
    /**
     * Chapter from the latest play-info broadcast. onResume passes it to resetPlay to restore the
     * labels after the screen comes back.
     */
    private ChapterListen mChapterListen;
    /**
     * Readiness reported by the player. When a play-info broadcast reports true, the loading
     * dialog opened by a chapter command is dismissed.
     */
    private boolean isReady;
    private int palyState;
    /**
     * Guards the registration in onCreate, so a single instance registers its receiver once there.
     */
    private boolean isRegister;
    private String stopTime;
    /**
     * Playback position in seconds, after ListenReceiver divides the broadcast milliseconds by
     * 1000. play_pause_listen_book saves it as chapter_play_time when pausing.
     */
    private int currentTime;
    /**
     * Length reported by a play-info broadcast. Only a value above the -1 default becomes the seek
     * bar maximum.
     */
    private int duration;
    /**
     * Last buffering percent from the MediaPlayer, from 0 to 100. The secondary-progress
     * calculation in onHandleMessage reads it.
     */
    private int seekbar_jindu;

    /**
     * Inflates the layout and binds the views before anything else, because later calls touch
     * injected views. ListenReceiver is registered here for both player actions, so progress and
     * play-info broadcasts arrive for the whole life of the activity, not only while it is
     * resumed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_to_book);
        ViewUtils.setupRootView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        ReaderApplication.addActivity(this);
        if (!isRegister) {
            //注册广播
            mListenReciver = new ListenReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(PlayerConstants.ACTION_PLAY_INFO);
            filter.addAction(PlayerConstants.ACTION_PROGRESS);//进度条
            registerReceiver(mListenReciver, filter);
            isRegister = true;
        }
    }

    /**
     * Undoes what onCreate set up. It unregisters the receiver and cancels mTimer so no further
     * tick messages are posted. It also resets KEY_TO_WAY to -1, so a later entry does not take
     * the resume path unless that key is written again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mListenReciver);
        isRegister = false;
        mTimer.cancel();
        PrefsUtils.put(this, PlayerConstants.KEY_TO_WAY, -1);
        ReaderApplication.removeActivity(this);
    }

    /**
     * Runs on every return to the screen. It reloads the intent data through initData and mirrors
     * the play state when KEY_TO_WAY is 1. It then refreshes the labels from the last broadcast
     * chapter and restarts the sleep timer saved under TIMER_SELECT.
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.tendcloud.tenddata.TCAgent.onResume(this);
        toWay = PrefsUtils.get(this, PlayerConstants.KEY_TO_WAY, -1);
        initData();
        // With toWay 1 the disc is flipped from its current state: a rotating disc stops and shows
        // the pause image, a still one starts and shows the play image.
        if (toWay == 1) {
            //注册广播

            if (!isRegister) {
                mListenReciver = new ListenReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(PlayerConstants.ACTION_PLAY_INFO);
                registerReceiver(mListenReciver, filter);
            }

            if (mRootPlayView.isRotating()) {
                mRootPlayView.stopRotate();
                mPlayPause.setBackgroundResource(R.mipmap.book_pause);
            } else {
                mRootPlayView.startRotate();
                mPlayPause.setBackgroundResource(R.mipmap.book_play);
            }
        }
        if (mChapterListen != null) {
            resetPlay(mChapterListen);
        }
        // Each branch repeats the order used by the duration buttons in onClick: highlight and
        // persist the choice, start TimerManager with the minutes, replace the Timer, then
        // schedule the one-second tick carrying the minute count. A saved -1, or any value other
        // than the eight listed, starts nothing.
        mTimerSelect = PrefsUtils.get(ReaderApplication.getContext(), "TIMER_SELECT", -1);
        if (mTimerSelect == 10) {
            setBg(10);
            TimerManager.getInstance().start(10);
            resetTimer();
            timerTask(10);
        } else if (mTimerSelect == 20) {
            setBg(20);
            TimerManager.getInstance().start(20);
            resetTimer();
            timerTask(20);
        } else if (mTimerSelect == 30) {
            setBg(30);
            TimerManager.getInstance().start(30);
            resetTimer();
            timerTask(30);
        } else if (mTimerSelect == 40) {
            setBg(40);
            TimerManager.getInstance().start(40);
            resetTimer();
            timerTask(40);
        } else if (mTimerSelect == 60) {
            setBg(60);
            TimerManager.getInstance().start(60);
            resetTimer();
            timerTask(60);
        } else if (mTimerSelect == 90) {
            setBg(90);
            TimerManager.getInstance().start(90);
            resetTimer();
            timerTask(90);
        } else if (mTimerSelect == 120) {
            setBg(120);
            TimerManager.getInstance().start(120);
            resetTimer();
            timerTask(120);
        } else if (mTimerSelect == 180) {
            setBg(180);
            TimerManager.getInstance().start(180);
            resetTimer();
            timerTask(180);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.tendcloud.tenddata.TCAgent.onPause(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads the BookListen and the chapter index from the launch intent, refreshes the shelf
        // state, wires the listeners, then loads the chapter list and the cover background. The
        // book extra is dereferenced at once, so the activity must be started with intent_data_a
        // set, as both launch methods do.
        mBookListen = (BookListen) getIntent().getSerializableExtra("intent_data_a");
        rd = mBookListen.rd;
        getBookshelf();
        mPosition = getIntent().getIntExtra("INTENT_POS", 0);

        player = MusicPlayer.getInstance();
        // initListen runs before any chapter loads, because it also attaches the buffering
        // listener to the shared MediaPlayer.
        initListen();
        // The || chain short-circuits, so bookRD, which is null until first assigned, is compared
        // only once a non-empty list is held. A held list that belongs to another book is loaded
        // again.
        if (mChapterListens == null || mChapterListens.size() <= 0 || !bookRD.equals(mBookListen.rd)) {
            bookRD = mBookListen.rd;
            // The database query runs on an io thread, and the result is handled on the main
            // thread where views may change. A cached list for the same book goes straight to
            // initPalyer. An empty or foreign result triggers a server request, whose reply later
            // reaches initPalyer through onHandleMessage.
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, ArrayList<ChapterListen>>() {
                        @Override
                        public ArrayList<ChapterListen> apply(@NonNull String result) {
                            return BookDao.queryChapterListens(getContentResolver(), bookRD);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ArrayList<ChapterListen>>() {
                        @Override
                        public void accept(@NonNull ArrayList<ChapterListen> chapterListens) {
                            mChapterListens = chapterListens;
                            if (mChapterListens != null && mChapterListens.size() > 0 && bookRD.equals(mBookListen.rd)) {
                                initPalyer(mChapterListens, mPosition, mBookListen);

                            } else {
                                //查询数据库没有缓存就请求服务器
                                RequestSender.send(RequestFactory.getListenChapters(mReHttpHandler, mBookListen.rd, String.valueOf(pageSize), "1"));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            LogUtils2.debug(TAG + throwable.toString());
                        }
                    });
        }
        // A local cover file for this rd is decoded when it exists, and a file that fails to
        // decode falls back to the bundled background. Without a file, the bundled background is
        // shown at once and ImageLoadTask replaces it after the download.
        if (new File(ClickUtils.getCoverPath(mBookListen.rd)).exists()) { //首张图是否存在
            Bitmap bitmap = BitmapFactory.decodeFile(ClickUtils.getCoverPath(mBookListen.rd));
            if (bitmap != null) {
                mRootPlayView.setBackgroundDrawable(BitmapUtils.createBackground(bitmap));
            } else {
                mRootPlayView.setBackgroundDrawable(BitmapUtils.createBackground(BitmapFactory.decodeResource(getResources(), R.mipmap.mybackground)));
            }
        } else { //首张图片不存在
            mRootPlayView.setBackgroundDrawable(BitmapUtils.createBackground(BitmapFactory.decodeResource(getResources(), R.mipmap.mybackground)));

            ImageLoadTask task = new ImageLoadTask();
            task.execute(mBookListen.ImgUrl);

        }


    }

    /**
     * Routes every tappable view to onClick, which dispatches on the view id. It also attaches the
     * seek-bar drag listener and the MediaPlayer buffering listener.
     */
    private void initListen() {
        mRlBack.setOnClickListener(this);//返回
        mChapterTopBack.setOnClickListener(this);//返回
        mLookChapter.setOnClickListener(this);//查看章节
        mSeekbar.setOnClickListener(this);//拖拽进度条
        mGetOn.setOnClickListener(this);//上一章节
        mGetNext.setOnClickListener(this);//下一章节
        mPlayPause.setOnClickListener(this);
        /*seekbar的拖拽事件*/
        mSeekbar.setOnSeekBarChangeListener(new SeekChangeListener());
        mIvShare.setOnClickListener(this);//分享
        mIvAddShelf.setOnClickListener(this);//加入书架
        mIvDashang.setOnClickListener(this);//打赏
        mIvComment.setOnClickListener(this);//评论
        mIvBookListenDetail.setOnClickListener(this);//书籍详情
        mIvTiming.setOnClickListener(this);//定时关闭
        //定时关闭
        mRlTimer.setOnClickListener(this);//屏幕布局
        mTvTimerOutClose.setOnClickListener(this);//关闭定时
        mTv10Fen.setOnClickListener(this);//10分钟
        mTv20Fen.setOnClickListener(this);//20分钟
        mTv30Fen.setOnClickListener(this);//30分钟
        mTv40Fen.setOnClickListener(this);//40分钟
        mTv60Fen.setOnClickListener(this);//60分钟
        mTv90Fen.setOnClickListener(this);//90分钟
        mTv120Fen.setOnClickListener(this);//120分钟
        mTv180Fen.setOnClickListener(this);//180分钟
        /*分享*/
        mRlShareBookInfo.setOnClickListener(this);//最底层布局
        mFindShareWechat1.setOnClickListener(this);//微信
        mFindShareFriends1.setOnClickListener(this);//朋友圈
        mFindShareQq1.setOnClickListener(this);//QQ
        mMoodDetailsSinaweibo1.setOnClickListener(this);//新浪微博
        mFindShareCancel1.setOnClickListener(this);//取消分享

        /*打赏*/
        mTvBtDashang.setOnClickListener(this);
        /*底层打赏*/
        mRlDashangBottom.setOnClickListener(this);

        /*监听播放器的缓存进度条位置*/
        player.mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                Message msg = new Message();
                msg.what = 341;
                msg.obj = percent;
                mReHttpHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Fills the header and chapter labels for the chapter at position, then chooses how playback
     * starts: from the saved bookmark, by resuming the player, or by starting the given chapter.
     * The choice compares the rd stored under KEY_BOOK_RD with the current book; isFile stores
     * that key every time it starts a chapter.
     */
    private void initPalyer(ArrayList<ChapterListen> chapterListens, int position, BookListen bookListen) {

        ChapterListen chapterListen = null;
        if (chapterListens != null && chapterListens.size() > 0) {
            chapterListen = chapterListens.get(position);
        }

        mChapterTopChapter.setText(bookListen.resName);
        ImageLoader2.loadImage(ReaderApplication.getContext(), bookListen.ImgUrl, mAvatar);
        // chapterListen stays null when the list is empty, so callers must pass a non-empty list
        // that has an entry at position.
        mBookInfoName.setText(chapterListen.chapterName);
        //获取时间长度   显得来的数据格式是 00：04：39 这样的
        String[] s1 = chapterListen.timelength.split(":");
        // timelength must have three colon-separated parts, the first two numeric. Hours are
        // folded into minutes: "01:05:09" gives s01 = 1 and s02 = 5, so s11 = 65 and the label
        // reads "65:09".
        int s01 = Integer.valueOf(s1[0]);
        int s02 = Integer.valueOf(s1[1]);
        int s11 = s01 * 60 + s02;
        String timelength;
        // A leading zero is added only when the total minutes are below ten, such as
        // "00:04:39", which shows "04:39".
        if (s11 < 10) {
            timelength = "0" + s11 + ":" + s1[2];
        } else {
            timelength = s11 + ":" + s1[2];
        }
        mEndTime.setText(timelength);
        // The seek bar and elapsed label start from zero for the new chapter, and the button shows
        // the pause image until a broadcast says otherwise.
        mSeekbar.setProgress(0);
        mPlayPause.setBackgroundResource(R.mipmap.book_pause);
        mStartTime.setText(ClickUtils.formatTime(0));

        toWay = PrefsUtils.get(this, PlayerConstants.KEY_TO_WAY, -1);
        String book_rd = PrefsUtils.get(this, PlayerConstants.KEY_BOOK_RD, "");
        LogUtils2.debug(TAG + "toway" + toWay + "...book_rd" + book_rd + "....mBookListen.rd" + mBookListen.rd + "....." + (!book_rd.equals(mBookListen.rd)));
        // A stored rd that differs from this book's means the player is not on this book, so a
        // saved bookmark may apply. The same rd means the book is already loaded, and the chapter
        // at mPosition is simply requested.
        if (!book_rd.equals(mBookListen.rd)) {

            // Only index 0 consults the bookmark. Any other index counts as an explicit chapter
            // choice and is requested directly as PLAY_CHAPTER.
            if (position == 0) {
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, ArrayList<Book>>() {
                            @Override
                            public ArrayList<Book> apply(@NonNull String result) {
                                return BookDao.queryBooks(ReaderApplication.getContext().getContentResolver(), mBookListen.rd, UserSession.getUserId(ReaderApplication.getContext()));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<Book>>() {
                            @Override
                            public void accept(@NonNull ArrayList<Book> bookmarkBeens) {
                                if (bookmarkBeens != null && bookmarkBeens.size() > 0) {
                                    //获得播放的位置
                                    if (bookmarkBeens.get(0).rd.equals(rd)) {
                                        // The saved row is used only when its rd matches this
                                        // book; otherwise the intent index is used.
                                        String select = bookmarkBeens.get(0).chapter_select;
                                        String time = bookmarkBeens.get(0).chapter_play_time;
                                        //取到进度
                                        String s = select.replace(rd, "0");
                                        LogUtils2.debug(TAG + "播放的章节：" + s);
                                        // s is chapter_select with every occurrence of rd replaced
                                        // by "0", parsed as a 1-based chapter number. For example,
                                        // with rd "B" and chapter_select "B12", s becomes "012",
                                        // which parses to 12, so mChapterSelect becomes 11. An
                                        // empty s, or a result below zero, gives index 0.
                                        if (!TextUtils.isEmpty(s)) {
                                            mChapterSelect = Integer.valueOf(s) - 1;
                                            if (mChapterSelect < 0) {
                                                mChapterSelect = 0;
                                            }
                                        } else {
                                            mChapterSelect = 0;
                                        }
                                        // chapter_play_time must hold a decimal integer string for
                                        // Integer.valueOf to parse it.
                                        mChapterPlayTime = Integer.valueOf(time);
                                        LogUtils2.debug(TAG + "播放的进度：" + mChapterPlayTime);

                                        // Outside the resume mode, the flags are cleared and
                                        // isFile starts the chapter, possibly after a download
                                        // request. With toWay 1 a RESUME command is sent instead,
                                        // and only the labels are refreshed.
                                        if (toWay != 1) {
                                            isReady = false;
                                            isPlaying = false;
                                            isFile(chapterListens, mChapterSelect, false, PlayerConstants.TYPE_PLAY_CHAPTER);

                                        } else {
                                            current_type = PlayerConstants.TYPE_RESUME;
                                            sendChapterToService(mBookListen, mChapterListens, mChapterSelect, 0);
                                            resetPlay(mChapterListens.get(mChapterSelect));
                                        }
                                    } else if (toWay != 1) {
                                        isReady = false;
                                        isPlaying = false;
                                        isFile(chapterListens, position, false, PlayerConstants.TYPE_PLAY_CHAPTER);
                                    } else {
                                        current_type = PlayerConstants.TYPE_RESUME;
                                        sendChapterToService(mBookListen, mChapterListens, position, 0);
                                        resetPlay(mChapterListens.get(position));
                                    }
                                } else {
                                    // With no saved row, mChapterSelect keeps its current value,
                                    // which is 0 unless an earlier bookmark set it.
                                    if (toWay != 1) {
                                        isReady = false;
                                        isPlaying = false;
                                        isFile(chapterListens, mChapterSelect, false, PlayerConstants.TYPE_PLAY_CHAPTER);

                                    } else {
                                        current_type = PlayerConstants.TYPE_RESUME;
                                        sendChapterToService(mBookListen, mChapterListens, mChapterSelect, 0);
                                        resetPlay(mChapterListens.get(mChapterSelect));
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) {
                                LogUtils2.debug(TAG + throwable.toString());
                            }
                        });
            } else {
                current_type = PlayerConstants.TYPE_PLAY_CHAPTER;
                sendChapterToService(mBookListen, mChapterListens, position, 0);
                resetPlay(mChapterListens.get(position));

            }

        } else {
            // Both shown callers pass mPosition as position, so the index sent to the service and
            // the one used for the labels are the same here.
            current_type = PlayerConstants.TYPE_PLAY_CHAPTER;
            sendChapterToService(mBookListen, mChapterListens, mPosition, 0);
            resetPlay(mChapterListens.get(position));
        }

    }

    /**
     * 免费或已确认的章节直接播放，否则先请求章节下载
     **/
    private void isFile(ArrayList<ChapterListen> chapterListens, int position, boolean isCurrent, String type) {

        // Starts the chapter at position or first asks the server for it. It shows the loading
        // dialog and stores this rd under KEY_BOOK_RD, so later initPalyer calls treat the book as
        // already loaded.
        showLoadingDialog();
        PrefsUtils.put(this, PlayerConstants.KEY_BOOK_RD, mBookListen.rd);

        // A chapter whose isFree equals "0" goes straight to the service, and so does any chapter
        // when isCurrent is true. isFree must not be null, since equals is called on it.
        if (chapterListens.get(position).isFree.equals("0")) {
            current_type = type;
            sendChapterToService(mBookListen, mChapterListens, position, 0);

        } else {
            if (isCurrent) {
                current_type = type;
                sendChapterToService(mBookListen, mChapterListens, position, 0);

            } else {
                current_type = type;
                // The download reply is handled in onHandleMessage. On state 0 it calls isFile
                // again with isCurrent true, which then takes the send branch, so the request and
                // retry cannot loop.
                RequestSender.send(RequestFactory.downloadListenChapter(mReHttpHandler, chapterListens.get(position).zd));
            }
        }
    }

    /**
     * Starts the screen for one book and chapter index, under the two extras that initData reads.
     */
    public static void launchListenToBook(Activity activity, int chapterPosition, BookListen mBookListen) {
        Intent mIntent = new Intent(activity, ListenToBookActivity.class);
        mIntent.putExtra("INTENT_POS", chapterPosition);
        mIntent.putExtra("intent_data_a", mBookListen);
        activity.startActivity(mIntent);
    }

    /**
     * Same as launchListenToBook, and also puts the chapter list under intent_data.
     */
    public static void launchListenToBookActivity(Activity activity, ArrayList<ChapterListen> chapterListens, int chapterPosition, BookListen mBookListen) {
        Intent mIntent = new Intent(activity, ListenToBookActivity.class);
        mIntent.putExtra("intent_data", chapterListens);
        mIntent.putExtra("INTENT_POS", chapterPosition);
        mIntent.putExtra("intent_data_a", mBookListen);
        activity.startActivity(mIntent);
    }

    /**
     * Receives the result from ListenChapterListActivity. An INTENT_POS of -100 skips chapter
     * selection: if audio was playing, only the spinning disc and the pause image are restored.
     * Any other value, including 0 when the extra is missing, becomes mPosition, and that chapter
     * starts through isFile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE) {
            if (data != null) {
                int position = data.getIntExtra("INTENT_POS", 0);
                if (position != -100) {


                    if (position == mPosition) {
                        isFile(mChapterListens, mPosition, false, PlayerConstants.TYPE_PLAY_CHAPTER);
                    } else {
                        mPosition = position;
                        isFile(mChapterListens, mPosition, false, PlayerConstants.TYPE_PLAY_CHAPTER);
                    }
                } else if (isPlaying) {
                    mRootPlayView.startRotate();
                    mPlayPause.setBackgroundResource(R.mipmap.book_pause);
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps for which ClickUtils.isFastClick returns true are ignored entirely, so none of the
        // cases below runs for them.
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.chapter_top_back:
                case R.id.rl_back:

                    // A logged-in user whose shelf is empty or lacks this rd is asked whether to
                    // add the book, and askCollect finishes on either answer. Logged-out users,
                    // and books already on the shelf, leave at once.
                    if (UserSession.isLogin(getApplicationContext())) {
                        ArrayList<Book> books = BookDao.queryShelfBooks(getContentResolver(), AccountInfo.getAccountId(this), UserSession.getUserId(this));
                        if (books != null && books.size() > 0) {
                            ArrayList<String> bookRds = new ArrayList<String>();
                            for (int i = 0; i < books.size(); i++) {
                                bookRds.add(books.get(i).rd);
                            }
                            if (!bookRds.contains(mBookListen.rd)) {
                                askCollect();
                            } else {
                                finish();
                            }
                        } else {
                            askCollect();
                        }
                    } else {
                        finish();
                    }
                    break;
                case R.id.look_chapter:
                    // Opens the chapter list for a result. The chosen index returns through
                    // onActivityResult, which starts that chapter.
                    startToChapterListenActivity("TYPE_CHAPTER", mBookListen.fee, mPosition);
                    break;
                case R.id.get_on://上一章
                    getOn();
                    break;
                case R.id.play_pause:  //暂停/播放
                    pause();
                    break;
                case R.id.get_next://下一章
                    getNext();
                    break;
                case R.id.iv_book_listen_detail: //详情
                    // This screen finishes before the details screen is launched, so it is not
                    // kept underneath it.
                    finish();
                    BookDetailsActivity.launchBookDetailsActivity(ListenToBookActivity.this, rd);
                    break;
                case R.id.iv_add_shelf: //加入书架
                    // addShelf only opens a confirmation dialog. isAddBookShelf flips on each
                    // logged-in tap whatever the dialog's outcome, so only taps made while it is
                    // false open the dialog.
                    if (UserSession.isLogin(this)) {
                        if (!isAddBookShelf) {
                            addShelf();
                        }
                        isAddBookShelf = !isAddBookShelf;
                    } else {
                        ToastUtils.show(ReaderApplication.getContext(), "您需要先登录");
                    }


                    break;
                case R.id.iv_share: //分享
                    if (UserSession.isLogin(getApplicationContext())) {
                        mRlShareBookInfo.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.iv_dashang://打赏
                    if (UserSession.isLogin(getApplicationContext())) {
                        // The prop-list request and the reward panel start together. The panel's
                        // list fills in when the reply reaches updataPropList.
                        RequestSender.send(RequestFactory.getUserProps(mReHttpHandler));
                        mRlDashangBottom.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }

                    break;
                case R.id.iv_tuijian://推荐
                    if (UserSession.isLogin(getApplicationContext())) {
                        RequestSender.send(RequestFactory.recommendBook(mReHttpHandler, rd));
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.iv_comment://评论
                    if (UserSession.isLogin(ReaderApplication.getContext())) {
                        if (mBookListen != null) {
                            MoreCommentActivity.launchMoreCommentActivity(this, mBookListen.rd, mBookListen);
                        } else {
                            ToastUtils.show(ReaderApplication.getContext(), "加载失败，请检查网络");
                        }
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }

                    break;
                case R.id.iv_timing://定时关闭
                    // Shows the timer panel. Tapping its background, rl_timer, hides it again.
                    mRlTimer.setVisibility(View.VISIBLE);
                    break;
                case R.id.rl_timer://定时关闭弹窗
                    mRlTimer.setVisibility(View.GONE);
                    break;
                case R.id.tv_timer_out_close://关闭定时功能
                    mRlTimer.setVisibility(View.GONE);
                    // Stops ticks, clears the countdown texts and highlights, and clears
                    // TIMER_SELECT in preferences.
                    PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", -1);
                    resetTimer();
                    // With minute 0 the new task posts what 0 every second. onHandleMessage passes
                    // it to ticktime, which has no case for 0, so no label changes and nothing
                    // pauses.
                    timerTask(0);
                    mTv10Fen.setText("10分钟");
                    mTv20Fen.setText("20分钟");
                    mTv30Fen.setText("30分钟");
                    mTv40Fen.setText("40分钟");
                    mTv60Fen.setText("1小时");
                    mTv90Fen.setText("1.5小时");
                    mTv120Fen.setText("2小时");
                    mTv180Fen.setText("3小时");
                    mTv10Fen.setBackgroundDrawable(null);
                    mTv20Fen.setBackgroundDrawable(null);
                    mTv30Fen.setBackgroundDrawable(null);
                    mTv40Fen.setBackgroundDrawable(null);
                    mTv60Fen.setBackgroundDrawable(null);
                    mTv90Fen.setBackgroundDrawable(null);
                    mTv120Fen.setBackgroundDrawable(null);
                    mTv180Fen.setBackgroundDrawable(null);
                    break;
                // Each duration button follows the same order. setBg persists and highlights the
                // choice, TimerManager.start begins counting, and resetTimer cancels the previous
                // task. Only then does timerTask schedule on the fresh Timer, because a cancelled
                // java.util.Timer rejects new tasks.
                case R.id.tv_10fen:
                    setBg(10);
                    TimerManager.getInstance().start(10);
                    resetTimer();
                    timerTask(10);
                    break;
                case R.id.tv_20fen:
                    setBg(20);
                    TimerManager.getInstance().start(20);
                    resetTimer();
                    timerTask(20);
                    break;
                case R.id.tv_30fen:
                    setBg(30);
                    TimerManager.getInstance().start(30);
                    resetTimer();
                    timerTask(30);
                    break;
                case R.id.tv_40fen:
                    setBg(40);
                    TimerManager.getInstance().start(40);
                    resetTimer();
                    timerTask(40);
                    break;
                case R.id.tv_60fen:
                    setBg(60);
                    TimerManager.getInstance().start(60);
                    resetTimer();
                    timerTask(60);
                    break;
                case R.id.tv_90fen:
                    setBg(90);
                    TimerManager.getInstance().start(90);
                    resetTimer();
                    timerTask(90);
                    break;
                case R.id.tv_120fen:
                    setBg(120);
                    TimerManager.getInstance().start(120);
                    resetTimer();
                    timerTask(120);
                    break;
                case R.id.tv_180fen:
                    setBg(180);
                    TimerManager.getInstance().start(180);
                    resetTimer();
                    timerTask(180);
                    break;
                case R.id.rl_share_book_info:
                    mRlShareBookInfo.setVisibility(View.GONE);
                    break;
                case R.id.find_share_wechat1:
                    showLoadingDialog();
                    // Each share target records its shareType and, when rd is non-empty, saves rd,
                    // source "1" and the type in UserSession. It then initialises ShareHelper and
                    // requests share info. The real share happens only when the reply arrives, and
                    // that reply reads shareType again.
                    shareType = "0";
                    if (rd != null && !rd.isEmpty()) {
                        UserSession.saveShareRd(this, rd);
                        UserSession.saveShareFrom(this, "1");
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", rd, shareType));
                    break;
                case R.id.find_share_friends1:
                    showLoadingDialog();
                    shareType = "3";
                    if (rd != null && !rd.isEmpty()) {
                        UserSession.saveShareRd(this, rd);
                        UserSession.saveShareFrom(this, "1");
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", rd, shareType));
                    break;
                case R.id.find_share_qq1:
                    showLoadingDialog();
                    shareType = "1";
                    if (rd != null && !rd.isEmpty()) {
                        UserSession.saveShareRd(this, rd);
                        UserSession.saveShareFrom(this, "1");
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", rd, shareType));
                    break;
                case R.id.mood_details_sinaweibo1:
                    showLoadingDialog();
                    shareType = "4";
                    if (rd != null && !rd.isEmpty()) {
                        UserSession.saveShareRd(this, rd);
                        UserSession.saveShareFrom(this, "1");
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.init(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", rd, shareType));
                    break;
                case R.id.find_share_cancel1:
                    mRlShareBookInfo.setVisibility(View.GONE);
                    break;
                case R.id.rl_dashang_bottom://弹起的打赏页面的关闭布局
                    mRlDashangBottom.setVisibility(View.GONE);
                    break;
                case R.id.rl_user_caifu:
                    startActivity(new Intent(this, OwnWealthActivity.class));
                    break;
                // What the button does depends on its current text; the same TextView was handed
                // to PropListRecyAdapter. Text containing "打赏" sends rewardProp with the selected
                // prop's id and URL-encoded content, and text containing "去充值" opens
                // OwnWealthActivity. propListRecyAdapter is assigned only in updataPropList, after
                // the prop-list reply.
                case R.id.tv_bt_dashang:
                    if (UserSession.isLogin(ReaderApplication.getContext())) {
                        if (mTvBtDashang.getText().toString().contains("打赏")) {
                            propListRecyAdapter.getSelectedId();
                            RequestSender.send(RequestFactory.rewardProp(mReHttpHandler, rd, "1", propListRecyAdapter.getSelectedId(), StringUtils.encode(propListRecyAdapter.getSelectedContent())));
                        } else if (mTvBtDashang.getText().toString().contains("去充值")) {
                            startActivity(new Intent(this, OwnWealthActivity.class));
                        }
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sleep-timer choice read back from TIMER_SELECT in onResume; -1 means no timer.
     */
    private int mTimerSelect = -1;

    /**
     * 打赏道具列表
     **/
    private void updataPropList(UserPropListBean.DataBean dataBean) {

        // Shows the reward props in a horizontal list with the first prop preselected, so propList
        // must hold at least one entry. The adapter receives the description, button and balance
        // views.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewDaoju.setLayoutManager(layoutManager);

        dataBean.propList.get(0).isSelect = true;

        propListRecyAdapter = new PropListRecyAdapter(this, dataBean, mTvDashangContext, mTvBtDashang, mTvYuE);
        mRecyclerviewDaoju.setAdapter(propListRecyAdapter);
        // price is truncated to int for the gold label, so 12.9 shows as 12.
        mTvGold.setText(Html.fromHtml("<font color='#e52f17'>" + (int) dataBean.price + "</font>金币"));
    }

    /**
     * 设置定时关闭颜色
     *
     * @param select
     */
    public void setBg(int select) {


        // Persists the choice under TIMER_SELECT and highlights only that label. The other seven
        // labels get their default text back, which removes a countdown left by an earlier choice.
        // The chosen label keeps its text until ticktime overwrites it. A value outside the eight
        // cases changes nothing.
        switch (select) {
            case 10:
                PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", 10);
                mTv10Fen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_wealth_red));
                mTv20Fen.setBackgroundDrawable(null);
                mTv30Fen.setBackgroundDrawable(null);
                mTv40Fen.setBackgroundDrawable(null);
                mTv60Fen.setBackgroundDrawable(null);
                mTv90Fen.setBackgroundDrawable(null);
                mTv120Fen.setBackgroundDrawable(null);
                mTv180Fen.setBackgroundDrawable(null);
                mTv20Fen.setText("20分钟");
                mTv30Fen.setText("30分钟");
                mTv40Fen.setText("40分钟");
                mTv60Fen.setText("1小时");
                mTv90Fen.setText("1.5小时");
                mTv120Fen.setText("2小时");
                mTv180Fen.setText("3小时");
                break;
            case 20:
                PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", 20);
                mTv10Fen.setBackgroundDrawable(null);
                mTv20Fen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_wealth_red));
                mTv30Fen.setBackgroundDrawable(null);
                mTv40Fen.setBackgroundDrawable(null);
                mTv60Fen.setBackgroundDrawable(null);
                mTv90Fen.setBackgroundDrawable(null);
                mTv120Fen.setBackgroundDrawable(null);
                mTv180Fen.setBackgroundDrawable(null);
                mTv10Fen.setText("10分钟");
                mTv30Fen.setText("30分钟");
                mTv40Fen.setText("40分钟");
                mTv60Fen.setText("1小时");
                mTv90Fen.setText("1.5小时");
                mTv120Fen.setText("2小时");
                mTv180Fen.setText("3小时");
                break;
            case 30:
                PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", 30);
                mTv10Fen.setBackgroundDrawable(null);
                mTv20Fen.setBackgroundDrawable(null);
                mTv30Fen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_wealth_red));
                mTv40Fen.setBackgroundDrawable(null);
                mTv60Fen.setBackgroundDrawable(null);
                mTv90Fen.setBackgroundDrawable(null);
                mTv120Fen.setBackgroundDrawable(null);
                mTv180Fen.setBackgroundDrawable(null);
                mTv10Fen.setText("10分钟");
                mTv20Fen.setText("20分钟");
                mTv40Fen.setText("40分钟");
                mTv60Fen.setText("1小时");
                mTv90Fen.setText("1.5小时");
                mTv120Fen.setText("2小时");
                mTv180Fen.setText("3小时");
                break;
            case 40:
                PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", 40);
                mTv10Fen.setBackgroundDrawable(null);
                mTv20Fen.setBackgroundDrawable(null);
                mTv30Fen.setBackgroundDrawable(null);
                mTv40Fen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_wealth_red));
                mTv60Fen.setBackgroundDrawable(null);
                mTv90Fen.setBackgroundDrawable(null);
                mTv120Fen.setBackgroundDrawable(null);
                mTv180Fen.setBackgroundDrawable(null);
                mTv10Fen.setText("10分钟");
                mTv20Fen.setText("20分钟");
                mTv30Fen.setText("30分钟");
                mTv60Fen.setText("1小时");
                mTv90Fen.setText("1.5小时");
                mTv120Fen.setText("2小时");
                mTv180Fen.setText("3小时");
                break;
            case 60:
                PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", 60);
                mTv10Fen.setBackgroundDrawable(null);
                mTv20Fen.setBackgroundDrawable(null);
                mTv30Fen.setBackgroundDrawable(null);
                mTv40Fen.setBackgroundDrawable(null);
                mTv60Fen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_wealth_red));
                mTv90Fen.setBackgroundDrawable(null);
                mTv120Fen.setBackgroundDrawable(null);
                mTv180Fen.setBackgroundDrawable(null);
                mTv10Fen.setText("10分钟");
                mTv20Fen.setText("20分钟");
                mTv30Fen.setText("30分钟");
                mTv40Fen.setText("40分钟");
                mTv90Fen.setText("1.5小时");
                mTv120Fen.setText("2小时");
                mTv180Fen.setText("3小时");
                break;
            case 90:
                PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", 90);
                mTv10Fen.setBackgroundDrawable(null);
                mTv20Fen.setBackgroundDrawable(null);
                mTv30Fen.setBackgroundDrawable(null);
                mTv40Fen.setBackgroundDrawable(null);
                mTv60Fen.setBackgroundDrawable(null);
                mTv90Fen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_wealth_red));
                mTv120Fen.setBackgroundDrawable(null);
                mTv180Fen.setBackgroundDrawable(null);
                mTv10Fen.setText("10分钟");
                mTv20Fen.setText("20分钟");
                mTv30Fen.setText("30分钟");
                mTv40Fen.setText("40分钟");
                mTv60Fen.setText("1小时");
                mTv120Fen.setText("2小时");
                mTv180Fen.setText("3小时");
                break;
            case 120:
                PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", 120);
                mTv10Fen.setBackgroundDrawable(null);
                mTv20Fen.setBackgroundDrawable(null);
                mTv30Fen.setBackgroundDrawable(null);
                mTv40Fen.setBackgroundDrawable(null);
                mTv60Fen.setBackgroundDrawable(null);
                mTv90Fen.setBackgroundDrawable(null);
                mTv120Fen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_wealth_red));
                mTv180Fen.setBackgroundDrawable(null);
                mTv10Fen.setText("10分钟");
                mTv20Fen.setText("20分钟");
                mTv30Fen.setText("30分钟");
                mTv40Fen.setText("40分钟");
                mTv60Fen.setText("1小时");
                mTv90Fen.setText("1.5小时");
                mTv180Fen.setText("3小时");
                break;
            case 180:
                PrefsUtils.put(ReaderApplication.getContext(), "TIMER_SELECT", 180);
                mTv10Fen.setBackgroundDrawable(null);
                mTv20Fen.setBackgroundDrawable(null);
                mTv30Fen.setBackgroundDrawable(null);
                mTv40Fen.setBackgroundDrawable(null);
                mTv60Fen.setBackgroundDrawable(null);
                mTv90Fen.setBackgroundDrawable(null);
                mTv120Fen.setBackgroundDrawable(null);
                mTv180Fen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_wealth_red));
                mTv10Fen.setText("10分钟");
                mTv20Fen.setText("20分钟");
                mTv30Fen.setText("30分钟");
                mTv40Fen.setText("40分钟");
                mTv60Fen.setText("1小时");
                mTv90Fen.setText("1.5小时");
                mTv120Fen.setText("2小时");
                break;
        }
    }

    /**
     * Reset 定时
     */
    private void resetTimer() {
        // A java.util.Timer cannot schedule again after cancel, so the old one is cancelled,
        // purged and replaced. This is what stops the previous one-second tick.
        mTimer.cancel();
        mTimer.purge();
        mTimer = null;
        mTimer = new Timer();
    }

    /**
     * Runs the sleep-timer tick. resetTimer replaces it and onDestroy cancels it.
     */
    private Timer mTimer = new Timer();

    /**
     * 定时器
     */
    private void timerTask(final int minute) {


        // The task runs on the Timer's own thread, so it only posts an empty message whose what is
        // the minute count. The first tick comes after one second, then one each second. None of
        // the minute values matches an explicit case in onHandleMessage, so the ticks reach
        // ticktime through the default branch.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mReHttpHandler.sendEmptyMessage(minute);
            }
        }, 1000, 1000);
    }

    /**
     * Moves one chapter forward, bounded by maxChapterIndex. With maxChapterIndex 9 and mPosition
     * 9, the index becomes 10, which exceeds 9, so it is set back to 9 and a toast is shown.
     */
    private void getNext() {

        mPosition = mPosition + 1;
        if (mPosition > mBookListen.maxChapterIndex) {
            ToastUtils.show(ReaderApplication.getContext(), "本书最后一章已播放完毕");
            mPosition = mBookListen.maxChapterIndex;
        } else {
            current_type = PlayerConstants.TYPE_NEXT;
            isReady = false;
            if (ListUtils.isNetworkAvailable(this)) {
                isFile(mChapterListens, mPosition, false, PlayerConstants.TYPE_NEXT);
                // The new chapter's zd is saved as chapter_select right after the start request,
                // so the stored bookmark follows navigation. mChapterListens must hold the new
                // index.
                mBookListen.chapter_select = mChapterListens.get(mPosition).getZd();
                BookDao.saveBookListen(ReaderApplication.getContext().getContentResolver(), mBookListen, UserSession.getUserId(ReaderApplication.getContext()));
            } else {
                ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));

            }


        }
    }

    /**
     * 播放上一章
     */
    private void getOn() {

        // Mirror of getNext with a lower bound of 0: from index 0 the index would become -1, so it
        // is set back to 0 and a toast is shown.
        mPosition = mPosition - 1;
        if (mPosition < 0) {
            mPosition = 0;
            ToastUtils.show(ReaderApplication.getContext(), "当前为播放的第一章");
        } else {
            current_type = PlayerConstants.TYPE_PREVIOUS;
            isReady = false;
            if (ListUtils.isNetworkAvailable(this)) {
                isFile(mChapterListens, mPosition, false, PlayerConstants.TYPE_PREVIOUS);
                mBookListen.chapter_select = mChapterListens.get(mPosition).getZd();
                BookDao.saveBookListen(ReaderApplication.getContext().getContentResolver(), mBookListen, UserSession.getUserId(ReaderApplication.getContext()));
            } else {
                ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));

            }


        }
    }

    /**
     * 切换播放/暂停并通知播放服务
     */
    private void pause() {
        // The order matters. play_pause_listen_book flips the state and sets current_type to PAUSE
        // or RESUME, and sendChapterToService then reads that type to pick EXTRA_TYPE.
        play_pause_listen_book(isPlaying);

        // The stored session keys are cleared, including KEY_BOOK_RD, so the next initPalyer sees
        // a different rd and takes the bookmark path again.
        PrefsUtils.put(this, PlayerConstants.KEY_IS_PLAYING, false);
        PrefsUtils.put((Context) this, PlayerConstants.EXTRA_BOOK, (Object) "");
        PrefsUtils.put((Context) this, PlayerConstants.KEY_CHAPTER_INFO, (Object) "");
        PrefsUtils.put(this, PlayerConstants.KEY_PLAY_INDEX, -1);
        PrefsUtils.put(this, PlayerConstants.KEY_BOOK_RD, "");
        sendChapterToService(mBookListen, mChapterListens, mPosition, 0);
    }

    /**
     * 暂停/播放
     */
    private void play_pause_listen_book(boolean isPlaying) {
        // The argument is the state before the tap. True sets current_type to PAUSE, clears
        // isReady and marks the book as not playing; false sets RESUME, sets isReady and marks it
        // as playing. The parameter shadows the field, so the field is written through this.
        if (isPlaying) {
            current_type = PlayerConstants.TYPE_PAUSE;
            isReady = false;
            mRootPlayView.setPlay(true);
            this.isPlaying = false;
        } else {
            current_type = PlayerConstants.TYPE_RESUME;
            isReady = true;
            mRootPlayView.setPlay(false);
            this.isPlaying = true;
        }

        // The disc and the button image follow the disc's own rotation, not the argument: whatever
        // spins is stopped, and whatever is still starts.
        if (mRootPlayView.isRotating()) {
            mRootPlayView.stopRotate();
            mPlayPause.setBackgroundResource(R.mipmap.book_play);
        } else {
            mRootPlayView.startRotate();
            mPlayPause.setBackgroundResource(R.mipmap.book_pause);
        }

        // On a pause the chapter's zd and currentTime, in seconds, are written to the database.
        // This is the bookmark that initPalyer later reads back.
        if (isPlaying) {
            //保存进度
            mBookListen.chapter_select = mChapterListens.get(mPosition).getZd();
            mBookListen.chapter_play_time = String.valueOf(currentTime);
            BookDao.saveBookListen(ReaderApplication.getContext().getContentResolver(), mBookListen, UserSession.getUserId(ReaderApplication.getContext()));
        }
    }

    /**
     * 监听音频播放器的播放事件
     */
    private class ListenReceiver extends BroadcastReceiver {
        /**
         * Handles the two actions registered in onCreate and keeps the views and the shared fields
         * in step with the player. Extras are read from the intent without null checks, so the
         * player must include them.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                if (intent.getAction().equals(PlayerConstants.ACTION_PROGRESS)) {
                    // Progress is in milliseconds, the unit the seek bar uses, since
                    // onStopTrackingTouch passes the bar's progress to MediaPlayer.seekTo. After
                    // the bar is set, the value is divided by 1000 for the label and for saving;
                    // for example, 125000 becomes 125.
                    currentTime = intent.getIntExtra(PlayerConstants.EXTRA_CURRENT_TIME, -1);
                    //不断重设当前播放点到进度条
                    if (currentTime > -1) {
                        if (!isChanging) mSeekbar.setProgress(currentTime);
                        currentTime = currentTime / 1000;
                        mStartTime.setText(ClickUtils.formatTime(currentTime));
                    }
                } else {
                    // Any other action is play info. The player's book, chapter, position and
                    // flags replace the local state, and a book other than bookRD triggers a new
                    // chapter-list request.
                    mBookListen = (BookListen) intent.getExtras().getSerializable(PlayerConstants.EXTRA_BOOK);
                    if (mChapterListens == null || mChapterListens.size() <= 0 || !bookRD.equals(mBookListen.rd)) {
                        bookRD = mBookListen.rd;
                        RequestSender.send(RequestFactory.getListenChapters(mReHttpHandler, mBookListen.rd, String.valueOf(pageSize), "1"));
                    }
                    mChapterListen = (ChapterListen) intent.getExtras().getSerializable(PlayerConstants.EXTRA_CHAPTER);

                    mPosition = intent.getIntExtra(PlayerConstants.EXTRA_POSITION, -1);
                    isPlaying = intent.getBooleanExtra(PlayerConstants.KEY_IS_PLAYING, false);
                    isReady = intent.getBooleanExtra(PlayerConstants.EXTRA_IS_READY, false);
                    duration = intent.getIntExtra(PlayerConstants.EXTRA_DURATION, -1);

                    // -1 is the default when no duration extra is present, and in that case the
                    // old maximum is kept.
                    if (duration > -1) {
                        mSeekbar.setMax(duration);
                    }

                    // A true isReady closes the loading dialog that sendChapterToService opened
                    // for chapter-loading commands.
                    if (isReady)
                        dismissLoadingDialog();
                    resetPlay(mChapterListen);

                    // After a PLAY_CHAPTER command, the screen is reset by passing the inverse of
                    // the reported state. A reported true calls play_pause_listen_book(false),
                    // which sets RESUME, marks playing and toggles the disc. The other types need
                    // no follow-up here.
                    if (current_type.equals(PlayerConstants.TYPE_PLAY_CHAPTER)) {
                        //重置页面
                        play_pause_listen_book(!isPlaying);
                    } else if (current_type.equals(PlayerConstants.TYPE_RESUME)) {

                    } else if (current_type.equals(PlayerConstants.TYPE_PREVIOUS)) {

                    } else if (current_type.equals(PlayerConstants.TYPE_NEXT)) {

                    } else if (current_type.equals(PlayerConstants.TYPE_PAUSE)) {


                    }
                }
            }
        }
    }

    /**
     * 显示章节名称和时长
     */
    private void resetPlay(ChapterListen listen) {
        // Uses the same hours-to-minutes formatting as initPalyer: "00:12:30" gives "12:30" and
        // "02:00:05" gives "120:05". listen must be non-null, with a three-part timelength.
        mBookInfoName.setText(listen.chapterName);
        //获取时间长度   显得来的数据格式是 00：04：39 这样的
        String[] s1 = listen.timelength.split(":");
        int s01 = Integer.valueOf(s1[0]);
        int s02 = Integer.valueOf(s1[1]);
        int s11 = s01 * 60 + s02;
        String timelength;
        if (s11 < 10) {
            timelength = "0" + s11 + ":" + s1[2];
        } else {
            timelength = s11 + ":" + s1[2];
        }
        mEndTime.setText(timelength);
    }

    /**
     * 把数据传到播放服务
     */
    private void sendChapterToService(BookListen mBookListen, ArrayList<ChapterListen> chapterListens, int position, int mChapterPlayTime) {
        // Sends the command as a broadcast on ACTION_CONTROL. The player side answers with the
        // broadcasts that ListenReceiver handles.
        Intent intent = new Intent();
        intent.setAction(PlayerConstants.ACTION_CONTROL);
        intent.putExtra(PlayerConstants.EXTRA_BOOK, mBookListen);
        intent.putExtra(PlayerConstants.EXTRA_POSITION, position);
        intent.putExtra(PlayerConstants.EXTRA_PLAY_TIME, mChapterPlayTime);

        // Chapter-loading commands (PLAY_CHAPTER, PREVIOUS, NEXT) show the loading dialog until a
        // broadcast reports isReady; PAUSE and RESUME do not. An empty or unknown current_type
        // sends no EXTRA_TYPE at all.
        if (current_type.equals(PlayerConstants.TYPE_PLAY_CHAPTER)) {
            intent.putExtra(PlayerConstants.EXTRA_TYPE, PlayerConstants.TYPE_PLAY_CHAPTER);
            showLoadingDialog();
        } else if (current_type.equals(PlayerConstants.TYPE_PAUSE)) {
            intent.putExtra(PlayerConstants.EXTRA_TYPE, PlayerConstants.TYPE_PAUSE);

        } else if (current_type.equals(PlayerConstants.TYPE_PREVIOUS)) {
            intent.putExtra(PlayerConstants.EXTRA_TYPE, PlayerConstants.TYPE_PREVIOUS);
            showLoadingDialog();
        } else if (current_type.equals(PlayerConstants.TYPE_NEXT)) {
            intent.putExtra(PlayerConstants.EXTRA_TYPE, PlayerConstants.TYPE_NEXT);
            showLoadingDialog();
        } else if (current_type.equals(PlayerConstants.TYPE_RESUME)) {
            intent.putExtra(PlayerConstants.EXTRA_TYPE, PlayerConstants.TYPE_RESUME);
        }

        Log.e(TAG, "" + current_type);
        // The labels are refreshed from mChapterListens before the broadcast goes out, so position
        // must be a valid index in that list.
        resetPlay(mChapterListens.get(position));
        sendBroadcast(intent);
    }

    /**
     * 进入章节列表
     */
    private void startToChapterListenActivity(String type, String fee, int pos) {
        // Opens the chapter list with the book, the current index, the fee and a mode string. The
        // chosen index comes back through onActivityResult under REQUESTCODE.
        Intent i = new Intent();
        i.setClass(this, ListenChapterListActivity.class);
        i.putExtra("intent_data", mBookListen);
        i.putExtra("intent_link", pos);
        i.putExtra("CHAPTER_REE", fee);
        i.putExtra("TYPE", type);
        i.putExtra("INTENT_REQUEST", REQUESTCODE);
        startActivityForResult(i, REQUESTCODE);
    }

    /**
     * Shown from the download reply when its errCode equals "2007". OK first calls
     * play_pause_listen_book(true), which marks the book as paused and saves the bookmark, then
     * opens MonthlyActivity.
     */
    public void toBaoyuedialog(Context context, final int position) {
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(ListenToBookActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.baoyue_alert_dialog);

        TextView txt_title = (TextView) window.findViewById(R.id.content);
        txt_title.setText("开通包月聆听所有内容");
        Button getPaper = (Button) window.findViewById(R.id.ok);
        getPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play_pause_listen_book(true);
                startActivity(new Intent(ListenToBookActivity.this, MonthlyActivity.class));
                dialog.dismiss();

            }
        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPosition is moved back to undo the step made by a next or previous request
                // before the chapter was refused.
                if (current_type.equals(PlayerConstants.TYPE_NEXT)) {
                    mPosition = mPosition - 1;
                } else if (current_type.equals(PlayerConstants.TYPE_PREVIOUS)) {
                    mPosition = mPosition + 1;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 收费弹框
     */
    public void dialog(Context context, final int position) {
        // Built like toBaoyuedialog. OK pauses, saves the bookmark and reopens the chapter list in
        // TYPE_BUY mode at position, and cancel undoes the index step made by getNext or getOn.
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(ListenToBookActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_dialog);

        TextView txt_title = (TextView) window.findViewById(R.id.content);
        txt_title.setText("返回列表购买章节");
        Button getPaper = (Button) window.findViewById(R.id.ok);
        getPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play_pause_listen_book(true);
                startToChapterListenActivity("TYPE_BUY", mBookListen.fee, position);
                dialog.dismiss();

            }
        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current_type.equals(PlayerConstants.TYPE_NEXT)) {
                    mPosition = mPosition - 1;
                } else if (current_type.equals(PlayerConstants.TYPE_PREVIOUS)) {
                    mPosition = mPosition + 1;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 是否添加到书架
     */
    private void addShelf() {
        // Confirmation only. OK sends an add-to-shelf request with rd and "0", and the dialog
        // closes without waiting for the reply.
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.add_alert_dialog);

        TextView txt_title = (TextView) window.findViewById(R.id.content);
        txt_title.setText("是否将本书添加到书架?");
        Button getPaper = (Button) window.findViewById(R.id.ok);
        getPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestSender.send(RequestFactory.addToBookshelf(mReHttpHandler, mBookListen.rd, "0"));
                dialog.dismiss();
            }
        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 书架获取所有书籍列表
     */
    public ArrayList<Book> getBookshelf() {
        // Reads the user's shelf on an io thread and updates the add button on the main thread.
        // Errors are ignored.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ArrayList<Book>>() {
                    @Override
                    public ArrayList<Book> apply(@NonNull String result) {
                        return BookDao.queryShelfBooks(ReaderApplication.getContext().getContentResolver(), AccountInfo.getAccountId(ReaderApplication.getContext()), UserSession.getUserId(ReaderApplication.getContext()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<Book>>() {
                    @Override
                    public void accept(@NonNull ArrayList<Book> arrayList) {
                        LogUtils2.debug("rd" + rd);
                        // The flag and visibility are set per entry, and the loop stops at the
                        // first match, so the final state shows whether rd was found. An empty
                        // list leaves both unchanged.
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).rd.equals(rd)) {
                                mIvAddShelf.setVisibility(View.GONE);
                                isAddBookShelf = true;
                                break;
                            } else {
                                mIvAddShelf.setVisibility(View.VISIBLE);
                                isAddBookShelf = false;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {

                    }
                });

        // Returns the mBookshelf field as it stands when called; the asynchronous query result is
        // not stored in it.
        return mBookshelf;

    }

    /**
     * 退出前询问是否将本书加入书架
     */
    private void askCollect() {
        // Both buttons finish the activity. OK first sends the add-to-shelf request, so its reply
        // may arrive after the screen has finished.
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.add_alert_dialog);

        TextView txt_title = (TextView) window.findViewById(R.id.content);
        txt_title.setText("是否将本书添加到书架?");
        Button getPaper = (Button) window.findViewById(R.id.ok);
        getPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestSender.send(RequestFactory.addToBookshelf(mReHttpHandler, mBookListen.rd, "0"));
                finish();
                dialog.dismiss();

            }
        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
    }

    /**
     * 按键时隐藏打赏布局，并询问是否加入书架；音量键不处理
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys return false, so the system still handles them. Every other key hides the
        // reward panel and runs the same shelf check as the back button.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;
        } else {
            mRlDashangBottom.setVisibility(View.GONE);
            Log.e("是否需要添加到书架", "是否需要添加到书架");
            if (UserSession.isLogin(getApplicationContext())) {
                ArrayList<Book> books = BookDao.queryShelfBooks(getContentResolver(), AccountInfo.getAccountId(this), UserSession.getUserId(this));
                if (books != null && books.size() > 0) {
                    ArrayList<String> bookRds = new ArrayList<String>();
                    for (int i = 0; i < books.size(); i++) {
                        bookRds.add(books.get(i).rd);
                    }
                    if (!bookRds.contains(mBookListen.rd)) {
                        askCollect();
                    }
                } else {

                    askCollect();
                }
            } else {

                finish();
            }
            // super.onKeyDown runs for every non-volume key, including after askCollect has opened
            // its dialog.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 处理UIhandler
     **/
    @Override
    public void onHandleMessage(Message msg) {
        // Single dispatcher for mReHttpHandler: buffering progress, server replies cast to the
        // bean type each branch expects, and sleep-timer ticks in the default branch. A null reply
        // shows a network-error toast and returns early.
        switch (msg.what) {
            case 341:
                seekbar_jindu = (Integer) msg.obj;
                int total = mSeekbar.getMax();
                // Dividing by 100.0 keeps the fraction in floating point; integer division would
                // give 0 for any percent under 100. With a maximum of 300000 and 40 percent, the
                // secondary progress is 120000.
                int primaryPercent = (int) (total * (seekbar_jindu / 100.0));
                mSeekbar.setSecondaryProgress(primaryPercent);
                break;
            case 143:
                dismissLoadingDialog();
                // On state 0, the shareType recorded at tap time selects the ShareHelper call, and
                // mPlatformActionListener reports the outcome. The share panel is hidden only on
                // success.
                ShareInfoBean shareInfoBean = (ShareInfoBean) msg.obj;
                if (shareInfoBean == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (shareInfoBean.state == 0) {
                    if (shareType.equals("0")) {
                        //微信好友
                        ShareHelper.shareToWechat(shareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("1")) {
                        ShareHelper.shareToQQ(shareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("3")) {
                        //朋友圈
                        ShareHelper.shareToWechatMoments(shareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("4")) {
                        ShareHelper.shareToSinaWeibo(shareInfoBean.data, mPlatformActionListener);
                    }
                    mRlShareBookInfo.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
            case 336:
                dismissLoadingDialog();
                // For both PublicInfoBean replies, state 0 shows a toast and hides the reward
                // panel. Any other state shows data.errMsg, so data must be present on failure.
                PublicInfoBean publicInfoBean0 = (PublicInfoBean) msg.obj;
                if (publicInfoBean0 == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (publicInfoBean0.state == 0) {
                    ToastUtils.show(ReaderApplication.getContext(), "推荐成功");
                    mRlDashangBottom.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(getApplicationContext(), publicInfoBean0.data.errMsg);
                }
                break;
            case 333:
                dismissLoadingDialog();
                PublicInfoBean publicInfoBean1 = (PublicInfoBean) msg.obj;
                if (publicInfoBean1 == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (publicInfoBean1.state == 0) {
                    ToastUtils.show(ReaderApplication.getContext(), "打赏成功");
                    mRlDashangBottom.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(getApplicationContext(), publicInfoBean1.data.errMsg);
                }
                break;
            case 332:
                dismissLoadingDialog();
                // Only state 0 with non-null data rebuilds the reward list; every other state
                // shows a network error.
                UserPropListBean userPropListBean = (UserPropListBean) msg.obj;
                if (userPropListBean == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (userPropListBean.state == 0) {
                    if (userPropListBean.data != null) {
                        updataPropList(userPropListBean.data);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                }
                break;
            case 101:
                // A successful book-info reply is turned into a BookListen, saved locally for this
                // user, and the add button is hidden. This branch does not dismiss the loading
                // dialog.
                GetBookInfoBean bookInfoBean = (GetBookInfoBean) msg.obj;
                if (bookInfoBean == null) {
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                    return;
                }
                if (bookInfoBean.state == 0) {
                    Book book = bookInfoBean.data;
                    BookListen bookListen = new BookListen(book.imgUrl, book.fee, book.newChapterName, book.newChapterUpdateTime, new BookListen.SoundresInfo(book.author), book.book_folder_type, book.book_folder_name, book.show, book.resName, book.resInfo, book.introLon, book.rd, book.getFinish());
                    BookDao.saveBookListen(getContentResolver(), bookListen, UserSession.getUserId(ReaderApplication.getContext()));
                    mIvAddShelf.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(getApplicationContext(), "加入失败");
                }
                break;
            case 301:
                // Download reply for the chapter at mPosition. State 0 retries isFile with
                // isCurrent true and the same command type, which now sends the chapter to the
                // service.
                dismissLoadingDialog();
                if (msg.obj == null) {
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                    return;
                }
                DownloadChapterListenBean downloadBean = (DownloadChapterListenBean) msg.obj;
                if (downloadBean.state == 0) {
                    if (current_type.equals(PlayerConstants.TYPE_NEXT)) {
                        isFile(mChapterListens, mPosition, true, PlayerConstants.TYPE_NEXT);
                    } else if (current_type.equals(PlayerConstants.TYPE_PREVIOUS)) {
                        isFile(mChapterListens, mPosition, true, PlayerConstants.TYPE_PREVIOUS);
                    } else if (current_type.equals(PlayerConstants.TYPE_PLAY_CHAPTER)) {
                        isFile(mChapterListens, mPosition, true, PlayerConstants.TYPE_PLAY_CHAPTER);
                    }
                    Log.e("收费章节已支付成功", "收费章节已支付成功");
                    break;
                }
                // On failure, a logged-out user is sent to login first. For a logged-in user, only
                // errCode "2007" opens toBaoyuedialog; other codes just leave the loading dialog
                // closed.
                if (!UserSession.isLogin(ReaderApplication.getContext())) {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                    break;
                }
                if (downloadBean.data.errCode.equals("2007")) {
                    Log.e("需要弹窗购买", "需要弹窗购买____播放界面");
                    toBaoyuedialog(this, mPosition);
                }
                break;
            case 302:
                dismissLoadingDialog();
                if (msg.obj == null) {
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                    return;
                }
                ListenChapterBean chapterBean = (ListenChapterBean) msg.obj;
                if (chapterBean == null) {
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                    return;
                }
                if (chapterBean.state == 0) {
                    // The chapters are cached through BookDao for the next initData, then playback
                    // setup continues in initPalyer at mPosition. data must be non-null when state
                    // is 0.
                    mChapterListens = chapterBean.data.chapters;
                    BookDao.saveChapterListens(getContentResolver(), chapterBean.data.chapters, mBookListen);
                    initPalyer(mChapterListens, mPosition, mBookListen);
                }
                break;
            default:
                // Sleep-timer ticks arrive here with what equal to the minute count, and so does
                // the minute-0 tick scheduled when the timer is turned off.
                ticktime(msg.what);
                break;

        }
    }

    /**
     * 定时的显示与关闭
     *
     * @param msg
     */
    private void ticktime(int msg) {


        // Each case compares TimerManager's elapsed seconds with minutes × 60. For 10 minutes the
        // limit is 600, so at 125 elapsed seconds the label shows formatCountdown(475).
        switch (msg) {
            case 10:
                // Only the tick where elapsed equals the limit exactly triggers the pause, and
                // only while playing. pause then clears the session keys and sends the command to
                // the service.
                if (TimerManager.getInstance().getElapsedSeconds() == 600) {
                    if (isPlaying) pause();
                } else {
                    mTv10Fen.setText(ClickUtils.formatCountdown(600 - TimerManager.getInstance().getElapsedSeconds()));
                }

                break;
            case 20:
                if (TimerManager.getInstance().getElapsedSeconds() == 1200) {
                    if (isPlaying) pause();
                } else {
                    mTv20Fen.setText(ClickUtils.formatCountdown(1200 - TimerManager.getInstance().getElapsedSeconds()));
                }
                break;
            case 30:
                if (TimerManager.getInstance().getElapsedSeconds() == 1800) {
                    if (isPlaying) pause();
                } else {
                    mTv30Fen.setText(ClickUtils.formatCountdown(1800 - TimerManager.getInstance().getElapsedSeconds()));
                }
                break;
            case 40:
                if (TimerManager.getInstance().getElapsedSeconds() == 2400) {
                    if (isPlaying) pause();
                } else {
                    mTv40Fen.setText(ClickUtils.formatCountdown(2400 - TimerManager.getInstance().getElapsedSeconds()));
                }
                break;
            case 60:
                if (TimerManager.getInstance().getElapsedSeconds() == 3600) {
                    if (isPlaying) pause();
                } else {
                    mTv60Fen.setText(ClickUtils.formatCountdown(3600 - TimerManager.getInstance().getElapsedSeconds()));
                }
                break;
            case 90:
                if (TimerManager.getInstance().getElapsedSeconds() == 5400) {
                    if (isPlaying) pause();
                } else {
                    mTv90Fen.setText(ClickUtils.formatCountdown(5400 - TimerManager.getInstance().getElapsedSeconds()));
                }
                break;
            case 120:
                if (TimerManager.getInstance().getElapsedSeconds() == 7200) {
                    if (isPlaying) pause();
                } else {
                    mTv120Fen.setText(ClickUtils.formatCountdown(7200 - TimerManager.getInstance().getElapsedSeconds()));
                }
                break;
            case 180:
                if (TimerManager.getInstance().getElapsedSeconds() == 10800) {
                    if (isPlaying) pause();
                } else {
                    mTv180Fen.setText(ClickUtils.formatCountdown(10800 - TimerManager.getInstance().getElapsedSeconds()));
                }
                break;
        }
    }

    /**
     * Share callbacks. Toasts go through runOnUiThread so they run on the main thread whichever
     * thread calls back; cancel only closes the dialog and logs.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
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

        @Override
        public void onCancel(Platform platform, int i) {
            dismissLoadingDialog();
            LogUtils2.debug("分享取消" + i);
        }
    };

    /**
     * Downloads the cover when no local file exists and replaces the bundled background with it.
     */
    public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {

        }

        //access the Internet and pulldown the picture
        @Override
        protected Bitmap doInBackground(String... url) {

            // doInBackground runs off the main thread, with a 5000 ms connect timeout. Only a 200
            // response is decoded; any other code, a malformed URL or an I/O error returns null.
            // The finally block closes the stream whenever it was opened.
            InputStream inputStream = null;
            try {
                String urlString = url[0];
                URL url01 = new URL(urlString);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url01.openConnection();
                httpURLConnection.setConnectTimeout(5000);
                httpURLConnection.setDoInput(true);
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode == 200) {
                    inputStream = httpURLConnection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    return bitmap;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        //show the picture
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // onPostExecute runs on the main thread, so the view can be changed here. The bitmap
            // is wrapped in a BitmapDrawable and converted back through BitmapUtils before
            // createBackground builds the background.
            Log.d("", "onPostExecute");
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            Bitmap temp = BitmapUtils.drawableToBitmap(drawable);
            mRootPlayView.setBackgroundDrawable(BitmapUtils.createBackground(temp));
        }
    }

    /**
     * The only effects are the isChanging flag and one seek when the drag ends; onProgressChanged
     * does nothing.
     */
    class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        @SuppressLint("LongLogTag")
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        //SeekBar开始拖动, 用户使用手指开始拖动
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Raised for the whole drag, so ListenReceiver stops moving the thumb while the finger
            // is on it.
            isChanging = true;
        }

        //     用户使用手指拖动结束
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks once, on release, using the bar's progress, which MediaPlayer.seekTo takes as
            // milliseconds. The flag is then cleared so progress broadcasts resume updating the
            // bar.
            player.mediaPlayer.seekTo(seekBar.getProgress());
            isChanging = false;
        }
    }

}
