package com.misarix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.misarix.model.Book;

import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.model.Conversation;

/** Builds request URLs (query strings, joined id lists) and checks the network. */
public class NetUtils {

	/** Appends key=value pairs to a URL that ends with its '?' (values are passed as given). */
	public static String urlAppendParameters(String url, Map<String, String> parameters) {
		StringBuilder sb = new StringBuilder(url);
		boolean first = url.endsWith("?") || url.endsWith("&");
		for (Map.Entry<String, String> e : parameters.entrySet()) {
			if (!first) {
				sb.append('&');
			}
			first = false;
			sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
		}
		return sb.toString();
	}

	/** The books' ids (rd), joined by commas. */
	public static String urlAppendBooks(List<Book> books) {
		StringBuilder sb = new StringBuilder();
		for (Book book : books) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(book.rd);
		}
		return sb.toString();
	}

	/** The conversations' user ids, joined by commas. */
	public static String urlAppendChat(List<Conversation> conversations) {
		StringBuilder sb = new StringBuilder();
		for (Conversation conversation : conversations) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(conversation.getTargetId());
		}
		return sb.toString();
	}

	/** Tag ids joined by commas. */
	public static String urlAppendMood(List<String> ids) {
		return join(ids);
	}

	/** Tag/picture ids joined by commas. */
	public static String appendTags(List<String> ids) {
		return join(ids);
	}

	private static String join(List<String> ids) {
		StringBuilder sb = new StringBuilder();
		if (ids != null) {
			for (String id : ids) {
				if (sb.length() > 0) {
					sb.append(',');
				}
				sb.append(id);
			}
		}
		return sb.toString();
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
