package com.misarix.net.http.api;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/** A Volley request whose JSON reply is parsed by Gson into the bean class. */
public class GsonRequest<T> extends Request<T> {

	private final Gson mGson = new Gson();
	private final Class<T> mClazz;
	private final Map<String, String> mHeaders;
	private final Response.Listener<T> mListener;
	private Map<String, String> mPostMap;

	public GsonRequest(int method, String url, Class<T> clazz, Map<String, String> headers,
			Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(method, asciiUrl(url), errorListener);
		mClazz = clazz;
		mHeaders = headers;
		mListener = listener;
	}

	/**
	 * Percent-encodes (UTF-8) the characters above ASCII that callers put into the URL as they are,
	 * as the device's HttpURLConnection does; the JVM's sends them broken.
	 */
	private static String asciiUrl(String url) {
		StringBuilder sb = new StringBuilder();
		for (byte b : url.getBytes(java.nio.charset.Charset.forName("UTF-8"))) {
			if (b < 0) {
				sb.append('%').append(String.format("%02X", b & 0xFF));
			} else {
				sb.append((char) b);
			}
		}
		return sb.toString();
	}

	public void setPostMap(Map<String, String> map) {
		mPostMap = map;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return mHeaders != null ? mHeaders : super.getHeaders();
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return mPostMap;
	}

	@Override
	protected void deliverResponse(T response) {
		mListener.onResponse(response);
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
			return Response.success(mGson.fromJson(json, mClazz), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		}
	}
}
