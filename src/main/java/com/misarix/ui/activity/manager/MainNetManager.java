/*
 * A ReaderHttpHandler whose handleMessage ignores every message. It also declares an error
 * callback that takes a Volley Response.
 */
package com.misarix.ui.activity.manager;

import android.os.Message;

import com.android.volley.Response;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.ui.activity.MainActivity;

public class MainNetManager extends ReaderHttpHandler{
    private MainActivity mMainActivity;

    @Override
    public void handleMessage(Message mesg) {
    }

    public interface errorSession{
        void error(Response response);
    }

}
