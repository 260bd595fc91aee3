/*
 * Shows a book's chapter list and its bookmark list in one ListView, switching between the two
 * adapters by tab. Chapters are loaded in pages of pageSize, either from the local database or
 * from the network. initData picks the source and the first page to show. When scrolling stops at
 * an edge, the scroll listener grows newChapterList downward (pageNo) or upward (pageqian).
 * onHandleMessage takes each network page, saves the accumulated chapters through ReaderDbHelper
 * and feeds the adapter, with isRequest and isonPullUp telling the listener and handler which
 * source and which end to use.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.R;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.LogUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.memory.AppMemory;
import com.misarix.memory.db.ReaderDbHelper;
import com.misarix.model.Book;
import com.misarix.model.BookMark;
import com.misarix.model.Chapter;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.api.RequestManager;
import com.misarix.net.bean.ChapterInfoBean;
import com.misarix.ui.adapter.BookMarkAdapter;
import com.misarix.ui.adapter.ChapterAdapter;

import java.util.ArrayList;

/**
 * 类描述：小说章节，书签 列表界面
 */
public class ReadBookChapterActivity extends LoadingActivity {

    private static String TAG = ReadBookChapterActivity.class.getSimpleName() + ":";

    @InjectView(R.id.chapter_top_back)
    ImageView mChapterTopBack;
    @InjectView(R.id.chapter_top_chapter)
    TextView mChapterTopChapter;
    @InjectView(R.id.chapter_top_mark)
    TextView mChapterTopMark;
    @InjectView(R.id.chapter_top)
    RelativeLayout mChapterTop;
    @InjectView(R.id.listview_chapter)
    ListView mListviewChapter;
    @InjectView(R.id.tv_book_upinfo)
    TextView mTvBookUpinfo;


    /**
     * Read from the "intent_data" extra; initData dereferences it with no null check, so every
     * launch must supply a book.
     */
    private Book mBook;

    private ArrayList<BookMark> mBookMarks;
    private BookMarkAdapter mBookMarkAdapter;
    private ChapterAdapter mChapterAdapter;

    private int mPosition;
    /**
     * -1 means no index was passed; any other value sets requestCode to 1 and picks the first page
     * shown.
     */
    private int mReadIndex = -1;    //页面 传过来的 阅读章节
    /**
     * Chapters read from the local database; in cache mode every page is sliced out of this list.
     */
    private ArrayList<Chapter> mList = new ArrayList<Chapter>();
    /**
     * Chapters gathered from network responses in arrival order; saved to the database whenever it
     * grows, and sliced into pages in network mode.
     */
    private ArrayList<Chapter> mChapterList = new ArrayList<>();
    /**
     * 1 while the chapter tab is shown, 2 for bookmarks; the item click listener acts only on 2.
     */
    private int type = 1;
    private int requestCode = 0;
    private int mWay = -1;//为1时 返回会打开阅读书籍界面
    /**
     * The list the chapter adapter displays; pages are appended to it or inserted at its front as
     * the user scrolls.
     */
    private ArrayList<Chapter> newChapterList = new ArrayList<>();
    /**
     * Every chapter received so far, created on the first response; its size beyond mChapterList
     * marks the new tail.
     */
    private ArrayList<Chapter> requestChapterList = null;

    /**
     * Both start on the same page; the scroll listener only increments pageNo and only decrements
     * pageqian, never below 1.
     */
    int pageNo = 1;//当前滑动 的页数
    int pageqian = 1;//当前滑动 的向前 上一页数
    int pageSize = 90;           //每页显示条目个数

    private boolean isRequest = false;//  true  是请求网络刷新数据   false  是转 本地数据 数据
    private boolean isonPullUp = false;//   true 是滚动 更多 数据    false 是滚动 前面更多数据


