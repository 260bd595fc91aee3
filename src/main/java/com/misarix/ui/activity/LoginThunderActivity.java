/*
 * Lets a user sign in with an account name and password, then stores the resulting session and
 * moves on. Two text watchers recompute the isLogin flag on every edit and post
 * UPDATE_LOGIN_STATE, which onHandleMessage turns into the login button's text colour. Tapping
 * login sends a request built by RequestFactory with mReHttpHandler. Message 197, carrying a
 * UserInfoBean, is where a successful result fills UserSession, binds local books on first login,
 * and then closes the login screens or restarts MainActivity.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.utils.ClickUtils;
import com.misarix.utils.PrefsUtils;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.UserSession;
import com.misarix.memory.SettingsPrefs;
import com.misarix.memory.db.BookDao;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.UserInfoBean;

/**
 * 闪电账号的登陆界面
 */
public class LoginThunderActivity extends LoadingActivity implements View.OnClickListener {
	/**
	 * Message code posted to mReHttpHandler by the text watchers; it must not clash with codes 197
	 * and 201, which onHandleMessage also handles.
	 */
	private final int UPDATE_LOGIN_STATE = 10003;

	/**
	 * True only while both fields pass the length check in the watchers; it gates the login tap
	 * and picks the button's text colour.
	 */
	private boolean isLogin;
	/**
	 * Trimmed values captured on the login tap and read again on success to store the account and
	 * password in UserSession.
	 */
	private String user, pwd;
	@InjectView(R.id.login_thunder_back)
	ImageView loginThunderBack;
	@InjectView(R.id.login_thunder_title_main)
	RelativeLayout loginThunderTitleMain;
	@InjectView(R.id.login_thunder_title_view)
	View loginThunderTitleView;
	@InjectView(R.id.login_thunder_zhanghao)
	ImageView loginThunderZhanghao;
	@InjectView(R.id.login_thunder)
	EditText loginThunder;
	@InjectView(R.id.login_thunder_delete)
	ImageView loginThunderDelete;
	@InjectView(R.id.account_layout)
	RelativeLayout accountLayout;
	@InjectView(R.id.login_thunder_pwd)
	ImageView loginThunderPwd;
	@InjectView(R.id.login_pwd)
	EditText loginPwd;
	@InjectView(R.id.pwd_layout)
	RelativeLayout pwdLayout;
	@InjectView(R.id.login_thunder_login)
	Button loginThunderLogin;

	/**
	 * Written under the IS_THIRD_LOGIN preference key after a successful login.
	 */
	private String thirdType = "25178010";

	/**
	 * Shows the loading dialog before sending; every outcome of message 197, and message 201,
	 * dismisses it again.
	 */
	private void Login(String zhanghao, String pwd) {
		showLoadingDialog("正在登录...");
		RequestSender.send(RequestFactory.thunderLogin(mReHttpHandler, zhanghao, pwd));
	}

