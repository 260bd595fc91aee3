package com.misarix.utils;

/**
 * 动图地址转为其首帧静态图地址（图片服务的格式转换参数）
 */
public class GifUrlConverter {

    public static String convert(String gifUrl) {
        if (StringUtils.isEmpty(gifUrl) || gifUrl.contains("?")) {
            return gifUrl;
        }
        return gifUrl + "?imageMogr2/format/jpg";
    }
}
