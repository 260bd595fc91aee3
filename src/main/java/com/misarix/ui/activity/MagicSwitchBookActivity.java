/*
 * Lets the user search books by typing, page through the results by pulling the list, and pick
 * one. Each text change sends a search for page one, and pull-to-refresh asks for the next page of
 * the same query. Both requests go through RequestManager with mReaderHandler, whose handleMessage
 * either fills the list and adapter or replaces their contents. A picked book either opens
 * MagicBookReviewActivity directly or is returned to the caller as the activity result, depending
 * on the type extra.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.model.Book;
import com.misarix.net.bean.GetBooksInfoList;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.MagiceSwitchReadBookAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.StringUtils;

import java.util.ArrayList;

public class MagicSwitchBookActivity extends SwipeBackActivity implements TextWatcher, PullToRefreshBase.OnRefreshListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.magic_switch_book)
    ImageView magicSwitchBook;
    @InjectView(R.id.magic_switch_edit)
    EditText magicSwitchEdit;
    @InjectView(R.id.magic_switch_book_title)
    RelativeLayout magicSwitchBookTitle;
    @InjectView(R.id.magic_switch_book_listview)
    PullToRefreshListView magicSwitchBookListview;

    /**
     * This is sent as the page size, and the check in onRefresh assumes that 10 results make a
     * full page.
     */
    private String pageSize = "10";
    /**
     * The page index starts at 1, is reset by each new query and goes up by one with each pull.
     */
    private int pageNumber = 1;
    private String resName;
    private MagiceSwitchReadBookAdapter mBookAdapter;
    private ArrayList<Book> mBookArrayList;
    /**
     * A value of "0" opens the chosen book directly, and any other value returns it as a result.
     * onCreate overwrites it with the intent_data extra.
     */
    private String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_switch_book);
        // Views are bound here, so the listeners are attached only after inject.
        ButterKnife.inject(this);
        initListener();
        type = getIntent().getStringExtra("intent_data");
        ReaderApplication.addToSet(this);
    }

    private void initListener() {
        magicSwitchBook.setOnClickListener(this);
        magicSwitchEdit.addTextChangedListener(this);
        magicSwitchBookListview.setOnRefreshListener(this);
        magicSwitchBookListview.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.magic_switch_book:
                // Leaves the application-wide set before finishing, as the item-click exits also
                // do.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
        }
    }

    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 138: // search result
                    dismissLoadingDialog();
                    GetBooksInfoList infoBean = (GetBooksInfoList) msg.obj;
                    // A null bean ends the refresh spinner and shows the network-error tip.
                    if (null == infoBean) {
                        magicSwitchBookListview.onRefreshComplete();
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (infoBean.state == 0) {
                        // The first successful response creates the adapter and keeps the response
                        // list itself as mBookArrayList. Later responses copy their data into that
                        // same list.
                        if (mBookAdapter == null) {
                            mBookArrayList = infoBean.data;
                            mBookAdapter = new MagiceSwitchReadBookAdapter(MagicSwitchBookActivity.this);
                            mBookAdapter.setBooks(mBookArrayList);
                            magicSwitchBookListview.setAdapter(mBookAdapter);
                        } else {
                            magicSwitchBookListview.onRefreshComplete();
                            // Results replace the list rather than append to it, so a later page
                            // shows only its own books.
                            mBookArrayList.clear();
                            mBookArrayList.addAll(infoBean.data);
                            mBookAdapter.setBooks(mBookArrayList);
                            mBookAdapter.notifyDataSetChanged();
                        }

                    } else {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;
                case 201: // request failed
                    dismissLoadingDialog();
                    magicSwitchBookListview.onRefreshComplete();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReaderApplication.removeFromSet(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke with non-empty text fires a new search; clearing the field sends nothing
        // and leaves the last results shown. pageNumber is reset here so each new query starts at
        // its first page.
        if (s.length() > 0) {
            resName = s.toString();
            pageNumber = 1;
            RequestManager.addRequest(ReaderHttpApi.requestSearchResource(mReaderHandler, StringUtils.encode(resName), pageSize, String.valueOf(pageNumber)));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Only a full previous page of 10 or more books is taken to mean more may follow. For
        // example, 7 results shows the no-more-data toast instead.
        if (mBookArrayList != null && mBookArrayList.size() > 9) {
            pageNumber++;
            showLoadingDialog();
            // Reuses the last query in resName with the incremented page number.
            RequestManager.addRequest(ReaderHttpApi.requestSearchResource(mReaderHandler, StringUtils.encode(resName), pageSize, String.valueOf(pageNumber)));
        } else {
            T.makeText(getApplicationContext(), "已无更多数据", false).show();
            magicSwitchBookListview.onRefreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**统计*/
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**统计*/
        TCAgent.onPause(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type.equals("0")) {
            // The list position runs one ahead of mBookArrayList, so position - 1 picks the book.
            // For example, the first book arrives as position 1.
            MagicBookReviewActivity.launchArticleActivity(this, mBookArrayList.get(position - 1), "1", "1");
            ReaderApplication.removeFromSet(this);
            finish();
        } else {
            // For other types, the chosen Book goes into the result intent under intent_data, the
            // same key this activity reads its own type from.
            Intent intent = new Intent(this, MagicBookReviewActivity.class);
            intent.putExtra("intent_data", mBookArrayList.get(position - 1));
            setResult(Activity.RESULT_OK, intent);
            ReaderApplication.removeFromSet(this);
            finish();
        }
    }
}
