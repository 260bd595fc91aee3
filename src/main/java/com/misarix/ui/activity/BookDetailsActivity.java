/*
 * Shows the detail page for one resource id, whose leading digit selects handling for text books
 * (1), comics (4) or audio books (5): the layout, the requests sent and what each button does.
 * initData reads the id and sends the info, comment and recommendation requests through
 * RequestSender, with mReHttpHandler as the callback. Replies come back to onHandleMessage,
 * switched on msg.what, which caches mBook or mBookListen and fills the views. onClick turns taps
 * into further requests, and their replies take the same path, reading state saved at tap time
 * such as shareType and propCount. A 30-second ad reload starts only after an info reply carries
 * an ad url, and onDestroy cancels it.
 */
package com.misarix.ui.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tendcloud.tenddata.TCAgent;
import com.lib.common.view.HeadZoomScrollView;
import com.misarix.app.ReaderApplication;
import com.misarix.downloadzip.DownZipService;
import com.misarix.downloadzip.DownloadTask;
import com.misarix.utils.AdParams;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.ScreenAdapterUtils;
import com.misarix.utils.ShareHelper;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.memory.db.BookDao;
import com.misarix.memory.AccountInfo;
import com.misarix.memory.UserSession;
import com.misarix.model.Book;
import com.misarix.model.BookListen;
import com.misarix.model.ChapterListen;
import com.misarix.model.GetResZipBean;
import com.misarix.model.RewardBean;
import com.misarix.model.UserPropListBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.GetBookInfoListen;
import com.misarix.net.bean.GetBooksInfoList;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.server.ListenBookService;
import com.misarix.player.PlayerConstants;
import com.misarix.ui.adapter.BookCommentsAdapter;
import com.misarix.ui.adapter.PropListRecyAdapter;
import com.misarix.ui.adapter.RewardAdapter;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Passes itself to every setOnClickListener call and overrides onClick and onHandleMessage, so the
 * type it extends supplies the click-listener role, the inherited mReHttpHandler and the
 * loading-dialog helpers used throughout. All view fields below are bound in onCreate, so nothing
 * may read them before ButterKnife.inject has run.
 */
