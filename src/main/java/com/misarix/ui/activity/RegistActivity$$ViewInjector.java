/*
 * Binds the eight views of the registration screen into RegistActivity fields: back icon, phone,
 * password and code inputs, the get-code and register buttons, and the email and login links. Each
 * is looked up by id and cast to its field type, and reset sets all eight to null.
 */
package com.misarix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.misarix.R;

public class RegistActivity$$ViewInjector<T extends RegistActivity> implements
		ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Views are looked up in declaration order. The first id missing from the source makes
		// findRequiredView fail and name that field; fields assigned before it stay set and those
		// after it stay unset.
		view = (View) finder.findRequiredView(source, R.id.regist_back,
				"field 'registBack'");
		target.registBack = finder.castView(view, R.id.regist_back,
				"field 'registBack'");
		view = (View) finder.findRequiredView(source, R.id.regist_phone,
				"field 'registPhone'");
		target.registPhone = finder.castView(view, R.id.regist_phone,
				"field 'registPhone'");
		view = (View) finder.findRequiredView(source, R.id.regist_pwd,
				"field 'registPwd'");
		target.registPwd = finder.castView(view, R.id.regist_pwd,
				"field 'registPwd'");
		view = (View) finder.findRequiredView(source, R.id.regist_test,
				"field 'registTest'");
		target.registTest = finder.castView(view, R.id.regist_test,
				"field 'registTest'");
		view = (View) finder.findRequiredView(source, R.id.regist_get_test,
				"field 'registGetTest'");
		target.registGetTest = finder.castView(view, R.id.regist_get_test,
				"field 'registGetTest'");
		view = (View) finder.findRequiredView(source, R.id.regist_regist,
				"field 'registRegist'");
		target.registRegist = finder.castView(view, R.id.regist_regist,
				"field 'registRegist'");
		view = (View) finder.findRequiredView(source, R.id.regist_email,
				"field 'registEmail'");
		target.registEmail = finder.castView(view, R.id.regist_email,
				"field 'registEmail'");
		view = (View) finder.findRequiredView(source, R.id.regist_to_login,
				"field 'registToLogin'");
		target.registToLogin = finder.castView(view, R.id.regist_to_login,
				"field 'registToLogin'");
	}

	@Override
	public void reset(T target) {
		// Clearing every injected reference means the activity no longer points at the views once
		// they are unbound.
		target.registBack = null;
		target.registPhone = null;
		target.registPwd = null;
		target.registTest = null;
		target.registGetTest = null;
		target.registRegist = null;
		target.registEmail = null;
		target.registToLogin = null;
	}
}
