/*
 * Runs the comic reader screen. It works out which chapter and image to open, then loads the
 * chapter list and each chapter's image URLs from the local database when stored, or from the
 * server otherwise, and shows them through ComicsAdapter in a pull-to-refresh RecyclerView.
 * Database reads run on an RxJava io thread and return on the main thread. Server replies arrive
 * in onHandleMessage keyed by msg.what, and the chapter-list and content replies feed back into
 * startRead and setContent. Position lives in mReadChapterIndex (1-based into mLocchapters) and
 * mReadPisIndex, which saveReadRecord writes to the shelf entry on leaving. Around reading it
 * handles the shelf prompt, sharing, prop rewards, brightness, night mode, reading direction and a
 * status line.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToReshHorizontalRecycleView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.DisplayUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ShareHelper;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.memory.SharedData.AppSettings;
import com.misarix.memory.UserSession;
import com.misarix.memory.db.BookDao;
import com.misarix.model.Book;
import com.misarix.model.BookListen;
import com.misarix.model.CartoonChapter;
import com.misarix.model.CartoonContent;
import com.misarix.model.ChaptersBean;
import com.misarix.model.MonthFlagBaen;
import com.misarix.model.UserPropListBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.PublicInfoBean;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.ui.adapter.CartoonPopupWindowAdapter;
import com.misarix.ui.adapter.ComicsAdapter;
import com.misarix.ui.adapter.PropListRecyAdapter;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class ComicsActivity extends LoadingActivity implements SeekBar.OnSeekBarChangeListener {


    private static final String TAG = ComicsActivity.class.getSimpleName() + ":";
    /**
     * Preference key under which the chosen reading direction is stored. The stored value is
     * READ_MODE_HORIZONTAL or READ_MODE_VERTICAL, and initData falls back to horizontal.
     */
    public static String READ_MODE = "READ_MODE";
    public static String READ_MODE_HORIZONTAL = "READ_MODE_HORIZONTAL";
    public static String READ_MODE_VERTICAL = "READ_MODE_VERTICAL";
    /**
     * Preference key for the night-mode flag that is kept in CARCOOT_BOOLEAN.
     */
    public static String CARTOON_LIGHT = "CARTOON_LIGHT";

    /**
     * Request code passed to the chapter-list screen. onActivityResult only acts on results that
     * carry this code together with result code 1.
     */
    public static int COMIC_CODE = 1;

    /**
     * The views below are filled by ButterKnife.inject in onCreate, and none of them may be used
     * before that call.
     */
    @InjectView(R.id.recycleview)
    PullToReshHorizontalRecycleView mRecycleview;
    @InjectView(R.id.reader_chapter_title)
    TextView mReaderChapterTitle;
    @InjectView(R.id.reader_chapter_page)
    TextView mReaderChapterPage;
    @InjectView(R.id.reader_battery)
    TextView mReaderBattery;
    @InjectView(R.id.reader_info_layout)
    LinearLayout mReaderInfoLayout;
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.tv_comic_name)
    TextView mTvComicName;
    @InjectView(R.id.iv_dashang)
    ImageView mIvDashang;
    @InjectView(R.id.iv_share)
    ImageView mIvShare;
    @InjectView(R.id.iv_cartoon_more)
    ImageView mIvCartoonMore;
    @InjectView(R.id.reader_back_layout)
    FrameLayout mReaderBackLayout;
    @InjectView(R.id.read_bottom_chapterlist)
    ImageView mReadBottomChapterlist;
    @InjectView(R.id.read_bottom_comment)
    ImageView mReadBottomComment;
    @InjectView(R.id.read_bottom_night)
    ImageView mReadBottomNight;
    @InjectView(R.id.read_bottom_setting)
    ImageView mReadBottomSetting;
    @InjectView(R.id.bottom_bottom_view)
    RelativeLayout mBottomBottomView;
    @InjectView(R.id.reader_progress_layout)
    FrameLayout mReaderProgressLayout;
    @InjectView(R.id.share_wechat)
    LinearLayout mShareWechat;
    @InjectView(R.id.share_friend)
    LinearLayout mShareFriend;
    @InjectView(R.id.share_qq)
    LinearLayout mShareQq;
    @InjectView(R.id.share_sina)
    LinearLayout mShareSina;
    @InjectView(R.id.share_cancel)
    TextView mShareCancel;
    @InjectView(R.id.share)
    LinearLayout mShare;
    @InjectView(R.id.rl_share)
    RelativeLayout mRlShare;
    @InjectView(R.id.recyclerview_daoju)
    RecyclerView mRecyclerviewDaoju;
    @InjectView(R.id.tv_dashang_context)
    TextView mTvDashangContext;
    @InjectView(R.id.tv_caifu)
    TextView mTvCaifu;
    @InjectView(R.id.tv_gold)
    TextView mTvGold;
    @InjectView(R.id.tv_yu_e)
    TextView mTvYuE;
    @InjectView(R.id.tv_bt_dashang)
    TextView mTvBtDashang;
    @InjectView(R.id.rl_user_caifu)
    RelativeLayout mRlUserCaifu;
    @InjectView(R.id.rl_dashang_bottom)
    RelativeLayout mRlDashangBottom;
    @InjectView(R.id.tv_net_state)
    TextView mTvNetState;
    @InjectView(R.id.tv_geton_chapter)
    TextView mTvGetonChapter;
    @InjectView(R.id.tv_getnext_chapter)
    TextView mTvGetnextChapter;
    @InjectView(R.id.tv_read_mode_vertical)
    TextView mTvReadModeVertical;
    @InjectView(R.id.tv_read_mode_horizontal)
    TextView mTvReadModeHorizontal;
    @InjectView(R.id.read_light_mode_layout)
    FrameLayout mReadLightModeLayout;
    @InjectView(R.id.setting_seekbar)
    SeekBar mSettingSeekbar;
    @InjectView(R.id.read_bottom_progress)
    SeekBar mReadBottomProgress;
    @InjectView(R.id.tv_comic_open_to_baoyue)
    TextView mTvComicOpenToBaoyue;
    @InjectView(R.id.rl_comic_layout)
    RelativeLayout mRlComicLayout;
    @InjectView(R.id.rl_comic_pay)
    RelativeLayout mRlComicPay;

    /**
     * Book passed in the intent. Its rd identifies the comic in every shelf, share, comment and
     * reward call.
     */
    private Book mBook = null;
    /**
     * Resource ID from the intent_data_a extra. Chapter lists are queried, fetched and saved under
     * this key, while shelf matching uses mBook.rd instead.
     */
    private String bookId = "";
    private String shareType;
    /**
     * One-based: chapter n is read from mLocchapters.get(n - 1), so 0 is never a readable chapter.
     */
    private int mReadChapterIndex = 1;//阅读下标
    private int mReadPisIndex = 1;//阅读第几页
    /**
     * Parsed from mBook's newest chapter index. getNextChapter treats it as the last chapter, and
     * every chapter-list request sends it as the index.
     */
    private int mMaxChapter = 0;//总目录
    private boolean isUpdate = false;//是否更新
    private String mChapterGetOnZd = "";//上一的Zd
    /**
     * Key of the chapter on screen. Image URLs are read from and saved to the database under it,
     * and it is sent with content requests.
     */
    private String mChapterCurrentZd = "";//当前的Zd
    private String mChapterGetNextZd = "";//下一的Zd

    private ArrayList<ChaptersBean> mNetchapters = new ArrayList<ChaptersBean>();//网络获取的章节集合
    /**
     * Once a server chapter list arrives, mLocchapters and mNetchapters refer to the same list
     * object.
     */
    private ArrayList<ChaptersBean> mLocchapters = new ArrayList<ChaptersBean>();//本地获取的章节集合

    private ArrayList<String> mLocComicsContent = new ArrayList<>();//本地漫画地址集合
    /**
     * When server content arrives, mLocComicsContent is pointed at this same list before it is
     * shown.
     */
    private ArrayList<String> mNetComicsContent = new ArrayList<>();//网络漫画地址集合


    /**
     * Initial value only; initData overwrites it from preferences before any content is shown.
     */
    private String mReadMode = READ_MODE_HORIZONTAL;//阅读模式

    private PropListRecyAdapter propListRecyAdapter = null;//打赏弹窗的道具列表


    /**
     * Entries for the top-right menu. Index 0 is "0" when the comic is on the shelf and "1" when
     * it is not; index 1 is filled with "0".
     */
    private ArrayList<String> mPopupWindowList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Guards initPopupWindowData so the menu list gets its two entries only on the first tap of
     * the more button.
     */
    private boolean isFirst = true;
    private boolean isAddBookShelf = false;//是否加入书架
    /**
     * Set once askCollect opens its prompt. onKeyDown then consumes the key, and a successful
     * add-to-shelf reply finishes the activity and clears the flag.
     */
    private boolean isAsk = false;


    /**
     * Night-mode flag: true means brightness 0 and the sun icon. It is saved under CARTOON_LIGHT
     * and reloaded in onResume.
     */
    private boolean CARCOOT_BOOLEAN = false;
    private CartoonPopupWindowAdapter mCartoonPopupWindowAdapter;

    private LinearLayoutManager mLayoutManager;
    private ComicsAdapter mComicsAdapter = null;
    /**
     * Shelf entry whose progress initData restores and saveReadRecord writes. It falls back to
     * mBook when no usable entry is found.
     */
    private Book mLocComic = null;

    /**
     * 是否加载上一章节
     */
    private boolean isLoadGetOn = false;

    /**
     * Open mode from INTENT_COMIC_TOWAY. With 0, initData replaces the intent's chapter and image
     * with the saved progress of the matching shelf entry; any other value keeps the intent's
     * position.
     */
    private int mToWay = 0;

    /**
     * Asks whether to add the comic to the shelf when leaving. On OK, a logged-in reader gets an
     * add request and the activity stays open until the add-to-shelf reply finishes it, because
     * isAsk is set. On OK without login, the activity finishes and the login screen opens. On
     * Cancel, this comic's shelf row for the current user is deleted, the activity is removed from
     * the application's list and it finishes, without saving progress.
     */
    private void askCollect() {
        LogUtils2.log("询问是否需要加入书架");

        isAsk = true;
        final AlertDialog dialog = new AlertDialog.Builder(ComicsActivity.this).create();
        // The dialog is shown first so that its own layout is installed; the alert_dialog content
        // set on its window afterwards then replaces it.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_dialog);
        TextView content = (TextView) window.findViewById(R.id.content);
        content.setText("是否将本书添加到书架?");
        Button ok = (Button) window.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录 没有登录请登录
                if (UserSession.isLogin(ReaderApplication.getInstance())) {
                    RequestSender.send(RequestFactory.addBookshelf(mReHttpHandler, mBook.rd, "0"));
                    showLoadingDialog("正在加入书架");
                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), "请您先登录");
                    finish();
                    startActivity(new Intent(ComicsActivity.this, UserIsLoginActivity.class));
                }
                dialog.dismiss();
            }
        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookDao.deleteBook(getContentResolver(), mBook.rd, UserSession.getUserId(getApplicationContext()));
                ReaderApplication.removeActivity((Activity) ComicsActivity.this);
                finish();
                dialog.dismiss();
            }
        });
    }


    /**
     * 设置屏幕的亮度
     *
     * @param mContext
     * @param light
     */
    public static void changeLight(Activity mContext, int light) {
        WindowManager.LayoutParams wl = mContext.getWindow().getAttributes();
        // light is expected in the range 0 to 255. Multiplying by 0.00392156862745098, which is
        // 1/255, maps 255 to 1.0 and 128 to about 0.502, the scale that screenBrightness uses.
        float tmpFloat = (float) light * (float) 0.00392156862745098;
        wl.screenBrightness = tmpFloat;
        mContext.getWindow().setAttributes(wl);
    }

    /**
     * 启动漫画阅读界面
     *
     * @param resId        资源ID
     * @param book         实体类
     * @param readId       下标
     * @param readPisIndex 第几张图片
     * @param isUpdate     是否更新
     * @param way          打开方式
     */
    public static void lauchComicActivity(Context context, String resId, Book book, int readId, int readPisIndex, boolean isUpdate, int way) {
        // Packs the arguments under the extra keys that initData reads back. A way of 0 makes
        // initData restore the saved position from the shelf entry; other values keep readId and
        // readPisIndex.
        Intent intent = new Intent();
        intent.setClass(context, ComicsActivity.class);
        intent.putExtra("intent_data_a", resId);
        intent.putExtra("intent_data", book);
        intent.putExtra("INTENT_COMIC_READ_CHAPTER_INDEX", readId);
        intent.putExtra("INTENT_COMIC_READ_PIS_INDEX", readPisIndex);
        intent.putExtra("INTENT_COMIC_UPDATE", isUpdate);
        intent.putExtra("INTENT_COMIC_TOWAY", way);
        context.startActivity(intent);
    }


    private void initData() {

        mLayoutManager = new LinearLayoutManager(this);
        mRecycleview.setRecycleviewOrientation(LinearLayoutManager.HORIZONTAL);
        // The month state is requested up front. isHaveBaoyue stays false until a MonthFlagBaen
        // reply sets it, and selectIndex checks that flag.
        RequestSender.send(RequestFactory.getMonthState(mReHttpHandler));
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("intent_data_a");
            mBook = (Book) intent.getSerializableExtra("intent_data");
            // Chapter and image both default to 1 when their extras are missing.
            mReadChapterIndex = intent.getIntExtra("INTENT_COMIC_READ_CHAPTER_INDEX", 1);
            mReadPisIndex = intent.getIntExtra("INTENT_COMIC_READ_PIS_INDEX", 1);
            isUpdate = intent.getBooleanExtra("INTENT_COMIC_UPDATE", false);
            mToWay = intent.getIntExtra("INTENT_COMIC_TOWAY", 0);
            // The reading direction comes from preferences rather than the intent, and the mode
            // buttons are highlighted before any content loads.
            mReadMode = PrefsUtils.getString(this, READ_MODE, READ_MODE_HORIZONTAL);
            setReadModeTextBgColor(mReadMode);
            // Integer.valueOf throws NumberFormatException if the newest chapter index is not a
            // decimal integer, so the string must hold plain digits.
            mMaxChapter = Integer.valueOf(mBook.getNewChapterIndex());
            mTvComicName.setText(mBook.resName);
        } else {
            return;
        }

        // Both branches query the shelf off the main thread and then choose the chapter source the
        // same way. They differ only in whether the shelf entry's saved progress replaces
        // mReadChapterIndex and mReadPisIndex.
        if (mToWay == 0) {
            Observable
                    .just("")
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, ArrayList<Book>>() {
                        @Override
                        public ArrayList<Book> apply(@NonNull String s) {
                            return BookDao.queryShelfBooks(
                                    ReaderApplication.getInstance().getContentResolver(),
                                    AppSettings.getShelfType(ReaderApplication.getInstance()),
                                    UserSession.getUserId(ReaderApplication.getInstance()));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ArrayList<Book>>() {
                        @Override
                        public void accept(@NonNull ArrayList<Book> books) {
                            // Scans the shelf rows in order. The first row with the same rd that
                            // is not marked is_recomment "1" becomes mLocComic, its saved chapter
                            // and image replace the intent's, and the scan stops. Other rows reuse
                            // the progress of an mLocComic already chosen or fall back to mBook.
                            // Example: for rows A then B, where only B matches and is not
                            // recommended, A sets mLocComic to mBook and B then replaces it and
                            // restores B's position.
                            for (int i = 0; i < books.size(); i++) {
                                if (books.get(i).rd.equals(mBook.rd)) {
                                    if (!books.get(i).is_recomment.equals("1")) {
                                        mLocComic = books.get(i);
                                        if (mLocComic != null) {
                                            mReadChapterIndex = mLocComic.comic_read_chapter_index;
                                            mReadPisIndex = mLocComic.comic_read_content_index;
                                            LogUtils2.log("mReadChapterIndex" + mReadChapterIndex);
                                            LogUtils2.log("mReadPisIndex" + mReadPisIndex);
                                            break;
                                        } else {
                                            mLocComic = mBook;
                                        }
                                    } else {

                                        if (mLocComic != null) {
                                            mReadChapterIndex = mLocComic.comic_read_chapter_index;
                                            mReadPisIndex = mLocComic.comic_read_content_index;
                                            LogUtils2.log("mReadChapterIndex" + mReadChapterIndex);
                                            LogUtils2.log("mReadPisIndex" + mReadPisIndex);
                                            break;
                                        } else {
                                            mLocComic = mBook;
                                        }
                                    }
                                } else {

                                    if (mLocComic != null && mLocComic != mBook) {
                                        mReadChapterIndex = mLocComic.comic_read_chapter_index;
                                        mReadPisIndex = mLocComic.comic_read_content_index;
                                        LogUtils2.log("mReadChapterIndex" + mReadChapterIndex);
                                        LogUtils2.log("mReadPisIndex" + mReadPisIndex);
                                    } else {
                                        mLocComic = mBook;
                                    }
                                }
                            }
                            LogUtils2.log("有没有更新" + isUpdate);
                            //如果为true 从网络获取章节目录 否则优先使用本地的章节目录
                            if (isUpdate) {
                                getNetComicChapterLists(bookId, mMaxChapter);
                            } else {
                                // With a stored list, reading starts at once. Otherwise startRead
                                // runs later, from the chapter-list reply in onHandleMessage.
                                ArrayList<ChaptersBean> chapterList = getLocComicChapterLists(bookId);
                                if (chapterList == null || chapterList.size() == 0) {
                                    LogUtils2.log("从网络请求章节目录");
                                    getNetComicChapterLists(bookId, mMaxChapter);
                                } else {
                                    mLocchapters = chapterList;
                                    startRead(mReadChapterIndex);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // An error from the shelf query ends the chain here, so neither the
                        // chapter lookup nor startRead runs after it.
                        @Override
                        public void accept(@NonNull Throwable throwable) {

                        }
                    });
        } else {
            Observable
                    .just("")
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, ArrayList<Book>>() {
                        @Override
                        public ArrayList<Book> apply(@NonNull String s) {
                            return BookDao.queryShelfBooks(
                                    ReaderApplication.getInstance().getContentResolver(),
                                    AppSettings.getShelfType(ReaderApplication.getInstance()),
                                    UserSession.getUserId(ReaderApplication.getInstance()));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ArrayList<Book>>() {
                        @Override
                        public void accept(@NonNull ArrayList<Book> books) {
                            for (int i = 0; i < books.size(); i++) {
                                // Same scan without restoring progress. mLocComic becomes the
                                // first matching row not marked is_recomment "1", otherwise mBook,
                                // and the intent's chapter and image stay in force.
                                if (books.get(i).rd.equals(mBook.rd)) {
                                    if (!books.get(i).is_recomment.equals("1")) {
                                        mLocComic = books.get(i);
                                        if (mLocComic != null) {
                                            break;
                                        } else {
                                            mLocComic = mBook;
                                        }
                                    } else {
                                        if (mLocComic == null) {
                                            mLocComic = mBook;
                                        }
                                    }
                                } else {

                                    if (mLocComic == null) {
                                        mLocComic = mBook;
                                    }
                                }
                            }
                            LogUtils2.log("有没有更新" + isUpdate);
                            //如果为true 从网络获取章节目录 否则优先使用本地的章节目录
                            if (isUpdate) {
                                getNetComicChapterLists(bookId, mMaxChapter);
                            } else {
                                ArrayList<ChaptersBean> chapterList = getLocComicChapterLists(bookId);
                                if (chapterList == null || chapterList.size() == 0) {
                                    LogUtils2.log("从网络请求章节目录");
                                    getNetComicChapterLists(bookId, mMaxChapter);
                                } else {
                                    mLocchapters = chapterList;
                                    startRead(mReadChapterIndex);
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
     * 从本地数据库中寻找章节
     *
     * @return
     */
    private ArrayList<ChaptersBean> getLocComicChapterLists(String bookId) {
        // Callers treat a null result and an empty result alike as meaning no chapter list is
        // stored.
        return BookDao.queryComicChapters(ReaderApplication.getInstance().getContentResolver(), bookId);
    }

    /**
     * 从网络获取章节
     *
     * @param bookId 资源id
     * @param index  下标
     */
    private void getNetComicChapterLists(String bookId, int index) {
        // Every call here passes mMaxChapter as the index. The reply is handled later, on the main
        // thread, in onHandleMessage.
        RequestSender.send(RequestFactory.getComicChapters(mReHttpHandler, bookId, String.valueOf(index), "1"));
    }

    /**
     * 保存漫画章节
     *
     * @param chapterlist
     */
    private void saveComicChapterLists(ArrayList<ChaptersBean> chapterlist, String bookId) {
        // Called after each successful server chapter list so that the next open can read the list
        // from the database.
        BookDao.saveComicChapters(ReaderApplication.getInstance().getContentResolver(), chapterlist, bookId);
    }

    /**
     * Sets the current chapter key from the 1-based index and loads that chapter's images. index
     * must lie between 1 and mLocchapters.size(), otherwise get throws IndexOutOfBoundsException.
     * Example: index 3 reads mLocchapters.get(2).
     */
    private void startRead(int index) {
        LogUtils2.log(TAG + "开始阅读漫画");
        if (index == 1) {
            mChapterCurrentZd = mLocchapters.get(index - 1).getZd();
            loadLocOrNet();
        } else {
            mChapterCurrentZd = mLocchapters.get(index - 1).getZd();
            loadLocOrNet();
        }
    }

    /**
     * Looks up the stored image URLs for mChapterCurrentZd on an io thread. A non-empty result is
     * shown at once. An empty result or an error sends a content request for mReadChapterIndex,
     * whose reply is shown and stored by onHandleMessage. Callers must set mChapterCurrentZd and
     * mReadChapterIndex to the same chapter first, because the query uses the key while the
     * fallback recomputes it from the index.
     */
    private void loadLocOrNet() {
        Observable
                .just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> apply(@NonNull String s) {
                        return BookDao.queryComicContent(ReaderApplication.getInstance().getContentResolver(), mChapterCurrentZd);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<String>>() {
                    @Override
                    public void accept(@NonNull ArrayList<String> strings) {
                        if (strings == null || strings.size() == 0) {
                            LogUtils2.log(TAG + "加载网络的图片地址");
                            getNetComicChapterContent(mReadChapterIndex);
                        } else {
                            LogUtils2.log(TAG + "加载本地的图片地址");
                            //设置给适配器
                            mRecycleview.onRefreshComplete();
                            setContent(ComicsActivity.this, strings, mReadMode, mReadPisIndex);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        LogUtils2.log(TAG + throwable.toString());
                        LogUtils2.log(TAG + "加载网络的图片地址");
                        getNetComicChapterContent(mReadChapterIndex);
                    }
                });
    }

    /**
     * 设置数据源
     */
    private void setContent(ComicsActivity mContext, ArrayList<String> urls, String readMode, int pageIndex) {
        // Shows urls for the current chapter. The first call picks the layout direction from
        // readMode and builds ComicsAdapter with pageIndex, mBook, the chapter key and the page
        // text view. Later calls pass the new URLs and chapter index to the existing adapter and
        // refresh it. After a step back (isLoadGetOn) it scrolls to the last image and clears the
        // flag, for example position 19 for 20 URLs; otherwise it scrolls to position 0.
        mReaderChapterTitle.setText(mLocchapters.get(mReadChapterIndex - 1).getChapterName());
        LogUtils2.log(TAG + "设置数据源" + urls.toString());
        if (mComicsAdapter == null) {
            if (readMode.equals(READ_MODE_VERTICAL)) {
                setReadModeVertical();
            } else {
                setReadModeHorizontal();
            }
            HashMap<String, Integer> map = new HashMap<>();
            map.put("top_decoration", 50);
            map.put("bottom_decoration", 50);
            map.put("left_decoration", 50);
            map.put("right_decoration", 50);
            mComicsAdapter = new ComicsAdapter(mContext, urls, readMode, pageIndex, mBook, mChapterCurrentZd, mReadChapterIndex, mReaderChapterPage);
            mRecycleview.setAdapter(mComicsAdapter);
            if (isLoadGetOn) {
                mRecycleview.scrollToPositionSafely(mLayoutManager, urls.size() - 1);
                isLoadGetOn = false;
            } else {
                mRecycleview.scrollToPositionSafely(mLayoutManager, 0);
            }
        } else {
            mComicsAdapter.setImageUrls(urls, mReadChapterIndex);
            mComicsAdapter.notifyDataSetChanged();
            if (isLoadGetOn) {
                mRecycleview.scrollToPositionSafely(mLayoutManager, urls.size() - 1);
                isLoadGetOn = false;
            } else {
                mRecycleview.scrollToPositionSafely(mLayoutManager, 0);
            }
        }

    }


    /**
     * 加载网络的插画
     *
     * @param readChapterIndex
     */
    private void getNetComicChapterContent(int readChapterIndex) {
        LogUtils2.log("集合有多少数据" + mLocchapters.size() + "...." + readChapterIndex);
        // Recomputes the chapter key from the 1-based index before sending, so the request and the
        // later saveChapterContent use the same key.
        mChapterCurrentZd = mLocchapters.get(readChapterIndex - 1).getZd();
        RequestSender.send(RequestFactory.getComicContent(mReHttpHandler, mChapterCurrentZd));
    }

    /**
     * 保存所插画的地址
     *
     * @param comic
     */
    private void saveChapterContent(CartoonContent comic) {
        // The content is stored under mChapterCurrentZd as it stands when the reply is handled, so
        // the key must still name the chapter that was requested.
        BookDao.saveComicContent(ReaderApplication.getInstance().getContentResolver(), mBook, mChapterCurrentZd, comic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comics);

        // Injection must follow setContentView, because the views are looked up in that layout,
        // and must precede initData, which uses them at once.
        ButterKnife.inject(this);

        initData();
        // Listeners are attached after initData has started its database reads. Those results are
        // posted to the main thread, so none can be handled before onCreate returns.
        initListen();
    }


    private void initListen() {
        // Each of these taps is routed to onClick, which dispatches on view ID.
        mRlBack.setOnClickListener(this);
        mIvDashang.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvCartoonMore.setOnClickListener(this);
        mReadBottomChapterlist.setOnClickListener(this);
        mReadBottomComment.setOnClickListener(this);
        mReadBottomNight.setOnClickListener(this);
        mReadBottomSetting.setOnClickListener(this);
        mBottomBottomView.setOnClickListener(this);
        mRlShare.setOnClickListener(this);
        mShareWechat.setOnClickListener(this);
        mShareFriend.setOnClickListener(this);
        mShareQq.setOnClickListener(this);
        mShareSina.setOnClickListener(this);
        mShareCancel.setOnClickListener(this);
        mRlDashangBottom.setOnClickListener(this);
        mTvBtDashang.setOnClickListener(this);

        mTvGetonChapter.setOnClickListener(this);
        mTvGetnextChapter.setOnClickListener(this);

        // The brightness slider uses 0 to 255, the range that changeLight and setWindowBrightness
        // divide down to 0.0 to 1.0.
        mSettingSeekbar.setMax(255);
        mSettingSeekbar.setOnSeekBarChangeListener(this);

        mTvReadModeHorizontal.setOnClickListener(this);
        mTvReadModeVertical.setOnClickListener(this);
        mRlComicPay.setOnClickListener(this);
        mRlComicLayout.setOnClickListener(this);
        mTvComicOpenToBaoyue.setOnClickListener(this);

        // The chapter slider also uses 0 to 255, and selectIndex clamps its value to the chapter
        // count. With 120 chapters, for example, a progress of 200 opens chapter 120.
        mReadBottomProgress.setMax(255);
        mReadBottomProgress.setOnSeekBarChangeListener(this);

        // Pulling at the start loads the previous chapter and pulling at the end loads the next
        // one. The spinner stops either at a limit inside getOnChapter or getNextChapter, or once
        // stored content or a server reply arrives.
        mRecycleview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getOnChapter();

            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getNextChapter();
            }
        });
    }


    @Override
    public void onClick(View v) {

        // When ClickUtils.isFastClick returns true, the tap is dropped for every view handled
        // below.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_back:
                // On leaving, a logged-in reader gets the shelf prompt unless mBook.rd is on the
                // shelf and mBook is not marked is_recomment "1". Progress is saved before
                // finishing only in that case or when not logged in. The shelf query here runs
                // synchronously on the main thread.
                if (UserSession.isLogin(getApplicationContext())) {
                    ArrayList<Book> recommond_list = BookDao.queryShelfBooks(getContentResolver(), AppSettings.getShelfType(ComicsActivity.this), UserSession.getUserId(ComicsActivity.this));
                    if (recommond_list != null && recommond_list.size() > 0) {
                        ArrayList<String> rd_list = new ArrayList<String>();
                        for (int i = 0; i < recommond_list.size(); i++) {
                            rd_list.add(recommond_list.get(i).rd);
                        }
                        if (!rd_list.contains(mBook.rd)) {
                            askCollect();
                        } else {
                            if (mBook.is_recomment.equals("1")) {
                                askCollect();
                            } else {
                                saveReadRecord();
                                finish();
                            }
                        }
                    } else {
                        askCollect();
                    }
                } else {
                    saveReadRecord();
                    finish();
                }
                break;
            case R.id.iv_dashang:

                // The prop list is requested and the reward panel shown at once; the list fills in
                // when the prop reply reaches updataPropList.
                if (UserSession.isLogin(ReaderApplication.getInstance())) {
                    RequestSender.send(RequestFactory.getUserProps(mReHttpHandler));
                    mRlDashangBottom.setVisibility(View.VISIBLE);
                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;

            case R.id.rl_dashang_bottom://空白的点击事件
                mRlDashangBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_bt_dashang:

                if (UserSession.isLogin(ReaderApplication.getInstance())) {
                    // The action depends on the button's current text. propListRecyAdapter must
                    // already exist, which holds only after a prop reply has reached
                    // updataPropList.
                    if (mTvBtDashang.getText().toString().contains("打赏")) {
                        propListRecyAdapter.getSelectedId();
                        RequestSender.send(RequestFactory.rewardResource(mReHttpHandler, mBook.rd, "1", propListRecyAdapter.getSelectedId(), StringUtils.stringOf(propListRecyAdapter.getSelectedContent())));
                    } else if (mTvBtDashang.getText().toString().contains("去充值")) {
                        startActivity(new Intent(this, OwnWealthActivity.class));
                    }

                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;

            // Tapping the share container or the cancel text both close the share panel.
            case R.id.rl_share:
            case R.id.share_cancel:
                mRlShare.setVisibility(View.GONE);
                break;
            // Each share target stores the comic's rd, object type "1" and its shareType code in
            // UserSession, initialises ShareHelper and requests share info. The codes are "0",
            // "3", "1" and "4" for these four buttons in order, and onHandleMessage later routes
            // on that code.
            case R.id.share_wechat:
                showLoadingDialog();
                shareType = "0";
                if (mBook.rd != null && !mBook.rd.isEmpty()) {
                    UserSession.setShareRd(this, mBook.rd);
                    UserSession.setShareObjectType(this, "1");
                    UserSession.setShareType(this, shareType);
                }
                ShareHelper.init(this);
                RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", mBook.rd, shareType));
                break;
            case R.id.share_friend:
                showLoadingDialog();
                shareType = "3";
                if (mBook.rd != null && !mBook.rd.isEmpty()) {
                    UserSession.setShareRd(this, mBook.rd);
                    UserSession.setShareObjectType(this, "1");
                    UserSession.setShareType(this, shareType);
                }
                ShareHelper.init(this);
                RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", mBook.rd, shareType));
                break;
            case R.id.share_qq:
                showLoadingDialog();
                shareType = "1";
                if (mBook.rd != null && !mBook.rd.isEmpty()) {
                    UserSession.setShareRd(this, mBook.rd);
                    UserSession.setShareObjectType(this, "1");
                    UserSession.setShareType(this, shareType);
                }
                ShareHelper.init(this);
                RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", mBook.rd, shareType));
                break;
            case R.id.share_sina:
                showLoadingDialog();
                shareType = "4";
                if (mBook.rd != null && !mBook.rd.isEmpty()) {
                    UserSession.setShareRd(this, mBook.rd);
                    UserSession.setShareObjectType(this, "1");
                    UserSession.setShareType(this, shareType);
                }
                ShareHelper.init(this);
                RequestSender.send(RequestFactory.getShareInfo(mReHttpHandler, "1", mBook.rd, shareType));
                break;
            case R.id.tv_geton_chapter:

                getOnChapter();

                break;
            case R.id.tv_getnext_chapter:

                getNextChapter();

                break;
            // Opens the chapter list for a result; the chosen chapter comes back through
            // onActivityResult under COMIC_CODE.
            case R.id.read_bottom_chapterlist:
                CarcootChapterActivity.launchCarcootChapterActivityForResult(ComicsActivity.this, mBook, 2, COMIC_CODE);
                break;

            case R.id.read_bottom_setting:
                mReadLightModeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.read_bottom_comment:

                MoreCommentActivity.launchMoreCommentActivity(ComicsActivity.this, mBook.rd, mBook);
                break;
            case R.id.read_bottom_night:
                // Brightness is set from the flag before it flips: false gives 0 and true gives
                // 150. The flipped flag then picks the icon and is saved, so onResume restores the
                // same state.
                if (CARCOOT_BOOLEAN) {
                    setWindowBrightness(150);
                } else {
                    setWindowBrightness(0);
                }
                CARCOOT_BOOLEAN = !CARCOOT_BOOLEAN;
                if (CARCOOT_BOOLEAN) {
                    mReadBottomNight.setImageResource(R.mipmap.read_sun);
                } else {
                    mReadBottomNight.setImageResource(R.mipmap.read_moon);
                }
                PrefsUtils.putBoolean(this, CARTOON_LIGHT, CARCOOT_BOOLEAN);

                break;

            case R.id.tv_read_mode_vertical:
                // Switching direction saves the choice, hides the settings panel and reorients the
                // views; no new mode is passed to an existing ComicsAdapter.
                mReadMode = READ_MODE_VERTICAL;
                mReadLightModeLayout.setVisibility(View.GONE);
                PrefsUtils.putString(ReaderApplication.getInstance(), READ_MODE, READ_MODE_VERTICAL);
                setReadModeVertical();
                setReadModeTextBgColor(READ_MODE_VERTICAL);
                break;
            case R.id.tv_read_mode_horizontal:
                mReadMode = READ_MODE_HORIZONTAL;
                mReadLightModeLayout.setVisibility(View.GONE);
                PrefsUtils.putString(ReaderApplication.getInstance(), READ_MODE, READ_MODE_HORIZONTAL);
                setReadModeHorizontal();
                setReadModeTextBgColor(READ_MODE_HORIZONTAL);
                break;
            case R.id.iv_share:
                //分享
                if (UserSession.isLogin(ReaderApplication.getInstance())) {

                    mRlShare.setVisibility(View.VISIBLE);
                } else {
                    startActivity(new Intent(this, UserIsLoginActivity.class));
                }
                break;

            case R.id.iv_cartoon_more:
                // The menu list is filled only on the first tap, from isAddBookShelf as
                // getBookshelf last set it. The popup is anchored below mIvShare.
                if (isFirst) {
                    isFirst = false;
                    initPopupWindowData();
                }
                showTopMenu(mIvShare);
                break;
            case R.id.rl_comic_layout:
                // Steps back one chapter, away from the chapter that returned the error, and hides
                // the overlay.
                getOnChapter();
                mRlComicLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_comic_open_to_baoyue:
                startActivity(new Intent(this, MonthlyActivity.class));
                break;


        }

    }

    /**
     * 上一章 页面
     */
    public void getOnChapter() {
        // Steps back one chapter unless the index is already 1 or 0. isLoadGetOn makes setContent
        // land on the last image of the earlier chapter. Example: at chapter 5 it loads chapter 4
        // from mLocchapters.get(3). At the first chapter it stops the spinner and shows a toast
        // instead.
        if (mReadChapterIndex != 1 && mReadChapterIndex != 0) {
            isLoadGetOn = true;
            mReadChapterIndex--;
            mChapterCurrentZd = mLocchapters.get(mReadChapterIndex - 1).getZd();
            LogUtils2.log("当前的章节" + mChapterCurrentZd);
            loadLocOrNet();
        } else {
            mRecycleview.onRefreshComplete();
            ToastUtils.show(ReaderApplication.getInstance(), "当前为第一话");
        }
    }

    /**
     * 下一章 页面
     */
    public void getNextChapter() {
        // Stops when the index equals mMaxChapter or is one past it. Example with mMaxChapter 10:
        // at 10 it shows the toast; at 9 it moves to 10 and reads mLocchapters.get(9), so the list
        // must hold at least mMaxChapter entries.
        if ((mReadChapterIndex - 1 == mMaxChapter || mReadChapterIndex == mMaxChapter)) {
            mRecycleview.onRefreshComplete();
            ToastUtils.show(ReaderApplication.getInstance(), "已经是最后一话");
        } else {
            LogUtils2.log("到底执行了几次");
            mReadChapterIndex++;
            mChapterCurrentZd = mLocchapters.get(mReadChapterIndex - 1).getZd();
            LogUtils2.log("当前的章节" + mChapterCurrentZd);
            loadLocOrNet();
        }
    }

    /**
     * 保存进度
     */
    private void saveReadRecord() {
        // Writes the current chapter and image indices into mLocComic, or into mBook when no shelf
        // entry was chosen, and saves it for ReaderApplication.getUserId_2(). When mLocComic and
        // mBook are the same object, mBook's fields change too.
        if (mLocComic == null) {
            mLocComic = mBook;
        }
        LogUtils2.log(mLocComic.toString());
        LogUtils2.log("mReadChapterIndex" + mReadChapterIndex + "...." + mReadPisIndex);
        mLocComic.comic_read_chapter_index = mReadChapterIndex;
        mLocComic.comic_read_content_index = mReadPisIndex;
        BookDao.saveBook(ReaderApplication.getInstance().getContentResolver(), mLocComic, ReaderApplication.getUserId_2());
    }


    @Override
    public void onHandleMessage(Message msg) {

        // Runs for every reply, so a spinner started by a chapter change also stops on errors and
        // on unrelated replies.
        mRecycleview.onRefreshComplete();

        switch (msg.what) {
            case 101://加入书架
                dismissLoadingDialog();
                GetBookInfoBean getBookInfoBean = (GetBookInfoBean) msg.obj;
                if (getBookInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), getResources().getString(R.string.tip_net_error));
                    return;
                }

                if (getBookInfoBean.state == 0) {

                    // Only an rd starting with "1" or "4" saves reading progress and may finish
                    // after the leave prompt. An rd starting with "5" instead saves a BookListen
                    // row built from the reply and sets isAddBookShelf. Any other prefix only
                    // clears the loading dialog.
                    if ((mBook.rd.startsWith("1") || mBook.rd.startsWith("4"))) {
                        ToastUtils.show(ReaderApplication.getInstance(), "已加入书架");
                        // This clears is_recomment on the reply's own object; saveReadRecord
                        // writes mLocComic, not this object.
                        getBookInfoBean.data.is_recomment = "";
                        saveReadRecord();
                        if (isAsk) {
                            finish();
                            isAsk = false;
                        }
                    } else if (mBook.rd.startsWith("5")) {
                        Book book = getBookInfoBean.data;
                        BookListen listBook = new BookListen(book.imgUrl, book.fee, book.newChapterName, book.newChapterUpdateTime,
                                new BookListen.SoundresInfo(book.author), book.book_folder_type, book.book_folder_name, book.show, book.resName, book.resInfo, book.introLon,
                                book.rd, book.getFinish());
                        BookDao.saveListenBook(getContentResolver(), listBook, UserSession.getUserId(ReaderApplication.getInstance()));
                        ToastUtils.show(ReaderApplication.getInstance(), "已加入书架");
                        isAddBookShelf = true;
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), "加入失败");
                }
                break;

            case 143://分享信息
                dismissLoadingDialog();
                ShareInfoBean comicShareInfoBean = (ShareInfoBean) msg.obj;
                if (comicShareInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                    return;
                }

                if (comicShareInfoBean.state == 0) {
                    // Dispatches on the share code chosen last; a code other than these four
                    // shares nothing, and the dialog already dismissed above stays closed.
                    if (shareType.equals("0")) {
                        ShareHelper.shareToWechat(comicShareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("1")) {
                        ShareHelper.shareToQQ(comicShareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("3")) {
                        ShareHelper.shareToMoments(comicShareInfoBean.data, mPlatformActionListener);
                    } else if (shareType.equals("4")) {
                        ShareHelper.shareToSina(comicShareInfoBean.data, mPlatformActionListener);
                    }

                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                }
                break;
            case 332:
                dismissLoadingDialog();
                UserPropListBean userPropListBean = (UserPropListBean) msg.obj;
                if (userPropListBean == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                // Non-null data goes to updataPropList. State 0 with null data leaves the reward
                // panel as it was.
                if (userPropListBean.state == 0) {
                    if (userPropListBean.data != null) {
                        updataPropList(userPropListBean.data);
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                }
                break;

            case 333:
                dismissLoadingDialog();
                PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
                if (publicInfoBean == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
                    return;
                }
                if (publicInfoBean.state == 0) {
                    ToastUtils.show(ReaderApplication.getInstance(), "打赏成功");
                    mRlDashangBottom.setVisibility(View.GONE);
                } else {
                    // On failure the toast shows the errMsg that the server put in data.
                    ToastUtils.show(ReaderApplication.getInstance(), publicInfoBean.data.errMsg);
                }
                break;
            case 348://获取网络的漫画章节目录
                CartoonChapter cartoonChapter = (CartoonChapter) msg.obj;
                if (cartoonChapter == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getResources().getString(R.string.tip_net_error));
                    return;
                }
                if (cartoonChapter.state == 0) {
                    // Replaces the chapter list, starts reading at mReadChapterIndex and then
                    // stores the list under bookId.
                    mNetchapters = (ArrayList<ChaptersBean>) cartoonChapter.getData().getChapters();
                    //存储网路 章节目录
                    mLocchapters = mNetchapters;
                    startRead(mReadChapterIndex);
                    saveComicChapterLists(mNetchapters, bookId);
                } else {
                    ToastUtils.show(getApplicationContext(), cartoonChapter.errMsg);
                }
                break;

            case 103://获取网络漫画内容
                if (msg.obj == null) {
                    ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getResources().getString(R.string.tip_net_error));
                    return;
                }
                CartoonContent comic = (CartoonContent) msg.obj;
                // State 0 shows the URLs and stores them under mChapterCurrentZd. State 1 with
                // errCode "2007" shows the pay overlay to a logged-in reader and the comic login
                // screen to anyone else. Any other outcome does nothing further.
                if (comic.state == 0) {
                    mNetComicsContent = (ArrayList<String>) comic.getData().getContent();
                    mLocComicsContent = mNetComicsContent;
                    if (mReadPisIndex == 1) {
                        setContent(this, mLocComicsContent, mReadMode, mReadPisIndex);
                    } else {
                        setContent(this, mLocComicsContent, mReadMode, mReadPisIndex);
                    }
                    saveChapterContent(comic);
                } else if (1 == comic.state) {
                    if (comic.getData().errCode.equals("2007")) {
                        if (UserSession.isLogin(ReaderApplication.getInstance())) {
                            LogUtils2.log("弹出付费窗口");
                            mRlComicLayout.setVisibility(View.VISIBLE);
                        } else {
                            LogUtils2.log("弹出登录窗口");
                            startActivity(new Intent(ReaderApplication.getInstance(), UserLoginComicActivity.class));
                        }
                    }
                }
                break;
            case 334:
                // A null msg.obj or data is ignored. Any month_flag text
                // other than the three known values leaves isHaveBaoyue unchanged.
                MonthFlagBaen monthFlagBaen = (MonthFlagBaen) msg.obj;
                if (monthFlagBaen != null && monthFlagBaen.data != null) {
                    if (monthFlagBaen.state == 0) {
                        if (monthFlagBaen.data.month_flag.equals("未开通")) {
                            isHaveBaoyue = false;
                        } else if (monthFlagBaen.data.month_flag.equals("未到期")) {
                            isHaveBaoyue = true;
                        } else if (monthFlagBaen.data.month_flag.equals("已到期")) {
                            isHaveBaoyue = false;
                        }
                    }
                }
                break;
        }
    }

    /**
     * False until a month-state reply says otherwise; while it is false, selectIndex caps chapter
     * jumps at 21.
     */
    private boolean isHaveBaoyue = false;

    /**
     * Rebuilds the prop list each time a prop reply arrives. It marks the first prop selected,
     * which requires a non-empty propList because get(0) throws otherwise. The price is shown as a
     * red number before the gold label, and the int cast truncates it, so 12.7 shows as 12.
     */
    private void updataPropList(UserPropListBean.DataBean data) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewDaoju.setLayoutManager(linearLayoutManager);
        data.propList.get(0).isSelect = true;
        propListRecyAdapter = new PropListRecyAdapter(this, data, mTvDashangContext, mTvBtDashang, mTvYuE);
        mRecyclerviewDaoju.setAdapter(propListRecyAdapter);
        mTvGold.setText(Html.fromHtml("<font color='#e52f17'>" + Integer.valueOf((int) data.price) + "</font>金币"));
    }


    /**
     * 选择跳转任意章节
     */
    private void selectIndex(int progress) {
        // Turns a slider value into a chapter: 0 becomes 1, and values above the chapter count
        // become the count. A logged-in reader with isHaveBaoyue jumps to it, and other logged-in
        // readers are capped at 21. Example: progress 30 with 40 chapters and no monthly flag
        // opens chapter 21. A reader who is not logged in gets the comic login screen and stays
        // put. mReadPisIndex is left unchanged.
        LogUtils2.log("progress" + progress);
        if (progress == 0) {
            progress = 1;
        }
        if (progress > mLocchapters.size()) {
            progress = mLocchapters.size();
        }

        if (UserSession.isLogin(ReaderApplication.getInstance())) {
            LogUtils2.log(TAG + "用户登录了");
            if (isHaveBaoyue) {
                LogUtils2.log(TAG + "用户开通包月了");
                mReadChapterIndex = progress;
                startRead(mReadChapterIndex);
            } else {
                LogUtils2.log(TAG + "用户不知道开通包月是什么鬼" + progress);
                if (progress > 21) {
                    mReadChapterIndex = 21;
                    startRead(mReadChapterIndex);
                } else {
                    mReadChapterIndex = progress;
                    startRead(mReadChapterIndex);
                }
            }
        } else {
            LogUtils2.log(TAG + "用户需要登录");
            startActivity(new Intent(ReaderApplication.getInstance(), UserLoginComicActivity.class));
        }
    }

    /**
     * Gives the chosen mode's button title_bg_color text and the red-line background, and gives
     * the other button white text and the white-line background. Any value other than
     * READ_MODE_VERTICAL counts as horizontal.
     */
    private void setReadModeTextBgColor(String readModeHorizontal) {
        if (readModeHorizontal.equals(READ_MODE_VERTICAL)) {
            mTvReadModeVertical.setTextColor(getResources().getColor(R.color.title_bg_color));
            mTvReadModeVertical.setBackgroundDrawable(getResources().getDrawable(R.drawable.read_mode_bg_red_line));

            mTvReadModeHorizontal.setTextColor(getResources().getColor(R.color.white));
            mTvReadModeHorizontal.setBackgroundDrawable(getResources().getDrawable(R.drawable.read_mode_bg_white_line));
        } else {
            mTvReadModeVertical.setTextColor(getResources().getColor(R.color.white));
            mTvReadModeVertical.setBackgroundDrawable(getResources().getDrawable(R.drawable.read_mode_bg_white_line));

            mTvReadModeHorizontal.setTextColor(getResources().getColor(R.color.title_bg_color));
            mTvReadModeHorizontal.setBackgroundDrawable(getResources().getDrawable(R.drawable.read_mode_bg_red_line));
        }

    }

    private void setReadModeHorizontal() {
        // Keeps mLayoutManager, which setContent passes to scrollToPositionSafely, in the same
        // orientation as the reader view.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleview.setRecycleviewOrientation(LinearLayoutManager.HORIZONTAL);

    }

    private void setReadModeVertical() {
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setRecycleviewOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * Holds the value that getBookshelf or the popup menu set last; initPopupWindowData reads it.
     */
    public boolean getInBookStore() {
        return isAddBookShelf;
    }

    /**
     * Recomputes isAddBookShelf off the main thread. The flag becomes true as soon as a row with
     * mBook's rd not marked is_recomment "1" is found; otherwise the last row scanned sets it
     * false. With an empty shelf the flag keeps its old value, and errors are dropped. onResume
     * calls this, so returning to the reader refreshes the flag.
     */
    public void getBookshelf() {
        Observable.just("")
                .subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<Book>>() {
            @Override
            public ArrayList<Book> apply(@NonNull String s) {
                return BookDao.queryShelfBooks(ReaderApplication.getInstance().getContentResolver(), AppSettings.getShelfType(ReaderApplication.getInstance()), UserSession.getUserId(ReaderApplication.getInstance()));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Book>>() {
            @Override
            public void accept(@NonNull ArrayList<Book> books) {
                for (int i = 0; i < books.size(); i++) {
                    if (books.get(i).rd.equals(mBook.rd)) {
                        if (!books.get(i).is_recomment.equals("1")) {
                            isAddBookShelf = true;
                            break;
                        } else {
                            isAddBookShelf = false;

                        }
                    } else {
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

    /**
     * Only the first call attaches an adapter and click handler to the list; later calls just
     * refresh the adapter, and the popup built once from the first inflated view shows the updated
     * entries. x places the 143dp-wide popup 3dp from the right edge: if dp2px gives 286 and 6 on
     * a 1080-pixel screen, x is 788. y sits 3dp below the anchor's bottom.
     */
    public void showTopMenu(View v) {
        View contentView = getLayoutInflater().inflate(R.layout.read_popupwindow, null, false);
        ListView lsvMore = (ListView) contentView.findViewById(R.id.lsvMore);
        if (mCartoonPopupWindowAdapter == null) {
            mCartoonPopupWindowAdapter = new CartoonPopupWindowAdapter(this, mPopupWindowList);
            lsvMore.setAdapter(mCartoonPopupWindowAdapter);
            lsvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            //书架
                            //判断是否登录
                            if (UserSession.isLogin(ComicsActivity.this)) {
                                // Entry 0 toggles the shelf state. A value of "0" removes the
                                // local row at once, while "1" sends the add request and flips the
                                // entry before the reply arrives.
                                if (mPopupWindowList.get(0).equals("0")) {//在书架中
                                    isAddBookShelf = false;
                                    BookDao.deleteBook(ReaderApplication.getInstance().getContentResolver(), mBook.rd, UserSession.getUserId(ReaderApplication.getInstance()));
                                    mPopupWindowList.set(0, "1");
                                    mCartoonPopupWindowAdapter.notifyDataSetChanged();
                                    ToastUtils.show(ReaderApplication.getInstance(), "移除书架成功");
                                } else {
                                    //添加书架
                                    RequestSender.send(RequestFactory.addBookshelf(mReHttpHandler, mBook.rd, "0"));
                                    showLoadingDialog("正在加入书架");
                                    mPopupWindowList.set(0, "0");
                                    mCartoonPopupWindowAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtils.show(ReaderApplication.getInstance(), "请您先登录");
                                startActivity(new Intent(ComicsActivity.this, UserIsLoginActivity.class));
                            }
                            break;
                        case 1:
                            //书籍详情
                            BookDetailsActivity.launchBookDetailsActivity(ComicsActivity.this, mBook.rd);
                            break;
                    }
                    // The popup closes after any item, including positions that have no case.
                    mPopupWindow.dismiss();
                }
            });
        } else {
            mCartoonPopupWindowAdapter.notifyDataSetChanged();
        }
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(contentView, DisplayUtils.dp2px(this, 143f), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            mPopupWindow.setAnimationStyle(R.style.popup_window_anim);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.update();
        }
        int[] location = new int[2];
        v.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        int displayX = DisplayUtils.getScreenWidth(this);
        int x = displayX - DisplayUtils.dp2px(this, 143f) - DisplayUtils.dp2px(this, 3f);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, x, location[1] + v.getHeight() + DisplayUtils.dp2px(this, 3f));
    }

    private void initPopupWindowData() {
        // Uses add at fixed indices, so it must run only once; the isFirst guard in onClick
        // ensures that.
        mPopupWindowList.add(0, getInBookStore() ? "0" : "1");
        mPopupWindowList.add(1, "0");
    }


    /**
     * 分享的回调
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        // All three callbacks close the loading dialog that the share button opened.
        @Override
        public void onComplete(final Platform platform, int i, final HashMap<String, Object> hashMap) {
            LogUtils2.log("分享成功回调");
            dismissLoadingDialog();
        }

        @Override
        public void onError(Platform platform, int i, final Throwable throwable) {
            dismissLoadingDialog();
            ToastUtils.show(ReaderApplication.getInstance(), "分享失败");
            LogUtils2.log("分享失败回调" + throwable.toString());

        }

        @Override
        public void onCancel(Platform platform, int i) {
            dismissLoadingDialog();
            LogUtils2.log("分享取消");
            ToastUtils.show(ReaderApplication.getInstance(), "分享取消");
        }
    };
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Integer percentage: a level of 45 with a scale of 50 gives 90%. When the scale
                // extra is missing, the default of 100 treats the level as a percentage already.
                int inPercent = level * 100 / scale;
                String battery_vol = inPercent + "%";
                mReaderBattery.setText(battery_vol);
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils2.log("requestCode" + requestCode + ".....resultCode" + resultCode);
        // Acts only on result code 1 with COMIC_CODE, and a missing extra (-1) or 0 is ignored.
        // Otherwise it starts the chosen chapter from its first image, reloading the chapter list
        // from the database, or from the server when none is stored.
        if (resultCode == 1 && requestCode == COMIC_CODE) {
            int readChapterIndex = data.getIntExtra("INTENT_COMIC_READ_CHAPTER_INDEX", -1);
            LogUtils2.log("readChapterIndex" + readChapterIndex);
            if (readChapterIndex == -1 || readChapterIndex == 0) {
                return;
            } else {
                mReadChapterIndex = readChapterIndex;
                ArrayList<ChaptersBean> chapterList = getLocComicChapterLists(bookId);
                mReadPisIndex = 1;
                if (chapterList == null || chapterList.size() == 0) {
                    LogUtils2.log("从网络请求章节目录");
                    getNetComicChapterLists(bookId, mMaxChapter);
                } else {
                    mLocchapters = chapterList;
                    startRead(mReadChapterIndex);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the battery text updates only while the
        // reader is in front. Because the battery broadcast is sticky, the current level arrives
        // right after registering.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        /** 判断网络 */
        int net = TimeUtils.getNetworkType(this);
        // Codes -1, 1, 2 and 3 each pick a label; any other value leaves the view's previous text.
        if (net == -1) {
            mTvNetState.setText("无网络");
        } else if (net == 1) {
            mTvNetState.setText("WIFI");
        } else if (net == 2) {
            mTvNetState.setText("WAP网络");
        } else if (net == 3) {
            mTvNetState.setText("WEB网络");//apn是web类型 网络
        }
        //设置昼夜模式
        CARCOOT_BOOLEAN = PrefsUtils.getBoolean(this, CARTOON_LIGHT, false);
        // Night mode is reapplied on every resume: true gives brightness 0 and the sun icon, and
        // false gives 150 and the moon icon.
        if (CARCOOT_BOOLEAN) {
            setWindowBrightness(0);
            mReadBottomNight.setImageResource(R.mipmap.read_sun);
        } else {
            setWindowBrightness(150);
            mReadBottomNight.setImageResource(R.mipmap.read_moon);
        }

        //判断是否加入书架
        getBookshelf();
        // This call is paired with TCAgent.onPause(this) in onPause.
        TCAgent.onResume(this);
    }

    /**
     * Callers pass 0 to 255. For example, 150 gives about 0.588 and 0 gives 0.0.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置当前window亮度值，值修改范围在0.0~1.0之间
        float f_brightness = (float) brightness / (float) 255;
        lp.screenBrightness = f_brightness;
        window.setAttributes(lp);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only the brightness slider reacts while it is dragged. The chapter slider is read once
        // in onStopTrackingTouch, so its intermediate positions load no chapters. Both brightness
        // calls set the same window value, which is the progress divided by 255.
        switch (seekBar.getId()) {
            case R.id.setting_seekbar:
                int nowLight = mSettingSeekbar.getProgress();
                LogUtils2.print("得到亮度:" + nowLight);
                changeLight(this,nowLight);
                setWindowBrightness(nowLight);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils2.log("停止进度=======");

        switch (seekBar.getId()) {
            // Jumps once the finger lifts, using the final progress.
            case R.id.read_bottom_progress:
                selectIndex(mReadBottomProgress.getProgress());
            break;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys return false, so the system still handles them. Any other key runs the same
        // leave logic as the back button, then passes the key on unless the add-to-shelf prompt
        // has been shown.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
        } else {
            if (UserSession.isLogin(getApplicationContext())) {
                ArrayList<Book> recommond_list = BookDao.queryShelfBooks(getContentResolver(), AppSettings.getShelfType(ComicsActivity.this), UserSession.getUserId(ComicsActivity.this));
                if (recommond_list != null && recommond_list.size() > 0) {
                    ArrayList<String> rd_list = new ArrayList<String>();
                    for (int i = 0; i < recommond_list.size(); i++) {
                        rd_list.add(recommond_list.get(i).rd);
                    }
                    if (!rd_list.contains(mBook.rd)) {
                        askCollect();
                    } else {
                        if (mBook.is_recomment.equals("1")) {
                            askCollect();
                        } else {
                            saveReadRecord();
                            finish();
                        }
                    }
                } else {
                    askCollect();
                }
            } else {
                saveReadRecord();
                finish();
            }
            // askCollect sets isAsk during this same call when the prompt opens, so the key is
            // consumed while the dialog is up. Otherwise the default handling runs after finish().
            return isAsk || super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Shows or hides the top and bottom bars together; if only one of them is visible, both are
     * shown.
     */
    public void showOrHideTopAndBottom() {
        if (mReaderBackLayout.getVisibility() == View.VISIBLE && mReaderProgressLayout.getVisibility() == View.VISIBLE) {
            mReaderBackLayout.setVisibility(View.GONE);
            mReaderProgressLayout.setVisibility(View.GONE);
        } else {
            mReaderBackLayout.setVisibility(View.VISIBLE);
            mReaderProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap first closes the brightness and mode panel if it is open; only when it is closed does
     * the tap toggle the bars.
     */
    public void hideReadLightMode() {
        if (mReadLightModeLayout.getVisibility() == View.VISIBLE) {
            mReadLightModeLayout.setVisibility(View.GONE);
        } else {
            showOrHideTopAndBottom();
        }
    }

    /**
     * Returns the current 1-based chapter index.
     */
    public int getmReadChapterIndex() {
        return mReadChapterIndex;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with registerReceiver in onResume. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay balanced.
        unregisterReceiver(batteryReceiver);
        TCAgent.onPause(this);
    }
}
