/*
 * Receives WeChat pay results and forwards them to a single listener held in a static field.
 * onCreate and onNewIntent pass each incoming intent to the WeChat API, which calls back onResp.
 * Callers register with setWxPayListener before starting a payment and clear it with
 * removeWxPayListener, because the static field outlives any one instance of this activity.
 */
package com.misarix.ui.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.misarix.utils.LogUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();

    /**
     * Shared by all instances and holds one listener at a time, so a later registration replaces
     * the earlier one.
     */
    private static PayStateListener mListener;

    public static void setWxPayListener(PayStateListener listener) {
        mListener = listener;
    }

    public static void removeWxPayListener() {
        mListener = null;
    }

    public static interface PayStateListener {
        public void onWxPaySuccess();

        public void onWxPayFailed();
    }

        
    private IWXAPI api;

    @Override
	public void onReq(BaseReq baseReq) {
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent delivered to this reused
        // instance.
        setIntent(intent);
        // api is assigned in onCreate, which runs before any onNewIntent on the same instance.
        api.handleIntent(intent, this);
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	public void onResp(BaseResp resp) {
	    LogUtils.e("onPayFinish, errCode = " + resp.errCode);
        // 5: response to a WeChat pay request
        if (resp.getType() == 5) {
            // errCode 0 is success, and every other code goes to onWxPayFailed. Only the success
            // branch calls finish, so after a failure this activity stays open.
            if (resp.errCode == 0) {
                LogUtils.e("onPayFinish, 支付成功");
                if (mListener != null) {
                    mListener.onWxPaySuccess();
                }
                finish();
            } else {
                LogUtils.e("onPayFinish, 支付失败");
                if (mListener != null) {
                    mListener.onWxPayFailed();
                }
            }
        }
	}
}
