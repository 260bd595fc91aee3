package com.misarix.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 第三方授权登录：清掉旧的授权后向平台（QQ、微信、微博）请求授权并取得用户信息，
 * 结果回调到 listener 的 onComplete / onError / onCancel。
 */
public class ThirdPartyLogin {

    public void login(String platformName, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.removeAccount(true);
        platform.setPlatformActionListener(listener);
        platform.SSOSetting(false);
        platform.showUser(null);
    }
}
