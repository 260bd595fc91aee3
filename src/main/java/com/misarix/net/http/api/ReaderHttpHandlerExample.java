/*
 * Shows how an activity handles results delivered to a ReaderHttpHandler. msg.what picks the case
 * and msg.obj carries the parsed PublicInfoBean. An error code, a null bean or a nonzero state
 * leads to a T.makeText(...).show() call, while a zero state does nothing.
 */
package com.misarix.net.http.api;

import android.os.Message;

import com.misarix.net.bean.PublicInfoBean;
import com.misarix.ui.activity.LoadingActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.view.T;

public class ReaderHttpHandlerExample extends LoadingActivity {

	private ReaderHttpHandler mReaderHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			PublicInfoBean infoBean;
			switch (msg.what) {
			case IReaderHttpRequestIdent.ERROR:
				T.makeText(getApplicationContext(),
						R.string.tip_net_error, false).show();
				break;
			// Code 1 is handled the same way as the heartbeat case below.
			case 1:
				infoBean = (PublicInfoBean) msg.obj;
				if (infoBean == null) {
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				} else if (infoBean.state != 0) {
					T.makeText(getApplicationContext(),
							infoBean.data.errMsg,false).show();
				}
				break;
			case IReaderHttpRequestIdent.HEART_BEAT:
				PublicInfoBean publicInfoBean = (PublicInfoBean) msg.obj;
				if (publicInfoBean == null) {
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				} else if (publicInfoBean.state != 0) {
					T.makeText(getApplicationContext(),
							publicInfoBean.data.errMsg,false).show();
				}
				break;

			
			}
		}
	};

	

}
