/*
 * Shows the comments for one book or listening item in a list that loads further pages when pulled
 * up from the bottom. The intent's "intent_data" gives the content type, whose first digit decides
 * whether "intent_data_a" is read as a Book (1 or 4) or a BookListen (5). initData requests the
 * first page, and each response comes back through onHandleMessage, which passes it to upComment.
 * upComment appends the page and moves lastId to that page's last comment, the cursor the next
 * request sends. A MessageEvent2 of type 5 from the EventBus clears the list and reloads from the
 * first page.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshScrollView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.event.MessageEvent2;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.StringUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.UserSession;
import com.misarix.model.Book;
import com.misarix.model.BookListen;
import com.misarix.model.Mood;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetMoodList;
import com.misarix.ui.adapter.BookCommentsAdapter;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.loading.DotsTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 更多评论页
 */
public class MoreCommentActivity extends LoadingActivity {

    private static final String TAG = MoreCommentActivity.class.getSimpleName() + ":";

    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.comment_listview)
    SimpleListView mCommentListview;
    @InjectView(R.id.pull_scrollview)
    PullToRefreshScrollView mPullScrollview;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;
    @InjectView(R.id.rl_write_comment)
    RelativeLayout mRlWriteComment;
    @InjectView(R.id.rl_no_comment)
    RelativeLayout mRlNoComment;

    //选择的类型（1／4大部，5静听）
    private String contentType = "";
    //评论列表页请求评论的数量
    private String pageSize = "10";
    //当前评论列表中最后一条评论的ID
    private String lastId = "";

    /**
     * Holds the most recent non-empty page, not every comment loaded. The pull-up check reads its
     * size to decide whether another page may exist.
     */
    private ArrayList<Mood> mGetMoodList = null;
    private BookCommentsAdapter mBookCommentsAdapter = null;

    /**
     * At most one of mBook and mBookListen is set, depending on the content type; both stay null
     * for any other prefix.
     */
    private Book mBook = null;
    private BookListen mBookListen = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.red_e);
        setContentView(R.layout.activity_more_comment);
        ViewUtils.setupContentView(findViewById(android.R.id.content));
        ButterKnife.inject(this);
        initData();
        initListen();
        //注册事件
        EventBus.getDefault().register(this);
    }

    private void initData() {
        mGetMoodList = new ArrayList<Mood>();

        Intent intent = getIntent();
        if (intent != null) {
            // A type starting with none of 1, 4 or 5 leaves both items null, but the list is still
            // requested. Since lastId is still "", the request asks for the first page.
            contentType = intent.getStringExtra("intent_data");
            //大部 书籍
            if (contentType.startsWith("1") || contentType.startsWith("4")) {
                mBook = (Book) intent.getSerializableExtra("intent_data_a");
            } else if (contentType.startsWith("5")) {
                mBookListen = (BookListen) intent.getSerializableExtra("intent_data_a");
            }
            LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
            RequestSender.send(RequestFactory.createMoodListRequest(mReHttpHandler, contentType, pageSize, lastId, "1"));
        }
    }

    //监听事件
    private void initListen() {
        mRlBack.setOnClickListener(this);
        //添加滑动下拉事件
        mPullScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // 设置监听接口
        mPullScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                // pageSize is "10", so a last page of 10 comments means more may follow and the
                // page after lastId is requested. A shorter page ends the pull with a "no more
                // data" toast. For example, pages of 10, 10 and 4 allow two further pulls, and the
                // pull after the third page shows the toast.
                if (mGetMoodList != null) {
                    if (mGetMoodList.size() >= 10) {
                        RequestSender.send(RequestFactory.createMoodListRequest(mReHttpHandler, contentType, pageSize, lastId, "1"));
                    } else {
                        mPullScrollview.onRefreshComplete();
                        ToastUtils.show(ReaderApplication.getContext(), "没有更多数据");
                    }
                } else {
                    mPullScrollview.onRefreshComplete();
                    ToastUtils.show(ReaderApplication.getContext(), "没有更多数据");
                }
            }
        });

        mRlWriteComment.setOnClickListener(this);
    }

    /**
     * 进入更多评论详情页
     */
    public static void launchMoreCommentActivity(Context mContext, String ctlid, Book mBook) {
        Intent intent = new Intent(mContext, MoreCommentActivity.class);
        // With an empty ctlid the intent is built but nothing is started.
        if (!StringUtils.isEmpty(ctlid)) {
            intent.putExtra("intent_data", ctlid);
            intent.putExtra("intent_data_a", mBook);
            mContext.startActivity(intent);
        }
    }

    /**
     * 进入更多评论详情页
     */
    public static void launchMoreCommentActivity(Context mContext, String ctlid, BookListen mBookListen) {
        Intent intent = new Intent(mContext, MoreCommentActivity.class);
        if (!StringUtils.isEmpty(ctlid)) {
            intent.putExtra("intent_data", ctlid);
            intent.putExtra("intent_data_a", mBookListen);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    /**
     * 添加评论
     */
    private void upComment(ArrayList<Mood> mGetMoodList) {
        // A null or empty page changes nothing, so lastId and the stored page stay as they were.
        if (mGetMoodList != null && mGetMoodList.size() > 0) {
            this.mGetMoodList = mGetMoodList;
            //获取最后一条评论的id
            lastId = mGetMoodList.get(mGetMoodList.size() - 1).dynamicId;
            // The first page creates the adapter; later pages are appended with addMoods and
            // redrawn.
            if (mBookCommentsAdapter == null) {
                mBookCommentsAdapter = new BookCommentsAdapter(this, mGetMoodList);
                mCommentListview.setAdapter(mBookCommentsAdapter);
            } else {
                mBookCommentsAdapter.addMoods(mGetMoodList);
                mBookCommentsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 事件接收
     */
    public void onEventMainThread(MessageEvent2 event) {
        // EventBus calls onEventMainThread on the main thread, and only type 5 triggers a reload.
        int type = event.getType();
        LogUtils.debug("接收到数据:" + type);
        //刷新数据
        if (type == 5) {
            upDateComments();
        }
    }

    private void upDateComments() {
        if (mBookCommentsAdapter != null) {
            // Clearing the adapter empties the list while the first page loads. The "" cursor
            // restarts paging, and lastId is overwritten when that page arrives.
            mBookCommentsAdapter.clear();
        }
        LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
        RequestSender.send(RequestFactory.createMoodListRequest(mReHttpHandler, contentType, pageSize, "", "1"));
    }

    @Override
    public void finish() {
        super.finish();
        // Sets the slide-out animation right after finishing, then unregisters from the EventBus,
        // matching the registration in onCreate.
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            //获取评论成功
            case 162:
                // Code 162 carries the comment page in msg.obj. The pull indicator and loading
                // dots are stopped before the page is checked, so they also end on failure.
                mPullScrollview.onRefreshComplete();
                LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                GetMoodList getMoodList = (GetMoodList) msg.obj;
                if (getMoodList == null) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    break;
                } else {
                    // State 0 is the success case. The empty-comment panel shows only when
                    // mGetMoodList is still empty, which lasts until a first non-empty page
                    // arrives, and this page is empty too.
                    if (getMoodList.state == 0) {
                        //没有评论显示发布评论
                        if (mGetMoodList.size() == 0 && getMoodList.data.size() == 0) {
                            mRlNoComment.setVisibility(View.VISIBLE);
                        } else {
                            mRlNoComment.setVisibility(View.GONE);
                        }
                        upComment(getMoodList.data);
                    } else {
                        ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
                    }
                }
                break;
            case 201:
                // Message 201 only hides the loading dots.
                LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored whenever ClickUtils.isFastDoubleClick returns true.
        if (!ClickUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                // Writing a comment needs a login. Logged-in users open MagicBookReviewActivity
                // with "1" for a Book or "2" for a BookListen, and a null item shows a
                // load-failure toast instead. Users not logged in go to UserIsLoginActivity.
                case R.id.rl_write_comment:
                    //检查登录
                    if (UserSession.Prefs.isLoggedIn(ReaderApplication.getContext())) {
                        //大部 书籍
                        if (contentType.startsWith("1") || contentType.startsWith("4")) {
                            if (mBook != null) {
                                MagicBookReviewActivity.launchArticleActivity(MoreCommentActivity.this, mBook, "1", "1");
                            } else {
                                ToastUtils.show(ReaderApplication.getContext(), "加载失败，请检查网络");
                            }
                        } else if (contentType.startsWith("5")) {
                            if (mBookListen != null) {
                                MagicBookReviewActivity.launchArticleListenActivity(MoreCommentActivity.this, mBookListen, "2", "1");
                            } else {
                                ToastUtils.show(ReaderApplication.getContext(), "加载失败，请检查网络");
                            }
                        }
                    } else {
                        Intent intent = new Intent(MoreCommentActivity.this, UserIsLoginActivity.class);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
