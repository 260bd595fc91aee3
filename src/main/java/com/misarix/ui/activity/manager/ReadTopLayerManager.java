/*
 * Runs the overlay of reading controls that sits over the book page. It has a top bar (back, buy,
 * share, bookmark), a bottom bar (previous and next chapter, chapter list, comments, settings,
 * page seek bar), a settings panel (brightness, text size, theme) and a share panel. The views
 * come from the owning activity and are looked up once. This object is their click, seek-bar and
 * animation listener, and it switches on view id. Visibility follows the animations: show() slides
 * the bars in, dismiss() slides out whatever layer is up, and onAnimationEnd hides views and
 * chains into settings or share when a flag asked for it. Server replies for sharing and buying
 * arrive as messages on mReaderHandler.
 */
package com.misarix.ui.activity.manager;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.model.Book;
import com.misarix.model.BookMark;
import com.misarix.net.bean.GetBookInfoBean;
import com.misarix.net.bean.GetBuyChapter;
import com.misarix.net.bean.ShareInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.activity.BookInfoMoreAcitivity;
import com.misarix.ui.activity.BuyBookAllOkActivity;
import com.misarix.ui.activity.ChapterListActivity;
import com.misarix.ui.activity.PayRechargeActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;
import com.misarix.ui.activity.ShareBookActivity;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.ShareUtils;

import java.util.HashMap;

/**
 * Views are looked up through the activity in the constructor, so an instance can only be built
 * once the activity's content view is set; otherwise findView gets nulls and fails when it
 * registers listeners.
 */
