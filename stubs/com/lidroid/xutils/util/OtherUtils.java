// Stand-in for xUtils 2's OtherUtils: the app's cache folder for a name (external cache when there is one).
package com.lidroid.xutils.util;

import android.content.Context;

import java.io.File;

public class OtherUtils {

	public static String getDiskCacheDir(Context context, String dirName) {
		File base = context.getExternalCacheDir();
		if (base == null) {
			base = context.getCacheDir();
		}
		return base.getPath() + File.separator + dirName;
	}
}
