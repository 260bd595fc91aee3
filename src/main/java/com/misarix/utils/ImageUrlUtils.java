package com.misarix.utils;

/**
 * 图片地址加缩放参数：按百分比缩小（图片服务的 thumbnail 参数），如 (url, 60) 得 url?imageMogr2/thumbnail/!60p
 */
public class ImageUrlUtils {

    public static String getThumbnailUrl(String url, int percent) {
        if (StringUtils.isEmpty(url) || url.contains("?")) {
            return url;
        }
        return url + "?imageMogr2/thumbnail/!" + percent + "p";
    }

    public static String getSizedUrl(String url, int percent) { return getThumbnailUrl(url, percent); }
    public static String getScaledUrl(String url, int percent) { return getThumbnailUrl(url, percent); }
    public static String sizedUrl(String url, int percent) { return getThumbnailUrl(url, percent); }
    public static String thumbnailUrl(String url, int percent) { return getThumbnailUrl(url, percent); }
    public static String getThumbUrl(String url, int percent) { return getThumbnailUrl(url, percent); }
    public static String buildSizedUrl(String url, int percent) { return getThumbnailUrl(url, percent); }
    public static String getUrl(String url, int percent) { return getThumbnailUrl(url, percent); }
    public static String getImageUrl(String url, int percent) { return getThumbnailUrl(url, percent); }
}
