package com.misarix.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.UserSession;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.web.api.ReaderWebClient;
import com.misarix.ui.view.BookStoreWebView;
import com.misarix.ui.view.WaitingView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;

public class BookOtherActivity extends LoadingActivity {
    @InjectView(R.id.rl_back)
    RelativeLayout mRlBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @InjectView(R.id.book_webview)
    BookStoreWebView mBookWebview;
    @InjectView(R.id.ll_loading)
    LinearLayout llLoading;
    @InjectView(R.id.iv_loading)
    ImageView ivLoading;
    @InjectView(R.id.ll_error_refresh)
    LinearLayout llErrorRefresh;
    @InjectView(R.id.loading_anima_view)
    WaitingView loadingAnimaView;
    @InjectView(R.id.page_loading)
    FrameLayout pageLoading;
    /**
     * Set by onReceivedError, or by a page title containing "error". It is reset at every page
     * start and read on page finish to choose between the normal and error overlays.
     */
    private boolean loadError;

    /**
     * Both defaults are overwritten in initData by the intent extras.
     */
    private String url = "";
    private String type = "";

    private static final String TAG = BookOtherActivity.class.getSimpleName() + ":";

    /**
     *
     * @param url   url
     * @param type  为 "1" 时由本界面拦截页面内的链接
     */
    public static void launchBookOtherActivity(Context from, String url,String type) {
        // initData reads these same two keys: "intent_data_a" holds the url and "intent_data"
        // holds the type. Both sides must change together.
        Intent intent = new Intent(from, BookOtherActivity.class);
        intent.putExtra("intent_data_a", url);
        intent.putExtra("intent_data", type);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		StatusBarUtils.setColor(this,R.color.red_e);
        setContentView(R.layout.activity_book_other);
        ViewUtils.applyWindowInsets(findViewById(android.R.id.content));
        // Must run after setContentView so the injected view fields are set before initData uses
        // them.
        ButterKnife.inject(this);
        initData();
        initListen();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("intent_data_a");
            type = intent.getStringExtra("intent_data");
            // Reports the visit with the device udid before the page loads.
            TimeUtils.report("www.books.example","ud=" + UserSession.INSTANCE.getUdid(ReaderApplication.getInstance()));
            mBookWebview.getSettings().setJavaScriptEnabled(true);
            // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
            mBookWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mBookWebview.setWebViewClient(new ReaderWebClient(this, mBookWebview) {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Clearing the flag here stops a failure on an earlier page from marking this
                    // page as failed; state 3 shows the spinner overlay.
                    loadError = false;
                    isShowLoading(3);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // State 1 hides every overlay; state 2 shows the error and refresh layout.
                    if(!loadError) {
                        isShowLoading(1);
                    } else {
                        isShowLoading(2);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    loadError = true;
                }
            });
            mBookWebview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // A title that contains "error" in any case, such as "404 Error", marks the
                    // page as failed even when onReceivedError did not fire.
                    if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")){
                        loadError = true;
                    }
                    mTvTitle.setText(title);
                }
            });
            // The load starts before the type check, so for type "1" the intercepting client below
            // is installed right after the load begins.
            mBookWebview.loadUrl(url);


            // type 为 "1" 时拦截页面内的链接并跳转到对应界面
			if (type.equals("1")) {
				mBookWebview.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) {
						super.onPageStarted(view, url, favicon);
						loadError = false;
						isShowLoading(3);
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);
						// Same overlay choice as the first client: 2 after an error, 1 otherwise.
						isShowLoading(loadError ? 2 : 1);
					}

					@Override
					public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
						super.onReceivedError(view, errorCode, description, failingUrl);
						loadError = true;
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						LogUtils2.log(TAG + url);
						// Branches are tested in order and the first match wins. Because
						// "opentype=inside" is tested first, such links stay in this WebView even
						// if they also contain a yeader path.
						if (url.contains("opentype=inside")) {
							view.loadUrl(url);
						} else if (url
								.contains("yeader:///bookdetails?")) {
							// 如果是跳转书籍详情界面
							String bookId = url.split("=")[1];
							BookDetailsActivity
									.launchBookDetailsActivity(
											BookOtherActivity.this,
											bookId);
						}
						else if (url.contains("yeader:///openVIP")) {
							// The VIP, lottery and balance screens need a login; without one they
							// only show a toast, whereas openhd and openBY open
							// UserIsLoginActivity instead.
							if (UserSession.INSTANCE.isLogin(BookOtherActivity.this)) {
								startActivity(new Intent(BookOtherActivity.this,
										SettingVipPrivilegeActivity.class));
							} else {
								ToastUtils.show(
										ReaderApplication.getInstance(),
										"请您先登录～");
							}
						}
						else if (url.contains("yeader:///openfeedback")) {
							// 如果是跳转帮助与反馈界面
							startActivity(new Intent(BookOtherActivity.this,
									SettingFeedBack.class));
						}
						else if (url.contains("yeader:///opencj")) {
							if (UserSession.INSTANCE.isLogin(BookOtherActivity.this)) {
								// 我的抽奖界面
								startActivity(new Intent(BookOtherActivity.this,
										LuckyActivity.class));
							} else {
								ToastUtils.show(
										ReaderApplication.getInstance(),
										"请您先登录～");
							}

						}
						else if (url
								.contains("yeader:///openMyMoney")) {
							// 如果是手机余额
							if (UserSession.INSTANCE.isLogin(BookOtherActivity.this)) {
								startActivity(new Intent(BookOtherActivity.this, OwnWealthActivity.class));
							} else {
								ToastUtils.show(
										ReaderApplication.getInstance(),
										"请您先登录～");
							}
						}
						else if (url
								.contains("yeader:///opennews")) {
							// 如果是跳转资讯详情
							String id = url.split("=")[1];
							FindNewsDetailsActivity
									.launchFindNewsDetailsActivity(
											BookOtherActivity.this, id);
						}
						else if (url.contains("yeader:///openurl")) {
							// With isExternal, the decoded "url" parameter goes to the system
							// ACTION_VIEW handler. Otherwise SettingUserAgree opens with type "6"
							// and the whole yeader URL.
							if (url.contains("isExternal")) {
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_VIEW);
								Uri url2 = Uri.parse(Uri.decode(getValue(url, "url")));
								intent.setData(url2);
								startActivity(intent);
							} else {

								startActivity(new Intent(BookOtherActivity.this,
										SettingUserAgree.class).putExtra(
										"intent_data", "6").putExtra(
										"intent_data_a", url));
							}

						}
						else if (url.contains("yeader:///openhd")) {
							if (UserSession.INSTANCE.isLogin(BookOtherActivity.this)) {
								Intent intent = new Intent(BookOtherActivity.this,
										ExerciseActivity.class);
								intent.putExtra("intent_data", "0");
								startActivity(intent);
							} else {
								startActivity(new Intent(
										BookOtherActivity.this,
										UserIsLoginActivity.class));
							}
						}
						else if (url.contains("yeader:///openpsn")) {
							// friendId follows the same rule as bookId: the text between the first
							// and second "=".
							String friendId = url.split("=")[1];
							// 如果是跳转她的个人中心
							OtherPeopleActivity.launchOtherPeople(
									BookOtherActivity.this, friendId);
						}
						else if (url
								.contains("yeader:///openlogin")) {
							if (UserSession.INSTANCE.isLogin(BookOtherActivity.this)) {
								ToastUtils.show(BookOtherActivity.this, "已经登录");
							} else {
								startActivity(new Intent(
										BookOtherActivity.this,
										LoginActivity.class));
							}
						}
						else if (url.contains("yeader:///copytext?")) {
							// Here the whole URL is decoded before "c" is read, so the value ends
							// at the first "&" of the decoded text. An empty value skips both the
							// copy and the toast.
							String content = getValue(Uri.decode(url), "c");
							LogUtils2.log("获取到数据：" + content);
							if (content.length() > 0) {
								// Above API 11 the text goes to the clipboard as ClipData; older
								// releases use the legacy setText call.
								if (Build.VERSION.SDK_INT > 11) {
									ClipboardManager clipboard = (ClipboardManager) ReaderApplication
											.getInstance()
											.getSystemService(
													ReaderApplication.getInstance().CLIPBOARD_SERVICE);
									ClipData clip = ClipData.newPlainText(
											"Simple text", content);
									clipboard.setPrimaryClip(clip);
								} else {
									ClipboardManager clipboard = (ClipboardManager) ReaderApplication
											.getInstance()
											.getSystemService(
													ReaderApplication.getInstance().CLIPBOARD_SERVICE);
									clipboard.setText(content);

									if (clipboard.hasText()) {
										clipboard.getText();
									}

								}
								LogUtils2.log("复制内容:" + content);
								ToastUtils
										.show(ReaderApplication.getInstance(),
												ReaderApplication.getInstance()
														.getString(R.string.copy_toast));
							}
						}
						else if (url.contains("yeader:///openBY")) {
							if (UserSession.INSTANCE.isLogin(BookOtherActivity.this)) {
								startActivity(new Intent(BookOtherActivity.this,
										MonthlyActivity.class));
							} else {
								startActivity(new Intent(
										BookOtherActivity.this,
										UserIsLoginActivity.class));
							}
						}
						else {
							if (UserSession.INSTANCE.isLogin(BookOtherActivity.this)) {
								LogUtils2.log("我点击的：" + url + "&p1="
										+ RequestFactory.getP1Param());
								launchBookOtherActivity(
										BookOtherActivity.this, url + "&p1=" + RequestFactory.getP1Param(),"1");
							} else {

								LogUtils2.log("我点击的：" + url + "&p2="
										+ RequestFactory.getP2Param());
								launchBookOtherActivity(
										BookOtherActivity.this, url + "&p1="
												+ RequestFactory.getP2Param(),"1");

							}
						}
						// Returning true tells the WebView the link was handled here, so only the
						// "opentype=inside" branch loads anything in this view.
						return true;
					}
				});
			}
        }
    }

    /**
     * Finds the first "key=" anywhere in the string, including inside a longer name that ends with
     * the key, and returns the text up to the next "&" or the end. It returns "" when the key is
     * absent. For example, getValue("a?c=hi&d=1", "c") starts at index 4 and stops at the "&" at
     * index 6, giving "hi".
     */
    private static String getValue(String allUrl, String key) {
        String result = "";

        int startIndex = allUrl.indexOf(key + "=");
        if (-1 != startIndex) {
            startIndex += key.length() + 1;
            int endIndex = allUrl.indexOf("&", startIndex);
            result = allUrl.substring(startIndex,
                    endIndex == -1 ? allUrl.length() : endIndex);
        }
        return result;
    }

    private void initListen() {
        // Routes taps on the back area to onClick.
        mRlBack.setOnClickListener(this);
    }

    /**
     * @param i 1代表全部显示正常 2代表显示加载错误 刷新页面 3代表显示加载数据
     */
    private void isShowLoading(int i) {
        // The states are: 1 for a loaded page with no overlay, 2 for the error and refresh view
        // over the page, and 3 for the loading spinner. Any other value leaves the visibility
        // unchanged.
        if (1 == i) {
            llLoading.setVisibility(View.GONE);
            llErrorRefresh.setVisibility(View.GONE);
            pageLoading.setVisibility(View.GONE);
            loadingAnimaView.setVisibility(View.GONE);
        } else if (2 == i) {
            llLoading.setVisibility(View.GONE);
            llErrorRefresh.setVisibility(View.VISIBLE);
            pageLoading.setVisibility(View.VISIBLE);
            loadingAnimaView.setVisibility(View.GONE);
        } else if (3 == i) {
            llLoading.setVisibility(View.VISIBLE);
            llErrorRefresh.setVisibility(View.GONE);
            pageLoading.setVisibility(View.VISIBLE);
            loadingAnimaView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the last one are dropped, so a double tap cannot run
        // finish twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the analytics agent the screen was resumed; this call is paired with the one in
        // onPause.
        com.tendcloud.tenddata.TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.tendcloud.tenddata.TCAgent.onPause(this);
    }
}
