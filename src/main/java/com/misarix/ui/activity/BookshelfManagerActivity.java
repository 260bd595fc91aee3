/*
 * Shows the user's book shelf with multi-select, and lets the user delete the selected books or
 * queue them for download. The shelf is read from the local database off the main thread and
 * handed to an adapter that tracks the selection and updates the bottom counters. Deletion removes
 * long ids locally through message 339 and sends the others to the server, whose reply triggers
 * the same local cleanup. Batch download asks for one zip link at a time and chains the next
 * request from each reply, enqueueing tasks into the bound download service. EventBus supplies the
 * current download list, which blocks deleting books that are still downloading.
 */
package com.misarix.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.downloadzip.DownZipService;
import com.misarix.downloadzip.DownloadTask;
import com.misarix.memory.db.BookDao;
import com.misarix.memory.AccountInfo;
import com.misarix.memory.UserSession;
import com.misarix.model.Book;
import com.misarix.model.BookListen;
import com.misarix.model.ChapterListen;
import com.misarix.model.GetResZipBean;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.BooksShelfAdapter;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @progect MisaRix
 * @descripte 书架管理器
 */
public class BookshelfManagerActivity extends LoadingActivity {
    /**
     * Prefix for the log lines written by the EventBus handlers.
     */
    private static String TAG = BookshelfManagerActivity.class.getSimpleName() + ":";
    @InjectView(R.id.main_back)
    ImageView mMainBack;
    @InjectView(R.id.btn_right_ok)
    TextView mBtnRightOk;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.list_book)
    ListView mListBook;
    @InjectView(R.id.iv_no_data)
    ImageView mIvNoData;
    @InjectView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @InjectView(R.id.tv_delete)
    TextView mTvDelete;
    @InjectView(R.id.tv_down)
    TextView mTvDown;

    /**
     * Assigned only when the shelf load in initData completes, on either its success or its error
     * path.
     */
    private BooksShelfAdapter mBooksShelfAdapter;
    /**
     * Set and cleared by mServiceConn; null until the service binding connects and again after it
     * disconnects.
     */
    private DownZipService mService = null;
    /**
     * The same list object is passed to the adapter, so deleting from it here changes what the
     * adapter holds.
     */
    private List<Book> dataSourceList = new ArrayList<>();
    private boolean isSelectAll = false;
    /**
     * Ids from the latest delete press; case 101 reads it again later to choose which short ids to
     * remove locally.
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Pending download queue: its head is the book whose zip request is in flight, and it shrinks
     * as each reply arrives.
     */
    ArrayList<Book> downIdList = new ArrayList<>();
    private String mDownRd = "";
    /**
     * Replaced on each EventBus list event and checked before a delete so that books being
     * downloaded are kept.
     */
    private List<DownloadTask> mDownLoadInfos = new ArrayList<DownloadTask>();
    /**
     * Tasks the service accepted in the current batch; it is shown in the toast and reset to 0
     * when the queue empties.
     */
    private int mDownCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.inject so the annotated views exist, and
        // injection must come before initData and initListen, which use those fields.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, R.color.red_e);
        setContentView(R.layout.activity_books_shelf_manager);
        ViewUtils.apply(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        ReaderApplication.addActivity(this);
        initData();
        initListen();
        startService(new Intent(this, DownZipService.class));
        EventBus.getDefault().register(this);
    }

    /**
     * Loads the shelf off the main thread and builds the adapter on the main thread. Books whose
     * rd starts with "5" are always kept; other books are kept only when is_recomment is not "1".
     * On failure the list gets an adapter over the books loaded so far.
     */
    private void initData() {
        Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<Book>>() {
            @Override
            public ArrayList<Book> apply(@NonNull String v) {
                // Runs on an io thread because of subscribeOn; only the filtering and the adapter
                // setup move to the main thread.
                return BookDao.queryShelfBooks(getContentResolver(),
                        AccountInfo.getAccount(BookshelfManagerActivity.this),
                        UserSession.getUserId(BookshelfManagerActivity.this));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Book>>() {
            @Override
            public void accept(@NonNull ArrayList<Book> books) {
                for (int i = 0; i < books.size(); i++) {
                    if (books.get(i).rd.startsWith("5")) {
                        dataSourceList.add(books.get(i));
                    } else {
                        if (!books.get(i).is_recomment.equals("1")) {
                            dataSourceList.add(books.get(i));
                        }
                    }
                }
                mBooksShelfAdapter = new BooksShelfAdapter(dataSourceList, BookshelfManagerActivity.this, mTvDelete, mTvDown, mBtnRightOk);
                mListBook.setAdapter(mBooksShelfAdapter);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                mBooksShelfAdapter = new BooksShelfAdapter(dataSourceList, BookshelfManagerActivity.this, mTvDelete, mTvDown, mBtnRightOk);
                mListBook.setAdapter(mBooksShelfAdapter);
            }
        });
    }

    /**
     * The activity is the listener for all four views, and onClick dispatches on the view id.
     */
    private void initListen() {
        mMainBack.setOnClickListener(this);
        mBtnRightOk.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mTvDown.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // The slide animation is applied on every finish, including the back button's.
        super.finish();
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
    }

    @Override
    public void onClick(View v) {
        // A click that isFastClick reports as too quick is ignored entirely.
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.main_back://返回
                    ReaderApplication.removeActivity(this);
                    finish();
                    break;
                case R.id.btn_right_ok:
                    // isSelectAll is flipped only after the adapter call, so the label names the
                    // next action: with nothing selected, a press selects all and shows "取消全选".
                    if (!isSelectAll) {
                        mBtnRightOk.setText("取消全选");
                        mBooksShelfAdapter.selectAll();
                    } else {
                        mBtnRightOk.setText("全选");
                        mBooksShelfAdapter.clearSelection();
                    }
                    // Counters are re-read from the adapter; for example, selecting all of 5 shelf
                    // books shows 删除（5) and 批量下载（5).
                    mTvDelete.setText("删除（" + mBooksShelfAdapter.getSelectedIds().size() + ")");
                    mTvDown.setText("批量下载（" + mBooksShelfAdapter.getSelectedBooks().size() + ")");
                    mBooksShelfAdapter.notifyDataSetChanged();
                    isSelectAll = !isSelectAll;
                    break;
                case R.id.tv_delete:
                    if (UserSession.isLoggedIn(ReaderApplication.getContext())) {
                        LogUtils2.debug("删除");
                        // A copy is taken so that later adapter changes do not alter the ids that
                        // case 101 depends on.
                        idList = new ArrayList<String>(mBooksShelfAdapter.getSelectedIds());
                        // If any selected id matches a running download task, the whole delete is
                        // refused and nothing is removed.
                        for (int j = 0; j < mDownLoadInfos.size(); j++) {
                            if (idList.contains(mDownLoadInfos.get(j).getBookId())) {
                                ToastUtils.show(ReaderApplication.getContext(), "有书籍正在下载");
                                return;
                            }
                        }
                        if (idList.size() == 0) {
                            ToastUtils.show(ReaderApplication.getContext(), "请先选择您需要删除的书籍");
                            return;
                        }

                        // ids of 8 or more characters are removed locally, the rest are sent to the server
                        String ids = "";
                        int size = idList.size();
                        for (int i = 0; i < size; i++) {
                            if (idList.get(i).length() >= 8) {
                                // Message 339 is handled in onHandleMessage, which deletes the
                                // book folder and its database rows.
                                Message message = mReHttpHandler.obtainMessage();
                                message.what = 339;
                                message.obj = idList.get(i);
                                mReHttpHandler.sendMessage(message);
                            } else {
                                ids += idList.get(i) + "$";
                            }
                        }
                        // Short ids are joined with "$", and the trailing separator is cut: ids
                        // "12" and "34" give "12$34$", then "12$34".
                        if (ids.length() > 0) {
                            ids = ids.substring(0, ids.length() - 1);
                            RequestSender.send(RequestFactory.deleteBooks(mReHttpHandler, ids, "1"));
                        }

                        // For each id, the first book whose rd matches is removed; the break stops
                        // the scan before the shifted indexes can be misread.
                        for (int i = 0; i < idList.size(); i++) {
                            for (int y = 0; y < dataSourceList.size(); y++) {
                                if (idList.get(i).equals(dataSourceList.get(y).rd)) {
                                    dataSourceList.remove(y);
                                    break;
                                }
                            }
                        }
                        mBooksShelfAdapter.setBooks(dataSourceList);
                        mTvDelete.setText("删除（" + mBooksShelfAdapter.getSelectedIds().size() + ")");
                        mTvDown.setText("批量下载（" + mBooksShelfAdapter.getSelectedBooks().size() + ")");
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
                case R.id.tv_down:
                    if (UserSession.isLoggedIn(ReaderApplication.getContext())) {
                        // The selected books become the download queue, which case 4005 consumes
                        // from its head.
                        downIdList = mBooksShelfAdapter.getSelectedBooks();
                        for (Book book : downIdList) {
                            LogUtils2.debug("添加到下载队列:" + downIdList.size() + "/ " + book.resName);
                        }
                        if (downIdList.size() > 0) {
                            // Only the first book is requested here; each 4005 reply requests the
                            // next one, so a single request is in flight at a time.
                            RequestSender.send(RequestFactory.getResZip(mReHttpHandler, downIdList.get(0).rd));
                        }
                    } else {
                        startActivity(new Intent(this, UserIsLoginActivity.class));
                    }
                    break;
            }
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        // The message codes are 201 for a network error toast, 4005 for a zip link reply, 101 for
        // a delete reply and 339 for a local delete of one book.
        switch (msg.what) {
            case 201:
                ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                break;
            case 4005://下载zip
                GetResZipBean getResZipBean = (GetResZipBean) msg.obj;
                if (getResZipBean == null) {
                    ToastUtils.show(getApplicationContext(), getResources().getString(R.string.tip_net_error));
                    return;
                }
                // State 0 builds a task for the queue head from the returned url and that book's
                // rd and name.
                if (getResZipBean.state == 0) {
                    LogUtils2.debug("书籍:" + downIdList.get(0).toString());
                    DownloadTask downloadTask = new DownloadTask();
                    downloadTask.setBookId(downIdList.get(0).rd);
                    downloadTask.setUrl(getResZipBean.getData().getUrl());
                    downloadTask.setName(downIdList.get(0).resName);
                    boolean downloadTaskAdd = mService.enqueueTask(downloadTask);
                    LogUtils2.debug("添加到下载队列:" + downloadTaskAdd);
                    if (downloadTaskAdd) {
                        mDownCount++;
                    }
                    // The head is dropped and the next book requested; with 3 books queued, the
                    // third reply empties the queue and the toast reports how many of the 3 were
                    // accepted.
                    if (downIdList.size() > 0) {
                        downIdList.remove(0);
                        if (downIdList.size() > 0) {
                            RequestSender.send(RequestFactory.getResZip(mReHttpHandler, downIdList.get(0).rd));
                        }
                    }
                    if (downIdList.size() == 0) {
                        ToastUtils.show(getApplicationContext(), "已经添加" + mDownCount + "本书到下载队列");
                        mDownCount = 0;
                    }
                } else {
                    // A non-zero state only shows the server message; the queue is not advanced,
                    // so the remaining books are never requested. The catch covers reading a
                    // missing data object.
                    try {
                        ToastUtils.show(getApplicationContext(), getResZipBean.getData().getErrMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 101: // 服务器删除成功后，本地也删除这些书
                GetBookInfoBean deleted = (GetBookInfoBean) msg.obj;
                if (deleted != null && deleted.state == 0) {
                    // Walks idList from the last delete press and queues a 339 message for each id
                    // shorter than 8 characters, the ones that were sent to the server.
                    for (String id : idList) {
                        if (id.length() < 8) {
                            mReHttpHandler.sendMessage(mReHttpHandler.obtainMessage(339, id));
                        }
                    }
                }
                break;
            case 339:
                // Removes the folder named by rd under the book directory, then the book, chapter,
                // bookmark and read-record rows for rd and the current user.
                String rd = (String) msg.obj;
                String aID =
                        FileUtils.getBookDir() + rd;
                FileUtils.delete(new File(aID));
                BookDao.deleteBook(getContentResolver(), rd, UserSession.getUserId(this));
                BookDao.deleteChapters(getContentResolver(), rd, UserSession.getUserId(this));
                BookDao.deleteBookmarks(getContentResolver(), rd, UserSession.getUserId(this));
                BookDao.deleteReadRecords(getContentResolver(), rd, UserSession.getUserId(this));
                break;
        }
    }

    /**
     * Only logs the rd of the book being played.
     */
    public void onEventMainThread(BookListen bookListen) {
        String rd = bookListen.rd;
        LogUtils2.debug(TAG + "正在播放的书籍" + rd);
    }

    public void onEventMainThread(ChapterListen chapterListen) {
        String zd = chapterListen.zd;
        // The zd value is cut to its first 7 characters before logging: "123456789" is logged as
        // "1234567".
        if (chapterListen.zd.length() > 7) {
            zd = zd.substring(0, 7);
        }
        LogUtils2.debug(TAG + "正在下载的听书" + zd);
    }

    /**
     * Keeps the latest download task list posted on EventBus for the check in the delete branch.
     */
    public void onEventMainThread(List<DownloadTask> mDownLoadInfos) {
        this.mDownLoadInfos = mDownLoadInfos;
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from onCreate, the service binding and the EventBus
        // subscription.
        super.onDestroy();
        ReaderApplication.removeActivity(this);
        unbindService(mServiceConn);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Gives the activity a direct reference to the download service, which the 4005 branch uses to
     * enqueue tasks.
     */
    public ServiceConnection mServiceConn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // 因为我们处于同一个进程，所以我们知道的具体类的服务。
            mService = ((DownZipService.DownloadBinder) service).getService();
            LogUtils2.debug("onServiceConnected: mService = " + mService);
            if (mService != null) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mService = null;
        }

    };

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with TCAgent.onResume in onResume; the pause and resume calls must stay matched.
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The binding is made in onResume, so mService is available only after the connection
        // callback arrives; the service itself was started in onCreate.
        bindService(new Intent(this, DownZipService.class), mServiceConn, Context.BIND_AUTO_CREATE);
        TCAgent.onResume(this);
    }

}
