/*
 * Response wrapper carrying one PublicBean result in data.
 */
package com.misarix.net.bean;

import com.misarix.model.PublicBean;

/**
 *  反馈结果
 */

public class PublicInfoBean extends BaseBean {
    public PublicBean data;
}
