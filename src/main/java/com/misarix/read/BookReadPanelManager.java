/*
 * Pages a book's chapters for the reader screen and maps between one running page number for the
 * whole book and a (chapter, page) pair. The constructor builds the chapter list and a
 * ChapterPanel array indexed the same way. A background thread then sets text size, colours and
 * paint, and after that slices every chapter into pages, because loadChapter hands that paint to
 * each panel. mPageCount holds the sum of all panels' page counts and is rebuilt or adjusted
 * whenever panels are re-sliced. The listener hears read, changeFinish or error as each stage
 * ends, and the reading position is saved through ReaderPreferences, keyed by the book's rd.
 */
package com.misarix.read;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.Chapter;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.utils.LogUtils;

import java.util.ArrayList;

public class BookReadPanelManager {

    private static final String TAG=BookReadPanelManager.class.getSimpleName();

    /**
     * Shared by the panels for measuring and drawing; it is created on the loading thread in
     * initDrawParams, so it is null until that method has run.
     */
    private Paint mTextPaint;
    /**
     * Holds page size, line spacing, text size, theme and light; page_width and getLineCount from
     * here drive page slicing in loadChapter and setTextSize.
     */
    private BaseParams mParams = new BaseParams();
    private  int pos;
    private  int size;
    private Book mBook;
    private ArrayList<Chapter> mChapterList;
    /**
     * The current position as a chapter index plus a page within that chapter; drawPage and
     * movePrimaryItem replace it from a book-wide page number.
     */
    private BookRecord mBookMark;
    private ReadbookActivity mContext;
    /**
     * One panel per chapter, at the same index as in mChapterList; a null slot is a chapter not
     * yet loaded, and getPageCount(int) fills it on demand.
     */
    private ChapterPanel[] mPanelArray;
    private ReadListener mReadListener;
    private ArrayList mArrayList;


    /**
     * Text colour for theme 3 and for every other theme, chosen in setReadTheme.
     */
    private static final int TEXT_COLOR_DAY = 0xFF562A16;
    private static final int TEXT_COLOR_NIGHT = 0xFF557078;

    /**
     * Total pages over all chapters, the sum of each panel's page count.
     */
    private int mPageCount;
    private int ChapterListSize=0;

    /**
     * The page size is stored before the panel array is built and the background thread starts,
     * because slicing pages reads page_width and page_height. The screen is the listener from the
     * start, so the thread can't finish before the screen hears of the pages.
     */
    public BookReadPanelManager(ReadbookActivity context,Book book, int width, int height) {
        this.mContext=context;
        this.mReadListener=context;
        this.mBook=book;
        this.mBookMark=new BookRecord();
        this.refreshPageSize(width,height);
        initBookContentById();
        mArrayList=new ArrayList();
        // Draw parameters and panel slicing run off the calling thread, and the screen learns the
        // outcome through read or error.
        new Thread(mRunnable).start();
    }
    public  Runnable mRunnable=new Runnable() {
        @Override
        public void run() {
            // Must come first: it creates mTextPaint, which initPanel's loadChapter calls pass to
            // every panel.
            initDrawParams();
            //加载章节目录
            initPanel();
        }
    };
    public void onSingleTapUp(MotionEvent e){
        mContext.onSingleTapUp(e);
    }

    public  void  recycle(){
        ChapterPanel mChapterPanel=new ChapterPanel(mContext);
        mChapterPanel.recycle();
    }

    public void setReadListener(ReadListener listener) {
        LogUtils.e("lister"+listener);
        mReadListener = listener;
    }

    public ArrayList<Chapter> getChapterList(){
        return  mChapterList;

    }

    public BookRecord getMark(){
        return mBookMark;
    }

    /**
     * 设置当前阅读章节
     *
     * @param chapterIndex 章节索引（列表由低到高）
     * @param pageIndex    页码
     */
    public int setCurrentChapter(int chapterIndex, int pageIndex) {
        // Computed before the mark changes. A pageIndex past the chapter's end is clamped to its
        // last page in the returned value, but the mark keeps the unclamped pageIndex.
        int currentPage = getPageIndex(chapterIndex, pageIndex);

        mBookMark.current_chapter_index = chapterIndex;
        mBookMark.current_chapter_page = pageIndex;

        return currentPage;
    }

    /**
     * 获取某一章节开始位置页的索引
     *
     * @param chapterIndex 章节索引（列表由低到高）
     * @return 该章节开始位置页的索引
     */
    public int getPageIndex(int chapterIndex) {
        // Uses page 0 of the chapter, so the result is the sum of the page counts of all earlier
        // chapters.
        return getPageIndex(chapterIndex, 0);
    }



