package com.misarix.net.http.request;

import com.android.volley.Request;
import com.misarix.net.http.api.RequestManager;

/** Sends generation-B requests through the one RequestManager queue. */
public class RequestSender {

	public static <T> Request<T> send(Request<T> request) {
		return RequestManager.addRequest(request);
	}

	public static <T> Request<T> execute(Request<T> request) {
		return RequestManager.addRequest(request);
	}
}
