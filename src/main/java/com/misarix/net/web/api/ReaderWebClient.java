/*
 * Routes a WebView's navigation through ReaderWebUrlHandler and relays page start, finish and
 * error events to one optional listener. A URL the handler claims is consumed, so the WebView does
 * not load it; any other URL gets the default WebViewClient decision. Until setPageActionListener
 * is called, or after it is given null, page events are dropped.
 */
package com.misarix.net.web.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.misarix.utils.LogUtils;

public class ReaderWebClient extends WebViewClient implements IWebCallBackUrlIdent{
	
	private static final String TAG = "ReaderWebClient";
	private OnPageActionListener mPageActionListener;
	private ReaderWebUrlHandler mReaderWebUrlHandler;


	/**
	 * The handler shares this context and WebView, which it uses for toasts and for starting
	 * activities.
	 */
	public ReaderWebClient(Context context, WebView webView) {
		mReaderWebUrlHandler = new ReaderWebUrlHandler(context, webView);
	}

	
	/*
	   PageActionListener
	*/
	public interface OnPageActionListener {
		
		void onPageStarted(WebView webView, String url, Bitmap favicon);

		void onPageFinished(WebView view, String url);
		
		 public void onPageError(WebView view, int errorCode,
                 String description, String failingUrl);

	}
	
	public void setPageActionListener(OnPageActionListener lis) {
		mPageActionListener = lis;
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl){
		if (null != mPageActionListener) {
			mPageActionListener.onPageError(view, errorCode, description, failingUrl);
		}
	}
	
	/**
	 * The handler also claims every URL while the device is offline, so no navigation happens
	 * then.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		LogUtils.v("url = " + url);
		boolean handled = mReaderWebUrlHandler.handleUrl(url);
		return handled ? true : super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		
		if (null != mPageActionListener) {
			mPageActionListener.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		
		if (null != mPageActionListener) {
			mPageActionListener.onPageFinished(view, url);
		}
	}

}
