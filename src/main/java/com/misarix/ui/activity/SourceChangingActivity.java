/*
 * Lists the sites that one book can be read from and marks the site the user chose before.
 * onCreate binds the views and then initData sends the sources request for the rd value from the
 * intent. getBooks starts at the same time and looks on an IO thread for the shelf book with that
 * rd. Replies come back through onHandleMessage, which switches between the loading, error and
 * no-data layouts and hands a non-empty list to upChangSource. Those two async paths can finish in
 * either order, so both the adapter and mBook are shared state that each path checks before using.
 */
package com.misarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LoadingViewUtil;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.db.BookDao;
import com.misarix.memory.AccountInfo;
import com.misarix.memory.UserSession;
import com.misarix.model.Book;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.ChangSourceBean;
import com.misarix.ui.adapter.ChangSourceAdapter;
import com.misarix.ui.view.loading.DotsTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 换源
 */
public class SourceChangingActivity extends LoadingActivity {
    /**
     * Prefix for the error log written when the shelf query in getBooks fails.
     */
    private static final String TAG = SourceChangingActivity.class.getSimpleName() + ":";
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.tv_huanyuan_search_count)
    TextView mTvHuanyuanSearchCount;
    @InjectView(R.id.search_listview)
    ListView mSearchListview;
    @InjectView(R.id.iv_no)
    ImageView mIvNo;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.dots)
    DotsTextView mDots;
    @InjectView(R.id.rl_loading_layout)
    RelativeLayout mRlLoadingLayout;

    @InjectView(R.id.iv_no_data)
    ImageView mIvNoData;
    @InjectView(R.id.tv_no_net)
    TextView mTvNoNet;
    @InjectView(R.id.tv_try)
    TextView mTvTry;
    @InjectView(R.id.rl_loaderr_layout)
    RelativeLayout mRlLoaderrLayout;
    @InjectView(R.id.rl_no_data)
    RelativeLayout mRlNoData;

    /**
     * Holds the value from the "intent_data" extra. It is sent as the request parameter and
     * compared with each shelf book's rd. It stays an empty string when the activity has no
     * intent.
     */
    private String mRd = "";
    /**
     * Starts as a fresh Book. It is replaced only when a shelf book's rd equals mRd, so the
     * adapter gets an object even when no book matches.
     */
    private Book mBook = new Book();
    /**
     * Created lazily by the first non-empty sources response. Later responses reuse it.
     */
    private ChangSourceAdapter mChangSourceAdapter = null;

    /**
     * The loading dots appear before the request goes out. getBooks runs even when there is no
     * intent, and because it runs after the request is sent, either result may arrive first.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mRd = intent.getExtras().getString("intent_data");
            LoadingViewUtil.showLoading(mDots, mRlLoadingLayout);
            RequestSender.send(RequestFactory.getChangeSources(mReHttpHandler, mRd));
        }
        getBooks();
    }

    /**
     * Both clicks go to this activity's onClick, which tells them apart by view id.
     */
    private void initListen() {
        mRlBack.setOnClickListener(this);
        mTvTry.setOnClickListener(this);
    }

    /**
     * Puts rd under "intent_data", the same key that initData reads back.
     */
    public static void launchSourceChangingActivity(Context context, String rd) {
        Intent intent = new Intent(context, SourceChangingActivity.class);
        intent.putExtra("intent_data", rd);
        context.startActivity(intent);
    }


    /**
     * setContentView must come before ButterKnife.inject, and inject before initData, because
     * initData already uses mDots and mRlLoadingLayout.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, R.color.red_e);
        setContentView(R.layout.activity_source_changing);
        ButterKnife.inject(this);
        ViewUtils.adjustRootView(findViewById(android.R.id.content));
        initData();
        initListen();
    }

    /**
     * A message with what 355 carries a ChangSourceBean in obj. A message with what 201 takes the
     * same error path as a null or failed bean: it hides the loading view, shows the reload layout
     * and toasts a network error.
     */
    @Override public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 355:
                ChangSourceBean data = (ChangSourceBean) msg.obj;
                // A missing bean counts as a network failure, not as an empty result.
                if (data == null) {
                    LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                    mRlLoaderrLayout.setVisibility(View.VISIBLE);
                    ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                } else {
                    // Only state 0 counts as success. Any other state shows the reload layout.
                    if (data.state == 0) {
                        // For a null or empty list, only the no-data layout is shown. The count
                        // text and any existing adapter keep their earlier contents.
                        if (data.data == null || data.data.size() == 0) {
                            LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                            mRlNoData.setVisibility(View.VISIBLE);
                        } else {
                            // Hides both error layouts in case an earlier failure, or an earlier
                            // empty answer, left one of them visible before a retry worked.
                            mRlNoData.setVisibility(View.GONE);
                            mRlLoaderrLayout.setVisibility(View.GONE);
                            LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                            upChangSource(data.data);
                        }
                    } else {
                        LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                        mRlLoaderrLayout.setVisibility(View.VISIBLE);
                        ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                    }
                }
                break;
            case 201:
                LoadingViewUtil.hideLoading(mDots, mRlLoadingLayout);
                mRlLoaderrLayout.setVisibility(View.VISIBLE);
                ToastUtils.show(ReaderApplication.getInstance(), getString(R.string.tip_net_error));
                break;
        }
    }

    /**
     * Reports the pause to TCAgent. It is paired with the onResume call so the library sees each
     * visit as a matching resume and pause.
     */
    @Override protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    /**
     * Writes the count into the header, so three entries give "共搜索到3个网站". It then flags every
     * entry whose sourceId equals mBook.chooseId as selected. If the shelf book has not loaded
     * yet, mBook is still the placeholder, and entries are flagged only if one matches its
     * chooseId.
     */
    private void upChangSource(List<ChangSourceBean.DataEntity> data) {
        mTvHuanyuanSearchCount.setText("共搜索到" + data.size() + "个网站");
        if (mBook != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).sourceId.equals(mBook.chooseId)) {
                    data.get(i).isSelect = true;
                }
            }
        }
        // The first response creates the adapter with the current mBook. A later response, for
        // example after a retry, swaps in the new list and refreshes the ListView.
        if (mChangSourceAdapter == null) {
            mChangSourceAdapter = new ChangSourceAdapter(this, data, mBook);
            mSearchListview.setAdapter(mChangSourceAdapter);
        } else {
            mChangSourceAdapter.setSources(data);
            mChangSourceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Observable.just("") only triggers the chain. The map runs the shelf query on an IO thread,
     * and the result comes back on the main thread, so mBook and the adapter are only touched
     * there.
     */
    public void getBooks() {
        Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<Book>>() {
            @Override public ArrayList<Book> apply(@NonNull String s) {
                return BookDao.queryShelfBooks(getContentResolver(),
                        AccountInfo.getAccountId(ReaderApplication.getInstance()),
                        UserSession.getUserId(ReaderApplication.getInstance())
                );
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Book>>() {
            @Override
            public void accept(@NonNull ArrayList<Book> books) {
                // Takes the first shelf book whose rd equals mRd. If none matches, mBook keeps its
                // earlier value.
                for (int i = 0; i < books.size(); i++) {
                    if (mRd.equals(books.get(i).rd)) {
                        mBook = books.get(i);
                        break;
                    }
                }
                // the source list may have come first and given the adapter the empty placeholder
                if (mChangSourceAdapter != null) {
                    mChangSourceAdapter.setBook(mBook);
                }

            }
        }, new Consumer<Throwable>() {
            // A failed query is only logged, so the screen carries on with whatever mBook already
            // holds.
            @Override public void accept(@NonNull Throwable throwable) {
                LogUtils2.e(TAG + throwable.toString());
            }
        });
    }

    /**
     * Taps that come too fast after the last one are dropped. The retry sends the same request
     * with mRd but does not show the loading view or hide the reload layout, because the success
     * branch of onHandleMessage hides that layout.
     */
    @Override public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_try:
                RequestSender.send(RequestFactory.getChangeSources(mReHttpHandler, mRd));
                break;
        }
    }
}
