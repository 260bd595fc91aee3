package com.misarix.net.http.api;

import android.os.Handler;
import android.os.Looper;

/** Turns a request's reply (or its error) into a Message for handleMessage: what = the request code, obj = the bean; on failure what = ERROR (201), arg1 = the request code, obj = the RequestErrorBean. */
public class ReaderHttpHandler extends Handler {

	public ReaderHttpHandler() {
		super(Looper.getMainLooper());
	}

	public ReaderHttpHandler(Looper looper) {
		super(looper);
	}

	public void handleHttpResult(int what, Object obj) {
		sendMessage(obtainMessage(what, obj));
	}

	public void handleHttpResult(int what, int arg1, Object obj) {
		sendMessage(obtainMessage(what, arg1, 0, obj));
	}
}
