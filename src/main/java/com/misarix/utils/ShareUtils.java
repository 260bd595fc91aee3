/*
 * Builds ShareSDK share parameters for SMS, Wechat, WechatMoments, QQ, QZone and SinaWeibo and
 * hands them to the matching Platform, whose outcome reaches the caller's listener. Overloads
 * taking a ShareInfo send its content text and picHref image, and all but the SinaWeibo one also
 * send its href as a web page link. Overloads taking a single String treat it as a local image
 * file path and send no text. Every social share uses the same fixed title. RequestShareResults
 * separately reports a share to the server, using mood and share values read from
 * ReaderPreferences.
 */
package com.misarix.utils;

import android.content.Context;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.misarix.memory.ReaderPreferences;
import com.misarix.model.ShareInfo;
import com.misarix.net.bean.ShareResult;
import com.misarix.net.http.api.ReaderHttpApi;
import com.misarix.net.http.api.ReaderHttpHandler;
import com.misarix.net.http.api.RequestManager;

public class ShareUtils {
	/**
	 * text is used as the recipient address and data as the message body. Each "&quot;" entity in
	 * the body becomes a literal double quote.
	 */
	public static void sendSMS(String text, String data, PlatformActionListener paListener) {
		ShortMessage.ShareParams sp = new ShortMessage.ShareParams();
		sp.setAddress(text);
		sp.setText(data.replaceAll("&quot;", "\""));
		Platform sms = ShareSDK.getPlatform(ShortMessage.NAME);
		sms.setPlatformActionListener(paListener);
		sms.share(sp);
	}

	public static void shareWeChatFriend(final ShareInfo shareInfo, PlatformActionListener paListener) {
		Wechat.ShareParams sp = new Wechat.ShareParams();
		sp.setTitle("约读");
		sp.setText(shareInfo.content);
		sp.setImageUrl(shareInfo.picHref);
		sp.setUrl(shareInfo.href);
		// With SHARE_WEBPAGE, picHref is passed on as a remote image URL and is not downloaded
		// here.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
		weixin.setPlatformActionListener(paListener);
		weixin.share(sp);
	}

	public static void shareWeChatFriend(String text, PlatformActionListener paListener) {
		Wechat.ShareParams sp = new Wechat.ShareParams();
		sp.setTitle("约读");
		// The parameter named text is used only as a local image path, and the body text is
		// emptied; share type 2 is the same value the WechatMoments String overload uses.
		sp.setText("");
		sp.setImagePath(text);
		sp.setShareType(2);
		Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
		weixin.setPlatformActionListener(paListener);
		weixin.share(sp);
	}

	public static void shareWeChat(String shareInfo, PlatformActionListener paListener) {
		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
		sp.setTitle("约读");
		sp.setText("");
		sp.setImagePath(shareInfo);
		sp.setShareType(2);
		Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
		weixin.setPlatformActionListener(paListener);
		weixin.share(sp);
	}

	public static void shareWeChat(final ShareInfo shareInfo, PlatformActionListener paListener) {
		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
		sp.setTitle("约读");
		sp.setText(shareInfo.content);
		sp.setImageUrl(shareInfo.picHref);
		sp.setUrl(shareInfo.href);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
		weixin.setPlatformActionListener(paListener);
		weixin.share(sp);
	}

	public static void shareQQ(final ShareInfo shareInfo, PlatformActionListener paListener) {
		QQ.ShareParams sp = new QQ.ShareParams();
		sp.setTitle("约读");
		sp.setText(shareInfo.content);
		sp.setImageUrl(shareInfo.picHref);
		// QQ takes the link through setTitleUrl, whereas the Wechat and QZone shares use setUrl.
		sp.setTitleUrl(shareInfo.href);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.setPlatformActionListener(paListener);
		qq.share(sp);
	}

	public static void shareQQ(final String shareInfo, PlatformActionListener paListener) {
		QQ.ShareParams sp = new QQ.ShareParams();
		sp.setTitle("约读");
		sp.setImagePath(shareInfo);
		// Only the image path is set here; no text or link accompanies it, although the share type
		// is still SHARE_WEBPAGE.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.setPlatformActionListener(paListener);
		qq.share(sp);
	}

	public static void shareSina(final ShareInfo shareInfo, final PlatformActionListener paListener) {
		// Runs on a new thread because picHref is downloaded and written to a file before sharing.
		// The method returns before the share starts, so the listener is the only way to learn the
		// result.
		new Thread(new Runnable() {

			@Override
			public void run() {
				SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
				sp.setTitle("约读");
				sp.setText(shareInfo.content);
				// The file name is Tools.getCurrentTime() plus .png under the SINA folder name,
				// and getResultPath rebuilds the full path from the same two parts, so both calls
				// must use identical arguments.
				String imgTitle = Tools.getCurrentTime() + ".png";
				// With an empty picHref nothing is downloaded, and the share carries only the
				// content text.
				if (!StringUtils.isEmpty(shareInfo.picHref)) {
					BitmapUtils.saveBitmap(BitmapUtils.getNetImage(shareInfo.picHref), "SINA", imgTitle);
					sp.setImagePath(BitmapUtils.getResultPath("SINA", imgTitle));
				}
				Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
				sina.setPlatformActionListener(paListener);
				sina.share(sp);
			}
		}).start();

	}

	public static void shareSina(final String shareInfo, PlatformActionListener paListener) {
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setTitle("约读");
		sp.setText("");
		sp.setImagePath(shareInfo);
		Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
		sina.setPlatformActionListener(paListener);
		sina.share(sp);

	}

	public static void shareQQZone(final ShareInfo shareInfo, PlatformActionListener paListener) {
		QZone.ShareParams sp = new QZone.ShareParams();
		sp.setTitle("约读");
		sp.setText(shareInfo.content);
		sp.setImageUrl(shareInfo.picHref);
		sp.setUrl(shareInfo.href);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform qzone = ShareSDK.getPlatform(QZone.NAME);
		qzone.setPlatformActionListener(paListener);
		qzone.share(sp);
	}

	public static void RequestShareResults(Context context) {
		// Mood type, mood id and share type are read from ReaderPreferences when this method is
		// called, so the request carries whatever values were last stored.
		RequestManager.addRequest(ReaderHttpApi.requestGetShareResult(new ReaderHttpHandler() {
			@Override
			public void handleMessage(Message msg) {
				// msg.obj may be null; data is logged only for a non-null result with state 0, and
				// the final log line runs in every case.
				ShareResult publicInfoBean = (ShareResult) msg.obj;
				if (publicInfoBean != null) {
					if (publicInfoBean.state == 0) {
						LogUtils.e(publicInfoBean.data);
					}
				}
				LogUtils.e("分享信息提交");
			}
		}, ReaderPreferences.UserInfo.getMoodType(context), ReaderPreferences.UserInfo.getMoodId(context), ReaderPreferences.UserInfo.getShareType(context)));
	}

}
