package com.misarix.utils;

import android.content.Context;

import com.misarix.model.ShareInfo;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 第二代界面的分享入口，走 ShareUtils
 */
public class ShareHelper {

    public static void init(Context context) {
        ShareSDK.initSDK(context);
    }

    public static void prepare(Context context) {
        init(context);
    }

    /** 微信好友 */
    public static void shareToWechat(ShareInfo info, PlatformActionListener listener) {
        ShareUtils.shareWeChatFriend(info, listener);
    }

    /** 微信朋友圈 */
    public static void shareToWechatMoments(ShareInfo info, PlatformActionListener listener) {
        ShareUtils.shareWeChat(info, listener);
    }

    public static void shareToMoments(ShareInfo info, PlatformActionListener listener) {
        shareToWechatMoments(info, listener);
    }

    public static void shareToFriends(ShareInfo info, PlatformActionListener listener) {
        shareToWechatMoments(info, listener);
    }

    public static void shareToQQ(ShareInfo info, PlatformActionListener listener) {
        ShareUtils.shareQQ(info, listener);
    }

    public static void shareToQq(ShareInfo info, PlatformActionListener listener) {
        shareToQQ(info, listener);
    }

    /** 新浪微博 */
    public static void shareToSina(ShareInfo info, PlatformActionListener listener) {
        ShareUtils.shareSina(info, listener);
    }

    public static void shareToSinaWeibo(ShareInfo info, PlatformActionListener listener) {
        shareToSina(info, listener);
    }

    public static void shareToWeibo(ShareInfo info, PlatformActionListener listener) {
        shareToSina(info, listener);
    }
}
