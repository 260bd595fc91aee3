package com.misarix.net.http.request;

import android.os.Looper;
import android.os.Message;

import com.misarix.net.http.api.ReaderHttpHandler;

/** Hands each reply message to its MessageCallback's onHandleMessage on the main thread. */
public class MessageHandler<T extends MessageCallback> extends ReaderHttpHandler {

	private final T mCallback;

	public MessageHandler(T callback) {
		super(Looper.getMainLooper());
		mCallback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		if (mCallback != null) {
			mCallback.onHandleMessage(msg);
		}
	}
}
