/*
 * Shows a listening book's chapters as a list that grows by pages of 90 rows, and sends a tapped
 * chapter either back to the caller as a result or on into ListenToBookActivity. Chapters are read
 * from the local database on an IO thread. If fewer are stored than the book's maxChapterIndex,
 * page 1 is requested from the server, and each reply reaching onHandleMessage is appended, stored
 * and paged into the adapter. A pull-up then asks the server for the next page while isRequest is
 * set, or otherwise slices that page from the in-memory list. EventBus download events update each
 * chapter's downstate, the database and the adapter row.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.db.BookDao;
import com.misarix.memory.UserSession;
import com.misarix.model.Book;
import com.misarix.model.BookListen;
import com.misarix.model.BuyBookInfo;
import com.misarix.model.ChapterListen;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.GetBuyBookInfoBean;
import com.misarix.net.bean.GetBuyChapter;
import com.misarix.net.bean.ListenChapterBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.server.DownListenBookService;
import com.misarix.ui.adapter.ChapterListenAdapter;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.ListUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Everything runs on the main thread except the database query inside init. The network callbacks
 * and EventBus events all mutate the same chapter lists and paging fields.
 */
public class ListenChapterListActivity extends LoadingActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SimpleListView.SimpleItemClickListener {
    private static String TAG = ListenChapterListActivity.class.getSimpleName();
    private String bookRD;
    @InjectView(R.id.chapter_top_back)
    ImageView mChapterTopBack;
    @InjectView(R.id.chapter_top_chapter)
    TextView mChapterTopChapter;
    @InjectView(R.id.chapter_top)
    RelativeLayout mChapterTop;
    @InjectView(R.id.chapter_title)
    TextView mChapterTitle;
    @InjectView(R.id.chapter_listview)
    PullToRefreshListView mChapterListview;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    /**
     * Book passed in by the launching screen. Its isFinish, maxChapterIndex and rd drive the
     * title, the paging limit and every chapter request.
     */
    private BookListen mBookListen;
    /**
     * Overwritten in init from "intent_link", which defaults to 0, so the -1 here is never seen
     * after onCreate. The value goes to the adapter and is compared in onActivityResult.
     */
    private int mReadIndex = -1;
    /**
     * Holds only chapters received from the server, in reply order. It stays null until the first
     * successful chapter reply, yet chapterRefresh and showBuyInfo read it.
     */
    private ArrayList<ChapterListen> mChapterList = null;
    /**
     * Full chapter list. The database result replaces this empty list by reference, and server
     * pages then extend it. newChapterListens copies its element references, so a downstate
     * written here also shows in the rows already displayed.
     */
    private ArrayList<ChapterListen> mChapterListens = new ArrayList<>();
    /**
     * Only the rows shown so far, one page per pull-up, and it is the list the adapter draws. It
     * stays null until the first page is built, so a pull-up before then is ignored.
     */
    private ArrayList<ChapterListen> newChapterListens = null;
    /**
     * Null until the first page is built. Every loader checks it to decide between creating the
     * adapter from page 1 and appending page pageNo.
     */
    private ChapterListenAdapter mListenChapterAdapter;
    private String chapterListenFee;
    /**
     * Alternate book key from "intent_data_a". When it is set, chapters are read from the database
     * under this key, and the saved download marks are not merged in.
     */
    private String mRD;
    /**
     * A value of 1 puts the screen in result mode: taps and the back buttons return a position
     * through setDefaut instead of opening the player.
     */
    private int mRequst_code = 0;
    private DownListenBookService mDownListenBookService;
    private String type = "";
    /**
     * Matches the literal 2 that onActivityResult switches on.
     */
    public static int LISTEN_REQUESTCODE = 2;

    /**
     * Only "intent_data" is supplied, so init sees its defaults for the rest. That means
     * mReadIndex 0, mRequst_code 0 (taps open the player), and mRD and type null.
     */
    public static void launchListenChapterListActivity(final Activity from,
                                                       final BookListen item) {
        Intent intent = new Intent(from, ListenChapterListActivity.class);
        intent.putExtra("intent_data", item);
        from.startActivity(intent);
    }

