// Stand-in for okhttputils' FileCallBack: where a download is saved (folder, file name) and the
// callbacks it reports to on the main thread: inProgress (fraction 0..1, ending at exactly 1),
// then onResponse with the saved File, or onError.
package com.zhy.http.okhttp.callback;

import java.io.File;

import okhttp3.Call;

public class FileCallBack {

	private final String destFileDir;
	private final String destFileName;

	public FileCallBack(String destFileDir, String destFileName) {
		this.destFileDir = destFileDir;
		this.destFileName = destFileName;
	}

	public String getDestFileDir() {
		return destFileDir;
	}

	public String getDestFileName() {
		return destFileName;
	}

	public void inProgress(float progress, long total, int id) {
	}

	/** The saved file; by default handed on to onResponse(Object, int). */
	public void onResponse(File response, int id) {
		onResponse((Object) response, id);
	}

	public void onResponse(Object response, int id) {
	}

	public void onError(Call call, Exception e, int id) {
	}
}
