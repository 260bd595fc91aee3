/*
 * Wraps one shared xUtils HttpUtils instance, set up at class load with caching turned off. Static
 * GET and POST helpers send through that instance and return results only through the caller's
 * callback.
 */
package com.misarix.net.http.api;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpSingleton {
	private static HttpUtils mHttp = new HttpUtils();

	static {
		// Zero expiry and zero cache size keep responses from being served from the HTTP cache.
		mHttp.configDefaultHttpCacheExpiry(0);
		mHttp.configCurrentHttpCacheExpiry(0);
		mHttp.configHttpCacheSize(0);
	}

	private HttpSingleton() {
		mHttp.configDefaultHttpCacheExpiry(0);
		mHttp.configCurrentHttpCacheExpiry(0);
		mHttp.configHttpCacheSize(0);
	}

	/**
	 * Exposes the shared instance for requests the two helpers don't cover.
	 */
	public static HttpUtils getInstance() {

		return mHttp;
	}

	public static void get(String url, RequestCallBack callBack) {
		mHttp.send(HttpRequest.HttpMethod.GET, url, callBack);
	}
	
	public static void post(String url,RequestParams params, RequestCallBack callBack) {
		mHttp.send(HttpRequest.HttpMethod.POST, url,params,callBack);
	}

}