	private void setOnClickListener() {
		loginThunderBack.setOnClickListener(this);
		loginThunderDelete.setOnClickListener(this);
		loginThunderLogin.setOnClickListener(this);
		loginThunder.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The account is measured untrimmed here while the password is trimmed. Example:
				// account "abc" (3) with password " 12 " trimmed to "12" (2) gives false.
				if (s.length() > 2  && loginPwd.getText().toString().trim().length() > 2) {
					isLogin = true;
				} else {
					isLogin = false;
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// isLogin was already recomputed in onTextChanged, so the posted message repaints
				// the button with the fresh value. The delete icon shows only while the account
				// field is non-empty.
				mReHttpHandler.sendEmptyMessage(UPDATE_LOGIN_STATE);
				if (loginThunder.getText().toString().length() > 0) {
					loginThunderDelete.setVisibility(View.VISIBLE);
				} else {
					loginThunderDelete.setVisibility(View.GONE);
				}
			}
		});
		loginPwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Mirrors the account watcher with the roles swapped: the password is measured
				// untrimmed and the account trimmed.
				if (s.length() > 2 && loginThunder.getText().toString().trim().length() > 2) {
					isLogin = true;
				} else {
					isLogin = false;
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				mReHttpHandler.sendEmptyMessage(UPDATE_LOGIN_STATE);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Drops taps that ClickUtils treats as a fast double click, so one quick double tap cannot
		// send two login requests.
		if (ClickUtils.isFastDoubleClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.login_thunder_back:
				// Undoes the addActivity and addLoginActivity calls made in onCreate before
				// finishing.
				ReaderApplication.removeActivity(this);
				ReaderApplication.removeLoginActivity(this);
				finish();
				break;
			case R.id.login_thunder_delete:
				loginThunder.setText("");
				break;
			case R.id.login_thunder_login:
				// With isLogin false the tap does nothing; the button only changes colour and is
				// never disabled.
				if (isLogin) {
					user = loginThunder.getText().toString().trim();
					pwd = loginPwd.getText().toString().trim();
					// A request goes out unless a session already exists for the same account, in
					// which case only a toast is shown. A different account replaces the current
					// session on success.
					if (UserSession.isLoggedIn(getApplicationContext())) {
						if (user.equals(UserSession.getAccount(LoginThunderActivity.this))) {
							ToastUtils.show(getApplicationContext(), "当前账户已登录");
						} else {
							Login(user, pwd);
						}
					} else {
						Login(user, pwd);
					}

				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBarColor(this, R.color.white_33);
		setContentView(R.layout.activity_login_thunder);
		ViewUtils.initContentView(findViewById(android.R.id.content));
		ButterKnife.inject(this);
		ReaderApplication.addActivity(this);
		ReaderApplication.addLoginActivity(this);
		setOnClickListener();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
	}

	@Override
	public void onHandleMessage(Message msg) {
		switch (msg.what) {
			case 197:
				showLoadingDialog("登陆成功,加载中");
				UserInfoBean bean = (UserInfoBean) msg.obj;
				// A null bean is reported as a network error, and handling stops before any of its
				// fields are read.
				if(bean == null){
					dismissLoadingDialog();
					ToastUtils.show(getApplicationContext(), getString(R.string.tip_net_error));
					break;
				}
				// State 0 with hadLogin "1" is the only path that stores a session. State 0
				// otherwise shows a fixed failure toast, and any other state shows the server's
				// errMsg.
				if (bean.state == 0) {
					if (bean.data.hadLogin.equals("1")) {
						// Clears the existing session before writing the new one, which is what
						// lets a different account replace a logged-in one.
						UserSession.clear(getApplicationContext());
						UserSession.setSessionId(LoginThunderActivity.this, bean.data.sessionId);
						UserSession.setUserId(LoginThunderActivity.this, bean.data.userId);
						UserSession.setAccount(LoginThunderActivity.this, user);
						UserSession.setPassword(LoginThunderActivity.this, pwd);
						UserSession.setLoggedIn(LoginThunderActivity.this, true);
						UserSession.setNeedRefreshShelf(LoginThunderActivity.this, true);
						UserSession.setNeedRefreshUserInfo(LoginThunderActivity.this, true);
						UserSession.setNeedRefreshMessage(LoginThunderActivity.this, true);
						UserSession.setNeedRefreshComment(LoginThunderActivity.this, true);

						PrefsUtils.putString(LoginThunderActivity.this, "IS_THIRD_LOGIN", thirdType);

						// Passes the same session and user ids to the application instance after
						// they are saved.
						ReaderApplication.getInstance().initUserSession(bean.data.sessionId, bean.data.userId);

						if (bean.data.hadPerfect.equals("1")) {
							UserSession.setProfileCompleted(LoginThunderActivity.this, true);
						} else {
							UserSession.setProfileCompleted(LoginThunderActivity.this, false);
						}

						// 首次登录时将本地数据绑定到该用户
						if (!SettingsPrefs.isLocalDataBound(LoginThunderActivity.this)) {
							SettingsPrefs.setLocalDataBound(LoginThunderActivity.this, true);
							SettingsPrefs.setShelfBound(LoginThunderActivity.this, true);
							BookDao.bindBooksToUser(getContentResolver(), bean.data.userId);
							BookDao.bindRecordsToUser(getContentResolver(), bean.data.userId);
							// On the first bound login, this activity is removed from the login
							// list, the remaining login activities are finished, and finish()
							// below closes this one. Later logins instead finish every activity
							// and start MainActivity afresh.
							ReaderApplication.removeLoginActivity(this);
							ReaderApplication.finishLoginActivities();
						} else {
							ReaderApplication.finishAllActivities();
							startActivity(new Intent(this, MainActivity.class));
						}
						finish();
						dismissLoadingDialog();
					} else {
						dismissLoadingDialog();
						ToastUtils.show(getApplicationContext(), "数据获取失败");
					}
				} else {
					dismissLoadingDialog();
					ToastUtils.show(getApplicationContext(), bean.data.errMsg);
				}
				break;
			// Only dismisses the loading dialog; no toast is shown for this code.
			case 201:
				dismissLoadingDialog();
				break;
			// Applies the isLogin value computed by the watchers: white text when login is
			// possible, white_66 otherwise.
			case UPDATE_LOGIN_STATE:
				if (isLogin) {
					loginThunderLogin.setTextColor(getResources().getColor(R.color.white));
				} else {
					loginThunderLogin.setTextColor(getResources().getColor(R.color.white_66));
				}
				break;

		}
	}
}
