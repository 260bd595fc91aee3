/*
 * Shows a comic book's chapter list in pages of 90, and either opens the reader at a tapped
 * chapter or hands the chosen chapter back to ComicsActivity. onCreate binds the views. initData
 * then reads the Book and the mode from the launching Intent and loads cached chapters from the
 * database on an IO thread. Back on the main thread it either pages those chapters locally or
 * falls back to a network request. Network pages arrive in onHandleMessage, where they are merged
 * into mChapterCartoons and saved back to the database. Pull-up in initListen advances pageNo
 * through whichever source isRequest selects, and all these paths share pageNo, the three chapter
 * lists and mCarcootChapterAdapter.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.model.Book;
import com.misarix.model.CartoonChapter;
import com.misarix.model.ChaptersBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.CarcootChapterAdapter;
import com.misarix.ui.view.loading.DotsTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 阅读的——目录——漫画
 */
public class CarcootChapterActivity extends LoadingActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = CarcootChapterActivity.class.getSimpleName() + ":";

    @InjectView(R.id.chapter_top_back)
    ImageView mChapterTopBack;

    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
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
    private Book mBook = null;
    /**
     * 1-based number of the last page appended to the list. It is raised before each pull-up load
     * and lowered again on a failed response, never below 1.
     */
    int pageNo = 1;
    /**
     * Chapters per page, used both for local slices in getListPage and as the page-size parameter
     * of network requests.
     */
    int pageSize = 90;

    /**
     * When true, pull-up fetches the next page from the network. When false, it slices the next
     * page out of the chapters already held in mChapterCartoons.
     */
    private boolean isRequest = false;// 判断是否已经请求数据

    /**
     * Every chapter received from the network so far, in arrival order; it is null until the first
     * successful response. Its size is compared with mChapterCartoons to find the chapters not yet
     * stored.
     */
    private ArrayList<ChaptersBean> requestChapterCartoons;

    // 章节
    private ArrayList<ChaptersBean> mChapterCartoons = new ArrayList<ChaptersBean>();
    private CarcootChapterAdapter mCarcootChapterAdapter = null;
    /**
     * The chapters currently shown, from page 1 up to page pageNo, built by repeated getListPage
     * calls.
     */
    private ArrayList<ChaptersBean> newChapterCartoons = new ArrayList<ChaptersBean>();
    private int mReadWay = 0;// 1：进入漫画阅读页；2：把选中的章节返回给漫画阅读页

    /**
     * 分页查询
     **/
    private ArrayList<ChaptersBean> getListPage(int pageNo, int pageSize, ArrayList<ChaptersBean> orgList) {
        if (orgList != null && orgList.size() == 0) {
        }
        // orgList must be non-null here. fromIndex is capped at its size so subList does not throw.
        int limitSize = orgList.size();
        // Example with 150 chapters and pageSize 90: page 2 gives fromIndex 90 and toIndex 150
        // (180 is capped), so 60 chapters. Page 3 gives fromIndex and toIndex both 150, which is
        // an empty list.
        int fromIndex = Math.min((pageNo - 1) * pageSize, limitSize);
        int toindex = pageNo * pageSize <= limitSize ? pageNo * pageSize : limitSize;
        // The slice is copied into a new ArrayList, so callers can append to the result without
        // changing orgList.
        ArrayList<ChaptersBean> newList = new ArrayList<ChaptersBean>(orgList.subList(fromIndex, toindex));
        return newList;
    }

    /**
     * 初始化data
     */
    private void initData() {
        Intent mIntent = getIntent();
        // Without an Intent, mBook stays null and no chapter load starts.
        if (mIntent == null) {
            return;
        }
        mBook = (Book) mIntent.getSerializableExtra("intent_data");
        mReadWay = mIntent.getIntExtra("intent_way", 0);
        LogUtils2.log(mBook.toString());
        // Finish status "1" or "3" shows the completed header with newChapterIndex as the chapter
        // count. Status "2" shows the serializing header, with the latest chapter name when it is
        // known. Any other value leaves the title unchanged.
        if (mBook.getFinish().equals("1") | mBook.getFinish().equals("3")) {
            mChapterTitle.setText("已完结：（共计" + mBook.getNewChapterIndex() + "话）");
        } else if (mBook.getFinish().equals("2")) {
            if (mBook.newChapterName != null) {
                mChapterTitle.setText("连载中：（更新至" + mBook.newChapterName + "）");
            } else {
                mChapterTitle.setText("连载中：");
            }
        }

        // 初始化数据
        Observable.just("").subscribeOn(Schedulers.io()).map(
                new Function<String, ArrayList<ChaptersBean>>() {
                    @Override
                    public ArrayList<ChaptersBean> apply(@NonNull String s) {
                        // Runs on the IO scheduler so the content-provider query stays off the
                        // main thread; the result is delivered to accept on the main thread.
                        ArrayList<ChaptersBean> chapters = com.misarix.memory.db.BookDao.queryChapters(getContentResolver(), mBook.rd);
                        return chapters;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<ChaptersBean>>() {
            @Override
            public void accept(@NonNull ArrayList<ChaptersBean> list) {
                mChapterCartoons = list;
                if (mChapterCartoons != null) {
                    // 如果目录里的章节总数小于等于newChapterIndex
                    if (mChapterCartoons.size() <= Integer.valueOf(mBook.newChapterIndex)) {
                        // The cache holds no more chapters than newChapterIndex, so page 1 is
                        // requested from the network and later pages will be too. With
                        // newChapterIndex 120, for example, a cache of 120 chapters is refetched
                        // while a cache of 121 is shown as is.
                        isRequest = true;
                        pageNo = 1;
                        RequestSender.send(RequestFactory.getChapters(mReHttpHandler,
                                mBook.rd, String.valueOf(pageSize), String.valueOf(pageNo)));
                    } else {
                        isRequest = false;
                        // The cache is used directly: page 1 is sliced locally, the adapter is
                        // created and the loading overlay is hidden here, since no network
                        // response will do it.
                        pageNo = 1;
                        newChapterCartoons = getListPage(pageNo, pageSize, mChapterCartoons);
                        mCarcootChapterAdapter = new CarcootChapterAdapter(CarcootChapterActivity.this, newChapterCartoons, mBook);
                        mChapterListview.setAdapter(mCarcootChapterAdapter);
                        LoadingViewUtil.hide(mDots, mRlLoadingLayout);
                    }
                } else {// 数据库里无数据
                    isRequest = true;
                    pageNo = 1;
                    RequestSender.send(RequestFactory.getChapters(mReHttpHandler,
                            mBook.rd, String.valueOf(pageSize), String.valueOf(pageNo)));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable t) {
                // 数据库查询出错，去请求数据
                isRequest = true;
                // Any query error is handled like an empty cache: the first page is requested from
                // the network.
                pageNo = 1;
                RequestSender.send(RequestFactory.getChapters(mReHttpHandler,
                        mBook.rd, String.valueOf(pageSize), String.valueOf(pageNo)));
                LogUtils2.log(TAG + t.toString());
            }
        });

    }

    private void initListen() {
        // Taps go to onItemClick, which shifts the position to account for the header row.
        mChapterListview.setOnItemClickListener(this);
        mChapterListview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Loading stops once the shown count reaches maxChapterIndex. Otherwise
                        // pageNo advances before loading, so both the request and the local slice
                        // use the new page number.
                        if (newChapterCartoons.size() < Integer.valueOf(mBook.maxChapterIndex)) {
                            pageNo += 1;

                            // A network page finishes in onHandleMessage, which appends it and
                            // ends the refresh.
                            if (isRequest) {
                                RequestSender
                                        .send(RequestFactory.getChapters(
                                                mReHttpHandler,
                                                mBook.rd,
                                                String.valueOf(pageSize),
                                                String.valueOf(pageNo)));
                            } else {
                                // The local page is appended after a 1000 ms delay, and only then
                                // does onRefreshComplete end the pull-up state.
                                mChapterListview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        newChapterCartoons.addAll(getListPage(pageNo, pageSize, mChapterCartoons));
                                        mCarcootChapterAdapter.notifyDataSetChanged();
                                        mChapterListview.onRefreshComplete();
                                    }
                                }, 1000);
                            }
                        } else {
                            ToastUtils.show(CarcootChapterActivity.this.getApplicationContext(), "已经全部加载");
                            mChapterListview.onRefreshComplete();
                        }
                    }
                });
        // Clicks on rl_back reach onClick below.
        mRlBack.setOnClickListener(this);
    }


    /**
     * way becomes mReadWay. With 1, a tap opens the reader; with 2, the tap is returned through
     * setResult.
     */
    public static void launchCarcootChapterActivity(Context context, Book book, int way) {
        Intent intent = new Intent(context, CarcootChapterActivity.class);
        intent.putExtra("intent_data", book);
        intent.putExtra("intent_way", way);
        context.startActivity(intent);
    }

    /**
     * Starts the list from a ComicsActivity for a result. setComicResult later answers with
     * ComicsActivity.COMIC_CODE.
     */
    public static void launchCarcootChapterActivityForResult(ComicsActivity context, Book book, int way, int requestCode) {
        Intent intent = new Intent(context, CarcootChapterActivity.class);
        intent.putExtra("intent_data", book);
        intent.putExtra("intent_way", way);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.title_bg_color);
        setContentView(R.layout.activity_carcoot_chapter);
        ViewUtils.adjustForStatusBar(findViewById(android.R.id.content));
        // Views must be injected before LoadingViewUtil.show, initData and initListen, because all
        // three use the injected fields.
        ButterKnife.inject(this);
        LoadingViewUtil.show(mDots, mRlLoadingLayout);
        initData();
        initListen();
    }


    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 348: {
                // Messages with what 348 carry a CartoonChapter. A null object takes back the page
                // that pull-up advanced, ends the refresh and shows the network error tip.
                CartoonChapter chapters = (CartoonChapter) msg.obj;
                if (chapters == null) {
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    mChapterListview.onRefreshComplete();
                    ToastUtils.show(ReaderApplication.getInstance(),
                            ReaderApplication.getInstance().getResources().getString(R.string.tip_net_error));
                    break;
                }

                // state 0 marks success. The overlay is hidden on every success because the first
                // response also ends the initial loading.
                if (chapters.state == 0) {
                    LoadingViewUtil.hide(mDots, mRlLoadingLayout);
                    if (requestChapterCartoons == null) {
                        requestChapterCartoons = new ArrayList<>();
                    }
                    // Each response's chapters are appended, so after pages 1 and 2 of 90 this
                    // list holds 180 entries in page order.
                    requestChapterCartoons.addAll(chapters.getData().getChapters());

                    if (requestChapterCartoons != null && requestChapterCartoons.size() > 0
                            && requestChapterCartoons.size() > mChapterCartoons.size()) {
                        // Only entries beyond the current length are appended. With 120 cached and
                        // 180 received, indices 120 to 179 are added and the whole list is then
                        // written to the database.
                        mChapterCartoons.addAll(requestChapterCartoons.subList(mChapterCartoons.size(),
                                requestChapterCartoons.size()));
                        // 说明网络请求回来的数据大于数据库里面的数据，则向数据库里写入更多的数据
                        com.misarix.memory.db.BookDao.saveChapters(ReaderApplication.getInstance().getContentResolver(),
                                mChapterCartoons, mBook.rd);
                    }
                    if (mCarcootChapterAdapter == null) {// 第一次请求数据回来的时候
                        newChapterCartoons = getListPage(pageNo, pageSize, mChapterCartoons);
                        mCarcootChapterAdapter = new CarcootChapterAdapter(CarcootChapterActivity.this, newChapterCartoons, mBook);
                        mChapterListview.setAdapter(mCarcootChapterAdapter);
                    } else {// 上啦的时候
                        // Later responses append page pageNo from the merged list and end the
                        // pull-up refresh.
                        newChapterCartoons.addAll(getListPage(pageNo, pageSize, mChapterCartoons));
                        mCarcootChapterAdapter.notifyDataSetChanged();
                        mChapterListview.onRefreshComplete();
                    }
                } else {
                    // On an error state the page is taken back, so the next pull-up asks for it
                    // again, and the server's errMsg is shown.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    LoadingViewUtil.hide(mDots, mRlLoadingLayout);
                    ToastUtils.show(getApplicationContext(), chapters.errMsg);
                }
                break;
            }


            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        position = position - 1;// 列表的第 0 行是下拉刷新的头部

        // Example: the first chapter row has list position 1, becomes 0 here, and is passed on as
        // chapter index 1.
        if (mReadWay == 1) {
            // 打开漫画阅读页
            ComicsActivity.lauchComicActivity(CarcootChapterActivity.this,
                    mBook.rd, mBook, position + 1, 1, false, 1);
        } else if (mReadWay == 2) {
            setComicResult(position);
        }

    }

    /**
     * 通过ComicActivity跳转的就需要setResult
     */
    private void setComicResult(int position) {
        // position is 0-based and INTENT_COMIC_READ_CHAPTER_INDEX gets position + 1, so the back
        // paths that pass -1 send 0. The picture index is always 0 and the update flag is false.
        Intent intent = new Intent(CarcootChapterActivity.this, ComicsActivity.class);
        intent.putExtra("intent_data_a",
                mBook.rd);
        intent.putExtra("intent_data", mBook);
        intent.putExtra("INTENT_COMIC_READ_CHAPTER_INDEX", position + 1);
        intent.putExtra("INTENT_COMIC_READ_PIS_INDEX", 0);
        intent.putExtra("INTENT_COMIC_UPDATE", false);
        setResult(ComicsActivity.COMIC_CODE, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils judges too fast are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.rl_back:

                // In mode 2, leaving still answers ComicsActivity, with chapter index 0.
                if (mReadWay == 2) {
                    setComicResult(-1);
                } else {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In mode 2, every key press is consumed and ends the screen through setComicResult(-1).
        // Other modes keep the default key handling.
        if (mReadWay == 2) {
            setComicResult(-1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to TCAgent after the superclass call; onResume does the same for
        // resume.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }
}
