/*
 * Runs the login screen, where a user signs in with an account number and password or through QQ,
 * WeChat or Sina Weibo authorization via ShareSDK. Both routes end in the same server login
 * request, and mReaderHttpHandler receives its answer. The fields user, pass, mThirdLogin,
 * thirdType and mPlatform are set by the click handler or by onComplete, and the handler later
 * reads them to store credentials or open registration. The first-use guide flags are read in
 * onCreate and written back after a successful login clears the stored user data.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.tendcloud.tenddata.TCAgent;
import com.misarix.R;
import com.misarix.app.ReaderApplication;
import com.misarix.memory.ReaderPreferences;
import com.misarix.memory.db.ReaderDBManager;
import com.misarix.net.bean.UserInfoBean;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;
import com.misarix.ui.view.T;
import com.misarix.utils.FileUtils;
import com.misarix.utils.LogUtils;

import java.io.File;
import java.util.HashMap;

public class LoginActivity extends SwipeBackActivity implements
		View.OnClickListener, PlatformActionListener {
	private static final String TAG = LoginActivity.class.getSimpleName();
	@InjectView(R.id.login_user)
	EditText loginUser;
	@InjectView(R.id.login_pwd)
	EditText loginPwd;
	@InjectView(R.id.login_login)
	Button loginLogin;
	@InjectView(R.id.login_froget_pwd)
	TextView loginFrogetPwd;
	@InjectView(R.id.login_back)
	ImageView loginBack;
	@InjectView(R.id.login_regist_tv)
	TextView loginRegistTv;
	@InjectView(R.id.qq)
	ImageView qq;
	@InjectView(R.id.wechat)
	ImageView wechat;
	@InjectView(R.id.sina)
	ImageView sina;

	private String user;
	private String pass;

	/**
	 * Set only in onComplete. The handler reads it to fill the registration extras when a
	 * third-party login is refused.
	 */
	private Platform mPlatform;
	/**
	 * Lets the handler choose what a refused login does: true opens registration with the
	 * platform's profile, false shows the server's error message.
	 */
	private boolean mThirdLogin = false;
	/**
	 * Passed to registration as intent_data_a. It is reset to this value on password login and set
	 * to a different value by each platform button.
	 */
	private String thirdType = "25178010";

	// 首页操作指南
	private boolean FirstGuideBookShelf;
	private boolean FirstGuideExercise;
	private boolean FirstGuideInterested;
	private boolean FirstGuideVip;
	private boolean FirstGuideRelease;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ReaderApplication.addToSet(this);
		// Must run before setOnClickListener, which dereferences the injected view fields.
		ButterKnife.inject(this);
		setOnClickListener();
		// Initializes ShareSDK before any ShareSDK.getPlatform call in onClick.
		ShareSDK.initSDK(this);
		if (ReaderPreferences.UserInfo.getFirstGuideBookShelf(this)) {
			FirstGuideBookShelf = true;
		}
		if (ReaderPreferences.UserInfo.getFirstGuideExercise(this)) {
			FirstGuideExercise = true;
		}
		if (ReaderPreferences.UserInfo.getFirstGuideInterested(this)) {
			FirstGuideInterested = true;
		}
		if (ReaderPreferences.UserInfo.getFirstGuideVip(this)) {
			FirstGuideVip = true;
		}
		if (ReaderPreferences.UserInfo.getFirstGuideRelease(this)) {
			FirstGuideRelease = true;
		}
	}

	private void setOnClickListener() {
		loginBack.setOnClickListener(this);
		loginLogin.setOnClickListener(this);
		loginFrogetPwd.setOnClickListener(this);
		loginRegistTv.setOnClickListener(this);

		qq.setOnClickListener(this);
		wechat.setOnClickListener(this);
		sina.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_back:
			ReaderApplication.removeFromSet(this);
			finish();
			break;
		case R.id.login_regist_tv:
			startActivity(new Intent(LoginActivity.this, RegistActivity.class));
			break;
		case R.id.login_login:
			// Input is trimmed, so whitespace-only input such as "  " becomes "" and is rejected
			// below.
			user = loginUser.getText().toString().trim();
			pass = loginPwd.getText().toString().trim();
			thirdType = "25178010";
			// Clears any earlier platform attempt so that a refused password login shows an error
			// instead of opening registration.
			mThirdLogin = false;
			LogUtils.i(user);
			if (!user.equals("") && !pass.equals("")) {
				// 已登录的不能再登录当前账号
				if (ReaderPreferences.UserInfo
						.getLogin(getApplicationContext())) {
					// When the user is already logged in, only the stored number blocks a new
					// request. For example, entering the stored number shows a message and sends
					// nothing, while entering a different number logs in again.
					if (user.equals(ReaderPreferences.UserInfo
							.getUserNumber(LoginActivity.this))) {
						T.makeText(getApplicationContext(), "当前账户已登录",
								false).show();
					} else {
						Login(user, pass);
					}
				} else {
					Login(user, pass);
				}
			} else {
				T.makeText(getApplicationContext(), "用户名或密码不能为空",
						false).show();
			}
			break;
		case R.id.login_froget_pwd:
			startActivity(new Intent(LoginActivity.this,
					ForgetPwdActivity.class));
			break;
		case R.id.qq:
			// The loading dialog shown here is dismissed in the handler, or in onError or
			// onCancel. The platform's account is removed before authorize is called.
			showLoadingDialog();
			mThirdLogin = true;
			thirdType = "20012000";
			Platform qq = ShareSDK.getPlatform(QQ.NAME);
			qq.removeAccount();
			authorize(qq);
			break;
		case R.id.wechat:
			showLoadingDialog();
			thirdType = "20012001";
			mThirdLogin = true;
			Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
			wechat.removeAccount();
			authorize(wechat);
			break;
		case R.id.sina:
			showLoadingDialog();
			mThirdLogin = true;
			thirdType = "20015001";
			Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
			sina.removeAccount();
			authorize(sina);
			break;

		}
	}

	/**
	 * Only queues the request. The result arrives asynchronously in mReaderHttpHandler.
	 */
	private void Login(String user, String pass) {
		showLoadingDialog("正在登录...");
		RequestManager.addRequest(ReaderHttpApi.requestLogin(mReaderHttpHandler, user, pass));
	}

	private void authorize(Platform plat) {
		plat.setPlatformActionListener(this);
		LogUtils.e("第三方登陆参数正常");
		plat.SSOSetting(false);
		// The listener is set first, so the profile request's result reaches onComplete, onError
		// or onCancel.
		plat.showUser(null);
	}

	/**
	 * A what of 100 carries a UserInfoBean in obj, and a what of 201 shows the network error tip.
	 */
	private ReaderHttpHandler mReaderHttpHandler = new ReaderHttpHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:
				showLoadingDialog("登陆成功,加载中");
				UserInfoBean userInfoBean = (UserInfoBean) msg.obj;
				if (userInfoBean != null) {
					LogUtils.i(userInfoBean.state + "");
					// State 0 wipes the previous user's preferences, the files under the root path
					// and three local tables before storing the new session.
					if (userInfoBean.state == 0) {
						/** 删除本地缓存 */
						ReaderPreferences.UserInfo
								.cancelUser(getApplicationContext());
						FileUtils.delete(new File(FileUtils.getRootPath()));
						ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_BOOK");
						ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_MARK");
						ReaderDBManager.deleteTableByDBName("yue_reader.db", "READER_BOOK_CHAPTER");
						// Reapplies the guide flags captured in onCreate after cancelUser.
						if (FirstGuideExercise) {
							ReaderPreferences.UserInfo.setFirstGuideExercise(LoginActivity.this, true);
						}
						if (FirstGuideRelease) {
							ReaderPreferences.UserInfo.setFirstGuideRelease(LoginActivity.this, true);
						}
						if (FirstGuideVip) {
							ReaderPreferences.UserInfo.setFirstGuideVip(LoginActivity.this, true);
						}
						if (FirstGuideBookShelf) {
							ReaderPreferences.UserInfo.setFirstGuideBookShelf(LoginActivity.this, true);
						}
						if (FirstGuideInterested) {
							ReaderPreferences.UserInfo.setFirstGuideInterested(LoginActivity.this, true);
						}
						ReaderPreferences.UserInfo.setSessionId(LoginActivity.this,userInfoBean.data.sessionId);
						ReaderPreferences.UserInfo.setUserId(LoginActivity.this,userInfoBean.data.userId);
						// For a third-party login these hold the platform user id and an empty
						// password.
						ReaderPreferences.UserInfo.setUserNumber(LoginActivity.this, user);
						ReaderPreferences.UserInfo.setUserpass(LoginActivity.this,pass);
						ReaderPreferences.UserInfo.setLogin(LoginActivity.this,true);
						ReaderPreferences.UserInfo.setLoginFirst(LoginActivity.this,true);
						ReaderPreferences.UserInfo.setLoginOwnFirst(LoginActivity.this, true);
						ReaderPreferences.UserInfo.setLoginMessFirst(LoginActivity.this, true);
						ReaderPreferences.UserInfo.setLoginFindAttenFirst(LoginActivity.this, true);
						// Passes the new session to the application object before the screen
						// closes.
						ReaderApplication.getContext().initLogin(userInfoBean.data.sessionId, userInfoBean.data.userId);
						finish();
						dismissLoadingDialog();
						LogUtils.e("sessionId saved");
					} else {
						dismissLoadingDialog();
						// A refused third-party login opens registration, filled from mPlatform's
						// stored name, id and icon plus thirdType.
						if (mThirdLogin) {
							Intent intent2Regist = new Intent(LoginActivity.this,
									RegistInfoActivity.class);
							intent2Regist.putExtra("intent_data", mPlatform
									.getDb().getUserName());
							intent2Regist.putExtra("intent_data_a", thirdType);
							intent2Regist.putExtra("intent_name", mPlatform
									.getDb().getUserId());
							intent2Regist.putExtra("intent_action", mPlatform
									.getDb().getUserIcon());
							startActivity(intent2Regist);
						} else {
							T.makeText(getApplicationContext(),
									userInfoBean.data.errMsg, false).show();
						}
					}
				} else {
					// A response with a null bean is treated the same as a network error.
					dismissLoadingDialog();
					T.makeText(getApplicationContext(),
							R.string.tip_net_error, false).show();
				}
				break;
			case 201:
				dismissLoadingDialog();
				T.makeText(getApplicationContext(),
						R.string.tip_net_error, false).show();
				break;
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// TCAgent.onResume here and TCAgent.onPause below are kept paired with the activity's own
		// lifecycle calls.
		TCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

	@Override
	public void onComplete(Platform platform, int i,
			HashMap<String, Object> hashMap) {
		LogUtils.e("第三方登陆成功");
		if (platform != null) {
			mPlatform = platform;
			// Gender is only logged and is not sent anywhere.
			if ("m".equals(platform.getDb().getUserGender())) {
				LogUtils.e("男");
			} else {
				LogUtils.e("女");
			}
			// The platform user id replaces the typed account. The empty password sends the same
			// login request, and mThirdLogin is still true from the click.
			user = platform.getDb().getUserId();
			pass = "";
			RequestManager.addRequest(ReaderHttpApi.requestLogin(mReaderHttpHandler, user, pass));
		}
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		// Only closes the dialog. mThirdLogin stays true until the next password login resets it.
		LogUtils.e("第三方登陆throwable:" + throwable);
		dismissLoadingDialog();
	}

	@Override
	public void onCancel(Platform platform, int i) {
		LogUtils.e("第三方登陆取消");
		dismissLoadingDialog();
	}

}