    /**
     * ButterKnife.inject has to run before init and initListen, because both write to the injected
     * views. The loading dots are shown first so they cover the asynchronous database read started
     * in init.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_chapter_list);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        ViewUtils.adjust(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        ReaderApplication.addActivity(this);
        LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
        init();
        initListen();
        EventBus.getDefault().register(this);

    }

    /**
     * Only request code 2 is handled, with INTENT_POS defaulting to 0. If the list was opened with
     * intent_link 5 and the result carries 5, the position is handed back through setDefaut and
     * this screen closes. A result of 7 leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                int readIndex = data.getIntExtra("INTENT_POS", 0);
                if (readIndex == mReadIndex) {
                    setDefaut(readIndex);
                }
                break;
        }
    }

    /**
     * Reads every launch extra, writes the status title, and then starts the chapter load, whose
     * outcome arrives later on the main thread.
     */
    private void init() {
        mBookListen = (BookListen) getIntent().getSerializableExtra(
                "intent_data");
        mReadIndex = getIntent().getIntExtra("intent_link", 0);
        mRequst_code = getIntent().getIntExtra("INTENT_REQUEST", 0);
        chapterListenFee = getIntent().getStringExtra("CHAPTER_REE");
        mRD = getIntent().getStringExtra("intent_data_a");
        type = getIntent().getStringExtra("TYPE");
        // The single | evaluates both equals calls, so isFinish must be non-null. "1" or "3" gives
        // the finished title with the total count; for example, maxChapterIndex 120 shows
        // （共计120章）. "2" gives the serialising title, and any other value leaves the layout's text
        // unchanged.
        if (mBookListen.isFinish.equals("1") | mBookListen.isFinish.equals("3")) {
            mChapterTitle.setText("已完结：" + "（共计" + mBookListen.maxChapterIndex + "章）");
        } else if (mBookListen.isFinish.equals("2")) {
            if (mBookListen.newChapterName != null) {
                mChapterTitle.setText("连载中：" + "（更新至" + mBookListen.newChapterName + "）");
            } else {
                mChapterTitle.setText("连载中：");
            }
        }
        // Both branches run BookDao.queryChapters on Schedulers.io() and handle the result on the
        // main thread. They differ only in the key used, and in that the second branch also merges
        // the saved download marks.
        if (mRD != null) {
            Observable.just("").subscribeOn(Schedulers.io()).map(
                    new Function<String, ArrayList<ChapterListen>>() {
                        @Override
                        public ArrayList<ChapterListen> apply(
                                @NonNull final String s) {
                            return BookDao.queryChapters(getContentResolver(),
                                    mRD);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ArrayList<ChapterListen>>() {

                        @Override
                        public void accept(
                                @NonNull final ArrayList<ChapterListen> list) {
                            mChapterListens = list;
                            // More chapters are known than stored, so page 1 of pageSize rows is
                            // fetched from the server. isRequest stays true, so every later
                            // pull-up also goes to the server. For example, maxChapterIndex 200
                            // with 90 stored rows takes this path, and the loading view stays up
                            // until a chapter reply hides it.
                            if (mBookListen.maxChapterIndex > mChapterListens
                                    .size()) {
                                isRequest = true;
                                RequestSender.send(RequestFactory.getChapterList(
                                        mReHttpHandler, mBookListen.rd,
                                        String.valueOf(pageSize), "1"));
                            } else {
                                // All chapters are local, so the first delivery builds the adapter
                                // from rows 0 to 89, and later pull-ups slice from the same list.
                                // isRequest is cleared so that initListen pages locally.
                                if (mListenChapterAdapter == null) {
                                    newChapterListens = getListPage(1, pageSize,
                                            mChapterListens);
                                    mListenChapterAdapter = new ChapterListenAdapter(
                                            ListenChapterListActivity.this,
                                            newChapterListens, mReadIndex,
                                            mBookListen);
                                    mChapterListview
                                            .setAdapter(mListenChapterAdapter);
                                } else {
                                    newChapterListens
                                            .addAll(getListPage(
                                                    pageNo,
                                                    pageSize,
                                                    mChapterListens));
                                    mListenChapterAdapter
                                            .notifyDataSetChanged();
                                    mChapterListview.onRefreshComplete();
                                }
                                LoadingViewUtil.hideLoading(mDots,
                                        mRlLoadingLayout);
                                isRequest = false;
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            // A failed query is only logged. The loading view stays visible and no
                            // adapter is created, so pull-ups end immediately.
                            LogUtils2.logInfo(TAG + throwable.toString());
                        }
                    });
        } else {
            Observable.just("").subscribeOn(Schedulers.io()).map(
                    new Function<String, ArrayList<ChapterListen>>() {
                        @Override
                        public ArrayList<ChapterListen> apply(
                                @NonNull final String s) {
                            return BookDao.queryChapters(getContentResolver(),
                                    mBookListen.rd);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ArrayList<ChapterListen>>() {

                        @Override
                        public void accept(
                                @NonNull final ArrayList<ChapterListen> list) {
                            // The stored list replaces the field, and the saved download list
                            // below is compared against it by chapter id (getZd).
                            mChapterListens = list;
                            // 在获取的时候把值替换
                            @SuppressWarnings("unchecked")
                            ArrayList<ChapterListen> chapterListensList = (ArrayList<ChapterListen>) PrefsUtils.get(
                                    ReaderApplication.getAppContext(),
                                    "BOOK_LISTEN_CHAPTERS");

                            // Every saved chapter whose zd matches a stored chapter marks it. The
                            // first saved entry sets downstate "2" and each later one sets "1".
                            // This runs before paging so the first page already shows the marks,
                            // and the nested loop costs saved size times stored size comparisons.
                            if (chapterListensList != null
                                    && chapterListensList.size() != 0) {
                                LogUtils2.logInfo(TAG
                                        + chapterListensList.size());
                                LogUtils2
                                        .logInfo(TAG
                                                + chapterListensList.toString());
                                for (int i = 0; i < chapterListensList.size(); i++) {
                                    for (int j = 0; j < mChapterListens.size(); j++) {
                                        if (chapterListensList.get(i).getZd()
                                                .equals(mChapterListens.get(j)
                                                        .getZd())) {
                                            if (i == 0) {
                                                mChapterListens.get(j).downstate = "2";
                                            } else {
                                                mChapterListens.get(j).downstate = "1";
                                            }
                                        }
                                    }
                                }
                            }

                            // The same page decision as the mRD branch, made after the download
                            // marks have been applied.
                            if (mBookListen.maxChapterIndex > mChapterListens
                                    .size()) {
                                isRequest = true;
                                RequestSender.send(RequestFactory.getChapterList(
                                        mReHttpHandler, mBookListen.rd,
                                        String.valueOf(pageSize), "1"));
                            } else {
                                if (mListenChapterAdapter == null) {
                                    newChapterListens = getListPage(1, pageSize,
                                            mChapterListens);
                                    mListenChapterAdapter = new ChapterListenAdapter(
                                            ListenChapterListActivity.this,
                                            newChapterListens, mReadIndex,
                                            mBookListen);
                                    mChapterListview
                                            .setAdapter(mListenChapterAdapter);
                                } else {
                                    newChapterListens
                                            .addAll(getListPage(
                                                    pageNo,
                                                    pageSize,
                                                    mChapterListens));
                                    mListenChapterAdapter
                                            .notifyDataSetChanged();
                                    mChapterListview.onRefreshComplete();
                                }
                                LoadingViewUtil.hideLoading(mDots,
                                        mRlLoadingLayout);
                                isRequest = false;
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            LogUtils2.logInfo(TAG + throwable.toString());
                        }
                    });
        }
    }

    /**
     * Wires click and pull handlers onto the injected views. Pull-down has an empty handler, so
     * only pull-up loads more rows.
     */
    private void initListen() {
        mRlBack.setOnClickListener(this);
        mChapterTop.setOnClickListener(this);
        mChapterTopBack.setOnClickListener(this);
        mChapterListview.setOnItemClickListener(this);
        mChapterListview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        if (newChapterListens == null) {
                            mChapterListview.onRefreshComplete();
                            return;
                        }
                        // pageNo advances before loading, and failed server replies step it back.
                        // For example, with 200 chapters and 90 shown, page 2 adds rows 90 to 179.
                        // Page 3 adds rows 180 to 199, clamped by getListPage. After that, 200 is
                        // no longer below 200, so the toast reports that everything is loaded.
                        if (newChapterListens.size() < mBookListen.maxChapterIndex) {
                            pageNo++;
                            // In server mode, the reply is appended in onHandleMessage. Otherwise
                            // the next slice of mChapterListens is appended after a 1000 ms
                            // postDelayed on the list view, and the refresh is ended there.
                            if (isRequest) {
                                RequestSender
                                        .send(RequestFactory.getChapterList(
                                                mReHttpHandler, mBookListen.rd,
                                                String.valueOf(pageSize),
                                                String.valueOf(pageNo)));
                            } else {
                                mChapterListview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        newChapterListens.addAll(getListPage(pageNo, pageSize, mChapterListens));
                                        mListenChapterAdapter
                                                .notifyDataSetChanged();
                                        mChapterListview.onRefreshComplete();
                                    }
                                }, 1000);
                            }
                        } else {
                            ToastUtils.show(getApplicationContext(), "已经全部加载");
                            mChapterListview.onRefreshComplete();
                        }
                    }
                });

    }

