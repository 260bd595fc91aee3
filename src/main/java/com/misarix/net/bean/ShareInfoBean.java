/*
 * Response wrapper carrying one ShareInfo in data.
 */
package com.misarix.net.bean;

import com.misarix.model.ShareInfo;

/**
 * 分享
 * 
 */

public class ShareInfoBean extends BaseBean {

    public ShareInfo data;
}
