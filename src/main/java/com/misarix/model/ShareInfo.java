/*
 * Link, image link and text handed to sharing code.
 */
package com.misarix.model;

import java.io.Serializable;

/**
 * 分享工具类中需要使用的参数
 */
public class ShareInfo implements Serializable {

    public String href;//链接

    public String picHref;//图片链接

    public String content;//内容
}
