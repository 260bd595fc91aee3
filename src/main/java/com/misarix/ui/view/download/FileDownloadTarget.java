package com.misarix.ui.view.download;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.io.File;

/**
 * Glide downloadOnly 的目标：按原始大小把 url 下载成文件。下载完成时 onProgress(文件长度, 文件长度)，
 * 子类重写 onResourceReady 取得文件。
 */
public class FileDownloadTarget<Z> extends BaseTarget<Z> {

	private final String mUrl;
	private final Object mTag;

	public FileDownloadTarget(String url, Object tag) {
		mUrl = url;
		mTag = tag;
	}

	/** 下载进度，current 和 total 以字节计。 */
	public void onProgress(long current, long total) {
	}

	@Override
	public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
		if (resource instanceof File) {
			long length = ((File) resource).length();
			onProgress(length, length);
		}
	}

	@Override
	public void getSize(SizeReadyCallback cb) {
		cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
	}
}
