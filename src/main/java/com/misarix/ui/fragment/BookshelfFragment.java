/*
 * Shows the user's bookshelf as a grid, with a search mode that filters shelf books by name, a
 * drop-down menu of shelf actions, and a sign-in banner whose ad link opens one of many screens.
 * reFreshShelf runs from onResume unless the ISFIRST_LOAD_APP preference is true. It reads shelf
 * books from BookDao on an io thread, then on the main thread fills dataSourceList and sends
 * sign-flag, update and recommend requests through RequestSender. Replies come back through
 * onHandleMessage, keyed by msg.what, and update the grid adapter, the update badge and the sign
 * icon. Download progress arrives by EventBus, and flings caught by MainActivity's touch hook show
 * or hide the sign banner.
 */
package com.misarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.misarix.app.ReaderApplication;
import com.misarix.downloadzip.DownloadTask;
import com.misarix.memory.UserSession;
import com.misarix.memory.db.BookDao;
import com.misarix.model.Book;
import com.misarix.model.BookRackSignBean;
import com.misarix.model.SignFlagBean;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.GetUpdataBooksBean;
import com.misarix.net.bean.RecommentNewBookBean;
import com.misarix.ui.activity.AleadyBuyActivity;
import com.misarix.ui.activity.BookDetailsActivity;
import com.misarix.ui.activity.BookOtherActivity;
import com.misarix.ui.activity.BookWiFiUploadActivity;
import com.misarix.ui.activity.BookshelfManagerActivity;
import com.misarix.ui.activity.ExerciseActivity;
import com.misarix.ui.activity.FindNewsDetailsActivity;
import com.misarix.ui.activity.LoginActivity;
import com.misarix.ui.activity.LuckyActivity;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.MonthlyActivity;
import com.misarix.ui.activity.OtherPeopleActivity;
import com.misarix.ui.activity.OwnWealthActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingFeedBack;
import com.misarix.ui.activity.SettingUserAgree;
import com.misarix.ui.activity.SettingVipPrivilegeActivity;
import com.misarix.ui.activity.UpdateBookActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.adapter.HeadAdapter;
import com.misarix.ui.adapter.SearchHeadAdapter;
import com.misarix.ui.view.SimpleListView;
import com.misarix.ui.view.dialog.UserSignDiolog;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * 描述: 书架
 */
public class BookshelfFragment extends BaseFragment implements TextWatcher, GestureDetector.OnGestureListener,View.OnClickListener {
    private static final String TAG = BookshelfFragment.class.getSimpleName() + ":";
    /**
     * Assigned by BookshelfFragment$$ViewInjector during ButterKnife.inject in onCreateView; it is
     * not private so that the injector, in the same package, can write it directly.
     */
    @InjectView(R.id.rl_fragment_title)
    RelativeLayout mRlFragmentTitle;
    @InjectView(R.id.book_shelf_layout)
    RelativeLayout mBookShelfLayout;
    private ImageView mUpData_Bg;
    private ImageView mBtnRight; // 右侧按钮
    private ImageView mBtnSearch;//搜索图标按钮
    private ImageView mIvSignInBg;
    private ImageView mIvSignIn;// 签到
    private PopupWindow mHomeDropDownView;// 书架下拉菜单
    private EditText mEtBookName;
    private TextView mTvCancle;
    private RelativeLayout mMBookShelfNoview;
    private RelativeLayout mRlSearch;
    private GridView mGridview;
    private GridView mSearchGridview;
    /**
     * Source list for search: initData appends filtered shelf books to it and onTextChanged
     * refills it with every shelf book; beforeTextChanged and the cancel button clear it.
     */
    private ArrayList<Book> mBookArrayList = new ArrayList<>();
    /**
     * Search hits that are shown in the search grid; rebuilt on each text change.
     */
    private ArrayList<Book> mBooks = new ArrayList<>();
    private SearchHeadAdapter mSearchHeadAdapter;
    /**
     * Book names kept in the same order as mBookArrayList, so index j in this list and index j in
     * mBookArrayList refer to the same book in onTextChanged.
     */
    private ArrayList<String> mBookName = new ArrayList<>();
    private HeadAdapter mHeadAdapter;
    private SimpleListView mSignListview;
    private TextView mTvContinuousSign;
    private TextView mTvGongjiCount;
    private RelativeLayout mRlTitle;
    private RelativeLayout mRlSingnature;
    private PopupWindow mSignInToReward;
    private ImageView mIvClose;
    /**
     * Backing list handed to HeadAdapter. Its contents are replaced on refresh rather than the
     * list being swapped, recommended books are inserted at its front by the 350 reply, and the
     * 106 reply marks updated books in place.
     */
    private ArrayList<Book> dataSourceList = new ArrayList<>();// 书架书籍
    /**
     * Copy of the shelf books that is sent with the update request.
     */
    private ArrayList<Book> upDataList = new ArrayList<>();
    /**
     * Labels for the drop-down menu. They are added only while the list is empty, so opening the
     * menu again does not duplicate them, and their order must match the positions tested in the
     * item click handler.
     */
    private ArrayList<String> mShelfList = new ArrayList<>();

