package com.misarix.net.web.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.ui.activity.BookInfoActivity;
import com.misarix.ui.activity.LuckyActivity;
import com.misarix.ui.activity.MagicMoodActivity;
import com.misarix.ui.activity.OwnWealthActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingFeedBack;
import com.misarix.ui.view.T;
import com.misarix.utils.LogUtils;
import com.misarix.utils.NetUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class ReaderWebUrlHandler implements IWebCallBackUrlIdent {

	private static final String TAG = "ReaderWebUrlHandler";

	public ReaderWebUrlHandler(Context context, WebView webView) {
		
		mContext = context;
		mWebView = webView;
		
	}
	
	
	public boolean handleUrl(String url) {
		
		boolean handled = true;
		 
		LogUtils.e(Uri.decode(url));
		// While offline, every URL is reported as handled after the toast, which keeps the WebView
		// from loading anything.
		if (!NetUtils.isNetworkConnected(mContext)) {
			Toast.makeText(mContext, R.string.tip_net_error, Toast.LENGTH_SHORT).show();
			return handled;
		}
		
		// Matching is by substring anywhere in the URL, so the first prefix found in this order
		// wins.
		if (checkUrl(url, "yeader:///bookdetails?")) {
			String bookId = getValue(url, "rd");
			LogUtils.e("书籍详情"+bookId);
			BookInfoActivity.launchBookInfoActivity(mContext, bookId);
		} else if(checkUrl(url,"yeader:///openbook?")){
			String rd = getValue(url, "rd");
			LogUtils.e("去阅读"+rd);
			// Opening a book only shows a toast with the rd value; no reader screen is started
			// here.
			T.makeText(mContext.getApplicationContext(), "去阅读:"+rd,false).show();
		} else if(checkUrl(url,"yeader:///openVIP")){
			Intent intent = new Intent(mContext,OwnWealthActivity.class);
			mContext.startActivity(intent);
		} else if(checkUrl(url,"yeader:///openmb")){
			Intent intent = new Intent(mContext,MagicMoodActivity.class);
			mContext.startActivity(intent);
		}else if(checkUrl(url,"yeader:///openfeedback")){
			Intent intent = new Intent(mContext,SettingFeedBack.class);
			mContext.startActivity(intent);
		}else if(checkUrl(url,"yeader:///opencj")){
			Intent intent = new Intent(mContext,LuckyActivity.class);
			mContext.startActivity(intent);
		}else {
			
			// 不是本地执行
			handled = false;
		}
		
		return handled;
	}

	public ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {

		private static final int HANDLE_DOWNLOAD_SUCCESS = 0x01;
		private static final int HANDLE_DOWNLOAD_FAIL = 0x02;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case HANDLE_DOWNLOAD_SUCCESS:
				break;

			case HANDLE_DOWNLOAD_FAIL:

				break;

			default:
				break;
			}
		}
	};

	private String decode(String content) throws UnsupportedEncodingException {

		return URLDecoder.decode(content, "UTF-8");
	}

	/**
	 * A case-sensitive substring test; the prefix does not have to start the URL.
	 */
	private static boolean checkUrl(String url, String sub_url) {

		return -1 != url.indexOf(sub_url) ? true : false;
	}

	private static String getValue(String url, String key) {

		String value = "";
		int key_index = url.indexOf(key + "=");
		if (-1 != key_index) {
			int value_from = key_index + key.length() + 1;
			int value_to = url.indexOf("&", value_from);
			if(-1 == value_to) {value_to = url.length();}
			value = url.substring(value_from, value_to);
		}
		
		return value;
	}
	
	/**
	 * Context for the connectivity check, the toasts and launching activities.
	 */
	private Context mContext;
	private WebView mWebView;
}
