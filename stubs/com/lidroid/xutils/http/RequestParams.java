// Stand-in for xUtils 2's RequestParams: the form fields and files of a POST, sent as multipart/form-data.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestParams {

	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	public void addBodyParameter(String name, String value) {
		names.add(name);
		values.add(value);
	}

	public void addBodyParameter(String name, File file) {
		names.add(name);
		values.add(file);
	}

	/** The body okhttp sends for these parameters. */
	public RequestBody toRequestBody() {
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (int i = 0; i < names.size(); i++) {
			Object value = values.get(i);
			if (value instanceof File) {
				File file = (File) value;
				builder.addFormDataPart(names.get(i), file.getName(),
						RequestBody.create(MediaType.parse("application/octet-stream"), file));
			} else {
				builder.addFormDataPart(names.get(i), value == null ? "" : (String) value);
			}
		}
		return names.isEmpty() ? RequestBody.create(null, new byte[0]) : builder.build();
	}
}