    /**
     * 保存当前阅读章节
     */
    public void saveReadMark(BookRecord record) {
        // The chapter mark is stored under the book's rd; the draw params are saved next to it
        // without the rd.
        ReaderPreferences.ReadMark.saveChapterMark(mContext, record, mBook.rd);
        ReaderPreferences.ReadMark.saveReadParams(mContext, mParams);
    }

    /**
     * 保存当前阅读百分比
     */
    public void savePercent(String percent) {
        ReaderPreferences.ReadMark.setReadProgress(mContext, percent, mBook.rd);
    }



    public Paint getTextPaint() {
        return mTextPaint;
    }

    public void drawPage(Canvas canvas, int position) {
        // The mark is updated even when canvas is null, so a call with no canvas just moves the
        // position.
        mBookMark = getMarkByIndex(position);
        if (canvas != null) {
            drawPrimaryPage(canvas);
        }
    }

    private void drawPrimaryPage(Canvas canvas) {
        ChapterPanel panel = getCurrentPanel();

        // The panel gets the page number within its chapter, not the book-wide number.
        panel.setCurrentIndex(mBookMark.current_chapter_page);
        panel.draw(canvas);
    }

    public boolean movePrimaryItem(int position) {
        boolean flip = false;

        // Only the mark is updated; the returned flag stays false.
        mBookMark = getMarkByIndex(position);

        return flip;
    }

    /**
     * Walks the panels while keeping the first page number of each chapter. With page counts 3 and
     * 5, index 4 falls in [3, 8) and gives chapter 1, page 1. Returns null when the index is
     * negative or not below the total, and every slot up to the match must be non-null.
     */
    public BookRecord getMarkByIndex(int index) {
        BookRecord record = null;
        int start = 0;//起始页码
        int size = this.mPanelArray.length;
        for (int i = 0; i < size; i++) {
            ChapterPanel panel = mPanelArray[i];
            int pageCount = panel.getPageCount();
            int end = start + pageCount;
            if (index >= start && index < end) {
                record = new BookRecord();
                record.current_chapter_index = i;
                record.current_chapter_page = index - start;
                break;
            }
            start += pageCount;
        }
        return record;
    }

    /**
     * Just pairs the two values, with no range check against the panels.
     */
    public BookRecord getMark(int currentIndex,int pageIndex) {
        BookRecord record = new BookRecord();
        record.current_chapter_index = currentIndex;
        record.current_chapter_page = pageIndex;
        return record;
    }

    public boolean chapterExist() {
        return getCurrentPanel() != null;
    }
    public boolean firstChapter() {
        return mBookMark.current_chapter_index == 0;
    }

    public boolean lastChapter() {
       // True when the mark is on the last entry of mChapterList; this is judged by the list size,
       // not by the length of mPanelArray.
       return mChapterList.size() == mBookMark.current_chapter_index + 1;
    }

    /**
     * If the slot is empty, the chapter is first loaded with content, so this getter can trigger a
     * file read and slicing.
     */
    public int getPageCount(int chapterIndex) {
        if (mPanelArray[chapterIndex] == null){//未加载时先加载该章节
            loadChapter(chapterIndex,true);
        }
        return mPanelArray[chapterIndex].getPageCount();
    }

    /**
     * The panel at the mark's chapter, or null when that chapter has not been loaded; chapterExist
     * relies on that null.
     */
    public ChapterPanel getCurrentPanel() {
        return getPanel(mBookMark.current_chapter_index);
    }
    public ChapterPanel getPanel(int index){
        return mPanelArray[index];
    }

    /**
     * Linear search on each chapter's zd. Returns the first match, and 0 when nothing matches, so
     * an unknown id resolves to the first chapter.
     */
    public int getChapterIndex(String chapter_id) {
        int size = mChapterList.size();
        int result = 0;
        for (int i = 0; i < size; i++) {
            Chapter chapter = mChapterList.get(i);
            if (chapter.zd.equals(chapter_id)) {
                result = i;
                break;
            }
        }
        return result;
    }

    private void initBookContentById() {
        // The length of rd picks the source. Longer ids get one slot per listed chapter; others
        // size the array from newChapterIndex, which must parse as an int. Loops elsewhere index
        // this array by list position, so it needs at least mChapterList.size() slots.
        if (mBook.rd.length()>8 ){//wifi传书
            mChapterList = ReaderDBManager.getWiFiChapterList(mContext.getContentResolver(), mBook.rd);
            mPanelArray = new ChapterPanel[mChapterList.size()];
        } else {
            mChapterList = ReaderDBManager.getChapterList(mContext.getContentResolver(), mBook.rd);
            mPanelArray = new ChapterPanel[Integer.parseInt(mBook.newChapterIndex)];
        }

    }

