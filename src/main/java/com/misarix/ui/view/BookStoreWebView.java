/*
 * Web view for the book store that, once configure is called, runs JavaScript and sends page
 * events from a ReaderWebClient to a LoadingActivity. The loading dialog is shown when a page
 * starts loading and is dismissed when it finishes or fails, so a failed load does not leave it on
 * screen. configure has to be called before a page is loaded, or no client is set and no dialog
 * appears.
 */
package com.misarix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.misarix.net.web.api.ReaderWebClient;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.utils.LogUtils;

public class BookStoreWebView extends WebView {
	private String TAG = BookStoreWebView.class.getSimpleName();

	public BookStoreWebView(Context context) {
		super(context);
	}

	public BookStoreWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void configure(final LoadingActivity loading_view) {
		getSettings().setJavaScriptEnabled(true);
		ReaderWebClient reader_client = new ReaderWebClient(getContext(), this);
		reader_client.setPageActionListener(new ReaderWebClient.OnPageActionListener() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				LogUtils.i("开始加载");
				loading_view.showLoadingDialog();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				loading_view.dismissLoadingDialog();
				LogUtils.i("加载完成");
			}

			@Override
			public void onPageError(WebView view, int errorCode, String description, String failingUrl) {
				loading_view.dismissLoadingDialog();
			}
		});
		setWebViewClient(reader_client);

	}

}
