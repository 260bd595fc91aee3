package com.misarix.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.misarix.app.ReaderApplication;
import com.misarix.event.UpDateCountEvent;
import com.misarix.memory.ReaderPreferences;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.fragment.FindFragment;
import com.misarix.ui.fragment.OwnFragment;
import com.misarix.ui.fragment.ReadFragmentManager;
import com.misarix.ui.view.T;
import com.misarix.utils.ShareUtils;
import com.misarix.net.http.api.IReaderHttpRequestIdent;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * 首页：底部五个tab（书架、书城、发现、消息、我的），由ReadFragmentManager建立各tab的Fragment。
 * 发现页的"更多"面板（分享、举报、删除）、我的页的删除确认和首次使用的引导也在这里。
 */
public class MainActivity extends LoadingActivity {

    /** 各tab的Fragment标签，下标即tabChange的参数 */
    private static final String[] TAGS = {ReadFragmentManager.TAG_BOOK_SHELF, ReadFragmentManager.TAG_BOOK_STORE,
            ReadFragmentManager.TAG_FIND, ReadFragmentManager.TAG_MESSAGE, ReadFragmentManager.TAG_OWN};
    private static final int[] TAB_IDS = {R.id.main_tab_shelf, R.id.main_tab_store, R.id.main_tab_find,
            R.id.main_tab_message, R.id.main_tab_own};
    private static final int TAB_FIND = 2;
    private static final int TAB_OWN = 4;
    /** 选完兴趣后从LoveSelectActivity进入时带的intent_way */
    private static final String WAY_AFTER_LOVE_SELECT = "1000";

    private int mCurrentTab = -1;
    private final ArrayList<MyOnTouchListener> mTouchListeners = new ArrayList<MyOnTouchListener>();

    private View mAttentPanel, mDeletePanel, mGuide, mShareReport, mShareDelete;
    private TextView mGuideText;
    /** 当前引导关闭时要记下的标志 */
    private int mGuideKind;
    private String mUserId, mUserName, mResId, mShareType;

