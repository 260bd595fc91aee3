/*
 * Shows a book page by page in a full-screen pager and keeps the chapter title, progress percent,
 * clock and battery text on the page frame up to date. onCreate loads the book and its chapter
 * list from the local database, or from the book passed in the intent, then builds the
 * BookReadPanelManager at once or only after the chapter list has been fetched over the network.
 * The manager's read() callback goes through mReaderHandler to showContent, which restores the
 * saved place and attaches the ReadPagedAdapter. Page turns arrive in onPageSelected, which tracks
 * the chapter and in-chapter page in chapterCount, chapterIndex and chapter_count and pulls in
 * chapters not yet loaded. Network replies, text-size repagination and title/percent refreshes all
 * pass through mReaderHandler, and onStop writes the reading mark and percent back.
 */
package com.misarix.ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.BookMark;
import com.misarix.model.BuyBookInfo;
import com.misarix.model.Chapter;
import com.misarix.model.ReadInfo;
import com.misarix.net.bean.ChapterInfoBean;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.GetBuyBookInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.read.BookReadPanelManager;
import com.misarix.read.ChapterPanel;
import com.misarix.read.ReadViewPager;
import com.misarix.ui.activity.manager.ReadBookActivityManager;
import com.misarix.ui.activity.manager.ReadTopLayerManager;
import com.misarix.ui.activity.manager.ReaderManager;
import com.misarix.ui.adapter.ReadPagedAdapter;
import com.misarix.ui.view.PageViewGroup;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own gesture listener (side taps turn pages, a middle tap opens the top layer, a long
 * press starts text selection), as the panel manager's ReadListener for pagination callbacks, and
 * as the pager's page-change listener.
 */