    /**
     * @param pn   当前的页数
     * @param ps   每页显示条目个数
     * @param list 数据 列表
     * @return 该页的章节列表
     */
    private ArrayList<Chapter> getListPage(int pn, int ps, ArrayList<Chapter> list) {
        if (list != null && list.size() == 0) {

        }

        // Pages are 1-based: page pn covers indices (pn-1)*ps up to pn*ps exclusive, so page 3 of
        // size 90 is 180..269. A pn below 1 gives a negative start that subList rejects.
        int startIndex = (pn - 1) * ps;
        int endIndex = pn * ps;

        // Callers must pass a non-null list, since size() is called on it unconditionally.
        int tolalpage = list.size();
        // With 200 chapters, page 3 is cut at 200 and holds 20 items.
        if (endIndex > tolalpage) {
            endIndex = tolalpage;
        }
        // 已超出最后一页时返回空列表
        if (startIndex > endIndex) {
            // For page 4 of 200 chapters the start is 270 and the end 200, so both become 200 and
            // subList returns nothing instead of throwing.
            startIndex = endIndex;
        }
        // Copying detaches the page from the source list, so later addAll calls on newChapterList
        // never touch mList or mChapterList.
        ArrayList<Chapter> pageList = new ArrayList<Chapter>(list.subList(startIndex, endIndex));

        return pageList;
    }

    /**
     * Trims before parsing, so " 120 " gives 120; null or non-numeric text returns the caller's
     * fallback instead of throwing. initData passes 0 so the cache is used, and the scroll
     * listener passes Integer.MAX_VALUE so an unknown total never stops paging.
     */
    private int parseChapterCount(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // intent_data_a and intent_link default to -1; each launch method sets only one of them.
        mBook = (Book) getIntent().getSerializableExtra("intent_data");
        mWay = getIntent().getIntExtra("intent_data_a", -1);
        mReadIndex = getIntent().getIntExtra("intent_link", -1);
        //链接过来的 阅读章节
        if (mReadIndex != -1) {
            requestCode = 1;//阅读章节 跳转 适配器使用
        }
        // Empty defaults let the equals checks below run when the book's fields are null.
        String bookUpType = "";
        String newChapterIndex = "";
        if (mBook.getFinish() != null) {
            bookUpType = mBook.getFinish();
        }
        if (mBook.getNewChapterIndex() != null) {
            newChapterIndex = mBook.getNewChapterIndex();
        }
        //bookUpType 1、3 已完结，2 连载中
        if (bookUpType.equals("1") | bookUpType.equals("3")) {
            mTvBookUpinfo.setText("已完结：（共计" + newChapterIndex + "章）");
        } else if (bookUpType.equals("2")) {
            if (mBook.newChapterName != null) {
                mTvBookUpinfo.setText("连载中：（更新至" + mBook.newChapterName + "）");
            } else {
                mTvBookUpinfo.setText("连载中：");
            }
        } else {
            mTvBookUpinfo.setText("");
        }


        // The chapter tab is selected before any chapter adapter exists, so the list holds a null
        // adapter until a page is set below or a response arrives.
        selectTab(0);
        // With way 1 the local chapters are synced and loaded, then page 1 is requested with
        // chooseId. isRequest stays false, so the first response builds the adapter while later
        // scrolling slices pages from mList.
        if (mWay == 1) {


            ReaderDbHelper.syncBookChapters(getContentResolver(), mBook.rd, AppMemory.UserInfo.getUserId(this));

            mList = ReaderDbHelper.queryChapters(getContentResolver(), mBook.rd, AppMemory.UserInfo.getUserId(this));
            showLoadingDialog();
            RequestManager.execute(RequestFactory.getChapterList(
                    mReHttpHandler, mBook.rd, String.valueOf(pageSize), "1", "", mBook.chooseId));
        } else {
            //优先使用缓存数据  如果没有再去网络请求获取

            mList = ReaderDbHelper.queryChapters(getContentResolver(), mBook.rd, AppMemory.UserInfo.getUserId(this));
            if (mList != null) {
                // newChapterIndex is parsed as an int here; a null or non-numeric value counts as 0,
                // so the cache is used. A cache with fewer chapters than that count falls back to
                // paged network loading.
                if (mList.size() < parseChapterCount(mBook.newChapterIndex, 0)) {//缓存的章节 少了
                    showLoadingDialog();
                    isRequest = true;
                    pageNo = 1;
                    pageqian = 1;
                    // Network mode always restarts at page 1 whatever mReadIndex is; isonPullUp
                    // true makes the responses append.
                    isonPullUp = true;
                    RequestManager.execute(RequestFactory.getChapterList(mReHttpHandler, mBook.rd,
                            String.valueOf(pageSize), String.valueOf(pageNo), "", ""));
                } else {
                    isRequest = false;
                    if (mReadIndex != 0 && mReadIndex % pageSize == 0) {
                        pageSize = pageSize;
                    }
                    // Integer division picks the page that holds the read chapter: 200 / 90 gives
                    // page 3 (chapters 180..269), and both edges start there. With no index, -1 /
                    // 90 is 0 in Java, so page 1 is shown.
                    pageNo = mReadIndex / pageSize + 1;
                    pageqian = mReadIndex / pageSize + 1;
                    newChapterList = getListPage(pageNo, pageSize, mList);
                    mChapterAdapter = new ChapterAdapter(this, newChapterList, mReadIndex, mBook, requestCode);
                    mListviewChapter.setAdapter(mChapterAdapter);
                    //定位到当前阅读章节
                    if (mReadIndex == 0) {
                        mListviewChapter.setSelection(mReadIndex);
                    } else {
                        // When the index is an exact multiple of pageSize, the chapter opens the
                        // loaded page, so offset 0 is selected.
                        if (mReadIndex % pageSize == 0) {
                            mListviewChapter.setSelection(0);
                        } else {
                            // The offset within the loaded page: 200 % 90 = 20 selects chapter
                            // 200.
                            mListviewChapter.setSelection(mReadIndex % pageSize);
                        }
                    }
                    mChapterAdapter.notifyDataSetChanged();
                }
            } else {
                // No cached list at all: same network setup as a short cache.
                isRequest = true;
                showLoadingDialog();
                pageNo = 1;
                pageqian = 1;
                isonPullUp = true;
                RequestManager.execute(
                        RequestFactory.getChapterList(mReHttpHandler, mBook.rd, String.valueOf(pageSize), String.valueOf(pageNo), "", ""));
            }

        }
    }