public class BookDetailsActivity extends LoadingActivity {
    /**
     * Prefix for log lines; it ends in a colon so the message text follows it directly.
     */
    private static final String TAG = BookDetailsActivity.class.getSimpleName() + ":";
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.rl_book_share)
    RelativeLayout mRlBookShare;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.rl_dashang)
    RelativeLayout mRlDashang;
    @InjectView(R.id.rl_products_recommended_title)
    RelativeLayout mRlProductsRecommendedTitle;
    @InjectView(R.id.iv_book_bg)
    ImageView mIvBookBg;
    @InjectView(R.id.iv_book_ranking)
    ImageView mIvBookRanking;
    @InjectView(R.id.tv_book_ranking)
    TextView mTvBookRanking;
    @InjectView(R.id.rl_book_ranking)
    RelativeLayout mRlBookRanking;
    @InjectView(R.id.scrollview)
    HeadZoomScrollView mScrollView;
    @InjectView(R.id.tv_dashang_context)
    TextView mTvDashangContext;
    @InjectView(R.id.tv_gold)
    TextView mTvGold;
    @InjectView(R.id.ll_ds_tj)
    LinearLayout mLlDsTj;
    @InjectView(R.id.tv_bt_dashang)
    TextView mTvBtDashang;
    @InjectView(R.id.rl_dashang_bottom)
    RelativeLayout mRlDashangBottom;
    @InjectView(R.id.recyclerview_daoju)
    RecyclerView mRecyclerviewDaoju;
    @InjectView(R.id.iv_book_img)
    ImageView mIvBookImg;
    @InjectView(R.id.tv_book_name)
    TextView mTvBookName;
    @InjectView(R.id.tv_line)
    TextView mTvLine;
    @InjectView(R.id.tv_book_author)
    TextView mTvBookAuthor;
    @InjectView(R.id.tv_book_state)
    TextView mTvBookState;
    @InjectView(R.id.tv_book_listen_state)
    TextView mTvBookListenState;
    @InjectView(R.id.tv_book_text_count)
    TextView mTvBookTextCount;
    @InjectView(R.id.iv_recomment1)
    ImageView mIvRecomment1;
    @InjectView(R.id.iv_recomment2)
    ImageView mIvRecomment2;
    @InjectView(R.id.iv_recomment3)
    ImageView mIvRecomment3;
    @InjectView(R.id.book_first)
    RelativeLayout mBookFirst;
    @InjectView(R.id.book_fir_iv)
    ImageView mBookFirIv;
    @InjectView(R.id.book_fir_iv_listen)
    ImageView mBookFirIvListen;
    @InjectView(R.id.book_fir_name)
    TextView mBookFirName;
    @InjectView(R.id.book_fir_auther)
    TextView mBookFirAuther;
    @InjectView(R.id.book_second)
    RelativeLayout mBookSecond;
    @InjectView(R.id.book_sec_iv)
    ImageView mBookSecIv;
    @InjectView(R.id.book_sec_iv_listen)
    ImageView mBookSecIvListen;
    @InjectView(R.id.book_sec_name)
    TextView mBookSecName;
    @InjectView(R.id.book_sec_auther)
    TextView mBookSecAuther;
    @InjectView(R.id.book_third)
    RelativeLayout mBookThird;
    @InjectView(R.id.book_thi_iv)
    ImageView mBookThiIv;
    @InjectView(R.id.book_thi_iv_listen)
    ImageView mBookThiIvListen;
    @InjectView(R.id.book_thi_name)
    TextView mBookThiName;
    @InjectView(R.id.book_thi_auther)
    TextView mBookThiAuther;
    @InjectView(R.id.tv_in_a_batch)
    TextView mTvInABatch;
    @InjectView(R.id.rl_products_recommended)
    RelativeLayout mRlProductsRecommended;
    @InjectView(R.id.tv_products_recommended)
    TextView mTvProductsRecommended;
    @InjectView(R.id.iv_cartoon_ranking)
    ImageView mIvCartoonRanking;
    @InjectView(R.id.tv_cartoon_ranking)
    TextView mTvCartoonRanking;
    @InjectView(R.id.rl_cartoon_ranking)
    RelativeLayout mRlCartoonRanking;
    @InjectView(R.id.rl_check_chapter)
    RelativeLayout mRlCheckChapter;
    @InjectView(R.id.tv_check)
    TextView mTvCheck;
    @InjectView(R.id.tv_check_chapter)
    TextView mTvCheckChapter;
    @InjectView(R.id.tv_chapter_uptime)
    TextView mTvChapterUptime;
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(R.id.iv_dashang)
    ImageView mIvDashang;
    @InjectView(R.id.tv_exceptional)
    TextView mTvExceptional;
    @InjectView(R.id.tv_recommended)
    TextView mTvRecommended;
    @InjectView(R.id.tv_line_comment)
    TextView mTvLineComment;
    @InjectView(R.id.tv_comments)
    TextView mTvComments;
    @InjectView(R.id.tv_comments_count)
    TextView mTvCommentsCount;
    @InjectView(R.id.book_comments_listview)
    SimpleListView mBookCommentsListview;
    @InjectView(R.id.tv_show_more_comment)
    TextView mTvShowMoreComment;
    @InjectView(R.id.rl_comment)
    RelativeLayout mRlComment;
    @InjectView(R.id.rl_book_comment)
    RelativeLayout mRlBookComment;
    @InjectView(R.id.tv_no_conmment)
    TextView mTvNoConmment;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.rl_exceptional_area)
    RelativeLayout mRlExceptionalArea;
    @InjectView(R.id.rl_exceptional_area_title)
    RelativeLayout mRlExceptionalAreaTitle;
    @InjectView(R.id.exceptional_area)
    TextView mExceptionalArea;
    @InjectView(R.id.tv_no_exceptional_area)
    TextView mTvNoExceptionalArea;
    @InjectView(R.id.exceptional_area_count)
    TextView mExceptionalAreaCount;
    @InjectView(R.id.exceptional_area_listview)
    SimpleListView mExceptionalAreaListview;
    @InjectView(R.id.tv_show_more_exceptional_area)
    TextView mTvShowMoreExceptionalArea;
    @InjectView(R.id.rl_tuijian)
    RelativeLayout mRlTuijian;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_down)
    TextView mTvDown;
    @InjectView(R.id.tv_read_listen)
    TextView mTvReadListen;
    @InjectView(R.id.tv_add_shelf)
    TextView mTvAddShelf;
    @InjectView(R.id.rl_write_comment)
    RelativeLayout mRlWriteComment;
    @InjectView(R.id.tv_write_comment)
    TextView mTvWriteComment;
    @InjectView(R.id.iv_write_comment)
    ImageView mIvWriteComment;
    @InjectView(R.id.iv_book_listen_ranking)
    ImageView mIvBookListenRanking;
    @InjectView(R.id.tv_book_listen_ranking)
    TextView mTvBookListenRanking;
    @InjectView(R.id.rl_book_listen_ranking)
    RelativeLayout mRlBookListenRanking;
    @InjectView(R.id.iv_tuijian)
    ImageView mIvTuijian;
    @InjectView(R.id.tv_caifu)
    TextView mTvCaifu;
    @InjectView(R.id.rl_user_caifu)
    RelativeLayout mRlUserCaifu;
    @InjectView(R.id.tv_yu_e)
    TextView mTvYuE;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;
    @InjectView(R.id.tv_book_listen_name)
    TextView mTvBookListenName;
    @InjectView(R.id.iv_book_listen_img)
    ImageView mIvBookListenImg;
    @InjectView(R.id.tv_book_listen_author)
    TextView mTvBookListenAuthor;
    @InjectView(R.id.tv_book_listen_player)
    TextView mTvBookListenPlayer;
    /**
     * 漫画
     */
    @InjectView(R.id.tv_cartoon_name)
    TextView mTvCartoonName;
    @InjectView(R.id.tv_cartoon_author)
    TextView mTvCartoonAuthor;
    @InjectView(R.id.tv_cartoon_state)
    TextView mTvCartoonState;
    @InjectView(R.id.tv_cartoon_read_count)
    TextView mTvCartoonReadCount;
    /*
    1阅读
     */
    @InjectView(R.id.rl_read_book)
    RelativeLayout mRlReadBook;
    @InjectView(R.id.rl_book_img)
    RelativeLayout mRlBookImg;
    @InjectView(R.id.rl_book_info)
    RelativeLayout mRlBookInfo;
    @InjectView(R.id.tv_open_baoyue)
    TextView mTvOpenBaoyue;
    /*
 5有声
  */
    @InjectView(R.id.rl_listen_book)
    RelativeLayout mRlListenBook;
    @InjectView(R.id.tv_open_baoyue_listen)
    TextView mTvOpenBaoyueListen;
    @InjectView(R.id.rl_cartoon)
    RelativeLayout mRlCartoon;
    @InjectView(R.id.rl_book_content_abstract)
    RelativeLayout mRlBookContentAbstract;
    @InjectView(R.id.tv_open_baoyue_cartoon)
    TextView mTvOpenBaoyueCartoon;
    @InjectView(R.id.tv_content_abstract)
    TextView mTvContentAbstract;
    @InjectView(R.id.iv_green_shuxian_1)
    ImageView mIvGreenShuxian1;
    @InjectView(R.id.iv_green_shuxian_2)
    ImageView mIvGreenShuxian2;
    @InjectView(R.id.iv_green_shuxian_3)
    ImageView mIvGreenShuxian3;
    @InjectView(R.id.ll_bottom_two_btn)
    LinearLayout mLlBottomTwoBtn;
    @InjectView(R.id.tv_read_listen_two)
    TextView mTvReadListenTwo;
    @InjectView(R.id.ll_bottom_three_btn)
    LinearLayout mLlBottomThreeBtn;
    @InjectView(R.id.tv_add_shelf_two)
    TextView mTvAddShelfTwo;
    /**
     * 分享页面
     */
    @InjectView(R.id.find_share_tv1)
    TextView mFindShareTv1;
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
    @InjectView(R.id.rl_share_book_info)
    RelativeLayout mRlShareBookInfo;

    /**
     * Ad area. initAdvertising shows and loads it when an info reply carries an ad url and hides
     * it when given an empty url; runnable reloads it every TIME milliseconds after that.
     */
    @InjectView(R.id.web_advertising)
    WebView mWebAdvertising;

    /**
     * Declared like the other bound views but not read or written anywhere in this class.
     */
    @InjectView(R.id.rl_advertising_book)
    RelativeLayout mRlAdvertisingBook;
    /**
     * BOOK当前
     */
    private String rd = "";
    /**
     * mBook holds the info reply data for ids starting with 1 or 4, and mBookListen the audio
     * reply data for ids starting with 5. Both stay null until their reply arrives, which is why
     * several click handlers check them first and show a please-wait toast. rd, set in initData,
     * is the id of the resource on screen, and every request here is keyed by it.
     */
    private Book mBook;
    private BookListen mBookListen;
    /**
     * Set by the share buttons to "0", "1", "3" or "4" just before the share-info request and read
     * back in case 143 to pick the target platform; it is null until a share button is tapped.
     */
    private String shareType;
    /**
     * Set in initData to "1" for ids starting with 1 or 4 and to "2" for ids starting with 5; no
     * other member here reads it.
     */
    private String shareBookType = "";
    private ArrayList<Book> mBooks;
    private String pageSize = "5";
    /**
     * Number of comments asked for by the getComments request in initData.
     */
    private String ps = "3";
    private BookCommentsAdapter mBookCommentsAdapter;
    private RewardAdapter mRewardAdapter;
    private PropListRecyAdapter propListRecyAdapter = null;
    /**
     * Scroll distance over which the title bar fades in. It is measured once, at the first layout
     * pass, in initListener.
     */
    private int imageHeight;
    /**
     * bookNum is the size of the latest recommendation list and guards the three slot clicks.
     * bookId1 to bookId3 hold the ids of the first three entries; a slot past bookNum keeps
     * whatever id an earlier list gave it, but the bookNum check stops it from being opened.
     */
    private int bookNum;
    private String bookId1, bookId2, bookId3;
    /**
     * 30 * 1000 = 30000 ms, so the ad is reloaded every 30 seconds.
     */
    private int TIME = 30 * 1000;
    /**
     * Set by mServiceConn once the bind started from the download button connects, and cleared
     * again on disconnect; case 4005 queues downloads on it.
     */
    private DownZipService mService = null;
    /**
     * True once rd is found on the local shelf (getBookshelf) or an add-to-shelf reply succeeds.
     * It decides whether the shelf buttons show a toast or the confirmation dialog, and which flag
     * the reader is opened with.
     */
    private boolean isAddBookShelf;
    /**
     * Price of the prop that was selected when the reward button was tapped; case 333 adds it to
     * the displayed reward total.
     */
    private int propCount;
    /*判断播放的书在不在*/
    private BookListen mBookListenWay;
    /**
     * isPlayWay, mChapterListensWay and mPositionWay are reread from PrefsUtils on each tap of the
     * audio play button and passed to ListenToBookActivity. mPositionWay falls back to -1 when no
     * position is stored.
     */
    private boolean isPlayWay;
    private ArrayList<ChapterListen> mChapterListensWay = null;
    private ArrayList<Book> mBookshelf;
    private int mPositionWay = -1;
    private boolean isAddBookShelfCarcoon;
    /**
     * Ad url taken from the info reply so runnable can reload it; an empty value means no ad has
     * been set up.
     */
    private String advUrl = "";
    /**
     * Lives only as long as this activity instance, so opening the page again allows one more
     * retry.
     */
    private boolean mBookInfoRetried;
    /**
     * Reloads the ad from advUrl, then reposts itself after TIME, so once posted it repeats every
     * 30 seconds until onDestroy removes it. If initAdvertising throws, the exception is printed
     * and the postDelayed call is skipped, so the cycle ends there.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                initAdvertising(advUrl);
                mReHttpHandler.postDelayed(this, TIME);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Writes the id to the local shelf table through BookDao.addToShelf under the current user id,
     * then starts this activity with the id in the "intent_data" extra. The shelf call runs before
     * the emptiness check, but the activity is only started for a non-empty id, which initData
     * needs because it calls startsWith on that extra. The recommendation slots also use this
     * method, so tapping one opens a new details page on top of the current one.
     */
    public static void launchBookDetailsActivity(Context context, String resid) {
        BookDao.addToShelf(context.getContentResolver(), resid, UserSession.getUserId(context));
        Intent intent = new Intent(context, BookDetailsActivity.class);
        if (!StringUtils.isEmpty(resid)) {
            intent.putExtra("intent_data", resid);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_details);
        ScreenAdapterUtils.adapt(findViewById(android.R.id.content));
        // Clears the ISFIRST_LOAD_APP flag each time a details page is created.
        PrefsUtils.put(BookDetailsActivity.this, "ISFIRST_LOAD_APP", false);
        // Must come before initData and initListener, since both read the injected view fields.
        ButterKnife.inject(this);
        // ListenBookService is started only while ClickUtils reports no stored KEY_FIRST_START
        // key.
        if (!ClickUtils.hasKey(BookDetailsActivity.this, ClickUtils.KEY_FIRST_START))
            startService(new Intent(this,ListenBookService.class));
        initData();
        initListener();
    }


    /**
     * Receives the DownZipService binder after the download button binds the service; until then
     * mService is null. onServiceDisconnected clears it when the connection is lost, and onDestroy
     * unbinds this same connection.
     */
    public ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to DownZipService.DownloadBinder, so the bound service must
            // return that type.
            mService = ((DownZipService.DownloadBinder) service).getService();
            LogUtils2.d("onServiceConnected: mService = " + mService);
            if (mService != null) {
            }
        }
    };

    /**
     * Sends every tappable view to onClick, which tells them apart by view id. It then waits for
     * the first layout so the header can be measured before the scroll listener that tints the
     * title bar is attached.
     */
    private void initListener() {
        mTvOpenBaoyue.setOnClickListener(this);
        mTvOpenBaoyueListen.setOnClickListener(this);
        mTvOpenBaoyueCartoon.setOnClickListener(this);
        mBookFirst.setOnClickListener(this);
        mBookSecond.setOnClickListener(this);
        mBookThird.setOnClickListener(this);
        mTvShowMoreComment.setOnClickListener(this);
        mRlBack.setOnClickListener(this);
        mRlBookShare.setOnClickListener(this);
        mRlDashang.setOnClickListener(this);
        mRlTuijian.setOnClickListener(this);
        mRlBookRanking.setOnClickListener(this);
        mRlBookListenRanking.setOnClickListener(this);
        mRlCartoonRanking.setOnClickListener(this);
        mRlCheckChapter.setOnClickListener(this);
        mTvWriteComment.setOnClickListener(this);
        mTvInABatch.setOnClickListener(this);
        mTvDown.setOnClickListener(this);
        mTvReadListen.setOnClickListener(this);
        mTvAddShelf.setOnClickListener(this);
        mRlShareBookInfo.setOnClickListener(this);
        mFindShareWechat1.setOnClickListener(this);
        mFindShareFriends1.setOnClickListener(this);
        mFindShareQq1.setOnClickListener(this);
        mMoodDetailsSinaweibo1.setOnClickListener(this);
        mFindShareCancel1.setOnClickListener(this);
        mRlDashangBottom.setOnClickListener(this);
        mTvBtDashang.setOnClickListener(this);
        mRlUserCaifu.setOnClickListener(this);
        mRlWriteComment.setOnClickListener(this);
        mTvReadListenTwo.setOnClickListener(this);
        mTvAddShelfTwo.setOnClickListener(this);
        mTvShowMoreExceptionalArea.setOnClickListener(this);
        /**
         * 获取图片高度
         */
        mIvBookBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself straight away, so imageHeight is measured only on
                // the first layout pass; later layout changes do not update it.
                mIvBookBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Height of the scroll view's first child minus the status bar height. For
                // example, 800 - 60 leaves 740 px of scrolling over which the bar fades in.
                imageHeight = mScrollView.getChildAt(0).getHeight();
                imageHeight = imageHeight - TimeUtils.getStatusBarHeight();
                mScrollView.setScrollViewListener(new HeadZoomScrollView.ScrollViewListener() {
                    @Override
                    public void onScroll(HeadZoomScrollView headZoomScrollView, int l, int t, int oldl, int oldt) {
                        // At or above the top, the bar is fully transparent with the title shown.
                        // Within the measured range, alpha grows with t. Past it, the bar is solid
                        // red (229, 47, 43).
                        if (t <= 0) {
                            mRlTitle.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                            mTvTitle.setVisibility(View.VISIBLE);
                        } else if (t > 0 && t <= imageHeight) {
                            // With imageHeight 600: t = 150 gives scale 0.25 and alpha 63.75, cast
                            // to 63, and the title is hidden because scale < 0.3. t = 300 gives
                            // scale 0.5 and alpha 127, with the title shown.
                            float scale = (float) t / imageHeight;
                            float alpha = (255 * scale);
                            if (scale < 0.3) {
                                mTvTitle.setVisibility(View.GONE);
                            } else {
                                mTvTitle.setVisibility(View.VISIBLE);
                            }
                            mRlTitle.setBackgroundColor(Color.argb((int) alpha, 229, 47, 43));
                        } else {
                            mRlTitle.setBackgroundColor(Color.argb((int) 255, 229, 47, 43));
                            mTvTitle.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Taps that ClickUtils.isFastClick reports as too close together are dropped; the rest are
     * dispatched on view id. Most server actions need a login and open UserIsLoginActivity
     * otherwise. Replies to the requests sent here are handled in onHandleMessage.
     */
    @Override
    public void onClick(final View v) {
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.rl_back:
                    this.finish();
                    break;
                case R.id.tv_show_more_comment:
                    // Only ids starting with 1, 4 or 5 open the comment list, and any other prefix
                    // does nothing. mBook or mBookListen is passed as it stands, even if its reply
                    // has not arrived yet.
                    if (rd.startsWith("1") || rd.startsWith("4")) {
                        MoreCommentActivity.launchMoreCommentActivity(BookDetailsActivity.this, rd, mBook);
                    } else if (rd.startsWith("5")) {
                        MoreCommentActivity.launchMoreCommentActivity(BookDetailsActivity.this, rd, mBookListen);
                    }
                    break;
                // All three month-subscription buttons share one action: MonthlyActivity when
                // logged in, the login page otherwise.
                case R.id.tv_open_baoyue:
                case R.id.tv_open_baoyue_listen:
                case R.id.tv_open_baoyue_cartoon:
                    if (UserSession.isLogin(ReaderApplication.getAppContext())) {
                        startActivity(new Intent(this, MonthlyActivity.class));
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.rl_book_ranking:
                    startActivity(new Intent(this, BookRankingActivity.class));
                    break;

                case R.id.rl_book_listen_ranking:
                case R.id.rl_cartoon_ranking:
                    startActivity(new Intent(this, BookRankingActivity.class));
                    break;
                // Shows the reward panel at once and asks for the user's props. The horizontal
                // prop picker inside the panel is built when a UserPropListBean reply arrives in
                // case 332.
                case R.id.rl_dashang:
                    if (UserSession.isLogin(ReaderApplication.getAppContext())) {
                        RequestSender.send(RequestFactory.getPropList(mReHttpHandler));
                        mRlDashangBottom.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.rl_tuijian:
                    if (UserSession.isLogin(ReaderApplication.getAppContext())) {
                        // On a successful PublicInfoBean reply, case 336 raises the shown
                        // recommendation count by one.
                        RequestSender.send(RequestFactory.recommend(mReHttpHandler, rd));
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.rl_check_chapter:
                    // Opens the chapter list for the prefix. initData hides this row for ids
                    // starting with 1, and shows it for 4 and 5.
                    if (rd.startsWith("1")) {
                        ReadBookChapterActivity.launchReadBookChapterActivity(this, mBook, 0);
                    } else if (rd.startsWith("5")) {
                        ListenChapterListActivity.launchListenChapterListActivity(this, mBookListen);
                    }else if (rd.startsWith("4")){
                        //漫画
                        CarcootChapterActivity.launchCarcootChapterActivity(this,mBook, 1);
                    }
                    break;
                case R.id.tv_write_comment:
                case R.id.rl_write_comment:
                    // Writing a comment needs a login plus the loaded book. Text and comic books
                    // pass "1","1" to MagicBookReviewActivity; audio books use the listen launcher
                    // with "2","1".
                    if (UserSession.isLogin(ReaderApplication.getAppContext())) {
                        if (rd.startsWith("1") || rd.startsWith("4")) { //1-阅读资源 5-听书资源
                            if (mBook != null) {
                                MagicBookReviewActivity.launchArticleActivity(this, mBook, "1", "1");
                            } else {
                                ToastUtils.show(ReaderApplication.getAppContext(), "加载失败，请检查网络");
                            }
                        } else if (rd.startsWith("5")) {
                            if (mBookListen != null) {
                                MagicBookReviewActivity.launchArticleListenActivity(this, mBookListen, "2", "1");
                            } else {
                                ToastUtils.show(ReaderApplication.getAppContext(), "加载失败，请检查网络");
                            }
                        }
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.tv_show_more_exceptional_area:
                    ExceptionalTribeActivity.launchExceptionalTribeActivity(this, rd);
                    break;
                // Requests a new batch of recommendations. The loading dialog shown here is closed
                // by onHandleMessage, which dismisses it for every reply.
                case R.id.tv_in_a_batch:
                    showLoadingDialog();
                    RequestSender.send(RequestFactory.getRecommendBooks(mReHttpHandler, rd));
                    break;
                case R.id.book_first:
                    // bookNum guards each slot; with two recommendations, for example, the third
                    // slot ignores taps. A valid slot opens its id as a new details page.
                    if (bookNum > 0)
                        launchBookDetailsActivity(this, bookId1);
                    break;
                case R.id.book_second:
                    if (bookNum > 1)
                        launchBookDetailsActivity(this, bookId2);
                    break;
                case R.id.book_third:
                    if (bookNum > 2)
                        launchBookDetailsActivity(this, bookId3);
                    break;
                case R.id.rl_book_share:
                    if (UserSession.isLogin(ReaderApplication.getAppContext())) {
                        mRlShareBookInfo.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                // For ids starting with 1 the whole book is downloaded: DownZipService is started
                // and bound, and the zip request goes out. When the zip reply arrives, case 4005
                // queues the task on mService. For ids starting with 5, the chapter list opens
                // instead.
                case R.id.tv_down:
                    if (UserSession.isLogin(ReaderApplication.getAppContext())) {
                        if (rd.startsWith("1")) {
                            /**
                             * 单本下载
                             */
                            Intent intent = new Intent(this, DownZipService.class);
                            startService(intent);
                            // Because the service was also started with startService, it keeps
                            // running after onDestroy unbinds it.
                            bindService(intent, mServiceConn,
                                    Context.BIND_AUTO_CREATE);
                            if (mBook != null) {
                                /*添加下载*/
                                RequestSender.send(RequestFactory.getResZip(mReHttpHandler, mBook.rd));
                            } else {
                                ToastUtils.show(ReaderApplication.getAppContext(), "正在获取书籍信息,请稍后");
                            }
                        } else if (rd.startsWith("5")) {
                            ListenChapterListActivity.launchListenChapterListActivity(this, mBookListen);
                        }
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }

                    break;
                case R.id.tv_read_listen_two:
                case R.id.tv_read_listen:
                    // For text books the reader opens with 0 when the book is already on the
                    // shelf. Otherwise the book is first saved locally under the "notlogin" owner
                    // and opened with 1. Until mBook has loaded, a please-wait toast is shown
                    // instead.
                    if (rd.startsWith("1")) {
                        if (mBook != null) {
                            if (isAddBookShelf) {
                                ReadbookActivity.launchBookReadActivity(this, mBook.rd, 0, mBook);
                            } else {
                                BookDao.saveBook(getContentResolver(), mBook, "notlogin");
                                ReadbookActivity.launchBookReadActivity(this, mBook.rd, 1, mBook);
                            }
                        } else {
                            ToastUtils.show(ReaderApplication.getAppContext(), "正在获取书籍信息,请稍等");
                        }

                    } else if (rd.startsWith("5")) {

                        // When another audio book is playing, the player opens at the saved
                        // chapter list and position instead of starting over. This needs
                        // mBookListen loaded (reply 304) and a saved PLAYING_BOOK; otherwise the
                        // book starts from the beginning.
                        isPlayWay = PrefsUtils.get(this, PlayerConstants.IS_PLAYING, false);
                        if (isPlayWay) {
                            LogUtils2.d(TAG + "书籍详情有听书籍章节在播放");
                            mBookListenWay = (BookListen) PrefsUtils.getObject(this, PlayerConstants.PLAYING_BOOK);
                            if (mBookListen != null && mBookListenWay != null && mBookListen.rd.equals(mBookListenWay.rd)) {
                                mChapterListensWay = (ArrayList<ChapterListen>) PrefsUtils.getObject(this, PlayerConstants.PLAYING_CHAPTER_LIST);
                                mPositionWay = PrefsUtils.get(this, PlayerConstants.PLAYING_POSITION, -1);
                                Intent intent = new Intent();
                                intent.setClass(this, ListenToBookActivity.class);
                                intent.putExtra("intent_data_a", mBookListenWay);
                                intent.putExtra("intent_data", mChapterListensWay);
                                intent.putExtra("INTENT_POS", mPositionWay);
                                // PLAYER_OPEN_TYPE is set to 1 only on this resume path; the two
                                // launchListenToBook paths below do not touch it.
                                PrefsUtils.put(this, PlayerConstants.PLAYER_OPEN_TYPE, 1);
                                startActivity(intent);
                            } else {
                                ListenToBookActivity.launchListenToBook(BookDetailsActivity.this, 0, mBookListen);
                            }
                        } else {
                            ListenToBookActivity.launchListenToBook(BookDetailsActivity.this, 0, mBookListen);
                        }


                    } else if (rd.startsWith("4")) {   //漫画
                        // Comics open through ComicsActivity with the same fixed arguments whether
                        // or not the book is on the shelf.
                        ComicsActivity.lauchComicActivity(BookDetailsActivity.this, rd, mBook, 1, 1, false, 0);
                    }
                    break;
                case R.id.tv_add_shelf:

                case R.id.tv_add_shelf_two:
                    // Both shelf buttons behave the same way. A logged-in user who already has the
                    // book gets a toast; otherwise askCollect asks for confirmation.
                    if (UserSession.isLogin(BookDetailsActivity.this)) {
                        if (v.getId() == R.id.tv_add_shelf) {
                            if (isAddBookShelf) {
                                ToastUtils.show(ReaderApplication.getAppContext(), "该书您已加入书架");
                            } else {
                                askCollect();
                            }
                        } else {
                            if (isAddBookShelf) {
                                ToastUtils.show(ReaderApplication.getAppContext(), "该书您已加入书架");
                            } else {
                                askCollect();
                            }
                        }
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }

                    break;
                case R.id.rl_share_book_info:
                    // Tapping the share overlay itself closes it, the same as the cancel button.
                    mRlShareBookInfo.setVisibility(View.GONE);
                    break;
                case R.id.find_share_wechat1:
                    /**
                     * 微信好友
                     */
                    showLoadingDialog();
                    // Each share button follows the same steps with its own type: "0" here, "1"
                    // for QQ, "3" for Moments and "4" for Weibo. The type is kept in shareType
                    // and, with the book id and flag "1", stored in UserSession before the
                    // share-info request. Case 143 then picks the platform from shareType when the
                    // reply arrives.
                    shareType = "0";
                    if (rd != null && rd != "") {
                        UserSession.saveBookId(this, rd);
                        UserSession.saveFlag(this, "1");
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", rd, shareType));
                    break;
                case R.id.find_share_friends1:
                    /**
                     * 朋友圈
                     */
                    showLoadingDialog();
                    shareType = "3";
                    if (rd != null && rd != "") {
                        UserSession.saveBookId(this, rd);
                        UserSession.saveFlag(this, "1");
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", rd, shareType));
                    break;
                case R.id.find_share_qq1:
                    showLoadingDialog();
                    shareType = "1";
                    if (rd != null && rd != "") {
                        UserSession.saveBookId(this, rd);
                        UserSession.saveFlag(this, "1");
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", rd, shareType));
                    break;
                case R.id.mood_details_sinaweibo1:
                    showLoadingDialog();
                    shareType = "4";
                    if (rd != null && rd != "") {
                        UserSession.saveBookId(this, rd);
                        UserSession.saveFlag(this, "1");
                        UserSession.saveShareType(this, shareType);
                    }
                    ShareHelper.prepare(this);
                    RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", rd, shareType));
                    break;
                case R.id.find_share_cancel1:
                    mRlShareBookInfo.setVisibility(View.GONE);
                    break;
                case R.id.rl_dashang_bottom:
                    // Tapping the reward panel's background closes it; onKeyDown and successful
                    // recommend or reward replies also hide it.
                    mRlDashangBottom.setVisibility(View.GONE);
                    break;
                case R.id.rl_user_caifu:
                    startActivity(new Intent(this, OwnWealthActivity.class));
                    break;
                case R.id.tv_bt_dashang:
                    if (UserSession.isLogin(ReaderApplication.getAppContext())) {
                        // The button's text decides the action: text containing 打赏 sends the
                        // reward, and text containing 去充值 opens the wallet page. This button was
                        // handed to PropListRecyAdapter in updataPropList, together with the
                        // description and balance views.
                        if (mTvBtDashang.getText().toString().contains("打赏")) {
                            propListRecyAdapter.getSelectedId();
                            // The selected price is saved now so case 333 can add it to the
                            // displayed total. The selected content is URL-encoded before it goes
                            // into the request.
                            propCount = propListRecyAdapter.getSelectedPrice();
                            RequestSender.send(RequestFactory.sendReward(mReHttpHandler, rd, "1", propListRecyAdapter.getSelectedId(), StringUtils.urlEncode(propListRecyAdapter.getSelectedContent())));
                        } else if (mTvBtDashang.getText().toString().contains("去充值")) {
                            startActivity(new Intent(this, OwnWealthActivity.class));
                        }
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }

                    break;
            }
        }
    }

    /**
     * Reads rd and sets the page up for its prefix: which header block shows, whether the chapter
     * row and the three-button bar show, the label of the free read or listen button, and whether
     * book info or audio info is requested. Comments and recommendations are requested for every
     * prefix. An id with any other leading digit gets no info request, so the loading views shown
     * first are never hidden.
     */
    private void initData() {
        LoadingViewUtil.show(mDots, mRlLoadingLayout);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is missing; launchBookDetailsActivity
            // only starts this page with a non-empty id.
            rd = intent.getStringExtra("intent_data");
            showLoadingDialog();
            if (rd.startsWith("1")) {
                shareBookType = "1";
                mRlCheckChapter.setVisibility(View.GONE);
                mTvReadListenTwo.setText("免费阅读");
                mRlReadBook.setVisibility(View.VISIBLE);
                mRlListenBook.setVisibility(View.GONE);
                mRlCartoon.setVisibility(View.GONE);
                RequestSender.send(RequestFactory.getBookInfo(mReHttpHandler, rd));
            } else if (rd.startsWith("5")) {
                shareBookType = "2";
                mRlCheckChapter.setVisibility(View.VISIBLE);
                mTvReadListenTwo.setText("免费试听");
                mRlReadBook.setVisibility(View.GONE);
                mRlListenBook.setVisibility(View.VISIBLE);
                mRlCartoon.setVisibility(View.GONE);
                mLlBottomThreeBtn.setVisibility(View.GONE);
                RequestSender.send(RequestFactory.getListenInfo(mReHttpHandler, rd));
            } else if (rd.startsWith("4")) {
                shareBookType = "1";
                mRlCheckChapter.setVisibility(View.VISIBLE);
                mTvReadListenTwo.setText("免费阅读");
                mRlReadBook.setVisibility(View.GONE);
                mRlListenBook.setVisibility(View.GONE); //广播
                mRlCartoon.setVisibility(View.VISIBLE); //漫画
                mLlBottomThreeBtn.setVisibility(View.GONE);
                RequestSender.send(RequestFactory.getBookInfo(mReHttpHandler, rd));
            }
            RequestSender.send(RequestFactory.getComments(mReHttpHandler, rd, ps));
            RequestSender.send(RequestFactory.getRecommendBooks(mReHttpHandler, rd));
            // The small listen badge on the cover is shown only for audio ids.
            if (rd.startsWith("1")) {
                mIvBookListenImg.setVisibility(View.GONE);
            } else if (rd.startsWith("5")) {
                mIvBookListenImg.setVisibility(View.VISIBLE);
            } else if (rd.startsWith("4")) {
                mIvBookListenImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs only when logged in and is called from every onResume, so coming back from the reader
     * or the shelf dialog refreshes the shelf state. The shelf query runs on the io scheduler
     * (observeOn is placed before map), and the result is applied on the main thread. The error
     * consumer is empty, so a failed query leaves the buttons as they were.
     */
    public void getBookshelf() {
        if (UserSession.isLogin(ReaderApplication.getAppContext())) {
            Observable.just("")
                    .observeOn(Schedulers.io())
                    .map(new Function<String, ArrayList<Book>>() {
                        @Override
                        public ArrayList<Book> apply(@NonNull String s) {
                            //登录后
                            return BookDao.queryShelf(
                                    ReaderApplication.getAppContext().getContentResolver(),
                                    AccountInfo.getAccount(ReaderApplication.getAppContext()),
                                    UserSession.getUserId(ReaderApplication.getAppContext()));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ArrayList<Book>>() {
                        @Override
                        public void accept(@NonNull ArrayList<Book> morescrap) {
                            //判断是否加入书架
                            for (int i = 0; i < morescrap.size(); i++) {
                                LogUtils2.d("store_id:" + morescrap.get(i).rd + "//book_id:" + rd);
                                // Each row that does not match resets both buttons to "+ 书架" and
                                // the flag to false; the first match sets 已入书架 and stops. The
                                // final state therefore reflects whether any row matches. An empty
                                // shelf runs no iteration and leaves the buttons and
                                // isAddBookShelf unchanged.
                                if (morescrap.get(i).rd.equals(rd)) {
                                    mTvAddShelf.setTextColor(getResources().getColor(R.color.book_name_color_3));
                                    mTvAddShelf.setText("已入书架");
                                    mTvAddShelfTwo.setTextColor(getResources().getColor(R.color.book_name_color_3));
                                    mTvAddShelfTwo.setText("已入书架");
                                    isAddBookShelf = true;
                                    break;
                                } else {
                                    mTvAddShelf.setTextColor(getResources().getColor(R.color.title_bg_color));
                                    mTvAddShelf.setText("+ 书架");
                                    mTvAddShelfTwo.setTextColor(getResources().getColor(R.color.title_bg_color));
                                    mTvAddShelfTwo.setText("+ 书架");
                                    isAddBookShelf = false;
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {

                        }
                    });
        }

    }

    /**
     * Shows a confirmation dialog with the add_alert_dialog layout. OK sends the add-to-shelf
     * request, and a successful reply in case 101 updates the buttons and saves the book. Cancel
     * deletes the local shelf row for rd, the kind of row launchBookDetailsActivity inserts with
     * BookDao.addToShelf.
     */
    private void askCollect() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.add_alert_dialog);
        TextView content = (TextView) window.findViewById(R.id.content);
        content.setText("是否将本书添加到书架?");
        Button buttonOk = (Button) window.findViewById(R.id.ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showLoadingDialog("正在加入书架...");
                // The loading text shown here is closed by onHandleMessage when the reply arrives.
                RequestSender.send(RequestFactory.addToShelf(mReHttpHandler, rd, "0"));
                dialog.dismiss();
            }
        });
        Button buttonCancel = (Button) window.findViewById(R.id.cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BookDao.removeFromShelf(getContentResolver(), rd, UserSession.getUserId(ReaderApplication.getAppContext()));
                dialog.dismiss();
            }
        });
    }

    /**
     * Each reply closes the loading dialog first; msg.what then selects the payload type held in
     * msg.obj. Most cases follow one pattern: a null payload shows the network-error toast, state
     * 0 is success, and any other state shows the generic error or the server's errMsg.
     */
    @Override
    public void onHandleMessage(Message msg) {
        dismissLoadingDialog();
        switch (msg.what) {
            // The error reply. When arg1 says the failed request was book info (159), the same
            // request is sent again, but only once, so a book that keeps failing stops
            // re-requesting.
            case 201:
                if (msg.arg1 == 159 && !mBookInfoRetried) {
                    mBookInfoRetried = true;
                    RequestSender.send(RequestFactory.getBookInfo(mReHttpHandler, rd));
                }
                LogUtils2.d("书籍详情页error:" + msg.arg1 + " /" + msg.arg2 + " /" + msg.what);
                break;
            // On success, mBook is stored and the text or comic layout is filled by prefix. A
            // non-empty androidadverurl loads the ad immediately and schedules runnable for its
            // next reload 30 seconds later.
            case 159:
                GetBookInfoBean mGetBookInfoBean = (GetBookInfoBean) msg.obj;
                if (mGetBookInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mGetBookInfoBean.state == 0) {
                    // The loading views are hidden only on success here; a null or failed reply
                    // leaves them on screen.
                    LoadingViewUtil.hide(mDots, mRlLoadingLayout);
                    mBook = mGetBookInfoBean.data;
                    LogUtils2.d(mBook.toString());
                    if (rd.startsWith("1")) {
                        updateInfo(mGetBookInfoBean.data);
                    } else if (rd.startsWith("4")) {
                        updateCartoon(mGetBookInfoBean.data);
                    }
                    if (!TextUtils.isEmpty(mBook.androidadverurl)) {
                        advUrl = mBook.androidadverurl;
                        initAdvertising(mBook.androidadverurl);
                        mReHttpHandler.postDelayed(runnable, TIME);
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            case 304:
                // Unlike case 159, the loading views are hidden before the reply is checked, so a
                // failed audio reply removes them as well.
                LoadingViewUtil.hide(mDots, mRlLoadingLayout);
                GetBookInfoListen mGetBookListenBean = (GetBookInfoListen) msg.obj;
                if (mGetBookListenBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mGetBookListenBean.state == 0) {
                    mBookListen = mGetBookListenBean.data;
                    upBookListenInfo(mGetBookListenBean.data);
                    if (!TextUtils.isEmpty(mBookListen.androidadverurl)) {
                        advUrl = mBookListen.androidadverurl;
                        initAdvertising(mBookListen.androidadverurl);
                        mReHttpHandler.postDelayed(runnable, TIME);
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), mGetBookListenBean.data.errMsg);
                    // Error code "2001" closes the page after the toast; any other code leaves it
                    // open.
                    if (mGetBookListenBean.data.errCode.equals("2001")) {
                        this.finish();
                    }
                }
                break;
            case 162:
                GetMoodList mGetMoodList = (GetMoodList) msg.obj;
                if (mGetMoodList == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mGetMoodList.state == 0) {
                    // The comment block layout depends on how many entries arrive; see upComment.
                    upComment(mGetMoodList);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            /*获取书籍列表*/
            case 363:
                dismissLoadingDialog();
                GetBooksInfoList mGetBooksInfoList = (GetBooksInfoList) msg.obj;
                if (mGetBooksInfoList == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mGetBooksInfoList.state == 0) {
                    // A missing or empty list hides the recommendation block. Otherwise the list
                    // is kept in mBooks and drawn by updateBook.
                    if (mGetBooksInfoList.data == null || mGetBooksInfoList.data.size() == 0) {
                        mRlProductsRecommended.setVisibility(View.GONE);
                    } else {
                        mBooks = mGetBooksInfoList.data;
                        updateBook(mGetBooksInfoList.data);
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            case 336:
                dismissLoadingDialog();
                PublicInfoBean mPublicInfoBean = (PublicInfoBean) msg.obj;
                if (mPublicInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mPublicInfoBean.state == 0) {
                    ToastUtils.show(ReaderApplication.getAppContext(), "推荐成功");
                    if (rd.startsWith("1") || rd.startsWith("4")) {
                        // The count is raised locally rather than reloaded; for example, a
                        // recommend of 12 becomes 推荐（13）. The reward panel is also hidden.
                        mBook.recommend = mBook.recommend + 1;
                        mTvRecommended.setText("推荐（" + mBook.recommend + "）");
                    } else if (rd.startsWith("5")) {
                        mBookListen.recommend = mBookListen.recommend + 1;
                        mTvRecommended.setText("推荐（" + mBookListen.recommend + "）");
                    }
                    mRlDashangBottom.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), mPublicInfoBean.data.errMsg);
                }
                break;
            case 330:
                dismissLoadingDialog();
                RewardBean mRewardBean = (RewardBean) msg.obj;
                if (mRewardBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mRewardBean.state == 0) {
                    // Reward records go to updataReward, which picks the reward-area layout from
                    // how many there are.
                    updataReward(mRewardBean.data);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;

            case 332:
                dismissLoadingDialog();
                UserPropListBean mPropListBean = (UserPropListBean) msg.obj;
                if (mPropListBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mPropListBean.state == 0) {
                    // A successful reply without data leaves the prop picker as it was.
                    if (mPropListBean.data != null)
                        updataPropList(mPropListBean.data);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            case 333:
                dismissLoadingDialog();
                PublicInfoBean mSendRewardBean = (PublicInfoBean) msg.obj;
                if (mSendRewardBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mSendRewardBean.state == 0) {
                    ToastUtils.show(ReaderApplication.getAppContext(), "打赏成功");
                    if (rd.startsWith("1") || rd.startsWith("4")) {
                        // For example, a prop total of 10 with propCount 5 shows 打赏（15）. The
                        // amount added is the price captured when the reward button was tapped.
                        mBook.prop = mBook.prop + propCount;
                        mTvExceptional.setText("打赏（" + mBook.prop + "）");
                    } else if (rd.startsWith("5")) {
                        mBookListen.prop = mBookListen.prop + propCount;
                        mTvExceptional.setText("打赏（" + mBookListen.prop + "）");
                    }
                    mRlDashangBottom.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), mSendRewardBean.data.errMsg);
                }
                break;
            case 143:
                dismissLoadingDialog();
                ShareInfoBean mShareInfoBean = (ShareInfoBean) msg.obj;
                if (mShareInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                } else if (mShareInfoBean.state == 0) {
                    // shareType is the value left by the last share button. A value other than
                    // "0", "1", "3" or "4" shares nothing but still hides the overlay.
                    if (shareType.equals("0")) {
                        ShareHelper.shareToWechat(mShareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("1")) {
                        ShareHelper.shareToQq(mShareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("3")) {
                        ShareHelper.shareToWechatMoments(mShareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("4")) {
                        ShareHelper.shareToWeibo(mShareInfoBean.data, mPlatformActionListener);
                    }
                    mRlShareBookInfo.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                }
                break;
            case 101:
                GetBookInfoBean BookInfoBean = (GetBookInfoBean) msg.obj;
                if (BookInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getResources().getString(R.string.tip_net_error));
                } else if (BookInfoBean.state == 0) {
                    // For text and comic ids, the shelf buttons are updated and the returned book
                    // is saved locally under the user id.
                    if (rd.startsWith("1") || rd.startsWith("4")) {
                        ToastUtils.show(ReaderApplication.getAppContext(), "已加入书架");
                        mTvAddShelf.setTextColor(getResources().getColor(R.color.book_name_color_3));
                        mTvAddShelf.setText("已入书架");
                        mTvAddShelfTwo.setTextColor(getResources().getColor(R.color.book_name_color_3));
                        mTvAddShelfTwo.setText("已入书架");
                        isAddBookShelf = true;
                        // isupload is copied from mBook, with "1" kept and any other value stored
                        // as "0". is_recomment is cleared before saving.
                        if (mBook.isupload.equals("1")) {
                            BookInfoBean.data.isupload = "1";
                        } else {
                            BookInfoBean.data.isupload = "0";
                        }
                        BookInfoBean.data.is_recomment = "";
                        BookDao.saveBook(getContentResolver(), BookInfoBean.data, UserSession.getUserId(ReaderApplication.getAppContext()));
                    } else if (rd.startsWith("5")) {
                        /**
                         * 听书
                         */
                        Book data = BookInfoBean.data;
                        // For audio ids, the returned Book is turned into a BookListen field by
                        // field before saving. Only the first shelf button changes its label in
                        // this branch.
                        BookListen listen = new BookListen(data.imgUrl, data.fee, data.newChapterName, data.newChapterUpdateTime,
                                new BookListen.SoundresInfo(data.author), data.book_folder_type, data.book_folder_name, data.show, data.resName, data.resInfo, data.introLon, data.rd, data.getFinish());
                        BookDao.saveBook(getContentResolver(), listen, UserSession.getUserId(ReaderApplication.getAppContext()));
                        ToastUtils.show(ReaderApplication.getAppContext(), "已加入书架");
                        mTvAddShelf.setTextColor(getResources().getColor(R.color.book_name_color_3));
                        mTvAddShelf.setText("已入书架");
                        isAddBookShelf = true;
                    }

                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), "加入失败");
                }
                break;
            /*获取zip文件*/
            case 4005:
                GetResZipBean mGetResZipBean = (GetResZipBean) msg.obj;
                if (mGetResZipBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getResources().getString(R.string.tip_net_error));
                } else if (mGetResZipBean.state == 0) {
                    LogUtils2.d("书籍:" + mBook.toString());
                    // A successful zip reply becomes a DownloadTask holding the book id, the zip
                    // url and the book name, queued on the bound DownZipService. enqueueTask's
                    // result is only logged, and the toast is shown whether or not the task was
                    // added.
                    DownloadTask mDownloadTask = new DownloadTask();
                    mDownloadTask.setBookId(mBook.rd);
                    mDownloadTask.setUrl(mGetResZipBean.getData().getUrl());
                    mDownloadTask.setName(mBook.resName);
                    boolean isadd = mService.enqueueTask(mDownloadTask);
                    LogUtils2.d("添加到下载队列:" + isadd);
                    ToastUtils.show(ReaderApplication.getAppContext(), "已经添加" + mBook.resName + "到下载队列");
                } else {
                    // The failure toast reads errMsg from the reply's data; any exception raised
                    // while doing so is printed instead of shown.
                    try {
                        ToastUtils.show(getApplicationContext(), mGetResZipBean.getData().getErrMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Callbacks from the share library for the share started in case 143. Each outcome closes the
     * loading dialog opened by the share button. The toasts are posted with runOnUiThread, so they
     * run on the UI thread whichever thread calls back.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
            LogUtils2.d("分享成功回调");
            dismissLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(ReaderApplication.getAppContext(), "分享成功");
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            dismissLoadingDialog();
            LogUtils2.d("分享失败回调" + throwable.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(ReaderApplication.getAppContext(), "分享失败");
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int i) {
            dismissLoadingDialog();
            LogUtils2.d("分享取消" + i);
        }
    };

    /**
     * Appends device parameters read from PrefsUtils to the ad url, each with the default shown
     * when nothing is stored. Every parameter is joined with &, so the url must already carry a
     * query string. It sets a ud cookie holding the user id, turns on JavaScript, and turns off
     * caching so each reload by runnable fetches the page again. An empty url hides the ad view
     * instead.
     */
    private void initAdvertising(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebAdvertising.setVisibility(View.VISIBLE);
            LogUtils2.d(TAG + "拼接前" + url);
            String pUrl = url + "&osv=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.osv, "") +
                    "&imei=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.imei, "00000") +
                    "&adid=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.adid, "") +
                    "&mac=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.mac, "00000000") +
                    "&density=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.density, "") +
                    "&operator=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.operator, "") +
                    "&net=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.net, "0") +
                    "&dvw=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.dvw, "") +
                    "&dvh=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.dvh, "") +
                    "&vendor=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.vendor, "yuedu") +
                    "&model=" + PrefsUtils.get(ReaderApplication.getAppContext(), AdParams.model, "1.550");
            TimeUtils.setCookie("www.bookapp.example", "ud=" + UserSession.getUserId(ReaderApplication.getAppContext()));
            LogUtils2.d(TAG + "拼接后" + pUrl);
            final WebSettings settings = mWebAdvertising.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebAdvertising.loadUrl(pUrl);
        } else {
            mWebAdvertising.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press hides the reward panel, then the key goes on to the default handling, so
        // Back both closes the panel and is handled as usual.
        mRlDashangBottom.setVisibility(View.GONE);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills the audio header from the reply: blurred cover behind, plain cover in front, name,
     * author, narrator, status, ranking and the reward, recommend, comment and prop counts. It
     * also keeps one cover file per id at ClickUtils.getImagePath, downloading it when the file is
     * missing or when TimeUtils.diffDays reports 1 or more days since the file was modified.
     */
    private void upBookListenInfo(BookListen data) {
        ImageLoader2.loadBlur(ReaderApplication.getAppContext(), data.ImgUrl, mIvBookBg);
        ImageLoader2.load(ReaderApplication.getAppContext(), data.ImgUrl, mIvBookImg);
        File file = new File(ClickUtils.getImagePath(data.rd));
        if (!file.exists()) {
            if (data.ImgUrl != null) {
                downBookListenImg(data.ImgUrl, data.rd);
            }
        } else {
            int distanceDay = TimeUtils.diffDays(file.lastModified(), System.currentTimeMillis());
            if (distanceDay > 1 || distanceDay == 1) {
                file.delete();
                if (data.ImgUrl != null) {
                    downBookListenImg(data.ImgUrl, data.rd);
                }
            }
        }
        mTvBookListenName.setText(data.resName);
        mTvBookListenAuthor.setText("作者：" + data.soundresInfo.author);
        mTvBookListenPlayer.setText("主播：" + data.soundresInfo.player);
        String book_state = "";
        String lastChapterIndexTv = "";
        // isFinish "1" and "3" mark the book finished and put 完本共 before the chapter count; "2"
        // marks it ongoing with 更新至. Any other value leaves both labels empty.
        if (data.soundresInfo.isFinish.equals("1")) {
            book_state = "完本";
            lastChapterIndexTv = "完本共";
        } else if (data.soundresInfo.isFinish.equals("2")) {
            book_state = "连载中";
            lastChapterIndexTv = "更新至";
        } else if (data.soundresInfo.isFinish.equals("3")) {
            book_state = "连载完结";
            lastChapterIndexTv = "完本共";
        }
        mTvBookListenState.setText("状态：" + book_state);
        mTvBookListenRanking.setText("第" + data.ranking + "名");
        mTvExceptional.setText("打赏（" + (data.prop) + "）");
        mTvRecommended.setText("推荐（" + (data.recommend) + "）");
        mTvCommentsCount.setText("（" + data.reviewCount + "条）");
        mExceptionalAreaCount.setText("（" + data.prop_count + "个）");
        mTvContent.setText(data.introLon);
        // For example, an ongoing book with maxChapterIndex 120 reads 更新至120章; with an unknown
        // status it reads just 120章.
        mTvCheckChapter.setText(lastChapterIndexTv + data.maxChapterIndex + "章");
        mTvChapterUptime.setText(TimeUtils.formatTime(data.newChapterUpdateTime));
    }

    /**
     * With 0 comments, the empty text shows and the list is hidden. With exactly 1, the list shows
     * without the more link or divider. With 2 or more, both show. The adapter is created on the
     * first non-empty reply and reused afterwards through setMoods; an empty reply keeps the old
     * data behind the hidden list.
     */
    private void upComment(GetMoodList moodList) {
        if (moodList.data.size() == 0) {
            mBookCommentsListview.setVisibility(View.GONE);
            mTvShowMoreComment.setVisibility(View.GONE);
            mTvLineComment.setVisibility(View.VISIBLE);
            mTvNoConmment.setVisibility(View.VISIBLE);
        } else if (moodList.data.size() == 1) {
            mTvLineComment.setVisibility(View.GONE);
            mBookCommentsListview.setVisibility(View.VISIBLE);
            mTvShowMoreComment.setVisibility(View.GONE);
            mTvNoConmment.setVisibility(View.GONE);
        } else {
            mTvLineComment.setVisibility(View.VISIBLE);
            mBookCommentsListview.setVisibility(View.VISIBLE);
            mTvShowMoreComment.setVisibility(View.VISIBLE);
            mTvNoConmment.setVisibility(View.GONE);
        }
        if (moodList.data.size() > 0) {
            if (mBookCommentsAdapter == null) {
                mBookCommentsAdapter = new BookCommentsAdapter(this, moodList.data);
                mBookCommentsListview.setAdapter(mBookCommentsAdapter);
            } else {
                mBookCommentsAdapter.setMoods(moodList.data);
                mBookCommentsAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Uses the same cover caching and status labels as upBookListenInfo but reads a Book. Comics
     * also show the read count from playtimes and the latest chapter update time.
     */
    private void updateCartoon(Book b) {
        ImageLoader2.loadBlur(ReaderApplication.getAppContext(), b.imgUrl, mIvBookBg);
        ImageLoader2.load(ReaderApplication.getAppContext(), b.imgUrl, mIvBookImg);
        File file = new File(ClickUtils.getImagePath(b.rd));
        if (!file.exists()) {
            if (b.imgUrl != null) {
                downBookListenImg(b.imgUrl, b.rd);
            }
        } else {
            int distanceDay = TimeUtils.diffDays(file.lastModified(), System.currentTimeMillis());
            if (distanceDay > 1 || distanceDay == 1) {
                file.delete();
                if (b.imgUrl != null) {
                    downBookListenImg(b.imgUrl, b.rd);
                }
            }
        }
        mTvCartoonName.setText(b.resName);
        mTvCartoonAuthor.setText("作者：" + b.author);
        String book_state = "";
        String lastChapterIndexTv = "";
        if (b.getFinish().equals("1")) {
            book_state = "完本";
            lastChapterIndexTv = "完本共";
        } else if (b.getFinish().equals("2")) {
            book_state = "连载中";
            lastChapterIndexTv = "更新至";
        } else if (b.getFinish().equals("3")) {
            book_state = "连载完结";
            lastChapterIndexTv = "完本共";
        }
        mTvCartoonState.setText("状态：" + book_state);
        mTvCartoonReadCount.setText("阅读量：" + b.playtimes);
        mTvCartoonRanking.setText("第" + b.ranking + "名");
        mTvContent.setText(b.introLon);

        mTvExceptional.setText("打赏（" + (b.prop) + "）");
        mTvRecommended.setText("推荐（" + (b.recommend) + "）");
        mTvCommentsCount.setText("（" + b.reviewCount + "条）");
        mExceptionalAreaCount.setText("（" + b.prop_count + "个）");
        mTvCheckChapter.setText(lastChapterIndexTv + b.maxChapterIndex + "章");
        mTvChapterUptime.setText(TimeUtils.formatTime(b.newChapterUpdateTime));

    }

    /**
     * Fills the text-book header. isupload "0" shows the reward and recommend row, and any other
     * value hides it; the two-button bottom bar is shown in both cases. Unlike the other two
     * layouts, no chapter update time is set here.
     */
    private void updateInfo(Book b) {
        ImageLoader2.loadBlur(ReaderApplication.getAppContext(), b.imgUrl, mIvBookBg);
        ImageLoader2.load(ReaderApplication.getAppContext(), b.imgUrl, mIvBookImg);
        File file = new File(ClickUtils.getImagePath(b.rd));
        if (!file.exists()) {
            if (b.imgUrl != null) {
                downBookListenImg(b.imgUrl, b.rd);
            }
        } else {
            int distanceDay = TimeUtils.diffDays(file.lastModified(), System.currentTimeMillis());
            if (distanceDay > 1 || distanceDay == 1) {
                file.delete();
                if (b.imgUrl != null) {
                    downBookListenImg(b.imgUrl, b.rd);
                }
            }
        }
        if (b.isupload.equals("0")) {
            mLlDsTj.setVisibility(View.VISIBLE);
            mLlBottomThreeBtn.setVisibility(View.GONE);
            mLlBottomTwoBtn.setVisibility(View.VISIBLE);
        } else {
            mLlDsTj.setVisibility(View.GONE);
            mLlBottomThreeBtn.setVisibility(View.GONE);
            mLlBottomTwoBtn.setVisibility(View.VISIBLE);
        }
        mTvBookName.setText(b.resName);
        mTvBookAuthor.setText("作者：" + b.author);
        String book_state = "";
        String lastChapterIndexTv = "";
        if (b.getFinish().equals("1")) {
            book_state = "完本";
            lastChapterIndexTv = "完本共";
        } else if (b.getFinish().equals("2")) {
            book_state = "连载中";
            lastChapterIndexTv = "更新至";
        } else if (b.getFinish().equals("3")) {
            book_state = "连载完结";
            lastChapterIndexTv = "完本共";
        }
        // mBook is the object passed in as b, because case 159 assigns it before calling. Uploaded
        // books ("1") hide the ranking link, the subscription button and, further down, the reward
        // area.
        if (mBook.isupload.equals("1")) {
            mRlBookRanking.setVisibility(View.GONE);
            mTvOpenBaoyue.setVisibility(View.GONE);
        } else {
            mRlBookRanking.setVisibility(View.VISIBLE);
            mTvOpenBaoyue.setVisibility(View.VISIBLE);
        }
        mTvBookState.setText("状态：" + book_state);
        mTvBookRanking.setText("第" + b.ranking + "名");
        mTvContent.setText(b.introLon);
        // The word-count text is the second piece of resInfo split on two consecutive newlines;
        // for example, "A\n\nB\n\nC" gives "B". resInfo therefore needs at least one such
        // separator.
        mTvBookTextCount.setText(b.resInfo.split("\\n\\n")[1]);

        mTvExceptional.setText("打赏（" + (b.prop) + "）");
        mTvRecommended.setText("推荐（" + (b.recommend) + "）");
        mTvCommentsCount.setText("（" + b.reviewCount + "条）");
        mExceptionalAreaCount.setText("（" + b.prop_count + "个）");
        mTvCheckChapter.setText(lastChapterIndexTv + b.maxChapterIndex + "章");

        if (mBook.isupload.equals("1")) {
            mRlExceptionalArea.setVisibility(View.GONE);
        } else {
            mRlExceptionalArea.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Builds a new horizontal prop picker for each reply. The first prop is marked selected first,
     * so a reward can be sent without choosing; propList must hold at least one entry. The adapter
     * receives the description, button and balance text views.
     */
    private void updataPropList(UserPropListBean.DataBean data) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewDaoju.setLayoutManager(manager);
        data.propList.get(0).isSelect = true;
        propListRecyAdapter = new PropListRecyAdapter(this, data, mTvDashangContext, mTvBtDashang, mTvYuE);
        mRecyclerviewDaoju.setAdapter(propListRecyAdapter);
        // The price is truncated to an int and shown in red before the unit; for example, 120.7
        // shows as 120金币.
        mTvGold.setText(Html.fromHtml("<font color='#e52f17'>" + (int) (data.price) + "</font>金币"));

    }

    /**
     * A null or empty list shows only the no-reward text. Fewer than 3 records show the list
     * alone, for example 2 records with no more link or divider; 3 or more also show the more link
     * and divider. A new adapter replaces the old one on each non-empty reply.
     */
    private void updataReward(RewardBean.DataEntity data) {

        if (data.list == null || data.list.size() == 0) {
            mExceptionalAreaListview.setVisibility(View.GONE);
            mTvShowMoreExceptionalArea.setVisibility(View.GONE);
            mTvLine.setVisibility(View.GONE);
            mTvNoExceptionalArea.setVisibility(View.VISIBLE);
        } else {
            if (data.list.size() < 3) {
                mExceptionalAreaListview.setVisibility(View.VISIBLE);
                mTvShowMoreExceptionalArea.setVisibility(View.GONE);
                mTvLine.setVisibility(View.GONE);
                mTvNoExceptionalArea.setVisibility(View.GONE);
            } else {
                mExceptionalAreaListview.setVisibility(View.VISIBLE);
                mTvShowMoreExceptionalArea.setVisibility(View.VISIBLE);
                mTvLine.setVisibility(View.VISIBLE);
                mTvNoExceptionalArea.setVisibility(View.GONE);
            }
            mRewardAdapter = new RewardAdapter(this, data.list);
            mExceptionalAreaListview.setAdapter(mRewardAdapter);
        }
    }

    /**
     * Fills up to three recommendation slots from the list and ignores any entries after the
     * third. bookNum is set before any slot is filled, so the click guards match the list just
     * received.
     */
    private void updateBook(ArrayList<Book> b) {
        bookNum = b.size();
        if (b.size() == 0) {
            mRlProductsRecommended.setVisibility(View.GONE);
        } else {
            mRlProductsRecommended.setVisibility(View.VISIBLE);
        }
        if (b.size() > 0) {
            mBookFirAuther.setText(b.get(0).author);
            mBookFirName.setText(b.get(0).name);
            bookId1 = b.get(0).resourceid;
            // Ids starting with 5 show the listen badge and ids starting with 1 hide it; any other
            // prefix leaves the badge as an earlier list set it. isweb 0 picks the shujia_tuijian
            // tag, and any other value picks shujia_resou. The same rules apply to all three
            // slots.
            if (bookId1.startsWith("1")) {
                mBookFirIvListen.setVisibility(View.GONE);
            } else if (bookId1.startsWith("5")) {
                mBookFirIvListen.setVisibility(View.VISIBLE);
            }
            if (b.get(0).isweb == 0) {
                mIvRecomment1.setImageResource(R.mipmap.shujia_tuijian);
            } else {
                mIvRecomment1.setImageResource(R.mipmap.shujia_resou);
            }
            ImageLoader2.load(ReaderApplication.getAppContext(), b.get(0).imgUrl, mBookFirIv);
        }
        if (b.size() > 1) {
            mBookSecAuther.setText(b.get(1).author);
            mBookSecName.setText(b.get(1).name);
            bookId2 = b.get(1).resourceid;
            if (bookId2.startsWith("1")) {
                mBookSecIvListen.setVisibility(View.GONE);
            } else if (bookId2.startsWith("5")) {
                mBookSecIvListen.setVisibility(View.VISIBLE);
            }
            if (b.get(1).isweb == 0) {
                mIvRecomment2.setImageResource(R.mipmap.shujia_tuijian);
            } else {
                mIvRecomment2.setImageResource(R.mipmap.shujia_resou);
            }
            ImageLoader2.load(ReaderApplication.getAppContext(), b.get(1).imgUrl, mBookSecIv);
        }

        if (b.size() > 2) {
            mBookThiAuther.setText(b.get(2).author);
            mBookThiName.setText(b.get(2).name);
            bookId3 = b.get(2).resourceid;
            if (bookId3.startsWith("1")) {
                mBookThiIvListen.setVisibility(View.GONE);
            } else if (bookId3.startsWith("5")) {
                mBookThiIvListen.setVisibility(View.VISIBLE);
            }
            if (b.get(2).isweb == 0) {
                mIvRecomment3.setImageResource(R.mipmap.shujia_tuijian);
            } else {
                mIvRecomment3.setImageResource(R.mipmap.shujia_resou);
            }
            ImageLoader2.load(ReaderApplication.getAppContext(), b.get(2).imgUrl, mBookThiIv);
        }
    }


    /**
     * Fetches the image on a new plain thread and saves it as "<resId>.misarix" through
     * ClickUtils. Only IOException is caught, and the stream is left open when saving fails.
     */
    public void downBookListenImg(final String url, final String resId) {
        final Runnable r = new Runnable() {
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    // The file name is the resource id plus ".misarix", the same id that
                    // ClickUtils.getImagePath is given when the cached cover is checked.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    ClickUtils.saveBitmap(bitmap, resId + ".misarix", resId);
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(r).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with TCAgent.onResume below, so the library sees when this page leaves and
        // returns to the front.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the shelf state on every return to the front, for example after the reader
        // saved the book. It also re-requests the mood list for rd.
        getBookshelf();
        RequestSender.send(RequestFactory.getMoodList(mReHttpHandler, rd, "2", "", "1"));
        TCAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removing runnable stops the 30-second ad reload. unbindService throws
            // IllegalArgumentException when the connection was never bound, as happens when the
            // download button was not tapped, and the catch absorbs it.
            mReHttpHandler.removeCallbacks(runnable);
            unbindService(mServiceConn);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