    /**
     * 初始化绘制参数和画笔
     */
    private void initDrawParams() {
        Resources resources = mContext.getResources();

        mParams.line_space = (int) resources.getDimension(R.dimen.read_book_line_space);//行间距
        // A stored text size wins; the dimension resource is only the fallback passed to the
        // preference read.
        mParams.text_size = ReaderPreferences.ReadMark.getTextSize(mContext, resources.getDimension(R.dimen.read_book_text_size));//字体大小
        mParams.text_color = resources.getColor(R.color.read_book_text_color);//字体颜色
        mParams.background_color = getBacgroundColor(resources);//背景颜色
        // Created here, before setReadTheme below sets its colour.
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mParams.text_size);
        //主题
        setReadTheme(ReaderPreferences.ReadMark.getTheme(mContext));

        //亮度
        setLight(ReaderPreferences.ReadMark.getLight(mContext));
    }

    /**
     * Themes 0 to 3 map to the white, cream, green and night backgrounds; any other value falls
     * back to white, like theme 0.
     */
    private int getBacgroundColor(Resources resources) {
        int color;
        int theme = ReaderPreferences.ReadMark.getTheme(mContext);
        switch (theme) {
            case 0:
                color = resources.getColor(R.color.read_book_white);
                break;
            case 1:
                color = resources.getColor(R.color.read_book_cream);

                break;
            case 2:
                color = resources.getColor(R.color.read_book_green);
                break;
            case 3:
                color = resources.getColor(R.color.read_book_night);
                break;
            default:
                color = resources.getColor(R.color.read_book_white);
                break;
        }
        return color;
    }

    /**
     * 加载某一章节
     *
     * @param chapterIndex 章节索引（列表由低到高）
     */
    public void loadChapter(int chapterIndex,boolean type) {
        // Always builds a fresh panel and replaces the slot, so any earlier pages for this chapter
        // are discarded.
        Chapter chapter = mChapterList.get(chapterIndex);
        //加载章节内容
        ChapterPanel panel = new ChapterPanel(mContext, chapter);
        panel.setBase(mTextPaint, mParams.page_width, mParams.line_space);
        // With type false, loadContent is skipped and only blocks and pages are sliced; initPanel
        // passes true only for the chapter whose index equals the stored pos.
        if (type){
            panel.loadContent();
        }

        panel.sliceBlock();
        // Lines per page come from BaseParams.getLineCount, so page_height and text size must be
        // set before this runs.
        panel.slicePages(mTextPaint, mParams.page_width, mParams.getLineCount());
        mPanelArray[chapterIndex] = panel;

    }

    /**
     * 刷新视图大小
     *
     * @param width  新宽度
     * @param height 新高度
     */
    public void refreshPageSize(int width, int height) {
        // Only stores the size; panels already sliced keep their old pages until they are reloaded
        // or re-sliced by setTextSize.
        mParams.page_width = width;
        mParams.page_height = height;
    }

    public void setLight(int light) {
        mParams.light = light;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public int getCurrentChapterPageCount() {
        return getCurrentPanel().getPageCount();
    }

    public int getLight() {
        return mParams.light;
    }

    public void setReadTheme(int theme) {
        mParams.theme = theme;
        // Theme 3 alone gets the night text colour, matching its night background in
        // getBacgroundColor.
        mTextPaint.setColor(3 == theme ? TEXT_COLOR_NIGHT : TEXT_COLOR_DAY);
    }

    public int getReadTheme() {
        return mParams.theme;
    }




    /**
     * 初始化页面章节
     */
    public void initPanel() {
        // Stored index of the chapter whose content is read now; the other chapters are only
        // sliced.
        int pos=ReaderPreferences.ReaderLoadInfo.getBookStoreid(mContext,mBook.rd);
        if (mChapterList != null && mChapterList.size() != 0) {
            for (int i = 0; i < mChapterList.size(); i++) {
                    //加载数据与否
                    loadChapter(i,pos == i);
                    // The slot was just filled by loadChapter above, so getPageCount does not load
                    // it again.
                    mPageCount += getPageCount(i);
            }
            if (mReadListener != null) {
                // Fires only after every chapter has been sliced, so mPageCount is complete when
                // the screen hears ACTION_START.
                mReadListener.read(ReadListener.ACTION_START);
            }
        } else if (mReadListener != null) {
            // A null or empty chapter list ends in error, and mPageCount stays 0.
            mReadListener.error();
        }

    }

    /**
     * 获取某一章节中某页的索引
     *
     * @param chapterIndex 章节索引（列表由低到高）
     * @param pageIndex    章节中的页码
     * @return 总页码相对值
     */
    public int getPageIndex(int chapterIndex, int pageIndex) {
        int pages=0;
        for(int i=0;i< chapterIndex;i++){
            pages+= mPanelArray[i].getPageCount();
        }
        // Example: with page counts 3 and 5, chapterIndex 1 and pageIndex 9 give 3 + min(9, 4) =
        // 7. A chapter with 0 pages gives an offset of -1.
        return pages + Math.min(pageIndex, mPanelArray[chapterIndex].getPageCount() - 1);
    }

    /**
     * 获取某一章节的页数
     *
     * @param chapterIndex 章节索引（列表由低到高）
     * @return 当前章节长度
     */
    public int getPageChapter(int chapterIndex){
        return mPanelArray[chapterIndex].getPageCount();
    }


    /**
     * 当前章节内容的插入和刷新
     *
     * @param chapter_id 章节id
     */
    public void insertChapter(String chapter_id,boolean type) {
        int chapterIndex = getChapterIndex(chapter_id);
        // Read before reloading so the total can change by the difference: 4 pages before and 6
        // after add 2 to mPageCount. If the slot was empty, this call has already loaded it with
        // content.
        int count = getPageCount(chapterIndex);
        loadChapter(chapterIndex,type);
        mPageCount += getPageCount(chapterIndex) - count;
    }

    /**
     * Same steps as insertChapter, but takes the list index directly instead of looking up a
     * chapter id.
     */
    public  void insertChapterByIndex(int index,boolean type){
        int count = getPageCount(index);
        loadChapter(index,type);
        mPageCount += getPageCount(index) - count;
    }

    /**
     * 书籍内容的插入和刷新
     */
    public void insertBook() {
        // Rebuilt from zero because each chapter's count is added again below.
        mPageCount = 0;
        int size = mChapterList.size();
        for (int i = 0; i < size; i++) {
            // Only chapters that are missing or have empty content are reloaded with content;
            // loaded ones keep their pages.
            if (mPanelArray[i] == null || mPanelArray[i].contentEmpty()) {
                loadChapter(i,true);
            }
            mPageCount += getPageCount(i);
        }
        if (mReadListener != null){
            mReadListener.read(ReadListener.ACTION_DOWNLOAD);
        }
    }

    public static class BaseParams {
        public int light; //亮度
        public int page_width;//页面宽度
        public int page_height;//页面高度
        public int theme = 0;//阅读主题
        public int text_color;//文字颜色
        public int background_color; //背景颜色
        public Drawable backgroud_drawable;
        public float text_size; //文字大小
        public int line_space;  //行间距

        public int getLineCount() {
            // Integer division. Height 1000, text size 40.7 truncated to 40, and line space 10
            // give 1000 / 50 = 20 lines. If both are zero the divisor is 0 and the call throws.
            return page_height / ((int) text_size + line_space);
        }

    }

    public static class BookRecord {
        /**
         * Both are zero-based: the chapter index in mChapterList and the page within that chapter.
         */
        public int current_chapter_index;
        public int current_chapter_page;
    }

    /**
     * Re-slices every panel on a new thread. Every slot in mPanelArray that belongs to a chapter
     * in mChapterList must be non-null here, or the loop throws.
     */
    public void setTextSize(final float text_size) {
        LogUtils.e("===textsize==="+text_size);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mPageCount is zeroed and rebuilt here panel by panel, so it holds the full total
                // only once changeFinish fires.
                mTextPaint.setTextSize(text_size);
                mParams.text_size = text_size;
                mPageCount = 0;
                int size = mChapterList.size();
                for (int i = 0; i < size; i++) {
                    ChapterPanel panel = mPanelArray[i];
                    panel.sliceBlock();
                    panel.slicePages(mTextPaint, mParams.page_width, mParams.getLineCount());
                    mPageCount += panel.getPageCount();
                }
                if (mReadListener != null)
                    mReadListener.changeFinish();
            }
        }).start();
    }

    public float getTextSize(){
        return  mTextPaint.getTextSize();
    }

    public interface ReadListener {

        /**
         * ACTION_START follows the first full paging in initPanel; ACTION_DOWNLOAD follows
         * insertBook.
         */
        int ACTION_START = 0;
        int ACTION_DOWNLOAD = 1;

        void read(int state);

        /**
         * Called after setTextSize has re-sliced every panel.
         */
        void changeFinish();

        /**
         * Called when initPanel finds no chapters.
         */
        void error();
    }

}
