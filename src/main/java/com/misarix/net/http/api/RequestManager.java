package com.misarix.net.http.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The one Volley queue that requests of both generations go through. */
public class RequestManager {

	private static RequestQueue mRequestQueue;

	private RequestManager() {
	}

	public static void init(Context context) {
		if (mRequestQueue != null) {// a new Application (as under tests): drop the old queue's requests
			mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
				public boolean apply(Request<?> request) {
					return true;
				}
			});
			mRequestQueue.stop();
		}
		mRequestQueue = Volley.newRequestQueue(context);
	}

	public static <T> Request<T> addRequest(Request<T> request) {
		return mRequestQueue.add(request);
	}

	public static <T> Request<T> execute(Request<T> request) {
		return addRequest(request);
	}
}
