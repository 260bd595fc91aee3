/*
 * Lists the moods (comments) posted for one book and lets the user open, share, report or delete
 * them. initData reads the Book from the intent and asks the server for a page of ten moods;
 * mReaderHandler receives every server reply and sends mood pages to updateComment, which either
 * builds the adapter or appends to mMoods. Pulling the list asks for the next page after the last
 * loaded dynamicId in lastId. showAttent opens an action panel for one mood and stores its ids,
 * which the share, report and delete clicks in onClick then use. Share replies choose a platform
 * by shareType and report the outcome to mPlatformActionListener.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chen.pulltorefresh.library.PullToRefreshBase;
import com.chen.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.ReaderPreferences;
import com.misarix.model.Book;
import com.misarix.model.Mood;
import com.misarix.net.bean.GetMoodList;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.adapter.BookInfoMoreAdapter;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.ShareUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class BookInfoMoreAcitivity extends SwipeBackActivity implements AdapterView.OnItemClickListener ,PullToRefreshBase.OnRefreshListener {
    @InjectView(R.id.bookinfomore_back)

    ImageView bookinfomoreBack;
    @InjectView(R.id.bookinfomore_title)
    RelativeLayout bookinfomoreTitle;
    @InjectView(R.id.bookinfomore_listview)
    PullToRefreshListView bookinfomoreListview;
    @InjectView(R.id.find_share_wechat)
    RelativeLayout findShareWechat;
    @InjectView(R.id.find_share_friends)
    RelativeLayout findShareFriends;
    @InjectView(R.id.find_share_qq)
    RelativeLayout findShareQq;
    @InjectView(R.id.find_share_report)
    Button findShareReport;
    @InjectView(R.id.find_share_cancel)
    Button findShareCancel;
    @InjectView(R.id.find_share_delete)
    Button findShareDelete;
    @InjectView(R.id.mood_details_sinaweibo)
    RelativeLayout moodDetailsSinaweibo;
    @InjectView(R.id.bookinfomore_writing)
    Button bookinfomoreWriting;
    @InjectView(R.id.bookinfomore_textview)
    TextView bookinfomoreTextview;

    @InjectView(R.id.main_attent_re)
    RelativeLayout mainAttentRe;

    /**
     * Created from the first non-empty page in updateComment and reused for later pages;
     * onActivityResult sets it to null so the next page builds a fresh list.
     */
    private BookInfoMoreAdapter mBookinfoAdapter;

    private Book mBook;

    /**
     * Moods shown in the list and shared with the adapter; later pages are appended to this list,
     * and onItemClick, onRefresh and onEventMainThread read it.
     */
    private ArrayList<Mood> mMoods;
    private int mPosition;
    /**
     * Share code set by the share buttons in onClick before the share-info request, and read again
     * when the reply arrives to pick the platform.
     */
    private String shareType;
    /**
     * Resource id of the mood whose action panel is open; set in showAttent and used by the share,
     * report and delete actions.
     */
    private String resID;
    /**
     * Paging cursor: empty asks for the first page, otherwise it holds the dynamicId of the last
     * loaded mood so the server returns the moods after it.
     */
    private String lastId="";

    /**
     * Author name and id of the mood in the open panel, kept by showAttent for the report screen.
     */
    private String userName;
    private String userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_info_more_acitivity);

        // Must follow setContentView so the ids resolve, and precede initListener, which
        // dereferences the injected fields.
        ButterKnife.inject(this);

        // Lets onEventMainThread receive UpDateCountEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        ReaderApplication.addToSet(this);

        initListener();
        initData();

    }

    private void initData() {
        Intent intent= getIntent();
        if (intent!=null) {
            // The caller must put a Book under "intent_data"; mBook.rd is read right after, and a
            // missing extra fails there.
            mBook = (Book) intent.getSerializableExtra("intent_data");
            showLoadingDialog();
            // First page: ten moods starting from the empty lastId; the reply comes back to
            // mReaderHandler as message 162.
            RequestManager.addRequest(ReaderHttpApi.requestResourceComment(mReaderHandler,mBook.rd,
                    "10",lastId,"0"));
        }
    }

    private void initListener() {
        bookinfomoreBack.setOnClickListener(this);
        bookinfomoreTitle.setOnClickListener(this);
        bookinfomoreListview.setOnItemClickListener(this);
        bookinfomoreListview.setOnRefreshListener(this);
        mainAttentRe.setOnClickListener(this);
        findShareWechat.setOnClickListener(this);
        findShareFriends.setOnClickListener(this);
        findShareCancel.setOnClickListener(this);
        findShareQq.setOnClickListener(this);
        findShareReport.setOnClickListener(this);
        findShareDelete.setOnClickListener(this);
        moodDetailsSinaweibo.setOnClickListener(this);
        bookinfomoreWriting.setOnClickListener(this);

    }

    /**
     * EventBus delivers this on the main thread. For type 1 the content is a dynamicId: each
     * matching mood whose hadThumbsUp is "1" gets "0" and its thumbsCount raised by one, e.g. "4"
     * becomes "5", and the list is refreshed. Other types are ignored.
     */
    public void onEventMainThread(UpDateCountEvent messageEvent) {
        int type = messageEvent.getType();
        String content = messageEvent.getContent();
        switch (type) {
            case 1:
                if (mMoods != null && mMoods.size() > 0) {
                    for (Mood mm : mMoods) {
                        if (mm.dynamicId.equals(content)) {
                            if (mm.hadThumbsUp.equals("1")) {
                                mm.hadThumbsUp = "0";
                                // parseInt throws NumberFormatException if thumbsCount is not a
                                // decimal number.
                                mm.thumbsCount = String.valueOf(Integer.parseInt(mm.thumbsCount)+1);
                            }
                        }
                    }
                    mBookinfoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Opens the action panel for one mood and records its author and resource id for the later
     * clicks. id must not be null.
     */
    public void showAttent(String id,String name,String reId){
        mainAttentRe.setVisibility(View.VISIBLE);
        userName=name;
        userID=id;
        resID=reId;
        // The current user's own mood offers delete instead of report; INVISIBLE keeps the report
        // button's space, while GONE removes the delete button from the layout.
        if (id.equals(ReaderPreferences.UserInfo.getUserId(this))){
            findShareReport.setVisibility(View.INVISIBLE);
            findShareDelete.setVisibility(View.VISIBLE);
        }else {
            findShareReport.setVisibility(View.VISIBLE);
            findShareDelete.setVisibility(View.GONE);
        }
    }

    public void dismissAttent(){
        mainAttentRe.setVisibility(View.GONE);
    }

    /**
     * Receives clicks from the views registered in initListener, dispatching on the view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.main_attent_re:
                dismissAttent();
                break;
            // The four share buttons run the same steps and differ only in shareType; the platform
            // is chosen later, when share info for resID comes back as message 143.
            case R.id.find_share_wechat:
                showLoadingDialog();
                shareType="0";
                // Preferences are written only when a resource id is known, keeping the mood id,
                // mood type "2" and share code for later use.
                if (resID!=null&&!resID.isEmpty()) {
                    ReaderPreferences.UserInfo.setMoodId(BookInfoMoreAcitivity.this, resID);
                    ReaderPreferences.UserInfo.setMoodType(BookInfoMoreAcitivity.this, "2");
                    ReaderPreferences.UserInfo.setShareType(BookInfoMoreAcitivity.this, shareType);
                }
                ShareUtils.RequestShareResults(BookInfoMoreAcitivity.this);
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler,"2",resID,shareType));
                break;
            case R.id.find_share_friends:
                showLoadingDialog();
                shareType="3";
                if (resID!=null&&!resID.isEmpty()) {
                    ReaderPreferences.UserInfo.setMoodId(BookInfoMoreAcitivity.this, resID);
                    ReaderPreferences.UserInfo.setMoodType(BookInfoMoreAcitivity.this, "2");
                    ReaderPreferences.UserInfo.setShareType(BookInfoMoreAcitivity.this, shareType);
                }
                ShareUtils.RequestShareResults(BookInfoMoreAcitivity.this);
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "2",resID,shareType));
                break;
            case R.id.find_share_qq:
                showLoadingDialog();
                shareType="1";
                if (resID!=null&&!resID.isEmpty()) {
                    ReaderPreferences.UserInfo.setMoodId(BookInfoMoreAcitivity.this, resID);
                    ReaderPreferences.UserInfo.setMoodType(BookInfoMoreAcitivity.this, "2");
                    ReaderPreferences.UserInfo.setShareType(BookInfoMoreAcitivity.this, shareType);
                }
                ShareUtils.RequestShareResults(BookInfoMoreAcitivity.this);
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler,"2",resID,shareType));
                break;
            case R.id.mood_details_sinaweibo:
                showLoadingDialog();
                shareType="4";
                if (resID!=null&&!resID.isEmpty()) {
                    ReaderPreferences.UserInfo.setMoodId(BookInfoMoreAcitivity.this, resID);
                    ReaderPreferences.UserInfo.setMoodType(BookInfoMoreAcitivity.this, "2");
                    ReaderPreferences.UserInfo.setShareType(BookInfoMoreAcitivity.this, shareType);
                }
                ShareUtils.RequestShareResults(BookInfoMoreAcitivity.this);
                RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler,"2",resID,shareType));
                break;
            // Opens the report screen with the author and resource kept by showAttent.
            case R.id.find_share_report:
                ReportUserActivity.launchReportUserActivity(this,userID,userName,resID,"0");
                break;
            case R.id.find_share_delete:
                // Deletes the mood whose panel is shown, identified by the resID kept in
                // showAttent.
                RequestManager.addRequest(ReaderHttpApi.requestDeleteMood(mReaderHandler,resID));
                break;
            case R.id.find_share_cancel:
                dismissAttent();
                break;
            case R.id.bookinfomore_back:
                // Removes the activity from the set it joined in onCreate before closing it.
                ReaderApplication.removeFromSet(this);
                finish();
                break;
            case R.id.bookinfomore_writing:
                // Opens the screen for writing a review of this book.
                MagicBookReviewActivity.launchArticleActivity(this,mBook,"1","2");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK reloads; other results leave the list as it is.
        if (requestCode == 0 && resultCode == RESULT_OK){
            // the published review is on the first page: load it afresh instead of appending it
            lastId = "";
            mBookinfoAdapter = null;
            RequestManager.addRequest(ReaderHttpApi.requestResourceComment(mReaderHandler,mBook.rd,
                    "10",lastId,"0"));
        }
    }

    /**
     * Empty pages change nothing here. With no adapter, the page becomes mMoods and backs a new
     * adapter; otherwise it is appended to mMoods, the pull indicator is closed and the list
     * redraws.
     */
    private void updateComment(ArrayList<Mood> data) {
        if (data.size() > 0) {
            if (mBookinfoAdapter==null) {
                mMoods = data;
                mBookinfoAdapter = new BookInfoMoreAdapter(this, data);
                bookinfomoreListview.setAdapter(mBookinfoAdapter);
            }else {
                bookinfomoreListview.onRefreshComplete();
                mMoods.addAll(data);
                mBookinfoAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Receives the outcome of the share started in message 143. Toasts go through runOnUiThread so
     * they show on the UI thread whichever thread calls back; a cancel only closes the loading
     * dialog and logs.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.e("分享成功回调");
            dismissLoadingDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.makeText(getApplicationContext(), "分享成功", false).show();
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            dismissLoadingDialog();
            LogUtils.e("分享失败回调" + throwable.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.makeText(getApplicationContext(), "分享失败", true).show();
                }
            });
        }

        @Override
        public void onCancel(Platform platform, int i) {
            dismissLoadingDialog();
            LogUtils.e("分享取消" + i);
        }
    };
    /**
     * Dispatches server replies by msg.what: 201 shows the network error toast, 162 carries a
     * GetMoodList page and 143 a ShareInfoBean. Other codes are ignored.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 201:
                    dismissLoadingDialog();
                    T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    break;

                case 162:
                    dismissLoadingDialog();
                    GetMoodList moodlist = (GetMoodList) msg.obj;
                    // A null reply or a state other than 0 shows the network error toast and adds
                    // no moods.
                    if (moodlist == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    if (moodlist.state == 0) {
                        // mMoods is set to the received page only if nothing is loaded yet. An
                        // empty page shows the empty-state text only when no moods are loaded.
                        if (mMoods == null) {
                            mMoods = moodlist.data;
                        }
                        // Example: a first page of ten moods hides the empty text and builds the
                        // adapter; a later empty page only closes the pull indicator, and the
                        // empty text appears only if no moods are loaded at all.
                        if (moodlist.data.size() > 0){
                            updateComment(moodlist.data);
                            bookinfomoreTextview.setVisibility(View.GONE);
                        }else {
                            bookinfomoreListview.onRefreshComplete();
                            if (mMoods.isEmpty()) {
                                bookinfomoreTextview.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        bookinfomoreListview.onRefreshComplete();
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                     }
                    break;

                case 143:
                    dismissLoadingDialog();
                    ShareInfoBean shareInfoBean = (ShareInfoBean) msg.obj;
                    if (shareInfoBean == null) {
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                        return;
                    }
                    // Share codes map to platforms: "0" shareWeChatFriend, "1" shareQQ, "3"
                    // shareWeChat, "4" shareSina; any other code shares nothing.
                    if (shareInfoBean.state == 0) {
                        if (shareType.equals("0")){
                            ShareUtils.shareWeChatFriend(shareInfoBean.data, mPlatformActionListener);
                        }else if (shareType.equals("1")){
                            ShareUtils.shareQQ(shareInfoBean.data, mPlatformActionListener);
                        }else if (shareType.equals("3")){
                            ShareUtils.shareWeChat(shareInfoBean.data, mPlatformActionListener);
                        }else if (shareType.equals("4")){
                            ShareUtils.shareSina(shareInfoBean.data, mPlatformActionListener);
                        }
                        // The action panel closes once the share has started, whatever the code.
                        mainAttentRe.setVisibility(View.GONE);
                    }else{
                        T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                    }
                    break;


            }
        }

    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition=position;
        // position counts the list's pull-to-refresh header, so the mood is at position - 1
        MoodDetailsActivity.launchMoodDetailsActivity(BookInfoMoreAcitivity.this,mMoods.get(position - 1),"","","5");
    }

    /**
     * A further page is requested only when at least ten moods are loaded, i.e. the first page
     * came back full. Example: with ten moods, lastId becomes the tenth mood's dynamicId and the
     * next ten after it are asked for.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (mMoods!=null&&mMoods.size()>9){
            lastId=mMoods.get(mMoods.size()-1).dynamicId;
            showLoadingDialog();
            RequestManager.addRequest(ReaderHttpApi.requestResourceComment(mReaderHandler,mBook.rd,"10",lastId,"0"));
        }else {
            // With no request sent, the indicator is closed after 1000 ms and a toast is shown.
            bookinfomoreListview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bookinfomoreListview.onRefreshComplete();
                }
            },1000);
            T.makeText(getApplicationContext(), "已无更多评论", false).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
        ButterKnife.inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with TCAgent.onPause below, so each visible period of this screen is reported as
        // a start and an end.
        TCAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
