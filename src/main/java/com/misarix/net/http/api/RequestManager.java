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
		mRequestQueue = Volley.newRequestQueue(context);
	}

	public static <T> Request<T> addRequest(Request<T> request) {
		return mRequestQueue.add(request);
	}

	public static <T> Request<T> execute(Request<T> request) {
		return addRequest(request);
	}
}
