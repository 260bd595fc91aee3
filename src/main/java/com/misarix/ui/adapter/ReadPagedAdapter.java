/*
 * Supplies the pages of a book reader to a PagerAdapter host, drawing each page through a
 * BookReadPanelManager and fetching chapter text that is not yet stored locally. Page views come
 * from a three-slot ring indexed by position mod 3, and each view is tagged with a Holder for its
 * panel, no-access layout and buy button. instantiateItem moves the manager to the requested
 * position before reading the chapter, then either draws it or requests a download and shows the
 * no-access layout. Download replies arrive in mHandler, which saves the chapter on a worker
 * thread, posts a success message back, and then refreshes the page count and restores the reading
 * position.
 */
package com.misarix.ui.adapter;

import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.misarix.memory.BookFileStorage;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Chapter;
import com.misarix.net.bean.DownloadChapterBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.read.BookReadPanelManager;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.activity.manager.ReaderManager;
import com.misarix.ui.view.ReadPannelView;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 页码适配器(里面包装了一些View调用，一些业务的调用)
 */

public class ReadPagedAdapter extends PagerAdapter {
    private static final String TAG = ReadPagedAdapter.class.getSimpleName();
    /**
     * Returned by getCount and changed only through setPageCount, which also notifies the pager.
     */
    private int mPageCount;
    private BookReadPanelManager mBookManager;
    private ArrayList<Chapter> mChapterList;
    private ReadbookActivity mContext;
    private LayoutInflater mInflater;
    private List mList = new ArrayList();
    private boolean firtLook = true;
    public static final int REQUEST_CODE_GET_VIP = 1;
    /**
     * Ring of three reusable page views: position p uses slot p % 3, so positions 1, 4 and 7 all
     * share slot 1.
     */
    private View[] mViews = new View[3];
    /**
     * Long-press selection captured by setEdit and handed to a page's panel only when that page is
     * instantiated; pages already built keep the values they were given.
     */
    private boolean isLongPress = false;
    private float mStartX;
    private float mStartY;
    private float mStopX;
    private float mStopY;

    public ReadPagedAdapter(ReadbookActivity context, BookReadPanelManager mBookManager) {
        this.mContext = context;
        this.mBookManager = mBookManager;
        this.mChapterList = mBookManager.getChapterList();
        mInflater = LayoutInflater.from(mContext);
        setPageCount(mBookManager.getPageCount());
    }


    /**
     * 获取指定序号的阅读记录
     */
    public BookReadPanelManager.BookRecord getCurrentPage(int i) {
        return mBookManager.getMarkByIndex(i);
    }


    /**
     * 页面数据(转换后的页码)
     * 获取整本书的页面的总量
     *
     * @return
     */
    @Override
    public int getCount() {
        return mPageCount;
    }

    /**
     * 监听长按状态
     *
     * @param onSelect 处于长按为true，反之为false
     * @param startX   长按后滑动的起始点X
     * @param startY   长按后滑动的起始点Y
     * @param stopX    长按后滑动的终点X
     * @param stopY    长按后滑动的终点Y
     */
    public void setEdit(boolean onSelect, float startX, float startY, float stopX, float stopY) {
        this.isLongPress = onSelect;
        mStartX = startX;
        mStartY = startY;
        this.mStopX = stopX;
        this.mStopY = stopY;

    }

    /**
     * 设置分页数
     */
    public void setPageCount(int mPageCount) {
        this.mPageCount = mPageCount;
        // Makes the pager query getCount again. Because getItemPosition returns POSITION_NONE,
        // existing pages are rebuilt as well.
        notifyDataSetChanged();
    }

    private View getView(int mIndex) {
        // The slot may hold a view left from another position with the same remainder; for
        // example, position 5 gets the view stored for position 2.
        return mViews[mIndex % 3];
    }

