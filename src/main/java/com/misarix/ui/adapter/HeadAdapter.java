/*
 * Backs the bookshelf grid: each book in mBooks becomes a cover tile, and one trailing tile
 * switches MainActivity to another tab. getView picks badges, cover source and click target from
 * the book's rd prefix and length, and shows a progress bar on the tile whose rd matches the
 * current DownloadTask. A long press confirms, then posts message 339 to mHandler, and
 * onHandleMessage deletes the book's files and database rows and drops it from the list. A
 * recommended title in the first three slots requests book info on click, and the 159 reply stores
 * the book and opens the reader.
 */
package com.misarix.ui.adapter;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.misarix.app.ReaderApplication;
import com.misarix.downloadzip.DownloadTask;
import com.misarix.utils.BitmapUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.memory.UserSession;
import com.misarix.memory.AccountInfo;
import com.misarix.memory.db.BookDao;
import com.misarix.model.Book;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.ui.activity.BookDetailsActivity;
import com.misarix.ui.activity.ComicsActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HeadAdapter extends BaseAdapter implements MessageCallback {
    /**
     * Built with this adapter as its callback, so messages sent through it, from the delete dialog
     * or a book-info request, arrive in onHandleMessage.
     */
    private MessageHandler mHandler;

    private WindowManager mWindowManager;
    private AbsoluteLayout mLayout;

    /**
     * Kept by reference, not copied: removals in onHandleMessage change the caller's list too.
     */
    private List<Book> mBooks;
    /**
     * Read only by getCount; while false the count includes the trailing add tile.
     */
    private boolean mShowAddItem = false;
    /**
     * Set by the 159 reply; the shelf query subscriber reads this field when it runs rather than a
     * captured copy.
     */
    private Book mBookInfo = null;
    /**
     * Holds only the most recently decoded cover; each getView call for a long rd overwrites it.
     */
    private Bitmap mCoverBitmap;
    private MainActivity mActivity;
    private LayoutInflater mInflater;
    //显示推荐
    private boolean mRecommend;

    private int[] mLocation = new int[2];
    private DownloadTask mDownloadTask;
    private boolean mFlag = false;
    private int mLastIndex = 0;

    public HeadAdapter() {
        super();
    }

    /**
     * recomment becomes mRecommend, which turns on the badges and the book-info request path for
     * the first three tiles.
     */
    public HeadAdapter(MainActivity activity, List<Book> books, boolean recomment) {
        this.mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
        this.mBooks = books;
        this.mRecommend = recomment;
        mHandler = new MessageHandler<>(this);
        mWindowManager = (WindowManager) mActivity.getSystemService(mActivity.WINDOW_SERVICE);
        mLayout = new AbsoluteLayout(mActivity);

    }

    /**
     * Redraws right away so the matching tile shows the new task's progress.
     */
    public void setDownloadTask(DownloadTask task) {
        this.mDownloadTask = task;
        notifyDataSetChanged();
    }

    /**
     * Unlike setDownloadTask, neither this setter nor setRecommend refreshes the list; callers
     * must call notifyDataSetChanged for the change to show.
     */
    public void setBooks(List<Book> books) {
        this.mBooks = books;
    }

    public void setRecommend(boolean recomment) {
        this.mRecommend = recomment;
    }

    @Override
    public int getCount() {
        // Example: three books with mShowAddItem false gives 4, positions 0 to 2 being books and
        // position 3 the add tile; a null list gives 1.
        int itemCount = mBooks == null ? 0 : mBooks.size();
        if (mShowAddItem) {
            return itemCount;
        } else {
            return itemCount + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return mBooks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows are inflated once and their holder stored in the tag; recycled rows reuse it,
        // so each visibility set below overrides whatever the recycled row last showed.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_book_rack, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int len = mBooks == null ? 0 : mBooks.size();
        // The slot just past the last book is the add tile; it hides all book badges and switches
        // MainActivity to tab 1 on click.
        if (position == len) {
            viewHolder.mIvRecomment.setVisibility(View.GONE);
            viewHolder.mAddBook.setVisibility(View.VISIBLE);
            viewHolder.mBookImg.setVisibility(View.GONE);
            viewHolder.mBookListenImgBg.setVisibility(View.GONE);
            viewHolder.mBookUpdataBg.setVisibility(View.GONE);

            viewHolder.mAddBook.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mActivity.tabChange(1);
                }
            });
        } else {
            final Book book = mBooks.get(position);
            viewHolder.mAddBook.setVisibility(View.GONE);
            viewHolder.mBookImg.setVisibility(View.VISIBLE);

            //显示推荐
            if (position < 3) {
                // Only the first three tiles can carry a badge: isOnline 0 picks the
                // shujia_tuijian image, any other value shujia_resou.
                if (mRecommend) {
                    viewHolder.mIvRecomment.setVisibility(View.VISIBLE);
                    if (book.isOnline == 0) {
                        viewHolder.mIvRecomment.setImageResource(R.mipmap.shujia_tuijian);
                    } else {
                        viewHolder.mIvRecomment.setImageResource(R.mipmap.shujia_resou);
                    }
                }
            } else {
                viewHolder.mIvRecomment.setVisibility(View.GONE);
            }

            // The listen badge shows only for rd starting with "5"; other non-empty rd hide it,
            // and an empty rd leaves it as the recycled view had it.
            if (book.rd.startsWith("1")) {
                viewHolder.mBookListenImgBg.setVisibility(View.GONE);
            } else if (book.rd.startsWith("5")) {
                viewHolder.mBookListenImgBg.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(book.rd)) {
                viewHolder.mBookListenImgBg.setVisibility(View.GONE);
            }

            // An rd longer than 8 characters loads a bitmap from imgUrl through BitmapUtils,
            // falling back to the book_example image when imgUrl is null or no bitmap comes back;
            // shorter rd go through Glide below.
            if (book.rd.length() > 8) {
                if (book.imgUrl != null) {
                    mCoverBitmap = BitmapUtils.getBitmap(book.imgUrl);
                    if (mCoverBitmap != null) {
                        viewHolder.mBookImg.setImageBitmap(mCoverBitmap);
                    } else {
                        viewHolder.mBookImg.setImageResource(R.mipmap.book_example);
                    }
                } else {
                    viewHolder.mBookImg.setImageResource(R.mipmap.book_example);
                }

            } else {
                // Example: rd "100" gives bookDirPath + "100/100.misarix", loaded if present,
                // otherwise the remote cover with a 150px thumbnail suffix.
                File f = new File(ClickUtils.bookDirPath + book.rd + File.separator + book.rd + ".misarix");
                if (f.exists()) {
                    Glide.with(ReaderApplication.getAppContext()).load(f).into(viewHolder.mBookImg);
                } else {
                    Glide.with(ReaderApplication.getAppContext()).load(book.imgUrl + "?imageMogr2/thumbnail/!150x").into(viewHolder.mBookImg);
                }
            }

            //显示是否更新
            if (book.book_update != null) {
                // Only the exact string "1" shows the update badge; null or any other value hides
                // it.
                if (book.book_update.equals("1")) {
                    viewHolder.mBookUpdataBg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mBookUpdataBg.setVisibility(View.GONE);
                }
            } else {
                viewHolder.mBookUpdataBg.setVisibility(View.GONE);
            }

            // Final copy so the click listeners can read this row's progress view.
            final ViewHolder vh = viewHolder;
            viewHolder.mBookImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This flag is cleared on every cover click, before the progress check, so it
                    // is written even when the click is ignored.
                    PrefsUtils.putBoolean(mActivity, "ISFIRST_LOAD_APP", false);
                    // The progress bar is visible only on the tile of the current DownloadTask's
                    // book, so that tile ignores clicks.
                    if (vh.mProgressView.getVisibility() != View.VISIBLE) {
                        if (book.rd.startsWith("1")) {
                            LogUtils2.log("去读书：" + book.toString());
                            // Recommended books in the first three slots are not opened directly:
                            // a book-info request goes out on mHandler and the 159 reply in
                            // onHandleMessage opens the reader; all other "1" books open the
                            // reader at once, with 0 as third argument, behind a loading dialog.
                            if (mRecommend) {
                                if (position < 3) {
                                    RequestSender.send(RequestFactory.create(mHandler, book.rd));
                                } else {
                                    mActivity.showLoadingDialog("正在加载书籍...");
                                    ReadbookActivity.launchBookReadActivity(mActivity, book.rd, 0, book);
                                }
                            } else {
                                mActivity.showLoadingDialog("正在加载书籍...");
                                ReadbookActivity.launchBookReadActivity(mActivity, book.rd, 0, book);
                            }
                        } else if (book.rd.startsWith("5")) {
                            // rd starting with 5 opens the details screen; 4 below opens the comic
                            // screen, and any other prefix opens the reader without a loading
                            // dialog.
                            BookDetailsActivity.launchBookDetailsActivity(mActivity, book.rd);
                        } else if (book.rd.startsWith("4")) {//是漫画
                            ComicsActivity.lauchComicActivity(mActivity, book.rd, book, 1, 1, false, 0);
                        } else {
                            ReadbookActivity.launchBookReadActivity(mActivity, book.rd, 0, book);
                        }
                    }
                }
            });
            viewHolder.mBookImg.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (vh.mProgressView.getVisibility() == View.VISIBLE) {
                    }
                    // Every prefix branch opens the same delete confirmation; returning true
                    // consumes the long press so the click listener does not also fire.
                    if (book.rd.startsWith("1")) {
                        showDeleteDialog(book);
                    } else if (book.rd.startsWith("5")) {
                        showDeleteDialog(book);
                    } else if (book.rd.startsWith("4")) {
                        showDeleteDialog(book);
                    } else {
                        showDeleteDialog(book);
                    }
                    return true;
                }
            });

            // Only the tile whose rd equals the task's book id shows the bar with the task's
            // progress; all others hide it, including recycled rows that showed it before.
            if (mDownloadTask != null) {
                if (book.rd.equals(mDownloadTask.getBookId())) {
                    LogUtils2.log("book rd" + book.rd + " /" + mDownloadTask.toString());
                    viewHolder.mProgressView.setVisibility(View.VISIBLE);
                    viewHolder.mProgress.setProgress(mDownloadTask.getProgress());
                } else {
                    viewHolder.mProgressView.setVisibility(View.GONE);
                }
            } else {
                viewHolder.mProgressView.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    /**
     * The OK button deletes nothing itself: it posts message 339 carrying the book's rd, so the
     * work runs later through onHandleMessage.
     */
    private void showDeleteDialog(final Book book) {
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        // AlertDialog installs its own layout when first shown, so the custom content is set after
        // show() to avoid being replaced.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.add_alert_dialog);
        TextView contentET = (TextView) window.findViewById(R.id.content);
        contentET.setText("确定要删除《" + book.resName + "》");
        Button okBtn = (Button) window.findViewById(R.id.ok);
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message m = mHandler.obtainMessage();
                m.what = 339;
                m.obj = book.rd;
                mHandler.sendMessage(m);
                dialog.dismiss();
            }

        });

        Button cancelBtn = (Button) window.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 339:
                // Example: rd "100" deletes the folder getRootDir() + "100", then that book's row,
                // chapters, bookmarks and history stored under the current token.
                String bookId = (String) msg.obj;
                String bookDir = FileUtils.getRootDir() + bookId;
                File file = new File(bookDir);
                FileUtils.deleteFile(file);
                BookDao.deleteBook(ReaderApplication.getAppContext().getContentResolver(),
                        bookId, UserSession.getToken(ReaderApplication.getAppContext()));
                BookDao.deleteChapters(ReaderApplication.getAppContext().getContentResolver(),
                        bookId, UserSession.getToken(ReaderApplication.getAppContext()));
                BookDao.deleteBookmarks(ReaderApplication.getAppContext().getContentResolver(),
                        bookId, UserSession.getToken(ReaderApplication.getAppContext()));
                BookDao.deleteHistory(ReaderApplication.getAppContext().getContentResolver(),
                        bookId, UserSession.getToken(ReaderApplication.getAppContext()));
                // Removes only the first entry with a matching rd, then refreshes the grid.
                for (int i = 0; i < mBooks.size(); i++) {
                    if (mBooks.get(i).rd.equals(bookId)) {
                        mBooks.remove(i);
                        break;
                    }
                }
                notifyDataSetChanged();
                break;
            case 159:
                // A null bean and a non-zero state both end in the network-error toast.
                GetBookInfoBean gib = (GetBookInfoBean) msg.obj;
                if(gib==null){
                    ToastUtils.show(ReaderApplication.getAppContext(),ReaderApplication.getAppContext().getString(R.string.tip_net_error));
                    return;
                }
                if (gib.state == 0) {
                    mBookInfo = gib.data;
                    // The reply is flagged as recommended before it is stored in the shelf
                    // database below.
                    mBookInfo.is_recomment = "1";
                    // The shelf query runs on an io thread and its result is handled on the main
                    // thread, where the loading dialog and activity launch need to run.
                    Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<Book>>() {
                        @Override
                        public ArrayList<Book> apply(@NonNull String s) throws Exception {
                            return BookDao.queryShelfBooks(mActivity.getContentResolver(),
                                    AccountInfo.getUserId(mActivity),
                                    UserSession.getToken(mActivity));
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Book>>() {
                        boolean found = false;

                        @Override
                        public void accept(@NonNull ArrayList<Book> books) throws Exception {
                            for (int i = 0; i < books.size(); i++) {
                                if (books.get(i).rd.contains(mBookInfo.rd)) {
                                    found = true;
                                    break;
                                }
                            }
                            mActivity.showLoadingDialog("正在加载书籍...");
                            // The book is stored under "notlogin" and opened with 1 as third
                            // argument, unlike the 0 used by direct clicks.
                            BookDao.insert(ReaderApplication.getAppContext().getContentResolver(), mBookInfo, "notlogin");
                            ReadbookActivity.launchBookReadActivity(mActivity, mBookInfo.rd, 1, mBookInfo);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {

                        }
                    });

                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(),ReaderApplication.getAppContext().getString(R.string.tip_net_error));
                }
                break;
        }

    }

    /**
     * The field types must match the views in item_book_rack, since the ViewHolder injector casts
     * each found view to them.
     */
    static class ViewHolder {

        @InjectView(R.id.book_img)
        ImageView mBookImg;
        @InjectView(R.id.book_listen_img_bg)
        ImageView mBookListenImgBg;
        @InjectView(R.id.add_book)
        ImageView mAddBook;
        @InjectView(R.id.book_updata_bg)
        ImageView mBookUpdataBg;
        @InjectView(R.id.iv_recomment)
        ImageView mIvRecomment;
        @InjectView(R.id.progress_view)
        RelativeLayout mProgressView;
        @InjectView(R.id.my_progress)
        ProgressBar mProgress;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
