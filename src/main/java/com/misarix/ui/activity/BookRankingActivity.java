/*
 * Shows a ranking page in a BookStoreWebView, with a title bar, a back button and an overlay that
 * switches between loading, error and hidden states. onCreate binds the views, and then initData
 * fetches the ranking URL, configures the WebView and starts the load. The client callbacks share
 * the loadError flag: it is cleared when a page starts, set on a load error or an error-looking
 * title, and read when the page finishes to choose the overlay state.
 */
package com.misarix.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.app.ReaderApplication;
import com.misarix.memory.UserSession;
import com.misarix.net.web.api.ReaderWebClient;
import com.misarix.net.web.support.UrlConfig;
import com.misarix.ui.view.BookStoreWebView;
import com.misarix.ui.view.WaitingView;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.TimeUtils;
import com.misarix.utils.ViewUtils;

/**
 * 排行榜界面
 */
public class BookRankingActivity extends LoadingActivity {

	private static final String TAG = BookRankingActivity.class.getSimpleName() + ":";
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
	 * Reset at each page start and set by either client callback when the current load fails.
	 * onPageFinished uses it to choose between state 1 and state 2.
	 */
	private boolean loadError;

	private String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setColor(this,R.color.red_e);
		setContentView(R.layout.activity_bookranking);
		ViewUtils.applyWindowInsets(findViewById(android.R.id.content));
		// Must run after setContentView so the @InjectView ids resolve. It must also come before
		// initData and initListen, which use those fields right away.
		ButterKnife.inject(this);
		initData();
		initListen();
	}

	/**
	 * 获取url
	 */
	private void initData() {
		// 取得url
		url = UrlConfig.getRankingUrl();
		TimeUtils.report("www.books.example","ud=" + UserSession.INSTANCE.getUdid(ReaderApplication.getInstance()));
		mBookWebview.getSettings().setJavaScriptEnabled(true);
		// LOAD_NO_CACHE makes each load fetch from the network instead of reusing the WebView
		// cache, so the ranking is always requested fresh.
		mBookWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mBookWebview.setWebViewClient(new ReaderWebClient(this, mBookWebview) {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				loadError = false;
				// State 3 shows the loading panel and the spinner over the page.
				isShowLoading(3);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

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
				// The match ignores case: a title such as "404 Error" lowercases to "404 error",
				// so loadError becomes true, and the title is still shown in the bar.
				if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")){
					loadError = true;
                }
				mTvTitle.setText(title);
			}
		});
		mBookWebview.loadUrl(url);
	}

	private void initListen() {
		mRlBack.setOnClickListener(this);
	}

	/**
	 *
	 * @param i   1代表全部显示正常 2代表显示加载错误 刷新页面 3代表显示加载数据
     */
	private void isShowLoading(int i){
		if (1 == i){
			llLoading.setVisibility(View.GONE);
			llErrorRefresh.setVisibility(View.GONE);
			pageLoading.setVisibility(View.GONE);
			loadingAnimaView.setVisibility(View.GONE);
		} else if (2 == i){
			llLoading.setVisibility(View.GONE);
			llErrorRefresh.setVisibility(View.VISIBLE);
			pageLoading.setVisibility(View.VISIBLE);
			loadingAnimaView.setVisibility(View.GONE);
		} else if (3 == i){
			llLoading.setVisibility(View.VISIBLE);
			llErrorRefresh.setVisibility(View.GONE);
			pageLoading.setVisibility(View.VISIBLE);
			loadingAnimaView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		// Taps that ClickUtils.isFastClick reports as too quick are dropped, so a double tap on
		// back cannot act twice.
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
		// Paired with TCAgent.onPause below; the two calls bracket the time the activity is in the
		// foreground.
		com.tendcloud.tenddata.TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.tendcloud.tenddata.TCAgent.onPause(this);
	}
}
