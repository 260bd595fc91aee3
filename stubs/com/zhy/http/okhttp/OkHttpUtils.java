// Stand-in for okhttputils' OkHttpUtils: OkHttpUtils.get().url(u).build().execute(fileCallBack)
// downloads u with okhttp3 into the FileCallBack's folder and file.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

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

public class OkHttpUtils {

	private static final OkHttpClient CLIENT = new OkHttpClient();

	public static GetBuilder get() {
		return new GetBuilder();
	}

	public static class GetBuilder {
		private String url;

		public GetBuilder url(String url) {
			this.url = url;
			return this;
		}

		public RequestCall build() {
			return new RequestCall(url);
		}
	}

	public static class RequestCall {
		private final String url;
		private final Handler mainHandler = new Handler(Looper.getMainLooper());

		RequestCall(String url) {
			this.url = url;
		}

		public void execute(final FileCallBack callBack) {
			CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
				@Override
				public void onFailure(final Call call, final IOException e) {
					error(call, e, callBack);
				}

				@Override
				public void onResponse(Call call, Response response) {
					try {
						if (!response.isSuccessful()) {
							error(call, new IOException("HTTP " + response.code()), callBack);
							return;
						}
						final long total = response.body().contentLength();
						File dir = new File(callBack.getDestFileDir());
						dir.mkdirs();
						final File file = new File(dir, callBack.getDestFileName());
						InputStream in = response.body().byteStream();
						OutputStream out = new FileOutputStream(file);
						long done = 0;
						try {
							byte[] buffer = new byte[8192];
							int n;
							while ((n = in.read(buffer)) != -1) {
								out.write(buffer, 0, n);
								done += n;
								if (total > 0 && done < total) {
									progress(done * 1.0f / total, total, callBack);
								}
							}
						} finally {
							out.close();
						}
						progress(1.0f, total, callBack);
						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								callBack.onResponse(file, 0);
							}
						});
					} catch (IOException e) {
						error(call, e, callBack);
					} finally {
						response.close();
					}
				}
			});
		}

		private void progress(final float fraction, final long total, final FileCallBack callBack) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					callBack.inProgress(fraction, total, 0);
				}
			});
		}

		private void error(final Call call, final Exception e, final FileCallBack callBack) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					callBack.onError(call, e, 0);
				}
			});
		}
	}
}