    private MainActivity mActivity;

    private GestureDetector detector;
    private boolean scrollFlag = false;
    private int lastVisibleItemPosition;
    private int mListViewFirstItem = 0;
    private int mScreenY = 0;
    private boolean mIsScrollToUp = false;
    /**
     * True once today's sign-in is done. It is set from the sign-flag reply and after a successful
     * sign-in, and it is checked on tap so that a second sign request is not sent.
     */
    private boolean isSign;


    /**
     * Toggles the shelf menu. If a popup object exists, it is dismissed and no new one is built;
     * otherwise a new one is built. The field is set back to null only by the menu's item click
     * and touch handlers. onClick shows the popup whenever the field is non-null after this call.
     */
    private void getPopupWindow() {
        if (null != mHomeDropDownView) {
            mHomeDropDownView.dismiss();
            return;
        } else {
            showHomDropDownPop(); // 初始化弹窗
        }
    }

    /**
     * 描述: 从链接中取出参数值，如 ...?a=b&b=c
     *
     * @param url 网络链接
     * @param key 键名
     * @return 键所对应的值
     */
    private static String getValue(String url, String key) {
        // Finds the first occurrence of key followed by '=' and returns the text up to the next
        // '&' or the end of the string, or "" when the key is absent. For "a?url=abc&isExternal=1"
        // and key "url": i = 2, j = 2 + 3 + 1 = 6, k = 9, so the result is "abc".
        int i = url.indexOf(key + "=");
        String value = "";

        if (-1 != i) {
            int j = i + key.length() + 1;
            int k = url.indexOf("&", j);

            if (-1 == k) {
                k = url.length();
            }

            value = url.substring(j, k);
        }
        return value;
    }

