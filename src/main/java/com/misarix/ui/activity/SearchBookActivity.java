/*
 * Shows a search screen whose results are a web page. It loads the search start page into an
 * embedded web view, with a device cookie and caching set, and reloads it with the typed query
 * when the search button is pressed. WebView callbacks record failures in loadError, and
 * isShowLoading switches the loading and error panels to match. onCreate must set the layout and
 * inject the views before initData and initListen, since both use the injected fields.
 */
package com.misarix.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.CookieUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ClickUtils;
import com.misarix.memory.UserSession;
import com.misarix.net.web.api.ReaderWebClient;
import com.misarix.net.web.support.UrlConfig;
import com.misarix.ui.view.BookStoreWebView;
import com.misarix.ui.view.WaitingView;

public class SearchBookActivity extends LoadingActivity {
	private static final String TAG = SearchBookActivity.class.getSimpleName() + ":";
	@InjectView(R.id.rl_back)
	RelativeLayout mRlBack;
	@InjectView(R.id.et_search_context)
	EditText mEtSearchContext;
	@InjectView(R.id.rl_search)
	RelativeLayout mRlSearch;
	@InjectView(R.id.rl_title)
	RelativeLayout mRlTitle;
	@InjectView(R.id.book_webview)
	BookStoreWebView mBookWebview;
	@InjectView(R.id.iv_delete)
	ImageView mIvDelete;
	@InjectView(R.id.iv_loading)
	ImageView ivLoading;
	@InjectView(R.id.ll_loading)
	LinearLayout llLoading;
	@InjectView(R.id.ll_error_refresh)
	LinearLayout llErrorRefresh;
	@InjectView(R.id.page_loading)
	FrameLayout pageLoading;
	@InjectView(R.id.loading_anima_view)
	WaitingView loadingAnimaView;
	/**
	 * Set by a received error or an error-like page title, cleared when a page starts, and read
	 * when it finishes to choose between the loaded and error states.
	 */
	private boolean loadError;
	/**
	 * Holds the URL last requested: the start page from initData, or the search URL with the query
	 * appended from onClick.
	 */
	private String url = "";

	private void initData() {
		url = UrlConfig.getSearchPageUrl();
		String deviceId = UserSession.instance.getDeviceId(ReaderApplication.getInstance());
		// The cookie is set before the first loadUrl so that the first request already carries ud
		// followed by the device id.
		CookieUtils.setCookie("www.bookapp.example", "ud=" + deviceId);
		mBookWebview.getSettings().setJavaScriptEnabled(true);
		mBookWebview.getSettings().setDomStorageEnabled(true);
		// The cache limit is 1024 * 1024 * 8 = 8,388,608 bytes; the LOAD_CACHE_ELSE_NETWORK mode
		// below makes cached copies win even when they are stale.
		mBookWebview.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
		String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
		mBookWebview.getSettings().setAppCachePath(appCachePath);
		mBookWebview.getSettings().setAllowFileAccess(true);
		mBookWebview.getSettings().setAppCacheEnabled(true);
		mBookWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mBookWebview.setWebViewClient(new ReaderWebClient(SearchBookActivity.this, mBookWebview) {

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (!loadError){
					isShowLoading(1);
				} else {
					isShowLoading(2);
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Reset here so that an error from an earlier page does not mark this one as
				// failed.
				loadError = false;
				isShowLoading(3);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				loadError = true;
			}
		});


		//设置Web视图
		mBookWebview.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onReceivedTitle(WebView view, String title) {
				// A page title containing error in any letter case, such as Server Error, also
				// counts as a failure even when no load error was reported.
				if ((!TextUtils.isEmpty(title)) && title.toLowerCase().contains("error")) {
					loadError = true;
				}
			}
		});
		mBookWebview.loadUrl(url);
	}

	private void initListen() {
		mRlBack.setOnClickListener(this);
		mRlSearch.setOnClickListener(this);
		mIvDelete.setOnClickListener(this);
	}

	/**
	 * Mode 1 hides every panel because the page has loaded, mode 2 shows the error panel inside
	 * pageLoading, and mode 3 shows the loading animation; any other value changes nothing.
	 */
	private void isShowLoading(int i) {
		switch (i) {
			case 1:
				llLoading.setVisibility(View.GONE);
				llErrorRefresh.setVisibility(View.GONE);
				pageLoading.setVisibility(View.GONE);
				loadingAnimaView.setVisibility(View.GONE);
				break;
			case 2:
				llLoading.setVisibility(View.GONE);
				llErrorRefresh.setVisibility(View.VISIBLE);
				pageLoading.setVisibility(View.VISIBLE);
				loadingAnimaView.setVisibility(View.GONE);
				break;
			case 3:
				llLoading.setVisibility(View.VISIBLE);
				llErrorRefresh.setVisibility(View.GONE);
				pageLoading.setVisibility(View.VISIBLE);
				loadingAnimaView.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// Returns without acting whenever ClickUtils.isFastClick returns true.
		if (ClickUtils.isFastClick())
			return;
		switch (v.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.iv_delete:
				mEtSearchContext.setText("");
				break;
			case R.id.rl_search:
				if (!TextUtils.isEmpty(mEtSearchContext.getText().toString())) {
					// For the input abc, the new url is getSearchUrl() followed by abc, with the
					// text appended as typed; the page callbacks then drive the panels again.
					url = UrlConfig.getSearchUrl() + mEtSearchContext.getText().toString();
					mBookWebview.loadUrl(url);
				} else {
					ToastUtils.show(ReaderApplication.getInstance(), "搜索内容不能为空");
				}
				break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setColor(this, R.color.red_e);
		setContentView(R.layout.activity_search_book);
		ViewUtils.setup(findViewById(android.R.id.content));
		ButterKnife.inject(this);
		initData();
		initListen();
	}

	protected void onPause() {
		super.onPause();
		com.tendcloud.tenddata.TCAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		com.tendcloud.tenddata.TCAgent.onResume(this);
	}

}
