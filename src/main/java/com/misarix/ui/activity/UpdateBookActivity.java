/*
 * Shows which of the caller's books have updates. The caller passes a list of Book objects in the
 * intent. onCreate binds the views and calls initData, which sends an update-list request for
 * those books. The reply comes back as a Message to mReaderHandler, which then fills a list
 * through UpdateBookAdapter, shows the empty-state layout activityUpdateNolay, or toasts an error.
 * The loading dialog is shown before the request and dismissed on each reply path. The activity
 * adds itself to ReaderApplication's set when created and removes itself when its back button is
 * pressed.
 */
package com.misarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.model.Book;
import com.misarix.net.bean.GetUpdataBooksBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.UpdateBookAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;

import java.util.ArrayList;

public class UpdateBookActivity extends LoadingActivity

        implements AdapterView.OnItemClickListener {
    private static final String TAG = UpdateBookActivity.class.getSimpleName();
    @InjectView(R.id.main_back)
    ImageView mainBack;
    @InjectView(R.id.main_title)
    RelativeLayout mainTitle;
    @InjectView(R.id.activity_update_listview)
    ListView activityUpdateListview;
    @InjectView(R.id.activity_update_nolay)
    RelativeLayout activityUpdateNolay;

    private ArrayList<Book> books;

    private UpdateBookAdapter mUpdateBookAdapter;
    /**
     * Receives request results as Messages. Code 106 carries a GetUpdataBooksBean, and a null bean
     * is treated as a network error.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 106:

                    dismissLoadingDialog();
                    GetUpdataBooksBean msgObj = (GetUpdataBooksBean) msg.obj;
                    if (msgObj == null) {
                        Toast.makeText(getApplicationContext(), R.string.tip_net_error,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    LogUtils.i("得到更新信息:" + msgObj.data.size());

                    // Only state 0 reads data; any other state shows the bean's errMsg and leaves
                    // the list as it was.
                    if (msgObj.state == 0) {
                        if (msgObj.data.size() > 0) {
                            String updateTime = msgObj.data.get(0).updateTime;
                            LogUtils.i("得到更新:" + updateTime);
                            mUpdateBookAdapter = new UpdateBookAdapter(UpdateBookActivity
                                    .this, msgObj.data);
                            // The adapter is attached one second later on the list's own queue,
                            // where the dialog is dismissed a second time. The empty layout is
                            // hidden at once.
                            activityUpdateListview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    activityUpdateListview.setAdapter(mUpdateBookAdapter);
                                }
                            }, 1000);
                            activityUpdateNolay.setVisibility(View.GONE);
                        } else {
                            // A successful reply with no books shows the empty-state layout
                            // instead of a list.
                            activityUpdateNolay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), msgObj.errMsg, Toast
                                .LENGTH_SHORT).show();
                    }

                    break;

                // 201 only closes the dialog, leaving the screen unchanged.
                case 201:
                    dismissLoadingDialog();
                    break;
            }
        }
    };
    private ArrayList<Book> updataBooks;

    /**
     * The list travels as a Serializable extra under "intent_data", the same key initData reads
     * back.
     */
    public static void launchUpdateBookActivity(Activity context, ArrayList<Book> books) {
        Intent intent = new Intent(context, UpdateBookActivity.class);
        intent.putExtra("intent_data", books);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_book);
        // Views must be injected before setListener and initData touch them.
        ButterKnife.inject(this);
        ReaderApplication.addToSet(UpdateBookActivity.this);
        setListener();
        showLoadingDialog();
        initData();
    }

    private void initData() {
        // An empty list skips the request, shows the empty layout and a toast, and closes the
        // dialog opened in onCreate.
        books = (ArrayList<Book>) getIntent().getSerializableExtra("intent_data");
        if (books.size() > 0) {
            showLoadingDialog();
            // The request is queued through RequestManager, and its result arrives later in
            // mReaderHandler.
            RequestManager.addRequest(ReaderHttpApi.requestUpdataList(mReaderHandler, books,
                    "0"));
        } else {
            dismissLoadingDialog();
            activityUpdateNolay.setVisibility(View.VISIBLE);
            T.makeText(getApplicationContext(), "您还没有书哦", false).show();
        }

    }

    private void setListener() {
        mainBack.setOnClickListener(this);
        activityUpdateListview.setOnItemClickListener(this);
    }


    /**
     * Only the back button acts: it removes the activity from ReaderApplication's set before
     * finishing, undoing the addToSet in onCreate.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.main_back:
                ReaderApplication.removeFromSet(UpdateBookActivity.this);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * TCAgent is told of each resume and pause, after the matching super call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(UpdateBookActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(UpdateBookActivity.this);
    }
}