    /**
     * 1-based number of the last page appended to newChapterListens, shared by local paging and
     * server requests.
     */
    int pageNo = 1;
    /**
     * Rows per page for both the server requests and the local slices.
     */
    int pageSize = 90;
    /**
     * True while chapters must come from the server. The server path of init sets it and nothing
     * shown clears it afterwards, while the local path sets it false.
     */
    private boolean isRequest = false;

    /**
     * Works out the page after the last full page held in mChapterList, as (size + 90) / 90. A
     * size of 90 gives PN 2 and pp 0, and a size of 100 gives PN 2 and pp 10. mChapterList must be
     * non-null here.
     */
    private void chapterRefresh() {
        int PN = (mChapterList.size() + pageSize) / pageSize;
        int pp = (mChapterList.size() + pageSize) % pageSize;
        LogUtils2.logDebug("PN:" + PN + " pp:" + pp + "list"
                + mChapterList.size());
        LogUtils2.logDebug("PAGESIZE:" + PN);
        // 网络请求
        RequestSender.send(RequestFactory.getChapterList(mReHttpHandler,
                mBookListen.rd, pageSize + "", PN + ""));
    }

    /**
     * ClickUtils.isFastClick filters out rapid repeat taps. Both back views return -100 in result
     * mode, and otherwise just unregister and close. mChapterTop is registered as a listener but
     * has no case here.
     */
    @Override
    public void onClick(
            final View view) {
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                case R.id.chapter_top_back:
                    if (mRequst_code == 1) {
                        setDefaut(-100);
                    } else {
                        ReaderApplication.removeActivity(this);
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Dispatches on msg.what, with each case casting msg.obj to the bean its reply carries. A null
     * obj is treated as a network error.
     */
    @Override
    public void onHandleMessage(
            Message msg) {
        BuyBookInfo buybookInfo;
        ListenChapterBean listenchapterbean;
        switch (msg.what) {
            case 302:
                listenchapterbean = (ListenChapterBean) msg.obj;
                // A missing reply undoes the pageNo advance from the pull-up, but never below 1,
                // so the next pull-up asks for the same page again.
                if (listenchapterbean == null) {
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    mChapterListview.onRefreshComplete();
                    ToastUtils
                            .show(getApplicationContext(),
                                    getResources().getString(
                                            R.string.tip_net_error));
                    break;
                }
                if (listenchapterbean.state == 0) {
                    LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                    if (mChapterList == null) {
                        mChapterList = new ArrayList<>();
                    }
                    // Server pages accumulate in mChapterList, and only the part beyond
                    // mChapterListens is added. This assumes both lists hold chapters in the same
                    // order from the first one. For example, with 90 chapters stored, a page-1
                    // reply of 90 adds nothing, while a page-2 reply brings mChapterList to 180
                    // and appends rows 90 to 179. The whole list is then handed to insertChapters
                    // with the book.
                    mChapterList.addAll(listenchapterbean.data.chapters);
                    if (mChapterList != null && mChapterList.size() > 0) {
                        if (mChapterList.size() > mChapterListens.size()) {
                            mChapterListens
                                    .addAll(mChapterList.subList(
                                            mChapterListens.size(),
                                            mChapterList.size()));
                            BookDao.insertChapters(getContentResolver(),
                                    mChapterListens, mBookListen);
                        }
                    }
                    // The first successful reply builds the adapter from page 1 of the merged
                    // list. Later replies append page pageNo, sliced from mChapterListens rather
                    // than taken straight from the reply.
                    if (mListenChapterAdapter == null) {
                        newChapterListens = getListPage(1, pageSize, mChapterListens);
                        mListenChapterAdapter = new ChapterListenAdapter(
                                ListenChapterListActivity.this,
                                newChapterListens, mReadIndex, mBookListen);
                        mChapterListview.setAdapter(mListenChapterAdapter);
                    } else {
                        newChapterListens.addAll(getListPage(pageNo, pageSize, mChapterListens));
                        mListenChapterAdapter.notifyDataSetChanged();
                        mChapterListview.onRefreshComplete();
                    }
                } else {
                    // Only the page number, the dialog and refresh are reset; the dots loading
                    // view started in onCreate stays visible on this error path.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    dismissLoadingDialog();
                    mChapterListview.onRefreshComplete();
                    ToastUtils.show(getApplicationContext(),
                            listenchapterbean.errMsg);
                }
                break;
            // On success the purchase details go to switch2go, and the progress dialog is closed
            // afterwards. Failure only logs, closes the dialog and toasts.
            case 104:
                GetBuyBookInfoBean buybook = (GetBuyBookInfoBean) msg.obj;
                if (buybook == null) {
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                    break;
                }
                if (buybook.state == 0) {
                    buybookInfo = buybook.data;
                    switch2go(buybookInfo);
                    dismissLoadingDialog();
                } else {
                    dismissLoadingDialog();
                    LogUtils2.logInfo("EXCEPTION:获取计费信息失败:"
                            + buybook.errMsg);
                    ToastUtils.show(getApplicationContext(), "获取信息失败");

                }
                break;
            // Clears both the dots view and the progress dialog, so neither is left spinning after
            // this error.
            case 201:
                LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                dismissLoadingDialog();
                ToastUtils.show(getApplicationContext(), getResources()
                        .getString(R.string.tip_net_error));
                break;
            // On success, every chapter from firstChapterId up to maxChapterIndex is passed to
            // downAllChapter under the reply's rd. The book details are then fetched only when the
            // user's bought-books list lacks that rd; the GetBookInfoBean case below stores them.
            case 172:
                dismissLoadingDialog();
                GetBuyChapter getBuyChapter = (GetBuyChapter) msg.obj;
                if (getBuyChapter == null) {
                    ToastUtils.show(getApplicationContext(),
                            getString(R.string.tip_net_error));
                    break;
                }
                if (getBuyChapter.state == 0) {
                    dismissLoadingDialog();
                    ToastUtils.show(getApplicationContext(), "购买成功,准备开始下载");
                    downAllChapter(Long.valueOf(mBookListen.firstChapterId),
                            mBookListen.maxChapterIndex, getBuyChapter.data.rd);
                    // 请求书籍
                    String userId = UserSession
                            .getUserId(getApplicationContext());
                    ArrayList<String> bookRdList = BookDao.queryBoughtBooks(
                            getContentResolver(), userId);
                    boolean flag = bookRdList.contains(getBuyChapter.data.rd);
                    if (!flag) {
                        showLoadingDialog();
                        RequestSender.send(RequestFactory.getBookInfo(
                                mReHttpHandler, getBuyChapter.data.rd, "0"));
                    }
                } else {
                    // On a failed purchase, the alert_dialog layout shows the recharge question.
                    // Its OK button only closes the dialog when the network is connected, and
                    // toasts otherwise.
                    final AlertDialog dialog = new AlertDialog.Builder(this)
                            .create();
                    dialog.show();
                    Window window = dialog.getWindow();

                    window.setContentView(R.layout.alert_dialog);
                    TextView content = (TextView) window
                            .findViewById(R.id.content);
                    content.setText("余额不足是否去充值?");
                    Button ok = (Button) window.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            if (!ListUtils.isNetworkConnected(ListenChapterListActivity.this)) {
                                ToastUtils.show(getApplicationContext(), "请检查网络");
                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    Button cancel = (Button) window.findViewById(R.id.cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            dialog.cancel();
                        }
                    });
                }
                break;
            // A successful book-details reply is inserted into the database under the current
            // user's id.
            case 101:
                dismissLoadingDialog();
                GetBookInfoBean mGetBookInfoById = (GetBookInfoBean) msg.obj;
                if (mGetBookInfoById == null) {
                    ToastUtils.show(getApplicationContext(),
                            getString(R.string.tip_net_error));
                    break;
                }
                if (mGetBookInfoById.state == 0) {
                    Book book = mGetBookInfoById.data;
                    /** 插入数据库 */
                    BookDao.insertBook(this.getContentResolver(), book,
                            UserSession.getUserId(this));
                } else {
                    ToastUtils.show(getApplicationContext(),
                            getString(R.string.tip_net_error));
                }
                break;
            // Every other message code just hides the dots loading view.
            default:
                LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                break;
        }
    }

    /**
     * Returns a new list holding the rows of 1-based page pageNum1, from (pageNum1-1)*pageSize1 up
     * to min(pageNum1*pageSize1, size). For example, 200 rows, page 3 and size 90 give rows 180 to
     * 199. Copying the subList keeps later addAll calls on the result from touching the source.
     * The list must be non-null, and the start must not pass its size, since subList throws
     * otherwise; a start equal to the size yields an empty page.
     */
    private ArrayList<ChapterListen> getListPage(int pageNum1, int pageSize1, ArrayList<ChapterListen> list) {
        if (list != null) {
            if (list.size() == 0) {
            }
        }

        int pageNum = pageNum1;
        int pageSize = pageSize1;
        ArrayList<ChapterListen> list1;
        int totalCount = list.size();
        int fromIndex = (pageNum - 1) * pageSize;
        int toIndex = pageNum * pageSize < totalCount ? pageNum * pageSize : totalCount;
        list1 = new ArrayList<ChapterListen>(list.subList(fromIndex, toIndex));
        return list1;
    }


    /**
     * Asks whether to buy all chapters. parChapterID is read from mChapterList before any click,
     * so that list must already hold at least one server chapter. If canBuy is positive, OK sends
     * buyChapter from firstIndex for canBuy chapters. Otherwise OK downloads mChapterList.size()
     * chapters straight away, starting at firstIndex. Either way the dialog is closed.
     */
    private void showBuyInfo(final BuyBookInfo buyBookInfo) {

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.alert_dialog);
        TextView content = (TextView) window.findViewById(R.id.content);
        content.setText(String.format("是否购买全部章节?"));
        Button ok = (Button) window.findViewById(R.id.ok);
        final String parChapterID = mChapterList.get(0).zd;
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                if (Integer.parseInt(buyBookInfo.getCanBuy()) > 0) {
                    showLoadingDialog("正在购买");
                    RequestSender.send(RequestFactory.buyChapter(mReHttpHandler,
                            mBookListen.rd, buyBookInfo.getFirstIndex(), "1", buyBookInfo.getCanBuy()));
                } else {
                    downAllChapter(Long.valueOf(buyBookInfo.getFirstIndex()), mChapterList.size(), parChapterID);
                }
                dialog.cancel();
            }
        });

        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                dialog.cancel();
            }
        });
    }


    /**
     * fee, balance and gift are parsed with Integer.parseInt, so non-numeric text throws here.
     * isfee "0" downloads the whole book at once and fetches its details if it is not yet bought.
     * "1" and "2" show the buy prompt only when fee fits within balance plus gift. For example,
     * fee 50 with balance 30 and gift 20 shows it, while fee 51 shows nothing.
     */
    private void switch2go(
            final BuyBookInfo buybookinfo) {
        int fee = Integer.parseInt(buybookinfo.getFee());
        int balance = Integer.parseInt(buybookinfo.getBalance());
        int gift = Integer.parseInt(buybookinfo.getGift());
        if (buybookinfo.getIsfee().equals("0")) {
            downAllChapter(Long.valueOf(mBookListen.firstChapterId), mBookListen.maxChapterIndex, mBookListen.rd);
            String userId = UserSession
                    .getUserId(getApplicationContext());
            ArrayList<String> bookRdList = BookDao.queryBoughtBooks(
                    getContentResolver(), userId);
            boolean flag = bookRdList.contains(mBookListen.rd);
            if (!flag) {
                RequestSender.send(RequestFactory.getBookInfo(
                        mReHttpHandler, mBookListen.rd, "0"));
            }
        } else if (buybookinfo.getIsfee().equals("1")) {
            if ((fee) <= (balance + gift)) {
                this.showBuyInfo(buybookinfo);
            }
        } else if (buybookinfo.getIsfee().equals("2")) {
            LogUtils2.logInfo("canbuy" + Integer.parseInt(buybookinfo.getCanBuy()) + "/firstindex" + Integer.parseInt(buybookinfo.getFirstIndex()) + "lastIndex:" + (Integer.parseInt(buybookinfo.getLastIndex())
                    + 1));
            if ((fee) > (balance + gift)) {
                LogUtils2.logDebug("canbuy<选择的");
            } else {
                LogUtils2.logDebug("canbuy>选择的");
                showBuyInfo(buybookinfo);
            }
        }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    @Override
    public boolean onItemLongClick(
            final AdapterView<?> parent, final View view, final int position,
            final long id) {
        return false;
    }

    @Override
    public void onItemClick(
            final AdapterView<?> parent, final View view, final int row,
            final long id) {
        // The position goes back to the caller in result mode, or opens the player at that
        // chapter. Offline, only a network toast appears; for example, row 1 becomes chapter 0.
        final int position = row - 1;// 列表的第 0 行是下拉刷新的头部
        if (ListUtils.isNetworkConnected(ListenChapterListActivity.this)) {
            if (mRequst_code == 1) {
                setDefaut(position);
            } else {
                ListenToBookActivity.launchListenToBook(
                        ListenChapterListActivity.this, position, mBookListen);
            }
        } else {
            ToastUtils.show(getApplicationContext(),
                    getString(R.string.tip_net_error));
        }
    }

    /**
     * This callback uses the position without the header offset. Both inner branches make the same
     * launch call, so the chapter list's contents do not change the outcome.
     */
    @Override
    public void onItemClick(
            Object parent, View view, int position) {
        if (ListUtils.isNetworkConnected(ListenChapterListActivity.this)) {
            if (mRequst_code == 1) {
                setDefaut(position);
            } else {
                if (mChapterListens != null && mChapterListens.size() != 0) {
                    ListenToBookActivity.launchListenToBook(
                            ListenChapterListActivity.this, position, mBookListen);
                } else {
                    ListenToBookActivity.launchListenToBook(
                            ListenChapterListActivity.this, position, mBookListen);
                }

            }
        } else {
            ToastUtils.show(getApplicationContext(),
                    getString(R.string.tip_net_error));
        }

    }

    /**
     * Unregistering here pairs with the register call in onCreate, so no events are delivered
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ReaderApplication.removeActivity(this);
    }

    /**
     * isdown "1" sets the chapter's downstate to "3". Otherwise a downstate of "2" is copied, and
     * any other value resets it to "0". Only the first chapter with a matching zd changes, and
     * isdown and downstate must be non-null. The event is written to the database whether or not a
     * chapter matched.
     */
    public void onEventMainThread(ChapterListen event) {
        if (event.isdown.equals("1")) {
            LogUtils2.logInfo(TAG + "下载完毕了:" + event.getZd());
            for (int i = 0; i < mChapterListens.size(); i++) {
                if (mChapterListens.get(i).getZd().equals(event.getZd())) {
                    mChapterListens.get(i).downstate = "3";
                    break;
                }
            }
        } else {
            if (event.downstate.equals("2")) {
                for (int i = 0; i < mChapterListens.size(); i++) {
                    if (mChapterListens.get(i).getZd().equals(event.getZd())) {
                        mChapterListens.get(i).downstate = "2";
                        break;
                    }
                }
            } else {
                LogUtils2.logInfo(TAG + "下载失败了:" + event.getZd());
                for (int i = 0; i < mChapterListens.size(); i++) {
                    if (mChapterListens.get(i).getZd().equals(event.getZd())) {
                        mChapterListens.get(i).downstate = "0";
                        break;
                    }
                }
            }
        }
        BookDao.updateChapter(ReaderApplication.getAppContext().getContentResolver(), event.getZd(), event);
        // 刷新这一行
        if (mListenChapterAdapter != null) {
            // Changing the shared ChapterListen object is not enough for the screen, so the
            // adapter is asked to redraw the row for this event.
            mListenChapterAdapter.refreshChapter(event);
        }
    }


    /**
     * Returns the position under INTENT_POS, using ListenToBookActivity.REQUESTCODE as the result
     * code, then closes the screen. The back paths pass -100.
     */
    private void setDefaut(int readPosition) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_POS", readPosition);
        setResult(ListenToBookActivity.REQUESTCODE, intent);
        ReaderApplication.removeActivity(this);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key always returns -100 through setDefaut and consumes the key,
        // whatever mRequst_code is. The on-screen back buttons do this only in result mode.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setDefaut(-100);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

	/**
	 * Reports pause to TCAgent after the framework's own onPause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}
	/**
	 * Reports resume to TCAgent after the framework's own onResume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	}
}