    /** 转发给Fragment的触摸事件（书架页的滑动手势） */
    public interface MyOnTouchListener {
        boolean onTouchEvent(MotionEvent ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ReaderApplication.addToSet(this);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        mAttentPanel = findViewById(R.id.main_attent_re);
        mDeletePanel = findViewById(R.id.main_delete_re);
        mGuide = findViewById(R.id.main_guide);
        mGuideText = (TextView) findViewById(R.id.main_guide_text);
        mShareReport = findViewById(R.id.find_share_report);
        mShareDelete = findViewById(R.id.find_share_delete);
        int[] clickable = {R.id.main_attent_re, R.id.find_share_wechat, R.id.find_share_friends, R.id.find_share_qq,
                R.id.find_share_report, R.id.find_share_delete, R.id.find_share_cancel, R.id.main_delete_ok,
                R.id.main_delete_cancel, R.id.main_guide};
        for (int id : clickable) {
            findViewById(id).setOnClickListener(this);
        }
        tabChange(WAY_AFTER_LOVE_SELECT.equals(getIntent().getStringExtra("intent_way")) ? TAB_FIND : 0);
        EventBus.getDefault().register(this);
        startHeart();// 登录时的心跳，被别处登录时显示下线对话框
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 别的界面改了动态、关注或资料后发出的事件，交给已建立的发现页和我的页刷新：
     * 1点赞、3关注、4删除动态（内容为动态或用户ID），5发布了新动态，6、7个人资料改了。
     */
    public void onEventMainThread(UpDateCountEvent event) {
        FindFragment find = (FindFragment) getSupportFragmentManager().findFragmentByTag(ReadFragmentManager.TAG_FIND);
        OwnFragment own = (OwnFragment) getSupportFragmentManager().findFragmentByTag(ReadFragmentManager.TAG_OWN);
        String content = event.getContent();
        switch (event.getType()) {
            case 1:
                if (find != null) find.refreshHotSupport(content);
                break;
            case 3:
                if (find != null) find.refreshHotAttent(content);
                if (own != null) own.refreshOwnAttent(content);
                break;
            case 4:
                if (find != null) find.deleteHot(content);
                if (own != null) own.deleteHot(content);
                break;
            case 5:
                if (find != null) find.releaseHot();
                if (own != null) own.releaseHot();
                break;
            case 6:
            case 7:
                if (own != null) {
                    own.releaseInfo();
                    own.releasePic();
                }
                break;
        }
    }

    /** 切换到第index个tab：隐藏当前tab，显示（或第一次建立）目标tab */
    public void tabChange(int index) {
        if (index == mCurrentTab) {
            return;
        }
        if (mCurrentTab >= 0) {
            ReadFragmentManager.hideFragment(this, TAGS[mCurrentTab]);
            findViewById(TAB_IDS[mCurrentTab]).setSelected(false);
        }
        ReadFragmentManager.addFragment(this, R.id.main_content, TAGS[index]);
        findViewById(TAB_IDS[index]).setSelected(true);
        mCurrentTab = index;
    }

    /** 发现页当前显示时为1 */
    public int getIsFragment() {
        return mCurrentTab == TAB_FIND ? 1 : 0;
    }

    /** 我的页当前显示时为true */
    public boolean isOwn() {
        return mCurrentTab == TAB_OWN;
    }

    public int getStatusBarHight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void registerMyOnTouchListener(MyOnTouchListener listener) {
        mTouchListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyOnTouchListener listener : mTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 发现页动态的"更多"：分享、举报别人的动态或删除自己的 */
    public void showAttent(String userId, String userName, String resId) {
        mUserId = userId;
        mUserName = userName;
        mResId = resId;
        boolean own = userId != null && userId.equals(ReaderPreferences.UserInfo.getUserId(this));
        mShareReport.setVisibility(own ? View.GONE : View.VISIBLE);
        mShareDelete.setVisibility(own ? View.VISIBLE : View.GONE);
        mAttentPanel.setVisibility(View.VISIBLE);
    }

    /** 我的页动态的删除确认 */
    public void showOwnDelete() {
        mDeletePanel.setVisibility(View.VISIBLE);
    }

    public void showFindGuide() {
        showGuide(GUIDE_RELEASE, R.string.main_guide_release, -1, -1);
    }

    public void showAttentGuide() {
        showGuide(GUIDE_INTERESTED, R.string.main_guide_interested, -1, -1);
    }

    public void showGuideInteresd() {
        showGuide(GUIDE_INTERESTED, R.string.main_guide_interested, -1, -1);
    }

    public void dimmGuideInteresd() {
        if (mGuideKind == GUIDE_INTERESTED) {
            mGuide.setVisibility(View.GONE);
        }
    }

    /** 在(x, y)处提示VIP入口 */
    public void setVipGuide(int x, int y) {
        showGuide(GUIDE_VIP, R.string.main_guide_vip, x, y);
    }

    private static final int GUIDE_RELEASE = 1, GUIDE_INTERESTED = 2, GUIDE_VIP = 3;

    /** 每种引导只显示一次：点一下关闭并记下标志 */
    private void showGuide(int kind, int textId, int x, int y) {
        boolean shown = kind == GUIDE_RELEASE ? ReaderPreferences.UserInfo.getFirstGuideRelease(this)
                : kind == GUIDE_INTERESTED ? ReaderPreferences.UserInfo.getFirstGuideInterested(this)
                : ReaderPreferences.UserInfo.getFirstGuideVip(this);
        if (shown || mGuide.getVisibility() == View.VISIBLE) {
            return;
        }
        mGuideKind = kind;
        mGuideText.setText(textId);
        if (x >= 0) {
            mGuideText.setX(x);
            mGuideText.setY(y);
        }
        mGuide.setVisibility(View.VISIBLE);
    }

    private void closeGuide() {
        mGuide.setVisibility(View.GONE);
        if (mGuideKind == GUIDE_RELEASE) {
            ReaderPreferences.UserInfo.setFirstGuideRelease(this, true);
        } else if (mGuideKind == GUIDE_INTERESTED) {
            ReaderPreferences.UserInfo.setFirstGuideInterested(this, true);
        } else if (mGuideKind == GUIDE_VIP) {
            ReaderPreferences.UserInfo.setFirstGuideVip(this, true);
        }
        mGuideKind = 0;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (v.getId() == TAB_IDS[i]) {
                tabChange(i);
                return;
            }
        }
        switch (v.getId()) {
            case R.id.find_share_wechat:
                share("0");// 微信好友
                break;
            case R.id.find_share_friends:
                share("3");// 微信朋友圈
                break;
            case R.id.find_share_qq:
                share("1");
                break;
            case R.id.find_share_report:
                mAttentPanel.setVisibility(View.GONE);
                ReportUserActivity.launchReportUserActivity(this, mUserId, mUserName, mResId, "0");
                break;
            case R.id.find_share_delete:
                mAttentPanel.setVisibility(View.GONE);
                FindFragment find = (FindFragment) getSupportFragmentManager().findFragmentByTag(ReadFragmentManager.TAG_FIND);
                if (find != null) {
                    find.deleteMood();
                }
                break;
            case R.id.main_attent_re:
            case R.id.find_share_cancel:
                mAttentPanel.setVisibility(View.GONE);
                break;
            case R.id.main_delete_ok:
                mDeletePanel.setVisibility(View.GONE);
                OwnFragment own = (OwnFragment) getSupportFragmentManager().findFragmentByTag(ReadFragmentManager.TAG_OWN);
                if (own != null) {
                    own.deleteMood();
                }
                break;
            case R.id.main_delete_cancel:
                mDeletePanel.setVisibility(View.GONE);
                break;
            case R.id.main_guide:
                closeGuide();
                break;
        }
    }

    /** 分享一条动态：先向服务器要分享信息，回来后交给ShareUtils */
    private void share(String shareType) {
        mShareType = shareType;
        showLoadingDialog();
        if (mResId != null && !mResId.equals("")) {
            ReaderPreferences.UserInfo.setMoodId(this, mResId);
            ReaderPreferences.UserInfo.setMoodType(this, "2");// 2是心情分享
            ReaderPreferences.UserInfo.setShareType(this, shareType);
        }
        ShareUtils.RequestShareResults(this);
        RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mShareHandler, "2", mResId, shareType));
    }

    private final ReaderHttpHandler mShareHandler = new ReaderHttpHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != IReaderHttpRequestIdent.SHARE_INFO) {// 分享信息
                dismissLoadingDialog();
                T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                return;
            }
            dismissLoadingDialog();
            ShareInfoBean shareInfoBean = (ShareInfoBean) msg.obj;
            if (shareInfoBean == null || shareInfoBean.state != 0) {
                T.makeText(getApplicationContext(), R.string.tip_net_error, false).show();
                return;
            }
            if (mShareType.equals("0")) {
                ShareUtils.shareWeChatFriend(shareInfoBean.data, null);
            } else if (mShareType.equals("1")) {
                ShareUtils.shareQQ(shareInfoBean.data, null);
            } else {
                ShareUtils.shareWeChat(shareInfoBean.data, null);
            }
            mAttentPanel.setVisibility(View.GONE);
        }
    };
}
