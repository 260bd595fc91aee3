/*
 * Binds the eight views of the WiFi upload screen into the activity's fields, then clears them
 * again. Six are cast to their field types. login_title_view and book_wifi_view are stored as
 * plain View, so no cast is needed. reset nulls all eight.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BookWiFiUploadActivity$$ViewInjector<T extends BookWiFiUploadActivity> implements ButterKnife.Injector<T> {


	/**
	 * Every lookup is required: a missing id ends injection with an error naming the field in
	 * quotes.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.book_wifi_back, "field 'bookWifiBack'");
		target.bookWifiBack = finder.castView(view, R.id.book_wifi_back, "field 'bookWifiBack'");
		view = finder.findRequiredView(source, R.id.login_title_view, "field 'loginTitleView'");
		// Assigned without castView because the field is declared as View.
		target.loginTitleView = view;
		view = finder.findRequiredView(source, R.id.book_wifi_title, "field 'bookWifiTitle'");
		target.bookWifiTitle = finder.castView(view, R.id.book_wifi_title, "field 'bookWifiTitle'");
		view = finder.findRequiredView(source, R.id.book_wifi_input_title, "field 'bookWifiInputTitle'");
		target.bookWifiInputTitle = finder.castView(view, R.id.book_wifi_input_title, "field 'bookWifiInputTitle'");
		view = finder.findRequiredView(source, R.id.book_wifi_ip, "field 'bookWifiIp'");
		target.bookWifiIp = finder.castView(view, R.id.book_wifi_ip, "field 'bookWifiIp'");
		view = finder.findRequiredView(source, R.id.book_wifi_view, "field 'bookWifiView'");
		target.bookWifiView = view;
		view = finder.findRequiredView(source, R.id.book_wifi_coonect_tv, "field 'bookWifiCoonectTv'");
		target.bookWifiCoonectTv = finder.castView(view, R.id.book_wifi_coonect_tv, "field 'bookWifiCoonectTv'");
		view = finder.findRequiredView(source, R.id.book_wifi_ip_address, "field 'bookWifiIpAddress'");
		target.bookWifiIpAddress = finder.castView(view, R.id.book_wifi_ip_address, "field 'bookWifiIpAddress'");
	}

	/**
	 * Drops every reference so the target no longer holds the layout's views.
	 */
	@Override public void reset(T target) {
		target.bookWifiBack = null;
		target.loginTitleView = null;
		target.bookWifiTitle = null;
		target.bookWifiInputTitle = null;
		target.bookWifiIp = null;
		target.bookWifiView = null;
		target.bookWifiCoonectTv = null;
		target.bookWifiIpAddress = null;
	}
}