public class ReadbookActivity extends LoadingActivity implements GestureDetector.OnGestureListener,
            BookReadPanelManager.ReadListener, ViewPager.OnPageChangeListener{

    private static final String TAG = ReadbookActivity.class.getSimpleName();
    /**
     * Must match the 2==requestCode branch of onActivityResult; switch2go starts both purchase
     * screens with it, so changing one side alone loses the purchase result.
     */
    public static final int REQUEST_CODE_BUY_CHAPTER = 2;//购买
    public Book mBook;// 当前书籍
    /**
     * Set to the newest instance in onCreate; onBackPressed calls setReadEdit through this static
     * rather than through this.
     */
    public static ReadbookActivity mActivity;

    /**
     * Text size bounds and step, read from dimension resources in findView; addTextSize and
     * delTextSize clamp every change to them.
     */
    private float mTextSizeMax;
    private float mTextSizeMix;
    private float mTextSizeIncrement;

    private PageViewGroup mPageViewGroup;
    private ReadTopLayerManager mTopLayerManager;
    /**
     * Last battery text built by BatteryReceiver; holds "--" until the first battery broadcast
     * arrives.
     */
    private String mCurBatteryPercent = "--";

    private ReadViewPager mPagedView;
    private ReadPagedAdapter mReadPagedAdapter;
    private GestureDetector gestureScanner;
    private BookReadPanelManager mManager;
    private BatteryReceiver mBatteryReceiver;
    private TimeReceiver mTimeReceiver;

    /**
     * Local message codes for mReaderHandler; the same switch also handles the network reply codes
     * 102, 104, 108 and 201, so new codes must not reuse those values.
     */
    private static final int HANDLE_SHOW_CONTENT = 1;
    private static final int HANDLE_CHANGE_TEXT_SIZE = 2;//修改字体大小
    private static final int HANDLE_DOWNLOAD_BOOK_SUCCESS = 3;//下载完成
    private static final int HANDLE_INSERT = 4;
    private static final int HANDLE_CHANGE_CHAPTER = 5;
    private static final int HANDLE_CHANGE_PERCENT = 6;
    /**
     * Cleared when the book is opened offline with no stored chapter list; onStop then skips
     * writing the mark and percent.
     */
    private boolean saveMark = true;
    private String bookId;


    /**
     * chapterCount holds the chapter index last seen by onPageSelected, chapterIndex the last
     * pager position, and chapter_count the zero-based page inside the current chapter;
     * onPageSelected compares the new position against the first two to decide whether
     * chapter_count steps or resets.
     */
    private int chapterCount = 0;
    private int chapterIndex = 0;
    private int chapter_count = 0;

    /**
     * Chapter id from the "intent_data_a" extra; showContent uses it once to override the saved
     * place and then sets it to "".
     */
    private String mChapterId;//打开时定位的章节id
    private ArrayList<Chapter> mChapterArrayList;

    private int changeText = 0;




    /**
     * True while the pager is being placed on the restored page, so that onPageSelected skips that
     * first selection.
     */
    private boolean firstOpen = true;

    /**
     * Chapter indices already inserted into the manager; onPageSelected inserts a chapter only
     * when its index is missing here, so each chapter is inserted once.
     */
    private List mList = new ArrayList();//已加载的章节位置

    //启动阅读界面
    public static void launchBookReadActivity(Context context, String bookId,int type) {
        ReaderDBManager.updateTime(context.getContentResolver(),bookId);//更新书架数据
        Intent intent = new Intent(context, ReadbookActivity.class);
        intent.putExtra("intent_data", bookId);
        intent.putExtra("intent_way",type);
        context.startActivity(intent);
    }

    //启动阅读界面（书籍详情等处：带上书本身，书不在本地书架上时用它）
    public static void launchBookReadActivity(Context context, String bookId, int type, Book book) {
        ReaderDBManager.updateTime(context.getContentResolver(),bookId);//更新书架数据
        Intent intent = new Intent(context, ReadbookActivity.class);
        intent.putExtra("intent_data", bookId);
        intent.putExtra("intent_way",type);
        intent.putExtra("intent_book", book);
        context.startActivity(intent);
    }

    //启动阅读界面
    public static void launchBookReadActivity(Context context, String bookId,String chapter_id) {
        Intent intent = new Intent(context, ReadbookActivity.class);
        intent.putExtra("intent_data", bookId);
        intent.putExtra("intent_data_a", chapter_id);
        context.startActivity(intent);
    }


    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏状态栏
        setContentView(R.layout.activity_readbook);
        ReaderApplication.addToSet(this);
        initData();
        registReceiver();
        mActivity = this;
        gestureScanner = new GestureDetector(this, this);
    }

    //显示分享
    public void showShareInfo(){
        mTopLayerManager.showShare();
    }

    //选择购买章节
    public void buyChapter(){
        // Purchase info is requested for the current chapter's entry in mChapterArrayList; the
        // reply arrives as code 104 in mReaderHandler, which calls switch2go.
        Chapter chapter = mChapterArrayList.get(getCurrentChapterIndex());
        LogUtils.e("购买的章节ID:"+chapter.zd);
        showLoadingDialog("获取付费信息中...");//显示对话框
        RequestManager.addRequest(
                ReaderHttpApi.requestBuyBookInfo(
                        mReaderHandler, mBook.rd,
                        chapter.zd,chapter.chapterIndex,"1"));//请求获取当前章节购买信息
    }

    /**
     * Resolves the book and its chapter list, then builds the views; without an intent the
     * activity removes itself from the application set and finishes.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("intent_data");
            type = intent.getIntExtra("intent_way",0);
            ArrayList<Book> books = ReaderDBManager.getBookById(getContentResolver(),bookId);
            mBook = books.size() > 0 ? books.get(0) : (Book) intent.getSerializableExtra("intent_book");
            ReaderApplication.getContext().setBook(mBook);
            // Ids longer than 8 characters read their list through getWiFiChapterList, all others
            // through getChapterList; the same length test picks branches in findView, getPercent
            // and onPageSelected.
            if (mBook.rd.length()>8 ){
                mChapterArrayList = ReaderDBManager.getWiFiChapterList(
                        getContentResolver(), mBook.rd);//获取WIFI传书的目录列表
            }else {
                mChapterArrayList = ReaderDBManager.getChapterList(
                        getContentResolver(), mBook.rd);
            }

            mChapterId = intent.getStringExtra("intent_data_a");
            mTopLayerManager = new ReadTopLayerManager(this);
            findView();
        } else {
            ReaderApplication.removeFromSet(this);
            finish();
        }
    }

    /**
     * Only results with data and resultCode -1 (Activity.RESULT_OK) are handled; requestCode 1
     * returns either a chapter index or a bookmark under the same "intent_data" key.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        if (data!= null && -1==resultCode){
            if (1==requestCode){//目录返回

                LogUtils.i("目录回调");
                mTopLayerManager.setDismissAble(true);
                // When the extra holds a BookMark instead of an int, getIntExtra yields the
                // default -1, which selects the bookmark branch.
                int chapter_index = data.getIntExtra("intent_data",-1);
                LogUtils.i("目录回调参数"+chapter_index);
                if (-1==chapter_index){//书签
                    LogUtils.e("=======书签回调====");
                    BookMark mark = (BookMark) data.getSerializableExtra("intent_data");//获取对应书签

                    // The bookmark's chapterIndex and chapterCount are the chapter index and
                    // in-chapter page written by getCurrentBookMark, so getPageIndex turns them
                    // back into a pager position.
                    int index = mManager.getChapterIndex(mark.chapter_id);//通过章节ID获取当前章节位置
                    ChapterPanel panel =mManager.getPanel(index);
                    panel.getPageIndex(mark.start);
                    mPagedView.setCurrentItem(
                            mManager.getPageIndex(mark.chapterIndex,mark.chapterCount),false);//跳转页码
                }else {
                    // Records the chapter as loaded and saves it as the book's place before
                    // jumping to its first page and inserting its pages; the adapter count is
                    // refreshed last so the pager sees the new pages.
                    mList.add(chapter_index);//更换章节时，加入已加载界面中列表
                    //将章节位置保存SP
                    ReaderPreferences.ReaderLoadInfo
                            .saveBookStore(getApplicationContext(),mBook.rd,chapter_index);
                    selectChapter(chapter_index);//选择更换章节
                    mManager.insertChapterByIndex(chapter_index,true);
                    mReadPagedAdapter.setPageCount(mManager.getPageCount());

                }

            }else if (2==requestCode){//购买完成回调
                // A "success" purchase result allows the top layer to be dismissed again and asks
                // the adapter to download the now-bought current chapter.
                String run = data.getStringExtra("intent_data");
                if (run.equals("success")){
                    setCanCancel(true);
                    Chapter chapter = mChapterArrayList.get(getCurrentChapterIndex());
                    mReadPagedAdapter.downChapter(chapter.zd);
                }
            }
            // Runs for both request codes whenever an accepted result came back.
            mReadPagedAdapter.notifyDataSetChanged();//更新
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * setCurrentChapter returns the pager position of the given page (here page 0) of that
     * chapter.
     */
    private void selectChapter(int index){
        int position =   mManager.setCurrentChapter(index, 0);
        mPagedView.setCurrentItem(position, false);
    }

    private void registReceiver() {
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        // TIME_TICK fires each minute; time and time-zone changes are added so the clock also
        // updates when the user changes them.
        IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);

        mBatteryReceiver = new BatteryReceiver();
        mTimeReceiver = new TimeReceiver();
        registerReceiver(mBatteryReceiver, batteryFilter);
        registerReceiver(mTimeReceiver, timeFilter);
    }

    /**
     * Pairs with registReceiver in onCreate; both receivers are removed in onDestroy.
     */
    private void unRegistReceiver() {
        unregisterReceiver(mTimeReceiver);
        unregisterReceiver(mBatteryReceiver);
    }

    /**
     * Builds the page frame and decides when the panel manager is built: at once for long ids or
     * when a chapter list is already stored, or else only after the chapter-list reply (code 102)
     * calls initManager.
     */
    private void findView() {
        mTextSizeMax = getResources().getDimension(R.dimen.read_book_text_size_max);
        mTextSizeMix = getResources().getDimension(R.dimen.read_book_text_size_mix);
        mTextSizeIncrement = getResources().getDimension(R.dimen.read_book_text_size_increment);

        mPageViewGroup = (PageViewGroup) findViewById(R.id.pageviewgroup);
        mPageViewGroup.setBookName(mBook.resName);//设置书名
        mPageViewGroup.setTimeText(TimeUtils.getCurTime("HH:mm"));//当前时间
        mPagedView = (ReadViewPager) findViewById(R.id.viewpager);
        // Every touch on the pager is fed to the gesture detector, whose callbacks on this
        // activity handle taps and long presses.
        mPagedView.setOnTouchListener(new View.OnTouchListener() {//监听事件处理
            public boolean onTouch(View v, MotionEvent event) {
                return gestureScanner.onTouchEvent(event);
            }
        });
        mPagedView.addOnPageChangeListener(this);

        String rid = mBook.rd;
        String  ps = "30";
        String  pn = "1";
        if (mBook.rd.length()>8){//是WIFI传输的书籍
            initManager();
        }else {
            if (ReaderDBManager.getChapterList(getContentResolver(),rid).size()==0){//判断是否下载过目录
                if (NetUtils.isNetworkConnected(getApplicationContext())) {
                    showLoadingDialog("加载目录中...");//进度条...
                    //请求目录
                    RequestManager.addRequest(ReaderHttpApi.requestChapterList(
                            mReaderHandler, rid, ps, pn));
                } else {//无网络情况
                    // Offline with no stored list, the manager is still built but saveMark is
                    // cleared so onStop does not overwrite the saved place.
                    Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                    initManager();
                    saveMark = false;
                }
            }else {
                initManager();
            }
        }

        // Only ids of exactly 8 characters ask whether the book can be bought; the reply (code
        // 108) sets the top layer's buy state.
        if (mBook.rd.length()==8){
            //请求判断当前书籍是否可以购买
            RequestManager.addRequest(ReaderHttpApi.requestBookCanBuy(mReaderHandler,mBook));
        }
    }

    /**
     * Public entry doing the same steps as the chapter-list branch of onActivityResult: record,
     * save, jump, insert, then refresh the page count.
     */
    public void intchapter(int chapterID){
        mList.add(chapterID );
        //将章节位置保存SP
        ReaderPreferences.ReaderLoadInfo
                .saveBookStore(getApplicationContext(),mBook.rd,chapterID);
        selectChapter(chapterID);
        mManager.insertChapterByIndex(chapterID,true);
        mReadPagedAdapter.setPageCount(mManager.getPageCount());
    }

    /**
     * The manager paginates to the reading area's width and height; when a chapter id was passed
     * in, its index is saved as the book's place before reading starts, and the manager later
     * reports readiness through read().
     */
    private void initManager(){
        mManager = new BookReadPanelManager(this, mBook,
                ReadBookActivityManager.getReadWidth(this),
                ReadBookActivityManager.getReadHeight(this));//获取总阅读页面的宽高用于分页
        mManager.setReadListener(this);//设置分页监听
        if (null!=mChapterId) {
            ReaderPreferences.ReaderLoadInfo
                    .saveBookStore(getApplicationContext(),mBook.rd
                            ,mManager.getChapterIndex(mChapterId));
        }
    }

    public int getCurrentIndex(){
        return mPagedView.getCurrentItem();
    }

    public Book getItem(){
        return mBook;
    }


    public void showTopLayer() {
        mTopLayerManager.show();
    }

    public void setCanCancel(boolean b){
        mTopLayerManager.setDismissAble(b);
    }

    public int getReadTheme() {
        return mManager.getReadTheme();
    }

    public int getLight(){
        return   mManager.getLight();
    };

    public void setLight(int light){
        mManager.setLight(light);
    };

    public void setReadTheme(int theme) {
        mManager.setReadTheme(theme);
    }


    /**
     * Maps the pager position to the chapter index in the manager's record; needs both the manager
     * and the pager to exist.
     */
    public int getCurrentChapterIndex() {
        return mManager.getMarkByIndex(mPagedView.getCurrentItem()).current_chapter_index;
    }

    /**
     * Remembers the current chapter so HANDLE_CHANGE_TEXT_SIZE can reopen it; for example size 40,
     * step 4 and maximum 42 give 44, which is clamped to 42. The loading dialog shows only when a
     * change is made and is dismissed once changeFinish reports the repagination.
     */
    public void addTextSize(){
        changeText = getCurrentChapterIndex();
        float text_size = mManager.getTextSize();//获取当前字体大小
        if (text_size < mTextSizeMax){
            showLoadingDialog();//显示刷新对话框 ...
            if (text_size+mTextSizeIncrement>mTextSizeMax){
                text_size=mTextSizeMax;
            }else {
                text_size = text_size+mTextSizeIncrement;
            }
            mManager.setTextSize(text_size);
        }
    }

    /**
     * Mirrors addTextSize downward; for example size 30, step 4 and minimum 28 give 26, which is
     * clamped to 28, and nothing happens once the minimum is reached.
     */
    public void delTextSize(){
        changeText  = getCurrentChapterIndex();
        float text_size = mManager.getTextSize();//获取当前字体大小
        if (text_size > mTextSizeMix){
            showLoadingDialog();//显示刷新对话框 ...
            //小于最小字体
            if (text_size-mTextSizeIncrement<mTextSizeMix){
                text_size = mTextSizeMix;
            }else {
                text_size = text_size-mTextSizeIncrement;
            }

            mManager.setTextSize(text_size);
        }
    }

    public void selectIndex(int index){
        mPagedView.setCurrentItem(index,false);
    }

    /**
     * Only page views currently attached to the pager are retinted by the adapter.
     */
    public void changeReadTheme() {
        final int size = mPagedView.getChildCount();
        for (int i = 0; i < size; i++) {
            mReadPagedAdapter.changeTheme(mPagedView.getChildAt(i));//修改主题
        }
    }

    public int getPageCount(){
        return mReadPagedAdapter.getCount();
    }

    /**
     * start is the character offset of the current page in its chapter, and content is a
     * 100-length excerpt from there passed through replaceBlank; chapterIndex and chapterCount
     * store the chapter and in-chapter page used by the bookmark branch of onActivityResult.
     */
    public BookMark getCurrentBookMark(){
        BookMark mark =new BookMark();
        BookReadPanelManager.BookRecord record = mManager.getMarkByIndex(mPagedView.getCurrentItem());
        mark.book_id = mBook.rd;
        ChapterPanel panel = mManager.getPanel(record.current_chapter_index);
        mark.chapter_id =panel.getChapter().zd;
        mark.chapter_title = panel.getChapter().chapterName;
        mark.start=  panel.getStart(record.current_chapter_page);
        mark.content = StringUtils.replaceBlank(panel.getSubContent(mark.start, 100));
        mark.chapterIndex = getChapterIndex();
        mark.chapterCount = getChapterCount();
        mark.time =Tools.getCurrentTime();
        return mark;
    }

    public String getContent(){
        BookReadPanelManager.BookRecord record = mManager.getMarkByIndex(mPagedView.getCurrentItem());
        ChapterPanel panel = mManager.getPanel(record.current_chapter_index);
       return panel.getContent();
    }

    /**
     * isfee "0" opens nothing; "1" opens the no-money screen when canBuy is "0" and otherwise the
     * have-money screen; "2" opens the have-money screen only when canBuy parses to 1; any other
     * isfee opens nothing.
     */
    private void switch2go(BuyBookInfo data) {
        Chapter chapter = mChapterArrayList.get(getCurrentChapterIndex());
        if (!data.getIsfee().equals("0")) {
            if (data.getIsfee().equals("1")) {
                if (data.getCanBuy().equals("0")){
                    BuyActivityNoMoney.launchBuyNoActivity(this,chapter,data,REQUEST_CODE_BUY_CHAPTER);
                }else {
                    BuyActivtyHaveMoney.launchBuyActivity(this,chapter, data,REQUEST_CODE_BUY_CHAPTER);
                }
            }else if (data.getIsfee().equals("2")){
                int canBuy = Integer.parseInt( data.getCanBuy());
                LogUtils.e("选择:"+canBuy);
                if (canBuy==1){
                    LogUtils.i("canbuy>选择的");
                    BuyActivtyHaveMoney.launchBuyActivity(this,chapter, data,REQUEST_CODE_BUY_CHAPTER);
                }else {
                    LogUtils.i("canbuy<选择的");
                    BuyActivityNoMoney.launchBuyNoActivity(this,chapter,data,REQUEST_CODE_BUY_CHAPTER);
                }
            }
        }
    }

    /**
     * Applies the stored brightness, then for action 0 restores the saved mark (or page 0 of
     * mChapterId) and inserts that chapter; the adapter is created once but attached on every
     * call.
     */
    private void showContent(int action){
        ReaderManager.changeLight(this,mManager.getLight());
        int position=0;
        switch (action) {
            case 0:
                BookReadPanelManager.BookRecord mark = ReaderPreferences.ReadMark.getChapterMark(
                        this, mBook.rd);//获取当前阅读章节
                LogUtils.e("ACYION_START:200"+"    ChapterId:"+mChapterId);
                if (!TextUtils.isEmpty(mChapterId)
                        ) {
                    mark.current_chapter_index = mManager.getChapterIndex(mChapterId);
                    mark.current_chapter_page = 0;
                    LogUtils.e("position"+position+"mark index:"+mark.current_chapter_index+" page"+mark.current_chapter_page);
                    mChapterId = "";
                }
                position = mManager.setCurrentChapter(
                        mark.current_chapter_index, mark.current_chapter_page);
                initMark(mark);
                LogUtils.e("position"+position+"mark index:"+mark.current_chapter_index+" page"+mark.current_chapter_page);
                LogUtils.e("第二次阅读:"+chapter_count+"chapterIndex:"+chapterIndex+"chapterCount"+chapterCount);
                break;
            case 1:
                if (mReadPagedAdapter != null) {
                }
                break;
            default:
                break;
        }
        if (mReadPagedAdapter == null) {
            mReadPagedAdapter = new ReadPagedAdapter(this, mManager);
        }
        mPagedView.setAdapter(mReadPagedAdapter);
        // The pager reports no page change when the place is its first page, so only a restored
        // place further in leaves an onPageSelected to skip.
        firstOpen = position != mPagedView.getCurrentItem();
        mPagedView.setCurrentItem(position, false);

        LogUtils.e("mbook:"+mBook.newChapterIndex);
        LogUtils.e("mbook:"+mManager.getPageCount(0));

    }

    /**
     * chapter_count starts at the saved page and chapterCount at the saved chapter, so the first
     * page change within that chapter counts as a page step; chapterIndex is page plus chapter
     * (chapter 3, page 2 gives 5).
     */
    private void initMark(BookReadPanelManager.BookRecord mark){
        chapter_count = mark.current_chapter_page;
        // The title and percent messages are queued on the handler, so they run after showContent
        // has moved the pager to the restored position.
        mReaderHandler.sendEmptyMessage(HANDLE_CHANGE_CHAPTER);
        mList.add(mark.current_chapter_index);

        mManager.insertChapterByIndex(mark.current_chapter_index,true);
        chapterIndex = mark.current_chapter_page + mark.current_chapter_index;
        mReaderHandler.sendEmptyMessage(HANDLE_CHANGE_PERCENT);
        chapterCount = mark.current_chapter_index;
    }

    /**
     * Handles both local UI codes and network replies: 102 chapter list, 104 purchase info, 108
     * buyable state, 201 network failure.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case HANDLE_SHOW_CONTENT:
                    dismissLoadingDialog();//取消对话框
                    // msg.obj carries the action passed to read(), parsed back from its string
                    // form.
                    showContent(Integer.parseInt(msg.obj.toString()));
                    break;
                // After repagination the adapter is reattached so old page views are rebuilt, and
                // the pager opens the first page of the chapter remembered in changeText.
                case HANDLE_CHANGE_TEXT_SIZE://更换字体
                    int position = 0;
                    BookReadPanelManager.BookRecord mark = mManager.getMarkByIndex(mPagedView.getCurrentItem());
                    mManager.getPageCount(changeText);
                    mReadPagedAdapter.setPageCount(mManager.getPageCount());
                    mPagedView.setAdapter(mReadPagedAdapter);
                    position = mManager.getPageIndex(changeText,0);
                    // The counters are reset to that chapter and position before setCurrentItem,
                    // so the onPageSelected it causes sees no page or chapter step.
                    chapterCount = changeText;
                    chapterIndex = position;
                    chapter_count = 0;
                    mPagedView.setCurrentItem(position , false);
                    mReaderHandler.sendEmptyMessage(HANDLE_CHANGE_PERCENT);
                    dismissLoadingDialog();//取消对话框
                    break;

                // Both the stored chapter id and the frame title come from the chapter at the
                // current pager position.
                case HANDLE_CHANGE_CHAPTER://修改章节名称
                    setChapterId(mChapterArrayList.get
                            (getCurrentChapterIndex()).zd);
                    mPageViewGroup.setChapterName(mChapterArrayList
                            .get(getCurrentChapterIndex()).chapterName);
                    break;
                case HANDLE_CHANGE_PERCENT://修改百分比
                    mPageViewGroup.setPercent(getPercent());
                    break;
                case 108://获取书籍是否可购买
                    GetBookInfoBean userInfoBean = (GetBookInfoBean) msg.obj;
                    if (userInfoBean != null && userInfoBean.state == 0) {//获取信息成功
                        if (userInfoBean.data.isBuy.equals("1")) {
                            mTopLayerManager.setCanBuy(true);
                        } else {
                            mTopLayerManager.setCanBuy(false);
                        }

                    } else {//获取信息错误

                    }
                    break;
                // Saves the fetched chapters with the book's price type and price, reloads
                // mChapterArrayList only if it is still empty, then builds the manager; the
                // loading dialog stays until HANDLE_SHOW_CONTENT dismisses it.
                case 102://目录获取完成
                    ChapterInfoBean chapterInfoBean = (ChapterInfoBean) msg.obj;
                    if (chapterInfoBean!=null) {
                        if (chapterInfoBean.state==0) {
                            String priceType = chapterInfoBean.data.priceType;//是否收费
                            String price = chapterInfoBean.data.price;//总书价
                            ReaderDBManager.saveChapterList(
                                    getContentResolver(), chapterInfoBean.data.chapters, mBook.rd,priceType,price);
                            if (mChapterArrayList.size()==0){
                                mChapterArrayList = ReaderDBManager.getChapterList(
                                        getContentResolver(), mBook.rd);//添加目录
                            }

                            initManager();
                        } else {//获取失败
                            dismissLoadingDialog();//取消加载中...
                            Toast.makeText(getApplicationContext(), chapterInfoBean.errMsg, Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // On success the purchase screen is opened first and the loading dialog dismissed
                // after.
                case 104://获取章节购买信息
                    GetBuyBookInfoBean getBuyBookInfoBean = (GetBuyBookInfoBean) msg.obj;
                    if (getBuyBookInfoBean!=null) {
                        if (getBuyBookInfoBean.state == 0) {
                            switch2go(getBuyBookInfoBean.data);//跳转购买界面
                            dismissLoadingDialog();//取消加载中

                        } else {
                            dismissLoadingDialog();//取消加载中
                            LogUtils.e("EXCEPTION:获取计费信息失败:" + getBuyBookInfoBean.errMsg);
                            Toast.makeText(getApplicationContext(), "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 201:
                    dismissLoadingDialog();//取消加载中...
                    Toast.makeText(getApplicationContext(), R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }

        }

        ;
    };

    /**
     * Type 0 closes at once; any other type asks about keeping the book first.
     */
    public void finishActivity(){
        if (type==0){
                ReaderApplication.removeFromSet(this);
                finish();
        }else {
            askCollect();
        }
    }

    /**
     * OK keeps the book and closes; cancel deletes the local book row for bookId and closes; both
     * remove the activity from the application set before finishing.
     */
    private void askCollect(){
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        Window window = dlg.getWindow();
        // 设置窗口里的内容
        window.setContentView(R.layout.alert_dialog);
        TextView mesage = ((TextView) window.findViewById(R.id.content));
        mesage.setText("是否将本书添加到书架?");
        Button ok = (Button) window.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dlg.cancel();
                ReaderApplication.removeFromSet(ReadbookActivity.this);
                ReadbookActivity.this.finish();
            }
        });
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
                ReaderDBManager.deleteLocalBookById(
                        getContentResolver(),
                        bookId);
                ReaderApplication.removeFromSet(ReadbookActivity.this);
                ReadbookActivity.this.finish();
            }
        });
    }

    /**
     * Back is tried in order: dismiss a dismissable top layer, ask about the shelf for type 1,
     * leave long-press selection, and only then the default back.
     */
    public void onBackPressed() {
         if (mTopLayerManager.isShowing()&& mTopLayerManager.getDismissAble()) {
                mTopLayerManager.dismiss();
            } else if (type==1){
             askCollect();
         } else if (ReaderApplication.getContext().getLongPressRead()){
             ReaderApplication.getContext().setLongPressRead(false);
             ReaderApplication.getContext().setContent();
             mActivity.setReadEdit(false);
         } else {
                mList = null;
                super.onBackPressed();
            }
    }

    /**
     * Clears the chapter id and long-press state held on the application object so they do not
     * carry over after this screen closes.
     */
    protected void onDestroy() {
        unRegistReceiver();
        setChapterId("");
        ReaderApplication.getContext().setLongPressRead(false);
        ReaderApplication.getContext().setContent();

        super.onDestroy();
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // The selection starts as a horizontal span three text sizes wide at the press point; for
        // example text size 40 at x=100 gives a span from 100 to 220.
        LogUtils.e("activity长按:"+mManager.getTextSize());
        ReaderApplication.getContext().setLongPressRead(true);
        LogUtils.e("获取位置:"+e.getX()+"/"+e.getY());
        ReaderApplication.getContext().setContent();
        ReaderApplication.getContext().setXY(
                new ReadInfo(e.getX(),e.getY(),e.getX()+mManager.getTextSize()*3,e.getY()));
        mReadPagedAdapter.setEdit(true,e.getX(),e.getY(),e.getX()+mManager.getTextSize()*3,e.getY());
        mReadPagedAdapter.notifyDataSetChanged();
        // Paging is blocked while selecting so drags act on the selection.
        mPagedView.setCanScroll(false);
    }

    /**
     * The adapter's selection is always cleared; paging is re-enabled only when b is false.
     */
    public void setReadEdit(boolean b){
        mReadPagedAdapter.setEdit(false,0,0,0,0);
        mPagedView.setCanScroll(!b);
        mReadPagedAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public void read(int action) {
        mReaderHandler.handleHttpResult(HANDLE_SHOW_CONTENT, action);
    }

    @Override
    public void error() {
        LogUtils.i("ReadabookActivity : error()回调");
    }

    /**
     * The manager reports that repagination after a text-size change is done.
     */
    @Override
    public void changeFinish() {
        mReaderHandler.sendEmptyMessage(HANDLE_CHANGE_TEXT_SIZE);
    }

    /**
     * Saves the place as the current chapter plus chapter_count, then the percent string; skipped
     * before the manager exists or when saveMark is false.
     */
    @Override
    protected void onStop() {
        if (mManager != null && saveMark) {
            mManager.saveReadMark(mManager.getMark(getCurrentChapterIndex(),chapter_count));//保存阅读进度
            mManager.savePercent(getPercent());//保存阅读百分比
        }
        super.onStop();
    }

    /**
     * Saves only the percent, not the chapter and page mark.
     */
    public void saveMark(){
        mManager.savePercent(getPercent());//保存阅读百分比
    }

    class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                // Float math keeps small ratios from truncating to zero; for example level 3 and
                // scale 4 give 75%.
                int percent = (int) (1.0f * level / scale * 100);// 当前电量
                mCurBatteryPercent = percent + "%";
                mPageViewGroup.setBatteryText(mCurBatteryPercent);
            }
        }
    }

    /**
     * Any of the three registered time actions refreshes the frame clock to HH:mm.
     */
    class TimeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String time = TimeUtils.getCurTime("HH:mm");
            mPageViewGroup.setTimeText(time);
        }
    }

    protected void onResume() {
        super.onResume();
        // Marks the activity as reading while visible and reports resume and pause to TCAgent.
        setReading(true);
        TCAgent.onResume(this);
    }
    protected void onPause() {
        super.onPause();
        setReading(false);
        TCAgent.onPause(this);
    }

    public int getChapterIndex(){
        return getCurrentChapterIndex();
    }

    public int getChapterCount(){
        return   chapter_count;
    }

    /**
     * Splits the pager width in thirds; with width 1080, x below 360 goes back one page, x above
     * 720 goes forward one, and the middle opens the top layer, with no move past the first or
     * last page.
     */
    public boolean onSingleTapUp(MotionEvent e) {
        int w = mPagedView.getWidth();

        if (e.getX() < w / 3) {// 上一页
            if (getCurrentIndex() > 0) {
                mPagedView.setCurrentItem(getCurrentIndex() - 1, true);
            }
        } else if (e.getX() > w * 2 / 3) {// 下一页
            if (mReadPagedAdapter != null && getCurrentIndex() < mReadPagedAdapter.getCount() - 1) {
                mPagedView.setCurrentItem(getCurrentIndex() + 1, true);
            }
        } else {// 显示顶层
            showTopLayer();
        }
        return true;
    }

    /**
     * Adds whole chapters before the current one to the share of the current chapter; for example
     * 50 chapters, chapter index 10 and chapter_count 2 of 8 pages give 20 + 300/8/50 = 20.75,
     * formatted as "20.75%". The chapter total is the list size for long ids and the parsed
     * newChapterIndex otherwise.
     */
    public String getPercent(){
        String per;//整本书的百分比
        int page_index = getCurrentChapterIndex();
        int chaptercount;
        if (mBook.rd.length()>8){
            chaptercount = mChapterArrayList.size();
        }else {
            chaptercount = Integer.parseInt(mBook.newChapterIndex);
        }
        double a =chapter_count+1;
        double b = ((a*100)/(mManager.getPageCount(getCurrentChapterIndex())*1.0))/(chaptercount*1.0) ;
        double c = (page_index*100.0)/(chaptercount*1.0);
        double d = (c)+b;
        DecimalFormat df   = new DecimalFormat("0.00");
        per=df.format(d)+"%";
        return per;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * A failed download blocks dismissing the top layer only when it is the chapter now shown.
     */
    public void setCancelIndex(int pos){
        if (pos == getCurrentChapterIndex()){
            setCanCancel(false);
        }
        LogUtils.e("下载失败:"+pos+"/"+getCurrentChapterIndex());
    }

    @Override
    public void onPageSelected(int i) {
        // For short ids, a chapter not yet stored locally opens the top layer and keeps it from
        // being dismissed.
        if (mBook.rd.length()>8){//是WIFI传书获取取消按钮状态
            setCanCancel(true);
        }else {
            if (!ReaderManager.checkChapterExist(this, mBook.rd, mChapterArrayList.get(getCurrentChapterIndex()).zd)) {
                showTopLayer();
                setCanCancel(false);
            } else {
                setCanCancel(true);
            }
        }

        // Updates the percent and saved place, then inserts the chapter if it was never loaded,
        // resetting counters to its first page.
        if (!firstOpen) {
            mReaderHandler.sendEmptyMessage(HANDLE_CHANGE_PERCENT);
            ReaderPreferences.ReaderLoadInfo
                    .saveBookStore(getApplicationContext(),mBook.rd,getCurrentChapterIndex());
            int newChapterIndex = getCurrentChapterIndex();

            ReaderPreferences.ReaderLoadInfo.whetherInsertChapter(getApplicationContext(), mBook.rd);
            boolean isInsertChapter = mManager.chapterExist();

            if (isInsertChapter){//加载章节
                if ((!mList.contains(newChapterIndex))){//阅读改变章节时
                    mManager.insertChapterByIndex(getCurrentChapterIndex(),true);
                    mReadPagedAdapter.notifyDataSetChanged();
                    mList.add(newChapterIndex);
                    mReadPagedAdapter.setPageCount(mManager.getPageCount());
                    //当前位置为新加入的章节保存加载信息
                    ReaderPreferences.ReaderLoadInfo.InsertChapter(getApplicationContext(),mBook.rd,newChapterIndex);
                    mReaderHandler.sendEmptyMessage(HANDLE_CHANGE_CHAPTER);
                    chapterCount = getCurrentChapterIndex();
                    chapterIndex = getCurrentIndex();
                    chapter_count = 0;
                }else {
                    // A chapter change going forward starts chapter_count at 0; going back starts
                    // it at the chapter's last page, so leaving an 8-page chapter backward gives
                    // 7.
                    if (chapterCount!=getCurrentChapterIndex()){
                        chapterCount = getCurrentChapterIndex();//更换
                        mReaderHandler.sendEmptyMessage(HANDLE_CHANGE_CHAPTER);
                        if (chapterIndex<getCurrentIndex()){
                            chapterIndex = getCurrentIndex();
                            chapter_count =0;
                        }else if (chapterIndex>getCurrentIndex()){
                            chapter_count = mManager.getPageCount(getCurrentChapterIndex())-1;
                            chapterIndex = getCurrentIndex();
                        }
                    }else {
                        // Within the same chapter each forward step adds one to chapter_count and
                        // each backward step subtracts one.
                        if (chapterIndex<getCurrentIndex()){
                            chapterIndex = getCurrentIndex();
                            chapter_count++;
                        }else if (chapterIndex>getCurrentIndex()){
                            chapter_count--;
                            chapterIndex = getCurrentIndex();
                        }
                    }
                }
            }
        }else {
            firstOpen = false;
            LogUtils.e("第一次不执行");
        }

    }



    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
