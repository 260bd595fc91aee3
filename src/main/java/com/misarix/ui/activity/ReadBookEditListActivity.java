/*
 * Shows a paged list of dynamic entries for one chapter, fetched from the server and rendered in a
 * RecyclerView wrapped with a loading footer. initData reads the chapter key from the launching
 * intent and sends the first request. onHandleMessage receives each reply, builds the adapter on
 * the first non-empty page and appends later pages. The scroll listener then asks for further
 * pages, using the id of the last item received as a cursor. Closing goes through finish, which
 * adds a slide-out animation, and a child screen returning RESULT_OK for CLOSE_ACTIVITY closes
 * this screen too.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.net.bean.DynamicListBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.adapter.ReadBookEditListAdapter;
import com.misarix.ui.view.recycleView.EndlessRecyclerOnScrollListener;
import com.misarix.ui.view.recycleView.HeaderAndFooterRecyclerViewAdapter;
import com.misarix.ui.view.recycleView.LoadingFooter;
import com.misarix.ui.view.recycleView.RecyclerViewStateUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.ToastUtils;

/**
 * 章节动态列表界面
 */
public class ReadBookEditListActivity extends LoadingActivity {

    /**
     * Page size passed to RecyclerViewStateUtils when the footer state is set; the request itself
     * sends mPageSize.
     */
    private static final int REQUEST_COUNT = 10;

    @InjectView(R.id.read_book_edit_recycle)
    RecyclerView mReadBookEditRecycle;
    @InjectView(R.id.read_book_edit_close)
    ImageView mReadBookEditClose;
    @InjectView(R.id.activity_read_book_edit_list)
    RelativeLayout mActivityReadBookEditList;

    private ReadBookEditListAdapter mDataAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    /**
     * Paging cursor: empty for the first request, then set to the id of the last item of each
     * non-empty page so the next request continues after it.
     */
    private String mLastId = "";
    private String mPageSize = "10";
    /**
     * Running total of items shown; zero means no page has arrived yet, which tells
     * onHandleMessage to create the adapter rather than append. A first page of 10 items makes it
     * 10, and a second page of 10 makes it 20.
     */
    private int mCurrentCounter = 0;
    private String mZd;
    private String mChapterIndex;

    /**
     * Request code for screens started from here; a RESULT_OK reply carrying this code closes this
     * activity as well, see onActivityResult.
     */
    public static final int CLOSE_ACTIVITY = 17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_read_book_edit_list);
        // Injection has to come before initData, because handling the reply to the first request
        // uses mReadBookEditRecycle.
        ButterKnife.inject(this);
        initData();
    }


    private void initData() {
        Intent inter = getIntent();
        // INTENT_ZD is required, and without it the screen closes at once; INTENT_POS is read
        // without a check and may be null.
        if (inter != null && !TextUtils.isEmpty(inter.getStringExtra("INTENT_ZD"))) {
            mZd = inter.getStringExtra("INTENT_ZD");
            mChapterIndex = inter.getStringExtra("INTENT_POS");
            // The loading dialog shown here is dismissed in onHandleMessage for both the 4007 and
            // 201 messages.
            showLoadingDialog();
            RequestSender.send(RequestFactory.createBookEditListRequest(mReHttpHandler, mChapterIndex, mZd, mLastId, mPageSize));
        } else {
            finish();
        }

    }


    /**
     * 关闭Activity
     */
    @OnClick(R.id.read_book_edit_close)
    public void CloseActivity() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every close path (close button, missing intent extra, child
        // result), so each exit uses the same slide animation.
        overridePendingTransition(R.anim.activity_slide_left_in, R.anim.activity_slide_right_out);
    }

    /**
     * Attached only once the first non-empty page has arrived, so paging starts only after the
     * adapter exists.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getState(mReadBookEditRecycle);
            // The footer state doubles as an in-flight flag: while it is Loading, further
            // scroll-to-end events are ignored, which prevents duplicate requests for the same
            // cursor.
            if (state == LoadingFooter.State.Loading) {
                Log.d("@LoadMore", "the state is Loading, just wait..");
                return;
            } else {
                // loading more
                RecyclerViewStateUtils.setState(ReadBookEditListActivity.this, mReadBookEditRecycle, REQUEST_COUNT, LoadingFooter.State.Loading, null);
                // Setting Loading just before sending marks the request as pending;
                // onHandleMessage moves the footer back to Normal or on to TheEnd when the reply
                // arrives.
                RequestSender.send(RequestFactory.createBookEditListRequest(mReHttpHandler, mChapterIndex, mZd, mLastId, mPageSize));
            }
        }
    };


    /**
     * 4007 carries the list response and 201 clears the dialog and resets the footer.
     */
    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 4007:
                DynamicListBean mDynamicListBean = (DynamicListBean) msg.obj;
                dismissLoadingDialog();
                if (mDynamicListBean == null) {
                    ToastUtils.show(ReaderApplication.getAppContext(), getString(R.string.tip_net_error));
                    RecyclerViewStateUtils.setState(this, mReadBookEditRecycle, REQUEST_COUNT, LoadingFooter.State.Normal, null);
                } else if (mDynamicListBean.state == 0) {
                    // A non-empty list is shown and advances the cursor; an empty list with state
                    // 0 means nothing more is available, so the footer switches to TheEnd.
                    if (mDynamicListBean.getData().getList() != null && mDynamicListBean.getData().getList().size() > 0) {
                        if (mCurrentCounter == 0) {//第一次加载，结果重新生成一个
                            mDataAdapter = new ReadBookEditListAdapter(this);
                            mDataAdapter.setData(mDynamicListBean.getData().getList());
                            mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mDataAdapter);
                            mReadBookEditRecycle.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
                            mReadBookEditRecycle.setLayoutManager(new LinearLayoutManager(this));
                            mReadBookEditRecycle.addOnScrollListener(mOnScrollListener);
                        } else {
                            mDataAdapter.appendData(mDynamicListBean.getData().getList());
                        }
                        RecyclerViewStateUtils.setState(this, mReadBookEditRecycle, REQUEST_COUNT, LoadingFooter.State.Normal, null);
                        // The id taken from the last item is the cursor the scroll listener sends
                        // with the next request.
                        mLastId = mDynamicListBean.getData().getList().get(mDynamicListBean.getData().getList().size() - 1).getId();
                        mCurrentCounter += mDynamicListBean.getData().getList().size();
                    } else {
                        //数据加载完毕，未能获取数据；显示没有更多数据的界面
                        RecyclerViewStateUtils.setState(this, mReadBookEditRecycle, REQUEST_COUNT, LoadingFooter.State.TheEnd, null);
                    }
                } else {
                    ToastUtils.show(ReaderApplication.getAppContext(), msg.obj.toString());
                    RecyclerViewStateUtils.setState(this, mReadBookEditRecycle, REQUEST_COUNT, LoadingFooter.State.Normal, null);
                }
                dismissLoadingDialog();
                break;
            case 201:
                dismissLoadingDialog();
                RecyclerViewStateUtils.setState(this, mReadBookEditRecycle, REQUEST_COUNT, LoadingFooter.State.Normal, null);
                break;
        }
    }

    public RecyclerView getRecyclerView() {
        return mReadBookEditRecycle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //关闭弹出层界面
        if (resultCode == RESULT_OK && requestCode == CLOSE_ACTIVITY) {
            // Passes RESULT_OK on to the activity that started this one before finishing, so it
            // also learns that the child screen closed.
            setResult(resultCode, new Intent(this, ReadbookActivity.class));
            finish();
            LogUtils2.log("关闭list");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to TCAgent so its analytics session follows the
        // activity's visible time.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