    /**
     * Must run after initView because it dereferences the views that initView looks up. The
     * fragment itself is the click listener and the text watcher.
     */
    private void initListen() {
        mBtnRight.setOnClickListener(this);
        mBtnSearch.setOnClickListener(this);
        mIvSignInBg.setOnClickListener(this);
        mIvSignIn.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
        mEtBookName.addTextChangedListener(this);
        mEtBookName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard when the search box loses focus.
                if (!hasFocus) {
                    // 软键盘隐藏
                    ClickUtils.hideSoftInput(getActivity(), mEtBookName);
                }
            }
        });
    }

    /**
     * 初始化布局控件
     */
    private void initView(LayoutInflater inflater, View view) {
        // Looks up the views that are not injected; it must be called before initListen and before
        // any handler touches these fields.
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mBtnRight = (ImageView) view.findViewById(R.id.btn_right);
        mBtnSearch = (ImageView) view.findViewById(R.id.btn_search);
        mRlSearch = (RelativeLayout) view.findViewById(R.id.rl_search);
        mEtBookName = (EditText) view.findViewById(R.id.et_book_name);
        mTvCancle = (TextView) view.findViewById(R.id.tv_cancel);
        mMBookShelfNoview = (RelativeLayout) view.findViewById(R.id.mBookShelf_noview);
        mGridview = (GridView) view.findViewById(R.id.gridview);
        mSearchGridview = (GridView) view.findViewById(R.id.search_gridview);
        mRlSingnature = (RelativeLayout) view.findViewById(R.id.rl_signature);
        mIvSignInBg = (ImageView) view.findViewById(R.id.iv_singin_bg);
        mIvSignIn = (ImageView) view.findViewById(R.id.iv_singin);
        mUpData_Bg = (ImageView) view.findViewById(R.id.title_update_bg);
    }

    private ArrayList<String> rdList = new ArrayList<>();
    /**
     * Shelf book rd values, split by the isupload flag; reFreshShelf joins them into the
     * comma-separated ids and rds strings that the recommend request sends.
     */
    private ArrayList<String> idsList = new ArrayList<>();
    private ArrayList<String> rdsList = new ArrayList<>();
    private String ids = "";
    private String rds = "";
    /**
     * Set by the 106 reply. ShelfPopupAdapter shows a badge on the recent-updates menu entry while
     * it is true.
     */
    private boolean isUpData;

    /**
     * 数据库解析的书籍
     */
    public void initData() {
        LogUtils2.log(TAG + "init执行了");
        // Observable.just("") only starts the chain. The database query runs on the io scheduler
        // and the result is delivered on the main thread, where the adapter and grid are touched.
        Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<Book>>() {
            @Override
            public ArrayList<Book> apply(@NonNull String string) {
                return BookDao.queryShelfBooks(mActivity.getContentResolver(), UserSession.AccountInfo.getAccount(mActivity), UserSession.UserInfo.getUserId(mActivity));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Book>>() {
            @Override
            public void accept(@NonNull ArrayList<Book> books) {
                rdList.clear();
                // Resets the ids string that reFreshShelf builds for the recommend request.
                ids = "";
                // Keeps every book whose rd starts with "5", and any other book only when
                // is_recomment is not "1". Books are appended, because this method does not clear
                // mBookArrayList. rd and is_recomment are dereferenced directly, so a null in
                // either ends up in the error consumer.
                for (int i = 0; i < books.size(); i++) {
                    // rd以5开头的书籍，或非推荐书籍
                    if (books.get(i).rd.startsWith("5")) {
                        mBookArrayList.add(books.get(i));
                    } else {
                        if (!books.get(i).is_recomment.equals("1")) {
                            mBookArrayList.add(books.get(i));
                        }
                    }
                }
                mSearchHeadAdapter = new SearchHeadAdapter(mActivity, mBookArrayList);//搜索适配器
                mSearchGridview.setAdapter(mSearchHeadAdapter);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                LogUtils2.log(TAG + throwable.toString());
            }
        });

    }


    /**
     * 显示书架切换列表
     */
    private void showHomDropDownPop() {
        // Builds a new menu view and popup each time it is called. The fourth PopupWindow argument
        // makes the popup focusable, so it takes input while it is shown.
        View contentView = mActivity.getLayoutInflater().inflate(R.layout.popupwindow_shelf, null, false);
        final ListView lvShelf = (ListView) contentView.findViewById(R.id.lv_shelf);
        if (mShelfList.size() == 0) {
            mShelfList.add("管理书架");
            mShelfList.add("已购买");
            mShelfList.add("最近更新");
            mShelfList.add("WIFI传书");
        }
        lvShelf.setAdapter(new ShelfPopupAdapter(mActivity, mShelfList));

        mHomeDropDownView = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Positions follow the order of mShelfList. Positions 0 to 2 need a logged-in user and
        // otherwise open the login prompt; position 3 opens the Wi-Fi upload screen for anyone.
        // Every choice resets ISFIRST_LOAD_APP so the shelf reloads on the next onResume, then
        // dismisses the popup and sets the field to null so that the next button tap builds a
        // fresh one.
        lvShelf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PrefsUtils.putBoolean(getActivity(), "ISFIRST_LOAD_APP", false);
                if (position == 0) {//管理书架
                    if (UserSession.UserInfo.isLogin(ReaderApplication.getContext())) {
                        startActivity(new Intent(mActivity, BookshelfManagerActivity.class));
                    } else {
                        startActivity(new Intent(mActivity, UserIsLoginActivity.class));
                    }
                } else if (position == 1) {//已购买
                    if (UserSession.UserInfo.isLogin(ReaderApplication.getContext())) {
                        startActivity(new Intent(mActivity, AleadyBuyActivity.class));
                    } else {
                        startActivity(new Intent(mActivity, UserIsLoginActivity.class));
                    }
                } else if (position == 2) {//最近更新
                    if (UserSession.UserInfo.isLogin(ReaderApplication.getContext())) {
                        UpdateBookActivity.launchUpdateBookActivity(mActivity, dataSourceList);
                    } else {
                        startActivity(new Intent(mActivity, UserIsLoginActivity.class));
                    }
                } else if (position == 3) {//WIFI传书
                    startActivity(new Intent(mActivity, BookWiFiUploadActivity.class));
                }
                mHomeDropDownView.dismiss();
                mHomeDropDownView = null;
            }
        });

        /**
         * 监听popView中的触摸事件
         * 作用,点击除了下拉框之外的部分,自动消失
         */
        contentView.setOnTouchListener(new View.OnTouchListener() {

            // Any touch reaching the content view closes the popup and sets the field to null.
            // Returning false leaves the event unconsumed.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mHomeDropDownView != null && mHomeDropDownView.isShowing()) {

                    mHomeDropDownView.dismiss();

                    mHomeDropDownView = null;
                }
                return false;
            }
        });

    }

    /**
     * 广告签到
     */
    private void showSign() {
        // requestWindowFeature is called before show because Android requires it before the
        // content is added. Gravity, full width and wrap-content height are then applied to the
        // window of the shown dialog.
        UserSignDiolog mDialog = new UserSignDiolog(mActivity, R.style.untransdialog, R.layout.activity_sign_in_to_reward);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度自适应
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.dialog_animation); // 添加动画
    }

    private SignFlagBean.DataEntity mSignFlagBeanData = null;

    /**
     * Keeps the entry for the ad tap handler, loads its ad image into the banner, chooses the
     * signed or unsigned icon from hadSign and copies hadSign into isSign.
     */
    private void upSign(SignFlagBean.DataEntity data) {
        mSignFlagBeanData = data;
        Glide.with(ReaderApplication.getContext()).load(data.adImg).into(mIvSignInBg);
        if (!data.hadSign) {
            mIvSignIn.setBackgroundDrawable(getResources().getDrawable(R.mipmap.singin));
        } else {
            mIvSignIn.setBackgroundDrawable(getResources().getDrawable(R.mipmap.singedin));
        }
        isSign = data.hadSign;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every edit, so each keystroke rebuilds the search lists from empty.
        mBookArrayList.clear();
        mBookName.clear();
        mBooks.clear();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change starts its own database query, and the trimmed text is captured for
        // filtering and for the staleness check.
        final String str = s.toString().trim();
        Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<Book>>() {
            @Override
            public ArrayList<Book> apply(@NonNull String string) {
                return BookDao.queryShelfBooks(mActivity.getContentResolver(), UserSession.AccountInfo.getAccount(mActivity), UserSession.UserInfo.getUserId(mActivity));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Book>>() {
            @Override
            public void accept(@NonNull ArrayList<Book> books) {
                // Drops results from a query whose text no longer matches the box. For example, if
                // "a" is typed and then "ab" before the first query returns, the result for "a" is
                // discarded and only the "ab" result fills the grid.
                if (!str.equals(mEtBookName.getText().toString().trim())) {
                    return;
                }
                mBookArrayList.clear();
                mBookName.clear();
                mBooks.clear();
                mBookArrayList.addAll(books);
                // Filtering is a case-sensitive substring test on resName. An empty or all-space
                // entry trims to "", which every name contains, so every shelf book is shown.
                for (int i = 0; i < books.size(); i++) {
                    mBookName.add(books.get(i).resName);
                }
                for (int j = 0; j < mBookName.size(); j++) {
                    if (mBookName.get(j).contains(str)) {
                        mBooks.add(mBookArrayList.get(j));
                    }
                }
                // With no hits, the empty view is shown and the previous search adapter is left in
                // place.
                if (mBooks.size() == 0) {
                    mMBookShelfNoview.setVisibility(View.VISIBLE);
                } else {
                    mMBookShelfNoview.setVisibility(View.GONE);
                    mSearchHeadAdapter = new SearchHeadAdapter(mActivity, mBooks);
                    mSearchGridview.setAdapter(mSearchHeadAdapter);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) {
                LogUtils2.log(TAG + throwable.toString());
            }
        });

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The reply is delivered to onHandleMessage as code 328.
     */
    public void getUserSignFlag() {
        RequestSender.send(RequestFactory.createSignFlagRequest(mRehttpHandler));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Ignores a second tap that comes too soon after the first.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Resetting this flag makes the next onResume reload the shelf, since reFreshShelf sets it
        // to true.
        PrefsUtils.putBoolean(getActivity(), "ISFIRST_LOAD_APP", false);
        switch (v.getId()) {
            case R.id.btn_right: // 下拉列表
                // Builds or dismisses the popup first, then anchors it below the right button
                // whenever the field is still set.
                getPopupWindow();
                if (mHomeDropDownView != null) {
                    mHomeDropDownView.showAsDropDown(mBtnRight);
                }
                break;
            case R.id.btn_search://打开搜索弹出框
                // Enters search mode: opens the keyboard, loads the search source list and swaps
                // the title bar for the search bar and the main grid for the search grid.
                ClickUtils.showSoftInput(mActivity, mEtBookName);
                initData();
                mRlTitle.setVisibility(View.GONE);
                mRlSearch.setVisibility(View.VISIBLE);
                mSearchGridview.setVisibility(View.VISIBLE);
                mGridview.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel://关闭弹出搜索框
                // Leaves search mode by restoring the title bar and the main grid, hiding the
                // banner and empty view and clearing the three search lists.
                ClickUtils.hideSoftInput(mActivity, mEtBookName);
                mRlSearch.setVisibility(View.GONE);
                mRlTitle.setVisibility(View.VISIBLE);
                mRlSingnature.setVisibility(View.GONE);
                mSearchGridview.setVisibility(View.GONE);
                mGridview.setVisibility(View.VISIBLE);
                mMBookShelfNoview.setVisibility(View.GONE);
                mBookArrayList.clear();
                mBooks.clear();
                mBookName.clear();
                break;
            case R.id.iv_singin_bg: // 广告签到
                // Nothing happens until a sign-flag reply has supplied the ad data. The link is
                // tested with contains in the order written, and the first match wins.
                if (mSignFlagBeanData == null)
                    return;
                String adLink = mSignFlagBeanData.adLink;
                if (adLink.contains("yeader:///bookdetails?")) { // 书籍详情
                    // Passes the text after the first '='. For a bookdetails link ending "?id=42",
                    // the value passed is "42".
                    BookDetailsActivity.launchBookDetailsActivity(getActivity(), adLink.split("=")[1]);
                } else if (adLink.contains("yeader:///openVIP")) { // 开通VIP
                    if (UserSession.UserInfo.isLogin(getActivity()))
                        getActivity().startActivity(new Intent(getActivity(), SettingVipPrivilegeActivity.class));
                    else
                        ToastUtils.showToast(ReaderApplication.getContext(), "请您先登录～");
                } else if (adLink.contains("yeader:///openfeedback")) { // 打开意见反馈
                    getActivity().startActivity(new Intent(getActivity(), SettingFeedBack.class));
                } else if (adLink.contains("yeader:///opencj")) { // 打开抽奖
                    if (UserSession.UserInfo.isLogin(getActivity()))
                        getActivity().startActivity(new Intent(getActivity(), LuckyActivity.class));
                    else
                        ToastUtils.showToast(ReaderApplication.getContext(), "请您先登录～");
                } else if (adLink.contains("yeader:///openMyMoney")) { // 打开我的余额
                    if (UserSession.UserInfo.isLogin(getActivity()))
                        getActivity().startActivity(new Intent(getActivity(), OwnWealthActivity.class));
                    else
                        ToastUtils.showToast(ReaderApplication.getContext(), "请您先登录～");
                } else if (adLink.contains("yeader:///opennews")) {// 新闻详情
                    FindNewsDetailsActivity.launchFindNewsDetailsActivity(getActivity(), adLink.split("=")[1]);
                } else if (adLink.contains("yeader:///openurl")) {// 打开url
                    // The url parameter is taken with getValue. When the link contains
                    // "isExternal" anywhere, the value is UTF-8 decoded and opened with
                    // ACTION_VIEW; otherwise the whole link is handed to SettingUserAgree with the
                    // extra "6".
                    String mUrl = getValue(adLink, "url");
                    if (adLink.contains("isExternal")) {
                        String decode = null;
                        try {
                            decode = URLDecoder.decode(mUrl, "UTF-8");
                            LogUtils2.log(decode);
                            Uri uri = Uri.parse(decode);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            getActivity().startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), SettingUserAgree.class)
                                .putExtra("intent_data", "6")
                                .putExtra("intent_data_a", adLink);
                        getActivity().startActivity(intent);
                    }
                } else if (adLink.contains("yeader:///openhd")) {// 打开活动
                    if (UserSession.UserInfo.isLogin(getActivity())) {
                        Intent intent = new Intent(getActivity(), ExerciseActivity.class);
                        intent.putExtra("intent_data", "0");
                        getActivity().startActivity(intent);
                    } else
                        getActivity().startActivity(new Intent(getActivity(), UserIsLoginActivity.class));
                } else if (adLink.contains("yeader:///openpsn")) {//打开用户首页
                    OtherPeopleActivity.launchOtherPeople(getActivity(), adLink.split("=")[1]);
                } else if (adLink.contains("yeader:///openBY")) {//包月
                    if (UserSession.UserInfo.isLogin(getActivity())) {
                        getActivity().startActivity(new Intent(getActivity(), MonthlyActivity.class));
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), UserIsLoginActivity.class));
                    }

                } else if (adLink.contains("yeader:///openlogin")) {//登录
                    if (UserSession.UserInfo.isLogin(getActivity())) {
                        ToastUtils.showToast(getActivity(), "已经登录");
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {                     /*打开H5页面*/
                    // Any link that no branch above matches is opened as a web page for logged-in
                    // users, with the p1 value appended as a query parameter; other users are sent
                    // to the login prompt.
                    if (UserSession.UserInfo.isLogin(getActivity())) {
                        LogUtils2.log("我点击的：" + adLink + "&p1=" + RequestFactory.getP1Value());
                        BookOtherActivity.launchBookOtherActivity(getActivity(), adLink + "&p1=" + RequestFactory.getP1Value(), "1");
                    } else {
                        startActivity(new Intent(getActivity(), UserIsLoginActivity.class));
                    }

                }
                break;
            case R.id.iv_singin: // 签到
                // Sign-in needs a logged-in user. isSign stops a second request on the same day,
                // and the reply comes back as code 329.
                if (UserSession.UserInfo.isLogin(getActivity())) {
                    if (isSign) {
                        ToastUtils.showToast(ReaderApplication.getContext(), "您今日已签到");
                    } else {
                        RequestSender.send(RequestFactory.createUserSignRequest(mRehttpHandler));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        // Each reply branch dismisses the loading dialog and treats a null object or a nonzero
        // state as a network error, shown as a toast.
        switch (msg.what) {
            case 328: // 用户当天是否签
                mActivity.dismissLoadingDialog();
                SignFlagBean mBean = (SignFlagBean) msg.obj;
                if (mBean == null) {
                    ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (mBean.state == 0) {//请求成功
                    try {
                        // Wrapped so that a malformed data entry only prints a stack trace instead
                        // of ending the handler.
                        upSign(mBean.data);// 刷新签到
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                }
                break;
            case 329: // 用户签到
                mActivity.dismissLoadingDialog();
                BookRackSignBean mBookRackSignBean = (BookRackSignBean) msg.obj;
                if (mBookRackSignBean == null) {
                    ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (mBookRackSignBean.state == 0) {
                    // After a successful sign-in, the flag and icon are updated locally without
                    // asking the server again, then the reward dialog is shown.
                    isSign = true;
                    mIvSignIn.setBackgroundDrawable(getResources().getDrawable(R.mipmap.singedin));
                    showSign();
                } else {
                    ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                }
                break;
            case 350: // 推荐书籍
                mActivity.dismissLoadingDialog();
                RecommentNewBookBean bean = (RecommentNewBookBean) msg.obj;
                if (bean == null) {
                    ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                }
                if (bean.state == 0) {
                    try {
                        // Without recommendations, the grid shows dataSourceList as it is, with
                        // recommend mode off.
                        if (bean.data == null || bean.data.books.size() == 0) {
                            if (mHeadAdapter == null) {
                                mHeadAdapter = new HeadAdapter(mActivity, dataSourceList, false);
                                mGridview.setAdapter(mHeadAdapter);
                            } else {
                                mHeadAdapter.setBooks(dataSourceList);
                                mHeadAdapter.setRecommend(false);//没有推荐书籍显示默认
                                mHeadAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // Inserting each book at index i keeps the recommended books in their
                            // order ahead of the shelf books. For a shelf [A, B] and
                            // recommendations [R1, R2], the result is [R1, R2, A, B].
                            for (int i = 0; i < bean.data.books.size(); i++) {
                                dataSourceList.add(i, bean.data.books.get(i));
                            }

                            LogUtils2.log(TAG + "获取推荐书籍：" + dataSourceList.toString());
                            if (mHeadAdapter == null) {
                                mHeadAdapter = new HeadAdapter(mActivity, dataSourceList, true);
                                mGridview.setAdapter(mHeadAdapter);
                            } else {
                                mHeadAdapter.setBooks(dataSourceList);
                                mHeadAdapter.setRecommend(true);
                                mHeadAdapter.notifyDataSetChanged();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                }
                break;

            case 106: // 书籍更新
                mActivity.dismissLoadingDialog();
                GetUpdataBooksBean mUpdataBooksBean = (GetUpdataBooksBean) msg.obj;
                if (mUpdataBooksBean == null) {
                    isUpData = false;
                    ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                    return;
                }

                if (mUpdataBooksBean.state == 0) {
                    // A non-empty list shows the update badge and sets isUpData. Each returned rd
                    // is matched against every shelf book, and matches get book_update "1" and the
                    // new chapter index. mHeadAdapter is used without a check because the update
                    // request is sent from the same callback in reFreshShelf that creates the
                    // adapter.
                    if (mUpdataBooksBean.data.size() > 0) {
                        mUpData_Bg.setVisibility(View.VISIBLE);
                        isUpData = true;
                        for (int i = 0; i < mUpdataBooksBean.data.size(); i++) {
                            for (int j = 0; j < dataSourceList.size(); j++) {
                                if (dataSourceList.get(j).rd.equals(mUpdataBooksBean.data.get(i).rd)) {
                                    dataSourceList.get(j).book_update = "1";
                                    dataSourceList.get(j).setNewChapterIndex(mUpdataBooksBean.data.get(i).chapterIndex);
                                }
                            }

                        }
                        mHeadAdapter.setRecommend(true);
                        mHeadAdapter.notifyDataSetChanged();
                    } else {
                        mUpData_Bg.setVisibility(View.GONE);
                        isUpData = false;
                    }

                } else {
                    isUpData = false;
                    ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                }

                break;

            case 201: // 网络失败
                ToastUtils.showToast(ReaderApplication.getContext(), getString(R.string.tip_net_error));
                break;
            default:
                break;
        }
    }

    /**
     * Marks ISFIRST_LOAD_APP as true so that later onResume calls skip reloading until a click or
     * a menu choice resets it. The sign-flag request is sent before the shelf query starts.
     */
    public void reFreshShelf() {
        mMBookShelfNoview.setVisibility(View.GONE);
        mUpData_Bg.setVisibility(View.GONE);
        PrefsUtils.putBoolean(getActivity(), "ISFIRST_LOAD_APP", true);
        if (mGridview != null) {
            LogUtils2.log(TAG + "refreshshelf方法");
            getUserSignFlag();//请求签到活动
            // Queried on the worker thread inside map, then cleared and filled on the main thread.
            Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, ArrayList<Book>>() {
                @Override
                public ArrayList<Book> apply(@NonNull String string) {
                    ArrayList<Book> books = BookDao.queryShelfBooks(mActivity.getContentResolver(), UserSession.AccountInfo.getAccount(mActivity), UserSession.UserInfo.getUserId(mActivity));
                    // Shared lists and strings are reset before they are rebuilt, because they are
                    // fields that outlive each call.
                    rdList.clear();
                    idsList.clear();
                    rdsList.clear();
                    upDataList.clear();
                    ids = "";
                    rds = "";
                    for (int i = 0; i < books.size(); i++) {
                        upDataList.add(books.get(i));
                        // Books whose isupload is "1" go to rds and all others to ids.
                        if (books.get(i).isupload != null && books.get(i).isupload.equals("1")) {
                            rdsList.add(books.get(i).rd);
                        } else {
                            idsList.add(books.get(i).rd);
                        }
                    }
                    // Joins with commas, with no comma after the last value. For [7, 9, 12] the
                    // result is "7,9,12"; an empty list leaves "".
                    for (int i = 0; i < idsList.size(); i++) {
                        if (idsList.size() - 1 == i) {
                            ids += idsList.get(i);
                        } else {
                            ids = ids + idsList.get(i) + ",";
                        }
                    }
                    for (int i = 0; i < rdsList.size(); i++) {
                        if (rdsList.size() - 1 == i) {
                            rds += rdsList.get(i);
                        } else {
                            rds = rds + rdsList.get(i) + ",";
                        }
                    }
                    // The subscriber fills the shelf from the returned books, and reads the ids and
                    // rds fields for the requests.
                    return books;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Book>>() {
                @Override
                public void accept(@NonNull ArrayList<Book> books) {
                    // The contents are replaced in place so that an adapter already holding
                    // dataSourceList sees the new books.
                    dataSourceList.clear();
                    dataSourceList.addAll(books);
                    // An empty shelf sends no update request and leaves the adapter untouched, but
                    // the recommend request is still sent, with ids and rds as they are.
                    if (dataSourceList.size() > 0) {
                        RequestSender.send(RequestFactory.createUpdateBooksRequest(mRehttpHandler, upDataList, "0"));
                        if (mHeadAdapter == null) {
                            mHeadAdapter = new HeadAdapter(mActivity, dataSourceList, false);
                            mGridview.setAdapter(mHeadAdapter);
                        } else {
                            mHeadAdapter.setBooks(dataSourceList);
                            mHeadAdapter.setRecommend(false);//没有推荐书籍显示默认
                            mHeadAdapter.notifyDataSetChanged();
                        }
                    }
                    RequestSender.send(RequestFactory.createRecommendRequest(mRehttpHandler, ids, rds));
                    LogUtils2.log(TAG + "所有ID" + ids);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) {
                    LogUtils2.log("fragment刷新问题:" + throwable.toString());
                }
            });


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: inject fills mRlFragmentTitle before it is styled, and initView fills the
        // views before initListen attaches listeners to them. The registration with EventBus here
        // pairs with the unregister in onDestroyView.
        setStatusBarIconDark(getActivity(), true);
        View bookShelfView = inflater.inflate(R.layout.fragment_book_rack, container, false);
        ButterKnife.inject(this, bookShelfView);
        EventBus.getDefault().register(this);
        mActivity = (MainActivity) getActivity();
        initView(inflater, bookShelfView);
        mRlFragmentTitle.setBackgroundResource(R.color.black_33);// title修改
        // Top padding equal to the status bar height keeps the title content below the status bar.
        mRlFragmentTitle.setPadding(0, mActivity.getStatusBarHight(), 0, 0);
        initListen();

        //注册滑动监听
        detector = new GestureDetector(getActivity(), this);
        // Forwards the touch events that MainActivity passes on to the gesture detector, which
        // calls onFling and the other gesture callbacks of this fragment.
        MainActivity.MyOnTouchListener listener = new MainActivity.MyOnTouchListener() {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return detector.onTouchEvent(ev);
            }

        };
        ((MainActivity) getActivity()).registerMyOnTouchListener(listener);
        return bookShelfView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread. A progress of -1 or 100
     * clears the adapter's download task; any other value passes the task on. Events that arrive
     * before the adapter exists are ignored.
     */
    public void onEventMainThread(DownloadTask task) {
        String url = task.getUrl();
        int fileFlag = task.getProgress();
        LogUtils2.log("进度:" + url + " /:" + fileFlag);
        if (mHeadAdapter == null) {
            return;
        }
        if (fileFlag == -1 || fileFlag == 100) {
            mHeadAdapter.setDownloadTask(null);

        } else
            mHeadAdapter.setDownloadTask(task);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils2.log("暂停了" + getClass().getSimpleName());
        // Paired with onPageStart in onResume so that TCAgent records when the page stops being
        // shown.
        TCAgent.onPageEnd(getActivity(), getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shelf is reloaded only when ISFIRST_LOAD_APP is false.
        if (!PrefsUtils.getBoolean(getActivity(), "ISFIRST_LOAD_APP", false)) {
            reFreshShelf();
        }
        LogUtils2.log("加载了" + getClass().getSimpleName());
        TCAgent.onPageStart(getActivity(), getClass().getSimpleName());
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * 手势监听
     *
     * @param e1
     * @param e2
     * @param velocityX
     * @param velocityY
     * @return
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        //上滑隐藏，下滑显示
        try {
            // An upward fling, where the start y is greater than the end y, hides the sign banner,
            // and any other fling shows it. Exceptions, such as a null start event, are ignored.
            // Returning false leaves the fling unconsumed.
            mRlSingnature.setVisibility(View.VISIBLE);

            if (e1.getY() > e2.getY()) {
                //上滑
                mRlSingnature.setVisibility(View.GONE);
            } else {
                //下滑
                mRlSingnature.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // 忽略异常
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * 书架popList适配器
     */
    public class ShelfPopupAdapter extends BaseAdapter {
        private ArrayList<String> shelfNames;
        private LayoutInflater inflater;
        private Context context;

        public ShelfPopupAdapter(Context context, ArrayList<String> shelfNames) {
            this.context = context;
            this.shelfNames = shelfNames;
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getCount() {
            return shelfNames.size();
        }

        @Override
        public Object getItem(int position) {
            return shelfNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View myView, ViewGroup parent) {

            String pop = shelfNames.get(position);
            myView = inflater.inflate(R.layout.item_pop_shelf, parent, false);
            TextView mTvName = (TextView) myView.findViewById(R.id.tv_name);
            ImageView updata_bg = (ImageView) myView.findViewById(R.id.update_bg);
            // The badge appears only on the recent-updates entry, and only while the last update
            // reply reported updated books.
            if (pop.equals("最近更新") && isUpData) {
                updata_bg.setVisibility(View.VISIBLE);
            } else {
                updata_bg.setVisibility(View.GONE);
            }
            mTvName.setText(pop);
            return myView;
        }
    }
}
