// Stand-in for xUtils 2's HttpUtils: sends requests and downloads files with okhttp3, reporting to a
// RequestCallBack on the main thread. It keeps no response cache.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

	private static final OkHttpClient CLIENT = new OkHttpClient();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** There is no cache to configure. */
	public void configDefaultHttpCacheExpiry(long expiry) {
	}

	/** There is no cache to configure. */
	public void configCurrentHttpCacheExpiry(long expiry) {
	}

	/** There is no cache to configure. */
	public void configHttpCacheSize(int size) {
	}

	public void send(HttpRequest.HttpMethod method, String url, RequestCallBack callBack) {
		send(method, url, null, callBack);
	}

	/** Sends the request; the reply text arrives in onSuccess as ResponseInfo.result. */
	public void send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack callBack) {
		Request.Builder builder = new Request.Builder().url(url);
		if (method == HttpRequest.HttpMethod.POST) {
			builder.post(params != null ? params.toRequestBody() : new RequestParams().toRequestBody());
		}
		start(callBack);
		CLIENT.newCall(builder.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				fail(callBack, new HttpException(e), e.toString());
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try {
					if (!response.isSuccessful()) {
						fail(callBack, new HttpException(response.code() + " " + response.message()), response.message());
						return;
					}
					succeed(callBack, response.body().string());
				} finally {
					response.close();
				}
			}
		});
	}

	/**
	 * Downloads url into the file target (creating its folder). With autoResume a partly downloaded
	 * file is continued with a Range request. The file arrives in onSuccess as ResponseInfo.result.
	 */
	public void download(String url, String target, final boolean autoResume, boolean autoRename,
			final RequestCallBack<File> callBack) {
		final File file = new File(target);
		final long have = autoResume && file.exists() ? file.length() : 0;
		Request.Builder builder = new Request.Builder().url(url);
		if (have > 0) {
			builder.header("Range", "bytes=" + have + "-");
		}
		start(callBack);
		CLIENT.newCall(builder.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				fail(callBack, new HttpException(e), e.toString());
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					if (!response.isSuccessful()) {
						fail(callBack, new HttpException(response.code() + " " + response.message()), response.message());
						return;
					}
					boolean append = have > 0 && response.code() == 206;
					long done = append ? have : 0;
					long length = response.body().contentLength();
					final long total = length < 0 ? -1 : done + length;
					if (file.getParentFile() != null) {
						file.getParentFile().mkdirs();
					}
					InputStream in = response.body().byteStream();
					OutputStream out = new FileOutputStream(file, append);
					try {
						byte[] buffer = new byte[8192];
						int n;
						while ((n = in.read(buffer)) != -1) {
							out.write(buffer, 0, n);
							done += n;
							final long current = done;
							if (total > 0) {
								mainHandler.post(new Runnable() {
									@Override
									public void run() {
										callBack.onLoading(total, current, false);
									}
								});
							}
						}
					} finally {
						out.close();
					}
					succeed(callBack, file);
				} catch (IOException e) {
					fail(callBack, new HttpException(e), e.toString());
				} finally {
					response.close();
				}
			}
		});
	}

	private void start(final RequestCallBack callBack) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onStart();
			}
		});
	}

	@SuppressWarnings("unchecked")
	private void succeed(final RequestCallBack callBack, final Object result) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess(new ResponseInfo<Object>(result));
			}
		});
	}

	private void fail(final RequestCallBack callBack, final HttpException error, final String msg) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(error, msg);
			}
		});
	}
}
