/*
 * Binds the six view fields of AccountBindPhoneActivity to views in its layout by resource id, and
 * clears them again. inject finds each view through the Finder and casts it to the field's widget
 * type. If a required id is absent, the call fails with the quoted field description. reset nulls
 * the same six fields. inject must run before the activity uses any of these fields.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;

public class AccountBindPhoneActivity$$ViewInjector<T extends AccountBindPhoneActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each line looks up a required view by id and casts it. The quoted string names the field
        // in the error raised if the lookup or cast fails.
        target.mRlBack = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'"), R.id.rl_back, "field 'mRlBack'");
        target.mLoginNoPwdUser = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.login_no_pwd_user, "field 'mLoginNoPwdUser'"), R.id.login_no_pwd_user, "field 'mLoginNoPwdUser'");
        target.mLoginNoPwdUserDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.login_no_pwd_user_delete, "field 'mLoginNoPwdUserDelete'"), R.id.login_no_pwd_user_delete, "field 'mLoginNoPwdUserDelete'");
        target.mLoginNoPwdVerificationCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.login_no_pwd_verification_code, "field 'mLoginNoPwdVerificationCode'"), R.id.login_no_pwd_verification_code, "field 'mLoginNoPwdVerificationCode'");
        target.mLoginNoPwdLoginBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.login_no_pwd_login_btn, "field 'mLoginNoPwdLoginBtn'"), R.id.login_no_pwd_login_btn, "field 'mLoginNoPwdLoginBtn'");
        // mVcode is bound to the login_pwd id, so the code typed by the user is read from the view
        // with that id.
        target.mVcode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.login_pwd, "field 'mVcode'"), R.id.login_pwd, "field 'mVcode'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field drops the target's references to its views once it is reset.
        target.mRlBack = null;
        target.mLoginNoPwdUser = null;
        target.mLoginNoPwdUserDelete = null;
        target.mLoginNoPwdVerificationCode = null;
        target.mLoginNoPwdLoginBtn = null;
        target.mVcode = null;
    }
}