    private void setView(int mIndex, View view) {
        // Ids 100 to 102 mark the slot, so instantiateItem can tell whether that slot's view is
        // still attached to the container.
        view.setId(100 + mIndex % 3);
        mViews[mIndex % 3] = view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Holder holder;
        View convertView = getView(position);
        // If the slot's view is still in the container, it belongs to a page that is still
        // present, such as position 2 when position 5 is requested. A fresh view is then inflated
        // so the same view is not added twice.
        View locateView = container.findViewById(100 + position % 3);
        if (locateView != null) {
            convertView = null;
        }
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_pager, container, false);
            // The new view replaces the slot entry, so the ring holds the most recently inflated
            // view for each remainder.
            setView(position, convertView);
            holder = new Holder();
            holder.pannelView = (ReadPannelView) convertView.findViewById(R.id.view_mybook);
            holder.noAuthorityView = (LinearLayout) convertView.findViewById(R.id.layout_no_authority);
            holder.buyChapterButton = (TextView) convertView.findViewById(R.id.buy_book);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The manager must be moved first, because the chapter read below comes from its current
        // panel.
        mBookManager.movePrimaryItem(position);
        // changeTheme reads the Holder from the tag, so it must run after the tag is set. It also
        // sets the panel index to -1, which setIndex below overrides.
        changeTheme(convertView);
        final Chapter chapter = mBookManager.getCurrentPanel().getChapter();
        // Each page starts in the readable state; only the missing-chapter branch swaps the panel
        // for the no-access layout.
        holder.noAuthorityView.setVisibility(View.GONE);
        holder.pannelView.setVisibility(View.VISIBLE);
        holder.pannelView.setManager(mBookManager, mContext);
        holder.pannelView.setIndex(position);
        // bookId 长度大于8时直接绘制本页
        if (chapter.bookId.length() > 8) {
            holder.pannelView.invalidate();
            LogUtils.e("ReadPagedAdapter:155//" + chapter.rd);
        } else {
            // When the chapter is not stored for this book, a download is requested by its zd.
            // setCancelIndex receives chapterIndex minus one (chapterIndex "5" gives 4), and the
            // no-access layout replaces the panel.
            if (!ReaderManager.checkChapterExist(mContext, mContext.mBook.rd, chapter.zd)) {
                // Only the page the activity reports as current gets the text prompt; the plain
                // dialog call below runs for every missing chapter.
                if (mContext.getCurrentIndex() == position) { //仅当前页显示加载提示文字
                    mContext.showLoadingDialog("努力加载中");
                }
                LogUtils.i("下载章节:" + chapter.zd);
                mContext.showLoadingDialog();
                RequestManager.addRequest(ReaderHttpApi.requestDownloadChapterContent(mHandler, chapter.zd));
                mContext.setCancelIndex(Integer.parseInt(chapter.chapterIndex) - 1);
                holder.pannelView.setVisibility(View.GONE);
                holder.noAuthorityView.setVisibility(View.VISIBLE);
                holder.buyChapterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("点击购买");
                    }
                });
                mBookManager.drawPage(null, position);
            } else {
                LogUtils.i("加载本地章节:" + chapter.zd);
                holder.pannelView.invalidate();
            }
        }
        // Applied on every instantiation, so a page built during a long-press selection shows the
        // same start and end points.
        holder.pannelView.setEdit(isLongPress, mStartX, mStartY, mStopX, mStopY);
        // Index 0 puts the page first in the container's child order. The view itself is returned
        // as the key that isViewFromObject compares against.
        container.addView(convertView, 0);
        return convertView;
    }

    public void downloadBook() {
        mContext.showLoadingDialog();
    }

    /**
     * 下载章节
     */
    public void downChapter(String chapterID) {
        // Sends the same request as the missing-chapter path in instantiateItem, and its reply is
        // handled by mHandler.
        mContext.showLoadingDialog("下载中");
        RequestManager.addRequest(ReaderHttpApi.requestDownloadChapterContent(mHandler, chapterID));
    }

    /**
     * 根据阅读主题设置背景色
     */
    public void changeTheme(View view) {
        // Themes 0 to 3 map to the white, cream, green and night colours; any other value falls
        // back to white, as 0 does.
        int theme = mBookManager.getReadTheme();
        if (theme == 0) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.read_book_white));
        } else if (1 == theme) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.read_book_cream));
        } else if (2 == theme) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.read_book_green));
        } else if (3 == theme) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.read_book_night));
        } else {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.read_book_white));
        }

        // Requires a view whose tag is a Holder, as set in instantiateItem. The panel index is
        // reset so no stale position stays on it until the caller assigns one.
        Holder holder = (Holder) view.getTag();
        holder.pannelView.setIndex(-1);
    }

    private class Holder {
        ReadPannelView pannelView;
        LinearLayout noAuthorityView;
        TextView buyChapterButton;
        TextView content;

    }

    /**
     * Handles replies to chapter requests and the adapter's own follow-up messages on one handler.
     * Code 201 only dismisses the dialog and shows the network error tip. The worker thread below
     * posts HANDLE_DOWNLOAD_CHAPTER_SUCCESS back here.
     */
    private ReaderHttpHandler mHandler = new ReaderHttpHandler() {

        private static final int HANDLE_INSERT_CHAPTER = 3;
        private static final int HANDLE_DOWNLOAD_BOOK_SUCCESS = 1;
        private static final int HANDLE_DOWNLOAD_CHAPTER_SUCCESS = 2;
        private static final int HANDLE_BUY_CHAPTER = 4;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 201:

                    mContext.dismissLoadingDialog();
                    Toast.makeText(mContext, R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                    break;
                case 103:
                    mContext.dismissLoadingDialog();
                    // A reply without a bean is treated like a network failure. In the bean, state
                    // 0 means the chapter data is stored; any other state turns cancelling off and
                    // logs the error message.
                    if (msg.obj == null) {
                        Toast.makeText(mContext, R.string.tip_net_error, Toast.LENGTH_SHORT).show();
                    } else {
                        final DownloadChapterBean bean = (DownloadChapterBean) msg.obj;
                        if (bean.state == 0) {
                            mContext.showLoadingDialog("下载内容中..");
                            mContext.setCanCancel(true);
                            LogUtils.i("READPAGE" + mChapterList.size());
                            // Saving runs off the main thread. The chapter list is marked in
                            // place, and only the chapter's zd travels back in the success
                            // message.
                            new Thread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            Chapter chapter = bean.data;
                                            chapter.bookId = mContext.mBook.rd;
                                            LogUtils.e("zd" + chapter.zd);
                                            LogUtils.e("解析内容:" + chapter.content);
                                            int size = mChapterList.size();
                                            // Linear scan for the entry with the same zd; only the
                                            // first match is marked as not free and as downloaded.
                                            for (int i = 0; i < size; i++) {
                                                Chapter c = mChapterList.get(i);
                                                if (chapter.zd.equals(c.zd)) {
                                                    c.isFree = "0";
                                                    c.chapter_isDown = "1";
                                                    break;
                                                }
                                            }
                                            // An IOException from saving skips the database update
                                            // and the success message, so no page refresh follows.
                                            try {
                                                BookFileStorage.saveChapter(mContext.mBook.rd, chapter);
                                                ReaderDBManager.updateChapterDown(mContext.getContentResolver(), chapter.zd);
                                                String zd = chapter.zd;
                                                Message message = Message.obtain(mHandler, HANDLE_DOWNLOAD_CHAPTER_SUCCESS, zd);
                                                mHandler.sendMessage(message);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                            ).start();
                        } else {

                            mContext.setCanCancel(false);
                            LogUtils.e("获取章节内容失败:" + bean.errMsg);
                        }
                    }

                    break;
                case HANDLE_DOWNLOAD_BOOK_SUCCESS:
                    mContext.dismissLoadingDialog();
                    ReadPagedAdapter.this.setPageCount(mBookManager.getPageCount());
                    break;
                case HANDLE_DOWNLOAD_CHAPTER_SUCCESS:
                    mContext.dismissLoadingDialog();
                    // The reading record is taken before the insert, because inserting changes the
                    // page count and so the overall page numbering. setCurrentChapter then turns
                    // the saved chapter index and chapter page into the new overall index, which
                    // the activity selects.
                    BookReadPanelManager.BookRecord readPos = mBookManager.getMarkByIndex(mContext.getCurrentIndex());//在当前页面获取记录
                    mBookManager.insertChapter(msg.obj.toString(), true);
                    ReadPagedAdapter.this.setPageCount(mBookManager.getPageCount());
                    int index = mBookManager.setCurrentChapter(readPos.current_chapter_index, readPos.current_chapter_page);
                    mContext.selectIndex(index);

                    break;
                case HANDLE_INSERT_CHAPTER:
                    BookReadPanelManager.BookRecord readPoss = mBookManager.getMarkByIndex(mContext.getCurrentIndex());//在当前页面获取记录
                    // Same order as the chapter-success case, but without dismissing the dialog or
                    // selecting the resulting index.
                    mBookManager.insertChapter(msg.obj.toString(), true);
                    ReadPagedAdapter.this.setPageCount(mBookManager.getPageCount());
                    mBookManager.setCurrentChapter(readPoss.current_chapter_index, readPoss.current_chapter_page);
                    break;
                case HANDLE_BUY_CHAPTER:
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.makeText(mContext.getApplicationContext(), "购买", false).show();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. Its slot in mViews is kept, so a later position with the same
        // remainder can reuse it.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every existing page as stale after
        // notifyDataSetChanged, so all of them are destroyed and instantiated again, for example
        // after a page count change.
        return POSITION_NONE;
    }
}