    /**
     * 初始化监听
     */
    private void initListen() {
        // Passing the activity routes taps on all three header views to onClick below.
        mChapterTopBack.setOnClickListener(this);
        mChapterTopChapter.setOnClickListener(this);
        mChapterTopMark.setOnClickListener(this);
        mListviewChapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(ReadBookChapterActivity.this, ReadbookActivity.class);
                // On the chapter tab nothing happens here. On the bookmark tab the chosen BookMark
                // goes back to the caller with result code -1 (Activity.RESULT_OK), and the screen
                // closes.
                switch (type) {
                    case 1:
                        break;
                    case 2:

                        it.putExtra("intent_data", (BookMark) mBookMarkAdapter.getItem(position));

                        setResult(-1, it);
                        finish();
                        break;
                }
            }

        });

        //滚动停止时 判断是否滑动到底部或顶部
        //到底部 加载后一页数据，到顶部 加载前一页数据
        //isRequest 决定 是请求网络 还是从已有数据中 取数据
        mListviewChapter.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // 判断滚动到底部 向下
                        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                            LogUtils.d("aaaaaaaaaaaaaaa://最底部" );
                            // In cache mode a page past the end comes back empty, so pageNo can
                            // keep growing without adding rows.
                            if (newChapterList.size() < parseChapterCount(mBook.newChapterIndex, Integer.MAX_VALUE)) {
                                // 请求
                                pageNo++;
                                if (isRequest) {
                                    isonPullUp = true;
                                    showLoadingDialog();
                                    RequestManager.execute(RequestFactory.getChapterList(mReHttpHandler, mBook.rd,
                                            String.valueOf(pageSize), String.valueOf(pageNo), "", ""));

                                } else {
                                    // Cache mode appends the next page at once, with no request.
                                    newChapterList.addAll(getListPage(pageNo, pageSize, mList));
                                    mChapterAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                        //判断滚动到顶部  向上
                        if (absListView.getFirstVisiblePosition() == 0) {
                            LogUtils.d("aaaaaaaaaaaaaaa://最顶部" );
                            // pageqian 1 means the first page is already shown. Opened at page 3,
                            // a scroll to the top inserts page 2 (90..179) in front, then page 1.
                            if (pageqian > 1) {
                                pageqian--;

                                if (isRequest) {
                                    // Unlike the downward path, no loading dialog is shown;
                                    // isonPullUp false makes the handler insert the page at the
                                    // front.
                                    isonPullUp = false;
                                    RequestManager.execute(RequestFactory.getChapterList(mReHttpHandler, mBook.rd,
                                            String.valueOf(pageSize), String.valueOf(pageqian), "", ""));
                                } else {
                                    newChapterList.addAll(0, getListPage(pageqian, pageSize, mList));
                                    mChapterAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 启动界面
     *
     * @param b 书籍
     */
    public static void launchReadBookChapterActivity(Activity me, Book b, int way) {//章节
        // Passes a way but no read index, so mReadIndex stays -1; started without expecting a
        // result.
        Intent it = new Intent(me, ReadBookChapterActivity.class);
        it.putExtra("intent_data", b);
        it.putExtra("intent_data_a", way);
        me.startActivity(it);
    }

    /**
     * 启动界面
     *
     * @param b 书籍
     */
    public static void launchReadBookChapterActivity(Activity me, Book b, int readIndex, int requestCode) {//章节
        // Passes a read index but no way, so mWay is -1 and back never reopens the reader. It is
        // started for a result so that a picked bookmark reaches the caller through setResult.
        Intent it = new Intent(me, ReadBookChapterActivity.class);
        it.putExtra("intent_data", b);
        it.putExtra("intent_link", readIndex);
        me.startActivityForResult(it, requestCode);
    }

    /**
     * 选择标签
     *
     * @param i 0 章节，1 书签
     */
    private void selectTab(int i) {
        // Both tabs share the one ListView; switching only swaps the adapter, the header colours
        // and the type read by the item click listener.
        switch (i) {
            case 0: //章节标签
                type = 1;
                mChapterTopChapter.setTextColor(getResources().getColor(R.color.white));
                mChapterTopMark.setTextColor(getResources().getColor(R.color.gray));
                mPosition = 0;
                // May set a null adapter if no chapter page has been built yet.
                mListviewChapter.setAdapter(mChapterAdapter);
                break;
            case 1: //书签标签
                type = 2;
                mPosition = 1;
                mChapterTopChapter.setTextColor(getResources().getColor(R.color.gray));
                mChapterTopMark.setTextColor(getResources().getColor(R.color.white));
                // Built once per screen, so bookmarks are read from the database only on the first
                // switch to this tab.
                if (mBookMarkAdapter == null) {

                    // Logged-out users' bookmarks are keyed by "notlogin", others by the user id.
                    String isLogin = "notlogin";
                    if (AppMemory.UserInfo.isLogin(this)) {
                        isLogin = AppMemory.UserInfo.getUserId(this);
                    }
                    mBookMarks = ReaderDbHelper.queryBookMarks(getContentResolver(),
                            mBook.rd, isLogin);
                    mBookMarkAdapter = new BookMarkAdapter(this, mBookMarks);
                }
                mListviewChapter.setAdapter(mBookMarkAdapter);
                break;
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Drops taps that ClickUtils judges to come too fast after the previous one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.chapter_top_back:
                // With way 1, back reopens the reader at index 0 before the screen closes.
                if (mWay == 1) {
                    ReadbookActivity.launchBookReadActivity(this, mBook.rd, 0, mBook);
                }
                finish();
                break;
            case R.id.chapter_top_chapter:
                selectTab(0);
                break;
            case R.id.chapter_top_mark:
                selectTab(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, R.color.red_e);
        setContentView(R.layout.activity_read_book_chapter);
        ViewUtils.setupContentView(findViewById(android.R.id.content));
        // Must run before initData and initListen, which both use the injected views.
        ButterKnife.inject(this);
        initData();
        initListen();
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // Message 102 carries a ChapterInfoBean for one requested page.
            case 102://请求到的章节记录
                dismissLoadingDialog();
                ChapterInfoBean bean = (ChapterInfoBean) msg.obj;
                if (bean != null) {
                    if (bean.state == 0) {

                        String priceType = bean.data.priceType;
                        String price = bean.data.price;
                        if (requestChapterList == null) {
                            requestChapterList = new ArrayList<>();
                        }
                        requestChapterList.addAll(bean.data.chapters);
                        if (requestChapterList != null && requestChapterList.size() > 0) {
                            // Only the tail beyond mChapterList is appended. A first response of
                            // 90 leaves 90; a second of 90 makes requestChapterList 180, so
                            // subList(90, 180) is added and the whole list is saved with price
                            // info.
                            if (requestChapterList.size() > mChapterList.size()) {
                                mChapterList.addAll(requestChapterList.subList(mChapterList.size(), requestChapterList.size()));
                                ReaderDbHelper.saveChapters(getContentResolver(), mChapterList, mBook.rd, priceType, price);
                            }
                        }
                        // The first response builds the adapter from page pageNo of mChapterList.
                        if (mChapterAdapter == null) {
                            newChapterList = getListPage(pageNo, pageSize, mChapterList);
                            mChapterAdapter = new ChapterAdapter(this, newChapterList, mReadIndex, mBook, requestCode);
                            mListviewChapter.setAdapter(mChapterAdapter);
                            if (mReadIndex == 0) {
                                mListviewChapter.setSelection(mReadIndex);
                            } else {
                                // Unlike the cache path, an exact multiple of pageSize selects the
                                // last row of the loaded page.
                                if (mReadIndex % pageSize == 0) {
                                    mListviewChapter.setSelection(mListviewChapter.getAdapter().getCount() - 1);
                                } else {
                                    mListviewChapter.setSelection(mReadIndex % pageSize);
                                }
                            }
                            mChapterAdapter.notifyDataSetChanged();
                        } else {
                            // Later responses append page pageNo or insert page pageqian in front,
                            // depending on the direction of the last scroll request.
                            if (isonPullUp) {
                                newChapterList.addAll(getListPage(pageNo, pageSize, mChapterList));
                                mChapterAdapter.notifyDataSetChanged();
                            } else {
                                newChapterList.addAll(0, getListPage(pageqian, pageSize, mChapterList));
                                mChapterAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A non-zero state shows the server's errMsg.
                        ToastUtils.show(getApplicationContext(), bean.errMsg);
                    }
                } else {
                    // A null bean shows the generic network error.
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                }
                break;
            // Request failure: the dialog is dismissed so the screen does not stay blocked.
            case 201:// 网络请求失败
                dismissLoadingDialog();
                ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For every key code the reader is reopened when way is 1, the screen finishes, and the
        // event still passes to super.
        if (mWay == 1) {
            ReadbookActivity.launchBookReadActivity(this, mBook.rd, 0, mBook);
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so TCAgent sees each pause matched by a resume.
        com.tendcloud.tenddata.TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.tendcloud.tenddata.TCAgent.onResume(this);
    }
}