public class ReadTopLayerManager implements View.OnClickListener, Animation.AnimationListener,
        SeekBar.OnSeekBarChangeListener {

    private static final String TAG = ReadTopLayerManager.class.getCanonicalName();

    /**
     * Theme ids 0 to 3. These are the values saved with ReaderPreferences.ReadMark.setTheme and
     * matched by the cases in refreshTheme.
     */
    private int theme_white = 0;
    private int theme_cream = 1;
    private int theme_green = 2;
    private int theme_black = 3;

    private ReadbookActivity mActivity;

    /**
     * The area between the two bars. Tapping it either dismisses the overlay or calls the
     * activity's buyChapter, depending on canCancel.
     */
    private RelativeLayout readLayoutMid;

    /**
     * 阅读页顶层控制容器
     */
    private RelativeLayout layoutReadBookTopLayer;

    /**
     * 阅读页顶层控制容器的头部
     */
    private RelativeLayout readLayoutTop;

    /**
     * 阅读页顶层控制容器的底部
     */
    private RelativeLayout readLayoutBottom;

    /**
     * 阅读页顶层控制容器的头部 购买
     */
    private TextView readTopBuy;

    /**
     * 阅读页顶层控制容器的头部 分享
     */
    private ImageView readTopShare;

    /**
     * 阅读页顶层控制容器的头部 书签
     */
    private ImageView readTopMark;

    /**
     * 阅读页顶层控制容器的头部 退出当前页
     */
    private ImageView readTopBack;

    /**
     * 弹出窗口
     */
    private PopupWindow mPopupWindow;

    /**
     * 阅读页顶层控制容器的底部 上一页
     */
    private TextView readBottomPause;

    /**
     * 阅读页顶层控制容器的底部 下一页
     */
    private TextView readBottomNext;

    /**
     * 阅读页顶层控制容器的底部 目录
     */
    private ImageView readBottomChapterlist;

    /**
     * 阅读页顶层控制容器的底部 设置
     */
    private ImageView readBottomSetting;

    /**
     * 阅读页顶层控制容器的底部 评论
     */
    private ImageView readBottomComment;

    /**
     * 阅读页顶层控制容器的底部 进度条
     */
    private SeekBar readBottomProgress;

    /**
     * 顶部上下动画
     */
    private TranslateAnimation mDownInAnimation;
    /**
     * Up animations move the top bar and Down animations move the bottom bar. The listener tells
     * animations apart by object, so each role has its own instance even when two share a
     * resource.
     */
    private TranslateAnimation mDownOutAnimation;

    private TranslateAnimation mUpInAnimation;
    private TranslateAnimation mUpOutAnimation;

    private TranslateAnimation mDownInAnimation_setting;
    private TranslateAnimation mDownOutAnimation_setting;

    private TranslateAnimation mShareIn;
    private TranslateAnimation mShareOut;

    private View mSettingView;
    private SeekBar mSetting_seek;
    private ImageView mSetting_text_decrease;
    private ImageView mSetting_text_increase;
    private ImageView mSetting_bg_white;
    private ImageView mSetting_bg_white_select;
    private ImageView mSetting_bg_cream;
    private ImageView mSetting_bg_cream_select;
    private ImageView mSetting_bg_green;
    private ImageView mSetting_bg_green_select;
    private ImageView mSetting_bg_night;
    private ImageView mSetting_bg_night_select;

    private RelativeLayout layoutMain;

    private TextView mNoNet;

    /**
     * Set by the settings button just before dismiss(). When the bars finish sliding out,
     * onAnimationEnd reads it and slides the settings panel in instead of hiding the overlay. The
     * slide-out end of the settings or share panel clears it.
     */
    private boolean showSetting = false;

    /**
     * The activity's current position as a bookmark. It is refreshed from getCurrentBookMark
     * before every lookup, insert or delete.
     */
    private BookMark mCurrentMark = new BookMark();

    /**
     * Shows or hides the top-bar buy button. The button's click opens the purchase screen whatever
     * this flag says.
     */
    public void setCanBuy(boolean result) {
        if (result == false) {
            readTopBuy.setVisibility(View.GONE);
        } else {
            readTopBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Whether the current position is stored as a bookmark. showMark sets it from the database,
     * and the bookmark button flips it and uses it to choose delete or insert.
     */
    private boolean isMark;

    /**
     * Theme whose selection marker is visible. It starts at 4, outside 0 to 3, so the first
     * refreshTheme hides no marker and only shows the new one.
     */
    private int mCurrentIndex = 0x4;

    /**
     * The book is read before the views are wired. The share, buy and chapter-navigation clicks
     * all use mBook and its rd field.
     */
    public ReadTopLayerManager(ReadbookActivity readbookActivity) {
        mActivity = readbookActivity;
        mBook = mActivity.getItem();
        findView();
        initAnimation();
    }

    /**
     * The share panel and its four target buttons plus cancel. Each target asks the server for
     * share content and finishes in the 143 reply.
     */
    private LinearLayout mShare;
    private LinearLayout mShareQQ, mShareWechat, mShareFriend, mShareSina;
    private TextView mShareCancel;

    /**
     * Looks up each view once and routes every click and seek event to this object. onClick and
     * the seek callbacks then branch on the view id.
     */
    private void findView() {
        layoutReadBookTopLayer = (RelativeLayout) mActivity.findViewById(R.id.layout_read_book_top_layer);
        layoutMain = (RelativeLayout) mActivity.findViewById(R.id.layout_main);
        readLayoutMid = (RelativeLayout) mActivity.findViewById(R.id.read_layout_mid);

        mNoNet = (TextView) mActivity.findViewById(R.id.no_net_show);

        mShare = (LinearLayout) mActivity.findViewById(R.id.share);
        mShareQQ = (LinearLayout) mActivity.findViewById(R.id.share_qq);
        mShareWechat = (LinearLayout) mActivity.findViewById(R.id.share_wechat);
        mShareFriend = (LinearLayout) mActivity.findViewById(R.id.share_friend);
        mShareCancel = (TextView) mActivity.findViewById(R.id.share_cancel);
        mShareSina = (LinearLayout) mActivity.findViewById(R.id.share_sina);

        readLayoutBottom = (RelativeLayout) mActivity.findViewById(R.id.read_layout_bottom);
        readBottomNext = (TextView) mActivity.findViewById(R.id.read_bottom_next);
        readBottomPause = (TextView) mActivity.findViewById(R.id.read_bottom_pause);
        readBottomChapterlist = (ImageView) mActivity.findViewById(R.id.read_bottom_chapterlist);
        readBottomSetting = (ImageView) mActivity.findViewById(R.id.read_bottom_setting);
        readBottomComment = (ImageView) mActivity.findViewById(R.id.read_bottom_comment);
        readBottomProgress = (SeekBar) mActivity.findViewById(R.id.read_bottom_progress);

        readLayoutTop = (RelativeLayout) mActivity.findViewById(R.id.read_layout_top);
        readTopBack = (ImageView) mActivity.findViewById(R.id.read_top_back);
        readTopBuy = (TextView) mActivity.findViewById(R.id.read_top_buy);
        readTopShare = (ImageView) mActivity.findViewById(R.id.read_top_share);
        readTopMark = (ImageView) mActivity.findViewById(R.id.read_top_mark);

        mSettingView = mActivity.findViewById(R.id.read_bottom_setting_view);
        mSetting_seek = (SeekBar) mActivity.findViewById(R.id.setting_seekbar);
        mSetting_text_decrease = (ImageView) mActivity.findViewById(R.id.setting_decrease);
        mSetting_text_increase = (ImageView) mActivity.findViewById(R.id.setting_increase);
        mSetting_bg_white = (ImageView) mActivity.findViewById(R.id.setting_bg_f);
        mSetting_bg_white_select = (ImageView) mActivity.findViewById(R.id.setting_bg_f_s);
        mSetting_bg_cream = (ImageView) mActivity.findViewById(R.id.setting_bg_s);
        mSetting_bg_cream_select = (ImageView) mActivity.findViewById(R.id.setting_bg_s_s);
        mSetting_bg_green = (ImageView) mActivity.findViewById(R.id.setting_bg_t);
        mSetting_bg_green_select = (ImageView) mActivity.findViewById(R.id.setting_bg_t_s);
        mSetting_bg_night = (ImageView) mActivity.findViewById(R.id.setting_bg_night);
        mSetting_bg_night_select = (ImageView) mActivity.findViewById(R.id.setting_bg_night_s);

        readBottomProgress.setOnSeekBarChangeListener(this);

        mSettingView.setOnClickListener(this);

        // Brightness range is 0 to 255. onProgressChanged passes the raw value to
        // ReaderManager.changeLight and the activity.
        mSetting_seek.setMax(255);
        mSetting_seek.setOnSeekBarChangeListener(this);
        mSetting_text_decrease.setOnClickListener(this);
        mSetting_text_increase.setOnClickListener(this);
        mSetting_bg_white.setOnClickListener(this);
        mSetting_bg_cream.setOnClickListener(this);
        mSetting_bg_green.setOnClickListener(this);
        mSetting_bg_night.setOnClickListener(this);

        // The 255 set here is temporary. Each show() calls showProgress, which replaces the
        // maximum with the current page count.
        readBottomProgress.setMax(255);
        readBottomProgress.setOnSeekBarChangeListener(this);

        readLayoutMid.setOnClickListener(this);
        layoutReadBookTopLayer.setOnClickListener(this);
        readLayoutBottom.setOnClickListener(this);
        readBottomPause.setOnClickListener(this);
        readBottomChapterlist.setOnClickListener(this);
        readBottomNext.setOnClickListener(this);
        readBottomComment.setOnClickListener(this);
        readBottomSetting.setOnClickListener(this);
        readTopBack.setOnClickListener(this);
        readTopBuy.setOnClickListener(this);
        readTopShare.setOnClickListener(this);
        readTopMark.setOnClickListener(this);

        mShareQQ.setOnClickListener(this);
        mShareFriend.setOnClickListener(this);
        mShareWechat.setOnClickListener(this);
        mShareCancel.setOnClickListener(this);
        mShareSina.setOnClickListener(this);
    }

    private void initPopupWindow() {
        mPopupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.pop_up_animation);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
    }

    /**
     * Loads one animation object per role and makes this object the listener for all eight.
     * onAnimationStart and onAnimationEnd pick their step by comparing against these fields, so
     * reusing one object for two roles would run both branches.
     */
    private void initAnimation() {
        mDownInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.in_from_down);
        mDownOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.out_to_down);

        mUpInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.in_from_up);
        mUpOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.out_to_up);

        mDownInAnimation_setting = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.in_from_down);
        mDownOutAnimation_setting = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.out_to_down);

        mShareIn = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.in_from_down);
        mShareOut = (TranslateAnimation) AnimationUtils.loadAnimation(mActivity, R.anim.out_to_down);

        mShareIn.setAnimationListener(this);
        mShareOut.setAnimationListener(this);

        mDownInAnimation_setting.setAnimationListener(this);
        mDownOutAnimation_setting.setAnimationListener(this);

        mDownInAnimation.setAnimationListener(this);
        mDownOutAnimation.setAnimationListener(this);

        mUpInAnimation.setAnimationListener(this);
        mUpOutAnimation.setAnimationListener(this);
    }

    /**
     * The top-layer container also stays visible while the settings or share panel is up.
     * onAnimationEnd hides it only when no panel follows the bars.
     */
    public boolean isShowing() {
        return layoutReadBookTopLayer.getVisibility() == View.VISIBLE;
    }

    public boolean isShowingSetting() {
        return mSettingView.getVisibility() == View.VISIBLE;
    }

    public boolean isShowShare() {
        return mShare.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing if the bars, settings or share are already up, so repeated calls don't restart
     * animations. ReaderManager.full gets false here, the reverse of the true it gets when the
     * bars finish sliding out. Both bars become visible in onAnimationStart of mUpInAnimation.
     */
    public void show() {
        if (!isShowing() && !isShowingSetting() && !isShowShare()) {
            ReaderManager.full(mActivity, false);
            layoutReadBookTopLayer.setVisibility(View.VISIBLE);
            readLayoutTop.startAnimation(mUpInAnimation);
            readLayoutBottom.startAnimation(mDownInAnimation);

            showProgress();
        }
    }

    /**
     * Maps pages onto the bottom seek bar. For example, 20 pages at index 5 gives max 20 and
     * progress 5. When the user lets go, onStopTrackingTouch sends the progress back through
     * selectIndex.
     */
    private void showProgress() {
        int page_count = mActivity.getPageCount();
        int page_index = mActivity.getCurrentIndex();
        readBottomProgress.setMax(page_count);
        readBottomProgress.setProgress(page_index);
    }

    /**
     * Message codes 17 and 18 share mReaderHandler with the network reply codes 159, 172, 143 and
     * 201, so they must not collide with those.
     */
    private final int ISMARK = 0x11;
    private final int NOTMARK = 0x12;


    /**
     * Looks the current position up in the bookmark table. The icon change is sent to
     * mReaderHandler as a message, while isMark is set at once.
     */
    public void showMark() {
        mCurrentMark = mActivity.getCurrentBookMark();
        boolean isBookMark = ReaderDBManager.getBookMark(mActivity.getContentResolver(),
                mCurrentMark);

        if (isBookMark) {
            mReaderHandler.sendEmptyMessage(ISMARK);
            isMark = true;
        } else {
            mReaderHandler.sendEmptyMessage(NOTMARK);
            isMark = false;
        }
    }

    /**
     * When canCancel is false, nothing is hidden. If only the bars are up, both slide out and
     * onAnimationEnd of mUpOutAnimation finishes the hide. Otherwise whichever panel is visible
     * slides out. If nothing is visible, neither panel branch runs.
     */
    public void dismiss() {
        if (getDismissAble()) {
            if (isShowing() && !isShowingSetting() && !isShowShare()) {
                readLayoutTop.startAnimation(mUpOutAnimation);
                readLayoutBottom.startAnimation(mDownOutAnimation);
            } else {
                if (isShowingSetting()) {
                    mSettingView.startAnimation(mDownOutAnimation_setting);
                }

                if (isShowShare()) {
                    mShare.startAnimation(mShareOut);
                }
            }
        }
    }

    /**
     * Opens the share panel on its own, without the bars first. The visibility is set before the
     * animation, and onAnimationStart sets it again.
     */
    public void showShare() {
        mShare.setVisibility(View.VISIBLE);
        mShare.startAnimation(mShareIn);
    }

    /**
     * When false, dismiss() is a no-op, a tap on the middle area calls buyChapter, and the
     * bookmark, chapter-step, text-size and theme buttons are ignored. Back, buy, share, chapter
     * list, comment and settings still act.
     */
    private boolean canCancel = true;

    public void setDismissAble(boolean result) {
        canCancel = result;
    }

    public boolean getDismissAble() {
        return canCancel;
    }

    /**
     * Handles the bookmark icon codes and the replies to the requests this class sends. Each
     * network branch takes care of the loading dialog the click opened, including when the reply
     * object is null.
     */
    private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NOTMARK:
                    readTopMark.setImageResource(R.mipmap.read_top_mark);
                    break;
                case ISMARK:
                    readTopMark.setImageResource(R.mipmap.read_mark_top_se);
                    break;
                // Book info reply. On state 0 it sends requestBuyAllChapter from the book's first
                // chapter id through newChapterIndex. The loading dialog stays open until that
                // reply arrives as 172. A null reply or another state closes the dialog and shows
                // the network error or the server's errMsg.
                case 159:
                    GetBookInfoBean infoBean = (GetBookInfoBean) msg.obj;

                    if (infoBean == null) {
                        mActivity.dismissLoadingDialog();
                        T.makeText(mActivity.getApplicationContext(), R.string.tip_net_error, false)
                                .show();
                    } else if (infoBean.state == 0) {
                        RequestManager.addRequest(ReaderHttpApi.requestBuyAllChapter(
                                mReaderHandler, mBook.rd, infoBean.data.firstChapterId, "1",
                                mBook.newChapterIndex));
                    } else {
                        mActivity.dismissLoadingDialog();
                        T.makeText(mActivity.getApplicationContext(), infoBean.data.errMsg, false)
                                .show();
                    }

                    break;
                // Purchase reply. The loading dialog is closed first for every outcome. Any
                // nonzero state gets the recharge prompt, whose OK button closes it and opens
                // PayRechargeActivity.
                case 172:
                    GetBuyChapter buyChapterBean = (GetBuyChapter) msg.obj;
                    mActivity.dismissLoadingDialog();
                    if (buyChapterBean == null) {
                        T.makeText(mActivity.getApplicationContext(), R.string.tip_net_error, false)
                                .show();
                    } else if (buyChapterBean.state == 0) {
                        mActivity.dismissLoadingDialog();
                        T.makeText(mActivity.getApplicationContext(), "购买成功", false)
                                .show();
                    } else {
                        final AlertDialog dlg = new AlertDialog.Builder(mActivity).create();
                        // show() comes before setContentView because the dialog builds its own
                        // content when first shown, which would replace a content view set
                        // earlier.
                        dlg.show();
                        Window window = dlg.getWindow();
                        window.setContentView(R.layout.alert_dialog);
                        TextView content = (TextView) window.findViewById(R.id.content);
                        content.setText("余额不足是否去充值?");
                        Button ok = (Button) window.findViewById(R.id.ok);
                        ok.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dlg.cancel();
                                mActivity.startActivity(new Intent(mActivity, PayRechargeActivity.class));
                            }
                        });

                        Button cancel = (Button) window.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dlg.cancel();
                            }
                        });
                    }
                    break;
                // Share info reply. The loading dialog closes and the panel slides out before the
                // reply is checked. On state 0, shareType picks the call: "0" shareWeChatFriend,
                // "1" shareQQ, "3" shareWeChat, "4" shareSina. Other values send nothing.
                case 143:
                    mActivity.dismissLoadingDialog();
                    mShare.startAnimation(mShareOut);

                    ShareInfoBean shareInfoBean = (ShareInfoBean) msg.obj;
                    if (shareInfoBean == null) {
                        T.makeText(mActivity.getApplicationContext(), R.string.tip_net_error, false)
                                .show();
                        break;
                    }
                    if (shareInfoBean.state == 0) {
                        if (shareType.equals("0")) {
                            ShareUtils.shareWeChatFriend(shareInfoBean.data,
                                    mPlatformActionListener);
                        } else if (shareType.equals("1")) {
                            ShareUtils.shareQQ(shareInfoBean.data, mPlatformActionListener);
                        } else if (shareType.equals("3")) {
                            ShareUtils.shareWeChat(shareInfoBean.data, mPlatformActionListener);
                        } else if (shareType.equals("4")) {
                            ShareUtils.shareSina(shareInfoBean.data, mPlatformActionListener);
                        }
                    } else {
                        T.makeText(mActivity.getApplicationContext(), R.string.tip_net_error, false)
                                .show();
                    }
                    break;
                // Generic failure code. It only closes the dialog and shows the network error.
                case 201:
                    mActivity.dismissLoadingDialog();
                    T.makeText(mActivity.getApplicationContext(), R.string.tip_net_error, false).show();
                    break;
            }
        }
    };

    /**
     * Set by the share buttons before the request and read when reply 143 arrives. If two requests
     * overlap, both replies use the type of the latest click.
     */
    private String shareType;

    private Book mBook;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each share button has two paths. When getLongPressRead is true, it opens
            // ShareBookActivity with its own code and slides the panel out. Otherwise it stores
            // the mood id (book rd), mood type "1" and share type in preferences, calls
            // RequestShareResults and requests share info. The two codes differ: share_wechat
            // sends "2" to ShareBookActivity but uses shareType "0".
            case R.id.share_wechat:
                if (ReaderApplication.getContext().getLongPressRead() == true) {
                    mActivity.startActivity(new Intent(mActivity, ShareBookActivity.class).putExtra("intent_data", "2"));
                    mShare.startAnimation(mShareOut);
                } else {
                    mActivity.showLoadingDialog();
                    shareType = "0";
                    ReaderPreferences.UserInfo.setMoodId(mActivity, mBook.rd);
                    ReaderPreferences.UserInfo.setMoodType(mActivity, "1");
                    ReaderPreferences.UserInfo.setShareType(mActivity, shareType);
                    ShareUtils.RequestShareResults(mActivity);
                    RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "1", mBook.rd, shareType));
                }
                break;
            case R.id.share_friend:
                if (ReaderApplication.getContext().getLongPressRead() == true) {
                    mActivity.startActivity(new Intent(mActivity, ShareBookActivity.class).putExtra("intent_data", "1"));
                    mShare.startAnimation(mShareOut);
                } else {
                    mActivity.showLoadingDialog();
                    shareType = "3";
                    ReaderPreferences.UserInfo.setMoodId(mActivity, mBook.rd);
                    ReaderPreferences.UserInfo.setMoodType(mActivity, "1");
                    ReaderPreferences.UserInfo.setShareType(mActivity, shareType);
                    ShareUtils.RequestShareResults(mActivity);
                    RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "1", mBook.rd, shareType));
                }
                break;
            case R.id.share_qq:
                if (ReaderApplication.getContext().getLongPressRead() == true) {
                    mActivity.startActivity(new Intent(mActivity, ShareBookActivity.class).putExtra("intent_data", "3"));
                    mShare.startAnimation(mShareOut);
                } else {
                    mActivity.showLoadingDialog();
                    shareType = "1";
                    ReaderPreferences.UserInfo.setMoodId(mActivity, mBook.rd);
                    ReaderPreferences.UserInfo.setMoodType(mActivity, "1");
                    ReaderPreferences.UserInfo.setShareType(mActivity, shareType);
                    ShareUtils.RequestShareResults(mActivity);
                    RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "1", mBook.rd, shareType));
                }
                break;
            case R.id.share_sina:
                if (ReaderApplication.getContext().getLongPressRead() == true) {
                    mActivity.startActivity(new Intent(mActivity, ShareBookActivity.class).putExtra("intent_data", "4"));
                    mShare.startAnimation(mShareOut);
                } else {
                    mActivity.showLoadingDialog();
                    shareType = "4";
                    ReaderPreferences.UserInfo.setMoodId(mActivity, mBook.rd);
                    ReaderPreferences.UserInfo.setMoodType(mActivity, "1");
                    ReaderPreferences.UserInfo.setShareType(mActivity, shareType);
                    ShareUtils.RequestShareResults(mActivity);
                    RequestManager.addRequest(ReaderHttpApi.requestGetShareInfo(mReaderHandler, "1", mBook.rd, shareType));
                }
                break;
            case R.id.share_cancel:
                mShare.startAnimation(mShareOut);
                break;
            case R.id.read_top_back:
                mActivity.finishActivity();
                break;
            // Opens the purchase screen with request code 2, so the result goes to the activity's
            // onActivityResult.
            case R.id.read_top_buy:
                Intent buyBookIntent = new Intent(mActivity, BuyBookAllOkActivity.class);
                buyBookIntent.putExtra("intent_data", mBook);
                mActivity.startActivityForResult(
                        buyBookIntent,
                        2);
                break;
            // The flag is set after dismiss() because it is only read when the bars' slide-out
            // ends, which comes later. If canCancel is false, dismiss() does nothing and the flag
            // stays set until the next time the bars slide out.
            case R.id.read_top_share:
                dismiss();
                starShare = true;
                break;
            // Uses isMark instead of a fresh lookup. A delete matches on the mark's content, while
            // an insert stores the whole mark. The icon is set directly here rather than through
            // the handler.
            case R.id.read_top_mark:
                if (canCancel) {
                    mCurrentMark = mActivity.getCurrentBookMark();
                    if (isMark) {
                        ReaderDBManager.deleteBookMark(mActivity.getContentResolver(),
                                mCurrentMark.content);
                        readTopMark.setImageResource(R.mipmap.read_top_mark);
                        isMark = false;
                    } else {
                        ReaderDBManager.insertBookMark(mActivity.getContentResolver(), mCurrentMark);
                        readTopMark.setImageResource(R.mipmap.read_mark_top_se);
                        isMark = true;
                    }
                }
                break;
            case R.id.read_layout_mid:
                LogUtils.i("readbooktoplayermid点击");
                if (canCancel) {
                    dismiss();
                } else {
                    mActivity.buyChapter();
                }
                break;
            // The target is the stored chapter index minus one. For example, a stored 0 gives -1,
            // which shows the message and makes no jump. dismiss() runs in both cases.
            case R.id.read_bottom_pause:
                if (canCancel) {
                    int index = ReaderPreferences.ReaderLoadInfo.getBookStoreid(mActivity, mBook.rd) - 1;
                    if (index < 0) {
                        T.makeText(mActivity.getApplicationContext(), "当前已经是第一章", false)
                                .show();
                    } else {
                        mActivity.intchapter(index);
                    }
                    dismiss();
                }
                break;
            // Opens the chapter list for the current chapter and hides the overlay. canCancel is
            // not checked here.
            case R.id.read_bottom_chapterlist:
                ChapterListActivity.launchChapterListActivity(mActivity, mBook,
                        mActivity.getCurrentChapterIndex(), 1);
                dismiss();
                break;
            case R.id.read_bottom_comment:
                mActivity.startActivity(new Intent(mActivity, BookInfoMoreAcitivity.class).putExtra(
                        "intent_data", mBook));
                dismiss();
                break;
            // Sets the flag before dismiss() so the settings panel slides in once the bars are
            // out. Unlike share, this flag is set before the call.
            case R.id.read_bottom_setting:
                showSetting = true;
                dismiss();
                break;
            // There is no bound check here. intchapter gets the stored index plus one, for example
            // 7 becomes 8.
            case R.id.read_bottom_next:
                if (canCancel) {
                    int index = ReaderPreferences.ReaderLoadInfo.getBookStoreid(mActivity, mBook.rd) + 1;
                    mActivity.intchapter(index);
                    dismiss();
                }
                break;
            case R.id.read_bottom_setting_view:
                LogUtils.i("readbottomveiw SETTING");
                break;
            // Text size changes go straight to the activity and only while canCancel allows.
            case R.id.setting_increase:
                if (canCancel) {
                    mActivity.addTextSize();
                }
                break;
            case R.id.setting_decrease:
                if (canCancel) {
                    mActivity.delTextSize();
                }
                break;
            // Each theme button skips when its theme is already current. Otherwise it saves the
            // theme, updates the markers and night-read flag through refreshTheme, then tells the
            // activity to change. The saved value is what refreshTheme reloads the next time the
            // settings panel opens.
            case R.id.setting_bg_f:
                if (canCancel && mCurrentIndex != theme_white) {
                    ReaderPreferences.ReadMark.setTheme(mActivity, theme_white);
                    refreshTheme(theme_white);
                    mActivity.setReadTheme(theme_white);
                    mActivity.changeReadTheme();
                }
                break;
            case R.id.setting_bg_s:
                if (canCancel && mCurrentIndex != theme_cream) {
                    ReaderPreferences.ReadMark.setTheme(mActivity, theme_cream);
                    refreshTheme(theme_cream);
                    mActivity.setReadTheme(theme_cream);
                    mActivity.changeReadTheme();
                }
                break;
            case R.id.setting_bg_night:
                if (canCancel && mCurrentIndex != theme_black) {
                    ReaderPreferences.ReadMark.setTheme(mActivity, theme_black);
                    refreshTheme(theme_black);
                    mActivity.setReadTheme(theme_black);
                    mActivity.changeReadTheme();
                }
                break;
            case R.id.setting_bg_t:
                if (canCancel && mCurrentIndex != theme_green) {
                    ReaderPreferences.ReadMark.setTheme(mActivity, theme_green);
                    refreshTheme(theme_green);
                    mActivity.setReadTheme(theme_green);
                    mActivity.changeReadTheme();
                }
                break;
        }
    }

    /**
     * Views become visible when their slide-in starts, so the animation can be seen. Only
     * mUpInAnimation is checked because both bars start sliding at the same moment.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        if (animation.equals(mUpInAnimation)) {
            readLayoutTop.setVisibility(View.VISIBLE);
            readLayoutBottom.setVisibility(View.VISIBLE);
        }

        if (animation.equals(mDownInAnimation_setting)) {
            mSettingView.setVisibility(View.VISIBLE);
        }

        if (animation.equals(mShareIn)) {
            mShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation.equals(mUpOutAnimation)) {
            ReaderManager.full(mActivity, true);

            readLayoutTop.setVisibility(View.GONE);
            readLayoutBottom.setVisibility(View.GONE);

            readLayoutTop.clearAnimation();
            readLayoutBottom.clearAnimation();
            if (showSetting) {
                mSettingView.startAnimation(mDownInAnimation_setting);
            } else if (starShare) {
                mShare.startAnimation(mShareIn);
            } else {
                layoutReadBookTopLayer.setVisibility(View.GONE);
            }
        }

        // The settings panel has closed. Both chain flags are reset so the next dismissal of the
        // bars just hides them.
        if (animation.equals(mDownOutAnimation_setting)) {
            showSetting = false;
            starShare = false;
            layoutReadBookTopLayer.setVisibility(View.GONE);
            mSettingView.setVisibility(View.GONE);
            mSettingView.clearAnimation();
        }

        // The settings panel is open. The brightness bar and theme markers are synced with the
        // activity and preferences. If the light differs from the bar's value, setProgress fires
        // onProgressChanged, which applies that light again.
        if (animation.equals(mDownInAnimation_setting)) {
            mSetting_seek.setProgress(mActivity.getLight());
            refreshTheme(ReaderPreferences.ReadMark.getTheme(mActivity));
        }

        // The share panel has closed. Flags are reset and the whole overlay hidden, whether the
        // panel closed from cancel, a reply or ShareBookActivity.
        if (animation.equals(mShareOut)) {
            showSetting = false;
            starShare = false;
            mShare.setVisibility(View.GONE);
            layoutReadBookTopLayer.setVisibility(View.GONE);
            mShare.clearAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Only the brightness bar acts, on every change including those made in code. The page bar is
     * left alone until the finger lifts.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.setting_seekbar:
                int tmpInt = mSetting_seek.getProgress();
                LogUtils.i("得到亮度:" + tmpInt);
                ReaderManager.changeLight(mActivity, tmpInt);
                mActivity.setLight(tmpInt);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The page bar only jumps on release, not while dragging. After selectIndex the position is
     * saved through saveMark.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.e("停止进度=======");
        switch (seekBar.getId()) {
            case R.id.read_bottom_progress:
                mActivity.selectIndex(readBottomProgress.getProgress());
                mActivity.saveMark();
                break;
        }
    }

    /**
     * Shows the marker for the new theme first, then hides the marker of a different theme stored
     * in mCurrentIndex, then records the new index. Themes 0..2 turn night reading off and 3 turns it
     * on. Values outside 0..3 change nothing in the first switch.
     */
    private void refreshTheme(int theme) {
        switch (theme) {
            case 0:
                mSetting_bg_white_select.setVisibility(View.VISIBLE);
                mActivity.setNightRead(false);
                break;
            case 1:
                mSetting_bg_cream_select.setVisibility(View.VISIBLE);
                mActivity.setNightRead(false);
                break;
            case 2:
                mSetting_bg_green_select.setVisibility(View.VISIBLE);
                mActivity.setNightRead(false);
                break;
            case 3:
                mSetting_bg_night_select.setVisibility(View.VISIBLE);
                mActivity.setNightRead(true);
                break;
        }

        // For example, with mCurrentIndex 1 and theme 3, the night marker is shown, the cream one
        // hidden, and the index becomes 3. Mapping the same index to -1 keeps the marker that was
        // just shown.
        switch (mCurrentIndex == theme ? -1 : mCurrentIndex) {
            case 0:
                mSetting_bg_white_select.setVisibility(View.GONE);
                break;
            case 1:
                mSetting_bg_cream_select.setVisibility(View.GONE);
                break;
            case 2:
                mSetting_bg_green_select.setVisibility(View.GONE);
                break;
            case 3:
                mSetting_bg_night_select.setVisibility(View.GONE);
                break;
        }

        mCurrentIndex = theme;
    }

    /**
     * Passed to every ShareUtils share call in the 143 reply. Its callbacks only log, so no result
     * reaches the user or the overlay.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int what, Throwable throwable) {
            LogUtils.e("分享失败回调" + throwable.toString());
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            LogUtils.e("分享成功回调");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            LogUtils.e("分享取消");
        }
    };

    /**
     * Set by the top-bar share button and read when the bars finish sliding out, after
     * showSetting. It is cleared when either the settings or the share panel slides out.
     */
    private boolean starShare = false;

    /**
     * Holds 1, a different value from the request code 2 used when starting BuyBookAllOkActivity.
     */
    public final static int REQUEST_CODE_CHOOSE_CHAPTER = 1;
}
