/*
 * Wraps a GsonRequest for a method, URL and bean class and sends its outcome to a
 * ReaderHttpHandler. Success passes the caller's action code with the parsed bean. Failure passes
 * ERROR, the action and a RequestErrorBean that wraps the VolleyError. The request is only built
 * here, and getRequest exposes it for sending.
 */
package com.misarix.net.http.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.misarix.net.bean.BaseBean;
import com.misarix.net.bean.RequestErrorBean;
import com.misarix.ui.activity.manager.MainNetManager;
import com.misarix.utils.LogUtils;

import java.util.Map;

public class ReaderRequest<T extends BaseBean> {

	private GsonRequest<T> mRequest;
	MainNetManager mMainNetManager;
	private static final String TAG = "Requests";
	
	public ReaderRequest(int method,String url, Class<T> clazz,Map<String, String> authoParams,
			int action,final ReaderHttpHandler handler) {
		LogUtils.e(url);
		mRequest = new GsonRequest<T>(method,url, clazz, authoParams,new Response.Listener<T>() {
			public void onResponse(T response) {
               // With a null handler the response is still logged as JSON.
               if(handler!=null)
				handler.handleHttpResult(action, response);
				LogUtils.v(new Gson().toJson(response));
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// With a null handler, errors are neither delivered nor logged.
				if (handler != null) {
					handler.handleHttpResult(IReaderHttpRequestIdent.ERROR,
							action, new RequestErrorBean(action, error));
					LogUtils.e("错误"+error.toString());
				}
			}
		});
	}
	
	public void setPostMap(Map<String, String> map){
		mRequest.setPostMap(map);
	}

	public GsonRequest<T> getRequest() {
		return mRequest;
	}
}
