// Stand-in for ShareSDK's WXAppExtendObject: the app-defined media object of a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
