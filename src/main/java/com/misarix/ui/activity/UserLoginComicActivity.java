/*
 * Shows a sign-in screen with a link to the account login screen and QQ, WeChat and Sina Weibo
 * sign-in through ShareSDK. A platform tap shows a loading dialog, clears that platform's stored
 * account and asks ShareSDK for the user's profile. onComplete then sends a login request built
 * from the platform user id and the chosen bind type, and the reply is handled in onHandleMessage.
 * A reply with state 0 saves the session and closes the screen. Any other state, once a platform
 * tap has happened, opens RegistInfoActivity with the platform's user data.
 */
package com.misarix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.misarix.utils.ClickUtils;
import com.misarix.utils.LogUtils2;
import com.misarix.utils.StatusBarUtils;
import com.misarix.utils.ToastUtils;
import com.misarix.utils.ViewUtils;
import com.misarix.memory.UserSession;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.net.bean.UserInfoBean;

import java.util.HashMap;

/**
 * Acts as its own click listener and ShareSDK callback. mType, thirdType, mThirdLogin and
 * mPlatform carry state from the click, through the callback, to the reply handler.
 */
public class UserLoginComicActivity extends LoadingActivity implements
		View.OnClickListener, PlatformActionListener {

	private static final String TAG = UserLoginComicActivity.class
			.getSimpleName() + ":";
	@InjectView(R.id.rl_qq)
	RelativeLayout mRlQq;

	@InjectView(R.id.rl_wx)
	RelativeLayout mRlWx;

	@InjectView(R.id.rl_sina)
	RelativeLayout mRlSina;

	@InjectView(R.id.iv_image)
	ImageView mIvImage;

	@InjectView(R.id.tv_pay)
	TextView mTvPay;

	@InjectView(R.id.tv_open_baoyue)
	TextView mTvOpenBaoyue;

	@InjectView(R.id.tv_login_yuedu)
	TextView mTvLoginYuedu;

	@InjectView(R.id.tv_line_1)
	TextView mTvLine1;

	@InjectView(R.id.tv_line_2)
	TextView mTvLine2;

	@InjectView(R.id.tv_free_read_end)
	TextView mTvFreeReadEnd;

	@InjectView(R.id.rl_free_read_end)
	RelativeLayout mRlFreeReadEnd;

	/*
	 * 第三方
	 */
	private boolean mThirdLogin = false;

	/**
	 * Overwritten with a platform-specific code on every platform tap. It is read only in the
	 * mThirdLogin branch, which a tap always precedes, so this initial value never reaches
	 * RegistInfoActivity.
	 */
	private String thirdType = "25178010";

	private String type = "";

	/**
	 * Indexed by onClick: 0 for WeChat, 1 for QQ and 2 for Weibo. The chosen entry becomes mType.
	 */
	private String[] bindTypes = { "WEIXIN", "QQ", "WEIBO" };

	/**
	 * Sent as the login type with the login request, and stored again as the application's login
	 * type once the profile arrives.
	 */
	private String mType;

	/**
	 * Set in onComplete before the login request is sent. onHandleMessage reads the platform's
	 * stored user data from it when it builds the registration intent.
	 */
	private Platform mPlatform;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBarColor(this, R.color.transparent);
		setContentView(R.layout.activity_user_login_comic);
		ViewUtils.fitContentView(findViewById(android.R.id.content));
		// Must follow setContentView so the required views exist. initListener must follow this
		// line because it uses the injected fields.
		ButterKnife.inject(this);
		initListener();
		Intent intent = getIntent();
		type = intent.getStringExtra("intent_data");
	}

	private void initListener() {
		mTvLoginYuedu.setOnClickListener(this);
		mRlQq.setOnClickListener(this);
		mRlWx.setOnClickListener(this);
		mRlSina.setOnClickListener(this);
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the slide-down transition applies to every close, including
		// the one in onHandleMessage.
		overridePendingTransition(R.anim.activity_slide_bottom_in,
				R.anim.activity_slide_bottom_out);
	}

	@Override
	public void onClick(View view) {
		// Taps are ignored whenever ClickUtils.isFastClick returns true.
		if (!ClickUtils.isFastClick()) {
			switch (view.getId()) {
			case R.id.tv_login_yuedu:
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_qq:// qq
				showLoadingDialog();
				mType = bindTypes[1];
				ReaderApplication.getInstance().setLoginType("QQ");
				mThirdLogin = true;
				thirdType = "20012000";
				Platform qQ = ShareSDK.getPlatform(QQ.NAME);
				// Clears the platform's stored account before authorizing, so an earlier account's
				// data is not reused.
				qQ.removeAccount(true);
				authorize(qQ);

				break;
			case R.id.rl_wx:// wx
				ReaderApplication.getInstance().setLoginType("WEIXIN");
				mType = bindTypes[0];
				showLoadingDialog();
				thirdType = "20012001";
				mThirdLogin = true;
				Platform wx = ShareSDK.getPlatform(Wechat.NAME);
				wx.removeAccount(true);
				authorize(wx);

				break;
			case R.id.rl_sina:// sina
				showLoadingDialog();
				mType = bindTypes[2];
				ReaderApplication.getInstance().setLoginType("WEIBO");
				mThirdLogin = true;
				thirdType = "20015001";
				Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
				sina.removeAccount(true);
				authorize(sina);
				break;
			default:
				break;
			}
		}
	}

	private void authorize(Platform plat) {
		plat.setPlatformActionListener(this);
		LogUtils2.log("第三方登陆参数正常");
		plat.SSOSetting(false);
		// showUser(null) asks for the signed-in user's own profile. The result arrives later in
		// onComplete, onError or onCancel, which is why the listener is set first.
		plat.showUser(null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// TCAgent.onResume is paired with TCAgent.onPause below for page tracking.
		TCAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		TCAgent.onPause(this);
	}

	@Override
	public void onComplete(Platform platform, int i,
			HashMap<String, Object> hashMap) {
		LogUtils2.log("第三方登陆成功");
		if (platform != null) {
			mPlatform = platform;
			String userGender = platform.getDb().getUserGender();
			ReaderApplication.getInstance().setLoginType(mType);
			// The platform may report no gender; the value is only logged.
			if ("m".equals(userGender)) {
				LogUtils2.log("男");
			} else {
				LogUtils2.log("女");
			}
			// unionid is taken from the profile map and may be null if the platform does not
			// supply it. It is sent as is, along with the platform user id and mType.
			String unionId = (String) hashMap.get("unionid");
			RequestSender.send(RequestFactory.createLoginRequest(mReHttpHandler,
					platform.getDb().getUserId(), "", mType, unionId));
		}
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		LogUtils2.log("第三方登陆:" + throwable);
		// Dismisses the dialog that the platform tap showed.
		dismissLoadingDialog();
	}

	@Override
	public void onCancel(Platform platform, int i) {
		LogUtils2.log("第三方登陆取消");
		dismissLoadingDialog();
	}

	@Override
	public void onHandleMessage(Message msg) {
		switch (msg.what) {
		// msg.obj holds a UserInfoBean. The dialog is re-shown with new text before the result is
		// checked.
		case 100:
			showLoadingDialog("登陆成功,加载中");
			UserInfoBean data = (UserInfoBean) msg.obj;
			// A null bean gets the same network-error toast as case 201.
			if (data == null) {
				dismissLoadingDialog();
				ToastUtils.show(getApplicationContext(),
						getString(R.string.tip_net_error));
			} else {
				LogUtils2.logDebug(data.state + "");
				// The session id, user id and head are saved before ReaderApplication receives the
				// session and the screen closes.
				if (data.state == 0) {
					UserSession.saveSessionId(this, data.data.sessionId);
					UserSession.saveUserId(this, data.data.userId);
					UserSession.saveUserHead(this, data.data.userHead);
					UserSession.saveLoggedIn(this, true);
					ReaderApplication.getInstance().initUserSession(data.data.sessionId,
							data.data.userId);
					finish();
					dismissLoadingDialog();
					LogUtils2.log("sessionId:" + data.data.sessionId);
				} else if (mThirdLogin) {// 微信,qq,微博登陆
					dismissLoadingDialog();
					Intent intent = new Intent(this, RegistInfoActivity.class);
					intent.putExtra("intent_data", mPlatform.getDb()
							.getUserName());
					intent.putExtra("intent_data_a", thirdType);
					intent.putExtra("intent_name", mPlatform.getDb().getUserId());
					intent.putExtra("intent_action", mPlatform.getDb()
							.getUserIcon());
					startActivity(intent);
				} else {
					dismissLoadingDialog();
					// Any other non-zero state shows the server's errMsg.
					ToastUtils.show(getApplicationContext(), data.data.errMsg);
				}
			}
			break;
		case 201:
			dismissLoadingDialog();
			ToastUtils.show(getApplicationContext(),
					getString(R.string.tip_net_error));
			break;
		}
	}

}
