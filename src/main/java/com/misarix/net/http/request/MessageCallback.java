package com.misarix.net.http.request;

import android.os.Message;

/** Receives the replies of generation-B requests: msg.what is the request code (201 = error, arg1 the failed request's code), msg.obj the parsed bean. */
public interface MessageCallback {
	void onHandleMessage(Message msg);
}
